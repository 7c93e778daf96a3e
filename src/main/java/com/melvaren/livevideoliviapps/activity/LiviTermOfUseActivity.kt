/*
 * Shows the terms-of-use HTML stored in the local settings database in a WebView, with the same ad
 * flow as the other sub-screens. onCreate starts a repeating check for a Facebook fullscreen ad
 * and reads the ad threshold from preferences. The close button runs through show and may display
 * a custom interstitial or an app-store dialog before leaving. The handler is a field so onDestroy
 * can cancel any pending check.
 */
package com.melvaren.livevideoliviapps.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.afgi.lib.isLoadedFacebook
import com.afgi.lib.show
import com.afgi.lib.showFacebook
import com.melvaren.livevideoliviapps.R
import com.melvaren.livevideoliviapps.databinding.ActivityTermofuse2LiviBinding
import com.melvaren.livevideoliviapps.utils.FIELD_TERMS_USE
import com.melvaren.livevideoliviapps.utils.liviFireDatingRoomDB
import com.mivavan.videocalling.InterstitialAdsListenerData
import com.mivavan.videocalling.database.instances
import com.mivavan.videocalling.utils.appAdsId

class LiviTermOfUseActivity : LiviBaseActivity() {
    private lateinit var binding: ActivityTermofuse2LiviBinding
    private var isFromProfile = false
    /**
     * Always non-null after onCreate (0 if preferences are missing), which the !! unwraps in the
     * close handler rely on.
     */
    var countAdsAll: Int? = null
    /**
     * Kept as a field, not a local, so onDestroy can reach the same queue and drop the polling
     * Runnable.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        window.navigationBarColor = resources.getColor(R.color.uv_pink)
        super.onCreate(savedInstanceState)
        binding = ActivityTermofuse2LiviBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val delayMillis: Long = 250

        // Polls until the Facebook fullscreen ad is loaded, then shows it; onDestroy removes it
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (isLoadedFacebook()) {
                    showFacebook()
                } else {
                    handler.postDelayed(this, delayMillis)
                }
            }
        }, delayMillis)
        countAdsAll = preferences?.getInt("full_all_activity_count", 0) ?: 0
        isFromProfile =intent.getBooleanExtra("IS_FROM_PROFILE",false)
        binding.closeBtn.setOnClickListener {
            show(this, placementKey) {
                fullScreenAdsLoading(
                    appAdsId(this, "full_all_activity"),
                    false,
                    "full_all_activity"
                )
                var adsCount = instances?.adsDetailsDao()
                    ?.getAdsCount("full_all_activity") ?: 0
                // The ad is shown when the stored count is at or above the threshold, for example
                // 5 against 4. Below it, the fallback dialog is tried instead. Leaving waits for
                // the ad to close.
                if (adsCount >= countAdsAll!! && customInterstitialAds != null) {
                    customInterstitialAds?.show(
                        supportFragmentManager,
                        "CustomInterstitialAds"
                    )
                    customInterstitialAds?.customAdsListener(object :
                        InterstitialAdsListenerData {
                        override fun onInterstitialAdsClose() {
                            onBackPressed()
                        }

                        override fun onInterstitialAdsLoaded() {

                        }

                        override fun onInterstitialAdsFailedAds() {

                        }

                    })

                } else {
                    // The count is read again for the app-store dialog check.
                    adsCount = instances?.adsDetailsDao()
                        ?.getAdsCount("full_all_activity") ?: 0
                    if (adsCount >= countAdsAll!! && appStoreCustomAdsDialog != null) {
                        appStoreCustomAdsDialog?.show(
                            supportFragmentManager, "appStoreCustomAdsDialog"
                        )
                        appStoreCustomAdsDialog?.customAdsListener(object :
                            InterstitialAdsListenerData {
                            override fun onInterstitialAdsClose() {

                                // Removing the dialog and nulling the field mean later taps no
                                // longer take this branch.
                                if (appStoreCustomAdsDialog != null) {
                                    supportFragmentManager.beginTransaction()
                                        .remove(appStoreCustomAdsDialog!!)
                                        .commit()
                                }
                                appStoreCustomAdsDialog = null
                                onBackPressed()
                            }

                            override fun onInterstitialAdsLoaded() {

                            }

                            override fun onInterstitialAdsFailedAds() {

                            }

                        })
                    } else {
                        // No ad qualifies, so the screen closes immediately.
                        onBackPressed()
                    }

                }
            }
        }
        // Throws if liviFireDatingRoomDB is still null, so the database must exist before this
        // activity starts.
        val htmlPage = liviFireDatingRoomDB!!.adsAppSettingsDataDao().getAdsAppSettingsMyData(FIELD_TERMS_USE)
        // A null base URL makes the WebView use about:blank as the page's base, so relative links
        // in the stored HTML have no site to resolve against.
        binding.webview.loadDataWithBaseURL(null, htmlPage, "text/html", "UTF-8", null)
    }

    override fun onDestroy() {
        // Passing null clears every pending callback on this handler, which ends the poll even if
        // the ad never loaded.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
