/*
 * Sets up the process-wide application object. It wires Dagger injection, creates the notification
 * channel that uploads and push messages share, starts the MoEngage, Firebase and upload-observer
 * libraries, and records whether this run is an install or an update. It also acts as a shared hub
 * of LiveData fields that screens set and observe to ask each other to refresh, plus a shortlist
 * count kept alongside them. A nested push listener builds notifications with a sound chosen from
 * the payload and hands taps to the app's redirect handler. onCreate must finish injection before
 * anything reads appUtils.
 */
package `in`.fenbelor

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.danikula.videocache.HttpProxyCacheServer
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.moe.pushlibrary.MoEHelper
import com.moengage.addon.inbox.InboxManager
import com.moengage.core.ConfigurationProvider
import com.moengage.core.MoEngage
import com.moengage.core.model.AppStatus
import com.moengage.push.PushManager
import com.moengage.pushbase.MoEPushHelper
import com.moengage.pushbase.push.PushMessageListener

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callhandler.BackgroundManager
import `in`.fenbelor.AppModules.FCM.getFCMRegistrationToken
import `in`.fenbelor.AppModules.MoeEngageModules.CustomNotificationsListingAdapter
import `in`.fenbelor.AppModules.MoeEngageModules.handleNotificationsFromSystemNotifications
import `in`.fenbelor.DependencyInjection.components.DaggerApplicationComponent
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Binding.BindingComponent
import `in`.fenbelor.Utils.Constant

import javax.inject.Inject

import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.GlobalRequestObserver
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import net.gotev.uploadservicedemo.GlobalRequestObserverDelegate

/**
 * Implements HasAndroidInjector so Dagger's Android support can ask the application for the
 * injector it uses on activities, fragments and services.
 */
class SQCDubaiApplication : Application(), HasAndroidInjector {
    /**
     * Filled by inject(this) in onCreate; reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Stays null until getProxy first runs, so the cache server is only built when video caching
     * is actually used.
     */
    private var proxy: HttpProxyCacheServer? = null
    /**
     * These LiveData fields work as app-wide signals: one screen sets a value and every observer
     * of this single application instance reacts. Setting value must happen on the main thread.
     */
    var refreshOnlyMyListApproval = MutableLiveData<Boolean>()
    var refreshOnlyMyList = MutableLiveData<Boolean>()
    var refreshOnlyShortList = MutableLiveData<Boolean>()
    var refreshAllListMyList = MutableLiveData<Boolean>()
    var resetOnlyAllList = MutableLiveData<Boolean>()
    var resetOnlyMyList = MutableLiveData<Boolean>()
    var refreshAllListMyListShortlist = MutableLiveData<Boolean>()
    var refreshUserFeedFragment = MutableLiveData<Boolean>()
    var refreshActivityFeedFragment = MutableLiveData<Boolean>()
    var refreshMyTransaction = MutableLiveData<Boolean>()
    var refreshPremiumBanner = MutableLiveData<Boolean>()
    var refreshAllListShortList = MutableLiveData<Boolean>()
    var refreshFragment = MutableLiveData<String>()
    var passShortListCountToHome = MutableLiveData<Int>()
    /**
     * Holds the last size passed to the refresh methods below, and is null when a caller passed
     * null.
     */
    var ShortListCount:Int? = 0
    var listenShortListCount:Boolean = false
    var resetOnlyInteraction = MutableLiveData<Boolean>()
    var resetOnlyLead = MutableLiveData<Boolean>()
    var listingRedirection = MutableLiveData<Boolean>()
    var isExclusiveTab = MutableLiveData<Boolean>()
    var listingMasterDataResponse = MutableLiveData<String>()
    var uploadRequestComplete = MutableLiveData<ServerResponse>()
    var request = MutableLiveData<MultipartUploadRequest>()

    companion object {
        // Assigned in the init block, so it is available once the object is constructed, even
        // before onCreate. applicationContext() casts it to a non-null type, so calling that
        // before construction throws.
        var instance: SQCDubaiApplication? = null
        @JvmStatic
        fun applicationContext() = instance as SQCDubaiApplication

        // Channel id shared by createNotificationChannel and UploadServiceConfig.initialize, so
        // upload notifications post to the same channel as the app's own.
        val channel = "FenbeLorChannel"
    }

    init {
        instance = this
    }

    /**
     * Injected in onCreate and used there for the first-launch flag, the FCM token and the
     * logged-in user.
     */
    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Updated only by the BackgroundManager listener registered in checkAppBackground.
     */
    private var mIsAppForeground = false

