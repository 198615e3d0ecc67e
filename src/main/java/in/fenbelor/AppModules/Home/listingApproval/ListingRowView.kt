package `in`.fenbelor.AppModules.Home.listingApproval

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The row (item view of the list) that holds a tapped button, for actions that work on the whole
 * row: share snapshot, shortlist state.
 */
internal fun listingRowOf(view: View): View {
    var row = view
    while (row.parent is View && row.parent !is RecyclerView) row = row.parent as View
    return row
}
