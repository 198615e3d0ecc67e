/*
 * Backs a dropdown suggestion list of LOCATION entries, matching typed text against each entry's
 * filterName. The full list from addData lives in mData, and what getCount, getItem and getView
 * expose is mDataFiltered. The Filter builds prefix matches from mData; publishResults then swaps
 * them into mDataFiltered and refreshes the dropdown. An empty query does not filter at all and
 * instead calls the callback stored by showAll, so showAll must run first for an empty query to
 * have any effect.
 */
package `in`.fenbelor.AppModules.AddListing.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse.LOCATION
import `in`.fenbelor.R

class ProjectLocationAutoComplete: BaseAdapter(), Filterable {
    /**
     * Master copy that filtering always reads from, so narrowing results never loses entries.
     */
    var mData: ArrayList<LOCATION> = ArrayList()
    var mDataFiltered: ArrayList<LOCATION> = ArrayList()
    /**
     * Stays null until showAll is called; while null, clearing the text leaves the current
     * suggestions as they are.
     */
    var cityAutoInterface: CityAutoInterface?=null

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val view: View = LayoutInflater.from(parent?.context).inflate(R.layout.item_autocomplete, parent, false)

        // Guards the index lookup when the list is empty.
        if(!mDataFiltered.isNullOrEmpty()){
        val textView = view.findViewById<TextView>(R.id.optionText)
            textView.text = mDataFiltered[position].filterName
        }
        return view
    }

    override fun getItem(position: Int): LOCATION {
        return mDataFiltered[position]
    }

    override fun getCount(): Int {
        return mDataFiltered.size
    }

    override fun getFilter(): Filter {
        return object: Filter() {
            override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
                val filterResults = FilterResults()
                // Matching is a lowercase prefix test, e.g. query "ba" keeps "Bandra" and "BANER"
                // but not "Kalbadevi".
                if (constraint != null && constraint.isNotEmpty()) {
                    suggestions = ArrayList()
                    mData.filter {
                        it.filterName!!.toLowerCase().startsWith(constraint.toString().toLowerCase());
                    }.forEach {
                        suggestions.add(it)
                    }
                    filterResults.values = suggestions
                    filterResults.count = suggestions.size
                } else if(cityAutoInterface!=null){
                    cityAutoInterface!!.showAll()
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
                // A query with zero matches is ignored, so the previous suggestions stay on
                // screen.
                if (results != null && results.count > 0) {
                    mDataFiltered = results.values as ArrayList<LOCATION>
                    notifyDataSetChanged();
                }
            }
        }
    }

    var suggestions = ArrayList<LOCATION>()

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun addData(datum: ArrayList<LOCATION>) {
        mData.clear();
        mData.addAll(ArrayList(datum));
        mDataFiltered.clear();
        mDataFiltered.addAll(ArrayList(datum));
        notifyDataSetChanged()
    }
    fun ClearData() {
        mData.clear();
        mDataFiltered.clear();
        notifyDataSetChanged()
    }
    fun showAll(cityAutoInterface: CityAutoInterface) {
        this.cityAutoInterface=cityAutoInterface
        // A fresh copy keeps mData separate from the list that filtering later replaces.
        mDataFiltered= ArrayList(mData)
        notifyDataSetChanged()
    }
}
