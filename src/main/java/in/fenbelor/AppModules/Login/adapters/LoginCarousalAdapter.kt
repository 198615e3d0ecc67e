/*
 * Pages a ViewPager through slides, one per LoginCarousal entry. instantiateItem inflates
 * login_carousal, fills its image and two text views from the entry, adds it to the container and
 * returns the view itself as the page key, which isViewFromObject matches by identity and
 * destroyItem removes.
 */
package `in`.fenbelor.AppModules.Login.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import `in`.fenbelor.AppModules.Login.model.LoginCarousal
import `in`.fenbelor.R

class LoginCarousalAdapter(internal var carousalList: ArrayList<LoginCarousal>) : PagerAdapter() {

    override fun getCount(): Int {

        return carousalList.size

    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {

        return view === `object`

    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val inflater = LayoutInflater.from(container.context)

        val layout = inflater.inflate(R.layout.login_carousal, container, false)

        val imageView = layout.findViewById<View>(R.id.listingDetailBannerImageCarousal) as ImageView
        // carousalImage, carousalHeading and carousalDescription must be non-null here, or the !!
        // calls throw.
        imageView.setImageResource(carousalList[position].carousalImage!!)

       val txtDescription = layout.findViewById<View>(R.id.txtHeading) as TextView
        txtDescription.text = carousalList[position].carousalHeading!!

        val txtHeading = layout.findViewById<View>(R.id.txtDescription) as TextView
        txtHeading.text = carousalList[position].carousalDescription!!
        container.addView(layout)

        return layout

    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

        // The cast requires the inflated root of login_carousal to be a LinearLayout.
        container.removeView(`object` as LinearLayout)

    }

}
