package `in`.fenbelor.AppModules.Home.view

import android.view.View

/**
 * Set on the full-screen image overlay itself: a tap anywhere on it closes the overlay.
 */
internal object DoubleTapCloseClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.visibility = View.GONE
    }
}
