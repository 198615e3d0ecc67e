/*
 * Runs the home dashboard screen. It fills the user's profile header, the exclusive-projects pager
 * and several collapsible sections (listings, leads, leaderboard, team) from LiveData that
 * DashboardViewModel publishes after callApi asks it for the combined dashboard, banner and
 * project data. Setup order matters: injection in onAttach, view-model scoping in onCreate, then
 * onViewCreated wires listeners, the adapter, the observers and the pager before it fires the
 * first request. Section rows are inflated at runtime, and onClick collapses any open section
 * before it toggles the tapped one. Banner responses also carry configuration that updates shared
 * constants and preferences, and they can start a master-data download whose result is saved for
 * the transactions screen.
 */
package `in`.fenbelor.AppModules.Home.HomeFragModule

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.facebook.shimmer.ShimmerFrameLayout
import com.github.clans.fab.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.view.CRMHomeActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.MyProfileViewModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.model.MessageTemplateResponse
import `in`.fenbelor.AppModules.Home.adapters.DashboardExclusiveProjectsAdapter
import `in`.fenbelor.AppModules.Home.model.DashboardResponseModel
import `in`.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsActivity
import `in`.fenbelor.AppModules.Home.rewardsmodule.view.MyLeaderboardActivity
import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.AppModules.MoeEngageModules.moEngageSetUserAttributes
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.AppModules.SubmitLeadModule.view.SubmitLeadActivity
import `in`.fenbelor.AppModules.Transaction.MyTransaction.view.MyTransactionsActivity
import `in`.fenbelor.AppModules.syscore.SYScoreActivity
import `in`.fenbelor.AppModules.teammanagement.TeamMemberListActivity
import `in`.fenbelor.AppModules.vasmodule.VASHomeScreen
import `in`.fenbelor.Base.animateProgressBar
import `in`.fenbelor.Base.collapse
import `in`.fenbelor.Base.expand
import `in`.fenbelor.Base.getMessageTemplate
import `in`.fenbelor.Base.getUdid
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.invisible
import `in`.fenbelor.Base.loadImageIntoShapeableImageViewPlaceHolderUser
import `in`.fenbelor.Base.margin
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.show
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.ArcProgressBar
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.ViewPager2PageTransformation
import `in`.fenbelor.databinding.LayoutAddProgressbarDashboardItemBinding
import `in`.fenbelor.databinding.LayoutAddTextTypeDashboardItemBinding
import `in`.fenbelor.databinding.LayoutHomeDashboardBinding

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * The fragment is its own View.OnClickListener, so every view registered in initClickListener is
 * routed through the single onClick below and told apart by view id.
 */
