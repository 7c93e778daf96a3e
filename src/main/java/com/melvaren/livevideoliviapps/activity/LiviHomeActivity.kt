/*
 * Hosts one fragment at a time in fragmentContainer and swaps it through addFragmentToActivity in
 * response to footer taps, back presses and activity results. onCreate shows the optional home
 * banner, puts up the home fragment and asks the Play update manager for update info. An available
 * update starts the immediate flow under request code 501. A result with any other code that
 * arrives while the home fragment is showing pushes the re-call fragment, and Back from there
 * pushes a fresh home fragment. The click handlers live in the companion and take the activity as
 * a parameter, so they can reach its exitDialog and appUpdateManager.
 */
package com.melvaren.livevideoliviapps.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.melvaren.livevideoliviapps.R
import com.melvaren.livevideoliviapps.databinding.ActivityExitLiviBinding
import com.melvaren.livevideoliviapps.databinding.LiviExtraBinding
import com.melvaren.livevideoliviapps.fragments.LiviHomeFragment
import com.melvaren.livevideoliviapps.fragments.LiviReCallFragment
import com.mivavan.videocalling.utils.appAdsId
import com.mivavan.videocalling.utils.isAdsEnable

/**
 * Home screen: holds the home and re-call fragments above a footer of home, history and settings,
 * and asks before the app is left.
 */
class LiviHomeActivity : LiviBaseActivity() {

