/*
 * Draws a grey track arc, then a red arc over it sized by progress, both on one square fitted
 * inside the padding, then the title centred in that square. Every setter calls invalidate, so
 * each change shows on the next onDraw.
 */
package `in`.fenbelor.Utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A 270° arc filled to [progress] percent, with a title (the score) in its centre. [progress] has a
 * setter so an ObjectAnimator can animate it.
 */
class ArcProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Angles are in degrees clockwise from three o'clock, so starting at 135 and sweeping 270
     * leaves a 90° gap centred at the bottom.
     */
    private val startAngle = 135f
    private val sweepAngle = 270f
    private var titleText: String = ""
    private val oval = RectF()
    private val density = resources.displayMetrics.density

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 8 * density
        color = Color.rgb(0xE0, 0xE0, 0xE0)
    }
    /**
     * Copies the track paint's stroke style, width and round cap, and changes only the colour.
     */
    private val progressPaint = Paint(backgroundPaint).apply { color = Color.rgb(0xE5, 0x39, 0x35) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        textSize = 20 * density
    }

    var progress: Int = 0
        set(value) {
            // Out-of-range values are clamped: 130 draws as 100 and -5 as 0, so the red arc never
            // runs past the track.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    fun setTitleText(text: String) {
        titleText = text
        contentDescription = text
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = backgroundPaint.strokeWidth
        // The square takes the smaller padded side. With a 200×300 view, no padding and density 1:
        // size 200 and stroke 8 give left 4 and top 54, so the oval spans 4..196 by 54..246. The
        // inset is half the stroke, which keeps the stroke inside the view.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        // When the area is no bigger than the stroke, the oval would be empty or inverted, so
        // nothing is drawn.
        if (size <= stroke) return
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f + stroke / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f + stroke / 2f
        oval.set(left, top, left + size - stroke, top + size - stroke)
        canvas.drawArc(oval, startAngle, sweepAngle, false, backgroundPaint)
        // Progress 50 sweeps 135°, half of the track.
        canvas.drawArc(oval, startAngle, sweepAngle * progress / 100f, false, progressPaint)
        if (titleText.isNotEmpty()) {
            // Shifting by half of descent plus ascent centres the glyphs vertically on the oval's
            // centre instead of resting them on it.
            val baseline = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f
            canvas.drawText(titleText, oval.centerX(), baseline, textPaint)
        }
    }
}
