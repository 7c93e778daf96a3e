/*
 * A persisted, network-requiring job that sends an UNBLOCK event carrying reportBy and reportTo.
 * On a body code of 200 it deletes the local block row for reportTo and raises a notification that
 * uses name. The request is asynchronous, so onRun returns before the server answers. Failed or
 * rejected requests leave the local row in place.
 */
package com.melvaren.livevideoliviapps.alljob

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import com.google.gson.JsonObject
import com.melvaren.livevideoliviapps.LiviFireDatingApplication
import com.melvaren.livevideoliviapps.utils.ApiClient
import com.melvaren.livevideoliviapps.utils.UNBLOCK
import com.melvaren.livevideoliviapps.utils.liviFireDatingRoomDB
import com.mivavan.videocalling.REPORT_BY
import com.mivavan.videocalling.REPORT_TO
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Tells the server that reportBy unblocks reportTo. Once the server confirms, the local block row
 * goes and a notification names the unblocked user.
 */
class LiviUnblockUserJob(
    private val reportTo: String,
    private val reportBy: String,
    private val name: String
) : Job(
    Params(100).requireNetwork().persist()
) {
    override fun onAdded() {

    }

    override fun onRun() {
        val json = JsonObject()
        // Uses the key "eventName", with UNBLOCK as its value, alongside the REPORT_BY and
        // REPORT_TO fields.
        json.addProperty("eventName", UNBLOCK)
        json.addProperty(REPORT_BY, reportBy)
        json.addProperty(REPORT_TO, reportTo)
        // If no API service is available, nothing is sent and the block stays.
        ApiClient.getApiClientService()?.randomCallApi(json)?.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    try {
                        // A null body, a missing "code" field or a null database all throw inside
                        // this try; in each case nothing is deleted and no notification is shown.
                        val jsonObject = JSONObject(response.body().toString())
                        if (jsonObject.getInt("code") == 200) {
                            // Rows are deleted by reportTo alone; reportBy is sent to the server
                            // but plays no part in the local delete.
                            liviFireDatingRoomDB!!.blockUserDao().deleteBlockUser(reportTo)
                            // 1 means unblocked.
                            LiviFireDatingApplication.instance.showBlockNotification(name, 1)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // A network failure leaves the local block row and shows no notification.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {

            }
        })
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {

    }

    override fun shouldReRunOnThrowable(
        throwable: Throwable,
        runCount: Int,
        maxRunCount: Int
    ): RetryConstraint? {
        return null
    }
}
