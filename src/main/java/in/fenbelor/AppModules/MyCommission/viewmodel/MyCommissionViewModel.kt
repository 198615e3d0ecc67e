/*
 * Runs the commission request with RxJava and keeps its subscription in a CompositeDisposable, so
 * unsubscribe can cancel it. It publishes the outcome through three LiveData: the response, a
 * progress flag and an error message.
 */
package `in`.fenbelor.AppModules.MyCommission.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.fenbelor.AppModules.MyCommission.model.MyCommissionRequest
import `in`.fenbelor.AppModules.MyCommission.model.MyCommissionResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** Loads the agent's commission summary once and shares it with the real-estate and loan tabs. */
class MyCommissionViewModel @Inject constructor(private val apiService: SQCApiInterface) : ViewModel(), BaseInterface {

    private val compositeDisposables = CompositeDisposable()
    var commissionResponse: MutableLiveData<MyCommissionResponse> = MutableLiveData()
    var showProgress: MutableLiveData<Boolean> = MutableLiveData()
    var apiError: MutableLiveData<String> = MutableLiveData()

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        // clear disposes every held subscription but leaves the container usable for later calls.
        compositeDisposables.clear()
    }

    fun callMyCommissionApi(apiAccessCode: String) {
        // Set to true before the call; both result paths set it back to false.
        showProgress.value = true
        // The request runs on the io scheduler and its result arrives on the main thread, which
        // setting LiveData.value requires.
        subscribe(apiService.getMyCommissionDetailsApi(Constant.getMyCommissionDetailsApi(), Constant.API_KEY,
            MyCommissionRequest(apiAccessCode))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                showProgress.value = false
                commissionResponse.value = response
            }, { t ->
                showProgress.value = false
                // Throwable.message can be null, and the activity's observer then ignores it.
                apiError.value = t.message
            }))
    }
}
