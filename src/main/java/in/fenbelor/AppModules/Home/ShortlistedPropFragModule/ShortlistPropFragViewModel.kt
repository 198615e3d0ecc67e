/*
 * Keeps the state for a paged list of shortlisted properties and runs the shortlist, report and
 * PDF-share calls around it. fetchShortlistedProp and fetchMyListings build a
 * ShortlistDataSourceFactory from the shared request, loader LiveData and compositeDisposables,
 * then wrap it in a LivePagedListBuilder. refresh reuses that factory by handing it the current
 * request and invalidating its data source. Each API call sets showProgress, runs on the io
 * scheduler, reports its outcome through LiveData on the main thread, and clears
 * compositeDisposables when it errors or completes.
 */
package `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule

import android.content.Context
import android.os.Environment
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.google.gson.Gson
import com.hadilq.liveevent.LiveEvent

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ReportPropertyRequest
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.ShortlistPaging.ShortlistDataSourceFactory
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.GetShortlistedPropRequest
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.MainFilters
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.ShortlistPropertyRequest
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.DownloadPdf
import `in`.fenbelor.Utils.DownloadedFile
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.UUID

import javax.inject.Inject

import okhttp3.ResponseBody

/**
 * apiService comes from constructor injection and appUtils from field injection, so appUtils must
 * be injected before any API call reads user data.
 */
class ShortlistPropFragViewModel @Inject constructor(private val apiService: SQCApiInterface) : ViewModel(), BaseInterface {

    /**
     * Holds every API subscription. The same composite is passed into each
     * ShortlistDataSourceFactory.
     */
    val compositeDisposables = CompositeDisposable()
    /**
     * Each page load asks for 10 items, and with placeholders off the list only grows by loaded
     * pages.
     */
    private val pageSize = 10
    val initialLoadingState = MutableLiveData<LoaderState>()
    val initialEmptyState = MutableLiveData<Boolean>()
    var apiError = MutableLiveData<String>()
    /**
     * A LiveEvent hands each totalCount to observers once, so a re-subscribing observer does not
     * see an old count again.
     */
    var shortListActionExecuted = LiveEvent<Int>()
    var reportPropertyExecuted = MutableLiveData<Boolean>()
    /**
     * Read only when a factory is built, so a change takes effect on the next fetch, not on the
     * current list.
     */
    var isTransactionActivity: Boolean = false
    lateinit var listingSourceFactory: ShortlistDataSourceFactory
    val scrollLoadingState = MutableLiveData<LoaderState>()
    val listingResponse = MutableLiveData<ListListingResponse>()
    val itemAddedorRemovedTempSelection = MutableLiveData<Boolean>()
    val sharewtsapp = MutableLiveData<File>()
    var filterSelected = false

    /**
     * addAll with a single disposable adds just that one to the composite.
     */
    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.addAll(subscribedDisposable)
    }

    /**
     * clear disposes everything in the composite, including paging subscriptions sharing it, but
     * the composite stays usable for later adds.
     */
    override fun unsubscribe() {
        compositeDisposables.clear()
        Log.e(javaClass.canonicalName, "CLEARING DISPOSABLES")
    }

    @Inject
    lateinit var appUtils: AppUtils
    /**
     * Each fetch assigns a new LiveData, so observers of the old instance must observe this one
     * again.
     */
    lateinit var listingPropertyList: LiveData<PagedList<ListListingResponse.MyProperty>>
    var mainFilterTypeList = ArrayList<MainFilters>()
    /**
     * Must be set before fetchMyListings, which reads apiAccessCode from it.
     */
    lateinit var userData: VerifyOtpAndRegistrationResponse

    /**
     * Passed by reference into the factory, so field changes made here before refresh reach the
     * next data source.
     */
    var request = GetShortlistedPropRequest()

    val showProgress = MutableLiveData<Boolean>()
    var tempSelectedArrayList = ArrayList<ListListingResponse.MyProperty>()

    /**
     * Uses request and isTransactionActivity exactly as they stand, with no reset of filters.
     */
    fun fetchShortlistedProp() {
        listingSourceFactory =
            ShortlistDataSourceFactory(
                apiService,
                compositeDisposables,
                request,
                initialLoadingState,
                initialEmptyState,
                apiError,
                scrollLoadingState,listingResponse,isTransactionActivity
            )
        val config = PagedList.Config.Builder().setPageSize(pageSize).setEnablePlaceholders(false)
            .build()
        // The builder asks the factory for its first data source only once the LiveData becomes
        // active.
        listingPropertyList = LivePagedListBuilder(listingSourceFactory, config).build()
    }

    fun fetchMyListings() {
        // A fresh request drops any earlier filter values. Only the access code from userData is
        // filled in.
        request = GetShortlistedPropRequest()
        request.apiAccessCode = userData.apiAccessCode
        listingSourceFactory =
            ShortlistDataSourceFactory(
                apiService,
                compositeDisposables,
                request,
                initialLoadingState,
                initialEmptyState,
                apiError,
                scrollLoadingState,listingResponse,isTransactionActivity
            )

        val config = PagedList.Config.Builder().setPageSize(pageSize).setEnablePlaceholders(false)
            .build()
        listingPropertyList = LivePagedListBuilder(listingSourceFactory, config).build()

    }

    // Reuses the existing data source when one is set up, otherwise builds a new paged list.
    fun refresh() {
        // slDataSource stays null until the factory has created a source, so all three checks are
        // needed before invalidating.
        if (this::listingPropertyList.isInitialized && this::listingSourceFactory.isInitialized && listingSourceFactory.slDataSource != null) {
            // Hands over the current request so the data source made after invalidation pages with
            // it.
            listingSourceFactory.setFilterRequest(request)
            // Invalidation makes the builder ask the factory for a new source and emit a new
            // PagedList on the same LiveData.
            listingSourceFactory.slDataSource!!.invalidate()
        } else {
            // The first call, or a list not yet built, falls back to a full rebuild.
            fetchShortlistedProp()
        }
    }

    /**
     * userAction is sent as given. A status of 1 emits the server's totalCount; any other status
     * emits nothing, and progress is cleared on completion.
     */
    fun callShortListPropertyApi(item: ListListingResponse.MyProperty,userAction:Boolean) {
        val requestShortList = ShortlistPropertyRequest()
        requestShortList.apiAccessCode = appUtils.readUserData().apiAccessCode
        requestShortList.propertyId=item.propertyId
        requestShortList.userAction=userAction
        showProgress.value = true
        val disposable =
            apiService.shortListProperty(Constant.shortListPropertListingyApi(),
                Constant.API_KEY,
                requestShortList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer { response ->
                        Log.e("Data Received : ", Gson().toJson(response))
                        if (response.status==1){
                            shortListActionExecuted.value = response.totalCount
                        }
                    },
                    Consumer { e ->
                        Log.e(" ERROR", e.message)
                        showProgress.value=false
                        // Clearing the shared composite disposes every tracked subscription, not
                        // only this call's.
                        unsubscribe()
                    },
                    {
                        Log.e("COMPLETED", "TRUE")
                        showProgress.value = false
                        unsubscribe()
                    })

        // When called on the main thread, the callbacks are observed on the main thread and run
        // after this add, so unsubscribe finds the disposable already tracked.
        subscribe(disposable)
    }
    /**
     * Success with status 1 sets reportPropertyExecuted to true, an error sets it to false, and
     * other statuses leave it unchanged.
     */
    fun callReportPropertyApi(item: ListListingResponse.MyProperty) {
        val requestReportProperty = ReportPropertyRequest()
        requestReportProperty.apiAccessCode = appUtils.readUserData().apiAccessCode
        requestReportProperty.propertyId=item.propertyId
        showProgress.value = true
        val disposable =
            apiService.reportProperty(Constant.reportProperty(),
                Constant.API_KEY,
                requestReportProperty)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer { response ->
                        Log.e("Data Received : ", Gson().toJson(response))
                        if (response.status==1){
                            reportPropertyExecuted.value = true
                        }
                    },
                    Consumer { e ->
                        Log.e(" ERROR", e.message)
                        reportPropertyExecuted.value=false
                        showProgress.value=false
                        unsubscribe()
                    },
                    {
                        Log.e("COMPLETED", "TRUE")
                        showProgress.value = false
                        unsubscribe()
                    })

        subscribe(disposable)
    }

    fun callDownloadPdfApi(context: Context,propertyId: String) {

        showProgress.value = true
        // apiAccessCode!! throws before any request is made if the stored user has no access code.
        val disposable =
            apiService.downloadShortListPdfisting(Constant.downloadShortlistPdf(),
                Constant.API_KEY,
                appUtils.readUserData().apiAccessCode!!,propertyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer { response ->
                        Log.e("Data Received : ", Gson().toJson(response))
                        // message carries the PDF location, and an empty or null message skips the
                        // download.
                        if (response.status==1 && response.message.isNullOrEmpty().not()){
                           // Starts the download inside onNext. showProgress is cleared when this
                           // API call completes, not when the file is saved.
                           downloadFile(context,response.message,propertyId)
                        }
                    },
                    Consumer { e ->
                        Log.e(" ERROR", e.message)
                        showProgress.value=false
                        unsubscribe()
                    },
                    {
                        Log.e("COMPLETED", "TRUE")
                        showProgress.value = false
                        unsubscribe()
                    })

        subscribe(disposable)
    }

    /**
     * Gives DownloadPdf the URL, the "pdf" type and a callback that forwards a saved file for
     * sharing.
     */
    private fun downloadFile(context: Context,pdfUrl:String,propertyId: String) {
        DownloadPdf(
            context,
            apiService,
            pdfUrl,
            "pdf",
            object : DownloadedFile {
                override fun downloaded(file: File?) {
                    // A null file ends the flow silently, and sharewtsapp gets no value.
                    if (file != null) {
                        shareonwtsapp(context, file,propertyId)
                    }
                }
            })
    }

    // this method is to select or deselect shortlist.
    fun tempSelectedShortList(selectedItem: ListListingResponse.MyProperty, addItem: Boolean) {
        // Adding does not check for duplicates, so selecting the same item twice stores it twice.
        if (addItem) {
            tempSelectedArrayList.add(selectedItem)
            itemAddedorRemovedTempSelection.value = true
        } else {
            try {
                // Removes the first element equal to selectedItem. If there is none, the list is
                // unchanged but the change flag still fires.
                tempSelectedArrayList.remove(selectedItem)
                itemAddedorRemovedTempSelection.value = true
            } catch (e: Exception) {
            }
        }

    }


    //for downloading pdf from getting responsebody
    var pdfPropeties = ""
    /**
     * Copies the body into the public Downloads folder under a new name and returns true only if
     * every byte was written and flushed.
     */
    fun writeResponseBodyToDisk(context: Context, body: ResponseBody,propertyId: String): Boolean {
        // A random UUID keeps names unique, for example "Shortlist" + 36 UUID characters + ".pdf".
        val fullPath = "Shortlist" + UUID.randomUUID() + ".pdf"
        val filepath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val createddouments = File(
            filepath,
            fullPath
        )

        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        return try {
            try {
                val fileReader = ByteArray(4096)
                body.contentLength()
                inputStream = body.byteStream()
                outputStream = FileOutputStream(createddouments)
                while (true) {
                    // read fills up to 4096 bytes and returns -1 at end of stream.
                    val read: Int = inputStream!!.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    // Writing only read bytes keeps a short last chunk clean; a 10000-byte body
                    // writes 4096, 4096, then 1808.
                    outputStream.write(fileReader, 0, read)
                }
                outputStream.flush()
                true
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                false
            } finally {
                // Both streams are closed whether the copy succeeded or not.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun shareonwtsapp(context: Context,fileurl:File,propertyId: String) {
        // The property id is stored before the file is posted so an observer of sharewtsapp reads
        // the matching id. The download's callback may come on a worker thread, so it is posted.
        pdfPropeties=propertyId
        sharewtsapp.postValue(fileurl)
    }

}
