/*
 * Paging calls this factory whenever it needs a data source, for example after the current one is
 * invalidated. Each create() call builds a new CollaborationListPagingDataSource from the same
 * API, disposables, request and LiveData objects, so every source reports to the same observers.
 * The newest source is kept in a field and also published through a LiveData so other code can
 * reach it.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList.CollaborationListPaging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList.CollaborationRequest
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.disposables.CompositeDisposable

class CollaborationListingDataSourceFactory (
    val apiService: SQCApiInterface, val compositeDisposable: CompositeDisposable,
    val request: CollaborationRequest,
    val initialLoadingState: MutableLiveData<LoaderState>,
    val initialEmptyState: MutableLiveData<Boolean>,
    val apiError: MutableLiveData<String>,
    val scrollLoadingState: MutableLiveData<LoaderState>
) : DataSource.Factory<Int, ListListingResponse.MyProperty>() {

    /**
     * Holds the source from the latest create() call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var collaborationPagingDataSource: CollaborationListPagingDataSource

    val myListingDataSourceFactoryLiveData = MutableLiveData<CollaborationListPagingDataSource>()
    override fun create(): DataSource<Int, ListListingResponse.MyProperty> {

        collaborationPagingDataSource = CollaborationListPagingDataSource(
            apiService,
            compositeDisposable, request, initialLoadingState, initialEmptyState, apiError, scrollLoadingState
        )

        // postValue delivers the source to observers later on the main thread, while the return
        // hands it to Paging right away.
        myListingDataSourceFactoryLiveData.postValue(collaborationPagingDataSource)
        return collaborationPagingDataSource
    }
}
