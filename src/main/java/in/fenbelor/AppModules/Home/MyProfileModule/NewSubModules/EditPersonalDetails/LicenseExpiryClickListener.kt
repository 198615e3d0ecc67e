/*
 * Opens a date picker for the license expiry date, starting from the activity's shared myCalendar.
 * It passes itself to LicenseExpiryDateSetListener, which uses the activity field to store the
 * pick.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import android.app.DatePickerDialog
import android.view.View
import java.util.Calendar

internal
class LicenseExpiryClickListener(internal val activity: EditPersonalDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        DatePickerDialog(
            activity, LicenseExpiryDateSetListener(this), activity.myCalendar[Calendar.YEAR], activity.myCalendar[Calendar.MONTH], activity.myCalendar[Calendar.DAY_OF_MONTH]
        ).apply {
            // Setting minDate to the current time blocks choosing any past date.
            datePicker.minDate = System.currentTimeMillis()
            show()
        }
    }
}
