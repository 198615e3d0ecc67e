/*
 * Feeds loan types to a spinner. addLoanType puts a "Loan Type" placeholder with zero ids ahead of
 * the real entries, so those entries start at position 1. getView binds each entry's capitalName
 * into a fresh data-bound row.
 */
package `in`.fenbelor.AppModules.AddLoanLeadModule.adapter

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import `in`.fenbelor.AppModules.AddLoanLeadModule.model.LoanTypeResponse
import `in`.fenbelor.R
import `in`.fenbelor.databinding.SpinnerItemListingBinding

import javax.inject.Inject

class LoanTypeAdapter @Inject constructor(val application: Application) : BaseAdapter() {
    var loanType: ArrayList<LoanTypeResponse.LoanType> = arrayListOf()

    override fun getView(position: Int, p1: View?, viewGroup: ViewGroup?): View {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(application), R.layout.spinner_item_listing,
            viewGroup, false
        ) as SpinnerItemListingBinding
        binding.setData(loanType[position].capitalName)
        return binding.root
    }

    override fun getItem(position: Int): LoanTypeResponse.LoanType {
        return loanType[position]
    }

    fun addLoanType(list: ArrayList<LoanTypeResponse.LoanType>) {
        // Stores the caller's list itself, so the insert below also changes that list, and passing
        // the same list again adds a second placeholder.
        loanType = list
        // Placeholder shown as the first spinner entry
        var item = LoanTypeResponse.LoanType().apply {
            capitalName = "Loan Type"
            // Inside apply this sets the new item's own loanType field, not the adapter's list of
            // the same name.
            loanType = 0
            capitalId = 0
        }
        loanType.add(0, item)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return loanType.size
    }


}
