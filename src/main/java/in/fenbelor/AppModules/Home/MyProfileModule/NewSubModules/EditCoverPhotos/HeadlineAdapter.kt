/*
 * Shows each CommonMainFilters item as a data-bound headline tile, marks it as selected or not,
 * and reports taps to the caller's callback with the item and its position. The adapter never
 * changes the selected flag itself, so the caller must update the items and rebind them for a new
 * selection to show.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.CommonMainFilters
import `in`.fenbelor.R
import `in`.fenbelor.databinding.HeadlineTileBinding

class HeadlineAdapter(var list: List<CommonMainFilters>, var activity: Activity?,val clickListener: (CommonMainFilters, Int) -> Unit)
    : RecyclerView.Adapter<HeadlineAdapter.CoverViewHolder>() {
    /**
     * Assigned in onCreateViewHolder, so reading it before the first view holder exists throws.
     */
    lateinit var context : Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverViewHolder {
        context = parent.context
        // The cast holds only while headline_tile generates HeadlineTileBinding.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.headline_tile, parent, false
            ) as HeadlineTileBinding
        return CoverViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CoverViewHolder, position: Int) {
        holder.bindItems(list[position],position,clickListener)
    }


    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    inner class CoverViewHolder(binding: HeadlineTileBinding) : RecyclerView.ViewHolder(binding.root) {
        var bindingvw: HeadlineTileBinding
        init {
            this.bindingvw = binding

        }
        fun bindItems(data: CommonMainFilters, position: Int, clickListener: (CommonMainFilters, Int) -> Unit){
            // The flag becomes the layout's integer variable, for example selected true gives 1.
            if(data.selected){
                bindingvw.selectedTile = 1
            }else{
                bindingvw.selectedTile = 0
            }
            bindingvw.selectedTileText = data.refName

            // The position is captured at bind time, so it stays accurate only if the list is
            // rebound after items move.
            bindingvw.root.setOnClickListener {
                clickListener(data,position)
            }
        }
    }
}
