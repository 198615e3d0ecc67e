/*
 * Backs the dashboard's exclusive-projects RecyclerView from projectList, which updateList
 * replaces and appendData extends. Each bound row gets a diagonal two-colour gradient that cycles
 * every five positions. The project image is loaded with Glide using the context captured in
 * onCreateViewHolder, so a holder must be created before bindData runs, as RecyclerView ensures. A
 * tap on a bound row emits its project through clickSubject, and callers subscribe to it via
 * clickEvent.
 */
package `in`.fenbelor.AppModules.Home.adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView

import `in`.fenbelor.AppModules.NewProjectsModule.adapters.model.NewProjectResponse
import `in`.fenbelor.R
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.databinding.LayoutDashboardExclusiveProjectItemBinding

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

/**
 *
 * Recyclerview adapter class for the home dashboard exclusive projects Recyclerview
 */
class DashboardExclusiveProjectsAdapter @Inject constructor() :
    RecyclerView.Adapter<DashboardExclusiveProjectsAdapter.DashboardExclusiveProjectViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder and read by bindData for the Glide load.
     */
    private var context: Context? = null
    var projectList: ArrayList<NewProjectResponse.Project> = arrayListOf()
    private val clickSubject = PublishSubject.create<NewProjectResponse.Project>()
    /**
     * Exposed as a plain Observable so subscribers can receive clicks but cannot emit through the
     * subject.
     */
    val clickEvent: Observable<NewProjectResponse.Project> = clickSubject
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): DashboardExclusiveProjectViewHolder {
        context = parent.context
        val mProjectsListTileBinding =
            DataBindingUtil.inflate<LayoutDashboardExclusiveProjectItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.layout_dashboard_exclusive_project_item,
                parent,
                false
            )
        return DashboardExclusiveProjectViewHolder(mProjectsListTileBinding)
    }

    override fun onBindViewHolder(holder: DashboardExclusiveProjectViewHolder, position: Int) {
        // The position modulo 5 picks the colour pair. For example, position 7 gives 2, which
        // selects color5 and color6. Because RecyclerView positions are non-negative, the else
        // branch is not reached.
        val color = position % 5

        val drawable: GradientDrawable
        drawable = when (color) {
            0 -> GradientDrawable(
                GradientDrawable.Orientation.TL_BR, intArrayOf(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.color1
                    ), ContextCompat.getColor(
                        holder.itemView.context, R.color.color2
                    )
                )
            )
            1 -> GradientDrawable(
                GradientDrawable.Orientation.TL_BR, intArrayOf(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.color3
                    ), ContextCompat.getColor(
                        holder.itemView.context, R.color.color4
                    )
                )
            )
            2 -> GradientDrawable(
                GradientDrawable.Orientation.TL_BR, intArrayOf(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.color5
                    ), ContextCompat.getColor(
                        holder.itemView.context, R.color.color6
                    )
                )
            )

            3 -> GradientDrawable(
                GradientDrawable.Orientation.TL_BR, intArrayOf(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.color7
                    ), ContextCompat.getColor(
                        holder.itemView.context, R.color.color8
                    )
                )
            )

            4 -> GradientDrawable(
                GradientDrawable.Orientation.TL_BR, intArrayOf(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.color9
                    ), ContextCompat.getColor(
                        holder.itemView.context, R.color.color10
                    )
                )
            )

            else -> GradientDrawable(
                GradientDrawable.Orientation.TL_BR, intArrayOf(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.color3
                    ), ContextCompat.getColor(
                        holder.itemView.context, R.color.color4
                    )
                )
            )
        }
        // Rounds the gradient's corners, which are given in pixels, so the rounding is not scaled
        // per screen density.
        drawable.cornerRadius = 30f
        holder.itemView.findViewById<ConstraintLayout>(R.id.itemLayout).background = drawable
        holder.bindData(projectList[position])

    }

    override fun getItemCount(): Int {
        // Logs on every call, and RecyclerView calls this often.
        Log.d("projectsize", projectList.size.toString())
        return projectList.size
    }

    /**
     * The size is read before and after adding. When the list was empty, a full refresh is done.
     * Otherwise only the new range is announced: with 4 items, appending 3 calls
     * notifyItemRangeInserted(4, 3). An empty dataList triggers no notification.
     */
    fun appendData(dataList: List<NewProjectResponse.Project>) {
        val oldSize = itemCount
        projectList.addAll(dataList)
        val newSize = itemCount
        if (oldSize == 0 && newSize > 0) {
            notifyDataSetChanged()
        } else if (oldSize >= 1 && newSize > oldSize) {
            notifyItemRangeInserted(oldSize, newSize - oldSize)
        }
    }

    /**
     * Full replace with notifyDataSetChanged, unlike appendData's range insert.
     */
    fun updateList(list: List<NewProjectResponse.Project>) {
        this.projectList.clear()
        this.projectList.addAll(list)
        notifyDataSetChanged()
    }

    inner class DashboardExclusiveProjectViewHolder(var mProjectTileBinding: LayoutDashboardExclusiveProjectItemBinding) :
        RecyclerView.ViewHolder(mProjectTileBinding.root), View.OnClickListener {
        /**
         * The click listener set here replaces the one from init and captures this bind's project.
         * A recycled row therefore emits the project it currently shows.
         */
        fun bindData(mProjectListData: NewProjectResponse.Project) {
            mProjectTileBinding.exclusiveProjectData = mProjectListData
            GlideApp.with(context!!).load(mProjectListData.projectFlagshipImage)
                .placeholder(R.drawable.loading_big_img)
                .into(mProjectTileBinding.root.findViewById<ShapeableImageView>(R.id.projectImage))
            mProjectTileBinding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    clickSubject.onNext(mProjectListData)
                }
            })

        }

        /**
         * Logs clicks only until the first bindData, which onBindViewHolder always calls, so the
         * logging listener is replaced before the row is shown.
         */
        init {
            mProjectTileBinding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            Log.d("RecyclerView", "CLICK!")
        }

    }
}
