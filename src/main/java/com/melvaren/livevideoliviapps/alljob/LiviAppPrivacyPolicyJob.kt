/*
 * A persisted, network-requiring job of priority 100 whose onRun enqueues two asynchronous
 * requests, one for the privacy policy and one for the terms of use. Each response that is valid
 * is written to AdsAppSettingsData under the field id passed with it. onRun returns as soon as
 * both requests are queued, so the job ends before any response arrives. Failures are only printed
 * or ignored.
 */
package com.melvaren.livevideoliviapps.alljob

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import com.google.gson.JsonObject
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviAdsAppSettingsData
import com.melvaren.livevideoliviapps.utils.FIELD_PRIVACY_POLICY
import com.melvaren.livevideoliviapps.utils.FIELD_TERMS_USE
import com.melvaren.livevideoliviapps.utils.PRIVACY_POLICY
import com.melvaren.livevideoliviapps.utils.TERM_OF_USE
import com.melvaren.livevideoliviapps.utils.liviFireDatingRoomDB
import com.melvaren.livevideoliviapps.utils.restService
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fetches the privacy policy and terms of use texts and stores them as settings rows 0 and 2,
 * where the privacy and terms screens read them.
 */
class LiviAppPrivacyPolicyJob : Job(
    Params(100).requireNetwork().persist()
) {
    override fun onAdded() {

    }

    override fun onRun() {
        // The two requests run independently; one can succeed while the other fails.
        requestPage(PRIVACY_POLICY, FIELD_PRIVACY_POLICY)
        requestPage(TERM_OF_USE, FIELD_TERMS_USE)
    }

    /**
     * Only a body code of 200 replaces the stored text, so a failed request keeps the last one.
     */
    private fun requestPage(eventName: String, id: Int) {
        val json = JsonObject()
        // The request body is a single property, {"event_name": eventName}.
        json.addProperty("event_name", eventName)
        // If restService is null, nothing is sent and the stored text stays as it was.
        restService?.getData(json)?.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                if (response.isSuccessful) {
                    try {
                        // A null body becomes the string "null", which JSONObject rejects; the
                        // catch below absorbs that error, along with a missing "code" or "data"
                        // field.
                        val jsonObject = JSONObject(response.body().toString())
                        if (jsonObject.getInt("code") == 200) {
                            val adsAppSettingsData = LiviAdsAppSettingsData()
                            adsAppSettingsData.id = id
                            adsAppSettingsData.data = jsonObject.getString("data")
                            // A null database throws here and is caught too, so nothing is stored.
                            liviFireDatingRoomDB!!.adsAppSettingsDataDao()
                                .insertAdsAppSettings(adsAppSettingsData)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // A network failure is ignored; since onRun has already returned, the job itself does
            // not run again because of it.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {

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
