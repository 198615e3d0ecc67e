/*
 * Backs an autocomplete dropdown of sublocation entries, listing each by its filterName. mData
 * holds everything passed to addData, and mDataFiltered is the list that getCount, getItem and
 * getView read. Typing filters mData by case-insensitive prefix in Filter's background pass, and
 * publishResults swaps in the matches only when there is at least one. A blank query calls
 * cityAutoInterface instead, which showAll stores while it resets mDataFiltered to a copy of
 * mData.
 */
package `in`.fenbelor.AppModules.AddListing.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse
import `in`.fenbelor.R

class ProjectLocalityAutoComplete : BaseAdapter(), Filterable {

    var cityAutoInterface: CityAutoInterface? = null

    var mData: ArrayList<NewProjectFilterResponse.SUBLOCATION> = ArrayList()

    var mDataFiltered: ArrayList<NewProjectFilterResponse.SUBLOCATION> = ArrayList()

    var suggestions: ArrayList<NewProjectFilterResponse.SUBLOCATION> = java.util.ArrayList()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(parent?.context)
        val view = inflater.inflate(R.layout.item_autocomplete, parent, false)

        // Rows are inflated fresh for each position, and this check skips the text when no list is
        // loaded.
        if (mDataFiltered.isNotEmpty()) {
            val textView: TextView = view.findViewById(R.id.optionText)
            textView.text = mDataFiltered.get(position).filterName
        }
        return view
    }

    override fun getItem(position: Int): NewProjectFilterResponse.SUBLOCATION {

        return mDataFiltered.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return mDataFiltered.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                var filterresults: FilterResults = FilterResults()
                // For input k, a locality named Koramangala matches and Indiranagar does not,
                // because both strings are lowercased and compared by prefix. Each filterName in
                // mData must be non-null.
                if (constraint != null && constraint.length != 0) {
                    suggestions = ArrayList()
                    for (tempCustomer in mData.filter {
                        it.filterName!!.toLowerCase()
                            .startsWith(constraint.toString().toLowerCase())
                    }) {
                        suggestions.add(tempCustomer)
                    }

                    filterresults.values = suggestions
                    filterresults.count = suggestions.size

                } else {
                    // filterresults is left empty, so publishResults makes no change for a blank
                    // query.
                    cityAutoInterface?.showAll()
                }
                return filterresults

            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

                if (results != null && results.count > 0) {
                    // The match list itself becomes mDataFiltered. performFiltering builds a new
                    // suggestions list on each pass, so later filtering does not alter this list
                    // in place.
                    mDataFiltered = results.values as ArrayList<NewProjectFilterResponse.SUBLOCATION>
                    notifyDataSetChanged()
                }

            }

        }
    }


    /**
     * Copies datum into both lists, so the two stay separate and the caller's list is not held.
     */
    fun addData(datum: ArrayList<NewProjectFilterResponse.SUBLOCATION>) {
        mData.clear()
        mData.addAll(ArrayList(datum))
        mDataFiltered.clear()
        mDataFiltered.addAll(ArrayList(datum))
        notifyDataSetChanged()
    }

    fun ClearData() {
        mData.clear()
        mDataFiltered.clear()
        notifyDataSetChanged()
    }

    fun showAll(cityAutoInterface: CityAutoInterface) {
        this.cityAutoInterface = cityAutoInterface
        // A fresh copy, so mDataFiltered and mData stay separate lists.
        mDataFiltered = ArrayList(mData)
        notifyDataSetChanged()
    }
}
