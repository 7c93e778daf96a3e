/*
 * A Serializable holder of three strings, each empty by default, which can be passed in Bundles or
 * Intent extras.
 */
package com.mivavan.videocalling

import java.io.Serializable

class PromotionTagsValue: Serializable {
    var id: String = ""
    var attr: String = ""
    var data: String = ""
}
