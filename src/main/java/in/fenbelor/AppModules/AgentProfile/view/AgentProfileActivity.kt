/*
 * Shows another user's profile screen: the header, the follow, call and WhatsApp actions, and a
 * tabbed pager of that user's details, testimonials, listings and feed. onCreate reads the target
 * id, starting page and user type from the intent and asks the view model to load the profile.
 * Everything after that is driven by the view model's LiveData: each profile emission builds the
 * tabs and fills the header, follow results restyle the button, and progress and error streams
 * toggle the loader or show a dialog. The userData object inside agentProfileData is shared state:
 * the follow click flips its followSelected flag in place, and every later follow check reads that
 * same flag. userNotCP must be set before the first profile emission, because both the tab layout
 * and the header visibility depend on it.
 */
package `in`.fenbelor.AppModules.AgentProfile.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import cn.jzvd.JzvdStd

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ogaclejapan.smarttablayout.SmartTabLayout

import dagger.android.AndroidInjection

import de.hdodenhof.circleimageview.CircleImageView

import `in`.fenbelor.AppModules.AgentProfile.adapter.AgentProfileFragAdapter
import `in`.fenbelor.AppModules.AgentProfile.viewmodel.AgentProfileViewModel
import `in`.fenbelor.AppModules.Home.ListingFragModule.view.ConnectionsActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFraagment
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.Profile.ProfileFragment
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule.UserFeedFragment
import `in`.fenbelor.AppModules.Home.TestimonialModule.view.TestimonialFragment
import `in`.fenbelor.AppModules.Home.view.FeedDoubleTapImage
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.showDialogInActivityAndCloseOnClick
import `in`.fenbelor.Base.moveBackToPreviousActivityAnimation
import `in`.fenbelor.Base.titleCasing
import `in`.fenbelor.Base.prettyCount
import `in`.fenbelor.Base.loadImageIntoCircleImageViewPlaceHolderUser
import `in`.fenbelor.Base.callPhoneWithCountryCode
import `in`.fenbelor.Base.sendTextOnWhatsappWithCountryCode
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.TouchImageView
import `in`.fenbelor.databinding.ActivityAgentProfileBinding

import java.io.Serializable

import javax.inject.Inject

/**
 * Also serves as the FeedDoubleTapImage callback target, so a double-tapped image from any hosted
 * fragment opens in this activity's overlay.
 */
class AgentProfileActivity : AppCompatActivity(), FeedDoubleTapImage {

    /**
     * Field injection provides this instance, but onCreate replaces it with the instance from
     * ViewModelProviders. The injected one is used only for its class.
     */
    @Inject
    lateinit var viewModel: AgentProfileViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The four injected fragments are created once per activity and reused on every profile
     * emission. Their arguments are overwritten each time setUpTabs runs.
     */
    @Inject
    lateinit var myListingFragment: MyListingFraagment


    @Inject
    lateinit var agentProfileFragment: ProfileFragment

    @Inject
    lateinit var userFeedFragment: UserFeedFragment

    @Inject
    lateinit var testTimonialFragment: TestimonialFragment

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Set in onCreate from the process Application. It is read only to observe the app-wide
     * list-refresh signals.
     */
    private var applicationObj: SQCDubaiApplication? = null

    lateinit var agentProfileFragmentAdapter: AgentProfileFragAdapter

    var shareFeedBottomSheetBehavior: BottomSheetBehavior<View>? = null

    lateinit var binding: ActivityAgentProfileBinding
    /**
     * Profile to load. It stays 0 when the intent carries no "agentId" extra.
     */
    private var agentId: Int = 0

    /**
     * Requested starting tab. ViewPager clamps it to the pages that exist, so in the single-tab
     * layout any value lands on tab 0.
     */
    private var showPageNumber = 0

    private var userType: String = ""

    /**
     * True only when userType is non-empty and not "CP" in any letter case. An empty or missing
     * type keeps it false and gives the full four-tab layout.
     */
    private var userNotCP = false

