/*
 * Fetches the videos of one project by id and exposes them, a loading flag and error messages as
 * LiveData. callNewProjectsUnits shows progress, runs getProjectVideos on an IO thread and, on the
 * main thread, publishes responses whose status reads "1". Errors post their message to apiError.
 * Both error and completion hide progress and clear the tracked subscriptions.
 */
package `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.AppModules.NewProjectsModule.ProjectVideoModule.model.GetProjectVideosResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.SquareYardInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ProjectVideoGalleryViewModel @Inject constructor(private val apiService: SquareYardInterface) : ViewModel(), BaseInterface {
    val compositeDisposables = CompositeDisposable()
    var projectVideos = MutableLiveData<GetProjectVideosResponse>()
    var apiError = MutableLiveData<String>()
    val showProgress = MutableLiveData<Boolean>()
    /**
     * Typed to a single ProjectVideo entry, unlike projectVideos, which holds the whole response.
     */
    var videoItemObserver = MutableLiveData<GetProjectVideosResponse.ProjectVideo>()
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

    /**
     * Requests the videos for projectId. A status other than "1", such as "0", leaves
     * projectVideos unchanged, though progress is still hidden on completion.
     */
    fun callNewProjectsUnits(projectId: Int) {

        showProgress.value = true
        val disposable = apiService.getProjectVideos(projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.status.toString().equals("1", ignoreCase = true)) {
                        projectVideos.value = it
                    }
                }, {
                    showProgress.value = false
                    apiError.value = it.message
                    // Falls back to toString() because a throwable's message can be null.
                    Log.e(" ERROR", it.message ?: it.toString())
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
        // Only clears the container, so it stays usable. Pending requests are disposed and their
        // callbacks no longer run.
        unsubscribe()
    }
}
