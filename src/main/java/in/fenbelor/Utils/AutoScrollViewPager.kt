/*
 * A Handler on the main looper re-posts one runnable after each step, and the autoScrolling flag
 * keeps that chain alive. Clearing the flag ends the chain. stopAutoScroll does this, as does a
 * touch when enabled, or reaching the last page without cycle.
 */
package `in`.fenbelor.Utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that moves to the next page every [setInterval] milliseconds once
 * [startAutoScroll] is called. With [setCycle] it wraps from the last page to the first, otherwise
 * it stops there; with [setStopScrollWhenTouch] a touch stops the auto-scroll for good.
 */
class AutoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var interval: Long = 1500
    private var cycle = true
    private var stopScrollWhenTouch = true
    private var autoScrolling = false
    private val handler = Handler(Looper.getMainLooper())

    private val scrollRunnable = object : Runnable {
        override fun run() {
            // A run that was already queued when the flag was cleared ends here instead of
            // scheduling another.
            if (!autoScrolling) return
            val count = adapter?.count ?: 0
            // With zero or one page nothing moves, but the runnable still re-posts, so pages added
            // later start scrolling.
            if (count > 1) {
                val next = currentItem + 1
                if (next < count) {
                    setCurrentItem(next, true)
                } else if (cycle) {
                    // The wrap back to the first page jumps without animation.
                    setCurrentItem(0, false)
                } else {
                    autoScrolling = false
                    return
                }
            }
            handler.postDelayed(this, interval)
        }
    }

    fun startAutoScroll() {
        autoScrolling = true
        // Removing first leaves a single pending run, so repeated calls don't speed up the
        // scrolling.
        handler.removeCallbacks(scrollRunnable)
        handler.postDelayed(scrollRunnable, interval)
    }

    fun stopAutoScroll() {
        autoScrolling = false
        handler.removeCallbacks(scrollRunnable)
    }

    fun setInterval(interval: Long) {
        this.interval = interval
        // Restarting puts the next step a full new interval from now, instead of at the delay
        // already queued.
        if (autoScrolling) startAutoScroll()
    }

    fun setCycle(cycle: Boolean) {
        this.cycle = cycle
    }

    fun setStopScrollWhenTouch(stop: Boolean) {
        stopScrollWhenTouch = stop
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (stopScrollWhenTouch && ev.actionMasked == MotionEvent.ACTION_DOWN && autoScrolling) {
            stopAutoScroll()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        // Drops the pending run so it won't fire on a detached view. autoScrolling stays set, but
        // scrolling resumes only if startAutoScroll is called again.
        handler.removeCallbacks(scrollRunnable)
        super.onDetachedFromWindow()
    }
}
