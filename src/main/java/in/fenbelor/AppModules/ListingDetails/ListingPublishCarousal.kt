/*
 * Builds one plain text page per redirect entry and hands it to the ViewPager, which adds and
 * removes these pages as the user swipes. The page view itself is the object the pager tracks, so
 * instantiateItem, destroyItem and isViewFromObject all work on the same TextView.
 */
package `in`.fenbelor.AppModules.ListingDetails

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.Base.openWebBrowserInternal
import `in`.fenbelor.R

/**
 * Pager of the partner platforms a listing is published on: each page names the platform and
 * opens the listing's page there when tapped.
 */
class ListingPublishCarousal(internal var redirectList: ArrayList<ListListingResponse.MyProperty.RedirectList>) :
    PagerAdapter() {

    /**
     * The page count is read straight from redirectList, so replacing the list needs
     * notifyDataSetChanged on this adapter.
     */
    override fun getCount(): Int {
        return redirectList.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val context = collection.context
        val item = redirectList[position]
        // Converts sixteen density-independent pixels to pixels: a density of 2.0 gives 32.
        val padding = context.resources.displayMetrics.density.times(16).toInt()
        val page = TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            text = "View this listing on ${item.platformName ?: ""}"
            setTextColor(ContextCompat.getColor(context, R.color.red))
        }
        // A blank or missing URL leaves the page without a click listener, so the page only shows
        // text.
        if (!item.redirectUrl.isNullOrBlank()) {
            page.setOnClickListener { openWebBrowserInternal(context, item.redirectUrl!!) }
        }
        collection.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
