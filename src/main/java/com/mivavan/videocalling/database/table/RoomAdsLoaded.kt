/*
 * Room table linking an id key to an ad id, an ad name and a placement name.
 */
package com.mivavan.videocalling.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class RoomAdsLoaded {
    @PrimaryKey
    var id: String = ""
    var adsId: String = ""
    var adsName: String = ""
    var placementName: String = ""
}
