/*
 * Runs a settings screen with rows for privacy, terms, sharing, the block list and rating, plus a
 * close button, an optional banner and a polled ad. onCreate wires each row to a handler in the
 * companion object, and each handler takes the activity as a parameter. The block-list and close
 * handlers share one ad gate inside the callback passed to show. The gate compares a stored ad
 * count with countAdsAll, which onCreate reads from preferences, and then picks
 * customInterstitialAds, appStoreCustomAdsDialog or no dialog before navigating. countAdsAll must
 * be set before either handler's gate runs.
 */
package com.melvaren.livevideoliviapps.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.afgi.lib.isLoadedFacebook
import com.afgi.lib.show
import com.afgi.lib.showFacebook
import com.melvaren.livevideoliviapps.R
import com.mivavan.videocalling.InterstitialAdsListenerData
import com.mivavan.videocalling.database.instances
import com.mivavan.videocalling.utils.appAdsId
import com.mivavan.videocalling.utils.isAdsEnable

class LiviSettingActivity : LiviBaseActivity() {

    /**
     * Threshold that the stored "full_all_activity" ad count must reach before a custom ad dialog
     * is shown; it stays null until onCreate sets it, and it falls back to 0 when preferences or
     * the key are missing.
     */
    var countAdsAll: Int? = null
    /**
     * Bound to the main looper, so the polling runnable below runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        window.navigationBarColor = this.resources.getColor(R.color.uv_pink)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_livi)

        // Checks every 250 ms until the Facebook ad is loaded, shows it once, and then stops
        // rescheduling; onDestroy removes it.
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (isLoadedFacebook()) {
                    showFacebook()
                } else {
                    handler.postDelayed(this, 250)
                }
            }
        }, 250)

        // With a stored value of 3, the gate shows a dialog only once getAdsCount returns 3 or
        // more. With the default of 0, any count passes, including the 0 returned when instances
        // is null.
        countAdsAll = preferences?.getInt("full_all_activity_count",0) ?: 0

        // The banner container is shown and filled only when the "banner_all_activity" key is
        // enabled; otherwise it is hidden with GONE, so it takes up no layout space.
        if (isAdsEnable("banner_all_activity")) {
            findViewById<ConstraintLayout>(R.id.layAdsBanner).visibility = View.VISIBLE
            val id = appAdsId(this, "banner_all_activity")
            val nativeBanner: LinearLayout = findViewById(R.id.adsContainerNativeBanner)
            bannerLoading(nativeBanner, id, "banner_all_activity")
        } else {
            findViewById<ConstraintLayout>(R.id.layAdsBanner).visibility = View.GONE
        }


        // All five rows and the close button pass this activity into the companion handlers
        // instead of capturing it in the companion itself.
        findViewById<ConstraintLayout>(R.id.privacy).setOnClickListener { view ->
            onPrivacyClick(this, view)
        }
        findViewById<ConstraintLayout>(R.id.termofuse).setOnClickListener { view ->
            onTermsClick(this, view)
        }
        findViewById<ConstraintLayout>(R.id.shareapp).setOnClickListener { view ->
            onShareClick(this, view)
        }
        findViewById<ConstraintLayout>(R.id.llBlocklist).setOnClickListener { view ->
            onBlockListClick(this, view)
        }
        findViewById<ConstraintLayout>(R.id.rate_us).setOnClickListener { view ->
            onRateClick(this, view)
        }

        findViewById<AppCompatImageView>(R.id.close_btn).setOnClickListener { view ->
            onBackAdsClick(this, view)
        }

    }

    override fun onResume() {
        super.onResume()
        // Re-enables the share row each time the screen comes back to the foreground.
        findViewById<ConstraintLayout>(R.id.shareapp).isEnabled = true
    }

    override fun onDestroy() {
        // Passing null clears every pending callback and message on this handler, so an unfinished
        // polling runnable never runs after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        /**
         * Opens the privacy screen with IS_FROM_PROFILE set to false, then finishes this activity
         * so it is not left on the back stack.
         */
        fun onPrivacyClick(liviSettingActivity: LiviSettingActivity, view: View) {
            liviSettingActivity.startActivity(
                Intent(liviSettingActivity, LiviPrivacyActivity::class.java).putExtra(
                    "IS_FROM_PROFILE",
                    false
                )
            )
            liviSettingActivity.finish()
        }

