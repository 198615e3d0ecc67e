/*
 * Forwards a tap to the adapter to open the agent's detail screen with their feeds, for this row's
 * property and position.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.view.View

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty

internal class AgentFeedsClickListener(
    private val holder: ListListingAdapter.ListingViewHolder,
    private val item: MyProperty?,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The item may be null and is forwarded to the adapter unchanged.
        holder.adapter.launchAgentDetailAndShowHisFeeds(
            item,
            1,
            position
        )
    }
}
