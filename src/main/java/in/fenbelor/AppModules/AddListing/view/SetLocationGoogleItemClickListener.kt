/*
 * Handles a tap on a Google place suggestion in the add-listing screen. It requests that place's
 * details through the location picker view model, and the callback writes the returned coordinates
 * into the listing data. It also puts the suggestion's description into the autoLocationGoogle
 * field.
 */
package `in`.fenbelor.AppModules.AddListing.view

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import `in`.fenbelor.AppModules.LocationPicker.model.GoogleAutoCompleteSearchResponse
import `in`.fenbelor.R

internal class SetLocationGoogleItemClickListener(private val activity: ActivityDubaiAddListing) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val suggestion: Any = activity.locationGoogleAdapter.getItem(position)
        // Items that are not Prediction instances are ignored.
        if (suggestion is GoogleAutoCompleteSearchResponse.Prediction) {
            val places: GoogleAutoCompleteSearchResponse.Prediction? = suggestion
            // The !! on placeId throws NullPointerException when a prediction has no placeId,
            // before any request is made.
            activity.locationPickerViewModel.callGooglePlaceDetailsApiListener(
                activity as AppCompatActivity,
                places!!.placeId!!
            ) {
                // A missing result, geometry or location at any level stores 0.0 for that
                // coordinate.
                activity.model.addListingData.latitude = it.result?.geometry?.location?.lat ?: 0.0
                activity.model.addListingData.longitude = it.result?.geometry?.location?.lng ?: 0.0
            }
            // The watcher is detached while the text is set and attached again afterwards, so
            // filling in the chosen description does not itself trigger
            // textAutoGoogleLocationVwwatcher.
            activity.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationGoogle)
                .removeTextChangedListener(activity.textAutoGoogleLocationVwwatcher)
            activity.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationGoogle)
                .setText(places.description)
            activity.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationGoogle)
                .addTextChangedListener(activity.textAutoGoogleLocationVwwatcher)
        }
    }

}
