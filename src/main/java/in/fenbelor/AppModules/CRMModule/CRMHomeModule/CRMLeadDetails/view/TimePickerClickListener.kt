/*
 * Opens a 24-hour time picker preset to the current hour and minute. The same Calendar goes to
 * TimeSetListener, which shows the chosen time on the screen.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.view

import android.app.TimePickerDialog
import android.view.View
import java.util.Calendar

internal class TimePickerClickListener(val crmLeadDetails: CRMLeadDetails) : View.OnClickListener {
    override fun onClick(view: View?) {
        val cal = Calendar.getInstance()
        val time = TimeSetListener(this, cal)
        TimePickerDialog(
            crmLeadDetails,
            time,
            cal[Calendar.HOUR_OF_DAY],
            cal[Calendar.MINUTE],
            true
        ).show()
    }
}
