/*
 * Shows a row of selectable tiles for listing types, building types or property types, and draws
 * the tile at selectedPosition highlighted with its icon tinted white. onCreateViewHolder inflates
 * each tile through data binding and stores the parent's context, which bindItems later needs to
 * load property images. bindItems chooses the title and icon from the item's concrete model class
 * and sends a tap to clickListener with the flag true. While selectedPosition is -1, binding an
 * item whose selected field is 1 also highlights it and reports it to the hosting activity with
 * the flag false, so preselected values reach the screen without a tap.
 */
package `in`.fenbelor.AppModules.AddListing.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.MasterData
import `in`.fenbelor.AppModules.AddListing.view.ActivityAddListing
import `in`.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing
import `in`.fenbelor.AppModules.Transaction.AddTransaction.view.AddTransactionActivity
import `in`.fenbelor.R
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.databinding.AddlistingRoundedtileBinding

/**
 * T is only the list's element type. Items are checked against the three model classes at runtime,
 * so any other type gets a tap handler and highlight state but no title or icon.
 */
class ListAdapter<T>(
    var list: List<T>,
    var activity: Activity?,
    val clickListener: (T, Int, Boolean) -> Unit
) :
    RecyclerView.Adapter<ListAdapter<T>.ListViewHolder>() {
    /**
     * Index of the highlighted tile, where -1 means none. The -1 state is also what lets
     * preselected items report themselves during binding. bindItems reads it only while binding,
     * so after a change the rows must be rebound before the highlight moves.
     */
    var selectedPosition = -1
    /**
     * Set on every onCreateViewHolder call. RecyclerView creates a holder before it binds it, so
     * this is initialised by the time bindItems loads property images.
     */
    lateinit var context: Context

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        // The adapter's own clickListener is passed to the holder together with the position that
        // the tap handler will capture.
        holder.bindItems(list[position], position, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        context = parent.context
        val binding: AddlistingRoundedtileBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.addlisting_roundedtile,
            parent,
            false
        )
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    inner class ListViewHolder(binding: AddlistingRoundedtileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var bindingvw: AddlistingRoundedtileBinding

        init {
            bindingvw = binding
        }

        /**
         * Declares its own T, separate from the adapter's, so data is matched with is checks
         * against the model classes.
         */
        fun <T> bindItems(
            data: T,
            position: Int,
            clickListener: (T, Int, Boolean) -> Unit
        ) {
            // The tap handler captures position at bind time, so the reported index is the one
            // from the last bind. The true flag marks a user tap, unlike the false used for
            // preselection below.
            bindingvw.root.setOnClickListener {
                clickListener(data, position, true)
            }
            val title = bindingvw.root.findViewById<View>(R.id.txtTile) as TextView
            val imageView = bindingvw.root.findViewById<View>(R.id.imgVwTile) as ImageView
            // The highlight is set on every bind because holders are recycled; without the else
            // branch, a reused tile would keep an earlier row's tint. For example, with
            // selectedPosition 2, row 2 gets selectedTile 1 and a white icon, and every other row
            // gets 0 and no filter.
            if (selectedPosition == position) {
                bindingvw.selectedTile = 1
                imageView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            } else {
                bindingvw.selectedTile = 0
                imageView.colorFilter = null
            }
            // While nothing is selected yet, the item flagged as selected is reported to the hosting activity
            if (data is MasterData.ListingTypeMaster) {
                val response = data as MasterData.ListingTypeMaster
                title.text = response.refName
                // In this branch only the tile at position 1 gets a drawable set.
                if (position == 1) {
                    imageView.setImageResource(R.drawable.sale)
                }
                // This runs on every bind while selectedPosition stays -1, so a preselected row is
                // reported again each time it is rebound. A null activity, or one of another
                // class, matches none of the is checks, so the tile is then neither highlighted
                // nor reported here.
                if (selectedPosition == -1) {
                    if (response.selected == 1) {
                        if (activity is ActivityAddListing) {
                            (activity as ActivityAddListing).onItemClicked(response, position, false)
                            bindingvw.selectedTile = 1
                            imageView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                        } else if (activity is ActivityDubaiAddListing) {
                            (activity as ActivityDubaiAddListing).onItemClicked(
                                response,
                                position,
                                false
                            )
                            bindingvw.selectedTile = 1
                            imageView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                        } else if (activity is AddTransactionActivity) {
                            (activity as AddTransactionActivity).onItemClicked(
                                response,
                                position,
                                false
                            )
                            bindingvw.selectedTile = 1
                            imageView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                        }
                    }
                }
            } else if (data is MasterData.ListingTypeMaster.BuildingTypeMaster) {
                val response = data as MasterData.ListingTypeMaster.BuildingTypeMaster
                title.text = response.refName
                if (selectedPosition == -1) {
                    if (response.selected == 1) {
                        if (activity is ActivityAddListing) {
                            (activity as ActivityAddListing).onItemClicked(response, position, false)
                            bindingvw.selectedTile = 1
                            imageView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                        } else if (activity is ActivityDubaiAddListing) {
                            (activity as ActivityDubaiAddListing).onItemClicked(
                                response,
                                position,
                                false
                            )
                            bindingvw.selectedTile = 1
                            imageView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                        }else if (activity is AddTransactionActivity) {
                            (activity as AddTransactionActivity).onItemClicked(
                                response,
                                position,
                                false
                            )
                            bindingvw.selectedTile = 1
                            imageView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                        }
                    }
                }
                // The icon is chosen by position: 0 gets the residential drawable and every other
                // position gets the commercial one.
                if (position == 0) {
                    imageView.setImageResource(R.drawable.residential)
                } else {
                    imageView.setImageResource(R.drawable.commercial)
                }
            } else if (data is MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters) {
                val response =
                    data as MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters
                if (selectedPosition == -1) {
                    if (response.selected == 1) {
                        if (activity is ActivityAddListing) {
                            (activity as ActivityAddListing).onItemClicked(response, position, false)
                            // Unlike the other two branches, preselection here sets only the
                            // binding's highlight and adds no white filter to the icon.
                            bindingvw.selectedTile = 1
                        } else if (activity is ActivityDubaiAddListing) {
                            (activity as ActivityDubaiAddListing).onItemClicked(
                                response,
                                position,
                                false
                            )
                            bindingvw.selectedTile = 1
                        } else if (activity is AddTransactionActivity) {
                            (activity as AddTransactionActivity).onItemClicked(
                                response,
                                position,
                                false
                            )
                            bindingvw.selectedTile = 1
                        }
                    }
                }
                title.text = response.propertyName
                // Uses the context stored in onCreateViewHolder to load imgPath into the tile's
                // icon view.
                GlideApp.with(context).load(response?.imgPath).into(imageView)
            }
        }
    }
}
