/*
 * Loads the FAQ list from the API and hands it to observers through LiveData. getFAQ runs the
 * request on an IO thread, switches to the main thread for results, and stores the subscription in
 * the shared CompositeDisposable via subscribe. Success posts the response to FAQResponse. An
 * error clears showProgress, posts the message to apiError and clears the composite, and
 * completion clears it too.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.FAQModule.ViewModel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentListRequest
import `in`.fenbelor.AppModules.Home.SideMenuModule.FAQModule.model.FaqResponseModel
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FAQViewModel @Inject constructor(private val apiService: SQCApiInterface) : ViewModel(), BaseInterface {


    /**
     * Holds every live subscription so unsubscribe can cancel them together.
     */
    val compositeDisposables: CompositeDisposable = CompositeDisposable()
    var apiError: MutableLiveData<String> = MutableLiveData()
    var showProgress: MutableLiveData<Boolean> = MutableLiveData()
    val initialEmptyState: MutableLiveData<Boolean> = MutableLiveData()
    val initialLoadingState: MutableLiveData<LoaderState> = MutableLiveData()
    var FAQResponse: MutableLiveData<FaqResponseModel> = MutableLiveData()
    var request: AgentListRequest = AgentListRequest()


    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
        Log.e("ADDING DISPOSABLE", compositeDisposables.size().toString())
    }

    override fun unsubscribe() {
        Log.e("UNSUBSCRIBE DISPOSABLE", compositeDisposables.size().toString())
        // clear() disposes all held subscriptions but leaves the composite reusable, so a later
        // getFAQ can still add to it.
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBE DISPOSABLE", compositeDisposables.size().toString())
        Log.e(javaClass.canonicalName, "CLEARING DISPOSABLES")
    }


    fun getFAQ() {
        val disposable = apiService.getFaqs(Constant.getFAQ(), Constant.API_KEY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {

                    Log.e("Data Received : ", Gson().toJson(it))
                    // Setting value directly is allowed only on the main thread, which observeOn
                    // above provides.
                    FAQResponse.value = it

                }, Consumer {
                    Log.e(" ERROR", it.message)
                    showProgress.value = false
                    apiError.value = it.message
                    // This clears every disposable in the composite, not just this request.
                    unsubscribe()
                }, Action {
                    Log.e("COMPLETED", "TRUE")
                    unsubscribe()
                })

        subscribe(disposable)
    }

}
