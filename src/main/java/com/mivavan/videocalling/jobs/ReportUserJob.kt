/*
 * A queued job for reporting a user. onRun parses the stored JSON text and sends it with callApi
 * through the service for APP_SOCKET_CONNECTION, then a successful reply makes RandomVideoCall
 * show a block notification for name. enqueue is asynchronous, so onRun returns before any reply
 * and the job ends whatever the server answers. onAdded and onCancel do nothing.
 */
package com.mivavan.videocalling.jobs

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mivavan.videocalling.APP_SOCKET_CONNECTION
import com.mivavan.videocalling.PRIORITY_HIGH
import com.mivavan.videocalling.RandomVideoCall
import com.mivavan.videocalling.client.getAPIService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Persisted job with priority 100 that waits for a network connection. It posts a report body
 * (eventName "report") and, once the server accepts it, tells the user that name is blocked.
 */
class ReportUserJob(private val json: String, private val name: String) :
    Job(Params(PRIORITY_HIGH).requireNetwork().persist()) {

    override fun onAdded() {

    }

    override fun onRun() {
        try {
            // Throws if the text is not valid JSON or not an object; the catch below logs it and
            // the job still completes.
            val body = JsonParser.parseString(json).asJsonObject
            // The safe calls mean that if getAPIService returns null, nothing is sent and no
            // notification appears.
            getAPIService(APP_SOCKET_CONNECTION)?.callApi(body)?.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // Only the HTTP status is checked (2xx); the body is not read.
                    if (response.isSuccessful) {
                        RandomVideoCall.instance.showBlockNotification(name, 0)
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // A failed request is only logged; it is neither retried nor reported to the
                    // user.
                    t.printStackTrace()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {

    }

    override fun shouldReRunOnThrowable(
        throwable: Throwable,
        runCount: Int,
        maxRunCount: Int
    ): RetryConstraint? {
        // onRun catches every Exception itself, so this hook sees only throwables that escape that
        // catch.
        return null
    }
}
