/*
 * Holds the state and network calls behind a profile screen: it uploads a new profile or cover
 * picture as multipart form data, loads message templates and a user profile, and saves user data
 * as JSON. Every call builds its request, runs it on the io scheduler, delivers results on the
 * main thread and publishes them through the MutableLiveData fields the UI observes. Each
 * subscription joins compositeDisposables through subscribe and leaves it on error or completion,
 * and unsubscribe drops whatever is still pending. The upload methods read files that callers must
 * set beforehand in compressedImageFile or compressedCoverImageFile.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule

import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import `in`.fenbelor.AppModules.AgentProfile.model.AgentProfileRequest
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals.CoverPhotoResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.model.MessageTemplateResponse
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.BaseRequest
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Base.decryptNumber
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Locale
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * apiService comes through the constructor, but appUtils is field-injected, so injection must
 * finish before callMessageTemplateApi or storeLatestUserDataInLocal run, or the lateinit access
 * throws UninitializedPropertyAccessException.
 */
class MyProfileViewModel @Inject constructor(val apiService: SQCApiInterface) : ViewModel(),
    BaseInterface {

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * callUpdateProfilePictureApi reads this with non-null assertions, so it must hold a response
     * with userData, mobileNo, countryCode and apiAccessCode before that call; a successful upload
     * replaces it.
     */
    var userStoredData: MutableLiveData<VerifyOtpAndRegistrationResponse> = MutableLiveData()
    /**
     * Must be non-null before callUpdateProfilePictureApi, which builds both the file URI and the
     * file part from it.
     */
    var compressedImageFile: MutableLiveData<File> = MutableLiveData()
    /**
     * Same precondition as compressedImageFile, for callUpdateCoverPictureApi.
     */
    var compressedCoverImageFile: MutableLiveData<File> = MutableLiveData()
    var apiError: MutableLiveData<String> = MutableLiveData()
    /**
     * Progress flag used only by the profile picture upload; the other calls use showProgress.
     */
    var showImageProgress: MutableLiveData<Boolean> = MutableLiveData()
    var logoutResponse: MutableLiveData<BaseResponse> = MutableLiveData()
    var userProfileData: MutableLiveData<VerifyOtpAndRegistrationResponse> = MutableLiveData()
    var apiAccessCode: String = ""
    var showProgress: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set to true when the profile lookup answers with status -2.
     */
    var navigateToLogin: MutableLiveData<Boolean> = MutableLiveData()
    var updateCoverPicError: MutableLiveData<String> = MutableLiveData()
    var updateCoverPicResponse: MutableLiveData<CoverPhotoResponse> = MutableLiveData()
    var changeMyProfileViewPager: MutableLiveData<Int> = MutableLiveData()

    val messageTemplateResponse = MutableLiveData<MessageTemplateResponse>()


    /**
     * Collects the live request subscriptions so that unsubscribe can cancel any still running.
     */
    protected val compositeDisposables = CompositeDisposable()
    override fun subscribe(subscribedDisposable: Disposable) {
        this.compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        Log.e("Unsubscribing :", "" + compositeDisposables.size())
        // clear disposes every subscription held but leaves the composite usable, so later calls
        // can still add to it.
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", "" + compositeDisposables.size())
    }

    /**
     * update user profile picture api
     * **/
    fun callUpdateProfilePictureApi() {
        Log.d(MyProfileFragment.TAG, "in call api")
        // Plain text form fields share this type; only the image part gets an image type.
        val textMediaType: MediaType = "text/plain".toMediaType()
        // The stored mobile number is passed through decryptNumber before being sent; a missing
        // value anywhere in this chain throws NullPointerException.
        val decryptMobileNo = decryptNumber(userStoredData.value!!.userData!!.mobileNo!!)
        Log.d(MyProfileFragment.TAG, "mobile no is$decryptMobileNo")
        val apiAccessCodeRequestBody: RequestBody =
            (userStoredData.value!!.apiAccessCode!!).toRequestBody(textMediaType)
        val countryCodeRequestBody: RequestBody =
            (userStoredData.value!!.userData!!.countryCode!!).toRequestBody(textMediaType)
        val mobileNoRequestBody: RequestBody = (decryptMobileNo).toRequestBody(textMediaType)
        // A null profilePicture becomes an empty string, so the profilePic field is sent in every
        // case.
        val profilePicRequestBody: RequestBody =
            ((userStoredData.value!!.userData!!.profilePicture ?: "").toRequestBody(
                textMediaType
            ))


        val imageMediaType: MediaType

        // The MIME type comes from the file name's extension, e.g. "photo.png" gives "png" and
        // then "image/png"; an unknown or missing extension falls back to image/jpeg.
        val uri: Uri = Uri.fromFile(compressedImageFile.value)
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))

        if (mimeType.isNullOrEmpty()) {
            imageMediaType = "image/jpeg".toMediaType()
        } else {
            imageMediaType = mimeType.toMediaType()
        }

        val requestBody: RequestBody =
            compressedImageFile.value!!.asRequestBody(imageMediaType)
        val filePartMap: HashMap<String, RequestBody> = HashMap()

        filePartMap["apiAccessCode"] = apiAccessCodeRequestBody
        filePartMap["countryCode"] = countryCodeRequestBody
        filePartMap["mobileNo"] = mobileNoRequestBody
        filePartMap["profilePic"] = profilePicRequestBody

        // If this key is placed inside name="..." of a Content-Disposition header, its embedded
        // quote closes the name and adds a filename, giving name="profilePicture";
        // filename="photo.png", which makes this part a file upload.
        filePartMap.put(
            String.format(Locale.getDefault(), "profilePicture\"; filename=\"%s", compressedImageFile.value?.name),
            requestBody
        )
        Log.d(MyProfileFragment.TAG, "before call hit")
        // The spinner is raised before the request starts and lowered on error or completion, or
        // when a status 1 response arrives.
        showImageProgress.value = true
        // Declared before assignment so the callbacks can refer to their own subscription;
        // subscribeOn and observeOn deliver them on a later main-thread turn, after the
        // assignment.
        lateinit var disposable: Disposable
        disposable =
            apiService.updateUserProfiulePic(
                Constant.updateUserProfilePictureApi() ,Constant.API_KEY,  filePartMap
            )!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        when (response.status) {
                            // Only status 1 updates state here; any other status changes no
                            // LiveData and is merely logged below.
                            1 -> {
                                val decryptMobileNo = decryptNumber(response.userData?.mobileNo)
                                if (!decryptMobileNo.isNullOrEmpty()) {
                                    // The decrypted number replaces the received one only when
                                    // decryption yields a non-empty value; otherwise the field is
                                    // left as the server sent it.
                                    response.userData?.mobileNo = decryptMobileNo
                                }
                                // Replacing the stored data means a following upload reads the
                                // refreshed user fields.
                                userStoredData.value = response
                                showImageProgress.value = false
                            }
                        }
                        Log.e("Data Received : ", Gson().toJson(response))
                    },
                    { error ->
                        apiError.value = error.message
                        Log.e(" ERROR", error.message)
                        showImageProgress.value = false
                        // Only this request's subscription leaves the composite; other requests
                        // keep running.
                        compositeDisposables.remove(disposable)
                    },
                    {
                        Log.e("COMPLETED", "PIC UPLOAD")
                        showImageProgress.value = false
                        compositeDisposables.remove(disposable)
                    }
                )
        // Registering the subscription lets unsubscribe cancel the upload if the screen goes away
        // first.
        subscribe(disposable)

    }

    /**
     * message template api call
     *
     * */
    fun callMessageTemplateApi() {

        val requestObject = BaseRequest()
        val decryptedObject = appUtils.readUserData()
        // Throws if no user data has been stored locally or it lacks an access code.
        requestObject.apiAccessCode = decryptedObject!!.apiAccessCode!!


        lateinit var disposable: Disposable
        disposable =
            apiService.callMessageTemplateApi(Constant.callMessageTemplateApi(), Constant.API_KEY,requestObject)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        when (response.status) {
                            1 -> {
                                // Non-success statuses are ignored; this method never raises
                                // showProgress, yet both terminal callbacks lower it.
                                messageTemplateResponse.value = response
                            }

                        }
                    },
                    { error ->
                        apiError.value = error.message
                        error.printStackTrace()
                        Log.e(" ERROR", Unit.toString())
                        // Lowers a spinner that another caller may have raised.
                        showProgress.value = false
                        compositeDisposables.remove(disposable)
                    },
                    {
                        Log.e("COMPLETED", "TRUE")

                        showProgress.value = false
                        compositeDisposables.remove(disposable)
                    }
                )
        subscribe(disposable)
    }


    /**
     * view user profile api call
     * **/
    fun callUserProfileApi(apiAccessCode: String, userId: Int) {
        // Raised here and lowered in the else branch, on error or on completion; a status 1 or -2
        // answer leaves it up until the stream terminates.
        showProgress.value = true
        val requestBodyObject = AgentProfileRequest()

        requestBodyObject.apiAccessCode = apiAccessCode
        requestBodyObject.userId = userId

        lateinit var disposable: Disposable
        disposable =
            apiService.viewAgentProfile(Constant.viewUserProfileApi(),Constant.API_KEY, requestBodyObject)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        when (response.status) {
                            1 -> {
                                // Status 1 delivers the profile; -2 asks the UI to return to
                                // login; any other status just hides the spinner.
                                userProfileData.value = response
                            }

                            -2 -> {
                                navigateToLogin.value = true
                            }

                            else -> {
                                showProgress.value = false
                            }
                        }
                    },
                    { error ->
                        apiError.value = error.message
                        error.printStackTrace()
                        Log.e(" ERROR", Unit.toString())
                        showProgress.value = false
                        compositeDisposables.remove(disposable)
                    },
                    {
                        Log.e("COMPLETED", "TRUE")

                        showProgress.value = false
                        compositeDisposables.remove(disposable)
                    }
                )
        subscribe(disposable)
    }

    /**
     * update cover pic api call
     * **/
    fun callUpdateCoverPictureApi(apiAccessCode: String, coverPhoto: String?) {
        // Unlike the profile picture upload, the access code comes from the caller rather than
        // userStoredData.
        val textMediaType: MediaType = "text/plain".toMediaType()
        val apiAccessCodeRequestBody: RequestBody =
            (apiAccessCode).toRequestBody(textMediaType)

        val imageMediaType: MediaType

        // Same extension-based MIME lookup as the profile upload, with the image/jpeg fallback.
        val uri: Uri = Uri.fromFile(compressedCoverImageFile.value)
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))

        if (mimeType.isNullOrEmpty()) {
            imageMediaType = "image/jpeg".toMediaType()
        } else {
            imageMediaType = mimeType.toMediaType()
        }

        val requestBody: RequestBody =
            compressedCoverImageFile.value!!.asRequestBody(imageMediaType)

        // The previous cover photo is sent as lastCoverPhoto; a null becomes an empty string so
        // the field is present in every request.
        val lastCoverPhotoBody: RequestBody =
            (coverPhoto ?: "").toRequestBody(textMediaType)


        val filePartMap: HashMap<String, RequestBody> = HashMap()

        filePartMap["apiAccessCode"] = apiAccessCodeRequestBody

        filePartMap["lastCoverPhoto"] = lastCoverPhotoBody

        // Same quoted-filename key form as the profile upload, producing a file part named
        // coverPhoto.
        filePartMap.put(
            String.format(Locale.getDefault(), "coverPhoto\"; filename=\"%s", compressedCoverImageFile.value?.name),
            requestBody
        )

        showProgress.value = true
        lateinit var disposable: Disposable
        disposable =
            apiService.updateUserCoverPic(Constant.updateUserCoverPictureApi(), Constant.API_KEY, filePartMap)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.status == 1) {
                            updateCoverPicResponse.value = response
                        }   else {
                            updateCoverPicError.value = response.message ?: ""
                        }
                        Log.e("Data Received : ", Gson().toJson(response))
                    },
                    { error ->
                        apiError.value = error.message
                        Log.e(" ERROR", error.message)
                        // Network or parsing failures go to apiError, separate from
                        // updateCoverPicError, which carries server-reported failures.
                        showProgress.value = false
                        compositeDisposables.remove(disposable)
                    },
                    {
                        Log.e("COMPLETED", "PIC UPLOAD")
                        showProgress.value = false
                        compositeDisposables.remove(disposable)

                    }
                )
        subscribe(disposable)

    }

    /**
     * Serializes the whole response object with Gson and stores the text under KEY_AGENT_PROFILE,
     * overwriting any earlier value for that key.
     */
    fun storeLatestUserDataInLocal(userData: VerifyOtpAndRegistrationResponse) {
        appUtils.storeStringsInPref(
            Constant.KEY_AGENT_PROFILE,
            Gson().toJson(userData)
        )
    }
}
