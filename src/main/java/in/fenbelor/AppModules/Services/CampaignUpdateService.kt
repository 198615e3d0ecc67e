/*
 * Each start reads the udid, campaign, source, medium and versionCode extras into one
 * AppInstallRequest, posts it once, and stops on completion or error. The request runs on an IO
 * thread with callbacks on the main thread. All requests share one CompositeDisposable that
 * onDestroy clears and disposes, so a request still running when the service is destroyed is cut
 * off. Nothing binds to it.
 */
package `in`.fenbelor.AppModules.Services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.Splash.model.AppInstallRequest
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Reports where an install or an app open came from (utm source, medium and campaign of the link
 * that opened the app) to the backend's install API, then stops. A saved version code of 0 means
 * the app has not run since it was installed.
 */
class CampaignUpdateService : Service() {

    @Inject
    lateinit var apiService: SQCApiInterface

    private val compositeDisposables = CompositeDisposable()

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent carries no extras to report, so this start ends at once.
        if (intent == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        // A missing versionCode extra reads as 0 and is reported as an install.
        val versionCode = intent.getIntExtra("versionCode", 0)
        // Missing string extras are sent as empty strings rather than nulls.
        val request = AppInstallRequest(
            udId = intent.getStringExtra("udid") ?: "",
            refCode = intent.getStringExtra("campaign") ?: "",
            appVersion = "3.55",
            source = intent.getStringExtra("source") ?: "",
            medium = intent.getStringExtra("medium") ?: "",
            actionType = if (versionCode == 0) "install" else "update"
        )
        compositeDisposables.add(
            apiService.appInstallApi(Constant.API_URL + "appInstallApi", Constant.API_KEY, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> Log.e("CAMPAIGN UPDATE", response.message ?: "") },
                    { error ->
                        Log.e("CAMPAIGN UPDATE ERROR", error.message ?: "")
                        // stopSelf with this startId stops the service only if no later start has
                        // arrived, so overlapping reports each finish before the service ends.
                        stopSelf(startId)
                    },
                    { stopSelf(startId) })
        )
        // Not sticky: if the process is killed mid-request, the system does not restart the
        // service to resend the report unless new starts are pending.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        compositeDisposables.clear()
        // Disposing after clearing also makes any later add dispose its Disposable immediately.
        compositeDisposables.dispose()
        super.onDestroy()
    }
}
