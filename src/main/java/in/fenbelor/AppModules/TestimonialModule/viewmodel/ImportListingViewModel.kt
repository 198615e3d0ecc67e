/*
 * Sends an import-listings update for the signed-in user and publishes the result to observers
 * through LiveData. callImportListings builds the request from stored user data and the selected
 * value. It runs the call on the io scheduler, delivers results on the main thread, and toggles
 * showProgress around the call. Each request's disposable is registered through subscribe, so a
 * single unsubscribe call cancels every request still in flight.
 */
package `in`.fenbelor.AppModules.TestimonialModule.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.ImportListings.model.UpdateImportFromResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.ImportListings.model.UpdateImportRequest
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ImportListingViewModel @Inject constructor(private val apiService: SQCApiInterface
) : ViewModel(), BaseInterface {

    /**
     * Field-injected, so it must be set before callImportListings runs, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var appUtils: AppUtils

    protected val compositeDisposables = CompositeDisposable()
    var showProgress: MutableLiveData<Boolean> = MutableLiveData()
    var importResponse: MutableLiveData<UpdateImportFromResponse> = MutableLiveData()
    lateinit var userData: VerifyOtpAndRegistrationResponse
    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    /**
     * After dispose, the composite stays disposed and disposes anything added later at once, so a
     * call made after unsubscribe is cancelled immediately. The second log prints 0 because
     * dispose empties the composite.
     */
    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        compositeDisposables.dispose()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }

    /**
     * Stored user data must hold an apiAccessCode, or the !! throws before any request is sent.
     * showProgress returns to false in the success and error handlers. The completion handler
     * only disposes.
     */
    fun callImportListings(selected: Int) {
        // This disposable is local and added to compositeDisposables, so unsubscribe() also
        // cancels this request.
        val disposable = CompositeDisposable()
        subscribe(disposable)
        showProgress.value = true
        val request = UpdateImportRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode!!
        request.selected = selected
        disposable.add(
            apiService.callImportListings(
                Constant.updateImportFrom(),
                Constant.API_KEY,
                request
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: UpdateImportFromResponse ->
                    importResponse.value = response
                    showProgress.value = false
                },
                    { error: Throwable ->
                        Log.e("ImportListings", error.message ?: error.toString())
                        showProgress.value = false
                        // Dispose tears down the local composite, and the clear that follows finds
                        // it already empty.
                        disposable.dispose()
                        disposable.clear()
                    }, {
                        disposable.dispose()
                        disposable.clear()
                    })
        )
    }
}
