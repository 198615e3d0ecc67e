/*
 * Shows the "Claim Leads" tab: a paged list of leads claimed with reward coins, a confirmation
 * dialog that redeems one, and a filter panel in a bottom sheet of the activity's layout. Paging
 * and filter state run through the activity-scoped RewardsViewModel, whose request holds the
 * applied filter. A claim runs through the activity-scoped SharedViewModel, which returns the
 * tapped position and the redeem response to this fragment. A success updates the activity's coin
 * counters and opens a full-screen claimed dialog, and a failure shows the already-redeemed
 * dialog. Applying or resetting the filter writes the request, then reloads page 1 through
 * onRefresh.
 */
package `in`.fenbelor.AppModules.Home.rewardsmodule.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.moe.pushlibrary.PayloadBuilder
import dagger.android.support.AndroidSupportInjection
import `in`.fenbelor.R
import `in`.fenbelor.AppModules.AddListing.adapters.CityAutoComplete
import `in`.fenbelor.AppModules.AddListing.adapters.CitySpinnerAdapter
import `in`.fenbelor.AppModules.AddListing.model.AttributeModel
import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse
import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse.LocationDetail
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.RewardsViewModel
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel
import `in`.fenbelor.AppModules.GamificationModule.model.GamificationResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.FilterLocationAutoCompleteAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.ListingFilterTypeAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListingFilterType
import `in`.fenbelor.AppModules.Home.rewardsmodule.adapter.MyRewardCoinsAdapter
import `in`.fenbelor.AppModules.Home.rewardsmodule.dialog.FullScreenClaimedDialog
import `in`.fenbelor.AppModules.Home.rewardsmodule.model.UserRedeemListRequest
import `in`.fenbelor.AppModules.Home.rewardsmodule.model.UserRedeemListResponse
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.showAlreadyRedeemDialog
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.CustomScrollListener
import `in`.fenbelor.Utils.EndlessRecyclerOnScrollListener
import `in`.fenbelor.Utils.FilterImplementation
import `in`.fenbelor.Utils.LoaderState
import `in`.fenbelor.Utils.LockableBottomSheetBehavior
import `in`.fenbelor.Utils.LockableNestedScrollView
import `in`.fenbelor.Utils.MarginItemDecoration
import `in`.fenbelor.Utils.Status
import `in`.fenbelor.databinding.RemovabletileBinding
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import javax.inject.Inject




private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"


/**
 * The FilterImplementation members overridden here build the filter categories, find the sheet and
 * its behaviour, and wire the close, apply and reset buttons; setUpFilter calls them in a fixed
 * order.
 */
