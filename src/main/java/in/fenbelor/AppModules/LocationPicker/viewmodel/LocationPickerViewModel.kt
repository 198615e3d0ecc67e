/*
 * Drives the location picker's calls to the place autocomplete and place details services and
 * keeps every pending RxJava subscription in one CompositeDisposable. Each request runs on the io
 * scheduler and delivers on the main thread. Only responses whose status is exactly "OK" are
 * passed on, through LiveData or a callback, and errors are only logged. A completed call removes
 * its own subscription from the composite, and unsubscribe clears whatever is still pending.
 */
package `in`.fenbelor.AppModules.LocationPicker.viewmodel

import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng

import `in`.fenbelor.AppModules.LocationPicker.adapters.GooglePlaceDetailResponse
import `in`.fenbelor.AppModules.LocationPicker.datamodel.LocationData
import `in`.fenbelor.AppModules.LocationPicker.model.GoogleAutoCompleteSearchResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.showProgressDialog
import `in`.fenbelor.Remote.GoogleApiInterface
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LocationPickerViewModel @Inject constructor(
    val googleApiService: GoogleApiInterface
):ViewModel(),BaseInterface {

    var locationData:LocationData = LocationData()
    var googleSearchReponse:MutableLiveData<GoogleAutoCompleteSearchResponse> = MutableLiveData()
    var googlePlaceDetailResponse:MutableLiveData<GooglePlaceDetailResponse> = MutableLiveData()
    var mapCenterCoordinates: MutableLiveData<LatLng> = MutableLiveData()

    var showProgress:MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Owns every in-flight request; each call method adds its subscription here through subscribe.
     */
    protected val compositeDisposables = CompositeDisposable()

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    /**
     * clear disposes the pending calls and empties the composite but leaves it usable, so requests
     * made later are still tracked.
     */
    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }


    /**
     * The autocomplete request is restricted to the country in locationData.countryAbbr; for "in"
     * the filter is "country:in".
     */
    fun callGooglePlaceApi(text:String) {
        // The progress flag is set before the request and reset on both success and error; a
        // response whose status is not "OK" still hides it but leaves googleSearchReponse
        // unchanged.
        showProgress.value = true
        // Read by the completion handler and filled with the returned Disposable by also, so
        // completion can delete just this call.
        var disposable: Disposable? = null
        subscribe(
            googleApiService.getGoogleAutoCompleteResults(
                Constant.googleAutoCompleteApi(),text, "", Constant.GOOGLE_KEY,"country:${locationData.countryAbbr}")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {

                        showProgress.value = false
                        // The comparison is case-sensitive, so "ok" would not count as success.
                        if(it.status.equals("OK", ignoreCase = false)){
                            googleSearchReponse.value = it
                        }
                    }, {
                        showProgress.value = false
                        // Nothing is logged when the error has a null or empty message.
                        if ((it?.message != null) && it.message!!.isNotEmpty()) {
                            Log.e("GOOGLE API ERROR", it.message!!)
                        }

                    }, {
                        Log.e("GOOGLE API", " COMPLETE")
                        // When this call completes, only its own subscription is removed.
                        disposable?.let { compositeDisposables.delete(it) }
                    }
                ).also { disposable = it }
        )
    }



    /**
     * Unlike the autocomplete call, this one shows no progress and publishes to
     * googlePlaceDetailResponse instead of a callback.
     */
    fun callGooglePlaceDetailsApi(placeId:String) {

        var disposable: Disposable? = null
        subscribe(
         googleApiService.getPlaceDetailsByPlaceId(
             Constant.googlePlaceDetailsApi(), Constant.GOOGLE_KEY,placeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if(it.status.equals("OK", ignoreCase = false)){
                            googlePlaceDetailResponse.value = it
                        }
                    }, {

                            // A null message is logged as an empty string.
                            Log.e("GOOGLE PLACE ERROR", it.message ?: "")

                    }, {
                        Log.e("GOOGLE PLACE DETAIL API", " COMPLETE")
                        disposable?.let { compositeDisposables.delete(it) }
                    }
                ).also { disposable = it }
        )
    }

    /**
     * Shows a progress dialog for the whole request and hands an "OK" response to listener instead
     * of LiveData.
     */
    fun callGooglePlaceDetailsApiListener(
        context: AppCompatActivity,
        placeId:String,
        listener:(GooglePlaceDetailResponse)->Unit) {
        val alert = showProgressDialog(context)
        var disposable: Disposable? = null
        subscribe(
            googleApiService.getPlaceDetailsByPlaceId(
                Constant.googlePlaceDetailsApi(), Constant.GOOGLE_KEY,placeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if(it.status.equals("OK", ignoreCase = false)){
                            listener(it)
                        }
                        // The dialog is dismissed after the listener runs, and also when the
                        // status is not "OK", so it never outlives a response or an error.
                        alert?.dismiss()
                    }, {

                        Log.e("GOOGLE PLACE ERROR", it.message ?: "")
                        alert?.dismiss()

                    }, {
                        Log.e("GOOGLE PLACE DETAIL API", " COMPLETE")
                        disposable?.let { compositeDisposables.delete(it) }
                    }
                ).also { disposable = it }
        )
    }
}
