/*
 * Runs co-living network requests on an IO thread and delivers their results on the main thread,
 * through LiveData fields and caller callbacks. Location and site-visit calls go into
 * compositeDisposables, which the BaseInterface subscribe/unsubscribe pair fills and empties. List
 * and filter calls each get their own inner set inside requestDisposables. onCleared clears both
 * sets, so pending requests stop when the view model goes away. The list call reuses one shared
 * request object and changes only its page, so any other fields a caller sets on request are sent
 * with every page.
 */
package `in`.fenbelor.AppModules.COLiving.home.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import `in`.fenbelor.AppModules.COLiving.home.model.CoLivingFilterResponse
import `in`.fenbelor.AppModules.COLiving.home.model.CoLivingListRequest
import `in`.fenbelor.AppModules.COLiving.home.model.CoLivingListResponse
import `in`.fenbelor.AppModules.COLiving.home.model.SiteVisitRequest
import `in`.fenbelor.AppModules.COLiving.home.model.SiteVisitResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.CRMLeadFilterType
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.SYOLInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CoLivingHomeViewModel @Inject constructor(val apiService: SYOLInterface) : ViewModel(), BaseInterface {
    lateinit var userData: VerifyOtpAndRegistrationResponse

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Holds the location and site-visit calls; clearing it through unsubscribe() disposes every
     * call still pending in it.
     */
    protected val compositeDisposables = CompositeDisposable()

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }

    /**
     * Each list or filter call adds its own inner set here, and only onCleared() clears this outer
     * set.
     */
    private val requestDisposables = CompositeDisposable()

    override fun onCleared() {
        compositeDisposables.clear()
        requestDisposables.clear()
        super.onCleared()
    }


    var listingLocationResponse = MutableLiveData<CoLivingFilterResponse>()
    val initialLoadingState = MutableLiveData<LoaderState>()
    /**
     * Shared across list calls; callColivingListApi overwrites only page before each request.
     */
    var request = CoLivingListRequest()



    var bottomSheetRendered: Boolean = false


    val showProgress = MutableLiveData<Boolean>()
    var cityName = ""
    var apiError = MutableLiveData<String>()

    var coLivingListResponse = MutableLiveData<CoLivingListResponse>()
    var coLivingFilterResponse = MutableLiveData<CoLivingFilterResponse>()
    val scrollLoadingState = MutableLiveData<Boolean>()
    var filterTypeList: ArrayList<CRMLeadFilterType> = ArrayList()



    /**
     * Page 1 drives initialLoadingState, and every other page drives scrollLoadingState. For
     * example, page 3 sets scrollLoadingState true, then false on success or error. On success the
     * response goes to coLivingListResponse before listener is called; on error only apiError gets
     * the message and listener is not called.
     */
    fun callColivingListApi(page: Int, listener: (CoLivingListResponse) -> Unit) {
        // This set is separate from compositeDisposables, so unsubscribe() never cancels a list
        // request; only the completion action or onCleared() disposes it.
        var compositeDisposable = CompositeDisposable()
        requestDisposables.add(compositeDisposable)
        if (page == 1) {
            initialLoadingState.value = LoaderState.LOADING
        } else {
            scrollLoadingState.value = true
        }
        // The page is written into the shared request just before the call, so the page sent is
        // the one passed in here.
        request.page = page
        compositeDisposable.add(
            apiService.getCoLivingList(Constant.getCoLivingList(), request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    coLivingListResponse.value = it
                    if (page == 1) {
                        initialLoadingState.value = LoaderState.LOAD_COMPLETE
                    } else {
                        scrollLoadingState.value = false
                    }
                    // Runs after the LiveData and loader updates, so the listener sees loading
                    // already finished.
                    listener(it)

                }, Consumer {
                    // Error resets the same loader that success would, so the spinner stops either
                    // way.
                    if (page == 1) {
                        initialLoadingState.value = LoaderState.LOAD_COMPLETE
                    } else {
                        scrollLoadingState.value = false
                    }
                    apiError.value = it.message

                }, Action {
                    compositeDisposable.dispose()
                    compositeDisposable.clear()
                })


        )
    }

    /**
     * The result reaches only the listener; coLivingFilterResponse is not set here. Errors go to
     * apiError, and no progress state is touched.
     */
    fun callOyoFilterApi(city: String, listener: (CoLivingFilterResponse) -> Unit) {
        var compositeDisposable = CompositeDisposable()
        requestDisposables.add(compositeDisposable)
        compositeDisposable.add(
            apiService.getCoLivingFilter(Constant.getCoLivingFilterList(), city).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    listener(it)

                }, Consumer {

                    apiError.value = it.message

                }, Action {
                    compositeDisposable.dispose()
                    compositeDisposable.clear()
                })


        )
    }

    /**
     * Call Get Locations Api
     */

    fun callLocationApi(locality: String, city: String, isLocation: Boolean) {


        showProgress.value = true
        // lateinit lets the callbacks below refer to the disposable that the subscribe call itself
        // returns.
        lateinit var callExecGetLocations: Disposable
        callExecGetLocations = apiService.getLocationOnAllOyoCitySelection(
            Constant.callOyoFilterLocation(),
            locality, city
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ it ->
            Log.e("Data Received : ", Gson().toJson(it))
            // When isLocation is false, the result is only logged and then dropped.
            if (isLocation) {
                // postValue queues the update for a later main-thread pass, so it can land after
                // showProgress has already turned false.
                listingLocationResponse.postValue(it)
            }
            // showProgress is reset on success, error and completion, so it turns off whichever
            // way the call ends.
            showProgress.value = false
        }, { t ->
            Log.e(" ERROR", t.message.toString())
            showProgress.value = false
            // Only this request is removed from the shared set; other requests added through
            // subscribe() keep running.
            compositeDisposables.remove(callExecGetLocations)
        }, {
            Log.e("COMPLETED", "TRUE")
            showProgress.value = false
            compositeDisposables.remove(callExecGetLocations)

        })
        // Added after subscribing. When this is called from the main thread, results arrive
        // through the main thread, so the callbacks that remove it run after this add.
        subscribe(callExecGetLocations)


    }

    /**
     * Follows the same pattern as callLocationApi. The listener gets the response before
     * showProgress turns false. On error, only progress is reset: no listener call and no apiError
     * value.
     */
    fun callSiteVisitApi(request: SiteVisitRequest, listener: (SiteVisitResponse) -> Unit) {
        showProgress.value = true
        lateinit var callExecGetLocations: Disposable
        callExecGetLocations =
            apiService.scheduleSiteVisit(Constant.scheduleSiteVisit(), request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ it ->
                    Log.e("Data Received : ", Gson().toJson(it))
                    listener(it)
                    showProgress.value = false
                }, { t ->
                    Log.e(" ERROR", t.message.toString())
                    showProgress.value = false
                    compositeDisposables.remove(callExecGetLocations)
                }, {
                    Log.e("COMPLETED", "TRUE")
                    showProgress.value = false
                    compositeDisposables.remove(callExecGetLocations)

                })
        subscribe(callExecGetLocations)
    }
}
