/*
 * Downloads a list of URLs one after another on an AsyncTask background thread into a CUSTOM
 * folder under the app's files directory, then reports the outcome on the main thread.
 * doInBackground calls downloading for each path and turns the success count into a "done" or
 * "failed" string. onPostExecute maps that string to the listener's onLoaded or onFailed.
 */
package com.mivavan.videocalling.admanager.promotionad

import android.content.Context
import android.os.AsyncTask
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList

class LiviPromotionDataDownloading(val context: Context, private val paths: ArrayList<String>, private val customDataListener: LiviPromotionDataListener) : AsyncTask<String?, Int?, String?>() {


    /**
     * Returns true when the file is present afterwards. A file already saved counts as success
     * without a request, and a fresh download succeeds only if the bytes written equal the
     * response's Content-Length.
     */
    private fun downloading(downloadUrl: String): Boolean {


        var path = ""
        try {
            val url = URL(downloadUrl)
            val customDirectory = File(context.filesDir.toString(), "CUSTOM")

            if (!customDirectory.exists()) {
                customDirectory.mkdir()
            }

            // The file name is the text after the last slash, so two URLs ending in the same name
            // share one file.
            val fileName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1)


            val outputFile = File(customDirectory, fileName)

            if (outputFile.exists()) {
                return true
            } else {
                path = outputFile.absolutePath
            }

            val c = url.openConnection() as HttpURLConnection
            c.requestMethod = "GET"
            c.connect()

            var inputStream: InputStream? = null

            // A non-200 response writes no file and counts as failed.
            if (c.responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = c.inputStream
            } else {
                c.disconnect()
                return false
            }

            val contentLength = c.contentLength


            val fos = FileOutputStream(outputFile)
            val buffer = ByteArray(64000)
            var len: Int
            var size = 0
            try {
                if (inputStream != null) {
                    while (inputStream.read(buffer).also { len = it } > 0) {
                        fos.write(buffer, 0, len)
                        size += len
                    }
                }
            } finally {
                fos.close()
                inputStream?.close()
                c.disconnect()
            }

            // getContentLength returns -1 when the length is unknown, which never equals the byte
            // count, so such a download is deleted and reported as failed.
            if (contentLength == size) {
                return true
            }
            // Incomplete download: remove the partial file
            if (outputFile.exists()) {
                outputFile.delete()
            }
            return false

        } catch (e: IOException) {
            e.printStackTrace()
            // Deletes the file recorded in path, which is set only once the target file is known
            // and was not already present.
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        } catch (ne: NullPointerException) {
            ne.printStackTrace()
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        } catch (et: Exception) {
            et.printStackTrace()
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        }
        return false
    }

    override fun doInBackground(vararg params: String?): String {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_DISPLAY)

        val downlodeList = ArrayList<String>()

        for (i in paths.indices) {
            if (downloading(paths[i])) {
                downlodeList.add(paths[i])
            }
        }

        return when {
            // An empty path list gives 0 == 0 and reports done.
            downlodeList.size == paths.size -> {
                "done"
            }
            else -> {

                "failed"
            }
        }
    }

    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)

        when (result) {
            "done" -> {
                customDataListener.onLoaded()
            }
            else -> {
                customDataListener.onFailed()
            }
        }
    }
}