class DashboardFragment @Inject constructor() : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView. Every method that touches it, including onClick, callApi and
     * setUpHomeDashboardUI, can only run once the view has been inflated.
     */
    private lateinit var dashboardFragmentBinding: LayoutHomeDashboardBinding
    private lateinit var animationUp: Animation
    private lateinit var animationDown: Animation
    /**
     * Screen width in pixels minus a fixed dp inset, computed once in onViewCreated. expandedWidth
     * is the same width minus a smaller inset.
     */
    private var originalWidth: Int = 0
    private var expandedWidth: Int = 0
    /**
     * Colour ints resolved from resources in onViewCreated: list_item_bg_collapsed for originalBg
     * and white for expandedBg.
     */
    private var originalBg: Int = 0
    private var expandedBg: Int = 0


    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * The injected instance is replaced in onCreate by the one from ViewModelProvider, so that the
     * dashboard view model is shared at activity scope.
     */
    @Inject
    lateinit var viewModel: DashboardViewModel

    @Inject
    lateinit var myProfileViewModel: MyProfileViewModel

    @Inject
    lateinit var homeModel: HomeViewModel

    private lateinit var dashboardExclusiveProjectsAdapter: DashboardExclusiveProjectsAdapter

    /**
     * Holds the subscription to the adapter's clickEvent stream, which is created in initObserver.
     */
    private var subscribe: Disposable? = null
    /**
     * Starts as the default master name. The banner observer overwrites it just before it requests
     * a download, and the listingMasterDataResponse observer saves whatever it holds when the
     * download result arrives.
     */
    private var downloadMasterName: String = Constant.defaultMasterName

    companion object {
        val TAG: String = "DashboardFragment"
        /**
         * Builds a fresh instance with no arguments. Every field is filled later by injection and
         * lifecycle callbacks.
         */
        fun newInstance(): DashboardFragment {
            return DashboardFragment()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory and appUtils already exist
        // when onCreate uses the factory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        dashboardFragmentBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.layout_home_dashboard, container, false)
        return dashboardFragmentBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment and anything else in the same host share one
        // DashboardViewModel and its LiveData.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(DashboardViewModel::class.java)
        // Scoped to this fragment, unlike the other two, so it is discarded together with the
        // fragment.
        myProfileViewModel =
            ViewModelProvider(this, viewModelFactory).get(MyProfileViewModel::class.java)
        // Activity-scoped HomeViewModel. The fragment uses it to switch the host's pager with
        // changeHomeViewPager and to pass flags such as hideSubmitLeads and isListingManager back
        // to the host.
        homeModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = context
        val res = context?.resources
        val theme = context?.theme

        // Both role flags start true, so the listing and lead sections show while the response is
        // loading. setUpHomeDashboardUI may set them to false once access roles arrive.
        dashboardFragmentBinding.isListingManager = true
        dashboardFragmentBinding.isLeadManager = true

        // The vector background is built with the current theme so that theme attributes inside
        // the drawable resolve.
        val level = VectorDrawableCompat.create(res!!, R.drawable.ic_bg_dashboard, theme)
        dashboardFragmentBinding.dashboadBackground.background = level

        // The shimmer placeholder runs until the exclusive-projects observer receives a non-empty
        // list and stops it.
        requireView().findViewById<ShimmerFrameLayout>(R.id.dashboardShimmerContainer).startShimmer()

        // Seeds userStoredData from stored user data before the observers exist. The observer
        // registered in initObserver then receives this current value once the view lifecycle is
        // started, so the profile header fills without a network call.
        viewModel.userStoredData.value = appUtils.readUserData()

        // initClickListener needs the view, which exists by now. The adapter must be created
        // before initObserver, because initObserver subscribes to the adapter's clickEvent.
        initClickListener()
        dashboardExclusiveProjectsAdapter = DashboardExclusiveProjectsAdapter()

        initObserver()
        // The request is sent only after every observer is registered, so no response can arrive
        // unobserved.
        callApi()

        val exclusiveProjectLayoutManager = requireView().findViewById<ViewPager2>(R.id.exclusiveProjectsRV)
        // With clipping off and three pages kept off screen, neighbouring project cards are laid
        // out and can draw beside the current one while the page transformer scales or moves them.
        exclusiveProjectLayoutManager.clipToPadding = false
        exclusiveProjectLayoutManager.clipChildren = false
        exclusiveProjectLayoutManager.offscreenPageLimit = 3
        exclusiveProjectLayoutManager.adapter = dashboardExclusiveProjectsAdapter
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(ViewPager2PageTransformation())
        exclusiveProjectLayoutManager.setPageTransformer(compositePageTransformer)
        val indicator = requireView().findViewById<ScrollingPagerIndicator>(R.id.into_tab_layout)
        // The indicator is attached after the adapter is set, so it reads the real page count.
        indicator.attachToPager(requireView().findViewById<ViewPager2>(R.id.exclusiveProjectsRV))

        // Slide-up and slide-down animations are loaded once here and kept in fields.
        animationUp = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)
        animationDown = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_down)

        originalBg = ContextCompat.getColor(
            requireContext(),
            R.color.list_item_bg_collapsed
        )

        expandedBg = ContextCompat.getColor(
            requireContext(),
            R.color.white
        )

        val display = Point()
        (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(display)
        // Example: a 1080 px wide screen at density 3 gives 48 dp = 144 px, so originalWidth =
        // 936. The dp value is converted with the system display metrics, not the app context's
        // metrics.
        originalWidth = display.x - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 48f, Resources.getSystem().displayMetrics
        )
            .toInt()

        val expandedWidthPoint = Point()
        (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(
            expandedWidthPoint
        )
        // Same screen width with a 24 dp inset. At density 3 that is 72 px, so expandedWidth =
        // 1008 on a 1080 px screen.
        expandedWidth = expandedWidthPoint.x - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().displayMetrics
        )
            .toInt()


        // Pull-to-refresh first closes any open section and then reloads with isRefresh = true.
        // The spinner is stopped by the showProgress or noInternetError observers.
        requireView().findViewById<SwipeRefreshLayout>(R.id.homeDashSwipeRefresh)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    collapseExpandedView()
                    callApi(true)
                }

            })

        // For users whose stored countryId is 8, the closed-deal and VAS entries are hidden and
        // the exclusive-projects block gets a 12f margin through the margin helper.
        if (appUtils.readUserData().userData?.countryId == 8) {
            dashboardFragmentBinding.exclusiveProjLayout.margin(null, null, null, 12f)
            dashboardFragmentBinding.closedDealLayout.hide()
            requireView().findViewById<RelativeLayout>(R.id.vasLayout).hide()
        }
    }

    /**
     * Resets the bound data to an empty model first, so values from the previous load are cleared
     * from the layout while the combined request runs. Rows already inflated into the section
     * containers stay until the next response replaces them.
     */
    internal fun callApi(isRefresh: Boolean = false) {
        dashboardFragmentBinding.dashboardData = DashboardResponseModel()
        viewModel.callCombineRequest(isRefresh)
    }

    /**
     * Every view registered here sends its taps to onClick. Because each lookup goes through
     * requireView, this can only be called after onCreateView has returned.
     */
    private fun initClickListener() {
        requireView().findViewById<ArcProgressBar>(R.id.bar1).setOnClickListener(this)
        requireView().findViewById<View>(R.id.profileView).setOnClickListener(this)
        requireView().findViewById<View>(R.id.myListingDashboard).setOnClickListener(this)
        requireView().findViewById<View>(R.id.listingLeadsDashboardLayout).setOnClickListener(this)
        requireView().findViewById<View>(R.id.leaderboardDashLayout).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.seeAllExclusiveProjects)
            .setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.closedDealLayout).setOnClickListener(this)
        requireView().findViewById<View>(R.id.dayRow).setOnClickListener(this)
        requireView().findViewById<View>(R.id.weekRow).setOnClickListener(this)
        requireView().findViewById<View>(R.id.monthRow).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.newLeadsAvail).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.refreshBtn).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.teamManagementCard).setOnClickListener(this)
        requireView().findViewById<View>(R.id.myTeamLayout).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.vasLayout).setOnClickListener(this)

    }

    private fun initObserver() {
        // Any no-network signal ends the pull-to-refresh spinner, so it does not keep spinning
        // while the retry dialog is shown.
        viewModel.noInternetError.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.homeDashSwipeRefresh).isRefreshing = false
            }
        })
        // No network on the dashboard call: a dialog offers to retry it.
        viewModel.noInternetError.observe(viewLifecycleOwner, NoInternetObserver(this))

        // A tap on any exclusive-project card switches the host pager with arguments (3, 0), the
        // same call the "see all" link makes.
        subscribe = dashboardExclusiveProjectsAdapter.clickEvent.subscribe {
            homeModel.changeHomeViewPager(3, 0)
        }

        // A null value is skipped. Example: totalReview 12 shows "12 Ratings", and avgRating is
        // shown through its toString.
        viewModel.userStoredData.observe(viewLifecycleOwner, Observer {
            it?.apply {
                requireView().findViewById<AppCompatTextView>(R.id.profileCompHeading).text = userData?.userName
                requireView().findViewById<TextView>(R.id.askForReviewBtn).text =
                    ratingreview?.avgRating.toString()
                requireView().findViewById<TextView>(R.id.ratingCount).text =
                    "${ratingreview?.totalReview} Ratings"
                requireView().findViewById<AppCompatTextView>(R.id.location).text =
                    userData?.cityName
                loadImageIntoShapeableImageViewPlaceHolderUser(
                    requireView().findViewById<ShapeableImageView>(R.id.userProfilePic), userData?.profilePicture)


            }
        })

        // Only a non-empty list reveals the pager and ends the shimmer. At most the first five
        // projects are passed on: 8 projects give indices 0–4, and 3 projects give all three.
        viewModel.exclusiveProjects.observe(viewLifecycleOwner, Observer {
            if (it?.projectList != null && it.projectList!!.isNotEmpty()) {
                requireView().findViewById<RelativeLayout>(R.id.exclusiveProjLayout).show()
                requireView().findViewById<ShimmerFrameLayout>(R.id.dashboardShimmerContainer).stopShimmer()
                requireView().findViewById<ShimmerFrameLayout>(R.id.dashboardShimmerContainer).visibility =
                    View.GONE
                requireView().findViewById<ViewPager2>(R.id.exclusiveProjectsRV).visibility = View.VISIBLE
                requireView().findViewById<ScrollingPagerIndicator>(R.id.into_tab_layout).show()
                dashboardExclusiveProjectsAdapter.updateList(
                    it.projectList!!.subList(0, minOf(5, it.projectList!!.size))
                )
            } else {
                // A null or empty project list hides the whole exclusive-projects block together
                // with its pager and indicator.
                requireView().findViewById<ViewPager2>(R.id.exclusiveProjectsRV).visibility = View.GONE
                requireView().findViewById<ScrollingPagerIndicator>(R.id.into_tab_layout).hide()
                requireView().findViewById<RelativeLayout>(R.id.exclusiveProjLayout).hide()
            }
        })

        // true shows the two section spinners. false stops pull-to-refresh and hides all three
        // progress bars.
        viewModel.showProgress.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireView().findViewById<ProgressBar>(R.id.listingLeadsPB).show()
                requireView().findViewById<ProgressBar>(R.id.myListingPB).show()
            } else {
                requireView().findViewById<SwipeRefreshLayout>(R.id.homeDashSwipeRefresh).isRefreshing = false
                requireView().findViewById<ProgressBar>(R.id.progressBar).hide()
                requireView().findViewById<ProgressBar>(R.id.listingLeadsPB).hide()
                requireView().findViewById<ProgressBar>(R.id.myListingPB).hide()
            }
        })

        // Status -2 sends the user to login and status 1 renders the dashboard. Any other status
        // changes nothing on screen.
        viewModel.dashboardResponse.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                -2 -> appUtils.navigateToLoginAcivity(requireActivity() as AppCompatActivity)

                1 -> setUpHomeDashboardUI(it)
            }
        })

        // Handles the same status codes as the dashboard observer: 1 processes the payload and -2
        // goes to login. On success, a non-empty banner list is saved as JSON under
        // Constant.BANNER_LIST.
        viewModel.bannerResponse.observe(viewLifecycleOwner, Observer {
            if (it.status == 1) {
                if (it.data != null && it.data.isNotEmpty()) {
                    appUtils.storeStringsInPref(
                        Constant.BANNER_LIST,
                        Gson().toJson(it.data)
                    )
                }

                if (it.configKeyList != null && it.configKeyList.isNotEmpty()) {
                    // The first config entry's value is passed to the host through HomeViewModel,
                    // and the full config list is saved as JSON under "premiumMaster".
                    homeModel.bannerApiResponse.value = it.configKeyList[0].keyValue
                    appUtils.storeStringsInPref(
                        "premiumMaster",
                        Gson().toJson(it.configKeyList)
                    )
                    for (data in it.configKeyList) {
                        if (data.keyName == "completionPer") {
                            // keyValue must be an integer string, because toInt throws
                            // NumberFormatException otherwise. Example: "60" animates the
                            // profile-completion bar from 0 to 60.
                            val percent = data.keyValue.toInt()
                            animateProgressBar(
                                0,
                                percent,
                                requireView().findViewById<ProgressBar>(R.id.profileCompleteScore)
                            )
                        }
                        if (data.keyName.equals("googleApiKey")) {
                            // Sets the shared Constant.GOOGLE_KEY for the whole process, not only
                            // for this screen.
                            Constant.GOOGLE_KEY = data.keyValue
                        }

                        if (data.keyName.equals("premiumStatus")) {
                            // Saves the premium status, pushes user attributes together with the
                            // device id through moEngageSetUserAttributes, and then flags the
                            // application-level refreshPremiumBanner LiveData so that its
                            // observers reload the premium banner.
                            viewModel.savePremiumStatus(data.keyValue)
                            val userData = appUtils.readUserData()
                            val fcmDeviceToken = getUdid(requireContext())
                            moEngageSetUserAttributes(userData, fcmDeviceToken, requireActivity() as AppCompatActivity, "")
                            if (requireActivity().application != null)
                                (requireActivity().application as SQCDubaiApplication).refreshPremiumBanner.value =
                                    true
                        }
                    }
                }
//download master file
                if (!it?.masterFileName.isNullOrEmpty()) {
                    // The baseline name depends on the stored countryId: 100 compares against
                    // Constant.defaultMasterName, and any other value or null compares against
                    // Constant.defaultMasterNameDubai.
                    val masterFileName: String
                    val deviceId = appUtils.readUserData().userData?.countryId
                    masterFileName = if (deviceId != null && deviceId == 100) {
                        Constant.defaultMasterName
                    } else {
                        Constant.defaultMasterNameDubai
                    }
                    // The comparison ignores case and surrounding spaces. Example: " Master_v2 "
                    // equals "master_v2", so no download starts.
                    if (!masterFileName.trim()
                            .equals(it?.masterFileName!!.trim(), true)
                    ) {
                        // downloadMasterName is set before the download is requested, so the
                        // result observer saves the matching name. Updating
                        // Constant.defaultMasterName also changes the baseline used by the
                        // countryId 100 branch for later responses.
                        downloadMasterName = it?.masterFileName!!
                        Constant.defaultMasterName = it?.masterFileName!!
                        homeModel.downloadMasterData(it?.masterFileName!!)
                    }
                }
            } else if (it.status == -2) {
                appUtils.navigateToLoginAcivity(requireActivity() as AppCompatActivity)
            }
        })

        // When downloaded master data arrives, the file name goes to the secondary preferences
        // under "masterName" and the data to "masterData". The closed-deal click in onClick needs
        // "masterData" to be non-empty before it opens transactions.
        homeModel.listingMasterDataResponse.observe(viewLifecycleOwner, Observer {
            (requireActivity().application as SQCDubaiApplication).getSecondarySharedPreference().edit()
                .putString("masterName", downloadMasterName).apply()

            appUtils.storeStringsInPref("masterData", it)
        })
    }

    /**
     * Renders a status-1 dashboard response: the score arc, stored roles, leader and new-lead
     * banners, the dynamic rows of each section, role-based visibility, and finally opens the
     * first visible section.
     */
    private fun setUpHomeDashboardUI(dashboardResponseModel: DashboardResponseModel) {
        dashboardResponseModel.apply {
            // The arc title shows the rounded score. Example: 72.6 shows "73".
            requireView().findViewById<ArcProgressBar>(R.id.bar1).setTitleText(Math.round(data.userScore).toString())

            // Score as a whole percentage of maxScore. Example: userScore 450 with maxScore 900
            // gives 450 × 100 / 900 = 50.0, which rounds to 50.
            val progress =
                Math.round(data.userScore.times(100) / data.maxScore.toDouble()).toInt()

            val animation =
                ObjectAnimator.ofInt(requireView().findViewById<ArcProgressBar>(R.id.bar1), "progress", 0, progress)
            // A non-zero fill animates over 1800 ms. A zero fill uses a short 300 ms run that only
            // resets the arc.
            if (progress > 0) {
                animation.duration = 1800
            } else {
                animation.duration = 300
            }
            animation.interpolator = LinearInterpolator()
            animation.start()


            // A non-empty access-role list is saved as JSON before the role checks further down in
            // this method run.
            if (!data.accessRole.isNullOrEmpty()) appUtils.storeStringsInPref(
                Constant.KEY_AGENT_ACCESS_ROLES,
                Gson().toJson(data.accessRole)
            )

            // The leaderboard section is shown only when the response contains a leader.
            val leaderView = requireView().findViewById<View>(R.id.leaderboardDashLayout)
            if (data.leader == null) {
                leaderView.hide()
            } else {
                leaderView.show()
            }

            // Binding the full response replaces the empty model that callApi set.
            dashboardFragmentBinding.dashboardData = dashboardResponseModel

            requireView().findViewById<ProgressBar>(R.id.leaderboardPB).hide()

            // A blank value or "0" hides the banner. Example: "3" shows "3 New Leads Up For Grab".
            if (!data.leadForClaim.isNullOrBlank() && data.leadForClaim != "0") {
                requireView().findViewById<RelativeLayout>(R.id.newLeadsAvail).show()
                requireView().findViewById<AppCompatTextView>(R.id.newLeadsText).text =
                    "${data.leadForClaim} New Leads Up For Grab"
            } else requireView().findViewById<RelativeLayout>(R.id.newLeadsAvail).hide()

            // A null or empty list skips inflation, so the container and its spinner stay as they
            // were.
            data.listing.lists?.let {
                if (it.isNotEmpty()) {
                    val listViewDynamic: LinearLayout = requireView().findViewById(R.id.listingExpandedView)
                    inflateDynamicView(it, listViewDynamic)
                    requireView().findViewById<ProgressBar>(R.id.myListingPB).hide()
                }
            }

            data.lead.lists?.let {
                if (it.isNotEmpty()) {
                    val leadsViewDynamic: LinearLayout = requireView().findViewById(R.id.listingLeadsExpandView)
                    inflateDynamicView(it, leadsViewDynamic)
                    requireView().findViewById<ProgressBar>(R.id.listingLeadsPB).hide()
                }
            }

            // With at least one team member, the team section and its rows are shown. Otherwise
            // the team section is hidden, and only admins see the team-management card.
            if (data.myTeam.totalTeam > 0) {
                val myTeamLayout: View = requireView().findViewById(R.id.myTeamLayout)
                myTeamLayout.show()
                data.myTeam.lists?.let {
                    if (it.isNotEmpty()) {
                        val myTeamExpandView: LinearLayout = requireView().findViewById(R.id.myTeamExpandView)
                        inflateDynamicView(it, myTeamExpandView)
                        requireView().findViewById<ProgressBar>(R.id.myTeamPB).hide()
                    }
                }
            } else {
                requireView().findViewById<View>(R.id.myTeamLayout).hide()
                if (appUtils.isAdmin()) {
                    requireView().findViewById<RelativeLayout>(R.id.teamManagementCard).show()
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.teamManagementCard).hide()
                }
            }

            // Role-based visibility applies only when roles are present. With no roles, the
            // binding flags keep their current values and submit-leads stays visible through
            // hideSubmitLeads = false.
            if (!data.accessRole.isNullOrEmpty()) {

                val isListingManager = appUtils.isListingManager()
                // Non-listing-managers lose the add buttons and the listings section, and the
                // leads section is shifted with a 15f margin. Only the false case is passed to
                // HomeViewModel.isListingManager here.
                if (isListingManager) {
                    dashboardFragmentBinding.isListingManager = true
                    // These buttons belong to the host activity's layout, so they are looked up
                    // there and not in this fragment's view; the menu shows them when it opens.
                    requireActivity().findViewById<FloatingActionButton>(R.id.floatingBtnAddReq).invisible()
                    requireActivity().findViewById<FloatingActionButton>(R.id.floatingButton).invisible()
                    requireView().findViewById<View>(R.id.myListingDashboard).show()
                } else {
                    requireActivity().findViewById<FloatingActionButton>(R.id.floatingBtnAddReq).hide()
                    requireActivity().findViewById<FloatingActionButton>(R.id.floatingButton).hide()
                    requireView().findViewById<View>(R.id.listingLeadsDashboardLayout)
                        .margin(null, 15f)
                    homeModel.isListingManager.value = false
                    requireView().findViewById<View>(R.id.myListingDashboard).hide()
                    dashboardFragmentBinding.isListingManager = false
                }

                val isLeadManager = appUtils.isLeadManager()

                // The lead-manager role controls the leads section and tells the host through
                // hideSubmitLeads. Without the role, the leaderboard section is shifted with a 15f
                // margin instead.
                if (isLeadManager) {
                    dashboardFragmentBinding.isLeadManager = true
                    requireView().findViewById<View>(R.id.listingLeadsDashboardLayout).show()
                    homeModel.hideSubmitLeads.value = false
                    requireView().findViewById<View>(R.id.listingLeadsDashboardLayout).show()
                } else {
                    dashboardFragmentBinding.isLeadManager = false
                    homeModel.hideSubmitLeads.value = true
                    requireView().findViewById<View>(R.id.listingLeadsDashboardLayout).hide()
                    requireView().findViewById<View>(R.id.leaderboardDashLayout)
                        .margin(null, 15f)
                }

            } else homeModel.hideSubmitLeads.value = false

            // After each load, the first visible section, in the order listings, leads,
            // leaderboard, is opened by simulating a tap. That tap goes through onClick, which
            // also replays the row animations.
            if (requireView().findViewById<View>(R.id.myListingDashboard).visibility == View.VISIBLE) {
                requireView().findViewById<View>(R.id.myListingDashboard).performClick()
            } else if (requireView().findViewById<View>(R.id.listingLeadsDashboardLayout).visibility == View.VISIBLE) {
                requireView().findViewById<View>(R.id.listingLeadsDashboardLayout).performClick()
            } else if (requireView().findViewById<View>(R.id.leaderboardDashLayout).visibility == View.VISIBLE) {
                requireView().findViewById<View>(R.id.leaderboardDashLayout).performClick()
            }


        }
    }

    /**
     * Rebuilds a section container from its rows. dataType "text" gives a plain row and "Progress"
     * gives a coloured progress row. The match is case-sensitive, and any other type is skipped
     * without adding a view.
     */
    @SuppressLint("Range")
    private fun inflateDynamicView(list: List<DashboardResponseModel.Data.Listing.Lists>?, viewToBeAdded: LinearLayout) {
        // The container is cleared first, so repeated responses, such as refreshes, replace the
        // rows instead of adding duplicates.
        viewToBeAdded.removeAllViews()
        list?.forEachIndexed { index, element ->
            when (element.dataType) {
                "text" -> {
                    // Inflated with attachToParent false and added explicitly at the end of this
                    // branch, after the click handler and divider are set.
                    val addTextTypeDashboardItemBinding: LayoutAddTextTypeDashboardItemBinding =
                        DataBindingUtil.inflate(
                            LayoutInflater.from(requireContext()),
                            R.layout.layout_add_text_type_dashboard_item,
                            viewToBeAdded,
                            false
                        )
                    addTextTypeDashboardItemBinding.dashboardData = element

                    // The tap target depends on which container the row sits in: listings switch
                    // the host pager with (1, 1), leads open CRMHomeActivity, and the team opens
                    // TeamMemberListActivity. Any other container ignores the tap.
                    addTextTypeDashboardItemBinding.root.findViewById<ConstraintLayout>(R.id.addTextTypeLayout)
                        .setOnClickListener(View.OnClickListener {
                            when (viewToBeAdded.id) {
                                R.id.listingExpandedView -> homeModel.changeHomeViewPager(1, 1)
                                R.id.listingLeadsExpandView -> navigateToNextActivity(
                                    requireActivity() as AppCompatActivity,
                                    Intent(requireContext(), CRMHomeActivity::class.java),
                                    false
                                )
                                R.id.myTeamExpandView -> navigateToNextActivity(
                                    requireActivity() as AppCompatActivity,
                                    Intent(context, TeamMemberListActivity::class.java),
                                    false
                                )
                            }
                        })

                    // The last row hides its divider. Example: in a 4-row list, only index 3 loses
                    // its divider.
                    if (index == list.size - 1) {
                        addTextTypeDashboardItemBinding.root.findViewById<View>(R.id.view).hide()
                    }
                    viewToBeAdded.addView(addTextTypeDashboardItemBinding.root)
                }
                "Progress" -> {
                    // Progress rows get a gradient fill built from the row's own two colours plus
                    // a fixed light end colour.
                    val addProgressBarDashboardItemBinding: LayoutAddProgressbarDashboardItemBinding =
                        DataBindingUtil.inflate(
                            LayoutInflater.from(requireContext()),
                            R.layout.layout_add_progressbar_dashboard_item,
                            viewToBeAdded,
                            false
                        )
                    addProgressBarDashboardItemBinding.dashboardData = element

                    val progress = GradientDrawable()
                    progress.run {
                        // Color.parseColor throws IllegalArgumentException if either server colour
                        // is not a valid "#RRGGBB" or "#AARRGGBB" string.
                        colors = intArrayOf(
                            Color.parseColor(element.progressFirstColor),
                            Color.parseColor(element.progressSecondColor),
                            Color.parseColor("#ccf1f1f1")
                        )
                        cornerRadius = 14f
                        // useLevel lets the gradient respond to the level that the ProgressBar
                        // sets on its progress layer.
                        setUseLevel(true)
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    }

                    // The grey layer underneath is the track. The LayerDrawable stacks it below
                    // the gradient, and the ids set next mark which layer is the track and which
                    // the fill.
                    val backColorDraw: Drawable = ColorDrawable(resources.getColor(R.color.grey_e9_e7))
                    val d = LayerDrawable(arrayOf(backColorDraw, progress))
                    d.run {
                        // a ProgressBar finds its layers by these ids
                        setId(
                            0,
                            android.R.id.background
                        )
                        setId(1, android.R.id.progress)
                    }
                    // A zero value uses the fixed gradient drawable from resources instead of the
                    // server colours.
                    if (element.progressValue == 0) {
                        val resources = requireContext().resources
                        addProgressBarDashboardItemBinding.root.findViewById<ProgressBar>(R.id.listingScoreProgress).progressDrawable =
                            ResourcesCompat.getDrawable(
                                resources, R.drawable.horizontal_progress_seaform_blue_gradient, null
                            )
                    } else {
                        addProgressBarDashboardItemBinding.root.findViewById<ProgressBar>(R.id.listingScoreProgress).progressDrawable =
                            d
                    }
                    // The whole progress row, not an inner layout, carries the same
                    // container-based routing as text rows.
                    addProgressBarDashboardItemBinding.root.setOnClickListener(View.OnClickListener {
                        when (viewToBeAdded.id) {
                            R.id.listingExpandedView -> homeModel.changeHomeViewPager(1, 1)
                            R.id.listingLeadsExpandView -> navigateToNextActivity(
                                requireActivity() as AppCompatActivity,
                                Intent(requireContext(), CRMHomeActivity::class.java),
                                false
                            )
                            R.id.myTeamExpandView -> navigateToNextActivity(
                                requireActivity() as AppCompatActivity,
                                Intent(context, TeamMemberListActivity::class.java),
                                false
                            )
                        }
                    })

                    if (index == list.size - 1) {
                        addProgressBarDashboardItemBinding.root.findViewById<View>(R.id.progressView).hide()
                    }
                    // Every progress row animates from 0 to its value as it is added.
                    animateProgressBar(
                        0,
                        element.progressValue,
                        addProgressBarDashboardItemBinding.root.findViewById<ProgressBar>(R.id.listingScoreProgress)
                    )

                    viewToBeAdded.addView(addProgressBarDashboardItemBinding.root)
                }
            }
        }
    }

    /**
     * Replays the fill animation of each progress row in a section, from 0 back to its current
     * progress. Text rows have no addProgressParentLayout, so the safe calls skip them.
     */
    private fun resetProgressBarAnimation(it: LinearLayout) {
        it.children.forEach { parent ->
            parent.findViewById<ConstraintLayout>(R.id.addProgressParentLayout)?.children?.forEach { childProgressBar ->
                childProgressBar.findViewById<ProgressBar>(R.id.listingScoreProgress).apply {
                    // The type check also skips children in which no listingScoreProgress view is
                    // found.
                    if (this is ProgressBar)
                        animateProgressBar(0, this.progress, this)
                }
            }
        }
    }


    /**
     * Handles every registered tap by view id. Section headers toggle their expand view, other
     * entries switch the host pager, open activities or share text, and ids not listed do nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // Any open section is collapsed first. The listings section is then expanded, with its
            // progress animations replayed, if it is GONE, and collapsed otherwise. Expanding also
            // passes the scroll view to the expand helper.
            R.id.myListingDashboard -> {
                collapseExpandedView()
                if (requireView().findViewById<LinearLayout>(R.id.listingExpandedView).visibility == View.GONE) {
                    resetProgressBarAnimation(requireView().findViewById<LinearLayout>(R.id.listingExpandedView))
                    expand(
                        requireView().findViewById<LinearLayout>(R.id.listingExpandedView),
                        requireView().findViewById(R.id.arrow),
                        insideView = dashboardFragmentBinding.root.findViewById<View>(R.id.listingLeadsDashboardLayout),
                        viewLine = dashboardFragmentBinding.root.findViewById<View>(R.id.myListingView),
                        scrollView = dashboardFragmentBinding.root.findViewById<ScrollView>(
                            R.id.dashboardScrollView
                        )
                    )
                } else {
                    collapse(
                        requireView().findViewById<LinearLayout>(R.id.listingExpandedView),
                        requireView().findViewById(R.id.arrow),
                        insideView = dashboardFragmentBinding.root.findViewById<View>(R.id.listingLeadsDashboardLayout),
                        viewLine = dashboardFragmentBinding.root.findViewById<View>(R.id.myListingView)
                    )
                }
            }

            // Same toggle for the leads section. Its expand and collapse are paired with the
            // leaderboard layout that follows it.
            R.id.listingLeadsDashboardLayout -> {
                collapseExpandedView()
                if (requireView().findViewById<LinearLayout>(R.id.listingLeadsExpandView).visibility == View.GONE) {
                    resetProgressBarAnimation(requireView().findViewById<LinearLayout>(R.id.listingLeadsExpandView))
                    expand(
                        requireView().findViewById<LinearLayout>(R.id.listingLeadsExpandView),
                        requireView().findViewById(R.id.listingLeadsArrow),
                        insideView = dashboardFragmentBinding.root.findViewById<View>(R.id.leaderboardDashLayout),
                        viewLine = dashboardFragmentBinding.root.findViewById<View>(R.id.listingLeadsView),
                        scrollView = dashboardFragmentBinding.root.findViewById<ScrollView>(
                            R.id.dashboardScrollView
                        )
                    )
                } else {
                    collapse(
                        requireView().findViewById<LinearLayout>(R.id.listingLeadsExpandView),
                        requireView().findViewById(R.id.listingLeadsArrow),
                        insideView = dashboardFragmentBinding.root.findViewById<View>(R.id.leaderboardDashLayout),
                        viewLine = dashboardFragmentBinding.root.findViewById<View>(R.id.listingLeadsView)
                    )
                }
            }

            // Same toggle pattern for the registered-clients section, without replaying row
            // animations.
            R.id.regClientDashLayout -> {
                collapseExpandedView()
                if (requireView().findViewById<ConstraintLayout>(R.id.regClientsExpandView).visibility == View.GONE) {
                    expand(
                        requireView().findViewById<ConstraintLayout>(R.id.regClientsExpandView),
                        requireView().findViewById(R.id.regClientsArrow),
                        insideView = dashboardFragmentBinding.root.findViewById<View>(R.id.leaderboardDashLayout),
                        viewLine = dashboardFragmentBinding.root.findViewById<View>(R.id.regClientsView),
                        scrollView = dashboardFragmentBinding.root.findViewById<ScrollView>(
                            R.id.dashboardScrollView
                        )
                    )
                } else {
                    collapse(
                        requireView().findViewById<ConstraintLayout>(R.id.regClientsExpandView),
                        requireView().findViewById(R.id.regClientsArrow),
                        insideView = dashboardFragmentBinding.root.findViewById<View>(R.id.leaderboardDashLayout),
                        viewLine = dashboardFragmentBinding.root.findViewById<View>(R.id.regClientsView)
                    )
                }
            }

            // Same toggle for the leaderboard section, which is paired with the team layout below
            // it.
            R.id.leaderboardDashLayout -> {
                collapseExpandedView()

                if (requireView().findViewById<ConstraintLayout>(R.id.leaderboardExpandView).visibility == View.GONE) {
                    expand(
                        requireView().findViewById<ConstraintLayout>(R.id.leaderboardExpandView),
                        requireView().findViewById(R.id.leaderboardArrow),
                        insideView = dashboardFragmentBinding.root.findViewById<View>(R.id.myTeamLayout),
                        viewLine = dashboardFragmentBinding.root.findViewById<View>(R.id.leaderboardView),
                        scrollView = dashboardFragmentBinding.root.findViewById<ScrollView>(
                            R.id.dashboardScrollView
                        )
                    )
                } else {
                    collapse(
                        requireView().findViewById<ConstraintLayout>(R.id.leaderboardExpandView),
                        requireView().findViewById(R.id.leaderboardArrow),
                        insideView = dashboardFragmentBinding.root.findViewById<View>(R.id.myTeamLayout),
                        viewLine = dashboardFragmentBinding.root.findViewById<View>(R.id.leaderboardView)
                    )
                }
            }

            // The profile area and the "see all" link only switch the host pager: (4, 0) and (3,
            // 0).
            R.id.profileView -> {
                homeModel.changeHomeViewPager(4, 0)
            }
            R.id.seeAllExclusiveProjects -> {
                homeModel.changeHomeViewPager(3, 0)
            }

            // Reloads through getDashboardRefreshData rather than the combined request, after
            // clearing the bound data and closing any open section.
            R.id.refreshBtn -> {
                collapseExpandedView()
                dashboardFragmentBinding.dashboardData = DashboardResponseModel()
                viewModel.getDashboardRefreshData()
            }
            R.id.registeredClientsHeading -> {
                trackEvent(Constant.MENU_SUBMITTED_LEADS)
                val intent =
                    Intent(requireContext(), SubmitLeadActivity::class.java)
                navigateToNextActivity(requireActivity() as AppCompatActivity, intent, false)
            }

            R.id.listingLeadsHeading -> {
                trackEvent("HOME_MY_LEADS")
                val intent =
                    Intent(requireContext(), CRMHomeActivity::class.java)
                navigateToNextActivity(requireActivity() as AppCompatActivity, intent, false)
            }
            R.id.myListingsHeading -> {
                trackEvent("HOME_MY_LISTINGS")
                homeModel.changeHomeViewPager(1, 1)
            }
            R.id.leaderboardHeading -> {
                trackEvent(Constant.HOME_LEADERBOARD)
                val intent =
                    Intent(requireContext(), MyLeaderboardActivity::class.java)
                navigateToNextActivity(requireActivity() as AppCompatActivity, intent, false)
            }

            // The day, week and month rows open the leaderboard on tab 0, 1 and 2 respectively.
            R.id.dayRow -> {
                trackEvent(Constant.HOME_LEADERBOARD)
                val intent =
                    Intent(requireContext(), MyLeaderboardActivity::class.java)
                intent.putExtra("tabIndex", 0)
                navigateToNextActivity(requireActivity() as AppCompatActivity, intent, false)
            }
            R.id.weekRow -> {
                trackEvent(Constant.HOME_LEADERBOARD)
                val intent =
                    Intent(requireContext(), MyLeaderboardActivity::class.java)
                intent.putExtra("tabIndex", 1)
                navigateToNextActivity(requireActivity() as AppCompatActivity, intent, false)
            }
            R.id.monthRow -> {
                trackEvent(Constant.HOME_LEADERBOARD)
                val intent =
                    Intent(requireContext(), MyLeaderboardActivity::class.java)
                intent.putExtra("tabIndex", 2)
                navigateToNextActivity(requireActivity() as AppCompatActivity, intent, false)
            }

            // Requires stored user data. Only countryId 100 can proceed, and even then the screen
            // opens only after master data has been saved to "masterData" by the download
            // observer. Otherwise the tap does nothing.
            R.id.closedDealLayout -> {
                val userData = appUtils.readUserData().userData!!
                if (userData.countryId != 100) appUtils.showToastLong("Thank you, for showing your interest, but for now this feature is not available in your country.")
                else {
                    if (appUtils.readStringFromPref("masterData").isNotEmpty()) {
                        trackEvent("HOME_MY_TRANSACTION")
                        val intent =
                            Intent(requireContext(), MyTransactionsActivity::class.java)
                        navigateToNextActivity(requireActivity() as AppCompatActivity, intent, false)
                    }
                }
            }

            // Opens MyCoinsActivity on tab index 1.
            R.id.newLeadsAvail -> {
                val intent =
                    Intent(context, MyCoinsActivity::class.java)
                intent.putExtra("tabIndex", 1)
                navigateToNextActivity(requireActivity() as AppCompatActivity, intent, false)
            }
            // A tap on the score arc opens SYScoreActivity.
            R.id.bar1 -> {
                val intent =
                    Intent(context, SYScoreActivity::class.java)
                navigateToNextActivity(requireActivity() as AppCompatActivity, intent, false)
            }
            R.id.teamManagementCard -> {
                val intent = Intent(context, TeamMemberListActivity::class.java)
                navigateToNextActivity(requireActivity() as AppCompatActivity, intent, false)
            }
            // Uses the stored "review_closed" message template when template data is in
            // preferences, and falls back to the built-in text when the stored string is blank.
            R.id.askForReviewBtn -> {
                val dataFromAgentGigStore = appUtils.readStringFromPref(Constant.KEY_MESSAGE_TEMPLATE_DATA)
                val messageTemplate =
                    if (dataFromAgentGigStore.isNotBlank()) getMessageTemplate(
                        Gson().fromJson(
                            dataFromAgentGigStore,
                            MessageTemplateResponse::class.java
                        ), "review_closed"
                    )!!
                    else "Hello, " + "\n" +
                            "\n" + "Thanks for choosing us to be part of your home search journey! We hope you enjoyed your experience and also loving the new property. " +
                            "\n" + "\n" + "I’d like to ask for a favor – help us with your review so we can help others as well. Please share feedback here https://www.agents.example/agent/SAMPLE-AGENT/100001#Ratings-Reviews. " +
                            "\n" + "\n" + "It will only take a while but will go a long way in serving right Real estate Services to million other property seekers like you. " +
                            "\n" + "\n" + "Thanks!"
                // Shares the message as plain text through the system chooser, so the user picks
                // the target app.
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, messageTemplate)
                sendIntent.type = "text/plain"
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)

            }
            R.id.vasLayout -> {
                val intent = Intent(context, VASHomeScreen::class.java)
                navigateToNextActivity(requireActivity() as AppCompatActivity, intent, false)
            }
            // Same toggle for the team section. Its expand call passes no insideView, while
            // collapse passes the team layout itself.
            R.id.myTeamLayout -> {
                collapseExpandedView()
                if (requireView().findViewById<LinearLayout>(R.id.myTeamExpandView).visibility == View.GONE) {
                    expand(
                        requireView().findViewById<LinearLayout>(R.id.myTeamExpandView),
                        requireView().findViewById(R.id.myTeamArrow),
                        insideView = null,
                        viewLine = dashboardFragmentBinding.root.findViewById<View>(R.id.myTeamView),
                        scrollView = dashboardFragmentBinding.root.findViewById<ScrollView>(R.id.dashboardScrollView)
                    )
                } else {
                    collapse(
                        requireView().findViewById<LinearLayout>(R.id.myTeamExpandView),
                        requireView().findViewById(R.id.myTeamArrow),
                        insideView = dashboardFragmentBinding.root.findViewById<View>(R.id.myTeamLayout),
                        viewLine = dashboardFragmentBinding.root.findViewById<View>(R.id.myTeamView),
                    )
                }
            }
        }
    }

    /**
     * Collapses only the first open section, checked in the order leaderboard, leads, team,
     * listings. Each onClick toggle calls this first, so the code expects at most one section to
     * be open at a time.
     */
    private fun collapseExpandedView() {
        if (requireView().findViewById<ConstraintLayout>(R.id.leaderboardExpandView).visibility == View.VISIBLE) {

            collapse(
                requireView().findViewById<ConstraintLayout>(R.id.leaderboardExpandView),
                requireView().findViewById(R.id.leaderboardArrow),
                insideView = dashboardFragmentBinding.root.findViewById<View>(R.id.myTeamLayout),
                viewLine = dashboardFragmentBinding.root.findViewById<View>(R.id.leaderboardView)
            )
        } else if (requireView().findViewById<LinearLayout>(R.id.listingLeadsExpandView).visibility == View.VISIBLE) {
            collapse(
                requireView().findViewById<LinearLayout>(R.id.listingLeadsExpandView),
                requireView().findViewById(R.id.listingLeadsArrow),
                insideView = dashboardFragmentBinding.root.findViewById<View>(R.id.leaderboardDashLayout),
                viewLine = dashboardFragmentBinding.root.findViewById<View>(R.id.listingLeadsView)
            )
        } else if (requireView().findViewById<LinearLayout>(R.id.myTeamExpandView).visibility == View.VISIBLE) {
            collapse(
                requireView().findViewById<LinearLayout>(R.id.myTeamExpandView),
                requireView().findViewById(R.id.myTeamArrow),
                insideView = null,
                viewLine = dashboardFragmentBinding.root.findViewById<View>(R.id.myTeamView)
            )
        } else if (requireView().findViewById<LinearLayout>(R.id.listingExpandedView).visibility == View.VISIBLE) {
            collapse(
                requireView().findViewById<LinearLayout>(R.id.listingExpandedView),
                requireView().findViewById(R.id.arrow),
                insideView = dashboardFragmentBinding.root.findViewById<View>(R.id.listingLeadsDashboardLayout),
                viewLine = dashboardFragmentBinding.root.findViewById<View>(R.id.myListingView)
            )
        }
    }
}
