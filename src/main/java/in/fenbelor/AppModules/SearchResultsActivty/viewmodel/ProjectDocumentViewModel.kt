/*
 * Loads project creatives with the same endpoint and request type as the creative view model, but
 * publishes a response only when its status reads "1". showProgress goes true when
 * callProjectCreativeApi starts and false on error or completion, and errors also post their
 * message to apiError. Each request's Disposable is tracked through subscribe and cleared once
 * that request ends. onCleared disposes the container.
 */
package `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.model.ProjectCreativeRequest
import `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.model.ProjectCreativeResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ProjectDocumentViewModel @Inject constructor(private val apiService: SQCApiInterface) : ViewModel(), BaseInterface {
    val compositeDisposables = CompositeDisposable()

    var projectCreative = MutableLiveData<ProjectCreativeResponse>()
    var apiError = MutableLiveData<String>()
    val showProgress = MutableLiveData<Boolean>()


    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
        Log.e("ADDING DISPOSABLE", compositeDisposables.size().toString() + "")
    }

    override fun unsubscribe() {
        Log.e("UNSUBSCRIB DISPOSABLE", compositeDisposables.size().toString() + "")
        // Empties the container of every subscription, so a second overlapping request is
        // cancelled along with this one.
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED DISPOSABLE", compositeDisposables.size().toString() + "")
        Log.e(this.javaClass.canonicalName, "CLEARING DISPOSABLES")
    }

    override fun onCleared() {
        // Disposed before super.onCleared(). Once disposed, the container disposes any later add
        // right away rather than tracking it.
        compositeDisposables.dispose()
        super.onCleared()
    }

    fun callProjectCreativeApi(projectCreativeRequest: ProjectCreativeRequest) {

        showProgress.value = true
      val disposable = apiService.getProjectCreatives(Constant.getProjectCreatives(), Constant.API_KEY, projectCreativeRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                   // Status is compared as text, so an Int 1 or a String "1" both pass. A status
                   // of 0 is dropped with no LiveData update, yet completion still lowers
                   // showProgress.
                   if(it.status.toString().equals("1", ignoreCase = true))
                   {
                       projectCreative.value = it
                   }
                }, {
                    showProgress.value = false
                    // The message may be null, so observers can receive null here. The log line
                    // falls back to the throwable's toString() instead.
                    apiError.value = it.message
                    Log.e(" ERROR", it.message ?: it.toString())
                    unsubscribe()
                }, {
                    showProgress.value = false
                    Log.e("COMPLETED", "TRUE")
                    unsubscribe()
                })
        subscribe(disposable)
    }
}
