/*
 * Supplies country-code rows to a spinner. addCountryList swaps in a new list and refreshes.
 * getView inflates a fresh data-bound row on each call, shows the entry's countryCode, and uses
 * the injected Application for the inflater.
 */
package `in`.fenbelor.AppModules.AddLoanLeadModule.adapter

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import `in`.fenbelor.AppModules.AddLoanLeadModule.model.CountryCityResponse
import `in`.fenbelor.R
import `in`.fenbelor.databinding.SpinnerItemListingBinding

import javax.inject.Inject

class CountrySpinnerAdapter @Inject constructor(val application: Application) : BaseAdapter() {

    var countryCodes: List<CountryCityResponse.ResponseData> = arrayListOf()

    fun addCountryList(list: List<CountryCityResponse.ResponseData>) {
        // Keeps the caller's list by reference rather than copying it.
        countryCodes = list
        notifyDataSetChanged()
    }

    override fun getView(position: Int, p1: View?, viewGroup: ViewGroup?): View {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(application), R.layout.spinner_item_listing,
            viewGroup, false
        ) as SpinnerItemListingBinding
        binding.setData(countryCodes[position].countryCode)
        return binding.root
    }

    override fun getItem(position: Int): CountryCityResponse.ResponseData {
        return countryCodes[position]
    }

    /**
     * Every row reports id 0, so ids do not tell entries apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return countryCodes.size
    }
}
