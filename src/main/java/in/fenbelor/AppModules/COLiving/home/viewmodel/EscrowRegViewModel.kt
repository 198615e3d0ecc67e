/*
 * Registers an escrow user. onRegister builds the request from its arguments plus the access code
 * and country code read from stored user data, sends it with the API key on an IO thread, and
 * publishes the result to response on the main thread. showProgress brackets the call. Each call's
 * disposable stays in compositeDisposables until it finishes, so unsubscribe() or onCleared()
 * cancel calls still pending.
 */
package `in`.fenbelor.AppModules.COLiving.home.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.AppModules.EscrowModule.model.EscrowUserRegRequest
import `in`.fenbelor.AppModules.EscrowModule.model.EscrowUserRegResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class EscrowRegViewModel @Inject constructor(val apiService: SQCApiInterface) : ViewModel(),
    BaseInterface {
    @Inject
    lateinit var appUtils: AppUtils

    private val compositeDisposables = CompositeDisposable()

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }

    val showProgress = MutableLiveData<Boolean>()
    val response = MutableLiveData<EscrowUserRegResponse>()

    fun onRegister(name: String, mobNo: String, email: String) {
        showProgress.value = true
        val request = EscrowUserRegRequest()
        // If apiAccessCode is null, !! throws here, after showProgress was set true and before any
        // request starts.
        request.apiAccessCode = appUtils.readUserData().apiAccessCode!!
        request.name = name
        request.mobileNo = mobNo
        request.email = email
        // Throws if either the stored userData or its countryCode is null.
        request.countryCode = appUtils.readUserData().userData?.countryCode!!
        // lateinit lets the callbacks below remove the disposable that the subscribe call returns.
        lateinit var callExecLogin: Disposable
        callExecLogin =
            apiService.registerEscrowUser(Constant.escrowUserReg(), Constant.API_KEY, request)
                .subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({
                    response.value = it
                    showProgress.value = false
                    // Removes only this call's disposable, leaving other pending calls running.
                    compositeDisposables.remove(callExecLogin)
                }, {
                    // Errors only hide progress; response keeps its previous value, so observers
                    // get no signal of the failure.
                    showProgress.value = false

                    compositeDisposables.remove(callExecLogin)
                })

        // Tracked so that unsubscribe() or onCleared() can cancel the call while it is still
        // pending.
        subscribe(callExecLogin)
    }

    override fun onCleared() {
        compositeDisposables.clear()
        // After dispose(), the set is finished, and anything added to it later is disposed at
        // once.
        compositeDisposables.dispose()
        super.onCleared()

    }
}
