/*
 * Supplies ViewPager pages that each show one banner image, loaded with Glide from the banner's
 * image path into a DoubleTapImageView. The pager calls getCount, then instantiateItem for each
 * page it shows, and destroyItem when a page goes away. Each page's view itself serves as its page
 * key.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.BannerResponse
import `in`.fenbelor.R
import `in`.fenbelor.Utils.DoubleTapImageView
import `in`.fenbelor.Utils.GlideApp

class BannerCarousalAdapter(internal var banners: List<BannerResponse.Data>?, internal var carousalInterf: BannerCarousalInterface) : PagerAdapter() {
    override fun getCount(): Int {
        // Throws if banners is null, so the list must be set before the pager asks for the count.
        return banners!!.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the inflated view as the key, so a page matches only its own
        // view, compared by identity.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val layout = inflater.inflate(R.layout.bannercarousal, container, false)

        try {
            val requestBuilder = GlideApp.with(container.context)
                    .load(banners!![position].bannerImagePath!!)
                    .fitCenter()

            requestBuilder.into(layout.findViewById<DoubleTapImageView>(R.id.bannerPostImage))

            // Reached only if the image request above did not throw; otherwise the view is
            // returned without being added to the container.
            container.addView(layout)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }
}
