/*
 * Handles the add-listing tap: records it, closes the floating menu, then chooses the form by
 * region. India users always get ActivityAddListing; other users get ActivityDubaiAddListing only
 * when isMainCPAndCanPostListing holds. Both forms start for ACTIVITY_CALLBACK, so a RESULT_OK
 * return leads to the delayed reload of both listing tabs.
 */
package `in`.fenbelor.AppModules.Home.view

import android.content.Intent
import android.view.View
import com.github.clans.fab.FloatingActionMenu
import `in`.fenbelor.AppModules.AddListing.view.ActivityAddListing
import `in`.fenbelor.AppModules.AddListing.view.ActivityDubaiAddListing
import `in`.fenbelor.Base.navigateToNextActivityForResult
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant

/**
 * "Add listing" button of the floating menu. Users outside India may post only with their
 * documents in place; otherwise the upload-documents dialog is shown instead.
 */
internal class FloatingButtonClickListener(private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.addPayLoad("FAB_ADD_LISTING_CLICK")
        activity.findViewById<FloatingActionMenu>(R.id.floatingMenu).close(true)
        // For users outside India, the form opens only if the check below passes; otherwise the
        // documents dialog replaces it and no form starts.
        if (!activity.appUtils.isIndiaUser()) {
            if (activity.appUtils.isMainCPAndCanPostListing()) {
                navigateToNextActivityForResult(
                    activity,
                    Intent(activity, ActivityDubaiAddListing::class.java)
                        .putExtra("REQUIREMENT_TYPE", Constant.REQUIREMENT_TYPE_PROPERTY),
                    false, activity.ACTIVITY_CALLBACK
                )
            } else {
                activity.showDialogForNotHavingDocuments()
            }
        } else {
            // India users skip the document check entirely.
            navigateToNextActivityForResult(
                activity,
                Intent(activity, ActivityAddListing::class.java)
                    .putExtra("REQUIREMENT_TYPE", Constant.REQUIREMENT_TYPE_PROPERTY),
                false, activity.ACTIVITY_CALLBACK
            )
        }
    }
}
