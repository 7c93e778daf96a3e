/*
 * Base activity that gives subclasses shared dialogs: a full-screen blocking progress dialog, a
 * no-internet dialog in two variants, a rating dialog and a follow-up suggestion dialog. On create
 * it fills the file-level sharedPreferences once, and rateDialog later reads and writes a "RateUs"
 * entry through it to decide whether the rating prompt appears at all. Every dialog is laid out
 * MATCH_PARENT on both axes. showProgress and hideProgress share the dialogProgress field, so
 * callers pair them around a long operation.
 */
package com.melvaren.livevideoliviapps.activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RatingBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatRatingBar

import com.google.android.play.core.review.ReviewManagerFactory
import com.melvaren.livevideoliviapps.R
import com.melvaren.livevideoliviapps.databinding.DialogNoInternetLiviBinding
import com.melvaren.livevideoliviapps.utils.NetworkConnectionListener
import com.melvaren.livevideoliviapps.utils.SHARED_PREFERENCE_NAME
import com.melvaren.livevideoliviapps.utils.sharedPreferences
import com.mivavan.videocalling.activity.BaseActivity
import com.mivavan.videocalling.buildConfigDebug

import kotlin.system.exitProcess

/**
 * Declared open so other activities extend it and inherit the dialog helpers; editor is open too,
 * so subclasses may override it.
 */
open class LiviBaseActivity : BaseActivity() {

    /**
     * Holds the progress dialog that is currently built. It is null until buildProgressDialog
     * first runs, and each showProgress call replaces it.
     */
    var dialogProgress: Dialog? = null
    var isNameEdit :String ?= ""

