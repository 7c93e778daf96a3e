/*
 * Callbacks reporting whether the app-store page download succeeded or failed.
 */
package com.mivavan.videocalling.appstore

interface LiviHtmlListenerAppStore {
 fun onPageDownloaded()
 fun onPageDownloadFailed()
}
