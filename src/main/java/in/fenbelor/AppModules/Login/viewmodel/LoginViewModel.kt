/*
 * Runs a phone-number login in three steps: it requests an OTP, verifies it, then registers the
 * user from the verified data, and each outcome goes to LiveData that the screen observes. Each
 * call turns progress on, runs its request on the io scheduler and handles the result on the main
 * thread. Every subscription is added to one shared CompositeDisposable, which unsubscribe and
 * onCleared empty. callVerifyOtp reads its inputs from loginData, and callRegisterApi reads the
 * userData of the last published verificationResponse, so the steps must run in that order.
 */
package `in`.fenbelor.AppModules.Login.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.AppModules.Login.datamodel.LoginData
import `in`.fenbelor.AppModules.Login.model.CountryCodes
import `in`.fenbelor.AppModules.Login.model.GenerateOtpReq
import `in`.fenbelor.AppModules.Login.model.GenerateOtpResponse
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.Login.model.VerifyOtpReq
import `in`.fenbelor.AppModules.RegisterUser.model.RegisterUserRequest
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.decryptNumber
import `in`.fenbelor.Base.getTextMediaType
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * apiService is injected; the class also implements BaseInterface's subscribe and unsubscribe
 * hooks for subscription tracking.
 */
class LoginViewModel @Inject constructor(val apiService: SQCApiInterface): ViewModel(), BaseInterface {
    /**
     * Set to true with value at the start of every call, so the call methods must be invoked on
     * the main thread.
     */
    var showProgressBar = MutableLiveData<Boolean>()
    var generateOtpResponse = MutableLiveData<GenerateOtpResponse>()
    var verificationResponse = MutableLiveData<VerifyOtpAndRegistrationResponse>()
    var teamUserRegResponse = MutableLiveData<VerifyOtpAndRegistrationResponse>()
    /**
     * Set when the server answers generate or verify with status -2.
     */
    var navigateToLogin = MutableLiveData<Boolean>()
    var apiError = MutableLiveData<String>()
    /**
     * Carries "generate", "verify" or "register" to name the call that failed with the no-network
     * message.
     */
    var noInternetError = MutableLiveData<String>()

    /**
     * Lateinit, so reading it before setCountryCodes runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var countryCodes: List<CountryCodes.Country>
    var selectedCountryCode = CountryCodes.Country()

    /**
     * A null countries list becomes an empty list, so countryCodes is assigned on every call.
     */
    fun setCountryCodes(countryCode: CountryCodes){
        countryCode.countries?.let {
            countryCodes = it
        } ?: run{
            countryCodes = listOf()
        }
    }

    /**
     * Holds the typed country code, phone number, OTP and ref code plus the Next-button flag;
     * callVerifyOtp reads its fields directly.
     */
    var loginData = LoginData()

    fun onTextChange(data: CharSequence, count: Int){
        loginData.enableNextButton = data.isNotEmpty()
    }

    /**
     * Only an exact length of 4 enables Next: "123" and "12345" give false, "1234" gives true.
     */
    fun onOtpTextChange(data: CharSequence, count: Int){
        loginData.enableNextButton = data.length == 4
    }
    protected val compositeDisposables = CompositeDisposable()

