/*
 * Shows a full-screen promotion page in a WebView, built from a cached HTML template whose
 * elements are filled with promotion rows from the local database. If the template named after the
 * last path segment of APPSTORELINK already exists under filesDir/CUSTOM, onCreate fills and loads
 * it at once; otherwise it is downloaded on an IO coroutine and the same fill-in runs when the
 * download listener reports success. setCustomAdsData turns the rows into adsDataArray entries of
 * CSS selector, attribute and value, which onCreate applies to the parsed Jsoup document. Tapping
 * the close layout or pressing back sends a broadcast with receiverName as its action and finishes
 * the activity.
 */
package com.melvaren.livevideoliviapps.appstoredata

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.melvaren.livevideoliviapps.R
import com.mivavan.videocalling.APPSTORELINK
import com.mivavan.videocalling.PROMOTION_BROADCAST_RECEIVER
import com.mivavan.videocalling.admanager.promotionad.PromotionAdsUtil
import com.mivavan.videocalling.appstore.LiviHtmlListenerAppStore
import com.mivavan.videocalling.appstore.LiviHtmlPageDownloadAppStore
import com.mivavan.videocalling.appstore.LiviTagsValueStore
import com.mivavan.videocalling.database.instances
import com.mivavan.videocalling.database.table.CustomAdPlacement

import java.io.File
import java.io.IOException
import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.jsoup.Jsoup
import org.jsoup.safety.Safelist

