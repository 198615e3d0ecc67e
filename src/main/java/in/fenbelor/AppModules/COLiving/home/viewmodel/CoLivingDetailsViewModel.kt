/*
 * Fetches one listing's details by id from the remote API on an IO thread and hands the response
 * to a caller-supplied callback on the main thread, while failure messages go to apiError. Each
 * request's Disposable is tracked in one shared CompositeDisposable through subscribe, so
 * unsubscribe can cancel every call still running.
 */
package `in`.fenbelor.AppModules.COLiving.home.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.AppModules.COLiving.CoLivingDetails.model.OyoDetailsRequest
import `in`.fenbelor.AppModules.COLiving.CoLivingDetails.model.OyoDetailsResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingRequest
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.SYOLInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CoLivingDetailsViewModel @Inject constructor(val apiService: SYOLInterface) :
    ViewModel(),
    BaseInterface {

    /**
     * Shared by subscribe, unsubscribe and the completion callback; it holds only subscriptions
     * that have not yet completed or been cleared.
     */
    protected val compositeDisposables = CompositeDisposable()
    var request: ListListingRequest = ListListingRequest()
    var bottomSheetRendered: Boolean = false
    val showProgress = MutableLiveData<Boolean>()
    val scrollLoadingState = MutableLiveData<Boolean>()
    val initialLoadingState = MutableLiveData<LoaderState>()
    var apiError = MutableLiveData<String>()

    @Inject
    lateinit var appUtils: AppUtils

    lateinit var userData: VerifyOtpAndRegistrationResponse

    override fun subscribe(subscribedDisposable: Disposable) {

        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        // clear disposes every tracked subscription but leaves the composite usable for later
        // calls, so the second log prints 0.
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }

    fun callOyoListingDetailsApi(oyoId: Int, listener: ((OyoDetailsResponse) -> Unit)) {
        // This local request shadows the class-level request field, which this method leaves
        // untouched.
        val request = OyoDetailsRequest()
        request.id = oyoId
        // Declared before assignment so the completion lambda can capture it and later remove this
        // exact subscription.
        lateinit var disposable: Disposable
        disposable = this.apiService.getOyoListDetails(
            Constant.callOyoListingDetail(), request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Runs on the main thread because of observeOn, so the listener can touch
                    // views directly.
                    listener(it)
                },
                {
                    // The error path does not delete the disposable, so it stays in the composite
                    // until unsubscribe clears it.
                    apiError.value = it.message
                },
                {
                    // On completion only this call's subscription is removed from the composite,
                    // so other calls still running through subscribe are left untouched.
                    compositeDisposables.delete(disposable)
                }
            )
        // Registering it here lets unsubscribe cancel the request if it is still in flight.
        subscribe(disposable)
    }
}