    /**
     * A null URL does nothing. Otherwise the overlay is shown and the image is loaded into its
     * TouchImageView.
     */
    override fun onDoubleTap(imageUrl: String?) {
        imageUrl?.let {
            findViewById<View>(R.id.overlayImage).visibility = View.VISIBLE
            // An empty listener makes the overlay clickable, so taps on it are consumed and do not
            // fall through to the views beneath.
            findViewById<View>(R.id.overlayImage).setOnClickListener { }
            GlideApp.with(this)
                .load(imageUrl)
                .into(findViewById<View>(R.id.overlayImage).findViewById<TouchImageView>(R.id.postOverlayImage))
            findViewById<View>(R.id.overlayImage).findViewById<LinearLayout>(R.id.closeView)
                .setOnClickListener {
                    findViewById<View>(R.id.overlayImage).visibility = View.GONE
                }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are populated before any of
        // them is touched.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_agent_profile
            )
        setupToolbar()

        // Keeps the behavior of the share sheet in the layout so onBackPressed can collapse it.
        shareFeedBottomSheetBehavior =
            BottomSheetBehavior.from(findViewById(R.id.shareFeedBottomSheet))
        applicationObj = this.application as SQCDubaiApplication
        agentId = intent.getIntExtra("agentId", 0)
        showPageNumber = intent.getIntExtra("showPageNumber", 0)
        if (intent.hasExtra("userType")) {
            userType = intent.getStringExtra("userType")
        }

        // For example, "cp" leaves userNotCP false, while any other non-empty value sets it true.
        if (!TextUtils.isEmpty(userType) && !userType.equals("CP", ignoreCase = true)) {
            userNotCP = true
        }

        // The provider returns the lifecycle-scoped instance for this activity. The factory is
        // needed to construct it with its dependencies.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(viewModel.javaClass)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        // The signed-in user's data is stored in the view model so setupView can compare it with
        // the viewed profile.
        viewModel.setUserData(appUtils.readUserData())


        // The request is started before the observers below are attached. This is harmless because
        // LiveData holds the latest value and delivers it once the activity is started.
        viewModel.callAgentProfileApi(appUtils.readStringFromPref(Constant.KEY_TOKEN), agentId,userType )

        listenToAgentAPIResponse()
        listenToFollowButtonChanges()
        listenToProgressBar()
        listenToApiError()
        listenToShortListActionFromApplicationClass()
        hidekeyBoard()
    }

    /**
     * The loader is visible exactly while showProgress is true.
     */
    private fun listenToProgressBar() {
        viewModel.showProgress.observe(this, Observer {
            findViewById<ProgressBar>(R.id.agentProfileLoader).visibility =
                if (it) View.VISIBLE else View.GONE
        })
    }

