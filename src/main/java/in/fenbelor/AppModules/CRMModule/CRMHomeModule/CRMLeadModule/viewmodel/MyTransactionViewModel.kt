/*
 * Runs a paged listing request and a transaction-details lookup through the injected API, and
 * publishes results, errors and loading flags as LiveData. callMyTransactionApi changes the shared
 * request and reports progress through initialLoadingState for page 1 or scrollLoadingState for
 * later pages. Each page load gets its own CompositeDisposable inside pageLoadDisposables.
 * callPayNowApi registers through subscribe() and clears all of compositeDisposables through
 * unsubscribe() when it ends. userData must be assigned before callMyTransactionApi runs, and
 * onCleared disposes both containers.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.CRMLeadFilterType
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingRequest
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.Transaction.TransactionDetails.model.GetTransactionDetailsRequest
import `in`.fenbelor.AppModules.Transaction.TransactionDetails.model.GetTransactionDetailsResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MyTransactionViewModel @Inject constructor(val apiService: SQCApiInterface) : ViewModel(), BaseInterface {
    @Inject
    lateinit var appUtils: AppUtils
    /**
     * Lateinit, so reading apiAccessCode from it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userData: VerifyOtpAndRegistrationResponse
    protected val compositeDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Holds one child container per page load still in flight; only onCleared clears it as a
     * whole.
     */
    private val pageLoadDisposables: CompositeDisposable = CompositeDisposable()

    var bottomSheetRendered = false
    val initialLoadingState = MutableLiveData<LoaderState>()
    val scrollLoadingState = MutableLiveData<Boolean>()
    val initialEmptyState = MutableLiveData<Boolean>()
    var leadsAPIResponse = MutableLiveData<CRMLeadResponse>()
    var filterTypeList = ArrayList<CRMLeadFilterType>()
    var navigateToLogin = MutableLiveData<Boolean>()
    var apiError: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Shared across page loads: pageNo and the other fields carry over between calls, and
     * callMyTransactionApi overwrites only apiAccessCode and listingType.
     */
    var request = MyListingRequest()
    var userId: Int? = 0
    var userType: String? = ""

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        // clear() disposes every subscription added through subscribe(), not only the caller's
        // own, and the container stays usable afterwards.
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }

    override fun onCleared() {
        pageLoadDisposables.clear()
        compositeDisposables.clear()
        super.onCleared()
    }

    var apiProgress: MutableLiveData<Boolean> = MutableLiveData()


    fun callMyTransactionApi(listener: (ListListingResponse) -> Unit) {
        // Own container for this call, disposed once the call terminates
        var tempDisposable: CompositeDisposable = CompositeDisposable()
        pageLoadDisposables.add(tempDisposable)
        this@MyTransactionViewModel.request.apiAccessCode = userData.apiAccessCode
        this@MyTransactionViewModel.request.listingType = ""
        with(this@MyTransactionViewModel.request) {
            // Page 1 drives the full-screen loader, while any other number, such as 2, drives the
            // scroll flag. Both callbacks repeat this test and read pageNo when they run, so
            // changing pageNo while a request is in flight changes which flag gets reset.
            if (this@MyTransactionViewModel.request.pageNo != 1) {
                this@MyTransactionViewModel.scrollLoadingState.value = true
            } else {
                this@MyTransactionViewModel.initialLoadingState.value = LoaderState.LOADING
            }
            // This subscription is kept out of compositeDisposables, so
            // unsubscribe() does not cancel an in-flight page load.
            tempDisposable.add(apiService.getMyListingApi(Constant.getReportedPropertyList(), Constant.API_KEY, this@MyTransactionViewModel.request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        listener(response)
                        if (this@MyTransactionViewModel.request.pageNo != 1) {
                            this@MyTransactionViewModel.scrollLoadingState.value = false
                        } else {
                            this@MyTransactionViewModel.initialLoadingState.value = LoaderState.LOAD_COMPLETE
                        }
                    }, {
                        if (this@MyTransactionViewModel.request.pageNo != 1) {
                            this@MyTransactionViewModel.scrollLoadingState.value = false
                        } else {
                            this@MyTransactionViewModel.initialLoadingState.value = LoaderState.LOAD_COMPLETE
                        }
                        // A 401 is not posted to apiError. A non-HTTP error gives a null code,
                        // which is not 401, so its message is posted.
                        if ((it as? retrofit2.HttpException)?.code() != 401) {
                            this@MyTransactionViewModel.apiError.value = it.message
                        }
                        tempDisposable.run {
                            // delete removes the child without disposing it, so the parent stops
                            // tracking it; dispose then ends the subscription, and clear empties
                            // the child.
                            pageLoadDisposables.delete(this)
                            dispose()
                            clear()
                        }
                    }, {
                        // The completion path does the same cleanup as the error path. A stream
                        // that emits without completing stays tracked until onCleared.
                        tempDisposable.run {
                            pageLoadDisposables.delete(this)
                            dispose()
                            clear()
                        }
                    }))
        }
    }

    fun callPayNowApi(email: String, propertyId: Int, propertyTransactionId: String) {
        var request = GetTransactionDetailsRequest()
        request.customeremail = email
        request.propertyId = propertyId
        request.propertytransactionId = propertyTransactionId
        // apiProgress goes false only in onError or onComplete; a delivered response leaves it
        // true until the stream terminates.
        apiProgress.value = true
        val disposable1 = apiService.getTransactionDetails(Constant.getTransactionDetail(), Constant.API_KEY, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    transactionResponse.value = it
                    Log.e("Data Received : ", Gson().toJson(it))
                }, {
                    Log.e(" ERROR", "" + it.message)
                    apiProgress.value = false
                    // Clearing here also cancels any other subscription held in
                    // compositeDisposables at that moment.
                    unsubscribe()
                }, {
                    Log.e("COMPLETED", "TRUE")
                    apiProgress.value = false
                    unsubscribe()
                })
        // The disposable is added after subscribe returns; the callbacks are delivered on the main
        // thread through observeOn.
        subscribe(disposable1)
    }

    /**
     * Although it is declared below the methods, it is initialized at construction, so it exists
     * before the success callback writes to it.
     */
    var transactionResponse = MutableLiveData<GetTransactionDetailsResponse>()

}