    /**
     * Set in onCreate before any listener is attached, so onBackPressed and the companion handlers
     * can rely on it.
     */
    lateinit var binding: LiviExtraBinding
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * The dialog most recently built by showExitDialog, kept so that the companion's yes and no
     * handlers can dismiss it; each call to showExitDialog replaces it.
     */
    private var exitDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        window.navigationBarColor = resources.getColor(R.color.uv_pink)
        super.onCreate(savedInstanceState)
        binding = LiviExtraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The same "banner_home" key both enables the banner and selects its ad id; when it is
        // disabled the whole banner row is collapsed to GONE so it takes no space.
        if (isAdsEnable("banner_home")) {
            binding.layAdsBanner.visibility = View.VISIBLE
            bannerLoading(binding.adsContainerNativeBanner, appAdsId(this, "banner_home"), "banner_home")
        } else {
            binding.layAdsBanner.visibility = View.GONE
        }
        // Runs on every onCreate, including after a recreation, and replaces whatever the
        // container held with a new home fragment, without a back-stack entry.
        addFragmentToActivity(LiviHomeFragment.newInstance(), false)
        binding.home.setOnClickListener { onHomeClick(this, it) }
        binding.ivHistory.setOnClickListener { onHistoryClick(this, it) }
        binding.settingIcon.setOnClickListener { onSettingsClick(this, it) }

        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Only a successful task reaches onAppUpdateInfo; a failed lookup is dropped and no update
        // flow starts.
        appUpdateManager.appUpdateInfo.addOnCompleteListener { task ->
            if (task.isSuccessful) onAppUpdateInfo(this, task.result)
        }
    }

    fun addFragmentToActivity(fragment: Fragment, isAddToBackStack: Boolean) {
        // replace removes the container's current fragment, so only one of home or re-call is ever
        // attached there.
        val transaction =
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment)
        if (isAddToBackStack) transaction.addToBackStack(null)
        // commitAllowingStateLoss lets this run after the state has been saved, for example from
        // onActivityResult, without throwing; such a transaction can be lost if the activity is
        // later restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * The home fragment starts the call screen for a result; coming back from a call opens the
     * re-call screen. The re-call screen handles its own calls.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Example: when the update flow returns with 501, the home screen stays as it is; when any
        // other request returns while home is showing, re-call is pushed. If re-call is already
        // showing, nothing is pushed.
        if (requestCode != UPDATE_REQUEST_CODE
            && supportFragmentManager.findFragmentById(R.id.fragmentContainer) is LiviHomeFragment
        ) {
            // Because onBackPressed never calls super, Back does not pop this entry; it pushes a
            // new home fragment instead.
            addFragmentToActivity(LiviReCallFragment(), true)
        }
    }

    /**
     * Back on the re-call screen returns to home; on home it asks whether to leave the app.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) is LiviReCallFragment) {
            // Brings the footer back to visible before home returns from the re-call screen.
            binding.rvFooter.visibility = View.VISIBLE
            addFragmentToActivity(LiviHomeFragment.newInstance(), true)
        } else {
            // Any fragment other than re-call, home included, leads to the exit prompt.
            showExitDialog()
        }
    }

    private fun showExitDialog() {
        // A new binding and dialog are built on every Back, and the old exitDialog reference is
        // overwritten.
        val exitBinding = ActivityExitLiviBinding.inflate(layoutInflater)
        val dialog = Dialog(this@LiviHomeActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back or a tap outside also closes the dialog, without going through onExitNoClick.
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(exitBinding.root)
        if (isAdsEnable("native_exit")) {
            exitBinding.adslayout.visibility = View.VISIBLE
            nativeAdsLoadingExit(
                exitBinding.cardContainerExit,
                exitBinding.adsContainerExit,
                exitBinding.adsContainerBannerExit,
                appAdsId(this, "native_exit")
            )
        } else {
            exitBinding.adslayout.visibility = View.GONE
        }
        exitBinding.yes.setOnClickListener { onExitYesClick(this, it) }
        exitBinding.no.setOnClickListener { onExitNoClick(this, it) }
        exitBinding.closeExit.setOnClickListener { onExitNoClick(this, it) }
        // The size is set after setContentView, so the transparent window covers the whole screen;
        // the `!!` relies on a Dialog having a window.
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        exitDialog = dialog
        // Showing a dialog over an activity that is finishing can throw a BadTokenException, so in
        // that case it is only built.
        if (!isFinishing) {
            dialog.show()
        }
    }

    companion object {
        /**
         * Tags the in-app update request so that onActivityResult can leave that result out of the
         * re-call switch.
         */
        private const val UPDATE_REQUEST_CODE = 501

        /**
         * Footer home: shows the home fragment.
         */
        @JvmStatic
        fun onHomeClick(activity: LiviHomeActivity, view: View) {
            // Has no back-stack entry, so tapping home repeatedly never stacks home fragments.
            activity.addFragmentToActivity(LiviHomeFragment.newInstance(), false)
        }

        /**
         * Footer history: the call history list.
         */
        @JvmStatic
        fun onHistoryClick(activity: LiviHomeActivity, view: View) {
            activity.startActivity(
                Intent(activity, LiviSubFragmentActivity::class.java).putExtra("fragPos", 0)
            )
        }

        /**
         * Footer settings.
         */
        @JvmStatic
        fun onSettingsClick(activity: LiviHomeActivity, view: View) {
            activity.startActivity(Intent(activity, LiviSettingActivity::class.java))
        }

        /**
         * Exit dialog yes: leaves the app.
         */
        @JvmStatic
        fun onExitYesClick(activity: LiviHomeActivity, view: View) {
            activity.exitDialog?.dismiss()
            // Finishes this activity and every activity below it in the task that shares its
            // affinity, so the app closes rather than going back.
            activity.finishAffinity()
        }

        /**
         * Exit dialog no or close: stays in the app.
         */
        @JvmStatic
        fun onExitNoClick(activity: LiviHomeActivity, view: View) {
            activity.exitDialog?.dismiss()
        }

        /**
         * Starts the immediate in-app update when the store has a newer build.
         */
        @JvmStatic
        fun onAppUpdateInfo(activity: LiviHomeActivity, appUpdateInfo: AppUpdateInfo) {
            // Any other availability state, such as no update or an update already in progress,
            // starts nothing. The immediate flow reports back through onActivityResult with
            // UPDATE_REQUEST_CODE.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                activity.appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo, AppUpdateType.IMMEDIATE, activity, UPDATE_REQUEST_CODE
                )
            }
        }
    }
}
