package `in`.fenbelor.AppModules.NewProjectsModule.view

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexboxLayout
import `in`.fenbelor.AppModules.AddListing.adapters.ProjectLocalityAutoComplete
import `in`.fenbelor.AppModules.AddListing.adapters.ProjectLocationAutoComplete
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectListRequest
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel
import `in`.fenbelor.Base.hideKeyboard
import `in`.fenbelor.R
import `in`.fenbelor.databinding.ActivityNewprojectBinding
import `in`.fenbelor.databinding.DeveloperRemovableTileBinding
import `in`.fenbelor.databinding.LocalityRemovableTileBinding
import javax.inject.Inject

class NewProjectActivity : AppCompatActivity() {

    private var binding: ActivityNewprojectBinding? = null

    private var projectLocalityAutoComplete: ProjectLocalityAutoComplete? = null
    private var projectLocationAutoComplete: ProjectLocationAutoComplete? = null

    @Inject
    lateinit var viewModel: NewProjectViewModel

    /**
     * Selected localities; every entry has one removable tile in flexProjectLocality.
     */
    private var localitise: ArrayList<ProjectListRequest.MobFilterData.SubLocation> = arrayListOf()
    /**
     * Selected developers; every entry has one removable tile in flexDeveloper.
     */
    private var developers: ArrayList<ProjectListRequest.MobFilterData.Builder> = arrayListOf()


    private lateinit var projectFilterBottomSheet: FrameLayout
    private var projectFilterData: NewProjectFilterResponse? = null

    /**
     * Sub-locations indexed by filterParentId, filled in setUpView.
     */
    private val locationSubLocationMap: HashMap<Int, NewProjectFilterResponse.SUBLOCATION> =
        HashMap()


    /**
     * A null response leaves the views untouched. Each section is set up only when its list has
     * entries.
     */
    private fun setUpView(it: NewProjectFilterResponse?) {
        if (it != null) {
            viewModel.setSubLocations(it.subLocation)
            setUpAreaRange(it)
            setUpPriceRange(it)
            if (!it.location.isNullOrEmpty()) initializeMacroMarketAdapter(it.location, it.subLocation)
            if (!it.unitBhk.isNullOrEmpty()) initializeBHKCountTypeAdapter(it.unitBhk)
            if (!it.unitType.isNullOrEmpty()) initializeBHKTypeAdapter(it.unitType)
            if (!it.unitAdditionalRooms.isNullOrEmpty()) initializeAdditionalSpacesTypeAdapter(it.unitAdditionalRooms)
            if (!it.projectAmenities.isNullOrEmpty()) initializeProjectAttributesAdapter(it.projectAmenities)
            if (!it.road.isNullOrEmpty()) initializeConnectingRoadsAdapter(it.road)
            if (!it.projectStatus.isNullOrEmpty()) initializeProjectStatusAdapter(it.projectStatus)

            // index the sub locations by their parent location
            for (sublocation in it.subLocation) {
                // Keyed by parent id, so if several sub-locations share a parent, only the last
                // one in the list stays in the map.
                locationSubLocationMap[sublocation.filterParentId] = sublocation
            }

            if (!it.builder.isNullOrEmpty()) initializeDeveloperAdapter(it.builder)
            callFilterApi()
            resetFilterViews()
            setFilterStatus()
        }
    }

    private fun listenToProjectFilterDataResponse() {
        viewModel.getProjectFilterResponse().observe(this, object :
            Observer<NewProjectFilterResponse?> {
            override fun onChanged(it: NewProjectFilterResponse?) {
                if (it != null) {
                    // Only non-null responses are handled: the city-change flag is reset, the data
                    // is kept and the filter sheet is shown.
                    viewModel.setCityChange(false)
                    projectFilterData = it
                    findViewById<View>(R.id.projectFilterBottomsheet).visibility = View.VISIBLE
                    showProjectFilter(it)
                }
            }
        })
    }

