/*
 * Each touch first blocks parent interception, and all actions except ACTION_SCROLL go on to the
 * view's own handling.
 */
package `in`.fenbelor.AppModules.AddListing.view

import android.view.MotionEvent
import android.view.View

class OnCreateTouchListener6 : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        v?.parent?.requestDisallowInterceptTouchEvent(true);
        if (event?.action != MotionEvent.ACTION_SCROLL) return false;
        v?.parent?.requestDisallowInterceptTouchEvent(false);
        return true;
    }
}
