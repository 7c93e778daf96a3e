package com.melvaren.livevideoliviapps.utils

/**
 * The type a user registers with. Stored types of -1 or below count as not registered.
 */
enum class LoginType(val value: Int) {
    GUEST(0)
}
