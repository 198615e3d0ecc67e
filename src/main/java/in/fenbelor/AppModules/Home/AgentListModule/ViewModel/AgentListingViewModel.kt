/*
 * Keeps one realtor list screen's filter request and its loading, empty, count and error LiveData.
 * These are all handed to a paging data source factory, and the view model also answers the filter
 * sheet's city and locality look-ups. fetchAgents builds the factory and the paged LiveData.
 * refresh reuses that factory: it passes the current request and invalidates the live data source,
 * so paging restarts. Every Rx call goes through subscribe into one CompositeDisposable, which
 * unsubscribe clears.
 */
package `in`.fenbelor.AppModules.Home.AgentListModule.ViewModel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import `in`.fenbelor.AppModules.AgentProfile.model.followUserRequest
import `in`.fenbelor.AppModules.Home.AgentListModule.AgentListPaging.AgentListDataSourceFactory
import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentLisitingResponse
import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentListRequest
import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentListingCityResponse
import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentListingLocationResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.CommonMainFilters
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListingFilterType
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * The realtors list (getAllAgentsApi), paged 1, 2, … through AgentListDataSource with the filter
 * request of the screen; the city and locality look-ups of its filter sheet.
 */
class AgentListingViewModel @Inject constructor(private val apiService: SQCApiInterface) : ViewModel(), BaseInterface {

    /**
     * The data source factory is built with this same CompositeDisposable.
     */
    private val compositeDisposables = CompositeDisposable()

    /**
     * lateinit: callAgentFollowApi throws if it runs before the screen sets this.
     */
    lateinit var userData: VerifyOtpAndRegistrationResponse
    /**
     * Callers may edit this in place or replace it; fetchAgents and refresh pass whichever
     * instance is current to the factory.
     */
    var request = AgentListRequest()
    var bottomSheetRendered = false

    val initialLoadingState = MutableLiveData<LoaderState>()
    val initialEmptyState = MutableLiveData<Boolean>()
    val scrollLoadingState = MutableLiveData<LoaderState>()
    val searchCount = MutableLiveData<Int>()
    val apiError = MutableLiveData<String>()
    val agentListingCityResponse = MutableLiveData<AgentListingCityResponse>()
    val agentListingLocationResponse = MutableLiveData<AgentListingLocationResponse>()
    val filterTypeList = ArrayList<ListingFilterType>()
    val mainFilterTypeList = ArrayList<CommonMainFilters>()

    /**
     * Null until fetchAgents runs; refresh uses this to tell whether a list exists yet.
     */
    private var dataSourceFactory: AgentListDataSourceFactory? = null
    lateinit var agentList: LiveData<PagedList<AgentLisitingResponse.Agent>>

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        compositeDisposables.clear()
    }

    /** Builds the paged list of realtors for the current request; pages come as the list scrolls. */
    fun fetchAgents() {
        initialLoadingState.value = LoaderState.LOADING
        val factory = AgentListDataSourceFactory(
            apiService, compositeDisposables, request, initialLoadingState, initialEmptyState,
            searchCount, apiError, scrollLoadingState
        )
        dataSourceFactory = factory
        // Loads 10 items at first and 10 per later load, with no placeholders, so rows only exist
        // once their data has arrived.
        val config = PagedList.Config.Builder().setPageSize(10).setInitialLoadSizeHint(10).setEnablePlaceholders(false).build()
        // This is a new LiveData on each call, so observers must attach to agentList after
        // fetchAgents, not before.
        agentList = LivePagedListBuilder(factory, config).build()
    }

    /** Reloads from page 1 with the current request (after a filter or sort change). */
    fun refresh() {
        // On the first call there is no factory yet, so this falls through to fetchAgents and
        // builds the list instead.
        val factory = dataSourceFactory ?: return fetchAgents()
        initialLoadingState.value = LoaderState.LOADING
        factory.setFilterRequest(request)
        // Invalidating makes the paging library ask the factory for a new data source, which
        // starts from the first page with the request just set. If the list has no value yet,
        // nothing is invalidated.
        agentList.value?.dataSource?.invalidate()
    }

    /** Follows (or unfollows) a realtor; onFollowed runs when the backend agreed. */
    fun callAgentFollowApi(otherUserId: Int, action: Boolean, onFollowed: () -> Unit) {
        // onFollowed runs on the main thread only when the reply's status is 1; any error is only
        // logged.
        val followRequest = followUserRequest(userData, otherUserId, action)
        subscribe(
            apiService.followUserApi(Constant.followUserApi(), Constant.API_KEY, followRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> if (response.status == 1) onFollowed() }, { error ->
                    Log.e(" ERROR", error.message.toString())
                })
        )
    }

    /**
     * Each reply overwrites agentListingCityResponse. With several searches in flight, the last
     * reply to arrive wins.
     */
    fun callAgentFilterCityApi(searchText: String, apiAccessCode: String) {
        subscribe(
            apiService.getAgentFilterCity(Constant.getAgentFilterCity(), Constant.API_KEY, searchText, apiAccessCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ agentListingCityResponse.value = it }, { error ->
                    Log.e(" ERROR", error.message.toString())
                })
        )
    }

    /**
     * cityId may be null. The reply replaces agentListingLocationResponse rather than adding to
     * it, so each page stands alone.
     */
    fun callAgentFilterLocationApi(searchText: String, cityId: Int?, pageNo: Int) {
        subscribe(
            apiService.getAgentFilterLocality(Constant.API_URL + "getAgentFilterLocality", Constant.API_KEY, searchText, cityId, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ agentListingLocationResponse.value = it }, { error ->
                    Log.e(" ERROR", error.message.toString())
                })
        )
    }
}
