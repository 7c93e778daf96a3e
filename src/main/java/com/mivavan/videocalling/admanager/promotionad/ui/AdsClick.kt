/*
 * Callback that receives any number of string ids when an ad is clicked.
 */
package com.mivavan.videocalling.admanager.promotionad.ui

interface AdsClick {
    fun onClick(vararg ids: String)
}
