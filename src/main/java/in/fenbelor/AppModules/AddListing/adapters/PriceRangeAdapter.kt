package `in`.fenbelor.AppModules.AddListing.adapters

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import `in`.fenbelor.R
import `in`.fenbelor.Utils.BindDataUtils
import `in`.fenbelor.databinding.SpinnerPropertySizeBinding
import javax.inject.Inject

/**
 * Spinner adapter for the min/max budget of a requirement. The values are the master price steps
 * of the chosen listing type; each row shows the price in its short form.
 */
class PriceRangeAdapter @Inject constructor(val application: Application) : BaseAdapter() {
    var priceList: List<Int> = ArrayList<Int>()

    /** Currency name of the user's country ("INR" groups the digits the Indian way). */
    var currencyName: String = ""

    fun addPriceList(list: List<Int>) {
        this.priceList = list
        notifyDataSetChanged()
    }

    fun getPrices(): List<Int> = priceList

    override fun getCount(): Int = priceList.size

    override fun getItem(position: Int): Int = priceList[position]

    override fun getItemId(position: Int): Long = priceList[position].toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: SpinnerPropertySizeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(application),
            R.layout.spinner_property_size, parent, false
        )
        binding.data = BindDataUtils.getFormattedPrice(priceList[position].toString(), currencyName)
        return binding.root
    }
}
