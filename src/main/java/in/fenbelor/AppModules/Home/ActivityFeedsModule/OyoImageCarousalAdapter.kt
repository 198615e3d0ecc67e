/*
 * Supplies ViewPager pages that each show one property image, loaded with Glide into a
 * DoubleTapImageView. Single and double taps on that image go to carousalInterf, along with the
 * image at the page's position. Each page's view doubles as its page key, since isViewFromObject
 * compares by identity.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import `in`.fenbelor.AppModules.COLiving.CoLivingDetails.model.OyoDetailsResponse
import `in`.fenbelor.R
import `in`.fenbelor.Utils.DoubleTapImageView
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.SingleDoubleTapImageViewResponse

class OyoImageCarousalAdapter(internal var propertyImages: List<OyoDetailsResponse.Data.InventoryImagesCatogory.Image>?, internal var carousalInterf: OyoImageCarousalInterface) : PagerAdapter() {
    override fun getCount(): Int {
        // Throws if propertyImages is null.
        return propertyImages!!.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val inflater = LayoutInflater.from(container.context)
        val layout = inflater.inflate(R.layout.bannercarousal, container, false)

        try {
            val requestBuilder = GlideApp.with(container.context)
                    .load(propertyImages!![position].imgPath)
                    .fitCenter()

            requestBuilder.into(layout.findViewById<DoubleTapImageView>(R.id.bannerPostImage))

            // Each tap reads propertyImages at the captured position when it fires, so the list
            // must still hold that index at that time.
            layout.findViewById<DoubleTapImageView>(R.id.bannerPostImage).setSingleTapInterface(object : SingleDoubleTapImageViewResponse {
                override fun onSingleTap() {
                    carousalInterf.onSingleTap(propertyImages!![position])
                }

                override fun onDoubleTap() {
                    carousalInterf.onDoubleTap(propertyImages!![position])
                }
            })

            // Skipped if any step above throws; in that case the view is still returned, but it is
            // not attached.
            container.addView(layout)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the view that instantiateItem returned for this page.
        container.removeView(`object` as ConstraintLayout)
    }
}
