/*
 * Opens a 12-hour time picker seeded with the current time on a tap. The picker writes the chosen
 * hour and minute back into the same Calendar, clears the time error and formats the result into
 * the time field.
 */
package `in`.fenbelor.AppModules.COLiving.CoLivingDetails.view

import android.app.TimePickerDialog
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import `in`.fenbelor.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The time field of the site-visit form: opens a time picker on the current time and writes the
 * picked time as "hh:mm aa".
 */
class SiteVisitTimeClickListener(
    private val activity: CoLivingDetailsActivity,
    private val view: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val mcurrentTime: Calendar = Calendar.getInstance()
        // p1 is the hour in 0–23 and p2 the minute; 16 and 5 format as "04:05 PM" in an English
        // locale.
        val timePicker = TimePickerDialog.OnTimeSetListener { _, p1, p2 ->
            mcurrentTime.set(Calendar.HOUR_OF_DAY, p1)
            mcurrentTime.set(Calendar.MINUTE, p2)
            // Clears the error that SiteVisitSubmitListener sets when the time is blank.
            view.findViewById<TextInputLayout>(R.id.timeInput).isErrorEnabled = false
            view.findViewById<TextInputEditText>(R.id.selectTimeEdit)
                .setText(SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(mcurrentTime.time))
        }
        // false selects 12-hour display, which matches the "hh:mm aa" text written above.
        TimePickerDialog(
            activity, timePicker,
            mcurrentTime.get(Calendar.HOUR_OF_DAY),
            mcurrentTime.get(Calendar.MINUTE),
            false
        ).show()
    }
}
