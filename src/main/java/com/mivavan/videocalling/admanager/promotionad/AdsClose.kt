/*
 * Callback interface with a single onDismiss notification for closing an ad.
 */
package com.mivavan.videocalling.admanager.promotionad

interface AdsClose {
    fun onDismiss()
}