    /**
     * When nothing has focus, a new unattached View supplies the window token. Any failure is only
     * printed.
     */
    private fun hidekeyBoard() {
        try {
            (getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager)
                .hideSoftInputFromWindow(
                    (currentFocus ?: View(this)).windowToken,
                    0
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun listenToApiError() {
        // Each error message from the view model opens a dialog with an empty title.
        viewModel.apiError.observe(this, Observer {
            showDialogInActivityAndCloseOnClick(
                this,
                "",
                it,
                true
            )
        })
    }


    /**
     * Runs on every agentProfileData emission and builds a new adapter each time. In the full
     * layout the pages are, in order, profile details (0), testimonials (1), listings (2) and feed
     * (3). When userNotCP is true, only the listings page is added, at 0.
     */
    private fun setUpTabs(userData: VerifyOtpAndRegistrationResponse) {

        // The listings and feed fragments share this one Bundle. The !! on listingCount throws if
        // the response carries no count.
        val bundle = Bundle().apply {
            putInt("userId", agentId)
            putString("userType", userType)
            putBoolean("showListingCount", true)
            putInt("listingCount", userData.userData?.listingCount!!)
        }


        myListingFragment.arguments = bundle
        userFeedFragment.arguments = bundle


        agentProfileFragmentAdapter = AgentProfileFragAdapter(supportFragmentManager)

        // Custom titles are set only for the single-tab layout. The full layout keeps whatever
        // titles the adapter defines.
        if (userNotCP) {
            val title = arrayOf("Listings")
            agentProfileFragmentAdapter.tabTitles = title
        }

        if (!userNotCP) {
            agentProfileFragmentAdapter.addFragment(
                agentProfileFragment
            )
        }


        if (!userNotCP) {
            val bundleTestTimonial = Bundle().apply {
                putBoolean("forAgent", true)
            }
            testTimonialFragment.arguments = bundleTestTimonial
            agentProfileFragmentAdapter.addFragment(
                testTimonialFragment
            )
        }


        agentProfileFragmentAdapter.addFragment(
            myListingFragment
        )

        if (!userNotCP) {
            agentProfileFragmentAdapter.addFragment(
                userFeedFragment
            )
        }

        findViewById<ViewPager>(R.id.agentProfileViewPager).adapter =
            agentProfileFragmentAdapter
        findViewById<SmartTabLayout>(R.id.agentProfileSlidingTabLayout).setDistributeEvenly(false)
        findViewById<SmartTabLayout>(R.id.agentProfileSlidingTabLayout).setViewPager(
            findViewById<ViewPager>(
                R.id.agentProfileViewPager
            )
        )

        // A limit equal to the page count keeps every page alive on both sides of the current one,
        // so switching tabs does not recreate fragments.
        findViewById<ViewPager>(R.id.agentProfileViewPager).offscreenPageLimit =
            agentProfileFragmentAdapter.count


        // Positions map to analytics events by the four-tab order. In the single-tab layout,
        // position 0 reports the listing-tab event.
        findViewById<SmartTabLayout>(R.id.agentProfileSlidingTabLayout).setOnTabClickListener { position ->

            when (if (userNotCP) 2 else position) {
                // Position 0 is the profile details tab in the full layout.
                0 -> {
                    trackEvent(this, Constant.AGENT_PROFILE_DETAIL_TAB_CLICK)
                }
                1 -> {
                    trackEvent(this, Constant.AGENT_PROFILE_RATING_TAB_CLICK)
                }
                2 -> {
                    trackEvent(this, Constant.AGENT_PROFILE_LISTING_TAB_CLICK)
                }
                3 -> {
                    trackEvent(this, Constant.AGENT_PROFILE_POST_TAB_CLICK)
                }
            }
        }


        // Set last, after the adapter and tab strip are wired, so the pager opens on the requested
        // page.
        findViewById<ViewPager>(R.id.agentProfileViewPager).currentItem =
            showPageNumber
    }


    private fun listenToAgentAPIResponse() {
        // Every emission rebuilds the tabs and header and then hands the response to the two
        // CP-only fragments.
        viewModel.agentProfileData.observe(this, Observer {

            setUpTabs(it)
            setupView(it)
            if (!userNotCP) {
                // Guarded by isAdded, so a fragment that is not yet attached is skipped and
                // receives no data here.
                if (agentProfileFragment.isAdded) {
                    agentProfileFragment.setupView(it)
                }
                if (testTimonialFragment.isAdded) {
                    testTimonialFragment.setupView(it)
                }
            }

            // A count of exactly 1 gives "Listing". Any other value, 0 included, gives "Listings".
            // The !! calls throw if userData or the count is missing.
            val listingString =
                if (it.userData!!.listingCount!! == 1) "Listing" else "Listings"

            // The listings tab sits at index 0 in the single-tab layout and at 2 in the full one.
            // The tab view is cast to TextView so its label can be replaced.
            if (userNotCP) {
                findViewById<SmartTabLayout>(R.id.agentProfileSlidingTabLayout).getTabAt(0) as TextView
            } else {
                findViewById<SmartTabLayout>(R.id.agentProfileSlidingTabLayout).getTabAt(2) as TextView
            }.apply {
                text = listingString
            }
        })
    }


    private fun listenToFollowButtonChanges() {
        // Reads followSelected after the click handler has already flipped it. True therefore
        // means the user just followed and logs the follow event, while false logs the unfollow
        // event.
        viewModel.followActionExecuted.observe(this, Observer {
            if (viewModel.agentProfileData.value?.userData?.followSelected!!) {
                trackEvent(this, Constant.AGENT_PROFILE_FOLLOW)
            } else {
                trackEvent(this, Constant.AGENT_PROFILE_UNFOLLOW)
            }
            changeButton(it)
        })
    }


    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.agentProfileToolbar))
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Sets the toolbar title, fixed in code.
        findViewById<TextView>(R.id.toolbarTitle).text = "Realtor Profile"
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar home arrow goes through onBackPressed, so the video and share-sheet checks
        // below apply to it too.
        if (item!!.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The video library returns true when it consumed the back press itself. In that case
        // nothing else happens.
        if (JzvdStd.backPress()) {
            return
        }


        if (shareFeedBottomSheetBehavior != null) {
            // An expanded share sheet is hidden, and the activity stays open.
            if (shareFeedBottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                shareFeedBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                return
            }
        }

        // The exit animation runs after super.onBackPressed starts finishing the activity.
        super.onBackPressed()
        moveBackToPreviousActivityAnimation(this)
    }


    /**
     * The parameter is not used. Every value here is read from the view model's current
     * agentProfileData, which matches the emission that triggered the call.
     */
    private fun setupView(userData: VerifyOtpAndRegistrationResponse) {
        // Assigning userData to the binding lets the layout's own binding expressions fill their
        // views.
        binding.userData = viewModel.agentProfileData.value?.userData
        //premium
        binding?.userData?.let { uD ->
            uD?.premiumStatus?.let { status ->
                if (!status.isNullOrEmpty()) {
                    // Only a trimmed status of "3" shows the premium tag. For example, " 3 " shows
                    // it, while "2" hides it.
                    when(status.trim()) {
                        "3" -> {
                            findViewById<LinearLayout>(R.id.linearPremiumTag).visibility = View.VISIBLE
                        }

                        else -> {
                            findViewById<LinearLayout>(R.id.linearPremiumTag).visibility = View.GONE
                        }
                    }
                } else {
                    findViewById<LinearLayout>(R.id.linearPremiumTag).visibility = View.GONE
                }
            }

        } ?: run {
            // The run block also covers a null premiumStatus: the inner let then yields null,
            // which falls through here and hides the tag.
            findViewById<LinearLayout>(R.id.linearPremiumTag).visibility = View.GONE
        }

        // Own profile or dummy user: contact and follow actions are disabled
        binding.userData!!.let {
            // Hides the call and WhatsApp buttons when the profile is the signed-in user's own or
            // is flagged as a dummy user. The !! on dummyUser throws when that flag is null.
            if (it.userId == viewModel.userData.userData?.userId || it.dummyUser!!) {
                findViewById<AppCompatTextView>(R.id.agentCallButton).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.agentWhatsappButton).visibility = View.GONE
                findViewById<View>(R.id.agentActFollowButton).isClickable = false
                findViewById<AppCompatTextView>(R.id.agentCallButton).isClickable = false
                findViewById<AppCompatTextView>(R.id.agentWhatsappButton).isClickable = false
            }
        }

        binding?.userData.let {
            // The follow button is removed entirely only for the user's own profile. A dummy
            // profile that is not the user's own is not hidden by this check.
            if (it?.userId == viewModel?.userData?.userData?.userId) {
                findViewById<View>(R.id.agentActFollowButton).visibility = View.GONE
            }
        }



        if (!binding?.userData?.userName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.agentName).text =
                titleCasing(binding.userData?.userName, null)
        }

