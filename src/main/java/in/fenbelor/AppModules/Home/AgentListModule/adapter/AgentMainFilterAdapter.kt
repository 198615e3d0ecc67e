/*
 * Lists filter choices as data-bound tiles in a RecyclerView, one per CommonMainFilters entry.
 * Each tile shows refName, is highlighted when selected, and reports taps to the caller with its
 * position, entry and the adapter's isMainFilterApplied flag as of binding.
 */
package `in`.fenbelor.AppModules.Home.AgentListModule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.CommonMainFilters
import `in`.fenbelor.R
import `in`.fenbelor.databinding.CommonMainfilterTileBinding

class AgentMainFilterAdapter(
    var list: List<CommonMainFilters>?,
    var isMainFilterApplied: Boolean,
    val clickListener: (position: Int, data: CommonMainFilters, isMainFilterApplied: Boolean) -> Unit
) : RecyclerView.Adapter<AgentMainFilterAdapter.ListViewHolder>() {

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bindItems(list!![position], position, isMainFilterApplied, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val view: CommonMainfilterTileBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.common_mainfilter_tile,
            parent,
            false
        )
        return ListViewHolder(view)
    }


    override fun getItemCount(): Int {
        return list!!.size
    }

    /**
     * Delegates to RecyclerView's default, which returns NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Each position gets its own view type, so while the list is unchanged a holder is reused only
     * at the position it was made for; 6 filters mean 6 types.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ListViewHolder(view: CommonMainfilterTileBinding) : RecyclerView.ViewHolder(view.root) {

        var bindingvw = view
        fun bindItems(
            data: CommonMainFilters,
            position: Int,
            isMainFilterApplied: Boolean,
            clickListener: (position: Int, data: CommonMainFilters, isMainFilterApplied: Boolean) -> Unit
        ) {
            // The lambda captures position, data and the flag at bind time, so a later change to
            // isMainFilterApplied reaches clicks only after this row is bound again.
            bindingvw.root.setOnClickListener {
                clickListener.invoke(position, data, isMainFilterApplied)
            }
            bindingvw.selectedTileText = data.refName

            // selectedTile is an Int the layout reads: 1 marks a selected filter, 0 an unselected
            // one.
            if (data.selected) {
                bindingvw.selectedTile = 1
            } else {
                bindingvw.selectedTile = 0
            }
        }
    }
}
