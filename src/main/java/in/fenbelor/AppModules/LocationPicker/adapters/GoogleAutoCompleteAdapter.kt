/*
 * Backs an autocomplete list of place predictions. addData replaces the shown list and refreshes
 * the views, and getView renders each prediction as its main text and secondary text joined by ",
 * ". The filter never narrows the list: for any non-empty query it reports the current list back,
 * and publishResults uses only the count to choose between a change and an invalidation notice.
 */
package `in`.fenbelor.AppModules.LocationPicker.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import `in`.fenbelor.AppModules.LocationPicker.model.GoogleAutoCompleteSearchResponse.Prediction
import `in`.fenbelor.R

class GoogleAutoCompleteAdapter : BaseAdapter(), Filterable {


    var mData: List<Prediction> = ArrayList()
    var mDataFiltered: MutableList<Prediction> = ArrayList()


    /**
     * Positions index into mDataFiltered, the list last set by addData, as getCount also does.
     */
    override fun getItem(position: Int): Prediction {
        return mDataFiltered[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return mDataFiltered.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val itemView = LayoutInflater.from(parent?.context).inflate(R.layout.item_autocomplete, parent, false)

        val textView = itemView.findViewById<TextView>(R.id.optionText)

        textView.text = mDataFiltered[position].structuredFormatting?.mainText + ", "+ mDataFiltered[position].structuredFormatting?.secondaryText

        return itemView
    }

    override fun getFilter(): Filter {

        return object : Filter() {
            /**
             * A null or empty constraint returns results with count 0, which publishResults turns
             * into notifyDataSetInvalidated; otherwise the whole current list is reported, so
             * three predictions give a count of 3 and a change notice.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                constraint?.let {
                    if (it.isEmpty()) return filterResults
                    filterResults.values = mDataFiltered
                    filterResults.count = mDataFiltered.size


                    return filterResults
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }


    fun addData(data: List<Prediction>?) {
        this.mDataFiltered.clear()
        // A null list leaves the list empty.
        this.mDataFiltered.addAll(data.orEmpty())
        notifyDataSetChanged()
    }
}
