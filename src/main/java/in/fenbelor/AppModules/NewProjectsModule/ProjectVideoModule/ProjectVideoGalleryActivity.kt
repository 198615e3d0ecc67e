/*
 * Asks the view model for the project's videos when "projectId" is non-zero and copies each result
 * into the activity's videos list. The inner VideoAdapter reads that same list on every bind. Each
 * row sets up a Jzvd player with the video's path. The activity releases all players when it
 * pauses and lets Jzvd handle Back first.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.ProjectVideoModule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.NewProjectsModule.ProjectVideoModule.model.GetProjectVideosResponse
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.ProjectVideoGalleryViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.setHeaderBarMargin
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.databinding.ActivityProjectVideoGalleryBinding
import `in`.fenbelor.databinding.VideoGalleryItemBinding
import javax.inject.Inject

/**
 * The videos of a project: one row per video, its title over the app's own player, which plays it in place.
 */
class ProjectVideoGalleryActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appUtils: AppUtils

    private lateinit var viewModel: ProjectVideoGalleryViewModel
    private var binding: ActivityProjectVideoGalleryBinding? = null
    /**
     * Shared by the projectVideos observer and the inner VideoAdapter; the adapter keeps this
     * reference, so the list is refilled in place rather than replaced.
     */
    private val videos = ArrayList<GetProjectVideosResponse.ProjectVideo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProjectVideoGalleryViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_project_video_gallery)

        val projectId = intent.getIntExtra("projectId", 0)
        val backgroundColor = intent.getIntExtra("backgroundColor", 0)
        binding!!.actionType = intent.getStringExtra("actionType")
        binding!!.projectName = intent.getStringExtra("projectName")
        binding!!.locationWithCity = intent.getStringExtra("locationWithCity")
        binding!!.executePendingBindings()
        binding!!.root.findViewById<View>(R.id.propertyHeaderBar).setHeaderBarMargin(this)
        binding!!.root.findViewById<LinearLayout>(R.id.llBack).setOnClickListener { finish() }
        // Zero means no colour was passed, and the layout's background stays.
        if (backgroundColor != 0) {
            binding!!.root.setBackgroundColor(backgroundColor)
        }

        val list = findViewById<RecyclerView>(R.id.video_gallery_view)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = VideoAdapter()

        viewModel.showProgress.observe(this, Observer {
            findViewById<ProgressBar>(R.id.progress_project_gallery).visibility = if (it) View.VISIBLE else View.GONE
        })
        // Clearing and refilling keeps the adapter's reference valid; a new response replaces the
        // old rows instead of adding to them.
        viewModel.projectVideos.observe(this, Observer {
            videos.clear()
            videos.addAll(it.projectVideos)
            list.adapter?.notifyDataSetChanged()
        })
        // With no projectId no request is made, and the list stays empty.
        if (projectId != 0) {
            viewModel.callNewProjectsUnits(projectId)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any playing video when the screen leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the press, such as leaving full
        // screen; the activity then stays open.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    /**
     * Inner so it can read the outer activity's videos list directly.
     */
    private inner class VideoAdapter : RecyclerView.Adapter<VideoAdapter.Holder>() {
        inner class Holder(val binding: VideoGalleryItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(VideoGalleryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = videos.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val video = videos[position]
            holder.binding.videoTitle.text = video.title
            // The player's own title is left blank, because the row's TextView already shows it.
            holder.binding.videoGalleryLayout.setUp(video.path, "", Jzvd.SCREEN_NORMAL)
        }
    }
}
