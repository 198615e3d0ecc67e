/*
 * Shows one property listing or requirement in full and runs every action started from it.
 * onCreate reads the listing from the intent (a full parcelable or just its id), loads cached
 * master data, asks ListingDetailViewModel for the details and the view count, and registers
 * observers. Each detail response is drawn by setupView, which also builds the image carousel,
 * attribute rows, document tiles, realtor and similar-listing cards, and wires the buttons. Owner
 * and visitor get different controls, decided by comparing the listing's createdBy with the stored
 * user id. Later actions (shortlisting, reporting, closing, deleting, rejecting) each observe a
 * view-model LiveData, and several of them end by finishing the activity.
 */
package `in`.fenbelor.AppModules.ListingDetails.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.moe.pushlibrary.PayloadBuilder
import dagger.android.AndroidInjection
import de.hdodenhof.circleimageview.CircleImageView
import `in`.fenbelor.AppModules.AddListing.model.AddListingRequest
import `in`.fenbelor.AppModules.AddListing.model.AddListingResponse
import `in`.fenbelor.AppModules.AddListing.model.KeyValueModel
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.view.ActivityAddListing
import `in`.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing
import `in`.fenbelor.AppModules.AddListing.view.ActivityListingPreview
import `in`.fenbelor.AppModules.AddListing.view.AddListingFormActivity
import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.view.CRMHomeActivity
import `in`.fenbelor.AppModules.CreatePost.view.CreatePostActivity
import `in`.fenbelor.AppModules.EscrowModule.view.EscrowIntroActivity
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFragViewModel
import `in`.fenbelor.AppModules.Home.rewardsmodule.dialog.EscrowAlreadyUserDialog
import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.AppModules.ListingDetails.FurnishDetailsItemAdapter
import `in`.fenbelor.AppModules.ListingDetails.ListingFullScreenImagesCarousalAdapter
import `in`.fenbelor.AppModules.ListingDetails.ListingImagesCarousalAdapter
import `in`.fenbelor.AppModules.ListingDetails.ListingPublishCarousal
import `in`.fenbelor.AppModules.ListingDetails.ShortListRealtorAdapter
import `in`.fenbelor.AppModules.ListingDetails.model.ListingDetailResponse
import `in`.fenbelor.AppModules.ListingDetails.model.ListingViewCountResponse
import `in`.fenbelor.AppModules.ListingDetails.model.ShortListRealtorsResponse
import `in`.fenbelor.AppModules.ListingDetails.viewmodel.ListingDetailViewModel
import `in`.fenbelor.AppModules.LocationPicker.view.LocationPicker
import `in`.fenbelor.AppModules.Login.model.CountryCodes
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithListingPayLoad
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.AppModules.OpenFilesActivity
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.callPhone
import `in`.fenbelor.Base.generateListingShortLink
import `in`.fenbelor.Base.getEncryptedNumber
import `in`.fenbelor.Base.getFormattedPrice
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.getScreenViewBitmap
import `in`.fenbelor.Base.loadedThen
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.moveBackToPreviousActivityAnimation
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.sendTextOnWhatsapp
import `in`.fenbelor.Base.show
import `in`.fenbelor.Base.showProgressDialogWithMessage
import `in`.fenbelor.Base.titleCasing
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.BindDataUtils
import `in`.fenbelor.Utils.CircularContactView
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.CustomCarouselDialog
import `in`.fenbelor.Utils.EndlessRecyclerOnScrollListener
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.MarginItemDecoration
import `in`.fenbelor.Utils.MyImageUtils
import `in`.fenbelor.databinding.ActivityListingDetailBinding
import `in`.fenbelor.databinding.AreaRealtorsCardViewBinding
import `in`.fenbelor.databinding.CommonButtonLayoutBinding
import `in`.fenbelor.databinding.ItemAmenityBinding
import `in`.fenbelor.databinding.LayoutDocumentTileBinding
import `in`.fenbelor.databinding.ListingAttributeLayoutBinding
import `in`.fenbelor.databinding.SimilarListingCardviewBinding
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_listing_detail.*

class ListingDetailsActivity : AppCompatActivity(), LifecycleObserver {
    // Reads the stored user, preferences and master data; every owner check in this class compares
    // readUserData().userData?.userId with the listing's createdBy.
    @Inject
    lateinit var appUtils: AppUtils

    // Injected first, then replaced in onCreate by the instance that ViewModelProviders keeps for
    // the same class, so the observed view model lives across configuration changes.
    @Inject
    lateinit var viewModel: ListingDetailViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var homeViewModel: HomeViewModel

    /**Adapter instance**/
    lateinit var imagesCarousalAdapter: ListingImagesCarousalAdapter
    lateinit var publishCarousalAdapter: ListingPublishCarousal

    // RecyclerView of the shortlisted-by dialog; it is set in showShortlistDialog before
    // setLoadMoreListener, which reads it with !!.
    private var sharesRecView: RecyclerView? = null

    /**
     * Pagination variables
     * maxPage starts at 0, which blocks all paging until it is set to a higher value.
     */
    private var maxPage: Int? = 0

    /**
     * local variable
     */
    var popup: PopupMenu? = null
    private var picture: ByteArray? = null

    // masterData Json
    private var masterData: String? = null
    // Document names from master data, built in setupView and used to label verification document
    // tiles by documentId.
    private var documentMasterList: List<KeyValueModel> = emptyList()
    // Parsed master data; it stays null when none is stored. Image tags, document names and
    // furniture images are all looked up in its first spLocations entry.
    private var masterObj: ListingMasterData? = null

    // Twelve colour resources, passed to getRandom to choose the background of the letter avatar
    // on the share card when the user has no profile picture.
    var randomColor = arrayOf(
        R.color.randomone, R.color.randomtwo,
        R.color.randomthree, R.color.randomfour,
        R.color.randomfive, R.color.randomssix,
        R.color.randomseven, R.color.randomeight,
        R.color.randomnine, R.color.randomten,
        R.color.randomeleven, R.color.randomtwelve
    )

    // Screen name passed in as redirectScreenName; it turns on the approval controls in setupView
    // and picks which application-level lists are refreshed after a close-status change.
    private var redirectThroughScreenName: String? = ""

    // Category tab views of the image carousel, in the same order as the category map entries, so
    // an index here is also an index into that map.
    var linearImageCategoryList = ArrayList<View>()

    /**
     * view binding variable
     */
    lateinit var binding: ActivityListingDetailBinding
    // Supplies callUpdateListingStatus for rejection and a second progress flag that drives the
    // same progress bar.
    lateinit var myListingFragViewModel: MyListingFragViewModel

