/*
 * Declares a one-method callback that implementers provide for moving onward.
 */
package com.mivavan.videocalling.admanager

interface InterstitialOnClick {
    fun onNextActivity()
}
