/*
 * Builds a new ListingDataSource each time Paging asks for one and hands it the shared API
 * service, disposables, request and state LiveData. The newest source is kept in listingDataSource
 * and posted to listingDataSourceFactoryLiveData so observers can reach it. setFilterRequest
 * replaces the request only for sources created after it is called. The current source keeps the
 * object it was given.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.ListListingPaging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingRequest
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.disposables.CompositeDisposable

class ListingDataSourceFactory(
    val apiService: SQCApiInterface,
    val compositeDisposable: CompositeDisposable,
    var request: ListListingRequest,
    val initialEmptyState: MutableLiveData<Boolean>,
    val initialLoadingState: MutableLiveData<LoaderState>,
    val apiError: MutableLiveData<String>,
    val trackevent: MutableLiveData<Int>,
    val scrollLoadingState: MutableLiveData<LoaderState>,
    val exclusiveBannerData: MutableLiveData<ListListingResponse.ExclusiveBanner>
) : DataSource.Factory<Int, ListListingResponse.MyProperty>() {

    var listingDataSource: ListingDataSource? = null
    val listingDataSourceFactoryLiveData = MutableLiveData<ListingDataSource>()

    override fun create(): DataSource<Int, ListListingResponse.MyProperty> {
        // ListingDataSource takes initialLoadingState before initialEmptyState, the reverse of
        // this constructor's order, so the arguments below follow its order.
        listingDataSource =
            ListingDataSource(
                apiService,
                compositeDisposable,
                request,
                initialLoadingState,
                initialEmptyState,
                apiError,
                trackevent,
                scrollLoadingState,
                exclusiveBannerData
            )
        listingDataSourceFactoryLiveData.postValue(listingDataSource)
        return listingDataSource!!
    }

    /**
     * Takes effect only when create runs again, for example after the current source is
     * invalidated.
     */
    fun setFilterRequest(request: ListListingRequest) {
        this.request = request
    }
}
