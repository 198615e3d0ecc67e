/*
 * Builds a paged LiveData list of connected agents and makes follow/unfollow and
 * gamification-point API calls with RxJava. callConnectedToApi must run before connectedToList or
 * connectionSourceFactory is read, since both are lateinit and assigned only there. Paging work
 * and gamification calls share compositeDisposables, and follow calls use their own
 * followDisposables. Results reach the UI through LiveData: followActionExecuted for follow calls,
 * and loading, empty and error states for the list. onCleared releases both containers.
 */
package `in`.fenbelor.AppModules.AddListing.viewmodel

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import `in`.fenbelor.AppModules.AgentProfile.model.FollowUserRequest
import `in`.fenbelor.AppModules.GamificationModule.model.GamificationRequest
import `in`.fenbelor.AppModules.Home.AgentListModule.model.ConnectedToByRequest
import `in`.fenbelor.AppModules.Home.ListingFragModule.ListListingPaging.ConnectionDataSourceFactory
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.model.ConnectedToByResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.showProgressBar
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

open class ConnectedByViewModel @Inject constructor(val apiService: SQCApiInterface) : ViewModel() , BaseInterface {

    @Inject
    lateinit var appUtils: AppUtils

    /*VAR FOR PAGING*/
    lateinit var connectedToList: LiveData<PagedList<ConnectedToByResponse.Agent>>

    lateinit var connectionSourceFactory: ConnectionDataSourceFactory

    /**
     * Each page requests 10 agents; with placeholders off, the list grows as pages arrive.
     */
    private val pageSize = 10

    var showProgress = MutableLiveData<Boolean>()
    /*LIVE DATA FOR SHOWING INITIAL LIST*/

    val initialLoadingState = MutableLiveData<LoaderState>()

    val initialEmptyState = MutableLiveData<Boolean>()

    /*Live data for api error */
    var apiError = MutableLiveData<String>()

    protected val compositeDisposables = CompositeDisposable()
    private val followDisposables = CompositeDisposable()
    var followActionExecuted = MutableLiveData<Boolean>()

    /**
     * Subscriptions from BaseInterface callers join the same container as the paging and
     * gamification work.
     */
    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {

        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        // clear disposes every held subscription, including paging loads, but leaves the container
        // usable for later adds.
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }

    /**
     * Each call replaces the factory and connectedToList, so observers must observe the new
     * LiveData.
     */
    fun callConnectedToApi(action:String,userId:Int) {

        val connectedToByRequest = ConnectedToByRequest()
        val data  = appUtils.readUserData()
        connectedToByRequest.apiAccessCode = data.apiAccessCode
        connectedToByRequest.userId = userId
        connectedToByRequest.action = action

        // The factory gets the state LiveData and the shared container, so its work is released
        // with this ViewModel.
        connectionSourceFactory = ConnectionDataSourceFactory(apiService, compositeDisposables, connectedToByRequest ,initialEmptyState, initialLoadingState,apiError)

        val pagedListConfig = PagedList.Config.Builder().setPageSize(pageSize).setEnablePlaceholders(false).build()

        // The LiveData loads nothing until it is observed.
        connectedToList = LivePagedListBuilder(connectionSourceFactory, pagedListConfig).build()

    }

    // API to Follow/Unfollow a user
    fun callAgentFollowApi(otherUserId: Int, action: Boolean, activity: AppCompatActivity) {
        // The dialog is dismissed only in the error or completion callback.
        val dailog = showProgressBar(activity)
        val userData = appUtils.readUserData()
        val request = FollowUserRequest()
        request.action = if (action) Constant.FOLLOW_API_ACTION else Constant.UNFOLLOW_API_ACTION
        request.apiAccessCode = appUtils.readUserData().apiAccessCode!!
        // An agencyId of 0 sends the user's own id; for example, agencyId 7 sends 7. If
        // userData.userData is null, the test is false and userId becomes null.
        if (userData.userData?.agencyId == 0) {
            request.userId = userData.userData!!.userId
        }
        else {
            request.userId = userData.userData?.agencyId
        }
        request.followingId = otherUserId


        // Reset before the call so observers see a change to true afterwards.
        followActionExecuted.value = false

        val followUserDisposable = apiService.followUserApi(Constant.followUserApi(), Constant.API_KEY, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.status != null && response.status == 1) {
                    // Any status other than 1 leaves the flag false.
                    followActionExecuted.value = true
                }
            }, { throwable ->
                if (throwable.message != null && !throwable.message!!.isEmpty())
                    Log.e(" ERROR", throwable.message!!)
                dailog.dismiss()
                // Errors also set the flag to true, after the dialog is dismissed.
                followActionExecuted.value = true
                // Only the follow subscriptions are cleared; paging subscriptions are kept.
                followDisposables.clear()
            }, {
                Log.e("COMPLETED", "TRUE")
                dailog.dismiss()
                followDisposables.clear()
            })
        // Callbacks arrive later through the main thread, so this add runs before either callback
        // clears the container.
        followDisposables.add(followUserDisposable)
    }

    /**
     * Records gamification points for a reference and shows a redeem dialog on success.
     */
    public fun makeConnectRequest(activity: AppCompatActivity,pointType: String,refId: Int,refType : String)
    {
        val dailog = showProgressBar(activity)
        // A local container, also held in compositeDisposables so onCleared cancels this call.
        val disposable = CompositeDisposable()
        compositeDisposables.add(disposable)
        // Data of User Request

        val request = GamificationRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode!!
        request.pointType = pointType
        // refId is sent as text, for example 15 becomes "15".
        request.refId = refId.toString()
        request.refType = refType

        disposable.add(
            apiService.saveUserGamificationPoints(Constant.userGamification(), Constant.API_KEY,request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if(response.status == 1 && !activity.isFinishing && !activity.isDestroyed)
                    {
                        // Shown only while the activity is alive; the progress dialog is closed
                        // later, in the completion callback.
                        showRedeemDialog(pointType,activity,response)
                    }

                },{
                    dailog.dismiss()
                    disposable.clear()
                    // remove also disposes the local container, so finished calls do not pile up
                    // in compositeDisposables.
                    compositeDisposables.remove(disposable)
                },{
                    // The dialog is dismissed only if the activity is not finishing, but the clear
                    // and remove still run.
                    if (!activity.isFinishing)
                    dailog.dismiss()
                    disposable.clear()
                    compositeDisposables.remove(disposable)
                })
        )
    }

    override fun onCleared() {
        // After dispose, followDisposables disposes any later add right away.
        followDisposables.dispose()
        compositeDisposables.clear()
        compositeDisposables.dispose()
        // Both containers are released before the base ViewModel cleanup runs.
        super.onCleared()
    }
}
