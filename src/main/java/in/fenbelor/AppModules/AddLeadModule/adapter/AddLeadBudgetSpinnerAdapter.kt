/*
 * Fills a spinner with fixed budget-range labels taken from one of five regional tables, picked by
 * using mCountry as an index into budget. Count, items and views all read the same inner array, so
 * mCountry must be 0 to 4 or every call throws ArrayIndexOutOfBoundsException. Each row is
 * inflated from spinner_item_listing through data binding, with the label string as its bound
 * data. Nothing here calls notifyDataSetChanged, so the spinner only picks up a change to mCountry
 * when something else refreshes it.
 */
package `in`.fenbelor.AppModules.AddLeadModule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import `in`.fenbelor.R
import `in`.fenbelor.databinding.SpinnerItemListingBinding

/**
 * mContext is used only to get a LayoutInflater in getView. mCountry is a public var, so
 * reassigning it switches tables without notifying the spinner.
 */
class AddLeadBudgetSpinnerAdapter(var mContext: Context, var mCountry: Int) :
    BaseAdapter() {

    /**
     * Each inner array starts with the "Budget(Range)" header, so real ranges begin at position 1.
     * The arrays differ in length, for example 7 entries at index 0 and 16 at index 3.
     */
    private val budget = arrayOf(
        // india
        arrayOf(
            "Budget(Range)",
            "0 - 20 Lacs",
            "20 - 50 lacs",
            "50 - 80 lacs",
            "80 Lacs - 1 cr",
            "1 cr - 2 cr",
            "more than 2 cr"
        ),
        // uae
        arrayOf(
            "Budget(Range)",
            "AED 0 - 100,000",
            "AED 200,000 - 300,000",
            "AED 300,000 - 400,000",
            "AED 400,000 - 500,000",
            "AED 500,000 - 600,000",
            "AED 600,000 - 700,000",
            "AED 700,000 - 800,000",
            "AED 800,000 - 900,000",
            "AED 900,000 - 1 MN",
            "AED 1 MN - 1.10 MN",
            "AED 1.10 MN - 1.20 MN",
            "AED 1.20 MN - 1.30 MN",
            "AED 1.30 MN - 1.40 MN",
            "AED 1.40 MN - 1.50 MN",
            "AED 1.50 MN - 1.60 MN",
            "AED 1.60 MN - 1.70 MN",
            "AED 1.70 MN - 1.80 MN",
            "AED 1.80 MN - 1.90 MN",
            "AED 1.90 MN - 2.00 MN",
            "AED 2.00 MN - 2.25 MN",
            "AED 2.25 MN - 2.50 MN",
            "AED 2.50 MN - 2.75 MN",
            "AED 2.75 MN - 3.00 MN",
            "AED 3.00 MN - 3.25 MN",
            "AED 3.25 MN - 3.50 MN",
            "AED 3.50 MN - 3.75 MN",
            "AED 3.75 MN - 4.00 MN",
            "AED 4.00 MN - 5.00 MN",
            "AED 5.00 MN - 6.00 MN",
            "AED 6.00 MN - 7.00 MN",
            "AED 7.00 MN - 8.00 MN",
            "AED 8.00 MN - 9.00 MN",
            "AED 9.00 MN - 10.00 MN",
            "AED 10.00 MN - 20.00 MN",
            "AED 20.00 MN - 30.00 MN",
            "AED 30.00 MN - 40.00 MN",
            "AED 40.00 MN - 50.00 MN"
        ),
        // australia
        arrayOf(
            "Budget(Range)",
            "AUD 0 - 50,000",
            "AUD 50,000 - 100,000",
            "AUD 200,000 - 300,000",
            "AUD 300,000 - 400,000",
            "AUD 400,000 - 500,000",
            "AUD 500,000 - 600,000",
            "AUD 600,000 - 700,000",
            "AUD 700,000 - 800,000",
            "AUD 800,000 - 900,000",
            "AUD 900,000 - 1 MN",
            "AUD 1 MN - 1.10 MN",
            "AUD 1.10 MN - 1.20 MN",
            "AUD 1.20 MN - 1.30 MN",
            "AUD 1.30 MN - 1.40 MN",
            "AUD 1.40 MN - 1.50 MN",
            "AUD 1.50 MN - 1.60 MN",
            "AUD 1.60 MN - 1.70 MN",
            "AUD 1.70 MN - 1.80 MN",
            "AUD 1.80 MN - 1.90 MN",
            "AUD 1.90 MN - 2.00 MN",
            "AUD 2.00 MN - 2.25 MN",
            "AUD 2.25 MN - 2.50 MN",
            "AUD 2.50 MN - 2.75 MN",
            "AUD 2.75 MN - 3.00 MN",
            "AUD 3.00 MN - 3.25 MN",
            "AUD 3.25 MN - 3.50 MN",
            "AUD 3.50 MN - 3.75 MN",
            "AUD 3.75 MN - 4.00 MN",
            "AUD 4.00 MN - 5.00 MN",
            "AUD 5.00 MN - 6.00 MN",
            "AUD 6.00 MN - 7.00 MN",
            "AUD 7.00 MN - 8.00 MN",
            "AUD 8.00 MN - 9.00 MN",
            "AUD 9.00 MN - 10.00 MN",
            "AUD 10.00 MN - 12.00 MN",
            "AUD 12.00 MN - 15.00 MN"
        ),
        // canada
        arrayOf(
            "Budget(Range)",
            "CAD 0 - 50,000",
            "CAD 50,000 - 100,000",
            "CAD 200,000 - 300,000",
            "CAD 300,000 - 400,000",
            "CAD 400,000 - 500,000",
            "CAD 500,000 - 600,000",
            "CAD 600,000 - 700,000",
            "CAD 700,000 - 800,000",
            "CAD 800,000 - 900,000",
            "CAD 900,000 - 1 MN",
            "CAD 1 MN - 1.10 MN",
            "CAD 1.10 MN - 1.20 MN",
            "CAD 1.20 MN - 1.30 MN",
            "CAD 1.30 MN - 1.40 MN",
            "CAD 1.40 MN - 1.50 MN"
        ),
        // usa
        arrayOf(
            "Budget(Range)",
            "USD 0 - 100,000",
            "USD 200,000 - 300,000",
            "USD 300,000 - 400,000",
            "USD 400,000 - 500,000",
            "USD 500,000 - 600,000",
            "USD 600,000 - 700,000",
            "USD 700,000 - 800,000",
            "USD 800,000 - 900,000",
            "USD 900,000 - 1 MN",
            "USD 1 MN - 1.10 MN",
            "USD 1.10 MN - 1.20 MN",
            "USD 1.20 MN - 1.30 MN",
            "USD 1.30 MN - 1.40 MN",
            "USD 1.40 MN - 1.50 MN",
            "USD 1.50 MN - 1.60 MN",
            "USD 1.60 MN - 1.70 MN",
            "USD 1.70 MN - 1.80 MN",
            "USD 1.80 MN - 1.90 MN",
            "USD 1.90 MN - 2.00 MN",
            "USD 2.00 MN - 2.25 MN",
            "USD 2.25 MN - 2.50 MN",
            "USD 2.50 MN - 2.75 MN",
            "USD 2.75 MN - 3.00 MN",
            "USD 3.00 MN - 3.25 MN",
            "USD 3.25 MN - 3.50 MN",
            "USD 3.50 MN - 3.75 MN",
            "USD 3.75 MN - 4.00 MN",
            "USD 4.00 MN - 5.00 MN",
            "USD 5.00 MN - 6.00 MN",
            "USD 6.00 MN - 7.00 MN",
            "USD 7.00 MN - 8.00 MN",
            "USD 8.00 MN - 9.00 MN",
            "USD 9.00 MN - 10.00 MN",
            "USD 10.00 MN - 20.00 MN",
            "USD 20.00 MN - 30.00 MN",
            "USD 30.00 MN - 40.00 MN",
            "USD 40.00 MN - 50.00 MN"
        )
    )

    /**
     * The count includes the header row. For example, mCountry = 3 gives 16: one header plus 15
     * ranges.
     */
    override fun getCount(): Int {
        return budget[mCountry].size
    }

    /**
     * This returns the display label itself, so callers store or compare text, not an index.
     * Position 0 returns the header text.
     */
    override fun getItem(position: Int): String {
        return budget[mCountry][position]
    }

    /**
     * The id is just the position, so the same id points to a different label once mCountry
     * changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The recycled view p1 is ignored, so a new row is inflated on every call. Passing false for
     * attachToRoot leaves adding the row to the spinner. With no getDropDownView override,
     * BaseAdapter builds dropdown rows through this same method.
     */
    override fun getView(position: Int, p1: View?, p2: ViewGroup?): View {
        val binding: SpinnerItemListingBinding =
            DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.spinner_item_listing,
                p2,
                false)
        // The layout shows whatever string is bound to data, here the raw label.
        binding.data = budget[mCountry][position]
        return binding.root
    }
}
