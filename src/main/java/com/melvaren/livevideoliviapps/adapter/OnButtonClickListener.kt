/*
 * Callback that receives the intro page index whose continue button passed its check.
 */
package com.melvaren.livevideoliviapps.adapter

interface OnButtonClickListener {
    fun onButtonClickListener(position: Int)
}
