/*
 * Shows a list of tag strings whose selection is held by a recyclerview-selection SelectionTracker
 * keyed by Long ids. Stable ids are turned on and each id equals its position, so the tracker's
 * keys are list indices. A holder's getItemDetails supplies the position and key that the
 * tracker's lookup asks for. onBindViewHolder queries the tracker for that index before drawing
 * the tag bold and activated.
 */
package `in`.fenbelor.AppModules.AddListing.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.R
import `in`.fenbelor.databinding.ListingTagItemLayoutBinding

class ListingTagAdapter : RecyclerView.Adapter<ListingTagAdapter.ViewHolder>() {

    var list = mutableListOf<String>()
    /**
     * Assigned after construction. Until it is set, onBindViewHolder binds nothing and views keep
     * their inflated defaults.
     */
    var tracker: SelectionTracker<Long>? = null

    init {
        // Set in init because RecyclerView does not allow changing stable-id mode once observers
        // are registered, and the tracker's keys come from getItemId.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        tracker?.let {
            holder.bind(item, it.isSelected(position.toLong()))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.listing_tag_item_layout,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = list.size

    /**
     * Keys follow positions, not text. After an insertion at index 0, key 3 refers to what was tag
     * 2.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    class ViewHolder(view: ListingTagItemLayoutBinding) : RecyclerView.ViewHolder(view.root) {

        private var bindingvw = view

        fun bind(value: String, isActivated: Boolean = false) {
            bindingvw.root.findViewById<AppCompatTextView>(R.id.txtTile).text = value.trim()
            // selectedTile drives the layout's highlight. itemView.isActivated below also lets
            // state-list backgrounds react to selection.
            bindingvw.selectedTile = if (isActivated) 1 else 0
            if (isActivated) {
                bindingvw.root.findViewById<AppCompatTextView>(R.id.txtTile).setTypeface(
                    bindingvw.root.findViewById<AppCompatTextView>(R.id.txtTile).typeface,
                    Typeface.BOLD
                )
            } else {
                bindingvw.root.findViewById<AppCompatTextView>(R.id.txtTile).setTypeface(
                    bindingvw.root.findViewById<AppCompatTextView>(R.id.txtTile).typeface,
                    Typeface.NORMAL
                )
            }
            itemView.isActivated = isActivated
        }

        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int = absoluteAdapterPosition
                override fun getSelectionKey(): Long? = itemId
                // Returning true makes any touch on the item a selection hotspot, so a single tap
                // selects it without a prior long press.
                override fun inSelectionHotspot(e: MotionEvent): Boolean {

                    return true
                }
            }
    }
}
