/*
 * PagerAdapter that shows one page per layout resource in layouts, inflating each page and adding
 * it to the container when the pager asks for it. Every layout needs a view with id
 * premiumCrossicon; tapping it finishes the hosting activity. The inflated view is both the page
 * and its key, which is why destroyItem casts the key back to View and isViewFromObject compares
 * by identity.
 */
package com.demo.viewpagerindicator.ui.intro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter

import `in`.fenbelor.R

class EscrowScreenSlidePagerAdapter(private val activity: FragmentActivity, private val layouts: IntArray?) : PagerAdapter() {
    private var layoutInflater: LayoutInflater? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        layoutInflater = container.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // layouts must be non-null, and position indexes it directly.
        val view = layoutInflater!!.inflate(layouts!![position], container, false)
        // If a layout lacks this id, crossIcon is null and the next call throws.
        val crossIcon = view.findViewById<ImageView>(R.id.premiumCrossicon)
        crossIcon.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                activity.finish()
            }
        })
        container.addView(view)

        return view
    }

    override fun getCount(): Int {
        return layouts!!.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        container.removeView(view)
    }

    /**
     * instantiateItem returns the view itself as the key, so identity is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
