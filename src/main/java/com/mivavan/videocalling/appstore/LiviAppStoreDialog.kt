/*
 * Shows a full-screen dialog that fills a cached HTML template with shuffled promotion entries and
 * renders it in a WebView. It reports loaded, failed and closed events to an optional listener. On
 * view creation it sets up the WebView and looks for the template under filesDir/CUSTOM, named
 * after the last path segment of APPSTORELINK. If the template is there, setCustomAdsData turns
 * database promotion rows into selector, attribute and value entries in adsDataArray, and Jsoup
 * applies each entry to the parsed page before it is loaded. When setCustomAdsData runs with no
 * template present, it starts a background download and reports the outcome instead.
 */
package com.mivavan.videocalling.appstore

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.mivavan.videocalling.APPSTORELINK
import com.mivavan.videocalling.InterstitialAdsListenerData
import com.mivavan.videocalling.admanager.promotionad.PromotionAdsUtil
import com.mivavan.videocalling.database.instances
import com.mivavan.videocalling.database.table.CustomAdPlacement
import com.mivavan.videocalling.databinding.AppstoreDialogBinding
import java.io.File
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.safety.Safelist

class LiviAppStoreDialog : DialogFragment() {

    /**
     * Assigned in onCreateView, so it may only be used from onViewCreated onward.
     */
    private lateinit var dialogBinding: AppstoreDialogBinding
    /**
     * Cleared in onViewCreated and appended to by setCustomAdsData; its size decides whether
     * loaded or failed is reported.
     */
    var adsDataArray = ArrayList<LiviTagsValueStore>()
    /**
     * When null, no loaded, failed or close events are delivered.
     */
    var adsListener: InterstitialAdsListenerData? = null

