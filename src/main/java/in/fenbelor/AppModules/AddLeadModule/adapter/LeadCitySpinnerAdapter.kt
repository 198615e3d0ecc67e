/*
 * Fills a city spinner from a list of city records that addCities refills in place. Each row
 * displays cityName, and the item id is the record's codeId. The list starts empty, so the count
 * is zero until addCities runs.
 */
package `in`.fenbelor.AppModules.AddLeadModule.adapter

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import `in`.fenbelor.AppModules.AddLeadModule.model.LeadCityResponse
import `in`.fenbelor.R
import `in`.fenbelor.databinding.SpinnerItemListingBinding

import javax.inject.Inject

class LeadCitySpinnerAdapter @Inject constructor(val application: Application) : BaseAdapter() {
    /**
     * This list object is never replaced here, only cleared and refilled, so any reference to it
     * sees the current cities.
     */
    var cities = ArrayList<LeadCityResponse.CityDetail>()


    override fun getItemId(position: Int): Long {
        // Selection listeners get codeId as the id, not the row position.
        return cities[position].codeId.toLong()
    }

    /**
     * A new row is inflated on every call because the recycled view p1 is not reused.
     */
    override fun getView(position: Int, p1: View?, p2: ViewGroup?): View {
        val binding: SpinnerItemListingBinding =
            DataBindingUtil.inflate(LayoutInflater.from(application),
                R.layout.spinner_item_listing,
                p2,
                false)
        binding.data = cities[position].cityName
        return binding.root
    }

    override fun getItem(position: Int): LeadCityResponse.CityDetail {
        return cities[position]
    }

    override fun getCount(): Int {
        return cities.size
    }

    /**
     * Clearing first drops the previous cities, and addAll copies the elements, so later changes
     * to the list passed in do not reach the spinner.
     */
    fun addCities(list: ArrayList<LeadCityResponse.CityDetail>) {
        cities.clear()
        cities.addAll(list)
        notifyDataSetChanged()
    }
}
