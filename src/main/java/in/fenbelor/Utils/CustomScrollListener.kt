package `in`.fenbelor.Utils

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping is turned off when the list becomes idle or starts dragging. Nothing here ever turns it
 * back on.
 */
class CustomScrollListener(private var bottomSheetBehavior: LockableBottomSheetBehavior<FrameLayout>, private var filterNestedScrollView: LockableNestedScrollView) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        // CHECK THE RECYCLERVIEW SCROLL STATE
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE ->{

                println("The RecyclerView is not scrolling")
                bottomSheetBehavior.setSwipeEnabled(false)




            }
            RecyclerView.SCROLL_STATE_DRAGGING ->{
                println("Scrolling now")
                bottomSheetBehavior.setSwipeEnabled(false)



            }
            // Settling leaves the swipe flag as the previous state set it.
            RecyclerView.SCROLL_STATE_SETTLING -> {
                println("Scroll Settling")
                println("Scroll Settled")


            }
        }

    }

    /**
     * Only logs the direction and changes no state.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {


        //DX IS POSITIVE WHEN SCROLLING RIGHT, NEGATIVE WHEN SCROLLING LEFT
        //DY IS POSITIVE WHEN SCROLLING DOWN, NEGATIVE WHEN SCROLLING UP
        //CHECK SCROLLING STATUS -> WHERE USER ARE SCROLLING, LEFT, RIGHT, UP, OR DOWN
        if (dx > 0) {

            println("Scrolled Right")
        } else if (dx < 0) {
            println("Scrolled Left")
        } else {
            println("No Horizontal Scrolled")
        }

        //CHECK FOR VERTICAL SCROLLING (SCROLLING DOWNWARD , OR UPWARD)
        if (dy > 0) {
            println("Scrolled Downwards")
        } else if (dy < 0) {

            println("Scrolled Upwards")
        } else {
            println("No Vertical Scrolled")
        }
    }

}
