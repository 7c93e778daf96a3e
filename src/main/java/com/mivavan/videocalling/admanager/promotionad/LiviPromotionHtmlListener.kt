/*
 * Callbacks reporting whether a promotion HTML page download succeeded or failed.
 */
package com.mivavan.videocalling.admanager.promotionad

interface LiviPromotionHtmlListener {
    fun onPageDownloaded()
    fun onPageDownloadFailed()
}
