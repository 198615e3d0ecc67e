/*
 * Click listener whose onClick does nothing, for views that need a listener.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

class FeedListingNoOpClick : View.OnClickListener {

    override fun onClick(v: View?) {
        // no op
    }
}
