/*
 * Click listener whose click does nothing; one instance is shared by all users.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View

object FeedLayoutListingEmptyClick : View.OnClickListener {
    override fun onClick(v: View?) {}
}
