/*
 * Builds each request from the stored user data, runs it on the IO scheduler and delivers the
 * answer on the main thread into LiveData that the listing details screen observes. Most calls go
 * through the private call helper, which drives a progress flag and routes failures. Every
 * subscription is kept in one CompositeDisposable that unsubscribe and onCleared clear. Most
 * requests take their property id from prefilledListingDetails, so the screen has to set it before
 * calling callListingDetailsApi or the shortlist toggle.
 */
package `in`.fenbelor.AppModules.ListingDetails.viewmodel

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import `in`.fenbelor.AppModules.AgentProfile.model.FollowUserRequest
import `in`.fenbelor.AppModules.GamificationModule.model.GamificationRequest
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ClosedPropertyRequest
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.DeleteListingRequest
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.DeleteListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ReportPropertyRequest
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.ShortlistPropertyRequest
import `in`.fenbelor.AppModules.ListingDetails.model.ListingDetailRequest
import `in`.fenbelor.AppModules.ListingDetails.model.ListingDetailResponse
import `in`.fenbelor.AppModules.ListingDetails.model.ListingViewCountRequest
import `in`.fenbelor.AppModules.ListingDetails.model.ListingViewCountResponse
import `in`.fenbelor.AppModules.ListingDetails.model.ShortListRealtorRequest
import `in`.fenbelor.AppModules.ListingDetails.model.ShortListRealtorsResponse
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Base.showProgressBar
import `in`.fenbelor.Base.showRedeemDialog
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Endpoints of the two listing-detail calls no other screen makes, by the Constant convention
 * (base URL of the calling interface + the function's name).
 */
fun Constant.getListingViewCount(): String = API_URL + "getListingViewCount"
fun Constant.getShortListUserApi(): String = API_URL + "getShortListUserApi"

/**
 * Backend calls of the listing details screen: the details and view count of the listing, its
 * shortlist toggle, report, remove and closed status, the realtors who shortlisted it and the
 * follow / connect actions on them.
 */
class ListingDetailViewModel @Inject constructor(val apiService: SQCApiInterface) : ViewModel(), BaseInterface {

    /**
     * This field is injected after construction, and every request reads the access code through
     * it, so it must be set before any call.
     */
    @Inject
    lateinit var appUtils: AppUtils

    /** The listing the screen was opened with (a parcel, or only its property id). */
    var prefilledListingDetails: ListListingResponse.MyProperty? = null
    var userDetails: VerifyOtpAndRegistrationResponse? = null

    /**
     * Full-screen loading flag shared by the detail, shortlist, report, closed-status and delete
     * calls.
     */
    var showProgressBar = MutableLiveData<Boolean>()
    var apiError = MutableLiveData<String>()
    var listingDetailResponse = MutableLiveData<ListingDetailResponse>()
    var listingViewCountResponse = MutableLiveData<ListingViewCountResponse>()
    var shortListingDetailResponse = MutableLiveData<Boolean>()
    /**
     * Shortlist total from the last successful toggle; the server's totalCount may be null.
     */
    var shortListCount: Int? = 0
    var reportPropertyExecuted = MutableLiveData<BaseResponse>()
    var markPropertyClosedStatusExecuted = MutableLiveData<Boolean>()
    val deleteListingResponse = MutableLiveData<DeleteListingResponse>()
    var shortListRealtorResponse = MutableLiveData<ShortListRealtorsResponse>()
    /**
     * Separate loading flag for the shortlisted-realtors pages, so paging does not drive the
     * full-screen progress.
     */
    var shortlistRealtorLoadingState = MutableLiveData<Boolean>()
    /**
     * Set to false when a follow call starts, and to true once it succeeds or fails.
     */
    var followActionExecuted = MutableLiveData<Boolean>()

    private val compositeDisposables = CompositeDisposable()

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        compositeDisposables.clear()
    }

    /**
     * One backend call of this screen: progress (when given) shows while it runs, a failure hides it
     * and goes to onError (by default its message to apiError); the calls are cleared when it ends.
     */
    private fun <T> call(
        request: Flowable<T>,
        progress: MutableLiveData<Boolean>?,
        onError: (Throwable) -> Unit = { th -> apiError.value = th.message },
        onResult: (T) -> Unit
    ) {
        // An emitted result does not hide progress. Progress is hidden only on completion or
        // error, so a request that completes without emitting still clears it.
        progress?.value = true
        // The callbacks refer to the disposable that subscribe returns. They run later on the main
        // thread, by which time it has been assigned.
        lateinit var disposable: Disposable
        disposable = request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                onResult(res)
            }, { th ->
                progress?.value = false
                onError(th)
                // remove also disposes the subscription, so finished calls do not pile up in the
                // composite.
                compositeDisposables.remove(disposable)
            }, {
                progress?.value = false
                compositeDisposables.remove(disposable)
            })
        subscribe(disposable)
    }

    /**
     * Needs prefilledListingDetails for the property id; if it is unset, the request carries a
     * null id.
     */
    fun callListingDetailsApi() {
        val request = ListingDetailRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode
        request.propertyId = prefilledListingDetails?.propertyId
        request.status = 1
        // Uses the default error handler, so a failure's message goes to apiError.
        call(apiService.getListingDetailApi(Constant.listingDetailApi(), Constant.API_KEY, request), showProgressBar) { res ->
            Log.e("Data Received : ", Gson().toJson(res))
            // The parcel the screen came with is replaced by the full listing.
            if (res.propertyDetail != null) prefilledListingDetails = res.propertyDetail
            listingDetailResponse.value = res
        }
    }

    /**
     * The view count is asked for by the viewer's user id (the "Id" header) and the listing's
     * category ("2" sale, "3" other).
     */
    fun getListingViewCount(propertyId: String, categoryId: String) {
        val request = ListingViewCountRequest(categoryId, propertyId)
        // A viewer with no stored user id is sent as an empty string.
        val viewerId = appUtils.readUserData().userData?.userId?.toString() ?: ""
        // Failures are only logged. No progress flag or apiError is touched, and
        // listingViewCountResponse keeps its last value.
        val disposable = apiService.getListingViewCount(Constant.getListingViewCount(), viewerId, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                listingViewCountResponse.value = res
            }, { th ->
                Log.e("VIEW COUNT ERROR", th.toString())
            })
        subscribe(disposable)
    }

    fun callShortListPropertyApi(userAction: Boolean) {
        val request = ShortlistPropertyRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode
        request.propertyId = prefilledListingDetails?.propertyId
        request.userAction = userAction
        // The empty error handler means a network failure shows nothing and leaves
        // shortListingDetailResponse unchanged.
        call(apiService.shortListProperty(Constant.shortListPropertListingyApi(), Constant.API_KEY, request), showProgressBar, {}) { res ->
            if (res.status != null && res.status == 1) {
                // On status 1, the new count is stored and the action is mirrored into the cached
                // listing before the screen is notified, so observers read the updated values. Any
                // other status only surfaces a non-empty message.
                shortListCount = res.totalCount
                prefilledListingDetails?.shortlisted = userAction
                shortListingDetailResponse.value = userAction
            } else if (!res.message.isNullOrEmpty()) {
                apiError.value = res.message
            }
        }
    }

    fun callReportPropertyApi(propertyId: Int?) {
        val request = ReportPropertyRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode
        request.propertyId = propertyId
        call(apiService.reportProperty(Constant.reportProperty(), Constant.API_KEY, request), showProgressBar) { res ->
            reportPropertyExecuted.value = res
        }
    }

    fun callUpdatePropertyClosedStatus(status: String, propertyId: Int?) {
        val request = ClosedPropertyRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode
        request.propertyId = propertyId
        request.udid = appUtils.readStringFromPref("Udid")
        request.propStatus = status
        // A network failure posts false and status 1 posts true. Any other status posts nothing to
        // this flag and only reports a non-empty message through apiError.
        call(apiService.updatePropertyClosedStatus(Constant.updatePropertyClosedStatusApi(), Constant.API_KEY, request), showProgressBar,
            { markPropertyClosedStatusExecuted.value = false }) { res ->
            if (res.status != null && res.status == 1) {
                markPropertyClosedStatusExecuted.value = true
            } else if (!res.message.isNullOrEmpty()) {
                apiError.value = res.message
            }
        }
    }

    fun callDeleteListingApi(propertyId: Int) {
        // A missing access code is sent as an empty string.
        val request = DeleteListingRequest(appUtils.readUserData().apiAccessCode ?: "", propertyId)
        call(apiService.DeleteListingApi(Constant.deleteListingApi(), Constant.API_KEY, request), showProgressBar) { res ->
            deleteListingResponse.value = res
            if (res.status != 1 && res.message.isNotEmpty()) apiError.value = res.message
        }
    }

    /** One page of the realtors who shortlisted the listing. */
    fun callShortListRealtorApi(propertyId: Int?, pageNo: Int) {
        val request = ShortListRealtorRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode
        request.propertyId = propertyId
        request.pageNo = pageNo
        request.requestType = "shortlist"
        // Errors go to apiError through the default handler, while the spinner is
        // shortlistRealtorLoadingState.
        call(apiService.getShortListUserApi(Constant.getShortListUserApi(), Constant.API_KEY, request), shortlistRealtorLoadingState) { res ->
            shortListRealtorResponse.value = res
        }
    }

    // API to Follow/Unfollow a user
    fun callAgentFollowApi(otherUserId: Int, action: Boolean) {
        val userData = appUtils.readUserData()
        val request = FollowUserRequest()
        request.action = if (action) Constant.FOLLOW_API_ACTION else Constant.UNFOLLOW_API_ACTION
        // Throws if no access code is stored.
        request.apiAccessCode = userData.apiAccessCode!!
        // As in the other follow calls, an agency member follows on behalf of the agency.
        if (userData.userData?.agencyId == 0) {
            request.userId = userData.userData!!.userId
        } else {
            request.userId = userData.userData?.agencyId
        }
        request.followingId = otherUserId
        // With a null progress flag the helper shows no loading state, so followActionExecuted
        // serves as the busy signal. A non-1 status leaves it false.
        followActionExecuted.value = false
        call(apiService.followUserApi(Constant.followUserApi(), Constant.API_KEY, request), null,
            { followActionExecuted.value = true }) { response ->
            if (response.status != null && response.status == 1) {
                followActionExecuted.value = true
            }
        }
    }

    fun makeConnectRequest(activity: AppCompatActivity, pointType: String, refId: Int, refType: String) {
        // The dialog is shown at once. It is dismissed on error, or on completion while the
        // activity is not finishing.
        val dailog = showProgressBar(activity)
        // This subscription lives in a local CompositeDisposable that only its own terminal
        // callbacks clear; unsubscribe and onCleared do not reach it.
        val disposable = CompositeDisposable()
        val request = GamificationRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode!!
        request.pointType = pointType
        request.refId = refId.toString()
        request.refType = refType
        disposable.add(
            apiService.saveUserGamificationPoints(Constant.userGamification(), Constant.API_KEY, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.status == 1) {
                        showRedeemDialog(pointType, activity, response)
                    }
                }, {
                    dailog.dismiss()
                    disposable.clear()
                }, {
                    if (!activity.isFinishing) dailog.dismiss()
                    disposable.clear()
                })
        )
    }

    override fun onCleared() {
        // clear disposes the running calls. The dispose that follows makes any later add dispose
        // its subscription at once.
        compositeDisposables.clear()
        compositeDisposables.dispose()
        super.onCleared()
    }
}
