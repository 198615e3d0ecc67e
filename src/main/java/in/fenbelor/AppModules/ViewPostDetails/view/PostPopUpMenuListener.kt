/*
 * Handles clicks in a post's popup menu: only Delete acts, opening a confirmation dialog whose
 * Delete button records a FEED_DELETE payload on the activity, then asks the view model to delete
 * the post.
 */
package `in`.fenbelor.AppModules.ViewPostDetails.view

import android.view.MenuItem
import android.widget.PopupMenu

import androidx.appcompat.app.AlertDialog

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.R

/**
 * Popup click listener for post action menu.
 */
internal class PostPopUpMenuListener(
    private val activity: ViewPostDetailsActivity,
    private val mData: AllFeedsApiResponse2.Data.Post
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(menuitem: MenuItem): Boolean {
        if (menuitem.itemId == R.id.Delete) {
            AlertDialog.Builder(activity)
                .setTitle("Confirmation")
                .setMessage(activity.getString(R.string.deletepost))
                .setPositiveButton("Delete") { _, _ ->
                    if (activity.viewModel != null) {
                        activity.addPayLoad(mData, "FEED_DELETE")
                        // Throws if the post has no id, after the payload is already recorded.
                        activity.viewModel.deletePostApi(mData.id!!)
                    }
                }
                .setNegativeButton("Cancel") { di, _ -> di.dismiss() }
                .show()
        }
        // Reports every item as handled, Delete or not.
        return true
    }
}
