/*
 * Shows a list of MainFilters as tappable tiles in a RecyclerView, each inflated through data
 * binding. At bind time, selectedPosition decides which tile is marked selected. That state is
 * written both to the tile's selectedTile variable and back into the MainFilters item. Taps go to
 * the caller's clickListener with the position, the item and the tile's bound flag.
 */
package `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.model.MainFilters
import `in`.fenbelor.R
import `in`.fenbelor.databinding.CommonMainfilterTileBinding

class ShortlistMainFilterAdapter(
    var list: List<MainFilters>?,
    val clickListener: (Int, MainFilters, tile: Int) -> Unit
) : RecyclerView.Adapter<ShortlistMainFilterAdapter.ListViewHolder>() {

    /**
     * -1 matches no position, so every tile binds unselected until a position is assigned.
     */
    // Callers select in both forms, the property and setSelectedPosition(position); the
    // setter is renamed on the JVM so the two do not clash.
    @set:JvmName("updateSelectedPosition")
    var selectedPosition: Int = -1

    /**
     * Same as assigning the property. It does not notify, so tiles keep their old look until the
     * caller triggers a rebind such as notifyDataSetChanged.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bindItems(list!![position], position, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: CommonMainfilterTileBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.common_mainfilter_tile, parent, false
        )
        return ListViewHolder(binding)
    }

    /**
     * list must be non-null once the adapter is attached, since both this and onBindViewHolder
     * dereference it.
     */
    override fun getItemCount(): Int {
        return list!!.size
    }

    /**
     * Using the position as the view type gives every row its own type, so a holder is only reused
     * for the position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    inner class ListViewHolder(binding: CommonMainfilterTileBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var bindingvw: CommonMainfilterTileBinding = binding

        fun bindItems(
            data: MainFilters,
            position: Int,
            clickListener: (Int, MainFilters, tile: Int) -> Unit
        ) {
            // selectedTile is read at tap time, so it reports the last bind: 1 if this tile was
            // selected, otherwise 0, with null counted as 0.
            bindingvw.root.setOnClickListener {
                val selected =
                    if (bindingvw.selectedTile != null) bindingvw.selectedTile == 1 else false

                clickListener(position, data, if (selected) 1 else 0)
            }
            bindingvw.selectedTileText = data.refName

            // Example: with selectedPosition 2, position 2 gets selectedTile 1 and selected =
            // true, and every other bound position gets 0 and false.
            if (selectedPosition == position) {
                bindingvw.selectedTile = 1
                data.selected = true
            } else {
                bindingvw.selectedTile = 0
                data.selected = false
            }
        }
    }

    companion object {
        const val TAG: String = "ShortlistMainFilterAdapter"
    }


}
