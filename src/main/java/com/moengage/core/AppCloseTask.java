/*
 * Runs the dispatcher's app-close handling as a background task for the task manager; any
 * exception is logged and swallowed, so the inherited task result is still returned.
 */
package com.moengage.core;

import android.content.Context;

import androidx.annotation.RestrictTo;

import com.moengage.core.executor.SDKTask;
import com.moengage.core.executor.TaskResult;

@RestrictTo(RestrictTo.Scope.LIBRARY) public class AppCloseTask extends SDKTask {

  private static final String TAG = "Core_AppCloseTask";

  public AppCloseTask(Context context) {
    super(context);
  }

  /**
   * The result is not altered here, so callers receive the base class's value.
   */
  @Override public TaskResult execute() {
    try {
      Logger.v(TAG + " execute() : ");
      MoEDispatcher.getInstance(context).onAppClose();
    } catch (Exception e) {
      Logger.e(TAG + " execute() : Exception: ", e);
    }
    return taskResult;
  }

  @Override public boolean isSynchronous() {
    return false;
  }

  @Override public String getTaskTag() {
    return "APP_CLOSE";
  }
}
