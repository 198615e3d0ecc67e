/*
 * Shows locality filter options as tappable tiles in a RecyclerView, one tile per
 * AdditionalDetailModel in list. onCreateViewHolder inflates the common_mainfilter_tile binding,
 * and onBindViewHolder passes each item to ListViewHolder.bindItems, which sizes the tile, sets
 * its text and marks it selected when its position equals selectedPosition. Taps are not handled
 * here: they go to clickListener with the position, the item, the tile's selected state and this
 * adapter. The caller therefore sets the new selectedPosition and refreshes the rows, because
 * changing the property alone redraws nothing. getSelected reads the chosen item back.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.COLiving.home.model.CoLivingFilterResponse
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.AdditionalDetailModel
import `in`.fenbelor.R
import `in`.fenbelor.databinding.CommonMainfilterTileBinding

class TopLocalityFilterAdapter(
    var context: Context,
    var list: List<AdditionalDetailModel>?,
    var attribute: List<CoLivingFilterResponse.Location>,
    val clickListener: (Int, AdditionalDetailModel, Int, TopLocalityFilterAdapter) -> Unit)
    : RecyclerView.Adapter<TopLocalityFilterAdapter.ListViewHolder>() {
    private var checkedPosition = 0
    // Callers select in both forms, the property and setSelectedPosition(position); the
    // setter is renamed on the JVM so the two do not clash.
    @set:JvmName("updateSelectedPosition")
    var selectedPosition = -1

    /**
     * Has the same effect as assigning selectedPosition; neither form notifies the adapter, so
     * visible tiles change only when they are bound again.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        // list must be non-null here and in getItemCount. The index is passed along so the holder
        // can compare it with selectedPosition.
        holder.bindItems(list!![position], position, this, clickListener)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val binding = DataBindingUtil.inflate<CommonMainfilterTileBinding>(
            LayoutInflater.from(parent.context),
            R.layout.common_mainfilter_tile,
            parent,
            false
        )
        return ListViewHolder(binding, parent.context)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }


    /**
     * Returns null when nothing is selected (-1), when list is null or when the index is out of
     * range; for example, selectedPosition 5 with three items gives null through getOrNull.
     */
    fun getSelected(): AdditionalDetailModel? {
        if (selectedPosition != -1) {
            if (list != null) return list?.getOrNull(selectedPosition)
        }
        return null
    }


    /**
     * Each position is its own view type, so a holder bound at one position is never recycled for
     * another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ListViewHolder(
        binding: CommonMainfilterTileBinding, context: Context
    ) : RecyclerView.ViewHolder(binding.getRoot()) {
        var bindingvw: CommonMainfilterTileBinding

        init {
            bindingvw = binding
        }


        fun bindItems(
            data: AdditionalDetailModel,
            position: Int,
            additionalDetailadapter: TopLocalityFilterAdapter,
            clickListener: (Int, AdditionalDetailModel, Int, TopLocalityFilterAdapter) -> Unit
        ) {
            // Values of three or more characters, such as "2BHK", get a wrap-content tile centred
            // vertically; shorter ones, such as "2", get a fixed square of 120 by 120 pixels.
            if (data.possibleValue.length >= 3) {
                val params =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                params.gravity = Gravity.CENTER_VERTICAL
                bindingvw.linearTile.layoutParams = params
            } else {
                bindingvw.linearTile.layoutParams = LinearLayout.LayoutParams(
                    (120),
                    (120)
                )
            }



            (bindingvw.linearTile.layoutParams as LinearLayout.LayoutParams).apply {
                // This applies to whichever params were just set, so every tile gets a 20 pixel
                // top margin.
                topMargin = 20
            }

            bindingvw.setSelectedTileText(data.possibleValue)

            // The result is also written into the model, whose setter notifies observers only when
            // the value changes.
            if (selectedPosition == position) {
                bindingvw?.selectedTile = 1
                data.selected = true
            } else {
                bindingvw?.selectedTile = 0
                data.selected = false
            }
            bindingvw.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Sends 1 when the tile showed as selected at tap time and 0 otherwise,
                    // together with the position captured at bind time.
                    clickListener(position, data, if (bindingvw?.selectedTile == 1) 1 else 0, additionalDetailadapter)
                }
            })

        }


    }
}
