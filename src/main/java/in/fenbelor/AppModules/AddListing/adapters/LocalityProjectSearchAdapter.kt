/*
 * Backs a searchable RecyclerView of locality and project rows. appendData and clearData fill the
 * full list and the shown rows together. The Filter then searches the full list by refName and
 * swaps the result into mDataFiltered, which every binding and count reads. Each bound row pushes
 * its LocationDetail into clickSubject when tapped, and subscribers to clickEvent receive it.
 */
package `in`.fenbelor.AppModules.AddListing.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse.LocationDetail
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.setTint
import `in`.fenbelor.Base.show
import `in`.fenbelor.R
import `in`.fenbelor.databinding.LayoutLocalitySearchItemBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Locale

class LocalityProjectSearchAdapter :
    RecyclerView.Adapter<LocalityProjectSearchAdapter.ListViewHolder>(),Filterable {

    var selectedPosition :Int = -1
    /**
     * Full set of loaded rows that the filter searches. It keeps growing across appendData calls
     * until clearData empties it.
     */
    var list = ArrayList<LocationDetail>()
    /**
     * Rows actually on screen. getItemCount and onBindViewHolder read only this list, and
     * publishResults replaces its reference.
     */
    var mDataFiltered = ArrayList<LocationDetail>()



    /**
     * A PublishSubject delivers a tap only to observers already subscribed when the tap happens.
     * Earlier taps are not replayed.
     */
    private val clickSubject: PublishSubject<LocationDetail> = PublishSubject.create()
    /**
     * Exposed as a plain Observable so callers can subscribe but cannot emit clicks themselves.
     */
    val clickEvent: Observable<LocationDetail>
        get() = clickSubject


    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        // Skips binding if the shown list shrank since the position was laid out.
        if (position < mDataFiltered.size) {
            var data = mDataFiltered[position]
            holder.bindItems(data,position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalityProjectSearchAdapter.ListViewHolder {
        val binding: `in`.fenbelor.databinding.LayoutLocalitySearchItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_locality_search_item, parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataFiltered.size
    }

    override fun getItemId(position: Int): Long {

        return super.getItemId(position)

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val text = constraint.toString()
                // An empty query yields no rows at all, so clearing the search also hides the "not
                // found" entry.
                val filtered = if (text.isEmpty()) {
                    ArrayList()
                } else {
                    val result = ArrayList<LocationDetail>()
                    for (row in list) {
                        // The query is lowercased and trimmed, and both sides are compared
                        // ignoring case. For example, " Park " matches "Green park". A row whose
                        // refName is null makes the !! throw.
                        if (row.refName!!.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT).trim().toString(),true)) {
                            result.add(row)
                        }
                    }
                    // always offer a "not found" entry after the matches
                    result.add(LocationDetail(-1,"Not found in the list?"))
                    result
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                filterResults.count = filtered.size
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
                if (filterResults != null && filterResults.values != null)
                {
                    // FilterResults.values is untyped, so it is cast back. The filtered list then
                    // becomes the new shown list.
                    mDataFiltered = filterResults.values as ArrayList<LocationDetail>
                    notifyDataSetChanged()
                }else{
                    notifyDataSetChanged()
                }
            }
        }
    }
    /**
     * Only the new batch is shown, even though it is also added on top of the existing full list
     * used for searching.
     */
    fun appendData(dataList: List<LocationDetail>)
    {

        list.addAll(dataList)

        mDataFiltered.clear()
        mDataFiltered.addAll(dataList)

        // the shown rows were replaced, reload the whole list
        notifyDataSetChanged()
    }
    fun clearData()
    {
        list.clear()
        mDataFiltered.clear()
        notifyDataSetChanged()
    }
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Declared inner so bound rows can reach the adapter's clickSubject.
     */
    inner class ListViewHolder(binding: LayoutLocalitySearchItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var context: Context?=null
        var bindingvw: LayoutLocalitySearchItemBinding

        init {
            this.context=binding.root.context
            this.bindingvw=binding

        }
        fun bindItems(
            data: LocationDetail,
            position: Int
        )
        {
            Log.d("data", Gson().toJson(data))
            bindingvw?.localitySearchItemId?.setBackgroundColor(context?.resources?.getColor(
                R.color.white_fd)!!)
            bindingvw?.type?.text = data.type?.capitalize(Locale.ROOT)
            bindingvw?.name?.show()
            bindingvw?.googleText?.hide()
            // Shows refName, or falls back to localityName when refName is null or blank.
            bindingvw?.name?.text = if (data.refName.isNullOrBlank()) data.localityName else data.refName
            // Hides the row only when both names are empty. For example, refName "" with
            // localityName "Baner" stays visible. Either name being null makes the !! throw.
            bindingvw!!.localitySearchItemId.visibility = if (data.refName!!.isEmpty()&&data.localityName!!.isEmpty()) View.GONE else View.VISIBLE
            bindingvw?.pflLayout?.setImageDrawable(ResourcesCompat.getDrawable(context?.resources!!, R.drawable.location_pin, null)!!)
            bindingvw?.pflLayout?.setTint(R.color.brown_grey_80)
            // The listener captures this row's data, so a tap emits the item bound here rather
            // than one looked up by position later.
            bindingvw?.root?.setOnClickListener {
                clickSubject.onNext(data)

            }
        }


    }
}
