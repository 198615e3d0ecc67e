/*
 * Loads the score through the injected API service on the IO scheduler and publishes the response
 * and a progress flag through LiveData on the main thread. Each request's Disposable goes into one
 * shared CompositeDisposable, so unsubscribe cancels pending calls and onCleared tears everything
 * down. appUtils is field-injected and must be set before getSYScore runs.
 */
package `in`.fenbelor.AppModules.syscore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.BaseRequest
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SYScoreViewModel @Inject constructor(
    val apiService: SQCApiInterface
) : ViewModel(), BaseInterface {

    /**
     * Reading this before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var appUtils: AppUtils

    var getSYScoreResponse: MutableLiveData<SYScoreResponse> = MutableLiveData()
    var showProgress: MutableLiveData<Boolean> = MutableLiveData()

    protected val compositeDisposables = CompositeDisposable()

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        compositeDisposables.clear()
    }

    /**
     * API call to get SY Score details
     */
    fun getSYScore() {
        // Progress is cleared only in the error or complete callbacks, not on success, so it stays
        // visible until the stream ends.
        showProgress.value = true

        val request = BaseRequest().apply {
            // A null access code is replaced with an empty string, so the request is still sent.
            apiAccessCode = appUtils.readUserData().apiAccessCode ?: ""
        }

        // On error only the progress flag changes, so observers of getSYScoreResponse see nothing
        // on failure.
        val apiRequest = apiService
            .getSYScore(Constant.getsyscore() , Constant.API_KEY ,request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                // Success
                getSYScoreResponse.value = response

            }, { throwable ->
                // Error
                showProgress.value = false
            }, {
                // Complete
                showProgress.value = false
            })

        subscribe(apiRequest)
    }

    override fun onCleared() {
        // Once disposed, the composite disposes any Disposable added later right away, so no call
        // started afterwards delivers results.
        compositeDisposables.dispose()
        compositeDisposables.clear()
        super.onCleared()
    }
}
