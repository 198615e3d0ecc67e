package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity

import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.redirectAddListingCountryBased

/**
 * Button of the empty listing result. It reads "Retry" after a failed load (reload), otherwise it
 * opens the add-listing form of the user's country for a result (103 reloads the lists).
 */
internal class EmptyAddListingButtonListener(private val fragment: AllListingsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if ((v as? Button)?.text?.toString() == "Retry") {
            fragment.onRefresh()
            return
        }
        trackEvent("EMPTY_ADD_LISTING_ON_ALL_LISTING")
        redirectAddListingCountryBased(
            fragment.appUtils.readUserData().userData?.countryId ?: 100,
            fragment.requireActivity() as AppCompatActivity,
            false,
            103
        )
    }
}
