/*
 * Shows the signed-in user's own profile: a header with cover and profile images, a completion
 * score, follow counts and premium views, above a tab pager of injected sub-fragments. Setup runs
 * once per view from onResume: it registers LiveData observers and requests the profile, and each
 * profile response stores the data and runs setupView, which rebuilds the pager and header. Image
 * changes come back through onActivityResult by request code and go through crop or compression, a
 * view-model upload call and a completion-score bump. State is shared through
 * viewModel.userStoredData, the preferences behind appUtils, and the per-instance flags
 * addedFragment, isCoverImageAlready and isProfileImageAlready.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import dagger.android.support.AndroidSupportInjection

import de.hdodenhof.circleimageview.CircleImageView

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.BannerResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.view.ConnectionsActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos.EditCoverPhotosActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ShareVisiting.ShareVisitingActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditProfileActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.ImportListings.view.ImportListingFragment
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFraagment
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.Profile.ProfileFragment
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule.UserFeedFragment
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.documents.ProfileDocumentsFragment
import `in`.fenbelor.AppModules.Home.MyProfileModule.model.MessageTemplateResponse
import `in`.fenbelor.AppModules.Home.TestimonialModule.view.TestimonialFragment
import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.MoeEngageModules.*
import `in`.fenbelor.Base.*
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.DialogCallback
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.MyImageUtils
import `in`.fenbelor.Utils.PermissionHelper
import `in`.fenbelor.Utils.PickImageHelper
import `in`.fenbelor.Utils.TouchImageView
import `in`.fenbelor.databinding.FragmentMyProfileBinding

import java.io.File
import java.lang.reflect.Type

import javax.inject.Inject

/**
 * Created by Dagger, with fields filled in onAttach; the sub-fragments are injected instances that
 * this fragment keeps and reuses as pager pages and as targets for forwarded activity results.
 */
