/*
 * Callback telling its caller whether a banner loaded or failed.
 */
package com.mivavan.videocalling.admanager.promotionad.callback

interface BannerAdsListener {
    fun onBannerLoad()
    fun onBannerFailed()
}
