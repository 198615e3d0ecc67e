/*
 * Shows furnishing items in a RecyclerView. Tapping an item toggles its selection, and a selected
 * item gets plus and minus buttons that set a quantity from 1 to 20. State is kept both in the
 * FurnitureDetails objects (selected, count, position) and in each row's binding, and taps write
 * to both. Data arrives through appendData, clearData and removeItem. After each selection toggle
 * the host is told through itemClickListener with the row position and the number of selected
 * items, so that listener must be set before any row is tapped.
 */
package `in`.fenbelor.AppModules.AddListing.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.FurnitureDetails
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.invisible
import `in`.fenbelor.Base.show
import `in`.fenbelor.R
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.databinding.LayoutFurnishingDetailsItemBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class FurnishingDetailsItemAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<FurnishingDetailsItemAdapter.ListViewHolder>() {


    /**
     * Backing list for every row; appendData and clearData change it in place, so the same list
     * object is kept.
     */
    var mDataFiltered: ArrayList<FurnitureDetails> = ArrayList()
    /**
     * binding the data
     */
    override fun onBindViewHolder(holder: FurnishingDetailsItemAdapter.ListViewHolder, position: Int) {
        val data = mDataFiltered[position]
        holder.bindItems(data, position)
    }

    /**
     * Receives (adapter position, number of selected items) after each toggle; being lateinit, a
     * tap before it is assigned throws.
     */
    lateinit var itemClickListener: (Int, Int) -> Unit
    var selectedPosition = -1

    /**
     * ViewHolder creation
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FurnishingDetailsItemAdapter.ListViewHolder {
        val binding = DataBindingUtil.inflate<LayoutFurnishingDetailsItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_furnishing_details_item,
            parent,
            false
        )
        return ListViewHolder(
            binding
        )
    }

    private val clickSubject: PublishSubject<ListingLocationResponse.LocationDetail> = PublishSubject.create()
    val clickEvent: Observable<ListingLocationResponse.LocationDetail> = clickSubject

    /**
     * item count
     */
    override fun getItemCount(): Int {
        Log.d("abc", mDataFiltered.size.toString())
        return mDataFiltered.size
    }

    /**
     * pass position to get item id
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * ViewHolder class
     */
    inner class ListViewHolder(binding: LayoutFurnishingDetailsItemBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        var context: Context = binding.root.context
        var bindingvw = binding
        /**
         * Binding data to the views
         */
        fun bindItems(data: FurnitureDetails, position: Int) {
            Log.d("data", Gson().toJson(data))
            // Stores the row index on the model so code holding only the model can tell which row
            // it came from.
            data.position = position
            GlideApp.with(context).load(data.image).error(R.drawable.ic_icon_default_furnish_item)
                .into(bindingvw.itemIV)
            bindingvw.itemTV.text = data.name
            bindingvw.itemCountTV.text = data.count.toString()
            // Listeners are set again on every bind, so a recycled holder always acts on the model
            // it now shows.
            bindingvw.root.findViewById<TextView>(R.id.clickView).setOnClickListener {
                selectItem(this@ListViewHolder, data, bindingvw)
            }
            // Keeps the stored quantity at least 1: a count of 0 becomes 1, while 3 stays 3.
            data.count = if (data.count > 1) data.count else 1
            // selectedTile drives the tile's selected look in the layout; it is copied from the
            // model so a recycled row doesn't keep the previous item's state.
            if (data.selected) {
                bindingvw.selectedTile = 1
            } else {
                bindingvw.selectedTile = 0
            }
            bindingvw.itemIncIV.setOnClickListener {
                // The label, not the model, is read as the current value; at 20 the tap does
                // nothing, so 19 becomes 20 and stops there.
                if (bindingvw.itemCountTV.text.toString().toInt() > 19) {
                    return@setOnClickListener
                }
                val count = bindingvw.itemCountTV.text.toString().toInt() + 1
                bindingvw.itemCountTV.text = "$count"
                data.count = count
            }
            bindingvw.itemDecIV.setOnClickListener {
                // Same bound at the low end: 2 becomes 1, and 1 stays 1.
                if (bindingvw.itemCountTV.text.toString().toInt() < 2) {
                    return@setOnClickListener
                }
                val count = bindingvw.itemCountTV.text.toString().toInt() - 1
                bindingvw.itemCountTV.text = "$count"
                data.count = count

            }

        }


    }

    internal fun selectItem(
        holder: ListViewHolder,
        data: FurnitureDetails,
        bindingvw: LayoutFurnishingDetailsItemBinding
    ) {

        // Any toggle restarts the quantity at 1, in the model here and on the label through
        // resetCount.
        data.count = 1
        // A null or 0 tile counts as unselected, so the first tap selects.
        if (bindingvw.selectedTile == null || bindingvw.selectedTile != 1) {
            bindingvw.selectedTile = 1
            data.selected = true
            resetCount(holder, true)
        } else {
            bindingvw.selectedTile = 0
            data.selected = false
            resetCount(holder, false)

        }
        // Counts over the whole list, not only visible rows, so the host gets the total, e.g. 3
        // after a third item is selected.
        val selectedCount = mDataFiltered.filter { it.selected }.size
        itemClickListener(holder.absoluteAdapterPosition,selectedCount)
    }

    /**
     * Selecting shows the tick and quantity controls; deselecting hides the tick and makes the
     * controls invisible.
     */
    private fun resetCount(holder: ListViewHolder, isVisible: Boolean) {
        holder.bindingvw.itemCountTV.text = "1"
        if(isVisible){
            holder.bindingvw.selectedIV.show()
            holder.bindingvw.countLayout.show()
        }else{
            holder.bindingvw.selectedIV.hide()
            holder.bindingvw.countLayout.invisible()
        }
    }

    /**
     * Replaces the whole content rather than adding to it, then redraws every row.
     */
    fun appendData(dataList: List<FurnitureDetails>) {
        mDataFiltered.clear()
        mDataFiltered.addAll(dataList)
        Log.d("abc size", mDataFiltered.size.toString())
        notifyDataSetChanged()
    }

    fun clearData() {
        mDataFiltered.clear()
        notifyDataSetChanged()
    }

    /**
     * Throws if position is outside the list; only the removed row is notified.
     */
    fun removeItem(position: Int) {
        mDataFiltered.removeAt(position)
        notifyItemRemoved(position)
    }
}
