/*
 * Shows a listing owner a preview of a listing they just added or are reviewing, and lets them
 * choose publish platforms, set the featured and zero-brokerage flags, view verification
 * documents, share the listing as an image, mark it sold or closed, or delete it. onCreate reads
 * the intent extras "listingDetails" (JSON), "propertyId", "REQUIREMENT_TYPE" and "flag",
 * registers the LiveData observers, and then fills `data` in one of three ways: from a detail API,
 * from the publish-on API, or straight from the passed JSON. setUpView draws the tile from `data`.
 * inflateListingOption builds one checkbox row per entry in `publishOption` and keeps
 * `selectedOption` in step with the checkboxes. The publish, delete and mark-closed responses end
 * the screen and raise refresh flags on the application object.
 */
package `in`.fenbelor.AppModules.AddListing.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.moe.pushlibrary.PayloadBuilder

import dagger.android.AndroidInjection

import de.hdodenhof.circleimageview.CircleImageView

import `in`.fenbelor.AppModules.AddListing.model.AddListingRequest
import `in`.fenbelor.AppModules.AddListing.model.AddListingResponse
import `in`.fenbelor.AppModules.AddListing.model.GetPublishPropertyOnResponse
import `in`.fenbelor.AppModules.AddListing.model.KeyValueModel
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.viewmodel.ListingPreviewViewModel
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel
import `in`.fenbelor.AppModules.GamificationModule.model.GamificationResponse
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.BannerResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.DeleteListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFragViewModel
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithListingPayLoad
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.AppModules.OpenFilesActivity
import `in`.fenbelor.AppModules.ThreeSixtyImageIntegration
import `in`.fenbelor.AppModules.Transaction.AddTransaction.view.AddTransactionActivity
import `in`.fenbelor.AppModules.Transaction.MyTransaction.view.MyTransactionsActivity
import `in`.fenbelor.AppModules.listingVerification.ListingVerificationActivity
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.showProgressDialogWithMessage
import `in`.fenbelor.Base.showRedeemDialog
import `in`.fenbelor.Base.showSettingsDialogWithCallback
import `in`.fenbelor.Base.generateListingShortLink
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.show
import `in`.fenbelor.Base.toast
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.navigateToNextActivityForResult
import `in`.fenbelor.Base.getListOfPermissions
import `in`.fenbelor.Base.moveBackToPreviousActivityAnimation
import `in`.fenbelor.Base.titleCasing
import `in`.fenbelor.Base.getEncryptedNumber
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.getScreenViewBitmap
import `in`.fenbelor.Base.loadedThen
import `in`.fenbelor.Base.checkLocationPermissions
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.CircularContactView
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.CustomCarouselDialog
import `in`.fenbelor.Utils.DialogCallback
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.MyImageUtils
import `in`.fenbelor.Utils.PermissionHelper
import `in`.fenbelor.databinding.ActivityListingpreviewBinding
import `in`.fenbelor.databinding.LayoutDocumentTileBinding
import `in`.fenbelor.databinding.ListingOptionLayoutBinding

import java.io.File

import javax.inject.Inject

/**
 * Implements View.OnClickListener only for the verify and edit-verify buttons, which setUpView
 * wires to this activity and onClick routes to showVerificationDialog.
 */
class ActivityListingPreview : AppCompatActivity(), View.OnClickListener {
    /**
     * Supplies master data, the stored user profile and string preferences; it is read by
     * setUpView, the share flow, the analytics helpers and isPremiumOrNot.
     */
    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Set in onCreate and later dereferenced with !!, so it must not be used before onCreate. Its
     * LiveData flags tell other screens to redirect or reload their listing lists.
     */
    var sqcApplication: SQCDubaiApplication? = null
    private lateinit var binding: ActivityListingpreviewBinding
    /**
     * The listing being previewed. It stays null until the intent JSON or the detail API supplies
     * it, and setUpView and the share and permission paths dereference it with !!.
     */
    var data: ListListingResponse.MyProperty? = null

    /**
     * The injected instance is replaced in onCreate by a ViewModelProvider instance, so the delete
     * and mark-closed LiveData observed here are scoped to this activity.
     */
    @Inject
    lateinit var listingFragViewModel: MyListingFragViewModel

    private lateinit var masterObj: ListingMasterData
    /**
     * Read from the intent and converted with toInt, so it must be a numeric string whenever the
     * detail API or the redeem call uses it.
     */
    var propertyId: String? = null
    var redirectThrough: String? = null
    var requirementType: Int = 0
    /**
     * Set when the share-permission dialog sends the user to app settings; onResume clears it and
     * retries the share once.
     */
    var settingsFlag: Boolean = false
    /**
     * The same mechanism as settingsFlag, but for the location permission of the 360 image flow.
     */
    private var threeSixtySettingsFlag: Boolean = false

    @Inject
    lateinit var viewModel: ListingPreviewViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sharedViewModel: SharedViewModel
    /**
     * Maps document ids to display names, so each uploaded verification document can be labelled
     * by its documentId.
     */
    private var documentMasterList: List<KeyValueModel> = emptyList()
    /**
     * Publish platforms offered for this listing. It is copied from the intent response and, on
     * the flag path, extended with the publish-on API result before the rows are inflated.
     */
    var publishOption: MutableList<AddListingResponse.PublishOn> = ArrayList()
    /**
     * From the "flag" extra, default true. When true, the publish-on state is fetched from the API
     * and the mark-sold and remove buttons are shown. When false, the passed response is used
     * directly, gamification points are redeemed and only the share button is shown.
     */
    var flag = true

    //List Of color
    var randomColor = arrayOf(
        R.color.randomone, R.color.randomtwo,
        R.color.randomthree, R.color.randomfour,
        R.color.randomfive, R.color.randomssix,
        R.color.randomseven, R.color.randomeight,
        R.color.randomnine, R.color.randomten,
        R.color.randomeleven, R.color.randomtwelve
    )

    /**
     * Publish ids, stored as strings, that are currently checked. The list is seeded from options
     * with selected == 1 and updated by each checkbox listener; on Done it is joined with the
     * default ", " separator.
     */
    var selectedOption = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the @Inject fields are set before any lifecycle
        // work that super.onCreate may start.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Every later findViewById call relies on this layout, including the nested lookups inside
        // the listingTile include.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_listingpreview)
        sqcApplication = this.application as SQCDubaiApplication
        // The three view models are taken from ViewModelProviders with the injected factory,
        // overriding the injected fields, so all observers below attach to these activity-scoped
        // instances.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ListingPreviewViewModel::class.java)
        listingFragViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(MyListingFragViewModel::class.java)
        sharedViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(SharedViewModel::class.java)

