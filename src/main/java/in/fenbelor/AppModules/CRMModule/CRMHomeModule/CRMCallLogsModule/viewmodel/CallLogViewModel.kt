/*
 * A ViewModel that makes its REST calls through the injected SQCApiInterface with RxJava, doing
 * the network work on the io scheduler and handing results back on the Android main thread.
 * Results reach the screen through MutableLiveData fields or, for saving call details, through a
 * callback. Subscriptions are kept in separate CompositeDisposable groups by kind of call, so each
 * call clears only its own group when it ends. onCleared disposes the four long-lived groups. The
 * class also carries UI signals such as navigation changes, progress visibility, refresh flags and
 * the shortlist count.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.model.CallDetailsUpdateResponseDTO
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.model.SaveLeadCallDetailsDTO
import `in`.fenbelor.AppModules.Home.model.AgentSearchResponse
import `in`.fenbelor.AppModules.Home.model.AppUpdateModel
import `in`.fenbelor.AppModules.Home.model.UpdateUserLastLocationRequest
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CallLogViewModel @Inject constructor(val apiService: SQCApiInterface) :
    ViewModel(), BaseInterface {

    var agentSearchResponse = MutableLiveData<AgentSearchResponse>()
    /**
     * Holds the downloaded master data as JSON text, not as a parsed ListingMasterData object.
     */
    var listingMasterDataResponse = MutableLiveData<String>()
    var appUpdateDataResponse = MutableLiveData<AppUpdateModel>()
    /**
     * Each value is a new map with the keys "page" and "subpage", set by changeHomeViewPager.
     */
    var navigationChanger = MutableLiveData<HashMap<String, Int>>()
    /**
     * Set to true when a call starts and to false only on error or completion, so a success alone
     * leaves the indicator visible.
     */
    var showProgressBar = MutableLiveData<Boolean>()
    var refreshAllListing = MutableLiveData<Boolean>()
    var refreshMyListing = MutableLiveData<Boolean>()
    lateinit var data: String
    private val compositeDisposableForAppUpdate = CompositeDisposable()
    private val compositeDisposableForAppVersion = CompositeDisposable()
    private val compositeDisposableForLocation = CompositeDisposable()
    lateinit var userData: VerifyOtpAndRegistrationResponse
    var refreshOnlyShortList = false
    var refreshAllListMyList = false
    var refreshShortListMyList = false
    var refreshShortListing = MutableLiveData<Boolean>()
    var passShortListCountToHome = MutableLiveData<Boolean>()
    var scrollToTopListener = MutableLiveData<Boolean>()
    /**
     * The listener runs on the main thread and only for a successful response; on error the
     * failure is only logged and the caller gets no callback.
     */
    fun saveLeadCallDetails(
        request: SaveLeadCallDetailsDTO,
        listener: (response: CallDetailsUpdateResponseDTO) -> Unit
    ) {
        // this call is tracked on its own, so finishing it does not clear the shared subscriptions
        val tempDisposable = CompositeDisposable()
        val disposable =
            apiService.saveLeadCallDetails(
                Constant.getBeatsSaveCallDetails(),
                Constant.API_KEY,
                request
            )
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({ response_data ->
                    listener.invoke(response_data)
                    Log.e("Data Received : ", Gson().toJson(response_data))
                }, { error ->
                    Log.e(" ERROR", error.message)
                    tempDisposable.dispose()
                    tempDisposable.clear()
                }) {
                    // on complete action
                    Log.e("COMPLETED", "TRUE")
                    tempDisposable.dispose()
                    tempDisposable.clear()
                }
        // The subscription is added after subscribe returns; the terminal handlers then dispose
        // this private composite and the subscription with it.
        tempDisposable.add(disposable)
    }
    var bannerApiResponse = MutableLiveData<String>()
    /**
     * Holds subscriptions added through subscribe; any of them is cancelled by the next
     * unsubscribe, whoever added it.
     */
    protected val compositeDisposables = CompositeDisposable()

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {

        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        // clear, unlike dispose, cancels the held subscriptions but leaves the composite open for
        // later adds, so the first log shows the count before clearing and the second shows 0.
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }

    /**
     * The argument is appended to ADD_LISTING_URL as text, so a null value adds the string "null"
     * to the URL. This method sets LiveData values directly, so it must be called on the main
     * thread.
     */
    fun downloadMasterData(forDownloadMasterData: String?) {
        showProgressBar.value = true
        val disposable =
            apiService.downloadFileByUrlRx(Constant.ADD_LISTING_URL + forDownloadMasterData)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({ response_data ->
                    val gson =
                        Gson().toJson(
                            response_data,
                            object : TypeToken<ListingMasterData>() {}.type
                        )
                    // The response is serialized back to JSON with the ListingMasterData type, so
                    // observers receive a string and must parse it themselves.
                    listingMasterDataResponse.value = gson
                    Log.e("Data Received : ", Gson().toJson(response_data))
                }, { error ->
                    Log.e(" ERROR", error.message)
                    showProgressBar.value = false
                    // This clears every call held in compositeDisposables, not only this download.
                    // The location update is tracked apart and is not affected.
                    unsubscribe()
                }) {
                    // on complete action
                    Log.e("COMPLETED", "TRUE")
                    showProgressBar.value = false
                    unsubscribe()
                }

        subscribe(disposable)
    }

    /**
     * A new map is built on every call, so changeHomeViewPager(1, 2) posts {page=1, subpage=2} as
     * a fresh value, even when the numbers match the previous one.
     */
    fun changeHomeViewPager(pageToChange: Int, listToChange: Int) {
        val ll = HashMap<String, Int>()
        ll.put("page", pageToChange)
        ll.put("subpage", listToChange)
        navigationChanger.value = ll
    }

    /**
     * The response goes to appUpdateDataResponse, and the subscription lives in its own composite,
     * so ending this call does not touch the master data download or the location update.
     */
    fun callAppUpdateApi(appVersion: String, deviceType: String) {
        showProgressBar.value = true
        val disposable =
            apiService.callAppUpdate(
                Constant.getAppUpdate(),
                Constant.API_KEY,
                appVersion, deviceType
            )
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({ response_data ->
                    appUpdateDataResponse.value = response_data
                }, { error ->
                    showProgressBar.value = false
                    unSubscribeAppUpdateAction()
                }) {
                    // on complete action
                    showProgressBar.value = false
                    unSubscribeAppUpdateAction()
                }

        subscribeAppUpdateAction(disposable)
    }
    var shortListCount :Int ?= 0
    /**
     * Needs userData to be set first; otherwise the lateinit access throws, and a null
     * userData.userData or apiAccessCode throws at the !! operators.
     */
    fun callUpdateUserLocationn(latitude: Double, longitude: Double) {
        // Maps the user type to a number: "CP" gives 2, "Employee" gives 1, and any other value,
        // null included, falls through to 2.
        val userType = if (userData.userData!!.userType == "CP") {
            2
        } else if (userData.userData!!.userType == "Employee") {
            1
        } else {
            2
        }
        // The request carries the access code, the two coordinates and the numeric user type; the
        // response message is only logged.
        val updateUserLastLocationRequest = UpdateUserLastLocationRequest()

        updateUserLastLocationRequest.apiAccessCode = userData.apiAccessCode!!

        updateUserLastLocationRequest.latitude = latitude

        updateUserLastLocationRequest.longitude = longitude

        updateUserLastLocationRequest.userType = userType

        val disposable = apiService.updateUserLastLocation(
            Constant.updateUserLastLocation(), Constant.API_KEY, updateUserLastLocationRequest
        )
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe({ response_data ->
                Log.d("responselastlocation", response_data.message)
            }, { error ->
                compositeDisposableForLocation.clear()
            }) {
                // on complete action

                compositeDisposableForLocation.clear()
            }

        // A failure or completion here clears only the location composite, so a pending
        // master data download keeps running.
        compositeDisposableForLocation.add(disposable)
    }

    /**
     * Each private add/clear pair serves one call, keeping the app update and device version
     * subscriptions apart from the shared composite.
     */
    private fun subscribeAppUpdateAction(subscribedDisposable: Disposable) {
        compositeDisposableForAppUpdate.add(subscribedDisposable)
    }

    private fun subscribeAppVersionAction(subscribedDisposable: Disposable) {
        compositeDisposableForAppVersion.add(subscribedDisposable)
    }

    private fun unSubscribeAppUpdateAction() {

        // Logs the size before and after clear; after clear the second value is always 0.
        Log.e("Unsubscribing DEL:", compositeDisposableForAppUpdate.size().toString())
        compositeDisposableForAppUpdate.clear()
        Log.e("UNSUBSCRIBED DEL:", compositeDisposableForAppUpdate.size().toString())
    }

    private fun unSubscribeAppVersion() {

        Log.e("Unsubscribing DEL:", compositeDisposableForAppVersion.size().toString())
        compositeDisposableForAppVersion.clear()
        Log.e("UNSUBSCRIBED DEL:", compositeDisposableForAppVersion.size().toString())
    }

    /**
     * Sends the device brand, model, device type, the given app version and access code as a JSON
     * body; the server reply is not read.
     */
    fun updateDeviceVersionOnServerApi(appVersion: String, apiAccessCode: String) {
        showProgressBar.value = true
        // The body ends up with five properties: deviceManufacturer, deviceModel, appVersion,
        // deviceType and apiAccessCode.
        val requestBodyParameters = JsonObject()
        requestBodyParameters.addProperty(
            "deviceManufacturer",
            Constant.DEVICE_BRAND
        )
        requestBodyParameters.addProperty(
            "deviceModel",
            Constant.DEVICE_MODEL_NAME
        )

        requestBodyParameters.addProperty("appVersion", appVersion)
        requestBodyParameters.addProperty(
            "deviceType",
            Constant.DEVICE_TYPE
        )

        requestBodyParameters.addProperty("apiAccessCode", apiAccessCode)

        val disposable =
            apiService.updateDeviceInfoAndAppVersion(
                Constant.updateDeviceInfo(),
                Constant.API_KEY,
                requestBodyParameters
            )
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({ response_data ->
                    // the response is not used
                }, { error ->
                    showProgressBar.value = false
                    unSubscribeAppVersion()
                }) {
                    // on complete action
                    showProgressBar.value = false
                    unSubscribeAppVersion()
                }

        subscribeAppVersionAction(disposable)
    }

    /**
     * Stores the count first and only then signals true, so observers of passShortListCountToHome
     * read the new value from shortListCount; a null count is kept as null.
     */
    fun passShortlistCount(it: Int?) {
        shortListCount = it
        passShortListCountToHome.value = true
    }

    /**
     * dispose cancels every pending call in the four composites, and any disposable added to them
     * after this point is disposed as soon as it is added.
     */
    override fun onCleared() {
        compositeDisposables.dispose()
        compositeDisposableForAppUpdate.dispose()
        compositeDisposableForAppVersion.dispose()
        compositeDisposableForLocation.dispose()
        super.onCleared()
    }


}
