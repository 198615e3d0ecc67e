/*
 * Plays the same role as the small spinner adapter but inflates the larger spinner_property_size
 * row for each entry's name. addPropertySizes keeps its own copy of the given list before
 * redrawing, and getItem and getItemId return the model and its id for a position.
 */
package `in`.fenbelor.AppModules.AddListing.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import `in`.fenbelor.AppModules.AddListing.model.KeyValueModel
import `in`.fenbelor.R
import `in`.fenbelor.databinding.SpinnerPropertySizeBinding
import javax.inject.Inject

class GenericKeyValueSpinnerAdapter @Inject constructor() : BaseAdapter() {

    var sizeList: ArrayList< KeyValueModel> = ArrayList()

    fun addPropertySizes(list:ArrayList<KeyValueModel>){
        // clear() empties the adapter's own copy held before the swap; the caller's list is not touched.
        sizeList.clear()
        // After this the adapter holds its own copy of the caller's list.
        sizeList= ArrayList(list)
        notifyDataSetChanged()

    }
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row is inflated on each call and convertView is ignored, so the ViewHolder lint
        // warning is suppressed.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent?.context),
            R.layout.spinner_property_size,
            parent,
            false
        ) as SpinnerPropertySizeBinding
        // Throws if position is past the end of the list.
        binding.data = sizeList[position].name
        return binding.root
    }

    override fun getItem(position: Int): KeyValueModel {
       return sizeList[position]
    }

    /**
     * The id comes from the model itself, not from its position in the list.
     */
    override fun getItemId(position: Int): Long {
       return sizeList[position].id.toLong()
    }

    override fun getCount(): Int {
     return sizeList.size
    }
}
