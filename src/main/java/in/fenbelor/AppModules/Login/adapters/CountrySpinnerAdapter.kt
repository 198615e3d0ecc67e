/*
 * Feeds a spinner with country dial codes: addCountryList swaps in a new list and calls
 * notifyDataSetChanged, and getView then inflates one data-bound row per position showing that
 * Country's dialCode, while getItem returns the whole Country.
 */
package `in`.fenbelor.AppModules.Login.adapters

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import `in`.fenbelor.AppModules.Login.model.CountryCodes
import `in`.fenbelor.R
import `in`.fenbelor.databinding.SpinnerItemCountryCodeBinding
import javax.inject.Inject

class CountrySpinnerAdapter @Inject constructor(val application: Application) :
    BaseAdapter() {

    /**
     * Starts empty, so getCount is 0 and no rows are drawn until addCountryList is called.
     */
    var countryList: List<CountryCodes.Country> = ArrayList()

    fun addCountryList(list: List<CountryCodes.Country>) {
        countryList = list
        notifyDataSetChanged()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding: SpinnerItemCountryCodeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(application),
            R.layout.spinner_item_country_code,
            parent,
            false
        );
        binding.data = countryList[position].dialCode
        return binding.root
    }

    override fun getItem(position: Int): CountryCodes.Country {
        return countryList[position]
    }

    override fun getItemId(position: Int): Long {
        val locationId = countryList[position].locationId
        // Throws if locationId is null or not a whole number; "12" becomes 12L.
        return locationId?.toLong()!!
    }

    override fun getCount(): Int {
        return countryList.size
    }
}
