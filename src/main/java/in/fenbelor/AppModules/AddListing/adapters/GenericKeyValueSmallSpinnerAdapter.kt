/*
 * Backs a compact spinner that shows the name of each KeyValueModel in a
 * small_spinner_property_size row. addPropertySizes swaps in the whole list, and getItem and
 * getItemId hand the chosen model and its id back to the spinner's owner.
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
import `in`.fenbelor.databinding.SmallSpinnerPropertySizeBinding
import javax.inject.Inject

class GenericKeyValueSmallSpinnerAdapter @Inject constructor() : BaseAdapter() {
    var sizeList: List<KeyValueModel> = ArrayList()

    fun addPropertySizes(list: List<KeyValueModel>) {
        sizeList = list
        notifyDataSetChanged()
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is not reused; each call inflates a new row, which is why the ViewHolder
        // lint check is suppressed.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent?.context),
            R.layout.small_spinner_property_size,
            parent,
            false
        ) as SmallSpinnerPropertySizeBinding
        binding.data = sizeList[position].name
        return binding.root
    }

    override fun getItem(position: Int): KeyValueModel {
        return sizeList[position]
    }

    /**
     * Returns the model's own id rather than its position, so the id stays tied to the entry.
     */
    override fun getItemId(position: Int): Long {
        return sizeList[position].id.toLong()
    }

    override fun getCount(): Int {
        return sizeList.size
    }
}
