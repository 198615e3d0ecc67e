/*
 * Handles the add-requirement tap from the home floating menu: records the tap, closes the menu
 * with animation, then opens the form. Unlike the add-listing button, it does not start the form
 * for a result, so no ACTIVITY_CALLBACK answer comes back.
 */
package `in`.fenbelor.AppModules.Home.view

import android.content.Intent
import android.view.View
import com.github.clans.fab.FloatingActionMenu
import `in`.fenbelor.AppModules.AddListing.view.ActivityAddListing
import `in`.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant

/**
 * "Add requirement" button of the floating menu: the add-listing form of the user's country,
 * opened on the requirement type.
 */
internal class FloatingBtnAddReqClickListener(private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.addPayLoad("FAB_ADD_REQUIREMENT_CLICK")
        activity.findViewById<FloatingActionMenu>(R.id.floatingMenu).close(true)
        // countryId 8 selects ActivityDubaiAddListing; any other value, or missing user data,
        // selects ActivityAddListing.
        val form = if (activity.appUtils.readUserData().userData?.countryId == 8)
            ActivityDubaiAddListing::class.java
        else
            ActivityAddListing::class.java
        navigateToNextActivity(
            activity,
            Intent(activity, form).putExtra("REQUIREMENT_TYPE", Constant.REQUIREMENT_TYPE_REQUIREMENT),
            false
        )
    }
}
