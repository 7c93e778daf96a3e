package com.mivavan.videocalling.appstore

import android.content.Context
import android.os.AsyncTask
import com.mivavan.videocalling.admanager.promotionad.LiviPromotionHtmlTagsSaveJsoup

/**
 * Saves the app-store page at the given url into mLocationDir, named after the url's last
 * segment, and reports the outcome on the main thread.
 */
class LiviHtmlPageDownloadAppStore(val context: Context, private val mLocationDir: String, private val htmlListenerAppStore: LiviHtmlListenerAppStore) : AsyncTask<String?, Int?, Boolean?>() {
    var promotionHtmlTagsSaveJsoup = LiviPromotionHtmlTagsSaveJsoup()

    override fun doInBackground(vararg params: String?): Boolean {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_DISPLAY)
        val url = checkNotNull(params[0])
        return promotionHtmlTagsSaveJsoup.getPage(url, mLocationDir, url.substring(url.lastIndexOf('/') + 1))
    }

    override fun onPostExecute(result: Boolean?) {
        super.onPostExecute(result)
        if (result == true) {
            htmlListenerAppStore.onPageDownloaded()
        } else {
            htmlListenerAppStore.onPageDownloadFailed()
        }
    }
}
