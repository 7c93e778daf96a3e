/*
 * Shows a full-screen promotion dialog for a game: banner and icon images from the "banner" and
 * "icon" arguments, a title, and play and close actions. The caller sets an AdsClose listener
 * before showing it, and every close path notifies that listener. Play passes the "install"
 * argument to showGame and leaves the dialog open. The companion offers the same play and close
 * actions as static functions that take the dialog.
 */
package com.mivavan.videocalling.admanager.promotionad.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.mivavan.videocalling.R
import com.mivavan.videocalling.admanager.promotionad.AdsClose
import com.mivavan.videocalling.admanager.promotionad.showGame

class GameFragmentDialog : DialogFragment() {
    private lateinit var bind: com.mivavan.videocalling.databinding.FragmentGameAdsBinding
    /**
     * Optional; if it is never set, closing only dismisses the dialog.
     */
    private var adsCloseListnner: AdsClose? = null
    fun listener(l: AdsClose) {
        adsCloseListnner = l
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, for the style to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        bind = com.mivavan.videocalling.databinding.FragmentGameAdsBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onStart() {
        super.onStart()
        // Set the dialog width and height to match the parent
        val window = dialog?.window
        // The dialog is null when the fragment is not shown as a dialog, so this check guards that
        // case.
        if (window != null) {
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key gives the text "null", not null, because toString is called on the
        // nullable result.
        val banner = arguments?.get("banner").toString()
        val icon = arguments?.get("icon").toString()
        Glide.with(requireContext()).load(banner).into(bind.bannerAds)
        Glide.with(requireContext()).load(icon).into(bind.adsIcon)
        bind.adsTitle.text = arguments?.get("adsTitle").toString()
        bind.adsClose.setOnClickListener {
            adsCloseListnner?.onDismiss()
            dismiss()
        }
        bind.adsPlay.setOnClickListener {
            showGame(requireContext(), arguments?.get("install").toString())

        }
        // Covers dismissal by back press or an outside touch, so the listener also hears about
        // those.
        dialog?.setOnDismissListener {
            adsCloseListnner?.onDismiss()
            dismiss()
        }


    }

    /**
     * Same actions as the buttons wired in onViewCreated, for callers that hold the dialog.
     */
    companion object {
        /** Play button: opens the game link. */
        @JvmStatic
        fun onPlayClick(dialog: GameFragmentDialog, view: View) = showGame(dialog.requireContext(), dialog.arguments?.get("install").toString())

        /** Close button: tells the listener, then dismisses. */
        @JvmStatic
        fun onCloseClick(dialog: GameFragmentDialog, view: View) {
            // Companion code can read this private field of the dialog passed in.
            dialog.adsCloseListnner?.onDismiss()
            dialog.dismiss()
        }
    }
}
