package com.mivavan.videocalling

/*
 * Kept apart from LibConstant.kt: there these names would clash on the JVM with getCurrentDate()
 * and with the setter of gameActiveApp.
 */

/**
 * The date and time of each read, as getCurrentDate formats it.
 */
val currentDate: String
    get() = getCurrentDate()

fun setGameActiveApp(isGameActive: Boolean) {
    gameActiveApp = isGameActive
}
