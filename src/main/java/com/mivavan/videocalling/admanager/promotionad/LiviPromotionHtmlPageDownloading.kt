/*
 * Runs LiviPromotionHtmlTagsSaveJsoup.getPage on a background thread for one URL and reports its
 * Boolean result to the listener on the main thread.
 */
package com.mivavan.videocalling.admanager.promotionad

import android.content.Context
import android.os.AsyncTask

class LiviPromotionHtmlPageDownloading(val context: Context, private val mLocationDir: String, private val promotionHtmlListener: LiviPromotionHtmlListener) : AsyncTask<String?, Int?, Boolean?>() {
    var promotionHtmlTagsSaveJsoup = LiviPromotionHtmlTagsSaveJsoup()

    override fun doInBackground(vararg params: String?): Boolean {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_DISPLAY)
        // The saved name is the text after the last slash, so a/b/page.html gives page.html; a
        // null first parameter makes checkNotNull throw.
        return promotionHtmlTagsSaveJsoup.getPage(checkNotNull(params[0]), this.mLocationDir, checkNotNull(params[0]?.substring(checkNotNull(params[0]?.lastIndexOf('/')) + 1)))
    }

    override fun onPostExecute(result: Boolean?) {
        super.onPostExecute(result)
        when (checkNotNull(result)) {
            true -> {
                promotionHtmlListener.onPageDownloaded()
            }
            else -> {
                promotionHtmlListener.onPageDownloadFailed()
            }
        }
    }
}
