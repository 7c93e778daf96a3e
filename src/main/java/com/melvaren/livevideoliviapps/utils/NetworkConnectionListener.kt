package com.melvaren.livevideoliviapps.utils

/**
 * Told when the user taps retry on the no-internet dialog.
 */
interface NetworkConnectionListener {
    fun onRetry()
}
