/*
 * Callbacks that report whether an asynchronous request succeeded or failed.
 */
package com.mivavan.videocalling

interface CallApiResponse {
    fun onSuccess()
    fun onFail()
}
