// Stand-in for Google datatransport (not served): only the members the glue calls.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;

public class JobInfoSchedulerService {
    public static void a(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
    }
}
