/*
 * Builds its screen in code: a progress bar, a message line and a list, stacked vertically, fed
 * from three LiveData fields of SearchResultViewModel. onCreate wires the observers before it
 * starts the search, so whatever the request posts reaches the views. The list adapter reads the
 * activity's own agents list, which the results observer refills before notifying the adapter. A
 * tapped row passes the agent's userId to the profile screen.
 */
package `in`.fenbelor.AppModules.SearchResultsActivty.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.Home.model.AgentSearchResponse
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.SearchResultViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Utils.AppUtils
import javax.inject.Inject

/**
 * Realtors found for the text searched on the home screen ("searchText"); a tap opens the
 * realtor's profile.
 */
class SearchResultsActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: SearchResultViewModel

    @Inject
    lateinit var appUtils: AppUtils

    private val agents = ArrayList<AgentSearchResponse.Agent>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that viewModelFactory is already set when the ViewModel is
        // fetched below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Replaces the injected viewModel with the one scoped to this activity, so the observers
        // and the search share one instance that outlives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchResultViewModel::class.java)
        // A missing extra becomes an empty string, which takes the no-search branch at the end of
        // onCreate.
        val searchText = intent.getStringExtra("searchText") ?: ""
        title = searchText

        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        val progress = ProgressBar(this)
        root.addView(progress)
        val empty = TextView(this)
        empty.setPadding(32, 32, 32, 32)
        empty.visibility = View.GONE
        root.addView(empty)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = AgentAdapter()
        // Match-parent size lets the list fill the space below the progress bar and the message
        // line.
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        setContentView(root)

        viewModel.showProgress.observe(this, Observer { progress.visibility = if (it) View.VISIBLE else View.GONE })
        viewModel.apiError.observe(this, Observer {
            // A null or blank error falls back to the same no-results message the results observer
            // uses.
            empty.text = if (it.isNullOrBlank()) "No realtors found for \"$searchText\"" else it
            empty.visibility = View.VISIBLE
        })
        viewModel.searchResults.observe(this, Observer {
            // Clearing before refilling makes a second response replace the rows instead of
            // appending to them; an empty agentList leaves the no-results message visible.
            agents.clear()
            agents.addAll(it.agentList)
            list.adapter?.notifyDataSetChanged()
            empty.text = "No realtors found for \"$searchText\""
            empty.visibility = if (agents.isEmpty()) View.VISIBLE else View.GONE
        })
        // Setting searchResults directly runs the results observer, so the empty response is
        // handled like any other.
        if (searchText.isNotBlank()) viewModel.searchAgents(searchText) else {
            // Nothing searched for: nothing found.
            viewModel.showProgress.value = false
            viewModel.searchResults.value = AgentSearchResponse()
        }
    }

    private fun openAgent(agent: AgentSearchResponse.Agent) {
        val intent = Intent(this, AgentProfileActivity::class.java)
        intent.putExtra("agentId", agent.userId)
        navigateToNextActivity(this, intent, false)
    }

    private inner class AgentAdapter : RecyclerView.Adapter<AgentAdapter.Holder>() {
        inner class Holder(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun getItemCount(): Int = agents.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val agent = agents[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = agent.userName
            // Joins only the non-blank parts; for example, city "Springfield" with a blank country
            // gives "Springfield", and both blank give an empty line.
            holder.itemView.findViewById<TextView>(android.R.id.text2).text =
                listOfNotNull(agent.cityName, agent.countryName).filter { it.isNotBlank() }.joinToString(", ")
            // The listener captures this row's agent, and rebinding a reused row replaces it with
            // the new one.
            holder.itemView.setOnClickListener { openAgent(agent) }
        }
    }
}
