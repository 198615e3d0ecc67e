/*
 * Pages through a user's collaboration listings and runs per-listing actions against the remote
 * API. fetchMyListings connects a paging data source factory to a LiveData of PagedList, and
 * refresh either builds that list or invalidates its current source. The delete, shortlist, report
 * and closed-status calls each raise showProgressBar, run on the IO scheduler, deliver on the main
 * thread and report back through their own MutableLiveData. Delete subscriptions are held apart
 * from the paging and other calls, and onCleared clears both containers. request and userData must
 * be set before the list is first fetched.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.google.gson.Gson

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ClosedPropertyRequest
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.DeleteListingRequest
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.DeleteListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ReportPropertyRequest
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList.CollaborationListPaging.CollaborationListingDataSourceFactory
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.ShortlistPropertyRequest
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * apiService comes through the constructor, while appUtils is field-injected, so the action
 * methods that read the access code through appUtils work only after injection has filled it.
 */
class CollaborationViewModel @Inject constructor(private val apiService: SQCApiInterface): ViewModel(), BaseInterface {

    /**
     * Shared with the paging data source factory and with the shortlist, report and closed-status
     * calls, so clearing it also disposes any page load still in flight.
     */
    private val compositeDisposables = CompositeDisposable()
    /**
     * Holds only delete calls, so a finished delete can clear it without touching paging or the
     * other requests.
     */
    private val compositeDisposableForDeleteAction = CompositeDisposable()


    var myListingPropertyListInitialised:Boolean =false
    lateinit var myListingDataSourceFactory: CollaborationListingDataSourceFactory
    lateinit var myListingPropertyList: LiveData<PagedList<ListListingResponse.MyProperty>>
    @Inject
    lateinit var appUtils: AppUtils
     var userId: Int?=0

    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    override fun unsubscribe() {
        // clear() disposes and drops every subscription here, including any page loads the factory
        // added, but unlike dispose() it leaves the container usable for later calls.
        Log.e("Unsubscribing :",""+compositeDisposables.size())
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :",""+compositeDisposables.size())
    }


    private fun subscribeDeleteAction(subscribedDisposable: Disposable) {
        compositeDisposableForDeleteAction.add(subscribedDisposable)
    }

    /**
     * Runs from both the error and the completion handler of deleteListings, and clears every
     * delete subscription held, not just the one that finished.
     */
    private fun unSubscribeDeleteAction() {
        Log.e("Unsubscribing DEL:",""+compositeDisposableForDeleteAction.size())
        compositeDisposableForDeleteAction.clear()
        Log.e("UNSUBSCRIBED DEL:",""+compositeDisposableForDeleteAction.size())
    }

    /**
     * Both containers are cleared so that no pending response is delivered into this view model's
     * LiveData after it is gone.
     */
    override fun onCleared() {
        compositeDisposables.clear()
        compositeDisposableForDeleteAction.clear()
        super.onCleared()
    }
    val deleteListingResponse = MutableLiveData<DeleteListingResponse>()

    // These fields are used for onScroll Configuration
    private val pageSize = 10
    /**
     * initialLoadingState, initialEmptyState, apiError and scrollLoadingState are handed to the
     * data source factory in fetchMyListings so the paging code can write into them; a failed
     * delete also sets apiError.
     */
    val initialLoadingState = MutableLiveData<LoaderState>()
    val initialEmptyState = MutableLiveData<Boolean>()
    var apiError = MutableLiveData<String>()
    var showProgressBar = MutableLiveData<Boolean>()
    var shortListActionExecuted = MutableLiveData<Boolean>()
    var markPropertyClosedStatusExecuted = MutableLiveData<Boolean>()
    var reportPropertyExecuted = MutableLiveData<Boolean>()
    /**
     * Set only when a shortlist response carries status 1, whereas shortListActionExecuted is also
     * set on error and on completion.
     */
    var OnShortlistSuccess = MutableLiveData<Boolean>()

    lateinit var userData : VerifyOtpAndRegistrationResponse
    val scrollLoadingState=MutableLiveData<LoaderState>()

     var shortlistCount : Int ?= 0

     var usertType : String? = ""

    fun fetchMyListings(){
        // request!! and the lateinit userData both throw if they were not set beforehand; the
        // access code is copied onto the same request object that the factory receives.
        request!!.apiAccessCode = userData.apiAccessCode
        myListingDataSourceFactory = CollaborationListingDataSourceFactory(apiService,compositeDisposables,request!!,initialLoadingState,initialEmptyState, apiError,scrollLoadingState)
        // Placeholders are off, so the list holds only loaded items. With a page size of 10, the
        // library defaults ask for 30 items on the first load and fetch the next page once the
        // user scrolls within 10 items of the end.
        val config = PagedList.Config.Builder().setPageSize(pageSize ).setEnablePlaceholders(false).build()
        myListingPropertyList = LivePagedListBuilder(myListingDataSourceFactory,config).build()
    }
    var request: CollaborationRequest ?=null

