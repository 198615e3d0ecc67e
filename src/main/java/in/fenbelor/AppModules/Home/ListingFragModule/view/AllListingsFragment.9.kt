package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.CustomScrollListener
import `in`.fenbelor.Utils.LockableBottomSheetBehavior
import `in`.fenbelor.Utils.LockableNestedScrollView
import `in`.fenbelor.Utils.Status
import javax.inject.Inject

class AllListingsFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var viewModel: ListingFragViewModel
    lateinit var fragmentView: View

    private var bundleFromNotification: Bundle? = null
    private var masterObj: ListingMasterData? = null

    /**
     * Start with the shimmer placeholder showing and the list hidden. Only LOAD_COMPLETE swaps
     * them, so any other status leaves the placeholder up.
     */
    private fun listenToInitLoaderState() {
        fragmentView.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).visibility =
            View.VISIBLE
        fragmentView.findViewById<RecyclerView>(R.id.listingRecyclerView).visibility =
            View.GONE

        viewModel.initialLoadingState.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    fragmentView.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).startShimmer()
                }
                Status.LOAD_COMPLETE -> {
                    fragmentView.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer)
                        .stopShimmer()
                    fragmentView.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).visibility =
                        View.GONE
                    fragmentView.findViewById<RecyclerView>(R.id.listingRecyclerView).visibility =
                        View.VISIBLE
                }
            }
        })
    }

    private fun listenToResponseFromFetchListingApi() {
        viewModel.listingPropertyList.observe(viewLifecycleOwner,
            Observer<PagedList<ListListingResponse.MyProperty>> {
                for(j in it)
                {
                    Log.e("PAGED LIST ID",j.propertyId.toString())
                }
                Log.e("PAGED LIST SIZE",it.size.toString())

                listingsAdapter.submitList(it)
            })
    }

    private fun showDetailFilters() {
        // view!! throws if this is called before the view exists or after it is destroyed.
        view!!.findViewById<LinearLayout>(R.id.linearMainFilter).setOnClickListener(
            ShowDetailFiltersClickListener(this)
        )
    }


    lateinit var listingFilterBottomSheet: FrameLayout

    private lateinit var filterNestedScrollView: LockableNestedScrollView

    private lateinit var customScrollListener: CustomScrollListener

    fun loadFilterData() {

        // The sheet lives in the host activity's layout, not in this fragment's view.
        listingFilterBottomSheet =
            requireActivity().findViewById(R.id.listingFilterBottomsheet) as FrameLayout
        // The cast throws if the sheet's layout declares any behavior other than
        // LockableBottomSheetBehavior.
        val bottomSheetBehavior =
            BottomSheetBehavior.from(listingFilterBottomSheet) as LockableBottomSheetBehavior<FrameLayout>
        // filterNestedScrollView must be assigned before this runs, or the lateinit read throws.
        customScrollListener =
            CustomScrollListener(bottomSheetBehavior, filterNestedScrollView)
        // Without master data the sheet is neither expanded nor wired up, so tapping the filter
        // does nothing visible.
        if (masterObj != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            trackEvent(Constant.ALL_LISTING_FILTER_OPEN)
            //call method to set callback of bottomsheet
            setUpBottomSheetBehaviour(bottomSheetBehavior)
            listingFilterBottomSheet.findViewById<ImageView>(R.id.imgCloseFilter).setOnClickListener(
                CloseFilterClickListener(bottomSheetBehavior)
            )
            listingFilterBottomSheet.findViewById<TextView>(R.id.txtReset).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    trackEvent(Constant.ALL_LISTING_FILTER_RESET)
                    resetAllViewsAndRequest()
                    // Hide the sheet only after the reset request is issued.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            })
            // Filter views are built only on the first open. Later opens just restore the values
            // from the last request. A notification bundle also forces that restore on the first
            // render.
            if (!viewModel.bottomSheetRendered) {
                renderFilterType()
                if (bundleFromNotification != null) setvaluesFromLastRequestToView()
            } else {
                setvaluesFromLastRequestToView()
            }
        }

    }
}
