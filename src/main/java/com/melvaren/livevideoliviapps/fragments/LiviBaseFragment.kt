/*
 * Base fragment for the app's screens that loads the current registered user in onCreate and can
 * show a full-screen no-internet dialog. Subclasses read currentUser after onCreate has run. They
 * call networkError when a request fails and pass a NetworkConnectionListener whose onRetry runs
 * only when the user taps retry.
 */
package com.melvaren.livevideoliviapps.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviRegisterUser
import com.melvaren.livevideoliviapps.databinding.DialogNoInternetLiviBinding
import com.melvaren.livevideoliviapps.utils.NetworkConnectionListener
import com.melvaren.livevideoliviapps.utils.getCurrentUser

open class LiviBaseFragment : Fragment() {

    /**
     * Set in onCreate; null before it and while no user is registered.
     */
    var currentUser : LiviRegisterUser? = null
    var editor: SharedPreferences.Editor ?= null

    /**
     * Builds a new dialog on each call, so repeated calls stack separate dialogs. Retry dismisses
     * the dialog and then calls onRetry. The exit and close buttons only dismiss it and never call
     * the listener.
     */
    fun networkError(networkConnectionListener: NetworkConnectionListener){
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps do not close the dialog, so one of its three buttons must
        // be used.
        dialog.setCancelable(false)
        // A transparent window background lets the inflated layout's own background and shape
        // show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflate = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binder = DialogNoInternetLiviBinding.inflate(inflate)
        dialog.setContentView(binder.root)
        binder.actionRetry.setOnClickListener {
            dialog.dismiss()
            networkConnectionListener.onRetry()
        }
        binder.actionExitApp.setOnClickListener { dialog.dismiss() }
        binder.closeExit.setOnClickListener { dialog.dismiss() }
        val mgr = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        mgr.defaultDisplay.getMetrics(displayMetrics)
        // This is set after setContentView so the dialog window fills the screen in both
        // directions.
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getCurrentUser runs once here, so any code that reads currentUser before onCreate sees
        // null.
        currentUser = getCurrentUser()
    }

    companion object {
        /**
         * No-internet dialog retry: closes the dialog, then lets the listener retry.
         */
        @JvmStatic
        fun retryNetworkDialog(dialog: Dialog, listener: NetworkConnectionListener, view: View) {
            dialog.dismiss()
            listener.onRetry()
        }
    }
}
