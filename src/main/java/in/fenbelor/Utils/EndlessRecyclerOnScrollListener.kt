/*
 * Drives paging as a RecyclerView scrolls. Each onScrolled call reads counts from the layout
 * manager given to the constructor. When the end of the list comes within visibleThreshold items,
 * it increments current_page and calls onLoadMore. The loading flag blocks further calls until the
 * item count grows past previousTotal. Subclasses supply onLoadMore and scrollY.
 */
package `in`.fenbelor.Utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerOnScrollListener : RecyclerView.OnScrollListener {

    companion object {
        var TAG: String = EndlessRecyclerOnScrollListener::class.java.simpleName
    }

    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var mGridLayoutManager: GridLayoutManager? = null


    /**
     * The setter is renamed on the JVM so it does not clash with the explicit setCurrent_page
     * function.
     */
    @set:JvmName("assignCurrent_page") var current_page = 1

    private var previousTotal = 0 // The total number of items in the data set after the last load
    private var loading = true // True if we are still waiting for the last set of data to load.
    private val visibleThreshold = 4 // The minimum amount of items to have below your current scroll position before loading more.
    private var firstVisibleItem: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0

    constructor(gridLayoutManager: GridLayoutManager) : super() {
        this.mGridLayoutManager = gridLayoutManager

    }

    constructor(linearLayoutManager: LinearLayoutManager) : super() {
        this.mLinearLayoutManager = linearLayoutManager
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        visibleItemCount = recyclerView.childCount
        if (mLinearLayoutManager != null) {
            totalItemCount = mLinearLayoutManager!!.itemCount
            firstVisibleItem = mLinearLayoutManager!!.findFirstVisibleItemPosition()
        }

        if (mGridLayoutManager != null) {
            totalItemCount = mGridLayoutManager!!.itemCount
            firstVisibleItem = mGridLayoutManager!!.findFirstVisibleItemPosition()
        }

        // For example, with previousTotal 20, a page that brings the count to 40 clears loading
        // and stores 40.
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
        }

        // With 40 items, 8 visible and the first visible at 29, the check is 40-8=32 ≤ 29+4=33, so
        // the next page loads.
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
            // End has been reached
            current_page++
            onLoadMore(current_page)
            loading = true
        }

        scrollY(dy)


    }

    abstract fun onLoadMore(current_page: Int)
    abstract fun scrollY(dy: Int)

    fun setCurrent_page(current_page: Int) {
        this.current_page = current_page
    }

    /**
     * Callers can restart detection, for example with reset(0, true) after the list is cleared, so
     * the next growth counts as a finished load.
     */
    fun reset(previousTotal: Int, loading: Boolean) {
        this.previousTotal = previousTotal
        this.loading = loading
    }
}
