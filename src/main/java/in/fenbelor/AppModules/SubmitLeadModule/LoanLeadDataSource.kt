/*
 * Pages loan leads through getleadList, reusing one LoanLeadRequest whose page field is rewritten
 * before each call. loadInitial fetches page 1 and hands on 2 as the next key, and loadAfter
 * fetches whatever key it receives. Status reaches observers through the three LiveData passed in.
 */
package `in`.fenbelor.AppModules.SubmitLeadModule

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import `in`.fenbelor.AppModules.SubmitLeadModule.model.LoanLeadRequest
import `in`.fenbelor.AppModules.SubmitLeadModule.model.LoanLeadResponse
import `in`.fenbelor.Remote.CapitalInterface
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class LoanLeadDataSource(val apiService: CapitalInterface, val compositeDisposable: CompositeDisposable,
                         val request: LoanLeadRequest, val initialLoadingState: MutableLiveData<LoaderState>,
                         val initialEmptyState: MutableLiveData<Boolean>, val apiError: MutableLiveData<String>) : PageKeyedDataSource<Int, LoanLeadResponse.MyLead>() {


    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, LoanLeadResponse.MyLead>) {
        // Resetting the page lets a refresh start from page 1 even after the shared request has
        // advanced.
        request.page = 1
        Log.e("PAGE NO", request.page.toString())
        compositeDisposable.add(apiService.getleadList(Constant.getLoanLeadData(), Constant.API_KEY, request)
                .subscribe(
                        Consumer {
                            // Emptiness is judged from the first page only, since loadAfter never
                            // posts to initialEmptyState.
                            initialEmptyState.postValue(it.data?.myLeads!!.isEmpty())
                            initialLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                            // A null previous key means there is no earlier page, and 2 is the
                            // first key loadAfter receives.
                            callback.onResult(it.data?.myLeads!!, null, 2)
                        },
                        Consumer {
                            apiError.postValue(it.message)
                        }
                ))
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, LoanLeadResponse.MyLead>) {
        // The key has to be written into request before the call, because the same object is sent
        // for every page.
        request.page = params.key
        Log.e("PAGE NO", request.page.toString())
        compositeDisposable.add(apiService.getleadList(Constant.getLoanLeadData(), Constant.API_KEY, request)
                .subscribe(
                        Consumer {
                            // Paging ends once the requested page passes the last page
                            if (params.key <= it.data?.lastPage!!) {
                                // The next key is one past the current one, so key 3 loads page 3
                                // and queues 4.
                                callback.onResult(it.data?.myLeads!!, params.key + 1)
                            }
                        },
                        Consumer {
                            apiError.postValue(it.message)
                        }
                ))
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, LoanLeadResponse.MyLead>) {
    }
}
