/*
 * Holds the state for a project listing screen and runs its network calls: project lists,
 * city-wise filter data, the list of project cities, and an interest email about one project. Each
 * call method fills a request, starts an RxJava call on the io scheduler, delivers results on the
 * main thread into a LiveData, and toggles showProgress around it. Every subscription is added to
 * compositeDisposables through subscribe and removed when it errors or completes, so the composite
 * holds only calls still in flight. userStoredData must be set before any call method runs, and
 * request.cityId keeps its value across calls.
 */
package `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.hadilq.liveevent.LiveEvent

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ProjectFilterType
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.model.NewProjectResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectCityFilterResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectListRequest
import `in`.fenbelor.AppModules.NewProjectsModule.model.SendMailSQCAdminRequest
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Remote.SquareYardGlobalInterface
import `in`.fenbelor.Remote.SquareYardInterface
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Dependencies are injected: apiService serves the list and filter calls,
 * squareYardGlobalInterface the city list, and apiInterface the email call. Implementing
 * BaseInterface gives the subscribe and unsubscribe overrides that manage the composite below.
 */
class NewProjectViewModel @Inject constructor(
    private val apiService: SquareYardInterface,
    val apiInterface: SQCApiInterface,
    val squareYardGlobalInterface: SquareYardGlobalInterface
) : ViewModel(), BaseInterface {
    /**
     * Owns every in-flight subscription; unsubscribe clears it for reuse, while onCleared disposes
     * it for good.
     */
    val compositeDisposables: CompositeDisposable = CompositeDisposable()
    var filterBottomSheetRendered = false
    var cityBottomSheetRendered = false
    var projectFilterResponse: MutableLiveData<NewProjectFilterResponse> = MutableLiveData()
    var exclusiveProjects: MutableLiveData<NewProjectResponse> = MutableLiveData()
    var apiError: MutableLiveData<String> = MutableLiveData()
    /**
     * Set true at the start of each call and false only on error or completion, so it stays true
     * while a response is handled until the stream completes.
     */
    val showProgress: MutableLiveData<Boolean> = MutableLiveData()
    var projectFilterTypeList = ArrayList<ProjectFilterType>()
    var projectCityFilterResponse: MutableLiveData<ProjectCityFilterResponse> = MutableLiveData()
    /**
     * A LiveEvent rather than MutableLiveData, so each email confirmation is handed to an observer
     * once instead of being replayed to it later.
     */
    val emailActionExecuted: LiveEvent<Boolean> = LiveEvent()
    var isCityChange: Boolean = false
    var subLocations: List<NewProjectFilterResponse.SUBLOCATION> = ArrayList()
    /**
     * Shared by callExclusiveProjectApi, fetchProperties and callProjectFilterDataApi; its cityId
     * survives between calls and decides the branch taken in the next list call.
     */
    var request = ProjectListRequest()
    /**
     * This flag, isWhitelist and isFocus are copied into request on every list call, so a change
     * takes effect on the next call, not on one already running.
     */
    var isExclusive = 0
    var cityId: String = ""
    var changeColor = MutableLiveData<Int>()
    var isWhitelist = 1
    var isFocus = 1
    /**
     * Must be assigned before any call method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userStoredData: VerifyOtpAndRegistrationResponse
    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
        // The logged size is the number of calls currently tracked, since each finished call
        // removes itself from the composite.
        Log.e("ADDING DISPOSABLE", compositeDisposables.size().toString() + "")
    }



    override fun unsubscribe() {
        Log.e("UNSUBSCRIB DISPOSABLE", compositeDisposables.size().toString() + "")
        // clear() disposes every tracked call and empties the set but leaves the composite usable,
        // so later calls can still be added.
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED DISPOSABLE", compositeDisposables.size().toString() + "")
        Log.e(javaClass.canonicalName, "CLEARING DISPOSABLES")
    }

    /**
     * Loads the project list for request.cityId into exclusiveProjects. Example: on a first call
     * with cityId blank, cityId becomes the user's city and lat/lng the user's own coordinates; a
     * second call finds cityId already set and sends the work coordinates instead.
     */
    fun callExclusiveProjectApi() {
        Log.e("userdata is : ", userStoredData.toString())
        var lati = userStoredData.userData?.latitude
        var longi = userStoredData.userData?.longitude

        showProgress.value = true
        // No city chosen yet: use the user's city and location, otherwise the work location
        if (request.cityId.isNullOrBlank()){
            request.cityId = userStoredData.userData?.dotComCityId.toString()
            request.lat= lati
            request.lng= longi
            request.isExclusive= isExclusive
            request.isFocus= isFocus
            request.isWhitelist= isWhitelist
        }
        else {
            request.lat= userStoredData.userData?.workLatitude
            request.lng= userStoredData.userData?.workLongitude
            request.isExclusive= isExclusive
            request.isFocus= isFocus
            request.isWhitelist= isWhitelist
        }
        // Declared before assignment so the callbacks can remove this subscription; they are
        // delivered on the main thread only after this main-thread method returns, by which time
        // disposable holds the subscription.
        var disposable: Disposable? = null
        disposable = apiService.getUpdatedExclusiveProjects(Constant.getUpdatedExclusiveProjects(),request)
            .subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).
            subscribe(
                { result ->
                    if (result.status == "1") {
                        // Only a status of "1" reaches observers; any other status is dropped
                        // without posting an error.
                        exclusiveProjects.value = result
                    }
                },
                { error ->
                    showProgress.value = false
                    // Falls back to toString() when the throwable has no message, so observers
                    // always receive non-null error text.
                    apiError.value = error.message ?: error.toString()
                    if (!error.message.isNullOrBlank()) {
                        Log.e(" ERROR", error.message!!)
                    }
                    // remove() drops only this call from the composite, so any other request
                    // still running keeps going.
                    disposable?.let { compositeDisposables.remove(it) }
                },
                {
                    showProgress.value = false
                    Log.e("COMPLETED", "TRUE")
                    disposable?.let { compositeDisposables.remove(it) }
                })
            .apply {
                // Inside apply, this is the new Disposable, and subscribe resolves to the
                // ViewModel's own override, which adds it to compositeDisposables.
                subscribe(this)
            }
    }







    /**
     * Same flow as callExclusiveProjectApi through a different apiService method, but it never
     * sets lat or lng, so request keeps whatever coordinates an earlier call stored; results also
     * go to exclusiveProjects.
     */
    fun fetchProperties() {
        showProgress.value = true
        if (request.cityId.isNullOrBlank()){
            request.cityId = userStoredData.userData?.dotComCityId.toString()
            request.isExclusive= isExclusive
            request.isFocus= isFocus
            request.isWhitelist= isWhitelist
        }
        else {
            request.isExclusive= isExclusive
            request.isFocus= isFocus
            request.isWhitelist= isWhitelist
        }

        var disposable: Disposable? = null
        disposable = apiService.fetchProperties(Constant.getUpdatedExclusiveProjects(),request)
            .subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).
            subscribe(
                { result ->
                    if (result.status == "1") {
                        exclusiveProjects.value = result
                    }
                },
                { error ->
                    showProgress.value = false
                    apiError.value = error.message ?: error.toString()
                    if (!error.message.isNullOrBlank()) {
                        Log.e(" ERROR", error.message!!)
                    }
                    disposable?.let { compositeDisposables.remove(it) }
                },
                {
                    showProgress.value = false
                    Log.e("COMPLETED", "TRUE")
                    disposable?.let { compositeDisposables.remove(it) }
                })
            .apply {
                subscribe(this)
            }
    }

    fun callProjectFilterDataApi() {
        showProgress.value = true

        var disposable: Disposable? = null
        // toInt() runs before the call starts, so request.cityId must already hold a numeric
        // string such as "12"; a blank or non-numeric value throws NumberFormatException here and
        // showProgress stays true.
        disposable = apiService.getProjectFilterCityWise(request.cityId.toInt()).subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe(
            { result ->
                projectFilterResponse.value = result
            },
            { error ->
                showProgress.value = false
                apiError.value = error.message ?: error.toString()
                if (!error.message.isNullOrBlank()) {
                    Log.e(" ERROR", error.message!!)
                }
                disposable?.let { compositeDisposables.remove(it) }
            },
            {
                showProgress.value = false
                Log.e("COMPLETED", "TRUE")
                disposable?.let { compositeDisposables.remove(it) }
            })
            .apply {
                subscribe(this)
            }
    }

    /**
     * Takes no parameters from request and posts every response, without a status check, to
     * projectCityFilterResponse.
     */
    fun callProjectCityFilterDataApi() {
        showProgress.value = true

        var disposable: Disposable? = null
        disposable = squareYardGlobalInterface.getProjectCities().subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe(
            { result ->
                projectCityFilterResponse.value = result
            },
            { error ->
                showProgress.value = false
                apiError.value = error.message ?: error.toString()
                if (!error.message.isNullOrBlank()) {
                    Log.e(" ERROR", error.message!!)
                }
                disposable?.let { compositeDisposables.remove(it) }
            },
            {
                showProgress.value = false
                Log.e("COMPLETED", "TRUE")
                disposable?.let { compositeDisposables.remove(it) }
            })
            .apply {
                subscribe(this)
            }
    }


    /**
     * Builds a fresh request local to this call, which shadows the shared list request field;
     * interested maps to interestStatus 1 for true and 0 for false.
     */
    fun callEmailApi(projectId: Int, projectName: String, cityName: String, interested: Boolean) {
        showProgress.value = true
        var request = SendMailSQCAdminRequest()
        // apiAccessCode must be non-null, or !! throws here after showProgress was already set
        // true.
        request.apiAccessCode = userStoredData.apiAccessCode!!
        request.projectName = projectName
        request.projectId = projectId
        request.cityName = cityName
        request.interestStatus = if (interested)1 else 0
        var disposable: Disposable? = null
        disposable = apiInterface.sendProjectEmail(
            Constant.getProjectMail(),Constant.API_KEY
            ,request
        ).subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe(
            { result ->
                if (result.status == 1) {
                    // This response reports status as a number, unlike the string "1" checked by
                    // the list calls; only 1 fires emailActionExecuted.
                    emailActionExecuted.value = true
                }

            },
            { error ->
                showProgress.value = false
                apiError.value = error.message ?: error.toString()
                if (!error.message.isNullOrBlank()) {
                    Log.e(" ERROR", error.message!!)
                }
                disposable?.let { compositeDisposables.remove(it) }
            },
            {
                showProgress.value = false
                Log.e("COMPLETED", "TRUE")
                disposable?.let { compositeDisposables.remove(it) }
            })
            .apply {
                subscribe(this)
            }
    }

    /**
     * Runs when the ViewModel is finished with; clear() then dispose() cancels any call still
     * running, and after dispose() any disposable added later is disposed at once.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposables.clear()
        compositeDisposables.dispose()
    }


}
