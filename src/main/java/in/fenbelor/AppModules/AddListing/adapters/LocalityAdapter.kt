/*
 * Supplies nearby localities to a list widget through BaseAdapter and binds each entry to a
 * freshly inflated locality_item layout. addLocalityList swaps in the caller's list and cleardata
 * empties it, and each calls notifyDataSetChanged.
 */
package `in`.fenbelor.AppModules.AddListing.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import `in`.fenbelor.AppModules.AddListing.model.NearbyLocationResponse.NearByLocality
import `in`.fenbelor.R
import `in`.fenbelor.databinding.LocalityItemBinding

class LocalityAdapter(val context: Activity) : BaseAdapter() {

    var localityList = mutableListOf<NearByLocality?>()

    /**
     * Uses the locality's own id. A null entry or a null localityId throws here.
     */
    override fun getItemId(position: Int): Long = localityList[position]?.localityId!!.toLong()

    fun addLocalityList(list: MutableList<NearByLocality?>) {
        // Keeps the caller's list object, not a copy, so cleardata later empties that same list.
        localityList = list
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is not reused, so every call inflates a new binding.
        val binding: LocalityItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.locality_item,
            parent,
            false
        )
        binding.localityData = localityList[position]
        return binding.root
    }

    /**
     * Throws if the entry at that position is null.
     */
    override fun getItem(position: Int): NearByLocality = localityList[position]!!

    override fun getCount(): Int = localityList.size

    fun cleardata() {
        if (localityList != null) {
            localityList.clear()
            notifyDataSetChanged()
        }
    }
}
