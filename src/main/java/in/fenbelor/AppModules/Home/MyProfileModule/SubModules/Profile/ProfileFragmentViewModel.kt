/*
 * Keeps the profile shown on the Profile tab and loads the newest activitiesLimit activities of
 * that profile's user into userActivitiesResponse. On failure it posts a response with status 0
 * and the error message instead. setUserData must be called before callUserActivities, which reads
 * userData.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.Profile

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities.UserActivityResponse
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Remote.CallbackWrapper
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Remote.SocialApiInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Holds the profile shown in the Profile tab and fetches that user's latest activities.
 */
class ProfileFragmentViewModel @Inject constructor(
    private val apiService: SQCApiInterface,
    private val socialService: SocialApiInterface
) : ViewModel(), BaseInterface {

    /**
     * Every request is added here so that unsubscribe can dispose of them together.
     */
    protected val compositeDisposables = CompositeDisposable()

    /** The profile on screen: the signed-in user's own, or another realtor's. */
    @set:JvmName("assignUserData")
    lateinit var userData: VerifyOtpAndRegistrationResponse
    var userActivitiesResponse: MutableLiveData<UserActivityResponse> = MutableLiveData()
    var logoutResponse: MutableLiveData<BaseResponse> = MutableLiveData()
    var showProgress: MutableLiveData<Boolean> = MutableLiveData()

    /** The profile section shows the latest few activities; "All activities" pages through the rest. */
    private val activitiesLimit = 10

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }

    /**
     * The property's generated setter would have the same JVM signature as this method, which is
     * why that setter is renamed assignUserData. This must run before callUserActivities, because
     * reading the lateinit userData earlier throws UninitializedPropertyAccessException.
     */
    fun setUserData(userData: VerifyOtpAndRegistrationResponse) {
        this.userData = userData
    }

    /** First page of activities of the user on screen. */
    fun callUserActivities(authKey: String) {
        // The page always starts from cursor 0 and asks for at most activitiesLimit (10) rows.
        subscribe(
            socialService.getUserActivities(authKey, userData.userData?.userId.toString(), activitiesLimit, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<UserActivityResponse>() {
                    override fun onSuccess(response: UserActivityResponse) {
                        userActivitiesResponse.value = response
                    }

                    override fun onError(errorMessage: String?) {
                        Log.e(" ERROR", errorMessage.toString())
                        // A failure is posted as a response with status 0, the error message and
                        // no data, so observers learn of it through the same LiveData.
                        userActivitiesResponse.value = UserActivityResponse(0, errorMessage)
                    }

                    // Completion posts nothing; observers only hear from onSuccess or onError.
                    override fun onCompleteResponse() {
                        Log.e("COMPLETED", "USER ACTIVITIES")
                    }
                })
        )
    }
}
