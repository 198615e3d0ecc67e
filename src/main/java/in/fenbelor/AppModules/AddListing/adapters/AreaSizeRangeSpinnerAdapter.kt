/*
 * Feeds a spinner with integer area sizes, each shown as its decimal text. addAreaSizes replaces
 * the whole list and refreshes the spinner, and each item's id is the size value itself.
 */
package `in`.fenbelor.AppModules.AddListing.adapters

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import `in`.fenbelor.R
import `in`.fenbelor.databinding.SpinnerPropertySizeBinding
import javax.inject.Inject

class AreaSizeRangeSpinnerAdapter @Inject constructor(val application: Application) :
    BaseAdapter() {
    var areaSizeList: List<Int> = ArrayList<Int>()


    /**
     * Keeps the given list itself rather than a copy, then tells the spinner to redraw.
     */
    fun addAreaSizes(list: List<Int>) {
        this.areaSizeList = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int {

        return areaSizeList.size

    }

    override fun getItem(position: Int): Int {

        return areaSizeList[position]

    }

    fun getAreaSizes(): List<Int> {

        return areaSizeList

    }

    override fun getItemId(position: Int): Long {

        // Because the id is the size, duplicate sizes share an id.
        return areaSizeList[position].toLong()

    }

    /**
     * Inflates a fresh binding on every call, leaving convertView unused.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val binding: SpinnerPropertySizeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(application),
            R.layout.spinner_property_size, parent, false
        )
        binding.data = areaSizeList[position].toString()
        return binding.root

    }

}
