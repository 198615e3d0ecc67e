/*
 * Edits a user's profile: it collects form state, builds requests, sends them with RxJava on the
 * io scheduler and publishes the results on the main thread through LiveData. userStoredData must
 * be assigned before the update and filter methods run. The selections in its lists are turned
 * into comma-joined id strings for the profile update. The nearby-locality call fills
 * nearbyLocalityList, and filterLocalities later reads the selected entries from it. Every request
 * is added to compositeDisposables, and most terminal handlers call unsubscribe, which clears the
 * whole container, including other requests still running.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile

import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentListingCityResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails.CountryCity
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals.CoverPhotoResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.model.UploadUserDocumentResponse
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.RegisterUser.model.NearbyLocalitiesRequest
import `in`.fenbelor.AppModules.RegisterUser.model.NearbyLocalitiesResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.decryptNumber
import `in`.fenbelor.Base.textMediaType
import `in`.fenbelor.Remote.CallbackWrapper
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Locale
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The API service arrives through the injected constructor, while appUtils is field-injected.
 */
class EditPersonalDetailsViewModel @Inject constructor(val apiService: SQCApiInterface) :
    ViewModel(), BaseInterface {
    /**
     * Read by the filter methods and by both update calls, so it must be set first; reading it
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var userStoredData: VerifyOtpAndRegistrationResponse
    /**
     * Source of the text fields that callUpdateProfileApi copies into the request.
     */
    var epUserData: EditPersonalDetailsUserData = EditPersonalDetailsUserData()
    /**
     * Must hold a file before callUpdateProfilePictureApi runs, because the upload reads it with
     * !!.
     */
    var compressedImageFile = MutableLiveData<File?>()
    /**
     * Must hold a file before callUpdateCoverPictureApi runs, because it is read with !! there.
     */
    var compressedCoverImageFile = MutableLiveData<File?>()
    /**
     * Set true when a request starts and false on completion or error; callAgentFilterCityApi
     * never changes it.
     */
    var showEPProgress = MutableLiveData<Boolean>()
    /**
     * Receives the profile-picture upload response, while updateProfileResponse receives the
     * details update.
     */
    var updateUserProfileResponse = MutableLiveData<VerifyOtpAndRegistrationResponse>()
    var updateProfileResponse = MutableLiveData<VerifyOtpAndRegistrationResponse>()
    var updateCoverPicResponse = MutableLiveData<CoverPhotoResponse>()
    /**
     * Also receives the message from a document upload whose status is not 1.
     */
    var updateCoverPicError = MutableLiveData<String>()
    var nearbyApiResponse = MutableLiveData<NearbyLocalitiesResponse>()
    /**
     * Replaced on each successful nearby lookup and cleared on error; the selected entries supply
     * the localities field of the update.
     */
    var nearbyLocalityList: MutableList<NearbyLocalitiesResponse.Locality> =
        mutableListOf()
    /**
     * getCountryCity writes to one of these three, chosen by locType 0, 1 or 2.
     */
    var countryApiResponse = MutableLiveData<CountryCity>()
    var countryApiStateResponse = MutableLiveData<CountryCity>()
    var countryApiCityResponse = MutableLiveData<CountryCity>()
    var autoCityResponse = MutableLiveData<AgentListingCityResponse>()
    var apiError = MutableLiveData<String>()
    /**
     * Sent as-is in the update request, so it stays 0 if it is never assigned.
     */
    var cityId = 0
    var spLocationId = 0
    /**
     * When null, the update request gets no work latitude or longitude.
     */
    var workLatLng: LatLng? = null
    var workLocation: String? = ""
    var locality: String? = ""
    var selectedCountryName: String? = ""
    var officeAddress: String? = ""
    /**
     * Copied into the request's whatsapp flag.
     */
    var whatsAppConsent = false
    var updateUserDocumentResponse = MutableLiveData<UploadUserDocumentResponse>()
    /**
     * Each list is joined with commas for the update, so ["a.pdf", "b.pdf"] becomes "a.pdf,b.pdf"
     * and an empty list becomes "".
     */
    var reraFiles = arrayListOf<String>()
    var tradeLicenseFiles = arrayListOf<String>()
    var vatFiles = arrayListOf<String>()
    @Inject
    lateinit var appUtils: AppUtils
    /**
     * Holds every request started here so that unsubscribe can cancel them together.
     */
    protected val compositeDisposables = CompositeDisposable()


    /**
     * Returns the refIds of selected specializations joined by commas, for example "3,7"; returns
     * "" when none is selected and null when the list is absent. A null element throws because of
     * it!!.
     */
    fun filterSpeacializations(): String? {
        val specializationList = userStoredData.specializationList
        if (specializationList != null) {
            return specializationList.filter { it!!.selected }.map { it?.refId }
                .joinToString(",")
        }
        return null
    }

    /**
     * Joins the languageId of each selected language with commas and logs each one; returns null
     * when the list is absent.
     */
    fun filterLanguages(): String? {
        val languageList = userStoredData.languageList
        if (languageList != null) {
            return languageList.filter { it.selected }.map {
                Log.e("LANGUAGE SLELE", it.languageId.toString())
                it?.languageId.toString()
            }.joinToString(",")
        }
        return null
    }

     /**
      * Stores the work location chosen by the caller, so workLocation and locality reach the
      * request only if this runs before callUpdateProfileApi.
      */
     fun setLatLngAndLocation(
        latLng: LatLng,
        locationAddress: String,
        localitiee: String,
        countryName: String,
        offceAddress: String
    ) {
        workLatLng = latLng
        workLocation = locationAddress
        locality = localitiee
        selectedCountryName = countryName
        officeAddress = offceAddress
    }

    /**
     * Tracks a request so that unsubscribe can cancel it later.
     */
    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    /**
     * clear disposes every tracked request but leaves the container usable for later adds, which
     * is why requests can still start after this call; the second log therefore prints 0.
     */
    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }


    /**
     * Fetches locations of type locType under the parent locId. The request sits in its own
     * temporary container, which is also added to compositeDisposables, so unsubscribe cancels it
     * too. The container is disposed when the request ends. A locType other than 0, 1 or 2 updates
     * no LiveData but still hides the progress.
     */
    fun getCountryCity(locType: Int, locId: Int, searchText: String) {
        showEPProgress.value = true
        val tempCompositeDisposable = CompositeDisposable()
        tempCompositeDisposable.add(
            this.apiService.getLocations(Constant.getLocations(), Constant.API_KEY, locType, locId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<CountryCity>() {
                    override fun onSuccess(it: CountryCity) {
                        when (locType) {
                            0 -> countryApiResponse.value = it
                            1 -> countryApiStateResponse.value = it
                            2 -> countryApiCityResponse.value = it
                        }
                    }

                    override fun onCompleteResponse() {
                        showEPProgress.value = false
                        tempCompositeDisposable.dispose()
                        tempCompositeDisposable.clear()
                    }

                    // The error text is not passed to apiError; only the progress indicator is
                    // reset.
                    override fun onError(it: String?) {
                        showEPProgress.value = false
                        tempCompositeDisposable.dispose()
                        tempCompositeDisposable.clear()
                    }

                })
        )
        subscribe(tempCompositeDisposable)
    }

    /**
     * Overwrites the request's profile fields with the stored state and selections, then posts it.
     * The success handler sets updateProfileResponse but leaves the progress to the completion
     * action. An error publishes its message and clears every tracked request, while completion
     * only hides the progress.
     */
    fun callUpdateProfileApi(updateProfileRequest: EditUserPersonalDetailRequest) {
        // The country is taken from the stored user data, not from selectedCountryName.
        updateProfileRequest.countryName = userStoredData.userData?.countryName
        updateProfileRequest.userName = epUserData.userName
        updateProfileRequest.emailId = epUserData.email
        updateProfileRequest.languages = filterLanguages()
        updateProfileRequest.hobbies = filterHobbies()
        updateProfileRequest.reraNumber = epUserData.reraNumber
        updateProfileRequest.headLine = epUserData.headline
        updateProfileRequest.agencyName = epUserData.agencyName
        updateProfileRequest.reraExpiryDate = epUserData.reraExpiry
        updateProfileRequest.tradeLicenseNumber = epUserData.tradeLicenseNumber
        updateProfileRequest.tradeLicenseExpiryDate = epUserData.tradeExpiry
        updateProfileRequest.vatNumber = epUserData.vatNumber
        updateProfileRequest.officeAddress = epUserData.additionalAddress
        updateProfileRequest.whatsapp = whatsAppConsent
        updateProfileRequest.reraFiles = reraFiles.joinToString(",") { it }
        updateProfileRequest.tradeLicenseFiles = tradeLicenseFiles.joinToString(",") { it }
        updateProfileRequest.vatFiles = vatFiles.joinToString(",") { it }
        // Localities are set only when at least one is selected, so an empty selection leaves
        // whatever value the caller already put in the request.
        if (filterLocalities().isNotEmpty())
            updateProfileRequest.localities = filterLocalities()

        updateProfileRequest.specialization = filterSpeacializations()
        updateProfileRequest.locality = locality
        // Latitude and longitude are sent only as a pair, and only when a location was chosen.
        if (workLatLng != null) {
            updateProfileRequest.workLatitude = workLatLng!!.latitude
            updateProfileRequest.workLongitude = workLatLng!!.longitude
        }
        updateProfileRequest.cityId = cityId
        updateProfileRequest.workLocationAddress = workLocation
        updateProfileRequest.shopNumber = epUserData.shopNumber
        updateProfileRequest.buildingName = epUserData.buildingName
        updateProfileRequest.additionalLocality = epUserData.localityName
        updateProfileRequest.pincode = epUserData.pinCode
        showEPProgress.value = true
        val disposable1 = apiService.updateUserProfile(
            Constant.updateUserProfileApi(),
            Constant.API_KEY,
            updateProfileRequest
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<VerifyOtpAndRegistrationResponse> {
                override fun accept(response: VerifyOtpAndRegistrationResponse) {
                    updateProfileResponse.value = response
                    Log.e("Data Received : ", Gson().toJson(response))
                }
            }, object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    showEPProgress.value = false
                    // A throwable with no message publishes "" rather than null.
                    apiError.value = e?.message ?: ""
                    Log.e(" ERROR", e.message)
                    unsubscribe()
                }
            }, object : Action {
                override fun run() {
                    showEPProgress.value = false
                    Log.e("COMPLETED", "PROFILE UPDATE")
                }
            })
        subscribe(disposable1)
    }

    /**
     * Same as filterLanguages but over hobbyId, and it logs each id under the same tag.
     */
    private fun filterHobbies(): String? {
        val hobbyList = userStoredData.hobbyList
        if (hobbyList != null) {
            return hobbyList.filter { it.selected }.map {
                Log.e("LANGUAGE SLELE", it.hobbyId.toString())
                it?.hobbyId.toString()
            }.joinToString(",")
        }
        return null
    }


    /**
     * Uploads compressedImageFile as multipart parts together with the access code, the country
     * code (read with !!), the decrypted mobile number and the current picture path ("" if
     * absent). The file part's key embeds the file name, so for "a.jpg" the key reads
     * profilePicture"; filename="a.jpg. A success sets updateUserProfileResponse, and both error
     * and completion clear all tracked requests.
     */
    fun callUpdateProfilePictureApi(apiAccessCode: String) {
        val accessCode = apiAccessCode.toRequestBody(textMediaType)
        val countryCode = userStoredData.userData!!.countryCode!!.toRequestBody(textMediaType)
        val mobileNumber =
            decryptNumber(userStoredData.userData?.mobileNo).toRequestBody(textMediaType)
        val profilePicture =
            (userStoredData.userData?.profilePicture ?: "").toRequestBody(textMediaType)
        // The MIME type comes from the file extension, so "pic.png" gives image/png.
        val uri = Uri.fromFile(compressedImageFile.value)
        var mimeType: String? = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
        // A file with no known extension falls back to image/jpeg.
        if (mimeType == null || mimeType.isEmpty()) {
            mimeType = "image/jpeg"
        }
        val fileBody: RequestBody =
            compressedImageFile.value!!.asRequestBody(mimeType.toMediaType())
        val imageFile = HashMap<String, RequestBody>()
        imageFile["apiAccessCode"] = accessCode
        imageFile["countryCode"] = countryCode
        imageFile["mobileNo"] = mobileNumber
        imageFile["profilePic"] = profilePicture
        // The part name carries the multipart filename of the uploaded file
        imageFile[String.format(
            Locale.getDefault(),
            "profilePicture\"; filename=\"%s",
            compressedImageFile.value?.name
        )] = fileBody
        showEPProgress.value = true
        val disposable1 = apiService.updateUserProfiulePic(
            Constant.updateUserProfilePictureApi(),
            Constant.API_KEY,
            imageFile
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<VerifyOtpAndRegistrationResponse> {
                override fun accept(response: VerifyOtpAndRegistrationResponse) {
                    updateUserProfileResponse.value = response
                    Log.e("Data Received : ", Gson().toJson(response))
                }
            }, object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    apiError.value = e?.message
                    Log.e(" ERROR", e.message)
                    showEPProgress.value = false
                    unsubscribe()
                }
            }, object : Action {
                override fun run() {
                    Log.e("COMPLETED", "PIC UPLOAD")
                    showEPProgress.value = false
                    // Completion calls unsubscribe, which also cancels any other request still
                    // tracked, such as a pending profile update.
                    unsubscribe()
                }
            })
        subscribe(disposable1)
    }


    /**
     * Uploads compressedCoverImageFile and sends the previous cover path as lastCoverPhoto, using
     * "" when coverPhoto is null. The MIME type is resolved the same way as for the profile
     * picture.
     */
    fun callUpdateCoverPictureApi(apiAccessCode: String, coverPhoto: String?) {
        val uri = Uri.fromFile(compressedCoverImageFile.value)
        var mimeType: String? = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
        if (mimeType == null || mimeType.isEmpty()) {
            mimeType = "image/jpeg"
        }
        val lastCoverPhoto = (coverPhoto ?: "").toRequestBody(textMediaType)
        val accessCode = apiAccessCode.toRequestBody(textMediaType)
        val fileBody: RequestBody =
            compressedCoverImageFile.value!!.asRequestBody(mimeType.toMediaType())
        val imageFile = HashMap<String, RequestBody>()
        imageFile["apiAccessCode"] = accessCode
        imageFile["lastCoverPhoto"] = lastCoverPhoto
        imageFile[String.format(
            Locale.getDefault(),
            "coverPhoto\"; filename=\"%s",
            compressedCoverImageFile.value?.name
        )] = fileBody
        showEPProgress.value = true
        val disposable1 = apiService.updateUserCoverPic(
            Constant.updateUserCoverPictureApi(),
            Constant.API_KEY,
            imageFile
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<CoverPhotoResponse> {
                override fun accept(response: CoverPhotoResponse) {
                    // A response with status 1 counts as success; any other status sends its
                    // message, or "", to updateCoverPicError instead.
                    if (response.status == 1)
                        updateCoverPicResponse.value = response
                    else
                        updateCoverPicError.value = response.message ?: ""
                    Log.e("Data Received : ", Gson().toJson(response))
                }
            }, object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    apiError.value = e?.message
                    Log.e(" ERROR", e.message)
                    showEPProgress.value = false
                    unsubscribe()
                }
            }, object : Action {
                override fun run() {
                    Log.e("COMPLETED", "PIC UPLOAD")
                    showEPProgress.value = false
                    unsubscribe()
                }
            })
        subscribe(disposable1)
    }


    /**
     * Uploads compressedFile tagged with documentType in the fileFor part, and calls listener only
     * when the server returns status 1. A null file throws before any request is made, so callers
     * must pass an existing file.
     */
    fun callUpdateUserDocument(
        apiAccessCode: String,
        documentType: String?,
        compressedFile: File?,
        listener: (UploadUserDocumentResponse) -> Unit
    ) {
        val uri = Uri.fromFile(compressedFile)
        var mimeType: String? = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
        if (mimeType == null || mimeType.isEmpty()) {
            mimeType = "image/jpeg"
        }
        val documentFor = (documentType ?: "").toRequestBody(textMediaType)
        val accessCode = apiAccessCode.toRequestBody(textMediaType)
        val fileBody: RequestBody =
            compressedFile!!.asRequestBody(mimeType.toMediaType())
        val imageFile = HashMap<String, RequestBody>()
        imageFile["apiAccessCode"] = accessCode
        imageFile["fileFor"] = documentFor
        imageFile[String.format(
            Locale.getDefault(),
            "uploadFile\"; filename=\"%s",
            compressedFile?.name
        )] = fileBody
        showEPProgress.value = true
        val disposable1 = apiService.updateUserDocument(
            Constant.UploadUserDocument(),
            Constant.API_KEY,
            imageFile
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<UploadUserDocumentResponse> {
                override fun accept(response: UploadUserDocumentResponse) {

                    // A null status is treated as a failure, like any status other than 1.
                    if (response.status != null && response.status == 1) {
                        listener(response)
                    } else
                        updateCoverPicError.value = response.message ?: ""
                    Log.e("Data Received : ", Gson().toJson(response))
                }
            }, object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    apiError.value = e?.message
                    Log.e(" ERROR", e.message)
                    showEPProgress.value = false
                    unsubscribe()
                }
            }, object : Action {
                override fun run() {
                    Log.e("COMPLETED", "PIC UPLOAD")
                    showEPProgress.value = false
                    unsubscribe()
                }
            })
        subscribe(disposable1)
    }


    /**
     * Looks up localities near latLng, and the locality argument is sent as userFor. Observers
     * always get a nearbyApiResponse: the server's response on success, or an empty one on error.
     */
    fun callNearbyApi(latLng: LatLng, apiAccessCode: String?, locality: String?) {
        val request =
            NearbyLocalitiesRequest()
        request.workLatitude = latLng.latitude
        request.workLongitude = latLng.longitude
        request.apiAccessCode = apiAccessCode
        request.userFor = locality
        showEPProgress.value = true
        val disposable1 = apiService
            .getNearbyLocalities(
                Constant.getNearbyLocalities(),
                Constant.API_KEY,
                request
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<NearbyLocalitiesResponse> {
                override fun accept(response: NearbyLocalitiesResponse) {
                    // The old list is emptied and then replaced by a new copy of the response
                    // list, so selections from an earlier lookup are not carried over.
                    if (nearbyLocalityList.isNotEmpty())
                        nearbyLocalityList.clear()
                    nearbyLocalityList = response.localityList.toMutableList()
                    Log.e("Data Received : ", Gson().toJson(response))
                    nearbyApiResponse.value = response
                }
            }, object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    Log.e(" ERROR", e.message)
                    showEPProgress.value = false
                    // An empty response is published on failure so that observers can reset their
                    // view instead of waiting.
                    nearbyApiResponse.value = NearbyLocalitiesResponse()
                    if (nearbyLocalityList.isNotEmpty())
                        nearbyLocalityList.clear()
                    unsubscribe()
                }
            }, object : Action {
                override fun run() {
                    Log.e("COMPLETED", "TRUE")
                    showEPProgress.value = false
                    unsubscribe()
                }
            })
        subscribe(disposable1)
    }

    /**
     * Joins the localityId of each selected nearby locality with commas, for example "12,40", or
     * returns "" when nothing is selected; callUpdateProfileApi relies on "" meaning no selection.
     */
    fun filterLocalities(): String {
        var list = nearbyLocalityList.filter { it.selected }.map { it.localityId }
            .joinToString(",")
        return list
    }


    /**
     * Searches cities matching searchText and posts the result to autoCityResponse. This call
     * shows no progress indicator, and an error clears all tracked requests.
     */
    fun callAgentFilterCityApi(searchText: String, apiAccessCode: String) {
        // Declared before assignment so the completion action can refer to the disposable that the
        // same expression produces.
        lateinit var disposable1: Disposable
        disposable1 =
            apiService
                .getAgentFilterCity(
                    Constant.getAgentFilterCity(),
                    Constant.API_KEY,
                    searchText,
                    apiAccessCode
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<AgentListingCityResponse> {
                    override fun accept(response: AgentListingCityResponse) {
                        autoCityResponse.postValue(response)
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        unsubscribe()
                    }
                }, object : Action {
                    override fun run() {
                        Log.e("COMPLETED", "TRUE")
                        // delete removes this finished request from the container without
                        // disposing the others, so repeated searches do not pile up in the
                        // container.
                        compositeDisposables.delete(disposable1)
                    }
                })
        subscribe(disposable1)
    }
    /**
     * Saves the user data as JSON under KEY_AGENT_PROFILE; appUtils must already be injected, or
     * this throws.
     */
    fun storeLatestUserDataInLocal(userData: VerifyOtpAndRegistrationResponse) {
        appUtils.storeStringsInPref(Constant.KEY_AGENT_PROFILE, Gson().toJson(userData))
    }
}
