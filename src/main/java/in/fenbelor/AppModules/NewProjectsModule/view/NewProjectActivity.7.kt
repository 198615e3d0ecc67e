package `in`.fenbelor.AppModules.NewProjectsModule.view

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.flexbox.FlexboxLayout
import `in`.fenbelor.AppModules.AddListing.adapters.ProjectLocationAutoComplete
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectListRequest
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel
import `in`.fenbelor.R
import `in`.fenbelor.Utils.BindDataUtils
import javax.inject.Inject

/**
 * Screen for listing new projects, with a filter bottom sheet whose state is kept in
 * viewModel.request.
 */
class NewProjectActivity : AppCompatActivity() {

    private lateinit var projectFilterBottomSheet: FrameLayout
    private lateinit var projectLocationAutoComplete: ProjectLocationAutoComplete

    /**
     * The tile adapters are set up elsewhere and may still be uninitialized. Each use checks
     * isInitialized first.
     */
    lateinit var bedroomAdapter: TileAdapter<NewProjectFilterResponse.UNITBHK>
    lateinit var bedroomUnitsAdapter: TileAdapter<NewProjectFilterResponse.UNITTYPE>
    lateinit var additionalRoomsAdapter: TileAdapter<NewProjectFilterResponse.UNITADDITIONALROOMS>
    lateinit var roomAttributesAdapter: TileAdapter<NewProjectFilterResponse.PROJECTAMENITIES>
    lateinit var connectingRoadsAdapter: TileAdapter<NewProjectFilterResponse.ROAD>
    lateinit var projectStatusAdapter: TileAdapter<NewProjectFilterResponse.PROJECTSTATUS>

    @Inject
    lateinit var viewModel: NewProjectViewModel

    /**
     * These hold the entries already shown as chips. They are cleared whenever their flexbox is
     * rebuilt from the request.
     */
    private var localitise = arrayListOf<ProjectListRequest.MobFilterData.SubLocation>()
    private var developers = arrayListOf<ProjectListRequest.MobFilterData.Builder>()

