/*
 * Hosts the app's main home screen: a five-page pager that cannot be swiped and is driven by a
 * bottom navigation bar, plus a side drawer, a toolbar whose contents change per tab, three hidden
 * bottom sheets, a realtor search box, a floating action menu and several dialogs. onCreate wires
 * all of this in a fixed order right after Dagger injection. After that, most behaviour comes from
 * LiveData: the HomeViewModel and the application object publish values, and the listen and
 * initObserver methods react by switching tabs, refreshing listings, storing JSON in preferences
 * or toggling views. Intent extras from notifications, shared content and premium flows are read
 * once at creation and turned into navigation. Play Core calls handle in-app updates and review
 * prompts, and MoEngage PayloadBuilder events record most user actions.
 */
package `in`.fenbelor.AppModules.Home.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.play.core.tasks.Task
import com.google.gson.Gson
import com.moe.pushlibrary.MoEHelper
import com.moe.pushlibrary.PayloadBuilder

import dagger.android.AndroidInjection

import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.CreatePost.view.CreatePostActivity
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.ActivityFeedsFragment
import `in`.fenbelor.AppModules.Home.HomeFragModule.DashboardFragment
import `in`.fenbelor.AppModules.Home.ListingFragModule.view.AllListingsFragment
import `in`.fenbelor.AppModules.Home.ListingFragModule.view.ListingFragment
import `in`.fenbelor.AppModules.Home.ListingFragModule.view.RealtorFragment
import `in`.fenbelor.AppModules.Home.MyProfileModule.MyProfileFragment
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails.EditPersonalDetailsActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.view.MyProfileActivity
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.view.ShortlistedPropActivity
import `in`.fenbelor.AppModules.Home.SideMenuModule.view.SideMenuFragment
import `in`.fenbelor.AppModules.Home.adapters.AgentSearchAutoCompleteAdapter
import `in`.fenbelor.AppModules.Home.adapters.HomeFragmentsPagerAdapter
import `in`.fenbelor.AppModules.Home.model.AgentSearchResponse
import `in`.fenbelor.AppModules.Home.model.AppUpdateModel
import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.AppModules.Login.model.CountryCodes
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.MoeEngageModules.*
import `in`.fenbelor.AppModules.MoeEngageModules.NotificationsActivity
import `in`.fenbelor.AppModules.NewProjectsModule.view.NewProjectActivity
import `in`.fenbelor.AppModules.NewProjectsModule.view.NewProjectFragment
import `in`.fenbelor.AppModules.Premium.view.PremiumActivity
import `in`.fenbelor.AppModules.Premium.view.PremiumActivityForm
import `in`.fenbelor.AppModules.Premium.view.PremiumAppliedActivity
import `in`.fenbelor.AppModules.SearchResultsActivty.view.SearchResultsActivity
import `in`.fenbelor.AppModules.Services.CampaignUpdateService
import `in`.fenbelor.AppModules.ViewPostDetails.model.PostDetailResponse
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.*
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.DialogCallback
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.SwipeLockableViewPager
import `in`.fenbelor.Utils.TouchImageView
import `in`.fenbelor.R

import java.io.Serializable
import java.util.ArrayList

import javax.inject.Inject

/**
 * Implements FeedDoubleTapImage so feed items can hand an image URL to onDoubleTap, which shows it
 * full screen in the overlay view. Every injected field is filled by AndroidInjection.inject at
 * the start of onCreate and must not be read before that.
 */
class HomeActivity : AppCompatActivity(), FeedDoubleTapImage {
    /**
     * Used in onCreate to build the HomeViewModel through ViewModelProviders; the result replaces
     * the injected viewModel field.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Page 0 of the home pager. The fragments declared below fill pages 1 to 4 in the order that
     * setupViewPager adds them.
     */
    @Inject
    lateinit var dashboardFragment: DashboardFragment
    /**
     * Page 1. handleNotificationIntents replaces its arguments with notification filters,
     * listenToNavigationChanges replaces them with a filter id, and changeProfilePager switches
     * its inner tabs.
     */
    @Inject
    lateinit var listingFragment: ListingFragment
    /**
     * Page 3, the page on which typed text is sent to viewModel.searchAgents.
     */
    @Inject
    lateinit var realtorFragment: RealtorFragment
    /**
     * Receives an isExclusive=true argument bundle in onCreate.
     */
    @Inject
    lateinit var allListingFragment:AllListingsFragment
    /**
     * Not added to the pager. The profile tab calls reloadUserData on it, and onActivityResult
     * forwards several request codes to it.
     */
    @Inject
    lateinit var profileFragment: MyProfileFragment
    /**
     * Page 2, selected behind NewProjectActivity when the Projects tab launches that activity.
     */
    @Inject
    lateinit var newProjectFragment: NewProjectFragment
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Page 4. It also receives newly uploaded posts from the upload observer and forwarded
     * activity results, and it supplies rmUpdateObserver for the banner data.
     */
    @Inject
    lateinit var activityFeedFrag: ActivityFeedsFragment

    /**
     * Placed into the navDrawer container in onCreate. Its view is read for the update badge, so
     * those lookups need the fragment's view to exist.
     */
    @Inject
    lateinit var sideMenuFrag: SideMenuFragment

    /**
     * Injected, then overwritten in onCreate with the activity-scoped instance from
     * viewModelFactory, so it is kept across configuration changes.
     */
    @Inject
    lateinit var viewModel: HomeViewModel

    /**
     * Must be created in onCreate before setupViewPager, which adds the pages to it.
     */
    lateinit var homeFragmentsPagerAdapter: HomeFragmentsPagerAdapter

    /**
     * Replaced each time the realtors toolbar is set up. The text watcher, the item click listener
     * and the agent search observer all read this field, so they always act on the current
     * adapter.
     */
    var agentSearchAutoCompleteAdapter: AgentSearchAutoCompleteAdapter? = null

    /**
     * All three sheets start hidden. onBackPressed hides whichever one is fully expanded before
     * any other back handling.
     */
    var listingBottomSheetBehavior: BottomSheetBehavior<View>? = null
    var agentFilterBottomSheetBehavior: BottomSheetBehavior<View>? = null
    var shareFeedBottomSheetBehavior: BottomSheetBehavior<View>? = null
    @Inject
    lateinit var appUtils: AppUtils
    /**
     * Set by the first back press on the home tab and reset 2000 ms later. A second press inside
     * that window finishes the activity.
     */
    var doubleBackToExitPressedOnce = false
    /**
     * Assigned in onCreate before listenToShortListActionFromApplicationClass runs, and cleared in
     * onDestroy.
     */
    private var applicationObj: SQCDubaiApplication? = null
    /**
     * Message code for the debounced realtor search. The text watcher removes any pending copy
     * before posting a new one, so only the latest request survives.
     */
    private val TRIGGER_AUTO_COMPLETE = 100
    /**
     * Delay in milliseconds between the last qualifying keystroke and the realtor search.
     */
    private val AUTO_COMPLETE_DELAY = 300L

    lateinit var userData: VerifyOtpAndRegistrationResponse

