package com.melvaren.livevideoliviapps.utils

/**
 * Receives a tapped list item and the place in the row that was tapped.
 */
interface OnRecycleAdapterListener {
    fun <T> onAdapterClickListener(data: T, whichPlace: Int)
}
