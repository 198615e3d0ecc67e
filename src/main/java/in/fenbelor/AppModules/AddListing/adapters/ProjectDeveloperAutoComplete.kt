/*
 * Feeds an autocomplete dropdown of builder entries, each shown by its filterName. addData loads
 * the full list into mData and a separate copy into mDataFiltered, and getCount, getItem and
 * getView all read mDataFiltered. The filter matches typed text against mData as a
 * case-insensitive prefix and publishes its results only when there is at least one match. An
 * empty query instead calls back through cityAutoInterface, which showAll stores while it resets
 * the shown list to all of mData.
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

class ProjectDeveloperAutoComplete : BaseAdapter(), Filterable {

    var cityAutoInterface: CityAutoInterface? = null

    /**
     * The full list that filtering reads from; only addData and ClearData change it.
     */
    var mData: ArrayList<NewProjectFilterResponse.BUILDER> = ArrayList()

    /**
     * What the dropdown shows: it starts equal to mData and is later replaced by filter results or
     * by a copy of mData.
     */
    var mDataFiltered: ArrayList<NewProjectFilterResponse.BUILDER> = ArrayList()

    var suggestions: ArrayList<NewProjectFilterResponse.BUILDER> = java.util.ArrayList()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(parent?.context)
        val view = inflater.inflate(R.layout.item_autocomplete, parent, false)

        // A new row is inflated on each call without reusing convertView, and the text is set only
        // when there is a list to read from.
        if (mDataFiltered.isNotEmpty()) {
            val textView: TextView = view.findViewById(R.id.optionText)
            textView.text = mDataFiltered.get(position).filterName
        }
        return view
    }

    override fun getItem(position: Int): NewProjectFilterResponse.BUILDER {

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
                // Example: mData holds Green Park, Greenwood and Hill View, and the user types
                // gre. Both sides are lowercased, so the first two match and count is 2. Every
                // filterName in mData must be non-null.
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
                    // Nothing is filled in here, so count stays 0 and publishResults leaves
                    // mDataFiltered as it was.
                    cityAutoInterface?.showAll()
                }
                return filterresults

            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

                // A query with no match also gives a count of 0, so the previous list stays shown.
                if (results != null && results.count > 0) {
                    // mDataFiltered now shares one instance with suggestions, which the next pass
                    // replaces with a new list.
                    mDataFiltered = results.values as ArrayList<NewProjectFilterResponse.BUILDER>
                    notifyDataSetChanged()
                }

            }

        }
    }


    fun addData(datum: ArrayList<NewProjectFilterResponse.BUILDER>) {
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
        // A separate copy, so mDataFiltered and mData stay separate lists.
        mDataFiltered = ArrayList(mData)
        notifyDataSetChanged()
    }
}
