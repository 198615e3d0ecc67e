/*
 * Shows CRM lead filter types as icon tiles with one highlighted position and reports taps with
 * the item and its position. selectedPosition is the shared state. The first bound item whose
 * selected flag is set claims it while it is still -1. Every later bind writes the flag back onto
 * the item from that index. The icon of each unselected row is faded and the forward arrow of the
 * selected row is tinted. A caller changes the selection by setting selectedPosition and then
 * notifying the adapter, since rows redraw only when rebound.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.CRMLeadFilterType
import `in`.fenbelor.R
import `in`.fenbelor.databinding.ItemCrmLeadFilterBinding

class CRMLeadFilterTypeAdapter(
    var list: List<CRMLeadFilterType>?,
    val clickListener: (item: CRMLeadFilterType, position: Int) -> Unit
) : RecyclerView.Adapter<CRMLeadFilterTypeAdapter.ListViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder; RecyclerView creates a holder before binding
     * it, so bindItems can read it for the selected tint.
     */
    lateinit var context: Context
    /**
     * -1 means no position is highlighted yet. Otherwise this is the one position drawn as
     * selected.
     */
    // Callers select in both forms, the property and setSelectedPosition(position); the
    // setter is renamed on the JVM so the two do not clash.
    @set:JvmName("updateSelectedPosition")
    var selectedPosition = -1

    /**
     * This only stores the index; rows keep their old look until they are rebound.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bindItems(list!![position], position, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val binding: ItemCrmLeadFilterBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_crm_lead_filter,
                parent,
                false
            )
        context = parent.context
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        // If Adapter provide holders for more than one view type, you can use this
        // call to specify which kind to use for this position.
        return position
    }

    inner class ListViewHolder(var bindingvw: ItemCrmLeadFilterBinding) :
        RecyclerView.ViewHolder(bindingvw.root) {
        fun bindItems(
            data: CRMLeadFilterType,
            position: Int,
            clickListener: (item: CRMLeadFilterType, position: Int) -> Unit
        ) {
            bindingvw.data = data
            // With selectedPosition at -1 and items 2 and 4 both flagged, whichever of them binds
            // first claims the selection. If that is 2, binding 4 later takes the unselected
            // branch and clears its flag.
            if (selectedPosition==-1 && data.selected) {
               selectedPosition = position
            }
            // The click only reports the tap; selectedPosition is left for the caller to change.
            bindingvw.root.setOnClickListener { clickListener(data, position) }
            val view = bindingvw.root
            val iconImage = view.findViewById<AppCompatImageView>(R.id.tileIcon)
            iconImage.setImageDrawable(data.image)
            // Both branches reset both the icon and the arrow, so a row that was drawn in the
            // other state before a rebind carries no stale filter.
            if (selectedPosition!=position){
              val tileIcon =   view.findViewById<AppCompatImageView>(R.id.tileIcon)
                // Fades the icon under light grey at alpha 200 of 255.
                tileIcon.setColorFilter(Color.argb(200, 238, 238, 238));
                val forward = view.findViewById<AppCompatImageView>(R.id.forward)
                forward.colorFilter= null
                // bindingvw.data is the same object as data, so this write changes the list item
                // itself.
                bindingvw.data?.selected = false
            }else{
                bindingvw.data?.selected = true
             val forward =   view.findViewById<AppCompatImageView>(R.id.forward)
                forward.setColorFilter(ContextCompat.getColor(context, R.color.filter_eightyicon))
                val tileIcon = view.findViewById<AppCompatImageView>(R.id.tileIcon)
                tileIcon.colorFilter= null
            }



        }

    }
}
