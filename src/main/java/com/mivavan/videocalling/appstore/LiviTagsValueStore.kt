/*
 * Holds eighteen serializable string fields, set up as id, attr and data triples for a show list,
 * title, image, store link, download link and rating.
 */
package com.mivavan.videocalling.appstore

import java.io.Serializable

class LiviTagsValueStore: Serializable {
    var idShowList=""
    var attrShowList=""
    var dataShowList=""

    var idTitle=""
    var attrTitle=""
    var dataTitle=""

    var idImg=""
    var attrimg=""
    var dataImg=""

    var idStoreLink=""
    var attrStoreLink=""
    var dataStoreLink=""

    var idDownloadLink=""
    var attrDownloadLink=""
    var dataDownloadLink=""

    var idRating=""
    var attrRating=""
    var dataRating=""



}
