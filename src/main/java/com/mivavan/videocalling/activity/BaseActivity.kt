/*
 * Loads ads into this activity's views and dialogs and shows rotating promotion dialogs. Banner,
 * full-screen and native loading each take an ArrayList<String> whose first element names the ad
 * source, whose second is the unit id, and whose third is passed to adsFailToLoads. On a failed
 * load, each loader asks adsFailToLoads for the next entry and calls itself again with it. The
 * chain stops on success, on "NO_DATA_FOUND", or on any tag the when has no branch for. Custom and
 * app-store entries build dialog fragments that are kept in fields only after they report a load,
 * and showGameFragment reads promotion rows from the Room database and steps through them with the
 * shared adsCount.
 */
package com.mivavan.videocalling.activity

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.afgi.lib.LOADED_AD
import com.afgi.lib.request
import com.afgi.lib.requestAppLovinBanner
import com.afgi.lib.requestAppOpen
import com.afgi.lib.requestApplovinAppOpen
import com.afgi.lib.requestBanner
import com.afgi.lib.requestFacebook
import com.afgi.lib.requestFacebookBanner
import com.afgi.lib.requestApplovine
import com.afgi.lib.requestSplashApplovin
import com.afgi.lib.requestNative
import com.afgi.lib.requestNativeApplovin
import com.afgi.lib.requestNativeFacebook
import com.mivavan.videocalling.InterstitialAdsListenerData
import com.mivavan.videocalling.R
import com.mivavan.videocalling.adsCount
import com.mivavan.videocalling.admanager.LiviCustomInterstitialAds
import com.mivavan.videocalling.admanager.promotionad.AdsClose
import com.mivavan.videocalling.admanager.promotionad.CustomAds
import com.mivavan.videocalling.admanager.promotionad.fragment.GameFragmentDialog
import com.mivavan.videocalling.admanager.promotionad.nativeCustomAds
import com.mivavan.videocalling.admanager.promotionad.ui.AdsInit
import com.mivavan.videocalling.appstore.LiviAppStoreDialog
import com.mivavan.videocalling.database.RoomDatabaseVideo
import com.mivavan.videocalling.database.instances
import com.mivavan.videocalling.database.table.CustomPromotionPlacement
import com.mivavan.videocalling.utils.adsFailToLoads

