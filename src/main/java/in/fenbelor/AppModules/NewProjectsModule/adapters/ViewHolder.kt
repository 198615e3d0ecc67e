/*
 * Caches the filterName text view of an inflated row; it is null when the layout lacks that id.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.adapters

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.R

class ViewHolder  (view : View) : RecyclerView.ViewHolder(view) {
    val filterName: AppCompatTextView?

    init {
        filterName=view.findViewById(R.id.filterName)
    }
}
