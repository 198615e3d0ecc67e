package `in`.fenbelor.AppModules.NewProjectsModule.view

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

import `in`.fenbelor.R
import `in`.fenbelor.AppModules.AddListing.adapters.ProjectDeveloperAutoComplete
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectListRequest
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel
import `in`.fenbelor.Base.hideKeyboard
import `in`.fenbelor.Utils.LockableBottomSheetBehavior
import `in`.fenbelor.databinding.ActivityNewprojectBinding

import javax.inject.Inject

class NewProjectActivity : AppCompatActivity() {



    /**
     * lateinit: reading either adapter before its initialize method runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var projectStatusAdapter: TileAdapter<NewProjectFilterResponse.PROJECTSTATUS>
    lateinit var roomAttributesAdapter: TileAdapter<NewProjectFilterResponse.PROJECTAMENITIES>
    private var projectFilterBottomSheetBehaviour: LockableBottomSheetBehavior<FrameLayout>? = null
    private var cityFilterBottomSheetBehaviour: LockableBottomSheetBehavior<FrameLayout>? = null
    private var projectDeveloperAutoComplete: ProjectDeveloperAutoComplete? = null
    private var developers = ArrayList<ProjectListRequest.MobFilterData.Builder>()

    //** ViewModel
    @Inject
    lateinit var sharedViewModel: SharedViewModel
    @Inject
    lateinit var viewModel: NewProjectViewModel
    private lateinit var projectFilterBottomSheet: FrameLayout
    var binding : ActivityNewprojectBinding? = null

    private fun initializeProjectStatusAdapter(projectStatus: List<NewProjectFilterResponse.PROJECTSTATUS>) {
        // Clicks are forwarded to the onItemClicked overload for PROJECTSTATUS. The amenities
        // adapter does the same with its own type.
        projectStatusAdapter = TileAdapter(projectStatus, this, { masterData: NewProjectFilterResponse.PROJECTSTATUS, index: Int, renderSelection: Boolean, currentSelectionStatus: Int->
             onItemClicked(masterData,index,renderSelection,currentSelectionStatus)
        })
        // binding and its projectFilterBottomsheet must be set before this runs, or the !! throws.
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_project_status)
            .findViewById<RecyclerView>(R.id.projectStatusListView).layoutManager =
            getLayoutManager()
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_project_status)
            .findViewById<RecyclerView>(R.id.projectStatusListView).setHasFixedSize(true)
        // Stable ids must be set before the adapter is attached below. RecyclerView.Adapter throws
        // IllegalStateException if this changes once observers are registered.
        projectStatusAdapter.setHasStableIds(true)
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_project_status)
            .findViewById<RecyclerView>(R.id.projectStatusListView)
            .adapter = projectStatusAdapter
    }

    private fun initializeProjectAttributesAdapter(projectAmeneties: List<NewProjectFilterResponse.PROJECTAMENITIES>) {
        roomAttributesAdapter = TileAdapter(projectAmeneties, this, { masterData: NewProjectFilterResponse.PROJECTAMENITIES, index: Int, renderSelection: Boolean, currentSelectionStatus: Int->
            onItemClicked(masterData,index,renderSelection,currentSelectionStatus)
        })
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_project_attributes)
            .findViewById<RecyclerView>(R.id.projectAttributesListView).layoutManager =
            getLayoutManager()
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_project_attributes)
            .findViewById<RecyclerView>(R.id.projectAttributesListView).setHasFixedSize(true)
        roomAttributesAdapter.setHasStableIds(true)
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_project_attributes)
            .findViewById<RecyclerView>(R.id.projectAttributesListView)
            .adapter = roomAttributesAdapter
    }

    private fun initializeDeveloperAdapter(
        builderList: List<NewProjectFilterResponse.BUILDER?>) {
        // This clears any leftover query before the new adapter and data are attached. It reaches
        // the same view through findViewById rather than binding.
        findViewById<View>(R.id.projectFilterBottomsheet)!!.findViewById<View>(R.id.filter_developer)
            .findViewById<AutoCompleteTextView>(R.id.projectDeveloperAutoComplete)
            .setText("")
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_developer)
            .findViewById<AutoCompleteTextView>(R.id.projectDeveloperAutoComplete)
            .setAdapter(projectDeveloperAutoComplete)
        // projectDeveloperAutoComplete must already be assigned, or this throws a
        // NullPointerException. The list is copied before it is handed over.
        projectDeveloperAutoComplete!!.addData(ArrayList(builderList))
        // The chips and the developers list are cleared together so that they stay in step when
        // new builder data replaces the old.
        projectFilterBottomSheet.findViewById<FlexboxLayout>(R.id.flexDeveloper).removeAllViews()
        developers.clear()
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_developer)
            .findViewById<AutoCompleteTextView>(R.id.projectDeveloperAutoComplete)
            .onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                hideKeyboard(
                    findViewById<View>(
                        R.id.projectFilterBottomsheet
                    )
                )
                val locationdetailObj = projectDeveloperAutoComplete!!.getItem(position)
                // Entries whose filterId is 0 are never added as a developer. The typed text is
                // cleared in both branches so the field is empty for the next search.
                if (locationdetailObj.filterId != 0) {
                    val projectLocationdetailObj = ProjectListRequest.MobFilterData.Builder()
                    projectLocationdetailObj.filterId = locationdetailObj.filterId
                    projectLocationdetailObj.filterName = locationdetailObj.filterName
                    // Skips an entry already in developers, as judged by the Builder's equality.
                    // The check is on a freshly built object, not the adapter item.
                    if (!developers.contains(projectLocationdetailObj)) {
                        addToDevelopers(projectLocationdetailObj)
                    }
                    findViewById<View>(R.id.projectFilterBottomsheet)!!
                        .findViewById<View>(R.id.filter_developer)
                        .findViewById<AutoCompleteTextView>(R.id.projectDeveloperAutoComplete)
                        .setText("")
                } else {
                    findViewById<View>(R.id.projectFilterBottomsheet)!!
                        .findViewById<View>(R.id.filter_developer)
                        .findViewById<AutoCompleteTextView>(R.id.projectDeveloperAutoComplete)
                        .setText("")
                }
            }
    }

    private fun listenToProgressState() {
        // Both view models drive the same progress bar, so whichever emits last decides its
        // visibility.
        viewModel.showProgress.observe(this@NewProjectActivity, object: Observer<Boolean>{
            override fun onChanged(show: Boolean) {
                if(show) {
                    findViewById<ProgressBar>(R.id.progressProject).visibility = View.VISIBLE
                }
                else
                    findViewById<ProgressBar>(R.id.progressProject).visibility = View.GONE
            }
        })

        sharedViewModel.showProgress.observe(this@NewProjectActivity, object : Observer<Boolean>{
            override fun onChanged(t: Boolean) {
                findViewById<ProgressBar>(R.id.progressProject).visibility = if(t) View.VISIBLE else View.GONE
            }

        })
    }

    private fun addViewInEmptyContainer() {
        // The view is inflated with attachToRoot false so it takes the container's layout params,
        // then added explicitly. Each call adds another copy.
        val view = this.layoutInflater.inflate(
            R.layout.empty_agentlistlisting,
            this.findViewById<LinearLayout>(R.id.emptyProjectContainer), false
        )
        this.findViewById<LinearLayout>(R.id.emptyProjectContainer).addView(view)
        view.findViewById<Button>(R.id.btnEmptyInvite).visibility = View.GONE
        view.findViewById<TextView>(R.id.txt_listLabel).text="No Projects Available"
        view.findViewById<TextView>(R.id.txtDummy).text="Please try changing the filters or check your internet connection"
    }

    override fun onBackPressed() {
        // Back closes an expanded project filter first, then an expanded city filter. Only when
        // neither is expanded does it leave the screen.
        if (projectFilterBottomSheetBehaviour != null && projectFilterBottomSheetBehaviour!!.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            projectFilterBottomSheetBehaviour!!.state = BottomSheetBehavior.STATE_HIDDEN

        }else if (cityFilterBottomSheetBehaviour != null && cityFilterBottomSheetBehaviour!!.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            cityFilterBottomSheetBehaviour!!.state = BottomSheetBehavior.STATE_HIDDEN
        }else{
            super.onBackPressed()}
    }
}
