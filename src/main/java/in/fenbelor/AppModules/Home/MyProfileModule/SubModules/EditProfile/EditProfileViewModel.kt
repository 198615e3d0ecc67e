/*
 * Edits a signed-in user's profile: it holds the form state, builds the text-field update and the
 * optional picture upload, and reports the results through LiveData. `setLatLngAndLocation` and
 * `userStoredData` must be set before `callUpdateProfileApi`, because that method reads their
 * lateinit values. Its completion either chains into `callUpdateProfilePictureApi` when
 * `compressedImageFile` holds a file, or sets `updationComplete` directly. `callNearbyApi` fills
 * `nearbyLocalityList`, whose selected entries are sent as localities. Every request is tracked in
 * one CompositeDisposable, which `unsubscribe` clears and `onCleared` disposes.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile

import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson

import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.RegisterUser.model.NearbyLocalitiesRequest
import `in`.fenbelor.AppModules.RegisterUser.model.NearbyLocalitiesResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.decryptNumber
import `in`.fenbelor.Base.textMediaType
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Locale

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class EditProfileViewModel @Inject constructor(val apiService: SQCApiInterface) : ViewModel(), BaseInterface {

    /**
     * Must be assigned before any filter or update method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userStoredData: VerifyOtpAndRegistrationResponse
    var epUserData: EditProfileUserData = EditProfileUserData()
    /**
     * Set to true only when the whole update has finished: after the text update when no picture
     * was picked, otherwise after the picture upload.
     */
    var updationComplete = MutableLiveData<Boolean>()
    /**
     * Its value decides whether a picture upload follows the text update.
     */
    var compressedImageFile = MutableLiveData<File>()
    var showEPProgress = MutableLiveData<Boolean>()
    var showNearbyProgressBar = MutableLiveData<Boolean>()
    var updateUserProfileResponse = MutableLiveData<VerifyOtpAndRegistrationResponse>()
    var nearbyApiResponse = MutableLiveData<NearbyLocalitiesResponse>()
    /**
     * Replaced by each nearby-localities response; only entries marked selected are sent with the
     * update.
     */
    var nearbyLocalityList: MutableList<NearbyLocalitiesResponse.Locality> = arrayListOf()
    lateinit var workLocation: String
    lateinit var locality: String
    lateinit var workLatLng: LatLng
    var apiError = MutableLiveData<String>()
    lateinit var selectedCountryName: String
    var officeAddress: String = ""

    /**
     * Shared by both API chains, so clearing it from one chain also cancels any other request
     * still in flight.
     */
    protected val compositeDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Dispose, unlike clear, leaves the composite unusable: any disposable added afterwards is
     * disposed immediately.
     */
    override fun onCleared() {
        compositeDisposables.dispose()
        super.onCleared()
    }



    /**
     * Must run before callUpdateProfileApi, which reads workLatLng, workLocation and locality.
     */
    fun setLatLngAndLocation(latLng: LatLng, locationAddress: String, userLocality: String, countryName: String, offceAddress: String) {
        workLatLng = latLng
        workLocation = locationAddress
        locality = userLocality
        selectedCountryName = countryName
        officeAddress = offceAddress
    }

    fun filterSpeacializations(): String? {
        // Joins the refIds of the selected entries with commas, so refIds 3 and 7 give "3,7".
        // Returns null when the list is null, and an empty string when nothing is selected.
        val selectedFilter = userStoredData.specializationList?.filter { it!!.selected }?.map { it?.refId }?.joinToString(",")
        return selectedFilter
    }

    fun filterLanguages(): String? {
        val selectedFilter: String? = userStoredData.languageList?.filter { it.selected }?.map {
            Log.e("LANGUAGE SLELE", "${it.languageId}")
            it?.languageId.toString()
        }?.joinToString(",")
        return selectedFilter
    }

    /**
     * Never null, unlike the other filters; it returns "" when no nearby locality is selected,
     * which callUpdateProfileApi treats as "use the stored localities".
     */
    fun filterLocalities(): String {
        val selectedFilter = nearbyLocalityList.filter { it.selected }.map { it.localityId }.joinToString(",")
        return selectedFilter
    }

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    /**
     * Clear disposes every tracked request but keeps the composite usable for later calls.
     */
    override fun unsubscribe() {
        Log.e("Unsubscribing :", "${compositeDisposables.size()}")
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", "${compositeDisposables.size()}")
    }

    fun callNearbyApi(latLng: LatLng, apiAccessCode: String?, locality: String?) {

        val nearbyLocalitesRequest = NearbyLocalitiesRequest()
        nearbyLocalitesRequest.workLatitude = latLng.latitude
        nearbyLocalitesRequest.workLongitude = latLng.longitude
        nearbyLocalitesRequest.apiAccessCode = apiAccessCode
        nearbyLocalitesRequest.userFor = locality

        // Hidden again only in the error or completion callback, not when a result arrives.
        showNearbyProgressBar.value = true
        //getData
        lateinit var disposable: Disposable
        // Declared before the chain so the terminal callbacks can remove this exact disposable
        // from the composite.
        disposable = apiService.getNearbyLocalities(
                Constant.getNearbyLocalities(), Constant.API_KEY,
                nearbyLocalitesRequest
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            nearbyApiResponse.value = result
                            // Clearing empties the old list instance first, so any holder of that
                            // old reference sees it empty before the field points to the new list.
                            if (nearbyLocalityList.isNotEmpty()) {
                                nearbyLocalityList.clear()
                            }
                            nearbyLocalityList = result.localityList.toMutableList()

                            Log.e("Data Received : ", Gson().toJson(result))
                        },
                        { error ->
                            Log.e(" ERROR", error.message)
                            showNearbyProgressBar.value = false
                            // Publishes an empty response so observers still receive a value when
                            // the request fails.
                            nearbyApiResponse.value = NearbyLocalitiesResponse()
                            if (nearbyLocalityList.isNotEmpty()) {
                                nearbyLocalityList.clear()
                            }
                            // Delete removes the finished subscription without disposing it again.
                            compositeDisposables.delete(disposable)
                        },
                        {
                            Log.e("COMPLETED", "TRUE")
                            showNearbyProgressBar.value = false
                            compositeDisposables.delete(disposable)

                        }
                )
        // Registration happens after the chain starts, but terminal callbacks are delivered on the
        // main thread. Setting LiveData values here already requires the main thread, so those
        // callbacks run only after this line and find the disposable assigned and registered.
        subscribe(disposable)
    }

    /**
     * Sends the text fields first; the picture, if any, is uploaded only after this request
     * completes.
     */
    fun callUpdateProfileApi(apiAccessCode: String) {
        val editUserProfRequest = EditUserProfRequest()

        editUserProfRequest.apiAccessCode = apiAccessCode
        editUserProfRequest.bio = epUserData.userBio
        editUserProfRequest.emailId = epUserData.email
        // Country comes from the stored user data, not from selectedCountryName.
        editUserProfRequest.countryName = userStoredData.userData?.countryName
        editUserProfRequest.userName = epUserData.userName
        editUserProfRequest.languages = filterLanguages()
        // If no nearby locality is selected, the stored selection is sent instead; for example,
        // stored selected ids 4 and 9 give "4,9".
        if (filterLocalities().isNotEmpty()) {
            editUserProfRequest.localities = filterLocalities()
        } else {
            editUserProfRequest.localities = userStoredData.localityList?.filter { it.selected }?.map { it.localityId }?.joinToString(",")
        }
        editUserProfRequest.specialization = filterSpeacializations()

        editUserProfRequest.locality = locality
        editUserProfRequest.workLatitude = workLatLng.latitude
        editUserProfRequest.workLongitude = workLatLng.longitude
        editUserProfRequest.workLocationAddress = workLocation
        editUserProfRequest.officeAddress = officeAddress

        // Progress stays visible across the picture upload, because the chained call sets it to
        // true again.
        showEPProgress.value = true

        val disposable = apiService.updateUserProfile(
                Constant.updateUserProfileApi(), Constant.API_KEY,
                editUserProfRequest
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            updateUserProfileResponse.value = result

                            Log.e("Data Received : ", Gson().toJson(result))
                        },
                        { error ->
                            showEPProgress.value = false
                            // A null error message becomes "" so observers always receive a
                            // string.
                            apiError.value = error.message ?: ""
                            Log.e(" ERROR", error.message)
                            // Cancels every tracked request, including a nearby lookup that is
                            // still in flight.
                            unsubscribe()
                        },
                        {
                            showEPProgress.value = false
                            Log.e("COMPLETED", "PROFILE UPDATE")

                            // Null when no file was set, so a text-only edit skips the upload.
                            val imageName = compressedImageFile.value?.name

                            // Upload the new picture only when one was picked
                            if (!imageName.isNullOrEmpty()) {
                                // Completion is reported by the picture call, so updationComplete
                                // is not set here.
                                callUpdateProfilePictureApi(apiAccessCode)

                            } else {
                                unsubscribe()
                                updationComplete.value = true
                            }
                        }
                )
        subscribe(disposable)
    }


    /**
     * Builds a multipart map of text parts plus the image file. It runs only after the text update
     * succeeds with a picked file, so compressedImageFile holds a value here.
     */
    fun callUpdateProfilePictureApi(apiAccessCode: String) {
        val accessCodeBody: RequestBody = apiAccessCode.toRequestBody(textMediaType)
        val countryCode: RequestBody = userStoredData.userData?.countryCode?.toRequestBody(textMediaType)!!
        val mobileNo: RequestBody = decryptNumber(userStoredData.userData?.mobileNo).toRequestBody(textMediaType)
        // An absent current picture is sent as an empty text part rather than left out.
        val profilePic: RequestBody = (userStoredData.userData?.profilePicture ?: "").toRequestBody(textMediaType)

        val fileUri = Uri.fromFile(compressedImageFile.value)

        val mime = MimeTypeMap.getSingleton()

        // The extension is taken from the file URI, so "photo.png" gives "png" and then
        // "image/png". An unknown or missing extension falls back to image/jpeg.
        val ext: String = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())
        var type = mime.getMimeTypeFromExtension(ext)

        if (type.isNullOrEmpty())
            type = "image/jpeg"

        //profilenameFile
        val profilenameFile = compressedImageFile.value?.asRequestBody(type.toMediaType())

        val map = HashMap<String, RequestBody>()

        map["apiAccessCode"] = accessCodeBody
        map["countryCode"] = countryCode
        map["mobileNo"] = mobileNo
        map["profilePic"] = profilePic
        // The key includes a quote and the file name: for a file named a.jpg it becomes
        // profilePicture"; filename="a.jpg, so the file name travels inside the part name.
        map.put("profilePicture\"; filename=\"%s".format(Locale.getDefault(), compressedImageFile.value?.name), profilenameFile!!)

        showEPProgress.value = true

        val disposable = apiService.updateUserProfiulePic(
                Constant.updateUserProfilePictureApi(), Constant.API_KEY,
                map
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            updateUserProfileResponse.value = result

                            Log.e("Data Received : ", Gson().toJson(result))
                        },
                        { error ->
                            apiError.value = error.message
                            Log.e(" ERROR", error.message)
                            showEPProgress.value = false
                            unsubscribe()
                        },
                        {
                            Log.e("COMPLETED", "PIC UPLOAD")
                            showEPProgress.value = false

                            // Signals that the update finished; observers are notified only here
                            // or in the text-only branch of callUpdateProfileApi.
                            updationComplete.value = true

                            unsubscribe()
                        }
                )
        subscribe(disposable)

    }
}