        // The subtitle takes the first non-empty value among agency, city and country. If all
        // three are empty, the view keeps whatever it already shows.
        if (!binding?.userData?.agencyName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.agentLocation).text =
                binding.userData?.agencyName
        } else if (!binding?.userData?.cityName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.agentLocation).text =
                binding.userData?.cityName
        } else if (!binding?.userData?.countryName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.agentLocation).text =
                binding.userData?.countryName
        }


        // The two counters read the following and follower fields. The !! throws if either is
        // null.
        findViewById<TextView>(R.id.followerCount).text = prettyCount(binding.userData?.following!!)
        findViewById<TextView>(R.id.followingCount).text = prettyCount(binding.userData?.follower!!)
        // Once data is present, the shimmer placeholder is stopped and swapped for the real follow
        // container.
        findViewById<ShimmerFrameLayout>(R.id.agentProfileFollowShimmerContainer).stopShimmer()
        findViewById<ShimmerFrameLayout>(R.id.agentProfileFollowShimmerContainer).visibility =
            View.GONE
        findViewById<ConstraintLayout>(R.id.agentProfileFollowContainer).visibility = View.VISIBLE

        // Applies the same two visual states as changeButton: selected shows a filled background,
        // white text, the unfollow label and the tick; unselected shows an outline, red text, the
        // follow label and no tick.
        if (viewModel.agentProfileData.value?.userData?.followSelected!!) {
            findViewById<View>(R.id.agentActFollowButton).background =
                ContextCompat.getDrawable(this, R.drawable.follow_selected_bg)
            findViewById<View>(R.id.agentActFollowButton).findViewById<TextView>(R.id.followButtonText)
                .setTextColor(ContextCompat.getColor(this, R.color.white))
            findViewById<View>(R.id.agentActFollowButton).findViewById<TextView>(R.id.followButtonText).text =
                Constant.UNFOLLOW_USER_ACTION
            findViewById<View>(R.id.agentActFollowButton).findViewById<ImageView>(R.id.followButtonTick).visibility =
                View.VISIBLE
        } else {
            findViewById<View>(R.id.agentActFollowButton).background =
                ContextCompat.getDrawable(this, R.drawable.follow_unselected_bg)
            findViewById<View>(R.id.agentActFollowButton).findViewById<TextView>(R.id.followButtonText)
                .setTextColor(ContextCompat.getColor(this, R.color.red))
            findViewById<View>(R.id.agentActFollowButton).findViewById<TextView>(R.id.followButtonText).text =
                Constant.FOLLOW_USER_ACTION
            findViewById<View>(R.id.agentActFollowButton).findViewById<ImageView>(R.id.followButtonTick).visibility =
                View.GONE
        }

        // The !! throws when profilePicture is null, before the emptiness check below is reached.
        loadImageIntoCircleImageViewPlaceHolderUser(
            findViewById(R.id.agentProfileImage),
            viewModel.agentProfileData.value?.userData?.profilePicture!!
        )

        if (!viewModel.agentProfileData.value?.userData?.profilePicture.isNullOrEmpty()) {
            GlideApp.with(binding.root.context).load(
                viewModel.agentProfileData.value?.userData?.profilePicture
            ).into(
                findViewById<CircleImageView>(R.id.agentProfileImage)
            )
        }

        if (!viewModel.agentProfileData.value?.userData?.coverPhoto.isNullOrEmpty()) {
            GlideApp.with(binding.root.context).load(
                viewModel.agentProfileData.value?.userData?.coverPhoto
            ).into(
                findViewById<ImageView>(R.id.agentBlurredProfileImage)
            )
        }


        findViewById<View>(R.id.agentActFollowButton).setOnClickListener {
            // The flag is flipped in place before the request, so the API receives the new desired
            // state. For example, false becomes true, and the call asks to follow. The
            // followActionExecuted observer later reads this same flipped value.
            viewModel.agentProfileData.value?.userData?.let { ud -> ud.followSelected = !viewModel.agentProfileData.value?.userData?.followSelected!! }
            viewModel.callAgentFollowApi(
                appUtils.readStringFromPref(Constant.KEY_TOKEN),
                appUtils.readIntFromPref(Constant.KEY_USER_ID),
                viewModel.agentProfileData.value?.userData?.userId!!,
                viewModel.agentProfileData.value?.userData?.followSelected!!
            )
        }

        findViewById<AppCompatTextView>(R.id.agentCallButton).setOnClickListener {
            // Number and country code are read at click time from the current profile. Either
            // being null makes the !! throw.
            val number = viewModel.agentProfileData.value?.userData!!.mobileNo
            trackEvent(this, Constant.AGENT_PROFILE_CALL)
            callPhoneWithCountryCode(
                this,
                number!!,
                viewModel.agentProfileData.value?.userData!!.countryCode!!
            )
        }

        findViewById<CircleImageView>(R.id.agentProfileImage).setOnClickListener {
            showFullScreenImage()
        }

        findViewById<ImageView>(R.id.agentBlurredProfileImage).setOnClickListener {
            showFullCoverScreenImage()
        }


        findViewById<AppCompatTextView>(R.id.agentWhatsappButton).setOnClickListener {
            val number = viewModel.agentProfileData.value?.userData!!.mobileNo
            trackEvent(this, Constant.AGENT_PROFILE_WHATSAPP)
            // The message is "Hi <profile name> " followed by the whatsAppText string formatted
            // with the signed-in user's name and city.
            sendTextOnWhatsappWithCountryCode(
                this,
                number!!,
                "Hi ${viewModel.agentProfileData.value?.userData!!.userName} ${getString(
                    R.string.whatsAppText,
                    appUtils.readUserData().userData!!.userName,
                    appUtils.readUserData().userData?.cityName
                ).toString()
                }",
                viewModel.agentProfileData.value?.userData!!.countryCode!!
            )
        }

        findViewById<LinearLayout>(R.id.linearConnectedToo).setOnClickListener {
            // The connections screen opens only when there is at least one connection. With a
            // count of 0, the tap does nothing.
            if (binding.userData == null) return@setOnClickListener
            if (binding.userData!!.following!! >= 1) {
                val intent = Intent(this, ConnectionsActivity::class.java).apply {
                    // The Serializable cast selects the Serializable overload of putExtra for the
                    // user id.
                    putExtra(
                        "userId",
                        viewModel.agentProfileData.value?.userData!!.userId as Serializable?
                    )
                    // Tab 0 of ConnectionsActivity is used for the following count. The followers
                    // row below passes tab 1.
                    putExtra("tabIndex", 0)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                navigateToNextActivity(this, intent, false)
            }
        }

        findViewById<LinearLayout>(R.id.linearConnectedByy).setOnClickListener {
            if (binding.userData == null) return@setOnClickListener
            if (binding.userData!!.follower!! >= 1) {
                val intent = Intent(this, ConnectionsActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(
                        "userId",
                        viewModel.agentProfileData.value?.userData!!.userId as Serializable?
                    )
                    putExtra("tabIndex", 1)
                }
                navigateToNextActivity(this, intent, false)
            }
        }

        // Runs after every other visibility change in this method, so its hiding of the follow and
        // connection controls always takes effect for users who are not CP.
        setViewBasedUsedType()

    }

    private fun setViewBasedUsedType() {
        // For profiles that are not CP, the follow button and both connection rows are hidden,
        // matching the single-tab layout.
        if (userNotCP) {
            findViewById<View>(R.id.agentActFollowButton).visibility = View.GONE

            findViewById<LinearLayout>(R.id.linearConnectedToo).visibility = View.GONE

            findViewById<LinearLayout>(R.id.linearConnectedByy).visibility = View.GONE
        }
    }


    /**
     * it is the result delivered by followActionExecuted. It becomes the button's clickable state
     * in both branches, and the !! throws if it is null.
     */
    private fun changeButton(it: Boolean?) {
        if (viewModel.agentProfileData.value?.userData?.followSelected!!) {
            // Only a follow, not an unfollow, also sends a "User_Connected" request for this
            // profile's user id.
            viewModel.makeConnectRequest(
                this,
                "User_Connected",
                viewModel.agentProfileData.value?.userData?.userId!!,
                "User",
                appUtils.readStringFromPref(Constant.KEY_TOKEN)
            )
            findViewById<View>(R.id.agentActFollowButton).background =
                ContextCompat.getDrawable(this, R.drawable.follow_selected_bg)
            findViewById<View>(R.id.agentActFollowButton).findViewById<TextView>(R.id.followButtonText)
                .setTextColor(
                    ContextCompat.getColor(this, R.color.white)
                )
            findViewById<View>(R.id.agentActFollowButton).findViewById<TextView>(R.id.followButtonText).text =
                Constant.UNFOLLOW_USER_ACTION
            findViewById<View>(R.id.agentActFollowButton).findViewById<ImageView>(R.id.followButtonTick).visibility =
                View.VISIBLE
            findViewById<View>(R.id.agentActFollowButton).isClickable = it!!
        } else {
            findViewById<View>(R.id.agentActFollowButton).background =
                ContextCompat.getDrawable(this, R.drawable.follow_unselected_bg)
            findViewById<View>(R.id.agentActFollowButton).findViewById<TextView>(R.id.followButtonText)
                .setTextColor(
                    ContextCompat.getColor(this, R.color.red)
                )
            findViewById<View>(R.id.agentActFollowButton).findViewById<TextView>(R.id.followButtonText).text =
                Constant.FOLLOW_USER_ACTION
            findViewById<View>(R.id.agentActFollowButton).findViewById<ImageView>(R.id.followButtonTick).visibility =
                View.GONE
            findViewById<View>(R.id.agentActFollowButton).isClickable = it!!
        }
    }


    /**
     * Opens the overlay with the bitmap currently shown in the round avatar. as? gives null for
     * any drawable that is not a BitmapDrawable, so in that case no overlay opens.
     */
    private fun showFullScreenImage() {
        val imageView = findViewById<CircleImageView>(R.id.agentProfileImage)
        val drawable = imageView.drawable
        val bitmap = (drawable as? BitmapDrawable)?.bitmap
        bitmap?.let {
            findViewById<View>(R.id.overlayAgentProfileImage).visibility = View.VISIBLE
            findViewById<View>(R.id.overlayAgentProfileImage)
                .findViewById<TouchImageView>(R.id.postOverlayImage).setImageBitmap(bitmap)
            findViewById<LinearLayout>(R.id.closeView).setOnClickListener {
                findViewById<View>(R.id.overlayAgentProfileImage).visibility =
                    View.GONE
            }
        }

    }


    /**
     * Same overlay as the avatar, but for the cover image. A drawable that is not a BitmapDrawable
     * makes the cast throw, the catch only prints it, and the tap has no visible effect.
     */
    private fun showFullCoverScreenImage() {
        try {
            val imageView = findViewById<ImageView>(R.id.agentBlurredProfileImage)
            val drawable = imageView.drawable
            val bitmap = (drawable as BitmapDrawable)?.bitmap
            bitmap?.let {
                findViewById<View>(R.id.overlayAgentProfileImage).visibility = View.VISIBLE
                findViewById<View>(R.id.overlayAgentProfileImage)
                    .findViewById<TouchImageView>(R.id.postOverlayImage).setImageBitmap(bitmap)
                findViewById<LinearLayout>(R.id.closeView).setOnClickListener {
                    findViewById<View>(R.id.overlayAgentProfileImage).visibility =
                        View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Results are forwarded to the fragment that handles each request code. Request 804 reaches
     * the feed fragment only when the result is OK, and request 801 reaches the profile fragment
     * only when the result is CANCELED. Any other combination goes only to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK &&
            requestCode == 804
        ) {
            userFeedFragment.onActivityResult(requestCode, resultCode, data)
        }

        if (resultCode == Activity.RESULT_CANCELED &&
            requestCode == 801
        ) {
            agentProfileFragment.onActivityResult(requestCode, resultCode, data)
        }
    }



    /**
     * Listens to two app-wide refresh signals held on the Application object. Either one emitting
     * true reloads the listings fragment, and false is ignored. Both are observed with this
     * activity as owner, so they stop when it is destroyed.
     */
    private fun listenToShortListActionFromApplicationClass() {
        applicationObj?.apply {
            try {
                refreshAllListMyListShortlist?.observe(this@AgentProfileActivity, Observer { refreshList ->
                    if (refreshList) {
                        myListingFragment?.let {
                            myListingFragment.onRefresh()
                        }
                    }
                })

                refreshOnlyMyList?.observe(this@AgentProfileActivity, Observer { refreshList ->
                    if (refreshList) {
                        myListingFragment?.let {
                            myListingFragment.onRefresh()
                        }
                    }
                })
            } catch (e: ClassCastException) {
                e.printStackTrace()

            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }


    /**
     * Lets the video player library pause playback when the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        JzvdStd.goOnPlayOnPause()
    }


    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the view model's pending Rx subscriptions. dispose then also makes the
        // container dispose anything added to it afterwards.
        viewModel.compositeDisposables.clear()
        viewModel.compositeDisposables.dispose()
    }
}
