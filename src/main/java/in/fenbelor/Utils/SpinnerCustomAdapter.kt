package `in`.fenbelor.Utils

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * A spinner adapter whose first entry is the prompt ("Select …"): it shows in the closed spinner
 * but is greyed out and cannot be picked from the drop-down.
 */
class SpinnerCustomAdapter(context: Context, @LayoutRes resource: Int, items: ArrayList<String>) :
    ArrayAdapter<String>(context, resource, items) {

    override fun isEnabled(position: Int): Boolean = position != 0

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        (view as? TextView)?.setTextColor(if (position == 0) Color.GRAY else Color.BLACK)
        return view
    }
}
