/*
 * Shows filter choices as data-bound tiles in a RecyclerView, with isSpecialisationView choosing
 * which of the tile's two layouts is visible. Each bind sets the label from refName, the highlight
 * from selected, and a click handler that passes the position, entry and the flag back to the
 * caller. The flag is read from the adapter at bind time, so changing it shows only on rows that
 * are rebound.
 */
package `in`.fenbelor.AppModules.Home.AgentListModule.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.CommonMainFilters
import `in`.fenbelor.R
import `in`.fenbelor.databinding.CommonMainfilterTileBinding

class AgentMainFilterrAdapter(
    var list: List<CommonMainFilters>?,
    var isSpecialisationView: Boolean,
    val clickListener: (position: Int, data: CommonMainFilters, isSpecialisationView: Boolean) -> Unit
) : RecyclerView.Adapter<AgentMainFilterrAdapter.ListViewHolder>() {

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bindItems(list!![position], position, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val view: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.common_mainfilter_tile,
            parent,
            false
        )
        // Inflating common_mainfilter_tile yields its generated CommonMainfilterTileBinding, and
        // the holder needs that type to set selectedTileText and selectedTile.
        return ListViewHolder(view as CommonMainfilterTileBinding)
    }


    override fun getItemCount(): Int {
        return list!!.size
    }

    /**
     * Uses RecyclerView's default item id, NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Returning the position gives every row its own view type, so holders are not shared between
     * positions; 5 filters mean 5 view types.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ListViewHolder(view: CommonMainfilterTileBinding) : RecyclerView.ViewHolder(view.root) {

        var bindingvw = view

        @SuppressLint("SetTextI18n")
        fun bindItems(
            data: CommonMainFilters,
            position: Int,
            clickListener: (position: Int, data: CommonMainFilters, isSpecialisationView: Boolean) -> Unit
        ) {

            // Reads the outer adapter's current isSpecialisationView; both branches set both
            // layouts, so a rebound row shows exactly one of them after the flag changes.
            if(isSpecialisationView){
                // Both views are looked up by id on every bind rather than through binding fields.
                bindingvw.root.findViewById<LinearLayout>(R.id.linearSpecialisation).visibility=View.VISIBLE
                bindingvw.root.findViewById<LinearLayout>(R.id.linearCommonTile).visibility=View.GONE
            }
            else{
                bindingvw.root.findViewById<LinearLayout>(R.id.linearSpecialisation).visibility=View.GONE
                bindingvw.root.findViewById<LinearLayout>(R.id.linearCommonTile).visibility=View.VISIBLE
            }

            // Captures position, data and the flag as they are now, so a click reports the
            // bind-time values.
            bindingvw.root.setOnClickListener {
                clickListener.invoke(position, data, isSpecialisationView)
            }
            bindingvw.selectedTileText = data.refName

            // The layout reads selectedTile as 1 for a selected entry and 0 for any other.
            if (data.selected) {
                bindingvw.selectedTile = 1
            } else {
                bindingvw.selectedTile = 0
            }
        }
    }
}
