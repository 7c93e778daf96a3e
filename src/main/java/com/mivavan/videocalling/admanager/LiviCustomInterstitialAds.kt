/*
 * Prepares and shows a full-screen HTML promotion as a dialog. builder() reads the placement
 * record, lists the banners, icons and HTML template not yet cached under filesDir/CUSTOM, and
 * passes them to the page and asset download tasks on a three-thread pool. After the assets load,
 * it fills adsDataArray with ten tag values and reports to adsListener. onViewCreated then parses
 * the cached template with Jsoup, writes each tag value into it by selector and loads the result
 * into a WebView. builder must finish before the dialog is shown, because onViewCreated reads
 * customAdsPage and adsDataArray.
 */
package com.mivavan.videocalling.admanager

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.FileUriExposedException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import androidx.annotation.RequiresApi
import androidx.fragment.app.DialogFragment

import com.mivavan.videocalling.CUSTOM_AD_PATH
import com.mivavan.videocalling.InterstitialAdsListenerData
import com.mivavan.videocalling.PromotionTagsValue
import com.mivavan.videocalling.R
import com.mivavan.videocalling.admanager.promotionad.LiviPromotionDataListener
import com.mivavan.videocalling.admanager.promotionad.LiviPromotionDataDownloading
import com.mivavan.videocalling.admanager.promotionad.LiviPromotionHtmlListener
import com.mivavan.videocalling.admanager.promotionad.LiviPromotionHtmlPageDownloading
import com.mivavan.videocalling.admanager.promotionad.loadingcustomData
import com.mivavan.videocalling.database.table.CustomAdPlacement
import com.mivavan.videocalling.roomTags
import com.mivavan.videocalling.utils.isNetworkConnected

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.jsoup.Jsoup

class LiviCustomInterstitialAds : DialogFragment() {

    /**
     * Receives loaded, failed and close events; while null, every event is dropped by the safe
     * calls.
     */
    var adsListener: InterstitialAdsListenerData? = null
    /**
     * Set false when builder starts and true only in onLoaded, after adsDataArray is filled.
     */
    var isReadyToShow = false
    /**
     * Mutable and nullable, so later reads in builder need ?. or !! rather than a smart cast.
     */
    private var tbAdvertisement: CustomAdPlacement? = null
    /**
     * Becomes false only on a successful load; the failure paths leave it unchanged.
     */
    var isLoadingAds: Boolean = true
    /**
     * Positions 0 to 9 pair with the same positions in roomTags; onViewCreated reads this list.
     */
    var adsDataArray = ArrayList<PromotionTagsValue>()
    /**
     * Its last path segment names the cached template file inside the CUSTOM folder.
     */
    var customAdsPage: String = ""
    var appId: String = ""
    var designPage: String = ""
    /**
     * Runs the asset download task on the shared executor and handles its result; both outcomes
     * shut the pool down.
     */
    private fun mDownloadingAssets(
        context: Context,
        path: ArrayList<String>,
        icons: ArrayList<String>,
        banners: ArrayList<String>,
        tbAdvertisement: CustomAdPlacement,
        executor: ExecutorService,
    ) {
        LiviPromotionDataDownloading(context,
            path,
            object : LiviPromotionDataListener {
                override fun onFailed() {
                    // The three core threads do not time out, so without shutdown they would stay
                    // alive after the work ends.
                    executor.shutdown()
                    adsListener?.onInterstitialAdsFailedAds()
                }

                override fun onLoaded() {
                    executor.shutdown()
                    // Shuffling makes icons[0] and banners[0] a random pick on each load; two
                    // CUSTOMMULTI entries give three icons (the placement icon plus two) and two
                    // banners.
                    Collections.shuffle(banners)
                    Collections.shuffle(icons)

                    // Starts fresh, so a repeated builder call does not keep old entries; add(pos,
                    // ...) requires size ≥ pos, so the calls must run in order 0 to 9.
                    adsDataArray = ArrayList()
                    try {
                        mStoreAdsDataIntoArray(0, tbAdvertisement.adsTitle)
                        mStoreAdsDataIntoArray(1, tbAdvertisement.adsDesc)
                        mStoreAdsDataIntoArray(2, icons[0])
                        // banners is empty when CUSTOMMULTI is missing or empty, so banners[0]
                        // throws and the catch reports failure; icons always holds at least the
                        // placement icon.
                        mStoreAdsDataIntoArray(3, banners[0])
                        mStoreAdsDataIntoArray(4, tbAdvertisement.install)
                        mStoreAdsDataIntoArray(5, tbAdvertisement.color)
                        mStoreAdsDataIntoArray(6, tbAdvertisement.DOWNLOAD)
                        mStoreAdsDataIntoArray(7, tbAdvertisement.REVIEW)
                        mStoreAdsDataIntoArray(8, tbAdvertisement.RATING)
                        // Slot 9 holds a JavaScript statement that assigns DOWNLOAD to
                        // window.location.
                        mStoreAdsDataIntoArray(9, "window.location='" + tbAdvertisement.DOWNLOAD + "';")

                    } catch (e: IndexOutOfBoundsException) {
                        adsListener?.onInterstitialAdsFailedAds()
                        return
                    }

                    // The flags change before the callback, so a listener that shows the dialog at
                    // once sees the ready state.
                    isLoadingAds = false
                    isReadyToShow = true
                    adsListener?.onInterstitialAdsLoaded()


                }
            }).executeOnExecutor(executor)
    }

