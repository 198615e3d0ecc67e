/*
 * Debounces typing in the activity's location autocomplete field. Each edit made while that field
 * has focus clears the stored location. The edit then either empties the suggestion adapter or
 * reschedules a delayed TRIGGER_AUTO_COMPLETE message on the activity's handler.
 */
package `in`.fenbelor.AppModules.AddListing.view

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import `in`.fenbelor.R

class AutoGoogleLocationTextWatcher(val listing : ActivityDubaiAddListing) : TextWatcher{
    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (listing.currentFocus == listing.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationGoogle))
            listing.clearLocation()
        // Autocomplete is only requested after more than 3 characters and once a city has been chosen
        if (s.isNullOrEmpty() || s.length <=3 || listing.model.addListingData.cityName.isNullOrEmpty()){
            listing.locationGoogleAdapter.cleardata()
        }else{
            // Removing the pending message first means only the message from the last change
            // inside AUTO_COMPLETE_DELAY is delivered, so five quick keystrokes post one message.
            listing.handlerGoogleLocation.removeMessages(listing.TRIGGER_AUTO_COMPLETE)
            listing.handlerGoogleLocation.sendEmptyMessageDelayed(listing.TRIGGER_AUTO_COMPLETE,listing.AUTO_COMPLETE_DELAY)
        }
    }
}
