package `in`.fenbelor.AppModules.ListingDetails.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.AddListing.model.KeyValueModel
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFragViewModel
import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.AppModules.ListingDetails.ListingImagesCarousalAdapter
import `in`.fenbelor.AppModules.ListingDetails.ListingPublishCarousal
import `in`.fenbelor.AppModules.ListingDetails.viewmodel.ListingDetailViewModel
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.show
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.EndlessRecyclerOnScrollListener
import `in`.fenbelor.databinding.ActivityListingDetailBinding
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_listing_detail.*

class ListingDetailsActivity : AppCompatActivity(), LifecycleObserver {
    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var viewModel: ListingDetailViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var homeViewModel: HomeViewModel

    /**Adapter instance**/
    lateinit var imagesCarousalAdapter: ListingImagesCarousalAdapter
    lateinit var publishCarousalAdapter: ListingPublishCarousal

    private var sharesRecView: RecyclerView? = null

    /**
     * Pagination variables
     */
    private var maxPage: Int? = 0

    /**
     * local variable
     */
    private var popup: PopupMenu? = null
    private var picture: ByteArray? = null

    // masterData Json
    private var masterData: String? = null
    private var documentMasterList: List<KeyValueModel> = emptyList()
    private var masterObj: ListingMasterData? = null

    // Twelve color resources to choose from.
    var randomColor = arrayOf(
        R.color.randomone, R.color.randomtwo,
        R.color.randomthree, R.color.randomfour,
        R.color.randomfive, R.color.randomssix,
        R.color.randomseven, R.color.randomeight,
        R.color.randomnine, R.color.randomten,
        R.color.randomeleven, R.color.randomtwelve
    )

    private var redirectThroughScreenName: String? = ""

    var linearImageCategoryList = ArrayList<View>()

    /**
     * view binding variable
     */
    lateinit var binding: ActivityListingDetailBinding
    lateinit var myListingFragViewModel: MyListingFragViewModel

    private lateinit var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener
    private var applicationObj: SQCDubaiApplication? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injection has to run before super.onCreate so the injected fields are set before
        // anything in the activity uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_listing_detail
        )

        setupToolbar()
        setFloatingActionListener()

        // This replaces the injected instance with the one held by ViewModelProviders for this
        // activity, found by the injected object's runtime class, so the same instance survives
        // configuration changes.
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

        // The add-requirement and add-listing buttons are shown only to listing managers.
        if (appUtils.isListingManager()) {
            floatingBtnAddReq.show()
            floatingDetailAddListing.show()
        } else {
            floatingBtnAddReq.hide()
            floatingDetailAddListing.hide()
        }

        getmasterData()

        //Get passed values
        val prefilledProperty =
            intent.getParcelableExtra<ListListingResponse.MyProperty?>("listingDetails")

        redirectThroughScreenName = intent.getStringExtra("redirectScreenName")

        // A parcelled listing takes precedence. The property ID extra is only read when no parcel
        // was passed.
        if (prefilledProperty != null) {
            // Set the value of property
            viewModel.prefilledListingDetails =
                intent.getParcelableExtra<ListListingResponse.MyProperty?>("listingDetails")
        } else {
            // An empty or missing ID leaves prefilledListingDetails unset. A non-numeric ID makes
            // Integer.parseInt throw NumberFormatException.
            if (intent.getStringExtra(Constant.ATTR_PROPERTY_ID)?.isNotEmpty() == true) {
                val property = ListListingResponse.MyProperty()
                property.propertyId = intent.getStringExtra(Constant.ATTR_PROPERTY_ID)
                    ?.let { Integer.parseInt(it) }!!
                viewModel.prefilledListingDetails = property
            }
        }

        // If the application is not an SQCDubaiApplication, the cast fails and applicationObj
        // stays null.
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
        // This is bound after prefilledListingDetails is chosen above, so the layout gets either
        // the parcelled listing or the ID-only stub.
        binding.prefilledData = viewModel.prefilledListingDetails
        listingItemHeader2.findViewById<LinearLayout>(R.id.linearActionMenu).visibility = View.VISIBLE
        // The bottom button starts disabled.
        listingDetailBottomButton.isEnabled = false

        viewModel.callListingDetailsApi()
        // "Sale" maps to "2" and every other listing type, null included, maps to "3". With no
        // prefilled details the ID passed is the string "null".
        viewModel.getListingViewCount(viewModel.prefilledListingDetails?.propertyId.toString(), when (viewModel.prefilledListingDetails?.listingType) {
            "Sale" -> "2"
            "Rent" -> "3"
            else -> "3"
        })
        listenToProgressVariable()
        listenToResponseFromListingDetailApi()
        initObserver()
    }
}
