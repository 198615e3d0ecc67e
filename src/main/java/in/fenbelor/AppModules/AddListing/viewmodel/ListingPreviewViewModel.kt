/*
 * Sends three listing requests on the IO scheduler and handles their results on the main thread.
 * The publish call stores its reply in publishPropertyResponse, while the publish-on lookup and
 * the listing detail call pass their replies to a listener the caller supplies. The publish and
 * detail calls share publishProgress and the compositeDisposables container, which unsubscribe
 * clears. The publish-on lookup uses secondProgress and its own local container, so unsubscribe
 * never cancels it. Every call reads the access code through appUtils, so that injected field must
 * be set before any call is made.
 */
package `in`.fenbelor.AppModules.AddListing.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import `in`.fenbelor.AppModules.AddListing.model.GetPublishPropertyOnRequest
import `in`.fenbelor.AppModules.AddListing.model.GetPublishPropertyOnResponse
import `in`.fenbelor.AppModules.AddListing.model.PropertyPublishOnRequest
import `in`.fenbelor.AppModules.ListingDetails.model.ListingDetailRequest
import `in`.fenbelor.AppModules.ListingDetails.model.ListingDetailResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Implements BaseInterface so that the owner can cancel every publish or detail call still held in
 * compositeDisposables.
 */
class ListingPreviewViewModel @Inject constructor(val apiService: SQCApiInterface) : ViewModel(),
    BaseInterface {

    /**
     * This field is injected separately from the constructor, so a call made before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appUtils: AppUtils

    lateinit var data: String

    /**
     * Set to true when a publish or detail call starts and to false when it errors or completes;
     * both calls drive this one flag.
     */
    var publishProgress: MutableLiveData<Boolean> = MutableLiveData()

    var secondProgress: MutableLiveData<Boolean> = MutableLiveData()

    var publishPropertyResponse: MutableLiveData<BaseResponse> = MutableLiveData()

    var publishPropertyOnResponse: MutableLiveData<GetPublishPropertyOnResponse> =
        MutableLiveData()

    protected val compositeDisposables: CompositeDisposable = CompositeDisposable()

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        compositeDisposables.clear()
    }

    var listingResponse: MutableLiveData<ListingDetailResponse> = MutableLiveData()

    /**
     * The value argument is sent as the featured field and zeroBrokerageValue as zeroBrokerage.
     * The !! on the access code throws before the progress flag is set if the stored user data has
     * none.
     */
    fun callPublishPropertyApi(
        propertyId: Int,
        publishIds: String,
        value: Int,
        zeroBrokerageValue: Int
    ) {
        val request = PropertyPublishOnRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode!!
        request.propertyId = propertyId
        request.publishIds = publishIds
        request.featured = value
        request.zeroBrokerage = zeroBrokerageValue
        publishProgress.value = true
        // Declared lateinit so the callbacks can refer to the disposable that this same subscribe
        // call returns. The callbacks are posted to the main thread, so when this method runs
        // there they execute after the assignment.
        lateinit var subscribe: Disposable
        subscribe = apiService.callPublishPropertyApi(
            url = Constant.publishProperty(),
            api_key = Constant.API_KEY, request = request
        )
            .subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    publishPropertyResponse.value = response
                    // Serializes the whole reply to JSON just for logging, at error level.
                    Log.e(
                        "Data Received : ",
                        Gson().toJson(response)
                    )
                },
                { e ->
                    publishProgress.value = false
                    Log.e(" ERROR", e.message.toString())
                    // Removes only this call from the shared container, so a listing detail call
                    // still running is left alone.
                    compositeDisposables.remove(subscribe)
                },
                {
                    // Completion follows the success callback, so the flag is cleared only after
                    // publishPropertyResponse has been updated.
                    publishProgress.value = false
                    Log.e("COMPLETED", "TRUE")
                    compositeDisposables.remove(subscribe)
                }
            )

        // Tracking the call in the shared container lets unsubscribe cancel it while it is in
        // flight.
        subscribe(subscribedDisposable = subscribe)
    }

    /**
     * Uses a separate secondProgress flag, so its spinner state is independent of publish and
     * detail calls.
     */
    fun getPropertyPublishOnApi(
        propertyId: Int,
        listener: (GetPublishPropertyOnResponse) -> Unit
    ) {
        // The container is local and is not added to compositeDisposables.
        val tempDisposable = CompositeDisposable()
        val request = GetPublishPropertyOnRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode!!
        request.propertyId = propertyId
        secondProgress.value = true
        val subscribe = apiService.getPropertyPublishOnApi(
            url = Constant.getPropertyPublishOn(),
            api_key = Constant.API_KEY, request = request
        )
            .subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    listener(response)
                    Log.e(
                        "Data Received : ",
                        Gson().toJson(response)
                    )
                },
                { e ->
                    secondProgress.value = false
                    Log.e(" ERROR", e.message)
                    // Disposing the local container ends this subscription's tracking; once
                    // disposed, the clear that follows has nothing left to remove.
                    tempDisposable.dispose()
                    tempDisposable.clear()
                },
                {
                    secondProgress.value = false
                    Log.e("COMPLETED", "TRUE")
                    tempDisposable.dispose()
                    tempDisposable.clear()
                }
            )

        // Added after subscribe returns. If a terminal callback has already disposed the
        // container, RxJava disposes the added item immediately.
        tempDisposable.add(subscribe)
    }

    /**
     * Unlike the other two calls, the access code is passed without !!, so a null value is sent
     * rather than throwing.
     */
    fun callListingDetailsApi(propertyId: Int, listener: (ListingDetailResponse) -> Unit) {
        publishProgress.value = true
        val request = ListingDetailRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode
        request.propertyId = propertyId
        request.status = 1
        lateinit var subscribe: Disposable
        subscribe = apiService.getListingDetailApi(
            url = Constant.listingDetailApi(),
            api_key = Constant.API_KEY, request = request
        )
            .subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    listener(response)

                    Log.e(
                        "Data Received : ",
                        Gson().toJson(response)
                    )
                },
                { e ->
                    Log.e(" ERROR", e.message)
                    // Resets publishProgress, the same flag the publish call uses.
                    publishProgress.value = false
                    compositeDisposables.remove(subscribe)
                },
                {
                    Log.e("COMPLETED", "TRUE")
                    publishProgress.value = false
                    compositeDisposables.remove(subscribe)
                }
            )
        // Registered in the shared container, just like the publish call.
        subscribe(subscribedDisposable = subscribe)
    }

}
