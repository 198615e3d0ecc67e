/*
 * Loads property listings page by page for the Paging library, keyed by integer page numbers that
 * start at 1. loadInitial resets the shared request to page 1. loadAfter sets the page from the
 * key returned by the previous load. Both send that same request object to the listing API and
 * report loading, empty, error and banner state through the LiveData passed in. Every subscription
 * is added to the shared CompositeDisposable so its owner can dispose of them. loadBefore does
 * nothing, so paging only moves forward.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.ListListingPaging

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingRequest
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * The request is changed in place: each load writes pageNo into this one object before sending it,
 * so every load from this source shares it.
 */
class ListingDataSource(
    val apiService: SQCApiInterface,
    val compositeDisposable: CompositeDisposable,
    var request: ListListingRequest,
    val initialLoadingState: MutableLiveData<LoaderState>,
    val initialEmptyState: MutableLiveData<Boolean>,
    val apiError: MutableLiveData<String>,
    val trackEvent: MutableLiveData<Int>,
    val scrollLoadingState: MutableLiveData<LoaderState>,
    val exclusiveBannerData: MutableLiveData<ListListingResponse.ExclusiveBanner>
) :
    PageKeyedDataSource<Int, ListListingResponse.MyProperty>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ListListingResponse.MyProperty>
    ) {
        // The first load always asks for page 1, whatever params holds.
        request.pageNo = 1
        Log.e("PAGE NO",request.pageNo.toString())
        compositeDisposable.add(
            apiService.getListListingApi(
                Constant.listListingApi(),
                Constant.API_KEY,
                request
            )
                .subscribe(
                    Consumer {
                        // Posts true when the first page has no items, so the screen can show its
                        // empty state.
                        initialEmptyState.postValue(it.myPropertyList?.isEmpty()!!)
                        initialLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                        exclusiveBannerData.postValue(it.exclusiveBanner)
                        // A null previous key means no page comes before this one. Next key 2
                        // arrives as params.key in the first loadAfter call.
                        callback.onResult(it.myPropertyList!!, null, 2)
                    },
                    Consumer {
                        initialLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                        apiError.postValue(it.message)
                    })
        )
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ListListingResponse.MyProperty>
    ) {
        scrollLoadingState.postValue(LoaderState.LOADING)
        request.pageNo = params.key
        Log.e("PAGE NO",request.pageNo.toString())
        // Sends the page number being requested, before the call is made.
        trackEvent.postValue(request.pageNo)
        compositeDisposable.add(
            apiService.getListListingApi(Constant.listListingApi(), Constant.API_KEY, request)
                .subscribe(
                    Consumer {
                        // Only deliver results while the requested page is within the server's page count
                        if(params.key <= it.maxPageNo) {
                            scrollLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                            // For example, key 3 with maxPageNo 5 delivers page 3 and sets the
                            // next key to 4. Key 6 only clears the loader, and the callback is not
                            // invoked.
                            callback.onResult(it.myPropertyList!!, params.key + 1)
                        }
                        else{
                            scrollLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                        }
                    },
                    Consumer {
                        // On failure the scroll loader is cleared and the error message is passed
                        // to apiError, and the callback is not invoked.
                        scrollLoadingState.postValue(LoaderState.LOAD_COMPLETE)
                        apiError.postValue(it.message)
                    }
                )
        )
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ListListingResponse.MyProperty>
    ) {

    }
}
