package com.mivavan.videocalling.admanager.promotionad

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.jsoup.Jsoup

/**
 * Saves a web page and the files it refers to by relative path (images, scripts, style sheets)
 * under one folder, so the page can be shown from that folder without a network.
 */
class LiviPromotionHtmlTagsSaveJsoup {

    /**
     * Saves the page at url as dir/fileName and each relative asset at the same relative path under
     * dir. Returns false, leaving no page file, when the page or any asset cannot be saved.
     */
    fun getPage(url: String, dir: String, fileName: String): Boolean {
        val page = File(dir, fileName)
        try {
            val html = download(url) ?: return false
            val doc = Jsoup.parse(String(html, Charsets.UTF_8), url)
            for (element in doc.select("img[src], script[src], link[href]")) {
                val attr = if (element.hasAttr("src")) "src" else "href"
                val path = element.attr(attr)
                // Absolute, protocol-relative, data and anchor references are left to the WebView.
                if (path.isEmpty() || path.contains("://") || path.startsWith("//") ||
                    path.startsWith("data:") || path.startsWith("#")
                ) {
                    continue
                }
                val asset = File(dir, path.substringBefore('?').removePrefix("/"))
                if (!asset.exists()) {
                    val bytes = download(element.absUrl(attr)) ?: return false
                    asset.parentFile?.mkdirs()
                    FileOutputStream(asset).use { it.write(bytes) }
                }
            }
            File(dir).mkdirs()
            FileOutputStream(page).use { it.write(html) }
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            if (page.exists()) {
                page.delete()
            }
        }
        return false
    }

    /**
     * The body of a GET on url, or null unless the answer is 200.
     */
    private fun download(url: String): ByteArray? {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "GET"
            connection.connect()
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                return null
            }
            return connection.inputStream.use { it.readBytes() }
        } finally {
            connection.disconnect()
        }
    }
}