    /**
     * Must be called before the view is created, or the events fired from onViewCreated are lost.
     */
    fun customAdsListener(listener: InterstitialAdsListenerData) {
        this.adsListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialogBinding = AppstoreDialogBinding.inflate(inflater, container, false)
        return dialogBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only once the dialog has started, so the full-screen size is
        // applied here.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isAdded) {
            // Back press or an outside touch dismisses and reports close, the same as the close
            // button.
            dialog?.setOnCancelListener { dialog: DialogInterface? ->
                dismissAllowingStateLoss()
                adsListener?.onInterstitialAdsClose()
            }

            // The template renders with JavaScript, DOM storage, the database and file access
            // enabled, and form data is not saved.
            val webSettings = dialogBinding.webviewAdsCloseAdsNetwork.getSettings()
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
            webSettings.setSupportMultipleWindows(true)
            webSettings.setBuiltInZoomControls(true)
            webSettings.setAllowFileAccess(true)
            webSettings.setJavaScriptEnabled(true)
            webSettings.setDatabaseEnabled(true)
            webSettings.setDomStorageEnabled(true)
            webSettings.setSaveFormData(false)

            dialogBinding.adsCloseAdsNetwork.setOnClickListener { v: View? ->
                dismissAllowingStateLoss()
                adsListener?.onInterstitialAdsClose()
            }

            // Transparent and fully see-through until onProgressChanged fades the page in.
            dialogBinding.webviewAdsCloseAdsNetwork.setBackgroundColor(0)
            dialogBinding.webviewAdsCloseAdsNetwork.setAlpha(0f)

            dialogBinding.webviewAdsCloseAdsNetwork.setWebViewClient(object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                    // Only hides the page; no listener event is sent for a load error.
                    dialogBinding.webviewAdsCloseAdsNetwork.setVisibility(View.INVISIBLE)
                }

                // Every navigation goes to an external VIEW intent and returning true keeps the
                // WebView from loading it; if no activity handles the URL, the stack trace is
                // printed and nothing opens.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    try {
                        val browserIntent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        view.getContext().startActivity(browserIntent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                    return true
                }
            })
            dialogBinding.webviewAdsCloseAdsNetwork.setWebChromeClient(object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Each progress update starts the same 300 ms fade to full opacity, so
                    // repeated calls converge on alpha 1.
                    view.animate().alpha(1f).setDuration(300).setInterpolator(DecelerateInterpolator()).start()
                }
            })

            // Reset so that recreating the view does not append entries twice.
            adsDataArray = ArrayList<LiviTagsValueStore>()
            val rootDirectory = File(context?.filesDir.toString(), "CUSTOM")
            rootDirectory.mkdirs()
            // A link ending in /page.html gives the file CUSTOM/page.html; the same path is
            // rebuilt in setCustomAdsData.
            val htmlFile =
                rootDirectory.toString() + File.separator + APPSTORELINK.substring(APPSTORELINK.lastIndexOf('/') + 1)
            val htmlPage = File(htmlFile)
            // If the template is absent, nothing is rendered and no event fires from this method.
            if (htmlPage.exists()) {
                if (htmlFile != null) {
                    try {
                        val doc: Document = Jsoup.parse(File(htmlFile), "utf-8")
                        val adsview = doc
                        // Fills adsDataArray synchronously; with the template present, it also
                        // reports loaded or failed by list size, before the loaded report below.
                        setCustomAdsData(requireContext())
                        // Image src and store link href are set for every entry; title, downloads,
                        // rating and visibility are set only for list entries, whose idTitle is
                        // not empty. A selector that matches nothing leaves the page unchanged.
                        for (data in adsDataArray) {
                            adsview.select(data.idImg).attr(data.attrimg, data.dataImg)
                            if (!data.idTitle.equals("")) {
                                // Database text passes through Jsoup.clean with the basic
                                // safelist, so only basic formatting tags remain in the inserted
                                // HTML.
                                adsview.select(data.idTitle).html(Jsoup.clean(data.dataTitle, Safelist.basic()))
                                adsview.select(data.idDownloadLink).html(Jsoup.clean(data.dataDownloadLink, Safelist.basic()))
                                adsview.select(data.idRating).html(Jsoup.clean(data.dataRating, Safelist.basic()))
                            }
                            if (!data.idTitle.equals("")) {
                                // Sets display:block on the numbered hide container so that list
                                // slot shows.
                                adsview.select(data.idShowList).attr(data.attrShowList, data.dataShowList)
                            }
                            adsview.select(data.idStoreLink).attr(data.attrStoreLink, data.dataStoreLink)
                        }
                        // The base URL is the CUSTOM directory, so relative resources in the
                        // template resolve against files stored there.
                        dialogBinding.webviewAdsCloseAdsNetwork.loadDataWithBaseURL(
                            "file://" + rootDirectory + File.separator,
                            adsview.outerHtml(),
                            "text/html",
                            "utf-8",
                            null
                        )

                        // Sent once the HTML is handed to the WebView, not after it finishes
                        // loading.
                        adsListener?.onInterstitialAdsLoaded()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any parse or selection exception becomes a failed event.
                        adsListener?.onInterstitialAdsFailedAds()
                    }
                } else {
                    adsListener?.onInterstitialAdsFailedAds()
                }
            }
        }
    }


    /**
     * Builds adsDataArray from the shuffled promotion rows. A row with appstore 1 yields a banner
     * entry, while a row with appstore 0 yields a numbered list entry. Both kinds skip the package
     * com.mivavan.videocalling and any package whose launch intent is not null. It then reports by
     * list size, or downloads the template first if it is missing.
     */
    fun setCustomAdsData(context: Context) {
        // Set when an appstore 1 row is skipped; the next usable appstore 0 row then fills the
        // banner slot instead of a list slot.
        var type = false
        val promotionlist = instances?.customAdPlacementDao()?.getMstPromotion() as ArrayList<CustomAdPlacement>?
        Collections.shuffle(promotionlist!!)
        var i = 0
        while (i < promotionlist.size) {
            // For example, an install URL ending in details?id=com.example.app leaves
            // com.example.app.
            val packagename =
                promotionlist[i].install.replace("https://play.google.com/store/apps/details?id=", "")
            if (promotionlist[i].appstore == 1) {
                if (packagename != "com.mivavan.videocalling" && PromotionAdsUtil.getLaunchIntent(
                        context,
                        packagename.trim()) == null
                ) {
                    // A banner entry keeps idTitle empty, so only the banner image src and the
                    // button href are set.
                    val tagsValueStore = LiviTagsValueStore()
                    tagsValueStore.idTitle = ""
                    tagsValueStore.attrTitle = ""
                    tagsValueStore.dataTitle = ""
                    tagsValueStore.idImg = "img[id=banner]"
                    tagsValueStore.attrimg = "src"
                    tagsValueStore.dataImg = promotionlist[i].banner
                    tagsValueStore.idStoreLink = "a[id=button]"
                    tagsValueStore.attrStoreLink = "href"
                    tagsValueStore.dataStoreLink = promotionlist[i].install
                    adsDataArray.add(tagsValueStore)
                } else {
                    type = true
                }
            }
            // Runs for every row, but only appstore 0 rows can add an entry here.
            if (packagename != "com.mivavan.videocalling" && PromotionAdsUtil.getLaunchIntent(context, packagename.trim()) == null) {
                // Example: if the first row has appstore 1 and is skipped, a following usable
                // appstore 0 row supplies its banner image to the banner slot, and the flag is
                // cleared.
                if (type && promotionlist[i].appstore == 0) {
                    val tagsValueStore = LiviTagsValueStore()
                    tagsValueStore.idTitle = ""
                    tagsValueStore.attrTitle = ""
                    tagsValueStore.dataTitle = ""
                    tagsValueStore.idImg = "img[id=banner]"
                    tagsValueStore.attrimg = "src"
                    tagsValueStore.dataImg = promotionlist[i].banner
                    tagsValueStore.idStoreLink = "a[id=button]"
                    tagsValueStore.attrStoreLink = "href"
                    tagsValueStore.dataStoreLink = promotionlist[i].install
                    adsDataArray.add(tagsValueStore)
                    type = false
                } else if (promotionlist[i].appstore == 0) {
                    val tagsValueStore = LiviTagsValueStore()
                    // Slot numbers come from the row's shuffled index plus one, so i = 2 targets
                    // hide3, title3, icon3, button3, downloads3 and rating3. Skipped rows leave
                    // gaps in the numbering.
                    tagsValueStore.idShowList = "div[id='hide" + (i + 1) + "']"
                    tagsValueStore.attrShowList = "style"
                    tagsValueStore.dataShowList = "display:block"
                    tagsValueStore.idTitle = "div[id='title" + (i + 1) + "']"
                    tagsValueStore.attrTitle = "innerHTML"
                    tagsValueStore.dataTitle = promotionlist[i].adsTitle
                    tagsValueStore.idImg = "img[id=icon" + (i + 1) + "]"
                    tagsValueStore.attrimg = "src"
                    tagsValueStore.dataImg = promotionlist[i].icon
                    tagsValueStore.idStoreLink = "a[id=button" + (i + 1) + "]"
                    tagsValueStore.attrStoreLink = "href"
                    tagsValueStore.dataStoreLink = promotionlist[i].install
                    tagsValueStore.idDownloadLink = "span[id=downloads" + (i + 1) + "]"
                    tagsValueStore.attrDownloadLink = "innerHTML"
                    tagsValueStore.dataDownloadLink = promotionlist[i].DOWNLOAD
                    tagsValueStore.idRating = "b[id=rating" + (i + 1) + "]"
                    tagsValueStore.attrRating = "innerHTML"
                    tagsValueStore.dataRating = promotionlist[i].RATING
                    adsDataArray.add(tagsValueStore)
                }
            }
            i++
        }


        val rootDirectory = File(context.filesDir.toString(), "CUSTOM")
        rootDirectory.mkdirs()
        val htmlFile =
            rootDirectory.toString() + File.separator + APPSTORELINK.substring(APPSTORELINK.lastIndexOf('/') + 1)
        val htmlPage = File(htmlFile)
        // Download runs on the IO dispatcher; the listener hears loaded only if the page arrives
        // and at least one entry was built.
        if (!htmlPage.exists()) {
            GlobalScope.launch(Dispatchers.IO) {

                LiviHtmlPageDownloadAppStore(
                    context, rootDirectory.toString(), object : LiviHtmlListenerAppStore {
                        override fun onPageDownloaded() {
                            if (adsDataArray.size > 0) {
                                adsListener?.onInterstitialAdsLoaded()
                            } else {
                                adsListener?.onInterstitialAdsFailedAds()
                            }
                        }

                        override fun onPageDownloadFailed() {
                            adsListener?.onInterstitialAdsFailedAds()
                        }
                    }).execute(APPSTORELINK)


            }
        } else {
            // The template already exists, so the result depends only on whether any entry was
            // built.
            if (adsDataArray.size > 0) {
                adsListener?.onInterstitialAdsLoaded()
            } else {
                adsListener?.onInterstitialAdsFailedAds()
            }
        }


    }

    fun dataShow() {

    }

}
