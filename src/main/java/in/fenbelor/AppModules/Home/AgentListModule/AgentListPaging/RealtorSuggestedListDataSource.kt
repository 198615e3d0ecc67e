/*
 * Loads pages of agents from the remote API through Rx and feeds them to Paging's page-keyed list.
 * loadInitial always asks for page 1 and returns next key 2; loadAfter asks for params.key and
 * returns key + 1. Both set pageNo on the caller-supplied request object before calling, so that
 * object changes with every load. Results, progress, totals and error messages are posted to
 * LiveData passed in from outside. Each subscription goes into the shared CompositeDisposable, so
 * disposing it stops calls still in flight.
 */
package `in`.fenbelor.AppModules.Home.AgentListModule.AgentListPaging

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentLisitingResponse
import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentListRequest
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.disposables.CompositeDisposable

class RealtorSuggestedListDataSource(
    val apiService: SQCApiInterface,
    val compositeDisposable: CompositeDisposable,
    val request: AgentListRequest,
    val initialLoadingState: MutableLiveData<LoaderState>,
    val initialEmptyState: MutableLiveData<Boolean>,
    val totalSearchCount: MutableLiveData<Int>,
    val apiError: MutableLiveData<String>,
    val scrollLoadingState: MutableLiveData<LoaderState>
) : PageKeyedDataSource<Int, AgentLisitingResponse.Agent>() {



    /**
     * If status is 1, posts whether the list is empty, the completed state and the total count,
     * then returns the list. Any other status posts an empty result and returns no list. A failed
     * call only posts its message, and only when the message is non-null.
     */
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, AgentLisitingResponse.Agent>) {
        // The factory passes this same request instance, so every new data source restarts it at
        // page 1.
        request.pageNo = 1
        Log.e("PAGE NO",request.pageNo.toString())
        compositeDisposable.add(
            apiService.getAllAgentsList(Constant.getAllAgentsApi(),Constant.API_KEY,request)
                .subscribe({ response ->
                    if (response.status == 1) {
                        initialEmptyState.postValue(response.agentList?.isEmpty()!!)
                        initialLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                        totalSearchCount.postValue(response.totalNo)
                        // A null previous key means nothing loads before page 1; key 2 is what the
                        // first loadAfter receives.
                        callback.onResult(response.agentList!!, null, 2)
                    }else{
                        initialEmptyState.postValue(true)
                        initialLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                    }
                }, { error ->
                    if (error.message != null) {
                        apiError.postValue(error.message)
                    }
                },{}))
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, AgentLisitingResponse.Agent>) {
        // Set before the request goes out, so the footer loader shows while the page loads.
        scrollLoadingState.postValue(LoaderState.LOADING)
        request.pageNo = params.key
        Log.e("PAGE NO",request.pageNo.toString())
        compositeDisposable.add(
            apiService.getAllAgentsList(Constant.getAllAgentsApi(),Constant.API_KEY,request)
                .subscribe({ response: AgentLisitingResponse ->
                    scrollLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                    // With maxPageNo 3, keys 2 and 3 return pages with next keys 3 and 4; key 4
                    // returns nothing, so no further page is requested.
                    if (response.status == 1 && params.key <= response.maxPageNo){
                        callback.onResult(response.agentList!!,params.key + 1)
                    }
                }, { error: Throwable ->
                    apiError.postValue(error.message)
                    // Cleared on error as well, so the footer loader does not keep showing.
                    scrollLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                },{}))
    }
    /**
     * Left empty because the list only grows forward from page 1.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, AgentLisitingResponse.Agent>) {}
}
