/*
 * Drives one realtors tab. fetchRealtors writes the user's access code and the tab name into
 * request, then builds a paged LiveData from a factory that shares this view model's loading,
 * empty, count and error LiveData. A follow reports success through followActionExecuted and a
 * callback. makeConnectRequest saves gamification points and shows the redeem dialog. All Rx work
 * is held in one CompositeDisposable, which unsubscribe clears.
 */
package `in`.fenbelor.AppModules.Home.AgentListModule.ViewModel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import `in`.fenbelor.AppModules.AgentProfile.model.followUserRequest
import `in`.fenbelor.AppModules.GamificationModule.model.GamificationRequest
import `in`.fenbelor.AppModules.Home.AgentListModule.AgentListPaging.RealtorSuggestedListDataSourceFactory
import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentLisitingResponse
import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentListRequest
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.showRedeemDialog
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * One realtors tab (suggested, connected to me, connected by me): the realtors of that kind,
 * paged through RealtorSuggestedListDataSource (the tab's name is the request's action); follow
 * a realtor and credit the connection points.
 */
class RealtorConnectionViewModel @Inject constructor(private val apiService: SQCApiInterface) : ViewModel(), BaseInterface {

    /**
     * lateinit: fetchRealtors, callAgentFollowApi and makeConnectRequest all read the user data
     * through this, so they throw if it has not been injected.
     */
    @Inject
    lateinit var appUtils: AppUtils

    private val compositeDisposables = CompositeDisposable()

    /**
     * The factory is built with this same instance, and fetchRealtors overwrites its access code
     * and action on every call.
     */
    var request = AgentListRequest()
    val initialLoadingState = MutableLiveData<LoaderState>()
    val initialEmptyState = MutableLiveData<Boolean>()
    val scrollLoadingState = MutableLiveData<LoaderState>()
    val searchCount = MutableLiveData<Int>()
    val apiError = MutableLiveData<String>()
    /**
     * Set to false when a follow starts and to true only on a status-1 reply, so a failed or
     * rejected follow leaves it false.
     */
    var followActionExecuted = MutableLiveData<Boolean>()

    lateinit var realtorList: LiveData<PagedList<AgentLisitingResponse.Agent>>

    /**
     * Lets callers check before touching realtorList, since reading the lateinit before
     * fetchRealtors has run throws.
     */
    fun isRealtorListReady(): Boolean = this::realtorList.isInitialized

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        compositeDisposables.clear()
    }

    /** The realtors of one tab (screenName: Constant.REALTOR_SUGGESTED_LISTINGS …), page 1 first. */
    fun fetchRealtors(screenName: String) {
        request.apiAccessCode = appUtils.readUserData().apiAccessCode
        request.action = screenName
        initialLoadingState.value = LoaderState.LOADING
        val factory = RealtorSuggestedListDataSourceFactory(
            apiService, compositeDisposables, request, initialLoadingState, initialEmptyState,
            searchCount, apiError, scrollLoadingState
        )
        // Each call builds a new factory and a new LiveData, so observers of an earlier
        // realtorList must be moved to this one. Items load 10 at a time, without placeholders.
        val config = PagedList.Config.Builder().setPageSize(10).setInitialLoadSizeHint(10).setEnablePlaceholders(false).build()
        realtorList = LivePagedListBuilder(factory, config).build()
    }

    /** Follows (or unfollows) a realtor; onFollowed runs when the backend agreed. */
    fun callAgentFollowApi(otherUserId: Int, action: Boolean, onFollowed: () -> Unit) {
        val followRequest = followUserRequest(appUtils.readUserData(), otherUserId, action)
        followActionExecuted.value = false
        subscribe(
            apiService.followUserApi(Constant.followUserApi(), Constant.API_KEY, followRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.status == 1) {
                        followActionExecuted.value = true
                        onFollowed()
                    }
                }, { error -> Log.e(" ERROR", error.message.toString()) })
        )
    }

    /** Credits the points of a new connection, and shows them. */
    fun makeConnectRequest(activity: HomeActivity, pointType: String, refId: Int, refType: String) {
        val gamificationRequest = GamificationRequest()
        // A null access code is sent as an empty string, and refId is sent as text.
        gamificationRequest.apiAccessCode = appUtils.readUserData().apiAccessCode ?: ""
        gamificationRequest.pointType = pointType
        gamificationRequest.refId = refId.toString()
        gamificationRequest.refType = refType
        subscribe(
            apiService.saveUserGamificationPoints(Constant.userGamification(), Constant.API_KEY, gamificationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.status == 1 && !activity.isFinishing) showRedeemDialog(pointType, activity, response)
                }, { error -> Log.e(" ERROR", error.message.toString()) })
        )
    }
}
