/*
 * Fetches ad-related settings from a backend through three chained network requests and writes the
 * results into local database tables. The run step posts an "HtmlTaglist" event. It turns the
 * returned tag list into rows sorted by their order value and stores them. Only then does it start
 * two more requests, "CustomInApp" and "CustomInADNew", whose callbacks each parse an array of
 * promotion records into their own table. All responses are handled in Retrofit callbacks, and
 * parse failures are caught either per record or per whole response.
 */
package com.melvaren.livevideoliviapps.alljob

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import com.google.gson.JsonObject
import com.melvaren.livevideoliviapps.databasehelper.dao.LiviCustomAdTag
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviAdsAppSettingsData
import com.melvaren.livevideoliviapps.utils.FIELD_CUSTOM_DATA
import com.melvaren.livevideoliviapps.utils.getApiService
import com.mivavan.videocalling.CUSTOM_AD_PATH
import com.mivavan.videocalling.CUSTOM_AD_PATH_NEW
import com.mivavan.videocalling.NODE_CONNECTION
import com.mivavan.videocalling.database.instances
import com.mivavan.videocalling.database.table.CustomAdPlacement
import com.mivavan.videocalling.database.table.CustomPromotionPlacement
import com.mivavan.videocalling.database.table.LiviRoomTags
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import java.util.Random

/**
 * Priority 100, runs only while a network connection is available, and is persisted so the queue
 * keeps it across process restarts until it runs.
 */
class LiviStoreCustomAdsJob: Job(Params(100).requireNetwork().persist()) {
    /**
     * Filled by the tag response in onRun and never cleared, so a second onRun on the same
     * instance appends to the entries already here.
     */
    private val customAdTagsList = ArrayList<LiviCustomAdTag>()
    /**
     * Kept index-aligned with attr: both are appended in the same sorted loop, so position n in
     * each comes from the same tag.
     */
    private val ids = ArrayList<String>()
    private val attr  = ArrayList<String>()

     private fun customDataSetting(data: String): LiviAdsAppSettingsData {
        val liviAdsAppSettingsData = LiviAdsAppSettingsData()
        liviAdsAppSettingsData.id = FIELD_CUSTOM_DATA
        liviAdsAppSettingsData.data = data
        return liviAdsAppSettingsData
    }

    private fun shuffleJsonArray(array: JSONArray): JSONArray {
        val rnd = Random()
        for (i in array.length() - 1 downTo 0) {
            val j = rnd.nextInt(i + 1)
            // Simple swap
            val item = array[j]
            array.put(j, array[i])
            array.put(i, item)
        }
        return array
    }

