/*
 * Fetches project creatives from the remote API and exposes the response and a loading flag as
 * LiveData for a screen to observe. callProjectCreativeApi raises showProgress, runs the request
 * on an IO thread and handles results on the main thread. On error or completion it lowers the
 * flag and clears the tracked subscriptions. Each request's Disposable goes into one
 * CompositeDisposable through subscribe, and onCleared finally disposes that container.
 */
package `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.crashlytics.FirebaseCrashlytics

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

class ProjectCreativeViewModel @Inject constructor(private val apiService: SQCApiInterface) : ViewModel(), BaseInterface {
    /**
     * Holds every in-flight request. clear() disposes and empties it but keeps it reusable, while
     * dispose() also makes it dispose any later add at once.
     */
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
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED DISPOSABLE", compositeDisposables.size().toString() + "")
        Log.e(this.javaClass.canonicalName, "CLEARING DISPOSABLES")
    }

    fun callProjectCreativeApi(projectCreativeRequest: ProjectCreativeRequest) {

        // Set before subscribing and reset only in the error or completion callback, never when a
        // value arrives.
        showProgress.value = true
      val disposable = apiService.getProjectCreatives(Constant.getProjectCreatives(), Constant.API_KEY, projectCreativeRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Every emitted response is published whatever its status; apiError is never
                    // set by this class.
                    projectCreative.value = it
                }, {
                    showProgress.value = false
                    FirebaseCrashlytics.getInstance().recordException(it)
                    // Clearing disposes all tracked subscriptions, not only this request's.
                    unsubscribe()
                }, {
                    showProgress.value = false
                    Log.e("COMPLETED", "TRUE")
                    unsubscribe()
                })
        subscribe(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing first and then disposing means any Disposable added after this point is
        // disposed immediately instead of tracked.
        compositeDisposables.clear()
        compositeDisposables.dispose()
    }
}
