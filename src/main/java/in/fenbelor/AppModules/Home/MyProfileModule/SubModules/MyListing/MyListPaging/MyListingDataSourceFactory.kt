/*
 * Builds a fresh MyListPagingDataSource each time the Paging library asks for one, handing it the
 * same service, disposable container, request and LiveData states. As a result, every source
 * reports into the same observers. Each new source is also kept in myListPagingDataSource and
 * posted to myListingDataSourceFactoryLiveData, so code outside the paging pipeline can reach the
 * current one.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListPaging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingRequest
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.disposables.CompositeDisposable

class MyListingDataSourceFactory(val apiService: SQCApiInterface,
                                 val compositeDisposable: CompositeDisposable,
                                 val request: MyListingRequest,
                                 val initialLoadingState: MutableLiveData<LoaderState>,
                                 val initialEmptyState: MutableLiveData<Boolean>,
                                 val apiError: MutableLiveData<String>,
                                 val scrollLoadingState: MutableLiveData<LoaderState>,
                                 val getData: String?) : DataSource.Factory<Int, ListListingResponse.MyProperty>() {
    /**
     * This is assigned only in create, so reading it before the first create throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myListPagingDataSource: MyListPagingDataSource

    val myListingDataSourceFactoryLiveData = MutableLiveData<MyListPagingDataSource>()
    override fun create(): DataSource<Int, ListListingResponse.MyProperty> {
        myListPagingDataSource = MyListPagingDataSource(apiService, compositeDisposable, request, initialLoadingState, initialEmptyState, apiError, scrollLoadingState, getData)
        // postValue delivers asynchronously, so observers receive the new source on the main
        // thread after create has returned.
        myListingDataSourceFactoryLiveData.postValue(myListPagingDataSource)
        return myListPagingDataSource
    }
}
