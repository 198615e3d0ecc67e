package `in`.fenbelor.AppModules.NewProjectsModule.view

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.AddListing.adapters.ProjectDeveloperAutoComplete
import `in`.fenbelor.AppModules.AddListing.adapters.ProjectLocalityAutoComplete
import `in`.fenbelor.AppModules.AddListing.adapters.ProjectLocationAutoComplete
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.ExclusiveProjectsAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.setBottomBarMargin
import `in`.fenbelor.Base.setHeaderBarMargin
import `in`.fenbelor.Base.show
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.LockableBottomSheetBehavior
import `in`.fenbelor.Utils.LockableNestedScrollView
import `in`.fenbelor.databinding.ActivityNewprojectBinding
import kotlinx.android.synthetic.main.activity_newproject.*
import javax.inject.Inject

class NewProjectActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var sharedViewModel: SharedViewModel

    var adapter: ExclusiveProjectsAdapter? = null

    private var cityFilterBottomSheetBehaviour: LockableBottomSheetBehavior<FrameLayout>? = null
    private var filterNestedScrollView: LockableNestedScrollView? = null
    @Inject
    lateinit var viewModel: NewProjectViewModel

    var binding: ActivityNewprojectBinding? = null
    private var currentPageNo: Int = 1
    private var noOfPages: Int = 0

    private var projectLocationAutoComplete: ProjectLocationAutoComplete? = null
    private var projectLocalityAutoComplete: ProjectLocalityAutoComplete? = null
    private var projectDeveloperAutoComplete: ProjectDeveloperAutoComplete? = null

    private var isExclusive: Boolean = false


    private var projectFilterData: NewProjectFilterResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger-Android requires injection before super.onCreate, so injected fields exist when
        // the framework restores state.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Replaces the injected instance with one scoped to this activity through the factory, so
        // it survives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewProjectViewModel::class.java)
        sharedViewModel = ViewModelProviders.of(this, viewModelFactory).get(SharedViewModel::class.java)
        binding = DataBindingUtil.setContentView<ActivityNewprojectBinding>(this, R.layout.activity_newproject)

        // A missing extra leaves isExclusive false, which starts the non-exclusive listing right
        // away.
        if (intent != null && intent.hasExtra("isExclusive")) {
            isExclusive = intent.getBooleanExtra("isExclusive", false)

        }


        filterNestedScrollView = LockableNestedScrollView(this)
        viewModel.setUserStoredData(appUtils.readUserData())

        adapter = ExclusiveProjectsAdapter(this,viewModel,sharedViewModel)
        projectViewPager.offscreenPageLimit = 1
        projectViewPager.adapter = adapter
        projectViewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        projectLocationAutoComplete = ProjectLocationAutoComplete()
        projectLocalityAutoComplete = ProjectLocalityAutoComplete()
        projectDeveloperAutoComplete = ProjectDeveloperAutoComplete()
        addViewInEmptyContainer()
       listenToChangeColor()
        // In exclusive mode the first load comes from the simulated toggle click at the end of
        // onCreate instead.
        if (!isExclusive) {
            viewModel.setExclusive(1)
            viewModel.callExclusiveProjectApi()
        }

        binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<TextView>(R.id.filterCityName).text = viewModel.getUserStoredData().getUserData()?.cityName
        // The !! throws if there is no stored user data or it has no dotComCityId.
        viewModel.getRequest().cityId = viewModel.getUserStoredData().getUserData()?.dotComCityId!!
        viewModel.setCityId(viewModel.getUserStoredData().getUserData()?.dotComCityId!!)
        // Marks the city as changed, so the first filter tap fetches filter data instead of using
        // the empty cache.
        viewModel.setCityChange(true)

        // These observers are attached before createFilterData and before any toggle click, so the
        // first responses are not missed.
        listenToExclusiveProjectResponse()
        listenToProjectFilterDataResponse()
        listenToProjectCityFilterResponse()
        listenToProgressState()

        createFilterData()

        binding!!.root.findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }
        binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.lienarFilters).setOnClickListener {
            // Filter and city taps do nothing while exclusive mode is on, because the exclusive
            // check is visible then.
            if (binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<ImageView>(R.id.exclusiveFilterCheck)?.visibility != View.VISIBLE) {
                viewModel.setWhitelist(1)
                viewModel.setFocus(1)
                if (viewModel.getCityId().isEmpty()) {
                    toast("Please select the city first to use the filter")
                } else {
                    // The filter data is fetched again only after a city change. Otherwise the
                    // cached response is shown again.
                    if (viewModel.isCityChange())
                        viewModel.callProjectFilterDataApi()
                    else if (projectFilterData != null)
                        showProjectFilter(projectFilterData!!)
                }
            }

        }

        binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.linearCity).setOnClickListener {

            if (binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<ImageView>(R.id.exclusiveFilterCheck)?.visibility != View.VISIBLE) {
                viewModel.setWhitelist(1)
                viewModel.setFocus(1)
                // The city sheet is fetched once. Later taps only expand the sheet that is already
                // built.
                if (!viewModel.getCityBottomSheetRendered())
                    viewModel.callProjectCityFilterDataApi()
                else if (cityFilterBottomSheetBehaviour != null) {
                    cityFilterBottomSheetBehaviour?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.linearExclusive).setOnClickListener {
            // A visible exclusive check means exclusive mode is on. This branch turns it off and
            // restores the city and filter controls.
            if (binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<ImageView>(R.id.exclusiveFilterCheck)?.visibility == View.VISIBLE) {
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<TextView>(R.id.filterCityName)
                    ?.text = viewModel.getUserStoredData().getUserData()?.cityName
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<ImageView>(R.id.exclusiveFilterCheck)?.hide()
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<LinearLayout>(R.id.lienarFilters)?.show()
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<LinearLayout>(R.id.linearCity)?.show()
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<View>(R.id.filterView)?.show()
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<View>(R.id.linearCityView)?.show()
                binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.linearCity)?.isClickable =
                    true
                binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.linearCity)?.isEnabled =
                    true
                binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.lienarFilters)?.isClickable =
                    true
                binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.lienarFilters)?.isEnabled =
                    true
                viewModel.setWhitelist(1)
                viewModel.setFocus(1)
            } else {
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<ImageView>(R.id.exclusiveFilterCheck)
                    ?.show()
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<TextView>(R.id.filterCityName)?.text =
                    "All"
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<LinearLayout>(R.id.lienarFilters)?.hide()
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<LinearLayout>(R.id.linearCity)?.hide()
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<View>(R.id.filterView)?.hide()
                binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<View>(R.id.linearCityView)?.hide()
                binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.linearCity)?.isClickable =
                    false
                binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.linearCity)?.isEnabled =
                    false
                binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.lienarFilters)?.isClickable =
                    false
                binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.lienarFilters)?.isEnabled =
                    false
                viewModel.setExclusive(1)
                viewModel.setWhitelist(0)
                viewModel.setFocus(0)

            }
            // Both branches reload the list and clear the filter-applied mark.
            refresh()
            binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<ImageView>(R.id.filterCheck)?.visibility =
                View.GONE

        }


        binding!!.root.findViewById<View>(R.id.bottomButtons).setBottomBarMargin(this)
        binding!!.root.findViewById<View>(R.id.statusBarProject).setHeaderBarMargin(this)


        projectViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // 1 is ViewPager2.SCROLL_STATE_DRAGGING. The bottom bar is hidden only while the
                // user drags, and shown again when the pager settles or goes idle.
                if (state == 1) {

                    binding!!.root.findViewById<View>(R.id.bottomButtons).visibility = View.GONE
                } else {

                    binding!!.root.findViewById<View>(R.id.bottomButtons).visibility = View.VISIBLE
                }

            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The next page is loaded only when isExclusive() is 0.
                if (viewModel.isExclusive() == 0) {
                    // The trigger sits four items before the end. With 20 loaded projects the next
                    // page is requested when position 16 is selected.
                    val listSize =
                        adapter?.getProjectLists()?.size!!.minus(1).minus(3)
                    if (!adapter?.getProjectLists().isNullOrEmpty() && position == listSize) {

                        // A request is made only while pages remain. For example, noOfPages 5 and
                        // currentPageNo 2 asks for page 3.
                        if (noOfPages > currentPageNo && 1 <= currentPageNo) {

                            viewModel.getRequest().pageno = (currentPageNo + 1).toString()
                            viewModel.callExclusiveProjectApi()

                        }
                    }
                }
            }
        })

        listenToRedeemResponse()
        setupItemClick()

        if (isExclusive) {
            // Entering exclusive mode reuses the toggle's click handler. It must run after that
            // listener and the page callback are attached.
            binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.linearExclusive).performClick()

        }
    }


}
