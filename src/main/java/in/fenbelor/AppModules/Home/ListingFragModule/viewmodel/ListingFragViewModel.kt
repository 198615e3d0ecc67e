/*
 * Holds the state behind a home listings screen and runs its server calls. A paged list of
 * properties comes from ListingDataSourceFactory, which receives the shared request, the
 * disposable container and the status LiveData fields. refresh either builds that pipeline or
 * invalidates the current data source so it reloads with the latest request. Each action call
 * (delete, shortlist, report, closed status, most popular, location search) subscribes on the io
 * scheduler and delivers on the main thread. Each also toggles showProgress and publishes its
 * outcome into a LiveData field the screen observes; delete keeps its subscription in its own
 * container, cleared when the call ends.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.google.gson.Gson
import com.hadilq.liveevent.LiveEvent

import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.ListListingPaging.ListingDataSourceFactory
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ClosedPropertyRequest
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.DeleteListingRequest
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.DeleteListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingRequest
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListingFilterType
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.MostPopularListingRequest
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.MostPopularListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ReportPropertyRequest
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.MainFilters
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.ShortlistActionResponse
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.ShortlistPropertyRequest
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers.io

import javax.inject.Inject

/**
 * Built by injection with the API interface. appUtils is field-injected afterwards, so it must be
 * set before any call that reads user data.
 */
