/*
 * Sends a logout request for an access code and reports the result to observers through LiveData.
 * The server reply goes to logoutResponse, and showProgressBar goes true when the request starts
 * and false when it ends. Each request's subscription is kept in a shared CompositeDisposable,
 * which is cleared once the request errors or completes.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.view

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.JsonObject

import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SideMenuViewModel @Inject constructor(val apiService: SQCApiInterface) : ViewModel(),BaseInterface {

    var showProgressBar : MutableLiveData<Boolean> = MutableLiveData()
    var logoutResponse : MutableLiveData<BaseResponse> = MutableLiveData()
    var showProgress : MutableLiveData<Boolean> = MutableLiveData()

    /**
     * clear() disposes every held subscription but, unlike dispose(), leaves the container open
     * for later adds, so a second logout can still be tracked.
     */
    protected val compositeDisposables: CompositeDisposable = CompositeDisposable()

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {

        Log.e("Unsubscribing :",compositeDisposables.size().toString())
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :",compositeDisposables.size().toString())
    }

    fun callLogoutApi(apiAccessCode: String?){
        // A null code returns at once, with no progress shown and no request sent.
        if(apiAccessCode != null)
        {
            showProgressBar.value = true
            var obj = JsonObject()
            obj.addProperty("apiAccessCode",apiAccessCode)
            // The network call runs on the io scheduler, and callbacks come back on the main
            // thread, where setting LiveData.value is allowed.
            val disposable = apiService.logoutUser(Constant.logoutUser(),Constant.API_KEY,obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logoutResponse.value = it
                    Log.e("Data Received : ", Gson().toJson(it))
                },{
                    Log.e("Logout failed : ", it.message ?: it.toString(), it)
                    showProgressBar.value = false
                    // Both the error and completion paths hide progress and clear all tracked
                    // subscriptions, not only this request's.
                    unsubscribe()
                },{
                    Log.e("COMPLETED","TRUE")
                    showProgressBar.value = false
                    unsubscribe()
                })

            subscribe(disposable)
        }
    }
}