    /**
     * Copies the attribute name and the selector (used later by doc.select) from roomTags[pos];
     * any exception is swallowed, and the entry is then silently absent.
     */
    fun mStoreAdsDataIntoArray(pos: Int, adsData: String) {
        try {
            val data = PromotionTagsValue()
            data.attr = roomTags[pos].attr
            data.id = roomTags[pos].ids
            data.data = adsData

            adsDataArray.add(pos, data)
        } catch (e: Exception) {
        }
    }

    /**
     * Set the listener before calling this, or the early failure callback is lost; offline, no
     * callback fires and isReadyToShow stays false.
     */
    fun builder(context: Context) {
        tbAdvertisement = loadingcustomData(context)
            ?: run {
                adsListener?.onInterstitialAdsFailedAds()
                return
            }
        isLoadingAds = true
        isReadyToShow = false

        // Three fixed threads with a queue of 15; the page download and the asset download each go
        // in as one task.
        val executor = ThreadPoolExecutor(
            3,
            3,
            0L,
            TimeUnit.MILLISECONDS,
            ArrayBlockingQueue(15)
        )
        val path = ArrayList<String>()
        val banners = ArrayList<String>()
        val icons = ArrayList<String>()

        // The cache folder shared with onViewCreated; the result of mkdir is not checked.
        val file = File(context.filesDir.toString(), "CUSTOM")
        if (!file.exists()) {
            file.mkdir()
        }
        val icon = tbAdvertisement?.icon.toString()
        appId = tbAdvertisement?.id.toString()
        icons.add(icon)
        customAdsPage = tbAdvertisement!!.DESIGNPAGE
        // For customAdsPage "a/b/page.html" this gives ".../CUSTOM/page.html"; with no '/',
        // lastIndexOf gives -1, so the whole string is kept.
        val htmlpath =
            file.toString() + File.separator + customAdsPage.substring(customAdsPage.lastIndexOf('/') + 1)
        val data = tbAdvertisement?.CUSTOMMULTI
        if (data != null && data != "") {
            // Expects an array of objects that each hold "banner" and "icon" strings; malformed
            // JSON or a missing key throws JSONException out of builder.
            val jsonArray = JSONArray(data)
            for (i in 0 until jsonArray.length()) {

                val jsonObject = jsonArray.getJSONObject(i)
                banners.add(jsonObject.getString("banner"))
                icons.add(jsonObject.getString("icon"))
            }
        }
        // Only files not already in the cache are queued; names containing "http" are used as
        // given, and other names are prefixed with CUSTOM_AD_PATH.
        for (banner in banners) {
            if (!File(file, banner).exists()) {
                if (banner.contains("http")) {
                    path.add(banner)
                } else {
                    path.add(CUSTOM_AD_PATH + "/" + banner)

                }

            }
        }
        // Covers the placement icon as well as the CUSTOMMULTI icons.
        for (icon in icons) {
            if (!File(file, icon).exists()) {
                if (icon.contains("http")) {

                    path.add(icon)
                } else {
                    path.add(CUSTOM_AD_PATH + "/" + icon)
                }

            }
        }

        // With the template cached, the flow goes straight to the assets; both branches need the
        // network.
        if (File(htmlpath).exists()) {
            if (context.isNetworkConnected()) {
                mDownloadingAssets(context, path, icons, banners, tbAdvertisement!!, executor)
            }
        } else {
            if (context.isNetworkConnected()) {
                // Takes the cache folder and customAdsPage; on success it chains the asset task
                // onto the same executor, so the pool is shut down only by the asset callbacks or
                // by a page failure.
                LiviPromotionHtmlPageDownloading(context,
                    file.absolutePath,
                    object : LiviPromotionHtmlListener {
                        override fun onPageDownloadFailed() {
                            executor.shutdown()
                            adsListener?.onInterstitialAdsFailedAds()
                        }

                        override fun onPageDownloaded() {
                            mDownloadingAssets(
                                context,
                                path,
                                icons,
                                banners,
                                tbAdvertisement!!,
                                executor
                            )

                        }
                    }).executeOnExecutor(executor, customAdsPage)
            }
        }
    }

