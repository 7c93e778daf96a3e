// Stand-in for the com.afgi.lib ad wrapper SDK: no ad network is linked, so no ad is ever loaded.
// Requests report failure and show calls run their callback at once, so the callers' own
// custom-ad fallbacks take over.
package com.afgi.lib

import android.app.Activity
import android.app.Application
import android.view.View

/** Outcome given to a request callback when its ad has loaded. */
const val LOADED_AD = "LOADED_AD"

/** Outcome given to a request callback when no ad could be loaded. */
private const val FAILED_AD = "FAILED_AD"

/** There are no ad networks to start. */
fun initialize(application: Application) {}

fun isLoadedAppOpen(): Boolean = false

fun isSplashLoaded(): Boolean = false

fun isLoadedFacebook(): Boolean = false

/** Nothing is loaded, so the app-open ad is never shown and onClose runs at once. */
fun showAppOpen(activity: Activity, onClose: () -> Unit) {
    onClose()
}

/** Nothing is loaded, so the splash ad is never shown and onClose runs at once. */
fun showSplash(activity: Activity, key: String, onClose: () -> Unit) {
    onClose()
}

/** Nothing is loaded, so there is nothing to show. */
fun showFacebook() {}

/** Nothing is loaded, so the full-screen ad for key is never shown and onClose runs at once. */
fun show(activity: Activity, key: String, onClose: () -> Unit) {
    onClose()
}

/** Receiver form of show; named apart on the JVM, where both forms share one signature. */
@JvmName("showFor")
fun Activity.show(key: String, onClose: () -> Unit) {
    show(this, key, onClose)
}

fun request(activity: Activity, adId: String, isPreload: Boolean, onResult: (String) -> Unit) {
    onResult(FAILED_AD)
}

fun requestFacebook(activity: Activity, adId: String, onResult: (String) -> Unit) {
    onResult(FAILED_AD)
}

fun requestApplovine(activity: Activity, adId: String, isPreload: Boolean, onResult: (String) -> Unit) {
    onResult(FAILED_AD)
}

fun requestSplashApplovin(activity: Activity, adId: String, onResult: (String) -> Unit) {
    onResult(FAILED_AD)
}

fun requestAppOpen(activity: Activity, adId: String, onResult: (String) -> Unit) {
    onResult(FAILED_AD)
}

fun requestApplovinAppOpen(activity: Activity, adId: String, onResult: (String) -> Unit) {
    onResult(FAILED_AD)
}

/** Banner requests give no view with the failed outcome. */
fun requestBanner(activity: Activity, adId: String, onResult: (View?, String) -> Unit) {
    onResult(null, FAILED_AD)
}

fun requestFacebookBanner(activity: Activity, adId: String, onResult: (View?, String) -> Unit) {
    onResult(null, FAILED_AD)
}

fun requestAppLovinBanner(activity: Activity, adId: String, onResult: (View?, String) -> Unit) {
    onResult(null, FAILED_AD)
}

/** Native requests give no view with the failed outcome; colors would style a loaded ad. */
fun requestNative(activity: Activity, colors: IntArray, adId: String, onResult: (View?, String) -> Unit) {
    onResult(null, FAILED_AD)
}

fun requestNativeFacebook(activity: Activity, colors: IntArray, adId: String, onResult: (View?, String) -> Unit) {
    onResult(null, FAILED_AD)
}

fun requestNativeApplovin(activity: Activity, adId: String, onResult: (View?, String) -> Unit) {
    onResult(null, FAILED_AD)
}
