/*
 * Schedules deferred uploads of tracked data, using AlarmManager below API 21 and JobScheduler
 * from API 21, where JobScheduler first exists. App-close, immediate-retry and background syncs
 * each have their own job id and alarm request code, so one kind never replaces another.
 * backgroundSync starts the send task and then books the next run, so background sync repeats
 * while its config flag stays on. Intervals stay in seconds until they are converted to
 * milliseconds at the platform call.
 */
package com.moengage.core;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.moengage.core.executor.TaskManager;
import com.moengage.core.model.MoEJobParameters;

import java.util.concurrent.TimeUnit;

@RestrictTo(RestrictTo.Scope.LIBRARY) public class DataManager {

  //Scheduler for app close data sync, defaults to 3
  public static int APP_CLOSE_SYNC_INTERVAL = 3;

  //Scheduler for normal back off, defaults to 60sec
  public static int IMMEDIATE_RETRY_INTERVAL_ATTEMPT_ONE = 60;

  //Scheduler for exponential back off, defaults to 3min
  public static int IMMEDIATE_RETRY_INTERVAL_ATTEMPT_TWO = 3 * 60;
  public static final int BATCH_SIZE = 100;
  public static int MAX_TEST_DEVICE_TIME = 60;

  /**
   * Scheduling again with the same id replaces the pending job or alarm instead of adding another,
   * so repeated calls leave at most one pending sync of each kind.
   */
  private static final int APP_CLOSE_DATA_SYNC_JOB_ID = 90001;
  private static final int APP_CLOSE_DATA_SYNC_ALARM_ID = 90002;
  public static final int BACKGROUND_DATA_SYNC_JOB_ID = 90003;
  public static final int BACKGROUND_DATA_SYNC_ALARM_ID = 90004;
  public static final int IMMEDIATE_RETRY_DATA_SYNC_JOB_ID = 90005;
  public static final int IMMEDIATE_RETRY_DATA_SYNC_ALARM_ID = 90006;

  private static final String TAG = "Core_DataManager";
  public static String ACTION_DATA_SENDING = "MOE_ACTION_DATA_SENDING";

  /**
   * Books the app-close sync, then the background sync if enabled; any failure is logged instead
   * of thrown.
   */
  void scheduleDataSending(@NonNull Context context) {
    if (context == null) {
      Logger.e(TAG + "scheduleDataSending() : context is null");
      return;
    }

    try {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        scheduleDataSendingAlarm(context, APP_CLOSE_DATA_SYNC_ALARM_ID, APP_CLOSE_SYNC_INTERVAL);
      } else {
        scheduleDataSendingJob(context, APP_CLOSE_DATA_SYNC_JOB_ID, APP_CLOSE_SYNC_INTERVAL);
      }

      //schedule background data sync if enabled
      scheduleBackgroundSyncIfRequired(context);
    } catch (Exception e) {
      Logger.e(TAG + "scheduleDataSending() :  Exception: ", e);
    }
  }

  // seconds
  public void scheduleImmediateRetry(Context context, int interval) {
    Logger.v(TAG + " scheduleImmediateRetry() : Scheduling immediate retry, delay: " + interval);
    // Retry ids differ from the app-close and background ids, so a retry only replaces an earlier
    // retry.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      scheduleDataSendingAlarm(context, IMMEDIATE_RETRY_DATA_SYNC_ALARM_ID, interval);
    } else {
      scheduleDataSendingJob(context, IMMEDIATE_RETRY_DATA_SYNC_JOB_ID, interval);
    }
  }

  /**
   * Syncs data with the server.
   *
   * @param context Application Context
   * @param params Job parameters passed on to the data sending task
   */
  public void backgroundSync(Context context, MoEJobParameters params) {
    Logger.v(TAG + " backgroundSync() : ");
    // The next run is booked right after the send task is handed to the task manager.
    TaskManager.getInstance().startTask(new SendInteractionDataTask(context, params));
    scheduleBackgroundSyncIfRequired(context);
  }

  /**
   * Schedules a background data sync, if enabled, based on the remote configuration.
   *
   * @param context Application Context
   */
  private void scheduleBackgroundSyncIfRequired(Context context) {

    // Returning here also stops the chain that backgroundSync keeps extending.
    if (!SdkConfig.getConfig().isBackgroundSyncEnabled) {
      return;
    }

    // The conversion truncates to whole seconds: 900000 ms gives 900 s, and 1500 ms gives 1 s.
    long interval = TimeUnit.SECONDS.convert(RemoteConfig.getConfig().dataSyncRetryInterval,
        TimeUnit.MILLISECONDS);

    Logger.v(TAG + " scheduleBackgroundSyncIfRequired() : Will schedule background sync.");
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      scheduleDataSendingAlarm(context, BACKGROUND_DATA_SYNC_ALARM_ID, interval);
    } else {
      scheduleDataSendingJob(context, BACKGROUND_DATA_SYNC_JOB_ID, interval);
    }
    Logger.v(TAG + " scheduleBackgroundSyncIfRequired() : Background sync scheduled.");
  }

  private void scheduleDataSendingAlarm(@NonNull Context context, int alarmId, long interval) {
    Logger.v(TAG + " scheduleDataSending() alarmId: " + alarmId + " interval: " + interval);
    Intent intent = new Intent(context, MoEAlarmReceiver.class);

    // With the alarm id as request code and FLAG_UPDATE_CURRENT, the same PendingIntent is reused,
    // so the new alarm overrides the old one.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmId, intent,
        PendingIntent.FLAG_UPDATE_CURRENT);

    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

    if (alarmManager != null) {
      // RTC_WAKEUP fires at a wall-clock time and wakes the device; the trigger is now plus
      // interval seconds, expressed in milliseconds.
      alarmManager.set(AlarmManager.RTC_WAKEUP,
          MoEUtils.secondsToMillis(MoEUtils.currentSeconds() + interval), pendingIntent);
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP) private void scheduleDataSendingJob(@NonNull Context context, int jobId, long interval) {
    Logger.v(
        TAG + " scheduleDataSendingJob() " + "JobId: " + jobId + " interval: " + interval);

    ComponentName jobService = new ComponentName(context, DataSyncJob.class);
    JobInfo.Builder jobBuilder = new JobInfo.Builder(jobId, jobService);

    jobBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
    // For APP_CLOSE_SYNC_INTERVAL 3 the job may start after 3000 ms and must run by 6000 ms; the
    // network constraint is waited on only until that deadline.
    jobBuilder.setOverrideDeadline(MoEUtils.secondsToMillis(interval * 2));
    jobBuilder.setMinimumLatency(MoEUtils.secondsToMillis(interval));
    JobScheduler jobScheduler =
        (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    if (jobScheduler != null) {
      jobScheduler.schedule(jobBuilder.build());
    }
  }
}
