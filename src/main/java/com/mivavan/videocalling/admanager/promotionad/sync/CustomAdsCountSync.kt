/*
 * Background job describing one custom ad click, queued at high priority, kept across restarts and
 * run only when a network connection is available. The date is captured as yyyy-MM-dd with the
 * English locale when the job object is built, so a job that waits offline still carries the day
 * of the click. onRun puts the event name, the CUSTOM_ADS_ID constant, the clicked id and that
 * date into a JSON object, and any exception there is swallowed.
 */
package com.mivavan.videocalling.admanager.promotionad.sync

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import com.google.gson.JsonObject
import com.mivavan.videocalling.CUSTOM_ADS_ID
import com.mivavan.videocalling.PRIORITY_HIGH
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CustomAdsCountSync(private val cadId: String) :
    Job(Params(PRIORITY_HIGH).requireNetwork().persist()) {

    private var formattedDate: String? = null

    init {
        val c: Date = Calendar.getInstance().time
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        formattedDate = df.format(c)
    }

    override fun onAdded() {

    }

    override fun onRun() {
        try {
            val clickEvent = JsonObject()

            clickEvent.addProperty("eventName", "customAdsClick")
            clickEvent.addProperty("id", CUSTOM_ADS_ID)
            clickEvent.addProperty("clickId", cadId)
            clickEvent.addProperty("date", formattedDate)

        } catch (exception: Exception) {

        }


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