    // Restores the filter bottom sheet from the last request: prices, areas, locations,
    // developers and the tile adapters' selections.
    private fun setvaluesFromLastRequestToView() {
        // Any exception, such as a non-numeric price or area string or a missing view, is caught
        // here; every restore step after the failing one is skipped, including setFilterStatus().
        try {
            viewModel.request.mobFilterData.projectMinPrice?.let { string ->
                if (string.isNotBlank()) {
                    val minSeekbarBarValue =
                        findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)
                            .findViewById<AppCompatTextView>(R.id.minSeekbarBarValue)

                    findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)
                        .findViewById<AppCompatSeekBar>(R.id.priceRangeBar)
                        .setProgress(string.toInt())

                    // The label shows the stored string formatted as INR, not the seek bar's
                    // clamped progress. A value above the bar's max therefore still shows in full.
                    minSeekbarBarValue.text = BindDataUtils.getFormattedPrice(string, "inr")

                }
            }
            viewModel.request.mobFilterData.projectMaxPrice?.let { string ->
                if (string.isNotBlank()) {
                    val maxSeekbarBarValue =
                        findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)
                            .findViewById<AppCompatTextView>(R.id.maxSeekBarValue)
                    findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)
                        .findViewById<AppCompatSeekBar>(R.id.maxPriceSeekBar)
                        .setProgress(string.toInt())
                    maxSeekbarBarValue.text = BindDataUtils.getFormattedPrice(string, "inr")

                }
            }

            viewModel.request.mobFilterData.projectMinArea?.let { string ->
                if (string.isNotBlank()) {
                    val minSeekbarBarAreaValue =
                        findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)
                            .findViewById<TextView>(R.id.minSeekbarAreaValue)
                    // The area bars are looked up inside the same filter_price view as the price
                    // bars. The area strings must also be whole numbers.
                    findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)
                        .findViewById<AppCompatSeekBar>(R.id.areaRangeBar).setProgress(
                            viewModel.request.mobFilterData.projectMinArea.toInt()
                        )
                    // The area label shows the raw stored string, unlike the price labels, which
                    // are formatted.
                    minSeekbarBarAreaValue.text =
                        viewModel.request.mobFilterData.projectMinArea
                }
            }
            viewModel.request.mobFilterData.projectMaxArea?.let { string ->
                if (string.isNotBlank()) {
                    val maxSeekbarBarAreaValue =
                        findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)
                            .findViewById<TextView>(R.id.maxSeekbarAreaValue)

                    findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)
                        .findViewById<AppCompatSeekBar>(R.id.maxAreaSeekBar)
                        .setProgress(viewModel.request.mobFilterData.projectMaxArea.toInt())
                    maxSeekbarBarAreaValue.text =
                        viewModel.request.mobFilterData.projectMaxArea
                }
            }
            viewModel.request.mobFilterData.location?.let { list ->
                if (list.isNotEmpty()) {
                    // Only the first location is shown, even when the request holds several.
                    projectFilterBottomSheet.findViewById<View>(R.id.filter_macromarkets)
                        .findViewById<AutoCompleteTextView>(R.id.projectLocationAutoComplete)
                        .setText(list[0].filterName)
                }
            }

            viewModel.request.mobFilterData.subLocation?.let { list ->
                if (list.isNotEmpty()) {
                    // The chips are removed and the list is cleared before rebuilding. Without
                    // this, reopening the sheet would add a second set of chips.
                    projectFilterBottomSheet.findViewById<View>(R.id.filter_macromarkets)
                        .findViewById<FlexboxLayout>(R.id.flexProjectLocality).removeAllViews()

                    localitise.clear()

                    viewModel.request.mobFilterData.subLocation.forEach {
                        // The contains check uses equals, so a sub-location repeated in the
                        // request is added only once.
                        if (!localitise.contains(it)) {
                            addtoLocalities(it)
                        }
                    }
                }
            }

            viewModel.request.mobFilterData.builder?.let { list ->
                if (list.isNotEmpty()) {
                    projectFilterBottomSheet.findViewById<View>(R.id.filter_developer)
                        .findViewById<FlexboxLayout>(R.id.flexDeveloper).removeAllViews()

                    developers.clear()
                    viewModel.request.mobFilterData.builder.forEach {
                        // Same rule as for localities: the flexbox is cleared first, and repeated
                        // builders are added once.
                        if (!developers.contains(it)) {
                            addToDevelopers(it)
                        }
                    }
                }
            }

            // Skipped while the adapter is still uninitialized, so no selection is restored before
            // the tile list exists.
            if (this::bedroomAdapter.isInitialized) {
                // Every tile is deselected before the request's ids are reapplied, so tiles
                // dropped since the last request don't stay highlighted.
                if (!bedroomAdapter.list.isNullOrEmpty()) {
                    bedroomAdapter.list.forEach {
                        it.selected = 0

                    }
                }

                // Tiles are matched by filterId. An id that is missing from the adapter list
                // selects nothing, and a repeated id just sets the same tile to 1 again. A null or
                // empty list leaves every tile deselected.
                viewModel.request.mobFilterData.unitBHKCount?.let { list ->
                    if (list.isNotEmpty()) {
                        if (this::bedroomAdapter.isInitialized) {
                            viewModel.request.mobFilterData.unitBHKCount.forEach { count ->
                                bedroomAdapter.list.filter { i -> count.filterId == i.filterId }
                                    .forEach {
                                        it.selected = 1
                                    }
                            }
                        }
                    }
                }
                // Runs once after all flags change, so the grid redraws a single time.
                bedroomAdapter.notifyDataSetChanged()
            }

            if (this::bedroomUnitsAdapter.isInitialized) {
                if (!bedroomUnitsAdapter.list.isNullOrEmpty()) {
                    bedroomUnitsAdapter.list.forEach {
                        it.selected = 0

                    }
                }

                viewModel.request.mobFilterData.unitType?.let { list ->
                    if (list.isNotEmpty()) {
                        if (this::bedroomAdapter.isInitialized) {
                            viewModel.request.mobFilterData.unitType.forEach { type ->
                                bedroomUnitsAdapter.list.filter { i -> type.filterId == i.filterId }
                                    .forEach {
                                        it.selected = 1
                                    }
                            }
                        }
                    }
                }
                bedroomUnitsAdapter.notifyDataSetChanged()
            }

            if (this::additionalRoomsAdapter.isInitialized) {
                // Unlike the bedroom and amenity adapters, this list is not null-checked before
                // the reset.
                additionalRoomsAdapter.list.forEach {
                    it.selected = 0
                }

                viewModel.request.mobFilterData.additionalRooms?.let { list ->
                    if (list.isNotEmpty()) {
                        if (this::additionalRoomsAdapter.isInitialized) {
                            viewModel.request.mobFilterData.additionalRooms.forEach { room ->
                                additionalRoomsAdapter.list.filter { i -> room.filterId == i.filterId }
                                    .forEach {
                                        it.selected = 1
                                    }
                            }
                        }
                    }
                }
                additionalRoomsAdapter.notifyDataSetChanged()
            }

            if (this::roomAttributesAdapter.isInitialized) {
                if (!roomAttributesAdapter.list.isNullOrEmpty()) {
                    roomAttributesAdapter.list.forEach {
                        it.selected = 0

                    }
                }

                viewModel.request.mobFilterData.projectAmenities?.let { list ->
                    if (list.isNotEmpty()) {
                        if (this::roomAttributesAdapter.isInitialized) {
                            viewModel.request.mobFilterData.projectAmenities.forEach { amenity ->
                                roomAttributesAdapter.list.filter { i -> amenity.filterId == i.filterId }
                                    .forEach {
                                        it.selected = 1

                                    }
                            }
                        }
                    }
                }
                roomAttributesAdapter.notifyDataSetChanged()
            }

            if (this::connectingRoadsAdapter.isInitialized) {
                connectingRoadsAdapter.list.forEach {
                    it.selected = 0
                }
                viewModel.request.mobFilterData.roadName?.let { list ->
                    if (list.isNotEmpty()) {
                        if (this::connectingRoadsAdapter.isInitialized) {
                            viewModel.request.mobFilterData.roadName.forEach { name ->
                                connectingRoadsAdapter.list.filter { i -> name.filterId == i.filterId }
                                    .forEach {
                                        it.selected = 1

                                    }
                            }
                        }
                    }
                }
                connectingRoadsAdapter.notifyDataSetChanged()
            }

            if (this::projectStatusAdapter.isInitialized) {
                projectStatusAdapter.list.forEach {
                    it.selected = 0

                }

                viewModel.request.mobFilterData.projectStatus?.let { list ->
                    if (list.isNotEmpty()) {
                        if (this::projectStatusAdapter.isInitialized) {
                            viewModel.request.mobFilterData.projectStatus.forEach { statu ->
                                projectStatusAdapter.list.filter { i -> statu.filterId == i.filterId }
                                    .forEach {
                                        it.selected = 1
                                    }
                            }
                        }
                    }
                }
                projectStatusAdapter.notifyDataSetChanged()
            }

            // Runs only after every field above has been restored without an exception.
            setFilterStatus()
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