        setupToolbar()
        // Gson returns null for a null JSON string, so listingData is null when the extra is
        // missing, and the let block below is skipped.
        val listingDetails = intent.getStringExtra("listingDetails")
        val listingData = Gson().fromJson(listingDetails, AddListingResponse::class.java)
        propertyId = intent.getStringExtra("propertyId")
        requirementType = intent.getIntExtra("REQUIREMENT_TYPE", 0)
        flag = intent.getBooleanExtra("flag", true)
        // When JSON was passed, data and the publish options come from it. The zero-brokerage
        // switch starts on unless data exists with zeroBrokerage 0; for example 1 gives on and 0
        // gives off.
        listingData?.let {
            data = listingData.propertyDetail
            binding.root.findViewById<View>(R.id.listingTile)
                .findViewById<SwitchCompat>(R.id.zeroBrokerageSwitch).isChecked =
                data == null || data?.zeroBrokerage != 0
            // toMutableList makes a separate list, so the later addAll calls do not change the
            // parsed response.
            publishOption = listingData.publishOn.toMutableList()
        }
        // The observers are registered before any of the API calls below start, so progress and
        // results from those calls reach the views.
        listenToProgressBar()
        listenToPublishResponse()
        listenToPublishProgress()
        listenToDeleteProgress()
        listenToPublishProgressONPublish()
        listenToRedeemResponse()

