/*
 * Watches typing in the activity's Google location field. User edits clear the chosen location,
 * and short input empties the suggestions. Longer input is debounced into an autocomplete request
 * through the activity's handler.
 */
package `in`.fenbelor.AppModules.AddListing.view

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import `in`.fenbelor.R

class AutoGoogleLocationWatcher(private val listing: ActivityAddListing): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (listing.currentFocus == listing.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationGoogle)) {
            listing.clearLocation()
        }
        if (s.isNullOrEmpty()) {
            listing.locationGoogleAdapter.cleardata()
        } else if (s.isNotEmpty() && s.length > 3 && !listing.model.addListingData.cityName.isNullOrEmpty()) {
            // Removing the pending message before re-posting means only the last keystroke within
            // AUTO_COMPLETE_DELAY fires a search. For example, typing Pune (4 characters) posts a
            // request.
            listing.handlerGoogleLocation.removeMessages(listing.TRIGGER_AUTO_COMPLETE)
            listing.handlerGoogleLocation.sendEmptyMessageDelayed(
                listing.TRIGGER_AUTO_COMPLETE,
                listing.AUTO_COMPLETE_DELAY
            )
        } else {
            // Three or fewer characters, or no city chosen yet, clears the suggestions instead of
            // searching.
            listing.locationGoogleAdapter.cleardata()
        }
    }

    override fun afterTextChanged(s: Editable) {

    }
}
