/*
 * WhatsApp button handler that records an AgentScreen payload when relevant and then sends a
 * greeting to the listing's mobile number through sendTextOnWhatsapp.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty
import `in`.fenbelor.Base.sendTextOnWhatsapp
import `in`.fenbelor.R

internal class ListingWhatsAppClick(
    private val holder: CollaborationListingAdapter.ListingViewHolder,
    private val item: MyProperty,
    private val activity: AppCompatActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!holder.adapter.redirectThrough.isNullOrEmpty()
            && holder.adapter.redirectThrough == "AgentScreen"
        )
            holder.adapter.addPayLoadMyListing(item, "AGENT_LISTING_WHATSAPP")

        // userType is lowercased before it is compared with "cp". Only that branch puts the
        // listing's userName after "Hi".
        if (item.userType?.toLowerCase() == "cp") {
            item.mobileNumber?.let {
                // The text is "Hi ", then the item's userName, then the whatsAppText string
                // formatted with the adapter user's name and city. A null userData throws at the
                // !!.
                sendTextOnWhatsapp(
                    activity = activity,
                    phoneNumber = it,
                    whatsappText = "Hi ${item.userName}${activity.getString(
                        R.string.whatsAppText,
                        holder.adapter.userData?.userName, holder.adapter.userData!!.cityName
                    )}"
                )
            }
        } else {
            // Both branches send nothing when mobileNumber is null. This branch's text omits the
            // listing's userName.
            item.mobileNumber?.let {
                sendTextOnWhatsapp(
                    activity = activity,
                    phoneNumber = it,
                    whatsappText = "Hi ${activity.getString(
                        R.string.whatsAppText,
                        holder.adapter.userData?.userName, holder.adapter.userData!!.cityName
                    )}"
                )
            }
        }
    }
}
