/*
 * Loads one page of recent deals from the remote API and publishes the outcome through LiveData
 * for an observing screen. callRecentDealsApi raises the first-page or bottom progress flag
 * according to the requested page, marks the loader as LOADING, runs the request on the IO
 * scheduler and delivers callbacks on the main thread. A successful body goes to
 * recentDealsResponse and an error message goes to apiError. The completion and error callbacks
 * each lower the flag that was raised. subscribe and unsubscribe manage a shared
 * CompositeDisposable for subscriptions handed in from outside.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.CallbackWrapper
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class RecentDealsViewModel @Inject constructor(val apiService: SQCApiInterface) :
    ViewModel(), BaseInterface {


    @Inject
    lateinit var appUtils: AppUtils
    private val pageSize = 10
    /**
     * showProgress tracks first-page loads, while showBottomProgress tracks loads of any later
     * page.
     */
    var showProgress = MutableLiveData<Boolean>()
    var showBottomProgress = MutableLiveData<Boolean>()
    val initialLoadingState = MutableLiveData<LoaderState>()
    val initialEmptyState = MutableLiveData<Boolean>()
    var apiError = MutableLiveData<String>()
    /**
     * Filled only through subscribe and emptied in unsubscribe; request subscriptions made by
     * callRecentDealsApi are held in their own container instead.
     */
    protected val compositeDisposables = CompositeDisposable()
    var recentDealsResponse = MutableLiveData<RecentDealsResponse>()

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        // clear() disposes every held subscription but leaves the container usable for later adds,
        // unlike dispose().
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }

    fun callRecentDealsApi(recentDealsRequest: RecentDealsRequest) {

        // Captured once so each callback lowers the same flag it raised: page 1 toggles
        // showProgress, while page 3 toggles showBottomProgress.
        val requestPage = recentDealsRequest.currentPage
        if (requestPage == 1) {
            showProgress.value = true
        } else {
            showBottomProgress.value = true
        }

        // A fresh container per call lets this request's callbacks dispose only their own
        // subscription without touching other requests still in flight.
        val tempDisposable = CompositeDisposable()
        initialLoadingState.value = LoaderState.LOADING
        tempDisposable.add(
            apiService.getRecentDeals(
                Constant.getRecentDeals(),
                Constant.API_KEY,
                recentDealsRequest
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<RecentDealsResponse>() {
                    /**
                     * Denotes that the request has completed.
                     */
                    override fun onCompleteResponse() {
                        tempDisposable.dispose()
                        tempDisposable.clear()
                        if (requestPage == 1) {
                            showProgress.value = false
                        } else {
                            showBottomProgress.value = false
                        }
                    }

                    /**
                     * Denotes that a response was received from remote source.
                     * @param it Response from server
                     */
                    override fun onSuccess(it: RecentDealsResponse) {
                        // Holds only the latest page received, since earlier pages are not merged
                        // into this value.
                        recentDealsResponse.value = it
                    }

                    /**
                     * Denotes that an error occurred.
                     * @param it Error Response
                     */
                    override fun onError(it: String?) {
                        if (it != null && it.equals(Constant.UNAUTHORIZED)) {
                        }
                        // Posted even when the message is null, so observers must handle a null
                        // error text.
                        apiError.value = it
                        if (requestPage == 1) {
                            showProgress.value = false
                        } else {
                            showBottomProgress.value = false
                        }
                        tempDisposable.dispose()
                        tempDisposable.clear()
                    }
                })
        )
    }
}
