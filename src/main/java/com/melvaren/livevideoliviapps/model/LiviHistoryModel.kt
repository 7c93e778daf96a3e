package com.melvaren.livevideoliviapps.model

// Maps a request status code to its display label.
fun getStatus(status: Int): String {
    // Any code outside 0..4, including negatives, falls back to "Send".
    return when (status) {
        0 -> "Pending"
        1 -> "Rejected"
        2 -> "Sent"
        3 -> "rejectedByUser"
        4 -> "Friend"
        else -> "Send"
    }
}
