/*
 * Draws the drawable through one matrix. The matrix is reset to a centred fit whenever the
 * drawable or view size changes; after that only scale and translate steps change it. Pinches
 * multiply the zoom within a clamp, and one-finger drags move the image only while zoomed. After
 * each step keepInBounds shifts the image back so it never leaves a gap it could cover.
 */
package `in`.fenbelor.Utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * A full-screen image that can be zoomed with two fingers (1x to 4x) and panned while zoomed. The
 * image starts fitted to the view.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val imageMatrix0 = Matrix()
    private val values = FloatArray(9)
    /**
     * Zoom relative to the fitted image, so 1 means fitted; kept between minScale and maxScale,
     * and fitImage resets it.
     */
    private var currentScale = 1f
    private val minScale = 1f
    private val maxScale = 4f
    private val last = PointF()
    private var dragging = false

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            var factor = detector.scaleFactor
            // Clamps the product, then turns it back into the step still allowed. At 3.5x a pinch
            // factor of 1.5 targets 4, so the applied factor is 4 / 3.5 ≈ 1.14.
            val target = (currentScale * factor).coerceIn(minScale, maxScale)
            factor = target / currentScale
            currentScale = target
            imageMatrix0.postScale(factor, factor, detector.focusX, detector.focusY)
            keepInBounds()
            imageMatrix = imageMatrix0
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        fitImage()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitImage()
    }

    /** Centres the image, scaled to fit the view, and resets the zoom. */
    private fun fitImage() {
        val d = drawable ?: return
        // Before layout, or with a drawable of no fixed size, there is nothing to fit;
        // onSizeChanged tries again once the view has a size.
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // Takes the smaller ratio so the whole image shows. A 1000x500 image in a 500x500 view
        // gets scale 0.5, leaving 125 px above and below.
        val scale = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        imageMatrix0.reset()
        imageMatrix0.postScale(scale, scale)
        imageMatrix0.postTranslate((width - d.intrinsicWidth * scale) / 2f, (height - d.intrinsicHeight * scale) / 2f)
        currentScale = 1f
        imageMatrix = imageMatrix0
    }

    /** Keeps the zoomed image covering the view (or centred where it is smaller). */
    private fun keepInBounds() {
        val d = drawable ?: return
        imageMatrix0.getValues(values)
        val scaledW = d.intrinsicWidth * values[Matrix.MSCALE_X]
        val scaledH = d.intrinsicHeight * values[Matrix.MSCALE_Y]
        val transX = values[Matrix.MTRANS_X]
        val transY = values[Matrix.MTRANS_Y]
        val dx = fix(transX, width.toFloat(), scaledW)
        val dy = fix(transY, height.toFloat(), scaledH)
        if (dx != 0f || dy != 0f) imageMatrix0.postTranslate(dx, dy)
    }

    private fun fix(trans: Float, viewSize: Float, contentSize: Float): Float {
        // When the content is smaller than the view, returns the shift that centres it. When
        // larger, returns the shift that closes a gap at either edge. For example, with view 500,
        // content 800 and trans -400 (past -300), it moves by 100.
        return if (contentSize <= viewSize) {
            (viewSize - contentSize) / 2f - trans
        } else {
            when {
                trans > 0 -> -trans
                trans < viewSize - contentSize -> viewSize - contentSize - trans
                else -> 0f
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                last.set(event.x, event.y)
                dragging = true
            }
            // Pans only while zoomed and not mid-pinch, so the fitted image stays put and a pinch
            // does not also drag.
            MotionEvent.ACTION_MOVE -> if (dragging && !scaleDetector.isInProgress && currentScale > minScale) {
                imageMatrix0.postTranslate(event.x - last.x, event.y - last.y)
                keepInBounds()
                imageMatrix = imageMatrix0
                last.set(event.x, event.y)
            }
            // Lifting any finger ends the drag until the next first touch, so a remaining finger
            // never pans from a stale last point.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> dragging = false
        }
        // While zoomed in, keep a parent pager from taking the drag.
        parent?.requestDisallowInterceptTouchEvent(currentScale > minScale)
        // Always consumes the event so that later moves of the gesture keep arriving.
        return true
    }
}
