package com.melvaren.livevideoliviapps.utils

/**
 * Receives a tapped list item and its position.
 */
interface OnUnblockClickListener {
    fun <T> onUnblockClick(data: T, position: Int)
}
