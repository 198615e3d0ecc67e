/*
 * Fills a spinner with country-code records that arrive later through addCountryList, so it starts
 * empty and shows no rows until then. Each row displays the record's locationCode, and the item id
 * is its codeId, not its position.
 */
package `in`.fenbelor.AppModules.AddLeadModule.adapter

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import `in`.fenbelor.AppModules.AddLeadModule.model.CountryCodeResponse
import `in`.fenbelor.R
import `in`.fenbelor.databinding.SpinnerItemListingBinding

import javax.inject.Inject

class CountryCodeSpinnerAdapter @Inject constructor(val application: Application) : BaseAdapter() {

    /**
     * addCountryList assigns the caller's list directly instead of copying it, so later changes to
     * that list reach the spinner without any notification.
     */
    var countryCodes: List<CountryCodeResponse.CountryCode> = ArrayList()

    override fun getItemId(position: Int): Long {
        // Spinner selection listeners receive codeId as the id, so it can be passed on directly as
        // the chosen code.
        return countryCodes[position].codeId.toLong()
    }

    fun addCountryList(list: List<CountryCodeResponse.CountryCode>) {
        countryCodes = list
        notifyDataSetChanged()
    }

    /**
     * The recycled view is ignored, and a fresh row is inflated with the application context on
     * each call.
     */
    override fun getView(position: Int, p1: View?, p2: ViewGroup?): View {
        val binding: SpinnerItemListingBinding =
            DataBindingUtil.inflate(LayoutInflater.from(application),
                R.layout.spinner_item_listing,
                p2,
                false)
        binding.data = countryCodes[position].locationCode
        return binding.root
    }

    override fun getItem(position: Int): CountryCodeResponse.CountryCode {
        return countryCodes[position]
    }

    override fun getCount(): Int {
        return countryCodes.size
    }
}