    /**
     * Sends the "CustomInApp" event and stores each returned record as a promotion placement. It
     * is started only from the tag callback in onRun, after the tags were stored.
     */
    private fun storeCustomAdData(){
        val jsonObject = JsonObject()
        jsonObject.addProperty("event_name", "CustomInApp")
        val apiService = getApiService(NODE_CONNECTION)
        apiService?.getData(jsonObject)?.enqueue(object : retrofit2.Callback<JsonObject>{
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                try {
                    if(response.isSuccessful){
                        // The Gson body is serialised back to JSON text and reparsed with
                        // org.json. A missing body or malformed text throws here, and the outer
                        // catch drops the whole response.
                        val responseJson = JSONObject(response.body().toString())
                        // Any code other than 200 leaves the table untouched. A missing "code" key
                        // throws and is also caught below.
                        if(responseJson.getInt("code") != 200) return
                        val data = responseJson.getJSONArray("data")
                        for (index in 0 until data.length()) {
                            val jsonObject = data.getJSONObject(index)
                            // Each record has its own try, so one record with a missing key or a
                            // failed insert is skipped while the rest are still stored.
                            try {
                                val customPromotionPlacement = CustomPromotionPlacement()
                                customPromotionPlacement.id = jsonObject.getString("_id")
                                customPromotionPlacement.adsTitle = jsonObject.getString("add_title")
                                customPromotionPlacement.adsDesc = jsonObject.getString("add_desc")
                                // The file name is appended directly to CUSTOM_AD_PATH with no
                                // separator, unlike the "/" joined in storeNewCustomAdData.
                                customPromotionPlacement.icon = CUSTOM_AD_PATH + jsonObject.getString("icon")
                                customPromotionPlacement.banner = CUSTOM_AD_PATH + jsonObject.getString("banner")
                                customPromotionPlacement.install = jsonObject.getString("install")
                                customPromotionPlacement.color = jsonObject.getString("color")
                                customPromotionPlacement.enable = jsonObject.getInt("enable")
                                // The !! throws if the database instance is null, and the
                                // per-record catch above absorbs that, skipping the insert.
                                instances!!.customPromotionPlacementDao().insertMstPromotionPlacement(customPromotionPlacement)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }catch (e: Exception){}
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {

            }


        })
    }

    /**
     * Sends the "CustomInADNew" event and stores each record in the custom ad placement table. A
     * record is written only when its multi-design field holds a non-empty JSON array.
     */
    private fun storeNewCustomAdData() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("event_name", "CustomInADNew")
        val apiService = getApiService(NODE_CONNECTION)
        apiService?.getData(jsonObject)?.enqueue(object : retrofit2.Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                try {
                    if (response.isSuccessful) {
                        val responseJson = JSONObject(response.body().toString())
                        if (responseJson.getInt("code") != 200) return
                        val data = responseJson.getJSONArray("data")
                        for (index in 0 until data.length()) {
                            val jsonObject = data.getJSONObject(index)
                            try {
                                val customPromotionPlacement = CustomAdPlacement()
                                customPromotionPlacement.id = jsonObject.getString("_id")
                                customPromotionPlacement.adsTitle = jsonObject.getString("add_title")
                                customPromotionPlacement.adsDesc = jsonObject.getString("add_desc")
                                // Joined with a "/" separator. For example, an icon value "a.png"
                                // becomes CUSTOM_AD_PATH_NEW + "/a.png".
                                customPromotionPlacement.icon =
                                    CUSTOM_AD_PATH_NEW + "/" + jsonObject.getString("icon")
                                customPromotionPlacement.banner =
                                    CUSTOM_AD_PATH_NEW + "/" + jsonObject.getString("banner")
                                customPromotionPlacement.install = jsonObject.getString("install")
                                customPromotionPlacement.color = jsonObject.getString("color")
                                customPromotionPlacement.enable = jsonObject.getInt("enable")
                                customPromotionPlacement.RATING = jsonObject.getString("rating")
                                customPromotionPlacement.DOWNLOAD = jsonObject.getString("download")
                                customPromotionPlacement.REVIEW = jsonObject.getString("review")
                                customPromotionPlacement.DATE = jsonObject.getString("date")
                                // Optional key: when it is absent, appstore keeps whatever value
                                // the new entity starts with.
                                if (jsonObject.has("is_appstore")) customPromotionPlacement.appstore =
                                    jsonObject.getInt("is_appstore")
                                // This key is required. If it is missing, getString throws and the
                                // record is skipped before any insert.
                                val multiDataText =
                                    jsonObject.getString("advertisement_custom_multi")
                                // An empty string, or text that parses to an empty array, means
                                // the record is never inserted. Text that is not a JSON array
                                // throws and skips the record.
                                if (multiDataText.isNotEmpty()) {
                                    val multidatajsonArray = JSONArray(multiDataText)
                                    if (multidatajsonArray.length() > 0) {
                                        for (i1 in 0 until multidatajsonArray.length()) {
                                            val childjsonobj = multidatajsonArray.getJSONObject(i1)
                                            // Each child that has "design_page" overwrites the
                                            // previous value. With children
                                            // [{design_page:"a"},{design_page:"b"}], DESIGNPAGE
                                            // ends as "b".
                                            if (childjsonobj.has("design_page")) customPromotionPlacement.DESIGNPAGE = (
                                                childjsonobj.getString("design_page")
                                            )
                                        }
                                        // The raw array text is stored unchanged, so readers must
                                        // parse it again.
                                        customPromotionPlacement.CUSTOMMULTI = (
                                            jsonObject.getString(
                                                "advertisement_custom_multi"
                                            )
                                        )
                                        customPromotionPlacement.enable = jsonObject.getInt("enable")
                                        customPromotionPlacement.DATE = jsonObject.getString("date")
                                        instances!!.customAdPlacementDao()
                                            .insertMstPromotionPlacement(customPromotionPlacement)
                                    }
                                }

                            } catch (e: Exception) {
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {

            }


        })
    }

    override fun onAdded() {
    }

    /**
     * onRun only queues the request and returns at once. All parsing and storing happens later in
     * the callback below.
     */
    override fun onRun() {

        val jsonObject = JsonObject()
        jsonObject.addProperty("event_name", "HtmlTaglist")
        val apiService = getApiService(NODE_CONNECTION)
        apiService?.getData(jsonObject)?.enqueue(object : retrofit2.Callback<JsonObject> {
             override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if(response.isSuccessful){
                    try{
                        // Same reparse as in the other callbacks. A failure here reaches the catch
                        // that prints the stack trace, and nothing is stored.
                        val responseJson = JSONObject(response.body().toString())
                        if(responseJson.getInt("code") != 200) return
                        else{
                            try{
                                // All tags are parsed into memory before any insert. A missing key
                                // in any entry raises a JSONException, which aborts the whole
                                // batch and both follow-up requests.
                                val jsonArray = responseJson.getJSONArray("data")
                                val size = jsonArray.length()
                                for (i in 0 until size) {
                                    val jsonObject = jsonArray.getJSONObject(i)
                                    val customAdTag =
                                        LiviCustomAdTag()
                                    customAdTag.id = jsonObject.getString("_id")
                                    customAdTag.attr = jsonObject.getString("attr")
                                    customAdTag.ids = jsonObject.getString("ids")
                                    customAdTag.order = jsonObject.getInt("order")
                                    customAdTagsList.add(customAdTag)
                                }
                                // Ascending by order. Tags arriving with orders 3, 1, 2 are stored
                                // and appended to ids and attr in the sequence 1, 2, 3.
                                if (customAdTagsList.size > 1) {
                                    customAdTagsList.sortWith { o1: LiviCustomAdTag, o2: LiviCustomAdTag ->
                                        Integer.valueOf(
                                            o1.order
                                        ).compareTo(
                                            o2.order
                                        )
                                    }
                                }
                                // Each sorted tag is copied into a room tag row, and its ids and
                                // attr are appended to the field lists.
                                for (customAdTag in customAdTagsList) {
                                    ids.add(customAdTag.ids)
                                    attr.add(customAdTag.attr)
                                    val roomTag = LiviRoomTags()
                                    roomTag.id = customAdTag.id
                                    roomTag.attr = customAdTag.attr
                                    roomTag.ids = customAdTag.ids
                                    roomTag.orderTag = customAdTag.order
                                    instances!!.roomTagsDao().insertRoomTag(roomTag)
                                }
                                // Both follow-up requests are queued one after the other without
                                // waiting. Their responses can arrive in either order, and each
                                // writes only its own table.
                                storeCustomAdData()
                                storeNewCustomAdData()

                            } catch (e: JSONException) {
                            }
                        }
                    }catch (e: Exception) {
                        // Catches non-JSON failures such as a database error during insertRoomTag.
                        // Rows inserted before the failure stay stored, and the follow-up requests
                        // are not started.
                        e.printStackTrace()
                    }
                }
            }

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
