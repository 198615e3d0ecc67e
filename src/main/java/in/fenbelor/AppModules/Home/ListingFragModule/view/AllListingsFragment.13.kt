package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.moe.pushlibrary.PayloadBuilder
import `in`.fenbelor.AppModules.AddListing.model.AttributeModel
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.viewmodel.ListingFragViewModel
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import javax.inject.Inject

class AllListingsFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    internal lateinit var viewModel: ListingFragViewModel

    private var attributes: ArrayList<AttributeModel>? = null
    private var selectionCityId = 0
    private var buildingTypeId: Int? = 0
    private lateinit var propertyTypeAdapter: TileAdapter<PropertyTypeMasters>

    //price dropdown value
    private var minPricevalue: String?= null
    private var maxPricevalue: String?= null

    //area dropdown value
    private var minAreaValue: String?= null
    private var maxAreaValue: String?= null

    //filter bottom sheet holding the sort options
    private lateinit var listingFilterBottomSheet: FrameLayout


    /**
     * If any of the request fields read with !! is still null, the exception is caught below and
     * no filter event is tracked at all.
     */
    internal fun addPayloadOnFilter() {
        try {
            PayloadBuilder().apply {


                putAttrInt("SORT_BY", viewModel.request.shortBy!!)
                putAttrInt("CITY_NAME",viewModel.request.cityId!!)
                putAttrString("LOCALITY", viewModel.request.subLocalityName)
                putAttrInt("MIN_PRICE",viewModel.request.wantMinPrice!!)
                putAttrInt("MAX_PRICE",viewModel.request.wantMaxPrice!!)
                putAttrInt("MIN_AREA",viewModel.request.wantMinArea!!)
                putAttrInt("MAX_AREA",viewModel.request.wantMaxArea!!)
                putAttrInt("BUILDING_TYPE",viewModel.request.buildingType!!)
                putAttrString("PROPERTY_TYPE",viewModel.request.propertyTypeId)
                putAttrString("REQUIREMENT_TYPE", viewModel.request.requirementType)
                putAttrString("LISTING_TYPE",viewModel.request.listingType)

                if(!viewModel.request.attributes.isNullOrEmpty()) {
                    val furnishedList = arrayListOf<AttributeModel>()
                    val bedroomList = arrayListOf<AttributeModel>()
                    // attribute id 2 is the furnishing status, 3 the bedroom count
                    viewModel.request.attributes!!.filter { it.attributeId == 2 }.forEach {
                        furnishedList.add(it)
                    }
                    viewModel.request.attributes!!.filter { it.attributeId == 3 }.forEach {
                        bedroomList.add(it)
                    }
                    // Only the first furnishing and the first bedroom attribute are reported, even
                    // when several were selected.
                    if (furnishedList.isNotEmpty()) {
                        putAttrString(
                            "FURNISHING_STATUS",
                            furnishedList.first().attributeValue
                        )
                    }

                    if (bedroomList.isNotEmpty()) {
                        putAttrString(
                            "BEDROOM",
                            bedroomList.first().attributeValue
                        )
                    }
                }
                (requireActivity() as AppCompatActivity).trackEventWithPayLoad(Constant.ALL_LISTING_FILTER_APPLY, this)
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    internal fun getOtherFiltersValue() {
        val attr = arrayListOf<AttributeModel>()
        // The attributes are copied into a new list, so later changes to the fragment's list do
        // not alter the request. The list must be set before this is called, or !! throws.
        attributes!!.forEach {
            attr.add(it)
        }
        viewModel.request.cityId = selectionCityId
        viewModel.request.propertyTypeId = getSelectedProperty()
        viewModel.request.buildingType = buildingTypeId
        viewModel.request.attributes = attr
        // The most-popular request gets only the city; the other filters apply to the main
        // request.
        viewModel.mostPopularListingRequest.cityId = selectionCityId
    }

    private fun getSelectedProperty(): String {
        var ids = ""
        if (propertyTypeAdapter != null && propertyTypeAdapter.list != null && propertyTypeAdapter.list.size != 0) {
            val listNames = arrayListOf<PropertyTypeMasters>()
            propertyTypeAdapter.list.filter { it.selected == 1 }.forEach {
                listNames.add(it)
            }
            if (listNames.size != 0) {
                // For example, selected tiles with ids 4 and 7 give "4,7". With nothing selected
                // the result stays an empty string.
                ids = listNames.joinToString(separator = ",") { masters -> masters.id.toString() }
            }
        }
        return ids
    }

    internal fun getPriceAreaValue(){
        //price dropdown value
        if (!minPricevalue.isNullOrEmpty())
            viewModel.request.wantMinPrice = minPricevalue!!.toInt()

        if (!maxPricevalue.isNullOrEmpty())
            viewModel.request.wantMaxPrice = maxPricevalue!!.toInt()

        //area dropdown value
        if (!minAreaValue.isNullOrEmpty())
            viewModel.request.wantMinArea = minAreaValue!!.toInt()
        if (!maxAreaValue.isNullOrEmpty())
            viewModel.request.wantMaxArea = maxAreaValue!!.toInt()
    }

    internal fun getSortingValue() {
        val radioGroup =
            listingFilterBottomSheet.findViewById<RadioGroup>(R.id.radioSortGrp)
        val selectedId = radioGroup.checkedRadioButtonId
        // map the checked radio button to the sort order
        when (selectedId) {
            R.id.radioRelevant -> {
                viewModel.request.shortBy = 0
            }
            R.id.radioPriceLowToHigh -> {
                viewModel.request.shortBy = 1
            }
            R.id.radioPriceHighToLow -> {
                viewModel.request.shortBy = 2
            }
        }

    }

    private fun setSortListener() {
        listingFilterBottomSheet.findViewById<RadioGroup>(R.id.radioSortGrp)
            .setOnCheckedChangeListener { _, _ ->
                trackEvent(Constant.FILTER_LISTING_DETAIL_SORTING_CLICK)
                val radioGroup =
                    listingFilterBottomSheet.findViewById<RadioGroup>(R.id.radioSortGrp)
                val selectedId = radioGroup.checkedRadioButtonId
            }
        // This runs after the listener is attached, so setting the default also fires that
        // listener and its tracking event.
        listingFilterBottomSheet.findViewById<AppCompatRadioButton>(R.id.radioRelevant).isChecked = true
    }

}
