package `in`.fenbelor.AppModules.COLiving.home.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.AppModules.GamificationModule.model.GamificationRequest
import `in`.fenbelor.AppModules.GamificationModule.model.GamificationResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Awards reward points for an action (a listing added or closed, a lead submitted, a feed post, a
 * project marked interesting, a claim on the rewards screen) and posts the server's answer to
 * redeemResponse; showProgress is true while the call runs. Screens that show the claimed dialog
 * observe redeemResponse; the rewards list keeps the tapped row in layoutPosition.
 */
class SharedViewModel @Inject constructor(val apiService: SQCApiInterface) : ViewModel(), BaseInterface {
    @Inject
    lateinit var appUtils: AppUtils

    protected val compositeDisposables = CompositeDisposable()

    val redeemResponse = MutableLiveData<GamificationResponse>()
    val showProgress = MutableLiveData<Boolean>()

    /** The rewards list row whose claim is in flight. */
    var layoutPosition: Int = -1

    /** Callers use both forms, the property and the getter call. */
    @JvmName("redeemResponseData")
    fun getRedeemResponse(): MutableLiveData<GamificationResponse> = redeemResponse

    @JvmName("showProgressData")
    fun getShowProgress(): MutableLiveData<Boolean> = showProgress

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        compositeDisposables.clear()
    }

    /**
     * Sends the action (pointType) with the id of what it was done on (refId, refType) for the
     * logged-in user. point is the number of points claimed; 0 lets the server decide.
     */
    fun redeemPoints(actionType: String, referenceId: Any, referenceType: String, point: Int = 0) {
        val request = GamificationRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode!!
        request.pointType = actionType
        request.refId = referenceId.toString()
        request.refType = referenceType
        request.point = point

        showProgress.value = true
        subscribe(
            apiService.saveUserGamificationPoints(Constant.userGamification(), Constant.API_KEY, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    showProgress.value = false
                    redeemResponse.value = response
                }, { throwable ->
                    showProgress.value = false
                    Log.e("REDEEM ERROR", throwable.message ?: "")
                })
        )
    }

    override fun onCleared() {
        compositeDisposables.clear()
        compositeDisposables.dispose()
        super.onCleared()
    }
}