        // Gives the layout bindings an empty object to read until setUpView binds the real
        // listing.
        binding.listingData = ListListingResponse.MyProperty()
        // With no listing in the intent, the details are fetched by id. A blank id leaves the
        // screen showing only the empty placeholder, and a non-numeric id makes toInt throw.
        if (data == null) {
            if (!propertyId.isNullOrBlank()) {
                // This path only draws the tile; publish options are not inflated here.
                viewModel.callListingDetailsApi(propertyId!!.toInt()) { propertyDetail ->
                    data = propertyDetail.propertyDetail
                    setUpView()
                }
            }
        } else {
            if (flag) {
                // In this branch data came from listingData, so listingData is known to be
                // non-null here. The response sets the switches and then either appends and
                // inflates options or hides the option area and relabels the button "Done".
                viewModel.getPropertyPublishOnApi(listingData.propertyDetail!!.propertyId) {
                    setUpFeaturedView(it)
                    if (!it.publishOn.isNullOrEmpty()) {
                        publishOption.addAll(it.publishOn)
                        inflateListingOption()
                    } else {
                        findViewById<TextView>(R.id.publishText).visibility = View.GONE
                        binding.root.findViewById<LinearLayout>(R.id.shareListingOption).visibility =
                            View.GONE
                        binding.root.findViewById<Button>(R.id.publish).text = "Done"
                    }
                }
            } else {
                // The just-added path: it needs the propertyId extra, because toInt()!! throws
                // when it is absent. Inside apply, `featured` refers to listingData's own field.
                listingData.apply {
                    sharedViewModel.redeemPoints(
                        "Listing_Added",
                        propertyId?.toInt()!!,
                        "Listing"
                    )
                    binding.root.findViewById<View>(R.id.listingTile)
                        .findViewById<SwitchCompat>(R.id.featuredSwitch).isChecked = featured != 0
                    binding.root.findViewById<View>(R.id.listingTile)
                        .findViewById<SwitchCompat>(R.id.zeroBrokerageSwitch).isChecked =
                        data == null || data?.zeroBrokerage != 0
                    // Shows the count against the limit; for example featuredCount 2 and
                    // featuredLimit 5 give "Featured Listings (2/5)".
                    binding.root.findViewById<View>(R.id.listingTile)
                        .findViewById<TextView>(R.id.featuredHeading).text =
                        "Featured Listings (${listingData.featuredCount}/${listingData.featuredLimit})"
                    binding.root.findViewById<View>(R.id.listingTile)
                        .findViewById<SwitchCompat>(R.id.featuredSwitch)
                        .setOnCheckedChangeListener { compoundButton, b ->
                            if (b) {
                                // An analytics event is sent every time the switch turns on,
                                // carrying the current featured count; a null count makes !!
                                // throw.
                                trackEventWithPayLoad(
                                    this@ActivityListingPreview, "LISTING_MARKED_FEATURED",
                                    PayloadBuilder().apply {
                                        putAttrInt(
                                            Constant.FEATURED_COUNT,
                                            listingData?.featuredCount!!
                                        )
                                    }
                                )
                            }
                            // With featuredCount exactly 5, turning the switch on shows the toast
                            // and forces it off again. That reset fires this listener once more
                            // with b false, which does nothing.
                            if (b && listingData?.featuredCount == 5) {
                                toast(this@ActivityListingPreview, "Oops! You already have 5 featured listings, please remove the featured tag from other listings.")
                                binding.root.findViewById<View>(R.id.listingTile)
                                    .findViewById<SwitchCompat>(R.id.featuredSwitch).isChecked = false
                            }
                        }
                }
                // Builds the option rows from the publishOn list copied out of the intent JSON.
                inflateListingOption()
            }

            // Runs at once in both flag branches; on the flag path the publish-on callback may
            // arrive later and inflate the options after the tile is drawn.
            setUpView()
        }
    }

    /**
     * Redeem calls report progress here. Several LiveData toggle this same ProgressBar, so
     * whichever emits last decides its visibility.
     */
    private fun listenToProgressBar() {
        sharedViewModel.showProgress.observe(this, Observer<Boolean> { showProgress ->
            findViewById<ProgressBar>(R.id.publishProgress).visibility =
                if (showProgress) View.VISIBLE else View.GONE
        })
    }


    /**
     * Only status 1 opens the redeem dialog; other statuses are ignored silently.
     */
    private fun listenToRedeemResponse() {
        sharedViewModel.redeemResponse.observe(this, Observer<GamificationResponse> { response ->
            if (response.status == 1) {
                showRedeemDialog("Listing_Added", this, response)
            }
        })
    }

    /*
    * Setup View For Featured Listing
    * */
    internal fun setUpFeaturedView(response: GetPublishPropertyOnResponse) {
        // Mirrors the switch setup of the flag-false branch in onCreate, but uses the publish-on
        // API response. Its featuredCount!! throws when the server omits the count.
        binding.root.findViewById<View>(R.id.listingTile)
            .findViewById<SwitchCompat>(R.id.featuredSwitch).isChecked = response.featured != 0
        binding.root.findViewById<View>(R.id.listingTile)
            .findViewById<SwitchCompat>(R.id.zeroBrokerageSwitch).isChecked = response.zeroBrokerage != 0
        binding.root.findViewById<View>(R.id.listingTile)
            .findViewById<TextView>(R.id.featuredHeading).text =
            "Featured Listings (${response.featuredCount}/${response.featuredLimit})"
        binding.root.findViewById<View>(R.id.listingTile)
            .findViewById<SwitchCompat>(R.id.featuredSwitch)
            .setOnCheckedChangeListener { compoundButton, b ->
                if (b) {
                    trackEventWithPayLoad(
                        this@ActivityListingPreview, "LISTING_MARKED_FEATURED",
                        PayloadBuilder().apply {
                            putAttrInt(
                                Constant.FEATURED_COUNT,
                                response.featuredCount!!
                            )
                        }
                    )
                }

                // The same five-listing cap as in onCreate: the switch is turned back off, and the
                // re-fired listener sees b false and does nothing.
                if (b && response.featuredCount!! == 5) {
                    toast(this@ActivityListingPreview, "Oops! You already have 5 featured listings, please remove the featured tag from other listings.")
                    binding.root.findViewById<View>(R.id.listingTile)
                        .findViewById<SwitchCompat>(R.id.featuredSwitch).isChecked = false
                }
            }
    }

    /**
     * Requires data to be non-null, because the first line dereferences it with !!. It is called
     * from onCreate and from the detail API callback.
     */
    internal fun setUpView() {
        if (data!!.requirementType.equals("Requirement", true)) {
            findViewById<TextView>(R.id.toolbarTitle).text = "Requirement Preview"
        }

        // Only non-requirement listings get verification documents. The document names come from
        // the first spLocations entry, so the master data must hold at least one location.
        if (!data?.requirementType.equals("Requirement", true)) {
            documentMasterList =
                appUtils.getMasterData().spLocations[0].documentList.map {
                    KeyValueModel(it.name!!, it.id)
                }

            // With no uploaded documents, the verify button is shown instead of the document
            // cards.
            if (data?.docList.isNullOrEmpty()) {
                findViewById<View>(R.id.verifyListingBtn).show()
                findViewById<LinearLayout>(R.id.verificationDocCardLayout).hide()
            } else {
                findViewById<View>(R.id.verifyListingBtn).hide()
                findViewById<View>(R.id.editVerifyListingBtn).show()

                // Each uploaded document becomes a tile labelled by the master name whose id
                // matches documentId. An unmatched id, or a null documentId, id or docPath, makes
                // !! throw.
                data?.docList?.forEach {
                    AddListingRequest.NewDocsInfo(
                        it.documentId!!,
                        it.id!!,
                        it.docPath!!,
                        documentMasterList.firstOrNull { doc -> doc.id == it.documentId }?.name!!
                    ).also(::addImageToContainer)
                }
                findViewById<LinearLayout>(R.id.verificationDocCardLayout).show()

                // Opens the verification screen with the current listing serialized to JSON under
                // the same "listingDetails" key this activity reads.
                findViewById<TextView>(R.id.editDocuments).setOnClickListener {
                    navigateToNextActivity(this@ActivityListingPreview,
                        Intent(
                            this@ActivityListingPreview,
                            ListingVerificationActivity::class.java
                        ).apply {
                            val listingDetails = Gson().toJson(this@ActivityListingPreview.data)
                            Log.d("ActivityListingPreview", Gson().toJson(listingDetails).toString())
                            putExtra("listingDetails", listingDetails)
                        },
                        true
                    )
                }
            }
            // Both buttons lead to onClick, which opens the verification options dialog.
            findViewById<View>(R.id.verifyListingBtn).setOnClickListener(this)
            findViewById<View>(R.id.editVerifyListingBtn).setOnClickListener(this)
        }


        // On the flag path the owner can mark the listing sold, share it or remove it; on the
        // just-added path only share stays visible.
        if (flag) {
            //listing Tile item Bottom Buttons
            binding.root.findViewById<View>(R.id.listingTile).findViewById<View>(R.id.listingItemBottomButtons)
                .findViewById<LinearLayout>(R.id.markSold).visibility = View.VISIBLE
            binding.root.findViewById<View>(R.id.listingTile).findViewById<View>(R.id.listingItemBottomButtons)
                .findViewById<LinearLayout>(R.id.shareButton).visibility = View.VISIBLE
            binding.root.findViewById<View>(R.id.listingTile).findViewById<View>(R.id.listingItemBottomButtons)
                .findViewById<LinearLayout>(R.id.remove).visibility = View.VISIBLE
        } else {
            //listing Tile item Bottom Buttons
            binding.root.findViewById<View>(R.id.listingTile).findViewById<View>(R.id.listingItemBottomButtons)
                .findViewById<LinearLayout>(R.id.markSold).visibility = View.GONE
            binding.root.findViewById<View>(R.id.listingTile).findViewById<View>(R.id.listingItemBottomButtons)
                .findViewById<LinearLayout>(R.id.shareButton).visibility = View.VISIBLE
            binding.root.findViewById<View>(R.id.listingTile).findViewById<View>(R.id.listingItemBottomButtons)
                .findViewById<LinearLayout>(R.id.remove).visibility = View.GONE
        }


        //list Item Header/layout
        if (data != null) {
            // Reaching this point means data was already dereferenced with !!, so this block runs
            // every time. It hides the header, shortlist, call, WhatsApp and mark-closed controls
            // that the tile layout also contains.
            binding.root.findViewById<View>(R.id.listingTile)
                .findViewById<View>(R.id.listingItemHeader1).visibility = View.GONE
            binding.root.findViewById<View>(R.id.listingTile)
                .findViewById<RelativeLayout>(R.id.relShortlist).visibility = View.GONE
            binding.root.findViewById<View>(R.id.listingTile).findViewById<View>(R.id.listingItemBottomButtons)
                .findViewById<LinearLayout>(R.id.linearcallBtn).visibility = View.GONE
            binding.root.findViewById<View>(R.id.listingTile).findViewById<View>(R.id.listingItemBottomButtons)
                .findViewById<LinearLayout>(R.id.linearwhatsapp).visibility = View.GONE
            binding.root.findViewById<View>(R.id.listingTile).findViewById<View>(R.id.listingItemBottomButtons)
                .findViewById<LinearLayout>(R.id.shortListBtn).visibility = View.GONE
            binding.root.findViewById<View>(R.id.listingTile).findViewById<View>(R.id.listingItemBottomButtons)
                .findViewById<LinearLayout>(R.id.markclosed).visibility = View.GONE

            // Chooses the tile image. An existing imageName is kept; if it is blank, the first
            // imagesList entry is used. For example "" with images [a.jpg, b.jpg] gives "a.jpg".
            data?.imageName = if (!data?.imageName.isNullOrBlank()) {
                data?.imageName
            } else if (!data?.imagesList.isNullOrEmpty() && data?.imagesList!!.size > 0) {
                data?.imagesList?.get(0)?.imageName
            } else {
                data?.imageName
            }
            // Rebinding swaps the earlier empty placeholder for the real listing.
            binding.listingData = data
            // For Available listings, the featured section appears only when isPremiumOrNot is
            // true, and the price heading hides for an empty or "0" totalPrice. For requirements,
            // the heading hides only when both wantMinPrice and wantMaxPrice are "0".
            if (binding.listingData!!.requirementType!!.trim() == Constant.AVAILABLE) {

                if (isPremiumOrNot()) {
                    binding.root.findViewById<View>(R.id.listingTile)
                        .findViewById<LinearLayout>(R.id.featuredLayout).visibility = View.VISIBLE
                } else {
                    binding.root.findViewById<View>(R.id.listingTile)
                        .findViewById<LinearLayout>(R.id.featuredLayout).visibility = View.GONE
                }

                if (binding.listingData!!.totalPrice.isNullOrEmpty() || binding.listingData!!.totalPrice == "0") {
                    binding.root.findViewById<View>(R.id.listingTile)
                        .findViewById<TextView>(R.id.priceHeading).visibility = View.GONE
                } else {
                    binding.root.findViewById<View>(R.id.listingTile)
                        .findViewById<TextView>(R.id.priceHeading).visibility = View.VISIBLE
                }
            } else if (binding.listingData!!.wantMinPrice == "0" && binding.listingData!!.wantMaxPrice == "0") {
                binding.root.findViewById<View>(R.id.listingTile)
                    .findViewById<TextView>(R.id.priceHeading).visibility = View.GONE
            } else {
                binding.root.findViewById<View>(R.id.listingTile)
                    .findViewById<TextView>(R.id.priceHeading).visibility = View.VISIBLE
            }

            // Sets the mark-sold label from the listing type and routes that button to the
            // transaction screens.
            setMarkClosedListenerBasedListingType(binding.root, data!!)
            // The delete observer is attached just before the delete request, so the response
            // finishes the screen. Each click adds another observer.
            binding.root.findViewById<View>(R.id.listingTile).findViewById<View>(R.id.listingItemBottomButtons)
                .findViewById<LinearLayout>(R.id.remove).setOnClickListener {
                    listenToDeleteListingApi()
                    listingFragViewModel.deleteListings(data!!.propertyId)
                }
        }

        // In the "Done" branch, the checked platform ids and the two switch states, as 1 or 0, are
        // sent to the publish API.
        findViewById<Button>(R.id.publish).setOnClickListener {
            val publishText = (it as Button).text
            if (publishText == "Done") {
                // For example, checked ids "3" and "7" give "3, 7".
                val publishIds = selectedOption.joinToString { id -> id }
                val featured = if (findViewById<SwitchCompat>(R.id.featuredSwitch).isChecked) {
                    1
                } else 0
                val zeroBrokerage =
                    if (findViewById<SwitchCompat>(R.id.zeroBrokerageSwitch).isChecked) {
                        1
                    } else 0
                // Analytics is wrapped in try so that a tracking failure cannot stop the publish
                // call below.
                try {
                    trackEventWithPayLoad(
                        this@ActivityListingPreview, "LISTING_PUBLISH_OPTION_SUBMIT",
                        PayloadBuilder().apply {
                            putAttrString(
                                Constant.PLATFORM_NAME,
                                publishIds
                            )
                        }
                    )
                    if (zeroBrokerage == 1) {
                        trackEvent("LISTING_MARKED_ZERO_BROKERAGE")
                    }

                } catch (e: Exception) {

                }
                // With no platform checked, the screen simply closes and the switch states are not
                // sent.
                if (publishIds.isNotEmpty()) {
                    // The result arrives through listenToPublishResponse, which finishes on status
                    // 1 or shows the server message.
                    viewModel.callPublishPropertyApi(
                        data?.propertyId!!,
                        publishIds,
                        featured,
                        zeroBrokerage
                    )
                } else {
                    finish()
                }
            } else if (publishText == "Done") {
                finish()
            }
        }
        // Sharing starts with a permission request; the share image is built in
        // onRequestPermissionsResult under request code 0.
        binding.root.findViewById<View>(R.id.listingTile).findViewById<View>(R.id.listingItemBottomButtons)
            .findViewById<LinearLayout>(R.id.shareButton).setOnClickListener {
                if (data != null)
                    checkPermission()
            }
    }

    /*
        * @param -> view NewDocInfo
        * @description -> PopulateUI on verification doc container.
        * @return Unit
        * */
    private fun addImageToContainer(docInfo: AddListingRequest.NewDocsInfo) {
        // Inflates against the flexbox so layout params are created, with attachToRoot false; the
        // tile is added at the end, once it is configured.
        DataBindingUtil.inflate<LayoutDocumentTileBinding>(
            LayoutInflater.from(this),
            R.layout.layout_document_tile,
            findViewById<FlexboxLayout>(R.id.verificationDocFlexBox),
            false
        ).apply document@{
            docTypeName.text = docInfo.docType

            // The tile shows an icon for the file type chosen by extension, not a thumbnail of the
            // document.
            GlideApp.with(this@ActivityListingPreview)
                .load(getDocumentTypeImg(docInfo.docPath ?: ""))
                .into(this@document.addImage)

            // The delete control is hidden because documents are only viewed here; editing goes
            // through the verification screen.
            imgDelete.hide()

            // The tag keeps the document info on the view for code that reads tiles back from the
            // container.
            root.tag = docInfo

            // Image viewer
            root.setOnClickListener {
                with(docInfo) {
                    // PDF and Word paths open in OpenFilesActivity by URL; any other path opens
                    // the image carousel at index 0.
                    if (docPath!!.endsWith(".pdf") ||
                        docPath!!.endsWith(".doc") || docPath!!.endsWith(".docx")
                    ) {
                        startActivity(
                            Intent(
                                this@ActivityListingPreview,
                                OpenFilesActivity::class.java
                            )
                                .apply {
                                    this.putExtra("url", docPath)
                                }
                        )
                    } else {
                        CustomCarouselDialog.show(
                            this@ActivityListingPreview,
                            ArrayList<String>().apply { add(docPath!!) },
                            0
                        )
                    }
                }
            }
            findViewById<FlexboxLayout>(R.id.verificationDocFlexBox).addView(root)
        }
    }

    /**
     * Matches by substring in this order. "a.jpeg" reaches the ".jpeg" branch, "a.docx" is caught
     * by ".doc" first with the same icon, and an unknown type gets the PNG icon.
     */
    private fun getDocumentTypeImg(url: String): Int {
        return when {
            url.contains(".jpg") -> R.drawable.ic_jpg
            url.contains(".jpeg") -> R.drawable.ic_jpg
            url.contains(".pdf") -> R.drawable.ic_pdf_icon
            url.contains(".gif") -> R.drawable.ic_gif_icon
            url.contains(".doc") -> R.drawable.ic_docx_icon
            url.contains(".docx") -> R.drawable.ic_docx_icon
            url.contains(".png") -> R.drawable.ic_png_icon
            else -> R.drawable.ic_png_icon
        }
    }

    /**
     * A progress dialog covers short-link creation. On success the link is put in the share text;
     * on failure the share still goes ahead without a link. Exceptions thrown synchronously are
     * printed, not rethrown.
     */
    private fun shareListingImage(view: View, item: ListListingResponse.MyProperty) {
        try {
            val progressDialog = showProgressDialogWithMessage(this@ActivityListingPreview, "Generating links")
            generateListingShortLink(
                item.propertyId.toString(),
                item.imageName,
                item.propertyTitle,
                {
                    progressDialog.dismiss()
                    generateListingShare(view, item, it.shortLink.toString())
                },
                {
                    Log.e("SHORTENED ERROR", it.message!!)
                    progressDialog.dismiss()
                    generateListingShare(view, item, null)
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On API 23 and above this asks for the share permissions with request code 0; below API 23
     * nothing is requested and no share starts from here.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(getListOfPermissions(), 0)
        }
    }

    /**
     * Captures the tile, places it on an inflated "shared by" card with the user's name and
     * encoded contact number, and shares a capture of that card.
     */
    private fun generateListingShare(view: View, item: ListListingResponse.MyProperty, shortUrl: String?) {
        // takeSnapshot creates a bitmap of the view's current size, so the tile must already be
        // laid out; Bitmap.createBitmap throws for a zero width or height.
        var bitmap = takeSnapshot(view.findViewById<View>(R.id.sharedView))
        var bitmapViewToShare: Bitmap? = null

        bitmap?.let {
            LayoutInflater.from(this).inflate(R.layout.sharedby_user, null).also {
                it.findViewById<TextView>(R.id.userName).text =
                    titleCasing(appUtils.readUserData().userData?.userName, null)

                getEncryptedNumber(it.findViewById<TextView>(R.id.userContactNumber),
                    appUtils.readUserData().userData?.countryCode,
                    appUtils.readUserData().userData?.mobileNo
                )
                it.findViewById<AppCompatImageView>(R.id.sharedViewImage).setImageBitmap(bitmap)
                val shareUserPic = it.findViewById<CircleImageView>(R.id.shareUserPic)
                val shareCircularContactView =
                    it.findViewById<CircularContactView>(R.id.shareCircularContactView)

                // The card is captured once its picture is in place: right away without a profile
                // picture, else when the picture has loaded (or failed to load).
                fun shareSnapshot() {
                    // The card is inflated without a parent, so getScreenViewBitmap is what
                    // renders it to a bitmap.
                    bitmapViewToShare = getScreenViewBitmap(it)
                    bitmapViewToShare?.let {
                        // The saved file is exposed through FileProvider. The authority string
                        // must match the provider declared in the manifest, and the read-grant
                        // flag lets the receiving app open the content URI.
                        val path = MyImageUtils.saveBitmap(bitmapViewToShare!!, this@ActivityListingPreview,"FenbeLorShare")
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "image/*"
                        shareIntent.putExtra(Intent.EXTRA_TEXT,
                            item.propertyTitle + ". To get in touch with realtor for a possible deal, Click here - " + shortUrl)
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this@ActivityListingPreview,
                            "in.fenbelor.provider", File(path)))
                        // The share analytics event is recorded just before the chooser opens.
                        addEventWithPayLoad()
                        startActivity(Intent.createChooser(shareIntent, "Share"))
                    }
                }

                // Without a profile picture, the card shows the first letter of the user name, or
                // an empty string when the name is blank, on a randomly chosen colour.
                if (appUtils.readUserData().userData?.profilePicture.isNullOrBlank()) {
                    shareUserPic.visibility = View.GONE
                    shareCircularContactView.visibility = View.VISIBLE
                    val char = if (!appUtils.readUserData().userData?.userName.isNullOrBlank()) {
                        appUtils.readUserData().userData?.userName!!.toCharArray()[0].toString()
                    } else ""
                    shareCircularContactView.setTextAndBackgroundColor(
                        char,
                        ContextCompat.getColor(this@ActivityListingPreview, getRandom(randomColor))
                    )
                    shareSnapshot()
                } else {
                    shareUserPic.visibility = View.VISIBLE
                    shareCircularContactView.visibility = View.GONE
                    GlideApp.with(this)
                        .load(appUtils.readUserData().userData?.profilePicture)
                        .into(loadedThen(shareUserPic) { shareSnapshot() })
                }
            }
        }
    }

    /**
     * The toolbar title starts as "Listing Configuration"; setUpView changes it for requirements.
     */
    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.listingPreviewToolbar))
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        findViewById<TextView>(R.id.toolbarTitle).text = "Listing Configuration"
    }

    /**
     * The up arrow reuses onBackPressed, so it also sets the result and the redirection flag.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Signals the redirection flag and returns RESULT_OK to the caller before closing. The exit
     * animation is applied after super.onBackPressed has finished the activity.
     */
    override fun onBackPressed() {
        sqcApplication!!.listingRedirection.value = true
        val intent = Intent()
        intent.putExtra("some_key", "String data")
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
        moveBackToPreviousActivityAnimation(this)
    }

    /**
     * ARGB_8888 takes four bytes per pixel; for example a 1080 by 600 view needs about 2.6 MB.
     */
    private fun takeSnapshot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /*
    * @description To track moe engage add listing share event.
    * @return Unit
    * */
    private fun addEventWithPayLoad() {
        // Only sends an event when data exists. userId, propertyTypeId and cityId are dereferenced
        // with !!, and this method does not catch the resulting exception.
        val builder = PayloadBuilder()
        data?.let {
            builder.putAttrInt("USER_ID", appUtils.readUserData().userData?.userId!!)
            builder.putAttrString("REQUIREMENT_TYPE", it.requirementType)
            builder.putAttrString("LISTING_ID", it.listingType)
            builder.putAttrString("BUILDING_TYPE", it.buildingType)
            builder.putAttrInt("PROPERTY_TYPE", it.propertyTypeId!!)
            builder.putAttrInt("CITY_NAME", it.cityId!!)
            builder.putAttrString("LOCALITY", it.subLocalityName)
            builder.putAttrString("MIN_PRICE", it.wantMinPrice)
            builder.putAttrString("MAX_PRICE", it.wantMaxPrice)
            builder.putAttrString("MIN_AREA", it.wantMinArea)
            builder.putAttrString("TOTAL_PRICE", it.totalPrice)
            builder.putAttrString("MAX_AREA", it.wantMaxArea)
            trackEventWithPayLoad(this@ActivityListingPreview, "ADD_LISTING_PREVIEW_SHARE", builder)
        }
    }

    /**
     * Needs data to be non-null. Rows are appended to shareListingOption and existing rows are
     * never removed, so each call adds a full set.
     */
    internal fun inflateListingOption() {
        if (data != null) {
            if (publishOption.isEmpty()) {
                findViewById<TextView>(R.id.publishText).visibility = View.GONE
                binding.root.findViewById<LinearLayout>(R.id.shareListingOption).visibility =
                    View.GONE
                binding.root.findViewById<Button>(R.id.publish).text = "Done"
            } else {
                publishOption.forEach {
                    val optionBinding = DataBindingUtil.inflate<ListingOptionLayoutBinding>(
                        layoutInflater,
                        R.layout.listing_option_layout,
                        binding.root.findViewById<LinearLayout>(R.id.shareListingOption),
                        false
                    )
                    // Options with defaultSelect 1 are disabled, so a preselected default cannot
                    // be unchecked by the user.
                    optionBinding.optionName.isChecked = it.selected == 1
                    if (it.defaultSelect == 1) {
                        optionBinding.optionName.isEnabled = false
                    }
                    // The checkbox id is set to the publishId so the change listener can recover
                    // the id from buttonView; a null publishId makes !! throw.
                    optionBinding.optionName.id = it.publishId!!
                    val platformName = it.platformName
                    // A limit of 0 hides the counter; otherwise it reads, for example, "(2/10)".
                    if (it.publishLimit == 0) {
                        optionBinding.publishCount.visibility = View.GONE
                    } else {
                        optionBinding.publishCount.text =
                            "(" + it.publishCount.toString() + "/" + it.publishLimit.toString() + ")"
                    }
                    optionBinding.platformName.text = platformName.toString()
                    optionBinding.tagLine.text = it.tagLine
                    optionBinding.toolTip.visibility = View.VISIBLE
                    // The tooltip repeats the tag line as a toast.
                    optionBinding.toolTip.setOnClickListener {
                        toast(this@ActivityListingPreview, optionBinding.tagLine.text.toString())
                    }
                    binding.root.findViewById<LinearLayout>(R.id.shareListingOption)
                        .addView(optionBinding.root)
                    // Preselected ids are recorded before the change listener is attached, so
                    // setting isChecked above did not add a second copy.
                    if (it.selected == 1) {
                        selectedOption.add(it.publishId.toString())
                    }
                    optionBinding.optionName.setOnCheckedChangeListener { buttonView, isChecked ->
                        val id = buttonView.id
                        if (isChecked) {
                            selectedOption.add(id.toString())
                        } else {
                            // remove drops only the first matching string, one entry per uncheck.
                            selectedOption.remove(id.toString())
                        }
                    }
                }
            }

        }
    }

    /**
     * Publish API progress shares the same ProgressBar as the other progress sources.
     */
    private fun listenToPublishProgress() {
        viewModel.publishProgress.observe(this, Observer<Boolean> {
            if (it) {
                binding.root.findViewById<ProgressBar>(R.id.publishProgress).visibility =
                    View.VISIBLE
            } else {
                binding.root.findViewById<ProgressBar>(R.id.publishProgress).visibility =
                    View.GONE
            }
        })
    }

    /**
     * A second publish-related progress LiveData drives the same ProgressBar.
     */
    private fun listenToPublishProgressONPublish() {
        viewModel.secondProgress.observe(this, Observer<Boolean> {
            if (it) {
                binding.root.findViewById<ProgressBar>(R.id.publishProgress).visibility =
                    View.VISIBLE
            } else {
                binding.root.findViewById<ProgressBar>(R.id.publishProgress).visibility =
                    View.GONE
            }
        })
    }

    /**
     * Delete progress from the listing view model drives the same ProgressBar.
     */
    private fun listenToDeleteProgress() {
        listingFragViewModel.showProgressBar.observe(this, Observer<Boolean> {
            if (it) {
                binding.root.findViewById<ProgressBar>(R.id.publishProgress).visibility =
                    View.VISIBLE
            } else {
                binding.root.findViewById<ProgressBar>(R.id.publishProgress).visibility =
                    View.GONE
            }
        })
    }

    /**
     * Status 1 raises the redirection and list-reset flags and closes the screen. Any other status
     * shows the server message, and message!! throws when it is null.
     */
    private fun listenToPublishResponse() {
        viewModel.publishPropertyResponse.observe(this, Observer<BaseResponse> {
            if (it?.status == 1) {
                sqcApplication!!.listingRedirection.value = true
                sqcApplication!!.resetOnlyAllList.value = true
                sqcApplication!!.resetOnlyMyList.value = true
                finish()
            } else {
                toast(this@ActivityListingPreview, it?.message!!)
            }
        })
    }

    /**
     * Does the same option handling as the publish-on callback in onCreate, driven by the view
     * model's LiveData instead of a lambda.
     */
    private fun listenToPublishPropertyOnResponse() {
        viewModel.publishPropertyOnResponse.observe(this,
            Observer<GetPublishPropertyOnResponse> {
                if (!it.publishOn.isNullOrEmpty()) {
                    publishOption.addAll(it.publishOn)
                    inflateListingOption()
                } else {
                    findViewById<TextView>(R.id.publishText).visibility = View.GONE
                    binding.root.findViewById<LinearLayout>(R.id.shareListingOption).visibility =
                        View.GONE
                    binding.root.findViewById<Button>(R.id.publish).text = "Done"
                }
            })

    }

    /*
    * @param -> View
    * @param -> model
    * @description Configure mark cloe sold rent based upon listing type
    * @return Unit
    * */
    private fun setMarkClosedListenerBasedListingType(
        root: View,
        item: ListListingResponse.MyProperty
    ) {
        // Sets the button label first, then makes the mark-sold button open the transaction
        // screens for this property.
        showPopUpItemBasedClosedStatus(root, item)
        root.findViewById<LinearLayout>(R.id.markSold).setOnClickListener {
            launchTransactionModule(item.propertyId)
        }
    }

    /**
     * startActivities stacks the transaction list under the add-transaction screen, so leaving the
     * add screen lands on the list. This preview is then finished.
     */
    internal fun launchTransactionModule(propertyId: Int) {
        val transactions = Intent(this@ActivityListingPreview, MyTransactionsActivity::class.java)
        val addTransaction = Intent(this@ActivityListingPreview, AddTransactionActivity::class.java)
        addTransaction.putExtra(Constant.ATTR_PROPERTY_ID, propertyId)
        startActivities(arrayOf(transactions, addTransaction))
        this@ActivityListingPreview.finish()
    }

    /*
   * @param -> View
   * @param -> model
   * @description Update mark sold listing title based on request type
   * @return Unit
   * */
    private fun showPopUpItemBasedClosedStatus(
        root: View,
        item: ListListingResponse.MyProperty
    ) {
        // Labels only listings not yet closed, comparing case-insensitively. For example,
        // available and rent give "Mark as Rented", available and sale give "Mark as Sold", and
        // any other requirement type gives "Mark as Closed".
        if (item.propCloseStatus.isNullOrEmpty()) {
            if (item.requirementType?.toLowerCase() == "available") {
                if (item.listingType?.toLowerCase() == "rent") {
                    root.findViewById<View>(R.id.listingTile).findViewById<View>(R.id.listingItemBottomButtons)
                        .findViewById<TextView>(R.id.propertySoldStatus).text = "Mark as Rented"
                } else {
                    root.findViewById<View>(R.id.listingTile).findViewById<View>(R.id.listingItemBottomButtons)
                        .findViewById<TextView>(R.id.propertySoldStatus).text = "Mark as Sold"
                }
            } else {
                root.findViewById<View>(R.id.listingTile).findViewById<View>(R.id.listingItemBottomButtons)
                    .findViewById<TextView>(R.id.propertySoldStatus).text = "Mark as Closed"
            }
        }
    }

    /**
     * Any emission, whatever its Boolean value, records the status, sends analytics, updates the
     * badge, detaches the observer, flags the lists for reset and closes the screen.
     */
    internal fun listenToMarkPropertyClosedStatusExecuted(
        root: View,
        item: ListListingResponse.MyProperty,
        status: String
    ) {
        listingFragViewModel.markPropertyClosedStatusExecuted.observe(this,
            Observer<Boolean> {
                item.propCloseStatus = status
                addPayLoad(item, status)
                changePropStatusView(root, item)
                removeClosePropObserver()
                sqcApplication!!.resetOnlyAllList.value = true
                sqcApplication!!.resetOnlyMyList.value = true

                finish()
            })
    }

    /**
     * removeObservers(this) detaches every observer this activity registered on that LiveData, not
     * only the one that fired.
     */
    private fun removeClosePropObserver() {
        if (listingFragViewModel.markPropertyClosedStatusExecuted.hasObservers()) {
            listingFragViewModel.markPropertyClosedStatusExecuted.removeObservers(this)
        }
    }

    /*
   * @param -> View
   * @param -> model
   * @description Change property status view based on its type
   * @return Unit
   * */
    private fun changePropStatusView(
        root: View,
        item: ListListingResponse.MyProperty
    ) {

        // Compares case-insensitively: "closed" shows the closed badge, "rented" the rent badge,
        // and any other non-empty status the sold badge. An empty status hides the badge area.
        if (!item.propCloseStatus.isNullOrEmpty()) {
            root.findViewById<RelativeLayout>(R.id.rel_soldStatus).visibility = View.VISIBLE
            if (item.propCloseStatus!!.toLowerCase() == "closed") {

                root.findViewById<ImageView>(R.id.imgClosed).visibility =
                    View.VISIBLE
            } else if (item.propCloseStatus!!.toLowerCase() == "rented") {

                root.findViewById<ImageView>(R.id.imgRent).visibility =
                    View.VISIBLE
            } else {
                root.findViewById<ImageView>(R.id.imgSold).visibility = View.VISIBLE
            }
        } else {
            root.findViewById<RelativeLayout>(R.id.rel_soldStatus).visibility = View.GONE
        }
    }

    /*
  * @param -> model
  * @description -> Add moe engage event.
  * @return -> Unit
  * */
    private fun addPayLoad(item: ListListingResponse.MyProperty?, status: String) {
        // Failures from the user-id !! or the tracker are caught and printed, so the event is
        // skipped without breaking the close flow.
        val builder = PayloadBuilder()
        item?.let {
            try {
                builder.putAttrString(
                    "AUTHOR",
                    appUtils.readUserData().userData?.userName
                )
                builder.putAttrInt(
                    "AUTHOR_ID",
                    appUtils.readUserData().userData?.userId!!
                )
                builder.putAttrInt("LISTING_ID", it.propertyId)
                builder.putAttrString("CLOSE_STATUS", status)
                trackEventWithPayLoad(
                    this@ActivityListingPreview, "LISTING_MARK_CLOSED",
                    builder
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Forwards the listing fields to the shared listing-event helper. Any !! failure on userId,
     * createdBy, listingTypeId or listingType is caught and printed.
     */
    internal fun addPayLoadMyListing(item: ListListingResponse.MyProperty, eventName: String) {
        try {
            trackEventWithListingPayLoad(
                this@ActivityListingPreview, eventName,
                appUtils.readUserData().userData!!.userId!!,
                item.userName,
                item.createdBy!!,
                item.listingTypeId!!,
                item.requirementType,
                item.listingType!!,
                item.buildingTypeName,
                item.propertyType,
                item.cityName,
                item.locality,
                item.totalPrice,
                item.priceDurationName,
                item.availArea,
                item.areaUOMName,
                item.wantMinPrice,
                item.wantMaxPrice,
                item.wantMinArea,
                item.wantMaxArea
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any delete response is treated as success: it toasts, flags both lists for reset and closes
     * the screen without reading the response body.
     */
    internal fun listenToDeleteListingApi() {
        listingFragViewModel.deleteListingResponse.observe(this,
            Observer<DeleteListingResponse> {
                toast(this@ActivityListingPreview, "Listing deleted successfully")
                sqcApplication!!.resetOnlyAllList.value = true
                sqcApplication!!.resetOnlyMyList.value = true
                finish()
            })
    }

    /**
     * After returning from app settings, each pending flow is retried once; each flag is cleared
     * before its retry so a later resume does not repeat it.
     */
    override fun onResume() {
        super.onResume()
        if (settingsFlag) {
            settingsFlag = false
            shareListingImage(
                binding.root.findViewById<View>(R.id.listingTile)
                    .findViewById<LinearLayout>(R.id.listItemClickableArea),
                data!!
            )
        }
        if (threeSixtySettingsFlag) {
            threeSixtySettingsFlag = false
            if (checkLocationPermissions(this)) navigateToThreeSixtyImageScreen()
        }
    }

    /**
     * Request 0 belongs to the share flow and 1001 to the 360 location flow. In each, granted
     * permissions continue the flow, hasPermissionDenied gives only a toast, and the remaining
     * case offers app settings and sets the matching resume flag.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            0 -> {
                if (PermissionHelper.hasSelfPermissions(
                        this,
                        getListOfPermissions()
                    )
                ) {
                    // Shares the clickable area of the tile, which holds the sharedView that is
                    // captured.
                    shareListingImage(
                        binding.root.findViewById<View>(R.id.listingTile)
                            .findViewById<LinearLayout>(R.id.listItemClickableArea),
                        data!!
                    )
                } else if (PermissionHelper.hasPermissionDenied(
                        this,
                        getListOfPermissions()
                    )
                ) {
                    toast(this@ActivityListingPreview, "This permission is compulsory to add Images")
                } else {
                    showSettingsDialogWithCallback(this, "Permission Required",
                        "Please allow location access to continue uploading 360 tour",
                        object : DialogCallback {
                            override fun onDialogOKClicked() {
                                // Marks the share for a retry in onResume once the user comes back
                                // from the settings screen.
                                settingsFlag = true
                                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts("package", packageName, null)
                                intent.data = uri
                                startActivity(intent)
                            }
                        },
                        true)
                }
            }

            1001 -> {
                if (PermissionHelper.hasSelfPermissions(
                        this,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                    )
                ) {
                    // Location was granted, so the 360 capture screen opens directly.
                    navigateToThreeSixtyImageScreen()
                } else if (PermissionHelper.hasPermissionDenied(
                        this,
                        getListOfPermissions()
                    )
                ) {
                    toast(this@ActivityListingPreview, "This permission is compulsory to add 360 Image")
                } else {
                    showSettingsDialogWithCallback(this, "Permission Required",
                        "Please allow location access to continue uploading 360 tour",
                        object : DialogCallback {
                            override fun onDialogOKClicked() {
                                // Marks the 360 flow for a retry in onResume, which first checks
                                // the location permission again.
                                threeSixtySettingsFlag = true
                                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts("package", packageName, null)
                                intent.data = uri
                                startActivity(intent)
                            }
                        },
                        true)
                }
            }
        }

    }

    /**
     * Parses the "featuredListings" preference as a list of config keys, keeps entries named
     * "featuredListings" and maps each to keyValue != "0", with the last one winning. For example
     * [{featuredListings,"1"}] gives true. An empty preference or no matching entry gives false.
     */
    private fun isPremiumOrNot(): Boolean =
        appUtils.readStringFromPref("featuredListings").isNotEmpty().let { isNotEmpty ->
            if (isNotEmpty) {
                Gson().fromJson<List<BannerResponse.ConfigKey>?>(
                    appUtils.readStringFromPref("featuredListings"),
                    object : TypeToken<List<BannerResponse.ConfigKey>>() {}.type
                ).let { list ->
                    list?.filter { item -> item.keyName.equals("featuredListings") }
                        ?.map { item -> item.keyValue != "0" }
                        ?.lastOrNull()
                }
            } else false
        } ?: false

    /**
     * Offers document verification, which opens the verification screen with the listing JSON, or
     * image verification, which is handled by a separate listener given this activity and the
     * dialog.
     */
    @SuppressLint("MissingPermission")
    private fun showVerificationDialog() {
        val dialog = Dialog(this).apply {

            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The dialog takes 80% of the screen width; for example 1080 px gives 864 px.
            val width = (resources.displayMetrics.widthPixels * 0.80).toInt()

            this.setContentView(R.layout.layout_property_verification_option)
            findViewById<LinearLayout>(R.id.documentVerification)?.setOnClickListener {
                navigateToNextActivity(this@ActivityListingPreview,
                    Intent(
                        this@ActivityListingPreview,
                        ListingVerificationActivity::class.java
                    ).apply {
                        putExtra("listingDetails", Gson().toJson(this@ActivityListingPreview.data))
                    }, true
                )
                // Dismissing is skipped when the activity is finishing, and so is showing below,
                // since a dialog cannot use the window of a finishing activity.
                if (!this@ActivityListingPreview.isFinishing) this.dismiss()
            }
            this.findViewById<LinearLayout>(R.id.imageVerification)?.setOnClickListener(
                ShowVerificationDialogClickListener(this@ActivityListingPreview, this)
            )
            // The window size is set after setContentView so the width applies to the inflated
            // content.
            window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            setCancelable(true)
        }
        if (!this@ActivityListingPreview.isFinishing) dialog.show()
    }

    /**
     * Passes the 360 user id, listing id and title, and waits for result code 777, which
     * onActivityResult handles.
     */
    internal fun navigateToThreeSixtyImageScreen() {
        navigateToNextActivityForResult(this@ActivityListingPreview,
            Intent(this, ThreeSixtyImageIntegration::class.java).apply {
                putExtra("threeSixtyUserId", this@ActivityListingPreview.data?.threeSixtyUserId)
                putExtra("listingId", this@ActivityListingPreview.data?.propertyId)
                putExtra("propertyTitle", this@ActivityListingPreview.data?.propertyTitle)
            }, false, 777
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, d: Intent?) {
        super.onActivityResult(requestCode, resultCode, d)

        // A successful 360 session returns the new user id, which is stored on the listing; the
        // edit-verify button then replaces the verify button.
        if (requestCode == 777 && resultCode == Activity.RESULT_OK && d != null) {
            if (data != null) {
                data?.threeSixtyUserId = d.getStringExtra("userId")
            }
            findViewById<View>(R.id.editVerifyListingBtn).show()
            findViewById<View>(R.id.verifyListingBtn).hide()
        }

        // After the location-settings prompt, OK retries the 360 flow when permission is held, and
        // cancel explains with a toast why access is needed.
        if (requestCode == SettingsFailureListener.REQUEST_CHECK_SETTINGS) {
            when (resultCode) {
                Activity.RESULT_OK -> if (checkLocationPermissions(this)) navigateToThreeSixtyImageScreen()
                Activity.RESULT_CANCELED -> Toast.makeText(
                    this,
                    "Please allow location access to continue uploading 360 tour.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Both verification buttons open the same options dialog; clicks from other views are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.verifyListingBtn,
            R.id.editVerifyListingBtn -> showVerificationDialog()
        }
    }

}