    // Paging listener for the shortlisted-by list; a new one is made each time that dialog opens.
    private lateinit var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener
    // The application cast to SQCDubaiApplication; it stays null if the cast fails, and each use
    // checks it first, so the list refreshes are then skipped.
    private var applicationObj: SQCDubaiApplication? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before super.onCreate, as AndroidInjection requires, so the
        // fields are set before anything restored by super runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The layout has to be set before setupToolbar, setFloatingActionListener and the
        // synthetic view accesses below, because all of them look up views in it.
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_listing_detail
        )

        setupToolbar()
        setFloatingActionListener()

        // The injected instance only supplies its class here; the provider returns the instance
        // retained for this activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(viewModel::class.java)
        homeViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
        myListingFragViewModel = ViewModelProviders.of(this, viewModelFactory).get(
            MyListingFragViewModel::class
                .java
        )

        //Register the Viewmodel for lifecycle handling by the observer
        lifecycle.addObserver(
            BaseLifecycleAwareObserver(
                viewModel
            )
        )

        // Only listing managers see the add-requirement and add-listing buttons; both are hidden
        // for everyone else.
        if (appUtils.isListingManager()) {
            floatingBtnAddReq.show()
            floatingDetailAddListing.show()
        } else {
            floatingBtnAddReq.hide()
            floatingDetailAddListing.hide()
        }

        // Master data is parsed before any response arrives, because setUpImageCarousal and
        // setupView read masterObj synchronously.
        getmasterData()

        //Get passed values
        val prefilledProperty =
            intent.getParcelableExtra<ListListingResponse.MyProperty?>("listingDetails")

        redirectThroughScreenName = intent.getStringExtra("redirectScreenName")

        // A full parcelable from the caller wins. Otherwise a bare id, as sent by
        // launchListingDetailActivity for similar listings, is wrapped in an empty MyProperty so
        // the details call has a property id. With neither extra, prefilledListingDetails is not
        // assigned here.
        if (prefilledProperty != null) {
            // Set the value of property
            viewModel.prefilledListingDetails =
                intent.getParcelableExtra<ListListingResponse.MyProperty?>("listingDetails")
        } else {
            if (intent.getStringExtra(Constant.ATTR_PROPERTY_ID)?.isNotEmpty() == true) {
                val property = ListListingResponse.MyProperty()
                property.propertyId = intent.getStringExtra(Constant.ATTR_PROPERTY_ID)
                    ?.let { Integer.parseInt(it) }!!
                viewModel.prefilledListingDetails = property
            }
        }

        // A failed cast only leaves applicationObj null; the stack trace is printed and the screen
        // carries on.
        if (application != null) {
            try {
                applicationObj = application as SQCDubaiApplication
            } catch (e: ClassCastException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        viewModel.userDetails = appUtils.readUserData()
        // The prefilled data fills the bound layout at once, before the details call returns and
        // setupView binds the full propertyDetail instead.
        binding.prefilledData = viewModel.prefilledListingDetails
        listingItemHeader2.findViewById<LinearLayout>(R.id.linearActionMenu).visibility = View.VISIBLE
        // The bottom button stays disabled until setupView enables it for a listing created by
        // someone else.
        listingDetailBottomButton.isEnabled = false

        viewModel.callListingDetailsApi()
        // The view count call sends "2" for listingType "Sale" and "3" for "Rent", for null and
        // for any other type; a Rent listing, for example, sends its id with "3".
        viewModel.getListingViewCount(viewModel.prefilledListingDetails?.propertyId.toString(), when (viewModel.prefilledListingDetails?.listingType) {
            "Sale" -> "2"
            "Rent" -> "3"
            else -> "3"
        })
        // The observers are attached after the calls start; LiveData hands an observer the latest
        // value once it becomes active, so a response that arrives first is still drawn.
        listenToProgressVariable()
        listenToResponseFromListingDetailApi()
        initObserver()
    }

    // Shows the view label with plural wording: a recordCount of 5 reads "5 Views", 1 reads "1
    // View", and 0 or less hides the label.
    private fun initObserver() {
        viewModel.listingViewCountResponse.observe(this, Observer<ListingViewCountResponse> {
            binding.views.show()
            if (it.objectX.click.recordCount!! > 1) {
                binding.views.text = "${it.objectX.click.recordCount.toString()} Views"
            } else if (it.objectX.click.recordCount == 1) {
                binding.views.text = "${it.objectX.click.recordCount.toString()} View"
            } else {
                binding.views.hide()
            }
        })
    }

    // Shows a progress dialog, asks for a short link to the listing, then builds the share from
    // the given view. The success callback goes on only while the activity is RESUMED, so a link
    // that comes back after the user has left starts no chooser; the failure callback only
    // dismisses the dialog.
    fun shareListingImage(view: View, propertyDetail: ListListingResponse.MyProperty?) {
        val dialog = showProgressDialogWithMessage(this, "Generating links")
        try {
            generateListingShortLink("${propertyDetail?.propertyId}",
                propertyDetail?.brokerImagePath, propertyDetail?.propertyTitle, {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    dialog.dismiss()
                    generateListingShare(view, propertyDetail!!, "${it.shortLink}")
                }
            }, {
                dialog.dismiss()
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Builds the shared image: a snapshot of the nestedScrollView inside view is placed on an
    // inflated sharedby_user card together with the current user's name, the number set by
    // getEncryptedNumber and an avatar. That card is then rendered to a bitmap, saved to a file
    // and sent through a chooser with a text holding the title and shortUrl.
    private fun generateListingShare(
        view: View,
        item: ListListingResponse.MyProperty,
        shortUrl: String
    ) {
        val context: Context = this

        var shareBitmap: Bitmap? = null
        val myView = view.findViewById<View>(R.id.nestedScrollView)
        val viewBitmap = takeSnapshot(myView)
        if (viewBitmap != null) {
            val inflater = LayoutInflater.from(context)
            // Inflated without a parent, so the card is never put on screen and is drawn only
            // through getScreenViewBitmap.
            val sharedBy = inflater.inflate(R.layout.sharedby_user, null)

            sharedBy.findViewById<TextView>(R.id.userName).text =
                titleCasing(appUtils.readUserData().userData!!.userName)
            getEncryptedNumber(
                sharedBy.findViewById(R.id.userContactNumber),
                appUtils.readUserData().userData!!.countryCode,
                appUtils.readUserData().userData!!.mobileNo
            )
            sharedBy.findViewById<AppCompatImageView>(R.id.sharedViewImage).setImageBitmap(viewBitmap)

            val authorImageView = sharedBy.findViewById<CircleImageView>(R.id.shareUserPic)
            val circularContactView = sharedBy.findViewById<CircularContactView>(R.id.shareCircularContactView)

            // The card is captured once its picture is in place: right away without a profile
            // picture, else when the picture has loaded (or failed to load).
            fun shareSnapshot() {
                // getScreenViewBitmap renders the detached card; a null result means nothing is
                // shared.
                shareBitmap = getScreenViewBitmap(sharedBy)

                if (shareBitmap != null) {
                    // The bitmap is written to a file and exposed through FileProvider, whose
                    // authority string here must match a provider declared in the app manifest, or
                    // getUriForFile throws.
                    val path = MyImageUtils.saveBitmap(shareBitmap!!, context, "FenbeLorShare")
                    val shareIntent = Intent(Intent.ACTION_SEND)

                    shareIntent.type = "image/*"

                    val strShareMessage =
                        "${item.propertyTitle}." + " To get in touch with realtor for a possible deal, Click here -" + shortUrl
                    shareIntent.putExtra(Intent.EXTRA_TEXT, strShareMessage)
                    // The read grant lets the app picked in the chooser open the content URI
                    // passed in EXTRA_STREAM.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    shareIntent.putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(context, "in.fenbelor.provider", File(path))
                    )
                    this.startActivity(Intent.createChooser(shareIntent, "Share"))


                }
            }

            // Without a profile picture the card shows a letter avatar and is captured at once;
            // otherwise the capture waits for the picture, since capturing earlier would leave the
            // avatar empty.
            if (appUtils.readUserData().userData!!.profilePicture.isNullOrBlank()) {

                authorImageView.visibility = View.GONE
                circularContactView.visibility = View.VISIBLE


                // First character of the user name, or an empty string when the name is blank; a
                // name "abc" gives "a".
                val firstLetter =
                    if(!appUtils.readUserData().userData!!.userName.isNullOrBlank() ){
                        "${appUtils.readUserData().userData!!.userName!!.toCharArray()[0]}"
                    }else{""}
                circularContactView.setTextAndBackgroundColor(
                    firstLetter,
                    ContextCompat.getColor(context, getRandom(this.randomColor))
                )
                shareSnapshot()

            } else {

                authorImageView.visibility = View.VISIBLE
                circularContactView.visibility = View.GONE
                GlideApp.with(this)
                    .load(appUtils.readUserData().userData!!.profilePicture)
                    .into(loadedThen(authorImageView) { shareSnapshot() })
            }
        }
    }


    // Draws view at its current laid-out size into a new ARGB_8888 bitmap. The view must already
    // be measured and laid out, because Bitmap.createBitmap rejects a width or height of zero.
    private fun takeSnapshot(view: View): Bitmap {
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    // setSupportActionBar has to run first, because supportActionBar is read with !! right after
    // it.
    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.listingDetailToolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val toolbarTitle = findViewById<TextView>(R.id.toolbarTitle)
        toolbarTitle.text = "Listing Details"
    }


    // Up goes through onBackPressed, so it sets the same result and plays the same exit animation
    // as the back key; super is still called afterwards for every item.
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        when (item!!.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // The result is set before super.onBackPressed finishes the activity, so the caller always
    // gets RESULT_OK on back, with an extra holding a fixed string. The exit animation is applied
    // after the finish call.
    override fun onBackPressed() {
        val returnIntent = Intent()
        returnIntent.putExtra("some_key", "String data")
        setResult(Activity.RESULT_OK, returnIntent)
        super.onBackPressed()
        moveBackToPreviousActivityAnimation(this)
    }


    // Every detail response makes the container visible and redraws the whole screen through
    // setupView, so setupView has to cope with running more than once on the same data.
    private fun listenToResponseFromListingDetailApi() {
        viewModel.listingDetailResponse.observe(this,
            Observer<ListingDetailResponse> {
                val container = findViewById<LinearLayout>(R.id.listingDetailsContainer)
                container.visibility = View.VISIBLE
                setupView(it)
            })
    }

    // Groups the listing images by tag name from master data and builds one tab per group above
    // the two pagers. Each image keeps its list index in position, which is what tabs jump to and
    // what page changes look up. Any exception while building, such as no matching image tag, null
    // master data or a null listing, is caught and hides the carousel.
    private fun setUpImageCarousal(listingDetail: ListingDetailResponse?) {
        try {
            if(listingDetail!!.propertyDetail!!.imagesList.isNullOrEmpty()) {
                carousalContainer.visibility = View.GONE
            }
            else {
                // A LinkedHashMap keeps categories in the order their first image appears, so tab
                // order follows the image list. For example images tagged A, A, B, A give tab A
                // with positions 0, 1, 3 and tab B with position 2.
                val imagesCategoryMap: LinkedHashMap<String, ArrayList<ListListingResponse.MyProperty.Images>> = LinkedHashMap()

                listingDetail?.propertyDetail?.imagesList?.forEachIndexed { index, images ->
                    images.position = index

                    // imageType 100 and 404 are mapped to 0
                    when (images.imageType) {
                        0 -> {
                            images.imageType = 0
                        }

                        100 -> {
                            images.imageType = 0
                        }

                        404 -> {
                            images.imageType = 0
                        }
                    }
                    //Category name will be fetched from Master data with specific
                    //imagetag ID

                    var tagName: String? = null

                    // The first imageTags entry whose tagId equals the remapped imageType gives
                    // the tab name; when none matches, get(0) throws and the catch below hides the
                    // carousel.
                    tagName = masterObj?.spLocations?.get(0)?.imageTags?.filter { it.tagId == images.imageType }?.get(0)?.tagName
                    var list: ArrayList<ListListingResponse.MyProperty.Images> = ArrayList()

                    if(!imagesCategoryMap.containsKey(tagName!!)) {
                        list.add(images)
                        imagesCategoryMap.put(tagName!!, list)
                    } else {
                        imagesCategoryMap.get(tagName)!!.add(images)
                        list = imagesCategoryMap.get(tagName)!!
                        imagesCategoryMap.put(tagName, list)
                    }
                }

                // Old tabs are cleared so that a second run of setupView does not duplicate them.
                categoryLayout.removeAllViews()
                linearImageCategoryList.clear()
                imagesCategoryMap.entries.forEachIndexed { index, entry ->
                    val binding : CommonButtonLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.common_button_layout, categoryLayout, false)
                    binding.category = entry.key
                    // The handler captures index; it highlights that tab and moves the small pager
                    // to the first image of the same category, so tab B in the example above jumps
                    // to position 2.
                    binding.root.setOnClickListener {
                        updateSelectionOnTabClick(index)
                        imagesCategoryMap.values.elementAt(index).firstOrNull()?.position?.let { imageCarousalPager.currentItem = it }
                    }
                    linearImageCategoryList.add(binding.root)
                    categoryLayout.addView(binding.root)

                }

                // The first tab starts selected, matching page 1 shown by the counter.
                updateSelectionOnTabClick(0)

                Log.d("hashmap", imagesCategoryMap.toString())
                carousalContainer.visibility = View.VISIBLE
                    imageFullScreenCarousalPager.visibility = View.VISIBLE
                    // Both pagers get the same image list; the small pager's adapter is also
                    // handed the full-screen pager.
                    imageFullScreenCarousalPager.adapter = ListingFullScreenImagesCarousalAdapter(listingDetail.propertyDetail!!.imagesList!!,imageFullScreenCarousalPager)

                    imagesCarousalAdapter = ListingImagesCarousalAdapter(listingDetail.propertyDetail!!.imagesList!!, imageFullScreenCarousalPager)
                    imageCarousalPager.adapter = imagesCarousalAdapter
                    currentImagePageNum.text= (1).toString()
                    // The counter reads "1 / N" with N the number of images, for example "1 / 7".
                    maxImagesPageNumber.text=" / "+ listingDetail?.propertyDetail!!.imagesList!!.size.toString()

                    // Listeners are cleared first, so a repeated setupView does not stack
                    // page-change listeners that each redo the selection.
                    imageCarousalPager.clearOnPageChangeListeners()
                    imageCarousalPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {

                        }

                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                        }

                        // A page change updates the counter (position 0 shows 1) and highlights
                        // the tab whose name matches the tag of the image stored at that position,
                        // so swiping across a category boundary moves the tab selection too.
                        override fun onPageSelected(position: Int) {
                            currentImagePageNum.text = (position+1).toString()

                            val imageTagID = listingDetail?.propertyDetail?.imagesList?.filter { it.position == position}?.get(0)?.imageType
                                var imageTagName: String? = null
                                imageTagName = masterObj?.spLocations?.get(0)?.imageTags?.filter { it.tagId == imageTagID }?.get(0)?.tagName!!

                            imagesCategoryMap.entries.forEachIndexed { index, entry ->
                                if(entry.key == imageTagName) {
                                    updateSelectionOnTabClick(index)
                                }
                            }
                        }

                    })




                }


        } catch (e: Exception) {
            e.printStackTrace()
            carousalContainer.visibility = View.GONE
        }
    }

    // Paints every tab grey with dark text, then paints tab pos red with white text and scrolls
    // the tab strip to its left and top edges. Each tab is cast to AppCompatButton, so the root of
    // common_button_layout has to be one. Any exception, such as pos 0 when there are no tabs, is
    // swallowed.
    fun updateSelectionOnTabClick(pos: Int) {

        try {
            for (i in 0..linearImageCategoryList.size-1) {
                linearImageCategoryList[i].setBackgroundResource(R.drawable.rounded_listing_tile_warmgrey)
                (linearImageCategoryList[i] as AppCompatButton).setTextColor(resources.getColor(R.color.dark_gray))
            }

            linearImageCategoryList[pos].setBackgroundResource(R.drawable.rounded_red_bg)
            (linearImageCategoryList[pos] as AppCompatButton).setTextColor(resources.getColor(R.color.white))

            var xPos = (linearImageCategoryList[pos] as AppCompatButton).left
            var yPos = (linearImageCategoryList[pos] as AppCompatButton).top

            categoryLayoutScrollView.scrollTo(xPos, yPos)
        } catch (e: Exception) {

        }
    }

    // Asks for a rejection reason in a dialog 85% of the screen wide with a transparent window
    // background; cancel and the close icon only dismiss it.
    private fun showRejectedResnDialog(item: ListListingResponse.MyProperty?) {

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val windowWidth = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog.setContentView(R.layout.layout_reason_rejected)
        dialog.findViewById<Button>(R.id.cancelDialog)?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<AppCompatImageView>(R.id.closeDialog)?.setOnClickListener { dialog.dismiss() }
        // Done sends the rejection (status "2") with the typed reason, as the approval list does.
        dialog.findViewById<Button>(R.id.done)?.setOnClickListener {
            val reason = dialog.findViewById<AppCompatEditText>(R.id.resnEt)?.text?.toString() ?: ""
            // Only an empty reason is refused, so spaces alone pass. Without a property id nothing
            // happens and the dialog stays open.
            if (reason.isEmpty()) {
                toast(this, "Please Specify the Reason")
            } else if (item?.propertyId != null) {
                myListingFragViewModel.callUpdateListingStatus("2", item.propertyId!!, reason) {
                    dialog.dismiss()
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            }
        }
        dialog.window?.setLayout(windowWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        dialog.setCancelable(true)
        dialog.show()
    }

    // Fills the listing detail screen from a loaded listing: description, status, price, images,
    // attributes, amenities, furnishing, realtors, similar listings and the action buttons.
    @SuppressLint("SetTextI18n", "UseCompatLoadingForColorStateLists", "UseCompatLoadingForDrawables")
    private fun setupView(listingDetail: ListingDetailResponse?) {


        findViewById<LinearLayout>(R.id.listingDetailsContainer).visibility = View.VISIBLE

        // The section is hidden only for a null or empty description; a description of spaces
        // alone is not empty, so it takes the else branch and is rendered through Html.fromHtml.
        if (listingDetail?.propertyDetail?.propertyDesc.isNullOrEmpty() && listingDetail?.propertyDetail?.propertyDesc?.trim().isNullOrBlank())
            findViewById<LinearLayout>(R.id.descriptionContainer).visibility = View.GONE
        else
            findViewById<TextView>(R.id.listingDescriptionText).text =
                Html.fromHtml(listingDetail?.propertyDetail?.propertyDesc)

        // Approve and reject are wired on every render; their containers are shown further down
        // when redirectThroughScreenName is the approval screen.
        findViewById<LinearLayout>(R.id.linearApprov).setOnClickListener(ApproveClickListener(this,listingDetail))

        findViewById<LinearLayout>(R.id.linearReject).setOnClickListener {
            showRejectedResnDialog(listingDetail?.propertyDetail)
        }

        // From here the layout binds to the full propertyDetail, and listingDetail is taken as
        // non-null: the !! throws on a null response.
        binding.prefilledData = listingDetail!!.propertyDetail

        // A listing without a broker picture gets a letter avatar from the first character of
        // userName (empty when the name is blank) on feed_contact_bg; otherwise Glide loads the
        // picture into the round image.
        if (listingDetail.propertyDetail!!.brokerImagePath.isNullOrEmpty()) {
            findViewById<View>(R.id.listingItemHeader2)
                .findViewById<CircleImageView>(R.id.listingUserPic).visibility = View.GONE
            findViewById<View>(R.id.listingItemHeader2)
                .findViewById<CircularContactView>(R.id.circularContactView).visibility = View.VISIBLE
            findViewById<View>(R.id.listingItemHeader2)
                .findViewById<CircularContactView>(R.id.circularContactView)
                .setTextAndBackgroundColor(
                    if (!listingDetail?.propertyDetail?.userName.isNullOrBlank()) listingDetail?.propertyDetail?.userName!!.first()
                        .toString() else "",
                    ContextCompat.getColor(this, R.color.feed_contact_bg)
                )
        } else {
            findViewById<View>(R.id.listingItemHeader2)
                .findViewById<CircleImageView>(R.id.listingUserPic).visibility = View.VISIBLE
            findViewById<View>(R.id.listingItemHeader2)
                .findViewById<CircularContactView>(R.id.circularContactView).visibility = View.GONE
            GlideApp.with(this)
                .load(listingDetail?.propertyDetail?.brokerImagePath)
                .into(
                    findViewById<View>(R.id.listingItemHeader2)
                        .findViewById<CircleImageView>(R.id.listingUserPic)
                )
        }

        // The publish status is shown only to the creator and only when it is non-blank. Matching
        // is a case-insensitive contains tried in the order Approved, Pending, Rejected, Deleted,
        // so the first word found wins (a text with both "Pending" and "Rejected" shows as
        // pending), and any other text gets the pending look.
        if (!listingDetail?.propertyDetail?.publishStatus.isNullOrBlank() && listingDetail?.propertyDetail?.createdBy == appUtils.readUserData().userData?.userId) {
            binding.root.findViewById<ConstraintLayout>(R.id.publishDetailStatusLayout).visibility = View.VISIBLE
            if (listingDetail.propertyDetail?.publishStatus!!.contains("Approved", true)) {
                binding.root.findViewById<ImageView>(R.id.propertyDetailStatusIv)
                    .setImageResource(R.drawable.st_approved)
                binding.root.findViewById<TextView>(R.id.propertyDetailStatus)
                    .setTextColor(resources.getColor(R.color.tealish))
            } else if (listingDetail.propertyDetail?.publishStatus!!.contains("Pending", true)) {
                binding.root.findViewById<ImageView>(R.id.propertyDetailStatusIv)
                    .setImageResource(R.drawable.st_pending)
                binding.root.findViewById<TextView>(R.id.propertyDetailStatus)
                    .setTextColor(resources.getColor(R.color.yellow))
            } else if (listingDetail.propertyDetail?.publishStatus!!.contains("Rejected", true)) {
                binding.root.findViewById<ImageView>(R.id.propertyDetailStatusIv)
                    .setImageResource(R.drawable.st_rejected)
                binding.root.findViewById<TextView>(R.id.propertyDetailStatus)
                    .setTextColor(resources.getColor(R.color.red))
            } else if (listingDetail.propertyDetail?.publishStatus!!.contains("Deleted", true)) {
                binding.root.findViewById<ImageView>(R.id.propertyDetailStatusIv)
                    .setImageResource(R.drawable.st_expired)
                binding.root.findViewById<TextView>(R.id.propertyDetailStatus)
                    .setTextColor(resources.getColor(R.color.expired_color))
            } else {
                binding.root.findViewById<ImageView>(R.id.propertyDetailStatusIv)
                    .setImageResource(R.drawable.st_pending)
                binding.root.findViewById<TextView>(R.id.propertyDetailStatus)
                    .setTextColor(resources.getColor(R.color.yellow))
            }
        }

        // Remarks are shown whenever present, to creator and visitor alike; blank remarks hide the
        // block.
        if (!listingDetail?.propertyDetail?.remarks.isNullOrBlank()) {
            binding.root.findViewById<LinearLayout>(R.id.rejectedResnLayout).visibility = View.VISIBLE
            binding.root.findViewById<AppCompatTextView>(R.id.rejectedResn)
                .text = listingDetail?.propertyDetail?.remarks
        } else {
            binding.root.findViewById<LinearLayout>(R.id.rejectedResnLayout).visibility = View.GONE
        }
        // The featured badge depends on pictures. With no imageName and an imagesList of size 0, a
        // listing with featured == 1 uses relFeatured1 and sets featuredTag; otherwise a featured
        // listing uses relFeatured. A null imagesList fails the size check, so it counts as having
        // pictures.
        if (listingDetail?.propertyDetail?.imageName.isNullOrBlank() && listingDetail?.propertyDetail?.imagesList?.size == 0) {
            if (listingDetail.propertyDetail?.featured == 1) {
                binding.featuredTag = true
                findViewById<RelativeLayout>(R.id.relFeatured1).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.relFeatured).visibility = View.GONE
            } else {
                binding.featuredTag = false
                findViewById<RelativeLayout>(R.id.relFeatured1).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.relFeatured).visibility = View.GONE
            }

        } else if (listingDetail?.propertyDetail?.featured == 1) {
            findViewById<RelativeLayout>(R.id.relFeatured1).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.relFeatured).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.relFeatured1).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.relFeatured).visibility = View.GONE
        }

        // The crown shows only when premium is exactly true; false or null hides it.
        findViewById<View>(R.id.listingItemHeader2).findViewById<ImageView>(R.id.premiumCrown).apply {
            if (listingDetail?.propertyDetail?.premium == true) {
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }
        }


        // Each header text is set only when its value is present; otherwise the text already in
        // the view stays.
        if (!listingDetail?.propertyDetail?.userName.isNullOrEmpty()) {
            findViewById<View>(R.id.listingItemHeader2).findViewById<TextView>(R.id.userName).text =
                BindDataUtils.capitalize(listingDetail?.propertyDetail?.userName)
        }

        if (!listingDetail?.propertyDetail?.publishedDate.isNullOrEmpty()) {
            findViewById<View>(R.id.listingItemHeader2).findViewById<TextView>(R.id.userListingTime).text =
                listingDetail?.propertyDetail?.publishedDate
        }
        if (!listingDetail?.propertyDetail?.brokerLocation.isNullOrEmpty()) {
            findViewById<View>(R.id.listingItemHeader2).findViewById<TextView>(R.id.userListingCity).text =
                listingDetail?.propertyDetail?.brokerLocation
        }

        // Tapping the header opens the creator's profile; launchAgentDetail skips a createdBy of
        // 0.
        findViewById<View>(R.id.listingItemHeader2).setOnClickListener {
            launchAgentDetail(
                listingDetail?.propertyDetail?.createdBy,
                listingDetail?.propertyDetail?.userType ?: ""
            )
        }

        // The price heading follows requirementType, which must be non-null here. For an available
        // listing it shows when totalPrice is set and not "0". For a requirement it hides only
        // when both wantMinPrice and wantMaxPrice are "0": min "0" with max "5000" still shows it,
        // and so do two nulls.
        if (binding.prefilledData?.requirementType!!.trim()
                .toString() == Constant.AVAILABLE
        ) {
            if (!binding.prefilledData?.totalPrice.isNullOrEmpty() && binding.prefilledData?.totalPrice != "0")
                findViewById<TextView>(R.id.priceHeading).visibility = View.VISIBLE
            else
                findViewById<TextView>(R.id.priceHeading).visibility = View.GONE
        } else {
            if (binding.prefilledData?.wantMinPrice == "0" && binding.prefilledData?.wantMaxPrice == "0")
                findViewById<TextView>(R.id.priceHeading).visibility = View.GONE
            else
                findViewById<TextView>(R.id.priceHeading).visibility = View.VISIBLE
        }

        // The carousel is built after binding so its lookups see the full detail; its own catch
        // keeps a failure there from stopping the rest of this method.
        setUpImageCarousal(listingDetail)

        // Only redirect entries with publishId 2 go into the publish pager, and the section is
        // hidden when none remain. A null entry in the list makes the !! throw.
        if (!listingDetail.propertyDetail?.publishRedirectList.isNullOrEmpty()) {
            val newList = ArrayList<ListListingResponse.MyProperty.RedirectList>()
            listingDetail?.propertyDetail?.publishRedirectList!!
                .filter { it!!.publishId == 2 }
                .map {
                    newList.add(it!!)
                }


            if (newList.isNotEmpty()) {
                val adapter = ListingPublishCarousal(newList)
                findViewById<ViewPager>(R.id.publishPager).adapter = adapter
                findViewById<RelativeLayout>(R.id.publishRedirectlist).visibility = View.VISIBLE
            } else {
                findViewById<RelativeLayout>(R.id.publishRedirectlist).visibility = View.GONE
            }

        } else {
            findViewById<RelativeLayout>(R.id.publishRedirectlist).visibility = View.GONE
        }

        // The listing id is shown to the creator. The heading of the similar section depends on
        // ownership and type: creator with an available listing reads "Matching Requirements",
        // creator with a requirement "Matching Listings", visitor with an available listing
        // "Similar Listings", visitor with a requirement "Similar Requirements".
        if (listingDetail.propertyDetail?.createdBy == appUtils.readUserData().userData?.userId) {
            findViewById<TextView>(R.id.listingId).show()
            findViewById<TextView>(R.id.listingId).text =
                "Listing Id: ${listingDetail?.propertyDetail?.propertyId}"

            if (listingDetail.propertyDetail?.requirementType == Constant.AVAILABLE) {
                findViewById<TextView>(R.id.textSimilarListing).text = "Matching Requirements"
            } else {
                findViewById<TextView>(R.id.textSimilarListing).text = "Matching Listings"
            }
        } else {
            if (listingDetail.propertyDetail?.requirementType == Constant.AVAILABLE) {
                findViewById<TextView>(R.id.textSimilarListing).text = "Similar Listings"
            } else {
                findViewById<TextView>(R.id.textSimilarListing).text = "Similar Requirements"
            }
        }



        // Creator branch: a non-zero createdBy equal to the user id shows edit and remove, sets up
        // the menu and hides the contact bar. The leads label gains a count only when leadCount is
        // above zero, for example "Leads (4)".
        if (listingDetail?.propertyDetail?.createdBy != 0 && listingDetail?.propertyDetail?.createdBy == appUtils.readUserData().userData?.userId) {
            findViewById<View>(R.id.listingEditRemove).visibility = View.VISIBLE
            showpopup(
                listingDetail.propertyDetail!!,
                findViewById<View>(R.id.listingItemHeader2).findViewById(R.id.linearActionMenu)
            )
            findViewById<View>(R.id.listingDetailBottomButton).visibility = View.GONE

            if (listingDetail.propertyDetail?.leadCount!! > 0) {
                findViewById<TextView>(R.id.listingLeadText).text =
                    "Leads (${listingDetail.propertyDetail?.leadCount})"
            }

        } else if (listingDetail?.propertyDetail?.createdBy != 0) {
            // Visitor branch: reached for any other non-zero createdBy, null included, since null
            // differs from 0. The contact bar is enabled and the shortlist icon is drawn from the
            // shortlisted flag in the response.
            findViewById<View>(R.id.listingDetailBottomButton).isEnabled = true
            showpopup(
                listingDetail?.propertyDetail!!,
                findViewById<View>(R.id.listingItemHeader2).findViewById(R.id.linearActionMenu)
            )
            if (listingDetail.propertyDetail?.shortlisted!!) {
                findViewById<View>(R.id.listingDetailBottomButton).findViewById<AppCompatImageView>(
                    R.id.shortlistIcon
                )
                    .setBackgroundResource(R.drawable.ic_shortlistedvw)
                findViewById<View>(R.id.listingDetailBottomButton).findViewById<TextView>(R.id.shortListLabel)
                    .setTextColor(resources.getColor(R.color.white))

            } else {
                findViewById<View>(R.id.listingDetailBottomButton).findViewById<AppCompatImageView>(
                    R.id.shortlistIcon
                )
                    .setBackgroundResource(R.drawable.ic_unshortlistvw)
                findViewById<View>(R.id.listingDetailBottomButton).findViewById<AppCompatImageView>(
                    R.id.shortlistIcon
                ).setColorFilter(resources.getColor(R.color.white))
                findViewById<View>(R.id.listingDetailBottomButton).findViewById<TextView>(R.id.shortListLabel)
                    .setTextColor(resources.getColor(R.color.white))
            }

            // Each tap registers the shortlist observer, logs an event and asks for the opposite
            // of the shortlisted value held in listingDetail at the moment of the tap.
            findViewById<View>(R.id.listingDetailBottomButton).findViewById<LinearLayout>(R.id.shortListBtn)
                .setOnClickListener {
                    listenToShortListVariable()
                    if (listingDetail.propertyDetail?.shortlisted!!) {
                        addPayLoadListing(listingDetail.propertyDetail!!, "LISTING_DETAIL_UNSHORTLIST")
                        viewModel.callShortListPropertyApi(false)

                    } else {
                        addPayLoadListing(listingDetail.propertyDetail!!, "LISTING_DETAIL_SHORTLIST")
                        viewModel.callShortListPropertyApi(true)
                    }

                }
        }
        // The approval screen overrides both branches above: it hides the contact bar, shows the
        // edit and remove strip with approve and reject, and hides share and leads. It runs after
        // them, so its visibility wins.
        if (redirectThroughScreenName == Constant.MYLISTINGAPPROVALFRAG) {
            findViewById<View>(R.id.listingDetailBottomButton).visibility = View.GONE
            findViewById<View>(R.id.listingEditRemove).show()
            findViewById<LinearLayout>(R.id.linearApprov).show()
            findViewById<LinearLayout>(R.id.linearReject).show()
            findViewById<LinearLayout>(R.id.linearShare).hide()
            findViewById<LinearLayout>(R.id.leadsBtn).hide()
        }

        // Any non-empty close status shows the banner. The word is compared in lower case, so
        // "Closed" and "CLOSED" both pick imgClosed, "rented" picks imgRent and every other value
        // picks imgSold.
        if (!listingDetail.propertyDetail?.propCloseStatus.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.rel_soldStatus).visibility = View.VISIBLE
            binding.root.findViewById<RelativeLayout>(R.id.relBanner).visibility = View.VISIBLE
            if (listingDetail?.propertyDetail?.propCloseStatus!!.lowercase() == "closed") {
                binding.root.findViewById<ImageView>(R.id.imgClosed).visibility = View.VISIBLE
            } else if (listingDetail?.propertyDetail?.propCloseStatus!!.lowercase() == "rented") {
                binding.root.findViewById<ImageView>(R.id.imgRent).visibility = View.VISIBLE
            } else {
                binding.root.findViewById<ImageView>(R.id.imgSold).visibility = View.VISIBLE
            }
        } else {
            binding.root.findViewById<RelativeLayout>(R.id.rel_soldStatus).visibility = View.GONE
        }

        // The chat button logs an event. For a userType of "cp" in any case it fills the owner's
        // name into listingShareMessage and sends only when a mobile number exists; for every
        // other type the name slot is empty and mobileNumber must be non-null.
        findViewById<View>(R.id.listingDetailBottomButton).findViewById<LinearLayout>(R.id.linearwhatsapp)
            .setOnClickListener {
                addPayLoadListing(listingDetail!!.propertyDetail!!, "LISTING_DETAIL_WHATSAPP")
                if (listingDetail.propertyDetail!!.userType != null && listingDetail.propertyDetail!!.userType!!.lowercase() == "cp") {
                    listingDetail?.let {
                        it.propertyDetail?.mobileNumber?.let {
                            sendTextOnWhatsapp(
                                this@ListingDetailsActivity,
                                it,
                                resources.getString(
                                    R.string.listingShareMessage,
                                    listingDetail?.propertyDetail?.userName,
                                    listingDetail?.propertyDetail?.propertyTitle,
                                    appUtils.readUserData().userData?.userName
                                )
                            )
                        }
                    }
                } else {
                    sendTextOnWhatsapp(
                        this@ListingDetailsActivity,
                        listingDetail?.propertyDetail?.mobileNumber!!,
                        resources.getString(
                            R.string.listingShareMessage,
                            "",
                            listingDetail?.propertyDetail?.propertyTitle,
                            appUtils.readUserData().userData?.userName
                        )
                    )
                }

            }
        findViewById<LinearLayout>(R.id.leadsBtn).setOnClickListener {
            launchCRMLeadsActivity(listingDetail!!.propertyDetail!!.propertyId)
        }

        findViewById<LinearLayout>(R.id.moreBtn).setOnClickListener {
            launchListingPreviewActivity(listingDetail!!.propertyDetail!!)
        }

        // Edit opens ActivityDubaiAddListing for a countryId of 8 and ActivityAddListing for any
        // other value, null included, passing the property id. This screen then finishes, so going
        // back from the form does not return here.
        findViewById<LinearLayout>(R.id.linearEdit).setOnClickListener {
            val countryId = appUtils.readUserData().userData?.countryId
            if(!(countryId != null && countryId == 8))
                startActivity(Intent(this, ActivityAddListing::class.java).apply {
                    putExtra(
                        Constant.ATTR_PROPERTY_ID,
                        (viewModel.prefilledListingDetails!!.propertyId)
                    )
                })
            else{
                startActivity(Intent(this, ActivityDubaiAddListing::class.java).apply {
                    putExtra(
                        Constant.ATTR_PROPERTY_ID,
                        (viewModel.prefilledListingDetails!!.propertyId)
                    )
                })
            }
            finish()
        }


        // The shortlist count shows only to the creator and only when it is not 0; a null count
        // also passes the check. Tapping it opens the shortlisted-by dialog.
        if (listingDetail?.propertyDetail?.noOfShortList == null || listingDetail?.propertyDetail?.noOfShortList != 0) {
            if (listingDetail?.propertyDetail?.createdBy == appUtils.readUserData().userData?.userId) {
                findViewById<LinearLayout>(R.id.shortlistContainer).visibility = View.VISIBLE
                findViewById<TextView>(R.id.shortlistCount).text =
                    listingDetail?.propertyDetail?.noOfShortList.toString()

                findViewById<LinearLayout>(R.id.shortlistContainer).setOnClickListener {
                    showShortlistDialog(listingDetail?.propertyDetail)
                }
            }
        }

        // The map button opens LocationPicker with the listing's coordinates, an address from
        // getAddress, the stored country code and request code 901.
        findViewById<LinearLayout>(R.id.map).setOnClickListener {
            val address = getAddress(listingDetail!!.propertyDetail!!)
            val countryAbbr = getCountryAbbrv()
            val mapsIntent = Intent(
                this@ListingDetailsActivity, LocationPicker::class.java
            )
            mapsIntent.putExtra("countryAbbr", countryAbbr)
            mapsIntent.putExtra("lat", listingDetail!!.propertyDetail!!.latitude)
            mapsIntent.putExtra(
                "workLocationAddress", address
            )
            mapsIntent.putExtra("long", listingDetail!!.propertyDetail!!.longitude)
            mapsIntent.putExtra("redirectThroughAgentProfile", false)
            mapsIntent.putExtra("toolbarTitleText", "Listing Location")
            startActivityForResult(mapsIntent, 901)
        }


        findViewById<LinearLayout>(R.id.linearRemove).setOnClickListener(RemoveClickListener(this,listingDetail))

        // Share captures shareableArea from the bound root; the contact bar's shareButton further
        // down does the same.
        findViewById<LinearLayout>(R.id.linearShare).setOnClickListener {
            addPayLoadListing(listingDetail!!.propertyDetail!!, "LISTING_DETAIL_SHARE")
            binding.root.findViewById<LinearLayout>(R.id.shareableArea)
                .let { it1 ->
                    shareListingImage(it1, listingDetail?.propertyDetail)
                }
        }
        // Each synthetic attribute is inserted at index 0, so the last one added ends up first.
        // The rows read Maintenance Price, Area, Listing Type, Property Type, Building Type, City,
        // Locality, and then the attributes from the response. The list is changed in place, so a
        // row already there from an earlier run on the same response (replayed after the screen is
        // recreated) is not added again.
        if (!listingDetail?.propertyDetail?.locality.isNullOrBlank()) {
            val attribut = ListListingResponse.MyProperty.Attribut()
            attribut.name = "Locality"
            attribut.attributeValue =
                listingDetail.propertyDetail?.locality
            listingDetail.propertyDetail?.attributList?.let { if (attribut !in it) it.add(0, attribut) }
        }
        if (!listingDetail?.propertyDetail?.cityName.isNullOrBlank()) {
            val attribut = ListListingResponse.MyProperty.Attribut()
            attribut.name = "City"
            attribut.attributeValue =
                listingDetail.propertyDetail?.cityName
            listingDetail.propertyDetail?.attributList?.let { if (attribut !in it) it.add(0, attribut) }
        }
        if (!listingDetail?.propertyDetail?.buildingTypeName.isNullOrBlank()) {
            val attribut = ListListingResponse.MyProperty.Attribut()
            attribut.name = "Building Type"
            attribut.attributeValue =
                listingDetail.propertyDetail?.buildingTypeName
            listingDetail.propertyDetail?.attributList?.let { if (attribut !in it) it.add(0, attribut) }
        }
        if (!listingDetail?.propertyDetail?.propertyType.isNullOrBlank()) {
            val attribut = ListListingResponse.MyProperty.Attribut()
            attribut.name = "Property Type"
            attribut.attributeValue =
                listingDetail.propertyDetail?.propertyType
            listingDetail.propertyDetail?.attributList?.let { if (attribut !in it) it.add(0, attribut) }
        }
        if (!listingDetail?.propertyDetail?.listingType.isNullOrBlank()) {
            val attribut = ListListingResponse.MyProperty.Attribut()
            attribut.name = "Listing Type"
            attribut.attributeValue =
                listingDetail.propertyDetail?.listingType
            listingDetail.propertyDetail?.attributList?.let { if (attribut !in it) it.add(0, attribut) }

        }
        // Area joins availArea and areaUOMName with a space and trims, so "1200" and "sqft" give
        // "1200 sqft" and a missing unit gives "1200". An area of "0" is left out.
        if (!listingDetail?.propertyDetail?.availArea.isNullOrBlank() && listingDetail?.propertyDetail?.availArea != "0") {
            val attribut = ListListingResponse.MyProperty.Attribut()
            attribut.name = "Area"
            attribut.attributeValue =
                "${listingDetail.propertyDetail?.availArea} ${listingDetail.propertyDetail?.areaUOMName ?: ""}".trim()
            listingDetail.propertyDetail?.attributList?.let { if (attribut !in it) it.add(0, attribut) }
        }
        // Maintenance is added only when present and nonzero. It is always formatted with "inr",
        // whatever the listing's currency, followed by how often it is paid.
        if (listingDetail?.propertyDetail?.propertymaintenance != null && listingDetail.propertyDetail?.propertymaintenance?.amount != 0.0) {
            val attribut = ListListingResponse.MyProperty.Attribut()
            attribut.name = "Maintenance Price"
            attribut.attributeValue =
                BindDataUtils.getFormattedPrice(
                    listingDetail.propertyDetail?.propertymaintenance?.amount.toString(),
                    "inr"
                ) + (AddListingFormActivity.MAINTENANCE_TYPES.find { it.id == listingDetail.propertyDetail?.propertymaintenance?.type }?.let { " ${it.name}" } ?: "")
            listingDetail.propertyDetail?.attributList?.let { if (attribut !in it) it.add(0, attribut) }
        }
        // An empty attribute list hides the features block; the row loop below then adds nothing.
        if (listingDetail?.propertyDetail?.attributList.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.listingDetailFeaturesContainer).visibility = View.GONE
        }
        // This needs master data with a documentList in its first spLocations entry; when either
        // is missing the !! throws and the rest of setupView does not run.
        documentMasterList = masterObj?.spLocations?.get(0)?.documentList?.map { details ->
            KeyValueModel(details.name!!, details.id)
        }!!


        // Each document with a non-blank path becomes a tile labelled with the master name whose
        // id matches its documentId; the ids must be present and a match must exist, because of
        // the !! calls. The flex box is cleared first so a second render does not duplicate tiles.
        if (!listingDetail?.propertyDetail?.docList.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.verificationDocCardLayout).show()
            findViewById<FlexboxLayout>(R.id.verificationDocFlexBox).removeAllViews()
            listingDetail?.propertyDetail?.docList?.forEach { docs ->
                if (!docs.docPath.isNullOrBlank()) {
                    addImageToContainer(
                        AddListingRequest.NewDocsInfo(
                            docs.documentId!!,
                            docs.id!!,
                            docs.docPath!!,
                            documentMasterList.find { it.id == docs.documentId }?.name!!
                        )
                    )
                }
            }
        } else {
            findViewById<LinearLayout>(R.id.verificationDocCardLayout).hide()
        }

        // Rows are rebuilt from scratch on every render.
        findViewById<LinearLayout>(R.id.listingDetailFeaturesContainer).removeAllViews()
        listingDetail?.propertyDetail?.attributList?.forEachIndexed { index, attribut ->
            val binding = DataBindingUtil.inflate<ListingAttributeLayoutBinding>(
                layoutInflater, R.layout.listing_attribute_layout,
                findViewById<LinearLayout>(R.id.listingDetailFeaturesContainer), false

            )

            // Attribute 18 holds a comma separated list; add a space after each comma that lacks one
            if (attribut?.attributeId == 18)
                // For example, "Lift,Parking" becomes "Lift, Parking", and stays so when run again.
                attribut.attributeValue = attribut.attributeValue?.replace(Regex(",(?! )"), ", ")

            // Names are trimmed in place, so the response object keeps the trimmed name
            // afterwards.
            attribut?.name = attribut?.name?.trim()


            binding.data = attribut
            // Every row but the last shows a divider: with three rows, indexes 0 and 1 get a line
            // and index 2 does not.
            binding.setShowLine(!(listingDetail?.propertyDetail?.attributList != null && index == listingDetail.propertyDetail?.attributList!!.size - 1))
            // Rows alternate background: even indexes get white_fd and odd ones white, so row 0 is
            // white_fd and row 1 white.
            if (index % 2 == 0) {
                binding.root.findViewById<ConstraintLayout>(R.id.listingAttrContainer)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.white_fd
                        )
                    )
            } else {
                binding.root.findViewById<ConstraintLayout>(R.id.listingAttrContainer)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.white
                        )
                    )
            }

            findViewById<LinearLayout>(R.id.listingDetailFeaturesContainer).addView(
                binding.root
            )
        }

        // Empty amenity or furnishing lists hide their cards.
        if (listingDetail.propertyDetail?.amenityList.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.amenityCardLayout).visibility = View.GONE
        }
        if (listingDetail.propertyDetail?.furnishingDetails.isNullOrEmpty()) {
           findViewById<LinearLayout>(R.id.furnishingDetailsCardLayout).hide()
        }

        // Each amenity becomes one bound chip in the flex box, which is cleared first so a second
        // render does not duplicate chips.
        findViewById<FlexboxLayout>(R.id.amenitiesFlexBox).removeAllViews()
        listingDetail.propertyDetail?.amenityList?.forEach { amenity ->
            val binding = DataBindingUtil.inflate<ItemAmenityBinding>(
                layoutInflater, R.layout.item_amenity,
                findViewById<FlexboxLayout>(R.id.amenitiesFlexBox), false
            )
            binding.amenity = amenity
            findViewById<FlexboxLayout>(R.id.amenitiesFlexBox).addView(binding.root)
        }
        if (!listingDetail.propertyDetail?.furnishingDetails.isNullOrEmpty()) {
            // Each furnishing item gets its picture path from the master furniture entry whose
            // name equals furnishDetailName exactly, case included, or an empty path when none
            // matches or master data is missing.
            listingDetail.propertyDetail?.furnishingDetails?.forEach { item ->
                item.furnishDetailPath = ""
                val furnitureDetail = masterObj?.spLocations?.get(0)?.furnitureDetails?.find {
                    it.name.equals(item.furnishDetailName)
                }
                if(furnitureDetail!=null){
                    item.furnishDetailPath = furnitureDetail.image
                }else{
                    item.furnishDetailPath = ""
                }
            }
            val furnishDetails = listingDetail.propertyDetail?.furnishingDetails
            Log.d("furnishDetails", Gson().toJson(furnishDetails))
            val adapter = furnishDetails?.let {
                FurnishDetailsItemAdapter(it)
            }
            // Three-column grid; the margin decoration is added only when none exists, so a second
            // render does not add a second margin.
            findViewById<RecyclerView>(R.id.furnishingRecyclerView).adapter = adapter
            findViewById<RecyclerView>(R.id.furnishingRecyclerView).layoutManager =
                GridLayoutManager(this, 3)
            if (findViewById<RecyclerView>(R.id.furnishingRecyclerView).itemDecorationCount == 0) findViewById<RecyclerView>(R.id.furnishingRecyclerView).addItemDecoration(
                MarginItemDecoration(
                    findViewById<RecyclerView>(R.id.furnishingRecyclerView).resources.getDimension(
                        R.dimen.dimen_12dp
                    ).toInt(), "G", 3
                )
            )


        }


        // Call logs the event, then dials only when a mobile number is present.
        findViewById<View>(R.id.listingDetailBottomButton)
            .findViewById<LinearLayout>(R.id.linearcallBtn)
            .setOnClickListener {
                addPayLoadListing(listingDetail!!.propertyDetail!!, "LISTING_DETAIL_CALL")
                listingDetail?.let {
                    it.propertyDetail?.mobileNumber?.let { mobileNo ->
                        callPhone(
                            this@ListingDetailsActivity,
                            mobileNo
                        )
                    }
                }
            }
        findViewById<View>(R.id.listingDetailBottomButton)
            .findViewById<LinearLayout>(R.id.shareButton)
            .setOnClickListener {
                addPayLoadListing(listingDetail!!.propertyDetail!!, "LISTING_DETAIL_SHARE")
                binding.root.findViewById<LinearLayout>(R.id.shareableArea)
                    .let { it1 ->
                        shareListingImage(it1, listingDetail?.propertyDetail)
                    }

            }

        // Realtor cards carry their index in the view tag, and the click reads it back to pick the
        // realtor from the same list, so the tag has to stay an Int.
        if (listingDetail.propertyDetail?.realtorList.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.areaRealtorsLayout).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.areaRealtorsLayout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.areaRealtorsContainer).removeAllViews()
            listingDetail.propertyDetail?.realtorList?.forEachIndexed { index, realtor ->
                val binding = DataBindingUtil.inflate<AreaRealtorsCardViewBinding>(
                    layoutInflater, R.layout.area_realtors_card_view,
                    findViewById<LinearLayout>(R.id.areaRealtorsContainer), false
                )

                binding.root.setOnClickListener {
                    val position = it.tag as Int
                    trackEvent(this,Constant.MATCHING_REALTOR_PROFILE_CLICKED)
                    launchAgentDetailActivity(listingDetail.propertyDetail?.realtorList!![position])
                }
                GlideApp.with(this).load(realtor?.profilePicture).placeholder(R.drawable.path)
                    .into(binding.ivRealtorImage)
                binding.tvRealtorAddress.text = realtor?.location ?: ""
                binding.tvRealtorName.text = realtor?.userName ?: ""
                binding.root.tag = index
                findViewById<LinearLayout>(R.id.areaRealtorsContainer).addView(binding.root)
            }

        }

        // Similar cards follow the same index-in-tag pattern; a tap opens another instance of this
        // screen for that listing through launchListingDetailActivity.
        if (listingDetail.propertyDetail?.similarPropertyList.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.similarListingLayout).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.similarListingLayout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.similarListingContainer).removeAllViews()
            listingDetail.propertyDetail?.similarPropertyList?.forEachIndexed { index, similarProperty ->
                val binding = DataBindingUtil.inflate<SimilarListingCardviewBinding>(
                    layoutInflater, R.layout.similar_listing_cardview,
                    findViewById<LinearLayout>(R.id.similarListingContainer), false
                )


                binding.root.setOnClickListener {
                    trackEvent(this,Constant.SIMILAR_LISTING_CLICKED)
                    launchListingDetailActivity(listingDetail.propertyDetail?.similarPropertyList?.get(
                        it.tag as Int
                    ))
                }

                // The picture loads only when imageName is non-empty; otherwise the freshly
                // inflated image view keeps its layout default.
                if (similarProperty?.imageName.isNullOrEmpty().not()) {
                    GlideApp.with(this)
                        .load(similarProperty?.imageName)
                        .into(binding.ivSimilarListing)
                }

                binding.tvSimilarListingAddress.text = similarProperty?.propertyTitle ?: ""
                // The location line is "city, country" when a city exists, else just the country:
                // "Pune" and "India" give "Pune, India", an empty city gives "India", and an empty
                // country with a city gives "Pune, ".
                var countryCity: String? =
                    if (similarProperty?.countryName.isNullOrEmpty()) "" else similarProperty!!.countryName
                val cityName: String? =
                    if (similarProperty?.cityName.isNullOrEmpty()) "" else similarProperty!!.cityName
                if (cityName.isNullOrEmpty().not()) countryCity = "$cityName, $countryCity"
                binding.tvSimilarListingState.text = countryCity ?: ""

                // A listing counts as global when source is present and is not "connectapp" in any
                // case; a missing source is not global. The flag goes to getFormattedPrice with
                // the price fields.
                var isGlobalList = if (similarProperty?.source.isNullOrEmpty()) false
                else similarProperty?.source!!.lowercase() != "connectapp"

                getFormattedPrice(
                    binding.tvPriceRange,
                    similarProperty!!.requirementType,
                    similarProperty!!.currencyName,
                    similarProperty.totalPrice,
                    similarProperty.wantMinPrice,
                    similarProperty.wantMaxPrice,
                    similarProperty.priceDurationName,
                    isGlobalList
                )
                binding.root.tag = index
                findViewById<LinearLayout>(R.id.similarListingContainer).addView(binding.root)
            }

        }
        // The escrow card is set up only for the creator of an available listing, and the early
        // return keeps it visible; every other case falls through to the line that hides it.
        if (listingDetail?.propertyDetail?.createdBy == appUtils.readUserData().userData?.userId) {
            if (listingDetail.propertyDetail?.requirementType == Constant.AVAILABLE) {
                findViewById<View>(R.id.escrowLayout)
                    .findViewById<AppCompatTextView>(R.id.heading).text =
                    "Problems with your brokerage payments?"
                findViewById<View>(R.id.escrowLayout)
                    .findViewById<TextView>(R.id.subHeading).text =
                    "Brokerage guaranteed on deal completion through an Escrow account"
                findViewById<View>(R.id.escrowLayout)
                    .findViewById<TextView>(R.id.escrowCtaBtn).text =
                    "Help Me"
                findViewById<View>(R.id.escrowLayout).setOnClickListener {
                    trackEvent(this,Constant.ESCROW_LISTING_CLICKED)
                    val userData = appUtils.readUserData().userData
                    // escrowffrrStatus must be non-null. When true, any earlier dialog tagged
                    // "escrowDialog" is removed in the same transaction before a new full-screen
                    // one is shown on the back stack, so only one is present; when false the intro
                    // screen opens.
                    if (userData?.escrowffrrStatus!!) {

                        val fragmentManager = supportFragmentManager
                        val fragmentTransaction = fragmentManager.beginTransaction()
                        val prev = supportFragmentManager.findFragmentByTag("escrowDialog")
                        prev?.let {
                            fragmentTransaction.remove(it)
                        }
                        fragmentTransaction.addToBackStack(null)
                        EscrowAlreadyUserDialog.newInstance().apply {
                            var bundle = Bundle().apply {
                                this.putString(
                                    "userName",
                                    userData?.userName
                                )
                                this.putBoolean("notAlertDialog", true)
                                this.putBoolean(
                                    "fullScreen", true
                                )
                            }

                            arguments = bundle
                        }.show(fragmentTransaction, "escrowDialog")
                    } else {
                        val intent = Intent(this, EscrowIntroActivity::class.java)
                        navigateToNextActivity(this, intent, false)
                    }


                }
                return
            }
        }
        findViewById<View>(R.id.escrowLayout).visibility = View.GONE

    }

    // Adds one read-only document tile to the verification flex box: the icon comes from the file
    // extension, the delete button is hidden and the document info is kept in the tag. A tap opens
    // pdf, doc and docx paths in OpenFilesActivity and every other path in the image carousel
    // dialog at index 0. The endsWith checks are case-sensitive, so ".PDF" goes to the carousel.
    private fun addImageToContainer(addImageToRecycler: AddListingRequest.NewDocsInfo) {
        val binding: LayoutDocumentTileBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.layout_document_tile,
            findViewById(R.id.verificationDocFlexBox),
            false
        )
        binding.docTypeName.text = addImageToRecycler.docType

        GlideApp.with(this)
            .load(getDocumentTypeImg(addImageToRecycler.docPath ?: ""))
            .into(binding.addImage)
        binding.imgDelete.hide()
        binding.root.tag = addImageToRecycler
        binding.root.setOnClickListener {

            if ((addImageToRecycler.docPath?.endsWith(".pdf")!!)
                || (addImageToRecycler.docPath?.endsWith(".doc")!!)
                || (addImageToRecycler.docPath?.endsWith(".docx")!!)
            ) {
                val intent = Intent(this@ListingDetailsActivity, OpenFilesActivity::class.java)
                intent.putExtra("url", addImageToRecycler.docPath!!)
                startActivity(intent)
            } else {
                CustomCarouselDialog.show(
                    this@ListingDetailsActivity,
                    arrayListOf(addImageToRecycler.docPath ?: ""),
                    0
                )
            }
        }
        (findViewById(R.id.verificationDocFlexBox) as FlexboxLayout). addView(binding.root)
    }

    // Picks an icon by the first extension text found anywhere in the URL, tested in the order jpg
    // or jpeg, pdf, gif, doc or docx, png; an unmatched URL also gets the png icon. Because
    // contains is used, "a.docx" is caught by the ".doc" test, which gives the same icon.
    private fun getDocumentTypeImg(url: String): Int {
        return when {
            url.contains(".jpg") || url.contains(".jpeg") -> R.drawable.ic_jpg
            url.contains(".pdf") -> R.drawable.ic_pdf_icon
            url.contains(".gif") -> R.drawable.ic_gif_icon
            url.contains(".doc") || url.contains(".docx") -> R.drawable.ic_docx_icon
            url.contains(".png") ->  R.drawable.ic_png_icon
            else ->  R.drawable.ic_png_icon
        }
    }

    // Joins building name, locality and city with single spaces, so "Tower A", "Andheri" and
    // "Mumbai" give "Tower A Andheri Mumbai".
    private fun getAddress(propertyDetail: ListListingResponse.MyProperty?): String  {
        val stringBuilder = StringBuilder()
        stringBuilder.append("${propertyDetail?.buildingName} ")
        stringBuilder.append("${propertyDetail?.locality} ")
        stringBuilder.append("${propertyDetail?.cityName}")
        return stringBuilder.toString()
    }

    // Opens the realtor's profile with id, name and showPageNumber 1.
    private fun launchAgentDetailActivity(item: ListListingResponse.MyProperty.Realtor?) {
        val intent = Intent(this, AgentProfileActivity::class.java)
        intent.putExtra("agentId", item?.userId)
        intent.putExtra("agentName", item?.userName)
        intent.putExtra("showPageNumber", 1)
        navigateToNextActivity(this, intent, false)
    }

    // Passes only the id, as a string, so the new screen takes the id branch in onCreate and
    // parses it back to an Int. A null item opens nothing.
    private fun launchListingDetailActivity(item: ListListingResponse.MyProperty.SimilarProperty?) {
        val intent = Intent(this, ListingDetailsActivity::class.java)
        if (item != null) {
            intent.putExtra(Constant.ATTR_PROPERTY_ID, item.propertyId.toString())
            navigateToNextActivity(this, intent, false)
        }
    }

    // Opens the CRM screen with this listing's id as listingId.
    private fun launchCRMLeadsActivity(listingId: Int) {
        val intent = Intent(this, CRMHomeActivity::class.java)
        intent.putExtra("listingId", listingId)
        navigateToNextActivity(this, intent, false)
    }

    // The preview screen receives the property wrapped in AddListingResponse, as JSON under
    // listingDetails, plus flag true.
    private fun launchListingPreviewActivity(data: ListListingResponse.MyProperty?) {
        val intent = Intent(this@ListingDetailsActivity, ActivityListingPreview::class.java)

        val addListingDataResponse = AddListingResponse()
        addListingDataResponse.propertyDetail = data
        intent.putExtra("listingDetails", Gson().toJson(addListingDataResponse))
        intent.putExtra("flag", true)
        navigateToNextActivity(this, intent, true)
    }

    // Opens the shortlisted-by list in a dialog 90% of the screen wide and fills it page by page
    // from callShortListRealtorApi, starting at page 1.
    private fun showShortlistDialog(propertyDetail: ListListingResponse.MyProperty?) {
        val shortlistRealtors = viewModel.shortListRealtorResponse.value
        // The LiveData still holds the last response and replays it to the new observer below, so
        // its agent list is cleared first; otherwise the earlier dialog's names would be appended
        // again before page 1 arrives.
        shortlistRealtors?.agentList?.clear()

        val dialog = Dialog(this@ListingDetailsActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val windowWidth = (resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.setContentView(R.layout.fragment_likes_dialog)

        val sharesAdapter: ShortListRealtorAdapter
        val earningHisList: MutableList<ShortListRealtorsResponse.Agent?> =
            ArrayList()

        val likeProgress: ProgressBar = dialog.findViewById(R.id.likesProgress)
        val sharesCountDialogTV: TextView = dialog.findViewById(R.id.likesCountDialog)

        val likeImg = dialog.findViewById(com.facebook.R.id.icon) as ImageView
        likeImg.setImageDrawable(resources.getDrawable(R.drawable.shortlist_realtors))
        val txtTitle = dialog.findViewById(R.id.txtTitle) as TextView
        txtTitle.text = "Shortlisted By"
        sharesAdapter = ShortListRealtorAdapter(
            earningHisList,
            viewModel,
            appUtils.readUserData().userData!!.userId!!,
            this
        )
        sharesRecView =
            dialog.findViewById<View>(R.id.likedUsersRecView) as RecyclerView

        val layoutManager = LinearLayoutManager(this@ListingDetailsActivity)
        sharesRecView!!.layoutManager = layoutManager
        sharesRecView!!.adapter = sharesAdapter

        val window = dialog.window
        window?.setLayout(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog.setCancelable(true)
        dialog.show()

        // The scroll listener needs sharesRecView, assigned above; later pages are fetched only up
        // to maxPage.
        setLoadMoreListener(layoutManager, propertyDetail?.propertyId)
        viewModel.callShortListRealtorApi(propertyDetail?.propertyId, 1)

        viewModel.shortListRealtorResponse.observe(
            this,
            Observer<ShortListRealtorsResponse> { res ->
                if (res.status == 1) {
                    // Each successful page sets maxPage, appends its agents and updates the total;
                    // a status other than 1 changes nothing.
                    maxPage = res.maxPageNo
                    res.agentList?.let {
                        sharesAdapter.mlikesList.addAll(it)
                        sharesCountDialogTV.text = res.totalNo?.toString()
                    }
                    sharesAdapter.notifyDataSetChanged()
                }
            }
        )

        viewModel.shortlistRealtorLoadingState.observe(this, Observer { isLoading ->
            likeProgress.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        })

        // Closing the dialog removes every observer this activity holds on the response, so the
        // next dialog starts with only its own and no page is appended to an adapter that is gone.
        dialog.setOnDismissListener {
            if (viewModel.shortListRealtorResponse.hasObservers()){
                viewModel.shortListRealtorResponse.removeObservers(this)
            }
        }
    }

    // Reads the stored country JSON and returns its a2Code, or an empty string when nothing is
    // stored or the code is null.
    private fun getCountryAbbrv(): String {
        val countryDetailString = appUtils.readStringFromPref(Constant.KEY_USER_COUNTRY)
        if (countryDetailString != null) {
            return Gson().fromJson(countryDetailString, CountryCodes.Country::class.java).a2Code ?: ""

        }
        return ""
    }

    // A delete response with status 1 shows a toast, returns RESULT_OK and finishes; any other
    // status is ignored and the screen stays.
    internal fun listenTodeleteResponse() {
        viewModel.deleteListingResponse.observe(this, Observer {
            if (it.status == 1) {
                appUtils.showToastLong("Listing deleted successfully")
                val intent = Intent()
                setResult(RESULT_OK, intent)
                finish()
            }
        })
    }

    // Two view models drive one progress bar, so whichever emits last decides whether it shows.
    private fun listenToProgressVariable() {
        viewModel.showProgressBar.observe(this, Observer<Boolean> {
            if (it) {
                findViewById<ProgressBar>(R.id.listingDetailProgressBar).visibility = View.VISIBLE
            } else {
                findViewById<ProgressBar>(R.id.listingDetailProgressBar).visibility = View.GONE
            }
        })

        myListingFragViewModel.showProgressBar.observe(this, Observer<Boolean> {
            if (it) {
                findViewById<ProgressBar>(R.id.listingDetailProgressBar).visibility = View.VISIBLE
            } else {
                findViewById<ProgressBar>(R.id.listingDetailProgressBar).visibility = View.GONE
            }
        })
    }


    // On each shortlist result the application-level lists are refreshed with the view model's
    // shortListCount when the application object is present, and the icon is redrawn: true shows
    // the shortlisted icon, false the unshortlisted icon with a white tint.
    private fun listenToShortListVariable() {
        viewModel.shortListingDetailResponse.observe(this@ListingDetailsActivity, object : Observer<Boolean> {
            override fun onChanged(shortListingDetailResponse: Boolean) {
                if (applicationObj != null) {
                    applicationObj!!.refreshAllListMyListShortlist(true, viewModel.shortListCount)
                }
                if (shortListingDetailResponse) {
                    findViewById<View>(R.id.listingDetailBottomButton).findViewById<AppCompatImageView>(R.id.shortlistIcon).setBackgroundResource(R.drawable.ic_shortlistedvw)
                    findViewById<View>(R.id.listingDetailBottomButton).findViewById<TextView>(R.id.shortListLabel).setTextColor(resources.getColor(R.color.white))
                } else {
                    findViewById<View>(R.id.listingDetailBottomButton).findViewById<AppCompatImageView>(R.id.shortlistIcon).setBackgroundResource(R.drawable.ic_unshortlistvw)
                    findViewById<View>(R.id.listingDetailBottomButton).findViewById<AppCompatImageView>(R.id.shortlistIcon).setColorFilter(resources.getColor(R.color.white))
                    findViewById<View>(R.id.listingDetailBottomButton).findViewById<TextView>(R.id.shortListLabel).setTextColor(resources.getColor(R.color.white))
                }
            }

        })
    }

    // Logs the report event, starts the report call, then observes its result; the observer still
    // receives it, since LiveData delivers the latest value.
    internal fun onReportClick(item: MyProperty) {
        addPayLoadListing(item, "LISTING_DETAIL_REPORT")
        viewModel.callReportPropertyApi(item.propertyId)
        listenToReportChanges()
    }

    // Status 1 thanks the user, returns RESULT_OK and finishes; otherwise a non-empty server
    // message is shown and the screen stays.
    private fun listenToReportChanges() {
        viewModel.reportPropertyExecuted.observe(this@ListingDetailsActivity, object : Observer<BaseResponse> {
            override fun onChanged(reportPropertyExecuted: BaseResponse) {
                if (reportPropertyExecuted.status?.toInt() == 1) {
                    toast(this@ListingDetailsActivity, "We have recorded your response, necessary action will be taken after checking the details.")
                    val returnIntent = Intent()
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()

                } else {
                    if (!reportPropertyExecuted.message.isNullOrEmpty()) {
                        appUtils.showToastLong(reportPropertyExecuted.message!!)
                    }

                }
            }

        })
    }

    // Inflates the listing menu and anchors it to view. The creator's menu hides items 2 to 4
    // through showPopUpItemBasedClosedStatus; anyone else sees only item 1. listingdetail_popup
    // must hold at least five items, because getItem throws for an index that does not exist.
    fun showpopup(item: MyProperty, view: View) {

        popup = PopupMenu(this@ListingDetailsActivity, view)
        popup!!.menuInflater.inflate(R.menu.listingdetail_popup, popup!!.menu)
        val popupMenu = popup!!.menu
        if (item.createdBy != null && item.createdBy == appUtils.readUserData()?.userData?.userId) {
            showPopUpItemBasedClosedStatus(popupMenu, item)


        } else {
            popupMenu.getItem(1).isVisible = true
            popupMenu.getItem(0).isVisible = false
            popupMenu.getItem(2).isVisible = false
            popupMenu.getItem(3).isVisible = false
            popupMenu.getItem(4).isVisible = false
        }

        view.setOnClickListener(ShowPopupClickListener(this, item))
    }

    // Opens the property form with REQUIREMENT_TYPE_PROPERTY, choosing ActivityDubaiAddListing for
    // countryId 8 and ActivityAddListing for any other value or null, then closes the floating
    // menu with animation.
    private inner class FloatingActionListener(val activity: ListingDetailsActivity) : View.OnClickListener {
        override fun onClick(p0: View?) {
            if (appUtils.readUserData()?.userData?.countryId != 8) {
                startActivity(Intent(activity, ActivityAddListing::class.java).putExtra("REQUIREMENT_TYPE", Constant.REQUIREMENT_TYPE_PROPERTY))
            } else {
                startActivity(Intent(activity, ActivityDubaiAddListing::class.java).putExtra("REQUIREMENT_TYPE", Constant.REQUIREMENT_TYPE_PROPERTY))
            }
            findViewById<FloatingActionMenu>(R.id.floatingDetailMenu).close(true)
        }
    }

    // Wires the three floating buttons. Create post opens its screen and closes the menu. Add
    // requirement logs an event, opens the form with REQUIREMENT_TYPE_REQUIREMENT by the same
    // countryId rule and also finishes this screen, which the add-listing button does not.
    private fun setFloatingActionListener() {
        findViewById<FloatingActionButton>(R.id.floatingDetailAddListing).setOnClickListener(FloatingActionListener(this@ListingDetailsActivity))
        findViewById<FloatingActionButton>(R.id.floatingDetailCreatePost).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                navigateToNextActivity(this@ListingDetailsActivity, Intent(this@ListingDetailsActivity, CreatePostActivity::class.java), false)
                findViewById<FloatingActionMenu>(R.id.floatingDetailMenu).close(true)
            }

        })
        findViewById<FloatingActionButton>(R.id.floatingBtnAddReq).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                trackEvent(this@ListingDetailsActivity, "FAB_ADD_REQUIREMENT_CLICK")
                if (appUtils.readUserData()?.userData?.countryId != 8) {
                    startActivity(Intent(this@ListingDetailsActivity, ActivityAddListing::class.java).putExtra("REQUIREMENT_TYPE", Constant.REQUIREMENT_TYPE_REQUIREMENT))
                } else {
                    startActivity(Intent(this@ListingDetailsActivity, ActivityDubaiAddListing::class.java).putExtra("REQUIREMENT_TYPE", Constant.REQUIREMENT_TYPE_REQUIREMENT))
                }
                findViewById<FloatingActionMenu>(R.id.floatingDetailMenu).close(true)
                finish()
            }

        })
    }

    // Runs per close-status result: it logs the new status, stores it on item, removes itself,
    // asks the application to refresh lists by the screen the user came from and finishes.
    // ALLLISTINGFRAG sets refreshAllListShortList, MYLISTINGFRAG sets refreshOnlyShortList and
    // refreshOnlyMyList, SHORTLISTFRAG sets refreshAllListMyList, and any other screen refreshes
    // nothing.
    internal fun listenToMarkPropertyClosedStatusExecuted(item: MyProperty, status: String) {
        viewModel.markPropertyClosedStatusExecuted.observe(this@ListingDetailsActivity, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                addPayLoad(item, status)
                item.propCloseStatus = status
                // Removing the observer before finishing keeps a later value from repeating these
                // steps.
                removeClosePropObserver()
                if (applicationObj != null && redirectThroughScreenName != null) {
                    if (redirectThroughScreenName == Constant.ALLLISTINGFRAG) {
                        applicationObj?.refreshAllListShortList?.value = true
                    } else if (redirectThroughScreenName == Constant.MYLISTINGFRAG) {
                        applicationObj?.refreshOnlyShortList?.value = true
                        applicationObj?.refreshOnlyMyList?.value = true
                    } else if (redirectThroughScreenName == Constant.SHORTLISTFRAG) {
                        applicationObj?.refreshAllListMyList?.value = true
                    }
                }
                finish();
            }

        })

    }


    // Sends the close status with author name, author id and listing id under the event name
    // "ADD_LISTING_PREVIEW_SHARE". A null item sends nothing, and missing user data or ids throw
    // inside the try, so the event is dropped.
    private fun addPayLoad(item: MyProperty?, status: String) {
        val payload = PayloadBuilder()
        if (item != null) {
            try {
                payload.putAttrString("AUTHOR", appUtils.readUserData().userData!!.userName)
                payload.putAttrInt("AUTHOR_ID", appUtils.readUserData().userData!!.userId!!)
                payload.putAttrInt("LISTING_ID", item.propertyId!!)
                payload.putAttrString("CLOSE_STATUS", status)
                trackEventWithPayLoad(this@ListingDetailsActivity, "ADD_LISTING_PREVIEW_SHARE", payload)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    // Removes every observer this activity has on the close-status LiveData, not only the one that
    // called it.
    private fun removeClosePropObserver() {
        if (viewModel.markPropertyClosedStatusExecuted.hasObservers()) {
            viewModel.markPropertyClosedStatusExecuted.removeObservers(this@ListingDetailsActivity)
        }
    }

    // Hides menu items 2, 3 and 4; items 0 and 1 keep the visibility set in the menu resource.
    private fun showPopUpItemBasedClosedStatus(popupMenu: Menu?, item: MyProperty) {
        popupMenu?.getItem(2)?.isVisible = false
        popupMenu?.getItem(3)?.isVisible = false
        popupMenu?.getItem(4)?.isVisible = false
    }

    // Sends the listing event with the user id and the listing fields. userId, createdBy,
    // listingTypeId and listingType are read with !!, and a null one throws inside the try, so the
    // event is dropped and the stack trace printed.
    internal fun addPayLoadListing(item: MyProperty, eventName: String) {
        try {
            trackEventWithListingPayLoad(this@ListingDetailsActivity, eventName, appUtils.readUserData().userData!!.userId!!, item.userName, item.createdBy!!, item.listingTypeId!!, item.requirementType, item.listingType!!, item.buildingTypeName, item.propertyType, item.cityName, item.locality, item.totalPrice, item.priceDurationName, item.availArea, item.areaUOMName, item.wantMinPrice, item.wantMaxPrice, item.wantMinArea, item.wantMaxArea);

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Asks for page current_page only while it is at most maxPage: with maxPage 3, pages 2 and 3
    // are fetched and page 4 is not. layoutManager and sharesRecView must be non-null.
    private fun setLoadMoreListener(layoutManager: LinearLayoutManager?, propertyId: Int?) {
        endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager!!) {
            override fun onLoadMore(current_page: Int) {
                try {
                    if (current_page <= maxPage!!) {
                        viewModel.callShortListRealtorApi(propertyId, current_page)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            override fun scrollY(dy: Int) {

            }
        }

        sharesRecView!!.addOnScrollListener(endlessRecyclerOnScrollListener!!)

    }

    // Opens the profile unless the id is 0; a null id is passed on, cast to Serializable to pick
    // that putExtra overload.
    private fun launchAgentDetail(propertyUserId: Int?, userType: String) {
        val intent = Intent(this@ListingDetailsActivity, AgentProfileActivity::class.java)
        if (propertyUserId != 0) {
            intent.putExtra("agentId", propertyUserId as Serializable?)
            intent.putExtra("userType", userType)
            navigateToNextActivity(this@ListingDetailsActivity, intent, false)
        }
    }

    // Loads the cached master data JSON from preferences; a null or blank value leaves masterObj
    // null, and the lookups that depend on it then fail or fall back as described where they run.
    private fun getmasterData() {
        masterData = appUtils.readStringFromPref("masterData")
        if (masterData != null && !masterData!!.isBlank()) {
            val gson = Gson()
            masterObj = gson.fromJson(masterData, ListingMasterData::class.java)
        }

    }
}
