/*
 * Reports an install or upgrade to the server once per app version. onRun reads the stored
 * reported version from the settings table and, unless it already equals "2", posts an
 * "installtrack" event with the current and previous version codes. Only a reply with code 200
 * stores "2", so any failure leaves the setting unchanged and the next run reports again.
 */
package com.melvaren.livevideoliviapps.alljob

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviAdsAppSettingsData
import com.melvaren.livevideoliviapps.utils.FIELD_INSTALL_TRACK_VERSION
import com.melvaren.livevideoliviapps.utils.liviFireDatingRoomDB
import com.melvaren.livevideoliviapps.utils.restService
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LiviInstallTrackJobs : Job(
    Params(100).requireNetwork().persist()
) {
    override fun onAdded() {

    }

    override fun onRun() {
        try {
            // Setting 8 holds the version code last reported to the server
            val storedVersion = liviFireDatingRoomDB!!.adsAppSettingsDataDao()
                .getAdsAppSettingsMyData(FIELD_INSTALL_TRACK_VERSION)

            // The last test alone decides the branch: null, "null", "NO_DATA_FOUND" and "1" all
            // differ from "2" and enter, while "2" skips the request.
            if (
                storedVersion == null ||
                storedVersion == "null" ||
                storedVersion == "NO_DATA_FOUND" ||
                storedVersion != "2"
            ) {
                // The no-data markers map to 0 and a stored "1" maps to 1; a non-numeric value
                // makes toInt throw, the outer catch logs it, and nothing is sent.
                val oldVersionCode =
                    if (storedVersion == null || storedVersion == "null" ||
                        storedVersion == "NO_DATA_FOUND" || storedVersion == "2"
                    ) {
                        0
                    } else {
                        storedVersion.toInt()
                    }

                val json = JsonObject()
                json.addProperty("event_name", "installtrack")
                // The current version is the literal 2, the same value compared above and stored
                // on success.
                val versionCode = 2
                json.addProperty("app_version", versionCode)
                json.addProperty("app_old_version", oldVersionCode)
                restService?.getData(json)?.enqueue(object : Callback<JsonObject?> {
                    override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                        // Non-2xx replies, unparsable bodies, a missing "code" and network
                        // failures are all dropped without storing anything.
                        if (response.isSuccessful) {
                            try {
                                val jsonObject = JSONObject(response.body().toString())
                                if (jsonObject.getInt("code") == 200) {
                                    val adsAppSettingsData = LiviAdsAppSettingsData()
                                    adsAppSettingsData.id = FIELD_INSTALL_TRACK_VERSION
                                    adsAppSettingsData.data = "2"
                                    liviFireDatingRoomDB!!.adsAppSettingsDataDao()
                                        .insertAdsAppSettings(adsAppSettingsData)
                                }
                            } catch (e: Exception) {

                            }
                        }
                    }

                    override fun onFailure(call: Call<JsonObject?>, t: Throwable) {

                    }
                })
            }
        } catch (es: JsonSyntaxException) {
            es.printStackTrace()
        } catch (es: Exception) {
            es.printStackTrace()
        }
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
