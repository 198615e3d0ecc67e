/*
 * Shows the listing filter choices as a row of tiles in a RecyclerView and paints one of them as
 * chosen. The caller supplies the list and a click callback, and sets selectedPosition. Each bind
 * compares the row's position with selectedPosition. It then sets the row model's selected flag
 * and tints the tile icon and the forward arrow to match. A row is only repainted when the caller
 * tells the adapter to rebind it.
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

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListingFilterType
import `in`.fenbelor.R
import `in`.fenbelor.databinding.ItemListingfilterBinding

class ListingFilterTypeAdapter(
    var list: List<ListingFilterType>?,
    val clickListener: (ListingFilterType, Int) -> Unit
) : RecyclerView.Adapter<ListingFilterTypeAdapter.ListViewHolder>() {
    /**
     * -1 means no filter is chosen. Because no position equals -1, every row then binds as
     * unselected and tinted grey.
     */
    // Callers select in both forms, the property and setSelectedPosition(position); the
    // setter is renamed on the JVM so the two do not clash.
    @set:JvmName("updateSelectedPosition")
    var selectedPosition = -1

    /**
     * Only stores the index and does not notify the adapter, so the caller must trigger a rebind
     * for the tint to move. For example, the caller can call notifyDataSetChanged after this.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }
    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any holder binds. The
     * selected branch of bindItems reads it to resolve the arrow colour.
     */
    lateinit var context: Context

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        // The list must be non-null whenever RecyclerView binds a row or asks for the count.
        holder.bindItems(list!![position], position, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val withDataBinding: ItemListingfilterBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_listingfilter,
                parent, false
            )

        context = parent.context
        return ListViewHolder(withDataBinding)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    inner class ListViewHolder(binding: ItemListingfilterBinding) : RecyclerView.ViewHolder(binding.root) {
        var bindingvw: ItemListingfilterBinding = binding
        fun bindItems(
            data: ListingFilterType,
            position: Int,
            clickListener: (ListingFilterType, Int) -> Unit
        ) {

            bindingvw.data = data
            // When nothing is chosen this only restates an existing true flag. The position check
            // below still clears it, because -1 never equals a row position.
            if (selectedPosition == -1) {
                if (data.selected)
                    bindingvw.data?.selected = true

            }
            // The position is captured at bind time, so the callback receives the index the row
            // had when it was last bound.
            bindingvw.root.setOnClickListener { clickListener(data, position) }
            bindingvw.root.findViewById<AppCompatImageView>(R.id.tileIcon)
                .setImageDrawable(data.image)
            // Unselected rows get a translucent light-grey filter on the icon and no arrow tint.
            // The selected row gets the reverse: an untinted icon and the arrow in
            // filter_eightyicon.
            if (selectedPosition != position) {
                bindingvw.root.findViewById<AppCompatImageView>(R.id.tileIcon).setColorFilter(
                    Color.argb(200, 238, 238, 238));
                bindingvw.root.findViewById<AppCompatImageView>(R.id.forward).setColorFilter(null);
                bindingvw.data?.selected = false

            } else {
                bindingvw.data?.selected = true
                bindingvw.root.findViewById<AppCompatImageView>(R.id.forward).setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.filter_eightyicon
                    )
                );
                bindingvw.root.findViewById<AppCompatImageView>(R.id.tileIcon)
                    .setColorFilter(null);
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        // Each row gets its own view type. RecyclerView then recycles a holder only into the same
        // position.
        return position
    }
}
