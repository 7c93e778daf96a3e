package com.mivavan.videocalling.admanager.promotionad

import android.content.Context

/**
 * Same as context.showGame(link); kept in its own file because both forms have one JVM
 * signature.
 */
fun showGame(context: Context, link: String) {
    context.showGame(link)
}
