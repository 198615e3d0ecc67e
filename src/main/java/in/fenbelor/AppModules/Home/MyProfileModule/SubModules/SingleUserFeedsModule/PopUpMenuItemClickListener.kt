/*
 * Handles taps on a post's popup menu. Choosing Delete opens a confirmation dialog, and only that
 * dialog's Delete button asks the adapter to remove the post. The adapter supplies both the host
 * activity for the dialog and the delete action.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.MenuItem
import android.widget.PopupMenu

import androidx.appcompat.app.AlertDialog

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.R

class PopUpMenuItemClickListener internal constructor(
    private val adapter: SingleUserFeedAdapter,
    private val post: AllFeedsApiResponse2.Data.Post
) :
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(menuitem: MenuItem): Boolean {
        when (menuitem.itemId) {
            R.id.Delete -> {

                // Ask for confirmation before deleting the post
                AlertDialog.Builder(adapter.activity)
                    .setTitle("Confirmation")
                    .setMessage(adapter.activity.getString(R.string.deletepost))

                    .setPositiveButton("Delete") { _, _ ->
                        adapter.deletePost(post)
                    }
                    .setNegativeButton("Cancel") { dialog, _ ->
                        dialog.cancel()
                    }
                    .show()
            }
        }
        // Returns true for every item id, including ids other than Delete, so each click counts as
        // handled.
        return true
    }

}
