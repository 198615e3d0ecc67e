/*
 * Collects a user's registration details from the screen, calls the nearby-locality, city-search
 * and registration endpoints through apiService, and publishes each result through LiveData. Each
 * request runs on the io scheduler and delivers on the main thread. Its Disposable goes into one
 * shared compositeDisposables. Before callRegisterApi runs, selectedCountry must be set, and
 * setLatLngAndLocation should be called. A successful callNearbyApi fills nearbyLocalityList, and
 * the selected flags in that list decide which locality ids are registered. The end of a
 * registration call clears every tracked call, while the other two calls remove only their own
 * Disposable.
 */
package `in`.fenbelor.AppModules.RegisterUser.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson

import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentListingCityResponse
import `in`.fenbelor.AppModules.Login.model.CountryCodes
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.RegisterUser.datamodel.RegisterUserData
import `in`.fenbelor.AppModules.RegisterUser.model.NearbyLocalitiesRequest
import `in`.fenbelor.AppModules.RegisterUser.model.NearbyLocalitiesResponse
import `in`.fenbelor.AppModules.RegisterUser.model.NearbyLocalitiesResponse.Locality
import `in`.fenbelor.AppModules.RegisterUser.model.RegisterUserRequest
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.textMediaType
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RegisterUserViewModel @Inject constructor(val apiService: SQCApiInterface) : ViewModel(),
    BaseInterface {

    /**
     * Being lateinit, this must be assigned before callRegisterApi reads its name, or that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var selectedCountry: CountryCodes.Country
    /**
     * When this stays null, registration leaves the request's latitude and longitude fields
     * unassigned.
     */
    var workLatLng: LatLng? = null

    var regUserData = RegisterUserData()
    var showNearbyProgressBar: MutableLiveData<Boolean> = MutableLiveData()
    var showRegistrationProgress: MutableLiveData<Boolean> = MutableLiveData()
    var verifyOtpResponse: MutableLiveData<VerifyOtpAndRegistrationResponse> = MutableLiveData()
    var nearbyApiResponse: MutableLiveData<NearbyLocalitiesResponse> = MutableLiveData()
    var agentListingCityResponse: MutableLiveData<AgentListingCityResponse> = MutableLiveData()
    /**
     * Sent as its decimal text, so the default 0 goes out as "0" if no city is chosen.
     */
    var cityId: Int = 0
    /**
     * A successful nearby call replaces this list with a new one rather than editing it, and each
     * item's selected flag is read at registration.
     */
    var nearbyLocalityList: ArrayList<Locality> = arrayListOf()
    /**
     * locality and additionalAddress are unwrapped with !! during registration, so they must not
     * be null by then.
     */
    var workLocation: String? = ""
    var locality: String? = ""
    var selectedCountryName: String? = ""
    var additionalAddress: String? = ""
    var whatsAppConsent = false
    /**
     * Set true only when a registration error's message equals Constant.NO_NETWORK_EXCEPTION.
     */
    var noInternetError: MutableLiveData<Boolean> = MutableLiveData()

    fun setLatLngAndLocation(latLng: LatLng, locationAddress: String, localitiie: String,
        countryName: String,additinalAddress : String) {
        this.workLatLng = latLng
        this.workLocation = locationAddress
        this.locality = localitiie
        this.selectedCountryName = countryName
        this.additionalAddress = additinalAddress
    }

    /**
     * This Property [compositeDisposables] will contain disposed object of Api.
     * */
    protected val compositeDisposables = CompositeDisposable()

    /**
     * This method will keep adding all the disposed calls in the list.
     * */
    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    /**
     * Used to clear all API currently in Queue .
     * */
    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        // clear disposes every tracked call but, unlike dispose, leaves the composite usable for
        // later calls.
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }

    /**
     * Api Call for getting Nearby Localities List.
     * */
    fun callNearbyApi(latLng: LatLng, apiAccessCode: String?, locality: String?) {
        val nearByRequest = NearbyLocalitiesRequest()
        nearByRequest.workLatitude = latLng.latitude
        nearByRequest.workLongitude = latLng.longitude
        nearByRequest.apiAccessCode = apiAccessCode
        nearByRequest.userFor = locality
        showNearbyProgressBar.value = true
        // lateinit lets the callbacks refer to the Disposable that subscribe itself returns, which
        // is assigned before the asynchronous callbacks run.
        lateinit var disposable: Disposable
        disposable = apiService.getNearbyLocalities(Constant.getNearbyLocalities(),
            Constant.API_KEY, nearByRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Clearing first also empties the old list object for any holder that kept a
                    // reference to it.
                    if (this.nearbyLocalityList.isNotEmpty()) {
                        this.nearbyLocalityList.clear()
                    }
                    // The new list is a copy of the response's list.
                    this.nearbyLocalityList = ArrayList(it.localityList)
                    nearbyApiResponse.postValue(it)
                },
                {
                    // The progress bar is hidden only on error or completion, not in the success
                    // callback.
                    showNearbyProgressBar.value = false
                    // Only this call is removed, so any registration or city call still running
                    // keeps going.
                    compositeDisposables.remove(disposable)
                },
                {
                    showNearbyProgressBar.value = false
                    compositeDisposables.remove(disposable)
                })
        subscribe(disposable)
    }

    /**
     * Api Call for Registering User.
     * */
    fun callRegisterApi() {
        val register = RegisterUserRequest()
        register.appVersion = "3.55"
        register.businessType = ""
        register.countryCode = regUserData.countryCode
        register.countryName = selectedCountry.name
        register.deviceToken = regUserData.deviceToken
        register.deviceType = "Android"
        // Example: localities with ids 4, 7 and 9 where 4 and 9 are selected give "4,9"; with none
        // selected the field is an empty string.
        val selectedLocalityList: ArrayList<Locality> = arrayListOf()
        nearbyLocalityList.forEach {
            if (it.selected) {
                selectedLocalityList.add(it)
            }
        }
        register.localities = selectedLocalityList.map { it.localityId }.joinToString(",")
        register.locality = locality
        register.mobileNo = regUserData.mobileNumber
        // Throws if fullName is null; surrounding whitespace is dropped.
        register.name = regUserData.fullName!!.trim()
        register.refCode = regUserData.refCode
        register.udId = regUserData.udId
        if (workLatLng != null){
            register.workLatitude = workLatLng!!.latitude
            register.workLongitude = workLatLng!!.longitude
        }
        register.workLocationAddress = workLocation
        register.campaignCode = regUserData.utmSource
        register.additionalAddress = additionalAddress
        register.cityId = cityId
        register.whatsApp = whatsAppConsent
        register.email = regUserData.email
        register.reraNumber = regUserData.reraNumber
        register.reraStatus = regUserData.reraStatus

        // Builds the text parts of the request. Every field converted with ?. followed by !!
        // throws a NullPointerException when that field is null, so those fields must be set
        // beforehand.
        val map: HashMap<String, RequestBody> = HashMap()
        map["appVersion"] = register.appVersion?.toRequestBody(textMediaType)!!
        map["businessType"] = register.businessType?.toRequestBody(textMediaType)!!
        map["countryCode"] = register.countryCode?.toRequestBody(textMediaType)!!
        map["countryName"] = register.countryName?.toRequestBody(textMediaType)!!
        map["deviceToken"] = register.deviceToken?.toRequestBody(textMediaType)!!
        map["deviceType"] = register.deviceType?.toRequestBody(textMediaType)!!
        map["localities"] = register.localities?.toRequestBody(textMediaType)!!
        map["locality"] = register.locality?.toRequestBody(textMediaType)!!
        map["mobileNo"] = register.mobileNo?.toRequestBody(textMediaType)!!
        map["name"] = register.name?.toRequestBody(textMediaType)!!
        map["refCode"] = register.refCode?.toRequestBody(textMediaType)!!
        map["udId"] = register.udId?.toRequestBody(textMediaType)!!
        // Doubles become text such as "19.07".
        map["workLatitude"] = register.workLatitude.toString().toRequestBody(textMediaType)
        map["workLongitude"] = register.workLongitude.toString().toRequestBody(textMediaType)
        // Using toString here means a null address is sent as the text "null" instead of throwing.
        map["workLocationAddress"] = register.workLocationAddress.toString().toRequestBody(textMediaType)
        map["campaignCode"] = register.campaignCode?.toRequestBody(textMediaType)!!
        // This overwrites the businessType entry put into the map earlier, so the empty string in
        // register.businessType is never sent.
        map["businessType"] = "Real Estate Agent".toRequestBody(textMediaType)
        map["additionalAddress"] = register.additionalAddress?.toRequestBody(textMediaType)!!
        map["cityId"] = register.cityId.toString().toRequestBody(textMediaType)
        // Booleans are sent as "true" or "false".
        map["whatsApp"] = register.whatsApp.toString().toRequestBody(textMediaType)
        map["email"] = register.email?.toRequestBody(textMediaType)!!
        map["reraNumber"] = register.reraNumber?.toRequestBody(textMediaType)!!
        // reraStatus is sent as its toString text rather than through the ?.!! path, so a null
        // value does not throw here.
        map["reraStatus"] = register.reraStatus.toString().toRequestBody(textMediaType)

        // The spinner is shown before subscribing and is hidden in both terminal callbacks.
        showRegistrationProgress.value = true
        val disposable: Disposable = apiService.registerUser(Constant.userRegistrationApi(), Constant.API_KEY, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Set directly rather than posted, because observeOn already delivers on the
                    // main thread.
                    verifyOtpResponse.value = it
                    Log.e("Data Received : ", Gson().toJson(it))
                },
                {
                    // The message may be null when the error carries none.
                    val error = it.message
                    // Only an exact message match raises the no-internet flag; any other error
                    // just hides the progress.
                    if (error == Constant.NO_NETWORK_EXCEPTION) {
                        noInternetError.value = true
                    }
                    showRegistrationProgress.value = false
                    // This clears every tracked call, so any nearby or city request still running
                    // is cancelled too.
                    unsubscribe()
                },
                {
                    showRegistrationProgress.value = false
                    Log.e("COMPLETED", "TRUE")
                    unsubscribe()
                })
        // Added after subscribe returns, which is possible because the callbacks arrive later on
        // the main thread.
        subscribe(disposable)
    }

    /**
     * Api Call for Retrieving City For Filter
     * */
    fun callAgentFilterCityApi(searchText: String, apiAccessCode: String) {
        // The same lateinit pattern as the nearby call lets the callbacks remove their own
        // Disposable.
        lateinit var disposable: Disposable
        disposable = apiService.getAgentFilterCity(Constant.getAgentFilterCity(), Constant.API_KEY,
            searchText, apiAccessCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Log.e("Data Received : ", Gson().toJson(it))
                    // This call has no progress LiveData, so observers only see the response.
                    agentListingCityResponse.value = it
                },
                {
                    Log.e(" ERROR", it.message.toString())
                    // Removing from a CompositeDisposable also disposes it, which cancels only
                    // this request.
                    compositeDisposables.remove(disposable)
                },
                {
                    Log.e("COMPLETED", "TRUE")
                    compositeDisposables.remove(disposable)
                })
        subscribe(disposable)
    }
}
