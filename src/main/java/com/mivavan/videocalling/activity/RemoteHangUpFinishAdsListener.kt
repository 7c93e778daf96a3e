/*
 * Finishes the activity once the interstitial ad closes; this listener ignores load and failure
 * events.
 */
package com.mivavan.videocalling.activity

import com.mivavan.videocalling.InterstitialAdsListenerData

class RemoteHangUpFinishAdsListener(private val videoChatActivity: LiviRandomVideoChatActivity) :
    InterstitialAdsListenerData {
    override fun onInterstitialAdsClose() {
        videoChatActivity.finish()
    }

    override fun onInterstitialAdsFailedAds() {}

    override fun onInterstitialAdsLoaded() {}
}