    /**
     * Created on first use with baseContext. checkForAppUpdate, the updateAvailable observer,
     * onResume and onDestroy all share this one instance, so listener registration and
     * unregistration act on the same manager.
     */
    private val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(baseContext) }
    /**
     * Registered only when a flexible update flow is started, and unregistered in onDestroy.
     */
    private val appUpdatedListener: InstallStateUpdatedListener by lazy { AppUpdatedListenerFactory(this) }

     lateinit var reviewInfo: ReviewInfo
     /**
      * Created early in onCreate because onBackPressed uses it to request the review flow.
      */
     lateinit var reviewManager: ReviewManager
    /**
     * Holds the dialog most recently built by showRatingDialog so that its button handlers can
     * dismiss it.
     */
    var ratingDialog: Dialog? = null
    /**
     * Request code whose successful result schedules ActivityResultDelayedRunnable to run after
     * 3000 ms.
     */
    internal val ACTIVITY_CALLBACK = 1

    companion object {
        /**
         * Links startUpdateFlowForResult to onActivityResult, which shows a toast when this
         * request returns anything other than RESULT_OK.
         */
        private const val APP_UPDATE_REQUEST_CODE = 1991
    }

    /**
     * Order matters here. Injection happens before super.onCreate so that restored fragments find
     * their dependencies. applicationObj is assigned before the application LiveData listeners are
     * registered. The pager adapter exists before setupViewPager, and the search handler exists
     * before the text watcher that posts to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
        // Adds a BaseLifecycleAwareObserver built around the view model to this activity's
        // lifecycle, so it receives the activity's lifecycle events.
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        reviewManager = ReviewManagerFactory.create(this)

        // The country is looked up only when nothing is stored yet. If saveCountryAbbrv finds no
        // match it stores nothing, and the lookup repeats on the next launch.
        if(appUtils.readStringFromPref(Constant.KEY_USER_COUNTRY).isNullOrEmpty()) {
            saveCountryAbbrv()
        }


        /*Check For Premium */
        if (intent.hasExtra(Constant.SCREEN_UNLOCK_PREMIUM)) {
            // A null user or a null status is passed straight through to
            // redirectPremiumBasedStatus.
            val userDataManual: VerifyOtpAndRegistrationResponse.UserData? =
                appUtils.readUserData().userData
            // redirect to premium or premium applied screen by following the scenario
            redirectPremiumBasedStatus(userDataManual?.premiumStatus, this@HomeActivity)
        }

        // The status is trimmed before matching. "2" opens PremiumAppliedActivity, "3" stays on
        // home, and any other non-empty value opens PremiumActivityForm. A null or empty status
        // does nothing.
        if (intent.hasExtra(Constant.SCREEN_UNLOCK_PREMIUM_FORM)) {
            val userDataManual: VerifyOtpAndRegistrationResponse.UserData? =
                appUtils.readUserData().userData
            // redirect to premium or premium applied screen by following the scenario
            userDataManual?.premiumStatus?.let {
                if (!it.isNullOrEmpty()) {
                    when (it.trim()) {
                        "2" -> {
                            navigateToNextActivity(
                                this,
                                Intent(baseContext, PremiumAppliedActivity::class.java),
                                false
                            )
                        }
                        "3" -> {
                        }
                        else -> {
                            navigateToNextActivity(
                                this,
                                Intent(baseContext, PremiumActivityForm::class.java),
                                false
                            )
                        }
                    }
                }
            }
        }
        //app opening counter
        appUtils.storeIntInPref(
            Constant.KEY_APP_OPEN_COUNT,
            appUtils.readIntFromPref(Constant.KEY_APP_OPEN_COUNT) + 1
        )

        // Runs on every launch. It either sends the last known location to the server or asks the
        // user to turn location on.
        updateLastLocation()

        // Runs before the pager is built because it may replace listingFragment's arguments and it
        // requests the starting page.
        handleNotificationIntents()

        // Shared text wins over a shared image when both extras are present.
        handleOtherAppsContent()
        // Rewrites the stored profile using the output of decryptNumber on its mobile number.
        saveDecryptedMobileNumber()

        //show shortlist count
        passShortlistCount(appUtils.readUserData().userData?.shortlistCount!!)

        // Copies the stored user data into the view model before any of the view-model API calls
        // below.
        viewModel.userData = appUtils.readUserData()

        // Its response is saved as JSON under KEY_MESSAGE_TEMPLATE_DATA by the observer in
        // initObserver.
        viewModel.callMessageTemplateApi()

        // Master data is downloaded only when none is cached. The observer is registered first, so
        // the response is written to preferences and to the application's
        // listingMasterDataResponse.
        if (appUtils.readStringFromPref("masterData").isNullOrEmpty()) {

            listenToMasterDataResponse()
            // A countryId of 100 selects defaultMasterName, and every other id selects
            // defaultMasterNameDubai.
            viewModel.downloadMasterData(
                if (appUtils.readUserData().userData?.countryId == 100) Constant.defaultMasterName else Constant.defaultMasterNameDubai
            )

        }

        homeFragmentsPagerAdapter =
            HomeFragmentsPagerAdapter(supportFragmentManager)
        listingBottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.listingFilterBottomsheet))
        listingBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
        agentSearchAutoCompleteAdapter =
            AgentSearchAutoCompleteAdapter()
        agentFilterBottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.agentFilterBottomSheet))
        agentFilterBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
        shareFeedBottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.shareHomeFeedBottomSheet))
        shareFeedBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN

        // Marks allListingFragment as exclusive through a fresh arguments bundle.
        val bundle = Bundle()
        bundle.putBoolean("isExclusive", true)
        allListingFragment.arguments = bundle

        // Builds pages 0 to 4. The side menu fragment goes into the drawer container separately on
        // the next line.
        setupViewPager(findViewById(R.id.homeViewPager))
        supportFragmentManager.beginTransaction().replace(R.id.navDrawer, sideMenuFrag).commit()
        setupToolbar()
        // Asynchronous. The Play result is posted to viewModel.updateAvailable, whose observer is
        // registered later in initObserver. LiveData keeps the latest value, so a result posted
        // earlier is still delivered.
        checkForAppUpdate()
        // Starts with the home toolbar layout, matching pager page 0.
        setupHomeToolbar(0)

        applicationObj =
            application as SQCDubaiApplication
        findViewById<View>(R.id.navigation).findViewById<BottomNavigationView>(R.id.navigation)
            .setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        listentoAppUpdateResponse()

        listenToShortListActionFromApplicationClass()

        listenToPremiumBanner()

        // Debounce handler created on the main thread. It reads the search text when the message
        // fires, not when the message was posted, and it searches only while the pager is on page
        // 3.
        val handler = Handler(Handler.Callback { message ->
            if (message.what == TRIGGER_AUTO_COMPLETE) {
                if (findViewById<AutoCompleteTextView>(R.id.searchAutoCompleteTextView).text.isNotEmpty()) {
                    when (findViewById<SwipeLockableViewPager>(R.id.homeViewPager).currentItem) {
                        0 -> {
                        }
                        1 -> {
                        }
                        2 -> {
                        }
                        // The realtor search box is shown on the Realtors tab, pager page 3.
                        3 -> {
                            viewModel.searchAgents(findViewById<AutoCompleteTextView>(R.id.searchAutoCompleteTextView).text.toString())
                        }
                    }
                }
            }
            // Returning false lets the Handler's own handleMessage run as well; it does nothing
            // here.
            false
        })


        findViewById<AutoCompleteTextView>(R.id.searchAutoCompleteTextView).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Four or more characters restart the 300 ms timer. For example, typing five
                // letters quickly schedules a search at the fourth letter, cancels it at the
                // fifth, and fires once 300 ms after the last keystroke. Three or fewer
                // characters, or an empty box, clear the suggestions instead.
                if (!s.isNullOrEmpty() && s.length > 3) {
                    // Sent on every qualifying keystroke, not once per search.
                    trackEvent("REALTOR_SEARCH_STARTED")
                    handler.removeMessages(TRIGGER_AUTO_COMPLETE)
                    handler.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
                } else {
                    agentSearchAutoCompleteAdapter!!.clearData()
                }
            }
        })

        findViewById<AutoCompleteTextView>(R.id.searchAutoCompleteTextView).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action is consumed. Other actions return false so
                // that default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    trackEventonAgentSearchEnter(
                        findViewById<AutoCompleteTextView>(R.id.searchAutoCompleteTextView).text.toString(),
                        "REALTOR_SEARCH_ENTER"
                    )
                    // The full text goes to SearchResultsActivity whatever its length and
                    // whichever tab is current.
                    launchSearchResultsActivity(findViewById<AutoCompleteTextView>(R.id.searchAutoCompleteTextView).text.toString())
                    return true
                }
                return false
            }

        })

        findViewById<AutoCompleteTextView>(R.id.searchAutoCompleteTextView).onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // setText triggers onTextChanged again, which can schedule another debounced
                // search for the chosen name.
                findViewById<AutoCompleteTextView>(R.id.searchAutoCompleteTextView).setText(agentSearchAutoCompleteAdapter!!.getItem(position).userName)
                // A suggestion opens the agent profile only on the realtors page. Clearing the box
                // afterwards runs the text watcher's else branch, which empties the suggestions.
                if (findViewById<SwipeLockableViewPager>(R.id.homeViewPager).currentItem == 3) {
                    addSearchSelectPayLoad(
                        agentSearchAutoCompleteAdapter!!.getItem(position),
                        findViewById<AutoCompleteTextView>(R.id.searchAutoCompleteTextView).text.toString(),
                        "REALTOR_SUGGEST_SELECT"
                    )
                    launchAgentDetailActivity(agentSearchAutoCompleteAdapter!!.getItem(position))
                    findViewById<AutoCompleteTextView>(R.id.searchAutoCompleteTextView).text.clear()
                }
            }

        }
        listenToNavigationChanges()
        listenToProgressVariable()
        setFloatingActionListener()
        setFloatingMenuListener()

        // Checked once here after a short delay; the red dot is not recomputed on resume.
        getNotificationCount(baseContext)

        findViewById<FrameLayout>(R.id.notificationIcon).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // Opens NotificationsActivity from the bell icon.
                navigateToNextActivity(this@HomeActivity,android.content.Intent(baseContext,NotificationsActivity::class.java),false)
            }

        })

        shortlistListener()

        // Dragging, expanded and collapsed states all hide the home toolbar. The settling and
        // hidden states leave its visibility as it is.
        listingBottomSheetBehavior!!.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(p0: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        findViewById<Toolbar>(R.id.homeToolBar).visibility =
                            View.GONE
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        findViewById<Toolbar>(R.id.homeToolBar).visibility =
                            View.GONE
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        findViewById<Toolbar>(R.id.homeToolBar).visibility =
                            View.GONE
                    }


                }
            }

            override fun onSlide(p0: View, p1: Float) {

            }

        })

        // Both listeners use this activity as lifecycle owner and stop when it is destroyed.
        listenToBannerApiResponse()
        listenToListingRedirection()

        // Tapping the premium banner records PREMIUM_BANNER_BADGE and opens PremiumActivity.
        findViewById<LinearLayout>(R.id.bannerLinear).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                trackEvent("PREMIUM_BANNER_BADGE")
                navigateToNextActivity(this@HomeActivity,android.content.Intent(baseContext,PremiumActivity::class.java),false)

            }

        })

        // Closing the banner only hides it in this activity instance; nothing is written to
        // preferences.
        findViewById<ImageView>(R.id.removeBanner).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                findViewById<LinearLayout>(R.id.bannerLinear).visibility = View.GONE
            }

        })

        // Sets the connect logo and the side menu logos from the stored premium status.
        changeBannerViews()
        initObserver()
    }

     /**
      * Registers the remaining observers. All of them use this activity as lifecycle owner, so
      * calling this method more than once would register duplicates.
      */
     private fun initObserver(){
        viewModel.isListingManager.observe(this,{
            // A false value hides the three listing entries in the side menu. A true value leaves
            // them as they are and does not show them again.
            if(!it){
                findViewById<LinearLayout>(R.id.addListingSM).hide()
                findViewById<LinearLayout>(R.id.addRequirementSM).hide()
                findViewById<LinearLayout>(R.id.myListingSM).hide()
            }
        })
        // Unlike the listing flag, this flag toggles the container both ways.
        viewModel.hideSubmitLeads.observe(this,{
            Log.d("isLeadManager",it.toString())
            if(it)
                findViewById<LinearLayout>(R.id.submitLeadSideMenuContainer).hide()
             else
                findViewById<LinearLayout>(R.id.submitLeadSideMenuContainer).show()
        })
        // Serialised with Gson so the templates can be read back from preferences.
        viewModel.messageTemplateResponse.observe(this,{
            appUtils.storeStringsInPref(Constant.KEY_MESSAGE_TEMPLATE_DATA,Gson().toJson(it))
        })

         viewModel.updateAvailable.observe(this,{
             if(it){
                 // A SendIntentException or NullPointerException stops the flow and is only
                 // printed. An NPE arises from a missing side menu view or from a null update
                 // type.
                 try {
                     val appUpdateInfo: AppUpdateInfo? = viewModel.appUpdateInfo.value
                     sideMenuFrag.view!!.findViewById<TextView>(R.id.smUpdateAvailable).visibility = View.VISIBLE
                     var allowedUpdateType: Int? = null
                     // Only FLEXIBLE is considered. When it is not allowed, the type stays null
                     // and the !! on the start call throws into the NPE catch below, so no flow
                     // starts.
                     allowedUpdateType = if (appUpdateInfo?.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)!!)
                         AppUpdateType.FLEXIBLE
                     else null

                     if (allowedUpdateType != null && allowedUpdateType == AppUpdateType.FLEXIBLE) {
                         // Registered before the flow starts so that install state changes from
                         // this flow reach the listener; onDestroy removes it.
                         appUpdateManager.registerListener(appUpdatedListener)

                     }

                     // Starts the Play update UI; its outcome returns through onActivityResult
                     // under APP_UPDATE_REQUEST_CODE.
                     appUpdateManager.startUpdateFlowForResult(appUpdateInfo, allowedUpdateType!!,this, APP_UPDATE_REQUEST_CODE)

                 } catch (e: IntentSender.SendIntentException) {
                     e.printStackTrace()
                 }
                 catch (e: NullPointerException) {
                     e.printStackTrace()
                 }
             }
             else
                 sideMenuFrag.view!!.findViewById<TextView>(R.id.smUpdateAvailable).visibility = View.GONE

         })

         (application as SQCDubaiApplication).uploadRequestComplete.observe(this, Observer {
             // Each completed upload body is logged and then parsed as a PostDetailResponse.
             Log.e("RECEIVER", "Success: ${it.bodyString}")
             val response =
                 Gson().fromJson(it?.bodyString, PostDetailResponse::class.java)

             // Runs before the status check, so a failed post is tracked too.
             addFeedPayLoad(response)
             // Status 1 inserts the new post into the activity feed, parsing the body a second
             // time. Any other status shows the server message in an error dialog and requires
             // that message to be non-null.
             if (response.status == 1) {
                 activityFeedFrag.updateActivityFeedListOnFeedPost(
                     Gson().fromJson(
                         it?.bodyString,
                         PostDetailResponse::class.java
                     )
                 )
             } else
                 showDialogInActivity(this, "Error", response.message!!, true)
         })
         (application as SQCDubaiApplication).request.observe(this, RequestObserver(this))
    }
    // for redirection to listing related screens
    private fun listenToListingRedirection() {
       (application as SQCDubaiApplication).listingRedirection.observe(this, Observer {
           // Every emission, whatever its value, requests listings page 1 with subpage 1.
           viewModel.changeHomeViewPager(1,1)
       })

    }

    // for listening to premium banner update
    private fun listenToPremiumBanner() {
        // PremiumBannerObserver receives this activity and is bound to its lifecycle.
        application?.let {
            (it as SQCDubaiApplication).refreshPremiumBanner.observe(
                this,
                PremiumBannerObserver(this)
            )
        }
    }

    // for changing the views according to the premium status
    internal fun changeBannerViews() {
        // Re-reads user data from preferences on each call so that it reflects the latest premium
        // status.
        val userDataInline = appUtils.readUserData().userData

        userDataInline?.let {
            // The side menu logos are refreshed only when user data exists.
            sideMenuFrag.changePremiumLogos()

            // Only status "3", after trimming, swaps in the premium connect logo. A null, empty or
            // any other status shows the regular logo.
            if (!userDataInline.premiumStatus.isNullOrEmpty() && userDataInline.premiumStatus
                    ?.trim() == "3"
            ) {
                findViewById<ImageView>(R.id.connectLogo).visibility = View.GONE
                findViewById<ImageView>(R.id.premiumConnectLogo).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.connectLogo).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.premiumConnectLogo).visibility = View.GONE
            }
        }
    }

    // for listening to banner updates
    private fun listenToBannerApiResponse() {
        // Observes the feed fragment's LiveData with the activity as owner and copies each value
        // into viewModel.bannerApiResponse.
        activityFeedFrag.rmUpdateObserver.observe(
            this
        ) { s -> viewModel.bannerApiResponse.value = s
        }
    }

    /**
     * Queries Play for update info. An available update stores the info and posts true; any other
     * availability posts false. Exceptions before or inside the listener are swallowed, in which
     * case no flag is posted.
     */
    private fun checkForAppUpdate() {
        try {
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo

            appUpdateInfoTask.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo> {
                override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
                    try {
                        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                            // The info is posted before the flag because the updateAvailable
                            // observer reads appUpdateInfo when it sees true.
                            viewModel.appUpdateInfo.postValue(appUpdateInfo)
                            viewModel.updateAvailable.postValue(true)
                        } else {
                            viewModel.updateAvailable.postValue(false)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            })
        } catch (e: Exception) {

        }
    }

    /**
     * Offers to finish a downloaded flexible update. It is guarded so that no dialog is shown on a
     * finishing or destroyed activity.
     */
    internal fun popupDialogForCompleteUpdate() {
        if (!this.isFinishing && !this.isDestroyed) {
            showDialogInActivityWithTwoButtonsAndCallback(
                this,
                "Re-launch Required",
                "An update has just been downloaded.",
                object : DialogCallback {
                    override fun onDialogOKClicked() {
                        // completeUpdate installs the downloaded update and restarts the app.
                        appUpdateManager.completeUpdate()
                    }
                },
                true
            )

        }
    }

    private fun getNotificationCount(context: Context) {
        // The 100 ms delay on the main looper runs the check after onCreate returns. An unread
        // count of one or more shows the red dot; zero hides it.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            val moeHelper = MoEHelper.getInstance(context)

            if (moeHelper.unreadMessagesCount >= 1) {
                findViewById<AppCompatImageView>(R.id.reddot).visibility = View.VISIBLE
            } else findViewById<AppCompatImageView>(R.id.reddot).visibility = View.GONE
        }, 100)
    }

    /**
     * Reads the stored profile, replaces a non-empty mobile number with the output of
     * decryptNumber, and writes the whole profile back as JSON under KEY_AGENT_PROFILE. A missing
     * user or an empty number leaves preferences untouched.
     */
    private fun saveDecryptedMobileNumber() {
        // store the profile back with the mobile number decrypted
        val userProfileApiResponse =
            appUtils.readUserData()
        userProfileApiResponse.userData?.let {
            if (!userProfileApiResponse.userData!!
                    .mobileNo.isNullOrEmpty()
            ) {
                userProfileApiResponse.userData!!
                    .mobileNo =
                        decryptNumber(
                            userProfileApiResponse.userData!!
                                .mobileNo
                        )

                appUtils.storeStringsInPref(
                    Constant.KEY_AGENT_PROFILE,
                    Gson().toJson(userProfileApiResponse)
                )

            }
        }

    }

    // for listening to shortlist and listing refresh actions from the application class
    private fun listenToShortListActionFromApplicationClass() {
        // Skipped entirely when applicationObj is null, so onCreate must assign that field before
        // calling this method.
        if (applicationObj != null) {
            try {
                // A true value refreshes both the all-listings and my-listings data; false values
                // are ignored.
                applicationObj?.refreshAllListMyList?.observe(this, {
                    if (it) {
                        viewModel.refreshAllListing.value = (true)
                        viewModel.refreshMyListing.value = (true)
                    }
                })
                // A true value refreshes only my listings.
                applicationObj?.refreshOnlyMyList?.observe(this, {
                    if (it) {
                        viewModel.refreshMyListing.value = (true)
                    }
                })
                // A true value triggers the approval refresh of my listings.
                applicationObj?.refreshOnlyMyListApproval?.observe(this, {
                    if (it) {
                        viewModel.refreshMyListingApproval.value = true
                    }
                })

                //pass shortlistCount to home
                applicationObj?.passShortListCountToHome?.observe(this, {
                    // Each count pushed by the application updates the toolbar badge.
                    this.passShortlistCount(it)
                })


            } catch (cce: ClassCastException) {
                cce.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Forwards content shared from another app to CreatePostActivity. When neither extra is
     * present, nothing happens.
     */
    private fun handleOtherAppsContent() {
        if (intent != null) {
            val otherAppTextContent = intent.getStringExtra("otherAppTextContent")
            val otherAppImageContent = intent.getStringExtra("otherAppImageContent")
            if (otherAppTextContent != null) {
                navigateToNextActivity(
                    this, Intent(this, CreatePostActivity::class.java).apply {
                        putExtra("otherAppTextContent", otherAppTextContent)
                        putExtra("otherAppTextContent", otherAppTextContent)
                    }, false
                )
            } else if (otherAppImageContent != null) {
                navigateToNextActivity(
                    this, Intent(this, CreatePostActivity::class.java).apply {
                        putExtra("otherAppImageContent", otherAppImageContent)
                    }, false
                )
            }
        }
    }

    private fun handleNotificationIntents() {

        // A missing page extra yields 0, the home page.
        val pageNumber = intent.getIntExtra(Constant.ATTR_AGENT_PAGENUMBER, 0)
        // Page 1 copies eleven listing filter extras into listingFragment's arguments. Absent
        // extras are stored as null strings, and the new bundle replaces any earlier arguments.
        if (pageNumber == 1) {
            val listingType = intent.getStringExtra(Constant.ATTR_LISTING_TYPE)
            val requirementType = intent.getStringExtra(Constant.ATTR_REQUIREMENT_TYPE)
            val buildingType = intent.getStringExtra(Constant.ATTR_BUILDING_TYPE)
            val propertyType = intent.getStringExtra(Constant.ATTR_PROPERTY_TYPE)
            val cityId: String? = intent.getStringExtra(Constant.ATTR_CITY_ID)
            val localityId: String? = intent.getStringExtra(Constant.ATTR_LOCALITY_ID)
            val minPrice: String? = intent.getStringExtra(Constant.ATTR_MIN_PRICE)
            val maxPrice: String? = intent.getStringExtra(Constant.ATTR_MAX_PRICE)
            val minSize: String? = intent.getStringExtra(Constant.ATTR_MIN_SIZE)
            val maxSize: String?= intent.getStringExtra(Constant.ATTR_MAX_SIZE)
            val sortBy: String? = intent.getStringExtra(Constant.ATTR_SORT_BY)
            val bundle = Bundle().apply{
                putString(Constant.ATTR_LISTING_TYPE,listingType)
                putString(Constant.ATTR_REQUIREMENT_TYPE,requirementType)
                putString(Constant.ATTR_BUILDING_TYPE,buildingType)
                putString(Constant.ATTR_PROPERTY_TYPE,propertyType)
                putString(Constant.ATTR_CITY_ID,cityId)
                putString(Constant.ATTR_LOCALITY_ID,localityId)
                putString(Constant.ATTR_MIN_PRICE,minPrice)
                putString(Constant.ATTR_MAX_PRICE,maxPrice)
                putString(Constant.ATTR_MIN_SIZE,minSize)
                putString(Constant.ATTR_MAX_SIZE,maxSize)
                putString(Constant.ATTR_SORT_BY,sortBy)
            }
            listingFragment.arguments = bundle
        }
        // Page 4 may carry a tab index as a string. A non-blank value is parsed with toInt and
        // must therefore be numeric; a blank or missing value uses tab 0.
        if(pageNumber == 4){
            val screenIndex = intent.getStringExtra(Constant.SCREEN_TAB_INDEX)

            if(!screenIndex.isNullOrBlank())
                viewModel.changeHomeViewPager(
                    pageNumber,
                    screenIndex.toInt()
                )
            else
                viewModel.changeHomeViewPager(
                    pageNumber,
                    0
                )
        }else{
            // Every other page number, including 1, is requested with subpage 0.
            viewModel.changeHomeViewPager(
                pageNumber,
                0
            )
        }
        // A non-empty openInternalUrl opens in the in-app browser.
        val openInternalUrl = intent.getStringExtra("openInternalUrl") ?: ""
        if (openInternalUrl.isNotEmpty())
            openWebBrowserInternal(this,openInternalUrl)
        val isNotificationClicked = intent.getStringExtra("handlingNotificationIntent")
        // When the notification flag is set, the EXTRA_INTENT parcelable must be present, because
        // the !! throws otherwise. The wrapped intent is then started after a delay.
        if (!isNotificationClicked.isNullOrEmpty()) {
            val intentObj: Intent? = intent?.getParcelableExtra(Intent.EXTRA_INTENT)
            loadActivityFromNotification(intentObj!!)
        }
    }

    /*Shows the progress bar and starts the intent from the notification after a delay*/
    fun loadActivityFromNotification(intentObj: Intent) {

        // Shows the progress bar and waits three seconds with one-second ticks that do nothing. It
        // then hides the bar and starts the wrapped intent.
        viewModel.showProgressBar.value = true
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                viewModel.showProgressBar.value = false
                startActivity(intentObj)
            }
        }.start()

    }

    // to save currentuser country abbreviation on local storage
    private fun saveCountryAbbrv(){
        // Loads countryCodes.json from assets and keeps the countries whose name equals the user's
        // countryName, ignoring case; for example, a stored "india" matches an entry named
        // "India". The first match is stored as JSON under KEY_USER_COUNTRY. userData must be
        // non-null because each comparison uses !!.
        val listOfCountryCodes = ArrayList<CountryCodes.Country>()
        val countryCodes =
            Gson().fromJson(
                appUtils.loadJSONFromAssets("countryCodes.json")
                    .toString(), CountryCodes::class.java
            )
        countryCodes.countries?.let { countryCodesList ->
            val listWrapper: MutableList<CountryCodes.Country?> =
                mutableListOf()
            countryCodesList.forEach { country ->        // Collecting the desired item
                if (country?.name.equals(
                        appUtils.readUserData().userData!!.countryName,
                        ignoreCase = true
                    )

                )
                    listWrapper.add(country)

            }
            // Drops null entries before the first match is chosen.
            for (listWrapperItem in listWrapper) {
                listWrapperItem?.let {
                    listOfCountryCodes.add(
                        it
                    )
                }
            }
        }
        // With no match nothing is stored, so onCreate tries again on the next launch.
        if(listOfCountryCodes.isNotEmpty())
            appUtils.storeStringsInPref(
                Constant.KEY_USER_COUNTRY, Gson().toJson(
                    listOfCountryCodes.first()
                )
            )
    }

    /**
     * Builds the suggestion-select event from the typed text, the current user id and the chosen
     * realtor's id and name. Both ids are converted with toInt and must be non-null.
     */
    private fun addSearchSelectPayLoad(
        item: AgentSearchResponse.Agent,
        searchText: String,
        eventName: String
    ) {
        val payload = PayloadBuilder()
        payload.putAttrString("SEARCH_KEY", searchText)
        payload.putAttrInt("USER_ID", appUtils.readUserData().userData!!.userId!!.toInt())
        payload.putAttrInt("RealtorId", item.userId!!.toInt())
        payload.putAttrString("REALTOR", item.userName)
        trackEventWithPayLoad(this, eventName, payload)

    }

    /**
     * Records FAB_OPEN only when the menu ends up open; closing the menu is not recorded.
     */
    private fun setFloatingMenuListener(){
        findViewById<FloatingActionMenu>(R.id.floatingMenu).setOnMenuToggleListener(object : FloatingActionMenu.OnMenuToggleListener{
            override fun onMenuToggle(opened: Boolean) {
                if (findViewById<FloatingActionMenu>(R.id.floatingMenu).isOpened){
                    addPayLoad("FAB_OPEN")
                }
            }
        })
    }

    /**
     * Hides the shortlist count badge; later calls to passShortlistCount can show it again. Taps
     * open the shortlist screen only once master data is cached; before that they are ignored.
     */
    private fun shortlistListener(){
        findViewById<AppCompatTextView>(R.id.shortlistCountTextview).visibility = View.GONE

        findViewById<AppCompatImageView>(R.id.shortlistIcon).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if(!TextUtils.isEmpty(appUtils.readStringFromPref("masterData"))){
                    val intent = Intent(this@HomeActivity, ShortlistedPropActivity::class.java)
                               navigateToNextActivity(this@HomeActivity, intent, false)
                }
            }

        })
    }

    /**
     * Every response, even a null one, stamps UPDATE_CARD_TIME with the current time.
     * checkForceUpdate uses that stamp to wait an hour before calling the API again.
     */
    private fun listentoAppUpdateResponse() {
        try {
            viewModel.appUpdateDataResponse.observe(this, object : Observer<AppUpdateModel?> {
                override fun onChanged(appUpdateModel: AppUpdateModel?) {
                    appUtils.storeLongInPref(Constant.UPDATE_CARD_TIME, System.currentTimeMillis())
                    if (appUpdateModel != null) {
                        if (!appUpdateModel.records
                                .isNullOrEmpty()
                        ) {
                            val forceUpdateList =
                                ArrayList<AppUpdateModel.Record>()
                            val updateList =
                                ArrayList<AppUpdateModel.Record>()

                            //Records newer than this version that force an update
                            appUpdateModel.records
                                .filter {
                                    // App Version greater than current version and for this device type
                                    it.appVersion
                                        .toFloat() > "3.55".toFloat() && it.deviceType == Constant.DEVICE_TYPE && it.forceUpdate == 1
                                }
                                .map { forceUpdateList.add(it) }
                            // Force-update records take priority. If any newer record for this
                            // device type has forceUpdate 1, the dialog cannot be dismissed.
                            // Otherwise any newer record shows the dismissable version, and none
                            // shows nothing. For example, one record with appVersion "3.6" and
                            // forceUpdate 0 gives 3.6 > 3.55 and a dismissable dialog.
                            if (forceUpdateList.isNotEmpty()) {
                                showAppUpdateDialogWithForceUpdate(true)
                            } else {
                                appUpdateModel.records
                                    .filter {
                                        // App Version greater than current version and for this device type
                                        it.appVersion
                                            .toFloat() > "3.55".toFloat() && it.deviceType == Constant.DEVICE_TYPE
                                    }
                                    .map { updateList.add(it) }

                                if (updateList.isNotEmpty())
                                    showAppUpdateDialogWithForceUpdate(false)
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //To prompt a dialog for update when the current version of the app is less than the provided version
    private fun showAppUpdateDialogWithForceUpdate(isForceupdate: Boolean) {
        // A custom dialog at 70% of screen width (756 px on a 1080 px display), which back and
        // outside touches cannot close. Forced mode hides the not-now button and tempView, leaving
        // only update now.
        val woDialog = Dialog(this)
        woDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        if (woDialog.window != null) woDialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val width = (resources.displayMetrics.widthPixels * 0.70).toInt()
        woDialog.setContentView(R.layout.updatedialog)
        if (woDialog.window != null) woDialog.window!!.setLayout(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        woDialog.setCancelable(false)
        if (isForceupdate) {
            woDialog.findViewById<Button>(R.id.btnUpdateNotNow).visibility = View.GONE
            (woDialog.findViewById<View>(R.id.tempView) as TextView).visibility = View.GONE
        } else {
            woDialog.findViewById<Button>(R.id.btnUpdateNotNow).visibility = View.VISIBLE
            (woDialog.findViewById<View>(R.id.tempView) as TextView).visibility = View.VISIBLE
        }
        // UpdateNotNowClickListener receives the dialog so it can close it.
        woDialog.findViewById<Button>(R.id.btnUpdateNotNow)
            .setOnClickListener(UpdateNotNowClickListener(woDialog))
        // Update now dismisses the dialog first and then opens the store page.
        woDialog.findViewById<Button>(R.id.btnUpdateNow).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                woDialog.dismiss()
                redirectToPlaystore()
            }
        })
        woDialog.show()
    }

    // to redirect to the google playstore to update the app
    private fun redirectToPlaystore() {
        // Opens the Play Store listing through the market scheme; the rating dialog uses it too.
        val uri: Uri = Uri.parse("market://details?id=in.fenbelor")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * FloatingButtonClickListener and FloatingBtnAddReqClickListener receive this activity. Only
     * the create-post button is handled inline.
     */
    private fun setFloatingActionListener() {
        findViewById<FloatingActionButton>(R.id.floatingButton).setOnClickListener(
            FloatingButtonClickListener(
                this
            )
        )

        //To create a post
        findViewById<FloatingActionButton>(R.id.floatingCreatePost).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                addPayLoad("FAB_ADD_FEED_CLICK")
                navigateToNextActivity(this@HomeActivity,android.content.Intent(this@HomeActivity,CreatePostActivity::class.java),false)
                // Closes the menu with animation after the launch, so it is collapsed on return.
                findViewById<FloatingActionMenu>(R.id.floatingMenu).close(true)

            }

        })

        findViewById<FloatingActionButton>(R.id.floatingBtnAddReq).setOnClickListener(
            FloatingBtnAddReqClickListener(
                this
            )
        )
    }

    /**
     * Adds the checked bottom tab's title as the PAGE attribute to each floating-button event.
     */
    internal fun addPayLoad(eventName:String){
        val payload = PayloadBuilder()
        val pageName = getPageName()
        payload.putAttrString(Constant.PAGE, pageName)
        trackEventWithPayLoad(this,eventName, payload)

    }

    /**
     * Scans the bottom menu for the checked item and returns an empty string when none is checked.
     */
    private fun getPageName(): String {
        val menu = findViewById<BottomNavigationView>(R.id.navigation).menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (item.isChecked) {
                return item.title.toString()
            }
        }
        return ""
    }

    /**
     * Installs the home toolbar as the action bar and links a drawer toggle to the drawer. The
     * drawer indicator is turned off and the menu drawable is used as the up icon, so taps arrive
     * in onOptionsItemSelected as android.R.id.home.
     */
    private fun setupToolbar() {
        setSupportActionBar(findViewById<View>(R.id.homeAppBar).findViewById(R.id.homeToolBar))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) {
            (supportActionBar as ActionBar).setHomeButtonEnabled(true)
        }
        actionBarDrawerToggle = object : ActionBarDrawerToggle(
            this,
            findViewById<DrawerLayout>(R.id.homeDrawerLayout),
            R.string.drawer_open,
            R.string.drawer_close
        ) {
            override fun onDrawerClosed(view: View) {
                super.onDrawerClosed(view)
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                 try {
                     // isInitialized guards the lateinit field. Any exception from the side menu
                     // work is printed and ignored.
                     if (this@HomeActivity::sideMenuFrag.isInitialized)
                        sideMenuFrag.allViewRelatedWork()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        findViewById<DrawerLayout>(R.id.homeDrawerLayout).addDrawerListener(actionBarDrawerToggle)
        actionBarDrawerToggle.isDrawerIndicatorEnabled = false
        actionBarDrawerToggle.setHomeAsUpIndicator(R.drawable.menu)
        // syncState is posted so that it runs after the drawer layout has been laid out.
        findViewById<DrawerLayout>(R.id.homeDrawerLayout).post(object : Runnable {
            override fun run() {
                actionBarDrawerToggle.syncState()
            }
        })
    }

    /**
     * Always closes the drawer. Only toolbar page 4, the realtors layout, installs a fresh adapter
     * with a three-character dropdown threshold and registers the agent search observer again.
     */
    private fun setupAutoComplete(page: Int) {
        findViewById<DrawerLayout>(R.id.homeDrawerLayout).closeDrawer(Gravity.START, true)
        when (page) {
            0 -> {
            }
            1 -> {
            }
            2 -> {
            }
            3 -> {
            }
            4 -> {
                agentSearchAutoCompleteAdapter =
                    AgentSearchAutoCompleteAdapter()
                findViewById<AutoCompleteTextView>(R.id.searchAutoCompleteTextView).setAdapter(
                    agentSearchAutoCompleteAdapter
                )
                findViewById<AutoCompleteTextView>(R.id.searchAutoCompleteTextView).threshold = 3
                // Removing this activity's earlier observers before observing again keeps a single
                // observer however often the realtors tab is chosen. Without it, each visit would
                // append every result once more.
                if(viewModel.agentSearchResponse.hasObservers())
                    viewModel.agentSearchResponse.removeObservers(this)
                listenToAgentSearchResponse()
            }
        }

    }

    /**
     * The home button opens the drawer; super still runs and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                findViewById<DrawerLayout>(R.id.homeDrawerLayout).openDrawer(Gravity.START)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Toolbar page numbers differ from pager indices. Pages 0 and 1 show the search box with a
     * posts or listings hint. Pages 2 and 3 show a title text. Page 4 shows both toolbar blocks
     * for the realtor search, which lives on pager page 3. Values outside 0 to 4 change nothing.
     */
    private fun setupHomeToolbar(page: Int) {
        when (page) {

            0 -> {
                findViewById<RelativeLayout>(R.id.homeToolBarContent).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.homeToolBarContent2).visibility = View.GONE
                findViewById<TextView>(R.id.profileToolBarContent).visibility = View.GONE
                findViewById<AutoCompleteTextView>(R.id.searchAutoCompleteTextView).hint = "Search Posts"
            }
            1 -> {
                findViewById<RelativeLayout>(R.id.homeToolBarContent).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.homeToolBarContent2).visibility = View.GONE
                findViewById<TextView>(R.id.profileToolBarContent).visibility = View.GONE
                findViewById<AutoCompleteTextView>(R.id.searchAutoCompleteTextView).hint = "Search Listings"
            }
            2 -> {
                findViewById<RelativeLayout>(R.id.homeToolBarContent).visibility = View.GONE
                findViewById<FrameLayout>(R.id.homeToolBarContent2).visibility = View.GONE
                findViewById<TextView>(R.id.profileToolBarContent).visibility = View.VISIBLE
                findViewById<TextView>(R.id.profileToolBarContent).text = "Co-Living"
            }
            3 -> {
                findViewById<RelativeLayout>(R.id.homeToolBarContent).visibility = View.GONE
                findViewById<FrameLayout>(R.id.homeToolBarContent2).visibility = View.GONE
                findViewById<TextView>(R.id.profileToolBarContent).visibility = View.VISIBLE
                findViewById<TextView>(R.id.profileToolBarContent).text = "Social"
            }
            4 -> {
                findViewById<RelativeLayout>(R.id.homeToolBarContent).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.homeToolBarContent2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.profileToolBarContent).visibility = View.GONE
                findViewById<AutoCompleteTextView>(R.id.searchAutoCompleteTextView).hint = "Search Realtors by Name or Use filter"
                setupAutoComplete(page)
            }
        }
    }

    /**
     * The page order here defines the indices used by the bottom bar and the search handler: 0
     * dashboard, 1 listings, 2 new projects, 3 realtors, 4 activity feed.
     */
    private fun setupViewPager(homeViewPager: SwipeLockableViewPager?) {
        homeFragmentsPagerAdapter.addFragment(dashboardFragment)
        homeFragmentsPagerAdapter.addFragment(listingFragment)
        homeFragmentsPagerAdapter.addFragment(newProjectFragment)
        homeFragmentsPagerAdapter.addFragment(realtorFragment)
        homeFragmentsPagerAdapter.addFragment(activityFeedFrag)
        homeViewPager?.adapter = homeFragmentsPagerAdapter
        // Swiping is disabled, so pages change only through code and the bottom bar.
        homeViewPager?.setSwipePagingEnabled(false)
        // Keeps all five pages alive, so switching tabs does not destroy their fragment views.
        homeViewPager?.offscreenPageLimit = homeFragmentsPagerAdapter.count
        // The pager's own state is not saved, so a restored activity does not reopen the last page
        // by itself.
        homeViewPager?.isSaveEnabled = false
        Log.e("DATA", "" + homeFragmentsPagerAdapter.count)
    }

    /**
     * Index 1 shows the floating menu. Any other value, such as the 3 passed for Projects, hides
     * it.
     */
    private fun setFloatingButton(index: Int) {
        if (index == 1)
            findViewById<FloatingActionMenu>(R.id.floatingMenu).visibility = View.VISIBLE
        else
            findViewById<FloatingActionMenu>(R.id.floatingMenu).visibility = View.GONE

    }

    /**
     * Each handled item records a footer event, sets the toolbar layout and the pager page, and
     * returns true so the bar marks the item as selected; unknown items return false. The item's
     * title is also given to the side menu as pageName.
     */
    private val mOnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            sideMenuFrag.pageName = item.title.toString()
            when (item.itemId) {
                R.id.navigation_home -> {
                    (application as SQCDubaiApplication).isExclusiveTab.setValue(false)
                    trackEvent(Constant.FOOTER_HOME)
                    setupHomeToolbar(0)
                    findViewById<SwipeLockableViewPager>(R.id.homeViewPager).currentItem = 0
                    setFloatingButton(1)
                    findViewById<DrawerLayout>(R.id.homeDrawerLayout).closeDrawer(
                        Gravity.START,
                        true
                    )
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_listing -> {
                    (application as SQCDubaiApplication).isExclusiveTab.setValue(false)
                    trackEvent(Constant.FOOTER_LISTINGS)
                    setupHomeToolbar(1)
                    findViewById<SwipeLockableViewPager>(R.id.homeViewPager).currentItem = 1
                    setFloatingButton(1)
                    findViewById<DrawerLayout>(R.id.homeDrawerLayout).closeDrawer(
                        Gravity.START,
                        true
                    )
                    return@OnNavigationItemSelectedListener true
                }
                // Projects opens NewProjectActivity for request 302 and moves the pager to page 2
                // behind it. When that activity returns, whether OK or cancelled, onActivityResult
                // sends navigation back to page 0.
                R.id.navigation_Projects -> {

                    (application as SQCDubaiApplication).isExclusiveTab.setValue(false)
                    trackEvent(Constant.FOOTER_PROJECT)
                    findViewById<DrawerLayout>(R.id.homeDrawerLayout).closeDrawer(
                        Gravity.START,
                        true
                    )
                    navigateToNextActivityForResult(
                        this, Intent(baseContext, NewProjectActivity::class.java), false,
                        302
                    )
                    setupHomeToolbar(3)
                    findViewById<SwipeLockableViewPager>(R.id.homeViewPager).currentItem = 2
                    setFloatingButton(3)
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_agents -> {

                    (application as SQCDubaiApplication).isExclusiveTab.setValue(false)
                    trackEvent(Constant.FOOTER_REALTORS)
                    setupHomeToolbar(4)
                    findViewById<SwipeLockableViewPager>(R.id.homeViewPager).currentItem = 3
                    setFloatingButton(1)
                    findViewById<DrawerLayout>(R.id.homeDrawerLayout).closeDrawer(
                        Gravity.START,
                        true
                    )
                    return@OnNavigationItemSelectedListener true
                }
                // The profile tab reuses the home toolbar layout and leaves isExclusiveTab
                // untouched.
                R.id.navigation_pg -> {
                    trackEvent(Constant.FOOTER_PROFILE)
                    setupHomeToolbar(0)
                    setFloatingButton(1)
                    // The profile fragment reloads only when arriving from another page, so
                    // repeated taps on this tab do not reload it.
                    if(findViewById<SwipeLockableViewPager>(R.id.homeViewPager).currentItem != 4)
                        profileFragment.reloadUserData()
                    findViewById<SwipeLockableViewPager>(R.id.homeViewPager).currentItem = 4

                    findViewById<DrawerLayout>(R.id.homeDrawerLayout).closeDrawer(
                        Gravity.START,
                        true
                    )
                    return@OnNavigationItemSelectedListener true
                }
            }
            false
        }

    /**
     * Successful results refresh listing data (101 all listings, 102 my listings, 103 both),
     * forward feed and profile results to their fragments, return home after 302, or schedule a
     * delayed runnable for ACTIVITY_CALLBACK. Cancelled results forward only 601, 801 and 804 and
     * return home after 302. The update request code is checked apart from both branches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 102) {
                viewModel.refreshMyListing.value = (true)
            } else if (requestCode == 101) {
                viewModel.refreshAllListing.value=(true)
            } else if (requestCode == 103) {
                 viewModel.refreshAllListing.value=(true)
                 viewModel.refreshMyListing.value=(true)
            } else if (requestCode == 803) {
                // 803 is forwarded to the feed fragment and flags the user feed for refresh. 804
                // flags the activity feed for refresh and is forwarded to the profile fragment.
                activityFeedFrag.onActivityResult(requestCode, resultCode, data)
                (application as SQCDubaiApplication).refreshUserFeedFragment.value=(true)
            } else if (requestCode == 804) {
                (application as SQCDubaiApplication).refreshActivityFeedFragment.value=(true)
                profileFragment.onActivityResult(requestCode, resultCode, data)

            } else if (requestCode == 902) {
                profileFragment.onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == 801) {
                profileFragment.onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == 700) {
                profileFragment.onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == 601) {
                profileFragment.onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == 302) {
                viewModel.changeHomeViewPager(0, 0)
            } else if (requestCode == ACTIVITY_CALLBACK) {

                // ActivityResultDelayedRunnable receives this activity and runs 3000 ms after the
                // result.
                Handler().postDelayed(ActivityResultDelayedRunnable(this), 3000)
            }
        }
        if (resultCode == RESULT_CANCELED) {
            if (requestCode == 302) {
                viewModel.changeHomeViewPager(0, 0)//home /first tab
            } else if (requestCode == 601) {
                profileFragment.onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == 801) {
                profileFragment.onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == 804) {
                activityFeedFrag.onActivityResult(requestCode, resultCode, data)
            }
        }

        if (requestCode == APP_UPDATE_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                toast(
                    this,
                    "App Update failed, please try again on the next app launch."
                )
            }
        }
    }

    /**
     * A cancelable dialog at 80% of screen width. Edit profile dismisses it and opens
     * EditPersonalDetailsActivity; cancel only dismisses it. Showing and dismissing are skipped
     * while the activity is finishing.
     */
    internal fun showDialogForNotHavingDocuments() {
        val uploadDocumentsDialog = Dialog(this@HomeActivity)
        uploadDocumentsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        if (uploadDocumentsDialog.window != null) uploadDocumentsDialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val width = (resources.displayMetrics.widthPixels * 0.80).toInt()
        uploadDocumentsDialog.setContentView(R.layout.layout_dialog_upload_documents)
        uploadDocumentsDialog.findViewById<Button>(R.id.btnEditProfile)?.setOnClickListener(View.OnClickListener { v ->
            if (!this@HomeActivity.isFinishing)
                uploadDocumentsDialog.dismiss()
            navigateToNextActivity(
                this@HomeActivity, Intent(this@HomeActivity, EditPersonalDetailsActivity::class.java)
                , false
            )
        })
            uploadDocumentsDialog.findViewById<Button>(R.id.btnCancel)?.setOnClickListener(View.OnClickListener { v ->
            if (!this@HomeActivity.isFinishing)
                uploadDocumentsDialog.dismiss()
        })

        if (uploadDocumentsDialog.window != null) uploadDocumentsDialog.window!!.setLayout(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        uploadDocumentsDialog.setCancelable(true)
        if (!this@HomeActivity.isFinishing)
            uploadDocumentsDialog.show()
    }

    /**
     * Back is handled by the first matching case: a full-screen video, then an expanded bottom
     * sheet checked in the order listing, agent filter and share, then any non-home tab, which
     * switches to home. On the home tab, a second press within 2000 ms exits; otherwise the rating
     * check may start a review request instead of arming the exit.
     */
    override fun onBackPressed() {
        if (JzvdStd.backPress()) {
            return
        }
        // Pauses any playing video before the rest of the back handling.
        JzvdStd.goOnPlayOnPause()
        if (listingBottomSheetBehavior != null) {
            // Only STATE_EXPANDED intercepts back; a collapsed sheet lets the press fall through.
            if (listingBottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                listingBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
                return
            }
        }
        if (agentFilterBottomSheetBehavior != null) {
            if (agentFilterBottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                agentFilterBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
                return
            }
        }
        if (shareFeedBottomSheetBehavior != null) {
            if (shareFeedBottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                shareFeedBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
                return
            }
        }
        // Setting selectedItemId runs the navigation listener, which switches the pager and the
        // toolbar to home.
        if (findViewById<BottomNavigationView>(R.id.navigation).selectedItemId != R.id.navigation_home) {
            findViewById<BottomNavigationView>(R.id.navigation).selectedItemId =
                R.id.navigation_home
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed()
                return
            }
            // When the rating check fires, this press ends here without arming the exit flag.
            // checkRatePopup has already raised the counter to an odd value, so the next press
            // shows the exit toast. Errors from the review request are ignored.
            if (checkRatePopup()) {
                try {
                    val request: Task<ReviewInfo> = reviewManager.requestReviewFlow()
                    // OnBackPressedRateCallback receives this activity and handles completion of
                    // the review request.
                    request.addOnCompleteListener(OnBackPressedRateCallback(this))
                } catch (e: Throwable) {
                }
                return
            }
            this.doubleBackToExitPressedOnce = true
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
            Handler().postDelayed(
                object : Runnable {
                    override fun run() {
                        doubleBackToExitPressedOnce = false
                    }
                },
                2000
            )
        }
    }

    /**
     * Each search result is appended to whichever adapter the field holds when the result arrives.
     */
    private fun listenToAgentSearchResponse() {
        viewModel.agentSearchResponse.observe(this, {
            if(agentSearchAutoCompleteAdapter!=null)
                agentSearchAutoCompleteAdapter!!.addData(it.agentList)
        })
    }

    /**
     * Turns navigationChanger maps into navigation using their page and subpage keys: 0 home, 1
     * listings (the subpage chooses listingFragment's inner pager), 2 realtors, 3 Projects, 4
     * MyProfileActivity and 5 the profile tab. Unknown pages do nothing.
     */
    private fun listenToNavigationChanges() {
        viewModel.navigationChanger.observe(this, {
            when(it["page"]){
                0->findViewById<BottomNavigationView>(R.id.navigation).selectedItemId=R.id.navigation_home
                1->{
                    when(it["subpage"]){
                        0->{
                            findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_listing
                            // The inner pager switches only if the fragment already has a view;
                            // otherwise only the bottom tab changes.
                            listingFragment.view?.let { _ ->
                                listingFragment.changeProfilePager(0)
                            }
                        }
                        1->{
                            findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_listing
                            // Subpage 1 also needs an ATTR_FILTER_ID entry, which the !! requires,
                            // and it replaces listingFragment's arguments with that id.
                            listingFragment.view?.let { _ ->
                                listingFragment.arguments =
                                    Bundle().apply { putInt(Constant.ATTR_FILTER_ID, it[Constant.ATTR_FILTER_ID]!!) }
                                listingFragment.changeProfilePager(1)
                            }
                        }
                        2->{
                            findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_listing
                            listingFragment.view?.let { _ ->
                                listingFragment.changeProfilePager(2)
                            }}
                        3->{
                            findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_listing
                            listingFragment.view?.let { _ ->
                                listingFragment.changeProfilePager(3)
                            }}
                    }
                }
                2->findViewById<BottomNavigationView>(R.id.navigation).selectedItemId=R.id.navigation_agents
                // Projects is handled by calling the listener directly with the menu item, rather
                // than by setting selectedItemId.
                3-> mOnNavigationItemSelectedListener.onNavigationItemSelected(findViewById<BottomNavigationView>(R.id.navigation).menu.findItem(
                    R.id.navigation_Projects
                ))
                5->findViewById<BottomNavigationView>(R.id.navigation).selectedItemId=R.id.navigation_pg

                4->{
                    when(it["subpage"]){
                        // Subpage 0 opens MyProfileActivity with no screenName, and 1 adds
                        // screenName 1. Any other value, including a missing one, passes the
                        // subpage value itself as screenName, which may be null.
                        0->{
                            val intent = Intent(
                                this,
                                MyProfileActivity::class.java
                            )
                            navigateToNextActivity(this, intent, false)
                        }
                        1->{
                            val intent = Intent(this, MyProfileActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("screenName", 1)
                            intent.putExtras(bundle)
                            navigateToNextActivity(
                                this, intent,
                                false
                            )
                        }
                        else ->{
                            val intent = Intent(this, MyProfileActivity::class.java)
                            intent.putExtra("screenName", it["subpage"] as Serializable?)
                            navigateToNextActivity(
                                this, intent,
                                false
                            )
                        }
                    }



                }
            }



        })
    }

    /**
     * Passes the selected agent's userId as agentId.
     */
    private fun launchAgentDetailActivity(item: AgentSearchResponse.Agent) {
        val intent = Intent(
            this@HomeActivity,
            AgentProfileActivity::class.java
        )
        intent.putExtra(
            "agentId",
            item.userId
        )
        navigateToNextActivity(this@HomeActivity, intent, false)
    }

    private fun launchSearchResultsActivity(searchText: String) {
        val intent = Intent(this@HomeActivity, SearchResultsActivity::class.java)
        intent.putExtra("searchText", searchText)
        navigateToNextActivity(
            this@HomeActivity,
            intent, false
        )
    }

    /**
     * Every attribute uses safe calls, so a null response or missing fields give null attributes.
     * The author id is sent both as AUTHOR_ID and as USER_ID. Exceptions during tracking are
     * printed and ignored.
     */
    internal fun addFeedPayLoad(response: PostDetailResponse?) {
        try {
            val payload = PayloadBuilder()
            payload.putAttrString("FeedID", response?.data?.id)
            payload.putAttrString("AUTHOR_ID", response?.data?.user?.id)
            payload.putAttrString("USER_ID", response?.data?.user?.id)
            payload.putAttrString("AUTHOR", response?.data?.user?.name)
            payload.putAttrString("FEED_TYPE", response?.data?.type)
            trackEventWithPayLoad(null, "ADD_FEED_SUBMIT", payload)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Runs on every resume: the MoEngage version check, the hourly update API check and the Play
     * Core install state. A downloaded flexible update prompts a restart, and an update already
     * started by the app is resumed as a flexible flow.
     */
    override fun onResume() {
        super.onResume()
        checkForMoengageVersion()
        checkForceUpdate()
        appUpdateManager.appUpdateInfo.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo?> {
                override fun onSuccess(appUpdateInfo: AppUpdateInfo?) {
                    // The !! requires appUpdateInfo to be non-null.
                    if (appUpdateInfo!!.installStatus() == InstallStatus.DOWNLOADED) {
                        popupDialogForCompleteUpdate()
                    }
                    try {
                        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                            val allowedUpdateType: Int = AppUpdateType.FLEXIBLE
                            appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                allowedUpdateType,
                                this@HomeActivity,
                                APP_UPDATE_REQUEST_CODE
                            )
                        }
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }

                }
            })
    }

    /**
     * While the stored VersionCode is below 189 (it reads 0 when never stored), sends user
     * attributes with the device's ANDROID_ID and an APP_UPDATE tag. It then stores 189, so the
     * block runs once, and reports version "3.55" with the user's apiAccessCode, which must be
     * non-null.
     */
    private fun checkForMoengageVersion(){
        val versionCodeSaved = appUtils.readIntFromPref("VersionCode")
          val androidId = Settings.Secure.getString(
                contentResolver,
            Settings.Secure.ANDROID_ID
        )

        if (versionCodeSaved == 0 || versionCodeSaved < 189) {

            moEngageSetUserAttributes(
                appUtils.readUserData(),
                androidId,
                this,
                "APP_UPDATE"
            )


            appUtils.storeIntInPref("VersionCode", 189)
            viewModel.updateDeviceVersionOnServerApi(
                "3.55",
                appUtils.readUserData().apiAccessCode!!
            )

        }

    }

    /**
     * Calls the update API when no time is stored or when more than 3,600,000 ms (one hour) have
     * passed. A response stamped at time T therefore blocks further calls until T + 3,600,000 ms.
     */
    private fun checkForceUpdate(){
        val updateCardTime = appUtils.readLongFromPref(Constant.UPDATE_CARD_TIME)
        if (updateCardTime == 0.toLong() || System.currentTimeMillis() > updateCardTime + 3600000) {
                viewModel.callAppUpdateApi(
                "3.55", Constant.DEVICE_TYPE
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses any playing video when the activity leaves the foreground.
        Jzvd.goOnPlayOnPause()
    }

    /**
     * Mirrors showProgressBar onto the master data progress bar. It is made visible only if it is
     * not already shown, and hidden on false.
     */
    private fun listenToProgressVariable() {
        viewModel.showProgressBar.observe(this, {
            if (it) {
                if (!findViewById<ProgressBar>(R.id.progressBarMasterData).isShown) {
                    findViewById<ProgressBar>(R.id.progressBarMasterData).visibility = View.VISIBLE
                }
            } else {
                findViewById<ProgressBar>(R.id.progressBarMasterData).visibility = View.GONE
            }
        })
    }

    /**
     * Records only the search key, with a null context.
     */
    private fun trackEventonAgentSearchEnter(searchText: String, eventName: String) {
        val payload = PayloadBuilder()
        payload.putAttrString("SEARCH_KEY", searchText)
        trackEventWithPayLoad(null, eventName, payload)
    }

    /**
     * Acts only when there is no deep link: it starts CampaignUpdateService with the saved
     * VersionCode. Exceptions are logged under DEEPLINK EXCEPTIONS.
     */
    private fun callCampaignApi(deepLink: Uri?) {
        if (deepLink == null) {
            try {
                val versionCodeSaved = appUtils.readIntFromPref("VersionCode")
                val campaignDataUpdateService = Intent(this, CampaignUpdateService::class.java)
                campaignDataUpdateService.putExtra("udid", "")
                if (!TextUtils.isEmpty("")) {
                    campaignDataUpdateService.putExtra("source", "")
                }
                if (!TextUtils.isEmpty("")) {
                    campaignDataUpdateService.putExtra("medium", "")
                }
                if (!TextUtils.isEmpty("")) {
                    campaignDataUpdateService.putExtra("campaign", "")
                }
                campaignDataUpdateService.putExtra("versionCode", versionCodeSaved) // send version code

                startService(campaignDataUpdateService)
            } catch (e: Exception) {
                Log.e("DEEPLINK EXCEPTIONS", e.message ?: "")
            }
        }
    }

    /**
     * Finds the toolbar's navigation icon view by searching for its content description.
     * hadContentDescription is true when the description was empty; in that case a temporary
     * "navigationIcon" description is set for the search and cleared afterwards. The first
     * matching view, or null, is stored in navIcon.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun getToolbarNavigationIcon(toolbar: Toolbar) {
        //check if contentDescription previously was set
        val hadContentDescription = TextUtils.isEmpty(toolbar.navigationContentDescription)
        val contentDescription =
            if (!hadContentDescription) toolbar.navigationContentDescription.toString() else "navigationIcon"
        toolbar.navigationContentDescription = contentDescription
        val potentialViews = ArrayList<View>()
        //find the view based on it's content description, set programmatically or with android:contentDescription
        toolbar.findViewsWithText(potentialViews, contentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        navIcon = null
        if (potentialViews.size > 0) navIcon = potentialViews[0]
        //if contentDescription wasn't previously set, clear it
        if (hadContentDescription) toolbar.navigationContentDescription = null
    }

    lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    private var navIcon: View? = null

    private var mClickListener = View.OnClickListener { }
    /**
     * A null URL does nothing. Otherwise the overlay is shown and the image is loaded into its
     * TouchImageView with Glide. Taps on the overlay go to DoubleTapCloseClickListener, and the
     * close view hides the overlay.
     */
    override fun onDoubleTap(imageUrl: String?) {
        if (imageUrl != null) {

            findViewById<View>(R.id.overlayImage).visibility = View.VISIBLE
            findViewById<View>(R.id.overlayImage).setOnClickListener(
                DoubleTapCloseClickListener
            )
            GlideApp.with(this).load(imageUrl)
                .into(findViewById<View>(R.id.overlayImage).findViewById<TouchImageView>(R.id.postOverlayImage))
            findViewById<View>(R.id.overlayImage).findViewById<LinearLayout>(R.id.closeView)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        findViewById<View>(R.id.overlayImage).visibility = View.GONE
                    }
                })
        }


    }

    /**
     * Only zero hides the badge; any other value shows it with the count as its text.
     */
    fun passShortlistCount(count:Int?){
            if (count == 0 ) {
                findViewById<AppCompatTextView>(R.id.shortlistCountTextview).visibility = View.GONE

            } else{
                findViewById<AppCompatTextView>(R.id.shortlistCountTextview).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.shortlistCountTextview).text = count.toString()

            }
    }

    /**
     * With GPS on and permission granted, sends the last known location unless it is null or has a
     * 0.0 latitude or longitude; without permission, nothing happens. With GPS off, Android M and
     * later check location settings for a high-accuracy request (1000 ms interval, 500 ms fastest)
     * and show the system resolution dialog when it is resolvable. Older versions show an alert
     * that links to the location settings.
     */
    @SuppressLint("MissingPermission")
    internal fun updateLastLocation() {
        if (isGPSEnabledOrNot(this)) {
            if (checkLocationPermissions(this)) {

                val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

                fusedLocationProviderClient.lastLocation
                    .addOnSuccessListener { location: Location? ->
                        Log.d("homeactivity","yes1")
                        // Got last known location. In some rare situations this can be null.
                        if (location != null && location.latitude != 0.0 && location.longitude != 0.0){
                            viewModel.callUpdateUserLocationn(location.latitude,location.longitude)
                        }
                    }.addOnCompleteListener(LastLocationCompleteListener)
            }

        }else {
            //show dialog box to enable location

            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                val mLocationRequest = LocationRequest.create()
                    .setInterval(1000)
                    .setFastestInterval((0.5 * 1000).toLong())
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                val builder = LocationSettingsRequest.Builder()
                    .addLocationRequest(mLocationRequest)

                LocationServices.getSettingsClient(this)
                    .checkLocationSettings(builder.build())
                    .addOnSuccessListener(this, LocationSettingsSuccessListener(this))
                    .addOnFailureListener(this, object :OnFailureListener{
                        override fun onFailure(ed: Exception) {
                            if (ed is ResolvableApiException){
                                Log.d("homeactivity","no1")

                                    try {
                                        // Show the dialog by calling startResolutionForResult().
                                        ed.startResolutionForResult(this@HomeActivity, 12345)
                                    } catch (sie: IntentSender.SendIntentException) {
                                    }

                            }
                        }

                    }).addOnCompleteListener(LocationSettingsCompleteListener)
            }else{
                AlertDialog.Builder(this)
                    .setMessage("Turn on GPS")
                    .setPositiveButton("Open Location Settings",object :DialogInterface.OnClickListener{
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }

                    }).setNegativeButton("Cancel",null).show()
            }
        }



    }

    /**
     * Each master data response is cached under masterData and republished on the application's
     * LiveData. isMasterDataAvailableOrNot and the shortlist icon read that cache.
     */
    private fun listenToMasterDataResponse(){
        viewModel.listingMasterDataResponse.observe(this,{
            appUtils.storeStringsInPref("masterData",it)
            (application as SQCDubaiApplication).listingMasterDataResponse.value=(it)
        })
    }

    /**
     * Rate now, feedback and never ask all store KEY_RATE_POPUP as true, which stops
     * checkRatePopup from firing again; closing the dialog with back stores nothing. Rate now
     * opens the store page, and feedback opens an email to SUPPORT_EMAIL.
     */
    internal fun showRatingDialog() {
        ratingDialog = Dialog(this@HomeActivity)
        ratingDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (ratingDialog?.window != null) ratingDialog?.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val width: Int = (resources.displayMetrics.widthPixels * 0.70).toInt()
        ratingDialog!!.setContentView(R.layout.rate_dialog)
        ratingDialog?.findViewById<Button>(R.id.btnRateNow)?.setOnClickListener { v ->
             if (!this@HomeActivity.isFinishing)
                 ratingDialog?.dismiss()
            appUtils.storeBooleanInPref(Constant.KEY_RATE_POPUP, true)
            redirectToPlaystore()
        }

        ratingDialog?.findViewById<Button>(R.id.btnFeedback)?.setOnClickListener { v ->
            appUtils.storeBooleanInPref(Constant.KEY_RATE_POPUP, true)
            if (!this@HomeActivity.isFinishing)
                ratingDialog?.dismiss()
            sendEmail(this@HomeActivity,"", Constant.SUPPORT_EMAIL, "Feedback for Square Connect app")
        }


        ratingDialog?.findViewById<AppCompatTextView>(R.id.neverAskButton)?.setOnClickListener { v ->
            appUtils.storeBooleanInPref(Constant.KEY_RATE_POPUP, true)
            ratingDialog?.dismiss()
        }

        if (ratingDialog?.window != null) ratingDialog?.window!!.setLayout(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        ratingDialog!!.setCancelable(true)
        if (!this@HomeActivity.isFinishing)
            ratingDialog!!.show()
    }

    /**
     * Increments KEY_RATE_POPUP_COUNT on every call. It returns true, and also bumps
     * KEY_RATE_POPUP_MAXCOUNT, when the count read was even and above zero and the popup is not
     * done. Counts 0 and 1 return false, 2 returns true and stores 3, 3 returns false, 4 returns
     * true, and so on.
     */
    private fun checkRatePopup(): Boolean{
        val ratePopupCount = appUtils.readIntFromPref(Constant.KEY_RATE_POPUP_COUNT)
        val ratePopupMaxCount = appUtils.readIntFromPref(Constant.KEY_RATE_POPUP_MAXCOUNT)
        val ratePopupDone = appUtils.readBooleanFromPref(Constant.KEY_RATE_POPUP)

        //Store Data count when it is enabled
        if(ratePopupCount > 0 && ratePopupCount % 2 == 0 && !ratePopupDone ) {
            appUtils.storeIntInPref(Constant.KEY_RATE_POPUP_MAXCOUNT,ratePopupMaxCount + 1)
            appUtils.storeIntInPref(Constant.KEY_RATE_POPUP_COUNT,ratePopupCount+1)
            return true
        } else {
            appUtils.storeIntInPref(Constant.KEY_RATE_POPUP_COUNT,ratePopupCount+1)
            return false
        }

    }

    /**
     * True once any master data string has been cached.
     */
    internal fun isMasterDataAvailableOrNot():Boolean{
        return appUtils.readStringFromPref("masterData").isNotEmpty()
    }

    /**
     * Unregistering here pairs with the registration made in the flexible update path.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregister the install state listener before the activity goes away.
        appUpdateManager.unregisterListener(appUpdatedListener)
        // Drops the application reference held since onCreate.
        applicationObj = null
    }
}
