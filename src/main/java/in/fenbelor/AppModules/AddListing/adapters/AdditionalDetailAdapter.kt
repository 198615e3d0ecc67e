/*
 * Shows one attribute's option strings as rounded tiles and keeps at most one of them marked as
 * selected. Binding each row reads the shared selectedPosition and isEditListing fields and writes
 * the shared attribute.selected flag. A tap does not change the selection itself: it passes the
 * tile text, the attribute, the position, this adapter and the tile's current selected state (1 or
 * 0) to clickListener. With isEditListing set to 1, binding preselects the first bound tile whose
 * text contains the saved typedValue, then turns that mode off.
 */
package `in`.fenbelor.AppModules.AddListing.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.R
import `in`.fenbelor.databinding.AttributeRoundedtileBinding

class AdditionalDetailAdapter(
    var list: ArrayList<String>?, var attribute: ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType,
    val clickListener: (data: String, attribute: ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType, position: Int, adapter: AdditionalDetailAdapter, isEditing: Int) -> Unit
) :
    RecyclerView.Adapter<AdditionalDetailAdapter.ListViewHolder>() {

    /**
     * Assigned in onCreateViewHolder and read by bindItems to look up the tile size, so it is null
     * until the first holder has been created.
     */
    var context: Context? = null
    /**
     * -1 means no tile is selected; any other value is the adapter position drawn as selected.
     */
    var selectedPosition = -1
    /**
     * 1 turns on one-shot preselection of the saved value; bindItems resets it to -1 after the
     * first match.
     */
    var isEditListing = -1

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {

        // list must be non-null here and in getItemCount, or the !! throws.
        val itemList = list!![position]
        holder.bindItems(itemList, position, this, clickListener)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        context = parent.context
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


        var bindingvw: AttributeRoundedtileBinding

        init {
            bindingvw = binding
        }

        fun bindItems(
            data: String,
            position: Int,
            additionalDetailadapter: AdditionalDetailAdapter,
            clickListener: (data: String, attribute: ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType, position: Int, adapter: AdditionalDetailAdapter, isEditing: Int) -> Unit
        ) {

            if (selectedPosition == position) {
                bindingvw.selectedTile = 1
                // attribute is shared by every tile, so selected reflects whether any tile is
                // selected.
                attribute.selected = true
            } else {
                bindingvw.selectedTile = 0
                attribute.selected = selectedPosition != -1
            }
            bindingvw.root.setOnClickListener {
                var isSelected = false
                // Captures whether this tile was drawn as selected at tap time; the listener gets
                // it as 1 or 0.
                isSelected = bindingvw.selectedTile == 1

                clickListener(data, attribute, position, additionalDetailadapter, if (isSelected) 1 else 0)
            }

            // When editing a listing, preselect the tile matching the saved value once
            if (isEditListing == 1) {
                if (attribute.typedValue != null && attribute.typedValue!!.isNotBlank()) {
                    // This is a substring match, so a saved "2" also matches a tile reading "12";
                    // whichever matching tile is bound first wins.
                    if (data.contains(attribute.typedValue!!)) {
                        // Clearing the state before performClick makes the click listener above
                        // report 0 (not selected). The click fires only when sub-attributes exist,
                        // and then the tile is marked selected.
                        bindingvw.selectedTile = 0
                        isEditListing = -1
                        if (attribute.subAttributeTypes != null && attribute.subAttributeTypes!!.isNotEmpty()) {
                            bindingvw.root.performClick()
                        }

                        bindingvw.selectedTile = 1
                        selectedPosition = position
                        attribute.selected = true

                    }
                }
            }
            // Texts longer than three characters wrap their content and align to the bottom.
            // Shorter ones get a fixed square of the sixty_dp dimension, which needs context set.
            if (data.length > 3) {
                var params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.BOTTOM
                bindingvw.linearTile.layoutParams = params
            } else {
                (bindingvw.linearTile.findViewById(R.id.txtTile) as TextView).layoutParams.height =
                    context?.resources?.getDimensionPixelSize(R.dimen.sixty_dp)!!
                (bindingvw.linearTile.findViewById(R.id.txtTile) as TextView).layoutParams.width =
                    context?.resources?.getDimensionPixelSize(R.dimen.sixty_dp)!!
            }
            bindingvw.selectedTileText = data


        }
    }
}
