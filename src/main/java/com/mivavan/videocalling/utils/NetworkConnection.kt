package com.mivavan.videocalling.utils

import android.content.Context

/**
 * Same as context.isNetworkConnected(); kept in its own file because both forms have one JVM
 * signature.
 */
fun isNetworkConnected(context: Context): Boolean {
    return context.isNetworkConnected()
}
