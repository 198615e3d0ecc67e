package `in`.fenbelor.AppModules.COLiving.CoLivingDetails.view

import android.util.Log
import androidx.viewpager.widget.ViewPager

/**
 * Follows the image carousel of a co-living home: logs which image is shown.
 */
class ImageCaraousalPageChangeListener : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        Log.d("OyoCarousal", "image $position shown")
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
