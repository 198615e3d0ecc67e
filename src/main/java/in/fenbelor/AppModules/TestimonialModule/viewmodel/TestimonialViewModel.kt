/*
 * Fetches a page of user activities from the social API and publishes it through LiveData, with
 * showProgress marking the request. callUserActivities wraps the call in its own composite, which
 * compositeDisposables also holds. Results go through a CallbackWrapper subclass whose onSuccess,
 * onError and onCompleteResponse handlers run on the main thread. Success stores the response and
 * clears the progress flag, while an error clears the flag and disposes the request.
 */
package `in`.fenbelor.AppModules.TestimonialModule.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities.UserActivitiesRequest
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities.UserActivityResponse
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.CallbackWrapper
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Remote.SocialApiInterface
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class TestimonialViewModel @Inject constructor(
    private val socialService: SocialApiInterface,
    private val apiService: SQCApiInterface
) : ViewModel(), BaseInterface {

    protected val compositeDisposables = CompositeDisposable()
    var userActivitiesResponse: MutableLiveData<UserActivityResponse> = MutableLiveData()
    var showProgress: MutableLiveData<Boolean> = MutableLiveData()
    lateinit var userData: VerifyOtpAndRegistrationResponse
    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    /**
     * Once disposed, compositeDisposables disposes anything added later, so calling
     * callUserActivities after this cancels that call at once.
     */
    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        compositeDisposables.dispose()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }


    /**
     * request.limit and request.lastDateTime must both be non-null, or the !! throws before the
     * call is made; userID is sent in its string form.
     */
    fun callUserActivities(authKey: String, userID: Int?, request: UserActivitiesRequest) {
        // This disposable is local but also held in compositeDisposables, so unsubscribe()
        // reaches this call.
        val tempDisposable = CompositeDisposable()
        compositeDisposables.add(tempDisposable)
        showProgress.value = true
        tempDisposable.add(
            socialService.getUserActivities(authKey, userID.toString(), request.limit!!, request.lastDateTime!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<UserActivityResponse>() {
                    override fun onCompleteResponse() {
                        tempDisposable.dispose()
                        tempDisposable.clear()
                    }

                    // Runs on the main thread because of observeOn, which setting value requires.
                    override fun onSuccess(it: UserActivityResponse) {
                        userActivitiesResponse.value = it
                        showProgress.value = false

                    }

                    // Progress is cleared here as well as in onSuccess, so the indicator stops on
                    // either outcome.
                    override fun onError(it: String?) {
                        showProgress.value = false
                        if (it.equals(Constant.UNAUTHORIZED)) {
                        }
                        tempDisposable.dispose()
                        tempDisposable.clear()
                    }
                })
        )
    }

}
