/*
 * Serves collaboration listings as pages of ListListingResponse.MyProperty keyed by Int page
 * numbers, using the API interface, a CompositeDisposable, a CollaborationRequest and four
 * LiveData channels for loading, empty and error state. On a forward load it marks scroll loading
 * and writes the requested page key into the request.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList.CollaborationListPaging

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList.CollaborationRequest
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.disposables.CompositeDisposable

/**
 * The request is the same object the caller passed in, so changing currentPage here also changes
 * it for the caller.
 */
class CollaborationListPagingDataSource (
    val apiService: SQCApiInterface, val compositeDisposable: CompositeDisposable,
    val request: CollaborationRequest,
    val initialLoadingState: MutableLiveData<LoaderState>,
    val initialEmptyState: MutableLiveData<Boolean>,
    val apiError: MutableLiveData<String>,
    val scrollLoadingState: MutableLiveData<LoaderState>

) : PageKeyedDataSource<Int, ListListingResponse.MyProperty>() {


    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ListListingResponse.MyProperty>
    ) {

        // postValue accepts a value from any thread, so this works on whatever thread Paging calls
        // loadAfter from.
        scrollLoadingState.postValue(LoaderState.LOADING)

        // params.key is the page number Paging asks for next; a key of 3 leaves the request set to
        // page 3.
        request.currentPage = params.key
        Log.e("PAGE NO", request.currentPage.toString())
    }

    override fun loadBefore(

        params: LoadParams<Int>,
        callback: LoadCallback<Int, ListListingResponse.MyProperty>
    ) {
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ListListingResponse.MyProperty>
    ) {
    }

}
