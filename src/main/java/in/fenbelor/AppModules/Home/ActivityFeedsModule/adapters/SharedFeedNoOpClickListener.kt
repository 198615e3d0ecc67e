/*
 * A single shared listener whose onClick does nothing at all.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

internal object SharedFeedNoOpClickListener : View.OnClickListener {

    override fun onClick(p0: View?) {
    }
}
