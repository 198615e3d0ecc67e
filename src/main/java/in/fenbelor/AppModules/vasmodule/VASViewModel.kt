/*
 * Fetches value-added services, their features and fields, question answers and segment leads with
 * RxJava, running each call on the io scheduler and delivering on the main thread. Results reach
 * observers through LiveData, a caller's listener or a plain field. The shared showProgress flag
 * turns on at each start and off on error or completion. Every subscription goes into one
 * CompositeDisposable: any error clears all of them, and onCleared disposes it.
 */
package `in`.fenbelor.AppModules.vasmodule

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.AppModules.AddLeadModule.model.AddPropertyLeadRequest
import `in`.fenbelor.AppModules.SubmitLeadModule.model.LoanLeadRequest
import `in`.fenbelor.AppModules.SubmitLeadModule.model.LoanLeadResponse
import `in`.fenbelor.AppModules.vasmodule.model.GetValueAddedFeaturesAndFieldsRequest
import `in`.fenbelor.AppModules.vasmodule.model.GetValueAddedFeaturesAndFieldsResponse
import `in`.fenbelor.AppModules.vasmodule.model.GetValueAddedQuestionAnswerResponse
import `in`.fenbelor.AppModules.vasmodule.model.GetValueAddedServicesRequest
import `in`.fenbelor.AppModules.vasmodule.model.GetValueAddedServicesResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.CapitalInterface
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class VASViewModel @Inject
constructor(val apiService: SQCApiInterface,val apiCapitalService: CapitalInterface) : ViewModel(), BaseInterface {

    // Field-injected after construction; the services and segment-lead requests read it, so they
    // throw if called before injection.
    @Inject
    lateinit var appUtils: AppUtils
    var getValueAddedServicesResponse = MutableLiveData<GetValueAddedServicesResponse>()
    var getValueAddedFeaturesAndFieldsResponse = MutableLiveData<GetValueAddedFeaturesAndFieldsResponse>()
    // Plain field, not LiveData: it is replaced when the answer arrives and nothing is notified,
    // so readers must wait for that call to finish.
    var getValueAddedQuestionAnswerResponse = GetValueAddedQuestionAnswerResponse()
    var getLeadsBySegment = MutableLiveData<LoanLeadResponse>()
    // Shared by all four requests, so with two running, the first to finish or fail turns it off.
    var showProgress = MutableLiveData<Boolean>()
    // clear cancels tracked requests and keeps the set usable; dispose also makes any later add
    // dispose its item at once.
    protected val compositeDisposables: CompositeDisposable
    var addpropertyLeadRequest = AddPropertyLeadRequest()
    init {
        compositeDisposables = CompositeDisposable()
    }
    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        compositeDisposables.clear()
    }


    fun getValueAddedServices() {
        showProgress.value = true
        val request = GetValueAddedServicesRequest()
        // Missing user fields fall back to defaults instead of throwing, unlike getLeadsbySegment.
        request.apiAccessCode = appUtils.readUserData().apiAccessCode ?: ""
        request.userId = appUtils.readUserData().userData?.userId ?: 0
        request.sharerCode = appUtils.readUserData().userData?.cpCode ?: ""

        // Assigned by also before any callback runs: callbacks are posted to the main thread,
        // where this method runs since it sets LiveData values.
        lateinit var servicesDisposable: Disposable
        compositeDisposables.add(
            apiService.getValueAddedServices(Constant.GetValueAddedServices() , Constant.API_KEY , request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getValueAddedServicesResponse.value = it
                }, {
                    showProgress.value = false
                    // The error path clears all tracked requests, so other calls still in flight
                    // are cancelled too.
                    unsubscribe()
                }, {
                    Log.e("COMPLETED","TRUE")
                    showProgress.value = false
                    // remove disposes the finished subscription and drops it from the set; the
                    // other three requests stay tracked until clear or onCleared.
                    compositeDisposables.remove(servicesDisposable)
                })
                .also { servicesDisposable = it }
            )
    }

    // The result goes only to the listener, on the main thread; on error the listener is never
    // called and every tracked request is cancelled.
    fun getValueAddedFeaturesAndFields(id: Int , listener:(GetValueAddedFeaturesAndFieldsResponse)->Unit) {
        showProgress.value = true
        compositeDisposables.add(
            apiService.getValueAddedFeaturesAndFieldsResponse(Constant.GetValueAddedFeatures() , Constant.API_KEY , GetValueAddedFeaturesAndFieldsRequest(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    listener.invoke(it)
                }, {
                    showProgress.value = false
                    unsubscribe()
                }, {
                    Log.e("COMPLETED","TRUE")
                    showProgress.value = false
                })
        )
    }

    // Sends the id in the same request type as the features call; the result lands in
    // getValueAddedQuestionAnswerResponse.
    fun getValueAddedQuestionAnswer(id: Int) {
        showProgress.value = true
        compositeDisposables.add(
            apiService.getValueAddedQuestionAnswer(Constant.GetValueAddedQuestionAnswer() , Constant.API_KEY , GetValueAddedFeaturesAndFieldsRequest(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getValueAddedQuestionAnswerResponse = it
                }, {
                    showProgress.value = false
                    unsubscribe()
                }, {
                    Log.e("COMPLETED","TRUE")
                    showProgress.value = false
                })
        )
    }

    fun getLeadsbySegment(id:Int){
        showProgress.value = true
        val request = LoanLeadRequest();
        // These non-null assertions throw before anything is sent if the access code, user data or
        // user id is missing, with showProgress already true.
        request.apiAccessCode = appUtils.readUserData().apiAccessCode!!
        request.segment_id = id
        request.partner_id = appUtils.readUserData().userData?.userId!!
        compositeDisposables.add(
            apiCapitalService.getleadList(Constant.getLoanLeadData() , Constant.API_KEY , request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getLeadsBySegment.value = it
                }, {
                    showProgress.value = false
                    unsubscribe()
                }, {
                    Log.e("COMPLETED","TRUE")
                    showProgress.value = false
                })
        )
    }

    // dispose cancels every tracked request, so no callback writes to LiveData once the ViewModel
    // is gone.
    override fun onCleared() {
        compositeDisposables.dispose()
        compositeDisposables.clear()

        super.onCleared()
    }
}
