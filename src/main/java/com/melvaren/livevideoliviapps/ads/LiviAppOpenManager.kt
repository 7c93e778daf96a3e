/*
 * Counts started activities through the application's lifecycle callbacks. A return to the
 * foreground is detected when the count rises from 0 to 1 after it had reached 0. At that point
 * showAdIfAvailable applies its guards, then shows either the wrapper's loaded ad or a dialog
 * built from a random stored promotion. isShowingAd stops a second ad from stacking; it is cleared
 * by the wrapper's callback or by the dialog's dismiss listener. The companion click handlers take
 * the manager, so they can dismiss the dialog it currently holds.
 */
package com.melvaren.livevideoliviapps.ads

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.afgi.lib.isLoadedAppOpen
import com.afgi.lib.showAppOpen
import com.bumptech.glide.Glide
import com.melvaren.livevideoliviapps.LiviFireDatingApplication
import com.melvaren.livevideoliviapps.activity.LiviSplashActivity
import com.melvaren.livevideoliviapps.databinding.DialogCustomAppOpenLiviBinding
import com.mivavan.videocalling.APP_OPEN_ADS
import com.mivavan.videocalling.database.instances
import com.mivavan.videocalling.database.table.CustomPromotionPlacement
import com.mivavan.videocalling.isInCall
import com.mivavan.videocalling.utils.isAdsEnable

/**
 * Shows an app-open ad each time the app comes back to the foreground: the ad wrapper's one when
 * it has loaded, otherwise the custom app-open dialog with a stored promotion. The splash shows its
 * own app-open ad, and a running call is never covered.
 */
class LiviAppOpenManager(application: LiviFireDatingApplication) :
    Application.ActivityLifecycleCallbacks {

    /**
     * Started activities of this app; the app is in the background while this is 0.
     */
    private var startedCount = 0
    /**
     * Starts false, so the first start on a cold launch shows nothing; it is set only once every
     * activity has stopped.
     */
    private var wasInBackground = false
    /**
     * Set while an ad or dialog is up and cleared when it closes; while it is set, further
     * foreground returns show nothing.
     */
    private var isShowingAd = false
    /**
     * The dialog currently on screen, kept so that onPromotionClick can dismiss it; nulled again
     * on dismiss.
     */
    private var appOpenDialog: Dialog? = null

    init {
        // Registering here means the counting starts as soon as the manager is constructed.
        application.registerActivityLifecycleCallbacks(this)
    }

    private fun showAdIfAvailable(activity: Activity) {
        // Each guard returns before anything is shown: an ad already up, a running call, the
        // splash (which shows its own) and a disabled APP_OPEN_ADS flag.
        if (isShowingAd || isInCall || activity is LiviSplashActivity || !isAdsEnable(APP_OPEN_ADS)) return
        if (isLoadedAppOpen()) {
            isShowingAd = true
            // isShowingAd stays true until the wrapper runs this lambda.
            showAppOpen(activity) {
                isShowingAd = false
            }
        } else {
            showCustomAppOpen(activity)
        }
    }

    /**
     * Fills the app-open dialog from a random stored promotion; nothing shows while none is stored.
     */
    private fun showCustomAppOpen(activity: Activity) {
        // A null database instance or DAO gives a null list, which returns just as an empty list
        // does.
        val promotions = instances?.customPromotionPlacementDao()?.getMstPromotion()
        if (promotions.isNullOrEmpty()) return
        // Picks one promotion uniformly from the stored rows, so repeated returns can show
        // different promotions.
        val promotion = promotions.random()
        val binding = DialogCustomAppOpenLiviBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back cannot close this dialog; only the close, continue and call-to-action buttons do.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        binding.adHeadline.text = promotion.adsTitle
        binding.adBody.text = promotion.adsDesc
        Glide.with(activity).load(promotion.icon).into(binding.adAppIcon)
        Glide.with(activity).load(promotion.banner).into(binding.adImage)
        binding.adCallToAction.setOnClickListener { onPromotionClick(this, activity, promotion, it) }
        binding.appOpenClose.setOnClickListener { onAppOpenDialogClick(this, dialog, it) }
        binding.txtConti.setOnClickListener { onAppOpenDialogClick(this, dialog, it) }
        // Every path that dismisses the dialog, whichever button is used, resets both fields here.
        dialog.setOnDismissListener {
            isShowingAd = false
            appOpenDialog = null
        }
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // When the activity is finishing, the dialog is dropped and isShowingAd stays false, so
        // the next return to the foreground can try again.
        if (!activity.isFinishing) {
            isShowingAd = true
            appOpenDialog = dialog
            dialog.show()
        }
    }

    /**
     * Example: with one activity open, pressing Home stops it, the count goes 1→0 and
     * wasInBackground turns true; returning starts it again (0→1), which shows an ad. Moving from
     * A to B starts B (count 2) before A stops (count 1), so the count never reaches 0 and no ad
     * shows.
     */
    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1 && wasInBackground) {
            wasInBackground = false
            showAdIfAvailable(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0) {
            wasInBackground = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * Opens the promotion's install link and closes the app-open dialog.
         */
        @JvmStatic
        fun onPromotionClick(
            manager: LiviAppOpenManager,
            context: Context,
            promotion: CustomPromotionPlacement,
            view: View
        ) {
            try {
                // When no app can open the install link, the exception is printed and the dialog
                // is still dismissed below.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(promotion.install)))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            manager.appOpenDialog?.dismiss()
        }

        /**
         * Close and continue both leave the dialog and return to the app.
         */
        @JvmStatic
        fun onAppOpenDialogClick(manager: LiviAppOpenManager, dialog: Dialog, view: View) {
            dialog.dismiss()
        }
    }
}
