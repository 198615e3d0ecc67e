/*
 * Shows each LOCATION's filterName as one row of filter_common_row in a RecyclerView, using the
 * shared ViewHolder so each inflated row finds its text view once.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse
import `in`.fenbelor.R

class MacromarketsAdapter(val items: List<NewProjectFilterResponse.LOCATION>,
                                               val context: Context) :
    RecyclerView.Adapter<ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      // The safe call skips binding when the row layout has no filterName view, so such a row
      // keeps its previous text.
      holder.filterName?.setText(items[position].filterName)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.filter_common_row, parent, false)
        return ViewHolder(v)
    }
    override fun getItemCount(): Int {
        return items.size
    }
}
