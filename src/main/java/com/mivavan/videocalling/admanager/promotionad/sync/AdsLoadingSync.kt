/*
 * Downloads each image URL given at construction into a "CUSTOM" folder under the app's files
 * directory on a background thread, then reports to an AdsLoaded callback on the main thread.
 * doInBackground names each file from the text after the URL's last slash and calls download once
 * per URL, in list order. It keeps the URLs whose file was already cached or was fully fetched.
 * onPostExecute passes that list, with the pos value from the constructor, to onLoaded, or calls
 * onFailed when the list is empty. The arguments given to execute are ignored.
 */
package com.mivavan.videocalling.admanager.promotionad.sync

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import android.os.Process
import com.mivavan.videocalling.admanager.promotionad.callback.AdsLoaded
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class AdsLoadingSync(
    @field:SuppressLint("StaticFieldLeak") private val context: Context,
    private val paths: ArrayList<String>,
    private val adsLoaded: AdsLoaded,
    private val pos: Int
) : AsyncTask<String, Int, ArrayList<String>>() {

    /**
     * Returns true without any network call when a file of that name already exists, so the name
     * alone decides reuse; every exception caught below ends in false.
     */
    private fun download(downloadUrl: String, imageName: String): Boolean {
        try {
            var inputStream: InputStream? = null
            val url = URL(downloadUrl)
            val cacheFile = File(context.filesDir.toString(), "CUSTOM")
            if (!cacheFile.exists()){
                cacheFile.mkdir()
            }
            val image = File(cacheFile, imageName)
            if (image.exists()) {
                return true
            }

            val connection = url.openConnection() as HttpURLConnection
            connection.setRequestMethod("GET")
            connection.connect()
            // Any status other than 200 returns false before the output file is opened, so no
            // empty file is left behind.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = connection.inputStream

            } else {
                connection.disconnect()
                return false
            }
            val fileOutputStream = FileOutputStream(image)
            val data = ByteArray(64000)
            var count: Int
            try {
                inputStream?.let {
                    // Copies in 64000-byte chunks, and a read of 0 or -1 ends the loop.
                    while (true) {
                        count = it.read(data)
                        if (count <= 0) {
                            break
                        }
                        fileOutputStream.write(data, 0, count)
                    }


                }
            } catch (e: IOException) {
                // A partial file would be reused as complete, so it goes.
                fileOutputStream.close()
                image.delete()
                // Rethrown so that the outer catch logs it and the method returns false.
                throw e
            } finally {
                inputStream?.close()
                connection.disconnect()
            }
            fileOutputStream.close()
            return true
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    override fun doInBackground(vararg params: String): ArrayList<String> {
        // Raises this worker thread to display priority while the downloads run.
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY)
        val arrayList = ArrayList<String>()
        val size = paths.size
        for (i in 0 until size) {
            val url = paths[i]
            val fileName = url.substring(url.lastIndexOf('/') + 1)
            if (download(url, fileName)) {
                arrayList.add(this.paths[i])
            }
        }
        return arrayList
    }

    override fun onPostExecute(arrayList: ArrayList<String>) {
        super.onPostExecute(arrayList)
        // Partial success still counts as loaded: one cached URL out of five goes to onLoaded.
        if (arrayList.size != 0) {
            adsLoaded.onLoaded(arrayList, this.pos)
        } else {
            adsLoaded.onFailed()
        }

    }

}
