/*
 * Supplies project-name suggestions for an autocomplete field. addData loads every project into
 * both mData and mDataFiltered, and the filter narrows mDataFiltered to projects whose names
 * contain the typed text, ignoring case. Filter runs performFiltering on a worker thread and
 * publishResults on the UI thread, and getCount, getItem and getView read only mDataFiltered.
 * Empty input or no match gives zero results, which invalidates the view but keeps the previous
 * mDataFiltered.
 */
package `in`.fenbelor.AppModules.AddLeadModule.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import `in`.fenbelor.AppModules.AddLeadModule.model.PropertyLeadProject
import `in`.fenbelor.R

class ProjectNameAdapter : BaseAdapter(), Filterable {
    /**
     * mData holds the complete project set. The filter only reads it, so it is changed only by
     * addData.
     */
    var mData = ArrayList<PropertyLeadProject.ProjectDetail>()
    /**
     * mDataFiltered is the list currently shown and indexed by getItem and getView.
     */
    var mDataFiltered = ArrayList<PropertyLeadProject.ProjectDetail>()
    /**
     * suggestions is replaced with a new list on every non-empty filter run rather than being cleared.
     */
    var suggestions = ArrayList<PropertyLeadProject.ProjectDetail>()


    /**
     * Each call inflates a new item_autocomplete row. When mDataFiltered is empty, the row's text
     * is left unset.
     */
    override fun getView(position: Int, p1: View?, p2: ViewGroup?): View {
        val v = LayoutInflater.from(p2?.context).inflate(R.layout.item_autocomplete, p2, false)

        if (mDataFiltered.isNotEmpty()) {
            val autoCompleteTextView = v.findViewById<TextView>(R.id.optionText)
            autoCompleteTextView.text = mDataFiltered[position].projectName
        }

        return v
    }

    override fun getItem(position: Int): PropertyLeadProject.ProjectDetail {
        return mDataFiltered[position]
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                // A null or empty constraint skips matching and returns count 0.
                if (constraint != null && constraint.isNotEmpty()) {
                    suggestions = ArrayList()
                    val tempList =
                        mData.filter {
                            // Both sides are lowercased, so "tower" matches "Green Tower". Every
                            // project must have a non-null projectName, or the !! throws.
                            it.projectName!!.toLowerCase()
                                .contains(constraint.toString().toLowerCase())
                        }
                    tempList.forEach { suggestions.add(it) }
                    // publishResults reads results.count to decide between showing the new matches
                    // and invalidating.
                    results.values = suggestions
                    results.count = suggestions.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // A zero count covers both empty input and no matches.
                if (results != null && results.count > 0) {
                    // After a match, mDataFiltered is the same list object as suggestions until the
                    // next filter run replaces suggestions with a new list.
                    mDataFiltered = results.values as ArrayList<PropertyLeadProject.ProjectDetail>
                    notifyDataSetChanged()
                } else {
                    // mDataFiltered is left unchanged here, so getCount still reports the last
                    // shown size.
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    /**
     * The id is the position in mDataFiltered, so it moves with each filter run.
     */
    override fun getItemId(p0: Int): Long {
        return p0.toLong()
    }

    override fun getCount(): Int {
        return mDataFiltered.size
    }

    /**
     * Both lists are refilled from datum, so the full set is shown until the next filter run
     * narrows it.
     */
    fun addData(datum: ArrayList<PropertyLeadProject.ProjectDetail>) {
        mData.clear()
        mData.addAll(datum)
        mDataFiltered.clear()
        mDataFiltered.addAll(datum)
        notifyDataSetChanged()
    }
}
