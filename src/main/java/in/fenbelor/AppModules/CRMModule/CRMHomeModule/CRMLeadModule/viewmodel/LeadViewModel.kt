/*
 * Drives a lead list screen and records lead interactions through the injected API service, with
 * RxJava running each call on the io scheduler and delivering results on the main thread. The
 * paged lead fetches both read the shared request field. Its currentPage decides whether the
 * full-screen loader or the scroll loader is toggled around the call. Results go straight to a
 * caller-supplied listener, while failures other than HTTP 401 are posted as a message on
 * apiError. Subscriptions handed to subscribe are held in one composite that unsubscribe and
 * onCleared clear.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model.SaveLeadInteractionRequest
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadRequest
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.CRMLeadFilterType
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.MainFilters
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LeadViewModel @Inject constructor(
    val apiService: SQCApiInterface
) : ViewModel(), BaseInterface {

    @Inject
    lateinit var appUtils: AppUtils
    var bottomSheetRendered = false
    /**
     * Must be assigned before callCRMLeadInteraction runs; because it is lateinit, reading it
     * earlier throws.
     */
    lateinit var userData: VerifyOtpAndRegistrationResponse
    protected val compositeDisposables: CompositeDisposable = CompositeDisposable()
    val initialLoadingState = MutableLiveData<LoaderState>()
    val scrollLoadingState = MutableLiveData<Boolean>()
    val initialEmptyState = MutableLiveData<Boolean>()
    var leadsAPIResponse = MutableLiveData<CRMLeadResponse>()
    var filterTypeList = ArrayList<CRMLeadFilterType>()
    var navigateToLogin = MutableLiveData<Boolean>()
    var apiError = MutableLiveData<String>()
    var mainFilterTypeList = ArrayList<MainFilters>()
    /**
     * Shared by both lead fetch methods, so set currentPage and the other fields here before
     * calling either one.
     */
    var request: CRMLeadRequest = CRMLeadRequest()

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    /**
     * clear disposes every held subscription and empties the set but leaves it usable, so the
     * second log prints 0 and later subscribe calls still work.
     */
    override fun unsubscribe() {
         Log.e("Unsubscribing :",compositeDisposables.size().toString())
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :",compositeDisposables.size().toString())
    }

    /**
     * Sends one interaction of the given type for leadId. The listener gets the response on the
     * main thread, and an error only sets apiError.
     */
    fun callCRMLeadInteraction(leadId: Int, type: Int, listener: (baseResponse: BaseResponse) -> Unit){
        var request: SaveLeadInteractionRequest = SaveLeadInteractionRequest()
        // Throws a NullPointerException if the user's apiAccessCode is null.
        request?.apiAccessCode = userData?.apiAccessCode!!
        request.leadId = leadId
        request.interactionType = type
        val disposable = CompositeDisposable()

        apiService.saveLeadInteration(apiAccessKey = Constant.saveLeadInteraction(),apiKey = Constant.API_KEY,request = request)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                listener(it)
            },{
                apiError.value = it.message
                disposable.dispose()
                disposable.clear()
            },{
                disposable.dispose()
                disposable.clear()
            })
    }

    /**
     * Fetches one page of leads using request. For example, currentPage 1 sets initialLoadingState
     * to LOADING and then LOAD_COMPLETE, while currentPage 3 sets scrollLoadingState to true and
     * then false.
     */
    fun callCRMLeadAPI(listener: (baseResponse: CRMLeadResponse) -> Unit) {
        val tempDisposable = CompositeDisposable()
        if (request?.currentPage == 1) initialLoadingState.value = LoaderState.LOADING
        else scrollLoadingState.value = true
        tempDisposable.add(
            apiService.callCRMLeadsApi(apiAccessKey = Constant.getCPLeads(),apiKey = Constant.API_KEY,request = request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    listener(it)
                    // currentPage is read again when the response arrives. Changing it while a
                    // call is in flight therefore resets the other indicator and leaves the first
                    // one showing.
                    if (request?.currentPage == 1) initialLoadingState.value = LoaderState.LOAD_COMPLETE
                    else scrollLoadingState.value = false

                }, {

                    if (request?.currentPage == 1) initialLoadingState.value = LoaderState.LOAD_COMPLETE
                    else scrollLoadingState.value = false
                    // A 401 ends the loader but posts no message. Any other HTTP code, or a
                    // non-HTTP error, sets apiError to the error's message.
                    if ((it as? retrofit2.HttpException)?.code() != 401) apiError.value = it.message
                    tempDisposable.dispose()
                    tempDisposable.clear()
                }, {
                    tempDisposable.dispose()
                    tempDisposable.clear()
                })

        )
        // Registering the temporary composite lets unsubscribe and onCleared cancel a page request
        // that is still in flight.
        subscribe(tempDisposable)
    }

    /**
     * Follows the same flow as callCRMLeadAPI against the transaction leads endpoint. Its
     * composite is not passed to subscribe, so unsubscribe and onCleared do not cancel it.
     */
    fun callCRMLeadAPIForTransaction(listener: (baseResponse: CRMLeadResponse) -> Unit) {
        val tempDisposable = CompositeDisposable()
        if (request?.currentPage == 1) initialLoadingState.value = LoaderState.LOADING
        else scrollLoadingState.value = true
        tempDisposable.add(
            apiService.callCRMLeadsApi(apiAccessKey = Constant.getCPLeadsForTransaction(),apiKey = Constant.API_KEY,request = request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    listener(it)
                    if (request?.currentPage == 1) initialLoadingState.value = LoaderState.LOAD_COMPLETE
                    else scrollLoadingState.value = false

                }, {

                    if (request?.currentPage == 1) initialLoadingState.value = LoaderState.LOAD_COMPLETE
                    else scrollLoadingState.value = false
                    if ((it as? retrofit2.HttpException)?.code() != 401) apiError.value = it.message
                    tempDisposable.dispose()
                    tempDisposable.clear()
                }, {
                    tempDisposable.dispose()
                    tempDisposable.clear()
                })

        )
    }

    /**
     * Clears the registered subscriptions before the ViewModel is discarded, so those requests
     * stop delivering to its LiveData.
     */
    override fun onCleared() {
        compositeDisposables.clear()
        super.onCleared()
    }
}
