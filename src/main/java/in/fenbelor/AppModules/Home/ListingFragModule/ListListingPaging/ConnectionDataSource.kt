/*
 * A page-keyed paging source that loads agent connections one page at a time from
 * getConnectionList. Before each call it writes the page number into the shared request object,
 * which is how the page reaches the API. loadInitial always starts at page 1 and reports empty and
 * complete state through LiveData. loadAfter follows the keys handed back by each callback. Errors
 * post the throwable message to apiError. Every subscription joins the shared CompositeDisposable,
 * so its owner can dispose pending calls.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.ListListingPaging

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import `in`.fenbelor.AppModules.Home.AgentListModule.model.ConnectedToByRequest
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.model.ConnectedToByResponse
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.disposables.CompositeDisposable

class ConnectionDataSource(
    val apiService: SQCApiInterface,
    val compositeDisposable: CompositeDisposable,
    var request: ConnectedToByRequest,
    val initialLoadingState: MutableLiveData<LoaderState>,
    val initialEmptyState: MutableLiveData<Boolean>,
    val apiError: MutableLiveData<String>) : PageKeyedDataSource<Int, ConnectedToByResponse.Agent>() {
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ConnectedToByResponse.Agent>) {
        // This ignores params and resets to the first page, so each new source after invalidation
        // starts over from page 1.
        request.pageNo = 1

        Log.e("PAGE NO", request.pageNo.toString())

        compositeDisposable.add(
            apiService.getConnectionList(Constant.getConnectionList(), Constant.API_KEY, request)
                .subscribe(
                    { response ->
                        initialEmptyState.postValue(response.agentList?.isEmpty()!!)
                        // Loading state is posted only on success; the error branch leaves it
                        // unchanged.
                        initialLoadingState.postValue(LoaderState.LOAD_COMPLETE)

                        Log.e("responsea", response.agentList?.toString())

                        // The previous key is null because there are no earlier pages. The next
                        // key is 2, so the first loadAfter asks for page 2.
                        callback.onResult(response.agentList!!, null, 2)
                    },
                    { throwable ->
                        apiError.postValue(throwable.message)
                    }
                )
        )

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ConnectedToByResponse.Agent>) {
        // The key is the next key from the prior callback, e.g. 2 after loadInitial, then 3.
        request.pageNo = params.key
        Log.e("PAGE NO", request.pageNo.toString())

        compositeDisposable.add(
            apiService.getConnectionList(Constant.getConnectionList(), Constant.API_KEY, request)
                .subscribe(
                    { response ->
                        // Deliver the page only while it is within the server's page count
                        if (params.key <= response.maxPageNo) {
                            // Worked example with maxPageNo 3: page 2 is delivered with next key
                            // 3, then page 3 with next key 4.
                            callback.onResult(response.agentList, params.key + 1)
                        }
                    },
                    { throwable ->
                        apiError.postValue(throwable.message)
                    }
                )
        )
    }

    /**
     * This stays empty because loadInitial gives a null previous key, so the paging library never
     * asks for earlier pages.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ConnectedToByResponse.Agent>) {

    }
}
