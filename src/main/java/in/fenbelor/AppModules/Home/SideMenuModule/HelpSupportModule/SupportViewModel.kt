/*
 * Sends a request to change the RM code and reports the outcome to the UI through two LiveData
 * values. callRMUpdateApi builds a ChangeRMRequest, raises the progress flag, and runs the
 * changeRM call on an IO thread with results delivered on the main thread. The subscription is
 * added to a CompositeDisposable through subscribe, and unsubscribe clears it when the call errors
 * or completes.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.HelpSupportModule

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import `in`.fenbelor.AppModules.Home.SideMenuModule.HelpSupportModule.model.ChangeRMRequest
import `in`.fenbelor.AppModules.Home.SideMenuModule.HelpSupportModule.model.ChangeRMResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SupportViewModel @Inject constructor(val apiService: SQCApiInterface) : ViewModel(), BaseInterface {

    /**
     * clear() disposes the held subscriptions but keeps the container usable, so later calls can
     * still add to it.
     */
    private val compositeDisposables = CompositeDisposable()
    var changeRMResponse: MutableLiveData<ChangeRMResponse> = MutableLiveData()
    var showRMUpdateProgress : MutableLiveData<Boolean> = MutableLiveData()

     override fun unsubscribe() {
        compositeDisposables.clear()
    }

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    fun callRMUpdateApi(rmCode: String, apiAccessCode: String) {
        val requestModel = ChangeRMRequest()
        requestModel.refCode = rmCode
        requestModel.apiAccessCode = apiAccessCode
        // The flag is set through value, so this method must be called on the main thread.
        showRMUpdateProgress.value = true
        subscribe(apiService.changeRM(Constant.changeRM(), Constant.API_KEY, requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    changeRMResponse.value = result
                    Log.e("Data Received : ", result.let { Gson().toJson(it) })
                }, { error ->
                    Log.e(" ERROR", error.message ?: error.toString())
                    // On error only the progress flag changes. changeRMResponse keeps its old
                    // value, so observers receive no new response.
                    showRMUpdateProgress.value = false
                    unsubscribe()
                }, {
                    Log.e("COMPLETED", "TRUE")
                    showRMUpdateProgress.value = false

                    unsubscribe()
                }))
    }
}
