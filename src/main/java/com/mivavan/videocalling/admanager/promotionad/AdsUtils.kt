/*
 * Helpers for turning drawable resources into bitmaps and for opening a promotion link in a Chrome
 * custom tab.
 */
package com.mivavan.videocalling.admanager.promotionad

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.mivavan.videocalling.R
import com.mivavan.videocalling.openGames

fun Context.bitmapFromDrawable(@DrawableRes drawableId: Int): Bitmap {
    val drawable = ContextCompat.getDrawable(this, drawableId)
    // Vector drawables are rasterized at their intrinsic size; any other drawable must be a
    // BitmapDrawable, or the cast fails.
    return (if (drawable is VectorDrawable) bitmapFromVectorDrawable(drawable) else (drawable as BitmapDrawable?)!!.bitmap)!!
}

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
fun bitmapFromVectorDrawable(vectorDrawable: VectorDrawable): Bitmap? {
    val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
    vectorDrawable.draw(canvas)
    return bitmap
}

fun Context.showGame(link: String) {

    // Set before the launch attempt, so it stays true even when the tab cannot open.
    openGames = true

    try {
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorAccent))
        // The close icon goes through bitmapFromDrawable, which handles both vector and bitmap
        // resources.
        builder.setCloseButtonIcon(bitmapFromDrawable(R.drawable.ads_network_ic_close))

        val intent: CustomTabsIntent = builder.build()
        // Pinning the intent to Chrome makes launchUrl throw ActivityNotFoundException when Chrome
        // is absent, rather than using another browser.
        intent.intent.setPackage("com.android.chrome")
        intent.launchUrl(this, Uri.parse(link))
    } catch (e: ActivityNotFoundException) {
        // Chrome is not installed; the link is not opened
    }
}
