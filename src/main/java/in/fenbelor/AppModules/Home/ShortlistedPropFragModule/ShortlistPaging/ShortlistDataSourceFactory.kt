/*
 * Builds a new ShortlistDataSource each time Paging asks for one, handing it the factory's current
 * request, the shared LiveData holders and the transaction flag. The latest source is kept in
 * slDataSource and posted to slDataSourceFactoryLiveData so observers can reach it, for example to
 * invalidate it. Changing request through setFilterRequest affects only sources created
 * afterwards.
 */
package `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.ShortlistPaging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.GetShortlistedPropRequest
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.disposables.CompositeDisposable

class ShortlistDataSourceFactory(val apiService: SQCApiInterface,
                                 val compositeDisposable: CompositeDisposable,
                                 var request: GetShortlistedPropRequest,
                                 val initialLoadingState: MutableLiveData<LoaderState>,
                                 val initialEmptyState: MutableLiveData<Boolean>,
                                 val apiError : MutableLiveData<String>,
                                 val scrollLoadingState: MutableLiveData<LoaderState>,
                                 val apiResponse: MutableLiveData<ListListingResponse>,
                                 var isTransactionActivity: Boolean
): DataSource.Factory<Int,MyProperty>() {


    /**
     * Observers receive each newly created source; postValue delivers it asynchronously on the
     * main thread.
     */
    val slDataSourceFactoryLiveData = MutableLiveData<ShortlistDataSource>()
    var slDataSource: ShortlistDataSource? = null

    override fun create(): DataSource<Int, MyProperty> {

        // request and isTransactionActivity are read here, at creation, so later changes take
        // effect only in a new source.
        slDataSource = ShortlistDataSource(
                apiService,
                compositeDisposable,
                request,
                initialLoadingState,
                initialEmptyState,
                apiError,
                scrollLoadingState,
                apiResponse,
                isTransactionActivity
        )

        slDataSourceFactoryLiveData.postValue(slDataSource)

        return slDataSource!!
    }


    /**
     * The existing data source keeps the old request object; the new one is used from the next
     * create() onward.
     */
    fun setFilterRequest(request: GetShortlistedPropRequest) {
        this.request = request
    }


}
