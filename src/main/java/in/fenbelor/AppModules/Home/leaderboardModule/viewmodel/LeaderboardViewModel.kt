/*
 * Fetches the signed-in user's leaderboard from the API on an IO thread and publishes the response
 * on the main thread through LiveData. getUserLeaderboard sets showProgress to true and builds the
 * request from stored user data. Its subscription is kept in compositeDisposables, so unsubscribe
 * or onCleared can cancel a pending call. showProgress returns to false only on error or
 * completion.
 */
package `in`.fenbelor.AppModules.Home.leaderboardModule.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.AppModules.Home.leaderboardModule.model.LeaderboardRequest
import `in`.fenbelor.AppModules.Home.leaderboardModule.model.LeaderboardResponse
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

class LeaderboardViewModel @Inject constructor(val apiService: SQCApiInterface) : ViewModel(),
    BaseInterface {

    private val TAG = "LeaderboardViewModel"

    @Inject
    lateinit var appUtils: AppUtils

    protected val compositeDisposables = CompositeDisposable()

    val showProgress = MutableLiveData<Boolean>()
    lateinit var userData: VerifyOtpAndRegistrationResponse
    var userLeaderboardResponse = MutableLiveData<LeaderboardResponse>()

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        // clear disposes every held subscription but leaves the container usable for later calls.
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }

    fun getUserLeaderboard() {
        showProgress.value = true
        val tempDisposable: CompositeDisposable = CompositeDisposable()

        val request: LeaderboardRequest = LeaderboardRequest()
        // Throws NullPointerException before any request is sent if the stored access code is
        // null.
        request.apiAccessCode = appUtils.readUserData().apiAccessCode!!
        request.typeFor = "leaderboard"
        val disposable = apiService.getUserLeaderboard(
            Constant.getgamificationleaderboard(), Constant.API_KEY, request
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success only publishes the data; the completion handler resets showProgress
                // afterwards.
                userLeaderboardResponse.value = it
            }, {
                showProgress.value = false
                Log.e(TAG, it.message ?: it.toString())
                // This disposes the request's own subscription, which compositeDisposables keeps
                // holding through tempDisposable.
                tempDisposable.clear()
                tempDisposable.dispose()
            }, {
                showProgress.value = false
                tempDisposable.clear()
                tempDisposable.dispose()
            })
        tempDisposable.add(disposable)
        // The container itself is added, so clearing compositeDisposables also disposes this
        // request.
        compositeDisposables.addAll(tempDisposable)
    }

    override fun onCleared() {
        compositeDisposables.clear()
        // Once disposed, any disposable added later is disposed immediately.
        compositeDisposables.dispose()
        super.onCleared()
    }
}
