/*
 * Fetches one page of interaction details per call from the remote API and passes the response to
 * a caller-supplied callback on the main thread. Two LiveData fields report progress:
 * initialLoadingState for the first page and scrollLoadingState for later pages. tempDisposable
 * holds only the latest request. A new call disposes the previous one, and onCleared disposes
 * whatever is still pending.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.model.InteractionRequest
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.model.InteractionResponse
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class InteractionViewModel @Inject constructor(val apiService: SQCApiInterface) : ViewModel() {

    /**
     * Null until the first call and replaced on every call, so it tracks only the most recent
     * request.
     */
    var tempDisposable: CompositeDisposable? = null

    var viewFlipperState: MutableLiveData<Int> = MutableLiveData()
    val initialLoadingState = MutableLiveData<LoaderState>()
    val scrollLoadingState = MutableLiveData<Boolean>()

    /**
     * Assigns value directly, so it must be called on the main thread.
     */
    fun flipperChild(state: Int) {
        viewFlipperState.value = state
    }

    override fun onCleared() {
        // Cancels a pending request so its callbacks do not touch LiveData or the listener after
        // the ViewModel is gone.
        tempDisposable?.dispose()
        super.onCleared()
    }

    /**
     * page is treated as 1-based. page=1 moves initialLoadingState from LOADING to LOAD_COMPLETE,
     * while page=3 moves scrollLoadingState from true to false.
     */
    fun callUpcomingLeadAPI(accessCode: String, page : Int, type : String, interactionDate : String, listener : (InteractionResponse) -> Unit) {

        // A fresh composite per call. An earlier request is disposed before a new one starts.
        tempDisposable?.dispose()
        val disposable = CompositeDisposable()
        // Kept in both a field and a local: the error and completion lambdas dispose this
        // request's composite even after a later call has replaced the field.
        tempDisposable = disposable
        val request = InteractionRequest()
        request.apiAccessCode = accessCode
        request.currentPage = page
        request.interactionType = type
        request.interactionDate = interactionDate
        // first page shows the full loader, later pages the scroll loader
        if (request.currentPage == 1){
            initialLoadingState.value = LoaderState.LOADING
        }else{
            scrollLoadingState.value = true
        }

        // The network call runs on an io thread, and results come back on the main thread, where
        // LiveData.value may be assigned.
        tempDisposable!!.add(apiService.getInteractionDetails(Constant.getInteractionDetails(), Constant.API_KEY, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: InteractionResponse? ->
                if (request.currentPage == 1){
                    initialLoadingState.value = LoaderState.LOAD_COMPLETE
                }else {
                    scrollLoadingState.value = false
                }
                // The listener runs only on success. On error it is never called, so the caller
                // only sees the loader stop.
                listener(response!!)
            },
                { t: Throwable? ->
                    if (request.currentPage == 1){
                        // The error branch resets the same loader as success, so a failed page
                        // does not leave a spinner running.
                        initialLoadingState.value = LoaderState.LOAD_COMPLETE
                    } else {
                        scrollLoadingState.value = false
                    }
                    // Releases this request's composite once the stream has ended.
                    disposable.dispose()
                    disposable.clear()
                }, {
                    disposable.dispose()
                    disposable.clear()
                }))
    }
}
