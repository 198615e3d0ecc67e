/*
 * A paging factory that builds a fresh ConnectionDataSource each time the list is created or
 * invalidated. Every source shares the API service, disposables, request and state LiveData. The
 * newest source is kept in connectionDataSource and posted to connectionDataSourceFactoryLiveData,
 * so observers can reach the current one. setFilterRequest changes the request only for sources
 * built by later create calls.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.ListListingPaging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import `in`.fenbelor.AppModules.Home.AgentListModule.model.ConnectedToByRequest
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.model.ConnectedToByResponse
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.disposables.CompositeDisposable

class ConnectionDataSourceFactory(val apiService: SQCApiInterface,
                                  val compositeDisposable: CompositeDisposable,
                                  var request: ConnectedToByRequest,
                                  val initialEmptyState: MutableLiveData<Boolean>,
                                  val initialLoadingState: MutableLiveData<LoaderState>,
                                  val apiError: MutableLiveData<String>
) : DataSource.Factory<Int, ConnectedToByResponse.Agent>() {
    lateinit var connectionDataSource: ConnectionDataSource

    val connectionDataSourceFactoryLiveData = MutableLiveData<ConnectionDataSource>()

    override fun create(): DataSource<Int, ConnectedToByResponse.Agent> {
        // The factory's constructor lists initialEmptyState before initialLoadingState, but the
        // data source expects loading first. The arguments here are given in the data source's
        // order.
        connectionDataSource = ConnectionDataSource(apiService, compositeDisposable, request, initialLoadingState, initialEmptyState, apiError)
        // postValue can be called from any thread, not only the main thread.
        connectionDataSourceFactoryLiveData.postValue(connectionDataSource)
        return connectionDataSource
    }

    fun setFilterRequest(request: ConnectedToByRequest) {
        // The existing source keeps its old request until invalidation makes create build a new
        // one.
        this.request = request
    }

}
