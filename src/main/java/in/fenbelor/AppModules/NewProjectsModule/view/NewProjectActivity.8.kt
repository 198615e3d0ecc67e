package `in`.fenbelor.AppModules.NewProjectsModule.view

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ViewFlipper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import `in`.fenbelor.R
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.ProjectFilterTypeAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ProjectFilterType
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectListRequest
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel
import `in`.fenbelor.Utils.LockableBottomSheetBehavior
import `in`.fenbelor.databinding.ActivityNewprojectBinding
import javax.inject.Inject

class NewProjectActivity : AppCompatActivity() {
    private var binding: ActivityNewprojectBinding? = null

    //  filter view
    private lateinit var projectFilterBottomSheet: FrameLayout
    private var projectFilterData: NewProjectFilterResponse? = null
    lateinit var projectFilterTypeAdapter: ProjectFilterTypeAdapter
    @Inject
    lateinit var viewModel: NewProjectViewModel
    private var localitise = ArrayList<ProjectListRequest.MobFilterData.SubLocation>()
    private var developers = ArrayList<ProjectListRequest.MobFilterData.Builder>()

    private fun clearAllRequestVariables() {
        localitise.clear()
        developers.clear()
    }

    private fun setDefaultRequestvalues() {
        //Default request
        viewModel.request = ProjectListRequest()
        // The new request would otherwise lose the current city, so it is copied back in.
        viewModel.request.cityId = viewModel.cityId
    }

    private fun resetAllViewsAndRequest() {
        resetFilterViews()
        // This replaces the whole request object, so any field set by earlier filter choices is
        // dropped, not just the lists cleared below.
        setDefaultRequestvalues()
        clearAllRequestVariables()

        projectFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexDeveloper).removeAllViews()
        projectFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexProjectLocality)
            .removeAllViews()

        // `!!` throws if the layout lacks the filter bottom sheet.
        val litingFilter = findViewById<View>(R.id.projectFilterBottomsheet)!!
        val filterSearchViewMicro = litingFilter.findViewById<View>(R.id.filter_macromarkets)
        filterSearchViewMicro.findViewById<AutoCompleteTextView>(R.id.projectLocationAutoComplete)
            .setText("")
        // Both ranges are rebuilt from projectFilterData, so this needs the filter response to
        // have been stored already; `!!` throws if reset runs before it arrives.
        setUpPriceRange(projectFilterData!!)
        setUpAreaRange(projectFilterData!!)

        refresh()


        // Safe calls skip silently when bottomButtons or the check icon is absent from the layout.
        binding?.let {
            it.root.findViewById<View?>(R.id.bottomButtons)?.let { includeView ->
                (includeView.findViewById<ImageView?>(R.id.exclusiveFilterCheck))?.visibility =
                    View.GONE

            }
        }
        binding?.let {
            it.root.findViewById<View?>(R.id.bottomButtons)?.let { includeView ->
                (includeView.findViewById<ImageView?>(R.id.filterCheck))?.visibility = View.GONE
            }
        }
    }

    private fun renderFilterType(response: NewProjectFilterResponse) {

        projectFilterBottomSheet.findViewById<RecyclerView>(R.id.projectFilterContainer)
            .layoutManager =
            GridLayoutManager(this, 1)
        projectFilterTypeAdapter = ProjectFilterTypeAdapter(
            viewModel.projectFilterTypeList,
            ::onProjectFilterItemClick
        )

        // Stable ids must be turned on before the adapter is attached; RecyclerView rejects the
        // change once observers are registered.
        projectFilterTypeAdapter.setHasStableIds(true)
        projectFilterBottomSheet.findViewById<RecyclerView>(R.id.projectFilterContainer)
            .adapter = projectFilterTypeAdapter
        setUpView(response)

    }

    fun onProjectFilterItemClick(data: ProjectFilterType, elementPosition: Int) {
        // Sets the selection first, then redraws every row so the old highlight clears and the new
        // one shows.
        projectFilterTypeAdapter.selectedPosition = elementPosition
        projectFilterTypeAdapter.notifyDataSetChanged()
        // The clicked position is used directly as the ViewFlipper child index, so the add order
        // in createFilterData must match the child order in the layout. Positions above 6 leave
        // the displayed page unchanged.
        when (elementPosition) {
            0 -> projectFilterBottomSheet.findViewById<ViewFlipper>(R.id.projectFilterViewFlipper)
                .displayedChild = 0
            1 -> projectFilterBottomSheet.findViewById<ViewFlipper>(R.id.projectFilterViewFlipper)
                .displayedChild = 1
            2 -> projectFilterBottomSheet.findViewById<ViewFlipper>(R.id.projectFilterViewFlipper)
                .displayedChild = 2
            3 -> projectFilterBottomSheet.findViewById<ViewFlipper>(R.id.projectFilterViewFlipper)
                .displayedChild = 3
            4 -> projectFilterBottomSheet.findViewById<ViewFlipper>(R.id.projectFilterViewFlipper)
                .displayedChild = 4
            5 -> projectFilterBottomSheet.findViewById<ViewFlipper>(R.id.projectFilterViewFlipper)
                .displayedChild = 5
            6 -> projectFilterBottomSheet.findViewById<ViewFlipper>(R.id.projectFilterViewFlipper)
                .displayedChild = 6

        }
    }

    private fun createFilterData() {

        // Clearing first keeps a repeated call from appending a second set of seven entries.
        viewModel.projectFilterTypeList.clear()
        // The add order below fixes each entry's position. Only this first entry passes true as
        // the third argument.
        val priceFilter =
            ProjectFilterType(
                "Price/Size",
                resources.getDrawable(R.drawable.ic_priceicon),
                true

            )
        viewModel.projectFilterTypeList.add(priceFilter)

        val locationFilter =
            ProjectFilterType(
                "Location",
                resources.getDrawable(R.drawable.ic_location),
                false
            )
        viewModel.projectFilterTypeList.add(locationFilter)

        val bedroomFilter =
            ProjectFilterType("Bedrooms", resources.getDrawable(R.drawable.ic_bedroom), false)
        viewModel.projectFilterTypeList.add(bedroomFilter)

        val amenitiseFilter =
            ProjectFilterType("Amenities", resources.getDrawable(R.drawable.ic_others), false)
        viewModel.projectFilterTypeList.add(amenitiseFilter)


        val roadFilter =
            ProjectFilterType("Roads", resources.getDrawable(R.drawable.ic_road), false)
        viewModel.projectFilterTypeList.add(roadFilter)

        val statusFilter =
            ProjectFilterType("Status", resources.getDrawable(R.drawable.ic_furnishing), false)
        viewModel.projectFilterTypeList.add(statusFilter)

        val devoloperFilter =
            ProjectFilterType(
                "Developer",
                resources.getDrawable(R.drawable.ic_propertyicon),
                false
            )
        viewModel.projectFilterTypeList.add(devoloperFilter)


    }

    private fun setUpBottomSheetBehaviour(bottomSheetBehavior: LockableBottomSheetBehavior<FrameLayout>) {

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

    }
}
