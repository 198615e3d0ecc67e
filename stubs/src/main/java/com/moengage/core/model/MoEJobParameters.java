// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the job a data sync runs for; the task ends it when done.
package com.moengage.core.model;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class MoEJobParameters {
    public final JobParameters jobParameters;
    private final JobService jobService;

    public MoEJobParameters(JobParameters jobParameters, JobService jobService) {
        this.jobParameters = jobParameters;
        this.jobService = jobService;
    }

    public void finish(boolean needsReschedule) {
        if (jobService != null && jobParameters != null) jobService.jobFinished(jobParameters, needsReschedule);
    }
}
