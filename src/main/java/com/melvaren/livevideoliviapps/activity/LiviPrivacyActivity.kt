/*
 * Displays a privacy-policy HTML string from a Room settings table in a WebView, and meanwhile
 * polls until a Facebook ad is loaded and shows it. The close button first runs show with
 * placementKey, and its callback compares the stored ad count for "full_all_activity" with a
 * threshold read from preferences. If the count reaches the threshold, a custom interstitial or
 * else an app-store ad dialog is shown, and going back waits for that ad's close callback;
 * otherwise the screen goes back at once. The poll runs on a main-looper handler that onDestroy
 * clears.
 */
package com.melvaren.livevideoliviapps.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.afgi.lib.isLoadedFacebook
import com.afgi.lib.show
import com.afgi.lib.showFacebook
import com.melvaren.livevideoliviapps.R
import com.melvaren.livevideoliviapps.databinding.ActivityPrivacy2LiviBinding
import com.melvaren.livevideoliviapps.utils.FIELD_PRIVACY_POLICY
import com.melvaren.livevideoliviapps.utils.liviFireDatingRoomDB
import com.mivavan.videocalling.InterstitialAdsListenerData
import com.mivavan.videocalling.database.instances
import com.mivavan.videocalling.utils.appAdsId

class LiviPrivacyActivity : LiviBaseActivity() {
    private lateinit var binding: ActivityPrivacy2LiviBinding

    /**
     * Ad-count threshold for showing a custom ad on close; null until onCreate, where a missing
     * key or a null preferences object both give 0.
     */
    var countAdsAll: Int? = null
    private var isFromProfile = false
    private val handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        window.navigationBarColor = resources.getColor(R.color.uv_pink)
        super.onCreate(savedInstanceState)

        binding = ActivityPrivacy2LiviBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Handler chạy sau 250ms
        val ADS_SHOW_DELAY = 250L

        // Re-posts itself every 250 ms until the Facebook ad reports loaded, then shows it once
        // and stops; there is no retry limit, and onDestroy removes it.
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (isLoadedFacebook()) {
                    showFacebook() // load ads thành công thì hiển thị ads
                } else {
                    handler.postDelayed(this, ADS_SHOW_DELAY) // nếu chưa thành công thì lặp lại sau 250ms
                }
            }
        }, ADS_SHOW_DELAY)

        // With 0, any non-negative count passes the checks below, so a non-null custom ad is
        // shown; with 3, a count of 2 goes straight back.
        countAdsAll = preferences?.getInt("full_all_activity_count", 0) ?: 0
        isFromProfile = intent.getBooleanExtra("IS_FROM_PROFILE", false)

        binding.closeBtn.setOnClickListener {
            this.show(placementKey) {
                val appId = appAdsId(this, "full_all_activity")
                fullScreenAdsLoading(appId, false, "full_all_activity")
                val adsCountAll = instances?.adsDetailsDao()?.getAdsCount("full_all_activity") ?: 0
                // countAdsAll is set in onCreate before this listener can fire, so the assertion
                // holds. A high enough count with a null interstitial falls through to the
                // app-store dialog branch.
                if (adsCountAll >= countAdsAll!! && customInterstitialAds != null) {
                    customInterstitialAds?.show(supportFragmentManager, "CustomInterstitialAds")
                    customInterstitialAds?.customAdsListener(object :
                        InterstitialAdsListenerData {
                        override fun onInterstitialAdsLoaded() {}

                        override fun onInterstitialAdsFailedAds() {}

                        override fun onInterstitialAdsClose() {
                            onBackPressed()
                        }
                    })
                } else {
                    val adsCount = instances?.adsDetailsDao()?.getAdsCount("full_all_activity") ?: 0
                    if (adsCount >= countAdsAll!! && appStoreCustomAdsDialog != null) {
                        appStoreCustomAdsDialog?.show(supportFragmentManager, "appStoreCustomAdsDialog")
                        appStoreCustomAdsDialog?.customAdsListener(object :
                            InterstitialAdsListenerData {
                            override fun onInterstitialAdsLoaded() {}

                            override fun onInterstitialAdsFailedAds() {}

                            override fun onInterstitialAdsClose() {
                                // Removing the fragment and nulling the field sends a later press
                                // down the plain back path.
                                if (appStoreCustomAdsDialog != null) supportFragmentManager.beginTransaction().remove(appStoreCustomAdsDialog!!).commit()
                                appStoreCustomAdsDialog = null
                                onBackPressed()
                            }
                        })
                    } else {
                        onBackPressed()
                    }
                }
            }
        }
        // Passing no base URL renders the HTML from the string instead of fetching a page.
        val policyHtml = liviFireDatingRoomDB!!.adsAppSettingsDataDao().getAdsAppSettingsMyData(FIELD_PRIVACY_POLICY)
        binding.webview.loadDataWithBaseURL(null, policyHtml, "text/html", "UTF-8", null)
    }

    override fun onDestroy() {
        // A null token clears every pending callback on this handler, including the ad poll.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
