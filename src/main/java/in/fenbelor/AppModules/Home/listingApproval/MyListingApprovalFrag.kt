/*
 * Shows a paged list of listings awaiting approval, or collaboration listings, with
 * pull-to-refresh, a horizontal row of filter chips, a shimmer placeholder while loading, an empty
 * view and a themed no-internet view. onCreate reads the fragment arguments into fields and into
 * the fragment-scoped MyListingFragViewModel, and onViewCreated builds the adapters, starts the
 * first fetch through hitApiBasedScreen and then subscribes to the view models' LiveData.
 * Pull-to-refresh, chip taps, retry, the shared home filter index and the application-level reset
 * all end in onRefresh, which hides the list, starts the shimmer and calls refreshData. The
 * initialLoadingState observer swaps the list back in on LOAD_COMPLETE. getData chooses between
 * the collaboration endpoints and the my-listings endpoints for both the first fetch and every
 * refresh.
 */
package `in`.fenbelor.AppModules.Home.listingApproval

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.facebook.shimmer.ShimmerFrameLayout

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.R
import `in`.fenbelor.AppModules.AddListing.view.ActivityAddListing
import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFragViewModel
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.adapters.ShortlistMainFilterAdapter
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.MainFilters
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.flag
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.navigateToNextActivityForResult
import `in`.fenbelor.Base.show
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.LoaderState
import `in`.fenbelor.Utils.Status

import javax.inject.Inject

/**
 * Registered as the SwipeRefreshLayout listener in onViewCreated, so a pull gesture calls
 * onRefresh.
 */