    /**
     * Set from sharedPreferences on each rateDialog call. It stays null while sharedPreferences is
     * null, and the ?. calls then skip the write.
     */
    open var editor: SharedPreferences.Editor ?= null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first activity created opens the preference file; later activities reuse the
        // stored instance, so all screens share one.
        if (sharedPreferences == null)
            sharedPreferences =
                getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)

        // Reset to false on every create of any subclass, whatever value it held before.
        buildConfigDebug = false

    }


    /**
     * Builds a new dialog on each call and overwrites dialogProgress without dismissing the old
     * one, which is why showProgress dismisses first. Neither an outside touch nor back press
     * closes it, so only hideProgress or another showProgress removes it.
     */
    fun buildProgressDialog() {
        dialogProgress = Dialog(this@LiviBaseActivity)
        dialogProgress!!.setContentView(R.layout.dialog_progress_livi)
        dialogProgress?.window?.setBackgroundDrawableResource(R.color.dialog_bg)
        dialogProgress?.setCanceledOnTouchOutside(false)
        dialogProgress?.setCancelable(false)
        val display =
            (this@LiviBaseActivity.getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        // MATCH_PARENT for both sides makes the dialog fill the window, whatever the display
        // metrics hold.
        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.MATCH_PARENT
        dialogProgress?.window?.setLayout(width, height)
    }



    /**
     * Dismisses the dialog, so its window is removed; any exception is printed and swallowed, so
     * callers never see a failure.
     */
    fun hideProgress() {
        try {
            if (dialogProgress != null && dialogProgress!!.isShowing) {
                dialogProgress!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Each call dismisses the dialog shown before, then rebuilds it through buildProgressDialog and
     * replaces dialogProgress, so hideProgress reaches the only one shown. The decor view check
     * stops show() from running while this activity's own window is not on screen.
     */
    fun showProgress() {
        // Uses ?. so that on a first call, with dialogProgress still null, the dismiss is simply
        // skipped.
        dialogProgress?.dismiss()
        buildProgressDialog()
        try {
            if (!this@LiviBaseActivity.isFinishing) {
                if (dialogProgress != null && !dialogProgress!!.isShowing && window.decorView.isShown) {
                    dialogProgress!!.show()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Shown when the rating is below five. Back press closes it, but an outside touch does not.
     * The yes button and the close button only dismiss it, while the no button first opens an
     * email chooser.
     */
    fun mSuggestionDialog() {

        val dialog = Dialog(this@LiviBaseActivity)
        dialog.setContentView(R.layout.dialog_suggestion_livi)
        dialog.window!!.setBackgroundDrawableResource(R.color.dialog_bg)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)

        val btnNo: View = dialog.findViewById(R.id.btn_no)
        val btnYes: View = dialog.findViewById(R.id.btn_yes)
        val btnCancel: View = dialog.findViewById(R.id.close_exit)

        // If startActivity throws ActivityNotFoundException, a toast is shown instead; either way
        // the dialog is dismissed afterwards.
        btnNo.setOnClickListener {
            // Each handler does nothing while the activity is finishing.
            if(!this@LiviBaseActivity.isFinishing){
                try {
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    emailIntent.data = Uri.parse("mailto:feedback@mail.example")
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback/Support")
                    startActivity(Intent.createChooser(emailIntent, "Send feedback"))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this@LiviBaseActivity,"There are no email client installed on your device.",Toast.LENGTH_SHORT).show()
                }
                dialog.dismiss()
            }
        }

        btnYes.setOnClickListener {
            if(!this@LiviBaseActivity.isFinishing){
                dialog.dismiss()
            }
        }

        btnCancel.setOnClickListener {
            if(!this@LiviBaseActivity.isFinishing){
                dialog.dismiss()
            }
        }

        val display =
            (this@LiviBaseActivity.getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window!!.setLayout(width, height)
        // Skipped while finishing, so show() does not run against a window that is being torn
        // down.
        if (!this@LiviBaseActivity.isFinishing) {
            dialog.show()
        }

    }

    /**
     * A no-internet dialog that cannot be cancelled. Retry dismisses it and calls
     * listener.onRetry, the exit action only dismisses it, and the close icon dismisses it and
     * ends the process. Unlike the other dialogs, it is shown without an isFinishing check.
     */
    fun networkError(listener: NetworkConnectionListener) {
        val inflater =
            this@LiviBaseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DialogNoInternetLiviBinding.inflate(inflater)

        val dialog = Dialog(this@LiviBaseActivity)
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // inflate the root view from binding
        dialog.setContentView(binding.root)
        binding.actionRetry.setOnClickListener {
            // The dialog is closed before onRetry runs, so whatever the listener shows next does
            // not appear beneath this one.
            dialog.dismiss()
            listener.onRetry()
        }
        binding.actionExitApp.setOnClickListener { dialog.dismiss() }
        binding.closeExit.setOnClickListener { dialog.dismiss()

            // exitProcess does not return. It ends the whole process, not just this activity, so
            // onDestroy is not reached.
            exitProcess(0)
        }



        val display =
            (this@LiviBaseActivity.getSystemService(WINDOW_SERVICE)
                    as WindowManager).defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.MATCH_PARENT

        dialog.window!!.setLayout(width, height)
        dialog.show()
    }

    /**
     * Same dialog as networkError, except that the exit action also ends the process. Both the
     * exit action and the close icon leave the app, and only Retry keeps it running.
     */
    fun networkErrorWithExit(listener: NetworkConnectionListener) {
        val inflater =
            this@LiviBaseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DialogNoInternetLiviBinding.inflate(inflater)

        val dialog = Dialog(this@LiviBaseActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // inflate the root view from binding
        dialog.setContentView(binding.root)
        binding.actionRetry.setOnClickListener {
            dialog.dismiss()
            listener.onRetry()
        }
        binding.actionExitApp.setOnClickListener { dialog.dismiss()

            exitProcess(0)
        }
        binding.closeExit.setOnClickListener { dialog.dismiss()

            exitProcess(0)
        }


        val display =
            (this@LiviBaseActivity.getSystemService(WINDOW_SERVICE)
                    as WindowManager).defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.MATCH_PARENT

        dialog.window!!.setLayout(width, height)
        dialog.show()
    }

    fun rateDialog() {
        // Fetched fresh on each call, so the writes in the review callback go through the current
        // preferences.
        editor = sharedPreferences?.edit()
        // A missing key returns the default "", which opens the dialog. Once "RateUs" holds "5",
        // every later call only shows the already-rated message.
        if (sharedPreferences?.getString("RateUs","") != "")
        {
            showError(resources.getString(R.string.already_rated))
        }
        else {
            val dialog = Dialog(this@LiviBaseActivity)
            dialog.setContentView(R.layout.dialog_rate_us_livi)
            dialog.window!!.setBackgroundDrawableResource(R.color.dialog_bg)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(true)

            val btnCancel: View = dialog.findViewById(R.id.close_exit)
            val btnNo: View = dialog.findViewById(R.id.actionExitApp)
            val btnYes: View = dialog.findViewById(R.id.actionRetry)
            val ratingBar: AppCompatRatingBar = dialog.findViewById(R.id.rating)

            btnCancel.setOnClickListener {
                dialog.dismiss()
            }

            btnNo.setOnClickListener {
                dialog.dismiss()
            }
            btnYes.setOnClickListener {
                // mRateValue is updated here only by the rating bar listener below. Exactly five
                // stars or more start the in-app review; anything lower opens mSuggestionDialog.
                if(mRateValue >= 5){
                    if(!this@LiviBaseActivity.isFinishing) {
                        val manager = ReviewManagerFactory.create(this@LiviBaseActivity)
                        val request = manager.requestReviewFlow()
                        // This callback runs asynchronously after the click, by which time the
                        // rating dialog has already been dismissed below.
                        request.addOnCompleteListener { request ->

                            if (request.isSuccessful) {
                                val reviewInfo = request.result
                                val flow = manager.launchReviewFlow(this@LiviBaseActivity, reviewInfo)
                                // The rating is stored only here, after the review flow completes.
                                // The failed-request branch opens the store page without storing
                                // it, so rateDialog can offer the prompt again.
                                flow.addOnCompleteListener { _ ->
                                    editor?.putString("RateUs", "5")
                                    // commit writes synchronously, so the flag is persisted before
                                    // the store page opens.
                                    editor?.commit()
                                    val storeUrl = "http://play.google.com/store/apps/details?id=com.melvaren.livevideoliviapps"
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)))
                                }
                                flow.addOnFailureListener{

                                }
                            }
                            else{
                                // Review flow unavailable: open the store page instead
                                val storeUrl = "http://play.google.com/store/apps/details?id=com.melvaren.livevideoliviapps"
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)))
                            }
                        }
                    }
                }
                else{
                    mSuggestionDialog()
                }
                dialog.dismiss()
            }

            ratingBar.onRatingBarChangeListener =
                RatingBar.OnRatingBarChangeListener { ratingBar, _, _ ->
                    mRateValue = ratingBar.rating.toInt()
                }

            val display =
                (this@LiviBaseActivity.getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val width = WindowManager.LayoutParams.MATCH_PARENT
            val height = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window!!.setLayout(width, height)
            if (!this@LiviBaseActivity.isFinishing) {
                dialog.show()
            }
        }
    }

    companion object {
        /**
         * Rate dialog no and close buttons: both only close the dialog.
         */
        @JvmStatic
        fun onDialogCancelClick(activity: LiviBaseActivity, dialog: Dialog, view: View) = dialog.dismiss()

        /**
         * Same effect as onDialogCancelClick: it only closes the dialog.
         */
        @JvmStatic
        fun onDialogCloseClick(activity: LiviBaseActivity, dialog: Dialog, view: View) = dialog.dismiss()

        /**
         * No-internet dialog retry: closes the dialog, then lets the listener retry.
         */
        @JvmStatic
        fun onNetworkDialogRetryClick(dialog: Dialog, listener: NetworkConnectionListener, view: View) {
            dialog.dismiss()
            listener.onRetry()
        }

        /**
         * No-internet dialog close button: closes the dialog and ends the process.
         */
        @JvmStatic
        fun onNetworkDialogCloseClick(dialog: Dialog, listener: NetworkConnectionListener, view: View) {
            dialog.dismiss()
            // Dismissing first has no visible effect for long, since exitProcess ends the whole
            // process right after.
            exitProcess(0)
        }
    }
}
