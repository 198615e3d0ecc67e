/*
 * The dialog's ViewPager asks instantiateItem for each page. It inflates the overlay layout, loads
 * the image at that index into a zoomable view and adds the page to the pager. destroyItem removes
 * the page again. isViewFromObject matches pages by identity because the page view itself is the
 * key object.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.NewProjectsUnits.adapters

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import `in`.fenbelor.Base.loadImageIntoImageViewPlaceHolder
import `in`.fenbelor.R
import `in`.fenbelor.Utils.TouchImageView

/**
 * Full-screen, zoomable pager of a project unit's images, shown in a dialog; the close button
 * closes the dialog.
 */
class ProjectUnitsFullScreenImagesCarousalAdapter(
    internal var imagesList: List<String>,
    internal var mOverlayPager: ViewPager?,
    internal var dialog: Dialog
) : PagerAdapter() {

    override fun getCount(): Int = imagesList.size

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // Inflated without attaching, because the page is added once, explicitly, below.
        val layout: View = LayoutInflater.from(collection.context).inflate(R.layout.overlayimage, collection, false)
        val postOverlayImage = layout.findViewById(R.id.postOverlayImage) as TouchImageView
        loadImageIntoImageViewPlaceHolder(postOverlayImage, imagesList[position])
        val closeView = layout.findViewById(R.id.closeView) as LinearLayout
        // Every page has its own close button, each dismissing the same dialog.
        closeView.setOnClickListener { dialog.dismiss() }
        collection.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
}
