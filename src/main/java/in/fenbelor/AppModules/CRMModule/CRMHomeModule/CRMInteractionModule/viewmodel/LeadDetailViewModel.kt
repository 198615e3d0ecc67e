/*
 * Loads and updates a single lead's details through the remote API. Each method builds its own
 * CompositeDisposable, subscribes on an io thread and delivers results on the main thread. Both
 * calls drive one shared progress LiveData, which is set true before the request and false when it
 * succeeds or fails. The caller's listener receives the response only on success.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model.LeadDetailRequest
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model.LeadDetailResponse
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model.UpdateLeadDetails
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LeadDetailViewModel @Inject constructor(val apiService: SQCApiInterface) : ViewModel() {

    var viewFlipperState: MutableLiveData<Int> = MutableLiveData()
    val initialLoadingState = MutableLiveData<LoaderState>()
    val progress = MutableLiveData<Boolean>()

    fun flipperChild(state: Int) {
        viewFlipperState.value = state
    }

    fun callLeadDetailAPI(accessCode: String, leadId: Int, listener : (LeadDetailResponse) -> Unit) {

        // Local to this call; the error and completion handlers below dispose it once the request
        // ends.
        val tempDisposable = CompositeDisposable()
        val request = LeadDetailRequest()
        request.apiAccessCode = accessCode
        request.leadId = leadId
        // Set before subscribing on the calling thread, which must be the main thread because
        // value is assigned directly.
        progress.value = true
        tempDisposable.add(apiService.getLeadDetails(Constant.getLeadDetails(), Constant.API_KEY, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: LeadDetailResponse? ->
                progress.value = false
                // Progress is cleared before the listener runs, so the listener may start another
                // call that sets it true again.
                listener(response!!)
            },
                { t: Throwable? ->
                    progress.value = false
                    tempDisposable!!.dispose()
                    tempDisposable!!.clear()
                }, {
                    tempDisposable!!.dispose()
                    tempDisposable!!.clear()
                }))
    }

    /**
     * Takes a fully built UpdateLeadDetails from the caller instead of assembling one, and reports
     * with the same LeadDetailResponse type as callLeadDetailAPI.
     */
    fun updateLeadDetailAPI(request: UpdateLeadDetails, listener : (LeadDetailResponse) -> Unit) {

        val tempDisposable = CompositeDisposable()
        progress.value = true
        tempDisposable.add(apiService.updateLeadDetails(Constant.updateLeadDetails(), Constant.API_KEY, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: LeadDetailResponse? ->
                progress.value = false
                listener(response!!)
            },
                { t: Throwable? ->
                    progress.value = false
                    // On failure only progress is reset; the listener is not invoked.
                    tempDisposable!!.dispose()
                    tempDisposable!!.clear()
                }, {
                    tempDisposable!!.dispose()
                    tempDisposable!!.clear()
                }))
    }
}
