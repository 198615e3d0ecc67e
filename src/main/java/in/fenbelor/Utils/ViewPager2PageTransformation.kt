/*
 * Shifts each ViewPager2 page toward the centre, so neighbouring pages peek in at the edges.
 */
package `in`.fenbelor.Utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import `in`.fenbelor.R

class ViewPager2PageTransformation : ViewPager2.PageTransformer{
  override fun transformPage(page: View, position: Float) {
    val marginPx = page.context?.resources?.getDimensionPixelOffset(R.dimen.dimen_7dp)!!
    val pagePx = page.context?.resources?.getDimensionPixelOffset(R.dimen.dimen_8dp)!!
    // The page sits in the pager's internal RecyclerView, so its grandparent is the ViewPager2.
    val viewPager = page.parent.parent as ViewPager2
    // The shift grows linearly with distance from centre; with pagePx 16 and marginPx 14, position
    // 1 gives -46 px.
    val offset = position * -(2 * pagePx + marginPx)
    if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
      // In RTL layouts the horizontal shift is mirrored.
      if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
        page.translationX = -offset
      } else {
        page.translationX = offset
      }
    } else {
      page.translationY = offset
    }
  }

}
