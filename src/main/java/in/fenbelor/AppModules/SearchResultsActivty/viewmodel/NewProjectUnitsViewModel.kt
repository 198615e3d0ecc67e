/*
 * Loads the units of one project through the injected API service on an IO thread and delivers the
 * results on the main thread into LiveData fields for an observer. A successful response with
 * status "1" goes to exclusiveProjects, and a failure's message goes to apiError. Each request's
 * Disposable is held in one CompositeDisposable. That container is cleared when the stream errors
 * or completes, or when the ViewModel is cleared.
 */
package `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.AppModules.NewProjectsModule.NewProjectsUnits.model.NewProjectsUnitsResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.SquareYardInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NewProjectUnitsViewModel @Inject constructor(private val apiService: SquareYardInterface) :
    ViewModel(), BaseInterface {

    //CREATING A COMPOSITE DISPOSABLE FOR SUBSCRIBING DISPOSABLES FROM RX JAVA
    val compositeDisposables: CompositeDisposable = CompositeDisposable()

    //MUTABLE LIVE DATA OBJECT WITH TYPE OF RESPONSE DATA WE  AER EXPEXTING
    var exclusiveProjects: MutableLiveData<NewProjectsUnitsResponse> = MutableLiveData()


    //MUTABLE LIVE DATA OBJECT FOR PASSING  ERROR TO ACTIVITY FROM VIEW MODEL
    var apiError: MutableLiveData<String> = MutableLiveData()

    //MUTABLE LIVE DATA OBJECT FOR SHOWING PROGRESS BAR TO ACTIVITY FROM VIEW MODEL
    val showProgress: MutableLiveData<Boolean> = MutableLiveData()

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
        Log.e("ADDING DISPOSABLE", compositeDisposables.size().toString())
    }

    override fun unsubscribe() {
        Log.e("UNSUBSCRIB DISPOSABLE", compositeDisposables.size().toString())
        // clear disposes every held subscription, including any other request still in flight. It
        // keeps the container usable, so later calls can still be added; dispose would reject
        // them.
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED DISPOSABLE", compositeDisposables.size().toString())
        Log.e(javaClass.canonicalName, "CLEARING DISPOSABLES")

    }

    fun callNewProjectsUnits(projectId: Int) {
        var disposable: Disposable =
            apiService.getProjectsUnits(projectId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ newProjectsUnitsResponse ->
                    if (newProjectsUnitsResponse.status.toString().equals("1")) {
                        exclusiveProjects.setValue(newProjectsUnitsResponse)
                    }
                }, { throwable ->
                    Log.e(" ERROR", throwable.message ?: throwable.toString())
                    // Falls back to the throwable's string form when it has no message, so
                    // observers always receive non-null text.
                    apiError.setValue(throwable.message ?: throwable.toString())
                    unsubscribe()
                }, {

                    Log.e("COMPLETED", "TRUE")
                    unsubscribe()
                })

        subscribe(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        unsubscribe()
    }
}
