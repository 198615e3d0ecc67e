/*
 * Handles a tap on a Google autocomplete suggestion. It fetches the place details to store their
 * coordinates, then writes the suggestion text into the location field.
 */
package `in`.fenbelor.AppModules.AddListing.view

import android.view.View
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import `in`.fenbelor.AppModules.LocationPicker.model.GoogleAutoCompleteSearchResponse
import `in`.fenbelor.R

class LocationItemClickListener(private val listing: ActivityAddListing): AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = listing.locationGoogleAdapter.getItem(position)
        when (item) {
            is GoogleAutoCompleteSearchResponse.Prediction -> {
                // The coordinates are written in the callback and default to 0.0 when the result
                // lacks geometry. A null placeId throws NullPointerException.
                listing.locationPickerViewModel.callGooglePlaceDetailsApiListener(listing, item.placeId!!) {
                    listing.model.addListingData.latitude = it.result?.geometry?.location?.lat ?: 0.0
                    listing.model.addListingData.longitude = it.result?.geometry?.location?.lng ?: 0.0
                }
                // The watcher is detached around setText so this programmatic change neither
                // clears the location nor schedules a new autocomplete search.
                listing.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationGoogle)
                    .removeTextChangedListener(listing.textAutoGoogleLocationVwwatcher)
                listing.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationGoogle).setText(item.description)
                listing.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationGoogle)
                    .addTextChangedListener(listing.textAutoGoogleLocationVwwatcher)
            }
        }
    }
}
