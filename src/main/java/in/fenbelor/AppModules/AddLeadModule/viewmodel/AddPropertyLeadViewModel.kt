/*
 * Fetches country codes, cities for a location and project names for a location and device id, and
 * submits a property lead. Each call is one RxJava chain that runs on the io scheduler and
 * delivers on the main thread. Results go into separate LiveData fields that the screen observes,
 * and error messages go to apiError. showProgress turns true when a call starts and false only in
 * its error or completion handler. addPropertyLead sends the object held in
 * addpropertyLeadRequest, so that object is filled in before the call.
 */
package `in`.fenbelor.AppModules.AddLeadModule.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import `in`.fenbelor.AppModules.AddLeadModule.model.AddPropertyLeadRequest
import `in`.fenbelor.AppModules.AddLeadModule.model.AddPropertyLeadResponse
import `in`.fenbelor.AppModules.AddLeadModule.model.CountryCodeResponse
import `in`.fenbelor.AppModules.AddLeadModule.model.LeadCityResponse
import `in`.fenbelor.AppModules.AddLeadModule.model.ProjectNameRequest
import `in`.fenbelor.AppModules.AddLeadModule.model.PropertyLeadCityRequest
import `in`.fenbelor.AppModules.AddLeadModule.model.PropertyLeadProject
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingRequest
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * The API service comes in through constructor injection, while appUtils is set afterwards by
 * field injection.
 */
class AddPropertyLeadViewModel @Inject
constructor(private val apiService: SQCApiInterface) : ViewModel(), BaseInterface {

    // getCityBasedOnCountry and getProjects read the stored user's apiAccessCode through this
    // field, so they must not run before injection has set it.
    @Inject
    lateinit var appUtils: AppUtils
    var cityId: Int = 0
    val compositeDisposables = CompositeDisposable()
    var request = ListListingRequest()
    // Throwable.message can be null, so observers of apiError may receive null.
    var apiError: MutableLiveData<String> = MutableLiveData()
    val showProgress = MutableLiveData<Boolean>()
    val addPropertyLeadResponse = MutableLiveData<AddPropertyLeadResponse>()
    val getProjectNameResponse = MutableLiveData<PropertyLeadProject>()
    val getLeadCountryCodeResponse = MutableLiveData<CountryCodeResponse>()
    val getLeadCity = MutableLiveData<LeadCityResponse>()
    // addPropertyLead posts this object exactly as it stands, so every field must be set before
    // that call.
    var addpropertyLeadRequest = AddPropertyLeadRequest()
    // clear() disposes whatever the set holds but leaves it usable for later additions, which
    // dispose() would not. Every error and completion handler below calls this method.
    override fun unsubscribe() {
        compositeDisposables.clear()
        Log.e(javaClass.canonicalName, "CLEARING DISPOSABLES")
    }

    fun getCountryCode() {
        // The success handler never resets the progress flag, so it stays true until the error or
        // completion callback runs.
        showProgress.value = true
        val disposable1 = apiService.getLeadCountryCodes(Constant.getLeadCountryCode(), Constant.API_KEY, "Connect")
                .subscribeOn(Schedulers.io()) //Background
                .observeOn(AndroidSchedulers.mainThread()) // UI
                .subscribe({ result ->
                    getLeadCountryCodeResponse.value = result
                    // This serialises the whole response with Gson only for logging, on the main
                    // thread.
                    Log.e("GET COUNTRYCODE : ", Gson().toJson(result))
                }, { error ->
                    apiError.value = error.message
                    Log.e("GET COUNTRYCODE ERROR", error.message)
                    showProgress.value = false
                    // A failed call ends here and does not reach the completion handler, so
                    // progress must also be reset in this branch.
                    unsubscribe()

                }, { Log.e("GET COUNTRYCODE COMPLT", "TRUE")
                    showProgress.value = false
                    unsubscribe() })
        subscribe(disposable1)
    }

    fun getCityBasedOnCountry(locationId: Int) {
        showProgress.value = true
        // This local variable shadows the ListListingRequest field named request, so that field
        // stays unchanged.
        val request = PropertyLeadCityRequest()
        request.fromSource = "Connect"
        request.locationId = locationId
        // If readUserData() returns null, the !! throws here, after showProgress has already been
        // set to true.
        request.apiAccessCode = appUtils.readUserData()!!.apiAccessCode
        val disposable1 = apiService.getLeadCity(Constant.getLeadCity(), Constant.API_KEY, request)
                .subscribeOn(Schedulers.io()) //Background
                .observeOn(AndroidSchedulers.mainThread()) // UI
                .subscribe({ result ->
                    getLeadCity.value = result
                    Log.e("DELETE : ", Gson().toJson(result))
                }, { error ->
                    apiError.value = error.message
                    Log.e("DEL ERROR", error.message)
                    showProgress.value = false
                    unsubscribe()

                }, {
                    Log.e("DEL COMPLETED", "TRUE")
                    showProgress.value = false
                    unsubscribe()
                })
        subscribe(disposable1)
    }

    // udid is sent as given, together with the location id and the stored apiAccessCode.
    fun getProjects(locationId: Int, udid: String) {
        showProgress.value = true
        val request = ProjectNameRequest()
        request.fromSource = "Connect"
        request.apiAccessCode = appUtils.readUserData()!!.apiAccessCode
        request.udid = udid
        request.locationId = locationId
        // Like the other calls, this result lands in its own LiveData, getProjectNameResponse, so
        // project, city and country results never overwrite each other.
        val disposable1 = apiService.getProjects(Constant.getLeadProjects(), Constant.API_KEY, request)
                .subscribeOn(Schedulers.io()) //Background
                .observeOn(AndroidSchedulers.mainThread()) // UI
                .subscribe({ result ->
                    getProjectNameResponse.value = result
                    Log.e("GET PROJECT : ", Gson().toJson(result))
                }, { error ->
                    apiError.value = error.message
                    Log.e("GET PROJECT ERROR", error.message)
                    showProgress.value = false
                    unsubscribe()

                }, {
                    Log.e("GET PROJECT COMPLETED", "TRUE")
                    showProgress.value = false
                    unsubscribe()
                })
        subscribe(disposable1)
    }

    // This method builds no request of its own. It sends addpropertyLeadRequest, which the caller
    // has filled in beforehand.
    fun addPropertyLead() {
        showProgress.value = true
        val disposable1 = apiService.addPropertyLead(Constant.addPropertyLead(), Constant.API_KEY, addpropertyLeadRequest)
                .subscribeOn(Schedulers.io()) //Background
                .observeOn(AndroidSchedulers.mainThread()) // UI
                .subscribe({ result ->
                    addPropertyLeadResponse.value = result
                    Log.e("Add LEAD : ", Gson().toJson(result))
                }, { error ->
                    apiError.value = error.message
                    // The error path sets apiError and resets progress, but it leaves
                    // addPropertyLeadResponse unchanged.
                    showProgress.value = false
                    unsubscribe()
                }, {
                    showProgress.value = false
                    Log.e("Add LEAD COMPLETED", "TRUE")
                    unsubscribe()
                })
        subscribe(disposable1)
    }


    // Each request method passes the Disposable it created to this method. The body is empty.
    override fun subscribe(subscribedDisposable: Disposable) {
    }
}
