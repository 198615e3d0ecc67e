/*
 * Holds the state behind the my-listing screen. It builds a paged list of properties and runs
 * one-off API calls through SQCApiInterface: delete, shortlist, report, mark closed and approval
 * status. fetchMyListings and fetchCollaborationListings both hand a MyListingDataSourceFactory
 * the shared request and the LiveData fields the screen observes. refresh and
 * refreshCollaborationListing then invalidate that source rather than rebuild it. Each one-off
 * call sets showProgressBar, subscribes on the io scheduler, delivers on the main thread and
 * removes its own disposable when done. Deletes use a separate CompositeDisposable, so
 * unsubscribe() does not cancel them.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.google.gson.Gson
import com.hadilq.liveevent.LiveEvent

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ClosedPropertyRequest
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.DeleteListingRequest
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.DeleteListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ReportPropertyRequest
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListPaging.MyListingDataSourceFactory
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.MainFilters
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.ShortlistActionResponse
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.ShortlistPropertyRequest
import `in`.fenbelor.AppModules.Home.listingApproval.UpdateListingApprovalStatusRequest
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.ArrayList

import javax.inject.Inject

/**
 * appUtils arrives by field injection. The caller must set userData before either fetch method,
 * because reading an unset lateinit throws UninitializedPropertyAccessException.
 */