class ListingFragViewModel @Inject constructor(private val apiService: SQCApiInterface) : ViewModel(),
    BaseInterface {
    @Inject
    lateinit var appUtils: AppUtils
    /**
     * Assigned only by fetchDefaultLisitingWithoutFilters, so reading it earlier throws
     * UninitializedPropertyAccessException. refresh checks isInitialized before reusing it.
     */
    lateinit var listingPropertyList: LiveData<PagedList<ListListingResponse.MyProperty>>
    private val pageSize = 10
    /**
     * Shared with the data source factory, so page loads and most action calls sit in this one
     * container and are cancelled together by unsubscribe.
     */
    val compositeDisposables = CompositeDisposable()
    var locationId = 0
    var cityId = 0
    var countryId = 0
    val initialLoadingState = MutableLiveData<LoaderState>()
    var bottomSheetRendered = false
    var filterTypeList: ArrayList<ListingFilterType> = ArrayList()
    /**
     * Kept so refresh can reach the current data source and push a new request into it instead of
     * rebuilding the paged list.
     */
    private lateinit var listingSourceFactory: ListingDataSourceFactory

    lateinit var userData: VerifyOtpAndRegistrationResponse
    /**
     * Kept apart from compositeDisposables, so clearing the delete call does not cancel page loads
     * or other requests.
     */
    private val compositeDisposableForDeleteAction = CompositeDisposable()
    /**
     * Handed to the factory when the pipeline is built and passed again on each refresh. Callers
     * change what is listed by editing this object and then calling refresh.
     */
    var request: ListListingRequest = ListListingRequest()
    var mostPopularListingRequest: MostPopularListingRequest = MostPopularListingRequest()
    var mainFilterTypeList: ArrayList<MainFilters> = ArrayList()
    var apiError = MutableLiveData<String>()
    var trackEvent = MutableLiveData<Int>()
    val initialEmptyState = MutableLiveData<Boolean>()
    val deleteListingResponse = MutableLiveData<DeleteListingResponse>()
    val shortListingResponse = MutableLiveData<BaseResponse>()
    val showProgress = MutableLiveData<Boolean>()
    val scrollLoadingState = MutableLiveData<LoaderState>()
    /**
     * A LiveEvent, so each shortlist count reaches observers once instead of being replayed to a
     * newly attached observer.
     */
    var shortListActionExecuted = LiveEvent<Int>()
    var OnShortlistSuccess = MutableLiveData<Boolean>()
    var reportPropertyExecuted = MutableLiveData<Boolean>()
    var markPropertyClosedStatusExecuted = MutableLiveData<Boolean>()
    var listingLocationResponse = MutableLiveData<ListingLocationResponse>()
    var listingBuildingResponse = MutableLiveData<ListingLocationResponse>()
     var mostPopularListingResponse = MutableLiveData<MostPopularListingResponse>()
     var exclusiveBannerData = MutableLiveData<ListListingResponse.ExclusiveBanner>()
    var shortlistCount:Int? = 0
    var cityName = ""


    override fun unsubscribe() {
                // clear cancels the held subscriptions but, unlike dispose, leaves the container
                // usable for later calls, including new page loads.
                compositeDisposables.clear()
                Log.e(javaClass.canonicalName, "CLEARING DISPOSABLES")
    }

    /**
     * Disposables passed here are kept in compositeDisposables, so unsubscribe() cancels them.
     */
    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    fun fetchDefaultLisitingWithoutFilters() {
        listingSourceFactory = ListingDataSourceFactory(
                apiService = apiService,
                compositeDisposable = compositeDisposables,
            request = request,
            initialEmptyState = initialEmptyState,
            initialLoadingState = initialLoadingState,
            apiError = apiError,
            trackevent = trackEvent,
            scrollLoadingState = scrollLoadingState,
            exclusiveBannerData = exclusiveBannerData
            )
        // The first load and each following page are both two items, with no placeholders, so the
        // list grows two properties at a time as the user scrolls.
        val config = PagedList.Config.Builder()
                .setInitialLoadSizeHint(2)
                .setPageSize(2)
                .setEnablePlaceholders(false)
                .build()

        // The factory is cast to a DataSource.Factory keyed by Int. Each call assigns a new
        // LiveData, so an observer attached to the previous one must observe this new object to
        // see its pages.
        listingPropertyList = LivePagedListBuilder(listingSourceFactory as DataSource.Factory<Int, ListListingResponse.MyProperty>, config)
                .build()
    }

    fun refresh() {
        try {
            // The list is reused only when it exists and the factory has already produced a data
            // source. Otherwise, as on the first call, the whole pipeline is built from request.
            if (this::listingPropertyList.isInitialized && (this::listingSourceFactory.isInitialized && listingSourceFactory.listingDataSource != null)) {
                listingSourceFactory.setFilterRequest(request)
                // Invalidating makes the paged list ask the factory for a fresh data source, so
                // the next load runs after setFilterRequest has taken the current request.
                listingSourceFactory.listingDataSource!!.invalidate()
            } else {
                fetchDefaultLisitingWithoutFilters()
            }
        } catch (e: Exception) {
            // Any exception here is only printed, so a failed refresh leaves the current list as
            // it was.
            e.printStackTrace()
        }

    }

    /**
     * Holds delete subscriptions in their own container so they can be cleared without touching
     * page loads.
     */
    private fun subscribeDeleteAction(subscribedDisposable: Disposable) {
        compositeDisposableForDeleteAction.add(subscribedDisposable)
    }

    private fun unSubscribeDeleteAction() {
        // The size is logged before and after clearing to show how many delete subscriptions were
        // dropped.
        Log.e("Unsubscribing DEL:", compositeDisposableForDeleteAction.size().toString())
        compositeDisposableForDeleteAction.clear()
        Log.e("UNSUBSCRIBED DEL:", compositeDisposableForDeleteAction.size().toString())
    }

    fun deleteListings(propertyid: Int) {
        showProgress.value = true
        // readUserData must hold an access code; otherwise the !! throws before any request is
        // sent.
        val request = DeleteListingRequest(appUtils.readUserData().apiAccessCode!!, propertyid)
        val response = apiService.DeleteListingApi(Constant.deleteListingApi(), Constant.API_KEY, request)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(object : Consumer<DeleteListingResponse> {
                    override fun accept(t: DeleteListingResponse) {
                        // The response is published as received, and showProgress stays on until
                        // the completion callback runs.
                        deleteListingResponse.value = t
                        Log.e("DELETE : " ,  Gson().toJson(t))
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        apiError.value = t.message
                        Log.e("DEL ERROR", t.message)
                        showProgress.value = false
                        // Error and completion both clear the delete container, so the finished
                        // subscription is not kept after the call ends.
                        unSubscribeDeleteAction()
                    }
                }, object : Action {
                    override fun run() {
                        Log.e("DEL COMPLETED", "TRUE")
                        showProgress.value = false
                        unSubscribeDeleteAction()
                    }
                })
        subscribeDeleteAction(response)
    }

    /**
     * userAction is copied straight into the request, and the count shown afterwards comes from
     * the server's reply.
     */
    fun callShortListPropertyApi(item: ListListingResponse.MyProperty, userAction:Boolean) {
        showProgress.value = true
        val request = ShortlistPropertyRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode
        request.propertyId = item.propertyId
        request.userAction = userAction
        val response = apiService.shortListProperty(Constant.shortListPropertListingyApi(), Constant.API_KEY, request)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(object : Consumer<ShortlistActionResponse> {
                    override fun accept(t: ShortlistActionResponse) {
                        Log.e("Data Received : ", Gson().toJson(t))
                        // Only status 1 emits, carrying totalCount. Any other or null status ends
                        // with no event, so the screen sees only showProgress turn off.
                        if (t.status != null && t.status == 1) {
                            shortListActionExecuted.value = t.totalCount
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        showProgress.value = false
                        // The shared container is left alone here so page loads keep running.
                    }
                }, object : Action {
                    override fun run() {
                        Log.e("COMPLETED", "TRUE")
                        showProgress.value = false
                    }
                })
        // Goes into the shared container, so unsubscribe cancels a pending shortlist along with
        // page loads.
        subscribe(response)
    }

    fun callReportPropertyApi(item: ListListingResponse.MyProperty) {
        val request = ReportPropertyRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode
        request.propertyId = item.propertyId
        showProgress.value = true
        val response = apiService.reportProperty(Constant.reportProperty(), Constant.API_KEY, request)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(object : Consumer<BaseResponse> {
                    override fun accept(t: BaseResponse) {
                        Log.e("Data Received : ", Gson().toJson(t))
                        // A reply whose status is not 1 leaves reportPropertyExecuted unchanged,
                        // while an error sets it to false. The two outcomes differ only in whether
                        // the value changes.
                        if (t.status != null && t.status == 1) {
                            reportPropertyExecuted.value = true
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        reportPropertyExecuted.value = false
                        showProgress.value = false
                    }
                }, object : Action {
                    override fun run() {
                        Log.e("COMPLETED", "TRUE")
                        showProgress.value = false
                    }
                })
        subscribe(response)
    }

    fun callUpdatePropertyClosedStatus(status: String, propertyId:Int) {
        val request = ClosedPropertyRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode
        request.propertyId = propertyId
        // The device id is read from preferences under the key Udid and sent together with the new
        // status string.
        request.udid = appUtils.readStringFromPref("Udid")
        request.propStatus = status
        showProgress.value = true
        val response = apiService.updatePropertyClosedStatus(Constant.updatePropertyClosedStatusApi(), Constant.API_KEY, request)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(object : Consumer<BaseResponse> {
                    override fun accept(t: BaseResponse) {
                        Log.e("Data Received : ", Gson().toJson(t))
                        // As with reporting, a status other than 1 publishes nothing, and only an
                        // error publishes false.
                        if (t.status != null && t.status == 1) {
                            markPropertyClosedStatusExecuted.value = true
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        markPropertyClosedStatusExecuted.value = false
                        showProgress.value = false
                    }
                }, object : Action {
                    override fun run() {
                        Log.e("COMPLETED", "TRUE")
                        showProgress.value = false
                    }
                })
        subscribe(response)
    }

    fun getMostPopularListing() {
        // The shared request field is filled in place, so anything callers set on it beforehand is
        // sent along with these three values.
        mostPopularListingRequest.apiAccessCode = appUtils.readUserData().apiAccessCode
        mostPopularListingRequest.deviceType = "Android"
        mostPopularListingRequest.appVersion = "3.55"
        showProgress.value = true
        val response = apiService.getMostPopularListing(Constant.getMostPopularListing(), Constant.API_KEY, mostPopularListingRequest)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(object : Consumer<MostPopularListingResponse> {
                    override fun accept(t: MostPopularListingResponse) {
                        Log.e("Data Received : ", Gson().toJson(t))
                        // Replies whose status is not 1 are dropped without notice, and only
                        // showProgress reflects that the call ended.
                        if(t.status == 1)
                            mostPopularListingResponse.value = t
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        showProgress.value = false
                    }
                }, object : Action {
                    override fun run() {
                        Log.e("COMPLETED", "TRUE")
                        showProgress.value = false
                    }
                })
        subscribe(response)
    }


    fun callLocationApi(searchText: String, cityId: Int, isLocation: Boolean) {
        showProgress.value = true
        // isLocation picks the type flag sent to the server. true sends 0 and routes the reply to
        // listingLocationResponse, while false sends 1 and routes it to listingBuildingResponse.
        // The cityId parameter shadows the field of the same name.
        val response = apiService.getLocationOnAllListingCitySelection(Constant.callLocationApi(), Constant.API_KEY, searchText, cityId, if (isLocation) 0 else 1)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(object : Consumer<ListingLocationResponse> {
                    override fun accept(t: ListingLocationResponse) {
                        Log.e("Data Received : ", Gson().toJson(t))
                        if (isLocation) {
                            // postValue queues the update for the main thread. Because this
                            // callback already runs there, the value arrives on a later loop pass
                            // rather than at once.
                            listingLocationResponse.postValue(t)
                        } else {
                            listingBuildingResponse.postValue(t)
                        }
                        // Progress is cleared here as well as on completion, so it hides as soon
                        // as the reply arrives.
                        showProgress.value = false
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        showProgress.value = false
                    }
                }, object : Action {
                    override fun run() {
                        Log.e("COMPLETED", "TRUE")
                        showProgress.value = false
                    }
                })
        subscribe(response)
    }
}