class MyListingApprovalFrag @Inject constructor() : Fragment(),
  SwipeRefreshLayout.OnRefreshListener {

  /**
   * Injected, then replaced in onCreate by the instance ViewModelProviders scopes to this
   * fragment, which is the one every observer uses.
   */
  @Inject
  lateinit var viewModel: MyListingFragViewModel

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  @Inject
  lateinit var appUtils: AppUtils
  /**
   * "CollaborationApi" selects the collaboration fetch and refresh; any other value, including the
   * default empty string, selects the my-listings calls.
   */
  private var getData: String? = ""

  /**
   * Filled from arguments and copied into the view model; on the collaboration path they are also
   * written onto the request before the first fetch.
   */
  private var profileViewedCpId: Int? = 0
  private var viewStatus: Int? = 0

  /**
   * Replaced in onCreate by the activity-scoped instance, so its LiveData is shared with other
   * fragments of the same activity.
   */
  @Inject
  lateinit var homeViewModel: HomeViewModel
  lateinit var fragmentView: View
  lateinit var listingsAdapter: MyListingApprovalAdapter
  lateinit var commonMainFilterAdapter: ShortlistMainFilterAdapter
  /**
   * Stays false, hiding the chip row, unless the arguments carry isFilterShow.
   */
  private var isFilterShown: Boolean = false

  /**
   * Set from the hosting activity type in onCreate; passed to the list adapter and used to pick
   * the analytics event name.
   */
  var redirectionThrough: String = ""

  private var listingCountValue = 0
  /**
   * Used both as the view model's filterIndex and as the chip adapter's selected position; -1
   * unless the arguments set it.
   */
  private var filterId = -1
  private var subLocalityId: Int? = 0
  private var cityId: Int? = 0
  private var showListingCount = false

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so the injected fields are populated before any
    // lifecycle code reads them.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The instance is kept across configuration changes, so argument-derived fields such as
    // filterId and getData survive while the view is rebuilt.
    retainInstance = true
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(MyListingFragViewModel::class.java)

    homeViewModel =
      ViewModelProviders.of(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)

    lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
    // Stored before the arguments are read; onViewCreated reads it again each time the view is
    // created.
    viewModel.userData = appUtils.readUserData()
    redirectionThrough = getRedirectionThroughScreen()
    // The !! throws if no logged-in user data is stored; the id serves only as the fallback for
    // the userId argument.
    var userId = appUtils.readUserData().userData?.userId!!

    if (arguments != null) {
      // A missing userId argument falls back to the logged-in user's id read above.
      viewModel.userId = arguments?.getInt("userId", userId)
      viewModel.usertType = arguments?.getString("userType")
      viewStatus = arguments?.getInt("viewStatus", 0)
      profileViewedCpId = arguments?.getInt("profileViewedCpId", 0)
      subLocalityId = arguments?.getInt("subLocalityId", 0)
      cityId = arguments?.getInt("cityId", 0)
      getData = arguments?.getString("getData", "")
      // Each containsKey guard keeps the field's default when the key is absent, for example
      // filterId stays -1 with no ATTR_FILTER_ID.
      if(arguments?.containsKey("showListingCount")!!){
        showListingCount = arguments?.getBoolean("showListingCount",false)!!
      }
      if (arguments?.containsKey("listingCount")!!) {
        listingCountValue = arguments?.getInt("listingCount")!!
      }
      if (arguments?.containsKey(Constant.ATTR_FILTER_ID)!!) {
        filterId = arguments?.getInt(Constant.ATTR_FILTER_ID)!!
      }
      if (arguments?.containsKey("isFilterShow")!!) {
        isFilterShown = arguments?.getBoolean("isFilterShow", true)!!
      }
      // Copied only when arguments exist; without them the view model keeps whatever values it
      // already holds.
      viewModel.filterIndex = filterId
      viewModel.viewStatus = viewStatus
      viewModel.profileViewedCpId = profileViewedCpId
      viewModel.getData = getData


    }
  }

  private fun initObserver() {
    // When another screen changes the shared filter index, the chip highlight and the request are
    // brought in line with it and the list is reloaded.
    homeViewModel.filterIndex.observe(viewLifecycleOwner, Observer<Int> {
      viewModel.filterIndex = it
      commonMainFilterAdapter.setSelectedPosition(it)
      commonMainFilterAdapter.notifyDataSetChanged()
      viewModel.setRequestAccordingToIndex()
      onRefresh()

    })
  }

  /**
   * Maps the host to a label: HomeActivity gives "ListingScreen", AgentProfileActivity gives
   * "AgentScreen", any other activity gives "MyProfile".
   */
  private fun getRedirectionThroughScreen(): String {
    if (requireActivity() != null) {
      val activity = requireActivity()
      return if (activity is HomeActivity) {
        "ListingScreen"
      } else if (activity is AgentProfileActivity) {
        "AgentScreen"
      } else {
        "MyProfile"
      }
    }
    return ""
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.mylisting_fragment, container, false)
  }

  /**
   * Clears first so that recreating the view of this retained fragment does not append a second
   * set of chips. The second MainFilters argument is the refId and the third the parentID: All,
   * Active and Pending carry status values with parentID 0, while Resale and Rental have parentID
   * 1, so the click handler treats their refId as a listing type.
   */
  private fun createMainFilterList() {
    viewModel.mainFilterTypeList.clear()
    val allObj = MainFilters(
      "All",
      -1, 0, false
    )
    viewModel.mainFilterTypeList.add(allObj)
    val activeObj = MainFilters(
      "Active",
      1, 0, false
    )
    viewModel.mainFilterTypeList.add(activeObj)
    val pendingObj = MainFilters(
      "Pending",
      0, 0, false
    )
    viewModel.mainFilterTypeList.add(pendingObj)

    val resaleObj = MainFilters(
      "Resale", 1,
      1, false
    )
    viewModel.mainFilterTypeList.add(resaleObj)
    val rentalObj = MainFilters(
      "Rental",
      0, 1, false
    )
    viewModel.mainFilterTypeList.add(rentalObj)
  }

  private fun renderMainFilters() {
    val commonMainFilterList = viewModel.mainFilterTypeList
    if (!commonMainFilterList.isNullOrEmpty()) {
      // The adapter's third callback value arrives as currentSelectionStatus in the click handler.
      commonMainFilterAdapter =
        ShortlistMainFilterAdapter(commonMainFilterList) { position, commonMainfilterObj, currentSelectionUnique ->
          onCommonMainFilterItemClick(position, commonMainfilterObj, currentSelectionUnique)
        }
      commonMainFilterAdapter.setSelectedPosition(filterId)

      // Must be set before the adapter is attached, because RecyclerView rejects a stable-id
      // change once the adapter has observers.
      commonMainFilterAdapter.setHasStableIds(true)
      requireView().findViewById<RecyclerView>(R.id.myListingFilterContainer).layoutManager =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
      requireView().findViewById<RecyclerView>(R.id.myListingFilterContainer).adapter =
        commonMainFilterAdapter

    }
  }

  /**
   * Updates the highlighted chip and the request filters, then reloads through onRefresh so the
   * new filters take effect right away.
   */
  private fun onCommonMainFilterItemClick(
    position: Int,
    commonMainfilterObj: MainFilters,
    currentSelectionStatus: Int
  ) {

    // A status of 1 marks a tap on the chip that is already selected, which clears the highlight
    // with -1; any other tap highlights the tapped position.
    if (currentSelectionStatus == 1) commonMainFilterAdapter.setSelectedPosition(-1) else commonMainFilterAdapter.setSelectedPosition(
      position
    )
    Log.d("currentSelectionStatus", currentSelectionStatus.toString())
    if (currentSelectionStatus != 1) {
      // a newly tapped filter is applied to the request
      viewModel.request?.status = commonMainfilterObj.refId
      viewModel.request?.listingType = "-1"
      // A listing-type chip overrides the status and listingType set just above. For example, Rental
      // (refId 0, parentID 1) leaves status -1 and listingType "0", while Pending (refId 0,
      // parentID 0) sets status 0 and listingType "-1".
      if (commonMainfilterObj.parentID > 0) {
        viewModel.request?.status = -1
        viewModel.request?.listingType = commonMainfilterObj.refId.toString()
      }
    } else {
      // tapping the selected filter again clears it from the request
      viewModel.request?.status = -1
      viewModel.request?.listingType = "-1"
    }

    Log.d("MyListingFragment", viewModel.status.toString())
    // Redraws every chip because both the old and the new selection may have changed.
    commonMainFilterAdapter.notifyDataSetChanged()
    onRefresh()
  }

  /**
   * Drives only the bottom progress bar shown while further pages load; statuses other than
   * LOADING and LOAD_COMPLETE leave it as it is.
   */
  private fun listenToScrollLoadingState() {

    viewModel.scrollLoadingState.observe(viewLifecycleOwner, Observer<LoaderState> { state ->

      when (state.status) {
        Status.LOADING -> requireView().findViewById<ProgressBar>(R.id.progressBarBottom).visibility =
          View.VISIBLE

        Status.LOAD_COMPLETE -> requireView().findViewById<ProgressBar>(R.id.progressBarBottom).visibility =
          View.GONE

        else -> {
        }
      }
    })
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.userData = appUtils.readUserData()
    // The count badge is shown only when the arguments asked for it and displays the listingCount
    // argument, 0 if it was absent.
    if (showListingCount) {
      requireView().findViewById<ConstraintLayout>(R.id.listingCountLayout).visibility = View.VISIBLE
      requireView().findViewById<TextView>(R.id.listingCount).text = listingCountValue.toString()
    } else {
      requireView().findViewById<ConstraintLayout>(R.id.listingCountLayout).visibility = View.GONE
    }
    if (isFilterShown) {
      requireView().findViewById<View>(R.id.myListingFilterContainer).show()
    } else {
      requireView().findViewById<View>(R.id.myListingFilterContainer).hide()
    }
    // Assigned before any helper below reads fragmentView; the no-internet and loader helpers
    // would hit an uninitialized lateinit if they ran earlier.
    fragmentView = view
    // Built again on each view creation, so it always binds to the current RecyclerView and the
    // activity-scoped home view model.
    listingsAdapter = MyListingApprovalAdapter(
      requireActivity() as AppCompatActivity,
      viewModel, appUtils.readUserData().userData?.userId,
      homeViewModel, redirectThrough = redirectionThrough, userData = appUtils.readUserData().userData
    )

    val mLayoutManager = LinearLayoutManager(requireContext())
    fragmentView.findViewById<RecyclerView>(R.id.listingRecyclerView).layoutManager = mLayoutManager
    fragmentView.findViewById<RecyclerView>(R.id.listingRecyclerView).adapter = listingsAdapter
    fragmentView.findViewById<SwipeRefreshLayout>(R.id.pullToRefreshListings)
      .setOnRefreshListener(this)

    createMainFilterList()
    // Must run after createMainFilterList, which fills the list it skips when empty, and before
    // initObserver, whose observer uses the lateinit commonMainFilterAdapter and can fire once the
    // view starts if filterIndex already holds a value.
    renderMainFilters()
    initObserver()
    // The fetch starts before the listeners below are registered; LiveData hands each new observer
    // its latest value once the view is started, so the current state still reaches them.
    hitApiBasedScreen()
    listenToInitLoaderState()
    listenToResponseFromFetchListingApi()
    addViewInEmptyContainer()
    addViewInNoInternetContainer()
    listenToInitialEmptyState()
    listenToApiError()
    listenToRefreshListing()
    listenToScrollLoadingState()
    listenToProgress()
    listenToOnShortlistSuccess()
    listenToResetMyListObserver()

  }

  /**
   * A reset signalled through the application object reloads this list the same way a pull does.
   */
  private fun listenToResetMyListObserver() {
    (requireActivity().application as SQCDubaiApplication).resetOnlyMyList.observe(
      viewLifecycleOwner,
      Observer {
        onRefresh()
      })
  }

  /**
   * On the collaboration path the request's viewStatus and profileViewedCpId are written before
   * fetching, and the !! throws if the view model has no request. Otherwise status is set to -2
   * before fetchMyListings, the same value refreshData uses.
   */
  private fun hitApiBasedScreen() {
    when (getData) {

      "CollaborationApi" -> {

        viewModel.request!!.viewStatus = viewStatus
        viewModel.request!!.profileViewedCpId = profileViewedCpId
        viewModel.fetchCollaborationListings()
      }
      else -> {
        viewModel.status = -2
        viewModel.fetchMyListings()
      }


    }
  }

  private fun addViewInEmptyContainer() {
    // The container is passed only to obtain layout params; attachToRoot is false, and the view is
    // added explicitly at the end.
    val emptyLayoutView = layoutInflater.inflate(
      R.layout.empty_agentlisting,
      requireView().findViewById(R.id.emptyContainer),
      false
    )
    val txtDummy = emptyLayoutView.findViewById<TextView>(R.id.txtDummy)
    // Html.fromHtml turns the <br> into a line break, so the message shows on two lines.
    txtDummy.setText(
      Html.fromHtml(
        "Seems like at the moment there are no properties that require approval.<br>Please check back later."
      )
    )
    val img = emptyLayoutView.findViewById<AppCompatImageView>(R.id.img)
    img.setImageResource(R.drawable.ic_listing_approval)
    requireView().findViewById<LinearLayout>(R.id.emptyContainer).addView(emptyLayoutView)

  }

  private fun addViewInNoInternetContainer() {
    val noInternetView = layoutInflater.inflate(
      R.layout.layout_no_internet_dialog,
      requireView().findViewById(R.id.noInternetContainer),
      false
    )
    val cardView = noInternetView.findViewById<CardView>(R.id.cardView)
    // 0 dp converts to 0 px, giving the card square corners inside this container.
    cardView.radius = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP, 0F,
      context?.resources?.displayMetrics
    )
    noInternetView.findViewById<Button>(R.id.btnRetry).setOnClickListener {
      onRefresh()
    }
    // Reads fragmentView, so this must run after it is assigned in onViewCreated.
    fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).addView(noInternetView)
  }

  private fun listenToRefreshListing() {
    // A true value shows the shimmer and refreshes; unlike onRefresh this path does not touch the
    // pull-to-refresh indicator.
    homeViewModel.refreshMyListingApproval.observe(viewLifecycleOwner, Observer {
      if (it) {
        hideRecyclerViewandShowShimmer()
        refreshData()
      }
    })
  }


  private fun listenToOnShortlistSuccess() {
    // On a successful shortlist the new count is pushed to the application object; any exception
    // from the cast or the call is printed and swallowed, so a failure here does not crash the
    // screen.
    viewModel.OnShortlistSuccess.observe(viewLifecycleOwner, Observer {
      if (it) {

        if (requireActivity().application != null) {
          try {
            (requireActivity().application as SQCDubaiApplication).listenShortListCount = true
            (requireActivity().application as SQCDubaiApplication).refreshOnlyShortlist(
              true,
              viewModel.shortlistCount
            )
          } catch (ex: ClassCastException) {
            ex.printStackTrace()
          } catch (ex: Exception) {
            ex.printStackTrace()
          }

        }

      }
    })

  }

  private fun emptyAddListingButtonListener() {
    requireView().findViewById<LinearLayout>(R.id.emptyContainer).also {
      it.findViewById<Button>(R.id.btnEmptyAddListing).setOnClickListener {
        val isRetry =
          fragmentView.findViewById<LinearLayout>(R.id.emptyContainer)
            .findViewById<Button>(R.id.btnEmptyAddListing).text.toString() == "Retry"
        if (!isRetry) {

          if (!redirectionThrough.isNullOrEmpty() && redirectionThrough == "MyProfile") {
            trackEvent("EMPTY_ADD_LISTING_ON_PROFILE_LISTING")
          } else {
            trackEvent("EMPTY_ADD_LISTING_ON_MY_LISTING")
          }
          val intent = Intent(requireContext(), ActivityAddListing::class.java)
          intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
          navigateToNextActivityForResult(
            requireActivity() as AppCompatActivity,
            intent,
            false,
            103
          )
        } else {
          onRefresh()
        }
      }
    }
  }

  private fun listenToProgress() {
    // Toggles the central progress bar from the view model's flag.
    viewModel.showProgressBar.observe(viewLifecycleOwner, Observer {
      if (it)
        requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
      else
        requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
    })
  }

  private fun listenToInitLoaderState() {

    // The list starts hidden behind the shimmer so the first load shows placeholders;
    // LOAD_COMPLETE below reverses this.
    fragmentView.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).visibility =
      View.VISIBLE
    fragmentView.findViewById<RecyclerView>(R.id.listingRecyclerView).visibility = View.GONE

    viewModel.initialLoadingState.observe(
      viewLifecycleOwner,
      Observer<LoaderState> { state ->

        when (state.status) {
          Status.LOADING -> {
            fragmentView.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer)
              .startShimmer()

          }

          // Stops the animation before hiding the shimmer and shows the list, which the adapter
          // fills from the paged list observer.
          Status.LOAD_COMPLETE -> {
            fragmentView.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer)
              .stopShimmer()
            fragmentView.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).visibility =
              View.GONE
            fragmentView.findViewById<RecyclerView>(R.id.listingRecyclerView).visibility =
              View.VISIBLE
          }

          else -> {
          }
        }

      })

  }

  private fun listenToResponseFromFetchListingApi() {
    // The safe call means no observer is registered if the view model exposes no paged list at
    // this point.
    viewModel.myListingPropertyList?.observe(
      viewLifecycleOwner,
      Observer<PagedList<ListListingResponse.MyProperty>> {
        for (property in it!!) {
          Log.e("PAGED LIST ID", property.propertyId.toString())
        }
        Log.e("PAGED LIST SIZE", it.size.toString())
        // submitList hands each new PagedList to the adapter, which shows its pages as they load.
        listingsAdapter.submitList(it)
      })
  }

  private fun listenToInitialEmptyState() {
    // True shows the empty view and logs an analytics event; false hides both the empty view and
    // the no-internet view, so a successful reload clears an earlier offline state; any other
    // value is ignored.
    viewModel.initialEmptyState.observe(viewLifecycleOwner, Observer {
      when (it) {
        true -> {
          trackEvent("LISTING_MY_LISTINGS_EMPTY")
          requireView().findViewById<LinearLayout>(R.id.emptyContainer).visibility = View.VISIBLE
        }

        false -> {
          requireView().findViewById<LinearLayout>(R.id.emptyContainer).visibility = View.GONE
          requireView().findViewById<View>(R.id.noInternetContainer).hide()
        }

        else -> {

        }
      }
    })
  }

  private fun listenToApiError() {
    viewModel.apiError.observe(requireActivity(), Observer {
      Log.d("myListingError", it)
      // Only the no-network error changes the screen; other messages are just logged.
      if (!it.isNullOrEmpty() && it == Constant.NO_NETWORK_EXCEPTION) {
        fragmentView.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).stopShimmer()
        fragmentView.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).hide()
        fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer).show()
        val theme = context?.theme
        // flag is a package-level value imported from Base that this branch flips on each
        // no-network error, so successive errors alternate styles: with flag 1 the blue style is
        // applied and flag becomes 0, and the next error applies the white style and sets it back
        // to 1.
        if (flag == 1) {
          val drawable = VectorDrawableCompat.create(
            requireActivity().resources!!,
            R.drawable.ic_no_internet_blue,
            theme
          )
          fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer)
            .findViewById<CardView>(R.id.cardView)
            .background.setTint(
              requireActivity().resources.getColor(R.color.dark_blue)
            )
          fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer)
            .findViewById<AppCompatImageView>(R.id.ratingHeader)
            .background = drawable

          fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer)
            .findViewById<AppCompatTextView>(R.id.neverAskButton)
            .setTextColor(
              requireActivity().resources.getColor(R.color.light_blue)
            )

          fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer)
            .findViewById<Button>(R.id.btnRetry).backgroundTintList =
            ColorStateList.valueOf(
              requireActivity().resources.getColor(
                R.color.white
              )
            )

          fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer)
            .findViewById<Button>(R.id.btnRetry).setTextColor(
              requireActivity().resources.getColor(
                R.color.grey_dark
              )
            )

          fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer)
            .findViewById<AppCompatTextView>(R.id.noInternetHeading)
            .setTextColor(
              requireActivity().resources.getColor(R.color.light_blue)
            )

          fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer)
            .findViewById<AppCompatTextView>(R.id.btnDismiss)
            .setTextColor(
              requireActivity().resources.getColor(R.color.white)
            )
          flag = 0
        } else {
          // White card, grey text and a red retry button with white text, the opposite of the
          // branch above.
          val drawable = VectorDrawableCompat.create(
            requireActivity().resources!!,
            R.drawable.ic_no_internet_white,
            theme
          )
          fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer)
            .findViewById<AppCompatImageView>(R.id.ratingHeader)
            .background = drawable
          fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer)
            .findViewById<CardView>(R.id.cardView)
            .background.setTint(
              requireActivity().resources.getColor(R.color.white)
            )
          fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer)
            .findViewById<AppCompatTextView>(R.id.neverAskButton)
            .setTextColor(
              requireActivity().resources.getColor(R.color.grey_dark)
            )

          fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer)
            .findViewById<Button>(R.id.btnRetry).backgroundTintList =
            ColorStateList.valueOf(
              requireActivity().resources.getColor(
                R.color.red
              )
            )

          fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer)
            .findViewById<Button>(R.id.btnRetry).setTextColor(
              requireActivity().resources.getColor(
                R.color.white
              )
            )

          fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer)
            .findViewById<AppCompatTextView>(R.id.noInternetHeading)
            .setTextColor(
              requireActivity().resources.getColor(R.color.grey_dark)
            )

          fragmentView.findViewById<LinearLayout>(R.id.noInternetContainer)
            .findViewById<AppCompatTextView>(R.id.btnDismiss)
            .setTextColor(
              requireActivity().resources.getColor(R.color.grey_dark)
            )
          flag = 1
        }
      }

    })
  }

  /**
   * Stops the pull indicator at once so only the shimmer shows progress, then reloads with the
   * current request.
   */
  override fun onRefresh() {
    if (requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefreshListings) != null) {
      requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefreshListings).isRefreshing =
        false
      hideRecyclerViewandShowShimmer()
      refreshData()
    }

  }

  /**
   * Shows the loading placeholder in place of the list; the initialLoadingState observer shows the
   * list again on LOAD_COMPLETE.
   */
  private fun hideRecyclerViewandShowShimmer() {
    fragmentView.findViewById<RecyclerView>(R.id.listingRecyclerView).visibility = View.GONE
    fragmentView.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).visibility =
      View.VISIBLE
    fragmentView.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).startShimmer()
  }


  /**
   * Mirrors the branch in hitApiBasedScreen but calls the refresh methods; the my-listings path
   * again sets status to -2 first.
   */
  private fun refreshData() {
    when (getData) {
      "CollaborationApi" -> {
        viewModel.refreshCollaborationListing()

      }
      else -> {
        viewModel.status = -2
        viewModel.refresh()
      }
    }

  }

}
