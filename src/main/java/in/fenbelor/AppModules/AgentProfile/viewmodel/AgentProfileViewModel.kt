/*
 * Backs a realtor's profile screen with three network calls run through RxJava: loading the
 * profile, following or unfollowing, and saving gamification points for a new connection. Each
 * call runs on the io scheduler and delivers its results on the main thread. Every call's
 * disposable goes into one CompositeDisposable, which unsubscribe empties and onCleared ends.
 * Results reach the screen through the LiveData fields, while the points call shows its dialog
 * directly on the activity it is given. setUserData should run before callAgentFollowApi, since
 * the follower id depends on the stored user's agency.
 */
package `in`.fenbelor.AppModules.AgentProfile.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.fenbelor.AppModules.AgentProfile.model.AgentProfileRequest
import `in`.fenbelor.AppModules.AgentProfile.model.FollowUserRequest
import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.GamificationModule.model.GamificationRequest
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.showRedeemDialog
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Loads another realtor's profile, follows or unfollows them and records the connect points.
 */
class AgentProfileViewModel @Inject constructor(val apiService: SQCApiInterface) : ViewModel(),
    BaseInterface {

    /**
     * Set only when the profile call answers with status 1; any other status, or a thrown error,
     * goes to apiError instead, as its message or an empty string.
     */
    var agentProfileData = MutableLiveData<VerifyOtpAndRegistrationResponse>()
    /**
     * True while a profile or follow call is running; it is reset only in the error and completion
     * callbacks, never in the success one.
     */
    var showProgress = MutableLiveData<Boolean>()
    var apiError = MutableLiveData<String>()
    /**
     * Set true when a follow call answers with status 1 or ends in an error; a status other than 1
     * is only logged.
     */
    var followActionExecuted = MutableLiveData<Boolean>()

    /** The logged-in user, to tell the own profile apart. */
    private var loggedInUser = VerifyOtpAndRegistrationResponse()
    /**
     * Read-only view of whatever setUserData last stored.
     */
    val userData: VerifyOtpAndRegistrationResponse
        get() = loggedInUser

    val compositeDisposables = CompositeDisposable()

    fun setUserData(userData: VerifyOtpAndRegistrationResponse) {
        loggedInUser = userData
    }

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    /**
     * Uses clear rather than dispose, so pending calls are cancelled but the container stays
     * usable and later calls can still be added; the two logs show the count before and after.
     */
    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }

    fun callAgentProfileApi(apiAccessCode: String, agentId: Int, userType: String) {
        showProgress.value = true
        val request = AgentProfileRequest(apiAccessCode, agentId, userType)
        // The request carries the caller's access code, the profile's id and its user type; the
        // screen learns the outcome through agentProfileData and apiError.
        val disposable = apiService.viewAgentProfile(Constant.viewUserProfileApi(), Constant.API_KEY, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.status == 1) {
                        agentProfileData.value = response
                    } else {
                        apiError.value = response.message ?: ""
                    }
                },
                { error ->
                    showProgress.value = false
                    apiError.value = error.message ?: ""
                },
                {
                    showProgress.value = false
                })
        // Registering the disposable lets unsubscribe or onCleared cancel this call while it is
        // still in flight.
        subscribe(disposable)
    }

    /**
     * Follows (follow = true) or unfollows the realtor. A member of an agency follows in the
     * agency's name, as in the connections list.
     */
    fun callAgentFollowApi(apiAccessCode: String, userId: Int, followingId: Int, follow: Boolean) {
        val request = FollowUserRequest()
        request.action = if (follow) Constant.FOLLOW_API_ACTION else Constant.UNFOLLOW_API_ACTION
        request.apiAccessCode = apiAccessCode
        val agencyId = loggedInUser.userData?.agencyId
        // The follower is the agency whenever the stored user has a non-zero agency id: with
        // agencyId 7 and userId 42 the request goes out as 7, with agencyId 0 or null it goes out
        // as 42.
        request.userId = if (agencyId == null || agencyId == 0) userId else agencyId
        request.followingId = followingId

        // Progress is raised only after the request is fully built, so nothing before the network
        // call can leave it stuck on.
        showProgress.value = true
        val disposable = apiService.followUserApi(Constant.followUserApi(), Constant.API_KEY, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.status == 1) {
                        followActionExecuted.value = true
                    } else {
                        Log.e(" ERROR", response.message ?: "")
                    }
                },
                { error ->
                    showProgress.value = false
                    followActionExecuted.value = true
                    Log.e(" ERROR", error.message ?: "")
                },
                {
                    showProgress.value = false
                })
        subscribe(disposable)
    }

    /**
     * Records the gamification points of a new connection and shows the points dialog.
     */
    fun makeConnectRequest(
        activity: AgentProfileActivity,
        pointType: String,
        refId: Int,
        refType: String,
        apiAccessCode: String
    ) {
        val request = GamificationRequest()
        request.apiAccessCode = apiAccessCode
        request.pointType = pointType
        // The gamification request holds the reference id as text, so 17 is sent as "17".
        request.refId = refId.toString()
        request.refType = refType

        val disposable = apiService.saveUserGamificationPoints(Constant.userGamification(), Constant.API_KEY, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.status == 1 && !activity.isFinishing) {
                        // The dialog is shown only for status 1 and only while the activity is not
                        // finishing, so it is never opened over a screen that is closing.
                        showRedeemDialog(pointType, activity, response)
                    }
                },
                { error -> Log.e(" ERROR", error.message ?: "") })
        subscribe(disposable)
    }

    /**
     * clear cancels every pending call; dispose then makes the container dispose anything added
     * later at once, so no late call outlives the view model.
     */
    override fun onCleared() {
        compositeDisposables.clear()
        compositeDisposables.dispose()
        super.onCleared()
    }
}
