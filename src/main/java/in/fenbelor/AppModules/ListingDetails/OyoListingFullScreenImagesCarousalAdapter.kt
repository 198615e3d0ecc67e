/*
 * Reuses the banner adapter's image list, page count and page removal. Instead of a tap-to-open
 * thumbnail, each page is a zoomable image with a close button.
 */
package `in`.fenbelor.AppModules.ListingDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import `in`.fenbelor.AppModules.COLiving.CoLivingDetails.model.OyoDetailsResponse
import `in`.fenbelor.Base.loadImageIntoImageViewPlaceHolder
import `in`.fenbelor.R
import `in`.fenbelor.Utils.TouchImageView

/**
 * Full-screen, zoomable pager of a co-living inventory's images; the close button hides the pager.
 */
class OyoListingFullScreenImagesCarousalAdapter(
    imagesList: List<OyoDetailsResponse.Data.InventoryImagesCatogory.Image>,
    mOverlayPager: ViewPager?
) : OyoListingImagesCarousalAdapter(imagesList, mOverlayPager) {

    /**
     * destroyItem is inherited and casts the page to LinearLayout, so the root of the overlayimage
     * layout has to be a LinearLayout.
     */
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(collection.context)
        val layout: View = inflater.inflate(R.layout.overlayimage, collection, false)

        val postOverlayImage = layout.findViewById(R.id.postOverlayImage) as TouchImageView
        loadImageIntoImageViewPlaceHolder(postOverlayImage, imagesList[position].imgPath)
        val closeView = layout.findViewById(R.id.closeView) as LinearLayout
        // Hiding the pager leaves its current item unchanged; the banner's next tap sets the item
        // again.
        closeView.setOnClickListener { mOverlayPager?.visibility = View.GONE }
        collection.addView(layout)
        return layout
    }
}
