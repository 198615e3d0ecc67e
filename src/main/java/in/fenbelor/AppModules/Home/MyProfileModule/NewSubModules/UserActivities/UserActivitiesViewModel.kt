/*
 * Each call fetches one page of a user's activities on an IO thread and posts it on the main
 * thread through userActivitiesResponse. showProgress is switched on before the request and off
 * when it ends. Requests are held in compositeDisposables until unsubscribe clears them.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.CallbackWrapper
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Remote.SocialApiInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Pages through a user's activities; each page reaches observers through userActivitiesResponse.
 */
class UserActivitiesViewModel @Inject constructor(
    private val socialService: SocialApiInterface,
    private val apiService: SQCApiInterface
) : ViewModel(), BaseInterface {

    /**
     * clear disposes every held request but leaves the container usable, so later calls can still
     * add to it.
     */
    protected val compositeDisposables = CompositeDisposable()
    var userActivitiesResponse: MutableLiveData<UserActivityResponse> = MutableLiveData()
    var showProgress: MutableLiveData<Boolean> = MutableLiveData()

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }

    /**
     * Both limit and lastDateTime must be set on the request. Otherwise the !! throws
     * NullPointerException before any call is made.
     */
    fun callUserActivities(authKey: String, cpiId: Int?, userActivitiesequest: UserActivitiesRequest) {
        showProgress.value = true
        // Results switch to the main thread because the LiveData values below are set with
        // setValue, which must run on that thread.
        subscribe(
            socialService.getUserActivities(
                authKey, cpiId.toString(),
                userActivitiesequest.limit!!, userActivitiesequest.lastDateTime!!
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<UserActivityResponse>() {
                    override fun onSuccess(response: UserActivityResponse) {
                        userActivitiesResponse.value = response
                        showProgress.value = false
                    }

                    // On error no response is posted, so observers keep the previous page; only
                    // the progress flag is reset.
                    override fun onError(errorMessage: String?) {
                        Log.e(" ERROR", errorMessage.toString())
                        showProgress.value = false
                    }

                    override fun onCompleteResponse() {
                        showProgress.value = false
                    }
                })
        )
    }
}
