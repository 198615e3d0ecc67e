/*
 * Builds a new AgentListDataSource whenever the Paging library asks for one, handing it the same
 * API service, disposable and LiveData fields together with whatever request the factory holds at
 * that moment. The newest source is also posted to a LiveData so observers can reach the current
 * instance.
 */
package `in`.fenbelor.AppModules.Home.AgentListModule.AgentListPaging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentLisitingResponse
import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentListRequest
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.disposables.CompositeDisposable

class AgentListDataSourceFactory(
    val apiService: SQCApiInterface,
    val compositeDisposable: CompositeDisposable,
    var request: AgentListRequest,
    val initialLoadingState: MutableLiveData<LoaderState>,
    val initialEmptyState: MutableLiveData<Boolean>,
    val searchCount: MutableLiveData<Int>,
    val apiError: MutableLiveData<String>,
    val scrollLoadingState: MutableLiveData<LoaderState>,
) :
    DataSource.Factory<Int, AgentLisitingResponse.Agent>() {
    /**
     * Holds the most recently created source, and reading it before the first create call throws.
     */
    lateinit var agentListDataSource: AgentListDataSource
    val agentListDataSourceFactoryLiveData = MutableLiveData<AgentListDataSource>()


    override fun create(): DataSource<Int, AgentLisitingResponse.Agent> {

        agentListDataSource =
            AgentListDataSource(
                apiService,
                compositeDisposable,
                request,
                initialLoadingState,
                initialEmptyState,
                searchCount,
                apiError,
                scrollLoadingState
            )
        agentListDataSourceFactoryLiveData.postValue(agentListDataSource)
        return agentListDataSource
    }

    /**
     * Only sources created after this call use the new request; the current source keeps the
     * object it was built with until the library calls create again.
     */
    fun setFilterRequest(request: AgentListRequest) {
        this.request = request
    }


}
