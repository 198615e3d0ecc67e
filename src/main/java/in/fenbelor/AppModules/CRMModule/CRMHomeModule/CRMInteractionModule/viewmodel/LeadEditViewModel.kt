/*
 * Fetches a lead's editable details, submits edits through the remote API and holds a country list
 * supplied by the caller. Each request method creates its own CompositeDisposable, subscribes on
 * an io thread and observes on the main thread. It also toggles the shared progress LiveData
 * around the call, and the listener is called only on success. countryCodes is lateinit, so
 * setCountryCodes must run before anything reads it, or the read throws
 * UninitializedPropertyAccessException.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.model.LeadDetailUpdate
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.model.LeadEditResponse
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model.LeadDetailRequest
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model.LeadDetailResponse
import `in`.fenbelor.AppModules.Login.model.CountryCodes
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LeadEditViewModel @Inject constructor(val apiService: SQCApiInterface) : ViewModel() {

    var viewFlipperState: MutableLiveData<Int> = MutableLiveData()
    val initialLoadingState = MutableLiveData<LoaderState>()
    val progress = MutableLiveData<Boolean>()
    lateinit var countryCodes: List<CountryCodes.Country>

    fun flipperChild(state: Int) {
        viewFlipperState.value = state
    }

    fun setCountryCodes(countryCode: CountryCodes) {
        // A null countries list becomes an empty list. For example, a CountryCodes with countries
        // = null leaves countryCodes empty rather than null.
        this.countryCodes = countryCode.countries ?: emptyList()
    }

    /**
     * Reuses LeadDetailRequest (access code plus leadId) but calls the edit-details endpoint and
     * expects a LeadEditResponse.
     */
    fun callEditLeadDetails(accessCode: String, leadId: Int, listener : (LeadEditResponse) -> Unit) {

        val tempDisposable = CompositeDisposable()
        val request = LeadDetailRequest()
        request.apiAccessCode = accessCode
        request.leadId = leadId
        progress.value = true
        // The first argument comes from Constant.getEditLeadDetails(), paired with
        // Constant.API_KEY, following the same pattern as the other calls.
        tempDisposable.add(apiService.getEditLeadDetails(Constant.getEditLeadDetails(), Constant.API_KEY, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: LeadEditResponse? ->
                progress.value = false
                listener(response!!)
            },
                { t: Throwable? ->
                    progress.value = false
                    // Releases this call's composite after the terminal event; nothing outside the
                    // lambdas references it.
                    tempDisposable!!.dispose()
                    tempDisposable!!.clear()
                }, {
                    tempDisposable!!.dispose()
                    tempDisposable!!.clear()
                }))
    }

    /**
     * Sends the caller-built LeadDetailUpdate to the update endpoint. Unlike callEditLeadDetails,
     * the reply is parsed as LeadDetailResponse.
     */
    fun UpdateLeadDetails(request: LeadDetailUpdate, listener : (LeadDetailResponse) -> Unit) {

        val tempDisposable = CompositeDisposable()
        progress.value = true
        tempDisposable.add(apiService.updateEditLeadDetails(Constant.updateEditLeadDetails(), Constant.API_KEY, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: LeadDetailResponse? ->
                progress.value = false
                // Progress is cleared first, so the listener can start a follow-up request.
                listener(response!!)
            },
                { t: Throwable? ->
                    progress.value = false
                    // Apart from clearing progress, errors end here, and the caller gets no
                    // callback.
                    tempDisposable!!.dispose()
                    tempDisposable!!.clear()
                }, {
                    tempDisposable!!.dispose()
                    tempDisposable!!.clear()
                }))
    }
}
