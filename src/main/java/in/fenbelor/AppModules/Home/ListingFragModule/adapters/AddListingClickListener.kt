/*
 * Handles a tap that starts the add-listing flow for one property, but only once a permission
 * check on the given activity passes.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty
import `in`.fenbelor.Utils.PermissionUtils

internal class AddListingClickListener(
    private val holder: ListListingAdapter.ListingViewHolder,
    private val homeActivity: AppCompatActivity,
    private val item: MyProperty
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!PermissionUtils.hasPermissionGranted(homeActivity)) {
            return
        }
        // The launch gets the adapter's own homeActivity; the constructor's activity is used only
        // for the permission check.
        holder.adapter.onItemClickLaunchAddListing(item, holder.adapter.homeActivity)
    }
}
