/*
 * Handles the date picked in the RERA expiry dialog by writing it into the activity's myCalendar
 * and showing it in the edtReraExpiry field, formatted by getDateinDDMMYY.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputEditText
import `in`.fenbelor.Base.getDateinDDMMYY
import `in`.fenbelor.R
import java.util.Calendar

internal
class ReraExpiryDateSetListener(private val clickListener: ReraExpiryClickListener) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {

        // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged. The calendar
        // is also used by the license picker, so the next dialog of either kind opens on this
        // date.
        clickListener.activity.myCalendar[Calendar.YEAR] = year
        clickListener.activity.myCalendar[Calendar.MONTH] = monthOfYear
        clickListener.activity.myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth

        clickListener.activity.findViewById<TextInputEditText>(R.id.edtReraExpiry).setText(getDateinDDMMYY(clickListener.activity.myCalendar))

    }

}
