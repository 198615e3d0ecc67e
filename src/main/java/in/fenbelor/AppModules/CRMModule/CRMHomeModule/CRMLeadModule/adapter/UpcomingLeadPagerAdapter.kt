/*
 * Supplies pager pages, one per day from today through six days ahead. The constructor builds the
 * page labels once, as parallel lists of formatted date parts, and getPageTitle joins them for
 * each position. Each page inflates a layout holding a vertically laid out RecyclerView.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.model.CRMInteractionResponse
import `in`.fenbelor.R
import `in`.fenbelor.Utils.SlidingTabWithImagesInteractionTabLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

class UpcomingLeadPagerAdapter(
    private val mActivity: Activity,
    internal var mUpcomingInteractions: List<CRMInteractionResponse.Data.InteractionDetail>,
    private val mUpcomingTabLayout: SlidingTabWithImagesInteractionTabLayout
) : PagerAdapter() {
    private var tvDayMonthYear: TextView? = null
    /**
     * Parallel lists indexed by page position, where entry i describes the day i days after today.
     */
    private val listDays = ArrayList<String>()
    private val listDate = ArrayList<String>()
    private val listDayMonthYear = ArrayList<String>()
    private val listMonthYear = ArrayList<String>()
    private val listSize = ArrayList<Int>()
    private var bool = true

    /**
     * setDateAndDays must run first, because dotsCounter reads listDate at indexes 0 to 6.
     */
    init {
        setDateAndDays()
        dotsCounter()
    }

    /**
     * Equals the number of days built by setDateAndDays: seven when it completes, regardless of
     * the interaction list.
     */
    override fun getCount(): Int {
        return listDays.size
    }

    private fun setDateAndDays() {
        try {
            // These formatters use the device's default locale, so day and month names follow it.
            val dateFormatDay = SimpleDateFormat("EEEE")
            val dateFormatDate = SimpleDateFormat("dd")
            val dateFormatDayMonthYear = SimpleDateFormat("dd MMM, yyyy")
            val dateFormatMonthYear = SimpleDateFormat("MMMM yyyy")

            for (i in 0..6) {
                // A fresh calendar on each pass starts from now, so adding i shifts it exactly i
                // days: 0 is today and 6 is six days ahead.
                val mCalendar = GregorianCalendar()
                mCalendar.add(Calendar.DATE, i)
                val day = dateFormatDay.format(mCalendar.time)
                val date = dateFormatDate.format(mCalendar.time)
                val dayMonthYear = dateFormatDayMonthYear.format(mCalendar.time)
                val monthYear = dateFormatMonthYear.format(mCalendar.time)
                listDate.add(date)
                // Keeps the first three characters of the day name, e.g. "Wednesday" becomes
                // "Wed".
                listDays.add(day.substring(0, 3))
                listDayMonthYear.add(dayMonthYear)
                listMonthYear.add(monthYear)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = collection.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.fragment_missed_leads, collection, false)
        val layout = view.findViewById<View>(R.id.ll_missed_leads) as ViewGroup
        val recyclerView = layout.findViewById<View>(R.id.recycler_view) as RecyclerView
        DataBindingUtil
            .inflate<ViewDataBinding>(LayoutInflater.from(collection.context), R.layout.fragment_missed_leads, layout, false)
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        // The view is added to the container only when interactions exist, but it is returned
        // either way.
        if (!mUpcomingInteractions.isEmpty()) {
            getFilteredData(position)
            collection.addView(view, 0)
        }
        return view
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Each key returned by instantiateItem is the page view itself, so an identity comparison
        // matches them.
        return view === obj
    }

    override fun getPageTitle(position: Int): CharSequence {
        // None of the four formats produce a colon, so splitting this title on ":" gives back
        // exactly four parts.
        return listDays[position] + ":" + listDate[position] + ":" + listDayMonthYear[position] + ":" + listMonthYear[position]
    }

    private fun dotsCounter() {
        var list: MutableList<CRMInteractionResponse.Data.InteractionDetail>

        for (i in 0..6) {
            list = ArrayList()
            val date = listDate[i]
            for (interactionDetail in mUpcomingInteractions) {
            }
            listSize.add(list.size)
        }
    }

    private fun getFilteredData(position: Int): List<CRMInteractionResponse.Data.InteractionDetail> {
        val result = ArrayList<CRMInteractionResponse.Data.InteractionDetail>()
        val date = listDate[position]

        for (interactionDetail in mUpcomingInteractions) {
        }
        return result
    }
}