        /**
         * Same pattern as onPrivacyClick: the terms screen opens with IS_FROM_PROFILE false and
         * this activity finishes.
         */
        fun onTermsClick(liviSettingActivity: LiviSettingActivity, view: View) {
            liviSettingActivity.startActivity(
                Intent(
                    liviSettingActivity,
                    LiviTermOfUseActivity::class.java
                ).putExtra("IS_FROM_PROFILE", false)
            )
            liviSettingActivity.finish()
        }


        /**
         * Builds a plain-text ACTION_SEND intent with the app name as subject and sends it through
         * a chooser; any exception from starting it is caught and dropped, so the click has no
         * visible effect in that case.
         */
        fun onShareClick(liviSettingActivity: LiviSettingActivity, view: View) {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, liviSettingActivity.getString(R.string.app_name))
                // trimIndent removes the blank first and last lines and the common indentation,
                // leaving the recommendation sentence, an empty line and the store address.
                val shareMessage = """
        
Let me recommend you this application

https://play.google.com/store/apps/details?id=com.melvaren.livevideoliviapps
        """.trimIndent()
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                liviSettingActivity.startActivity(Intent.createChooser(intent, "choose one"))
            } catch (e: Exception) {
            }
        }

        /**
         * Navigation to LiviSubFragmentActivity with fragPos 2 happens inside the callback given
         * to show. The path depends on the ad count: after customInterstitialAds closes, after
         * appStoreCustomAdsDialog closes, or at once when neither dialog qualifies.
         */
        fun onBlockListClick(liviSettingActivity: LiviSettingActivity, view: View) {
            show(liviSettingActivity, liviSettingActivity.placementKey) {
                // Requests a full-screen ad for the "full_all_activity" id before the count check;
                // the check below does not wait for this load.
                liviSettingActivity.fullScreenAdsLoading(
                    appAdsId(
                        liviSettingActivity,
                        "full_all_activity"
                    ), false, "full_all_activity"
                )
                // A missing database instance or DAO counts as 0, which passes only when
                // countAdsAll is 0.
                val result: Int = instances?.adsDetailsDao()?.getAdsCount("full_all_activity") ?: 0
                // customInterstitialAds takes priority. Example: with count 4 and threshold 3, it
                // is shown if non-null; if it is null, the else branch tries
                // appStoreCustomAdsDialog with the same numbers.
                if (result >= liviSettingActivity.countAdsAll!! && liviSettingActivity.customInterstitialAds != null) {
                    liviSettingActivity.customInterstitialAds?.apply {
                        show(
                            liviSettingActivity.supportFragmentManager,
                            "CustomInterstitialAds"
                        )
                        // The listener is attached after show is called, and only the close event
                        // navigates; the load and fail events do nothing here.
                        customAdsListener(object : InterstitialAdsListenerData {
                            override fun onInterstitialAdsLoaded() {
                                // Not implemented
                            }

                            override fun onInterstitialAdsClose() {
                                liviSettingActivity.startActivity(
                                    Intent(
                                        liviSettingActivity,
                                        LiviSubFragmentActivity::class.java
                                    ).putExtra("fragPos", 2)
                                )
                            }

                            override fun onInterstitialAdsFailedAds() {
                                // Not implemented
                            }

                        })
                    }
                } else {
                    // Reads the count again with the same key for the second dialog's check.
                    val resultAds: Int =
                        instances?.adsDetailsDao()?.getAdsCount("full_all_activity") ?: 0
                    if (resultAds >= liviSettingActivity.countAdsAll!! && liviSettingActivity.appStoreCustomAdsDialog != null) {
                        liviSettingActivity.appStoreCustomAdsDialog?.apply {
                            show(
                                liviSettingActivity.supportFragmentManager,
                                "appStoreCustomAdsDialog"
                            )
                            customAdsListener(object : InterstitialAdsListenerData {
                                override fun onInterstitialAdsLoaded() {
                                    // Not implemented
                                }

                                override fun onInterstitialAdsClose() {
                                    // Removes the dialog fragment and then clears the field, so
                                    // later clicks fail the non-null test and skip this dialog.
                                    // customInterstitialAds is not cleared in the same way.
                                    if (liviSettingActivity.appStoreCustomAdsDialog != null) {
                                        liviSettingActivity.supportFragmentManager.beginTransaction()
                                            .remove(liviSettingActivity.appStoreCustomAdsDialog!!)
                                            .commit()
                                    }
                                    liviSettingActivity.appStoreCustomAdsDialog = null
                                    liviSettingActivity.startActivity(
                                        Intent(
                                            liviSettingActivity,
                                            LiviSubFragmentActivity::class.java
                                        ).putExtra("fragPos", 2)
                                    )
                                }

                                override fun onInterstitialAdsFailedAds() {
                                    // Not implemented
                                }

                            })
                        }
                    } else {
                        // Reached when the count is below the threshold or both dialog fields are
                        // null: the screen opens with no ad dialog.
                        liviSettingActivity.startActivity(
                            Intent(
                                liviSettingActivity,
                                LiviSubFragmentActivity::class.java
                            ).putExtra("fragPos", 2)
                        )
                    }
                }
            }
        }

        fun onRateClick(liviSettingActivity: LiviSettingActivity, view: View) {
            liviSettingActivity.rateDialog()
        }

        /**
         * Same ad flow as onBlockListClick, but every path ends in onBackPressed instead of
         * opening a screen.
         */
        fun onBackAdsClick(liviSettingActivity: LiviSettingActivity, view: View) {
            // Mirrors onBlockListClick step for step, including the count reads, the dialog
            // priority and the clearing of appStoreCustomAdsDialog on close.
            show(liviSettingActivity, liviSettingActivity.placementKey) {
                liviSettingActivity.fullScreenAdsLoading(
                    appAdsId(
                        liviSettingActivity,
                        "full_all_activity"
                    ), false, "full_all_activity"
                )
                val result: Int = instances?.adsDetailsDao()?.getAdsCount("full_all_activity") ?: 0
                if (result >= liviSettingActivity.countAdsAll!! && liviSettingActivity.customInterstitialAds != null) {
                    liviSettingActivity.customInterstitialAds?.apply {
                        show(liviSettingActivity.supportFragmentManager, "CustomInterstitialAds")
                        customAdsListener(object : InterstitialAdsListenerData {
                            override fun onInterstitialAdsLoaded() {
                                // Not implemented
                            }

                            override fun onInterstitialAdsClose() {
                                // Back navigation waits until the custom interstitial reports that
                                // it has closed.
                                liviSettingActivity.onBackPressed()
                            }

                            override fun onInterstitialAdsFailedAds() {
                                // Not implemented
                            }

                        })
                    }
                } else {
                    val resultAds: Int =
                        instances?.adsDetailsDao()?.getAdsCount("full_all_activity") ?: 0
                    if (resultAds >= liviSettingActivity.countAdsAll!! && liviSettingActivity.appStoreCustomAdsDialog != null) {
                        liviSettingActivity.appStoreCustomAdsDialog?.apply {
                            show(
                                liviSettingActivity.supportFragmentManager,
                                "appStoreCustomAdsDialog"
                            )
                            customAdsListener(object : InterstitialAdsListenerData {
                                override fun onInterstitialAdsLoaded() {
                                    // Not implemented
                                }

                                override fun onInterstitialAdsClose() {
                                    if (liviSettingActivity.appStoreCustomAdsDialog != null) {
                                        liviSettingActivity.supportFragmentManager.beginTransaction()
                                            .remove(liviSettingActivity.appStoreCustomAdsDialog!!)
                                            .commit()
                                    }
                                    // Cleared before onBackPressed, so a later gate on this
                                    // activity never tries to show the removed fragment again.
                                    liviSettingActivity.appStoreCustomAdsDialog = null
                                    liviSettingActivity.onBackPressed()
                                }

                                override fun onInterstitialAdsFailedAds() {
                                    // Not implemented
                                }

                            })
                        }
                    } else {
                        // Below the threshold, or with no dialog available, back navigation runs
                        // at once inside the show callback.
                        liviSettingActivity.onBackPressed()
                    }
                }
            }
        }
    }
}
