package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.moe.pushlibrary.PayloadBuilder
import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.adapters.ShortlistMainFilterAdapter
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.MainFilters
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import javax.inject.Inject

class AllListingsFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var viewModel: ListingFragViewModel

    lateinit var fragmentView: View

    private var bundleFromNotification: Bundle? = null

    lateinit var commonMainFilterAdapter: ShortlistMainFilterAdapter

    // Preselects the main filter matching the listing and requirement type sent with a notification
    private fun setMainFilterSelectionIfBundlePresent() {

        if (bundleFromNotification != null){

            // Both keys must be present in the bundle, or the !! throws. Each value must also
            // parse as an Int wherever it is non-empty, or toInt() throws NumberFormatException.
            val listingType = bundleFromNotification?.getString(Constant.ATTR_LISTING_TYPE)!!
            val requirementType = bundleFromNotification?.getString(Constant.ATTR_REQUIREMENT_TYPE)!!

            // A requirement type of 0 picks filters with parentID 0. Any larger value picks
            // parentID 1. Negative or empty values select nothing and skip the notify below.
            if (requirementType.isNotEmpty() && requirementType.toInt() > -1){
                if (requirementType.toInt() == 0){

                    // Example: requirement "0" with listing "1" selects the first filter whose
                    // parentID is 0 and refId is 1. If none matches, the current selection is left
                    // unchanged.
                    if (listingType.isNotEmpty() && listingType.toInt() == 1){

                        val propFilters = ArrayList<MainFilters>()
                        commonMainFilterAdapter.list!!
                            .filter { it.parentID == 0 && it.refId == 1 }
                            .forEach { propFilters.add(it) }

                        if (propFilters.isNotEmpty()){
                            commonMainFilterAdapter.setSelectedPosition(commonMainFilterAdapter.list!!.indexOf(propFilters[0]))
                        }

                    }else if (listingType.isNotEmpty() && listingType.toInt() == 0){

                        val propFilters = ArrayList<MainFilters>()
                        commonMainFilterAdapter.list!!
                            .filter { it.parentID == 0 && it.refId == 0 }
                            .forEach { propFilters.add(it) }

                        if (propFilters.isNotEmpty()){
                            commonMainFilterAdapter.setSelectedPosition(commonMainFilterAdapter.list!!.indexOf(propFilters[0]))
                        }

                    }

                }else{

                    if (listingType.isNotEmpty() && listingType.toInt() == 2){

                        val propFilters = ArrayList<MainFilters>()
                        commonMainFilterAdapter.list!!
                            .filter { it.parentID == 1 && it.refId == 2 }
                            .forEach { propFilters.add(it) }

                        if (propFilters.isNotEmpty()){
                            commonMainFilterAdapter.setSelectedPosition(commonMainFilterAdapter.list!!.indexOf(propFilters[0]))
                        }

                    }else if (listingType.isNotEmpty() && listingType.toInt() == 0){

                        val propFilters = ArrayList<MainFilters>()
                        commonMainFilterAdapter.list!!
                            .filter { it.parentID == 1 && it.refId == 0 }
                            .forEach { propFilters.add(it) }

                        if (propFilters.isNotEmpty()){
                            commonMainFilterAdapter.setSelectedPosition(commonMainFilterAdapter.list!!.indexOf(propFilters[0]))
                        }
                    }

                }

                // This runs for every valid requirement type, even when no filter matched.
                commonMainFilterAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun renderMainFilters() {

        val managerFilterList = viewModel.getMainFilterTypeList()

        // The lateinit adapter is only assigned when the list is non-empty. Otherwise any later
        // access to commonMainFilterAdapter throws UninitializedPropertyAccessException.
        if (managerFilterList != null && managerFilterList.isNotEmpty()){
            commonMainFilterAdapter = ShortlistMainFilterAdapter(managerFilterList) { elementPosition, commonMainfilterObj, currentSelectionStatus ->
                onCommonMainFilterItemClick(elementPosition, commonMainfilterObj, currentSelectionStatus)
            }

            commonMainFilterAdapter.setHasStableIds(true)
            // view!! requires this to run after the fragment's view exists.
            view!!.findViewById<RecyclerView>(R.id.mainFilterContainer).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            view!!.findViewById<RecyclerView>(R.id.mainFilterContainer).adapter = commonMainFilterAdapter
        }

    }

    private fun onCommonMainFilterItemClick(elementPosition: Int, commonMainfilterObj: MainFilters, currentSelectionStatus: Int) {

        // The event is tracked on every click, deselection included.
        addDirectPayLoad(commonMainfilterObj)

        // Position -1 clears the selection in the adapter.
        if (currentSelectionStatus == 1){
            // Means Item is deselected , means all selection has to be shown
            commonMainFilterAdapter.setSelectedPosition(-1)
        }else{
            commonMainFilterAdapter.setSelectedPosition(elementPosition)
        }

        commonMainFilterAdapter.notifyDataSetChanged()
        createMainFilterRequestAndCallApi(currentSelectionStatus,commonMainfilterObj)

    }

    private fun addDirectPayLoad(commonMainfilterObj: MainFilters) {
        val payLoadBundle = PayloadBuilder()
        payLoadBundle.putAttrString("FILTER_BY",commonMainfilterObj.refName)
        (requireActivity() as AppCompatActivity).trackEventWithPayLoad(
            Constant.ALL_LISTING_DIRECT_FILTER,
            payLoadBundle
        )

    }

    private fun createMainFilterRequestAndCallApi(currentSelectionStatus: Int, commonMainfilterObj: MainFilters) {

        // Both fields are reset first, so a deselection sends "-1" for each and the request covers
        // all listings.
        viewModel.getRequest().listingType = "-1"
        viewModel.getRequest().requirementType = "-1"

        if (currentSelectionStatus != 1){
            // parentID becomes the requirement type and refId the listing type. This is the same
            // mapping used when preselecting from a notification bundle.
            viewModel.getRequest().requirementType = "${commonMainfilterObj.parentID}"
            viewModel.getRequest().listingType = "${commonMainfilterObj.refId}"
        }

        // The list is hidden and the shimmer shown before refreshing, so stale results are not
        // visible while loading.
        hideRecyclerViewandShowShimmer()
        viewModel.refresh()
    }

    private fun hideRecyclerViewandShowShimmer() {
        // fragmentView must already be assigned, or this throws
        // UninitializedPropertyAccessException.
        fragmentView.findViewById<RecyclerView>(R.id.listingRecyclerView).visibility = View.GONE
        fragmentView.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).visibility = View.VISIBLE
        fragmentView.findViewById<ShimmerFrameLayout>(R.id.listingShimmerContainer).startShimmer()
    }

}
