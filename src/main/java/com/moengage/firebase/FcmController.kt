/*
 * Singleton that fetches the FCM push token, passes it to TokenHandler, and retries failed fetches
 * on a one-thread scheduler while the app is in the foreground. It registers itself as a
 * background listener when constructed, so moving to the background cancels pending retries. Token
 * work from getPushToken and onNewToken runs only when FCM registration is enabled and the user
 * has not opted out. Pushes that are not from MoEngage are forwarded to the listeners held by
 * MoEFireBaseHelper.
 */
package com.moengage.firebase

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.RemoteMessage
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Logger
import com.moengage.core.MoECallbacks
import com.moengage.core.MoEConstants
import com.moengage.core.MoEUtils
import com.moengage.core.SdkConfig
import com.moengage.core.listeners.AppBackgroundListener

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class FcmController private constructor() : AppBackgroundListener {
    private val tag = MODULE_TAG + "FcmController"
    /**
     * Created lazily by the first retry, shut down by onAppBackground, and recreated by the next
     * retry.
     */
    private var scheduler: ScheduledExecutorService? = null

    /**
     * Registration happens once, when getInstance first builds the singleton.
     */
    init {
        MoECallbacks.getInstance().addAppBackgroundListener(this)
    }

    fun getPushToken(context: Context) {
        try {
            Logger.v("$tag getPushToken() : Will try to register for push.")
            if (!shouldRegisterForPush(context)) return

            // There is no return after this branch, so with a sender-id set both the sender-id
            // token and the regular instance-id token are processed.
            if (!MoEUtils.isEmptyString(SdkConfig.getConfig().pushConfig.senderId)) {
                Logger.v("$tag getPushToken() : Sender-id is set by the client, will use it for push token registration.")
                processPushTokenForSenderId(context)
            }
            Logger.v("$tag getPushToken() : Regular app registration.")
            // The result arrives asynchronously; failure, an empty token or an exception each lead
            // to a retry.
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(object : OnCompleteListener<InstanceIdResult?> {
                override fun onComplete(task: Task<InstanceIdResult?>) {
                    try {
                        if (!task.isSuccessful) {
                            Logger.e("$tag onComplete() : Task<InstanceIdResult> failed. ", task.exception)
                            scheduleTokenRegistrationRetry(context)
                            return
                        }
                        // A null result or null token counts as empty and is retried.
                        val token = task.result?.token
                        if (MoEUtils.isEmptyString(token)) {
                            scheduleTokenRegistrationRetry(context)
                            return
                        }
                        TokenHandler.processToken(context, token, MoEConstants.ATTRIBUTE_TOKEN_REGISTERED_MOE)
                    } catch (e: Exception) {
                        Logger.e("$tag onComplete() : ", e)
                        scheduleTokenRegistrationRetry(context)
                    }
                }
            })
        } catch (e: Exception) {
            Logger.e("$tag getPushToken() : ", e)
        }
    }

    private fun processPushTokenForSenderId(context: Context) {
        // A null senderId skips the fetch, leaving token null, which then takes the retry path.
        val token = (SdkConfig.getConfig().pushConfig.senderId)?.let { FirebaseInstanceId.getInstance().getToken(it, "FCM") }
        if (MoEUtils.isEmptyString(token)) {
            Logger.e("$tag getPushTokenForSenderId() : Empty token returned. Scheduling a retry.")
            scheduleTokenRegistrationRetry(context)
            return
        }
        Logger.v("$tag getPushTokenForSenderId() : Token: $token")
        TokenHandler.processToken(context, token, MoEConstants.ATTRIBUTE_TOKEN_REGISTERED_MOE)
    }

    private fun scheduleTokenRegistrationRetry(context: Context) {
        // No retry is queued while in the background, matching the scheduler shutdown in
        // onAppBackground.
        if (MoEHelper.isAppInBackground()) return
        Logger.v("$tag scheduleTokenRegistrationRetry() : Will schedule token registration retry.")
        // A fresh single-thread pool replaces one that onAppBackground shut down.
        if (scheduler == null || scheduler!!.isShutdown) {
            scheduler = Executors.newScheduledThreadPool(1)
        }
        // The retry reruns the whole of getPushToken, including the opt-out check, and a further
        // failure queues another retry, so attempts repeat until success or backgrounding.
        val runnable = Runnable {
            Logger.v("$tag run() : Will try attempt to register for token.")
            getPushToken(context)
        }
        // The interval is in seconds: a value of 20 runs the retry 20 seconds later.
        scheduler?.schedule(runnable, SdkConfig.getConfig().pushConfig.tokenRetryInterval.toLong(), TimeUnit.SECONDS)
    }

    override fun onAppBackground(context: Context) {
        try {
            Logger.v("$tag goingToBackground() : Will shutdown scheduler.")
            // shutdownNow drops queued retries that have not started yet.
            if (scheduler != null && !scheduler!!.isShutdown) scheduler!!.shutdownNow()
        } catch (e: Exception) {
            Logger.e("$tag goingToBackground() : ", e)
        }
    }

    fun onNonMoEngagePushReceived(context: Context, message: RemoteMessage) {
        // The event listener is called later on the main thread, while the received-listener below
        // is called at once on the calling thread.
        Handler(Looper.getMainLooper()).post {
            try {
                MoEFireBaseHelper.getInstance().getEventListener()?.onNonMoEngageMessageReceived(message)
            } catch (ex: Exception) {
                Logger.e("$tag notifyListeners: Exception: ", ex)
            }
        }
        MoEFireBaseHelper.getInstance().getNonMoEngagePushReceivedListener()?.onPushReceived(context, message)
    }

    /**
     * called when Firebase triggers a new token.
     *
     * @param context Context
     */
    internal fun onNewToken(context: Context, token: String?) {
        try {
            if (!shouldRegisterForPush(context)) {
                Logger.e("$tag onNewToken() : Ignoring token as MoEngage is not registering for push")
                return
            }
            // Unlike getPushToken, a null or blank token here is dropped without a retry.
            if (token.isNullOrBlank()) {
                Logger.e("$tag onNewToken() : Generated token is empty, returning")
                return
            }
            TokenHandler.processToken(context, token, MoEConstants.ATTRIBUTE_TOKEN_REGISTERED_MOE)
        } catch (e: Exception) {
            Logger.e("$tag onNewToken() : ", e)
        }
    }

    /**
     * Both checks must pass: registration enabled in the config and push not opted out in the
     * repository.
     */
    private fun shouldRegisterForPush(context: Context): Boolean {
        return (SdkConfig.getConfig().pushConfig.isFcmPushRegistrationEnabled
                && !Injection.getRepository(context).isPushNotificationOptedOut)
    }

    companion object {
        @Volatile
        private var instance: FcmController? = null
        fun getInstance(): FcmController {
            if (instance == null) {
                synchronized(FcmController::class.java) {
                    if (instance == null) {
                        instance = FcmController()
                    }
                }
            }
            return instance!!
        }
    }
}