    private fun initializeMacroMarketAdapter(
        location: List<NewProjectFilterResponse.LOCATION>,
        subLocation: List<NewProjectFilterResponse.SUBLOCATION>
    ) {
        // Clears text left from an earlier filter load before the adapter gets new data.
        findViewById<View>(R.id.projectFilterBottomsheet)!!.findViewById<View>(R.id.filter_macromarkets).findViewById<AutoCompleteTextView>(R.id.projectLocationAutoComplete)
            .setText("")

        // attach the location adapter and load its data
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_macromarkets).findViewById<AutoCompleteTextView>(R.id.projectLocationAutoComplete)
            .setAdapter(projectLocationAutoComplete)
        projectLocationAutoComplete!!.addData(ArrayList(location))


        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_macromarkets).findViewById<AutoCompleteTextView>(R.id.projectLocationAutoComplete)
            .setOnItemClickListener { parent, view, position, id ->
            hideKeyboard(projectFilterBottomSheet)
            val locationInfo = projectLocationAutoComplete!!.getItem(position)
            // A filterId of 0 is treated as no real pick, so the field is just cleared.
            if (locationInfo.filterId != 0) {
                val subLocationList = subLocation.filter { it.filterParentId == locationInfo.filterId }
                // The request holds one location at a time; each pick replaces the list.
                viewModel.getRequest().mobFilterData.location =
                    arrayListOf(ProjectListRequest.MobFilterData.Location(locationInfo.filterId, locationInfo.filterName))

                // Picking a new location drops the localities chosen under the old one, both the
                // list and their tiles, so the two stay in step.
                localitise.clear()
                projectFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexProjectLocality)
                    .removeAllViews()
                findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_macromarkets).findViewById<AutoCompleteTextView>(R.id.projectLocationAutoComplete)
                    .setText(locationInfo.filterName)
                // Only sub-locations whose parent is the picked location go to the locality
                // picker.
                if (subLocationList.isNotEmpty()) projectLocalityAutoComplete!!.addData(
                    ArrayList(
                        subLocationList
                    )
                )


            } else {
                findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_macromarkets).findViewById<AutoCompleteTextView>(R.id.projectLocationAutoComplete)
                    .setText("")

            }
        }

        //Adapter and listener for locality picker

        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_macromarkets).findViewById<AutoCompleteTextView>(R.id.projectLocalityAutoComplete)
            .setAdapter(projectLocalityAutoComplete)
        // Rebuilding the filter starts with no localities selected, clearing both the tiles and
        // localitise.
        projectFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexProjectLocality)
            .removeAllViews()

        localitise.clear()

        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_macromarkets).findViewById<AutoCompleteTextView>(R.id.projectLocalityAutoComplete)
            .setOnItemClickListener { parent, view, position, id ->
            hideKeyboard(findViewById<View>(R.id.projectFilterBottomsheet))

            val locationInfo = projectLocalityAutoComplete!!.getItem(position)
            if (locationInfo.filterId != 0) {
                val locationdetailObj=ProjectListRequest.MobFilterData.SubLocation()
                locationdetailObj.filterId=locationInfo.filterId
                locationdetailObj.filterName=locationInfo.filterName

                // A new SubLocation is built on every tap, so this check skips a repeat only if
                // SubLocation's equals compares values.
                if (!localitise.contains(locationdetailObj))
                    addtoLocalities(locationdetailObj)

                findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(
                    R.id.filter_macromarkets
                ).findViewById<AutoCompleteTextView>(R.id.projectLocalityAutoComplete).setText("")


            }
        }


    }

    private fun addtoLocalities(locationdetailObj: ProjectListRequest.MobFilterData.SubLocation ) {

        localitise.add(locationdetailObj)
        // The container is passed only for layout params; with attach set to false the tile can be
        // added to flexProjectLocality instead.
        val element: LocalityRemovableTileBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.locality_removable_tile,
            findViewById<FlexboxLayout>(R.id.nearbyEditLocationsContainer),
            false
        )

        element.selectedTile = locationdetailObj
        element.root.findViewById<AppCompatImageView>(R.id.removeLocation).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    projectFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexProjectLocality)
                        .removeView(element.root)
                    // Removes the tile's own entry, keeping localitise equal to the tiles shown in
                    // flexProjectLocality.
                    localitise.remove(element.selectedTile)
                }
            })
        projectFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexProjectLocality)
            .addView(element.root)

    }



    private fun addToDevelopers(locationdetailObj: ProjectListRequest.MobFilterData.Builder ) {


        developers.add(locationdetailObj)
        val element: DeveloperRemovableTileBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.developer_removable_tile,
            findViewById<FlexboxLayout>(R.id.nearbyEditLocationsContainer),
            false
        )

        element.selectedTile = locationdetailObj
        element.root.findViewById<AppCompatImageView>(R.id.removeLocation).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    projectFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexDeveloper)
                        .removeView(element.root)
                    // Keeps developers equal to the tiles shown in flexDeveloper.
                    developers.remove(element.selectedTile)
                }
            })
        projectFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexDeveloper)
            .addView(element.root)

    }

}
