/*
 * A RecyclerView touch listener that also reports a clicked item's data and position.
 */
package `in`.fenbelor.Base

import androidx.recyclerview.widget.RecyclerView

interface anonItemClickEventListener<in T> : RecyclerView.OnItemTouchListener {
    fun onItemInsideRecViewClicked(data: T, position: Int)
}
