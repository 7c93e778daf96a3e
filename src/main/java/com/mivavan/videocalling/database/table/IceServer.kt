/*
 * Room table pairing an id key with one data string, kept from shrinking by Keep.
 */
package com.mivavan.videocalling.database.table

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
class IceServer {
    @PrimaryKey
    var id: String = ""
    var data: String = ""
}
