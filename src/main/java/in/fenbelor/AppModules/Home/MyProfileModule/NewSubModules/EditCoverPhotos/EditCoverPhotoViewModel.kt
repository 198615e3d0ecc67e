/*
 * Fetches and sets cover photos through the injected API interface and reports results to
 * observers through LiveData fields. Each call sets the progress flag, runs its request on the IO
 * scheduler, and delivers results on the main thread. Each call also adds its Disposable to one
 * shared CompositeDisposable. On error or completion, the progress flag goes false and unsubscribe
 * clears every tracked subscription, including any other call still running. Observers should read
 * getAllCoverPhotosList only after getAllCoverPhotosApiResponse turns true.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class EditCoverPhotoViewModel @Inject constructor(
    val apiService: SQCApiInterface
) : ViewModel(), BaseInterface {
    protected val compositeDisposables = CompositeDisposable()
    var showEPProgress: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Replaced, not appended to, by each successful fetch, and empty until the first one.
     */
    var getAllCoverPhotosList: List<GetAllCpCoverPhotosModel.CoverPhotos> = ArrayList<GetAllCpCoverPhotosModel.CoverPhotos>()
    /**
     * Only ever set to true here and never reset.
     */
    var getAllCoverPhotosApiResponse: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Receives the path from the request, not a value from the response.
     */
    var setCoverPhotoApiResponse: MutableLiveData<String> = MutableLiveData()
    /**
     * Only setCoverPhotos posts here; fetch errors are logged and clear the progress flag.
     */
    var apiError: MutableLiveData<String> = MutableLiveData()

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        // clear disposes all tracked subscriptions but leaves the composite usable, so later calls
        // can still add to it.
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }

    fun getCoverPhotos(getAllCpCoverPhotoRequest: GetAllCpCoverPhotoRequest) {
        showEPProgress.value = true

        var disposable: Disposable = apiService.getCoverPhotos(Constant.getAllCpCoverPhotos(), Constant.API_KEY, getAllCpCoverPhotoRequest).
            subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<GetAllCpCoverPhotosModel> {
                override fun accept(data: GetAllCpCoverPhotosModel) {
                    // A status of 1 with a null or empty list emits nothing, so observers see only
                    // the progress flag going false on completion.
                    if (data.status == 1 && !data.data.isNullOrEmpty()){
                        getAllCoverPhotosList = data.data
                        getAllCoverPhotosApiResponse.value = true
                    }
                }

            }, object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    Log.e(" ERROR", e.message)
                    showEPProgress.value = false
                    unsubscribe()
                }
            }, object : Action {
                override fun run() {
                    Log.e("COMPLETED", "TRUE")
                    showEPProgress.value = false
                    unsubscribe()
                }


            })

        subscribe(disposable)
    }

    fun setCoverPhotos(setCpCoverPhotoRequest: SetCpCoverPhotoRequest) {
        showEPProgress.value = true

        var disposable: Disposable = apiService.setCoverPhotos(Constant.setCpCoverPhotos(), Constant.API_KEY, setCpCoverPhotoRequest).
            subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<BaseResponse> {
                override fun accept(data: BaseResponse) {
                    if (data.status == 1){
                        // On status 1, the coverPhotoPath from this same request is echoed back to
                        // observers.
                        setCoverPhotoApiResponse.value = setCpCoverPhotoRequest.coverPhotoPath

                    }
                }

            }, object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    Log.e(" ERROR", e.message)
                    showEPProgress.value = false
                    // Falls back to toString when the throwable has no message.
                    apiError.value = e.message ?: e.toString()
                    unsubscribe()
                }
            }, object : Action {
                override fun run() {
                    Log.e("COMPLETED", "TRUE")
                    showEPProgress.value = false
                    unsubscribe()
                }


            })

        subscribe(disposable)
    }

}
