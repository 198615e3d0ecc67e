/*
 * Copies the project details from intent extras into the binding, wires the back and share
 * buttons, then fills a two-column grid from one of three sources. Those sources are the project
 * JSON in "projectData", or, when that is absent, the backend creatives for a non-zero
 * "projectId", or otherwise an empty list. Every source ends in showCreatives, which hands the
 * list to the adapter and toggles the no-data text. The ticks live in the ProjectImages objects of
 * creativeAdapter.allCreatives. Sharing takes the first ticked image, loads it with Glide, saves
 * the bitmap to a file and sends it through a FileProvider URI along with a short message.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.view

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.adapters.ProjectCreativerAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.model.ProjectCreativeRequest
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.model.NewProjectResponse
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.ProjectCreativeViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.checkReadWritePermissions
import `in`.fenbelor.Base.setBottomBarMargin
import `in`.fenbelor.Base.setHeaderBarMargin
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.MyImageUtils
import `in`.fenbelor.databinding.ActivityProjectcreativeBinding
import java.io.File
import javax.inject.Inject

/**
 * The creatives (images) of a project: the project's own images when the card passed them as
 * "projectData", else the creatives the backend holds for the project. One image can be ticked and
 * shared.
 */
class ProjectCreativeActivity : AppCompatActivity() {

    /**
     * Set by AndroidInjection.inject at the start of onCreate; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appUtils: AppUtils

    private lateinit var viewModel: ProjectCreativeViewModel
    private var binding: ActivityProjectcreativeBinding? = null
    private lateinit var creativeAdapter: ProjectCreativerAdapter
    /**
     * Kept as fields because the share message is built later, in the Glide callback; either can
     * stay null when its extra is missing.
     */
    private var projectName: String? = ""
    private var locationWithCity: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before anything the
        // framework restores can use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProjectCreativeViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_projectcreative)

        val projectId = intent.getIntExtra("projectId", 0)
        // Zero means no colour was passed, and the layout's own background stays.
        val backgroundColor = intent.getIntExtra("backgroundColor", 0)
        projectName = intent.getStringExtra("projectName")
        locationWithCity = intent.getStringExtra("locationWithCity")
        binding!!.actionType = intent.getStringExtra("actionType")
        binding!!.projectName = projectName
        binding!!.locationWithCity = locationWithCity
        binding!!.executePendingBindings()

        binding!!.root.findViewById<View>(R.id.bottomShare).setBottomBarMargin(this)
        binding!!.root.findViewById<View>(R.id.propertyHeaderBar).setHeaderBarMargin(this)
        binding!!.root.findViewById<LinearLayout>(R.id.llBack).setOnClickListener { finish() }
        binding!!.root.findViewById<LinearLayout>(R.id.llShareBottom).setOnClickListener {
            // Both the event and the share happen only when checkReadWritePermissions returns
            // true; otherwise this tap does nothing more.
            if (this.checkReadWritePermissions()) {
                trackEvent(this, "PROJECT_CREATIVE_SHARE")
                shareSelectedCreative()
            }
        }
        if (backgroundColor != 0) {
            binding!!.root.findViewById<RelativeLayout>(R.id.relParent).setBackgroundColor(backgroundColor)
        }

        // Must exist before any showCreatives call, because showCreatives writes to this lateinit
        // adapter.
        creativeAdapter = ProjectCreativerAdapter(this)
        findViewById<RecyclerView>(R.id.projectCreativeRecyclerView).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.projectCreativeRecyclerView).adapter = creativeAdapter

        viewModel.showProgress.observe(this, Observer {
            findViewById<ProgressBar>(R.id.progressProjectCreative).visibility = if (it) View.VISIBLE else View.GONE
        })

        val projectData = intent.getStringExtra("projectData")
        // A non-blank projectData wins even when a projectId was also passed, so no backend call
        // is made.
        if (!projectData.isNullOrBlank()) {
            val project = Gson().fromJson(projectData, NewProjectResponse.Project::class.java)
            showCreatives(ArrayList(project.projectImages))
        } else if (projectId != 0) {
            // Each whatsappCreative becomes a ProjectImages with its docId, docPath and titleName,
            // an empty fourth field and selected false, so backend creatives reach the grid in the
            // same form as project images. A null data or null list gives an empty grid and shows
            // the no-data text.
            viewModel.projectCreative.observe(this, Observer {
                val images = ArrayList<NewProjectResponse.ProjectImages>()
                it.data?.whatsappCreative?.forEach { creative ->
                    images.add(NewProjectResponse.ProjectImages(creative.docId, creative.docPath, creative.titleName, "", false))
                }
                showCreatives(images)
            })
            val request = ProjectCreativeRequest()
            // A null access code is sent as an empty string.
            request.apiAccessCode = appUtils.readUserData().apiAccessCode ?: ""
            request.projectId = projectId
            viewModel.callProjectCreativeApi(request)
        } else {
            showCreatives(ArrayList())
        }
    }

    /**
     * Replaces the adapter's list outright, so any earlier ticks are dropped.
     */
    private fun showCreatives(images: ArrayList<NewProjectResponse.ProjectImages>) {
        findViewById<TextView>(R.id.noData).visibility = if (images.isEmpty()) View.VISIBLE else View.GONE
        creativeAdapter.allCreatives = images
        creativeAdapter.notifyDataSetChanged()
    }

    private fun shareSelectedCreative() {
        // No ticked image means the share ends silently.
        val selected = creativeAdapter.allCreatives.firstOrNull { it.selected } ?: return
        // Glide loads imageRelPath as a bitmap asynchronously; only onResourceReady is overridden,
        // so a failed load sends nothing.
        Glide.with(this).asBitmap().load(selected.imageRelPath).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val file = File(MyImageUtils.saveBitmap(resource, this@ProjectCreativeActivity, "FenbeLorShare"))
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/*"
                // With projectName "Palm Court" and locationWithCity "Pune", the text reads "Check
                // this out - Palm Court at Pune"; each blank part is left out.
                var message = "Check this out"
                if (!projectName.isNullOrBlank()) message += " - $projectName"
                if (!locationWithCity.isNullOrBlank()) message += " at $locationWithCity"
                shareIntent.putExtra(Intent.EXTRA_TEXT, message)
                // Lets the receiving app read the content URI that FileProvider produces for the
                // saved file.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(this@ProjectCreativeActivity, "in.fenbelor.provider", file))
                startActivity(Intent.createChooser(shareIntent, "Share"))
            }
        })
    }
}