class MyProfileFragment @Inject constructor() : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Replaced in onCreate by the fragment-scoped instance from ViewModelProviders, so that
     * instance is the one every observer and API call below uses.
     */
    @Inject
    lateinit var viewModel: MyProfileViewModel
    @Inject
    lateinit var appUtils: AppUtils
    @Inject
    lateinit var profileFragment: ProfileFragment
    @Inject
    lateinit var myListingFragment: MyListingFraagment
    @Inject
    lateinit var userFeedFragment: UserFeedFragment
    @Inject
    lateinit var testTimonialFragment: TestimonialFragment
    @Inject
    lateinit var importListingFragment: ImportListingFragment
    @Inject
    lateinit var profileDocumentsFragment: ProfileDocumentsFragment
    /**
     * Replaced in onCreate by the instance scoped to the host activity, which other fragments of
     * the same activity share.
     */
    @Inject
    lateinit var homeViewModel: HomeViewModel
    var addedFragment: Boolean = false
    /**
     * Assigned in onCreateView; setupView sets its userData so the layout's bindings follow the
     * latest profile.
     */
    lateinit var binding: FragmentMyProfileBinding
    /**
     * Rebuilt from scratch on every setupView call, so it stays uninitialised until the first
     * profile response or edit-profile result arrives.
     */
    lateinit var myProfileSubFragAdapter: MyProfileSubFragAdapter
    /**
     * Becomes true once the cover image counts toward the completion score: set when a non-default
     * cover is loaded, after a cover change, or when editing is cancelled;
     * resetProfileCompletionScore adds points only while it is false.
     */
    var isCoverImageAlready : Boolean = false
    /**
     * Same role for the profile picture: set when the stored picture is non-blank, after a profile
     * image upload or when editing is cancelled.
     */
    var isProfileImageAlready : Boolean = false
    companion object {
        /**
         * Request code for the permission request made before opening the cover dialog;
         * onRequestPermissionsResult opens the dialog when this code comes back with permissions
         * held.
         */
        val COVER_DIALOG_CODE = 100
        val TAG: String = "MYPROFILEFRAGMENT"
    }
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are filled before any later callback
        // reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("Fragment started" , "STARTED")
        // The instance, with its flags and injected sub-fragments, survives configuration changes;
        // its view is still recreated, and onCreateView resets addedFragment for the new view.
        retainInstance = true
        viewModel = ViewModelProviders.of(this,viewModelFactory).get(MyProfileViewModel::class.java)
        homeViewModel = ViewModelProviders.of(requireActivity(),viewModelFactory).get(HomeViewModel::class.java)
        // Hands the view model to BaseLifecycleAwareObserver, which is registered on this
        // fragment's lifecycle.
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_my_profile,container,false)
        addedFragment = false
        return binding.root
    }
    /**
     * Reads completionPer from stored user data on each call. Below 100 it shows the remainder,
     * for example 70 gives "finish the rest of 30%"; 100 or more shows the fixed text. The
     * circular bar then animates from 0 to the value, so it restarts on every call. A null
     * completionPer makes the !! throw.
     */
    private fun showProfilePercentageView()
    {
        var intValue : Int = 0
        if(appUtils.readUserData().userData?.completionPer!! < 100) {
            requireView().findViewById<AppCompatTextView>(R.id.profileCompleteScoreText).text =
                "Almost there, finish the rest of ${(100 - appUtils.readUserData()?.userData?.completionPer!!)}%."
        }
        else{
            requireView().findViewById<AppCompatTextView>(R.id.profileCompleteScoreText).text ="Is 100%, stay the course."
        }
        intValue = appUtils.readUserData().userData?.completionPer!!.toInt()
        animateProgressBar(0, intValue, requireView().findViewById<ProgressBar>(R.id.circularProgressBar))
    }
    override fun onResume() {
        super.onResume()
        // onResume runs on every return to this fragment, but arguments, observers, listeners and
        // the profile request are set up once per view. The flag is cleared in onCreateView.
        if(!addedFragment) {
            addedFragment = true
            // Seeds the LiveData with the locally stored profile before the network request, so
            // code that reads it has a value until the response arrives.
            viewModel.userStoredData.value = appUtils.readUserData()
            // The same Bundle instance becomes the arguments of both the listing and the feed
            // fragment.
            val bundle = Bundle()
            bundle.putInt("userId", 0)
            bundle.putBoolean("showListingCount", true)
            // The !! throws if the stored data has no listingCount.
            bundle.putInt("listingCount", appUtils.readUserData().userData?.listingCount!!)
            myListingFragment.arguments = bundle

            userFeedFragment.arguments = bundle

            requireView().findViewById<CircleImageView>(R.id.profileImage).isDrawingCacheEnabled = true
            // Only the profile page receives isUserProfile.
            val userProfileBundle = Bundle()
            userProfileBundle.putBoolean("isUserProfile", true)
            profileFragment.arguments = userProfileBundle
            // Observers are attached before the request is sent; the profile response is what
            // triggers setupView, which builds the pager and header.
            listenToProfileAPIResponse()
            listenToProgress()
            listenToNavigateToLogin()
            reloadUserData()

            // Positions follow the page order that setupView adds. The activity-level
            // editProfileDocBtn is shown only for position 1, the Documents page, and hidden for
            // every other handled position.
            requireView().findViewById<SmartTabLayout>(R.id.myProfileSlidingTabLayout).setOnTabClickListener {
                when(it)
                {
                    0 ->{
                        trackEvent(Constant.PROFILE_DETAIL_TAB_CLICK)
                        activity?.findViewById<LinearLayout>(R.id.editProfileDocBtn)?.hide()
                    }
                    1 ->{
                        trackEvent(Constant.PROFILE_IMPORT_TAB_CLICK)
                        activity?.findViewById<LinearLayout>(R.id.editProfileDocBtn)?.show()
                    }
                    2 ->{
                        trackEvent(Constant.PROFILE_RATING_TAB_CLICK)
                        activity?.findViewById<LinearLayout>(R.id.editProfileDocBtn)?.hide()
                    }
                    3 ->{
                        trackEvent(Constant.PROFILE_LISTING_TAB_CLICK)
                        activity?.findViewById<LinearLayout>(R.id.editProfileDocBtn)?.hide()
                    }
                    4 ->{
                        trackEvent(Constant.PROFILE_FEED_TAB_CLICK)
                        activity?.findViewById<LinearLayout>(R.id.editProfileDocBtn)?.hide()
                    }
                }
            }
            // The picker runs only when checkReadWritePermissions returns true; the chosen image
            // returns through the PICK_IMAGE_REQUEST_CODE branch of onActivityResult, then goes
            // through crop and upload.
            binding.root.findViewById<ImageView>(R.id.editProfileIcon).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    trackEvent(Constant.PROFILE_CHANGE_IMAGE)
                    if (checkReadWritePermissions(requireActivity())) {
                        PickImageHelper.selectImage(requireActivity())
                    }
                }
            })

            requireView().findViewById<CircleImageView>(R.id.profileImage).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    showFullScreenImage()
                }

            })

            // The blurred header view holds the cover photo, so a tap opens the cover in the
            // full-screen overlay.
            requireView().findViewById<AppCompatImageView>(R.id.blurredProfileImage).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    showFullScreenCoverImage()
                }
            })

            // Without the needed permissions it asks for them under COVER_DIALOG_CODE, and
            // onRequestPermissionsResult opens the dialog once they are granted; with them it
            // opens the dialog at once.
            requireView().findViewById<LinearLayout>(R.id.linearEditCover).setOnClickListener(object :
                View.OnClickListener{
                override fun onClick(v: View?) {
                    if(!PermissionHelper.hasSelfPermissions(activity,getListOfPermissions()))
                    {
                        requestPermissions(getListOfPermissions(),COVER_DIALOG_CODE)
                    }
                    else
                        showCoverDialog()
                }

            })



        }
    }
    /**
     * Offers three cover sources. Camera and gallery both use request code 600, so
     * onActivityResult handles them alike; the stored-photo activity uses 601 and returns a path
     * in the "coverPhoto" extra.
     */
    private fun showCoverDialog()
    {
        try {
            val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.custom_coverpic_dialog, null)
            val dialog = Dialog(requireContext())
            dialog.setContentView(view)
            // Width is about 90% of the screen, with integer division done first: a width of 1080
            // px gives 1080 / 100 = 10, then 10 * 90 = 900 px.
            dialog.window?.setLayout(getWidth(requireContext()) / 100 * 90, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            val txtCapture = dialog.findViewById<TextView>(R.id.txtCapture)
            val txtFavourite = dialog.findViewById<TextView>(R.id.txtFavourite)
            val txtGallery = dialog.findViewById<TextView>(R.id.txtGallery)
            val txtCancel = dialog.findViewById<TextView>(R.id.txtCancel)
            dialog.show()

            txtCapture.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // No output file is passed, so the 600 branch reads the image through
                    // PickImageHelper.getPickImageResultUri.
                    val cameraIntend = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    startActivityForResult(cameraIntend, 600)

                    dialog.dismiss()
                }

            })
            txtFavourite.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(requireContext(), EditCoverPhotosActivity::class.java)
                    startActivityForResult(intent, 601)

                    dialog.dismiss()
                }

            })
            txtGallery.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Any image MIME type can be picked; the result comes back as the URI in the
                    // returned Intent.
                    val i = Intent(Intent.ACTION_PICK)
                    i.type = "image/*"
                    startActivityForResult(i, 600)

                    dialog.dismiss()
                }

            })
            txtCancel.setOnClickListener { dialog.dismiss() }
        } catch (e : Exception){
            Log.e("DIALOG EXCEPTION", e.message ?: e.toString())
        }

    }
    /**
     * The page index follows setupView's page order; ViewPager clamps an out-of-range index to the
     * nearest valid page.
     */
    fun changeProfilePager(page: Int)
    {
        requireView().findViewById<ViewPager>(R.id.myProfileViewPager).currentItem = page
    }
    /**
     * Observers here use the view's lifecycle owner, and each call replaces the previous one.
     */
    private fun listenToApiError() {
        viewModel.apiError.removeObservers(viewLifecycleOwner)
        viewModel.apiError.observe(viewLifecycleOwner,{
                // Shows the view model's latest error text in a dialog owned by the host activity.
                showDialogInActivity(requireActivity(), "",viewModel.apiError.value!!,true)
        })
    }
    /**
     * Once registered, every later assignment to userStoredData, including the 601 and 801 result
     * branches and the profile response, also writes the data to preferences through storeData.
     */
    private fun listToPicUploadResponse() {
        viewModel.userStoredData.removeObservers(viewLifecycleOwner)
        viewModel.userStoredData.observe(viewLifecycleOwner,{
            storeData()
        })
    }
    /**
     * Shows the small spinner over the profile image while the view model reports an image upload
     * in progress. The observer's owner is the host activity, not the view.
     */
    private fun listenToProgressVariable() {
        viewModel.showImageProgress.observe(requireActivity(),{
            when(it)
            {
                true -> {
                    binding.root.findViewById<ProgressBar>(R.id.myProfileImageProgress).visibility = View.VISIBLE
                }
                false -> {
                    binding.root.findViewById<ProgressBar>(R.id.myProfileImageProgress).visibility = View.GONE
                }
            }
        })
    }
    /**
     * Builds the pager and fills the header from userStoredData. It runs after each profile
     * response and after edit-profile results. The body sits in one try block, so an exception at
     * any step skips every later step and only prints a stack trace.
     */
    private fun setupView() {
        try {

            // Child fragment manager, because the pages are nested inside this fragment.
            myProfileSubFragAdapter = MyProfileSubFragAdapter(childFragmentManager)
            // Each title is added just before its fragment, so titles and pages keep the same
            // indexes: Profile, Documents, Reviews, Listings (listing managers only), Posts, which
            // makes four or five pages.
            myProfileSubFragAdapter.tabTitles?.add("Profile")
            myProfileSubFragAdapter.addFragment(profileFragment)
            myProfileSubFragAdapter.tabTitles?.add("Documents")
            myProfileSubFragAdapter.addFragment(profileDocumentsFragment)
            myProfileSubFragAdapter.tabTitles?.add("Reviews")
            myProfileSubFragAdapter.addFragment(testTimonialFragment)
            if (appUtils.isListingManager()) {
                myProfileSubFragAdapter.tabTitles?.add("Listings")
                myProfileSubFragAdapter.addFragment(myListingFragment)
            }
            myProfileSubFragAdapter.tabTitles?.add("Posts")
            myProfileSubFragAdapter.addFragment(userFeedFragment)
            requireView().findViewById<ViewPager>(R.id.myProfileViewPager).adapter = myProfileSubFragAdapter
            if (appUtils.isListingManager())
                requireView().findViewById<SmartTabLayout>(R.id.myProfileSlidingTabLayout).setDistributeEvenly(false)
            else
                requireView().findViewById<SmartTabLayout>(R.id.myProfileSlidingTabLayout).setDistributeEvenly(false)
            requireView().findViewById<SmartTabLayout>(R.id.myProfileSlidingTabLayout)
                .setViewPager(requireView().findViewById<ViewPager>(R.id.myProfileViewPager))
            // The limit equals the page count, so every page stays created and switching tabs
            // never destroys one.
            requireView().findViewById<ViewPager>(R.id.myProfileViewPager).offscreenPageLimit = myProfileSubFragAdapter.count

            binding.userData = viewModel.userStoredData.value?.userData
            if (!binding.userData?.userName.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.agentName).text = titleCasing(binding.userData?.userName, null)
            }
                showProfilePercentageView()
                // getInt gives 0 when screenName is absent. 1 and any other positive value open
                // that page, for example 3 opens Listings for a listing manager; 0 stays on the
                // first page.
                if (arguments != null) {
                    val screenName = this.arguments?.getInt("screenName")
                    if (screenName == 1)
                        changeProfilePager(1)
                    else if (screenName!! > 0) {
                        changeProfilePager(screenName)
                    }
                }

                // Visibility depends on the premiumMaster config stored in preferences, not on the
                // user's own premiumStatus.
                if(isPremiumOrNot())
                {
                    requireView().findViewById<LinearLayout>(R.id.btnShareProfile).visibility = View.VISIBLE
                }
                else
                    requireView().findViewById<LinearLayout>(R.id.btnShareProfile).visibility = View.GONE

                // premiumStatus is trimmed before comparing. "3" hides the unlock banner and shows
                // the premium tag; any other non-empty value except "0", such as " 2 ", shows the
                // banner; null, empty or "0" hides both.
                if(!binding.userData?.premiumStatus.isNullOrEmpty() && binding?.userData?.premiumStatus!!.trim() =="3"){
                    requireView().findViewById<LinearLayout>(R.id.unlockLinearProfile).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.premiumUserProfileTag)?.visibility = View.VISIBLE
                }else if(!binding?.userData?.premiumStatus.isNullOrEmpty() && binding?.userData?.premiumStatus!!.trim() !="0"){
                    requireView().findViewById<LinearLayout>(R.id.unlockLinearProfile).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.premiumUserProfileTag)?.visibility = View.GONE
                }else{
                    requireView().findViewById<LinearLayout>(R.id.unlockLinearProfile).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.premiumUserProfileTag)?.visibility = View.GONE
                }

            requireView().findViewById<LinearLayout>(R.id.unlockLinearProfile).setOnClickListener(object :
                View.OnClickListener{
                override fun onClick(v: View?) {
                    trackEvent("PREMIUM_BANNER_PROFILE")
                    redirectPremiumBasedStatus(binding?.userData?.premiumStatus, requireActivity() as AppCompatActivity)
                }

            })



                // Location text falls back from agency name to city to country; if all three are
                // empty, the view keeps whatever text it already had.
                if (!binding.userData?.agencyName.isNullOrEmpty()) requireView().findViewById<TextView>(R.id.agentLocation).text = binding?.userData?.agencyName
                else if (!binding.userData?.cityName.isNullOrEmpty()) requireView().findViewById<TextView>(R.id.agentLocation).text = binding?.userData?.cityName
                else if (!binding.userData?.countryName.isNullOrEmpty()) requireView().findViewById<TextView>(R.id.agentLocation).text = binding?.userData?.countryName
                // A missing count makes the !! throw, and the catch then skips the rest of this
                // method, including the images and click listeners.
                requireView().findViewById<TextView>(R.id.followerCount).text = prettyCount(binding.userData?.following!!)
                requireView().findViewById<TextView>(R.id.followingCount).text = prettyCount(binding.userData?.follower!!)
                // A user who already has a picture gets no completion points for uploading a new
                // one.
                if(!viewModel?.userStoredData?.value?.userData?.profilePicture.isNullOrBlank())
                    isProfileImageAlready = true
                // An empty string stands in for a null picture, so the loader always receives a
                // non-null value.
                loadImageIntoCircleImageViewPlaceHolderUser(requireView().findViewById<CircleImageView>(R.id.profileImage), viewModel?.userStoredData?.value?.userData?.profilePicture ?: "")


                // Any cover URL without "default" in it counts as a real cover. A null coverPhoto
                // makes the !! throw, and the catch skips the remaining steps.
                if(!viewModel.userStoredData?.value?.userData?.coverPhoto?.contains("default")!!)
                {
                   isCoverImageAlready = true
                }


                GlideApp.with(requireContext()).load(viewModel.userStoredData?.value?.userData?.coverPhoto).into(requireView().findViewById<AppCompatImageView>(R.id.blurredProfileImage))
                requireView().findViewById<LinearLayout>(R.id.btnShareProfile).setOnClickListener(object :
                    View.OnClickListener{
                    override fun onClick(v: View?) {
                        val intent = Intent(requireContext(), ShareVisitingActivity::class.java)
                        trackEvent("VISITING_CARD_VIEW")
                        navigateToNextActivity((requireActivity() as AppCompatActivity), intent,false)
                    }

                })
                // Opens the shared bottom sheet with the profile options.
                requireView().findViewById<LinearLayout>(R.id.publicProfile).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        trackEvent(Constant.PROFILE_OPTIONS)
                        setUpBottomSheetBehaviour()
                    }

                })


                // Opens the connections screen on tab 0 only when following is at least 1; with
                // zero the tap does nothing.
                requireView().findViewById<LinearLayout>(R.id.linearConectedTo).setOnClickListener(object :
                    View.OnClickListener{
                    override fun onClick(v: View?) {
                        if(binding.userData != null && binding.userData!!.following!! >=1){
                            val intent = Intent(requireContext(),ConnectionsActivity::class.java)
                            intent.putExtra("tabIndex",0)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            navigateToNextActivity((requireActivity() as AppCompatActivity), intent,false)
                        }

                    }
                })

                // Same for follower, which opens tab 1; a null userData or a zero count leaves the
                // tap without effect.
                requireView().findViewById<LinearLayout>(R.id.linearConectedBy).setOnClickListener(object :
                    View.OnClickListener{
                    override fun onClick(v: View?) {
                        if(binding.userData != null && binding.userData!!.follower!! >= 1) {
                            val intent = Intent(requireContext(), ConnectionsActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("tabIndex", 1)
                            navigateToNextActivity((requireActivity() as AppCompatActivity),
                                intent,
                                false
                            )
                        }
                    }
                })

        }catch (e : Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Adds 10 points for each image type whose flag is still false (the profile type only once a
     * profile image has been picked), then sets the flag so each
     * type counts once per fragment instance. Both checks run on every call, whichever image
     * changed. Example: 70 with neither flag set gives 80, then 90. Nothing here caps the value,
     * so 95 becomes 105 and the view shows the 100% text.
     */
    private fun resetProfileCompletionScore() {
        if (!isCoverImageAlready) {
            val percentage = viewModel.userStoredData.value?.userData?.completionPer!!
            val newPercentage = percentage + 10
            Log.d("percentage",percentage.toString())
            Log.d("new percentage",newPercentage.toString())
            // This changes the held object in place and emits no new LiveData value, so observers
            // of userStoredData do not run here; the save is done by the next line instead.
            viewModel.userStoredData.value?.userData?.completionPer = newPercentage
            viewModel.storeLatestUserDataInLocal(viewModel.userStoredData.value!!)
            showProfilePercentageView()
            isCoverImageAlready = true
        }
        // The profile half also needs a compressed profile file, so a cover-only change never adds
        // the profile image's 10 points.
        if(!isProfileImageAlready && viewModel.compressedImageFile.value != null)
        {
            val percentage = viewModel.userStoredData.value?.userData?.completionPer!!
            val newPercentage = percentage + 10
            Log.d("percentage",percentage.toString())
            Log.d("new percentage",newPercentage.toString())
            viewModel.userStoredData.value?.userData?.completionPer = newPercentage
            viewModel.storeLatestUserDataInLocal(viewModel.userStoredData.value!!)
            showProfilePercentageView()
            isProfileImageAlready = true
        }
    }

    /**
     * The sheet, its dim background view bg and its controls belong to the activity layout, so
     * every lookup here goes through requireActivity. Each call expands the sheet, re-labels its
     * two options and rebinds their click listeners.
     */
    private fun setUpBottomSheetBehaviour() {
        val behavior =
            BottomSheetBehavior.from<View>(requireActivity().findViewById<View>(R.id.profileBottomSheeet))
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        requireActivity().findViewById<View>(R.id.profileBottomSheeet).findViewById<ImageView>(R.id.imgCloseShare).setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Expanding shows the dim view and collapsing hides it, in both cases only if the activity
        // layout has that view.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        if (requireActivity().findViewById<View>(R.id.bg)!= null)
                            requireActivity().findViewById<View>(R.id.bg).visibility = View.VISIBLE
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        if (requireActivity().findViewById<View>(R.id.bg) != null)
                            requireActivity().findViewById<View>(R.id.bg).visibility = View.GONE
                    }
                    else -> {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // A stored template JSON replaces the default share text below; an empty or blank
        // preference keeps the default.
        val msgDataSP: String = appUtils.readStringFromPref(Constant.KEY_MESSAGE_TEMPLATE_DATA)
        // Without a publicProfileUrl the default text ends without a link. It is built before any
        // stored template replaces it.
        var message: String = "Hi, I’m a member of India’s largest Digital Brokerage network - Northgate Estates, via the Brokerlink app. I need some help to improve my global profile. Please rate my profile as per our deal experience here\n${binding.userData?.publicProfileUrl ?: ""}"
        if(!msgDataSP.isNullOrBlank()){
            // Malformed JSON makes Gson throw, and nothing here catches it; a missing
            // "review_closed" template makes the !! on the next line throw as well.
            val msgList = Gson().fromJson(msgDataSP, MessageTemplateResponse::class.java)
            message = getMessageTemplate(msgList, "review_closed")!!
        }
        requireActivity().findViewById<View>(R.id.profileBottomSheeet).findViewById<TextView>(R.id.profileBottomSheeetHeading).text =
            "Profile Options"
        requireActivity().findViewById<View>(R.id.profileBottomSheeet).findViewById<TextView>(R.id.reviewOption1).text =
            "Northgate Estates Profile"
        requireActivity().findViewById<View>(R.id.profileBottomSheeet).findViewById<TextView>(R.id.reviewOption2).text =
            "Request a Review"
        requireActivity().findViewById<View>(R.id.profileBottomSheeet).findViewById<ImageView>(R.id.reviewOptionImage1).setImageResource(R.drawable.icshare_profile)
        requireActivity().findViewById<View>(R.id.profileBottomSheeet).findViewById<ImageView>(R.id.reviewOptionImage2).setImageResource(R.drawable.ic_review)
        requireActivity().findViewById<View>(R.id.profileBottomSheeet).findViewById<LinearLayout>(R.id.view_link).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // With no public URL the tap does nothing and the sheet stays open.
                    if (binding?.userData?.publicProfileUrl.isNullOrEmpty()) return
                    trackEvent(Constant.PROFILE_OPTIONS_CHECK_PROFILE)
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

                    openWebBrowserInternal(requireContext(), binding?.userData?.publicProfileUrl!!)
                }
            })

        requireActivity().findViewById<View>(R.id.profileBottomSheeet).findViewById<LinearLayout>(R.id.share_profile)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        trackEvent(Constant.PROFILE_OPTIONS_SHARE_PROFILE)
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                        // Plain-text ACTION_SEND through a chooser, so the user picks the app that
                        // sends the message.
                        val sharingIntent = Intent(Intent.ACTION_SEND)
                        sharingIntent.type = "text/plain"
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Rate my profile")
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, message)
                        requireActivity().startActivity(Intent.createChooser(sharingIntent, "Share via"))
                    }
                })
    }

    /**
     * Launched through the host activity with code 801; the 801 branches of onActivityResult
     * handle both saved and cancelled edits.
     */
    private fun launchEditProfileActivityForResult() {
        val intent = Intent(requireContext(),EditProfileActivity::class.java)
        navigateToNextActivityForResult((requireContext() as AppCompatActivity), intent,false,801)
    }
    /**
     * Dispatches by request code, and only for RESULT_OK, apart from the cancelled 801 case at the
     * end. Profile pictures go through pick, then crop, then upload; covers come from 600 (camera
     * or gallery) or 601 (stored photo); 700 and 804 are forwarded to the profile and feed pages.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PickImageHelper.PICK_IMAGE_REQUEST_CODE -> {
                    if (data != null) {
                        try {
                            val imageUri = PickImageHelper.getPickImageResultUri(requireActivity(), data)
                            var requirePermission = false
                            // Below API 23 requirePermission stays false, so the crop always
                            // starts. From 23 on, it is true only when checkReadWritePermissions
                            // passes and the URI needs permissions, and in that case nothing
                            // further happens.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requirePermission = checkReadWritePermissions((requireContext() as AppCompatActivity)) &&
                                        MyImageUtils().isUriRequiresPermissions(imageUri, requireContext())
                            }
                            if (!requirePermission) {
                                // no permissions required, can start crop image activity
                                imageUri?.apply {
                                    // The crop is started for this fragment, so its result returns
                                    // here under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                                    CropImage.activity(this)
                                            .setAllowFlipping(false)
                                            .setGuidelines(CropImageView.Guidelines.ON)
                                            .start(requireContext(), this@MyProfileFragment)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    try {
                        // A null result makes reading uri throw; the catch just prints the stack
                        // trace and no upload happens.
                        val result = CropImage.getActivityResult(data)
                        val resultUri = result.uri
                        handleImageOperationsAfterPickingResults(resultUri)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                204 -> {
                    try {
                        val result = CropImage.getActivityResult(data)
                        val error = result.error
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                700 ->{
                    try {
                        profileFragment.onActivityResult(requestCode,resultCode,data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                804 ->{
                    try {
                        // The code and result passed on are the values this branch already
                        // matched.
                        userFeedFragment.onActivityResult(804,Activity.RESULT_OK,data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                801 ->{
                    try {
                        Log.e("REQ  OK MI", "MyProfile")
                        // Re-reads the profile saved by the edit screen, reloads both images,
                        // rebuilds the pager and header, then refreshes the current page and the
                        // profile page.
                        viewModel.userStoredData.value = appUtils.readUserData()
                        GlideApp.with(requireContext()).load(viewModel.userStoredData?.value?.userData?.coverPhoto).into(requireView().findViewById<AppCompatImageView>(R.id.blurredProfileImage))
                        GlideApp.with(requireContext()).load(viewModel.userStoredData?.value?.userData?.profilePicture).into(requireView().findViewById<CircleImageView>(R.id.profileImage))
                        setupView()
                        myProfileSubFragAdapter?.updateFragment(requireView().findViewById<ViewPager>(R.id.myProfileViewPager).currentItem)
                        profileFragment.setupView(appUtils.readUserData())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                600 ->{
                    try {
                        val imageUri = PickImageHelper.getPickImageResultUri(requireActivity(), data)
                        // A null URI shows a toast and returns from onActivityResult without
                        // further work.
                        if(imageUri == null){
                            toast(requireContext(), "Something went wrong in loading the image")
                            return
                        }
                        // hasPermission stays false below API 23, so the cover is processed only
                        // on 23 or later with permissions held.
                        var hasPermission = false
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            hasPermission = checkReadWritePermissions(requireActivity())
                        }
                        if (hasPermission) {
                            handleCoverPicOperationsAfterPickingResults(imageUri)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                601 ->{
                    try {
                        val photoPath : String? = data?.getStringExtra("coverPhoto");
                        // An absent or empty "coverPhoto" extra ends handling with no change.
                        if(photoPath.isNullOrEmpty())
                            return
                        else{

                            // Shows the chosen photo, saves it into the stored profile, publishes
                            // the updated data and may add completion points; this branch makes no
                            // upload call.
                            GlideApp.with(this).load(data?.getStringExtra("coverPhoto")).into(requireView().findViewById<AppCompatImageView>(R.id.blurredProfileImage))
                            val response = appUtils.readUserData()
                            response.userData?.coverPhoto = data?.getStringExtra("coverPhoto")
                            appUtils.storeStringsInPref(Constant.KEY_AGENT_PROFILE,Gson().toJson(response))
                            viewModel.userStoredData.value = response
                            resetProfileCompletionScore()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // After a cancelled edit, both images are reloaded from storage and both flags are
            // set, so later image changes add no completion points.
            if (requestCode == 801){
                viewModel.userStoredData.value = appUtils.readUserData()
                GlideApp.with(requireContext()).load(viewModel.userStoredData?.value?.userData?.coverPhoto).into(requireView().findViewById<AppCompatImageView>(R.id.blurredProfileImage))
                isCoverImageAlready = true
                loadImageIntoImageViewPlaceHolder((requireView().findViewById<CircleImageView>(R.id.profileImage)), viewModel.userStoredData.value?.userData?.profilePicture)
                isProfileImageAlready = true

            }
        }
    }
    private fun handleCoverPicOperationsAfterPickingResults(resultUri: Uri) {
        var compressedImageFile: File? = null
        try {
            if(resultUri.toString().startsWith("content")) {
                compressedImageFile = MyImageUtils.decodeFile(File(MyImageUtils.getRealPathFromUri(requireContext(),resultUri)))
            }
            else {
                compressedImageFile = MyImageUtils.decodeFile(File(resultUri.path!!))
            }

        }catch (e : Exception){
            toast(requireContext(), "Something went wrong in loading the image")
        }
        if(compressedImageFile != null){
            // Size in whole KiB, as integer division comes before the float conversion: 250,000
            // bytes gives 244, logged as 244.0.
            val size = (File(compressedImageFile.path).length()/1024).toFloat()
            Log.e("COMPRESSED SIZE",size.toString())
            viewModel.compressedCoverImageFile.value = compressedImageFile
            GlideApp.with(this).load(viewModel.compressedCoverImageFile.value).into(requireView().findViewById<AppCompatImageView>(R.id.blurredProfileImage))
            listenToProgressVariable()
            // Observers owned by this fragment are removed before new ones are added, so repeated
            // cover changes leave a single response observer.
            if(viewModel.updateCoverPicError.hasActiveObservers())
                viewModel.updateCoverPicError.removeObservers(this)
            if(viewModel.updateCoverPicResponse.hasActiveObservers())
                viewModel.updateCoverPicResponse.removeObservers(this)
            listenToCoverPicUploadResponse()
            listenToApiError()
            viewModel?.callUpdateCoverPictureApi(appUtils.readUserData()?.apiAccessCode!!,appUtils.readUserData()?.userData?.coverPhoto)
            // The score is bumped at once, without waiting for the upload response.
            resetProfileCompletionScore()
        }

    }
    private fun listenToCoverPicUploadResponse() {
        // Owned by the fragment itself, matching the removeObservers(this) calls above. Only
        // status 1 saves the returned photoPath into the stored profile; other statuses do nothing
        // here.
        viewModel.updateCoverPicResponse.observe(this,{
          if(it?.status == 1)
          {
              appUtils.showToastLong("Image Uploaded Successfully !!")
              val data = appUtils.readUserData()
              data.userData?.coverPhoto = it?.photoPath
              appUtils.storeStringsInPref(Constant.KEY_AGENT_PROFILE,Gson().toJson(data))
          }
        })
    }
    /**
     * Same decode path as the cover handler but without its own try block, so a failure here
     * reaches the catch in the crop branch of onActivityResult. The compressed file is set on the
     * view model just before callUpdateProfilePictureApi, which takes no arguments.
     */
    private fun handleImageOperationsAfterPickingResults(resultUri: Uri) {
        val compressedImageFile: File

        if (resultUri.toString().startsWith("content")) {
            compressedImageFile = MyImageUtils.decodeFile(File(MyImageUtils.getRealPathFromUri(requireContext(),resultUri)))
        } else {
            compressedImageFile = MyImageUtils.decodeFile(File(resultUri.path!!))
        }
        val size = (File(compressedImageFile.path).length()/1024).toFloat()
        Log.d("COMPRESSED SIZE",size.toString())
        viewModel.compressedImageFile.value = compressedImageFile
        // Shows the cropped image right away as a circular preview, without waiting for the
        // upload.
        GlideApp.with(requireContext())
            .load(viewModel.compressedImageFile.value).circleCrop()
            .fitCenter()
            .into(requireView().findViewById<CircleImageView>(R.id.profileImage))
        listenToProgressVariable()
        listToPicUploadResponse()
        listenToApiError()
        Log.d(TAG,"before call api")
        viewModel?.callUpdateProfilePictureApi()
        resetProfileCompletionScore()
        Log.d(TAG,"after call api")
        Log.e(TAG, "CROPED IMAGE")
    }
    /**
     * Saves the whole profile as JSON, plus the access token and user id under their own keys. The
     * !! calls throw if the stored object has no access code or user id.
     */
    private fun storeData() {
        appUtils.storeStringsInPref(Constant.KEY_AGENT_PROFILE,Gson().toJson(
                viewModel.userStoredData.value))
        appUtils.storeStringsInPref(Constant.KEY_TOKEN,viewModel?.userStoredData?.value?.apiAccessCode!!)
        appUtils.storeIntInPref(Constant.KEY_USER_ID,viewModel?.userStoredData?.value?.userData?.userId!!)
    }
    /**
     * Checks the permissions currently held rather than grantResults. If any is missing, it offers
     * a settings dialog whose OK opens this app's details page, and returns. Otherwise 1001
     * reopens the image picker and COVER_DIALOG_CODE opens the cover dialog.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if(!PermissionHelper.hasSelfPermissions(activity,permissions)){
            showSettingsDialogWithCallback(requireActivity() as AppCompatActivity,
                "",
                "",
                object  : DialogCallback {
                    override fun onDialogOKClicked() {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", activity?.packageName, null)
                        }
                        startActivity(intent)
                    }

                },
                true)
            return
        }
        if (requestCode == 1001) {
            PickImageHelper.selectImage(requireActivity())
        }else if (requestCode == COVER_DIALOG_CODE){
            showCoverDialog()
        }

    }
    /**
     * Requests the profile with the stored access code and user id; the reply arrives through
     * userProfileData, which listenToProfileAPIResponse handles. Either value being null makes the
     * !! throw.
     */
    fun reloadUserData()
    {
        val apiAccessCode = appUtils.readUserData().apiAccessCode!!
        val userId = appUtils.readUserData().userData!!.userId!!
        viewModel?.callUserProfileApi(apiAccessCode,userId)
    }
    /**
     * Handles each non-null profile response. The stored access code is copied into it, and
     * mobileNo is replaced only when decryptNumber returns a non-empty value. It then publishes
     * and saves the data, passes the shortlist count to the application-wide LiveData, and
     * rebuilds this view and the profile page. storeData runs first, so profileFragment.setupView
     * reads the new data.
     */
    private fun listenToProfileAPIResponse() {
        viewModel.userProfileData.observe(viewLifecycleOwner,{
            if (it != null) {
                it.apiAccessCode = appUtils.readUserData().apiAccessCode
                val number = decryptNumber(it.userData?.mobileNo)
                if(!number.isNullOrEmpty())
                {
                    it.userData?.mobileNo = number
                }
                viewModel.userStoredData.value = it
                storeData()

               (requireActivity().application as SQCDubaiApplication).passShortListCountToHome.value =  viewModel.userStoredData?.value?.userData?.shortlistCount
                setupView()
                profileFragment.setupView(appUtils.readUserData())
                // Sends the freshly stored profile and the device id to the MoEngage helper as
                // user attributes.
                moEngageSetUserAttributes(appUtils.readUserData(),getUdid(requireContext()),requireContext(),"")
            }
        })
    }
    private fun listenToProgress() {
        // Shows the main progress bar while the view model reports a request in progress.
        viewModel.showProgress.observe(viewLifecycleOwner,{
            when(it)
            {
                true -> {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                }
                false -> {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                }
            }
        })
    }

    private fun listenToNavigateToLogin() {
        // Only true leads to the toast and the login screen; false and null are ignored.
        viewModel.navigateToLogin.observe(viewLifecycleOwner,{
            when(it)
            {
                true -> {
                    appUtils.showToastLong("Access Denied !!")
                    appUtils.navigateToLoginAcivity(requireActivity() as AppCompatActivity)
                }
                else -> {}
            }
        })
    }
    /**
     * Runs only when the picture's drawable is a BitmapDrawable; for any other drawable, or none,
     * the tap does nothing.
     */
    private fun showFullScreenImage() {
        val drawable : Drawable? = requireView().findViewById<CircleImageView>(R.id.profileImage).drawable
        val imageView : Bitmap? = (drawable as? BitmapDrawable)?.bitmap
        imageView?.let {
            requireView().findViewById<View>(R.id.overlayProfileImage).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.overlayProfileImage).findViewById<TouchImageView>(R.id.postOverlayImage).setImageBitmap(it)
            requireView().findViewById<LinearLayout>(R.id.closeView).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    requireView().findViewById<View>(R.id.overlayProfileImage).visibility = View.GONE
                }
            })
            // consumes taps on the overlay so they don't reach the views beneath it
            requireView().findViewById<View>(R.id.overlayProfileImage).setOnClickListener { }
        }
    }
    /**
     * The cast here is unchecked, so a drawable that is not a bitmap, or a missing one, throws;
     * the catch then leaves the overlay hidden.
     */
    private fun showFullScreenCoverImage() {
        try {
            val imageView : Bitmap? = (requireView().findViewById<AppCompatImageView>(R.id.blurredProfileImage).drawable as BitmapDrawable).bitmap
            imageView?.let {
                requireView().findViewById<View>(R.id.overlayProfileImage).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.overlayProfileImage).findViewById<TouchImageView>(R.id.postOverlayImage).setImageBitmap(it)
                requireView().findViewById<LinearLayout>(R.id.closeView).setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        requireView().findViewById<View>(R.id.overlayProfileImage).visibility = View.GONE
                    }
                })
                // consumes taps on the overlay so they don't reach the views beneath it
                requireView().findViewById<View>(R.id.overlayProfileImage).setOnClickListener { }
            }
        }catch (e : Exception)
        {
            e.printStackTrace()
        }

    }
    /**
     * Reads the premiumMaster list from preferences. The result comes from the last entry whose
     * keyName is "visitingCard": any keyValue other than "0" gives true. An empty preference or no
     * such entry gives false; for example, one entry with keyValue "1" gives true.
     */
    private fun isPremiumOrNot(): Boolean {
        var isPremium = false
        val prefJson = appUtils.readStringFromPref("premiumMaster")
        if(prefJson.isNotEmpty()){
            val type: Type = object : TypeToken<List<BannerResponse.ConfigKey>>() {}.type
            val list: List<BannerResponse.ConfigKey>? = Gson().fromJson(prefJson, type)
            list?.forEach {
                if (it.keyName == "visitingCard") {
                        isPremium = (it.keyValue != "0")
                }
            }
        }
        return isPremium
    }


}
