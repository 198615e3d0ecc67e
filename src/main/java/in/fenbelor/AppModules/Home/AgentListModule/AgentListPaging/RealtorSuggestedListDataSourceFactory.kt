/*
 * Builds a fresh data source whenever Paging calls create, which happens on the first load and
 * after each invalidation. Every instance shares the same API, disposable and LiveData objects, so
 * observers keep one set of streams across data sources. The request is held in a var:
 * setFilterRequest swaps it, and the new request takes effect only at the next create. The latest
 * data source is kept in a field and also posted to LiveData.
 */
package `in`.fenbelor.AppModules.Home.AgentListModule.AgentListPaging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentLisitingResponse
import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentListRequest
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.disposables.CompositeDisposable

class RealtorSuggestedListDataSourceFactory(
    val apiService: SQCApiInterface,
    val compositeDisposable: CompositeDisposable,
    var request: AgentListRequest,
    val initialLoadingState: MutableLiveData<LoaderState>,
    val initialEmptyState: MutableLiveData<Boolean>,
    val searchCount: MutableLiveData<Int>,
    val apiError: MutableLiveData<String>,
    val scrollLoadingState: MutableLiveData<LoaderState>

) : DataSource.Factory<Int, AgentLisitingResponse.Agent>() {
    /**
     * Reading this before the first create throws UninitializedPropertyAccessException.
     */
    lateinit var realtorConnectionDataSource: RealtorSuggestedListDataSource
    private val realtorConnectionDataSourceFactoryLiveData = MutableLiveData<RealtorSuggestedListDataSource>()
    override fun create(): DataSource<Int, AgentLisitingResponse.Agent> {
        realtorConnectionDataSource =
            RealtorSuggestedListDataSource(
                apiService,
                compositeDisposable,
                request,
                initialLoadingState,
                initialEmptyState,
                searchCount,
                apiError,
                scrollLoadingState
            )
        // postValue is used because Paging may call create off the main thread, so observers see
        // the change later.
        realtorConnectionDataSourceFactoryLiveData.postValue(realtorConnectionDataSource)
        return realtorConnectionDataSource
    }

    /**
     * Does not invalidate anything; the current data source keeps the old request until a new one
     * is created.
     */
    fun setFilterRequest(request: AgentListRequest){
        this.request = request
    }
}
