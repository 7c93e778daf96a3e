package com.mivavan.videocalling.admanager.promotionad

/**
 * onLoaded fires only when every path downloaded; otherwise onFailed fires.
 */
interface LiviPromotionDataListener {
    fun onLoaded()
    fun onFailed()
}
