/*
 * Shows one unit attribute's possible values as rounded tiles and keeps at most one of them
 * selected through selectedPosition. Each bind shows the tile as selected or not and sets the
 * shared attribute's selected flag from that position. Clicks go to the caller's lambda with the
 * value, the attribute, the position, this adapter and the tile's current state. When editing a
 * listing, the tile whose text matches the saved typedValue is selected once on bind.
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
import `in`.fenbelor.AppModules.AddListing.model.ProjectUnitMappingModel
import `in`.fenbelor.R
import `in`.fenbelor.databinding.AttributeRoundedtileBinding

class ProjectUnitsDetailAdapter(var list: List<String>?, var attribute: ProjectUnitMappingModel.UnitmasterConfigList.Attribut.Attribute, val clickListener: (String,
                                                                              ProjectUnitMappingModel.UnitmasterConfigList.Attribut.Attribute,
                                                                              Int, ProjectUnitsDetailAdapter, Int) -> Unit) : RecyclerView.Adapter<ProjectUnitsDetailAdapter.ListViewHolder>() {
    var context: Context? = null
    /**
     * -1 means no tile is selected; any other value is the index of the single selected tile.
     */
    var selectedPosition: Int = -1
    /**
     * Set to 1 to allow the one-time preselection from attribute.typedValue in bindItems.
     */
    var isEditListing = -1

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val listItem = list!![position]
        holder.bindItems(listItem, position, this, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        // Kept for the dimension lookup in bindItems, which runs only after a holder has been
        // created.
        context = parent.context
        val vh = DataBindingUtil.inflate<AttributeRoundedtileBinding>(LayoutInflater.from(parent.context), R.layout.attribute_roundedtile, parent, false)
        return ListViewHolder(vh)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Giving every position its own view type means a holder is reused only for the same position,
     * so tile sizing set in bindItems never carries over to another value.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ListViewHolder(binding: AttributeRoundedtileBinding) : RecyclerView.ViewHolder(binding.root) {
        //parameters for rounded tiles
        var bindingvw: AttributeRoundedtileBinding = binding

        fun bindItems(data: String, position: Int, additionalDetailadapter: ProjectUnitsDetailAdapter, clickListener: (String, ProjectUnitMappingModel.UnitmasterConfigList.Attribut.Attribute, Int, ProjectUnitsDetailAdapter, Int) -> Unit) {
            // rounded tile creation

            if(selectedPosition == position){
                bindingvw.selectedTile = 1
                // attribute is shared by all tiles, so its selected flag stays true while any
                // tile is selected.
                attribute.selected = true
            }else{
                bindingvw.selectedTile = 0
                attribute.selected = selectedPosition != -1
            }
            bindingvw.root.setOnClickListener {
                // The last argument is 1 when this tile is currently shown as selected, else 0;
                // passing the adapter lets the listener change selectedPosition and refresh the
                // tiles.
                clickListener(data, attribute, position, additionalDetailadapter, if ((bindingvw.selectedTile != null && bindingvw.selectedTile!!.toInt() == 1)) 1 else 0)
            }

            // when editing a listing, select the tile matching the saved value once
            if (isEditListing == 1 && attribute.typedValue.isNotEmpty() && attribute.typedValue.equals(data, true)) {
                bindingvw.selectedTile = 0
                // Reset right after matching so later binds, such as after scrolling, do not
                // override the user's own selection with the saved value.
                isEditListing = -1
                selectedPosition = position
                attribute.selected = true
                bindingvw.selectedTile = 1
            }

            // Longer values wrap their content and sit at the bottom; short ones such as "BHK"
            // (three characters) get a fixed sixty_dp square.
            if (data.length > 3) {
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.gravity = Gravity.BOTTOM
                bindingvw.linearTile.layoutParams = params
            } else {
                bindingvw.linearTile.findViewById<TextView>(R.id.txtTile).layoutParams.height = context?.resources?.getDimensionPixelSize(R.dimen.sixty_dp)!!
                bindingvw.linearTile.findViewById<TextView>(R.id.txtTile).layoutParams.width = context?.resources?.getDimensionPixelSize(R.dimen.sixty_dp)!!
            }
            // The text is set last, after the selection state and sizing have been applied.
            bindingvw.selectedTileText = data
        }
    }
}
