/*
 * Each callNearByPlacesApi runs one nearby-search request with RxJava and adds its subscription to
 * a CompositeDisposable. The subscription removes itself once it errors or completes, and
 * onCleared clears whatever is still pending. Results go to nearByPlaces and failures to apiError.
 * showProgress is turned off by completion or error, not by the result itself.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.NewProjectLocation.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.fenbelor.AppModules.NewProjectsModule.NewProjectLocation.model.NearByPlacesResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.GoogleApiInterface
import `in`.fenbelor.Utils.Constant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Places of one kind (transport, schools, shops …) around a project.
 */
class ProjectLocationViewModel @Inject constructor(private val googleApiService: GoogleApiInterface) : ViewModel(), BaseInterface {
    val compositeDisposables = CompositeDisposable()
    var nearByPlaces = MutableLiveData<NearByPlacesResponse>()
    var apiError = MutableLiveData<String>()
    val showProgress = MutableLiveData<Boolean>()

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        compositeDisposables.clear()
    }

    /**
     * radiusMeters goes as text, as the interface takes it.
     */
    fun callNearByPlacesApi(latitude: String, longitude: String, type: String, radiusMeters: Int) {
        showProgress.value = true
        // Declared before assignment so the callbacks below can refer to the subscription they
        // belong to.
        lateinit var request: Disposable
        request = googleApiService.getGoogleNearBySearchResults(
            Constant.GOOGLE_URL + "getGoogleNearBySearchResults", "$latitude,$longitude", type,
            Constant.GOOGLE_KEY, radiusMeters.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                nearByPlaces.value = it
            }, {
                showProgress.value = false
                apiError.value = it.message
                Log.e(" ERROR", it.message.toString())
                // delete takes the finished subscription out of the container without disposing
                // it, so the container does not keep finished requests.
                compositeDisposables.delete(request)
            }, {
                showProgress.value = false
                compositeDisposables.delete(request)
            })
        subscribe(request)
    }

    override fun onCleared() {
        super.onCleared()
        unsubscribe()
    }
}
