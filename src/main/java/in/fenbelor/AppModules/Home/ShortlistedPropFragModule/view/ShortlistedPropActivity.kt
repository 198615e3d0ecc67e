/*
 * Shows a user's shortlisted property listings, or their own listings when opened from the
 * transaction flow, in a paged list with pull-to-refresh, horizontal filter chips and
 * multi-select. onCreate wires three view models, builds the request, starts the fetch through
 * hitApiBasedScreen and then attaches LiveData observers that drive the shimmer, the empty view,
 * the bottom loader and the action button. Filter taps and refreshes both clear the selection,
 * rebuild or keep the request, show the shimmer and call viewModel.refresh(). The selection held
 * in tempSelectedArrayList feeds either a PDF download, whose file is shared through a chooser, or
 * a jump to AddTransactionActivity with the first selected property.
 */
package `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.view

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.moe.pushlibrary.PayloadBuilder
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.view.ActivityAddListing
import `in`.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.ListListingAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails.EditPersonalDetailsActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFragViewModel
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.ShortlistPropFragViewModel
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.adapters.ShortlistMainFilterAdapter
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.GetShortlistedPropRequest
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.MainFilters
import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.AppModules.Transaction.AddTransaction.view.AddTransactionActivity
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.checkReadWritePermissions
import `in`.fenbelor.Base.disableEnableTouchOnWindow
import `in`.fenbelor.Base.listOfPermissions
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.showDialogForNotHavingDocuments
import `in`.fenbelor.Base.showSettingsDialogWithCallback
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.DialogCallback
import `in`.fenbelor.Utils.PermissionHelper
import `in`.fenbelor.Utils.Status
import kotlinx.android.synthetic.main.empty_shortlist.*
import kotlinx.android.synthetic.main.shortlist_fragment.*
import javax.inject.Inject

/**
 * Registers itself as the refresh listener of pullToRefreshListings, so a swipe lands in
 * onRefresh.
 */
class ShortlistedPropActivity : AppCompatActivity(),androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{


/// Injections

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var appUtils: AppUtils

    /**
     * The injected value is replaced in onCreate by the instance from ViewModelProviders, so the
     * rest of the class uses the activity-scoped instance.
     */
    @Inject lateinit var homeModel : HomeViewModel
    @Inject lateinit var listingViewModel : MyListingFragViewModel

    @Inject lateinit var viewModel : ShortlistPropFragViewModel
    /**
     * Stays null if the application object is absent; users check it or use safe calls before
     * touching it.
     */
    private var sqcApplication: SQCDubaiApplication? = null

    private var mDelayHandler: Handler?=null

    lateinit var listingsAdapter : ListListingAdapter
    /**
     * Created only in renderMainFilters when filters exist; the click handler dereferences it with
     * !!, which holds because only this adapter invokes that handler.
     */
    var commonMainFilterAdapter : ShortlistMainFilterAdapter? = null
    /**
     * Read from the "myTransaction" intent extra and defaults to false; it selects the fetch, the
     * empty view, the toolbar title and the button label.
     */
    var isComingFromTransactionActivity : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the @Inject fields are set before anything reads
        // them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.shortlist_fragment)
        if(application!=null)
            sqcApplication = application as SQCDubaiApplication

        // ViewModelProviders.of(this, ...) scopes these view models to this activity, so they
        // survive configuration changes while the activity lives.
        viewModel = ViewModelProviders.of(this,viewModelFactory).get(ShortlistPropFragViewModel::class.java)
        homeModel = ViewModelProviders.of(this,viewModelFactory).get(HomeViewModel::class.java)
        listingViewModel = ViewModelProviders.of(this,viewModelFactory).get(MyListingFragViewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))

        viewModel.userData = appUtils.readUserData()

        if(intent!=null){
            // The flag is also copied into the view model so code that only sees the view model
            // can follow the same branch.
            isComingFromTransactionActivity = intent.getBooleanExtra("myTransaction",false)
            viewModel.isTransactionActivity = isComingFromTransactionActivity
        }

        if(viewModel.isTransactionActivity){
            //if it is transaction activity display only my listing here
            llFilterLayout.visibility = View.GONE
            // Only the initial label; once something is selected, listenToPdfItemArrayList sets
            // the text to "Continue".
            btnDownloadPDF.text = "Save"
        }else{
            //normal listing/shortlist
            llFilterLayout.visibility = View.VISIBLE
        }

        setUpToolbar()

        // The adapter gets viewModel and homeModel so rows can work with the shared selection
        // list.
        listingsAdapter = ListListingAdapter(this, false, appUtils.readUserData().userData,viewModel,homeModel,sqcApplication)
        listingRecyclerView.layoutManager = LinearLayoutManager(this)
        // masterObj must be loaded before setMainFilters, because createMainFilterList builds
        // nothing while masterObj is null.
        getmasterData()
        listingRecyclerView.adapter = listingsAdapter


        pullToRefreshListings.setOnRefreshListener(this)

        listenToProgress()


        // "-1" for both types is the same pair a cleared filter sets in
        // createMainFilterRequestAndCallApi, so the first load matches the unfiltered state.
        viewModel.request.listingType = "-1"
        viewModel.request.requirementType = "-1"

        viewModel.request.apiAccessCode = appUtils.readUserData().apiAccessCode
        hitApiBasedScreen()




        setMainFilters()

        listenToInitLoaderState()
        listenToResponseFromFetchListingApi()

        // Must run after the intent flag is read, because it picks between the two empty layouts.
        addViewInEmptyContainer()
        listenToInitialEmptyState()
        listenToScrollLoadingState()

        listenToShortListCountFromResponse()
        listenToPdfItemArrayList()
        listentoShortlistedAction()

        listenToSharewtsappFromResponse()
    }

    /**
     * Transaction mode fetches the user's own listings; otherwise it fetches the shortlist. Both
     * go through viewModel.
     */
    private fun hitApiBasedScreen() {
        if(!isComingFromTransactionActivity){
            //not coming from transaction activity
            viewModel.fetchShortlistedProp()
        }else{
            //coming from transaction activity,fetch my listings from this screen
            viewModel.fetchMyListings()
        }
    }

    private fun listenToMasterDataLoaded() {
        homeModel.listingMasterDataResponse.observe(this, Observer {
            getmasterData()
            setMainFilters()
        })
    }

    /**
     * The selection LiveData works as a signal: any emission re-reads tempSelectedArrayList, so
     * callers set the value to true after changing the list.
     */
    private fun listenToPdfItemArrayList() {
        viewModel.itemAddedorRemovedTempSelection.observe(this, Observer {
            if(viewModel.tempSelectedArrayList!=null && viewModel.tempSelectedArrayList.size>0){

                if(!isComingFromTransactionActivity){
                    // For example, three selected items give "Share Listings (3 )".
                    btnDownloadPDF.text = "Share Listings (" + viewModel.tempSelectedArrayList.size + " )"
                }else{
                    btnDownloadPDF.text = "Continue"
                }
                btnDownloadPDF.visibility = View.VISIBLE

                // The listener is set again on each emission, so it always reads the current mode
                // and selection.
                btnDownloadPDF.setOnClickListener {

                    if(viewModel.isTransactionActivity){
                        // In transaction mode exactly one selection opens the transaction screen;
                        // with more than one the click goes on to the PDF path.
                        if(!viewModel.tempSelectedArrayList.isNullOrEmpty() && viewModel.tempSelectedArrayList.size == 1){
                            navigateToAddTransactionActivity()
                            return@setOnClickListener
                        }
                    }

                    //download process
                    if(checkReadWritePermissions(this)){
                        downloadPDF()
                    }

                }
            }else{
                btnDownloadPDF.visibility = View.GONE
            }
        })
    }

    /**
     * Joins the selected property ids with commas and asks the view model for a PDF; the shared
     * file comes back through viewModel.sharewtsapp.
     */
    fun downloadPDF(){
        if(viewModel.tempSelectedArrayList != null && viewModel.tempSelectedArrayList.size != 0){

            // Accepts one to four items. For example, ids 12, 40 and 7 give "12,40,7", while five
            // items only show the toast.
            if(viewModel.tempSelectedArrayList.size < 5){
                val propertyIDs : String = viewModel.tempSelectedArrayList.joinToString(separator = ",") { property:
                    ListListingResponse.MyProperty -> property.propertyId.toString() }

                viewModel.callDownloadPdfApi(applicationContext, propertyIDs)


            }else{
                toast(this, "Oops! You can share only 4 listings at a time.")
            }
        }
    }

    /**
     * Passes only the first selected property id; the caller makes sure exactly one is selected.
     * Any exception is swallowed and the user stays here.
     */
    fun navigateToAddTransactionActivity() {
        try {
            val mIntent = Intent(this, AddTransactionActivity::class.java)
            mIntent.putExtra(Constant.ATTR_PROPERTY_ID, viewModel.tempSelectedArrayList[0].propertyId)
            navigateToNextActivity(this, mIntent, true)
        } catch (e: Exception) {
        }
    }



    /**
     * Rebuilds the filter list from masterObj, then binds a new adapter; with no master data the
     * list is empty and no adapter is set.
     */
    private fun setMainFilters() {

        createMainFilterList()
        renderMainFilters()


    }

    private fun renderMainFilters() {
        // When there are no filters the chip container keeps whatever adapter it had before.
        if(viewModel.mainFilterTypeList != null && viewModel.mainFilterTypeList.isNotEmpty()){
            commonMainFilterAdapter = ShortlistMainFilterAdapter(
                viewModel.mainFilterTypeList
            ){ position, filterObj,selectedStatus -> onCommonMainFilterItemClick(position, filterObj,selectedStatus)}

            // Stable ids let the horizontal list keep item identity across the full
            // notifyDataSetChanged calls made on each tap.
            commonMainFilterAdapter!!.setHasStableIds(true)
            shortlistMainFilterContainer.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            shortlistMainFilterContainer.adapter = commonMainFilterAdapter
        }
    }

    /**
     * A selection status of 1 means the tapped chip was already selected, so the tap clears the
     * selection (position -1). Any other status selects that chip.
     */
    private fun onCommonMainFilterItemClick(
        elementPosition: Int,
        commonMainfilterObj: MainFilters,
        currentSelectionStatus: Int
    ) {

        if(currentSelectionStatus == 1){
            commonMainFilterAdapter!!.selectedPosition = -1
        }else{
            commonMainFilterAdapter!!.selectedPosition = elementPosition
        }
        commonMainFilterAdapter!!.notifyDataSetChanged()
        createMainFilterRequestAndCallApi(currentSelectionStatus,commonMainfilterObj)
    }

    /**
     * Drops the current selection and signals the change so the action button hides before the new
     * results load.
     */
    private fun createMainFilterRequestAndCallApi(currentSelectionStatus: Int, commonMainfilterObj: MainFilters) {

        viewModel.tempSelectedArrayList.clear()
        viewModel.itemAddedorRemovedTempSelection.value = true

        // A new request object replaces the old one, so no earlier paging or filter fields carry
        // over.
        viewModel.request = GetShortlistedPropRequest()

        viewModel.request.listingType = "-1"
        viewModel.request.requirementType = "-1"

        viewModel.request.apiAccessCode = appUtils.readUserData().apiAccessCode

        // For example, tapping an unselected chip with parentID 2 and refId 5 sends
        // requirementType "2" and listingType "5"; tapping the selected chip again sends "-1" and
        // "-1".
        if(currentSelectionStatus != 1 ){
            // filterSelected stops listenToShortListCountFromResponse from pushing a filtered
            // total to home as the shortlist count.
            viewModel.filterSelected = true

            viewModel.request.requirementType = commonMainfilterObj.parentID.toString()
            viewModel.request.listingType = commonMainfilterObj.refId.toString()

        }else{
            viewModel.filterSelected = false
        }

        hideRecyclerViewandShowShimmer()
        viewModel.refresh()
    }

    /**
     * The list stays hidden until initialLoadingState reports LOAD_COMPLETE, which shows it and
     * stops the shimmer.
     */
    private fun hideRecyclerViewandShowShimmer() {
        listingRecyclerView.visibility = View.GONE
        listingShimmerContainer.visibility = View.VISIBLE
        listingShimmerContainer.startShimmer()
    }

    private var masterObj: ListingMasterData?= null
    private var masterData: String?=null

    /**
     * Reads master data cached as JSON in preferences under "masterData"; when it is empty or
     * missing, masterObj keeps its previous value.
     */
    private fun getmasterData() {
        masterData = appUtils.readStringFromPref("masterData")
        if(!TextUtils.isEmpty(masterData)){
            masterObj  = Gson().fromJson(masterData, ListingMasterData::class.java)
        }
    }

    private fun listenToShortListCountFromResponse() {
        // A response counts only with status 1, and only the unfiltered total is posted to the
        // application-wide LiveData that home observes.
        viewModel.listingResponse.observe(this, Observer {
            if(it !=null){
                if(it.status == 1){

                    if(!viewModel.filterSelected && sqcApplication!=null){
                        //pass the shortlist count to home
                        sqcApplication!!.passShortListCountToHome.value  = it.totalCount
                    }
                }
            }
        })
    }

    private fun listenToSharewtsappFromResponse() {
        viewModel.sharewtsapp.observe(this,  Observer {
            if(it!=null){
                // Sends the generated PDF through the system chooser, granting the receiver read
                // and write access to the content URI.
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "application/pdf"
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.putExtra(
                    Intent.EXTRA_STREAM, if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        Uri.fromFile(it)
                    } else {
                        // The authority "in.fenbelor.provider" must match a FileProvider declared
                        // in the manifest, or getUriForFile throws.
                        FileProvider.getUriForFile(this, "in.fenbelor.provider", it)
                    }
                )
                // The analytics event is recorded before the chooser opens, so it counts share
                // attempts and not completed shares.
                addPayLoad()
                startActivity(Intent.createChooser(intent, "Share"))

            }
        })
    }

    /**
     * Tags the share event with the ids of the listings in the PDF and the user id. If the user
     * data is missing, !! throws and the catch drops the event without stopping the share.
     */
    private fun addPayLoad() {
        try {
            val payloadBuilder = PayloadBuilder()
            payloadBuilder.putAttrString("LISTING_ID", viewModel.pdfPropeties)
            payloadBuilder.putAttrInt("USER_ID", appUtils.readUserData().userData!!.userId!!)
            trackEventWithPayLoad(this,"SHORTLIST_LISTING_PDF_SHARE",payloadBuilder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The first master entry becomes "Available - ..." chips and the second becomes "Requirement -
     * ..." chips. Each chip carries the subtype value and its parent entry's value, which the
     * click handler sends as the request types.
     */
    private fun createMainFilterList() {
        if(masterObj!=null){
            // Clearing first keeps repeated calls from duplicating chips.
            viewModel.mainFilterTypeList.clear()
            val availableMasterObj = masterObj!!.masterData[0]
            val requiredMasterObj = masterObj!!.masterData[1]

            availableMasterObj?.let {
                //create Available MainFilter
                for(subtypes in availableMasterObj.listingTypeMaster){
                    val filterObj = MainFilters("Available - " + subtypes.refName, subtypes.refValue, availableMasterObj.refValue, false)
                    viewModel.mainFilterTypeList.add(filterObj)
                }
            }

            requiredMasterObj?.let {
                //create Requirement filter
                for(subtypes in requiredMasterObj.listingTypeMaster){
                    val filterObj = MainFilters("Requirement - " + subtypes.refName, subtypes.refValue, requiredMasterObj.refValue, false)
                    viewModel.mainFilterTypeList.add(filterObj)
                }
            }


        }
    }


    /**
     * Shows the bottom progress bar only while later pages load; other statuses leave it as it is.
     */
    private fun listenToScrollLoadingState() {
        viewModel.scrollLoadingState.observe(this, Observer {it ->
            when(it.status){
                Status.LOADING->
                    progressBarBottom.visibility = View.VISIBLE
                Status.LOAD_COMPLETE-> progressBarBottom.visibility = View.GONE
                else -> {}
            }
        })
    }

    /**
     * Inflates one of two empty layouts into emptyContainer; listenToInitialEmptyState only
     * toggles its visibility later.
     */
    private fun addViewInEmptyContainer() {

        if(isComingFromTransactionActivity){
            val view = layoutInflater.inflate(R.layout.empty_listing,emptyContainer, false)
            emptyContainer.addView(view)

            val btnAddListing = view.findViewById<Button>(R.id.btnEmptyAddListing)



            btnAddListing.setOnClickListener {

                val userInfo = viewModel.userData.userData
                // countryId must be non-null here or !! throws. A value of 8 routes to
                // ActivityDubaiAddListing, gated by isMainCPAndCanPostListing; every other country
                // opens ActivityAddListing.
                if(userInfo?.countryId!! == 8){

                    if(appUtils.isMainCPAndCanPostListing()){
                        startActivity(Intent(this, ActivityDubaiAddListing::class.java).apply {
                            putExtra("REQUIREMENT_TYPE",Constant.REQUIREMENT_TYPE_REQUIREMENT)
                        })
                        finish()
                    }else{
                        // Without permission to post, a dialog offers to open
                        // EditPersonalDetailsActivity instead, and this screen finishes only if
                        // the user accepts.
                        showDialogForNotHavingDocuments(object : DialogCallback{
                            override fun onDialogOKClicked() {

                                startActivity(Intent(this@ShortlistedPropActivity, EditPersonalDetailsActivity::class.java).apply {
                                    putExtra("REQUIREMENT_TYPE",Constant.REQUIREMENT_TYPE_REQUIREMENT)
                                })
                                finish()
                            }

                        }, this)
                    }

                }else {
                    startActivity(Intent(this, ActivityAddListing::class.java).apply {
                        putExtra("REQUIREMENT_TYPE",Constant.REQUIREMENT_TYPE_REQUIREMENT)
                    })
                    finish()
                }
            }

        }else{
            val view = layoutInflater.inflate(R.layout.empty_shortlist,emptyContainer, false)
            emptyContainer.addView(view)
            // Runs after addView because btnListing comes from the just-inflated empty_shortlist
            // layout.
            addListingListener()
        }


    }

    private fun addListingListener() {
        btnListing.setOnClickListener {
            finish()
            trackEvent(this, "EMPTY_ALL_LISTING_SHORTLISTING_LISTING")
            // Finishes this screen and asks the home view model to move its pager, so the user
            // lands on the listings tab.
            homeModel.changeHomeViewPager(1, 0)
        }
    }

    private fun listentoShortlistedAction() {
        // The application-level LiveData lets other screens request a reload here; the observer
        // ends with this activity's lifecycle.
        sqcApplication?.refreshOnlyShortList?.observe(this, Observer {
            //refreshShortListPage
            onRefresh()
        })
    }

    private fun listenToInitLoaderState() {
        // Clears any swipe spinner before the first load, since the shimmer stands in for it.
        pullToRefreshListings.isRefreshing = false
        viewModel.initialLoadingState.observe(this, Observer {it ->
            when(it.status){
                Status.LOADING->{
                    // Touch is blocked on the window while the first page loads and unblocked on
                    // completion, so no taps reach a half-loaded list.
                    disableEnableTouchOnWindow(this, true)
                    listingShimmerContainer.startShimmer()
                }
                Status.LOAD_COMPLETE->{
                    disableEnableTouchOnWindow(this, false)

                    listingRecyclerView.visibility = View.VISIBLE
                    listingShimmerContainer.stopShimmer()
                    listingShimmerContainer.visibility = View.GONE

                }

                else -> {}
            }
        })
    }

    private fun listenToResponseFromFetchListingApi() {
        // Each new list is handed to the adapter whole, and the swipe spinner is stopped once data
        // arrives.
        viewModel.listingPropertyList.observe(this, Observer {

            for(item in it){
                Log.e("PAGED LIST ID", item.propertyId.toString())
            }
            Log.e("PAGED LIST SIZE", it.size.toString())
            pullToRefreshListings.isRefreshing = false
            listingsAdapter.submitList(it)
        })
    }

    private fun listenToInitialEmptyState() {
        viewModel.initialEmptyState.observe(this, Observer {
            // A null value changes nothing; only an explicit true or false shows or hides the
            // empty view.
            if(it == true){
                //no property
                //show emptyView
                trackEvent(this, "LISTINGS_SHORTLISTED_EMPTY")
                emptyContainer.visibility = View.VISIBLE

            }else if(it == false){
                //property exist
                //hide emptyview
                emptyContainer.visibility = View.GONE
            }
        })
    }

    /**
     * Runs on swipe and on refreshOnlyShortList signals. It keeps the current request and filters,
     * clears the selection so the action button hides, and reloads.
     */
    override fun onRefresh() {
        Log.e("ON RESFRESH CALLED","TRUE")
        hideRecyclerViewandShowShimmer()
        pullToRefreshListings.isRefreshing = false
        viewModel.tempSelectedArrayList.clear()
        viewModel.itemAddedorRemovedTempSelection.value = true
        viewModel.refresh()
    }

    private fun listenToProgress() {
        viewModel.showProgress.observe(this, Observer {
            // The value must never be null; the !! throws on a null emission.
            if(it!!){
                shortlistProgressBar.visibility = View.VISIBLE
            }else{
                shortlistProgressBar.visibility = View.GONE
            }
        })
    }

    /**
     * Runs after the intent is read so transaction mode can replace the default title.
     */
    private fun setUpToolbar() {
        setSupportActionBar(shortlistToolbar  as Toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbarTitle.text = "Shortlisted Listings"
        if(isComingFromTransactionActivity)
            toolbarTitle.text = "Select your deal"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow behaves like the back button; the item is still passed to super.
        if (item.itemId== android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }



    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1001 is the request code this screen handles; other codes are ignored. With all
        // permissions granted the pending PDF download is retried.
        if (requestCode == 1001) {
            if (PermissionHelper.hasSelfPermissions(this, listOfPermissions)) {
                downloadPDF()
            } else {
                // If PermissionHelper reports a denial, only a toast is shown. Otherwise a dialog
                // offers to open this app's system settings page so the user can grant access
                // there.
                if (PermissionHelper.hasPermissionDenied(this, listOfPermissions)) {
                    toast(this, "This permission is compulsory to add Images")
                } else {
                    showSettingsDialogWithCallback(this, "", "",
                        object : DialogCallback {
                            override fun onDialogOKClicked() {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts("package", packageName, null)
                                intent.data = uri
                                startActivity(intent)
                            }

                        }, true)
                }
            }
        }
    }



}
