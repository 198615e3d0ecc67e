/*
 * Runs a search request on an IO thread and posts its outcome on the main thread through three
 * LiveData fields the activity observes. searchResults receives a status of 1, apiError receives
 * any other status or a failure, and showProgress surrounds the call. Each request's Disposable
 * goes into compositeDisposables, which the end of the stream and onCleared clear.
 */
package `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.fenbelor.AppModules.Home.model.AgentSearchResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Realtors whose name matches the searched text.
 */
class SearchResultViewModel @Inject constructor(private val apiService: SQCApiInterface) : ViewModel(), BaseInterface {
    val compositeDisposables = CompositeDisposable()
    var searchResults = MutableLiveData<AgentSearchResponse>()
    var apiError = MutableLiveData<String>()
    val showProgress = MutableLiveData<Boolean>()

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        compositeDisposables.clear()
    }

    fun searchAgents(searchText: String) {
        // Set before subscribing; only the error and completion callbacks set it back to false.
        showProgress.value = true
        subscribe(apiService.searchAgentsApi(Constant.getAgentSearchApi(), Constant.API_KEY, searchText)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any status other than 1 goes to apiError, with a null message becoming an empty
                // string that the screen replaces with its default text.
                if (it.status == 1) searchResults.value = it else apiError.value = it.message ?: ""
            }, {
                showProgress.value = false
                apiError.value = it.message
                Log.e(" ERROR", it.message.toString())
                // Clearing here disposes every request held in the composite, not only the one
                // that failed.
                unsubscribe()
            }, {
                showProgress.value = false
                unsubscribe()
            }))
    }

    override fun onCleared() {
        super.onCleared()
        unsubscribe()
    }
}
