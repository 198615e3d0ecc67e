package `in`.fenbelor.AppModules.Home.rewardsmodule.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.Home.rewardsmodule.model.Spot
import `in`.fenbelor.R

/**
 * spots is read on every getItemCount, so after assigning a new list the caller must
 * notify the adapter itself.
 */
class CardStackAdapter(var spots: List<Spot> = emptyList()) :
    RecyclerView.Adapter<CardStackAdapter.ViewHolder>() {

    /**
     * Holds only the root view; no child views are looked up here.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mycoins_redeem, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return spots.size
    }
}
