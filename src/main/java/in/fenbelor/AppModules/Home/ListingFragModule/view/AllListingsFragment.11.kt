package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.flexbox.FlexboxLayout
import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.ListingFilterTypeAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel
import `in`.fenbelor.R
import javax.inject.Inject

class AllListingsFragment : Fragment() , SwipeRefreshLayout.OnRefreshListener {
    lateinit var listingFilterTypeAdapter: ListingFilterTypeAdapter
    private var userspLocationObj: ListingMasterData.SpLocation? = null

    @Inject
    lateinit var viewModel: ListingFragViewModel
    private var localitise: ArrayList<ListingLocationResponse.LocationDetail> = ArrayList()
    internal lateinit var listingFilterBottomSheet: FrameLayout
    private var buildingId: Int? = null

    // Rebuilds the selected locality and project chips from comma-separated ids and names.
    private fun setLocalitiesonView(
        sublocalityId: String?,
        subLocalityName: String?,
        buildingId: String?,
        projectNames: ArrayList<String>
    ) {
        // Both the list and the chips are cleared before the early return, so an empty selection
        // leaves no stale chips.
        localitise.clear()
        listingFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexSelectedLocation).removeAllViews()
        if (subLocalityName.isNullOrEmpty() && buildingId.isNullOrBlank())
            return

        val subLocalityNames = if (subLocalityName?.isNotEmpty()!!) subLocalityName!!.split(",") else listOf()
        val buildingNames = if (buildingId?.isNotEmpty()!!) buildingId?.split(",")!! else listOf()
        val subLocalityIds = if (sublocalityId?.isNotEmpty()!!) sublocalityId!!.split(",") else listOf()
        // Ids and names are paired by position, so the names need at least as many entries as the
        // ids. For example, ids "12,34" with names "A,B" give two Locality chips, A=12 and B=34.
        // Each id goes through toInt(), which throws on an entry like " 34" that has a space.
        subLocalityIds.forEachIndexed { index, id ->
            val locality = subLocalityNames[index]
            addtoLocalities(
                ListingLocationResponse.LocationDetail(
                    locationName = locality,
                    locationTypeDesc = "Locality",
                    locationId = id.toInt()
                )
            )
        }
        // These entries are building ids, each paired by index with projectNames, which must be at
        // least as long.
        buildingNames.forEachIndexed { index, id ->
            val projectName: String = projectNames[index]
            addtoLocalities(
                ListingLocationResponse.LocationDetail(
                    locationName = projectName,
                    locationTypeDesc = "Project",
                    buildingId = id.toInt()
                )
            )
        }

    }



    // Marks which filter types differ from their defaults in the current request.
    private fun setFilterStatus(furnishedSelectedValue:String? , bedroomSelectedValue:String? ) {
        if (::listingFilterTypeAdapter.isInitialized) {
            if (!listingFilterTypeAdapter.list.isNullOrEmpty()) {
                // Every flag is reset first so that only filters that still differ from their
                // defaults stay marked.
                listingFilterTypeAdapter?.list!!.forEach {
                    it.appliedFilter = false
                }
                // The list is read by position: 0 is location, 1 price, 2 property type, 4
                // bedroom, 5 furnished and 6 area. It needs at least seven entries.
                if (!viewModel.request.subLocalityIds.isNullOrEmpty()) {
                    listingFilterTypeAdapter?.list!!.get(0).appliedFilter = true
                }
                // A city counts as a filter only when it is set and differs from viewModel.cityId.
                if (viewModel.request.cityId != 0 && viewModel.request.cityId != viewModel.cityId) {
                    listingFilterTypeAdapter?.list!!.get(0).appliedFilter = true
                }
                if (viewModel.request.buildingId != 0) {
                    listingFilterTypeAdapter?.list!!.get(0).appliedFilter = true

                }
                // A price or area bound counts only when it is non-zero and differs from the first
                // option in userspLocationObj. With no options loaded, it is never flagged.
                if (viewModel.request.wantMinPrice != 0 && userspLocationObj?.prices?.minValue?.isNotEmpty() == true && viewModel.request.wantMinPrice != userspLocationObj?.prices?.minValue?.get(0)) {
                    listingFilterTypeAdapter?.list!!.get(1).appliedFilter = true
                }
                if (viewModel.request.wantMaxPrice != 0  && userspLocationObj?.prices?.maxValue?.isNotEmpty() == true && viewModel.request.wantMaxPrice != userspLocationObj?.prices?.maxValue?.get(0)) {
                    listingFilterTypeAdapter?.list!!.get(1).appliedFilter = true
                }
                if (viewModel.request.wantMinArea != 0  && userspLocationObj?.areas?.minValue?.isNotEmpty() == true && viewModel.request.wantMinArea != userspLocationObj?.areas?.minValue?.get(0)) {
                    listingFilterTypeAdapter?.list!!.get(6).appliedFilter = true
                }
                if (viewModel.request.wantMaxArea != 0  && userspLocationObj?.areas?.maxValue?.isNotEmpty() == true && viewModel.request.wantMaxArea != userspLocationObj?.areas?.maxValue?.get(0)) {
                    listingFilterTypeAdapter?.list!!.get(6).appliedFilter = true
                }
                if (!viewModel.request.propertyTypeId.isNullOrEmpty()) {
                    listingFilterTypeAdapter?.list!!.get(2).appliedFilter = true
                }
                if (viewModel.request.buildingType != 0) {
                    listingFilterTypeAdapter?.list!!.get(2).appliedFilter = true
                }
                if (!furnishedSelectedValue.isNullOrEmpty()) {
                    listingFilterTypeAdapter?.list!!.get(5).appliedFilter = true
                }

                if (!bedroomSelectedValue.isNullOrEmpty()) {
                    listingFilterTypeAdapter?.list!!.get(4).appliedFilter = true
                }


            }
        }
    }
}
