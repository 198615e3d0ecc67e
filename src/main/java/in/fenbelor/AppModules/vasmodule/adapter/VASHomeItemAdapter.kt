/*
 * Holds a growing list of services for the VAS home screen. appendData adds a page of items at the
 * end and announces only the inserted range. clearListForRefresh empties the list before a reload.
 * Each row is bound through its layout's data variable.
 */
package `in`.fenbelor.AppModules.vasmodule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.vasmodule.model.GetValueAddedServicesResponse
import `in`.fenbelor.R
import `in`.fenbelor.databinding.LayoutVasHomeItemBinding

/**
 * The value-added services on the VAS home screen, one card each; a tap hands the card's
 * position and service to the click listener.
 */
class VASHomeItemAdapter : RecyclerView.Adapter<VASHomeItemAdapter.ItemViewHolder>() {

    private val list = ArrayList<GetValueAddedServicesResponse.ValueAddedService>()
    private var itemClickListener: ((Int, GetValueAddedServicesResponse.ValueAddedService) -> Unit)? = null

    fun setItemClickListener(listener: (Int, GetValueAddedServicesResponse.ValueAddedService) -> Unit) {
        itemClickListener = listener
    }

    fun appendData(data: List<GetValueAddedServicesResponse.ValueAddedService>) {
        val start = list.size
        list.addAll(data)
        // With 10 items present and 5 appended, rows 10 to 14 are announced as inserted.
        notifyItemRangeInserted(start, data.size)
    }

    fun clearListForRefresh() {
        list.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<LayoutVasHomeItemBinding>(
            LayoutInflater.from(parent.context), R.layout.layout_vas_home_item, parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = list[position]
        holder.binding.data = item
        // Applies the binding at once instead of on the next frame, so the row shows its data when
        // first laid out.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // Read at click time, so moved rows report their current position. A row being removed
            // reports NO_POSITION and is ignored.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) itemClickListener?.invoke(pos, list[pos])
        }
    }

    class ItemViewHolder(val binding: LayoutVasHomeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
