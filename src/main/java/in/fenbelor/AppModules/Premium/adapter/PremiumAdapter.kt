/*
 * Feeds a ViewPager one inflated page per entry of the banners list, filling each page's image,
 * heading and description from that entry. Every page also carries an unlock button, which logs an
 * event and then opens the premium form, and a cross icon that finishes the host activity. The
 * inflated page itself is returned as the pager's key and is later removed by the same reference.
 */
package `in`.fenbelor.AppModules.Premium.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter

import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.AppModules.Premium.model.PremiumBannerData
import `in`.fenbelor.AppModules.Premium.view.PremiumActivityForm
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.setBottomBarMarginAdd
import `in`.fenbelor.Base.setHeaderBarMargin
import `in`.fenbelor.R

import java.util.ArrayList

class PremiumAdapter(val activity: AppCompatActivity, var banners: ArrayList<PremiumBannerData > ?) :
    PagerAdapter() {
    override fun getCount(): Int {
        // The list must be non-null here, because the non-null assertion throws on a null list;
        // the page count is the list size.
        return banners!!.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key handed back by instantiateItem is the page view itself, so reference identity is
        // enough to match them.
        return view === `object`
    }
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(container.context)
        val view = layoutInflater.inflate(R.layout.activity_premiumview, container, false)

        // Any failure while binding is only printed; the view is still returned, but if the
        // failure comes before addView it never joins the container.
        try{
            val unloack=view.findViewById<LinearLayout>(R.id.unlockLinear)

            unloack.setOnClickListener{
                launchPremierForm()
            }
            view.findViewById<ImageView>(R.id.premiumCrossicon).setOnClickListener{
                activity.finish()
            }

            view.findViewById<LinearLayout>(R.id.unlockLinear).setBottomBarMarginAdd(container.context)
            view.findViewById<RelativeLayout>(R.id.imagerelative).setHeaderBarMargin(container.context)

            val picture = view.findViewById<ImageView>(R.id.keyimage)
            picture.setImageResource(banners!![position].images)

            val tv_title = view.findViewById<TextView>(R.id.textViewTitle)
            tv_title.text=banners!![position].heading

            val tv_discription = view.findViewById<TextView>(R.id.textViewDescription)
            tv_discription.text=banners!![position].discription

            // The page is attached only after all its fields are bound.
            container.addView(view)
        }catch (e:Exception){
            e.printStackTrace()
        }

        return view

    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast expects the root of the page layout to be a RelativeLayout, and it throws if
        // the root is of any other type.
        container.removeView(`object` as RelativeLayout)
    }
    // Launching the Premium Form
    private fun launchPremierForm() {
        // The event is recorded before navigation starts.
        trackEvent(activity,  "PREMIUM_FORM_OPENED")
        val intent = Intent(activity, PremiumActivityForm::class.java)
        activity.navigateToNextActivity(intent, true)
    }

}
