package `in`.fenbelor.AppModules.Home.listingApproval

import android.view.View
import androidx.appcompat.app.AppCompatActivity

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.Base.sendTextOnWhatsapp
import `in`.fenbelor.R

/**
 * WhatsApp button: opens a chat with the listing's owner, prefilled with the listing share
 * message (the owner's name only for "cp" users).
 */
internal class ListingWhatsappClickListener(
    private val adapter: MyListingApprovalAdapter,
    private val item: ListListingResponse.MyProperty?,
    private val activity: AppCompatActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val listing = item ?: return
        adapter.addPayLoadMyListing(listing, "MY_LISTING_WHATSAPP")
        val ownerName = if (listing.userType?.lowercase() == "cp") listing.userName else ""
        val message = activity.resources.getString(
            R.string.listingShareMessage,
            ownerName,
            listing.propertyTitle,
            adapter.userData?.userName
        )
        listing.mobileNumber?.let { sendTextOnWhatsapp(activity, phoneNumber = it, whatsappText = message) }
    }
}