/**
 * Open so screens can extend it; every loader passes this activity as the context for ad requests
 * and dialog setup.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and nothing
     * in this class assigns it.
     */
    lateinit var loadingDialog: Dialog

    var isFirstTime: Boolean = false

    /**
     * Open so a subclass can override it; it starts at 0.
     */
    open var mRateValue = 0

    /**
     * Stays null until an app-store dialog reports that it loaded. Until then, each app_store
     * entry builds a new dialog.
     */
    var appStoreCustomAdsDialog: LiviAppStoreDialog? = null

    /**
     * Set only from the onInterstitialAdsLoaded callback in customAdsLoading; it keeps the last
     * custom interstitial that finished loading.
     */
    var customInterstitialAds: LiviCustomInterstitialAds? = null

    var adsInit: AdsInit = AdsInit()

    var laodingCount = 0

    var isExitCustom = false
    var isCustomAds: Boolean = false

    /**
     * Four color resource ids that are handed to the Google and Facebook native requests. The
     * AppLovin native request does not get them.
     */
    val listColor = intArrayOf(
        R.color.uv_pink,
        R.color.white,
        R.color.black,
        R.color.black
    )

    /**
     * Cleared to "" by the google, facebook, applovin, google_app_open and CUSTOM full-screen
     * branches. The applovin_app_open and app_store branches leave it as it is.
     */
    var placementKey = ""

    /**
     * Uses the application context, so the toast does not hold a reference to this activity.
     */
    open fun showError(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    var yourLocked = false

    var preferences: SharedPreferences? = null

    var dialogPromotionShowSelectionSplash: Dialog? = null

    /**
     * Shows one promotion from the database as a frameless GameFragmentDialog. It reports
     * adsClose.onDismiss itself when there is nothing to show or when building or showing the
     * dialog throws. In that case the caller gets the same signal as when the user closes the
     * dialog.
     */
    fun showGameFragment(adsClose: AdsClose) {
        val db: RoomDatabaseVideo = instances!!
        // Read again on every call, so rows added or removed show up in the next rotation.
        val mMstPromotionPlacement: List<CustomPromotionPlacement> =
            db.customPromotionPlacementDao().getMstPromotion()
        mMstPromotionPlacement.let {
            if (it.isNotEmpty()) {
                try {
                    // The item is read before adsCount moves, so each call shows the current index
                    // and then points at the next. With 3 rows the index goes 0, 1, 2, 0. The
                    // counter is shared with the custom banner and native ads, whose list may be
                    // longer, so it starts over when it points past this list.
                    if (adsCount >= it.size) adsCount = 0
                    val mPromotionItem: CustomPromotionPlacement = it[adsCount]

                    // Rotate through the promotions, wrapping back to the first one
                    if (it.size - 1 == adsCount) {
                        adsCount = 0
                    } else {
                        adsCount++
                    }
                    supportFragmentManager.beginTransaction().commitAllowingStateLoss()
                    // The five columns go to the dialog as string arguments under these keys. A
                    // null column is stored as a null value, not left out.
                    val bundle = Bundle()
                    bundle.putString("adsTitle", mPromotionItem.adsTitle)
                    bundle.putString("adsDesc", mPromotionItem.adsDesc)
                    bundle.putString("icon", mPromotionItem.icon)
                    bundle.putString("banner", mPromotionItem.banner)
                    bundle.putString("install", mPromotionItem.install)
                    val customAds = GameFragmentDialog()
                    // The listener is attached before show so the dialog can report its dismissal
                    // to adsClose.
                    customAds.listener(adsClose)
                    customAds.arguments = bundle
                    // A theme of 0 keeps the default dialog theme while dropping the frame.
                    customAds.setStyle(DialogFragment.STYLE_NO_FRAME, 0)
                    // Committed with the tag "ads" on this activity's fragment manager.
                    customAds.show(supportFragmentManager, "ads")
                } catch (e: NullPointerException) {
                    adsClose.onDismiss()
                } catch (e: RuntimeException) {
                    adsClose.onDismiss()
                } catch (e: Exception) {
                    adsClose.onDismiss()
                }

            } else {
                // With an empty table, nothing is shown and the caller continues at once.
                adsClose.onDismiss()
            }
        }
    }


    /**
     * Loads a banner into adsContainer. placement is the placement name used to find the next entry
     * when a load fails.
     */
    fun bannerLoading(adsContainer: LinearLayout, ads: ArrayList<String>, placement: String) {
        // ads must hold at least one element. Any entry other than "NO_DATA_FOUND" or "CUSTOM"
        // needs three, because ads[2] is read on failure.
        when (ads[0]) {
            "NO_DATA_FOUND" -> {}
            "google" -> {
                requestBanner(this, ads[1]) { it, loadedAd ->
                    if (loadedAd == LOADED_AD) {
                        // Clearing first means a retry or a reload replaces the old banner instead
                        // of stacking a second one.
                        adsContainer.removeAllViews()
                        adsContainer.addView(it)
                    } else {
                        // The recursive call runs inside the request callback, so each fallback
                        // starts only after the previous network has answered. For example, a
                        // Google failure asks adsFailToLoads for the entry after "google" under
                        // this placement and then loads whatever it returns.
                        bannerLoading(adsContainer,
                            adsFailToLoads(this, placement, ads[0], ads[1], ads[2], true),
                            placement)
                    }
                }
            }
            "facebook" -> {
                requestFacebookBanner(this, ads[1]) { it, loadedAd ->
                    if (loadedAd == LOADED_AD) {
                        adsContainer.removeAllViews()
                        adsContainer.addView(it)
                    } else {
                        bannerLoading(adsContainer,
                            adsFailToLoads(this, placement, ads[0], ads[1], ads[2], true),
                            placement)
                    }
                }
            }
            "applovin" -> {
                requestAppLovinBanner(this, ads[1]) { it, loadedAd ->
                    if (loadedAd == LOADED_AD) {
                        adsContainer.removeAllViews()
                        adsContainer.addView(it)
                    } else {
                        bannerLoading(adsContainer,
                            adsFailToLoads(this, placement, ads[0], ads[1], ads[2], true),
                            placement)
                    }
                }
            }
            "CUSTOM" -> {
                // A custom banner fills the container directly, and there is no fallback from this
                // branch.
                CustomAds(adsContainer)
            }
        }
    }


    /**
     * Builds an app-store dialog only while none has loaded yet. On failure it moves the
     * full-screen chain to the next entry under adsName.
     */
    private fun appStoreLoading(ads: ArrayList<String>, adsName: String) {
        if (appStoreCustomAdsDialog == null) {
            val appStoreData = LiviAppStoreDialog()
            appStoreData.customAdsListener(object : InterstitialAdsListenerData {

                override fun onInterstitialAdsLoaded() {
                    // Kept only once loaded, so a dialog that never loads does not block a later
                    // attempt.
                    appStoreCustomAdsDialog = appStoreData
                }

                override fun onInterstitialAdsClose() {

                }

                override fun onInterstitialAdsFailedAds() {
                    // The retry is never a preload, and adsName is used both for the lookup and as
                    // the next placement.
                    fullScreenAdsLoading(
                        adsFailToLoads(
                            this@BaseActivity,
                            adsName,
                            ads[0],
                            ads[1],
                            ads[2],
                            true
                        ), false, adsName
                    )
                }
            })
            // The data is set before the style, and the dialog is not shown here. Showing it is
            // left to whoever reads appStoreCustomAdsDialog.
            appStoreData.setCustomAdsData(this)
            appStoreData.setStyle(DialogFragment.STYLE_NO_FRAME, 0)

        }
    }


    /**
     * Builds a new custom interstitial on every call, with no null check on customInterstitialAds.
     * A later successful load replaces the earlier one.
     */
    private fun customAdsLoading() {
        val customAds = LiviCustomInterstitialAds()
        customAds.customAdsListener(object : InterstitialAdsListenerData {
            override fun onInterstitialAdsLoaded() {
                customInterstitialAds = customAds
            }

            override fun onInterstitialAdsClose() {

            }

            // Unlike the app-store path, a failure here does not move on to another entry, so the
            // full-screen chain ends.
            override fun onInterstitialAdsFailedAds() {
            }
        })
        customAds.builder(this)
        customAds.setStyle(DialogFragment.STYLE_NO_FRAME, 0)

    }

    /**
     * Loads a full-screen ad for placement. Success is left to the request; this method only
     * handles moving on to the next entry after a failure.
     */
    fun fullScreenAdsLoading(ads: ArrayList<String>, isPreload: Boolean, placement: String) {
        // Logs the whole entry list on every call, including each retry.
        Log.e("TAG", "fullScreenAdsLoading ads: $ads")
        when (ads[0]) {
            "NO_DATA_FOUND" -> {}
            "google" -> {
                placementKey = ""
                // Only this branch and the non-splash AppLovin branch pass isPreload on. The
                // Facebook, splash and app-open requests do not take it.
                request(this, ads[1], isPreload) {
                    if (it != LOADED_AD) {
                        // On failure, ask for the next ad network for this placement
                        val name = when (placement) {
                            "full_splash" -> "full_splash"
                            "full_call_after" -> "full_call_after"
                            "full_call_before" -> "full_call_before"
                            "full_exit" -> "full_exit"
                            else -> "full_all_activity"
                        }
                        // Only the lookup name is collapsed; placement goes on unchanged. For
                        // example, placement "full_home" asks adsFailToLoads under
                        // "full_all_activity", but the next call still gets "full_home". Retries
                        // always pass isPreload = false, even if the first request was a preload.
                        fullScreenAdsLoading(
                            adsFailToLoads(
                                this, name, ads[0], ads[1], ads[2], true
                            ), false, placement
                        )
                    }
                }
            }

            "facebook" -> {
                placementKey = ""
                requestFacebook(this, ads[1]) {
                    if (it != LOADED_AD) {
                        val name = when (placement) {
                            "full_splash" -> "full_splash"
                            "full_call_after" -> "full_call_after"
                            "full_call_before" -> "full_call_before"
                            "full_exit" -> "full_exit"
                            else -> "full_all_activity"
                        }
                        fullScreenAdsLoading(
                            adsFailToLoads(
                                this, name, ads[0], ads[1], ads[2], true
                            ), false, placement
                        )
                    }
                }
            }

            "applovin" -> {
                placementKey = ""
                // The splash placement uses its own AppLovin request, which gets no isPreload.
                if (placement == "full_splash") {
                    requestSplashApplovin(this, ads[1]) {
                        if (it != LOADED_AD) {
                            val name = when (placement) {
                                "full_splash" -> "full_splash"
                                "full_call_after" -> "full_call_after"
                                "full_call_before" -> "full_call_before"
                                "full_exit" -> "full_exit"
                                else -> "full_all_activity"
                            }
                            fullScreenAdsLoading(
                                adsFailToLoads(
                                    this, name, ads[0], ads[1], ads[2], true
                                ), false, placement
                            )
                        }
                    }
                } else {
                    requestApplovine(this, ads[1], isPreload) {
                        if (it != LOADED_AD) {
                            val name = when (placement) {
                                "full_splash" -> "full_splash"
                                "full_call_after" -> "full_call_after"
                                "full_call_before" -> "full_call_before"
                                "full_exit" -> "full_exit"
                                else -> "full_all_activity"
                            }
                            fullScreenAdsLoading(
                                adsFailToLoads(
                                    this, name, ads[0], ads[1], ads[2], true
                                ), false, placement
                            )
                        }
                    }
                }
            }

            "google_app_open" -> {
                placementKey = ""
                // Fallback works the same as in the other branches. The lookup name collapses to
                // "full_all_activity" for unlisted placements.
                requestAppOpen(this, ads[1]) {
                    if (it != LOADED_AD) {
                        val name = when (placement) {
                            "full_splash" -> "full_splash"
                            "full_call_after" -> "full_call_after"
                            "full_call_before" -> "full_call_before"
                            "full_exit" -> "full_exit"
                            else -> "full_all_activity"
                        }
                        fullScreenAdsLoading(
                            adsFailToLoads(
                                this, name, ads[0], ads[1], ads[2], true
                            ), false, placement
                        )
                    }
                }
            }

            "applovin_app_open" -> {
                // This is the only network branch that does not clear placementKey before its
                // request.
                requestApplovinAppOpen(this, ads[1]) {
                    if (it != LOADED_AD) {
                        val name = when (placement) {
                            "full_splash" -> "full_splash"
                            "full_call_after" -> "full_call_after"
                            "full_call_before" -> "full_call_before"
                            "full_exit" -> "full_exit"
                            else -> "full_all_activity"
                        }
                        fullScreenAdsLoading(
                            adsFailToLoads(
                                this, name, ads[0], ads[1], ads[2], true
                            ), false, placement
                        )
                    }
                }
            }

            "CUSTOM" -> {
                placementKey = ""
                // Starts a custom interstitial load. The entry list is not used, so nothing moves
                // to a next entry from here.
                customAdsLoading()
            }

            "app_store" -> {
                // Passes the whole entry list so that a failure can call adsFailToLoads with its
                // three fields.
                appStoreLoading(ads, placement)
            }
        }

    }

    /**
     * Loads a native ad into adsContainer for placement. cardView and adsContainerBanner are only
     * passed through to retries.
     */
    fun nativeAdsLoading(
        cardView: CardView,
        adsContainer: LinearLayout,
        adsContainerBanner: LinearLayout,
        ads: ArrayList<String>,
        placement: String
    ) {
        when (ads[0]) {
            "NO_DATA_FOUND" -> {}
            "google" -> {
                // copyOf gives each request its own array, so the request cannot change listColor.
                requestNative(this, listColor.copyOf(), ads[1]) { nativeAd, loadedAd ->
                    if (loadedAd == LOADED_AD) {
                        // Made visible only on success, so a container hidden in a layout stays
                        // hidden while every network in the chain fails.
                        adsContainer.isVisible = true
                        adsContainer.removeAllViews()
                        adsContainer.addView(nativeAd)
                    } else {
                        // For the fallback lookup, "native_home" and "naive_call_after" keep their
                        // names. Every other placement is looked up as "native_exit", while the
                        // placement itself is passed on unchanged.
                        val name = when (placement) {
                            "native_home" -> "native_home"
                            "naive_call_after" -> "naive_call_after"
                            else -> "native_exit"
                        }
                        nativeAdsLoading(
                            cardView,
                            adsContainer,
                            adsContainerBanner,
                            adsFailToLoads(
                                this, name, ads[0], ads[1], ads[2], true
                            ),
                            placement
                        )
                    }
                }
            }

            "facebook" -> {
                requestNativeFacebook(this, listColor.copyOf(), ads[1]) {  facebookAd, loadedAd ->
                    if (loadedAd == LOADED_AD) {
                        adsContainer.isVisible = true
                        adsContainer.removeAllViews()
                        adsContainer.addView(facebookAd)
                    } else {
                        val name = when (placement) {
                            "native_home" -> "native_home"
                            "naive_call_after" -> "naive_call_after"
                            else -> "native_exit"
                        }
                        nativeAdsLoading(
                            cardView,
                            adsContainer,
                            adsContainerBanner,
                            adsFailToLoads(
                                this, name, ads[0], ads[1], ads[2], true
                            ),
                            placement
                        )
                    }
                }
            }

            "applovin" -> {
                // The AppLovin native request takes no color array.
                requestNativeApplovin(this, ads[1]) { it, loadedAd ->
                    if (loadedAd == LOADED_AD) {
                        adsContainer.isVisible = true
                        adsContainer.removeAllViews()
                        adsContainer.addView(it)
                    } else {
                        val name = when (placement) {
                            "native_home" -> "native_home"
                            "naive_call_after" -> "naive_call_after"
                            else -> "native_exit"
                        }
                        nativeAdsLoading(
                            cardView,
                            adsContainer,
                            adsContainerBanner,
                            adsFailToLoads(
                                this, name, ads[0], ads[1], ads[2], true
                            ),
                            placement
                        )
                    }
                }
            }

            "CUSTOM" -> {
                // A custom native ad fills the container without the visibility change the network
                // branches make, and has no fallback.
                nativeCustomAds(adsContainer)
            }
        }
    }

    /**
     * Works like nativeAdsLoading but takes no placement. Every fallback lookup uses
     * "native_exit", so the whole chain stays on the exit placement's entries.
     */
    fun nativeAdsLoadingExit(
        cardView: CardView,
        adsContainer: LinearLayout,
        adsContainerBanner: LinearLayout,
        ads: ArrayList<String>,
    ) {
        when (ads[0]) {
            "NO_DATA_FOUND" -> {}
            "google" -> {
                requestNative(this, listColor.copyOf(), ads[1]) { nativeAd, loadedAd ->
                    if (loadedAd == LOADED_AD) {
                        adsContainer.isVisible = true
                        adsContainer.removeAllViews()
                        adsContainer.addView(nativeAd)
                    } else {
                        // Retries keep cardView and adsContainerBanner unchanged. Like
                        // nativeAdsLoading, each retry waits for the failed request's callback.
                        nativeAdsLoadingExit(
                            cardView,
                            adsContainer,
                            adsContainerBanner,
                            adsFailToLoads(
                                this, "native_exit", ads[0], ads[1], ads[2], true
                            )
                        )
                    }
                }
            }

            "facebook" -> {
                requestNativeFacebook(this, listColor.copyOf(), ads[1]) { facebookAd, loadedAd ->
                    if (loadedAd == LOADED_AD) {
                        adsContainer.isVisible = true
                        adsContainer.removeAllViews()
                        adsContainer.addView(facebookAd)
                    } else {
                        nativeAdsLoadingExit(
                            cardView,
                            adsContainer,
                            adsContainerBanner,
                            adsFailToLoads(
                                this, "native_exit", ads[0], ads[1], ads[2], true
                            )
                        )
                    }
                }
            }

            "applovin" -> {
                // On success the AppLovin view replaces any earlier content of adsContainer, and
                // only the Google and Facebook requests here get listColor.
                requestNativeApplovin(this, ads[1]) { it,loadedAd ->
                    if (loadedAd == LOADED_AD) {
                        adsContainer.isVisible = true
                        adsContainer.removeAllViews()
                        adsContainer.addView(it)
                    } else {
                        nativeAdsLoadingExit(
                            cardView,
                            adsContainer,
                            adsContainerBanner,
                            adsFailToLoads(
                                this, "native_exit", ads[0], ads[1], ads[2], true
                            )
                        )
                    }
                }
            }

            "CUSTOM" -> {
                // Ends the chain with the custom native view, as in nativeAdsLoading.
                nativeCustomAds(adsContainer)
            }
        }
    }
}
