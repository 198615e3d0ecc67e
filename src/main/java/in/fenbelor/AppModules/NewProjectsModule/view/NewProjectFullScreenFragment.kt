/*
 * Shows exclusive projects in a vertically paging ViewPager2 and keeps the host activity's window
 * in fullscreen while the fragment lives. onAttach injects dependencies and captures the activity,
 * onCreate enters fullscreen and hooks a system UI listener, and onViewCreated wires the adapter,
 * starts the project request and observes its results and progress. A Handler posts this fragment
 * as a Runnable so run() re-applies fullscreen after focus returns or a volume key is pressed.
 * onWindowFocusChanged and onKeyDown are not Fragment callbacks, so they only run when the host
 * activity forwards them. onDestroy removes the listener before restoring the normal window.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.view

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.ExclusiveProjectsAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.model.NewProjectResponse
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel
import `in`.fenbelor.Base.setBottomBarMargin
import `in`.fenbelor.Base.setHeaderBarMargin
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.databinding.ActivityNewprojectBinding

import javax.inject.Inject

class NewProjectFullScreenFragment : Fragment(),Runnable {
    /**
     * Set in onAttach to the host activity, so every use must come after attachment.
     */
    lateinit var fragContext: Context
    lateinit var fragActivity: AppCompatActivity
    /**
     * Nullable because it exists only after onCreateView, and the click handlers reach it through
     * non-null assertions.
     */
    private var binding: ActivityNewprojectBinding? = null
    lateinit var fragmentView: View
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: NewProjectViewModel

    @Inject
    lateinit var appUtils: AppUtils

    var adapter: ExclusiveProjectsAdapter?= null

    @Inject
    lateinit var sharedViewModel: SharedViewModel
    /**
     * Created with the looper of the thread constructing the fragment, and that thread runs the
     * posted run() calls.
     */
    private val _handler = Handler()
    override fun onAttach(context: Context) {
        // Injection comes first so viewModelFactory is ready for onCreate.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        fragContext = activity!!
        fragActivity = activity as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the default fragActivity argument, which works only because onAttach has already
        // run.
        setFullscreen()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            registerSystemUiVisibility()
        }
        // Replaces the injected instances with ones scoped to this fragment through the factory,
        // so later code uses the provider's objects.
        sharedViewModel = ViewModelProviders.of(this, viewModelFactory).get(SharedViewModel::class.java)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewProjectViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_newproject, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.userStoredData = appUtils.readUserData()
        // Selects the first bottom tab. The two click handlers below switch between 0 and 1, and
        // executePendingBindings applies the change at once rather than on the next frame.
        binding!!.bottomPosition = 0
        adapter=ExclusiveProjectsAdapter(fragActivity,viewModel,sharedViewModel)
        view.findViewById<ViewPager2>(R.id.projectViewPager)?.adapter = adapter
        view.findViewById<ViewPager2>(R.id.projectViewPager).orientation = ViewPager2.ORIENTATION_VERTICAL
        // The request starts before the observers are attached. LiveData still hands a value that
        // is already set to an observer when it subscribes, so an early result is not lost.
        viewModel.callExclusiveProjectApi()
        listenToExclusiveProjectResponse()
        listenToProgressState()
        binding!!.root.findViewById<ImageView>(R.id.imgBack).setOnClickListener{
        }

        binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.lienarFilters).setOnClickListener {
            binding!!.bottomPosition = 0
            binding!!.executePendingBindings()
        }
        binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.linearCity).setOnClickListener {
            binding!!.bottomPosition = 1
            binding!!.executePendingBindings()
        }
        binding!!.root.findViewById<View>(R.id.bottomButtons).setBottomBarMargin(fragContext)
        binding!!.root.findViewById<View>(R.id.statusBarProject).setHeaderBarMargin(fragContext)
    }

    /**
     * Null or empty project lists are ignored, so the pager keeps whatever list it last showed.
     */
    private fun listenToExclusiveProjectResponse() {
        viewModel.exclusiveProjects.observe(viewLifecycleOwner, Observer {
            if(it!=null  && it.projectList!=null && it.projectList.isNotEmpty()){
                // The list is cast to an ArrayList, handed to the adapter, and then the whole
                // pager is redrawn.
                adapter!!.projectLists = (it.projectList as ArrayList<NewProjectResponse.Project>?)!!
                adapter!!.notifyDataSetChanged()
            }
        })
    }

    /**
     * true shows the spinner and false removes it from layout with GONE.
     */
    private fun listenToProgressState() {
        viewModel.showProgress.observe(viewLifecycleOwner, Observer {
            if(it)
                requireView().findViewById<ProgressBar>(R.id.progressProject).visibility = View.VISIBLE
            else
                requireView().findViewById<ProgressBar>(R.id.progressProject).visibility = View.GONE

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed first. Otherwise clearing the flags below would trigger it and
        // push the window straight back into fullscreen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            unregisterSystemUiVisibility()
        }
        exitFullscreen(fragActivity)
    }

    /**
     * Each focus gain cancels any pending run and schedules one 300 ms later. Gains at 0 ms and
     * 100 ms give a single run at 400 ms, and losing focus cancels it.
     */
    fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            _handler.removeCallbacks(this)
            _handler.postDelayed(this, 300)
        } else {
            _handler.removeCallbacks(this)
        }
    }

    /**
     * Only volume up and down reschedule fullscreen, with a 500 ms delay. All other keys are
     * ignored.
     */
    fun onKeyDown(keyCode: Int) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            _handler.removeCallbacks(this)
            _handler.postDelayed(this, 500)
        }
    }

    override fun onStop() {
        // Stops a queued run() from touching the window after the fragment is no longer visible.
        _handler.removeCallbacks(this)
        super.onStop()
    }

    override fun run() {
        setFullscreen()
    }

    /**
     * JvmOverloads adds a no-argument overload so Java callers also get the fragActivity default.
     */
    @JvmOverloads
    fun setFullscreen(activity: Activity = fragActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            val uiVisibility: Int
            uiVisibility = if (isImmersiveAvailable()) {
                // Sticky immersive mode hides the status and navigation bars. The layout flags let
                // content draw behind them without reflowing when they reappear.
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
            }
            activity.window.decorView.systemUiVisibility = uiVisibility
        } else {
            // Older devices fall back to the window-level FLAG_FULLSCREEN.
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    fun exitFullscreen(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // Zero clears every flag that setFullscreen set, bringing the system bars back.
            activity.window.decorView.systemUiVisibility = 0
        } else {
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
            )
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private fun registerSystemUiVisibility() {
        // A view holds one such listener, so this replaces any earlier one on the decor view until
        // it is removed in onDestroy.
        activity?.window?.decorView?.setOnSystemUiVisibilityChangeListener { visibility ->
            // Re-enter fullscreen once the system bars become visible again
            val isFullscreen =
                (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) != 0
            if (!isFullscreen) {
                setFullscreen()
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private fun unregisterSystemUiVisibility() {
        activity?.window?.decorView!!.setOnSystemUiVisibilityChangeListener(null)
    }

    companion object {
        /**
         * Uses the same SDK threshold that guards the branch in setFullscreen.
         */
        fun isImmersiveAvailable(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH
        }
    }
}
