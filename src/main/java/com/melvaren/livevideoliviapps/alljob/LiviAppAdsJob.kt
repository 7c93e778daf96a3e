/*
 * Persistent, network-requiring job of priority 100 whose only work happens in onAdded, which
 * starts insertLiveAdDataInDatabase with a listener that ignores both outcomes, so results show
 * only in the rows that function stores.
 */
package com.melvaren.livevideoliviapps.alljob

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint

class LiviAppAdsJob : Job(
    Params(100).requireNetwork().persist()
) {
    override fun onAdded() {
        insertLiveAdDataInDatabase(object : FetchAdListener {
            override fun onAdLoaded() {

            }

            override fun onAdFailed() {

            }


        })
    }

    override fun onRun() {

    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {

    }

    override fun shouldReRunOnThrowable(
        throwable: Throwable,
        runCount: Int,
        maxRunCount: Int
    ): RetryConstraint? {
        return null
    }
}
