/*
 * Shows exclusive projects as vertical pages and turns a project event from the pager into a
 * points redemption. onCreate injects dependencies, gets both view models from the factory,
 * attaches the adapter to the ViewPager2, starts the fetch and then registers observers. Project
 * lists go from NewProjectViewModel's exclusiveProjects into the adapter. Values from the
 * adapter's clickEvent go to SharedViewModel.redeemPoints, whose response opens a dialog when its
 * status is 1. The progress flags of both view models drive one progress bar.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.view

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.ExclusiveProjectsAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.model.NewProjectResponse
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.setBottomBarMargin
import `in`.fenbelor.Base.setHeaderBarMargin
import `in`.fenbelor.Base.showRedeemDialog
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.databinding.ActivityNewprojectBinding
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ExclusiveProjectActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private var binding: ActivityNewprojectBinding? = null
    var adapter: ExclusiveProjectsAdapter? = null
    @Inject
    lateinit var viewModel: NewProjectViewModel
    @Inject
    lateinit var sharedViewModel: SharedViewModel
    @Inject
    lateinit var appUtils: AppUtils
    private var subscribe: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory and appUtils are set before the
        // steps below read them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The factory-provided instances replace the injected fields, so the adapter and every
        // observer below use the view models held for this activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewProjectViewModel::class.java)
        sharedViewModel = ViewModelProviders.of(this, viewModelFactory).get(SharedViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_newproject)
        viewModel.userStoredData = appUtils.readUserData();
        binding!!.setBottomPosition(0)

        adapter =
            sharedViewModel?.let { ExclusiveProjectsAdapter(this,viewModel, it) }
        val viewPager =
            findViewById<ViewPager2>(R.id.projectViewPager);

        viewPager.setAdapter(adapter);
        val  viewPagerCommunity = findViewById<ViewPager2>(R.id.projectViewPager);

        viewPagerCommunity.setOrientation(ViewPager2.ORIENTATION_VERTICAL);

        // The fetch starts before its observer is attached. LiveData hands the latest value to a
        // new observer, so a result posted earlier still reaches the adapter.
        viewModel.fetchProperties()
        listenToExclusiveProjectResponse()
        listenToProgressState()

        binding!!.root.findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }
        val llBottomButttons = binding!!.root.findViewById<View>(R.id.bottomButtons);
        setBottomBarMargin(llBottomButttons,this);

        val llStatusBarProject = binding!!.root.findViewById<View>(R.id.statusBarProject);
        setHeaderBarMargin(llStatusBarProject,this);

        val clBottomButtons = binding!!.root.findViewById<View>(R.id.bottomButtons);
        // The bottom bar's margin is set first and the bar is then hidden.
        clBottomButtons.visibility = View.GONE
        listenToRedeemResponse();
        setupItemClick();
    }
    private fun setupItemClick(){
         // Each Project emitted by the adapter triggers one redemption call. The subscription
         // handle is kept in subscribe.
         subscribe = adapter?.clickEvent?.subscribe {
             callRedeemApi(it)
        }
    }

    /**
     * The fixed type and category strings are sent with the project id. The same type string is
     * passed to the dialog on a successful response.
     */
    private fun callRedeemApi(mProjectListData: NewProjectResponse.Project){
        val type = "Project_Interested"
        val id = mProjectListData.projectId
        val categorytype = "Project"
        sharedViewModel.redeemPoints(type, id, categorytype)
    }

    private fun listenToRedeemResponse(){
        sharedViewModel.getRedeemResponse()
            .observe(this, Observer { it ->
                Log.d("redeemResponse", it.toString())
                // Only status 1 opens the dialog. Any other response is only logged.
                if (it.status == 1){
                    showRedeemDialog("Project_Interested", this, it)
                }
            })
    }

    private fun listenToExclusiveProjectResponse() {
        viewModel.exclusiveProjects
            .observe(this, Observer<NewProjectResponse> {
                if (it != null ) {
                    // A null or empty list is ignored and the previous pages stay. If 5 projects
                    // were shown and an empty response arrives, all 5 remain.
                    if(it.projectList != null && it.projectList!!.isNotEmpty()) {
                        // The cast requires projectList to be an ArrayList at runtime.
                        // notifyDataSetChanged then rebinds every page.
                        adapter!!.projectLists = it.projectList as ArrayList<NewProjectResponse.Project>
                        adapter!!.notifyDataSetChanged()
                    }
                }
            })
    }

    private fun listenToProgressState() {
        viewModel.showProgress
            .observe(this, Observer<Boolean> {
                if (it) {
                    findViewById<ProgressBar>(R.id.progressProject).visibility = View.VISIBLE
                } else {
                    findViewById<ProgressBar>(R.id.progressProject).visibility = View.GONE
                }
            })

        // Both observers set the same bar, so the last emission wins. If the fetch reports false
        // while a redemption still reports true, the bar's final state depends on which arrives
        // last.
        sharedViewModel?.showProgress?.observe(this, Observer {
            findViewById<ProgressBar>(R.id.progressProject).visibility = if (it) View.VISIBLE else View.GONE
        })
    }


}
