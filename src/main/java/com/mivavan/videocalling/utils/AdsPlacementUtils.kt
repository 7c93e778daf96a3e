package com.mivavan.videocalling.utils

import android.content.Context
import com.mivavan.videocalling.NO_DATA_FOUND
import com.mivavan.videocalling.database.getInstance
import com.mivavan.videocalling.database.instances
import com.mivavan.videocalling.database.table.RoomAdsLoaded

/*
 * Ad entries of a placement come from its AdsDetails row (subAdsList). Each entry is handed out as
 * [network keyword, placement key, entry id]; entries that failed are kept in RoomAdsLoaded until
 * deleteRecord clears the placement.
 */

/**
 * The first enabled entry of an enabled placement that has not failed yet, or NO_DATA_FOUND in
 * every slot when there is none.
 */
fun appAdsId(placement: String): ArrayList<String> {
    val adsDetails = instances?.adsDetailsDao()?.getAdsData(placement, 1)
        ?: return arrayListOf(NO_DATA_FOUND, NO_DATA_FOUND, NO_DATA_FOUND)
    for (subAds in adsDetails.subAdsList) {
        if (subAds.enable == 1 &&
            instances?.roomAdsLoadedDao()?.getRoomAdsLoaded(subAds.subAdsId, placement) == null
        ) {
            return arrayListOf(subAds.adKeyword, subAds.adPlacementId, subAds.subAdsId)
        }
    }
    return arrayListOf(NO_DATA_FOUND, NO_DATA_FOUND, NO_DATA_FOUND)
}

/**
 * Same as appAdsId(placement), opening the database first when it is not open yet.
 */
fun appAdsId(context: Context, placement: String): ArrayList<String> {
    if (instances == null) {
        instances = getInstance(context)
    }
    return appAdsId(placement)
}

/**
 * Records the entry that failed to load (keyword, adId, id) for placement when isSave is true,
 * and returns the next entry of placement that has not failed yet.
 */
fun adsFailToLoads(
    context: Context,
    placement: String,
    keyword: String,
    adId: String,
    id: String,
    isSave: Boolean
): ArrayList<String> {
    if (instances == null) {
        instances = getInstance(context)
    }
    if (isSave) {
        val roomAdsLoaded = RoomAdsLoaded()
        roomAdsLoaded.id = id
        roomAdsLoaded.adsId = adId
        roomAdsLoaded.adsName = keyword
        roomAdsLoaded.placementName = placement
        instances?.roomAdsLoadedDao()?.insertRoomAdsLoaded(roomAdsLoaded)
    }
    return appAdsId(placement)
}

/**
 * True when the placement's stored enable flag is 1.
 */
fun isAdsEnable(placement: String): Boolean {
    return instances?.adsDetailsDao()?.getEnable(placement) == 1
}

/**
 * Forgets the failed entries of placement, so its chain starts again from the first entry.
 */
fun deleteRecord(placement: String) {
    instances?.roomAdsLoadedDao()?.deleteRoomAdsLoaded(placement)
}