    /**
     * Must be called before builder so that the builder results reach the listener.
     */
    fun customAdsListener(listener: InterstitialAdsListenerData) {
        adsListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.custom_promotion_interstitial, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then; this makes the dialog fill the
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Depends on builder having set customAdsPage and filled adsDataArray.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back or outside cancel acts like the close button; dismissAllowingStateLoss avoids the
        // exception thrown after the state is saved.
        dialog?.setOnCancelListener {
            dismissAllowingStateLoss()
            adsListener?.onInterstitialAdsClose()
        }

        // Needs JavaScript for the window.location snippet and file access for cached assets that
        // the base URL resolves.
        with(requireView().findViewById<WebView>(R.id.webview_ads_close_ads_network).settings) {

            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            allowFileAccess = true
            builtInZoomControls = true
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
            saveFormData = false
        }


        requireView().findViewById<RelativeLayout>(R.id.ads_close_ads_network).setOnClickListener {
            dismissAllowingStateLoss()
            adsListener?.onInterstitialAdsClose()

        }
        requireView().findViewById<WebView>(R.id.webview_ads_close_ads_network).webViewClient =
            object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String,
                ) {
                    // Hides the WebView on a load error instead of showing the error page.
                    requireView().findViewById<WebView>(R.id.webview_ads_close_ads_network)
                        .visibility = View.INVISIBLE
                }

                // Hands every navigation to an external ACTION_VIEW activity and returns true, so
                // the WebView itself never navigates; NEW_TASK is needed to start from a
                // non-activity context.
                @RequiresApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                    try {
                        view.context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    url
                                )
                            ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    } catch (e: FileUriExposedException) {
                        e.printStackTrace()

                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()

                    }
                    return true

                }
            }
        requireView().findViewById<WebView>(R.id.webview_ads_close_ads_network).webChromeClient =
            object : WebChromeClient() {
                // Every progress update restarts a 300 ms fade toward full opacity.
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    view.animate().alpha(1.0f).setDuration(300)
                        .setInterpolator(DecelerateInterpolator())
                        .start()
                }
            }
        try {
            // If context is null, toString gives "null", so the parse below fails with an
            // IOException that is caught.
            val file = File(
                context?.filesDir.toString(),
                "CUSTOM"
            )

            // Must build the same name as builder, or the cached template is not found.
            val htmlPath = file.toString() + File.separator + customAdsPage.substring(
                customAdsPage.lastIndexOf(
                    '/'
                ) + 1
            )

            try {
                val doc = Jsoup.parse(File(htmlPath), "utf-8")

                // Fill the downloaded template with the ad's values, by selector
                for (data in adsDataArray) {

                    // "innerHTML" replaces element content; any other name sets that attribute on
                    // every element the selector matches, for example attr "src" with the stored
                    // banner name.
                    if (data.attr == "innerHTML") {
                        doc.select(data.id).html(data.data)
                    } else {
                        doc.select(data.id).attr(data.attr, data.data)
                    }
                }
                // With the base URL at the CUSTOM folder, relative banner and icon names load from
                // the cache.
                requireView().findViewById<WebView>(R.id.webview_ads_close_ads_network)
                    .loadDataWithBaseURL(
                        "file://" + file + File.separator,
                        doc.outerHtml(), "text/html", "utf-8", null
                    )
            } catch (e: IOException) {
                // A missing template leaves the WebView empty, and no listener event fires.
                e.printStackTrace()
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }
}
