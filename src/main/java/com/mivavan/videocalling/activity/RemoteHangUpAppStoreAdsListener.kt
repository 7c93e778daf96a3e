/*
 * When the interstitial ad closes, removes the activity's custom ads dialog fragment if one is
 * held, then finishes the activity; load and failure events do nothing.
 */
package com.mivavan.videocalling.activity

import com.mivavan.videocalling.InterstitialAdsListenerData

class RemoteHangUpAppStoreAdsListener(private val videoChatActivity: LiviRandomVideoChatActivity) :
    InterstitialAdsListenerData {
    override fun onInterstitialAdsClose() {
        videoChatActivity.run {
            if (appStoreCustomAdsDialog != null) {
                supportFragmentManager.beginTransaction().remove(appStoreCustomAdsDialog!!)
                    .commit()
            }
            // Cleared even when no dialog was held.
            appStoreCustomAdsDialog = null
            finish()
        }
    }

    override fun onInterstitialAdsFailedAds() {

    }

    override fun onInterstitialAdsLoaded() {
    }


}
