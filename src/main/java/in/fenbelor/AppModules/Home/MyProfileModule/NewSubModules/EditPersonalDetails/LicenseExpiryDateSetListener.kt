/*
 * Handles the date picked in the license expiry dialog by writing it into the activity's
 * myCalendar and showing it in the edtLicenseExpiry field, formatted by getDateinDDMMYY.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputEditText
import `in`.fenbelor.Base.getDateinDDMMYY
import `in`.fenbelor.R
import java.util.Calendar

internal
class LicenseExpiryDateSetListener(private val clickListener: LicenseExpiryClickListener) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {

        // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged. myCalendar is
        // also used by the RERA expiry picker, so the next dialog of either kind opens on this
        // date.
        clickListener.activity.myCalendar[Calendar.YEAR] = year
            clickListener.activity.myCalendar[Calendar.MONTH] = monthOfYear
            clickListener.activity.myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth

        clickListener.activity.findViewById<TextInputEditText>(R.id.edtLicenseExpiry).setText(getDateinDDMMYY(clickListener.activity.myCalendar))

        }

    }
