/*
 * Creates a new LoanLeadDataSource each time Paging asks for one and passes it the shared service,
 * disposables, request and state LiveData. Each new source is stored in loanLeadDataSource and
 * posted to listingDataSourceFactoryLiveData for observers. The request is a val, so every source
 * gets the object passed at construction.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.ListListingPaging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import `in`.fenbelor.AppModules.SubmitLeadModule.LoanLeadDataSource
import `in`.fenbelor.AppModules.SubmitLeadModule.model.LoanLeadRequest
import `in`.fenbelor.AppModules.SubmitLeadModule.model.LoanLeadResponse
import `in`.fenbelor.Remote.CapitalInterface
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.disposables.CompositeDisposable

class LoanLeadDataSourceFactory(
    val apiService: CapitalInterface,
    val compositeDisposable: CompositeDisposable,
    val request: LoanLeadRequest,
    val initialEmptyState: MutableLiveData<Boolean>,
    val initialLoadingState: MutableLiveData<LoaderState>,
    val apiError: MutableLiveData<String>
) : DataSource.Factory<Int, LoanLeadResponse.MyLead>() {

    val listingDataSourceFactoryLiveData = MutableLiveData<LoanLeadDataSource>()
    /**
     * Reading this before the first create call throws UninitializedPropertyAccessException.
     */
    lateinit var loanLeadDataSource: LoanLeadDataSource

    override fun create(): DataSource<Int, LoanLeadResponse.MyLead> {
        loanLeadDataSource =
            LoanLeadDataSource(
                apiService,
                compositeDisposable,
                request,
                initialLoadingState,
                initialEmptyState,
                apiError
            )
        listingDataSourceFactoryLiveData.postValue(loanLeadDataSource)
        return loanLeadDataSource
    }
}
