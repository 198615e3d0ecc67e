package `in`.fenbelor.AppModules.NewProjectsModule.view

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSeekBar
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel
import `in`.fenbelor.R
import javax.inject.Inject

class NewProjectActivity
    : AppCompatActivity()
        {
    // Stays null until filter data is assigned; until then, resetFilterViews fails on any
    // initialized adapter while isCityChange is false.
    private var projectFilterData: NewProjectFilterResponse? = null
    private lateinit var projectFilterBottomSheet: FrameLayout

    @Inject
    lateinit var viewModel: NewProjectViewModel



    lateinit var connectingRoadsAdapter: TileAdapter<NewProjectFilterResponse.ROAD>

    lateinit var projectStatusAdapter: TileAdapter<NewProjectFilterResponse.PROJECTSTATUS>

    lateinit var bedroomUnitsAdapter: TileAdapter<NewProjectFilterResponse.UNITTYPE>

    lateinit var bedroomAdapter: TileAdapter<NewProjectFilterResponse.UNITBHK>





    private fun checkMaxValidate(maxvalue: Int)
    {
        // Clamps priceRangeBar down to maxvalue, e.g. progress 70 with maxvalue 50 becomes 50;
        // lower values are left alone.
        if (projectFilterBottomSheet.findViewById<View>(R.id.filter_price).findViewById<AppCompatSeekBar>(R.id.priceRangeBar).progress > maxvalue)
        {
            projectFilterBottomSheet.findViewById<View>(R.id.filter_price).findViewById<AppCompatSeekBar>(R.id.priceRangeBar).progress = maxvalue
        }

    }

    private fun checkMinValidate(minvalue: Int)
    {
        // Raises maxPriceSeekBar up to minvalue when it is below it, e.g. minvalue 30 over
        // progress 10 sets it to 30; higher values are left alone.
        if (minvalue > projectFilterBottomSheet.findViewById<View>(R.id.filter_price).findViewById<AppCompatSeekBar>(R.id.maxPriceSeekBar).progress)
        {
            projectFilterBottomSheet.findViewById<View>(R.id.filter_price).findViewById<AppCompatSeekBar>(R.id.maxPriceSeekBar).progress = minvalue
        }
    }



    private fun checkMinAreaValidate(minvalue: Int)
    {
        // Same rule as checkMinValidate, applied to maxAreaSeekBar.
        if (minvalue > projectFilterBottomSheet.findViewById<View>(R.id.filter_price).findViewById<AppCompatSeekBar>(R.id.maxAreaSeekBar).progress)
        {
            projectFilterBottomSheet.findViewById<View>(R.id.filter_price).findViewById<AppCompatSeekBar>(R.id.maxAreaSeekBar).progress = minvalue
        }
    }

    private fun checkMaxAreaValidate(maxvalue: Int)
    {
        // Same rule as checkMaxValidate, applied to areaRangeBar.
        if (projectFilterBottomSheet.findViewById<View>(R.id.filter_price).findViewById<AppCompatSeekBar>(R.id.areaRangeBar).progress > maxvalue)
        {
            projectFilterBottomSheet.findViewById<View>(R.id.filter_price).findViewById<AppCompatSeekBar>(R.id.areaRangeBar).progress = maxvalue
        }

    }





    lateinit var roomAttributesAdapter: TileAdapter<NewProjectFilterResponse.PROJECTAMENITIES>

    // Clears the selection of every initialized filter tile adapter and reloads its
    // list from the filter data, unless the city has just been changed.
    private fun resetFilterViews() {

        // The isInitialized check skips adapters whose tiles were never built, because reading an
        // unset lateinit property throws.
        if(::bedroomAdapter.isInitialized && viewModel.isCityChange==false) {
            bedroomAdapter.selectedPosition = -1
            // Flags are cleared on the current items before the list is swapped, so any item
            // object that also appears in the new list comes back unselected.
            bedroomAdapter.list.forEach {
                it.selected = 0
            }
            // The !! throws a NullPointerException if projectFilterData or its unitBhk list is
            // null, and the same holds for every adapter block below.
            bedroomAdapter.list = projectFilterData?.unitBhk!!
            bedroomAdapter.notifyDataSetChanged()
        }

        if(::bedroomUnitsAdapter.isInitialized && viewModel.isCityChange==false) {
            bedroomUnitsAdapter.selectedPosition = -1
            bedroomUnitsAdapter.list.forEach {
                it.selected = 0
            }
            bedroomUnitsAdapter.list = projectFilterData?.unitType!!
            bedroomUnitsAdapter.notifyDataSetChanged()
        }

        if(::additionalRoomsAdapter.isInitialized && viewModel.isCityChange==false) {
            additionalRoomsAdapter.selectedPosition = -1
            additionalRoomsAdapter.list.forEach {
                it.selected = 0
            }
            additionalRoomsAdapter.list = projectFilterData?.unitAdditionalRooms!!
            additionalRoomsAdapter.notifyDataSetChanged()
        }

        if(::roomAttributesAdapter.isInitialized && viewModel.isCityChange==false) {
            roomAttributesAdapter.selectedPosition = -1
            roomAttributesAdapter.list.forEach {
                it.selected = 0
            }
            roomAttributesAdapter.list = projectFilterData?.projectAmenities!!
            roomAttributesAdapter.notifyDataSetChanged()
        }

        if(::connectingRoadsAdapter.isInitialized && viewModel.isCityChange==false) {
            connectingRoadsAdapter.selectedPosition = -1
            connectingRoadsAdapter.list.forEach {
                it.selected = 0
            }
            connectingRoadsAdapter.list = projectFilterData?.road!!
            connectingRoadsAdapter.notifyDataSetChanged()
        }

        if(::projectStatusAdapter.isInitialized && viewModel.isCityChange==false) {
            projectStatusAdapter.selectedPosition = -1
            projectStatusAdapter.list.forEach {
                it.selected = 0
            }
            projectStatusAdapter.list = projectFilterData?.projectStatus!!
            projectStatusAdapter.notifyDataSetChanged()
        }


    }

    lateinit var additionalRoomsAdapter: TileAdapter<NewProjectFilterResponse.UNITADDITIONALROOMS>




}
