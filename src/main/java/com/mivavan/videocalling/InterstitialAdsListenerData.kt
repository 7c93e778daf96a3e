/*
 * Callbacks an interstitial ad source raises when it closes, loads or fails.
 */
package com.mivavan.videocalling

interface InterstitialAdsListenerData {
    fun onInterstitialAdsClose()
    fun onInterstitialAdsLoaded()
    fun onInterstitialAdsFailedAds()
}