class MelvaRenAppStoreAds : AppCompatActivity() {
    /**
     * Broadcast action sent on close; the close tap and the back key both read it, so changing it
     * before either fires changes who is notified.
     */
    var receiverName = PROMOTION_BROADCAST_RECEIVER
    /**
     * Each setCustomAdsData call appends to this list; the fill loops in onCreate read it right
     * after that call.
     */
    private var adsDataArray = ArrayList<LiviTagsValueStore>()
    @SuppressLint("SetJavaScriptEnabled", "LongLogTag")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing 0, 0 turns off the opening transition animation.
        overridePendingTransition(0, 0)
        setContentView(R.layout.livi_appstore_intertitial)
        adsDataArray = ArrayList()
        val myDirectory = File(
            filesDir.toString(), "CUSTOM"
        )
        // Creates CUSTOM when missing so the download has a target directory; does nothing if it
        // already exists.
        myDirectory.mkdirs()
        // The file name is the text after the last '/': a link ending in "/ads/page.html" gives
        // "page.html"; with no '/', lastIndexOf returns -1 and substring(0) keeps the whole link.
        if (File(
                myDirectory.toString() + File.separator +
                        APPSTORELINK.substring(APPSTORELINK.lastIndexOf('/') + 1)
            ).exists()
        ) {
            // onCreate already runs on the main thread, so this block runs immediately rather than
            // later.
            runOnUiThread {
                try {
                    findViewById<ProgressBar>(R.id.loadProgress).visibility = View.GONE
                    val myDirectory = File(filesDir.toString(), "CUSTOM")
                    val baseUrl =
                        myDirectory.toString() + File.separator + APPSTORELINK.substring(APPSTORELINK.lastIndexOf('/') + 1)
                    try {
                        // A read or parse failure throws IOException, caught below; the progress
                        // bar is already hidden, so the WebView just gets no content.
                        val doc = Jsoup.parse(File(baseUrl), "utf-8")
                        setCustomAdsData()
                        // Banner entries have an empty idTitle, so only their image and store link
                        // are set; list entries also fill title, downloads, rating and unhide
                        // their slot. A selector that matches nothing gives an empty selection,
                        // and attr or html on it changes nothing.
                        for (mData in adsDataArray) {
                            doc.select(mData.idImg).attr(mData.attrimg, mData.dataImg)
                            if (mData.idTitle != "") {
                                // Safelist.basic removes tags outside its basic set before the
                                // text is inserted as inner HTML.
                                doc.select(mData.idTitle).html(Jsoup.clean(mData.dataTitle, Safelist.basic()))
                                doc.select(mData.idDownloadLink).html(Jsoup.clean(mData.dataDownloadLink, Safelist.basic()))
                                doc.select(mData.idRating).html(Jsoup.clean(mData.dataRating, Safelist.basic()))
                            }
                            if (mData.idTitle != "") {
                                doc.select(mData.idShowList).attr(mData.attrShowList, mData.dataShowList)
                            }
                            doc.select(mData.idStoreLink).attr(mData.attrStoreLink, mData.dataStoreLink)
                        }
                        val webview = findViewById<WebView>(R.id.webview_ads_close_ads_network)
                        webview.loadDataWithBaseURL(
                            "file://" + myDirectory + File.separator, doc.outerHtml(),
                            "text/html", "utf-8", null
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
        } else GlobalScope.launch(Dispatchers.IO) {
            // Downloads APPSTORELINK into the CUSTOM directory; the fill-in below matches the
            // cached branch and re-derives the same file path.
            LiviHtmlPageDownloadAppStore(
                this@MelvaRenAppStoreAds, myDirectory.toString(), object : LiviHtmlListenerAppStore {
                    override fun onPageDownloaded() {
                        // View and WebView calls must run on the main thread, so the work is
                        // posted there from the listener.
                        runOnUiThread {
                            try {
                                findViewById<ProgressBar>(R.id.loadProgress).visibility = View.GONE
                                val myDirectory = File(filesDir.toString(), "CUSTOM")
                                val baseUrl =
                                    myDirectory.toString() + File.separator + APPSTORELINK.substring(APPSTORELINK.lastIndexOf('/') + 1)
                                try {
                                    val doc = Jsoup.parse(File(baseUrl), "utf-8")
                                    setCustomAdsData()
                                    for (mData in adsDataArray) {
                                        doc.select(mData.idImg).attr(mData.attrimg, mData.dataImg)
                                        if (mData.idTitle != "") {
                                            doc.select(mData.idTitle).html(Jsoup.clean(mData.dataTitle, Safelist.basic()))
                                            doc.select(mData.idDownloadLink).html(Jsoup.clean(mData.dataDownloadLink, Safelist.basic()))
                                            doc.select(mData.idRating).html(Jsoup.clean(mData.dataRating, Safelist.basic()))
                                        }
                                        if (mData.idTitle != "") {
                                            doc.select(mData.idShowList).attr(mData.attrShowList, mData.dataShowList)
                                        }
                                        doc.select(mData.idStoreLink).attr(mData.attrStoreLink, mData.dataStoreLink)
                                    }
                                    val webview = findViewById<WebView>(R.id.webview_ads_close_ads_network)
                                    webview.loadDataWithBaseURL(
                                        "file://" + myDirectory + File.separator, doc.outerHtml(),
                                        "text/html", "utf-8", null
                                    )
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            } catch (e: IndexOutOfBoundsException) {
                                e.printStackTrace()
                            } catch (e: NullPointerException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // On failure nothing happens: the progress bar stays visible and no page is
                    // loaded.
                    override fun onPageDownloadFailed() {
                    }
                }).execute(
                *arrayOf(
                    APPSTORELINK
                )
            )
        }
        val webSettings = findViewById<WebView>(R.id.webview_ads_close_ads_network).settings
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.builtInZoomControls = true
        webSettings.allowFileAccess = true
        webSettings.javaScriptEnabled = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.saveFormData = false
        // Tapping the close layout notifies receivers, then closes the screen.
        findViewById<RelativeLayout>(R.id.ads_close_ads_network).setOnClickListener {
            val intent = Intent()
            intent.action = receiverName
            sendBroadcast(intent)
            finish()
        }
        findViewById<WebView>(R.id.webview_ads_close_ads_network).setBackgroundColor(
            Color.TRANSPARENT
        )
        // The WebView starts fully transparent; the chrome client below fades it in once loading
        // reports progress.
        findViewById<WebView>(R.id.webview_ads_close_ads_network).alpha = 0.0f
        findViewById<WebView>(R.id.webview_ads_close_ads_network).webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView, errorCode: Int, description: String, failingUrl: String
            ) {
                // A load error hides the WebView entirely.
                findViewById<WebView>(R.id.webview_ads_close_ads_network).visibility = View.INVISIBLE
            }

            // Every navigation is handed to an external ACTION_VIEW intent, and returning true
            // keeps the WebView on the ad page. If no app can open the URL, the exception is only
            // logged.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    view.context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    )
                } catch (anfe: ActivityNotFoundException) {
                    anfe.printStackTrace()
                }
                return true
            }
        }
        findViewById<WebView>(R.id.webview_ads_close_ads_network).webChromeClient = object : WebChromeClient() {
            // Each progress update restarts a 300 ms fade toward alpha 1; once the view is opaque,
            // later updates cause no visible change.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                view.animate()
                    .alpha(1f).setDuration(300).setInterpolator(
                        DecelerateInterpolator()
                    ).start()
            }
        }
    }

    /**
     * Back works like the close button: broadcast, finish, and the key counts as handled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent()
            intent.action = receiverName
            sendBroadcast(intent)
            finish()
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Hides the status and navigation bars in sticky immersive mode; this is set again on
        // every resume.
        window.decorView
            .systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    /**
     * Reads promotion rows, shuffles them and appends one entry per shown row. Rows with appstore
     * 1 fill the single banner slot (img id=banner, a id=button); rows with appstore 0 fill
     * numbered list slots such as hide1, title1, icon1, button1, downloads1 and rating1. Rows
     * whose package is this app or already has a launch intent are skipped.
     */
    fun setCustomAdsData() {
        // List slot numbers start at 1 and increase only when a list entry is added, so skipped
        // rows leave no gaps.
        var currentItem = 1
        val bannerListOrder: MutableList<CustomAdPlacement> =
            (instances?.customAdPlacementDao()
                ?.getMstPromotion() as ArrayList<CustomAdPlacement>?)!!
        // Shuffling changes which rows take the banner and list slots each time the screen opens.
        Collections.shuffle(bannerListOrder)
        val bannerSize = bannerListOrder.size
        // Stays set after an installed store app until the next list item takes the banner slot
        var isAppInstalled = false
        for (i in 0 until bannerSize) {
            // Strips the Play Store details prefix to get a package name; any other install value
            // is left unchanged.
            var appPackage =
                bannerListOrder[i].install.replace("https://play.google.com/store/apps/details?id=", "")
            // An appstore 1 row becomes a banner only if it is not this app and has no launch
            // intent; otherwise the flag lets a later appstore 0 row take the banner slot.
            if (bannerListOrder[i].appstore == 1) {
                if (appPackage != packageName && PromotionAdsUtil.getLaunchIntent(
                        this@MelvaRenAppStoreAds, appPackage.trim())
                    == null
                ) {
                    val data = LiviTagsValueStore()
                    data.idTitle = ""
                    data.attrTitle = ""
                    data.dataTitle = ""
                    data.idImg = "img[id=banner]"
                    data.attrimg = "src"
                    data.dataImg = bannerListOrder[i].banner
                    data.idStoreLink = "a[id=button]"
                    data.attrStoreLink = "href"
                    data.dataStoreLink = bannerListOrder[i].install
                    adsDataArray.add(data)
                } else {
                    isAppInstalled = true
                }
            }
            // This check runs for every row, but the branches inside only match appstore 0, so
            // appstore 1 rows add nothing more here.
            if (appPackage != packageName && PromotionAdsUtil.getLaunchIntent(
                    this@MelvaRenAppStoreAds, appPackage.trim())
                == null
            ) {
                // Example after shuffling: A (appstore 1, installed), B and C (appstore 0, not
                // installed). A sets the flag, B becomes a banner entry and clears it, and C
                // becomes list slot 1.
                if (isAppInstalled && bannerListOrder[i].appstore == 0) {
                    val data = LiviTagsValueStore()
                    data.idTitle = ""
                    data.attrTitle = ""
                    data.dataTitle = ""
                    data.idImg = "img[id=banner]"
                    data.attrimg = "src"
                    data.dataImg = bannerListOrder[i].banner
                    data.idStoreLink = "a[id=button]"
                    data.attrStoreLink = "href"
                    data.dataStoreLink = bannerListOrder[i].install
                    adsDataArray.add(data)
                    isAppInstalled = false
                } else if (bannerListOrder[i].appstore == 0) {
                    val data = LiviTagsValueStore()
                    data.idShowList = "div[id='hide" + currentItem + "']"
                    data.attrShowList = "style"
                    data.dataShowList = "display:block"
                    data.idTitle = "div[id='title" + currentItem + "']"
                    data.attrTitle = "innerHTML"
                    data.dataTitle = bannerListOrder[i].adsTitle
                    data.idImg = "img[id=icon" + currentItem + "]"
                    data.attrimg = "src"
                    data.dataImg = bannerListOrder[i].icon
                    data.idStoreLink = "a[id=button" + currentItem + "]"
                    data.attrStoreLink = "href"
                    data.dataStoreLink = bannerListOrder[i].install
                    data.idDownloadLink = "span[id=downloads" + currentItem + "]"
                    data.attrDownloadLink = "innerHTML"
                    data.dataDownloadLink = bannerListOrder[i].DOWNLOAD
                    data.idRating = "b[id=rating" + currentItem + "]"
                    data.attrRating = "innerHTML"
                    data.dataRating = bannerListOrder[i].RATING
                    adsDataArray.add(data)
                    // Advances only after an entry is added, so the next list row targets the next
                    // slot.
                    currentItem++
                }
            }
        }
    }
}
