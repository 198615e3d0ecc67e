/*
 * Each banner page is a thumbnail inflated from listing_carousal. Tapping it reveals the shared
 * overlay pager and scrolls that pager to the same index. Both pagers must therefore be backed by
 * the same image list for their positions to match.
 */
package `in`.fenbelor.AppModules.ListingDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import `in`.fenbelor.AppModules.COLiving.CoLivingDetails.model.OyoDetailsResponse
import `in`.fenbelor.Base.loadImageIntoImageViewPlaceHolder
import `in`.fenbelor.R

/**
 * Banner carousel of a co-living inventory's images, like ListingImagesCarousalAdapter: tapping an
 * image opens the full-screen pager at the same position. The full-screen pager's adapter is this
 * one with its own page.
 */
open class OyoListingImagesCarousalAdapter(
    internal var imagesList: List<OyoDetailsResponse.Data.InventoryImagesCatogory.Image>,
    internal var mOverlayPager: ViewPager?
) : PagerAdapter() {

    override fun getCount(): Int {
        return imagesList.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(collection.context)
        val layout: View = inflater.inflate(R.layout.listing_carousal, collection, false)

        val thumbnailImageView = layout.findViewById(R.id.listingDetailBannerImageCarousal) as ImageView
        loadImageIntoImageViewPlaceHolder(thumbnailImageView, imagesList[position].imgPath)
        // Creating any banner page hides the overlay, so the overlay stays hidden until a
        // thumbnail is tapped.
        mOverlayPager?.visibility = View.GONE
        layout.setOnClickListener {
            mOverlayPager?.visibility = View.VISIBLE
            // The second argument animates the scroll to the tapped index.
            mOverlayPager?.setCurrentItem(position, true)
        }
        collection.addView(layout)
        return layout
    }

    /**
     * Pages are cast to LinearLayout, so every layout this adapter or a subclass inflates needs a
     * LinearLayout root.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
