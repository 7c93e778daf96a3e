/*
 * Callback that receives a list of strings plus a position, or a failure.
 */
package com.mivavan.videocalling.admanager.promotionad.callback

interface AdsLoaded {
    fun onFailed()
    fun onLoaded(list: ArrayList<String>,pos:Int)
}
