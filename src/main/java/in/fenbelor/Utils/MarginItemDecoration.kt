package `in`.fenbelor.Utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between list items: "V" (default) for a vertical list, "H" for a horizontal one, "G" for a
 * grid of [spanCount] columns.
 */
class MarginItemDecoration(
    private val spaceSize: Int,
    private val orientation: String = "V",
    private val spanCount: Int = 1
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        when (orientation) {
            "H" -> {
                if (position == 0) outRect.left = spaceSize
                outRect.right = spaceSize
            }
            "G" -> {
                val column = position % spanCount
                outRect.left = spaceSize - column * spaceSize / spanCount
                outRect.right = (column + 1) * spaceSize / spanCount
                if (position < spanCount) outRect.top = spaceSize
                outRect.bottom = spaceSize
            }
            else -> {
                if (position == 0) outRect.top = spaceSize
                outRect.bottom = spaceSize
            }
        }
    }
}
