/*
 * Renders a user's profile screen from a VerifyOtpAndRegistrationResponse held in
 * ProfileFragmentViewModel. The screen covers personal details, photos with a full-screen pager in
 * the host activity, people who viewed the profile, recent deals, collaboration items and recent
 * activities. The boolean argument isUserProfile picks the mode. When it is true, the logged-in
 * user's stored data is drawn at once and edit links are enabled; otherwise drawing waits for
 * another user's data. setupView is the single entry point: it stores the data in the view model,
 * then redraws each section, and every row-building section empties its container first so
 * repeated calls replace rows rather than add to them. Edits come back through onActivityResult
 * under request codes 700 and 801, and a showProgress LiveData drives a progress bar.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.Profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.flexbox.FlexboxLayout
import com.moe.pushlibrary.MoEHelper

import dagger.android.support.AndroidSupportInjection

import de.hdodenhof.circleimageview.CircleImageView

import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos.ManageUserPhotosActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails.EditPersonalDetailsActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos.UserPhotosCarousalAdapter
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos.UserPhotosCarousalInterface
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos.UserSavedPhotoResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.RecentDeals.RecentDealsActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities.UserActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities.UserActivityResponse
import `in`.fenbelor.AppModules.ListingDetails.view.ListingDetailsActivity
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.Login.view.LoginActivity
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.AppModules.ViewPostDetails.view.ViewPostDetailsActivity
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.decodeEmoji
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.getRandomColor
import `in`.fenbelor.Base.moveBackToPreviousActivityAnimation
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.navigateToNextActivityForResult
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.CircularContactView
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.databinding.CollaborationListBinding
import `in`.fenbelor.databinding.FragmentProfileBinding
import `in`.fenbelor.databinding.ListingItemLayoutBinding
import `in`.fenbelor.databinding.PeopleViewedBinding
import `in`.fenbelor.databinding.RecentDealsBinding
import `in`.fenbelor.databinding.UserActivitiesBinding
import `in`.fenbelor.databinding.UserphotosBinding

import javax.inject.Inject

import kotlin.math.min

class ProfileFragment @Inject constructor() : Fragment() {
    /**
     * Assigned in onCreateView. setupView checks ::binding.isInitialized because it can be called
     * with data before the view is inflated; in that case it only stores the data.
     */
    lateinit var binding: FragmentProfileBinding

    @Inject
    lateinit var viewModel: ProfileFragmentViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appUtils : AppUtils

    @Inject
    lateinit var preferences: SharedPreferences
    /**
     * Own-profile mode flag, read from the isUserProfile argument in onViewCreated. It picks the
     * edit controls, the add-photo placeholder and which carousel pager in the host activity (user
     * or agent) is used. Every read uses !!, which holds because only non-null values are ever
     * assigned.
     */
    private var userProfile: Boolean? = false


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactory and the other fields are
        // ready before onCreate needs them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so fields such as userProfile and the
        // carousel adapter survive while the view is recreated and redrawn in onViewCreated.
        retainInstance = true
        // Reuses the view model already stored for this fragment if there is one, and otherwise
        // builds it with viewModelFactory. Its userData and LiveData therefore outlive a recreated
        // view.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileFragmentViewModel::class.java)
        // Registers a BaseLifecycleAwareObserver built around the view model with this fragment's
        // lifecycle.
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate<FragmentProfileBinding>(inflater, R.layout.fragment_profile, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the fragment falls back to the other-user mode.
        userProfile = if (arguments != null) requireArguments().getBoolean("isUserProfile") else false


        // For another user's profile the root stays hidden until setupView is called with that
        // user's data: here, when the profile screen has already loaded it, or later by that screen.
        if (userProfile!!) {
            // Own-profile path: the stored user's data is drawn immediately. setupView repeats
            // this setUserData as its own first step.
            viewModel.setUserData(appUtils.readUserData())
            setupView(appUtils.readUserData())
            // Only this mode wires the manage-photos link; in the other mode setupView hides that
            // link.
            setListeners()
        } else {
            // Drawing happens here only when the host is an AgentProfileActivity whose
            // agentProfileData already holds a value. Any other host, or an empty value, leaves
            // the root hidden.
            binding.root.visibility = View.GONE
            (activity as? AgentProfileActivity)?.viewModel?.agentProfileData?.value?.let { setupView(it) }
        }
        // Registered in both modes, with the view lifecycle as owner, so the observer is dropped
        // together with the view.
        listenToLogoutVariable()
    }






    /**
     * Called only from the own-profile branch of onViewCreated. The link starts
     * ManageUserPhotosActivity with request code 700, the same code btnAddPhoto uses in
     * setPersonalDetails, and a returned photo list is applied in onActivityResult.
     */
    private fun setListeners() {

        requireView().findViewById<TextView>(R.id.txtManagePhotos).setOnClickListener {

            Intent(activity, ManageUserPhotosActivity::class.java).also {
                navigateToNextActivityForResult((requireActivity() as AppCompatActivity), it, false, 700)
            }
        }

    }

    /**
     * Public entry point for drawing a profile. The data goes into the view model first, so
     * sections can read it later even if no view exists yet. With a binding, the header and
     * personal details are then reset and drawn, followed by the photo, viewer and activity
     * sections.
     */
    fun setupView(userData: VerifyOtpAndRegistrationResponse) {
        viewModel.setUserData(userData)
        // binding is lateinit, and reading it before onCreateView would throw
        // UninitializedPropertyAccessException. This guard turns an early call into a data-only
        // update.
        if (::binding.isInitialized) {
            binding.root.visibility = View.VISIBLE
            binding.userData = viewModel.userData.userData
            // Resets the details block to its expanded state on every call: tag 0, the label Less
            // Details and linearSecond shown. setSeeMoreListener flips the tag between 0 and 1,
            // and setShowMoreLessVisibility may hide this toggle afterwards.
            binding.txtSeeMoreLess.tag = 0
            binding.txtSeeMoreLess.visibility = View.VISIBLE
            binding.txtSeeMoreLess.text = "Less Details"
            binding.root.findViewById<LinearLayout>(R.id.linearSecond).visibility = View.VISIBLE
            // Reads binding.userData, so it must come after the assignment above.
            setPersonalDetails()
            // The edit and manage-photo links appear only in own-profile mode and are hidden on
            // other users' profiles.
            if(userProfile!!){
                requireView().findViewById<TextView>(R.id.edtPersonal).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.txtManagePhotos).visibility = View.VISIBLE
            }else{
                requireView().findViewById<TextView>(R.id.edtPersonal).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.txtManagePhotos).visibility = View.GONE
            }

            // Listeners are set again on every setupView call. Each set replaces the previous
            // listener, so repeated calls don't stack handlers.
            requireView().findViewById<TextView>(R.id.txtSeeMoreLess).setOnClickListener {
                setSeeMoreListener()
            }
            // Request code 801 is matched in onActivityResult, where OK and cancelled results both
            // redraw the profile from stored data.
            requireView().findViewById<TextView>(R.id.edtPersonal).setOnClickListener {
                Intent(activity, EditPersonalDetailsActivity::class.java).also {
                    navigateToNextActivityForResult((requireActivity() as AppCompatActivity),
                        it,
                        false,
                        801
                    )
                }
            }
            // The activity list screen receives the displayed profile's userId as cpiId and its
            // userName, both read from the view model when tapped. It therefore follows whichever
            // profile was drawn last.
            requireView().findViewById<TextView>(R.id.txtAllActivities).setOnClickListener {
                Intent(activity, UserActivity::class.java).also {
                    it.putExtra("cpiId", viewModel.userData.userData?.userId)
                    it.putExtra("userName", viewModel.userData.userData?.userName)
                    navigateToNextActivity((requireActivity() as AppCompatActivity), it, false)
                }
            }
        }

        // These sections read the view model's data and look up views through requireView. The
        // profile answer can come before the hub's pager has created this tab's view: then there
        // is nothing to draw yet, and onViewCreated draws the stored profile. Deals and
        // collaboration are drawn from inside setUserViews.
        if (view == null) return
        // setUserPhotos runs after setPersonalDetails and sets relPhotos again. For the add-photo
        // placeholder, its choice by isUserProfile mode is the one that remains.
        setUserPhotos()
        setUserViews()
        // Only starts the request; rows are drawn later, when userActivitiesResponse emits.
        getUserActivties()
    }



    /**
     * Runs on every setupView, so observers registered for the current view lifecycle owner are
     * removed before a new one is added. Without this, each redraw would add another observer and
     * draw the rows once more per emission. The request uses the logged-in user's authKey, or an
     * empty string when none is stored.
     */
    private fun getUserActivties() {
        if (viewModel.userActivitiesResponse.hasObservers()) {
            viewModel.userActivitiesResponse.removeObservers(viewLifecycleOwner)
        }
        listenToUserActivitiesResponse()
        val authKey = appUtils.readUserData().userData?.authKey ?: ""
        viewModel.callUserActivities(authKey )


    }

    /**
     * Status 200 with at least one activity draws rows, while 200 with null or empty data hides
     * the section. Any other status also hides it and shows the message as a long toast, except
     * when the status is 100 or the message is null or empty.
     */
    private fun listenToUserActivitiesResponse() {
        viewModel.userActivitiesResponse.observe(viewLifecycleOwner, {
            if (it.status == 200) {
                if (it.data != null && it.data.activities != null && it.data.activities.size != 0) {
                    addUserActivities(it.data.activities)
                } else {
                    requireView().findViewById<LinearLayout>(R.id.linearParentActivities).visibility = View.GONE
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.linearParentActivities).visibility = View.GONE
                if (it.status != 100) {
                    if (!it.message.isNullOrEmpty()) {
                        appUtils.showToastLong(it.message)
                    }
                }
            }
        })
    }

    /**
     * Rebuilds the activity rows from scratch by emptying the container first, so repeated
     * responses replace rows rather than append them. Each row gets an action label from its type,
     * the decoded headline, either the post image or a letter placeholder, singular or plural like
     * and comment labels, and a tap target that opens the post.
     */
    private fun addUserActivities(userActivities: List<UserActivityResponse.Data.Activity>?) {
        requireView().findViewById<LinearLayout>(R.id.linearParentActivities).visibility = View.VISIBLE

        requireView().findViewById<LinearLayout>(R.id.linearActivities).removeAllViews()
                if (!userActivities.isNullOrEmpty()) {
                    // at most the first three activities are shown
                    for (i in 0 until min(userActivities.size, 3)) {
                        // With five activities the loop covers indices 0 to 2; with two, only 0
                        // and 1.
                        val userActivity = userActivities[i]
                        val userActivitiesBinding = DataBindingUtil.inflate<UserActivitiesBinding>(LayoutInflater.from(this@ProfileFragment.context),R.layout.user_activities,requireView().findViewById<LinearLayout>(R.id.linearActivities),false)
                        userActivitiesBinding.data = userActivity
                        // type is compared case-insensitively, so like, Like and LIKE all give
                        // "<userName> Liked", where the name is the displayed profile's, not the
                        // post author's. A type other than LIKE, COMMENT or SHARE leaves the label
                        // as the layout sets it.
                        if(!userActivitiesBinding.data?.type.isNullOrEmpty()){
                            if(userActivitiesBinding.data?.type.equals("LIKE",ignoreCase = true)){
                                userActivitiesBinding.root.findViewById<TextView>(R.id.userActionType).text = "${viewModel.userData.userData?.userName} Liked"

                            } else if(userActivitiesBinding.data?.type.equals("COMMENT",ignoreCase = true)){
                                userActivitiesBinding.root.findViewById<TextView>(R.id.userActionType).text = "${viewModel.userData.userData?.userName} Commented"

                            } else if(userActivitiesBinding.data?.type.equals("SHARE",ignoreCase = true)){
                                userActivitiesBinding.root.findViewById<TextView>(R.id.userActionType).text = "${viewModel.userData.userData?.userName} shared a post"

                            }
                        }

                        if(!userActivitiesBinding.data?.activityText.isNullOrEmpty()){
                            // The text passes through decodeEmoji before display. The !! is
                            // covered by the null-or-empty check above.
                            userActivitiesBinding.root.findViewById<TextView>(R.id.activityHeadline).text = decodeEmoji(userActivitiesBinding.data?.activityText!!)

                        }

                        userActivitiesBinding.root.setOnClickListener {

                            trackEvent("USER_ACTIVITY_CLICKED")

                            // The tap opens ViewPostDetailsActivity with the activity's postId
                            // under Constant.ATTR_FEED_ID. FLAG_ACTIVITY_NEW_TASK is added and the
                            // intent is started from the fragment's context.
                            val bundle = Intent(requireContext(), ViewPostDetailsActivity::class.java)
                            bundle.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            bundle.putExtra(Constant.ATTR_FEED_ID, userActivitiesBinding.data?.postId)
                            requireContext().startActivity(bundle)
                        }

                        GlideApp
                            .with(this@ProfileFragment)
                            .load(userActivity.activityImageUrl)
                            .into(userActivitiesBinding.root.findViewById(R.id.userActImage))

                        // A non-empty image URL hides the letter placeholder relActivities and
                        // shows the image. Without one, the placeholder shows a random background
                        // and the author's initial.
                        if (!userActivity.activityImageUrl.isNullOrEmpty()) {
                            userActivitiesBinding.root.findViewById<RelativeLayout>(R.id.relActivities).visibility =
                                View.GONE

                            GlideApp.with(requireContext()).load(userActivity.activityImageUrl)

                                .into(userActivitiesBinding.root.findViewById(R.id.userActImage))


                        } else {
                            userActivitiesBinding.root.findViewById<RelativeLayout>(R.id.relActivities).visibility =
                                View.VISIBLE
                            try {
                                // The value from getRandom(getRandomColor()) is used as a color
                                // resource id for the placeholder background. Any exception in
                                // this block is printed, and the row is still added.
                                val randomColor = getRandomColor()
                                userActivitiesBinding.root.findViewById<TextView>(R.id.textviewName).setBackgroundColor(
                                    resources.getColor(
                                        getRandom(
                                            randomColor
                                        )
                                    )
                                )
                                if (!userActivity.postAuthorName.isNullOrEmpty()) {
                                    userActivitiesBinding.root.findViewById<TextView>(R.id.textviewName).text =
                                        userActivity.postAuthorName!![0].uppercaseChar().toString()
                                } else {
                                    userActivitiesBinding.root.findViewById<TextView>(R.id.textviewName).text =
                                        ""
                                }
                            } catch (exception: IndexOutOfBoundsException) {
                                exception.printStackTrace()
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }

                        // Plural only above one: likeCount 0 or 1 gives Like and 2 gives Likes.
                        // The comment label follows the same rule.
                        if (userActivity.likeCount > 1) {
                            userActivitiesBinding.root.findViewById<TextView>(R.id.feedLikeText).text = "Likes"
                        } else {
                            userActivitiesBinding.root.findViewById<TextView>(R.id.feedLikeText).text = "Like"
                        }

                        if (userActivity.commentCount > 1) {
                            userActivitiesBinding.root.findViewById<TextView>(R.id.feedCommentText).text = "Comments"
                        } else {
                            userActivitiesBinding.root.findViewById<TextView>(R.id.feedCommentText).text =
                                "Comment"
                        }

                        requireView().findViewById<LinearLayout>(R.id.linearActivities).addView(userActivitiesBinding.root)

                    }
                }
    }

    /**
     * Fills the collaboration section only when the displayed profile belongs to someone other
     * than the logged-in user; when the ids match, the section is hidden. For another user,
     * listing cards come first and then collaboration rows, and the section's visibility follows
     * whether anything was added.
     */
    private fun setUserCollaborationActivities() {
        requireView().findViewById<LinearLayout>(R.id.collaborationContainer).removeAllViews()

        // Either id may be null. Two nulls count as equal and so hide the section as well.
        if ( viewModel.userData.userData?.userId != appUtils.readUserData().userData?.userId) {
            requireView().findViewById<LinearLayout>(R.id.collaborationContainer).removeAllViews()
            requireView().findViewById<LinearLayout>(R.id.collaborationContainer).visibility = View.VISIBLE
            // A null collabarationOpporunity hides the whole section. A present one with both
            // lists empty adds no children and is hidden by the childCount check below.
            if (  viewModel.userData.collabarationOpporunity != null) {

                if (viewModel.userData.collabarationOpporunity?.collabarationListing !=null && viewModel.userData.collabarationOpporunity?.collabarationListing?.size!=0) {
                    viewModel.userData.collabarationOpporunity?.collabarationListing?.forEach {
                        val binding = DataBindingUtil.inflate<ListingItemLayoutBinding>(
                            LayoutInflater.from(requireContext()),
                            R.layout.listing_item_layout,
                            requireView().findViewById<LinearLayout>(R.id.collaborationContainer),
                            false
                        )
                        binding.listingData = it
                        // Cards here hide their header and bottom button row, leaving the body
                        // that setListingDetails makes tappable.
                        binding.root.findViewById<RelativeLayout>(R.id.relHeader).visibility = View.GONE
                        binding.root.findViewById<View>(R.id.listingItemBottomButtons).visibility = View.GONE
                        setListingDetails(it, binding)
                        requireView().findViewById<LinearLayout>(R.id.collaborationContainer).addView(binding.root)
                    }
                }

                if ( viewModel.userData.collabarationOpporunity?.collabarationList != null && viewModel.userData.collabarationOpporunity?.collabarationList?.size!=0){
                    viewModel.userData.collabarationOpporunity?.collabarationList?.forEach { collaboration ->
                        val collaborationBinding = DataBindingUtil.inflate<CollaborationListBinding>(
                            LayoutInflater.from(requireContext()),
                            R.layout.collaboration_list,
                            requireView().findViewById<LinearLayout>(R.id.collaborationContainer),
                            false
                        )

                        collaborationBinding.data = collaboration
                        // Tapping a row opens that user's profile through
                        // launchAgentDetailAndShowHisFeeds, which ignores a null or zero userId.
                        collaborationBinding.root.setOnClickListener {
                            launchAgentDetailAndShowHisFeeds(collaboration.userId)
                        }

                        requireView().findViewById<LinearLayout>(R.id.collaborationContainer).addView(
                            collaborationBinding.root)

                    }



                }
                // Visibility depends on what was actually added. For example, one listing and no
                // collaboration rows gives childCount 1 and shows linearCollaboration.
                requireView().findViewById<LinearLayout>(R.id.collaborationContainer).run {
                    if(childCount == 0){
                        requireView().findViewById<LinearLayout>(R.id.linearCollaboration).visibility = View.GONE
                    }else{
                        requireView().findViewById<LinearLayout>(R.id.linearCollaboration).visibility = View.VISIBLE
                    }

                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.linearCollaboration).visibility = View.GONE
            }

        } else {
            requireView().findViewById<LinearLayout>(R.id.linearCollaboration).visibility = View.GONE
        }
    }

    /**
     * Applies the closed-status badge, the click rule and the price-heading rule to one listing
     * card. A card is tappable only while propCloseStatus is null or empty.
     */
    private fun setListingDetails(
        property: ListListingResponse.MyProperty,
        binding: ListingItemLayoutBinding
    ) {
        binding.root.findViewById<LinearLayout>(R.id.listItemClickableArea).setOnClickListener {
            // The status check runs at tap time, on the same property object used to build the
            // card.
            if(property.propCloseStatus.isNullOrEmpty()) {
                trackEvent("DO_BUISNESS_REQUIREMENT_CLICKED")
                onItemClickLaunchListingDetail(
                    property,
                    requireActivity() as AppCompatActivity, binding.root
                )
            }
        }

        if (!property.propCloseStatus.isNullOrEmpty()) {
            binding.root.findViewById<RelativeLayout>(R.id.rel_soldStatus).visibility = View.VISIBLE
            // taps on the status badge do nothing
            binding.root.findViewById<RelativeLayout>(R.id.rel_soldStatus)
                .setOnClickListener { }
            // The status is compared in lower case. Closed or CLOSED shows imgClosed, rented shows
            // imgRent, and any other non-empty value, such as sold, shows imgSold.
            when (property.propCloseStatus!!.lowercase()) {
                "closed" -> {
                    binding.root.findViewById<ImageView>(R.id.imgClosed).visibility = View.VISIBLE
                }
                "rented" -> {
                    binding.root.findViewById<ImageView>(R.id.imgRent).visibility = View.VISIBLE
                }
                else -> {
                    binding.root.findViewById<ImageView>(R.id.imgSold).visibility = View.VISIBLE
                }
            }
        } else {
            binding.root.findViewById<RelativeLayout>(R.id.rel_soldStatus).visibility = View.GONE
        }


        // listingData and requirementType must be non-null, or the !! throws. When the trimmed
        // type equals Constant.AVAILABLE, the heading needs a non-empty totalPrice other than "0".
        // Otherwise it shows when either want bound differs from "0", and a null bound counts as
        // different.
        if (binding.listingData!!.requirementType!!.trim() == Constant.AVAILABLE) {
            if (!binding.listingData!!.totalPrice.isNullOrEmpty()) {
                if (binding.listingData!!.totalPrice != "0") {
                    binding.root.findViewById<TextView>(R.id.priceHeading).visibility = View.VISIBLE
                } else {
                    binding.root.findViewById<TextView>(R.id.priceHeading).visibility = View.GONE
                }
            } else {
                binding.root.findViewById<TextView>(R.id.priceHeading).visibility = View.GONE
            }
        } else {
            // `or` is the non-short-circuit boolean or, so both sides are evaluated. wantMinPrice
            // "0" with wantMaxPrice "5000000" shows the heading; both "0" hides it.
            if ((binding.listingData!!.wantMinPrice != "0") or (binding.listingData!!.wantMaxPrice != "0")) {
                binding.root.findViewById<TextView>(R.id.priceHeading).visibility = View.VISIBLE
            } else {
                binding.root.findViewById<TextView>(R.id.priceHeading).visibility = View.GONE
            }

        }
    }

    /**
     * The listing travels as a Parcelable extra, so the cast requires MyProperty to implement
     * Parcelable. redirectScreenName carries Constant.MYLISTINGFRAG.
     */
    private fun onItemClickLaunchListingDetail(item: ListListingResponse.MyProperty, activity: AppCompatActivity, view: View){
        Intent(activity, ListingDetailsActivity::class.java).also {
            it.putExtra("listingDetails", item as Parcelable)
            it.putExtra("redirectScreenName",Constant.MYLISTINGFRAG)
            activity.startActivity(it)
        }
    }





    /**
     * Rebuilds the people-viewed strip. peopleViewList must be non-null because of the !!, and an
     * empty list hides linearParentPeopleViewed. Each row opens that viewer's profile, shows a
     * crown for premium viewers and shows either the profile picture or a letter avatar.
     */
    private fun setUserViews() {
        requireView().findViewById<LinearLayout>(R.id.linearPeopleViewed).removeAllViews()
        viewModel.userData.peopleViewList!!.forEach {
            val binding = DataBindingUtil.inflate<PeopleViewedBinding>(
                layoutInflater,
                R.layout.people_viewed,
                requireView().findViewById<LinearLayout>(R.id.linearPeopleViewed),
                false
            )
            binding.data = it
            // Inside this loop the local binding shadows the fragment's binding field. The
            // listener reads binding.data at tap time.
            binding.root.setOnClickListener {
                launchAgentDetailAndShowHisFeeds(binding.data?.userId)
            }
            // premium is compared with true, so null counts as not premium.
            if (it?.premium == true) {
                binding.root.findViewById<ImageView>(R.id.premiumCrown).visibility = View.VISIBLE
            } else {
                binding.root.findViewById<ImageView>(R.id.premiumCrown).visibility = View.GONE
            }
            // Glide loads the picture, circle-cropped, into the round image view and hides the
            // letter avatar. Without a picture, the letter avatar gets the name's first character
            // as it is, not upper-cased, on a random color resolved with ContextCompat.getColor. A
            // blank name gives an empty letter.
            if (!it?.profilePicture.isNullOrEmpty()) {

                GlideApp.with(this)
                    .load(it?.profilePicture)
                    .circleCrop()
                    .fitCenter()
                    .into(binding.root.findViewById<CircleImageView>(R.id.userProfilePic))
                binding.root.findViewById<CircleImageView>(R.id.userProfilePic).visibility = View.VISIBLE
                binding.root.findViewById<CircularContactView>(R.id.userContactView).visibility = View.GONE
            } else {
                binding.root.findViewById<CircleImageView>(R.id.userProfilePic).visibility = View.GONE

                binding.root.findViewById<CircularContactView>(R.id.userContactView).visibility = View.VISIBLE
                binding.root.findViewById<CircularContactView>(R.id.userContactView).setTextAndBackgroundColor(
                    if (!it?.userName.isNullOrBlank()) it?.userName!![0].toString() else "",
                    ContextCompat.getColor(
                        requireContext(),
                        getRandom(getRandomColor())
                    )
                )
            }
            requireView().findViewById<LinearLayout>(R.id.linearPeopleViewed).addView(binding.root)
        }
        // Decided by the rows added, so an empty peopleViewList hides the section.
        if (requireView().findViewById<LinearLayout>(R.id.linearPeopleViewed).childCount == 0) {
            requireView().findViewById<LinearLayout>(R.id.linearParentPeopleViewed).visibility =
                View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.linearParentPeopleViewed).visibility =
                View.VISIBLE
        }
        setUserDeals()
        setUserCollaborationActivities()
    }

    /**
     * The section is first made visible and emptied, then hidden again when recentDealList is null
     * or empty. Otherwise one row is bound per deal, with no cap. The see-all link passes the
     * displayed profile's userId as cpiId to RecentDealsActivity.
     */
    private fun setUserDeals() {
        requireView().findViewById<LinearLayout>(R.id.linearParentRecentDeals).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.linearRecentDeals).removeAllViews()
        requireView().findViewById<TextView>(R.id.txtRecentDeals).setOnClickListener {
            Intent(activity, RecentDealsActivity::class.java).also {
                it.putExtra("cpiId", viewModel.userData.userData?.userId)
                navigateToNextActivity((requireActivity() as AppCompatActivity), it, false)
            }
        }
        if (viewModel.userData.recentDealList != null && viewModel.userData.recentDealList?.size != 0) {
            viewModel.userData.recentDealList?.forEach {
                val binding = DataBindingUtil.inflate<RecentDealsBinding>(
                    layoutInflater,
                    R.layout.recent_deals,
                    requireView().findViewById<LinearLayout>(R.id.linearRecentDeals),
                    false
                )
                binding.data = it
                requireView().findViewById<LinearLayout>(R.id.linearRecentDeals).addView(binding.root)
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.linearParentRecentDeals).visibility =
                View.GONE
        }

    }


    /**
     * Opens AgentProfileActivity for the given user, passing the id as agentId. A null or zero id
     * does nothing: the intent is built but not started.
     */
    fun launchAgentDetailAndShowHisFeeds(userId: Int?) {
        val intent = Intent(requireContext(), AgentProfileActivity::class.java)
        if (userId != null && userId != 0) {
            intent.putExtra("agentId", userId)



            navigateToNextActivity((requireActivity() as AppCompatActivity), intent, false)

        }
    }

    /**
     * Set by setCarousalPhotos. The large-photo tap opens the pager only when this adapter exists
     * and holds at least one photo.
     */
    private var imagesFullScreenCarousalAdapter: UserPhotosCarousalAdapter? = null

    /**
     * With photos, the first goes into firstUserPhoto, up to four more become thumbnails in
     * photosContainer, and the host activity's pager gets an adapter over the full list. Without
     * photos, the container is emptied, linearPhotos is hidden and the add-photo placeholder
     * relPhotos is shown only in own-profile mode.
     */
    private fun setUserPhotos() {
        requireView().findViewById<FlexboxLayout>(R.id.photosContainer).removeAllViews()
        if (!viewModel.userData.photoList.isNullOrEmpty()) {
            // The safe call tolerates a layout without linearPhotos.
            binding.root.findViewById<LinearLayout>(R.id.linearPhotos)?.visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.relPhotos).visibility = View.GONE
            requireView().findViewById<FlexboxLayout>(R.id.photosContainer).visibility = View.VISIBLE
            // A copy, so removing the first photo below leaves the view model's list whole; the
            // carousel adapter still uses that list.
            val firstPhoto: MutableList<VerifyOtpAndRegistrationResponse.PhotoLists> =
                viewModel.userData.photoList!!.toMutableList()
            // Taken before removeAt, so count is the total number of photos.
            val count = firstPhoto.size
            GlideApp.with(this).load(viewModel.userData.photoList!![0].photoPath)
                .into(requireView().findViewById(R.id.firstUserPhoto))
            firstPhoto.removeAt(0)
            // The adapter is attached before any thumbnails exist, so a tap on a thumbnail finds
            // the pager already filled.
            setCarousalPhotos()

            // the first photo is shown large, up to four more as thumbnails
            for (i in 0 until min(firstPhoto.size, 4)) {
                // Thumbnail i shows photo i + 1 of the full list: with seven photos, i runs from 0
                // to 3 over photos 2 to 5.
                val userPhotoItemBinding = DataBindingUtil.inflate<UserphotosBinding>(
                    LayoutInflater.from(
                        this@ProfileFragment.context
                    ),
                    R.layout.userphotos,
                    requireView().findViewById(R.id.photosContainer), false
                )

                userPhotoItemBinding.root.setOnClickListener {
                    try {
                        // The pagers live in the host activity's layout: own-profile mode uses
                        // userPhotosCarousalPager and the other mode agentPhotosCarousalPager.
                        // currentItem i + 1 skips the large photo at position 0. If the host has
                        // no such pager, the exception is caught and printed.
                        if (userProfile!!) {
                            requireActivity().findViewById<ViewPager>(R.id.userPhotosCarousalPager).visibility =
                                View.VISIBLE
                            requireActivity().findViewById<ViewPager>(R.id.userPhotosCarousalPager)
                                .currentItem = i + 1

                        } else {
                            requireActivity().findViewById<ViewPager>(R.id.agentPhotosCarousalPager).visibility =
                                View.VISIBLE
                            requireActivity().findViewById<ViewPager>(R.id.agentPhotosCarousalPager)
                                .currentItem = i + 1


                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                GlideApp.with(this).load(firstPhoto[i].photoPath).into(userPhotoItemBinding.root.findViewById(R.id.userImageView))
                // Only the fourth thumbnail gets the count overlay, which shows the total from
                // count: seven photos give "+7". With four or fewer photos there is no fourth
                // thumbnail, so there is no overlay.
                if (i == 3) {
                    userPhotoItemBinding.root.findViewById<RelativeLayout>(R.id.relUserCount).visibility = View.VISIBLE
                    userPhotoItemBinding.root.findViewById<TextView>(R.id.textImageCount).text =
                        "+" + count.toString()
                }
                requireView().findViewById<FlexboxLayout>(R.id.photosContainer)
                    .addView(userPhotoItemBinding.root)
            }

            // Opens the pager at position 0, the large photo, only when the adapter exists and
            // holds at least one photo. Failures are caught and printed, as for the thumbnails.
            requireView().findViewById<AppCompatImageView>(R.id.firstUserPhoto).setOnClickListener {
                try {
                    if (!(imagesFullScreenCarousalAdapter == null)) {
                        if (!(imagesFullScreenCarousalAdapter!!.userPhotos == null)) {
                            if (imagesFullScreenCarousalAdapter!!.userPhotos!!.size >= 1) {
                                if (userProfile!!) {
                                    requireActivity().findViewById<ViewPager>(R.id.userPhotosCarousalPager).visibility =
                                        View.VISIBLE
                                    requireActivity().findViewById<ViewPager>(R.id.userPhotosCarousalPager).currentItem =
                                        0

                                } else {
                                    requireActivity().findViewById<ViewPager>(R.id.agentPhotosCarousalPager).visibility =
                                        View.VISIBLE
                                    requireActivity().findViewById<ViewPager>(R.id.agentPhotosCarousalPager).currentItem =
                                        0


                                }
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

        } else {
            requireView().findViewById<FlexboxLayout>(R.id.photosContainer).removeAllViews()
            // Without photos, own-profile mode shows the add-photo prompt and the other mode hides
            // it. This overrides what setPersonalDetails set earlier.
            if (userProfile!!) {
                requireView().findViewById<RelativeLayout>(R.id.relPhotos).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<RelativeLayout>(R.id.relPhotos).visibility = View.GONE
            }
            binding.root.findViewById<LinearLayout>(R.id.linearPhotos)?.visibility = View.GONE
        }
    }

    /**
     * Builds a UserPhotosCarousalAdapter over the view model's photo list and attaches it to the
     * pager for the current mode. The adapter's close callback hides that same pager. photoList
     * must be non-null because of the !!.
     */
    private fun setCarousalPhotos() {
        if(viewModel.userData.photoList!!.isNotEmpty()) {
            val photoList = viewModel.userData.photoList

            val upci = object : UserPhotosCarousalInterface {
                override fun closeCarousal() {
                    if (userProfile!!) {
                        requireActivity().findViewById<ViewPager>(R.id.userPhotosCarousalPager).visibility =
                            View.GONE
                    } else {
                        requireActivity().findViewById<ViewPager>(R.id.agentPhotosCarousalPager).visibility =
                            View.GONE


                    }
                }
            }
          // The full list is passed, so pager position 0 is the large photo and position n is
          // thumbnail n - 1. This matches the i + 1 used by thumbnail taps.
          imagesFullScreenCarousalAdapter =  UserPhotosCarousalAdapter(
                photoList,
                upci
            )

            if (userProfile!!) {
                requireActivity().findViewById<ViewPager>(R.id.userPhotosCarousalPager).adapter =
                    imagesFullScreenCarousalAdapter
            } else {
                requireActivity().findViewById<ViewPager>(R.id.agentPhotosCarousalPager).adapter =
                    imagesFullScreenCarousalAdapter
            }

        }else{
            if (userProfile!!) {
                requireActivity().findViewById<ViewPager>(R.id.userPhotosCarousalPager).visibility =
                    View.GONE
            } else {
                requireActivity().findViewById<ViewPager>(R.id.agentPhotosCarousalPager).visibility =
                    View.GONE


            }
        }

    }


    /**
     * Toggles the details block using the TextView's tag. Tag 0 (expanded) becomes 1, with
     * linearSecond hidden and the label View Complete Details. Any other tag goes back to 0, with
     * the block shown and the label Less Details. setupView sets the tag as an Int, so == 0
     * compares the boxed value.
     */
    private fun setSeeMoreListener() {
        if (requireView().findViewById<TextView>(R.id.txtSeeMoreLess).tag == 0) {
            requireView().findViewById<TextView>(R.id.txtSeeMoreLess).tag = 1
            requireView().findViewById<TextView>(R.id.txtSeeMoreLess).text =
                "View Complete Details"
            requireView().findViewById<LinearLayout>(R.id.linearSecond).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.txtSeeMoreLess).tag = 0
            requireView().findViewById<TextView>(R.id.txtSeeMoreLess).text = "Less Details"
            requireView().findViewById<LinearLayout>(R.id.linearSecond).visibility = View.VISIBLE

        }
    }

    /**
     * Fills the header rows from the displayed profile. When the userId matches the stored user's,
     * it shows Your Activity, plus the photo prompt if there are no photos; another user's profile
     * gets Recent Activity and no prompt. Each optional row is shown only when it has content, and
     * the toggle's visibility is recomputed at the end.
     */
    private fun setPersonalDetails() {
        if (viewModel.userData.userData?.userId == appUtils.readUserData().userData?.userId) {
            requireView().findViewById<TextView>(R.id.txtActivities).text = "Your Activity"
            if (viewModel.userData.photoList != null && viewModel.userData.photoList?.size != 0) {
                requireView().findViewById<RelativeLayout>(R.id.relPhotos).visibility = View.GONE
            } else {
                requireView().findViewById<RelativeLayout>(R.id.relPhotos).visibility = View.VISIBLE
            }
        } else {
            requireView().findViewById<RelativeLayout>(R.id.relPhotos).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.txtActivities).text = "Recent Activity"
        }

        if (!viewModel.userData.userData?.cpCode.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.linearCpCode).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txtCpCode).text =
                "Realtor's Code: ${viewModel.userData.userData?.cpCode}"
        } else {
            requireView().findViewById<LinearLayout>(R.id.linearCpCode).visibility = View.GONE
        }

        // Same target and request code 700 as the manage-photos link, so both come back through
        // the same branch of onActivityResult.
        requireView().findViewById<Button>(R.id.btnAddPhoto).setOnClickListener {
            Intent(activity, ManageUserPhotosActivity::class.java).also {
                navigateToNextActivityForResult((requireActivity() as AppCompatActivity), it, false, 700)

            }
        }
        // The !! requires binding.userData, which setupView assigns from the view model, to be
        // non-null.
        if (!binding.userData!!.yearofExperince.isNullOrEmpty()) {

            requireView().findViewById<LinearLayout>(R.id.linearExperience).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.txtNoOfExperience).text =
                binding.userData?.yearofExperince
        } else {
            requireView().findViewById<LinearLayout>(R.id.linearExperience).visibility =
                View.GONE
        }
        if (!binding.userData?.noOfEmployee.isNullOrEmpty()) {

            requireView().findViewById<LinearLayout>(R.id.linearEmployee).visibility = View.VISIBLE
            // The employee wording differs between one's own profile (userEmployee) and another's
            // (userEmployeeOther). Both format the same noOfEmployee value.
            if (binding.userData?.userId == appUtils.readUserData().userData?.userId) {
                requireView().findViewById<TextView>(R.id.txtNumberEmployees).text =
                    getString(R.string.userEmployee, binding.userData?.noOfEmployee)
            } else {
                requireView().findViewById<TextView>(R.id.txtNumberEmployees).text =
                    getString(R.string.userEmployeeOther, binding.userData?.noOfEmployee)

            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.linearEmployee).visibility = View.GONE
        }

        // The buffer joins cityName and countryName with ", " only to decide whether the location
        // row is shown; the row's text is built from other fields. A city X and country Y give "X,
        // Y", and just Y gives "Y".
        val buffer = StringBuffer("")
        binding.userData?.cityName?.apply {
            if (this.isNotEmpty())
                buffer.append(binding.userData?.cityName)
        }

        binding.userData?.countryName?.apply {
            if (this.isNotEmpty()) {
                if (buffer.isEmpty())
                    buffer.append(binding.userData?.countryName)
                else
                    buffer.append(", ${binding.userData?.countryName}")
            }
        }
        if (buffer.toString().isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.linearLocation).visibility = View.VISIBLE

            // Starts with Office in, then appends shopNumber, buildingName and additionalLocality,
            // each after a space, and finally ", pincode". Shop 12, building Tower A and pincode
            // 400001 give "Office in 12 Tower A, 400001". With none of these set, the text is just
            // Office in.
            val text = buildString {
                append("Office in")
                binding.userData?.apply {
                    if (this.shopNumber?.isNotEmpty() == true) append(" ${this.shopNumber}")
                    if (this.buildingName?.isNotEmpty() == true) append(" ${this.buildingName}")
                    if (this.additionalLocality?.isNotEmpty() == true) append(" ${this.additionalLocality}")
                    if (this.pincode?.isNotEmpty() == true) {
                        append(", ")
                        append(this.pincode)
                    }
                }
            }
            requireView().findViewById<TextView>(R.id.txtLocation).text = text

        } else {
            requireView().findViewById<LinearLayout>(R.id.linearLocation).visibility = View.GONE

        }

        if (!binding.userData?.reraNumber.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.linearRera).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txtReraNumber).text =
                "RERA No: ${binding.userData?.reraNumber}"
        } else {
            requireView().findViewById<LinearLayout>(R.id.linearRera).visibility = View.GONE
        }

        // Each list-backed row shows only when its list is non-empty and at least one entry is
        // selected. With no selected entry, the getter returns an empty string, which hides the
        // row. The getter runs twice: once for the test and once for the text.
        if ((viewModel.userData.hobbyList != null) && (viewModel.userData.hobbyList!!.size > 0)) {
            if (!getSelectedHobbies().isNullOrEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.linearInterest).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.txtInterest).text =
                    getString(R.string.userInterest, getSelectedHobbies())
            } else {
                requireView().findViewById<LinearLayout>(R.id.linearInterest).visibility =
                    View.GONE
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.linearInterest).visibility = View.GONE

        }
        if ((viewModel.userData.languageList != null) && (viewModel.userData.languageList!!.size > 0)) {
            if (!getSelectedLanguages().isNullOrEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.linearLanguages).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.txtLanguages).text =
                    getString(R.string.userLanguage, getSelectedLanguages())
            } else {
                requireView().findViewById<LinearLayout>(R.id.linearLanguages).visibility =
                    View.GONE
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.linearLanguages).visibility = View.GONE

        }

        if ((viewModel.userData.specializationList != null) && (viewModel.userData.specializationList!!.size > 0)) {
            if (!getSelectedSpecialisation().isNullOrEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.linearSpecialisation).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.txtSpecialisation).text =
                    getString(R.string.specialisation, getSelectedSpecialisation())
            } else {
                requireView().findViewById<LinearLayout>(R.id.linearSpecialisation).visibility =
                    View.GONE
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.linearSpecialisation).visibility =
                View.GONE

        }


        // Same rule as the rows above: localities appear under the operates string only when at
        // least one is selected.
        if ((viewModel.userData.localityList != null) && viewModel.userData.localityList!!.size > 0) {

            if (!getSelectedLocalities().isNullOrEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.linearLocalities).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.txtLocalities).text =
                    getString(R.string.operates, getSelectedLocalities())
            } else {
                requireView().findViewById<LinearLayout>(R.id.linearLocalities).visibility =
                    View.GONE
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.linearLocalities).visibility = View.GONE

        }

        // Must run last, after every row inside linearSecond has its final visibility.
        setShowMoreLessVisibility()
    }

    /**
     * Counts the visible children of linearSecond. Zero hides the see-more toggle, and any visible
     * child keeps it shown.
     */
    private fun setShowMoreLessVisibility() {
        var visibleCount = 0
        requireView().findViewById<LinearLayout>(R.id.linearSecond).let {
            for (i in 0 until it.childCount) {
                if (it.getChildAt(i).visibility == View.VISIBLE) {
                    ++visibleCount
                }
            }
        }
        if (visibleCount > 0) {
            requireView().findViewById<TextView>(R.id.txtSeeMoreLess).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.txtSeeMoreLess).visibility = View.GONE
        }
    }

    /**
     * Returns null when hobbyList is null. Otherwise it returns the names of selected entries
     * joined with ", ": A (selected), B (not) and C (selected) give "A, C", and no selected entry
     * gives an empty string. The three getters below follow the same pattern for their own lists.
     */
    fun getSelectedHobbies() = viewModel.userData.hobbyList?.asSequence()
        ?.filter { it.selected }
        ?.map {
            it?.hobbyName
        }?.joinToString(", ") {
            it.toString()
        }

    fun getSelectedLanguages() = viewModel.userData.languageList?.asSequence()
        ?.filter { it.selected }
        ?.map {
            it?.languageName
        }?.joinToString(", ") {
            it.toString()
        }

    fun getSelectedSpecialisation() = viewModel.userData.specializationList?.asSequence()
        ?.filter { it.selected }
        ?.map {
            it?.refName
        }?.joinToString(", ") {
            it.toString()
        }

    fun getSelectedLocalities() = viewModel.userData.localityList?.asSequence()
        ?.filter { it.selected }
        ?.map {
            it?.localityName
        }?.joinToString(", ") {
            it.toString()
        }


    /**
     * Observes logoutResponse with the fragment itself as owner rather than the view lifecycle. A
     * status of 1 triggers logout.
     */
    private fun listenToLogoutResponse() {
        viewModel.logoutResponse.observe(this, Observer<BaseResponse> { response ->
            if (response.status == 1) {
                logout()
            }
        })

    }

    /**
     * Clears stored preferences and logs the user out of the push library's helper. It then starts
     * LoginActivity, finishes the host and applies the back transition to it.
     */
    private fun logout() {
        appUtils.clearPreferences()
        Intent(requireContext(), LoginActivity::class.java).also {
            MoEHelper.getInstance(requireContext()).logoutUser()
            startActivity(it)
            requireActivity().finish()
            moveBackToPreviousActivityAnimation((requireActivity() as AppCompatActivity))
        }
    }

    /**
     * Shows logotProgress while showProgress is true and hides it otherwise. Because the observer
     * is tied to the view lifecycle, each recreated view registers a fresh one in onViewCreated.
     */
    private fun listenToLogoutVariable() {
        viewModel.showProgress.observe(viewLifecycleOwner) {
            if (it) {
                binding.root.findViewById<ProgressBar>(R.id.logotProgress).visibility =
                    View.VISIBLE

            } else {
                binding.root.findViewById<ProgressBar>(R.id.logotProgress).visibility = View.GONE

            }
        }

    }

    /**
     * Handles the two request codes this fragment starts. For 801, OK and cancelled results both
     * redraw from stored data. For 700, an OK result reads a UserSavedPhotoResponse from the
     * photos extra, replaces the view model's photo list and redraws only the photo section. Other
     * codes and results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 801: personal details edited, 700: photos managed
        if ((Activity.RESULT_OK == resultCode)) {
            Log.e("RESULT OK", "PROFILE")
            if (requestCode == 801) {
                refreshDataAndSetUpView()
            }
            if (requestCode == 700) {
                // An OK result with code 700 requires non-null data because of the !!. A missing
                // extra or null response data skips the update, and photos must be non-null when
                // data is present.
                data!!.getParcelableExtra<UserSavedPhotoResponse>("photos")?.let {
                    if (it.data != null) {
                        viewModel.userData.photoList = it.data!!.photos!!.toMutableList()
                        setUserPhotos()
                    }
                }
            }
        }
        if ((Activity.RESULT_CANCELED == resultCode)) {
            when (requestCode) {
                801 -> {
                    refreshDataAndSetUpView()
                }
            }
        }
    }

    /**
     * Redraws with the stored logged-in user's data, but only in own-profile mode or when the
     * displayed profile is that user's; another user's profile is left as it is. Exceptions while
     * drawing are printed, not rethrown.
     */
    private fun refreshDataAndSetUpView() {
        try {
            if (userProfile!! || viewModel.userData.userData?.userId == appUtils.readUserData().userData?.userId ) {
                setupView(appUtils.readUserData())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
