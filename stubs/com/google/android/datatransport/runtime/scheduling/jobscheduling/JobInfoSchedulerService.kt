// Stand-in for the data-transport runtime's JobInfoSchedulerService (data-transport, not served): a job service that finishes its jobs.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.app.job.JobParameters
import android.app.job.JobService

class JobInfoSchedulerService : JobService() {
    /**
     * Finishes at once; the real service uploads, then returns true.
     */
    override fun onStartJob(params: JobParameters): Boolean = false
    override fun onStopJob(params: JobParameters): Boolean = false
}
