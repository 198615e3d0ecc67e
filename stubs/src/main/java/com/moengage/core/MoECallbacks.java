// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): follows the app's activities and tells the registered
// AppBackgroundListeners when the app goes to the background, after starting the SDK's AppCloseTask.
package com.moengage.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.moengage.core.executor.TaskManager;
import com.moengage.core.listeners.AppBackgroundListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MoECallbacks {
    private static final MoECallbacks INSTANCE = new MoECallbacks();

    private final List<AppBackgroundListener> backgroundListeners = new CopyOnWriteArrayList<>();
    private Application application;
    private int startedActivities;

    public static MoECallbacks getInstance() {
        return INSTANCE;
    }

    public void addAppBackgroundListener(AppBackgroundListener listener) {
        if (listener != null && !backgroundListeners.contains(listener)) backgroundListeners.add(listener);
    }

    public void removeAppBackgroundListener(AppBackgroundListener listener) {
        backgroundListeners.remove(listener);
    }

    /** True while no activity of the app is started. */
    public synchronized boolean isAppInBackground() {
        return startedActivities <= 0;
    }

    synchronized void followApplication(Application app) {
        if (application == app) return;
        application = app;
        startedActivities = 0;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityStarted(Activity activity) {
                synchronized (MoECallbacks.this) { startedActivities++; }
            }

            @Override public void onActivityStopped(Activity activity) {
                boolean wentToBackground;
                synchronized (MoECallbacks.this) {
                    startedActivities--;
                    wentToBackground = startedActivities <= 0;
                }
                if (wentToBackground) onAppBackground(activity.getApplicationContext());
            }

            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    private void onAppBackground(Context context) {
        Logger.v("MoECallbacks onAppBackground()");
        TaskManager.getInstance().startTask(new AppCloseTask(context));
        for (AppBackgroundListener listener : backgroundListeners) {
            try {
                listener.onAppBackground(context);
            } catch (Exception e) {
                Logger.e("MoECallbacks onAppBackground() : ", e);
            }
        }
    }
}
