package com.melvaren.livevideoliviapps.alljob

/**
 * At most one of these fires per insertLiveAdDataInDatabase call; a parse error fires onAdFailed.
 */
interface FetchAdListener {
    fun onAdLoaded()
    fun onAdFailed()
}
