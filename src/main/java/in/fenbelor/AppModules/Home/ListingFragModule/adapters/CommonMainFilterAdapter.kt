/*
 * Shows a list of CommonMainFilters as tappable tiles and reports each tap with its position and
 * item. onCreateViewHolder inflates the shared main filter tile layout through data binding, and
 * onBindViewHolder passes each item to ListViewHolder.bindItems, which sets the tile text, its
 * selected style and the click handler. Selection lives only in each item's selected field, so the
 * caller flips that flag and rebinds to change the highlight.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.CommonMainFilters
import `in`.fenbelor.R
import `in`.fenbelor.databinding.CommonMainfilterTileBinding

class CommonMainFilterAdapter(
    var list: List<CommonMainFilters>?,
    val clickListener: (position: Int, item: CommonMainFilters) -> Unit
) : RecyclerView.Adapter<CommonMainFilterAdapter.ListViewHolder>() {

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        // Both this line and getItemCount dereference list with !!, so it must be assigned before
        // the RecyclerView first asks for data.
        holder.bindItems(list!![position], position, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val binding: CommonMainfilterTileBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.common_mainfilter_tile,
                parent,
                false
            )
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Because the view type equals the position, a holder is never handed to a different position
     * when recycled.
     */
    override fun getItemViewType(position: Int): Int {
        // If Adapter provide holders for more than one view type, you can use this
        // call to specify which kind to use for this position.
        return position
    }

    inner class ListViewHolder(var bindingvw: CommonMainfilterTileBinding) :
        RecyclerView.ViewHolder(bindingvw.root) {
        fun bindItems(
            data: CommonMainFilters,
            position: Int,
            clickListener: (position: Int, item: CommonMainFilters) -> Unit
        ) {
            bindingvw.root.setOnClickListener { clickListener(position, data) }
            bindingvw.setSelectedTileText(data.refName)
            // The selected flag becomes 1 or 0 for the binding's selectedTile variable, which
            // picks the tile style.
            if (data.selected) {
                bindingvw.setSelectedTile(1)
            } else {
                bindingvw.setSelectedTile(0)
            }
        }

    }
}
