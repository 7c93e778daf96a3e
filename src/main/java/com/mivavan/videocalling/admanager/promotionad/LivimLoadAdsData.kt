/*
 * Picks the next promotion to show from the stored promotion table. It walks a shuffled order of
 * positions and skips any promotion whose package has a launch intent on the device, or whose
 * package is one fixed name. loadingcustomData reloads the list and the shuffle, then asks mGetApk
 * for a position. Both functions share the top-level cursor and skip counter, so each call carries
 * on from where the last one stopped.
 */
package com.mivavan.videocalling.admanager.promotionad

import android.content.Context
import android.content.Intent
import com.mivavan.videocalling.database.instances
import com.mivavan.videocalling.database.table.CustomAdPlacement
import com.mivavan.videocalling.roomTags

/**
 * Shuffled order of promotion positions, built on the first non-empty load and reused afterwards;
 * built again when the number of stored promotions has changed since.
 */
lateinit var indices: ArrayList<Int>
/**
 * Last list read from the database; mGetApk reads only this, so loadingcustomData must refill it
 * first.
 */
var promotionDataResult: List<CustomAdPlacement> = ArrayList()

object PromotionAdsUtil {
    // A non-null result means the package can be launched, which mGetApk treats as a reason to
    // skip that promotion.
    fun getLaunchIntent(context: Context, packageName: String?): Intent? {
        return context.packageManager.getLaunchIntentForPackage(packageName!!)
    }
}

/**
 * Position in indices of the next candidate; kept across calls.
 */
var mAdsMax = 0
/**
 * Candidates skipped so far in the current pick; reset to 0 when a position is returned or when
 * every candidate has been skipped.
 */
var getApkCount = 0

fun loadingcustomData(context: Context): CustomAdPlacement? {
    promotionDataResult = instances?.customAdPlacementDao()?.getMstPromotion() as ArrayList<CustomAdPlacement>
    if (promotionDataResult.isNotEmpty()) {
        roomTags = instances?.roomTagsDao()?.getRoomTags()!!
        // A new shuffle is made only on first use or when the row count changes; for example, 4
        // rows after a 3-entry shuffle give a new order of 0..3.
        if (!::indices.isInitialized || indices.size != promotionDataResult.size) {
            indices = ArrayList(promotionDataResult.size)
            for (i in promotionDataResult.indices) {
                indices.add(i)
            }
            indices.shuffle()
        }
    }
    when (val pos: Int = mGetApk(context)) {
        -1 -> {
            return null
        }

        else -> {
            // pos indexes the shuffled order, not the list itself.
            return promotionDataResult[indices[pos]]
        }
    }
}


private fun mGetApk(context: Context): Int {
    if (promotionDataResult.isNotEmpty()) {
        when {
            promotionDataResult.size == 0 -> {
                return -1
            }

            // The cursor wraps; for example, with 3 promotions and a cursor of 3, it restarts at
            // 0.
            mAdsMax >= promotionDataResult.size -> {
                mAdsMax = 0
            }
        }
        val mAdsAnswer = mAdsMax
        mAdsMax++
        try {
            val install = promotionDataResult[indices[mAdsAnswer]].install
            // An installed or excluded promotion is skipped by trying the next one recursively.
            if (install == "com.videocall.live.globalcall.randomcall.chat" || PromotionAdsUtil.getLaunchIntent(
                    context, install
                ) != null
            ) {
                getApkCount++
                return if (getApkCount == promotionDataResult.size) {
                    getApkCount = 0
                    -1
                } else {
                    mGetApk(context)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        getApkCount = 0
        return mAdsAnswer
    } else {
        return -1
    }

}
