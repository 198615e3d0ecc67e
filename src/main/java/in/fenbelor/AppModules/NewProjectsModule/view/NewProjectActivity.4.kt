package `in`.fenbelor.AppModules.NewProjectsModule.view

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.ProjectCitiesAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.ProjectOtherCitiesAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectCityFilterResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectListRequest
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel
import `in`.fenbelor.R
import `in`.fenbelor.Utils.ItemOffsetDecoration
import javax.inject.Inject

class NewProjectActivity : AppCompatActivity() {


    @Inject
    lateinit var viewModel: NewProjectViewModel
    lateinit var projectStatusAdapter: TileAdapter<NewProjectFilterResponse.PROJECTSTATUS>
    lateinit var bedroomUnitsAdapter: TileAdapter<NewProjectFilterResponse.UNITTYPE>
    lateinit var additionalRoomsAdapter: TileAdapter<NewProjectFilterResponse.UNITADDITIONALROOMS>
    lateinit var roomAttributesAdapter: TileAdapter<NewProjectFilterResponse.PROJECTAMENITIES>



    private lateinit var projectCityFilterBottomSheet: FrameLayout
    private lateinit var projectFocusCityAdapter: ProjectCitiesAdapter<ProjectCityFilterResponse.RetData.City>
    private lateinit var projectOtherCityAdapter: ProjectOtherCitiesAdapter<ProjectCityFilterResponse.RetData.City>

    private fun getUnitType() : MutableList<ProjectListRequest.MobFilterData.UnitType> {
        val unitTypeSelected: MutableList<ProjectListRequest.MobFilterData.UnitType> = mutableListOf()
        // The tile adapter may not exist yet when filters are read, so an uninitialised adapter, a
        // null list or an empty list all give an empty result rather than a crash.
        if (this::bedroomUnitsAdapter.isInitialized && bedroomUnitsAdapter.list != null && bedroomUnitsAdapter.list.isNotEmpty()) {
            // Only tiles with selected == 1 count, and adapter order is kept. For example, tiles
            // selected as 0,1,1 add the second and third tiles.
            bedroomUnitsAdapter.list.filter { it.selected == 1 }.map{
                unitTypeSelected.add(ProjectListRequest.MobFilterData.UnitType(it.filterId, it.filterName))
            }
        }
        return unitTypeSelected

    }

    private fun getAdditionalRooms() : MutableList<ProjectListRequest.MobFilterData.AdditionalRoom> {
        val additionalRoomK: MutableList<ProjectListRequest.MobFilterData.AdditionalRoom> = mutableListOf()
        if (this::additionalRoomsAdapter.isInitialized && additionalRoomsAdapter.list!=null && additionalRoomsAdapter.list.isNotEmpty()) {
            additionalRoomsAdapter.list.filter { it.selected == 1 }.map {
                    additionalRoomK.add(ProjectListRequest.MobFilterData.AdditionalRoom(it.filterId, it.filterName))
            }
        }
        return additionalRoomK

    }

    private fun getProjectAmeneties() : MutableList<ProjectListRequest.MobFilterData.ProjectAmenity> {
        val projectAmenetiesK: MutableList<ProjectListRequest.MobFilterData.ProjectAmenity> = mutableListOf()
        if (this::roomAttributesAdapter.isInitialized && roomAttributesAdapter.list!=null && roomAttributesAdapter.list.isNotEmpty()) {

            roomAttributesAdapter.list.filter { it.selected == 1 }.map {
                projectAmenetiesK.add(ProjectListRequest.MobFilterData.ProjectAmenity(it.filterId, it.filterName))
            }
        }
        return projectAmenetiesK

    }


    private fun getProjectStatus() : MutableList<ProjectListRequest.MobFilterData.ProjectStatu> {
        val projectStatusK: MutableList<ProjectListRequest.MobFilterData.ProjectStatu> = mutableListOf()
        if (this::projectStatusAdapter.isInitialized && projectStatusAdapter.list!=null && projectStatusAdapter.list.isNotEmpty()) {

            projectStatusAdapter.list.filter { it.selected == 1 }.map {
                projectStatusK.add(ProjectListRequest.MobFilterData.ProjectStatu(it.filterId, it.filterName))
            }
        }
        return projectStatusK

    }



    /**
     * Tiles are laid out left to right and wrap onto new rows instead of scrolling sideways.
     */
    private fun getLayoutManager() : FlexboxLayoutManager{
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        return layoutManager
    }

    /**
     * Sets up the city bottom sheet; projectCityFilterBottomSheet must already be assigned, or the
     * lateinit access throws.
     */
    private fun renderCityFilterType() {
        // Focus cities show in a three-column grid, while other cities show as a single-column
        // list.
        projectCityFilterBottomSheet.findViewById<RecyclerView>(R.id.focusCityContainer)
            .layoutManager = GridLayoutManager(this, 3)
        projectCityFilterBottomSheet.findViewById<RecyclerView>(R.id.otherCityContainer)
            .layoutManager = LinearLayoutManager(this)

        projectCityFilterBottomSheet.findViewById<RecyclerView>(R.id.focusCityContainer)
            .addItemDecoration(ItemOffsetDecoration(this, R.dimen.dimen_8dp))

        // A fresh LinearLayoutManager defaults to vertical, which matches the vertical layout of
        // the other-city list.
        val dividerItemDecoration = DividerItemDecoration(
            this,
            LinearLayoutManager(this).orientation
        )
        projectCityFilterBottomSheet.findViewById<RecyclerView>(R.id.otherCityContainer)
            .addItemDecoration(dividerItemDecoration)


        // Both city adapters start empty, and clicks from either list go to the same onItemClicked
        // handler.
        projectFocusCityAdapter = ProjectCitiesAdapter(arrayListOf(), this) { data, position, renderSelection, currentSelectionStatus ->
            this.onItemClicked(data, position, renderSelection, currentSelectionStatus)
        }
        projectOtherCityAdapter = ProjectOtherCitiesAdapter(arrayListOf(), this) { data, position, renderSelection, currentSelectionStatus ->
            this.onItemClicked(data, position, renderSelection, currentSelectionStatus)
        }

        // setHasStableIds throws once the adapter has observers, so it must run before the adapter
        // is attached to its RecyclerView below.
        projectFocusCityAdapter.setHasStableIds(true)
        projectCityFilterBottomSheet.findViewById<RecyclerView>(R.id.focusCityContainer)
            .adapter = projectFocusCityAdapter

        projectCityFilterBottomSheet.findViewById<RecyclerView>(R.id.otherCityContainer)
            .adapter = projectOtherCityAdapter



        // Called last, so the flag is set only after both city lists have their adapters.
        viewModel.setCityBottomSheetRendered(true)
    }

}