    /**
     * Notification channels exist only from API 26, so older devices skip this. Running it on
     * every launch is harmless, because re-creating a channel with an existing id does not reset
     * the importance the user chose.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channel,
                    "FenbeLor",
                    importance
                )
            )
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Must run first, so that appUtils and androidInjector are set before the code below uses
        // them.
        DaggerApplicationComponent.builder().application(this).build().inject(this)
        // Creates the channel before the upload service is given its id.
        createNotificationChannel()

        UploadServiceConfig.initialize(
            this@SQCDubaiApplication,
            channel,
            false
        )

        // The observer is not stored. Once constructed, it passes upload events for every request
        // to the delegate.
        GlobalRequestObserver(this@SQCDubaiApplication, GlobalRequestObserverDelegate())

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        checkAppBackground()
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        /**
         * INITIALIZE THE MOENGAGE INSTANCE
         */
        val moEngage: MoEngage =
            MoEngage.Builder(this@SQCDubaiApplication, Constant.MOENGAGE_APP_ID)
                .optOutTokenRegistration()
                .setNotificationSmallIcon(R.mipmap.ic_white_launcher)
                .setLogLevel(5)
                .enableMultipleNotificationInDrawer()
                .setNotificationColor(R.color.colorAccent)
                .optOutTokenRegistration()
                .setNotificationTone(null)
                .build()
        // Starts MoEngage with the built configuration before the push listener is attached on the
        // next call.
        MoEngage.initialise(moEngage)
        /**
         * SET THE CUSTOM PUSH MESSAGE LISTENER
         */
        MoEPushHelper.getInstance().setMessageListener(CustomPushMessageListener())

