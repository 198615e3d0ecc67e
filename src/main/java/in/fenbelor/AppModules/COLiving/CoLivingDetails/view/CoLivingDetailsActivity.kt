/*
 * Shows the details of one co-living listing whose id arrives as the "oyo_id" extra, and lets the
 * user ask for a site visit. onCreate injects dependencies, gets both view models through the
 * factory, binds the layout and starts the details request. The request's callback passes the
 * response data to setUpView, which fills the header, address, gender markers, occupancy grid,
 * amenity tabs and image carousel. API errors arrive through the apiError LiveData, which ends the
 * loading state with a toast. The site-visit button opens a dialog whose date, time, submit and
 * cancel handlers are separate listener classes that receive this activity and the dialog view.
 */
package `in`.fenbelor.AppModules.COLiving.CoLivingDetails.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.GridLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.ogaclejapan.smarttablayout.SmartTabLayout
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.COLiving.CoLivingDetails.model.OyoDetailsResponse
import `in`.fenbelor.AppModules.COLiving.home.model.SiteVisitResponse
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.CoLivingDetailsViewModel
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.CoLivingHomeViewModel
import `in`.fenbelor.AppModules.Home.view.FeedDoubleTapImage
import `in`.fenbelor.AppModules.ListingDetails.AmenetiesSubFragAdapter
import `in`.fenbelor.AppModules.ListingDetails.OyoListingFullScreenImagesCarousalAdapter
import `in`.fenbelor.AppModules.ListingDetails.OyoListingImagesCarousalAdapter
import `in`.fenbelor.AppModules.LocationPicker.view.LocationPicker
import `in`.fenbelor.AppModules.Login.model.CountryCodes
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.AutoScrollViewPager
import `in`.fenbelor.Utils.CirclePageIndicator
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.databinding.ActivityCoLivingDetailsBinding
import `in`.fenbelor.databinding.OccupancyCommonLayoutBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class CoLivingDetailsActivity : AppCompatActivity() {

    /**
     * Builds both view models in onCreate, so it must be injected before they are requested.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    /**
     * Set by injection, then replaced in onCreate by the instance held by ViewModelProviders for
     * this activity, which is the one whose callback and apiError are used.
     */
    @Inject
    lateinit var viewModel: CoLivingDetailsViewModel

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Also replaced in onCreate by the provider-held instance.
     */
    @Inject
    lateinit var coLivingHomeViewModel: CoLivingHomeViewModel


    /**
     * Assigned in setUpAmenetiesLayout and used as the amenity ViewPager adapter.
     */
    lateinit var amenetiesSubFragAdapter: AmenetiesSubFragAdapter
    /**
     * Holds the last AmenitiesFragment created by setUpAmenetiesLayout.
     */
    lateinit var amenitiesFragment: AmenitiesFragment
    var myCalendar: Calendar = Calendar.getInstance()
    /**
     * Maps image id to its category name and is filled by setUpImageCaraousal. A repeated id keeps
     * the last category, and nothing here clears the map.
     */
    var categoryPositionMap: HashMap<Int, String> = HashMap()
    /**
     * Stays 0 when the intent has no extras or no "oyo_id" key, and is passed to the details
     * request as it is.
     */
    internal var oyoId: Int = 0

    /**
     * Reassigned to a fresh Bundle for each amenity, so each fragment gets its own arguments.
     */
    var bundle: Bundle? = null
    var feedDoubleTapImage: FeedDoubleTapImage? = null
    /**
     * Assigned only when the listing has at least one image.
     */
    lateinit var imagesCarousalAdapter: OyoListingImagesCarousalAdapter


    /**
     * Null until setContentView returns; every use goes through safe calls.
     */
    private var binding: ActivityCoLivingDetailsBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before anything the
        // superclass restores can reach them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            CoLivingDetailsViewModel::class.java
        )

        coLivingHomeViewModel = ViewModelProviders.of(this, viewModelFactory).get(
            CoLivingHomeViewModel::class.java
        )


        // Must come before setupToolbar and every findViewById call, because those look up views
        // in this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_co_living_details)

        setupToolbar()

        // getIntExtra falls back to 0 when the key is missing even though extras exist.
        if (intent.extras != null) {
            oyoId = intent.getIntExtra("oyo_id", 0)
        }

        val progressBar = findViewById<ProgressBar>(R.id.oyoDetailsProgress)
        progressBar.visibility = View.VISIBLE
        // The progress bar stays visible until this callback hides it and fills the view, or an
        // error hides it and is shown.
        viewModel.callOyoListingDetailsApi(oyoId) {
            findViewById<ProgressBar>(R.id.oyoDetailsProgress).visibility =
                View.GONE

            setUpView(it.data)
        }
        // Observed with this activity as lifecycle owner, so errors are delivered only while the
        // activity is active.
        viewModel.apiError.observe(this, Observer {
            findViewById<ProgressBar>(R.id.oyoDetailsProgress).visibility = View.GONE
            appUtils.showToastLong(it ?: "")
        })


        // Records the click event before opening the dialog.
        findViewById<Button>(R.id.btnSiteVisit).setOnClickListener {
            trackEvent(this@CoLivingDetailsActivity, "PG_DETAIL_VISIT_CLICK")

            showSiteVisitPopup()
        }


    }

    /**
     * Requires data to be non-null: the address parts use safe calls, but the pincode check
     * asserts non-null and everything after it uses data directly.
     */
    private fun setUpView(data: OyoDetailsResponse.Data?) {
        binding?.data = data
        val vacant = data?.vacant
        // The filling-fast banner shows only for 1 to 10 vacancies. For example, 10 shows it,
        // while 11, 0 or null hide it.
        binding?.fillingFastLayout?.visibility = if (vacant != null && vacant > 0 && vacant <= 10) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (!data?.couponCode.isNullOrBlank()) {
            binding?.couponLayout?.visibility = View.VISIBLE
            binding?.couponText?.text = getString(R.string.coupon_message, data?.couponCode)
        } else {
            binding?.couponLayout?.visibility = View.GONE
        }


        // Parts are added with leading separators and the result is trimmed. For example, code
        // "A12" and address "MG Road" give "Oyo Life A12, MG Road".
        var address = " Oyo Life"

        if (!data?.code.isNullOrBlank()) {
            address += " ${data!!.code}"
        }

        if (!data?.address.isNullOrBlank()) {
            address += ", ${data!!.address}"
        }

        // For example, city "Pune", a blank state and pincode 411001 give " Pune, 411001", shown
        // as "Pune, 411001". With a blank city but a state, the text keeps its leading comma,
        // because trim removes only whitespace.
        var cityStateAndPin = ""

        if (!data?.city.isNullOrBlank()) {
            cityStateAndPin += " ${data!!.city}"
        }

        if (!data?.state.isNullOrBlank()) {
            cityStateAndPin += ", ${data!!.state}"
        }

        // A pincode of 0 counts as absent.
        if (data!!.pincode != 0) {
            cityStateAndPin += ", ${data.pincode}"
        }

        // 1 shows only the male marker, 2 only the female marker and 3 both. Any other id leaves
        // both as the layout set them.
        when (data.genderId) {
            1 -> {
                binding?.male?.visibility = View.VISIBLE
                binding?.female?.visibility = View.GONE
            }
            2 -> {
                binding?.male?.visibility = View.GONE
                binding?.female?.visibility = View.VISIBLE
            }
            3 -> {
                binding?.male?.visibility = View.VISIBLE
                binding?.female?.visibility = View.VISIBLE
            }
        }


        binding?.title?.text = address.trim()
        binding?.location?.text = cityStateAndPin.trim()
        setUpOccupancyLayout(data.inventoryPrice)
        setUpAmenetiesLayout(data.amenity)


        setUpImageCaraousal(data.inventoryImagesCatogory)

        // Acts only when there are exactly two coordinates, read as index 0 latitude and index 1
        // longitude. Any exception raised while building or starting the intent is caught and
        // ignored.
        binding?.ivLocation?.setOnClickListener {
            try {
                if (!data.coordinate.isNullOrEmpty() && data.coordinate.size == 2) {
                    val countryAbbr = getCountryAbbrv()
                    val iLocation = Intent(
                        this@CoLivingDetailsActivity,
                        LocationPicker::class.java
                    )
                    iLocation.putExtra("countryAbbr", countryAbbr)
                    iLocation.putExtra("lat", data.coordinate[0])
                    iLocation.putExtra("workLocationAddress", data.propertyDesc)
                    iLocation.putExtra("long", data.coordinate[1])
                    iLocation.putExtra("redirectThroughAgentProfile", false)
                    iLocation.putExtra("toolbarTitleText", "Listing Location")
                    startActivityForResult(iLocation, 901)
                }
            } catch (e: Exception) {

            }

        }

    }

    /**
     * Reads the user's country, stored in preferences as JSON, parses it with Gson into
     * CountryCodes.Country and returns its a2Code. It returns an empty string when nothing is
     * stored or the code is null.
     */
    private fun getCountryAbbrv(): String {
        val country = appUtils.readStringFromPref(Constant.KEY_USER_COUNTRY)
        if (country != null) {
            val countryObj =
                Gson().fromJson<CountryCodes.Country>(country, CountryCodes.Country::class.java)
            return countryObj.a2Code ?: ""
        }

        return ""

    }

    /**
     * Flattens the categories into one image list in category order and overwrites each image's
     * name with its category name. For example, "Room" with two images and "Kitchen" with one give
     * three images, labelled Room, Room, Kitchen.
     */
    private fun setUpImageCaraousal(inventoryImagesCatogory: List<OyoDetailsResponse.Data.InventoryImagesCatogory>) {
        val images = ArrayList<OyoDetailsResponse.Data.InventoryImagesCatogory.Image>()
        for (category in inventoryImagesCatogory) {
            val catName = category.name

            for (image in category.images) {
                categoryPositionMap.put(image.id, catName)
                image.name = catName
                images.add(image)
            }
        }

        if (images.size > 0) {
            binding?.defaultImage?.visibility = View.GONE

            // Both adapters share the same list and the full-screen pager, so the small carousel
            // and the full-screen view show the same images in the same order.
            val fullScreenImageadapter = OyoListingFullScreenImagesCarousalAdapter(images, findViewById<ViewPager>(R.id.oyoImageFullScreenCarousalPager))
            findViewById<ViewPager>(R.id.oyoImageFullScreenCarousalPager).adapter = fullScreenImageadapter

            imagesCarousalAdapter =
                OyoListingImagesCarousalAdapter(images, findViewById<ViewPager>(R.id.oyoImageFullScreenCarousalPager))

            findViewById<AutoScrollViewPager>(R.id.oyoCarousalPager).adapter = imagesCarousalAdapter
            findViewById<CirclePageIndicator>(R.id.oyoCarousalIndicator).setViewPager(findViewById<AutoScrollViewPager>(R.id.oyoCarousalPager))
            findViewById<CirclePageIndicator>(R.id.oyoCarousalIndicator).setFillColor(resources.getColor(R.color.red))


            // Auto-scroll advances every 5000 ms, wraps from the last page to the first and stops
            // when the user touches it.
            findViewById<CirclePageIndicator>(R.id.oyoCarousalIndicator).setRadius(10f)
            findViewById<AutoScrollViewPager>(R.id.oyoCarousalPager).startAutoScroll()
            findViewById<AutoScrollViewPager>(R.id.oyoCarousalPager).setInterval(5000)
            findViewById<AutoScrollViewPager>(R.id.oyoCarousalPager).setCycle(true)
            findViewById<AutoScrollViewPager>(R.id.oyoCarousalPager).setStopScrollWhenTouch(true)


            findViewById<AutoScrollViewPager>(R.id.oyoCarousalPager).addOnPageChangeListener(ImageCaraousalPageChangeListener())
        } else {
            binding?.defaultImage?.visibility = View.VISIBLE
        }


    }


    /**
     * Inflates one occupancy item per price entry without attaching it, then adds it to the grid.
     * The grid is not cleared first, so calling this again appends duplicates.
     */
    private fun setUpOccupancyLayout(inventoryPrice: List<OyoDetailsResponse.Data.InventoryPrice>) {

        for (inventoryPrices in inventoryPrice) {
            val occpancyLayoutBinding: OccupancyCommonLayoutBinding =
                DataBindingUtil.inflate(
                    layoutInflater, R.layout.occupancy_common_layout,
                    findViewById<GridLayout>(R.id.occupancyLayout), false
                )

            occpancyLayoutBinding.occupancy = inventoryPrices


            // For example, price "8000" becomes the Rupees string followed by "8000/ ". A blank
            // price leaves whatever text the data binding set.
            if (!inventoryPrices.price.isNullOrBlank()) {
                occpancyLayoutBinding.occupanyPrice.text =
                    this@CoLivingDetailsActivity.resources.getString(R.string.Rupees) + inventoryPrices?.price + "/ "
            }

            findViewById<GridLayout>(R.id.occupancyLayout).addView(occpancyLayoutBinding.root)

        }


    }


    /**
     * Builds one AmenitiesFragment per amenity, passing it the amenity as JSON plus its category.
     * The tab titles are added in the same order, so tab n matches fragment n.
     */
    private fun setUpAmenetiesLayout(amenity: List<OyoDetailsResponse.Data.Amenity>) {
        try {
            amenetiesSubFragAdapter = AmenetiesSubFragAdapter(supportFragmentManager)
            val tabTitles: ArrayList<String> = ArrayList()

            for (amenity in amenity) {
                tabTitles.add(amenity.amenityCategory)
                val subFragment = AmenitiesFragment()

                val amenitiesJsonArray = Gson().toJson(amenity)


                bundle = Bundle()
                bundle?.putString("amenities", amenitiesJsonArray)
                bundle?.putString("category", amenity.amenityCategory)

                subFragment.arguments = bundle

                amenitiesFragment = subFragment
                amenetiesSubFragAdapter.addFragment(amenitiesFragment)


            }

            amenetiesSubFragAdapter.tabTitles = tabTitles

            findViewById<ViewPager>(R.id.amenetiesViewPager).adapter = amenetiesSubFragAdapter

            findViewById<SmartTabLayout>(R.id.amenitiesSlidingTabLayout).setDistributeEvenly(false)

            findViewById<SmartTabLayout>(R.id.amenitiesSlidingTabLayout).setViewPager(findViewById<ViewPager>(R.id.amenetiesViewPager))
            // Setting the limit to the page count keeps every amenity page alive instead of
            // recreating pages while the user swipes.
            findViewById<ViewPager>(R.id.amenetiesViewPager).offscreenPageLimit = amenetiesSubFragAdapter.getCount()

        } catch (e: Exception) {
            // Any failure while building the tabs is only printed, so the rest of the details
            // still show.
            e.printStackTrace()
        }

    }


    /**
     * Fills the confirmation dialog from the site-visit response: the message, the coupon code and
     * the schedule.
     */
    internal fun showThankYouPopup(it: SiteVisitResponse) {
        val layoutInflater = LayoutInflater.from(this)
        val promptsView = layoutInflater.inflate(R.layout.thank_you_dialog, null)
        val mAlertDialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(this, R.style.CustomAlertDialogWithRound)
        mAlertDialogBuilder.setView(promptsView)

        val thankYouMessage = promptsView.findViewById(R.id.thankYouMessage) as TextView
        thankYouMessage.text = it.message

        val couponMessage = promptsView.findViewById(R.id.dialogCouponText) as TextView
        couponMessage.text = getString(R.string.coupon_message, it.data.couponCode)

        // The schedule is parsed with pattern "yyyy-MM-dd hh:mm aa" and shown as
        // "dd MMM | hh:mm a", in the device's default locale.
        val spf =
            SimpleDateFormat("yyyy-MM-dd hh:mm aa", Locale.getDefault())
        var scheduleDate: Date? = null
        try {
            scheduleDate = spf.parse(it.data.schedule)
        } catch (e: ParseException) {
            e.printStackTrace()
        }


        // When parsing fails, scheduleDate stays null and the raw schedule string is shown
        // unchanged.
        val newDateString = if (scheduleDate != null) SimpleDateFormat("dd MMM | hh:mm a", Locale.getDefault()).format(scheduleDate) else it.data.schedule
        val scheduleMessage = promptsView.findViewById(R.id.dialogScheduleText) as TextView
        scheduleMessage.text = newDateString



        // The OK button is looked up on the shown dialog rather than on the inflated view; the
        // lookup is asserted non-null.
        val mAlertDialog: AlertDialog = mAlertDialogBuilder.show()

        val dialogOk = mAlertDialog.findViewById<Button>(R.id.ok)!!
        dialogOk.setOnClickListener(ThankYouPopupOkListener(mAlertDialog))

    }

    /**
     * The dialog is shown before the listeners are attached, so the submit and cancel listeners
     * can be given the live dialog.
     */
    private fun showSiteVisitPopup() {
        val context = this@CoLivingDetailsActivity
        val promptsView = LayoutInflater.from(context).inflate(R.layout.site_visit_dialog, null)

        val mAlertDialog = AlertDialog.Builder(context, R.style.CustomAlertDialogWithRound)
                .setView(promptsView)
                .show()


        promptsView.findViewById<TextInputEditText>(R.id.selectdate).setOnClickListener(SiteVisitDateClickListener(this,promptsView))
        promptsView.findViewById<TextInputEditText>(R.id.selectTimeEdit).setOnClickListener(SiteVisitTimeClickListener(this,promptsView))
        promptsView.findViewById<Button>(R.id.btnSubmit).setOnClickListener(SiteVisitSubmitListener(this,promptsView,mAlertDialog))
        promptsView.findViewById<Button>(R.id.btnCancel).setOnClickListener(SiteVisitCancelListener(mAlertDialog))


    }


    /**
     * Must run after setContentView, and the asserted supportActionBar relies on
     * setSupportActionBar having just installed this toolbar.
     */
    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.colivingToolbar))
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        findViewById<TextView>(R.id.toolbarTitle).text  = "Co-Living/PG Details"
    }

    /**
     * Makes the toolbar's up arrow behave exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
