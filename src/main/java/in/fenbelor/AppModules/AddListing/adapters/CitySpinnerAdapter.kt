/*
 * Spinner adapter for cities, created by injection with the Application. It keeps its own copy of
 * the list given to addCityList and shows each city name in a row. getItem and getItemId read the
 * same list. The row id comes from the city's cityid, not from its position.
 */
package `in`.fenbelor.AppModules.AddListing.adapters

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.R
import `in`.fenbelor.databinding.SpinnerItemListingBinding

import java.util.ArrayList

import javax.inject.Inject

class CitySpinnerAdapter @Inject constructor(val application : Application) : BaseAdapter(){

    var cityList : ArrayList<ListingMasterData.SpLocation.MasterCity> = ArrayList()

    fun addCityList(list : ArrayList<ListingMasterData.SpLocation.MasterCity>){
        // Keeps a copy of the caller list, leaving the caller's own list untouched.
        cityList = ArrayList(list)
        notifyDataSetChanged()
    }

    /**
     * A new binding is inflated from the application context on every call, and the recycled view
     * p1 is not used.
     */
    override fun getView(position: Int, p1: View?, parent: ViewGroup?): View {


        val binding: ViewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(application),
            R.layout.spinner_item_listing,
            parent,
            false
        )

        // When the parent is a ListView, its divider height is set to 0. For any other parent this
        // does nothing.
        val view: ListView? = if (parent is ListView) parent else null
        view?.dividerHeight = 0

        (binding as SpinnerItemListingBinding).setData(cityList[position].cityName)

        return binding.root
    }

    override fun getItem(position: Int): ListingMasterData.SpLocation.MasterCity {
        return cityList[position]
    }

    override fun getItemId(position: Int): Long {
        // Row ids follow cityid, so two cities with the same id get the same row id.
        return cityList[position].cityid.toLong()
    }

    override fun getCount(): Int {
        return cityList.size
    }
}
