/*
 * Loads the Remote Config string "livi_live", copies the connection, secret and ad-path values
 * from its "live" object into shared top-level variables, and stores each one in the settings
 * table under a fixed field id. onRun configures and starts the fetch, and its completion listener
 * passes control to handleConfigFetch, which parses, stores and then queues the follow-up jobs.
 * Parsing stops at the first missing required key, so variables assigned before that key keep
 * their new values while none are stored.
 */
package com.melvaren.livevideoliviapps.alljob

import android.util.Log
import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.melvaren.livevideoliviapps.LiviFireDatingApplication
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviAdsAppSettingsData
import com.melvaren.livevideoliviapps.utils.FIELD_APPSTORELINK
import com.melvaren.livevideoliviapps.utils.FIELD_APP_SECRET_VALUE
import com.melvaren.livevideoliviapps.utils.FIELD_APP_SOCKET_CONNECTION
import com.melvaren.livevideoliviapps.utils.FIELD_CUSTOM_AD_PATH
import com.melvaren.livevideoliviapps.utils.FIELD_CUSTOM_AD_PATH_NEW
import com.melvaren.livevideoliviapps.utils.FIELD_NODE_CONNECTION
import com.melvaren.livevideoliviapps.utils.liviFireDatingRoomDB
import com.mivavan.videocalling.APP_SECRET_VALUE
import com.mivavan.videocalling.APP_SOCKET_CONNECTION
import com.mivavan.videocalling.APPSTORELINK
import com.mivavan.videocalling.CUSTOM_AD_PATH
import com.mivavan.videocalling.CUSTOM_AD_PATH_NEW
import com.mivavan.videocalling.NODE_CONNECTION
import org.json.JSONException
import org.json.JSONObject

class LiviConfigJobs(private val isFirstTime: Boolean) : Job(
    Params(100).requireNetwork().persist()
) {

    companion object {
        /**
         * Runs when the fetch completes, whatever the task's result, and reads the value that is
         * active at that moment.
         */
        @JvmStatic fun handleConfigFetch(
            firebaseRemoteConfig: FirebaseRemoteConfig,
            configJob: LiviConfigJobs,
            task: Task<*>
        ) {
            val response = firebaseRemoteConfig.getString("livi_live")
            Log.e("LiviConfigJobs", "onRun response received")
            try {
                val lvLive = JSONObject(response).getJSONObject("live")
                APP_SOCKET_CONNECTION = lvLive.getString("app_socket_connection")
                APP_SECRET_VALUE = lvLive.getString("app_secret_value")
                NODE_CONNECTION = lvLive.getString("node_connection")
                CUSTOM_AD_PATH = lvLive.getString("custom_ads_path")
                // When either optional key is absent, its variable keeps its earlier value, and
                // that value is still written to the table below.
                if (lvLive.has("app_store")) {
                    APPSTORELINK = lvLive.getString("app_store")
                }
                if (lvLive.has("custom_ads_new")) {
                    CUSTOM_AD_PATH_NEW = lvLive.getString("custom_ads_new")
                }
                // These writes are reached only once every required key was read; a null
                // liviFireDatingRoomDB throws NullPointerException, which the JSON catch does not
                // handle.
                configJob.insertData(FIELD_APP_SOCKET_CONNECTION, APP_SOCKET_CONNECTION)
                configJob.insertData(FIELD_APP_SECRET_VALUE, APP_SECRET_VALUE)
                configJob.insertData(FIELD_NODE_CONNECTION, NODE_CONNECTION)
                configJob.insertData(FIELD_CUSTOM_AD_PATH, CUSTOM_AD_PATH)
                configJob.insertData(FIELD_APPSTORELINK, APPSTORELINK)
                configJob.insertData(FIELD_CUSTOM_AD_PATH_NEW, CUSTOM_AD_PATH_NEW)
            } catch (e: JSONException) {
                e.printStackTrace()
            } finally {
                // This block queues the ad, install-track and custom-ads jobs even after a parse
                // error; when jobManager is null nothing is queued.
                LiviFireDatingApplication.instance.jobManager?.addJobInBackground(LiviAppAdsJob())
                LiviFireDatingApplication.instance.jobManager?.addJobInBackground(LiviInstallTrackJobs())
                LiviFireDatingApplication.instance.jobManager?.addJobInBackground(LiviStoreCustomAdsJob())
                // The privacy-policy job is queued only when this job was created with isFirstTime
                // false.
                if (!configJob.isFirstTime) {
                    LiviFireDatingApplication.instance.jobManager?.addJobInBackground(LiviAppPrivacyPolicyJob())
                }
            }
        }
    }


    override fun onAdded() {

    }

    override fun onRun() {
        try {
            val remoteConfig =
                FirebaseRemoteConfig.getInstance()
            // With a minimum fetch interval of 3600 seconds, a fetch within an hour of the last
            // successful one is served from cached values instead of the server.
            val configSettings = FirebaseRemoteConfigSettings
                .Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener {
                    handleConfigFetch(remoteConfig, this, it)
                }
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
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

    /**
     * Writes one settings row with the given field id and value; it is called only from
     * handleConfigFetch.
     */
    private fun insertData(id: Int, value: String) {
        val adsAppSettingsData = LiviAdsAppSettingsData()
        adsAppSettingsData.id = id
        adsAppSettingsData.data = value
        liviFireDatingRoomDB!!.adsAppSettingsDataDao().insertAdsAppSettings(adsAppSettingsData)

    }

}
