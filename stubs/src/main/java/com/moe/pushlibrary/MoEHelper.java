// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the app-facing entry point. User attributes are kept in
// the SDK's preferences, events are queued in MoEDispatcher, the inbox count comes from the local inbox.
package com.moe.pushlibrary;

import android.content.Context;

import com.moengage.addon.inbox.InboxStore;
import com.moengage.core.ConfigurationProvider;
import com.moengage.core.MoECallbacks;
import com.moengage.core.MoEDispatcher;
import com.moengage.core.executor.TaskManager;
import com.moengage.core.SendInteractionDataTask;
import com.moengage.core.model.AppStatus;

public class MoEHelper {
    public static final String USER_ATTRIBUTE_UNIQUE_ID = "USER_ATTRIBUTE_UNIQUE_ID";
    public static final String USER_ATTRIBUTE_USER_EMAIL = "USER_ATTRIBUTE_USER_EMAIL";
    public static final String USER_ATTRIBUTE_USER_MOBILE = "USER_ATTRIBUTE_USER_MOBILE";
    private static MoEHelper instance;

    private final Context context;

    private MoEHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MoEHelper getInstance(Context context) {
        // One per application (a new Application, as in each Robolectric test, gets a fresh one).
        if (instance == null || instance.context != context.getApplicationContext()) instance = new MoEHelper(context);
        return instance;
    }

    public static boolean isAppInBackground() {
        return MoECallbacks.getInstance().isAppInBackground();
    }

    public void setUniqueId(String uniqueId) {
        setUserAttribute(USER_ATTRIBUTE_UNIQUE_ID, uniqueId);
    }

    public void setEmail(String email) {
        setUserAttribute(USER_ATTRIBUTE_USER_EMAIL, email);
    }

    public void setNumber(String number) {
        setUserAttribute(USER_ATTRIBUTE_USER_MOBILE, number);
    }

    public void setUserAttribute(String name, String value) {
        ConfigurationProvider.getInstance(context).setUserAttribute(name, value);
    }

    public void setAppStatus(AppStatus status) {
        MoEDispatcher.getInstance(context).trackEvent(status == AppStatus.INSTALL ? "INSTALL" : "UPDATE", null);
    }

    public void trackEvent(String eventName, PayloadBuilder payloadBuilder) {
        MoEDispatcher.getInstance(context).trackEvent(eventName, payloadBuilder == null ? null : payloadBuilder.build());
    }

    public void syncInteractionDataNow() {
        TaskManager.getInstance().startTask(new SendInteractionDataTask(context, null));
    }

    public int getUnreadMessagesCount() {
        return InboxStore.getInstance(context).getUnreadCount();
    }

    public void logoutUser() {
        MoEDispatcher.getInstance(context).logoutUser();
        InboxStore.getInstance(context).clear();
    }
}
