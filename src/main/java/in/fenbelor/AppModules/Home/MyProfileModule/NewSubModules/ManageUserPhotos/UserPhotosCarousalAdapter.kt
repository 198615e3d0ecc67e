/*
 * Pages through a user's photos full-screen, one zoomable image per page. Each page is inflated
 * when the pager asks for it and removed when it is destroyed. The page's close area calls the
 * host through UserPhotosCarousalInterface.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.loadImageIntoImageViewPlaceHolder
import `in`.fenbelor.R
import `in`.fenbelor.Utils.TouchImageView

/**
 * Full-screen pages of a user's photos; the close button of a page asks the host to hide the pager.
 */
class UserPhotosCarousalAdapter(
    var userPhotos: List<VerifyOtpAndRegistrationResponse.PhotoLists>?,
    private val carousalInterface: UserPhotosCarousalInterface
) : PagerAdapter() {

    /**
     * A null list gives 0 pages, so instantiateItem is not called for it.
     */
    override fun getCount(): Int = userPhotos?.size ?: 0

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val layout: View = LayoutInflater.from(collection.context).inflate(R.layout.overlayimage, collection, false)
        val postOverlayImage = layout.findViewById(R.id.postOverlayImage) as TouchImageView
        // A photo with no path loads with an empty string, leaving the placeholder.
        loadImageIntoImageViewPlaceHolder(postOverlayImage, userPhotos!![position].photoPath ?: "")
        layout.findViewById<LinearLayout>(R.id.closeView).setOnClickListener { carousalInterface.closeCarousal() }
        // The page must be added to the container and returned, because isViewFromObject matches
        // by identity with this returned layout.
        collection.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the same view that instantiateItem returned for this position.
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
}
