/*
 * Shows a list of AdditionalDetailModel values as tappable tiles in a RecyclerView, one tile per
 * model. onCreateViewHolder stores the parent's context and inflates an attr_roundedtile binding.
 * The holder then sizes each tile by the length of possibleValue and paints it dark or light by
 * its selected flag. A tap only reports the item, the attribute, the position and the adapter
 * itself to clickListener. The adapter never changes selected, so the caller must update the model
 * and rebind.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.AdditionalDetailModel
import `in`.fenbelor.R
import `in`.fenbelor.databinding.AttrRoundedtileBinding

class AdditionalDetailFilterAdapter(
    var list: List<AdditionalDetailModel>?,
    var attribute: AttributeType,
    val clickListener: (AdditionalDetailModel, AttributeType,Int,AdditionalDetailFilterAdapter) -> Unit
) :
    RecyclerView.Adapter<AdditionalDetailFilterAdapter.ListViewHolder>() {
    /**
     * Set in onCreateViewHolder and read by the holder for dimensions and colours, so it is filled
     * before any binding happens.
     */
    private var context : Context?=null

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        // list!! throws if list is still null, so the caller must supply a list before the
        // RecyclerView is attached.
        list!![position].let {
            holder.bindItems(it,position,this,clickListener)
        }
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
      this.context=parent.context
        val itemBinding = DataBindingUtil.inflate<AttrRoundedtileBinding>(
            LayoutInflater.from(parent.context),
            R.layout.attr_roundedtile,
            parent, false
        )
        return ListViewHolder(itemBinding,parent.context)
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Returning the position gives every position its own view type, so a holder is only rebound
     * at the position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ListViewHolder(binding: AttrRoundedtileBinding, context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        var bindingvw: AttrRoundedtileBinding
        fun bindItems(
            data: AdditionalDetailModel,
            position:Int,
            additionalDetailadapter: AdditionalDetailFilterAdapter,
            clickListener: (AdditionalDetailModel, AttributeType, Int, AdditionalDetailFilterAdapter) -> Unit
        ) {
            // A value such as "Semi" (4 characters) gets a wrap-content tile centred vertically,
            // while "2" or "3+" take the fixed-size branch below.
            if (data.possibleValue.length > 3) {
                val linearParams: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                linearParams.gravity = Gravity.CENTER_VERTICAL
                bindingvw.linearTile.layoutParams = linearParams
            } else {
                // short values are shown as a fixed-size circle
                bindingvw.linearTile.findViewById<TextView>(R.id.txtTile).layoutParams.height =
                    context?.resources?.getDimensionPixelSize(R.dimen.sixty_dp)!!
                // The !! calls throw if context is null, which cannot happen once
                // onCreateViewHolder has run.
                bindingvw.linearTile.findViewById<TextView>(R.id.txtTile).layoutParams.width =
                    context?.resources?.getDimensionPixelSize(R.dimen.sixty_dp)!!
            }
            bindingvw.selectedTileText=data.possibleValue
            // Styling follows the same 3-character split as sizing. An empty possibleValue skips
            // both branches, so the tile keeps whatever background and text colour it already had.
            if (data.selected) {
                if (!data.possibleValue.isNullOrEmpty()) {
                    if (data.possibleValue.length > 3) {
                        bindingvw.linearTile.setBackgroundResource(R.drawable.rounded_listing_tile_drkgryrect)
                    } else {

                        bindingvw.linearTile.setBackgroundResource(R.drawable.circle_drkgrey)
                    }
                    bindingvw.txtTile.setTextColor(context?.resources?.getColor(R.color.white)!!)
                }

            } else {
                if (!data.possibleValue.isNullOrEmpty()) {
                    if (data.possibleValue.length > 3) {
                        bindingvw.linearTile.setBackgroundResource(R.drawable.rounded_listing_tile_rect)
                    } else {
                        bindingvw.linearTile.setBackgroundResource(R.drawable.circle_white)
                    }
                    bindingvw.txtTile.setTextColor(context?.resources?.getColor(R.color.black)!!)
                }

            }
            // data and position are captured at bind time, so a tap reports the values from the
            // last bind.
            bindingvw.root.setOnClickListener {
                clickListener(data, attribute,position,additionalDetailadapter)
            }
        }

        init {
            bindingvw = binding
        }
    }

}
