/*
 * Handles a tap on a listing's WhatsApp control. It first records the tap with the adapter under a
 * tag that depends on the list mode. It then sends a prefilled message to the property's mobile
 * number. The message comes from R.string.listingShareMessage, filled with an owner-name slot, the
 * property title and the current user's name from the adapter's userData.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty
import `in`.fenbelor.Base.sendTextOnWhatsapp
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant

internal class WhatsappClickListener(
    private val holder: ListListingAdapter.ListingViewHolder,
    private val item: MyProperty,
    private val homeActivity: AppCompatActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // All-listings mode records Constant.ALL_LISTING_WHATSAPP; any other mode records the
        // shortlist literal.
        if (holder.adapter.isAllListing) {
            holder.adapter.addPayLoadListing(item, Constant.ALL_LISTING_WHATSAPP)
        } else {
            holder.adapter.addPayLoadListing(item, "SHORTLIST_LISTING_WHATSAPP")
        }
        // The comparison lowercases userType, so "CP" or "Cp" take this branch; a null or blank
        // userType goes to the else branch.
        if (!item.userType.isNullOrBlank() && item.userType!!.lowercase() == "cp") {
            val message = homeActivity.resources.getString(
                R.string.listingShareMessage,
                item.userName,
                item.propertyTitle,
                holder.adapter.userData?.userName
            )
            // A null mobileNumber sends nothing, though the tap has already been recorded.
            item.mobileNumber?.let { sendTextOnWhatsapp(homeActivity, phoneNumber = it, message) }
        } else {
            // This branch builds the same message but puts an empty string in the owner-name slot;
            // the title and current user's name stay the same, and nothing is sent without a
            // number.
            item.mobileNumber?.let {
                sendTextOnWhatsapp(
                    homeActivity,
                    phoneNumber = it,
                    homeActivity.resources.getString(
                        R.string.listingShareMessage,
                        "", item.propertyTitle,
                        holder.adapter.userData?.userName
                    )
                )
            }
        }
    }
}
