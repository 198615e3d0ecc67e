/*
 * Builds the inline image carousel for a listing, one page per image. A tap on a page shows the
 * separate overlay pager and scrolls it to the same position. The overlay pager is hidden whenever
 * a page is created. Both pagers are expected to hold image lists with matching positions.
 */
package `in`.fenbelor.AppModules.ListingDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.Base.loadImageIntoImageViewPlaceHolder
import `in`.fenbelor.R

class ListingImagesCarousalAdapter(internal var projectImagesList: List<ListListingResponse.MyProperty.Images>, internal var mOverlayPager: ViewPager?) : PagerAdapter() {

    // on below line we are specifying
    // the count as the size of the list.
    override fun getCount(): Int {
        return projectImagesList.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(collection.context)
        var layout: View = inflater.inflate(R.layout.listing_carousal, collection, false)


        val thumbnailImageView = layout.findViewById(R.id.listingDetailBannerImageCarousal) as ImageView

        loadImageIntoImageViewPlaceHolder(thumbnailImageView, projectImagesList[position].imageName!!)
        // This runs on every instantiateItem, including pages created ahead of the current one
        // while swiping. Any instantiation therefore hides an open overlay.
        mOverlayPager!!.visibility = View.GONE
        // Tapping an image opens the full-screen pager at the same position
        layout.setOnClickListener { view ->
            try {
                mOverlayPager!!.visibility = View.VISIBLE
                // The position is used directly, so the overlay shows the same image only if its
                // adapter holds the same list in the same order.
                mOverlayPager!!.setCurrentItem(position, true)
            } catch (e: Exception) {
                // A null mOverlayPager fails the !! check, is caught here, and the tap does
                // nothing.
                e.printStackTrace()
            }
        }
        collection.addView(layout)
        return layout
    }

    // on below line we are specifying remove view
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // This assumes the root of listing_carousal is a LinearLayout.
        container.removeView(`object` as LinearLayout)

    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

}
