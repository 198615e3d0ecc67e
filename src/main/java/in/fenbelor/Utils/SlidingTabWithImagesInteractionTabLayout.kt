/*
 * Builds one TextView per pager page in a horizontal LinearLayout inside this scroll view, and
 * follows the pager by registering itself as its page-change listener. Call setViewPager once the
 * pager has its adapter. Every selection, whether from a swipe or a tab tap, ends in select, which
 * recolours the tabs, scrolls the chosen one toward the centre and asks for a redraw. onDraw then
 * paints the underline under the stored index.
 */
package `in`.fenbelor.Utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * The day strip above the upcoming-interactions pager: one tab a page, titled with the pager
 * adapter's page title, an underline under the selected one; tapping a tab selects its page.
 */
class SlidingTabWithImagesInteractionTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private val tabStrip = LinearLayout(context)
    private var viewPager: ViewPager? = null
    /**
     * Index of the tab that onDraw underlines; only select changes it.
     */
    private var selected = 0
    private val density = resources.displayMetrics.density
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xE5, 0x39, 0x35) }

    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        tabStrip.orientation = LinearLayout.HORIZONTAL
        addView(tabStrip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        // Makes sure onDraw runs, since the underline is painted there.
        setWillNotDraw(false)
    }

    fun setViewPager(pager: ViewPager) {
        // Detaches from any earlier pager so that two pagers never drive the selection at once.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        tabStrip.removeAllViews()
        // Without an adapter the strip stays empty, although the listener is already registered.
        val adapter = pager.adapter ?: return
        val padding = (16 * density).toInt()
        for (i in 0 until adapter.count) {
            val tab = TextView(context)
            tab.text = adapter.getPageTitle(i)
            tab.gravity = Gravity.CENTER
            tab.setPadding(padding, padding / 2, padding, padding / 2)
            // Each lambda captures its own i, so tapping the third tab sets page 2. Select then
            // runs through onPageSelected when the page actually changes.
            tab.setOnClickListener { pager.currentItem = i }
            tabStrip.addView(tab, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        select(pager.currentItem)
    }

    private fun select(position: Int) {
        selected = position
        for (i in 0 until tabStrip.childCount) {
            (tabStrip.getChildAt(i) as TextView).setTextColor(if (i == position) Color.BLACK else Color.GRAY)
        }
        // Aims to centre the tab. A tab with left 400 and width 100 in a 300-wide view scrolls to
        // 400 - (300 - 100) / 2 = 300.
        tabStrip.getChildAt(position)?.let { smoothScrollTo(it.left - (width - it.width) / 2, 0) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tab = tabStrip.getChildAt(selected) ?: return
        val thickness = 3 * density
        // A 3 dp bar along the bottom edge, spanning the selected tab's left and right in strip
        // coordinates.
        canvas.drawRect(tab.left.toFloat(), height - thickness, tab.right.toFloat(), height.toFloat(), indicatorPaint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) = select(position)

    override fun onPageScrollStateChanged(state: Int) {}
}
