package `in`.fenbelor.Utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that tells single taps from double taps (a single tap is reported once the double-tap
 * timeout has passed) and reports them to the listener set with [setSingleTapInterface].
 */
class DoubleTapImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var tapListener: SingleDoubleTapImageViewResponse? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            tapListener?.onSingleTap()
            return tapListener != null
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            tapListener?.onDoubleTap()
            return tapListener != null
        }
    })

    fun setSingleTapInterface(listener: SingleDoubleTapImageViewResponse) {
        tapListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (tapListener != null && gestureDetector.onTouchEvent(event)) return true
        return super.onTouchEvent(event)
    }
}
