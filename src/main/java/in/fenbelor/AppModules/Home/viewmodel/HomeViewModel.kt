/*
 * Holds the home screen's state as LiveData fields and runs its network calls through the injected
 * apiService, each on the io scheduler with results delivered on the main thread. Results are
 * published into LiveData for observers, or handed to a callback in downloadMasterDataSynchronous,
 * while the navigation, refresh and shortlist fields carry UI signals rather than server data. The
 * search, synchronous master-data and message-template calls register in compositeDisposables
 * through subscribe(). The app-update, device-version and last-location calls each use a dedicated
 * container, and downloadMasterData uses a throwaway one. callMessageTemplateApi and
 * callUpdateUserLocationn need userData assigned first, and onCleared disposes every container.
 */
package `in`.fenbelor.AppModules.Home.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.Home.MyProfileModule.model.MessageTemplateResponse
import `in`.fenbelor.AppModules.Home.model.AgentSearchResponse
import `in`.fenbelor.AppModules.Home.model.AppUpdateModel
import `in`.fenbelor.AppModules.Home.model.UpdateUserLastLocationRequest
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.BaseRequest
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Type

import javax.inject.Inject

import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest

class HomeViewModel @Inject constructor(val apiService: SQCApiInterface) : ViewModel(), BaseInterface {
    lateinit var data: String
    /**
     * Must be assigned before callMessageTemplateApi or callUpdateUserLocationn runs, since
     * reading it earlier throws because it is lateinit; both calls also require its apiAccessCode
     * to be non-null.
     */
    lateinit var userData: VerifyOtpAndRegistrationResponse
    var agentSearchResponse = MutableLiveData<AgentSearchResponse>()
    var listingMasterDataResponse = MutableLiveData<String>()
    var appUpdateDataResponse = MutableLiveData<AppUpdateModel>()
    val messageTemplateResponse: MutableLiveData<MessageTemplateResponse> =
        MutableLiveData<MessageTemplateResponse>()
    /**
     * Each value is a map with the keys "page", "subpage" and Constant.ATTR_FILTER_ID, built by
     * changeHomeViewPager.
     */
    var navigationChanger = MutableLiveData<HashMap<String, Int>>()
    var  showProgressBar = MutableLiveData<Boolean>()
    var refreshAllListing = MutableLiveData<Boolean>()
    var refreshMyListing = MutableLiveData<Boolean>()
    var refreshMyListingApproval = MutableLiveData<Boolean>()
    var refreshShortListing = MutableLiveData<Boolean>()
    /**
     * The app-update, device-version and last-location calls use their own containers so their cleanup
     * never touches requests in compositeDisposables, or each other.
     */
    private val compositeDisposableForAppUpdate = CompositeDisposable()
    private val compositeDisposableForAppVersion = CompositeDisposable()
    private val compositeDisposableForLocation = CompositeDisposable()
    var passShortListCountToHome = MutableLiveData<Boolean>()
    var scrollToTopListener =  MutableLiveData<Boolean>()
    var request = MutableLiveData<MultipartUploadRequest>()


    var filterIndex = MutableLiveData<Int>()

    /**
     * Read by observers of passShortListCountToHome; passShortlistCount writes it before firing
     * that signal.
     */
    var ShortListCount: Int? = 0


    var bannerApiResponse = MutableLiveData<String>()
    var hideSubmitLeads = MutableLiveData<Boolean>()
    var isListingManager = MutableLiveData<Boolean>()
    /**
     * Shared container for requests registered through subscribe(); CompositeDisposable.remove
     * also disposes the request it removes.
     */
    val compositeDisposables: CompositeDisposable = CompositeDisposable()

    val updateAvailable = MutableLiveData<Boolean>()
    val appUpdateInfo = MutableLiveData<AppUpdateInfo>()

    /**
     * Registers a request so that unsubscribe() or onCleared can cancel it.
     */
    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    /**
     * Clearing this shared container cancels every request added through subscribe(); a call that
     * finishes removes only its own request, so the others still in flight go on.
     */
    override fun unsubscribe() {
        Log.e("Unsubscribing :", "${compositeDisposables.size()}")
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", "${compositeDisposables.size()}")
    }


