// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): runs SDK tasks, one at a time, on a background thread
// (synchronous tasks on the caller's thread).
package com.moengage.core.executor;

import com.moengage.core.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public void startTask(SDKTask task) {
        if (task == null) return;
        if (task.isSynchronous()) {
            run(task);
        } else {
            executor.execute(() -> run(task));
        }
    }

    /** Runs work of the SDK's own on the same background thread, after the tasks already started. */
    public void execute(Runnable work) {
        executor.execute(() -> {
            try {
                work.run();
            } catch (Exception e) {
                Logger.e("TaskManager execute() : ", e);
            }
        });
    }

    private void run(SDKTask task) {
        try {
            TaskResult result = task.execute();
            Logger.v("TaskManager " + task.getTaskTag() + " success: " + (result != null && result.isSuccess()));
        } catch (Exception e) {
            Logger.e("TaskManager " + task.getTaskTag() + " : ", e);
        }
    }
}
