package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.view

import android.app.DatePickerDialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

import `in`.fenbelor.R
import `in`.fenbelor.Utils.LockableBottomSheetBehavior

import java.util.Calendar

/**
 * The filter icon of the lead list. The first tap builds the filter sheet (filter types, lead
 * statuses, dates, date pickers, Reset / Apply); every tap writes the current request into it and
 * opens it. Apply checks the dates, takes the request from the sheet, closes it and reloads the
 * leads from page 1.
 */
class ShowDetailFiltersListener(private val fragment: LeadFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.crmLeadFilterBottomSheet = fragment.requireActivity().findViewById(R.id.crmLeadFilterBottomSheet)
        val sheet = fragment.crmLeadFilterBottomSheet
        if (!fragment.viewModel.bottomSheetRendered) {
            @Suppress("UNCHECKED_CAST")
            fragment.setUpBottomSheetBehaviour(
                BottomSheetBehavior.from(sheet) as LockableBottomSheetBehavior<FrameLayout>
            )
            fragment.renderFilterType()
            sheet.findViewById<EditText>(R.id.startDateEditText).setOnClickListener { pickDate(true) }
            sheet.findViewById<EditText>(R.id.endDateEditText).setOnClickListener { pickDate(false) }
            sheet.findViewById<Button>(R.id.resetLeadFilter).setOnClickListener { fragment.resetAllViews() }
            sheet.findViewById<Button>(R.id.applyLeadFilter).setOnClickListener {
                if (fragment.validate()) {
                    fragment.getRequestData()
                    fragment.hideBottomSheet()
                    fragment.onRefresh()
                }
            }
        }
        fragment.setlastRequestValues()
        fragment.showBottomSheet()
    }

    /** listenerStartState tells the fragment's date listener which field gets the picked date. */
    private fun pickDate(startDate: Boolean) {
        fragment.listenerStartState = startDate
        DatePickerDialog(
            fragment.requireContext(),
            fragment.date,
            fragment.myCalendar.get(Calendar.YEAR),
            fragment.myCalendar.get(Calendar.MONTH),
            fragment.myCalendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }
}
