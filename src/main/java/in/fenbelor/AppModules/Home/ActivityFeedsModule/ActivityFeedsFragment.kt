/*
 * Shows the home activity feed: a paged RecyclerView of posts with cached banners spliced in,
 * pull-to-refresh, load-more on scroll and video playback driven by the visible range. Data flows
 * from LiveData on the activity-scoped ActivityFeedsViewModel into FeedAdapter.allFeedsList, which
 * this fragment edits directly and then notifies. onAttach injects dependencies, onCreate swaps in
 * the shared view models, onViewCreated builds the adapter and registers every observer, and
 * onResume triggers the first fetch once per instance. A refresh resets the view model's banner
 * counters, clears the list and re-registers the feed observer before fetching again. Results from
 * the post detail screen replace or remove single rows in place.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.moe.pushlibrary.PayloadBuilder

import dagger.android.support.AndroidSupportInjection

import de.hdodenhof.circleimageview.CircleImageView

import `in`.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.view.CRMHomeActivity
import `in`.fenbelor.AppModules.CreatePost.view.CreatePostActivity
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.BannerResponse
import `in`.fenbelor.AppModules.Home.rewardsmodule.view.MyCoinsActivity
import `in`.fenbelor.AppModules.Home.rewardsmodule.view.MyLeaderboardActivity
import `in`.fenbelor.AppModules.Home.view.FeedDoubleTapImage
import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.AppModules.SubmitLeadModule.view.SubmitLeadActivity
import `in`.fenbelor.AppModules.Transaction.MyTransaction.view.MyTransactionsActivity
import `in`.fenbelor.AppModules.ViewPostDetails.model.PostDetailResponse
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.loadImageIntoCircleImageViewPlaceHolderUser
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.navigateToNextActivityForResult
import `in`.fenbelor.Base.preventMultiClick
import `in`.fenbelor.Base.provideBlinkEffect
import `in`.fenbelor.Base.showRedeemDialog
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.CircularContactView
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.EndlessRecyclerListener
import `in`.fenbelor.Utils.Status
import `in`.fenbelor.Utils.VideoAutoPlay

import javax.inject.Inject

/**
 * Implements SwipeRefreshLayout.OnRefreshListener so the pull-to-refresh layout registered in
 * onViewCreated calls onRefresh directly; onRefresh is also reached from the application-wide
 * refresh flag and from request 804.
 */
