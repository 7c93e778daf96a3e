/*
 * Callback for an interstitial promotion's click, loaded dialog, failure and close.
 */
package com.mivavan.videocalling.admanager.promotionad.callback

import android.app.Dialog

interface InterstitialPromotion {
    fun onAdsClick(cid: String?)
    fun onInterstitialPromotionLoaded(dialog: Dialog?)
    fun onInterstitialPromotionFailed()
    fun onInterstitialPromotionClose()
}
