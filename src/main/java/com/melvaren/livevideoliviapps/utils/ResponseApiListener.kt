package com.melvaren.livevideoliviapps.utils

/**
 * Result of a server request; one method runs per request.
 */
interface ResponseApiListener {
    fun onSuccessListener()
    fun onFailListener()
}
