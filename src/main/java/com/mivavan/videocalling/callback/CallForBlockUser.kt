/*
 * Callback for a block-user click that carries one string.
 */
package com.mivavan.videocalling.callback

interface CallForBlockUser {
    fun onClickBlockUser(string: String)
}