    fun deleteListings(propertyid: Int) {
        showProgressBar.value =true
        // The !! throws a NullPointerException on the main thread if the stored user has no access
        // code.
        val request = DeleteListingRequest(appUtils.readUserData().apiAccessCode!!,
        propertyid)
        val disposable=apiService.DeleteListingApi(Constant.deleteListingApi(), Constant.API_KEY, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({

            it ->
            run{
                // The response is published here, but the progress bar stays up until the error or
                // completion handler runs.
                deleteListingResponse.value = it
                Log.e("DELETE : ",Gson().toJson(it))
            }
        },{
            t->
            run{
                apiError.value=t.message
                Log.e("DEL ERROR",t!!.message)
                showProgressBar.value =false
                unSubscribeDeleteAction()
            }}
                ,{
            Log.e("DEL COMPLETED","TRUE")
            Log.e("DEL COMPLETED","TRUE")
            showProgressBar.value =false
            unSubscribeDeleteAction()}
        )
        subscribeDeleteAction(disposable)
    }

    fun refresh() {
        // refresh checks the lateinit LiveData because fetchMyListings is the only place that
        // assigns it. Invalidating the source makes the LivePagedListBuilder LiveData build a
        // fresh source and emit a new PagedList, so observers stay attached.
        if(this::myListingPropertyList.isInitialized)
            // list already exists: reload it from its data source.
            myListingDataSourceFactory.collaborationPagingDataSource.invalidate()
        else // initialise list of the view model.
            fetchMyListings()
    }

    fun callShortListPropertyApi(item: ListListingResponse.MyProperty, userAction: Boolean) {
        showProgressBar.value = true
        var request = ShortlistPropertyRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode
        request.propertyId = item.propertyId
        request.userAction = userAction
        val disposable=apiService.shortListProperty(Constant.shortListPropertListingyApi(), Constant.API_KEY, request).
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({

            run { Log.e("Data Received : ",Gson().toJson(it))
                // The check passes only for a status of exactly 1. With any other status no
                // LiveData changes here, and only completion hides the progress bar.
                if (it.status != null && it.status?.equals(1)!!)
                {
                    shortlistCount = it.totalCount
                    OnShortlistSuccess.value=true
                    shortListActionExecuted.value = true
                }


            }
        },{
            Log.e(" ERROR",it.message)
            // A failed call still sets this flag to true, so OnShortlistSuccess is what separates
            // a successful shortlist from a failed one.
            shortListActionExecuted.value = true

            showProgressBar.value =false
            // Finished calls stay in compositeDisposables until the view model is cleared, so
            // paging and other pending calls keep running.
        },{
            Log.e("COMPLETED","TRUE")
            // A status-1 response ends up emitting true on this flag twice: once from the response
            // handler and once here.
            shortListActionExecuted.value = true
            showProgressBar.value =false

        })
        subscribe(disposable)
    }
    
    
    fun callReportPropertyApi(item: ListListingResponse.MyProperty)
    {
        var request = ReportPropertyRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode
        request.propertyId = item.propertyId
        showProgressBar.value =true

        val disposable=apiService.reportProperty(Constant.reportProperty(), Constant.API_KEY, request).
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({

            run { Log.e("Data Received : ",Gson().toJson(it))
                // Only status 1 sets true. Other statuses leave the flag untouched, and only an
                // error sets it to false.
                if (it.status != null && it.status?.equals(1)!!)
                    reportPropertyExecuted.value = true

            }
        },{
            Log.e(" ERROR",it.message)
            reportPropertyExecuted.value = false
            showProgressBar.value =false
        },{
            Log.e("COMPLETED","TRUE")
            showProgressBar.value =false
        })
        subscribe(disposable)
    }

    /** A listing-menu action: delete the listing, or mark it sold, rented or closed. */
    fun sendRequest(request: ListingActionRequest) {
        // The when has no else branch, so any action other than these four is ignored. For
        // example, MARK_RENT with property 42 sends propStatus "Rented" for property 42.
        when (request.action) {
            Constant.MY_PROPERTY_DELETE -> deleteListings(request.propertyId)
            Constant.MARK_SOLD -> callUpdatePropertyClosedStatus("Sold", request.propertyId)
            Constant.MARK_RENT -> callUpdatePropertyClosedStatus("Rented", request.propertyId)
            Constant.MARK_CLOSED -> callUpdatePropertyClosedStatus("Closed", request.propertyId)
        }
    }

    fun callUpdatePropertyClosedStatus(status: String, propertyId: Int) {
        var request = ClosedPropertyRequest()
        request.apiAccessCode = appUtils.readUserData().apiAccessCode
        request.propertyId = propertyId
        // The device id is read from preferences under the key "Udid" and is sent along with the
        // new status.
        request.udid = appUtils.readStringFromPref("Udid")
        request.propStatus = status
        showProgressBar.value =true

        val disposable=apiService.updatePropertyClosedStatus(Constant.updatePropertyClosedStatusApi(), Constant.API_KEY, request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({

                    it->run {
                    Log.e("Data Received : ", Gson().toJson(it))
                        // As in the report call, status 1 sets the flag true, an error sets it
                        // false, and any other status leaves it unchanged.
                        if (it.status != null && it.status!!.equals(1))
                            markPropertyClosedStatusExecuted.value = true
                    }
                },{
                    Log.e(" ERROR",it.message)
                    markPropertyClosedStatusExecuted.value = false

                    showProgressBar.value =false
                },{
                    Log.e("COMPLETED","TRUE")
                    showProgressBar.value =false
                })
        subscribe(disposable)
    }
}
