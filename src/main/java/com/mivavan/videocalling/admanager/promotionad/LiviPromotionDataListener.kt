package com.mivavan.videocalling.admanager.promotionad

/**
 * onLoaded fires only when every path downloaded; otherwise onFailedAssert fires.
 */
interface LiviPromotionDataListener {
    fun onLoaded()
    fun onFailedAssert()
}
