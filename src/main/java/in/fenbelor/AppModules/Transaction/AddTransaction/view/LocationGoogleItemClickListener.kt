/*
 * Handles a pick from the Google location list. Only place predictions are acted on, and other
 * items are ignored. The place's details are fetched, its coordinates are stored in
 * addListingData, and then nearby locations for those coordinates and the city are requested.
 */
package `in`.fenbelor.AppModules.Transaction.AddTransaction.view

import android.view.View
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import `in`.fenbelor.AppModules.LocationPicker.model.GoogleAutoCompleteSearchResponse
import `in`.fenbelor.R

class LocationGoogleItemClickListener(private val activity: AddTransactionActivity) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        val googleDetails: Any? =
            activity.locationGoogleAdapter.getItem(position)
        if (googleDetails is GoogleAutoCompleteSearchResponse.Prediction) {
            // callnearbyLocationApi sits inside the callback, so it runs only after latitude and
            // longitude are set. Missing geometry sends 0.0 for both.
            activity.locationPickerViewModel.callGooglePlaceDetailsApiListener(
                activity,
                googleDetails.placeId!!
            ) {
                activity.model.addListingData.latitude =
                    it.result?.geometry?.location?.lat ?: 0.0
                activity.model.addListingData.longitude =
                    it.result?.geometry?.location?.lng ?: 0.0

                activity.model.callnearbyLocationApi(
                    activity.model.addListingData.latitude,
                    activity.model.addListingData.longitude,
                    activity.model.addListingData.cityId
                )
            }
            // Detaching the watcher around setText keeps the written description from being
            // handled as new typing. This field is found through the activity rather than through
            // the binding root.
            activity.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationGoogle).removeTextChangedListener(
                activity.textAutoGoogleLocationVwwatcher)
            activity.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationGoogle).setText(googleDetails.description)
            activity.findViewById<AppCompatAutoCompleteTextView>(R.id.autoLocationGoogle).addTextChangedListener(
                activity.textAutoGoogleLocationVwwatcher
            )
        }
    }
}
