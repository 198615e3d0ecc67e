/*
 * Handles taps on the site-visit date field by opening a date picker seeded from the activity's
 * shared calendar. The chosen day is written back to that calendar and to the field. The time
 * field is then clicked, so picking a time follows at once.
 */
package `in`.fenbelor.AppModules.COLiving.CoLivingDetails.view

import android.app.DatePickerDialog
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import `in`.fenbelor.R
import java.util.Calendar

/**
 * The date field of the site-visit form: opens a date picker from today on, writes the picked
 * date as "yyyy-M-d" and then opens the time picker.
 */
class SiteVisitDateClickListener(
    private val activity: CoLivingDetailsActivity,
    private val view: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val myCalendar = activity.myCalendar
        val date = DatePickerDialog.OnDateSetListener { _, p1, p2, p3 ->
            myCalendar.set(Calendar.YEAR, p1)
            myCalendar.set(Calendar.MONTH, p2)
            myCalendar.set(Calendar.DAY_OF_MONTH, p3)
            view.findViewById<TextInputLayout>(R.id.dateError).isErrorEnabled = false
            // The picker's month is zero-based, so month index 2 is written as 3; days and months
            // get no leading zero.
            view.findViewById<TextInputEditText>(R.id.selectdate).setText("$p1-${p2 + 1}-$p3")
            view.findViewById<TextInputEditText>(R.id.selectTimeEdit).performClick()
        }
        DatePickerDialog(
            activity, date, myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // minDate is the current instant, so past days cannot be picked; since the calendar is
            // shared, the picker reopens on the last chosen date.
            datePicker.minDate = System.currentTimeMillis()
        }.show()
    }
}
