/*
 * RecyclerView adapter that inflates one data-bound filter tile per entry of list, shows each
 * entry's refName and marks the tile selected or not. Taps are reported through clickListener with
 * the position and the entry captured at bind time. Since the view type equals the position,
 * holders are pooled per position and not reused across rows.
 */
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.CommonMainFilters
import `in`.fenbelor.R
import `in`.fenbelor.databinding.CommonMainfilterTileBinding

/**
 * list may be null at construction, but getItemCount and onBindViewHolder use !!, so it must be
 * set before the RecyclerView queries the adapter.
 */
class CommonMainFilterAdapter(var list: List<CommonMainFilters>?,

                              val clickListener: (Int, CommonMainFilters) -> Unit
) : RecyclerView.Adapter<CommonMainFilterAdapter.ListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {

        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                R.layout.common_mainfilter_tile, parent, false) as CommonMainfilterTileBinding

        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Each position gets its own view type, so a holder is never recycled into a different row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bindItems(list!![position], position, clickListener)
    }

    inner class ListViewHolder(binding: CommonMainfilterTileBinding) : RecyclerView.ViewHolder(binding.root) {
        var bindingvw: CommonMainfilterTileBinding = binding

        /**
         * The click listener is replaced on every bind, so a rebound holder reports its newest
         * position and entry.
         */
        fun bindItems(data: CommonMainFilters, position: Int, clickListener: (Int, CommonMainFilters) -> Unit) {

            bindingvw.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    clickListener(position, data)
                }
            });

            bindingvw.setSelectedTileText(data.refName);
            // The binding takes an Int, so selected maps to 1 and unselected to 0.
            if (data.selected) {
                bindingvw.setSelectedTile(1);
            } else {
                bindingvw.setSelectedTile(0);
            }
        }
    }
}
