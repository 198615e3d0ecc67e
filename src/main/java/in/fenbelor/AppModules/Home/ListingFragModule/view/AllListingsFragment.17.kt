package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.flexbox.FlexboxLayout
import `in`.fenbelor.AppModules.AddListing.adapters.CityAutoComplete
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.SpLocation.MasterCity
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.ListingFilterTypeAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.CommonMainFilters
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListingFilterType
import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.hide
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import javax.inject.Inject

class AllListingsFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var viewModel: ListingFragViewModel
    private lateinit var listingFilterBottomSheet: FrameLayout
    lateinit var listingFilterTypeAdapter: ListingFilterTypeAdapter
    private lateinit var propertyTypeAdapter: TileAdapter<PropertyTypeMasters>
    /**
     * Stays 0 until a city is chosen; set to -1 when the requested city is not in the master city
     * list.
     */
    private var selectionCityId: Int = 0
    private var userspLocationObj: ListingMasterData.SpLocation? = null
    var cityAutoCompleteAdapter: CityAutoComplete? = null
    private var buildingName: String? = null
    private var buildingId: Int? = null

    /**
     * Does nothing when no view in the activity has focus, because there is no window token to
     * hide the keyboard from.
     */
    private fun hideSoftKeyboard() {
        val currentFocus = requireActivity().currentFocus
        if (currentFocus != null) {
            val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }

    private fun setCityData() {
        // Nothing is wired up when the location or its city list is null. The adapter is attached
        // before the preselection, and the cities are added after it.
        userspLocationObj?.mastercities?.toMutableList()?.let {

            listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner).setAdapter(cityAutoCompleteAdapter)
            setSelectedCityBasedUserCity(it)

            cityAutoCompleteAdapter!!.addData(ArrayList(it))
            // Picking a city clears every locality and building choice, because those belong to
            // the previous city.
            listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner).onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.filterLocationAutoComplete).setText("")
                localitise.clear()
                listingFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexSelectedLocation).removeAllViews()
                buildingId = 0
                buildingName = ""
                locationLocalityAutoCompleteAdapter.clearData()
                // The position indexes the adapter's filtered list, so an empty filtered list
                // falls back to the view model's city.
                val containsCity = cityAutoCompleteAdapter?.mDataFiltered?.isNullOrEmpty()?.not()
                if (containsCity!!) {
                    val city = cityAutoCompleteAdapter?.getItem(position)
                    val cityId = city?.cityid
                    // A city id of 0 is not used as a selection; the view model's city and name
                    // are restored instead.
                    if (cityId!! != 0) {
                        selectionCityId = city?.cityid!!
                        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner).setText(city?.cityName!!)
                    } else {
                        selectionCityId = viewModel.cityId
                        listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner).setText(viewModel.cityName)
                    }
                } else {
                    selectionCityId = viewModel.cityId
                    listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner).setText(viewModel.cityName)

                }

            }
        }
    }

    fun onListingFilterItemClick(data: ListingFilterType, elementPosition: Int) {
        listingFilterTypeAdapter.setSelectedPosition(elementPosition)
        listingFilterTypeAdapter.notifyDataSetChanged()
        // Filter positions 3 to 6 show flipper children 4 to 7, so child 3 is never reached from
        // this list. Other positions leave the flipper unchanged.
        when (elementPosition) {
            0 -> listingFilterBottomSheet.findViewById<ViewFlipper>(R.id.listingFilterViewFlipper).displayedChild = 0
            1 -> listingFilterBottomSheet.findViewById<ViewFlipper>(R.id.listingFilterViewFlipper).displayedChild = 1
            2 -> listingFilterBottomSheet.findViewById<ViewFlipper>(R.id.listingFilterViewFlipper).displayedChild = 2
            3 -> listingFilterBottomSheet.findViewById<ViewFlipper>(R.id.listingFilterViewFlipper).displayedChild = 4
            4 -> listingFilterBottomSheet.findViewById<ViewFlipper>(R.id.listingFilterViewFlipper).displayedChild = 5
            5 -> listingFilterBottomSheet.findViewById<ViewFlipper>(R.id.listingFilterViewFlipper).displayedChild = 6
            6 -> listingFilterBottomSheet.findViewById<ViewFlipper>(R.id.listingFilterViewFlipper).displayedChild = 7
            else -> {}
        }
    }

    /**
     * Only property type tiles react. Their selected flag flips between 1 and 0, and only when
     * renderSelection is true.
     */
    fun <T> onItemClicked(data: T, elementPosition: Int, renderSelection: Boolean, currentSelectionStatus: Int) {
        when (data) {
            is PropertyTypeMasters -> {
                if (renderSelection) {
                    data.selected = if (data.selected == 1) 0 else 1
                    propertyTypeAdapter.notifyDataSetChanged()
                }
            }
            else -> {

            }
        }
    }

    private fun setSelectionBasedFilterName(filterObj: CommonMainFilters) {

    }

    private fun listenToInitialEmptyState() {
        viewModel.initialEmptyState.observe(requireActivity(), Observer { isEmptyState ->
            when (isEmptyState) {
                // An empty result is also logged as an event. A non-empty result hides the
                // no-internet panel as well.
                true -> {
                    (requireActivity() as AppCompatActivity).trackEvent(Constant.EMPTY_FILTER_RESULT_ON_LISTING)
                    fragmentView.findViewById<LinearLayout>(R.id.emptyContainer).visibility = View.VISIBLE
                }
                false -> {
                    fragmentView.findViewById<LinearLayout>(R.id.emptyContainer).visibility = View.GONE
                    view!!.findViewById<LinearLayout>(R.id.noInternetContainer).hide()
                }

            }

        })
    }


    override fun onRefresh() {
        // The pull spinner stops at once, since the shimmer shows loading while refresh runs.
        view!!.findViewById<SwipeRefreshLayout>(R.id.pullToRefreshListings).isRefreshing = false
        hideRecyclerViewandShowShimmer()
        viewModel.refresh()
    }

    private fun setSelectedCityBasedUserCity(mastercities: List<MasterCity>) {
        val cityList = mastercities.toMutableList()

        // A request city id of 0 leaves the field and selectionCityId as they are.
        if (viewModel.request.cityId == 0) {
            return
        } else {
            val filterCityList = mutableListOf<MasterCity>()
            val list =
                mastercities.filter { city -> city.cityid == viewModel.request.cityId }.toMutableList()
            list.forEach {
                filterCityList.add(it)
            }
            // If the requested city is found, its name fills the title and field. The dropdown is
            // dismissed because setText can open it with matches.
            if (filterCityList.isNotEmpty() && cityList.isNotEmpty()) {
                listingFilterBottomSheet.findViewById<TextView>(R.id.CityName).setText("Showing projects for ${filterCityList.first().cityName}")
                listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner).setText(filterCityList.first().cityName)
                listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner).dismissDropDown()
                selectionCityId = filterCityList.first().cityid

            } else {
                listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner).setText("")
                listingFilterBottomSheet.findViewById<AutoCompleteTextView>(R.id.citySpinner).dismissDropDown()
                selectionCityId = -1
            }
        }

    }
}
