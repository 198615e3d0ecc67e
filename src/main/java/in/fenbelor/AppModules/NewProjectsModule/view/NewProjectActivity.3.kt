package `in`.fenbelor.AppModules.NewProjectsModule.view

import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel
import `in`.fenbelor.AppModules.GamificationModule.model.GamificationResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.ExclusiveProjectsAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.model.NewProjectResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectListRequest
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel
import `in`.fenbelor.Base.showAlreadyRedeemDialog
import `in`.fenbelor.Base.showRedeemDialog
import `in`.fenbelor.R
import `in`.fenbelor.Utils.CustomScrollListener
import `in`.fenbelor.Utils.LockableBottomSheetBehavior
import `in`.fenbelor.Utils.LockableNestedScrollView
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class NewProjectActivity : AppCompatActivity() {

    @Inject lateinit var viewModel: NewProjectViewModel
    private var adapter: ExclusiveProjectsAdapter? = null
    @Inject lateinit var sharedViewModel: SharedViewModel

    lateinit var bedroomAdapter: TileAdapter<NewProjectFilterResponse.UNITBHK>
    lateinit var connectingRoadsAdapter: TileAdapter<NewProjectFilterResponse.ROAD>

    private lateinit var customScrollListener: CustomScrollListener;
    private lateinit var filterNestedScrollView: LockableNestedScrollView
    private lateinit var projectFilterBottomSheet: FrameLayout
    private var subscribe: Disposable? = null


    


    private fun setupItemClick() {
        // The handle is kept so the subscription can be disposed; if the adapter is still null,
        // subscribe stays null.
        subscribe = adapter?.clickEvent?.subscribe { call ->

            callRedeemApi(call)

        }
    }

    private fun callRedeemApi(mProjectListData: NewProjectResponse.Project) {
        // The event name has to match the one passed to showRedeemDialog when the response
        // arrives.
        sharedViewModel.redeemPoints("Project_Interested", mProjectListData.projectId, "Project")
    }

    private fun listenToRedeemResponse() {
        // Observing with this activity as owner delivers responses only while it is started and
        // drops the observer on destroy.
        sharedViewModel.redeemResponse.observe(this, object : Observer<GamificationResponse> {
            override fun onChanged(response: GamificationResponse) {


                Log.d("redeemResponse", response.toString())

                // Status 1 shows the redeem dialog; any other status shows the server message in
                // the already-redeemed dialog.
                if (response.status == 1) {
                    showRedeemDialog("Project_Interested", this@NewProjectActivity, response)

                } else {
                    showAlreadyRedeemDialog(this@NewProjectActivity, response.message)
                }

            }
        })
    }

    private fun listenToChangeColor() {
        viewModel.changeColor.observe(this, object : Observer<Int> {
            override fun onChanged(mColor: Int) {


                // mColor is applied as a packed ARGB colour int, not a resource id.
                findViewById<View>(R.id.bottomButtons).setBackgroundColor(mColor)


            }
        })
    }

    private lateinit var projectCityFilterBottomSheet: FrameLayout
    private var cityFilterBottomSheetBehaviour: LockableBottomSheetBehavior<FrameLayout>? = null

    private var localitise: ArrayList<ProjectListRequest.MobFilterData.SubLocation> = ArrayList()
    private var developers: ArrayList<ProjectListRequest.MobFilterData.Builder> = ArrayList()

    private fun showProjectCityFilter() {
        projectCityFilterBottomSheet = findViewById(R.id.cityFilterBottomSheet)
        // The cast throws ClassCastException unless the cityFilterBottomSheet layout declares a
        // LockableBottomSheetBehavior as its behavior.
        cityFilterBottomSheetBehaviour = BottomSheetBehavior.from(findViewById<View>(R.id.cityFilterBottomSheet)) as LockableBottomSheetBehavior<FrameLayout>

        // filterNestedScrollView must already be initialised before this runs, otherwise reading
        // it throws UninitializedPropertyAccessException.
        customScrollListener = CustomScrollListener(cityFilterBottomSheetBehaviour!!, filterNestedScrollView)

        cityFilterBottomSheetBehaviour?.setState(BottomSheetBehavior.STATE_EXPANDED)

        setUpBottomSheetBehaviour(cityFilterBottomSheetBehaviour!!)



        projectCityFilterBottomSheet.findViewById<ImageView>(R.id.imgCloseFilter).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Close hides the sheet completely rather than collapsing it to its peek height.
                cityFilterBottomSheetBehaviour?.setState(BottomSheetBehavior.STATE_HIDDEN)
            }
        })
    }

    private fun callFilterApi() {
        findViewById<View>(R.id.projectFilterBottomsheet).findViewById<Button>(R.id.btnApplyProjectFilter)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Copy the selected filter values into the request
                        getLocalitiesValues()
                        // The three steps write separate fields of the request, so their order
                        // does not change the result.
                        getPriceValue()
                        getOtherFilterValues()
                    }
                })

    }

    internal fun getLocalitiesValues() {

        // Clearing before addAll replaces the earlier selection, so applying the filter twice does
        // not duplicate localities or developers.
        viewModel.request.mobFilterData.subLocation.clear()
        viewModel.request.mobFilterData.subLocation.addAll(localitise)
        viewModel.request.mobFilterData.builder.clear()
        viewModel.request.mobFilterData.builder.addAll(developers)
    }

    internal fun getPriceValue() {

        val minPrice = findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)
                .findViewById<AppCompatSeekBar>(R.id.priceRangeBar).progress

        val maxPrice = findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)
                .findViewById<AppCompatSeekBar>(R.id.maxPriceSeekBar).progress

        val maxArea = findViewById<View>(R.id.projectFilterBottomsheet).findViewById<View>(R.id.filter_price)
                .findViewById<AppCompatSeekBar>(R.id.maxAreaSeekBar).progress

        // The areaRangeBar progress is what gets sent as projectMinArea below, while
        // maxAreaSeekBar gives projectMaxArea.
        val maxAreaRange = projectFilterBottomSheet.findViewById<View>(R.id.filter_price)
                .findViewById<AppCompatSeekBar>(R.id.areaRangeBar).progress

        viewModel.request.mobFilterData.projectMaxPrice = maxPrice.toString().replace(",", "")
        viewModel.request.mobFilterData.projectMinPrice = minPrice.toString().replace(",", "")
        viewModel.request.mobFilterData.projectMaxArea = maxArea.toString()
        viewModel.request.mobFilterData.projectMinArea = maxAreaRange.toString()

    }

    internal fun getOtherFilterValues() {
        viewModel.request.mobFilterData.unitBHKCount = getUnitBHKCount()
        viewModel.request.mobFilterData.unitType = getUnitType()
        viewModel.request.mobFilterData.additionalRooms = getAdditionalRooms()
        viewModel.request.mobFilterData.projectAmenities = getProjectAmeneties()
        viewModel.request.mobFilterData.projectStatus = getProjectStatus()
        viewModel.request.mobFilterData.roadName = getConnectionRoads()
        // These flags are reset to the same fixed values on every apply, overriding anything set
        // on the request earlier.
        viewModel.request.whitelist = 1
        viewModel.request.focus = 1
        viewModel.request.exclusive = 0

    }


    private fun getConnectionRoads(): MutableList<ProjectListRequest.MobFilterData.RoadName> {

        val selectedConnectingRoads = mutableListOf<ProjectListRequest.MobFilterData.RoadName>()
        // The adapter is only assigned once the tiles are built, so this check stops an
        // UninitializedPropertyAccessException and yields an empty list instead.
        if (this::connectingRoadsAdapter.isInitialized) {
            val filterList = connectingRoadsAdapter.list
            if (!filterList.isNullOrEmpty()) {
                // Only tiles with selected == 1 are sent, in adapter order; tiles selected as 1,
                // 0, 1 give two RoadName entries.
                connectingRoadsAdapter.list.filter { it.selected == 1 }.map { selectedConnectingRoads.add(ProjectListRequest.MobFilterData.RoadName(it.filterId, it.filterName)) }
            }
        }


        return selectedConnectingRoads
    }


    private fun getUnitBHKCount(): MutableList<ProjectListRequest.MobFilterData.UnitBHKCount> {

        val selectedBedroom = mutableListOf<ProjectListRequest.MobFilterData.UnitBHKCount>()
        // The same guard as for roads: before the bedroom tiles exist this returns an empty list.
        if (this::bedroomAdapter.isInitialized) {
            val filterList = bedroomAdapter.list
            if (!filterList.isNullOrEmpty()) {
                bedroomAdapter.list.filter { it.selected == 1 }.map { selectedBedroom.add(ProjectListRequest.MobFilterData.UnitBHKCount(it.filterId, it.filterName)) }
            }
        }


        return selectedBedroom
    }





}