class MyCoinsRedeemFragment @Inject constructor() : Fragment(), SwipeRefreshLayout.OnRefreshListener,
    FilterImplementation {

    /**
     * Reloads from page 1. Both the apply and reset paths of the filter end here after writing
     * viewModel.request, so every filter change is followed by a fresh page 1 request.
     */
    override fun onRefresh() {
        myRewardCoinsAdapter.clearListForRefresh()
        // The swipe stays off until the next list response in initObserver turns it back on, so
        // refreshes cannot overlap.
        requireView().findViewById<SwipeRefreshLayout>(R.id.myCoinsRedeemSwipeRefresh).isEnabled = false
        requireView().findViewById<SwipeRefreshLayout>(R.id.myCoinsRedeemSwipeRefresh).isRefreshing = true
        requireView().findViewById<RecyclerView>(R.id.myCoinsRedeemRecyclerView).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.emptymyCoinsRedeemContainer).visibility = View.GONE
        hideRecyclerViewandShowShimmer()
        // The next scroll load then asks for page 2.
        endlessRecyclerOnScrollListener?.current_page = 1
        endlessRecyclerOnScrollListener!!.reset(0, true)
        callMyCoinsApi(param1,1)

    }

    /**
     * Used by onRefresh and resetAllViews; the list reappears when initObserver receives a
     * response.
     */
    internal fun hideRecyclerViewandShowShimmer() {
        requireView().findViewById<RecyclerView>(R.id.myCoinsRedeemRecyclerView).visibility = View.GONE
        requireView().findViewById<ShimmerFrameLayout>(R.id.myCoinsRedeemShimmerConatiner).visibility = View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.myCoinsRedeemShimmerConatiner)
            .startShimmer()
    }

    @Inject
    lateinit var appUtils: AppUtils


    private var param1: String? = null
    private var param2: String? = null
    lateinit var myRewardCoinsAdapter: MyRewardCoinsAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: RewardsViewModel

    @Inject
    lateinit var sharedViewModel: SharedViewModel

    /**
     * Building type chosen through the property-type radio group; written to request.buildingType
     * on apply.
     */
    private var buildingTypeId: Int? = 0
    private var buildingId: Int? = 0
    private var buildingName: String = ""

    @Inject
    lateinit var citySpinnerAdapter: CitySpinnerAdapter
    private var cityAutoCompleteAdapter: CityAutoComplete? = null
    /**
     * City chosen in the filter sheet. 0 means none, and the location field then answers any text
     * with a toast instead of searching.
     */
    private var selectionCityId = 0
    lateinit var locationAdapter: FilterLocationAutoCompleteAdapter

    /**
     * Message code for the debounced location lookup; AUTO_COMPLETE_DELAY is the wait in
     * milliseconds after the last keystroke.
     */
    private val TRIGGER_AUTO_COMPLETE = 100
    private val AUTO_COMPLETE_DELAY: Long = 300
    /**
     * Set to false while saved localities are restored, so their text does not start a location
     * lookup; setValuesFromLastRequestToView sets it back to true.
     */
    private var textWatcherTrigger = true

    /**
     * Localities picked in the sheet, in pick order; joined into the request's ids and names on
     * apply.
     */
    private var localitise = ArrayList<LocationDetail>()
    private var attributes = ArrayList<AttributeModel>()
    private var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener? = null
    private var layoutManager: LinearLayoutManager? = null

    private var masterData: String? = null
    private var masterDataLoading = false
    /**
     * Parsed from the "masterData" preference; userspLocationObj is the entry picked from it, and
     * it feeds the city list and the property types.
     */
    private var masterObj: ListingMasterData? = null
    private var userspLocationObj: ListingMasterData.SpLocation? = null
    private lateinit var propertyTypeAdapter: TileAdapter<PropertyTypeMasters>
    private lateinit var redeemFilterTypeAdapter: ListingFilterTypeAdapter
    private lateinit var redeemFilterBottomSheet: FrameLayout
    private lateinit var redeemFilterNestedScrollView: LockableNestedScrollView
    private lateinit var bottomSheetBehavior: LockableBottomSheetBehavior<FrameLayout>
    private lateinit var customScrollListener: CustomScrollListener
    /**
     * Subscription to the adapter's click stream; disposed and replaced each time setupItemClick
     * runs.
     */
    private var subscribe: Disposable? = null
    /**
     * The last objects handled by the list and redeem observers. LiveData hands its current value
     * to each new observer, and with a retained fragment that happens for every new view.
     * Comparing by identity skips the repeat, so rows are not appended twice and the claimed
     * dialog is not reopened.
     */
    private var lastRedeemListResponse: UserRedeemListResponse? = null
    private var lastRedeemResponse: GamificationResponse? = null
    val TAG = "MyCoinsRedeemFragment"


    companion object {

        @JvmStatic
        fun newInstance(param1: String) =
            MyCoinsRedeemFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString("param1", param1)
                    }
                }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across activity recreation, so the adapter and lateinit fields
        // survive while the view is rebuilt; the isInitialized checks below depend on this.
        retainInstance = true
        // Both ViewModels are scoped to the activity, so the activity, the other tabs and this
        // fragment share them; the injected instances are replaced.
        viewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory).get(
                RewardsViewModel::class.java
            )
        sharedViewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory).get(
                SharedViewModel::class.java
            )
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        viewModel.userData = appUtils.readUserData()
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_coins_redeem, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // Needs stored user data with both id and name, or the !! throws. An adapter that survived
        // is emptied instead, because page 1 is requested again below.
        if (!::myRewardCoinsAdapter.isInitialized) {
            myRewardCoinsAdapter = MyRewardCoinsAdapter(
                sharedViewModel,
                viewModel.userData.userData?.userId!!,
                viewModel.userData.userData?.userName!!,
                appUtils.readUserData().userData
            )
        } else {
            myRewardCoinsAdapter.clearListForRefresh()
        }
        // Must run before setUpFilter, since city and property-type setup do nothing until
        // userspLocationObj has been found.
        getmasterData()
        layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.myCoinsRedeemRecyclerView)
            .setLayoutManager(layoutManager)
        // Each view creation makes a new RecyclerView, so it gets exactly one margin decoration.
        requireView().findViewById<RecyclerView>(R.id.myCoinsRedeemRecyclerView).addItemDecoration(
            MarginItemDecoration(resources.getDimension(R.dimen.dimen_10dp).toInt())
        )
        requireView().findViewById<RecyclerView>(R.id.myCoinsRedeemRecyclerView).adapter =
            myRewardCoinsAdapter

        requireView().findViewById<ShimmerFrameLayout>(R.id.myCoinsRedeemShimmerConatiner)
            .startShimmer()

        initObserver()
        callMyCoinsApi(param1, 1)
        // Starts with the shimmer shown and the list hidden; the first list response reverses
        // both.
        listenToInitLoaderState()
        listenToScrollLoadingState()
        addViewInEmptyContainer()
        setLoadMoreListener(layoutManager!!)
        requireView().findViewById<SwipeRefreshLayout>(R.id.myCoinsRedeemSwipeRefresh).setOnRefreshListener(this)
        // Must follow the adapter's creation. setUpFilter comes last because it needs the inflated
        // view and the activity's sheet.
        setupItemClick()
        listenToRedeemResponse()
        setUpFilter()

    }


    private fun setupItemClick() {
        // The adapter outlives the views, so without disposing the old subscription each view
        // recreation would add another subscriber and one tap would open several dialogs.
        subscribe?.dispose()
        subscribe = myRewardCoinsAdapter.clickEvent.subscribe(Consumer {
            // The stream emits the position of the tapped row.
            showClaimLeadConfirmationDialog(requireActivity() as Activity, it)

        })
    }

    private fun showClaimLeadConfirmationDialog(c: Activity, position: Int) {
        // Any exception while building or showing the dialog is caught and dropped, so a failure
        // shows nothing.
        try {
            val weakReference = WeakReference<Activity>(c)
            val layoutInflater = LayoutInflater.from(weakReference.get() as Context)
            var WCLayoutParams: WindowManager.LayoutParams? = null
            val dialogView: View =
                layoutInflater.inflate(R.layout.layout_claimlead_confirmation_dialog, null)
            val alertDialog: AlertDialog =
                AlertDialog.Builder(weakReference.get() as Context, R.style.CustomAlertDialogWithRound)
                    .setView(dialogView).create()
            // requestWindowFeature must come before the dialog's content is installed, which
            // happens at show(), so it comes before show.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val displayRectangle = Rect()
            val window = alertDialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Lookups through the dialog come after show(), once its content view has been
            // installed.
            if (!c.isFinishing) {
                alertDialog.show()
            }
            alertDialog.setCancelable(true)
            // Yes dismisses first and then starts the redeem call for this position; No only
            // dismisses.
            alertDialog.findViewById<AppCompatButton>(R.id.btnRedeemYes)!!.setOnClickListener {
                if (!c.isFinishing) {
                    alertDialog.dismiss()
                }
                callRedeemApi(position)
            }
            alertDialog.findViewById<AppCompatButton>(R.id.btnRedeemNo)!!
                .setOnClickListener {
                    if (!c.isFinishing) {
                        alertDialog.dismiss()
                    }
                }
            // The row at the tapped position, cast to a redeem row; the cast throws if the list
            // holds another type.
            var claimData =
                myRewardCoinsAdapter.myCoinsList[position] as UserRedeemListResponse.RedeemDetail?
            var totalAvailableCoins = viewModel.userEarnListResponse.value
            val claimLeadMessage = alertDialog.findViewById<TextView>(R.id.claimLeadMessage)!!
            val builder = SpannableStringBuilder()
            builder.append("Claim this lead for ")
            val boldPlanetSpan = StyleSpan(Typeface.BOLD)
            var start = builder.length
            // The point is shown as a whole number in bold, so a point of 50 gives "Claim this
            // lead for 50 Coins?" with 50 in bold.
            builder.append(claimData?.point?.toInt().toString())
            builder.setSpan(
                boldPlanetSpan,
                start,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(" Coins?")
            claimLeadMessage.text = SpannedString(builder)

            val totalCoinsText = alertDialog.findViewById<AppCompatTextView>(R.id.totalCoinsText)!!
            totalCoinsText.text =
                "Total Available Coins: ${totalAvailableCoins?.availablePoint}"
            window?.decorView?.getWindowVisibleDisplayFrame(displayRectangle)
            WCLayoutParams = WindowManager.LayoutParams()
            WCLayoutParams.copyFrom(alertDialog.window?.attributes as WindowManager.LayoutParams)
            // The width is 80% of the visible frame, so a 1080 px wide frame gives an 864 px
            // dialog; the other attributes are copied unchanged.
            WCLayoutParams.width = (displayRectangle.width() * 0.8f).toInt()
            alertDialog.window?.attributes = WCLayoutParams

        } catch (ex: Exception) {

        }
    }

    /**
     * The position is saved in sharedViewModel.layoutPosition because the redeem answer arrives
     * later through LiveData, and its observer needs to know which row was claimed.
     */
    private fun callRedeemApi(position: Int) {
        Log.d("claimposition", position.toString())
        if (myRewardCoinsAdapter.myCoinsList.size > 0) {
            sharedViewModel.layoutPosition = position
            val claimData =
                myRewardCoinsAdapter.myCoinsList[position] as UserRedeemListResponse.RedeemDetail?

            Log.d("claimedData", claimData.toString())
            // Sends the row's refId and point as Ints along with its refType; a null refId throws
            // here.
            sharedViewModel.redeemPoints(
                "Redeem",
                claimData?.refId?.toInt()!!,
                claimData.refType,
                claimData.point.toInt()
            )
        }
    }


    private fun listenToRedeemResponse() {
        sharedViewModel.getRedeemResponse()
            .observe(viewLifecycleOwner, object : Observer<GamificationResponse> {
                override fun onChanged(response: GamificationResponse) {
                    if (response === lastRedeemResponse) return
                    lastRedeemResponse = response
                    Log.d("redeemResponse", response.toString())
                    // Status 1 is the success branch, and any other status is handled as a
                    // failure; both branches update the counters from the response.
                    if (response?.status == 1) {
                        val position = sharedViewModel.layoutPosition
                        Log.d("layoutPosition", position.toString())


                        val coinsList = myRewardCoinsAdapter.myCoinsList

                        // Tracks the claim with RESULT "SUCCESS"; the other branch sends
                        // "FAILURE".
                        addPayLoad("SUCCESS", Constant.GAME_CLAIM_NOW_CLICKED)

                        // The counters in MyCoinsActivity are updated from here, so they reflect
                        // the redeem without a new earn request.
                        activity?.findViewById<AppCompatTextView>(R.id.claimedCoinsValue)
                            ?.setText(response.redeemPoint)
                        activity?.findViewById<TextView>(R.id.availCoinsValue)
                            ?.setText(response.availablePoint)

                        // A fragment already tagged "dialog" is removed in the same transaction,
                        // so the new claimed dialog replaces it, and back pops the whole
                        // transaction.
                        val ft: FragmentTransaction? =
                            activity?.supportFragmentManager?.beginTransaction()
                        val prev: Fragment? =
                            activity?.supportFragmentManager?.findFragmentByTag("dialog")
                        if (prev != null && ft != null) {
                            ft.remove(prev);
                        }

                        ft?.addToBackStack(null)

                        val myDialogFragment: FullScreenClaimedDialog =
                            FullScreenClaimedDialog.newInstance()

                        val args: Bundle = Bundle()
                        args.putParcelable("response", response)
                        args.putBoolean("fullScreen", true)
                        args.putBoolean("notAlertDialog", true)
                        // The claimed row is attached only when the list has rows, taken at the
                        // position saved before the call.
                        if (coinsList.size > 0) {
                            args.putParcelable("item", coinsList.get(position))
                        }

                        myDialogFragment.setArguments(args)

                        // Requires an attached activity; without one ft is null and the !! throws.
                        myDialogFragment.show(ft!!, "dialog")

                    } else {
                        addPayLoad("FAILURE", Constant.GAME_CLAIM_NOW_CLICKED)
                        Log.d(TAG, "alreadyClaimed")
                        activity?.findViewById<AppCompatTextView>(R.id.claimedCoinsValue)?.setText(response.redeemPoint)
                        activity?.findViewById<TextView>(R.id.availCoinsValue)?.setText(response.availablePoint)
                        // Shows the server's message in the already-redeemed dialog.
                        showAlreadyRedeemDialog(requireActivity() as AppCompatActivity,response.message)

                    }


                }
            })
    }

    /**
     * Only "Redeem" sends a request; other values, including null, do nothing.
     */
    private fun callMyCoinsApi(typeFor: String?, pageNo: Int) {
        when (typeFor) {
            "Redeem" -> {
                viewModel.getUserRedeemList(typeFor, pageNo)
            }
        }

    }

    private fun initObserver() {
        viewModel.userRedeemListResponse
            .observe(viewLifecycleOwner, object : Observer<UserRedeemListResponse> {
                override fun onChanged(response: UserRedeemListResponse) {
                    // Every response, even a repeated one, re-enables the swipe, shows the list,
                    // hides the empty and shimmer views, and rewrites the total.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.myCoinsRedeemSwipeRefresh).isEnabled = true
                    requireView().findViewById<RecyclerView>(R.id.myCoinsRedeemRecyclerView).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.emptymyCoinsRedeemContainer).visibility = View.GONE
                    requireView().findViewById<ShimmerFrameLayout>(R.id.myCoinsRedeemShimmerConatiner).visibility = View.GONE

                    requireView().findViewById<TextView>(R.id.totalRecords).setText(
                        SpannedString(SpannableStringBuilder().apply {
                            append("Total ")
                            val boldPlanetSpan = StyleSpan(Typeface.BOLD)
                            var start = length
                            // With totalNo 12 the header reads "Total 12 Leads Found", with 12 in
                            // bold.
                            append(response.totalNo.toString())
                            setSpan(
                                    boldPlanetSpan,
                                    start,
                                    length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            append(" Leads Found")
                        })
                    )
                    if (response !== lastRedeemListResponse) {
                        lastRedeemListResponse = response
                        // Pages are appended, so a refresh relies on clearListForRefresh having
                        // emptied the list first.
                        myRewardCoinsAdapter.appendData(response.redeemDetail)
                    }


                }
            })

        viewModel.redeemInitialEmptyState
            .observe(viewLifecycleOwner, object : Observer<Boolean> {
                override fun onChanged(b: Boolean?) {

                    // true hides the shimmer and shows the empty view; false hides the empty view;
                    // null changes nothing.
                    if (b == true) {

                        requireView().findViewById<ShimmerFrameLayout>(R.id.myCoinsRedeemShimmerConatiner).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.emptymyCoinsRedeemContainer)
                            .visibility = View.VISIBLE
                    } else if (b == false) {
                        requireView().findViewById<LinearLayout>(R.id.emptymyCoinsRedeemContainer)
                            .visibility = View.GONE

                    }
                }

            })
    }


    /**
     * Forces the loading look before the first state arrives.
     */
    private fun listenToInitLoaderState() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.myCoinsRedeemShimmerConatiner).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.myCoinsRedeemRecyclerView).visibility = View.GONE
        viewModel.redeemInitialLoadingState
            .observe(viewLifecycleOwner, object : Observer<LoaderState> {
                override fun onChanged(state: LoaderState) {
                    when (state.status) {
                        Status.LOADING -> {
                            Log.d(TAG, "Loading")
                            requireView().findViewById<ShimmerFrameLayout>(R.id.myCoinsRedeemShimmerConatiner).startShimmer()
                            // During a first-page load the shimmer takes the place of the
                            // pull-to-refresh spinner.
                            if (requireView().findViewById<SwipeRefreshLayout>(R.id.myCoinsRedeemSwipeRefresh).isRefreshing) {
                                requireView().findViewById<SwipeRefreshLayout>(R.id.myCoinsRedeemSwipeRefresh).isRefreshing = false
                            }

                            requireView().findViewById<ShimmerFrameLayout>(R.id.myCoinsRedeemShimmerConatiner).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.myCoinsRedeemRecyclerView).visibility = View.GONE

                        }
                        // Only stops the shimmer animation; hiding the shimmer and showing the
                        // list are left to the list response observer.
                        Status.LOAD_COMPLETE -> {
                            Log.d(TAG, "Loading Complete")
                            if (requireView().findViewById<SwipeRefreshLayout>(R.id.myCoinsRedeemSwipeRefresh).isRefreshing) {
                                requireView().findViewById<SwipeRefreshLayout>(R.id.myCoinsRedeemSwipeRefresh).isRefreshing = false
                            }
                            requireView().findViewById<ShimmerFrameLayout>(R.id.myCoinsRedeemShimmerConatiner).stopShimmer()
                        }

                    }

                }

            })
    }


    private fun setLoadMoreListener(mLayoutManager: LinearLayoutManager) {
        endlessRecyclerOnScrollListener = object :
            EndlessRecyclerOnScrollListener(mLayoutManager
        ) {

            override fun onLoadMore(page: Int) {
                try {
                    // Until a response exists, the !! throws and the catch prints it, so no page
                    // loads. With maxPageNo 3, pages up to 3 load and page 4 does not.
                    val response = viewModel.userRedeemListResponse.value
                    if (response?.maxPageNo!! >= page) {
                        callMyCoinsApi(param1, page)
                        // Keeps the top spinner off during scroll loads.
                        requireView().findViewById<SwipeRefreshLayout>(R.id.myCoinsRedeemSwipeRefresh).isRefreshing = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }

            override fun scrollY(dy: Int) {

            }


        }

        requireView().findViewById<RecyclerView>(R.id.myCoinsRedeemRecyclerView)
            .addOnScrollListener(endlessRecyclerOnScrollListener!!)

    }


    private fun addViewInEmptyContainer() {
        // Inflated against the empty container only for layout parameters, filled with the
        // no-reward image and message, then added; its visibility is left to initObserver and the
        // empty-state observer.
        val empty_oyo =
            layoutInflater.inflate(R.layout.empty_oyo_listing, requireView().findViewById<LinearLayout>(
                R.id.emptymyCoinsRedeemContainer), false)
        val drawable =
            VectorDrawableCompat.create(
                resources,
                R.drawable.ic_no_reward,
                requireActivity().theme
            )
        empty_oyo.findViewById<AppCompatImageView>(R.id.img)
            .setImageDrawable(drawable)

        empty_oyo.findViewById<TextView>(R.id.txtDummy1).visibility = View.GONE
        empty_oyo.findViewById<TextView>(R.id.txt_listLabel).text = "No Leads To Claim"
        empty_oyo.findViewById<TextView>(R.id.txtMessage).visibility = View.VISIBLE
        empty_oyo.findViewById<TextView>(R.id.txtMessage).text =
            "Currently there are no Leads available for Claim, Please check back later.\n\nDo Keep a check on New Lead notifications, so you can act faster than others."

        requireView().findViewById<LinearLayout>(
            R.id.emptymyCoinsRedeemContainer
        ).addView(empty_oyo)

    }


    /**
     * Sends eventName with a RESULT attribute taken from the first argument; any exception is
     * printed and not rethrown.
     */
    private fun addPayLoad(SUCCESS: String, eventName: String) {
        try {
            val builder =
                PayloadBuilder()
            builder.putAttrString("RESULT", SUCCESS)
            trackEventWithPayLoad(
                requireActivity() as AppCompatActivity,
                eventName, builder
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun listenToScrollLoadingState() {
        viewModel.redeemScrollLoadingState
            .observe(viewLifecycleOwner, object : Observer<Boolean> {
                override fun onChanged(b: Boolean?) {
                    // Bottom progress bar for later pages; a null value makes the !! throw.
                    if (b!!) {
                        requireView().findViewById<ProgressBar>(R.id.myCoinsRedeemProgressBar)
                            .visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<ProgressBar>(R.id.myCoinsRedeemProgressBar)
                            .visibility =
                            View.GONE
                    }

                }

            })


        // Centre progress bar during the redeem call, driven by the shared ViewModel.
        sharedViewModel.getShowProgress().observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(b: Boolean?) {

                requireView().findViewById<ProgressBar>(R.id.myCoinsRedeemCenterProgressBar).visibility =
                    if (b!!) View.VISIBLE else View.GONE


            }

        })

    }

    /**
     * Row direction with wrapping lets the property-type tiles flow onto new lines as needed.
     */
    private fun getLayoutManager(): FlexboxLayoutManager {

        val layoutManager: FlexboxLayoutManager =
            FlexboxLayoutManager(requireContext())
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        return layoutManager
    }

    /**
     * setUpBottomSheet must run before the calls after it, which all read redeemFilterBottomSheet
     * and bottomSheetBehavior.
     */
    private fun setUpFilter() {

        createFilterData()
        setUpBottomSheet()
        setUpBottomSheetBehaviour()
        applyClickImplementation()
        closeClickImplementation()
        resetAllViewsAndRequest()
        // locationAdapter is already set only when the filter was rendered in an earlier view of
        // this retained fragment; its responses are then observed again under the new view's
        // lifecycle.
        if (::locationAdapter.isInitialized)
            listenToLocationApiResponse()
        requireView().findViewById<LinearLayout>(R.id.linearRedeemFilter).setOnClickListener {
            trackEvent("REALTOR_FILTER_OPEN")

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // The lead-type page reuses radio buttons: radioAgentNearby reads "All",
            // radioAgentListing "Rental" and radioAgentConnection "Sale", and getLeadTypeValue
            // maps them to "", "0" and "1".
            requireActivity().findViewById<ViewFlipper>(R.id.redeemListingFilterViewFlipper).findViewById<View>(R.id.redeemFilterListingType).findViewById<TextView>(R.id.labelSort).text =
                "Please select the type of leads you are looking for"
            requireActivity().findViewById<ViewFlipper>(R.id.redeemListingFilterViewFlipper).findViewById<View>(R.id.redeemFilterListingType).findViewById<AppCompatRadioButton>(R.id.radioAgentNearby).text =
                "All"
            requireActivity().findViewById<ViewFlipper>(R.id.redeemListingFilterViewFlipper).findViewById<View>(R.id.redeemFilterListingType).findViewById<AppCompatRadioButton>(R.id.radioAgentListing).text =
                "Rental"
            requireActivity().findViewById<ViewFlipper>(R.id.redeemListingFilterViewFlipper).findViewById<View>(R.id.redeemFilterListingType).findViewById<AppCompatRadioButton>(R.id.radioAgentConnection).text =
                "Sale"

            // The flag lives in the activity-scoped ViewModel. The first open builds the adapters
            // and listeners, and later opens copy viewModel.request back into the views.
            if (!viewModel.bottomSheetRendered) {
                renderFilterType()
            } else {
                setValuesFromLastRequestToView()
            }


        }
    }

    private fun setValuesFromLastRequestToView() {
        try {
            // Saved localities are about to be put back into the view; turning the trigger off
            // keeps that from starting a location lookup.
            if (!viewModel.request.subLocalityIds.isNullOrEmpty())
                textWatcherTrigger = false
            setCityData()

            setLocalitiesOnView(
                viewModel.request.subLocalityIds,
                viewModel.request.subLocalityName
            )

            setLeadTypeValue()

            // Hides any suggestions that restoring the text may have opened.
            redeemFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).dismissDropDown()

            if (::propertyTypeAdapter.isInitialized) {
                if (!propertyTypeAdapter.list.isNullOrEmpty()) {
                    for (item in propertyTypeAdapter.list) {
                        item.selected = 0
                    }

                    // Ids are split on commas, trimmed and matched to tiles, so "3, 7" marks tiles
                    // 3 and 7, and ids without a tile are skipped. A non-numeric id throws, and
                    // the catch skips the rest of the restore.
                    if (!viewModel.request.propertyTypeId.isNullOrEmpty()) {
                        val propertyIdArray =
                            viewModel.request.propertyTypeId!!.split(",")

                        for (item in propertyIdArray.indices) {
                            val selectedProperty = propertyTypeAdapter.list
                                .filter { it.propertyTypeId == propertyIdArray[item].trim().toInt() }
                            if (selectedProperty.isNotEmpty())
                                selectedProperty.first().selected = 1
                        }
                    }
                    propertyTypeAdapter.notifyDataSetChanged()
                }
            }
            setFilterStatus()
        } catch (exception: Exception) {

        }
        // Runs after the try/catch, so the trigger is turned back on even when restoring fails.
        textWatcherTrigger = true
    }

    /**
     * Ids and names are split in parallel and paired by index: ids "4,9" with names "A,B" give (4,
     * A) and (9, B). Both must split into the same count.
     */
    private fun setLocalitiesOnView(sublocalityId: String?, subLocalityName: String?) {
        localitise.clear()
        redeemFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexSelectedLocation)
            .removeAllViews()
        if (!subLocalityName.isNullOrEmpty()) {
            val locationName = subLocalityName.split(",")
            val locationId = sublocalityId!!.split(",")

            for (i in locationId.indices) {
                addtoLocalities(LocationDetail(locationId[i].toInt(), locationName[i]))
            }
        }

    }

    /**
     * The inverse of getLeadTypeValue: "1" checks Sale, "0" checks Rental, and anything else,
     * including "" or null, checks All.
     */
    private fun setLeadTypeValue() {
        when (viewModel.request.listingType) {
            "1" -> {
                requireActivity().findViewById<ViewFlipper>(R.id.redeemListingFilterViewFlipper)
                    .findViewById<RadioGroup>(R.id.radioAgentSortGrp)
                    .findViewById<AppCompatRadioButton>(R.id.radioAgentConnection).setChecked(true)
            }
            "0" -> {
                requireActivity().findViewById<ViewFlipper>(R.id.redeemListingFilterViewFlipper)
                    .findViewById<RadioGroup>(R.id.radioAgentSortGrp)
                    .findViewById<AppCompatRadioButton>(R.id.radioAgentListing).setChecked(true)
            }
            else -> {
                requireActivity().findViewById<ViewFlipper>(R.id.redeemListingFilterViewFlipper)
                    .findViewById<RadioGroup>(R.id.radioAgentSortGrp)
                    .findViewById<AppCompatRadioButton>(R.id.radioAgentNearby).setChecked(true)
            }

        }
    }

    /**
     * Marks the sheet as rendered only after the adapters and listeners exist, so later opens
     * restore instead of rebuilding.
     */
    private fun renderFilterType() {
        initialiseAdapters()
        setViewData()
        viewModel.bottomSheetRendered = true

    }

    private fun setViewData() {
        setCityData()
        setLocationTextWatcher()
        setUpPropertyType()

    }

    /**
     * setHasStableIds is called before each adapter is attached, since RecyclerView refuses that
     * change once an adapter has registered observers.
     */
    private fun initialiseAdapters() {

        cityAutoCompleteAdapter =
            CityAutoComplete()

        redeemFilterBottomSheet.findViewById<RecyclerView>(R.id.redeemFilterContainer).layoutManager =
            GridLayoutManager(activity as Context, 1)
        // Uses the ViewModel's category list directly, so the order from createFilterData gives
        // the positions this adapter reports.
        redeemFilterTypeAdapter = ListingFilterTypeAdapter(
            viewModel.filterTypeList, this::onRedeemFilterItemClick
        )

        redeemFilterTypeAdapter.setHasStableIds(true)

        redeemFilterBottomSheet.findViewById<RecyclerView>(R.id.redeemFilterContainer).adapter =
            redeemFilterTypeAdapter


        redeemFilterBottomSheet.findViewById<RecyclerView>(R.id.filterPropertyContainer).layoutManager =
            getLayoutManager()

        redeemFilterBottomSheet.findViewById<RecyclerView>(R.id.filterPropertyContainer)
            .setNestedScrollingEnabled(true)

        redeemFilterBottomSheet.findViewById<RecyclerView>(R.id.filterPropertyContainer)
            .setHasFixedSize(true)
        // Starts empty; setPropertyAdapter swaps in the properties of the chosen building type.
        val data = ArrayList<PropertyTypeMasters>()

        propertyTypeAdapter = TileAdapter(
            data, activity as Activity
        ) { data, pos, longClick, dataType ->
            onItemClicked(data, pos, longClick, dataType)
        }

        propertyTypeAdapter.setHasStableIds(true)

        redeemFilterBottomSheet.findViewById<RecyclerView>(R.id.filterPropertyContainer).adapter =
            propertyTypeAdapter
    }

    /**
     * Only property-type tiles react, and only when renderSelection is true. selected toggles
     * between 1 and 0, the values getSelectedProperty filters on.
     */
    fun <T> onItemClicked(
        data: T,
        elementPosition: Int,
        renderSelection: Boolean,
        currentSelectionStatus: Int
    ) {
        when (data) {
            is PropertyTypeMasters -> {
                if (renderSelection) {
                    if (data.selected == 1) {
                        data.selected = 0
                        propertyTypeAdapter.notifyDataSetChanged()
                    } else {
                        data.selected = 1
                        propertyTypeAdapter.notifyDataSetChanged()
                    }

                }
            }
        }

    }

    override fun createFilterData() {
        Log.d(TAG, "createFilterData")
        // Returns early when the shared list already holds categories, so reopening the sheet or
        // recreating the view does not duplicate them.
        if (viewModel.filterTypeList.isNotEmpty()) return
        // This order fixes the positions used elsewhere: 0 Property Type, 1 Localities, 2 Lead
        // Type.
        viewModel.filterTypeList.add(ListingFilterType(
            "Property Type", resources.getDrawable(R.drawable.ic_property), false)

        )
        viewModel.filterTypeList.add(ListingFilterType(
            "Localities", resources.getDrawable(R.drawable.ic_location), false)

        )
        viewModel.filterTypeList.add(ListingFilterType(
            "Lead Type", resources.getDrawable(R.drawable.ic_lead_type), false)

        )
    }

    fun onRedeemFilterItemClick(data: ListingFilterType, elementPosition: Int) {
        redeemFilterTypeAdapter.setSelectedPosition(elementPosition)
        redeemFilterTypeAdapter.notifyDataSetChanged()
        // Each category position shows the flipper child with the same index; any other position
        // only moves the highlight.
        when (elementPosition) {
            0 -> {
                redeemFilterBottomSheet.findViewById<ViewFlipper>(R.id.redeemListingFilterViewFlipper)
                    .setDisplayedChild(0)
            }
            1 -> {
                redeemFilterBottomSheet.findViewById<ViewFlipper>(R.id.redeemListingFilterViewFlipper)
                    .setDisplayedChild(1)
            }
            2 -> {
                redeemFilterBottomSheet.findViewById<ViewFlipper>(R.id.redeemListingFilterViewFlipper)
                    .setDisplayedChild(2)
            }


        }
    }

    private fun getuserLocationAndCountryId() {
        viewModel.countryId = 100
        // Picks the first location whose locRefId equals countryId. With none, userspLocationObj
        // stays null and the city and property setup do nothing.
        masterObj?.spLocations?.let {
            val locations =
                it.filter { it.locRefId == viewModel.countryId }
            if (locations.isNotEmpty()) {
                userspLocationObj = locations.first()
            }

        }

    }

    private fun setUpPropertyType() {

        // Commercial loads the building-type master at index 1 and Residential the one at index 0.
        // buildingTypeId is first set by matching the master's refName to the button label,
        // ignoring case, and setPropertyAdapter then sets it again from the master at that index.
        redeemFilterBottomSheet.findViewById<RadioGroup>(R.id.radioGrpBuildingType).setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: RadioGroup?, p1: Int) {
                when (p1) {
                    R.id.radioCommercial -> {
                        if (userspLocationObj != null) {
                            val buildingTypeMaster =
                                userspLocationObj!!.filterbuildingTypeMasters
                                    .filter {
                                        it.refName
                                            .equals(
                                                p0?.findViewById<AppCompatRadioButton>(
                                                    R.id.radioCommercial
                                                )?.text.toString(), true
                                            )
                                    }
                            if (buildingTypeMaster.isNotEmpty())
                                buildingTypeId = buildingTypeMaster.first().refValue

                        }

                        setPropertyAdapter(1)
                    }
                    R.id.radioResidential -> {

                        if (userspLocationObj != null) {
                            val buildingTypeMaster =
                                userspLocationObj!!.filterbuildingTypeMasters
                                    .filter {
                                        it.refName
                                            .equals(
                                                p0?.findViewById<AppCompatRadioButton>(
                                                    R.id.radioResidential
                                                )?.text.toString(), true
                                            )
                                    }
                            if (buildingTypeMaster.isNotEmpty())
                                buildingTypeId = buildingTypeMaster.first().refValue
                        }

                        setPropertyAdapter(0)
                    }
                }
            }

        })

        // Checking Residential fires the listener when it was not already checked, so the tiles
        // start with residential property types.
        redeemFilterBottomSheet.findViewById<AppCompatRadioButton>(R.id.radioResidential).isChecked = true

    }

    /**
     * Selections on the old tiles are cleared before the list is replaced. The index must exist in
     * filterbuildingTypeMasters or this throws, and nothing happens without userspLocationObj.
     */
    private fun setPropertyAdapter(index: Int) {
        userspLocationObj?.let {
            val typeMaster = it.filterbuildingTypeMasters[index].propertyTypeListMasters
            buildingTypeId = it.filterbuildingTypeMasters[index].refValue
            for (item in propertyTypeAdapter.list) {
                item.selected = 0
            }
            propertyTypeAdapter.list = typeMaster
            propertyTypeAdapter.notifyDataSetChanged()
        }

    }

    private fun setLocationTextWatcher() {

        locationAdapter =
            FilterLocationAutoCompleteAdapter()
        redeemFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).setAdapter(
            locationAdapter
        )
        // Threshold 1 lets the dropdown open from one character; the lookups themselves start only
        // from four characters, in the watcher below.
        redeemFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete)
            .setThreshold(1)


        // Bound to this thread's looper. The text is checked again when the message fires, since
        // it may have been cleared during the wait.
        val handler = Handler(Handler.Callback { msg: Message ->
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                if (!redeemFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).text.isNullOrEmpty()) {
                    viewModel.callLocationApi(
                        redeemFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).text.toString(),
                        selectionCityId, true
                    )

                }

            }
            false
        })


        redeemFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete)
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Without a chosen city, any text only raises the toast and stops.
                    if (p0!!.length > 0 && selectionCityId == 0) {
                        appUtils.showToastLong("Please Select City")
                        return
                    }
                    // Each change past three characters cancels the pending lookup and reposts it
                    // 300 ms later. Typing "abcd" quickly therefore sends one lookup 300 ms after
                    // the last key. Three characters or fewer close the dropdown.
                    if (p0.length > 3 && textWatcherTrigger) {
                        handler.removeMessages(TRIGGER_AUTO_COMPLETE)
                        handler.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE,
                            AUTO_COMPLETE_DELAY
                        )
                    } else {
                        redeemFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).dismissDropDown()
                    }
                }

                override fun afterTextChanged(p0: Editable?) {

                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

            })

        redeemFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete)
            .setOnItemClickListener(object : AdapterView.OnItemClickListener {
                override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    // The field is cleared so the next locality can be typed, and the pick becomes
                    // a removable tile.
                    val item = locationAdapter.getItem(p2)
                    redeemFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete)
                        .setText("")
                    addtoLocalities(item)
                }
            })

        listenToLocationApiResponse()

    }

    private fun listenToLocationApiResponse() {
        viewModel.listingLocationResponse.observe(viewLifecycleOwner, object : Observer<ListingLocationResponse>{
            override fun onChanged(response: ListingLocationResponse?) {
                // Each response's results are added to the suggestion adapter; a null response
                // throws at the !!.
                locationAdapter.addData(response!!.locationDetail)
            }
        })

    }

    private fun addtoLocalities(locationdetailObj: LocationDetail) {

        // A location equal to one already picked is ignored, so each tile appears once.
        if (!localitise.contains(locationdetailObj)) {
            localitise.add(locationdetailObj)
            var binding = DataBindingUtil.inflate<RemovabletileBinding>(
                layoutInflater, R.layout.removabletile, requireView().findViewById<FlexboxLayout>(
                    R.id.nearbyEditLocationsContainer
                ), false
            )
            binding.selectedTile = locationdetailObj
            val root = binding.root
            // Removing a tile drops both its view and its entry, so the next apply leaves it out.
            root.findViewById<AppCompatImageView>(R.id.removeLocation)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        redeemFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexSelectedLocation)
                            .removeView(
                                binding.root
                            )
                        localitise.remove(binding.selectedTile)

                    }

                })
            redeemFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexSelectedLocation)
                .addView(binding.root)
        }
    }

    private fun setCityData() {

        // Does nothing until the master data has yielded userspLocationObj.
        userspLocationObj?.let {
            val cities = it.mastercities
            val masterCitiesList = ArrayList(cities)

            redeemFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner).setAdapter(
                        cityAutoCompleteAdapter
                    )
            cityAutoCompleteAdapter!!.addData(
                ArrayList(masterCitiesList)
            )

            redeemFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner)
                .setOnItemClickListener(object : AdapterView.OnItemClickListener {
                    override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                        // A new city clears the typed text, the picked localities, the building id
                        // and name, and old suggestions, since those belong to the previous city.
                        redeemFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete)
                            .setText("")
                        localitise.clear()
                        redeemFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexSelectedLocation)
                            .removeAllViews()
                        buildingId = 0
                        buildingName = ""


                        locationAdapter.clearData()
                        // getItem reads from the filtered list. A city id of 0, or an empty
                        // filtered list, falls back to the ViewModel's default city id and name.
                        if (cityAutoCompleteAdapter?.mDataFiltered?.isNotEmpty()!!) {
                            val citySelected = cityAutoCompleteAdapter!!.getItem(p2)
                            val cityId = citySelected?.cityid!!
                            if (cityId != 0) {
                                selectionCityId = cityId
                                redeemFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner)
                                    .setText(citySelected.cityName!!)
                            } else {
                                //--dummy city--
                                selectionCityId =
                                    viewModel.cityId
                                redeemFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner)
                                    .setText(
                                        viewModel.cityName
                                    )
                            }
                        } else {
                            selectionCityId =
                                viewModel.cityId
                            redeemFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner)
                                .setText(
                                    viewModel.cityName
                                )
                        }

                    }

                })
        }

    }

    private fun setSelectedCityBasedUserCity(mastercities: List<ListingMasterData.SpLocation.MasterCity>) {

        val masterCitiesList =
            ArrayList(mastercities)

        val cityId = viewModel.request.cityId
        if (cityId == 0)
            return
        val filteredCity =
            mastercities.filter { cityId != null && it.cityid == cityId }
        if (filteredCity.isNotEmpty() && masterCitiesList.isNotEmpty()) {

            redeemFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner)
                .setText(
                    filteredCity.first().cityName
                )
            redeemFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner)
                .dismissDropDown()
            selectionCityId = filteredCity.first().cityid
        } else {
            redeemFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner)
                .setText("")
            redeemFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner)
                .dismissDropDown()
            selectionCityId = -1
        }

    }


    /**
     * Shows the dimmed background only while the sheet is fully expanded; every other state hides
     * it.
     */
    override fun setUpBottomSheetBehaviour() {
        Log.d(TAG, "setUpBottomSheetBehaviour")
        bottomSheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    requireActivity().findViewById<LinearLayout>(R.id.redeemTransBg).visibility =
                        View.VISIBLE
                } else {
                    requireActivity().findViewById<LinearLayout>(R.id.redeemTransBg).visibility =
                        View.GONE
                }
            }


        })


    }

    override fun resetAllViewsAndRequest() {
        redeemFilterBottomSheet.findViewById<TextView>(R.id.txtRedeemReset)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Reset clears everything, closes the sheet and reloads.
                    trackEvent("REALTOR_FILTER_RESET")
                    resetAllViews()
                    bottomSheetBehavior.state =
                        BottomSheetBehavior.STATE_HIDDEN
                }

            })
    }

    private fun resetAllViews() {
        // A fresh request object drops all applied filters before the views are cleared to match.
        viewModel.request = UserRedeemListRequest()
        clearAllRequestVariables()
        setCityData()
        localitise.clear()
        redeemFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexSelectedLocation)
            .removeAllViews()
        requireActivity().findViewById<ViewFlipper>(R.id.redeemListingFilterViewFlipper)
            .findViewById<RadioGroup>(R.id.radioAgentSortGrp).clearCheck()

        // Brings the residential tiles back when the checked state changes.
        setUpPropertyType()

        if (::propertyTypeAdapter.isInitialized) {
            propertyTypeAdapter.setSelectedPosition(-1)
            propertyTypeAdapter.notifyDataSetChanged()
        }
        hideRecyclerViewandShowShimmer()
        // onRefresh reloads page 1 after the request was cleared.
        onRefresh()

    }

    /**
     * Flags the categories shown as applied: Localities when ids are set, or when a non-zero city
     * differs from viewModel.cityId, and Property Type when ids are set; Lead Type is never
     * flagged. With request.cityId 5 and viewModel.cityId 3, Localities is flagged.
     */
    private fun setFilterStatus() {
        if (::redeemFilterTypeAdapter.isInitialized) {
            if (!redeemFilterTypeAdapter.list.isNullOrEmpty()) {
                for (item in redeemFilterTypeAdapter.list!!)
                    item.appliedFilter = false
                if (!viewModel.request.subLocalityIds.isNullOrEmpty())
                    redeemFilterTypeAdapter.list!![1].appliedFilter = true
                if (viewModel.request.cityId != 0 &&
                    !(viewModel.request.cityId == viewModel.cityId)
                )
                    redeemFilterTypeAdapter.list!![1].appliedFilter = true
                if (!viewModel.request.propertyTypeId.isNullOrEmpty())
                    redeemFilterTypeAdapter.list!![0].appliedFilter = true


            }
        }
    }


    private fun clearAllRequestVariables() {
        // Zero means no city, so typing in the location field shows the city toast until a city is
        // picked.
        selectionCityId = 0
        localitise.clear()
        attributes.clear()
        buildingTypeId = 0
        buildingId = 0
        buildingName = ""

    }

    /**
     * The scroll view and listener are created once and reused on later view creations; the sheet
     * and its behaviour are looked up in the current view each time. The sheet's layout behaviour
     * must be a LockableBottomSheetBehavior, or the cast throws.
     */
    override fun setUpBottomSheet() {
        Log.d(TAG, "setUpBottomSheet")
        if (!::redeemFilterNestedScrollView.isInitialized)
            redeemFilterNestedScrollView = LockableNestedScrollView(requireContext())

        // The sheet belongs to the activity's layout and is shared with MyCoinsActivity, which
        // hides it at start and on back.
        redeemFilterBottomSheet = requireActivity().findViewById(R.id.redeemScreenFilterLayout)
        bottomSheetBehavior =
            BottomSheetBehavior.from(redeemFilterBottomSheet) as LockableBottomSheetBehavior<FrameLayout>

        if (!::customScrollListener.isInitialized)
            customScrollListener =
                CustomScrollListener(bottomSheetBehavior, redeemFilterNestedScrollView)
    }

    override fun closeClickImplementation() {
        Log.d(TAG, "closeClickImplementation")
        redeemFilterBottomSheet.findViewById<ImageView>(R.id.imgRedeemCloseFilter)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Closing hides the sheet without writing anything to viewModel.request.
                    bottomSheetBehavior.state =
                        BottomSheetBehavior.STATE_HIDDEN
                }

            })
    }

    override fun applyClickImplementation() {
        redeemFilterBottomSheet.findViewById<Button>(R.id.btnRedeemApply)
            .setOnClickListener {
                // The picked values go into viewModel.request before onRefresh reloads.
                getLocalitiesValues()
                getOtherFiltersValue()
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                onRefresh()
            }
    }

    internal fun getLocalitiesValues() {//called from the apply click listener
        // Ids and names are joined in the same order so setLocalitiesOnView can pair them later:
        // (4, A) and (9, B) give "4,9" and "A,B", and no picks give "" for both.
        viewModel.request.subLocalityIds = getLocalitiesID()
        viewModel.request.subLocalityName = getLocalitiesName()
    }

    private fun getLocalitiesID(): String {
        return localitise.joinToString(",") { it.refId.toString() }
    }

    private fun getLocalitiesName(): String {
        return localitise.joinToString(",") { it.refName }

    }

    internal fun getOtherFiltersValue() {
        // With no lead-type button checked, listingType keeps its previous value, since the
        // checked id then matches no branch.
        getLeadTypeValue()
        viewModel.request.cityId = selectionCityId
        viewModel.request.propertyTypeId = getSelectedProperty()
        viewModel.request.buildingType = buildingTypeId

    }

    private fun getLeadTypeValue() {
        when (requireActivity().findViewById<ViewFlipper>(R.id.redeemListingFilterViewFlipper)
            .findViewById<RadioGroup>(R.id.radioAgentSortGrp).checkedRadioButtonId) {
            R.id.radioAgentConnection -> {
                viewModel.request.listingType = "1"
            }
            R.id.radioAgentListing -> {
                viewModel.request.listingType = "0"
            }
            R.id.radioAgentNearby -> {
                viewModel.request.listingType = ""
            }
        }
    }

    /**
     * The ids of the selected tiles joined by commas, so tiles 3 and 7 give "3,7"; no selection or
     * no adapter gives "".
     */
    private fun getSelectedProperty(): String {
        return if (::propertyTypeAdapter.isInitialized) {
            if (!propertyTypeAdapter.list
                    .isNullOrEmpty()
            ) {
                val filteredProperty =
                    propertyTypeAdapter.list.filter { it.selected == 1 }
                if (filteredProperty.isNotEmpty())
                    filteredProperty.joinToString(",") { it.propertyTypeId.toString() }
                else
                    ""
            } else
                ""
        } else
            ""
    }


    private fun getmasterData() {
        // A blank or missing preference leaves masterObj and userspLocationObj null, and the
        // filter's city and property lists stay empty.
        masterData = appUtils.readStringFromPref("masterData")
        if (!masterData.isNullOrBlank()) {
            masterObj = Gson().fromJson(masterData, ListingMasterData::class.java)
            getuserLocationAndCountryId()
            masterDataLoading = false
        } else
            masterDataLoading = true
    }
}

/**
 * A simple [Fragment] subclass.
 * Use the [MyCoinsRedeemFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
