/*
 * Mutable holder of one Int and three String fields; @Keep stops shrinkers from removing or
 * renaming it.
 */
package com.mivavan.videocalling.utils

import androidx.annotation.Keep

@Keep
class FIREDATING_ADS {
    var ENABLE: Int = 0
    var ID: String = ""
    var ADS_ID: String = ""
    var ADS_KEYWORD: String = ""
}
