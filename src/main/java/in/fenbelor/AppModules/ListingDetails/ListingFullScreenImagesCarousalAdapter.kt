/*
 * Builds the pages of a full-screen image pager from the listing's image list. Each page inflates
 * the overlayimage layout and loads the image into a zoomable TouchImageView. Its close control
 * hides the whole overlay pager, which is passed in from outside.
 */
package `in`.fenbelor.AppModules.ListingDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.Base.loadImageIntoImageViewPlaceHolder
import `in`.fenbelor.R
import `in`.fenbelor.Utils.TouchImageView

class ListingFullScreenImagesCarousalAdapter(internal var projectImagesList: List<ListListingResponse.MyProperty.Images>, internal var mOverlayPager: ViewPager?) : PagerAdapter() {

    override fun getCount(): Int {
        return projectImagesList.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(collection.context)
        var layout: View = inflater.inflate(R.layout.overlayimage, collection, false)


        val postOverlayImage = layout.findViewById(R.id.postOverlayImage) as TouchImageView
        // A null imageName throws here.
        loadImageIntoImageViewPlaceHolder(postOverlayImage, projectImagesList[position].imageName!!)
        val closeView = layout.findViewById(R.id.closeView) as LinearLayout
        // Closing hides the overlay pager instead of removing pages, so the adapter and its pages
        // stay in place for the next time it is opened.
        closeView.setOnClickListener { view -> mOverlayPager!!.visibility = View.GONE }
        collection.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast assumes the root of overlayimage is a LinearLayout; any other root type throws
        // a ClassCastException.
        container.removeView(`object` as LinearLayout)

    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

}
