/*
 * Sends a "version" event with code 2 through restService and turns the reply into stored
 * settings: the "is_game" flag becomes one settings row, and each entry of data.livi_callversion
 * becomes one AdsDetails row holding its sub-placements. One listener callback reports the
 * outcome: onAdLoaded after every row is written, or onAdFailed on an HTTP error, a network
 * failure or a JSONException. Rows are written as parsing goes, so an error midway keeps the rows
 * stored before it.
 */
package com.melvaren.livevideoliviapps.alljob

import com.google.gson.JsonObject
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviAdsAppSettingsData
import com.melvaren.livevideoliviapps.utils.FIELD_APP_GAME
import com.melvaren.livevideoliviapps.utils.liviFireDatingRoomDB
import com.melvaren.livevideoliviapps.utils.restService
import com.mivavan.videocalling.database.instances
import com.mivavan.videocalling.database.table.AdsDetails
import com.mivavan.videocalling.database.table.SubAdsDetails
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun insertLiveAdDataInDatabase(
    fetchAdListener: FetchAdListener
) {
    val jsonObject = JsonObject()
    jsonObject.addProperty("event_name", "version")
    jsonObject.addProperty("code", 2)
    // When restService is null, no request is sent and neither callback fires.
    restService?.getData(jsonObject)?.enqueue(object : Callback<JsonObject?> {
        override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
            // Malformed or incomplete JSON, or a null body, is reported as a failure.
            if (response.isSuccessful) {
                try {
                    val jsonObject = JSONObject(response.body().toString())
                    val dataObject = jsonObject.getJSONObject("data")
                    val planData = dataObject.getJSONArray("livi_callversion")
                    // A reply without "is_game" stores "0" for FIELD_APP_GAME.
                    val isGame = if (dataObject.has("is_game")) {
                        dataObject.getInt("is_game")
                    } else {
                        0
                    }
                    val adsAppSettingsData = LiviAdsAppSettingsData()
                    adsAppSettingsData.id = FIELD_APP_GAME
                    adsAppSettingsData.data = isGame.toString()
                    liviFireDatingRoomDB!!.adsAppSettingsDataDao().insertAdsAppSettings(adsAppSettingsData)
                    if (planData.length() > 0) {
                        for (pos in 0 until planData.length()) {
                            val liviVersion = planData.getJSONObject(pos)
                            // Ids come from the array position, so the third entry gets "Ad2" on
                            // each fetch.
                            val id = "Ad$pos"

                            val adsDetails = AdsDetails().apply {
                                adId = id
                                adName = liviVersion.getString("livi_callplacment_name")
                                adCount = liviVersion.getInt("livi_callcount")
                                enable = liviVersion.getInt("enable")
                            }


                            // "livi_callsub" and the sub keys below, apart from the optional
                            // "tag", are required; a missing one throws JSONException, which ends
                            // the loop and reports failure.
                            val responseArray = liviVersion.getJSONArray("livi_callsub")


                            if (responseArray.length() > 0) {
                                for (subPos in 0 until responseArray.length()) {
                                    val subAd = responseArray.getJSONObject(subPos)
                                    val subAdsDetails = SubAdsDetails().apply {
                                        adPlacementId = subAd.getString("livi_callplacment_key")
                                        adKeyword = subAd.getString("livi_callplacment_keyword")
                                        tag = subAd.optString("tag")
                                        // Sub ids join the parent placement name and the sub
                                        // index, so the second sub of placement "P" becomes "P_1".
                                        subAdsId =
                                            liviVersion.getString("livi_callplacment_name") + "_" + subPos
                                        enable = subAd.getInt("enable")

                                    }
                                    adsDetails.subAdsList.add(subAdsDetails)
                                }
                            }
                            // Each row is inserted only after all its sub-placements were parsed,
                            // so it carries its full list.
                            instances!!.adsDetailsDao()
                                .insertAdsDetails(adsDetails)
                        }

                    }
                    // An empty livi_callversion array still counts as loaded.
                    fetchAdListener.onAdLoaded()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    fetchAdListener.onAdFailed()
                }
            } else {
                fetchAdListener.onAdFailed()
            }
        }

        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
            fetchAdListener.onAdFailed()
        }
    })
}
