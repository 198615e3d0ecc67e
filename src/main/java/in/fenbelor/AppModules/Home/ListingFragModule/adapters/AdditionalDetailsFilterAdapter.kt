/*
 * Shows a list of strings as tappable tiles for one attribute, highlighting at most one through
 * selectedPosition. While selectedPosition is -1, a tile whose text equals attribute.typedValue,
 * ignoring case, is highlighted instead. A tap passes the text, attribute, position and current
 * 0/1 selectedTile flag to clickListener. The adapter neither changes selectedPosition nor
 * rebinds, so the caller must do both.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType
import `in`.fenbelor.R
import `in`.fenbelor.databinding.AttributeRoundedtileBinding

class AdditionalDetailsFilterAdapter(
    var list: List<String>?,
    var attribute: AttributeType,
    val clickListener: (String, AttributeType, Int, Int) -> Unit
) :
    RecyclerView.Adapter<AdditionalDetailsFilterAdapter.ListViewHolder>() {
    /**
     * -1 means nothing is picked and turns on the typedValue preselection. Only the caller changes
     * this value.
     */
    // Callers select in both forms, the property and setSelectedPosition(position); the
    // setter is renamed on the JVM so the two do not clash.
    @set:JvmName("updateSelectedPosition")
    var selectedPosition=-1

    /**
     * This works the same as assigning the property. Neither notifies the RecyclerView, so the
     * caller must refresh the rows afterwards.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        list!![position].let {
            holder.bindItems(it,position,clickListener)
        }
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val itemBinding = DataBindingUtil.inflate<AttributeRoundedtileBinding>(
            LayoutInflater.from(parent.context),
            R.layout.attribute_roundedtile,
            parent, false
        )
        return ListViewHolder(itemBinding)
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Each position gets its own view type, so a holder is only reused for its own position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ListViewHolder(binding: AttributeRoundedtileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var bindingvw: AttributeRoundedtileBinding
        fun bindItems(data: String,position:Int,  clickListener: (String, AttributeType, Int, Int) -> Unit) {
            // With selectedPosition 2, only position 2 gets selectedTile 1. Every other tile gets
            // 0, even one that matches typedValue.
            if(selectedPosition==position){
                bindingvw.selectedTile=1
            }else{
                bindingvw.selectedTile=0
            }
            // with nothing picked yet, preselect the tile matching the attribute's typed value
            if(selectedPosition==-1 && !attribute?.typedValue.isNullOrEmpty() && (attribute?.typedValue.equals(data,true))){
                bindingvw.selectedTile=1
            }
            // The threshold here is 3 or more characters, unlike the other adapter's more than 3.
            // Shorter values get a fixed 120 by 120 pixel tile.
            if(data.length>=3) {
                val linearParams: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                linearParams.gravity = Gravity.CENTER_VERTICAL
                (bindingvw?.linearTile)?.setLayoutParams(linearParams)
            }else{
                (bindingvw?.linearTile)?.setLayoutParams(LinearLayout.LayoutParams(120,120))
            }
             bindingvw.root.setOnClickListener {
                // selectedTile was set to 0 or 1 above, so the !! cannot fail. The flag reflects
                // the last bind, not any later change to selectedPosition.
                clickListener(data, attribute,position,bindingvw.selectedTile!!)
            }
            bindingvw.setSelectedTileText(data)

        }

        init {
            bindingvw = binding
        }
    }

}
