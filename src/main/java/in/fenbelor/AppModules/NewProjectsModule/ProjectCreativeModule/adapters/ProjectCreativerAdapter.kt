/*
 * Shows project images in a RecyclerView as a single-choice picker: each row loads its image path
 * through Glide and binds the item's selected flag. The allCreatives list is shared by every row,
 * and a tap on a row's selection icon rewrites the flags across the whole list and then redraws
 * all rows.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.NewProjectsModule.adapters.model.NewProjectResponse
import `in`.fenbelor.R
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.GlideRequest
import `in`.fenbelor.Utils.GlideRequests
import `in`.fenbelor.databinding.ProjectCreativeBinding

class ProjectCreativerAdapter(val context: Context):

RecyclerView.Adapter<ProjectCreativerAdapter.CreativeViewHolder>() {

    /**
     * Starts empty, so no rows show until it is filled; changes need a notify call to reach the
     * screen.
     */
    var allCreatives:ArrayList<NewProjectResponse.ProjectImages> = ArrayList()
    override fun getItemCount(): Int {
        return allCreatives.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectCreativerAdapter.CreativeViewHolder {
        val binding = DataBindingUtil.inflate<ProjectCreativeBinding>(
            LayoutInflater.from(parent.context), R.layout.project_creative, parent, false)
        val context = parent.context
        return CreativeViewHolder(binding,context)
    }

    override fun onBindViewHolder(holder: CreativeViewHolder, position: Int) {
        holder.bindData(allCreatives,position,context)
    }

    inner class CreativeViewHolder(val binding: ProjectCreativeBinding, context: Context) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(
            allCreatives: ArrayList<NewProjectResponse.ProjectImages>,
            position: Int,
            context: Context
        ) {
            val element = allCreatives[position]
            val requests: GlideRequests = GlideApp.with(context)
            // The same drawable is shown while loading and on failure, so a bad path still leaves
            // the placeholder in view.
            val request: GlideRequest<Drawable> = requests.load(element.imageRelPath)
                .placeholder(R.drawable.loading_big_img).error(R.drawable.loading_big_img)
            request.into(binding.root.findViewById<ImageView>(R.id.imgCreative))
            binding.setItemSelected(element.selected)
            // Applies the bound flag at once, so a recycled row does not briefly show the previous
            // item's selection.
            binding.executePendingBindings()

            // Selecting an image clears every other selection; tapping a selected image deselects it
            binding.root.findViewById<ImageView>(R.id.imageSelection).setOnClickListener {
                // Read before the loop clears every flag; otherwise this element would always look
                // unselected and a tap could never deselect it.
                val selected = element.selected

                for (images in allCreatives){
                    images.selected = false
                }
                if (selected) {
                    element.selected = false
                } else {
                    element.selected = true
                }

                // Redraws every row because any one may have lost its selection: with row 0
                // selected, tapping row 2 clears 0 and sets 2.
                notifyDataSetChanged()
            }
        }

    }
}
