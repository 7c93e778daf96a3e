package com.mivavan.videocalling.admanager.promotionad.ui

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import com.mivavan.videocalling.R
import com.mivavan.videocalling.admanager.promotionad.callback.InterstitialPromotion
import com.mivavan.videocalling.interstitialPromotionDialog

/**
 * Promotion interstitial: a dialog from ads_network_dialog_custom whose install button reports the
 * promotion's id ("cid") to an InterstitialPromotion.
 */
class AdsInit {

    /**
     * Builds the dialog for promotion cid, keeps it in interstitialPromotionDialog and hands it to
     * onInterstitialPromotionLoaded; the caller shows it. Cancelling it reports
     * onInterstitialPromotionClose.
     */
    fun interstitialPromotion(activity: Activity, cid: String?, interstitialPromotion: InterstitialPromotion) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.ads_network_dialog_custom)
        dialog.findViewById<View>(R.id.loadProgress).visibility = View.GONE
        val install = dialog.findViewById<View>(R.id.btn_ads_install)
        install.tag = cid
        install.setOnClickListener { onPromotionDialogClick(dialog, interstitialPromotion, it) }
        dialog.setOnCancelListener { interstitialPromotion.onInterstitialPromotionClose() }
        interstitialPromotionDialog = dialog
        interstitialPromotion.onInterstitialPromotionLoaded(dialog)
    }

    companion object {
        /**
         * Install click: closes the dialog and reports the promotion id held by the clicked view.
         */
        @JvmStatic
        fun onPromotionDialogClick(dialog: Dialog, interstitialPromotion: InterstitialPromotion, view: View) {
            dialog.dismiss()
            interstitialPromotionDialog = null
            interstitialPromotion.onAdsClick(view.tag as String?)
        }
    }
}
