/*
 * Fetches a user's KYC status and submits KYC details with proof images, building each request as
 * a map of text and file RequestBody parts from stored user data. Each call runs on the io
 * scheduler, is observed on the main thread, and publishes results, progress flags and errors
 * through the MutableLiveData fields. Every subscription is kept in compositeDisposables through
 * subscribe and released by unsubscribe. The proof images are attached only if selfProofUri or
 * bussinesUri was set before submitKycDetails is called.
 */
package `in`.fenbelor.AppModules.KYC.viewmodel

import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import `in`.fenbelor.AppModules.KYC.model.KycImage
import `in`.fenbelor.AppModules.KYC.model.KycRequest
import `in`.fenbelor.AppModules.KYC.model.KycStatusResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Base.textMediaType
import `in`.fenbelor.Remote.BeatsInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The service comes in through the constructor, while appUtils is injected as a field, so both
 * must be in place before either request method runs.
 */
class KycViewModel @Inject constructor(val apiService: BeatsInterface) : ViewModel(),
    BaseInterface {

    /**
     * Being lateinit, reading this before injection throws UninitializedPropertyAccessException,
     * and both request methods read it first.
     */
    @Inject
    lateinit var appUtils: AppUtils
    /**
     * When non-null, its compressedFile is uploaded under the key "panCard"; bussinesUri likewise
     * goes under "businessProof".
     */
    var selfProofUri: KycImage? = null
    var bussinesUri: KycImage? = null



    /**
     * clear() disposes every held subscription but, unlike dispose(), lets later calls keep adding
     * new ones.
     */
    protected val compositeDisposables = CompositeDisposable()
    var kyscStatusResponse = MutableLiveData<KycStatusResponse>()
    var kycSubmitResponse = MutableLiveData<BaseResponse>()

    var showProgress = MutableLiveData<Boolean>()
    var apiError = MutableLiveData<String>()
    var showRegistrationProgress= MutableLiveData<Boolean>()



    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    /**
     * Clearing disposes all requests in flight, so an error or completion in one request also
     * cancels any other still running.
     */
    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())

    }

    /**
     * Reads mobile and countryCode from the stored user data and posts the result to
     * kyscStatusResponse.
     */
    fun getKycDetails(){
        showProgress.value=true
        var request: KycRequest = KycRequest()
        request.countryCode = appUtils.readUserData()?.userData?.countryCode
        request.apiAccessCode = "API_ACCESS_CODE"
        request.uid = appUtils.readStringFromPref("Udid")
        request.mobile = appUtils.readUserData()?.userData?.mobileNo

        val hashMap = HashMap<String, RequestBody>()
        // The !! makes a null mobile or countryCode throw NullPointerException here, before any
        // request is made, with showProgress already true.
        hashMap["mobile"] = request.mobile?.toRequestBody(textMediaType)!!
        hashMap["apiAccessCode"] = request.apiAccessCode?.toRequestBody(textMediaType)!!
        hashMap["uid"] = "qwertyasdfzxcv007".toRequestBody(textMediaType)
        hashMap["countryCode"] = request.countryCode?.toRequestBody(textMediaType)!!
        showRegistrationProgress.value=true
        // Declared before assignment so the completion lambda can refer to it; that lambda runs on
        // the main thread only after this method has returned, by which time the variable is set.
        lateinit var disposable: Disposable
        disposable = apiService.getKycStatusDetails(
            Constant.getKycStatusDetails(),
            Constant.API_KEY,
            hashMap

        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(
                {
                    // Setting value directly needs the main thread, which observeOn guarantees.
                    kyscStatusResponse.value = it
                    showProgress.value=false

                    Log.e("Data Received : ", Gson().toJson(it))
                }, {

                    Log.e(" ERROR", it.message.toString())

                    showRegistrationProgress.value=false

                    showProgress.value=false

                    // Clears every subscription, not only this one.
                    unsubscribe()

                },
                {
                    showRegistrationProgress.value=false
                    showProgress.value=false

                    Log.e("COMPLETED", "TRUE")
                    // remove() also disposes the subscription, leaving any other request
                    // untouched.
                    compositeDisposables.remove(disposable)
                }

            )

        subscribe(disposable)
    }

    /**
     * A null addressValue, or a missing userName, emailId, cpCode, cityName, mobileNo or
     * countryCode, throws NullPointerException before the request is built.
     */
    fun submitKycDetails(addressValue: String?) {
        showProgress.value=true


            var newHashMap: HashMap<String, RequestBody> = HashMap<String, RequestBody>()
            newHashMap["apiAccessCode"]="API_ACCESS_CODE".toRequestBody(textMediaType)
            newHashMap["individualName"]=appUtils.readUserData()?.userData?.userName?.toRequestBody(textMediaType)!!
            newHashMap["residenceAddress"]= addressValue?.toRequestBody(textMediaType)!!
            newHashMap["officialEmail"]=appUtils.readUserData()?.userData?.emailId?.toRequestBody(textMediaType)!!
            newHashMap["referralEmpCode"]= appUtils.readUserData()?.userData?.cpCode?.toRequestBody(textMediaType)!!
            newHashMap["businessType"] ="Real Estate Agent".toRequestBody(textMediaType)
            newHashMap["source"]="Connect".toRequestBody(textMediaType)
            newHashMap["appDownloaded"] = 1.toString().toRequestBody(textMediaType)
            newHashMap["primaryCity"]=appUtils.readUserData()?.userData?.cityName?.toRequestBody(textMediaType)!!
            newHashMap["businessName"] ="Real Estate".toRequestBody(textMediaType)
            newHashMap["mobile"]=appUtils.readUserData()?.userData?.mobileNo?.toRequestBody(textMediaType)!!
            newHashMap["uid"] ="qwertyasdfzxcv007".toRequestBody(textMediaType)
            newHashMap["countryCode"]=appUtils.readUserData()?.userData?.countryCode?.toRequestBody(textMediaType)!!


        // Each image that is set adds one file part after the text fields; if neither is set, only
        // text is sent.
        addImage(newHashMap,bussinesUri,"businessProof")
        addImage(newHashMap,selfProofUri,"panCard")


        val disposable = apiService.submitKycStatusDetails(
            Constant.submitKycStatusDetails(),
            Constant.API_KEY,
            newHashMap

            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(
                {
                    // Success leaves showProgress as it is; the completion or error handler resets
                    // it.
                    kycSubmitResponse.value = it
                    Log.e("Received : ", Gson().toJson(it))
                }, {
                    apiError.value=it.message
                    Log.e(" error", it.message.toString())
                    apiError.value=it.message
                    showProgress.value=false
                    unsubscribe()

                },
                {

                    Log.e("COMPLETED", "PIC UPLOAD")
                    showProgress.value=false

                    unsubscribe()
                }

            )

        subscribe(disposable)
    }

    /**
     * Takes the MIME type from the file extension, so "proof.png" gives "image/png", while an
     * unknown or missing extension falls back to "image/jpeg".
     */
    private fun addImage(hashMap: HashMap<String, RequestBody>, uri: KycImage?, type: String) {
        uri?.let {
            val file = Uri.fromFile(it.compressedFile)
            var mimeType =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(
                    file.toString()
                ))
            if(mimeType.isNullOrEmpty()){
                mimeType = "image/jpeg"
            }
            // Throws NullPointerException if the image has no compressedFile.
            var profile: RequestBody = it.compressedFile?.asRequestBody(mimeType.toMediaType())!!
            // The part key carries the file name so the multipart part is sent as a file
            val s = String.format(Locale.getDefault(), type+"\"; filename=\"%s", it.compressedFile?.name)

            // For type "panCard" and the file "a.jpg", the key becomes panCard"; filename="a.jpg.
            // When it is placed inside name="…" in the part header, the header reads
            // name="panCard"; filename="a.jpg".
            hashMap[s] = profile
        }

    }
}
