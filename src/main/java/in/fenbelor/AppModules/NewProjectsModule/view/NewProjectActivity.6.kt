package `in`.fenbelor.AppModules.NewProjectsModule.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import `in`.fenbelor.R
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.ProjectFilterTypeAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ProjectFilterType
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.ProjectCitiesAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.ProjectOtherCitiesAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectCityFilterResponse
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel
import `in`.fenbelor.Utils.CustomScrollListener
import `in`.fenbelor.Utils.LockableBottomSheetBehavior
import `in`.fenbelor.Utils.LockableNestedScrollView
import javax.inject.Inject

class NewProjectActivity : AppCompatActivity() {
  @Inject lateinit var viewModel: NewProjectViewModel

  private var customScrollListener: CustomScrollListener? = null

  private var projectFilterBottomSheetBehaviour: LockableBottomSheetBehavior<FrameLayout>? =
      null

  lateinit var projectFilterTypeAdapter: ProjectFilterTypeAdapter

  private lateinit var projectFilterBottomSheet: FrameLayout

  private lateinit var filterNestedScrollView: LockableNestedScrollView

  private lateinit var projectFocusCityAdapter: ProjectCitiesAdapter<ProjectCityFilterResponse.RetData.City>

  private lateinit var projectOtherCityAdapter: ProjectOtherCitiesAdapter<ProjectCityFilterResponse.RetData.City>

  private var projectCityFilterData: ProjectCityFilterResponse? = null

  private fun setFilterStatus() {
    // Does nothing until the type adapter has been created.
    if (::projectFilterTypeAdapter.isInitialized) {
      if (projectFilterTypeAdapter.getList() != null &&
          projectFilterTypeAdapter.getList()!!.size > 0
      ) {
        for (projectFilterType: ProjectFilterType in projectFilterTypeAdapter.getList()!!) {
          // Clear every flag first so a filter removed from the request no longer shows as
          // applied.
          projectFilterType.isAppliedFilter = false
        }
        // A max price of "0" counts as unset, the same as null or blank.
        if (!viewModel.getRequest().mobFilterData.projectMaxPrice.isNullOrBlank() &&
            viewModel.getRequest().mobFilterData.projectMaxPrice != "0"
        ) {
          // Price and area both flag index 0. The list must hold at least seven entries, since
          // indexes 0 to 6 are used without a size check.
          projectFilterTypeAdapter.getList()!!.get(0).isAppliedFilter = true
        }
        if (viewModel.getRequest().mobFilterData.projectMaxArea != null &&
            viewModel.getRequest().mobFilterData.projectMaxArea != "" &&
            viewModel.getRequest().mobFilterData.projectMaxArea != "0"
        ) {
          projectFilterTypeAdapter.getList()!!.get(0).isAppliedFilter = true
        }
        if (!viewModel.getRequest().mobFilterData.location.isNullOrEmpty()) {
          projectFilterTypeAdapter.getList()!!.get(1).isAppliedFilter = true
        }
        if (!viewModel.getRequest().mobFilterData.unitBHKCount.isNullOrEmpty() ||
            !viewModel.getRequest().mobFilterData.unitType.isNullOrEmpty() ||
            !viewModel.getRequest().mobFilterData.additionalRooms.isNullOrEmpty()
        ) {
          projectFilterTypeAdapter.getList()!!.get(2).isAppliedFilter = true
        }
        if (!viewModel.getRequest().mobFilterData.projectAmenities.isNullOrEmpty()) {
          projectFilterTypeAdapter.getList()!!.get(3).isAppliedFilter = true
        }
        if (!viewModel.getRequest().mobFilterData.roadName.isNullOrEmpty()) {
          projectFilterTypeAdapter.getList()!!.get(4).isAppliedFilter = true
        }
        if (!viewModel.getRequest().mobFilterData.projectStatus.isNullOrEmpty()) {
          projectFilterTypeAdapter.getList()!!.get(5).isAppliedFilter = true
        }
        if (!viewModel.getRequest().mobFilterData.builder.isNullOrEmpty()) {
          projectFilterTypeAdapter.getList()!!.get(6).isAppliedFilter = true
        }
        projectFilterTypeAdapter.notifyDataSetChanged()
      }
    }
  }

  private fun setUpCityType() {
    setpropertyAdapter(0)
  }

  private fun setpropertyAdapter(data: Int) {
    if (projectCityFilterData != null) {
      var cities: List<ProjectCityFilterResponse.RetData.City> = ArrayList()
      // Only 0 loads the city list. Any other value leaves it empty, which clears both adapters
      // below.
      if (data == 0) {
        cities = (projectCityFilterData!!.getRetData().get(0).indiaCityList)
      }
      val focusCities = java.util.ArrayList<ProjectCityFilterResponse.RetData.City>()
      // Each city lands in exactly one list and keeps its source order. Only isFocus == 1 marks a
      // focus city; any other value goes to the other list.
      for (i in cities.indices) {
        if (cities.get(i).isFocus == 1) {
          focusCities.add(cities.get(i))
        }
      }
      val otherCities = java.util.ArrayList<ProjectCityFilterResponse.RetData.City>()
      for (i in cities.indices) {
        if (cities.get(i).isFocus != 1) {
          otherCities.add(cities.get(i))
        }
      }
      projectFocusCityAdapter.setList(focusCities)
      projectFocusCityAdapter.notifyDataSetChanged()
      projectOtherCityAdapter.setList(otherCities)
      projectOtherCityAdapter.notifyDataSetChanged()
    }
  }

  private fun showProjectFilter(response: NewProjectFilterResponse) {
    projectFilterBottomSheet =
        findViewById<FrameLayout>(R.id.projectFilterBottomsheet) as (FrameLayout)
    // The layout must give this sheet a LockableBottomSheetBehavior, or the cast throws
    // ClassCastException.
    projectFilterBottomSheetBehaviour = BottomSheetBehavior.from<FrameLayout>(
        findViewById(R.id.projectFilterBottomsheet)
    ) as
        LockableBottomSheetBehavior<FrameLayout>
    // filterNestedScrollView must already be initialised here, or the lateinit access throws.
    customScrollListener =
        CustomScrollListener(projectFilterBottomSheetBehaviour!!, filterNestedScrollView)
    projectFilterBottomSheetBehaviour?.setState(BottomSheetBehavior.STATE_EXPANDED)
    setUpBottomSheetBehaviour(projectFilterBottomSheetBehaviour!!)
    projectFilterBottomSheet.findViewById<ImageView>(R.id.imgCloseFilterProject)
        .setOnClickListener(object : View.OnClickListener {
          override fun onClick(v: View?) {
            projectFilterBottomSheetBehaviour?.setState(BottomSheetBehavior.STATE_HIDDEN)
          }
        })
    projectFilterBottomSheet.findViewById<TextView>(R.id.txtResetProject)
        .setOnClickListener(object : View.OnClickListener {
          override fun onClick(v: View?) {
            resetAllViewsAndRequest()
            projectFilterBottomSheetBehaviour?.setState(BottomSheetBehavior.STATE_HIDDEN)
            // Clearing the rendered flag makes the next open build the filter types again from the
            // response.
            viewModel.setFilterBottomSheetRendered(false)
          }
        })
    // The first open builds the filter types. Later opens only restore the views from the last
    // request.
    if (!viewModel.filterBottomSheetRendered) {
      renderFilterType(response)
    } else {
      setvaluesFromLastRequestToView()
    }
  }
}
