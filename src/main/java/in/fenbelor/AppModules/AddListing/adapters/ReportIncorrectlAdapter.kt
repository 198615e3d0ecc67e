/*
 * Shows a list of AttributeType entries as rounded tiles in a RecyclerView, each labelled with the
 * entry's name and highlighted when its position equals selectedPosition. onCreateViewHolder
 * inflates the tile layout, and onBindViewHolder hands the entry, its position and the click
 * callback to the holder. A tap only calls clickListener, so the caller must update
 * selectedPosition and rebind for the highlight to move.
 */
package `in`.fenbelor.AppModules.AddListing.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType
import `in`.fenbelor.R
import `in`.fenbelor.databinding.AttributeRoundedtileBinding

class ReportIncorrectlAdapter(
    var list: List<AttributeType>?,
    val clickListener: (AttributeType, Int) -> Unit
) : RecyclerView.Adapter<ReportIncorrectlAdapter.ListViewHolder>() {
    /**
     * The value -1 matches no position, so no tile starts highlighted.
     */
    var selectedPosition: Int = -1
    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bindItems(list!![position], position, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val binding: AttributeRoundedtileBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.attribute_roundedtile, parent, false
        )
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The !! throws if list is null, so list must be set before the RecyclerView asks for its
        // size.
        return list!!.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so RecyclerView never reuses a holder from one
        // position for another.
        return position
    }

    inner class ListViewHolder(binding: AttributeRoundedtileBinding) : RecyclerView.ViewHolder(binding.root) {
        var bindingvw: AttributeRoundedtileBinding
        fun bindItems(
            data: AttributeType,
            position: Int,
            clickListener: (AttributeType, Int) -> Unit
        ) {
            // Both branches set the flag, so a rebound holder never keeps a highlight from an
            // earlier bind.
            if (selectedPosition == position) {
                bindingvw.setSelectedTile(1)
            } else {
                bindingvw.setSelectedTile(0)
            }
            bindingvw.root.setOnClickListener {
                clickListener(data, position)
            }
            bindingvw.setSelectedTileText(
                data.name
            )
        }

        init {
            bindingvw = binding
        }
    }

}
