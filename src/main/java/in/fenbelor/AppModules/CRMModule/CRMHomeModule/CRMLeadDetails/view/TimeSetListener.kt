/*
 * Stores the picked hour and minute on the Calendar shared with TimePickerClickListener and writes
 * them into the screen's time field.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.view

import android.app.TimePickerDialog
import android.widget.TextView
import android.widget.TimePicker
import `in`.fenbelor.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class TimeSetListener(private val parent: TimePickerClickListener, private val cal: Calendar) :
    TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(picker: TimePicker?, hourOfDay: Int, minute: Int) {
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
        cal.set(Calendar.MINUTE, minute)
        val view = parent.crmLeadDetails.findViewById<TextView>(R.id.edittime)
        // Two-digit 24-hour pattern, so hour 9 and minute 5 become "09:05".
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        view.text = sdf.format(cal.time)
    }
}
