package com.melvaren.livevideoliviapps.utils

/**
 * Receives a tapped list item and its position.
 */
interface OnRecycleAdapterListener1 {
    fun <T> onAdapterClickListener1(data: T, whichPlace: Int)
}
