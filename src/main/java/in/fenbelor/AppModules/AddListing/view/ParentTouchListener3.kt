/*
 * Keeps ancestors from intercepting this view's touch events, so the view scrolls or handles
 * gestures itself.
 */
package `in`.fenbelor.AppModules.AddListing.view

import android.view.MotionEvent
import android.view.View

class ParentTouchListener3: View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        view?.parent?.requestDisallowInterceptTouchEvent(true);
        when (event?.action) {
            // Only ACTION_SCROLL releases the parent again and returns true.
            MotionEvent.ACTION_SCROLL -> {
                view?.parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return false
    }

}
