package `in`.fenbelor.Utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Keeps [contentView] above the soft keyboard inside a bottom sheet: while enabled, it pads the
 * view's bottom by the height the keyboard covers.
 */
class KeyboardUtil(activity: Activity?, private val contentView: View?) {

    private val decorView: View? = activity?.window?.decorView

    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val decor = decorView ?: return@OnGlobalLayoutListener
        val content = contentView ?: return@OnGlobalLayoutListener
        val visible = Rect()
        decor.getWindowVisibleDisplayFrame(visible)
        val screenHeight = decor.rootView.height
        val covered = screenHeight - visible.bottom
        val bottom = if (covered > 0) covered else 0
        if (content.paddingBottom != bottom) {
            content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, bottom)
        }
    }

    fun enable() {
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    fun disable() {
        decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }
}