class ActivityFeedsFragment @Inject constructor(
) : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    private val TAG = "ActivityFeedsFragment"

    /**
     * Supplies user data from preferences, preference reads and writes, toasts and the login
     * redirect.
     */
    @Inject
    lateinit var appUtils: AppUtils

    /**
     * These three view models are first filled by injection in onAttach, then replaced in onCreate
     * with instances scoped to the host activity, so state such as banner counters and loading
     * flags is shared with other fragments of that activity.
     */
    @Inject
    lateinit var sharedViewModel: SharedViewModel

    @Inject
    lateinit var homeModel: HomeViewModel

    @Inject
    lateinit var viewModel: ActivityFeedsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built in onViewCreated; code that may run before that (addPayLoad,
     * updateActivityFeedListOnFeedPost, onActivityResult) checks isInitialized first.
     */
    lateinit var feedAdapter: FeedAdapter

    lateinit var windowManager: WindowManager

    /**
     * Set by setLoadMoreListener; onRefresh dereferences it with !!, so a refresh must come after
     * onViewCreated has run.
     */
    private var endlessRecyclerOnScrollListener: EndlessRecyclerListener? = null

    /**
     * Guards the initial fetch in onResume so that coming back to the fragment does not reload the
     * feed; with retainInstance set, the flag lives as long as the retained instance.
     */
    var addedFragment: Boolean = false

    /**
     * Recreated on every onViewCreated and read with !! inside the scroll callbacks, which only
     * fire after it is set.
     */
    private var layoutmanger: LinearLayoutManager? = null

    lateinit var shareFeedBottomSheet: LinearLayout

    var rmUpdateObserver: MutableLiveData<String> = MutableLiveData()

    /**
     * Filled from the JSON cached under Constant.BANNER_LIST; left empty when nothing is stored,
     * in which case no banners are spliced into pages.
     */
    var bannerResponse: List<BannerResponse.Data> = mutableListOf()

    /**
     * The host activity cast to FeedDoubleTapImage in onAttach; stays null when the host does not
     * implement it, and overlay events are then dropped by the safe call.
     */
    var feedDoubleTapImage: FeedDoubleTapImage? = null

    /**
     * Last PostDetailResponse handled, compared by identity, so the same object delivered again to
     * an observer registered for a new view is not inserted a second time.
     */
    private var lastAddedPostDetail: PostDetailResponse? = null

    override fun onAttach(context: Context) {
        // Dagger's support injection runs before super.onAttach so the injected fields exist
        // before any later lifecycle method reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        windowManager =
            requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // The cast throws ClassCastException when the host does not implement FeedDoubleTapImage;
        // the catch leaves the field null.
        try {
            feedDoubleTapImage = requireContext() as FeedDoubleTapImage
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so fields such as addedFragment and
        // lastAddedPostDetail survive while the view is rebuilt.
        retainInstance = true
        trackEvent("FEED_OPENED")

        // Scoping to requireActivity means every fragment asking the same factory for this class
        // gets one shared instance.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(ActivityFeedsViewModel::class.java)

        homeModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(HomeViewModel::class.java)

        sharedViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(SharedViewModel::class.java)

        // Ties the view model to this fragment's lifecycle through BaseLifecycleAwareObserver.
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        // Read again in onViewCreated, so the adapter is always built from the profile as stored
        // at view creation.
        viewModel.userData = appUtils.readUserData()
    }

    private fun hideKeyBoard() {
        try {
            val inputMethodManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // If activity is null the cast to InputMethodManager throws; the catch turns that into
            // a no-op.
            inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("screenName", "ActivityFeedsFragment")
        return inflater.inflate(R.layout.fragment_activity_feeds, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.userData = appUtils.readUserData()

        view.findViewById<View>(R.id.createPostContainer).setOnClickListener {
            trackEvent("FEED_ADD_FEED")
            preventMultiClick(it)
            // preventMultiClick is applied to the clicked view before the create-post screen
            // opens.
            startCreatePostActivity()
        }

        // The !! calls require the stored profile to carry a user id and user name; a missing one
        // throws here and the view is never set up.
        feedAdapter = FeedAdapter(
            requireActivity() as AppCompatActivity,
            viewModel,
            viewModel.userData.userData?.userId!!,
            viewModel.userData.userData?.userName!!,
            viewModel.userData.userData
        )


        layoutmanger = LinearLayoutManager(requireActivity())

        requireView().findViewById<RecyclerView>(R.id.feedsRecView).layoutManager = layoutmanger
        requireView().findViewById<RecyclerView>(R.id.feedsRecView).adapter = feedAdapter

        // Adds and removes the tvEditPost click listener as rows enter and leave the window.
        requireView().findViewById<RecyclerView>(R.id.feedsRecView)
            .addOnChildAttachStateChangeListener(object :
                RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {

                    view.findViewById<View>(R.id.tvEditPost)?.setOnClickListener {
                    }
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                    view.findViewById<View>(R.id.tvEditPost)?.setOnClickListener(null)
                }
            })

        requireView().findViewById<RecyclerView>(R.id.feedsRecView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Only vertical movement is handled; each scroll step passes the first and last
            // visible adapter positions and 0.2f to VideoAutoPlay.onScrollReleaseAllVideos.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy != 0) {

                    val firstVisibleItem = layoutmanger!!.findFirstVisibleItemPosition()
                    val lastVisibleItem = layoutmanger!!.findLastVisibleItemPosition()
                    VideoAutoPlay.onScrollReleaseAllVideos(
                        firstVisibleItem,
                        lastVisibleItem,
                        0.2f
                    )
                }
            }

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs once scrolling settles. Both lookups search the fragment's root view, not
                // only the recycler; custom_videoplayer is checked first, so woof_videoplayer is
                // used only when no custom_videoplayer is found there.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val chooseVideoJz =
                        view.findViewById<Jzvd?>(R.id.custom_videoplayer)
                    val playingVideoJz =
                        view.findViewById<Jzvd?>(R.id.woof_videoplayer)

                    if (chooseVideoJz != null) {
                        val firstVisibleItem =
                            layoutmanger!!.findFirstVisibleItemPosition()
                        val lastVisibleItem =
                            layoutmanger!!.findLastVisibleItemPosition()
                        VideoAutoPlay.onScrollPlayVideo(
                            recyclerView,
                            R.id.custom_videoplayer,
                            firstVisibleItem,
                            lastVisibleItem
                        )

                    } else if (playingVideoJz != null) {
                        val firstVisibleItem =
                            layoutmanger!!.findFirstVisibleItemPosition()
                        val lastVisibleItem =
                            layoutmanger!!.findLastVisibleItemPosition()
                        VideoAutoPlay.onScrollPlayVideo(
                            recyclerView,
                            R.id.woof_videoplayer,
                            firstVisibleItem,
                            lastVisibleItem
                        )

                    }

                }
            }
        })


        // An empty stored string skips parsing and leaves bannerResponse as the empty list.
        val bannerResponseStoredString = appUtils.readStringFromPref(Constant.BANNER_LIST)
        if (bannerResponseStoredString.isNotEmpty()) {
            val type = object : TypeToken<List<BannerResponse.Data>>() {}.type
            bannerResponse = Gson().fromJson(bannerResponseStoredString, type)
        }

        // The shimmer starts before any observer is attached so a placeholder shows until
        // initialLoadingState reports LOAD_COMPLETE.
        requireView().findViewById<ShimmerFrameLayout>(R.id.feedShimmer).startShimmer()

        // All observers are registered here, before onResume triggers the first fetch, so the
        // first emissions are not missed. setLoadMoreListener must also run here because onRefresh
        // relies on its listener.
        listenToProgressBarFeedCenter()
        listenToBannerResponseError()
        listenToInitLoaderState()
        listenToNavigateToLogin()
        listenToResponseFromFetchFeedsApi()
        listenToSharePostVariable()
        listenToSharePostCompleteVar()
        listenToChangeProfile()
        listenToOverlayImage()
        listenToScrollLoadingState()
        initObserver()
        setLoadMoreListener(layoutmanger!!)


        // The !! throws when profilePicture is null; a blank value passes and is replaced below by
        // the initials view.
        view.findViewById<View>(R.id.createPostContainer).findViewById<CircleImageView>(R.id.feedProfilePic)
            .apply {
                loadImageIntoCircleImageViewPlaceHolderUser(
                    this,
                    viewModel.userData.userData?.profilePicture!!
                )
            }
        view.findViewById<SwipeRefreshLayout>(R.id.pullToRefreshFeeds).setOnRefreshListener(this)


        // With no usable picture the circular image is hidden and CircularContactView shows the
        // first character of the user name, e.g. "Sam" gives "S"; a blank name gives an empty
        // label.
        if (viewModel.userData.userData?.profilePicture.isNullOrBlank()) {
            view.findViewById<View>(R.id.createPostContainer).findViewById<CircleImageView>(R.id.feedProfilePic)
                .apply {
                    visibility = View.GONE
                }
            view.findViewById<View>(R.id.createPostContainer)
                .findViewById<CircularContactView>(R.id.feedContactView)
                .apply {
                    visibility = View.VISIBLE
                    setTextAndBackgroundColor(
                        if (viewModel.userData.userData?.userName.isNullOrBlank()) "" else viewModel.userData.userData?.userName!![0].toString(),
                        ContextCompat.getColor(requireContext(), R.color.feed_contact_bg)
                    )
                }
        }
        hideKeyBoard()
        // Registered last, after the swipe layout's listener and the load-more listener exist,
        // since the refresh flag calls onRefresh, which uses both.
        listenToRefreshActivityFeed()
    }

    override fun onResume() {
        super.onResume()

        // First resume fetches the feed; later resumes keep the list that is already loaded.
        if (!addedFragment) {
            addedFragment = true
            viewModel.callFeedsApi()
        }
    }

    /**
     * Wires the dashboard cards: blink effect on the new badge, listings through
     * homeModel.changeHomeViewPager(1, 1), leads to CRMHomeActivity, and the lead, transaction,
     * rewards and leaderboard screens.
     */
    private fun setUpDashboard() {

        val newBadgeText = requireView().findViewById<TextView>(R.id.newBadge)
        provideBlinkEffect(newBadgeText)

        requireView().findViewById<ConstraintLayout>(R.id.cardViewListing).setOnClickListener {
            trackEvent("HOME_MY_LISTINGS")
            homeModel.changeHomeViewPager(1, 1)
        }

        requireView().findViewById<ConstraintLayout>(R.id.cardViewActiveLeads).setOnClickListener {
            trackEvent("HOME_MY_LEADS")
            launchLeadDashboard()
        }

        requireView().findViewById<ConstraintLayout>(R.id.cardViewUpcomingInteraction)
            .setOnClickListener {
                try {
                    val intent = Intent(requireContext(), SubmitLeadActivity::class.java)
                    navigateToNextActivity(
                        requireActivity() as AppCompatActivity,
                        intent,
                        false
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        requireView().findViewById<ConstraintLayout>(R.id.cardViewMissedInteraction)
            .setOnClickListener {
                try {

                    // The !! throws when no user data is stored, which the catch absorbs. Only a
                    // stored countryId of 100 reaches the transactions screen, and only once
                    // "masterData" is non-empty; with empty masterData the click does nothing, and
                    // any other country gets the toast.
                    if (appUtils.readUserData().userData!!.countryId == 100) {
                        val response =
                            appUtils.readStringFromPref("masterData")
                        if (response.isNotEmpty()) {
                            trackEvent("HOME_MY_TRANSACTION")
                            val intent = Intent(requireContext(), MyTransactionsActivity::class.java)
                            navigateToNextActivity(
                                requireActivity() as AppCompatActivity,
                                intent,
                                false
                            )
                        }
                    } else {
                        appUtils.showToastLong("Thank you, for showing your interest, but for now this feature is not available in your country.")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        requireView().findViewById<ConstraintLayout>(R.id.rewardsLayout).setOnClickListener {
            trackEvent(Constant.HOME_REWARDS)
            val intent = Intent(requireContext(), MyCoinsActivity::class.java)
            // tabIndex 1 selects which tab MyCoinsActivity opens on.
            intent.putExtra("tabIndex", 1)
            navigateToNextActivity(requireActivity() as AppCompatActivity, intent, false)
        }

        requireView().findViewById<ConstraintLayout>(R.id.myProfileLayout).setOnClickListener {
            trackEvent(Constant.HOME_LEADERBOARD)
            val intent = Intent(requireContext(), MyLeaderboardActivity::class.java)
            navigateToNextActivity(requireActivity() as AppCompatActivity, intent, false)
        }
    }

    private fun listenToScrollToTop() {
        // Observed against the view lifecycle; each true emission jumps the list to the first item
        // without animation.
        homeModel.scrollToTopListener.observe(viewLifecycleOwner) {
            if (it) {
                if (requireView().findViewById<RecyclerView>(R.id.feedsRecView) != null) {
                    requireView().findViewById<RecyclerView>(R.id.feedsRecView)
                        .scrollToPosition(0)
                }
            }
        }
    }


    private fun launchLeadDashboard() {
        val intent = Intent(requireContext(), CRMHomeActivity::class.java)
        navigateToNextActivity(requireActivity() as AppCompatActivity, intent, false)
    }

    /**
     * Same target as launchLeadDashboard, plus openInteraction true and the given screen name as
     * extras.
     */
    private fun launchUpcomingDashboard(screenName: String) {
        val intent = Intent(requireContext(), CRMHomeActivity::class.java)
        intent.putExtra("openInteraction", true)
        intent.putExtra("screenName", screenName)
        navigateToNextActivity(requireActivity() as AppCompatActivity, intent, false)
    }

    private fun listenToFeedFirstTrackEvent() {
        // Observed with the fragment itself as owner, not the view, and always reports a fixed
        // SCROLL_DEPTH of "10" with the FEED_MORE event.
        viewModel.trackFeedFirstEvent.observe(this, {
            val jsonBuider = PayloadBuilder()
            jsonBuider.putAttrString("SCROLL_DEPTH", "10")
            trackEventWithPayLoad(requireActivity() as AppCompatActivity, "FEED_MORE", jsonBuider)
        })
    }

    /**
     * The view lifecycle is the owner, so this observer stays active only while this view exists.
     */
    private fun listenToRefreshActivityFeed() {
        (requireActivity().application as SQCDubaiApplication).refreshActivityFeedFragment.observe(
            viewLifecycleOwner,
            {
                // Only a true value refreshes; a false emission is ignored.
                if (it) {
                    onRefresh()
                }
            }
        )
    }


    /**
     * Shows the upcoming and missed interaction cards when premiumStatus is non-empty and not "0",
     * e.g. "1"; for null, "" or "0" the cards keep their layout visibility.
     */
    private fun changeDashboaesCardViews() {
        if (appUtils.readUserData().userData != null) {
            val premiumstatus = appUtils.readUserData().userData?.premiumStatus
            if (!premiumstatus.isNullOrEmpty()) {
                if (premiumstatus != "0") {
                    requireView().findViewById<ConstraintLayout>(R.id.cardViewUpcomingInteraction).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.cardViewMissedInteraction).visibility =
                        View.VISIBLE

                }
            }

        }
    }

    private fun listenToBannerResponseError() {
        // A true banner error still requests the feed, so the feed fetch does not depend on a
        // banner load succeeding.
        viewModel.bannerResponseError.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.callFeedsApi()
            }
        }
    }

    private fun listenToNavigateToLogin() {
        // A true value shows a toast and hands the activity to appUtils.navigateToLoginAcivity.
        viewModel.navigateToLogin.observe(viewLifecycleOwner, {
            if (it) {
                appUtils.showToastLong("Access Denied !!")
                appUtils.navigateToLoginAcivity(requireActivity() as AppCompatActivity)
            }
        })
    }

    private fun listenToOverlayImage() {
        viewModel.setOverlayImageOnHomeScreen.observe(viewLifecycleOwner) {
            // Passes viewModel.overlayImageUrl to the host's onDoubleTap; nothing happens when the
            // host did not implement FeedDoubleTapImage.
            if (it) {
                feedDoubleTapImage?.onDoubleTap(viewModel.overlayImageUrl)
            }
        }
    }

    private fun listenToChangeProfile() {
        // Any emission, whatever its value, switches the home pager through changeHomeViewPager(4,
        // 0).
        viewModel.changeToMyProfile.observe(viewLifecycleOwner) {
            homeModel.changeHomeViewPager(4, 0)
        }
    }


    /**
     * Writes the status back into the stored profile JSON under Constant.KEY_AGENT_PROFILE; a null
     * or empty status, or no stored user data, leaves preferences unchanged.
     */
    private fun savePremiumStatus(premiumstatus: String?) {
        val response = appUtils.readUserData()
        if (response?.userData != null) {
            if (!premiumstatus.isNullOrEmpty()) {
                response.userData!!.premiumStatus = premiumstatus
                val stringValue = Gson().toJson(response)
                appUtils.storeStringsInPref(Constant.KEY_AGENT_PROFILE, stringValue)
            }
        }

    }

    private fun listenToScrollLoadingState() {
        // Drives the bottom progress bar shown during load-more; statuses other than LOADING and
        // LOAD_COMPLETE leave it as it is.
        viewModel.scrollLoadingState.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    requireView().findViewById<ProgressBar>(R.id.progressBarFeedBottom).visibility =
                        View.VISIBLE
                }
                Status.LOAD_COMPLETE -> {
                    requireView().findViewById<ProgressBar>(R.id.progressBarFeedBottom).visibility =
                        View.GONE
                }
                else -> {
                }
            }
        }
    }

    private fun listenToProgressBarFeedCenter() {
        // true shows the centered progress bar and false hides it; initObserver drives the same
        // view from sharedViewModel.showProgress, so the last emission from either wins.
        viewModel.progressBarFeedCenter.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<ProgressBar>(R.id.progressBarFeedCenter).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<ProgressBar>(R.id.progressBarFeedCenter).visibility =
                    View.GONE
            }
        }
    }

    private fun listenToInitLoaderState() {
        // Forces shimmer on and list off before observing, so the list stays hidden until a
        // LOAD_COMPLETE arrives, even for a new view over a retained view model.
        requireView().findViewById<ShimmerFrameLayout>(R.id.feedShimmer).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.feedsRecView).visibility = View.GONE
        viewModel.initialLoadingState.observe(viewLifecycleOwner) {
            when (it.status) {
                // LOADING also stops the pull-to-refresh spinner, since the shimmer replaces it as
                // the loading indicator.
                Status.LOADING -> {
                    requireView().findViewById<ShimmerFrameLayout>(R.id.feedShimmer)
                        .startShimmer()
                    if (requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefreshFeeds).isRefreshing)
                        requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefreshFeeds).isRefreshing =
                            false
                    requireView().findViewById<ShimmerFrameLayout>(R.id.feedShimmer).visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.feedsRecView).visibility =
                        View.GONE
                }
                Status.LOAD_COMPLETE -> {
                    requireView().findViewById<ShimmerFrameLayout>(R.id.feedShimmer).stopShimmer()
                    if (requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefreshFeeds).isRefreshing)
                        requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefreshFeeds).isRefreshing =
                            true
                    requireView().findViewById<ShimmerFrameLayout>(R.id.feedShimmer).visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.feedsRecView).visibility =
                        View.VISIBLE
                }
                else -> {
                }
            }
        }
    }



    private fun listenToResponseFromFetchFeedsApi() {

        viewModel.feedsApiResponse.observe(viewLifecycleOwner) {
            // The !! on each post id throws when a post or its id is null, before the page reaches
            // the adapter.
            it.data?.let { allFeedsResponse ->
                allFeedsResponse.posts?.forEach { posts ->
                    Log.e("feedIdValue", posts?.id!!)
                }
            }
            // Re-enables pull-to-refresh, which onRefresh disables, on every emission including
            // empty ones.
            requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefreshFeeds).isEnabled = true
            // Null data or an empty post list leaves the adapter unchanged.
            if (it.data != null && !it.data?.posts.isNullOrEmpty()) {

                val postsList = mutableListOf<AllFeedsApiResponse2.Data.Post>()

                // Copies the page into a mutable list so banners can be inserted without touching
                // the response object.
                it.data?.posts?.toMutableList()!!.listIterator().forEach { post ->
                    postsList.add(post)
                }

                Log.d("BannerData", bannerResponse.size.toString())

                // Insert the stored banners into the feed at the view model's running positions
                if (viewModel.count < bannerResponse.size) {
                    // Iteration starts from the first banner not yet placed, and a banner is
                    // skipped when the page is too short for the current position.
                    bannerResponse.drop(viewModel.count).forEach { banner ->
                        val post = AllFeedsApiResponse2.Data.Post().also { newPost ->
                            newPost.type = Constant.BANNER
                            // Each banner becomes a synthetic post of type Constant.BANNER, which
                            // the adapter receives in the same list as real posts.
                            newPost.banner = banner
                            // Example after onRefresh (count 0, counter 4) with a 10-post page and
                            // 3 banners: banner one goes in at index 4 (list 11, counter 9),
                            // banner two at index 9 (list 12, counter 14), banner three is skipped
                            // since 12 is not above 14, and count ends at 2, so a later page
                            // starts from banner three. The index always refers to this page's
                            // postsList only, not the adapter's whole list.
                            if (postsList.size > viewModel.counter) {
                                postsList.add(viewModel.counter, newPost)
                                viewModel.count += 1
                                viewModel.counter += 5
                            }
                        }
                    }
                }

                // Appends, so pages accumulate across load-more calls; only onRefresh clears the
                // list.
                feedAdapter.allFeedsList.addAll(postsList.toMutableList())

                // A full rebind, since the appended range includes inserted banners.
                feedAdapter.notifyDataSetChanged()
                requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefreshFeeds).isRefreshing =
                    false
            }
        }
    }

    override fun onRefresh() {
        // removeObservers(viewLifecycleOwner) drops only observers owned by the view lifecycle,
        // including the one from listenToResponseFromFetchFeedsApi, so it can be re-added below
        // without doubling.
        if (viewModel.feedsApiResponse.hasObservers()) {
            viewModel.feedsApiResponse.removeObservers(viewLifecycleOwner)
        }
        // Disabled until the next feed emission re-enables it, which blocks a second pull while
        // this one runs.
        requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefreshFeeds).isEnabled = false
        requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefreshFeeds).isRefreshing = true
        // Restarts banner placement: no banners placed yet, and the first one goes in at index 4
        // of the next page.
        viewModel.count = 0
        viewModel.counter = 4

        Log.e("HAS OBSERVER", viewModel.feedsApiResponse.hasObservers().toString())

        feedAdapter.allFeedsList.clear()
        // Clears the visible row views at once, alongside the cleared list and full notify below.
        requireView().findViewById<RecyclerView>(R.id.feedsRecView).removeAllViewsInLayout()
        // Replaces the last delivered page before re-observing; a newly registered LiveData
        // observer receives the current value right away, so it gets this value instead of the old
        // page.
        viewModel.feedsApiResponse.value = AllFeedsApiResponse2()
        feedAdapter.notifyDataSetChanged()
        listenToResponseFromFetchFeedsApi()
        // Resets the load-more listener's paging state so scrolling the fresh list can trigger
        // load-more again; the !! requires setLoadMoreListener to have run.
        endlessRecyclerOnScrollListener!!.resetState()
        viewModel.callFeedsApi()

    }

    private fun setLoadMoreListener(layoutManager: LinearLayoutManager) {
        endlessRecyclerOnScrollListener = object : EndlessRecyclerListener(layoutManager) {
            // Each load-more first reports scroll depth, then asks the view model for the next
            // page; exceptions are logged so a failure does not stop scrolling.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                try {
                    addPayLoad()
                    viewModel.callFeedsApiWithNext()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun scrollY(dy: Int) {
                // Every scrollY callback from EndlessRecyclerListener calls
                // JzvdStd.goOnPlayOnPause.
                JzvdStd.goOnPlayOnPause()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.feedsRecView).addOnScrollListener(
            endlessRecyclerOnScrollListener!!
        )
    }

    /**
     * Sends FEED_MORE with SCROLL_DEPTH set to the current item count, banners included, e.g. 25
     * rows give "25"; nothing is sent before the adapter exists or while the list is empty.
     */
    private fun addPayLoad() {
        try {
            if (this::feedAdapter.isInitialized) {
                if (feedAdapter.allFeedsList != null) {
                    if (feedAdapter.allFeedsList.size != 0) {
                        val jsonBuider = PayloadBuilder()
                        jsonBuider.putAttrString(
                            "SCROLL_DEPTH",
                            "${feedAdapter.allFeedsList.size}"
                        )
                        trackEventWithPayLoad(requireActivity() as AppCompatActivity, "FEED_MORE", jsonBuider)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    private fun startCreatePostActivity() {
        val createPostIntent =
            Intent(requireContext(), CreatePostActivity::class.java)
        // Request code 802; the cast requires the fragment's context to be an AppCompatActivity.
        navigateToNextActivityForResult(
            requireContext() as AppCompatActivity,
            createPostIntent,
            false,
            802
        )
    }

    private fun listenToSharePostVariable() {
        // Each emitted post opens the share sheet for that post.
        viewModel.showSharePost.observe(viewLifecycleOwner) { post ->
            toggleShare(post)
        }
    }

    private fun listenToSharePostCompleteVar() {
        viewModel.postDetailResponse.observe(viewLifecycleOwner) { postDetailResponse ->
            if (postDetailResponse !== lastAddedPostDetail) {
                lastAddedPostDetail = postDetailResponse
                updateActivityFeedListOnFeedPost(postDetailResponse)
            }
        }
    }

    private fun toggleShare(posts: AllFeedsApiResponse2.Data.Post) {

        // The share sheet lives in the host activity's layout, not this fragment's; the !! throws
        // if the activity has no such LinearLayout.
        shareFeedBottomSheet =
            (requireActivity().findViewById<View>(R.id.shareHomeFeedBottomSheet) as? LinearLayout)!!
        val sheetBehavior = BottomSheetBehavior.from(shareFeedBottomSheet)
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // The click listener is replaced each time the sheet opens, so it always refers to the
        // latest post.
        shareFeedBottomSheet.findViewById<TextView>(R.id.shareFeedButton)
            .setOnClickListener {
                hideKeyBoard()
                toast(
                    requireActivity() as AppCompatActivity,
                    "Post shared successfully with your network"
                )
                sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                shareFeedBottomSheet.visibility = View.GONE

                // A non-blank parentPostId is shared instead of the post's own id; the text typed
                // in sharePostInputText goes with either id.
                if (!posts.parentPostId.isNullOrBlank()) {
                    viewModel.callShareFeedApi(
                        posts.parentPostId!!,
                        shareFeedBottomSheet.findViewById<TextInputEditText>(R.id.sharePostInputText).text.toString()
                    )
                    shareFeedBottomSheet.findViewById<TextInputEditText>(R.id.sharePostInputText).text?.clear()
                } else {
                    viewModel.callShareFeedApi(
                        posts.id!!,
                        shareFeedBottomSheet.findViewById<TextInputEditText>(R.id.sharePostInputText).text.toString()
                    )
                }
                shareFeedBottomSheet.findViewById<TextInputEditText>(R.id.sharePostInputText).text?.clear()
                sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                shareFeedBottomSheet.visibility = View.VISIBLE
            }
    }

    private fun initObserver() {
        // Only status 1 shows the redeem dialog for "Feed_Added"; other statuses are ignored.
        sharedViewModel.redeemResponse.observe(viewLifecycleOwner, {
            if (it.status == 1) {
                showRedeemDialog("Feed_Added", requireActivity() as AppCompatActivity, it)
            }
        })
        sharedViewModel.showProgress.observe(viewLifecycleOwner, {
            requireView().findViewById<ProgressBar>(R.id.progressBarFeedCenter).visibility =
                if (it) View.VISIBLE else View.GONE
        })
    }

    /**
     * Prepends the new post, scrolls to the top and asks sharedViewModel to redeem "Feed_Added"
     * points for its id. The !! needs a non-null id, and nothing happens before the adapter is
     * built.
     */
    fun updateActivityFeedListOnFeedPost(postDetailResponse: PostDetailResponse) {
        Log.e("UPDATE FEED POST", postDetailResponse.data.id!!)
        if (this::feedAdapter.isInitialized) {
            feedAdapter.allFeedsList.add(0, postDetailResponse.data)
            feedAdapter.notifyItemInserted(0)
            requireView().findViewById<RecyclerView>(R.id.feedsRecView).smoothScrollToPosition(0)
            sharedViewModel.redeemPoints("Feed_Added", postDetailResponse.data.id!!, "Feed")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("REQ CODE AFF", requestCode.toString())
        Log.e("RES CODE AFF", resultCode.toString())
        // Only RESULT_OK results for FeedAdapter.FEED_DETAIL_REQUEST touch the list; the 804
        // branch below runs whatever the result code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FeedAdapter.FEED_DETAIL_REQUEST) {
                val updatedPost = data?.getParcelableExtra<AllFeedsApiResponse2.Data.Post>("updatedPost")
                val isPostDeleted = data?.getBooleanExtra("isPostDeleted", false)
                val deletedPostPosition = data?.getIntExtra("deletedPostPosition", 0)

                if (this::feedAdapter.isInitialized) {
                    // An updatedPost replaces the row at the "position" extra, default 0, which
                    // must be inside allFeedsList or the set throws; without an updatedPost a true
                    // isPostDeleted removes the row at deletedPostPosition, also defaulting to 0.
                    if (updatedPost != null) {
                        if (!feedAdapter.allFeedsList.isNullOrEmpty()) {
                            val position = data?.getIntExtra("position", 0)!!
                            feedAdapter.allFeedsList[position] = updatedPost
                            feedAdapter.notifyItemChanged(position)
                        }
                    } else if (isPostDeleted!!) {
                        if (!feedAdapter.allFeedsList.isNullOrEmpty()) {
                            feedAdapter.allFeedsList.removeAt(deletedPostPosition!!)
                            feedAdapter.notifyItemRemoved(deletedPostPosition)
                        }
                    }
                }
            }
        }

        // Request 804 refreshes the whole feed when isUserListing is true; a null intent or a
        // false flag does nothing.
        if (requestCode == 804) {
            if (data != null) {
                val isUserListingUpdated = data.getBooleanExtra("isUserListing", false)
                if (isUserListingUpdated) onRefresh()
            }
        }
    }
}
