/*
 * Declares a single no-argument callback, onError, for implementers to supply.
 */
package com.melvaren.livevideoliviapps.interfaces

interface AdsFailed {

    fun onError()
}