    /**
     * Adds the disposable to the shared composite so unsubscribe or onCleared can cancel it.
     */
    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    /**
     * clear disposes every tracked subscription, including other calls still in flight, but leaves
     * the composite usable for later adds.
     */
    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }

    fun callGenerateOtp(phoneNumber: String, countryCode: String, udid: String, deviceToken: String){
        showProgressBar.value = true
        val req = GenerateOtpReq(countryCode,phoneNumber,udid,deviceToken,"Android")
        // The request runs on the io scheduler and results return on the main thread, which lets
        // the handlers set LiveData with value.
        val disposable = apiService.generateOTP(Constant.generateOTPApi(), Constant.API_KEY,req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: GenerateOtpResponse? ->

                    if (response?.status == -2){
                        // generateOtpResponse is not set in this case, but the stream still
                        // completes, so the completion handler hides progress.
                        navigateToLogin.value = true
                    }
                    else
                        // -2 requests a return to login. Any other answer is published: the screen
                        // moves on for status 1 and shows a refusal's message otherwise.
                        generateOtpResponse.value = response
                },
                { e: Throwable ->
                    showProgressBar.postValue(false)
                    Log.d("error" , e.message ?: "")
                    // The message is matched against the no-network text, and the "generate" tag tells
                    // the observer which call failed.
                    if(e.message == Constant.NO_NETWORK_EXCEPTION){
                        noInternetError.value = "generate"
                    }
                    // Clears every tracked subscription, not only this one.
                    unsubscribe()
                },
                {
                    Log.e("COMPLETED", "TRUE")
                    // On success, progress is hidden only when the stream completes, not when a
                    // response arrives.
                    showProgressBar.value = false
                })
        Log.e("DISPOSABLE", disposable.toString())
        subscribe(disposable)
    }

    fun callVerifyOtp(appVersion: String, udId: String, deviceToken: String, refCode: String, source: String){
        showProgressBar.value = true
        // The refCode parameter is not used here; the ref code, country code, number and OTP all
        // come from loginData.
        val req = VerifyOtpReq(loginData.countryCode, loginData.phoneNumber, loginData.otp, deviceToken, appVersion, udId, loginData.refCode, source = source)
        val disposable = apiService.verifyOTP(Constant.verifyOTPApi(), Constant.API_KEY,req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.status == 1)
                        // The status is checked in order: 1, then -2, then a non-empty message,
                        // and anything left over is still published as a verification response.
                        verificationResponse.value = response
                    else if (response.status == -2){
                        navigateToLogin.value = true
                    }else if(!response.message.isNullOrEmpty())
                        // For example, status 0 with message "Invalid OTP" goes to apiError, while
                        // status 0 with no message reaches verificationResponse.
                        apiError.value = response.message!!
                    else
                        verificationResponse.value = response
                },
                { e: Throwable ->
                    showProgressBar.postValue(false)
                    if(e.message == Constant.NO_NETWORK_EXCEPTION){
                        noInternetError.value = "verify"
                    } else if(e.message?.isNotBlank() == true) {
                        // Failures other than no-network are shown only when their message is not
                        // blank.
                        apiError.value = e.localizedMessage!!
                    }
                    unsubscribe()
                },
                {
                    showProgressBar.value = false
                })
        subscribe(disposable)
    }


    // Comma-separated ids of the first two nearby localities
    fun getTopTwoLocality(): String?{
        // A null response or null list gives "", so the result is never null. For example, ids 12,
        // 7 and 30 give "12,7".
        verificationResponse.value?.localityList?.let {list->
            if(list.isEmpty()) return ""
            return list.take(2).map { it.localityId }.joinToString(",")
        } ?: run {
            return ""
        }
    }
    /**
     * Call only after a verify call has published a response with userData; otherwise the non-null
     * assertion below throws before any request is made.
     */
    fun callRegisterApi(udid: String, deviceToken: String) {
        Log.d("click", "yes")
        showProgressBar.value = true
        val userData = verificationResponse.value?.userData!!
        val request = RegisterUserRequest().apply {

            this.appVersion = "3.55"
            this.businessType = userData.businessType
            this.countryCode = userData.countryCode
            this.countryName = userData.countryName

            this.deviceToken = deviceToken
            this.deviceType = "Android"
            this.localities = getTopTwoLocality()
            this.locality = userData.locality
            this.mobileNo = decryptNumber(userData.mobileNo)

            this.name = userData.userName?.trim()
            this.refCode = userData.refCode
            this.udId = udid
            // The coordinates are copied only when an address exists; otherwise the request keeps
            // its own default values for them.
            if (userData.workLocationAddress != null) {
                this.workLatitude = userData.workLatitude
                this.workLongitude = userData.workLongitude
            }
            this.workLocationAddress = userData.workLocationAddress
            this.campaignCode = ""
            this.additionalAddress = userData.additionalAddress
            this.cityId = userData.cityId
            this.whatsApp = true
            this.email = userData.emailId
            this.reraNumber = userData.reraNumber
            this.reraStatus = userData.reraStatus
        }

        // The request is flattened into a map of text parts. Each field read with !! must be
        // non-null, or a NullPointerException is thrown before the call is made.
        val map: HashMap<String, RequestBody> = HashMap()
        map["appVersion"] = request.appVersion!!.toRequestBody(getTextMediaType())
        map["businessType"] = request.businessType!!.toRequestBody(getTextMediaType())
        map["countryCode"] = request.countryCode!!.toRequestBody(getTextMediaType())
        map["countryName"] = request.countryName!!.toRequestBody(getTextMediaType())
        map["deviceToken"] = request.deviceToken!!.toRequestBody(getTextMediaType())
        map["deviceType"] = request.deviceType!!.toRequestBody(getTextMediaType())
        map["localities"] = request.localities!!.toRequestBody(getTextMediaType())
        map["locality"] = request.locality!!.toRequestBody(getTextMediaType())
        map["mobileNo"] = request.mobileNo!!.toRequestBody(getTextMediaType())
        map["name"] = request.name!!.toRequestBody(getTextMediaType())
        map["refCode"] = request.refCode!!.toRequestBody(getTextMediaType())
        map["udId"] = request.udId!!.toRequestBody(getTextMediaType())
        // These fields use toString instead of !!, so a null value is sent as the text "null"
        // rather than failing.
        map["workLatitude"] = request.workLatitude.toString().toRequestBody(getTextMediaType())
        map["workLongitude"] = request.workLongitude.toString().toRequestBody(getTextMediaType())
        map["workLocationAddress"] = request.workLocationAddress.toString().toRequestBody(getTextMediaType())
        map["campaignCode"] = request.campaignCode!!.toRequestBody(getTextMediaType())
        map["businessType"] = request.businessType!!.toRequestBody(getTextMediaType())
        map["additionalAddress"] = request.additionalAddress!!.toRequestBody(getTextMediaType())
        map["cityId"] = request.cityId.toString().toRequestBody(getTextMediaType())
        map["whatsApp"] = request.whatsApp.toString().toRequestBody(getTextMediaType())
        map["email"] = request.email!!.toRequestBody(getTextMediaType())
        map["reraNumber"] = request.reraNumber!!.toRequestBody(getTextMediaType())
        map["reraStatus"] = request.reraStatus.toString().toRequestBody(getTextMediaType())
        Log.d("click", "yes")

        // Every response is published to teamUserRegResponse without a status check. Unlike the
        // other calls, its error handler does not call unsubscribe.
        val disposable = apiService.registerUser(Constant.userRegistrationApi(),Constant.API_KEY,map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    teamUserRegResponse.value = response
                },
                { throwable ->
                    Log.d("error" , throwable.message ?: "")
                    // Other errors are only logged, and progress is still hidden below.
                    if(throwable.message == Constant.NO_NETWORK_EXCEPTION){
                        noInternetError.value = "register"
                    }
                    showProgressBar.value = false
                },
                {
                    showProgressBar.value = false
                    Log.e("COMPLETED", "TRUE")
                })
        Log.d("click", "yes")
        subscribe(disposable)
    }

    /**
     * Clearing and then disposing cancels all pending calls, and any disposable added later is
     * disposed at once.
     */
    override fun onCleared() {
        compositeDisposables.clear()
        compositeDisposables.dispose()
        super.onCleared()
    }
}
