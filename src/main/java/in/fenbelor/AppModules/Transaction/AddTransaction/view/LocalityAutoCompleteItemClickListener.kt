/*
 * Handles a pick from the locality autocomplete list, which can hold either Google place
 * predictions or the app's own location matches, and writes the choice into addListingData. The
 * building and sublocality fields are cleared first so that a new pick never keeps a stale one. A
 * prediction shows its description and fetches its coordinates asynchronously. A "Search from
 * Google" row re-runs the text watcher, and any other location row sets the coordinates and, by
 * its type, the building or the sublocality.
 */
package `in`.fenbelor.AppModules.Transaction.AddTransaction.view

import android.view.View
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse
import `in`.fenbelor.AppModules.LocationPicker.model.GoogleAutoCompleteSearchResponse
import `in`.fenbelor.R

class LocalityAutoCompleteItemClickListener(val activity: AddTransactionActivity) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // This is read before any setText so that the Google search row can pass the earlier query
        // to the watcher after the field is cleared.
        var text = activity.binding.root.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationAutocompleteTrans).text
        val googleDetails: Any? =
            activity.locationLocalityAutoCompleteAdapter.getItem(position)
        // The reset comes before branching, so an item of neither known type leaves these fields
        // cleared too.
        activity.model.addListingData.sublocalityName = ""
        activity.model.addListingData.subLocalityId = 0
        activity.model.addListingData.buildingName = ""
        activity.model.addListingData.buildingNameId = 0

        if (googleDetails is GoogleAutoCompleteSearchResponse.Prediction) {
            activity.model.addListingData.buildingName = ""
            activity.model.addListingData.buildingNameId = 0

            // placeId!! throws if the prediction has no id. The place details give the pick's
            // coordinates.
            activity.locationPickerViewModel.callGooglePlaceDetailsApiListener(
                activity,
                googleDetails.placeId!!
            ) {
                // This runs only when the details call answers, so the coordinates can lag behind
                // the visible text. Missing geometry gives 0.0.
                activity.model.addListingData.latitude =
                    it.result?.geometry?.location?.lat ?: 0.0
                activity.model.addListingData.longitude =
                    it.result?.geometry?.location?.lng ?: 0.0
            }
            // The watcher is detached while the description is written, so this programmatic
            // setText is not handled as typing.
            activity.binding.root.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationAutocompleteTrans).removeTextChangedListener(activity.textAutoGoogleLocationVwwatcher)
            activity.binding.root.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationAutocompleteTrans).setText(googleDetails.description)
            activity.binding.root.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationAutocompleteTrans).addTextChangedListener(activity.textAutoGoogleLocationVwwatcher)
        } else if (googleDetails is ListingLocationResponse.LocationDetail) {

            if (googleDetails.refName.isNullOrEmpty().not() && googleDetails.refName.equals(
                    "Search from Google",
                    true
                )
            ) {

                // enableSearchByGoogle is false only while the field is cleared, and it is true
                // again before the watcher is called directly.
                activity.enableSearchByGoogle = false
                activity.binding.root.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationAutocompleteTrans).setText("")
                activity.enableSearchByGoogle = true

                // The watcher is called by hand with the text read at the start, so it handles the
                // earlier query although the field now shows empty.
                activity.textAutoGoogleLocationVwwatcher.onTextChanged(
                    text,
                    0,
                    0,
                    0
                )
                // Removing and then adding the watcher leaves it attached.
                activity.binding.root.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationAutocompleteTrans).removeTextChangedListener(activity.textAutoGoogleLocationVwwatcher)
                activity.binding.root.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationAutocompleteTrans).addTextChangedListener(activity.textAutoGoogleLocationVwwatcher)
            } else {

                activity.binding.root.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationAutocompleteTrans).setText(googleDetails.refName)
                // Coordinates arrive as strings: "19.07" parses to 19.07, while null or
                // non-numeric text gives 0.0.
                activity.model.addListingData.latitude =
                    googleDetails.latitude?.toDoubleOrNull() ?: 0.0
                activity.model.addListingData.longitude =
                    googleDetails.longitude?.toDoubleOrNull() ?: 0.0
                // The match is case-sensitive. Any type other than "Project" or "Locality" sets
                // only the text and coordinates, which leaves building and sublocality cleared.
                when (googleDetails.type) {
                    "Project" -> {
                        activity.model.addListingData.buildingNameId =
                            googleDetails.projectId
                        activity.model.addListingData.buildingName =
                            googleDetails.refName
                    }

                    "Locality" -> {
                        activity.model.addListingData.subLocalityId =
                            googleDetails.localityId
                        activity.model.addListingData.sublocalityName =
                            googleDetails.refName
                    }


                }

            }
        }
    }
}
