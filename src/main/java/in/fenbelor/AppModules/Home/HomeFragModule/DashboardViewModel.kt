/*
 * Loads the home screen's data from remote services and exposes it through LiveData fields that
 * the view observes. callCombineRequest runs the dashboard, exclusive-project and banner calls
 * together on the IO scheduler and posts all three results on the main thread. It also drives
 * showProgress and, when there is no network, noInternetError. userStoredData must hold the
 * logged-in user before any fetch, because the dashboard and project requests read it. The
 * combined call's subscription is kept in compositeDisposables, and unsubscribe clears it.
 */
package `in`.fenbelor.AppModules.Home.HomeFragModule

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.BannerRequest
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.BannerResponse
import `in`.fenbelor.AppModules.Home.model.DashboardResponseModel
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.model.NewProjectResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectListRequest
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.BaseViewModel
import `in`.fenbelor.Remote.NetManager
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Remote.SquareYardInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class DashboardViewModel @Inject constructor(
    val apiService: SquareYardInterface,
    private val service: SQCApiInterface,
    private val netManager: NetManager
) : BaseViewModel(netManager), BaseInterface {

    @Inject
    lateinit var appUtils: AppUtils
    /**
     * Shared project request that is reused and changed on every callExclusiveProjectApi call, so
     * values from earlier calls remain in it.
     */
    var exclusiveProjects = MutableLiveData<NewProjectResponse>()
    var request = ProjectListRequest()
    var userStoredData = MutableLiveData<VerifyOtpAndRegistrationResponse>()
    val showProgress = MutableLiveData<Boolean>()
    val compositeDisposables: CompositeDisposable = CompositeDisposable();
    var bannerResponse = MutableLiveData<BannerResponse>()
    var dashboardResponse = MutableLiveData<DashboardResponseModel>()
    var noInternetError = MutableLiveData<Boolean>()


    /**
     * Builds the dashboard request from userStoredData's access code; if userStoredData is empty
     * or has no code, !! throws before any stream is created.
     */
    fun getDashboardData(isRefresh:Boolean=false): Observable<DashboardResponseModel> {
        val request = DashboardRequest(
            apiAccessCode = userStoredData.value?.apiAccessCode!!,
            clearCache = 0
        )
        // clearCache is 1 on a refresh and 0 otherwise, so getDashboardData(true) sends 1 and the
        // plain call sends 0.
        if (isRefresh){
            request.clearCache = 1

        }
        return service.getDashboardData(
            Constant.homedashboard,
            Constant.API_KEY, request
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs a forced refresh of the dashboard only and writes the result to dashboardResponse. It
     * uses its own local CompositeDisposable, which is not tracked by subscribe/unsubscribe.
     */
    fun getDashboardRefreshData() {
        val compositeDisposable = CompositeDisposable()
        val request = DashboardRequest(
            apiAccessCode = userStoredData.value?.apiAccessCode!!,
            clearCache = 1
        )
        // Progress stays visible until the call either fails or completes.
        showProgress.value = true
        compositeDisposable.add(
            service.getDashboardData(
                Constant.homedashboard,
                Constant.API_KEY, request
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    dashboardResponse.value = it
                }, {
                    showProgress.value = false
                    compositeDisposable.dispose()
                    compositeDisposable.clear()

                }, {
                    showProgress.value = false
                    compositeDisposable.dispose()
                    compositeDisposable.clear()
                })
        )
    }


    /**
     * Builds the banner request from the stored user record in appUtils, not from userStoredData,
     * so it needs a saved record with an access code.
     */
    private fun callBannerApi(): Observable<BannerResponse> {
        val request = BannerRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode!!
        request.deviceType = "android"
        request.countryId = appUtils.readUserData().userData?.countryId
        request.appVersion = "3.55"

        return service.getBannerList(
            Constant.bannerList,
            Constant.API_KEY, request
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * isRefresh is passed to getDashboardData, so only the dashboard part can bypass the cache.
     */
    fun callCombineRequest(isRefresh:Boolean=false) {
        showProgress.value = true
        // Each source maps its own failure to an empty model, so zip still emits one Triple and a
        // single failed call does not drop the other two results. A missing network on the
        // dashboard call is passed on, so the error callback can report it.
        val combineRequest = Observable.zip(
            getDashboardData(isRefresh).onErrorResumeNext(io.reactivex.functions.Function<Throwable, Observable<DashboardResponseModel>> {
                if (it.message == Constant.NO_NETWORK_EXCEPTION) Observable.error(it)
                else Observable.just(DashboardResponseModel())
            }),
            callExclusiveProjectApi().onErrorReturn { NewProjectResponse() },
            callBannerApi().onErrorReturn { BannerResponse() },
            Function3 { pair1, pair2, pair3 ->
                return@Function3 Triple(pair1, pair2, pair3)
            }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The three LiveData fields are set one after another in this order, and each
                // fires its observers separately.
                dashboardResponse.value = it.first
                exclusiveProjects.value = it.second
                bannerResponse.value = it.third

            }, {
                // Progress is hidden in both the error and completion callbacks, so either way of
                // ending the stream clears it.
                showProgress.value = false
                Log.d("error dashboard", it.localizedMessage ?: "")
                if (it.message == Constant.NO_NETWORK_EXCEPTION) {
                    noInternetError.value = true

                }
            }, {
                Log.d("complete", "complete")
                showProgress.value = false
            })
        // Registering the subscription lets unsubscribe dispose an unfinished combined request.
        subscribe(combineRequest)
    }


    private fun callExclusiveProjectApi(): Observable<NewProjectResponse> {
        val lat =
            userStoredData.value?.userData?.latitude
        val long =
            userStoredData.value?.userData?.longitude


        // On the first call cityId is blank, so it is filled from the user's city and the user's
        // coordinates are sent. After that cityId is no longer blank, and later calls send lat and
        // lng as 0.0.
        if (request.cityId.isBlank()) {
            request.cityId =
                userStoredData.value?.userData?.dotComCityId.toString()
            request.lat = lat
            request.lng = long
            request.isExclusive = 1
            request.isFocus = 0
            request.isWhitelist = 0
        } else {
            request.lat = 0.0
            request.lng = 0.0
            request.isExclusive = 1
            request.isFocus = 0
            request.isWhitelist = 0
        }

        // Country id 8 also asks for focus projects
        if (userStoredData.value?.userData?.countryId == 8) {
            request.isFocus = 1
        }

        // This call goes through apiService, while the dashboard and banner calls use service.
        return apiService.getUpdatedExclusiveProjects(Constant.updatedExclusiveProjects, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }



    /**
     * Stores the value only when the stored record has userData and the status is neither null nor
     * empty. It then saves the whole user record again as JSON under KEY_AGENT_PROFILE.
     */
    fun savePremiumStatus(premiumstatus: String?) {
        val userDatas = appUtils.readUserData()
        if (userDatas.userData != null) {
            if (premiumstatus != null)
                if (premiumstatus.length != 0) {
                    userDatas!!.userData!!.premiumStatus = premiumstatus
                    appUtils.storeStringsInPref(
                        Constant.KEY_AGENT_PROFILE,
                        Gson()!!.toJson(userDatas)
                    )
                }
        }
    }

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    /**
     * clear disposes every tracked subscription but leaves the container usable for later
     * subscribe calls.
     */
    override fun unsubscribe() {
        compositeDisposables.clear()
    }

    override fun onCreate() {

    }

}
