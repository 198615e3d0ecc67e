// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the JobService that syncs data in the background
// (the jobs DataManager schedules); DataManager.backgroundSync does the sync.
package com.moengage.core;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.moengage.core.model.MoEJobParameters;

public class DataSyncJob extends JobService {
    @Override public boolean onStartJob(JobParameters params) {
        Logger.v("DataSyncJob onStartJob() : job " + params.getJobId());
        new DataManager().backgroundSync(getApplicationContext(), new MoEJobParameters(params, this));
        return true; // finished from the task
    }

    @Override public boolean onStopJob(JobParameters params) {
        return false;
    }
}
