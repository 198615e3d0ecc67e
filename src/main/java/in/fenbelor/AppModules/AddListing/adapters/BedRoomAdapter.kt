/*
 * Shows each string in list as a rounded tile, marks the tile at selectedPosition as selected, and
 * passes taps to clickListener along with the string, its position and the adapter's
 * attributeType. onCreateViewHolder inflates the tile binding, and onBindViewHolder hands the
 * row's string to bindItems. bindItems sets the selected flag, the label, the click handler and
 * the tile size. The adapter only reads selectedPosition and never changes it, so callers must set
 * it and rebind the rows themselves.
 */
package `in`.fenbelor.AppModules.AddListing.adapters

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.R
import `in`.fenbelor.databinding.AttributeRoundedtileBinding

class BedRoomAdapter(
    var list: List<String>?,
    var attributeType: ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType,
    val clickListener: (data: String, position: Int, attributeType: ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType) -> Unit
) : RecyclerView.Adapter<BedRoomAdapter.ListViewHolder>() {

    /**
     * -1 matches no position, so no tile starts out selected.
     */
    var selectedPosition = -1

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        // list must be non-null here and in getItemCount, because the !! throws otherwise.
        holder.bindItems(list!![position], position, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val binding: AttributeRoundedtileBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.attribute_roundedtile, parent, false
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
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ListViewHolder(binding: AttributeRoundedtileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var bindingvw: AttributeRoundedtileBinding = binding

        fun bindItems(
            data: String,
            position: Int,
            clickListener: (data: String, position: Int, attributeType: ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType) -> Unit) {

            // Selection is read at bind time, so a new selectedPosition shows only after the
            // affected rows are rebound.
            if (selectedPosition == position) {
                bindingvw.setSelectedTile(1)
            } else {
                bindingvw.setSelectedTile(0)
            }

            // The lambda captures data and position from this bind, so the tap reports the values
            // bound most recently.
            bindingvw.root.setOnClickListener {
                clickListener.invoke(data, position, attributeType)
            }

            bindingvw.setSelectedTileText(data)

            // Longer labels wrap their content, short ones get a fixed square tile
            if (data.length>=3) {
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.CENTER
                bindingvw.linearTile.layoutParams = params
            }else{
                // Labels of one or two characters, such as "10", get a 140 by 140 pixel tile,
                // because LayoutParams sizes are in pixels.
                val params = LinearLayout.LayoutParams(
                    140,
                    140
                )
                params.gravity = Gravity.CENTER_VERTICAL
                bindingvw.linearTile.layoutParams = params
            }
        }
    }


}
