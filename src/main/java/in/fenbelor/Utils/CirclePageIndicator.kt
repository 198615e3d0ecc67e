package `in`.fenbelor.Utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of circles under a ViewPager, one a page, the current page's filled with [setFillColor].
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private var viewPager: ViewPager? = null
    private var currentPage = 0
    private var radius = 3 * resources.displayMetrics.density
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(0x88, 0xFF, 0xFF, 0xFF) }

    fun setViewPager(pager: ViewPager) {
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        currentPage = pager.currentItem
        requestLayout()
        invalidate()
    }

    fun setFillColor(color: Int) {
        fillPaint.color = color
        invalidate()
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        requestLayout()
        invalidate()
    }

    private val pageCount: Int get() = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        val desiredWidth = (paddingLeft + paddingRight + count * 2 * radius + (count - 1).coerceAtLeast(0) * radius + 1).toInt()
        val desiredHeight = (paddingTop + paddingBottom + 2 * radius + 1).toInt()
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        if (count == 0) return
        val step = 3 * radius
        val total = count * 2 * radius + (count - 1) * radius
        var cx = (width - total) / 2f + radius
        val cy = height / 2f
        for (i in 0 until count) {
            canvas.drawCircle(cx, cy, radius, if (i == currentPage) fillPaint else pagePaint)
            cx += step
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        currentPage = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
