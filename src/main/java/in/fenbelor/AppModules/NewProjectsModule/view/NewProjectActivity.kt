package `in`.fenbelor.AppModules.NewProjectsModule.view

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import `in`.fenbelor.AppModules.AddListing.adapters.ProjectDeveloperAutoComplete
import `in`.fenbelor.AppModules.AddListing.adapters.ProjectLocalityAutoComplete
import `in`.fenbelor.AppModules.AddListing.adapters.ProjectLocationAutoComplete
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.ProjectFilterTypeAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.ExclusiveProjectsAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.ProjectCitiesAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.ProjectOtherCitiesAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectCityFilterResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectListRequest
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.CustomScrollListener
import `in`.fenbelor.Utils.LockableBottomSheetBehavior
import `in`.fenbelor.Utils.LockableNestedScrollView
import `in`.fenbelor.databinding.ActivityNewprojectBinding
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class NewProjectActivity : AppCompatActivity() {
    /**
     * The injected fields are lateinit. Reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: NewProjectViewModel

    @Inject
    lateinit var sharedViewModel: SharedViewModel

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * This must be assigned before any view is touched, or reading it throws.
     */
    private lateinit var binding: ActivityNewprojectBinding
    private lateinit var projectLocalityAutoComplete: ProjectLocalityAutoComplete


    lateinit var projectStatusAdapter: TileAdapter<
            NewProjectFilterResponse.PROJECTSTATUS>
    lateinit var bedroomAdapter: TileAdapter<
            NewProjectFilterResponse.UNITBHK>

    lateinit var bedroomUnitsAdapter: TileAdapter<
            NewProjectFilterResponse.UNITTYPE>
    lateinit var additionalRoomsAdapter: TileAdapter<
            NewProjectFilterResponse.UNITADDITIONALROOMS>
    lateinit var roomAttributesAdapter: TileAdapter<
            NewProjectFilterResponse.PROJECTAMENITIES>
    lateinit var connectingRoadsAdapter: TileAdapter<
            NewProjectFilterResponse.ROAD>
    lateinit var projectFilterTypeAdapter: ProjectFilterTypeAdapter
    private lateinit var projectFilterBottomSheet: FrameLayout
    private var projectFilterBottomSheetBehaviour: LockableBottomSheetBehavior<FrameLayout>? = null
    private var cityFilterBottomSheetBehaviour: LockableBottomSheetBehavior<FrameLayout>? = null
    private var projectFocusCityAdapter: ProjectCitiesAdapter<ProjectCityFilterResponse.RetData.City>? = null
    private var projectCityFilterBottomSheet: FrameLayout? = null
    private var projectLocationAutoComplete: ProjectLocationAutoComplete? = null
    private var projectDeveloperAutoComplete: ProjectDeveloperAutoComplete? = null
    private var projectOtherCityAdapter: ProjectOtherCitiesAdapter<ProjectCityFilterResponse.RetData.City>? =
        null
    /**
     * One sub-location is kept per Int key. Putting a duplicate key replaces the earlier entry.
     */
    private var locationSubLocationMap = HashMap<Int, NewProjectFilterResponse.SUBLOCATION>()
    private var localitise = ArrayList<ProjectListRequest.MobFilterData.SubLocation>()
    var adapter: ExclusiveProjectsAdapter? = null

    private var projectCityFilterData: ProjectCityFilterResponse? = null


    private var projectFilterData: NewProjectFilterResponse? = null


    private var developers = ArrayList<ProjectListRequest.MobFilterData.Builder>()

    private var customScrollListener: CustomScrollListener? = null
    private var filterNestedScrollView: LockableNestedScrollView? = null
    private var subscribe: Disposable? = null
    private var isExclusive = false
    /**
     * Page numbers count from 1, which matches the "1" that refresh() writes. The page total
     * starts at 0.
     */
    private var noOfPages = 0
    private var currentPageNo = 1


    /**
     * Restarts the list from page one. The adapter is nullable, so if no adapter is set, nothing
     * is cleared but the call still runs.
     */
    internal fun refresh() {
        // Rows already shown are dropped first so that page-one results are not added after the
        // old ones.
        adapter?.clearData()
        // The request holds the page number as a string, so this is "1", not 1. It is reset before
        // the call is made.
        viewModel.request.pageno = "1"
        viewModel.callExclusiveProjectApi()
    }
}
