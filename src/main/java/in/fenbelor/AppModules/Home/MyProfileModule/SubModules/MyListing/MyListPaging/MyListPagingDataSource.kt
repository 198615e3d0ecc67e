/*
 * Feeds a paged list of properties from one of two listing endpoints, with the page number as the
 * key. loadInitial and loadAfter each branch on data and call a matching helper. The helper writes
 * the page number into the shared request, subscribes to the API call and keeps the Disposable in
 * compositeDisposable. Results go to the Paging callback, while loader, empty and error states go
 * out through the LiveData fields with postValue. Pages only grow forward: the first load gives no
 * previous key, so loadBefore has nothing to do.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListPaging

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingRequest
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * Every constructor argument comes from the factory, and each source the factory creates shares
 * and changes the same request object. A data value of "CollaborationApi" selects the
 * collaboration endpoint; any other value, including null, selects the my-listing endpoint.
 */
class MyListPagingDataSource(val apiService: SQCApiInterface,
                             val compositeDisposable: CompositeDisposable,
                             val request: MyListingRequest,
                             val initialLoadingState: MutableLiveData<LoaderState>,
                             val initialEmptyState: MutableLiveData<Boolean>,
                             val apiError: MutableLiveData<String>,
                             val scrollLoadingState: MutableLiveData<LoaderState>,
                             val data: String?) : PageKeyedDataSource<Int, ListListingResponse.MyProperty>() {

    override fun loadInitial(params: LoadInitialParams<Int>,
                             callback: LoadInitialCallback<Int, ListListingResponse.MyProperty>) {

        Log.e("PAGE NO", request.pageNo.toString())
        // data selects which listing endpoint feeds this source
        when (data) {
            "CollaborationApi" ->{
                hitCollaborationApi(request,callback)
            }
            else -> {
                hitMyListingApi(request,callback)
            }
        }
    }

    private fun hitMyListingApi( request: MyListingRequest,
                                 callback: LoadInitialCallback<Int, ListListingResponse.MyProperty>) {
        // The my-listing endpoint reads its page from pageNo. Resetting it to 1 makes a recreated
        // source start from the first page, even though the shared request still holds the last
        // scrolled page.
        request.pageNo = 1
        compositeDisposable.add(apiService.getMyListingApi(Constant.getMyListingsApi(), Constant.API_KEY, request)
                .subscribe(Consumer { response ->
                    initialEmptyState.postValue(response.myPropertyList?.isEmpty()!!)
                    initialLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                    // There is no previous key and the next key is 2, so the first loadAfter asks
                    // for page 2.
                    callback.onResult(response.myPropertyList!!, null, 2)
                }, Consumer { e ->
                    apiError.postValue(e.message)
                }))
    }

    private fun hitCollaborationApi(request: MyListingRequest,
                                    callback: LoadInitialCallback<Int, ListListingResponse.MyProperty>) {
        // The collaboration endpoint pages by currentPage, not pageNo, so the logs in loadInitial
        // and loadAfter show pageNo whichever branch runs.
        request.currentPage = 1
        compositeDisposable.add(apiService.getCollaborationListingApi(Constant.collaborationListings(), Constant.API_KEY, request)
                .subscribe(Consumer { response ->
                    initialEmptyState.postValue(response.myPropertyList?.isEmpty()!!)
                    initialLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                    callback.onResult(response.myPropertyList!!, null, 2)
                }, Consumer { e ->
                    apiError.postValue(e.message)
                }))
    }


    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ListListingResponse.MyProperty>) {
        // This is set before the branch, and every outcome of either after-helper (success, a page
        // past the end, or an error) posts LOAD_COMPLETE back to this state.
        scrollLoadingState.postValue(LoaderState.LOADING)
        Log.e("PAGE NO", request.pageNo.toString())
        when (data) {
            "CollaborationApi" ->{
                hitCollaborationAfterApi(params,request,callback)
            }
            else -> {
                hitMyListingAfterApi(params,request,callback)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ListListingResponse.MyProperty>) {
    }

    private fun hitCollaborationAfterApi(params: LoadParams<Int>, request: MyListingRequest,
                                         callback: LoadCallback<Int, ListListingResponse.MyProperty>) {
        request.currentPage = params.key
        compositeDisposable.add(apiService.getCollaborationListingApi(Constant.collaborationListings(), Constant.API_KEY, request)
                .subscribe(Consumer { response ->
                    if (params.key <= response.maxPageNo) {
                        scrollLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                        callback.onResult(response.myPropertyList!!, params.key + 1)
                    }else{
                        scrollLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                    }
                }, Consumer { e ->
                    scrollLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                    apiError.postValue(e.message)
                }))
    }

    private fun hitMyListingAfterApi(params: LoadParams<Int>, request: MyListingRequest,
                                     callback: LoadCallback<Int, ListListingResponse.MyProperty>) {
        // This follows the same flow as hitCollaborationAfterApi, but the page goes into pageNo
        // for the my-listing endpoint.
        request.pageNo = params.key
        compositeDisposable.add(apiService.getMyListingApi(Constant.getMyListingsApi(), Constant.API_KEY, request)
                .subscribe(Consumer { response ->
                    if (params.key <= response.maxPageNo) {
                        scrollLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                        callback.onResult(response.myPropertyList!!, params.key + 1)
                    }else{
                        scrollLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                    }
                }, Consumer { e ->
                    scrollLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                    apiError.postValue(e.message)
                }))
    }
}
