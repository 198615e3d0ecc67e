/*
 * Holds the state of an agent registration flow (country codes, question options, chosen locations
 * and user data) and turns it into a registration request sent through the injected API. Network
 * calls run on the io scheduler, and their results are posted on the main thread to LiveData
 * fields that observers read. Subscriptions go into one shared CompositeDisposable that
 * unsubscribe clears. setQuestions must run before the filter methods or callRegistrationApi, and
 * selectedCountry must be assigned before callRegistrationApi, because both are lateinit and throw
 * if read unset.
 */
package `in`.fenbelor.AppModules.Registration.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import `in`.fenbelor.AppModules.Login.model.CountryCodes
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.Registration.datamodel.UserData
import `in`.fenbelor.AppModules.Registration.model.LocationResponse
import `in`.fenbelor.AppModules.Registration.model.PicUploadResponse
import `in`.fenbelor.AppModules.Registration.model.Questions
import `in`.fenbelor.AppModules.Registration.model.RegistrationRequest
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

class RegistrationViewModel @Inject constructor(
    val apiService: SQCApiInterface
) : ViewModel(), BaseInterface {

    lateinit var countryCodes: List<CountryCodes.Country>
    var userData = UserData()
    var locationResponseData: MutableLiveData<LocationResponse> = MutableLiveData()
    var showProgressBar: MutableLiveData<Boolean> = MutableLiveData()

    lateinit var questionsList: MutableList<Questions.Question>
    /**
     * Order of insertion is kept, and addLocation rejects entries equal to one already present.
     */
    var selectedLocations = mutableListOf<LocationResponse.Data>()
    var registrationResponse: MutableLiveData<VerifyOtpAndRegistrationResponse> = MutableLiveData()
    var picUploadResponse: MutableLiveData<PicUploadResponse> = MutableLiveData()
    /**
     * Rebuilt from selectedLocations on every registration call.
     */
    private var agentServedList: MutableList<RegistrationRequest.AgentServedLocality> = mutableListOf()
    var compressedImageFile: MutableLiveData<File> = MutableLiveData()
    /**
     * Shared by both API calls, so unsubscribe cancels registration and location searches alike.
     */
    protected val compositeDisposables = CompositeDisposable()

    lateinit var verifyOtpResponse: VerifyOtpAndRegistrationResponse
    lateinit var selectedCountry: CountryCodes.Country
    fun setCountryCodes(countryCode: CountryCodes) {
        // A null country list becomes an empty list.
        countryCodes = countryCode.countries ?: listOf()
    }

    fun setQuestions(questions: Questions) {
        // Null questions give an empty list, so the filter methods then return empty results.
        questionsList = questions.questions as MutableList<Questions.Question>? ?: mutableListOf()
    }

    /**
     * Returns true only when the item was added. Equality comes from the Data type's equals, so an
     * equal item added twice returns false the second time.
     */
    fun addLocation(data: LocationResponse.Data): Boolean {
        return if (!selectedLocations.contains(data)) {
            selectedLocations.add(data)
            true
        } else false
    }

    fun deleteLocation(data: LocationResponse.Data) {
        selectedLocations.remove(data)
    }

    /**
     * Takes every question of type "listing" and maps each option with selected == true to its
     * refId, in question order. For example, two listing questions with one and two selected
     * options give three specializations. A question with null options adds nothing.
     */
    fun filterSpeacializations(): MutableList<RegistrationRequest.AgentSpecialization> {
        val filteredListings = mutableListOf<RegistrationRequest.AgentSpecialization>()
        questionsList.filter { it.type == "listing" }
            .forEach {
                it.options?.
                    filter { options -> options?.selected == true }
                    ?.mapTo(filteredListings){
                        RegistrationRequest.AgentSpecialization(refId = it?.refId)
                    }
            }
        return filteredListings
    }


    /**
     * Follows the same path as filterSpeacializations but reads questions of type "languages".
     */
    fun filterLanguages(): MutableList<RegistrationRequest.AgentLanguage> {
        val filteredLanguages = mutableListOf<RegistrationRequest.AgentLanguage>()
        questionsList.filter { it.type == "languages" }
            .forEach {
                it.options?.
                    filter { options ->
                        options?.selected == true
                    }
                    ?.mapTo(filteredLanguages) {option ->
                        RegistrationRequest.AgentLanguage(refId = option?.refId)
                    }
            }
        return filteredLanguages
    }

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        // clear disposes the current subscriptions but keeps the container usable, so later calls
        // can still subscribe.
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }

    fun callRegistrationApi(udId: String) {
        // Cleared first so a repeated call does not send the served localities twice.
        agentServedList.clear()
        for (data in selectedLocations) {
            agentServedList.add(RegistrationRequest.AgentServedLocality(data.refId))
        }
        // Hidden again in the error or completion callback, not when data arrives.
        showProgressBar.value = true
        val requestModel = RegistrationRequest().apply {
            agentBio = userData.userBio
            agentContactNumber = userData.mobileNumber
            agentCountryCode = userData.countryCode
            // A null locationId leaves the city id null.
            agentCityId = selectedCountry.locationId?.toInt()
            agentEmail = userData.email
            agentName = userData.fullName
            agentLanguage = filterLanguages()
            agentSpecialization = filterSpeacializations()
            this.udId = udId
            agentServedLocalities = agentServedList
        }
        subscribe(apiService.agentRegistration(
            Constant.agentRegistrationApi(),
            Constant.API_KEY,
            requestModel
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                    // Observers receive the response before completion hides the progress bar.
                    registrationResponse.value = it
                    Log.e("Data Received : ", Gson().toJson(it))
                },
                {
                    Log.e("Registration API ERROR", it.message)
                    showProgressBar.value = false
                },
                {
                    Log.e("COMPLETED", "TRUE")
                    showProgressBar.value = false
                    // All subscriptions are cleared on completion only when no compressed image
                    // file is set. Otherwise they stay in the container until unsubscribe is
                    // called elsewhere.
                    if (compressedImageFile.value == null) {
                        unsubscribe()
                    }
                }
            ))
    }

    fun callLocationsListApi(searchText: String) {
        // Declared lateinit before assignment so the completion lambda can refer to the disposable
        // returned by subscribe. That lambda runs later on the main thread, after the assignment.
        lateinit var locationDisposable: Disposable
        locationDisposable = apiService.fetchLocationList(Constant.locationListApi(), Constant.API_KEY, searchText)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                    locationResponseData.value = it
                    Log.e("Data Received : ", Gson().toJson(it))
                },
                { Log.e("ERROR", it.message) },
                {
                    Log.e("COMPLETED", "TRUE")
                    // Hidden here although this method never shows it.
                    showProgressBar.value = false
                    // This releases only this search's subscription; other calls still in flight
                    // are kept.
                    compositeDisposables.remove(locationDisposable)
                }
            )
        subscribe(locationDisposable)
    }

}