class MyListingFragViewModel @Inject constructor(private val apiService: SQCApiInterface) :
    ViewModel(), BaseInterface {

    val deleteListingResponse = MutableLiveData<DeleteListingResponse>()
    private val compositeDisposables = CompositeDisposable()
    /**
     * This container holds only delete calls. It is cleared by unSubscribeDeleteAction and
     * disposed in onCleared.
     */
    private val compositeDisposableForDeleteAction = CompositeDisposable()
    /**
     * Only fetchCollaborationListings uses this value; fetchMyListings passes its own sizes.
     */
    private val pageSize = 10
    val initialLoadingState = MutableLiveData<LoaderState>()
    val initialEmptyState = MutableLiveData<Boolean>()
    var apiError = MutableLiveData<String>()
    var showProgressBar = MutableLiveData<Boolean>()
    var shortListActionExecuted = LiveEvent<Int>()
    var markPropertyClosedStatusExecuted = MutableLiveData<Boolean>()
    var reportPropertyExecuted = MutableLiveData<Boolean>()
    var OnShortlistSuccess = MutableLiveData<Boolean>()
    /**
     * This field and myListingPropertyList stay null until a fetch method runs. refresh checks
     * both to choose between invalidating and building.
     */
    var myListingDataSourceFactory: MyListingDataSourceFactory? = null
    var myListingPropertyList: LiveData<PagedList<ListListingResponse.MyProperty>>? = null

    var myListingPropertyListInitialised: Boolean = false
    val scrollLoadingState = MutableLiveData<LoaderState>()
    var shortlistCount: Int? = 0
    /**
     * viewStatus and profileViewedCpId are copied into request only by fetchCollaborationListings.
     */
    var viewStatus: Int? = 0
    var profileViewedCpId: Int? = 0
    /**
     * setRequestAccordingToIndex maps values 0 to 4 onto request filters.
     */
    var filterIndex: Int = 0
    var getData: String? = ""
    var mainFilterTypeList = ArrayList<MainFilters>()

    @Inject
    lateinit var appUtils: AppUtils

    lateinit var userData: VerifyOtpAndRegistrationResponse
    /**
     * fetchMyListings replaces this object. fetchCollaborationListings mutates the existing one,
     * so fields set by earlier calls carry over into it.
     */
    var request: MyListingRequest? = MyListingRequest()

    var userId: Int? = 0
    var usertType: String? = ""
    /**
     * These defaults (-1 and "-1") are copied into the request by fetchMyListings.
     */
    var status: Int = -1
    var remarks: String = ""
    var listingType: String = "-1"

    var listingApprovalRes = MutableLiveData<BaseResponse>()

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    /**
     * clear() disposes every call added so far but leaves the container usable. This container is
     * also passed to MyListingDataSourceFactory, so calling it also disposes any paging requests
     * held in it.
     */
    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }

    override fun onCleared() {
        // A disposed container cannot be reused, and anything added to it later is disposed at
        // once.
        compositeDisposables.dispose()
        compositeDisposableForDeleteAction.dispose()
        super.onCleared()
    }

    private fun subscribeDeleteAction(subscribedDisposable: Disposable) {
        compositeDisposableForDeleteAction.add(subscribedDisposable)
    }

    private fun unSubscribeDeleteAction() {
        Log.e("Unsubscribing DEL:", compositeDisposableForDeleteAction.size().toString())
        // clear() disposes every call in the delete container, not only the one whose callback
        // called it.
        compositeDisposableForDeleteAction.clear()
        Log.e("UNSUBSCRIBED DEL:", compositeDisposableForDeleteAction.size().toString())
    }


    /**
     * Both filters are reset first, then one is set. For example, index 2 gives status 0 and
     * listingType "", while index 4 gives status -1 and listingType "0". Any index outside 0..4
     * keeps the reset values. Nothing happens if request is null.
     */
    public fun setRequestAccordingToIndex() {
        this.request?.status = -1
        this.request?.listingType = ""

        when (filterIndex) {
            0 -> {
                this.request?.status = -1
            }
            1 -> {
                this.request?.status = 1
            }
            2 -> {
                this.request?.status = 0
            }
            3 -> {
                this.request?.listingType = "1"
            }
            4 -> {
                this.request?.listingType = "0"
            }
        }
    }

    fun fetchMyListings() {
        // A fresh request is built on each call, so filters set earlier on request are replaced by
        // the status and listingType fields.
        request = MyListingRequest()
        this.request?.apiAccessCode = userData.apiAccessCode
        this.request?.createdBy = userId
        this.request?.userType = usertType
        this.request?.status = status
        this.request?.remarks = "CONNECT"
        this.request?.listingType = listingType

        // The factory is handed the same LiveData objects the screen observes, along with the
        // shared disposable container.
        myListingDataSourceFactory = MyListingDataSourceFactory(
            apiService,
            compositeDisposables,
            request!!,
            initialLoadingState,
            initialEmptyState,
            apiError,
            scrollLoadingState,
            getData
        )

        // These are hints to the data source: about 3 items for the first load and 2 for each
        // later one. With placeholders off, the list holds only loaded items.
        val config = PagedList.Config.Builder()
            .setInitialLoadSizeHint(3)
            .setPageSize(2)
            .setEnablePlaceholders(false)
            .build()

        // Each call creates a new LiveData object, so observers of the previous one must
        // re-observe this field.
        myListingPropertyList =
            LivePagedListBuilder(myListingDataSourceFactory!!, config).build()

    }


    fun deleteListings(propertyid: Int) {

        // The bar is cleared only in the error or completion callbacks, never when the response
        // arrives.
        showProgressBar.value = true

        // The !! throws a NullPointerException before any request if the stored user has no access
        // code.
        val deleteListingRequest =
            DeleteListingRequest(appUtils.readUserData().apiAccessCode!!, propertyid)

        // The onNext callback only publishes the response; hiding the bar and cleanup happen on
        // error or completion.
        val disposable = apiService
            .DeleteListingApi(Constant.deleteListingApi(), Constant.API_KEY, deleteListingRequest)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { deleteListingResponse: DeleteListingResponse ->

                    this.deleteListingResponse.value = deleteListingResponse
                    Log.e("DELETE : ", Gson().toJson(deleteListingResponse))

                }, Consumer { e ->

                    if (!e.message.isNullOrBlank()) {
                        apiError.value = e.message
                        Log.e("DEL ERROR", e.message)
                    }
                    showProgressBar.value = false
                    unSubscribeDeleteAction()

                }, Action {
                    Log.e("DEL COMPLETED", "TRUE")
                    Log.e("DEL COMPLETED", "TRUE")
                    showProgressBar.value = false
                    unSubscribeDeleteAction()
                })

        // The callbacks are posted to the main looper, so they run after this add even if the
        // response is fast.
        subscribeDeleteAction(disposable)

    }

    fun refresh() {
        try {
            // Both fields must be set before the source is invalidated. LivePagedListBuilder then
            // asks the factory for a new data source, and loading restarts with the current
            // request. If the factory has no source yet, the safe call does nothing.
            if (myListingPropertyList != null && myListingDataSourceFactory != null)
                    myListingDataSourceFactory?.myListPagingDataSource?.invalidate()
            else
                fetchMyListings()
        }catch (e: Exception){}

    }

    /**
     * This works like refresh, but when nothing is built yet it builds the collaboration list.
     */
    fun refreshCollaborationListing() {
        try {
            if (myListingPropertyList != null && myListingDataSourceFactory != null)
                myListingDataSourceFactory?.myListPagingDataSource?.invalidate()
            else
                fetchCollaborationListings()
        }catch (e: Exception){}
    }

    fun callShortListPropertyApi(item: ListListingResponse.MyProperty, userAction: Boolean) {
        showProgressBar.value = true
        val request = ShortlistPropertyRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode
        request.propertyId = item.propertyId
        request.userAction = userAction
        // The variable is lateinit so the callbacks can remove their own subscription. They run
        // later on the main thread, after the assignment, because setting showProgressBar.value
        // already requires the main thread.
        lateinit var disposable: Disposable
        disposable = apiService
            .shortListProperty(Constant.shortListPropertListingyApi(), Constant.API_KEY, request)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { response: ShortlistActionResponse? ->
                    Log.e("Data Received : ", Gson().toJson(response))
                    // Only status 1 pushes totalCount to the event. Any other status emits
                    // nothing, though the bar still hides on completion.
                    if (response?.status != null && response.status == 1) {
                        shortListActionExecuted.value = response.totalCount
                    }
                }, Consumer { e ->
                    Log.e(" ERROR", e.message)
                    showProgressBar.value = false
                    // remove() both disposes the subscription and drops it, so finished calls do
                    // not accumulate in the shared container.
                    compositeDisposables.remove(disposable)
                }, Action {
                    Log.e("COMPLETED", "TRUE")
                    showProgressBar.value = false
                    compositeDisposables.remove(disposable)
                })

        subscribe(disposable)
    }

    fun callReportPropertyApi(item: ListListingResponse.MyProperty) {
        val request = ReportPropertyRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode
        request.propertyId = item.propertyId
        showProgressBar.value = true
        lateinit var disposable: Disposable
        disposable = apiService
            .reportProperty(Constant.reportProperty(), Constant.API_KEY, request)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { response: BaseResponse ->
                    Log.e("Data Received : ", Gson().toJson(response))
                    // Success is signalled only on status 1. A non-1 status posts nothing; false
                    // is posted only when the call errors.
                    if (response.status != null && response.status == 1) {
                        reportPropertyExecuted.value = true
                    }
                }, Consumer { e ->
                    Log.e(" ERROR", e.message)
                    reportPropertyExecuted.value = false
                    showProgressBar.value = false
                    compositeDisposables.remove(disposable)

                }, Action {
                    Log.e("COMPLETED", "TRUE")
                    showProgressBar.value = false
                    compositeDisposables.remove(disposable)

                }
            )
        subscribe(disposable)
    }

    fun callUpdatePropertyClosedStatus(status: String, propertyId: Int) {

        val updatePropertyClosedStatusRequest = ClosedPropertyRequest()

        updatePropertyClosedStatusRequest.apiAccessCode = appUtils.readUserData().apiAccessCode
        updatePropertyClosedStatusRequest.propertyId = propertyId
        // The udid is read from the preference key "Udid" and sent with the closed status.
        updatePropertyClosedStatusRequest.udid = appUtils.readStringFromPref("Udid")
        updatePropertyClosedStatusRequest.propStatus = status


        showProgressBar.value = true

        lateinit var disposable: Disposable
        disposable = apiService
            .updatePropertyClosedStatus(
                Constant.updatePropertyClosedStatusApi(),
                Constant.API_KEY,
                updatePropertyClosedStatusRequest
            )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { response: BaseResponse ->
                    Log.e("Data Received : ", Gson().toJson(response))
                    // As with reporting, true means status 1, and false is posted only on a
                    // transport or parse error.
                    if (response.status != null && response.status == 1) {
                        markPropertyClosedStatusExecuted.value = true
                    }
                }, Consumer { e ->
                    Log.e(" ERROR", e.message)
                    markPropertyClosedStatusExecuted.value = false
                    showProgressBar.value = false
                    compositeDisposables.remove(disposable)
                }, Action {
                    Log.e("COMPLETED", "TRUE")
                    showProgressBar.value = false
                    compositeDisposables.remove(disposable)
                }
            )

        subscribe(disposable)

    }

    fun callUpdateListingStatus(status: String, propertyId: Int, remarks: String, listener: (BaseResponse) -> Unit) {

        val updatePropertyClosedStatusRequest = UpdateListingApprovalStatusRequest()
        updatePropertyClosedStatusRequest.propertyId = propertyId
        // The !! on this chain throws a NullPointerException before the progress bar shows if no
        // stored user or userId exists.
        updatePropertyClosedStatusRequest.createdBy = appUtils.readUserData().userData?.userId?.toString()!!
        updatePropertyClosedStatusRequest.status = status
        updatePropertyClosedStatusRequest.remarks = remarks

        showProgressBar.value = true

        lateinit var disposable: Disposable
        disposable = apiService
            .updatePropertyStatus(
                Constant.agencyHeadApproval(),
                Constant.API_KEY,
                updatePropertyClosedStatusRequest
            )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { response: BaseResponse ->
                    if (response.status != null && response.status == 1) {
                        // The listener runs only for status 1. Any other status reaches neither
                        // the listener nor apiError; only the bar is hidden on completion.
                        listener(response)
                    }
                }, Consumer { e ->
                    Log.e(" ERROR", e.message)
                    apiError.value = e.message
                    showProgressBar.value = false
                    compositeDisposables.remove(disposable)
                }, Action {
                    Log.e("COMPLETED", "TRUE")
                    showProgressBar.value = false
                    compositeDisposables.remove(disposable)
                }
            )

        subscribe(disposable)

    }

    fun fetchCollaborationListings() {
        // request!! throws if request was set to null. Otherwise the existing object is mutated,
        // keeping status, listingType and other values set earlier.
        request!!.apiAccessCode = userData.apiAccessCode
        request!!.viewStatus = viewStatus
        request!!.profileViewedCpId = profileViewedCpId

        myListingDataSourceFactory = MyListingDataSourceFactory(
            apiService,
            compositeDisposables,
            request!!,
            initialLoadingState,
            initialEmptyState,
            apiError,
            scrollLoadingState,
            getData
        )

        // Only the page size is given, so the Paging default initial hint of three pages applies:
        // 3 × 10 = 30 items first.
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setEnablePlaceholders(false)
            .build()

        myListingPropertyList =
            LivePagedListBuilder(myListingDataSourceFactory!!, config).build()
    }

}
