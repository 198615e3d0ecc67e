/*
 * Fetches a lead-status summary and a paged list of loan leads over RxJava, and publishes results,
 * progress, empty/loading state and error text through LiveData for the screen to observe. Every
 * Rx subscription ends up in compositeDisposables, so unsubscribe() cancels all pending work at
 * once. callLeadStatusApi needs userData set first. fetchLoanlead builds the paging pipeline from
 * the stored user data. refreshLoanLead either reloads that pipeline or builds it on first use.
 */
package `in`.fenbelor.AppModules.SubmitLeadModule.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import `in`.fenbelor.AppModules.Home.ListingFragModule.ListListingPaging.LoanLeadDataSourceFactory
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.SubmitLeadModule.datamodels.SubmitLeadDataModel
import `in`.fenbelor.AppModules.SubmitLeadModule.model.LeadStatusRequest
import `in`.fenbelor.AppModules.SubmitLeadModule.model.LeadStatusResponse
import `in`.fenbelor.AppModules.SubmitLeadModule.model.LoanLeadRequest
import `in`.fenbelor.AppModules.SubmitLeadModule.model.LoanLeadResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.CapitalInterface
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SubmitLeadActivityViewModel @Inject constructor(private val apiService: SQCApiInterface, private val apiCapital: CapitalInterface) : ViewModel(), BaseInterface {

    /**
     * Field-injected after construction, so fetchLoanlead must not run until injection has
     * happened, or reading this lateinit throws.
     */
    @Inject
    lateinit var appUtils: AppUtils

    val compositeDisposables: CompositeDisposable
    init {
        this@SubmitLeadActivityViewModel.compositeDisposables = CompositeDisposable()
    }


    lateinit var userData: VerifyOtpAndRegistrationResponse

    var submitLeadData: SubmitLeadDataModel = SubmitLeadDataModel()
    var leadStatusApiResponse: MutableLiveData<LeadStatusResponse> = MutableLiveData()

    var showProgress: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Assigned only by fetchLoanlead. refreshLoanLead checks isInitialized on it to tell whether
     * the paging pipeline exists yet.
     */
    lateinit var loanLeadList: LiveData<PagedList<LoanLeadResponse.MyLead>>
    lateinit var loanleadDataSourceFactory: LoanLeadDataSourceFactory
    /**
     * These three LiveData, together with apiError, are handed to the data source factory, which
     * is the code that posts to them.
     */
    val initialEmptyState = MutableLiveData<Boolean>()
    var apiError: MutableLiveData<String> = MutableLiveData()
    val initialLoadingState = MutableLiveData<LoaderState>()

    private val pageSize = 10


    /**
     * One shared request object that fetchLoanlead overwrites field by field on each call rather
     * than replacing.
     */
    var request = LoanLeadRequest()


    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
        Log.e("ADDING DISPOSABLE", compositeDisposables.size().toString())
    }

    override fun unsubscribe() {
        Log.e("UNSRIBING DISPOSABLE", compositeDisposables.size().toString())
        // clear() disposes every held subscription but leaves the container usable, so later
        // subscribe() calls still register.
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED DISPOSABLE", compositeDisposables.size().toString())
    }


    /**
     * Needs userData assigned first, since reading an unset lateinit throws. The subscription goes
     * into a local container that compositeDisposables also holds, so unsubscribe() cancels it.
     */
    fun callLeadStatusApi(segmentId: Int = 0) {
        var tempDisposable = CompositeDisposable()
        compositeDisposables.add(tempDisposable)
        showProgress.value = true
        val request = LeadStatusRequest()
        request.sharerCode = userData.userData?.cpCode
        request.segmentId = segmentId
        val disposable = apiService.getLeadStatusApi(Constant.getLeadStatus(), Constant.API_KEY, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<LeadStatusResponse> {
                    override fun accept(response: LeadStatusResponse) {
                        showProgress.value = false

                        // Only a status of exactly 1 publishes the response. For any other or null
                        // status, the progress indicator is hidden and nothing else changes.
                        if (response.status != null && response.status == 1) {
                            leadStatusApiResponse.value = response
                        }
                    }

                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable?) {
                        showProgress.value = false
                        // Falls back to toString() when the throwable has no message, so observers
                        // always get some text.
                        apiError.value = t?.message ?: t.toString()

                        tempDisposable.dispose()

                    }
                }, object : Action {
                    override fun run() {
                        showProgress.value = false

                        Log.e("COMPLETED", "TRUE")
                        tempDisposable.dispose()
                    }

                })
        tempDisposable.add(disposable)
    }

    fun fetchLoanlead() {
        // The !! throws a NullPointerException if the stored user data has no access code or user
        // id.
        request.apiAccessCode = appUtils.readUserData().apiAccessCode!!
        request.segment_id = 9
        request.sub_segment_id = 2
        request.partner_id = appUtils.readUserData()?.userData?.userId!!
        // A new factory is built on every call, sharing compositeDisposables so unsubscribe() also
        // reaches the page loads.
        loanleadDataSourceFactory = LoanLeadDataSourceFactory(apiCapital, compositeDisposables, request, initialEmptyState, initialLoadingState, apiError)
        val config = PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setEnablePlaceholders(false)
                .build()
        // Replaces the LiveData reference, so observers attached to an earlier list must observe
        // the new one.
        loanLeadList = LivePagedListBuilder(loanleadDataSourceFactory, config).build()
    }

    fun refreshLoanLead() {
        if (this::loanLeadList.isInitialized) {
            // Invalidating the current data source makes the LivePagedList ask the factory for a
            // fresh one, reloading from the first page with the same request.
            loanleadDataSourceFactory.loanLeadDataSource.invalidate()
        } else {
            fetchLoanlead()
        }
    }

}
