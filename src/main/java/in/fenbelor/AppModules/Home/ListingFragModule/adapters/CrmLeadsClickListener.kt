/*
 * Forwards a tap to the adapter to open the CRM leads screen, passing only the row's property id.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty

internal class CrmLeadsClickListener(
    private val holder: ListListingAdapter.ListingViewHolder,
    private val item: MyProperty,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.launchCRMLeadsActivity(item.propertyId)
    }
}
