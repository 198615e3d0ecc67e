/*
 * Feeds an autocomplete dropdown of agents: addData replaces the shown list, clearData empties it,
 * and getView, getItem and getCount all read mDataFiltered. Each row shows the agent's binding
 * data and, when there is no profile picture, an initial-letter avatar on a colour from
 * randomColor. The filter does not narrow the list. For non-empty text it reports the current list
 * and its size, and publishResults then refreshes the dropdown when the count is above zero or
 * invalidates it otherwise.
 */
package `in`.fenbelor.AppModules.Home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import de.hdodenhof.circleimageview.CircleImageView

import `in`.fenbelor.AppModules.Home.model.AgentSearchResponse
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.R
import `in`.fenbelor.Utils.CircularContactView
import `in`.fenbelor.databinding.ItemAgentSearchBinding

class AgentSearchAutoCompleteAdapter : BaseAdapter(), Filterable {
    var mData: MutableList<AgentSearchResponse.Agent> = mutableListOf()
    var mDataFiltered: MutableList<AgentSearchResponse.Agent> = mutableListOf()
    /**
     * Colour resource ids passed to getRandom, which supplies the avatar background colour for
     * rows without a picture.
     */
    var randomColor = arrayOf(
        R.color.randomone, R.color.randomtwo, R.color.randomthree, R.color.randomfour,
        R.color.randomfive,
        R.color.randomssix, R.color.randomseven, R.color.randomeight, R.color.randomnine,
        R.color.randomten, R.color.randomeleven, R.color.randomtwelve
    )


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ItemAgentSearchBinding>(
            LayoutInflater.from(parent?.context),
            R.layout.item_agent_search,
            parent,
            false
        )

        val view = binding.root

        binding.agentData = mDataFiltered[position]
        // Only this case changes visibility; with a picture present the two views stay as the
        // layout sets them. The text is the first character of userName, for example "Ravi" gives
        // "R", or an empty string when the name is null or blank. A non-null parent is required
        // for the colour lookup.
        if (mDataFiltered[position].profilePicture.isNullOrBlank()) {
            view.findViewById<CircleImageView>(R.id.agentSearchPic).isVisible = false
            view.findViewById<CircularContactView>(R.id.circularContactView).isVisible = true
            // Without a profile picture, show the first letter of the user name on a random colour
            view.findViewById<CircularContactView>(R.id.circularContactView)
                .setTextAndBackgroundColor(
                    if (mDataFiltered[position]?.userName.isNullOrBlank()) ""
                    else mDataFiltered[position]?.userName!!.toCharArray()[0].toString(),
                    ContextCompat.getColor(parent!!.context, getRandom(randomColor))
                )
        }
        return view
    }

    override fun getItem(position: Int): AgentSearchResponse.Agent {
        return mDataFiltered[position]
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
                // Null or empty text leaves values null and count 0, so publishResults invalidates
                // the dropdown.
                var filteredResults: FilterResults? = FilterResults()
                if (!constraint.isNullOrEmpty()) {
                    filteredResults!!.values = mDataFiltered
                    filteredResults.count = mDataFiltered.size
                }

                return filteredResults!!
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Elvis binds tighter than the comparison, so a null results object counts as 0
                // and takes the invalidate branch.
                if (results?.count ?: 0 > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }

        }
    }

    /**
     * A null dataset throws here. The list is cleared first, so the call replaces the current
     * items rather than appending to them.
     */
    fun addData(dataset: List<AgentSearchResponse.Agent>?) {
        this.mDataFiltered.clear()
        this.mDataFiltered.addAll(dataset!!)
        this.notifyDataSetChanged()
    }

    /**
     * Notifies only when something was actually removed, which avoids a redundant refresh on an
     * already empty list.
     */
    fun clearData() {
        if (mDataFiltered.isNotEmpty()) {
            this.mDataFiltered.clear()
            this.notifyDataSetChanged()
        }
    }
}