    fun searchAgents(searchText: String) {
        // Declared lateinit so the callbacks below can refer to the disposable that subscribe()
        // returns; observeOn(mainThread) posts the callbacks, so when this is called from the main
        // thread they run after the assignment.
        lateinit var subscribedDisposable: Disposable
        subscribedDisposable = apiService.searchAgentsApi(
            Constant.getAgentSearchApi(),
            Constant.API_KEY,
            searchText
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only status 1 results reach agentSearchResponse; any other status, including
                    // null, is only logged.
                    if (null != it.status && it.status == 1) {
                        agentSearchResponse.value = it
                    }
                    Log.e("Data Received : ", Gson().toJson(it))
                },
                {
                    // On error nothing is published, so observers keep the previous search result.
                    compositeDisposables.remove(subscribedDisposable)
                },
                {
                    Log.e("COMPLETED", "TRUE")
                    compositeDisposables.remove(subscribedDisposable)
                }
            )
        subscribe(subscribedDisposable)
    }

    fun downloadMasterData(masterName: String) {
        // A throwaway container rather than compositeDisposables, so unsubscribe() does not cancel
        // this download; it is disposed on its own error or completion.
        val tempDisposable = CompositeDisposable()
        // postValue lets this run from any thread; the callbacks below can use value because they
        // are delivered on the main thread.
        showProgressBar.postValue(true)
        tempDisposable.add(
            apiService.downloadFileByUrlRx(Constant.ADD_LISTING_URL+"$masterName")
                .subscribeOn(Schedulers.io()) //This is used to perform time consuming task in background
                .observeOn(AndroidSchedulers.mainThread()) //This is used to perform operations on data after background thread has succeeded
                .subscribe(

                    {
                        // Serializes the response back into a JSON string using the
                        // ListingMasterData type, so observers of listingMasterDataResponse
                        // receive text, not the object.
                        val temp = Gson().toJson(
                            it,
                            object : TypeToken<ListingMasterData>() {

                            }.type
                        )
                        listingMasterDataResponse.value = temp
                        Log.e("Data Received : ", Gson().toJson(it))
                    },
                    {
                        showProgressBar.value = false
                        // Disposing the container ends this one download; the clear() that follows
                        // has nothing left to drop.
                        tempDisposable.dispose()
                        tempDisposable.clear()
                    },
                    {
                        Log.e("COMPLETED", "TRUE")
                        showProgressBar.value = false
                        tempDisposable.dispose()
                        tempDisposable.clear()
                    }
                )
        )
    }


     fun changeHomeViewPager(
         i: Int,
         subpage: Int,
         filterIndex: Int = 0
     ) {
         // For example, changeHomeViewPager(2, 1) sets {"page": 2, "subpage": 1, ATTR_FILTER_ID:
         // 0}, because filterIndex defaults to 0.
         val navigationData = HashMap<String, Int>()
         navigationData["page"] = i
         navigationData["subpage"] = subpage
         navigationData[Constant.ATTR_FILTER_ID] = filterIndex
       // Setting value notifies observers at once, so this method must be called on the main
       // thread.
       navigationChanger.value =  navigationData
     }

    fun callAppUpdateApi(
        appVersion: String,
        deviceType: String
    ) {
        // The response goes to appUpdateDataResponse; on error nothing is published.
        var subscribedForAppUpdateDisposable =
            apiService.callAppUpdate(
                Constant.getAppUpdate(),
                Constant.API_KEY,
                appVersion,
                deviceType
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        appUpdateDataResponse.value = it
                    },
                    {
                        // Clearing disposes every request in compositeDisposableForAppUpdate, so
                        // any other app-update call still in flight is cancelled when this one
                        // ends.
                        unSubscribeAppUpdateAction()
                    },
                    {
                        unSubscribeAppUpdateAction()
                    }
                )
        subscribeAppUpdateAction(subscribedForAppUpdateDisposable)
    }


    private fun subscribeAppUpdateAction(subscribedDisposable: Disposable) {
        compositeDisposableForAppUpdate.add(subscribedDisposable)
    }

    private fun subscribeAppVersionAction(subscribedDisposable: Disposable) {
        compositeDisposableForAppVersion.add(subscribedDisposable)
    }

    /**
     * Unlike remove() on the shared container, this drops all app-update requests at once, and the
     * container stays usable for later calls.
     */
    private fun unSubscribeAppUpdateAction() {
        Log.e("Unsubscribing DEL:", "${compositeDisposableForAppUpdate.size()}")
        compositeDisposableForAppUpdate.clear()
        Log.e("UNSUBSCRIBED DEL:", "${compositeDisposableForAppUpdate.size()}")
    }


    private fun unSubscribeAppVersion() {
        Log.e("Unsubscribing DEL:", "${compositeDisposableForAppVersion.size()}")
        compositeDisposableForAppVersion.clear()
        Log.e("UNSUBSCRIBED DEL:", "${compositeDisposableForAppVersion.size()}")
    }


    /**
     * Builds the JSON body from Constant's device fields plus the given version and access code;
     * the success callback ignores the response.
     */
    fun updateDeviceVersionOnServerApi(appVersion: String, apiAccessCode: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("deviceManufacturer", Constant.DEVICE_BRAND)
        jsonObject.addProperty("deviceModel", Constant.DEVICE_MODEL_NAME)
        jsonObject.addProperty("appVersion", appVersion)
        jsonObject.addProperty("deviceType", Constant.DEVICE_TYPE)
        jsonObject.addProperty("apiAccessCode", apiAccessCode)


        val  subscribeForDevice = apiService.updateDeviceInfoAndAppVersion(
            Constant.updateDeviceInfo(),
            Constant.API_KEY,
            jsonObject
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                }, {
                    // Clears the whole device-version container on error or completion, the same
                    // way the app-update cleanup works.
                    unSubscribeAppVersion()
                },
                { unSubscribeAppVersion() }
            )
        subscribeAppVersionAction(subscribeForDevice)
    }

    /**
     * Runs the same download as downloadMasterData, but the JSON string goes to listener instead
     * of LiveData, and the request is tracked in compositeDisposables so unsubscribe() can cancel
     * it.
     */
    fun downloadMasterDataSynchronous(
        masterName: String,
        listener: (String) -> Unit
    ) {
        showProgressBar.postValue(true)
        lateinit var subscribedDisposable: Disposable
        subscribedDisposable =
            apiService.downloadFileByUrlRx(Constant.ADD_LISTING_URL+"$masterName")
                .subscribeOn(Schedulers.io()) //This is used to perform time consuming task in background
                .observeOn(AndroidSchedulers.mainThread()) //This is used to perform operations on data after background thread has succeeded
                .subscribe(

                    {
                        val type: Type = object :
                            TypeToken<ListingMasterData>() {}.type
                        val temp = Gson().toJson(
                            it,
                            type
                        )
                        listener(temp)
                        // postValue queues the change even on the main thread, so the progress
                        // flag updates after the listener has returned.
                        showProgressBar.postValue(false)
                    },
                    { showProgressBar.postValue(false) },
                    {
                        showProgressBar.postValue(false)
                        // Only completion removes the request from compositeDisposables; after an
                        // error it stays there until unsubscribe() or onCleared.
                        compositeDisposables.remove(subscribedDisposable)
                    }
                )
        subscribe(subscribedDisposable)
    }


    fun callMessageTemplateApi() {
        val baseRequest = BaseRequest()
        // Throws if userData is uninitialized or its apiAccessCode is null, before any request is
        // made.
        baseRequest.apiAccessCode = userData.apiAccessCode!!
        lateinit var subscribedForMessageTemplateParams: Disposable
        subscribedForMessageTemplateParams =
            apiService.callMessageTemplateApi(Constant.callMessageTemplateApi(),Constant.API_KEY,baseRequest)
                .subscribeOn(Schedulers.io()) //This is used to perform time consuming task in background
                .observeOn(AndroidSchedulers.mainThread()) //This is used to perform operations on data after background thread has succeeded
                .subscribe(
                    {
                        // Templates are published only for status 1; any other response leaves
                        // messageTemplateResponse unchanged.
                        if (it.status == 1){
                            messageTemplateResponse.value = it
                        }
                    }, {
                        compositeDisposables.remove(subscribedForMessageTemplateParams)
                    },
                    { compositeDisposables.remove(subscribedForMessageTemplateParams) }
                )

        subscribe(subscribedForMessageTemplateParams)
    }


    fun passShortlistCount(integer: Int?) {
        // The field is set before the signal because setting value notifies observers immediately,
        // and they read ShortListCount.
        this.ShortListCount = integer
        passShortListCountToHome.value = true
    }

    override fun onCleared() {
        // clear() disposes the tracked requests, and dispose() then makes the container dispose
        // anything added later; the three dedicated containers get dispose() alone, which does
        // both.
        compositeDisposables.clear()
        compositeDisposables.dispose()
        compositeDisposableForAppUpdate.dispose()
        compositeDisposableForAppVersion.dispose()
        compositeDisposableForLocation.dispose()
        super.onCleared()
    }


    fun callUpdateUserLocationn(latitude: Double, longitude: Double) {

        // Any user type other than "Employee" is sent as 2
        var userType = 2
        // For example, "Employee" sends 1 and "CP" sends 2; this throws if userData.userData is
        // null.
        when(userData.userData!!.userType){
            "Employee" -> {
                userType = 1
            }
            "CP" -> {
                userType = 2
            }
        }
        val request = UpdateUserLastLocationRequest()
        request.apiAccessCode = userData.apiAccessCode!!
        request.latitude = latitude
        request.longitude = longitude
        request.userType = userType
        val  subscribeForLocation = apiService.updateUserLastLocation(
            Constant.updateUserLastLocation(),
            Constant.API_KEY,
            request
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Log.d("responselastlocation", it.message)
                }, {
                    // Clearing disposes every request in the location container, so any other
                    // location update still in flight is cancelled as well.
                    compositeDisposableForLocation.clear()
                },
                { compositeDisposableForLocation.clear() }
            )
        // Added after subscribe() returns; the callbacks arrive on the main thread, so when this
        // is called from the main thread the clears above cannot run before this add.
        compositeDisposableForLocation.add(subscribeForLocation)
    }

}
