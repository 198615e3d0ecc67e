/*
 * Reacts to taps on a feed banner. A single tap logs BANNER_CLICKED with the banner id, then
 * builds a Bundle from the banner's key/value list and opens its screen name through
 * handleNotificationsFromSystemNotifications. A double tap logs BANNER_CLICKED_FULL and sets the
 * banner image as the feed overlay through the adapter's view model.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.os.Bundle

import com.moe.pushlibrary.PayloadBuilder

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.BannerResponse.Data
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.AppModules.MoeEngageModules.handleNotificationsFromSystemNotifications
import `in`.fenbelor.Utils.SingleDoubleTapImageViewResponse

class BannerLayoutTapResponse(
    private val holder: FeedAdapter.BannerLayoutViewHolder,
    private val bannerObject: Data
) : SingleDoubleTapImageViewResponse {

    override fun onSingleTap() {
        // A tracking failure is caught and printed, so the navigation below still runs.
        try{
            val builder = PayloadBuilder().apply {
                putAttrInt("BANNER_ID", bannerObject.bannerId)
            }
             trackEventWithPayLoad(
                null,
                "BANNER_CLICKED",
                builder
            )
        }catch (ex:Exception){ex.printStackTrace()}
        val bundle = Bundle()
        // With a null key list nothing opens, even when a screen name is set; an empty list still
        // opens the screen with an empty Bundle.
        if (bannerObject.keyList != null) {
            for (key in bannerObject.keyList!!) {
                // A repeated key keeps the last value, since putString overwrites.
                bundle.putString(key.bannerKeys, key.bannerValues)
            }
            if (!bannerObject.screenName.isNullOrEmpty())
                handleNotificationsFromSystemNotifications(
                    holder.adapter.context!!,
                    bannerObject.screenName,
                    bundle,
                    false
                )
        }
    }

    override fun onDoubleTap() {
        try{
            val builder = PayloadBuilder().apply {
                putAttrInt("BANNER_ID", bannerObject.bannerId)
            }
             trackEventWithPayLoad(
                null,
                "BANNER_CLICKED_FULL",
                builder
            )
        }catch (ex:Exception){ex.printStackTrace()}
        holder.adapter.viewModel.setFeedOverlayImage(bannerObject.bannerImagePath)
    }

}