        //firebase analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this@SQCDubaiApplication)
        /**
         * TELL MOENGAGE WHETHER THIS IS A FRESH INSTALL
         * OR AN UPDATE FOR PREVIOUS USERS OF THE APP
         *
         */
        if (appUtils.readBooleanFromPref(Constant.FIRST_TIME_LAUNCH)) {
            /**
             * INSTALL EVENT FOR FIRST TIME INSTALL
             */
            MoEHelper.getInstance(applicationContext).setAppStatus(AppStatus.INSTALL)
            // Clearing the flag sends every later launch to the else branch, so INSTALL is
            // reported only while the flag reads true.
            appUtils.storeBooleanInPref(Constant.FIRST_TIME_LAUNCH, false)
        } else {
            // Reported on each launch after the flag has been cleared.
            MoEHelper.getInstance(applicationContext).setAppStatus(AppStatus.UPDATE)
        }
        InboxManager.getInstance().setInboxAdapter(CustomNotificationsListingAdapter(null, null))
        // UPDATE THE FCM TOKEN FOR THE CURRENT INSTALL
        getFCMRegistrationToken({
            // Each token the callback delivers is logged, saved under the "fcm" key and then
            // handed to the push SDK by hand.
            Log.e("APPLICATION TOKEN", it)
            appUtils.storeStringsInPref("fcm", it)
            PushManager.getInstance().refreshToken(this@SQCDubaiApplication, it)
        })
        // Set during startup so layouts inflated later with data binding can find the adapters in
        // BindingComponent.
        DataBindingUtil.setDefaultComponent(BindingComponent())
        // Crashlytics gets the user id once somebody is logged in.
        appUtils.readUserData().userData?.userId?.let {
            // Runs only when stored user data holds a userId. Otherwise, crash reports carry no
            // user id.
            FirebaseCrashlytics.getInstance().setUserId(it.toString())
        }
    }

    /**
     * Unlike the two methods below, this does not update passShortListCountToHome, so the home
     * screen's count is left unchanged.
     */
    fun refreshOnlyShortlist(b: Boolean,size:Int?) {
        refreshOnlyShortList.value = b
        ShortListCount= size
    }

    fun refreshAllListMyList(b:Boolean,size:Int?){
        refreshAllListMyList.value = b
        ShortListCount= size
        // A null size throws here, after the flag and ShortListCount have already been updated.
        passShortListCountToHome.value = size!!
    }
    
    /**
     * Does the same work as refreshAllListMyList and then also raises refreshOnlyShortList with
     * true, so observers of both fields react.
     */
    fun refreshAllListMyListShortlist(b:Boolean,size:Int?){
        refreshAllListMyList.value = b
        ShortListCount= size
        passShortListCountToHome.value = size!!
        refreshOnlyShortList.value = true
    }

    /**
     * Reads the file name from a string resource on each call and opens that file in private mode.
     */
    fun getSecondarySharedPreference(): SharedPreferences {
        val PREF_FILE = getString(R.string.secondaryPreference)
        return getSharedPreferences(PREF_FILE, MODE_PRIVATE)
    }

    /**
     * Always posts true. LiveData notifies observers on every set, even when the value has not
     * changed, so repeated calls still trigger a refresh.
     */
    fun refreshUserFeedFragment() {
        refreshUserFeedFragment.value = true
    }


    fun refreshActivityFeedFragment() {
        refreshActivityFeedFragment.value = true
    }

    /**
     * Assigned in onCreate.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Works from any context by going through its application object. The first call builds the
     * server and every later call returns that same instance.
     */
    fun getProxy(context: Context): HttpProxyCacheServer {
        val app = context.applicationContext as SQCDubaiApplication
        // create the cache server once and reuse it
        if (app.proxy == null) app.proxy = app.newProxy()
        return app.proxy!!
    }

    private fun newProxy(): HttpProxyCacheServer {
        return HttpProxyCacheServer(this)
    }


    /*CHECK WHETHER THE APP IS IN FOREGROUND OR BACKGROUND*/
    private fun checkAppBackground() {
        // If registration throws, the trace is printed and the app runs without foreground
        // tracking.
        try {
            BackgroundManager.get(this).addListener(object : BackgroundManager.Listener {
                override fun onBecameForeground() {
                    mIsAppForeground = true
                    // Sent through LocalBroadcastManager, so only receivers inside this process
                    // get "app_foreground".
                    val broadcastIntent = Intent("app_foreground").apply { }
                    LocalBroadcastManager.getInstance(applicationContext)
                        .sendBroadcast(broadcastIntent)
                }

                override fun onBecameBackground() {
                    // Only the flag changes here; no broadcast is sent when the app goes to the
                    // background.
                    mIsAppForeground = false
                }
            })
        }catch (e:Exception){
            e.printStackTrace()
        }


    }

    /**
     * Only delegates to the platform; no caches are released here.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
    }

    interface OnTokenReceivedListener {
        fun onTokenReceived(token: String)
    }

    /**
     * Custom Push Message Listener Implementation
     */
    class CustomPushMessageListener : PushMessageListener() {
        /**
         * Override this method to customize the notification object set based on the method parameters
         *
         *
         * Note: This method is called only for NOT SILENT Push Notifications
         *
         *
         * @param context
         * @param payload                       Bundle object containing the message payload
         * @param provider
         * @return new Notification Builder object
         */
        override fun onCreateNotification(
            context: Context?,
            payload: Bundle?, provider: ConfigurationProvider?
        ): NotificationCompat.Builder {
            // Starts from the builder the library prepares from the payload, then turns on all
            // default effects and sets the system default notification sound.
            val builder = super.onCreateNotification(context, payload, provider)
            builder.setDefaults(Notification.DEFAULT_ALL)
            builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)

            return builder
        }

        /**
         * Override this method to customize the notification object set based on the method parameters
         *
         *
         * Note: This method is called only for NOT SILENT Push Notifications
         *
         *
         * @param notification An initialized Notification object
         * @param context
         * @param payload      Bundle object containing the message payload
         */
        override fun customizeNotification(
            notification: Notification?,
            context: Context?,
            payload: Bundle?
        ) {
            // The library sets up the notification first, and the sound chosen below then
            // overrides it.
            super.customizeNotification(notification, context, payload)
            // pick the sound named in the payload, falling back to the default notification sound
            var soundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // A null payload throws here. When the payload has no "sound" key, soundUri keeps the
            // default set above.
            if (payload!!.containsKey("sound")) {
                val temp = payload!!.get("sound")?.toString()
                if (temp != null) {
                    when (temp) {
                        "buzz" -> soundUri =
                            Uri.parse("android.resource://in.fenbelor/" + R.raw.buzz)
                        "eventually" -> soundUri =
                            Uri.parse("android.resource://in.fenbelor/" + R.raw.eventually)
                        "glitch_in_the_matrix" -> soundUri =
                            Uri.parse("android.resource://in.fenbelor/" + R.raw.glitch_in_the_matrix)
                        "goes_without_saying" -> soundUri =
                            Uri.parse("android.resource://in.fenbelor/" + R.raw.goes_without_saying)
                        "inflicted" -> soundUri =
                            Uri.parse("android.resource://in.fenbelor/" + R.raw.inflicted)
                        "maybe_one_day" -> soundUri =
                            Uri.parse("android.resource://in.fenbelor/" + R.raw.maybe_one_day)
                        "notificationrington" -> soundUri =
                            Uri.parse("android.resource://in.fenbelor/" + R.raw.notificationrington)
                        "piece_of_cake" -> soundUri =
                            Uri.parse("android.resource://in.fenbelor/" + R.raw.piece_of_cake)
                        else -> soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    }

                }
                else{
                    // Covers a "sound" key that is present but holds null.
                    soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                }
            }
            // The chosen sound is set on the notification object in place of its default sound.
            notification?.let {
                // Clears the DEFAULT_SOUND bit so the explicit sound is played. With DEFAULT_ALL
                // (-1) set by the builder, -1 and the inverse of 1 gives -2, which keeps every
                // default except sound.
                it.defaults = it.defaults and Notification.DEFAULT_SOUND.inv()
                it.sound = soundUri
            }


        }

        /**
         * Override this method to handle redirection flow in your activity
         *
         * @param activity
         * @param payload  Bundle object containing the message payload
         */
        override fun onHandleRedirection(activity: Activity?, payload: Bundle?) {
            // Any exception is caught and dropped, including the one thrown when screenName is
            // missing, so a bad payload does not crash the tap.
            try {
                payload?.let {
                    // Uses the application context rather than the tapped activity, and passes the
                    // whole payload with true.
                    handleNotificationsFromSystemNotifications(
                        SQCDubaiApplication.applicationContext(),
                        payload?.get("screenName")?.toString()!!,
                        payload,
                        true
                    )
                }
            } catch (e: Exception) {

            }
        }
    }

}
