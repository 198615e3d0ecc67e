/*
 * Feeds the Android Paging library with agents fetched page by page, writing the integer page key
 * into the shared request object before each API call. Page 1 is loaded first and offers next key
 * 2, and each later load offers its own key plus one. Loading state, emptiness, total count and
 * error messages are posted to the LiveData fields passed in, and every subscription joins the
 * shared disposable so its owner can cancel pending calls.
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

class AgentListDataSource(
    val apiService: SQCApiInterface,
    val compositeDisposable: CompositeDisposable,
    val request: AgentListRequest,
    val initialLoadingState: MutableLiveData<LoaderState>,
    val initialEmptyState: MutableLiveData<Boolean>,
    val totalSearchCount: MutableLiveData<Int>,
    val apiError: MutableLiveData<String>,
    val scrollLoadingState: MutableLiveData<LoaderState>,
) :
    PageKeyedDataSource<Int, AgentLisitingResponse.Agent>() {


    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, AgentLisitingResponse.Agent>
    ) {



        // Resets the page because the same request object may already have been advanced by
        // earlier loadAfter calls.
        request.pageNo = 1
        Log.e("PAGE NO", request.pageNo.toString())
        compositeDisposable.add(
            apiService.getAllAgentsList(Constant.getAllAgentsApi(), Constant.API_KEY, request)
                .subscribe(

                    {

                        // Any status other than 1 counts as no data: the list is flagged empty and
                        // the callback is not called.
                        if (it.status == 1) {
                            initialEmptyState.postValue(it.agentList?.isEmpty()!!)

                            initialLoadingState.postValue(LoaderState.LOAD_COMPLETE)

                            totalSearchCount.postValue(it.totalNo)
                            // A null previous key tells the library there is nothing before this
                            // page, and 2 arrives as params.key in the first loadAfter call.
                            callback.onResult(it.agentList!!, null, 2)
                        } else {
                            initialEmptyState.postValue(true)
                            initialLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                        }

                    },
                    {
                        apiError.postValue(it.message)
                        initialLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                    },

                    {

                    }
                )
        )
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, AgentLisitingResponse.Agent>
    ) {


        scrollLoadingState.postValue(LoaderState.LOADING)
        request.pageNo = params.key
        // Nothing in this class sets this back, so it stays false for every later call made with
        // the same request object.
        request.saveLog =false
        Log.e("PAGE NO", request.pageNo.toString())




        compositeDisposable.add(
            apiService.getAllAgentsList(Constant.getAllAgentsApi(), Constant.API_KEY, request)
                .subscribe(

                    {
                        scrollLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                        // Pages are passed on only while the key is at most maxPageNo: with
                        // maxPageNo 3, page 3 is delivered with next key 4, and a load for key 4
                        // delivers nothing.
                        if (it.status == 1 && params.key <= it.maxPageNo) {
                            callback.onResult(it.agentList!!, params.key + 1)

                        }

                    },
                    {
                        apiError.postValue(it.message)
                        scrollLoadingState.postValue(LoaderState.LOAD_COMPLETE)

                    },

                    {

                    }
                )
        )
    }

    /**
     * Left empty because loadInitial gives a null previous key, so the library never asks for an
     * earlier page.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, AgentLisitingResponse.Agent>
    ) {
    }
}
