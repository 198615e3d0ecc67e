/*
 * Feeds a spinner from a list of CountryCity.LocationDetail entries. getCount and getItem read
 * that list by index, and getView inflates the country_state_spinner layout through data binding
 * and hands it the entry at that position.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails.CountryCity
import `in`.fenbelor.R
import `in`.fenbelor.databinding.CountryStateSpinnerBinding

import java.util.ArrayList

/**
 * The list is read on every call, so changing or replacing it shows only when the spinner next
 * asks for views.
 */
class CountryStateTypeSpinnerAdapter(var mLocationDetails: ArrayList<CountryCity.LocationDetail>) : BaseAdapter() {

    override fun getCount(): Int {
        return mLocationDetails.size
    }

    override fun getItem(position: Int): CountryCity.LocationDetail {
        return mLocationDetails.get(position)
    }

    override fun getItemId(position: Int): Long {
        // The row id is simply the position; for example, the third entry gets id 2.
        return position.toLong()
    }

    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new binding is inflated on each call and convertView is not used. Passing attachToRoot
        // as false leaves the spinner to attach the returned root itself.
        val mBinding = DataBindingUtil.inflate<CountryStateSpinnerBinding>(
            LayoutInflater.from(parent.getContext()),
            R.layout.country_state_spinner, parent, false
        )
        val item = getItem(position)
        // Filling the layout's bound variable lets the row's text come from the layout's own
        // binding expressions on this LocationDetail.
        mBinding.setSpinnerData(item)
        return mBinding.root
    }

}
