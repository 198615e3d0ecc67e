/*
 * Fetches, saves and uploads a user's photos through the API and publishes the results to the
 * screen through LiveData. Each call sets showEPProgress to true, runs the request on the IO
 * scheduler and delivers results on the main thread. Error and completion handlers set the flag
 * back to false. Fetch and save each create their own CompositeDisposable and register it in
 * callDisposables. The upload goes into compositeDisposables through subscribe(), and
 * unsubscribe() empties that whole container. userStoredData must be set before an upload, and
 * onCleared disposes both containers.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos

import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos.GetAllCPUserPhotos
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos.SaveUserPhoto
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos.UploadUserPhotoResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos.UserSavedPhotoResponse
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.getTextMediaType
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

/**
 * The API service is injected, and every request passes Constant.API_KEY together with an endpoint
 * taken from Constant.
 */
class ManageUserPhotoViewModel  @Inject constructor(val apiService: SQCApiInterface) : ViewModel(), BaseInterface {

    /**
     * Holds the upload subscriptions added through subscribe(). Clearing it cancels every upload
     * still running, not only the one that just ended.
     */
    protected val compositeDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Parent of the per-call containers made by getUserPhotos and saveUserPhotos. It is disposed
     * in onCleared, which also ends any of those calls still in flight.
     */
    private val callDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Goes true when a call starts and false only in that call's error or completion handler, so a
     * success with status other than 1 still hides the progress on completion.
     */
    var showEPProgress: MutableLiveData<Boolean> = MutableLiveData()

    var getUserPhotosList: MutableLiveData<GetAllCPUserPhotos.Data> = MutableLiveData()
    var saveUserPhotoApiResponse: MutableLiveData<UserSavedPhotoResponse> = MutableLiveData()
    var addPhotoToRecycler: MutableLiveData<UploadUserPhotoResponse> = MutableLiveData()
    var userDeletedPhotos: ArrayList<GetAllCPUserPhotos.Data.Photo> = ArrayList()

    /**
     * Supplies the access code for uploads. While it is null, callUpdateUserPhoto sends nothing
     * and shows no progress or error.
     */
    var userStoredData: VerifyOtpAndRegistrationResponse? = null
    /**
     * Only the upload failure path writes here. Fetch and save failures are just logged.
     */
    var apiError: MutableLiveData<String> = MutableLiveData()

    /**
     * Observers of getUserPhotosList see the data only when the response has status 1 and non-null
     * data. Otherwise the previous value stays in place.
     */
    fun getUserPhotos(getAllCpCoverPhotoRequest: GetAllCpCoverPhotoRequest) {
        val tempDisposable = CompositeDisposable()
        callDisposables.add(tempDisposable)
        showEPProgress.value = true
        tempDisposable.add(apiService
                .getAllCpUserPhotos(Constant.getAllCPUserPhotos(), Constant.API_KEY, getAllCpCoverPhotoRequest)
                .subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            if (response.status == 1 && response.data != null) {
                                getUserPhotosList.value = response.data
                            }
                        },
                        { throwable ->
                            Log.e(" ERROR", throwable.message ?: throwable.toString())
                            showEPProgress.value = false

                            // Disposing the call's own container ends this subscription without
                            // touching other fetches or saves.
                            tempDisposable.dispose()
                            tempDisposable.clear()
                        },
                        {
                            Log.e("COMPLETED", "TRUE")
                            showEPProgress.value = false
                            tempDisposable.dispose()
                            tempDisposable.clear()
                        }
                ))
    }

    /**
     * Publishes to saveUserPhotoApiResponse only when the status is 1. A failed save does not set
     * apiError.
     */
    fun saveUserPhotos(saveUserPhoto: SaveUserPhoto) {
        val saveDisposable = CompositeDisposable()
        callDisposables.add(saveDisposable)
        showEPProgress.value = true
        saveDisposable.add(
                apiService
                        .saveUserPhotos(Constant.saveUserPhotos(), Constant.API_KEY, saveUserPhoto)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { response ->
                                    if (response.status == 1) {
                                        saveUserPhotoApiResponse.value = response
                                    }
                                },
                                { throwable ->
                                    Log.e(" ERROR", throwable.message ?: throwable.toString())
                                    showEPProgress.value = false
                                    // Only the call-local container is cleared, so any upload
                                    // still in flight keeps running.
                                    saveDisposable.clear()
                                },
                                {
                                    Log.e("COMPLETED", "TRUE")
                                    showEPProgress.value = false
                                    saveDisposable.clear()
                                }
                        )
        )
    }

    /**
     * Sends the compressed file as a multipart upload, keyed with the access code and a part named
     * after the file.
     */
    fun callUpdateUserPhoto(compressedFile: File) {

        userStoredData?.let {
            val apiAccessCode = it.apiAccessCode?.toRequestBody(getTextMediaType())!!

            val imageUri = Uri.fromFile(compressedFile)
            val mimeType =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                            MimeTypeMap.getFileExtensionFromUrl(imageUri.toString())
                    )
            // A name with no known extension, such as "photo", gives a null MIME type and falls
            // back to image/jpeg. "a.png" resolves to image/png.
            val contentType: String = if (mimeType.isNullOrEmpty()) "image/jpeg" else mimeType
            val body = compressedFile.asRequestBody(contentType.toMediaType())

            // For a file named pic.jpg, the map holds two entries: "apiAccessCode" and the key
            // userPhoto"; filename="pic.jpg.
            val mapBody = HashMap<String, RequestBody>()
            mapBody["apiAccessCode"] = apiAccessCode
            // The part key carries the file name for the multipart upload
            mapBody[String.format(
                    Locale.getDefault(), "userPhoto\"; filename=\"%s",
                    compressedFile.name
            )] = body

            showEPProgress.value = true
            // The disposable returned by the chain is registered through subscribe(), so it lands
            // in compositeDisposables.
            subscribe(
                    apiService
                            .updateUserPhoto(Constant.updateUserPhotos(), Constant.API_KEY, mapBody)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response: UploadUserPhotoResponse ->
                                if (response.status == 1) {
                                    // A status-1 response is handed on so the new photo can be
                                    // added to the list. Every response is logged as JSON whatever
                                    // its status.
                                    addPhotoToRecycler.value = response
                                }
                                Log.e("Data Received : ", Gson().toJson(response))
                            }, { error: Throwable ->
                                showEPProgress.value = false
                                // The message can be null, in which case observers receive null.
                                apiError.value = error.message
                                Log.e(
                                        " ERROR",
                                        error.message
                                )
                                // unsubscribe() clears every upload in compositeDisposables, so a
                                // second upload started earlier is cancelled as well.
                                unsubscribe()
                            }, {
                                showEPProgress.value = false
                                Log.e("COMPLETED", "PIC UPLOAD")
                                unsubscribe()
                            })
            )
        }

    }

    /**
     * The BaseInterface hook; in this class it is how upload disposables are tracked.
     */
    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    /**
     * Both containers are disposed, so no callback reaches the LiveData after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        compositeDisposables.dispose()
        callDisposables.dispose()
        super.onCleared()
    }

    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        // clear() rather than dispose() keeps the container usable for later uploads. The second
        // log line therefore reports 0.
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }
}
