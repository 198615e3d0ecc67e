/*
 * Handles the popup menu of a feed post. Picking Delete opens a confirmation dialog, and its
 * positive button runs the delete through the adapter: it tags the post with a payload, calls the
 * view model's delete API with the post id, then listens for the response. Cancel only dismisses
 * the dialog.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.MenuItem
import android.widget.PopupMenu

import androidx.appcompat.app.AlertDialog

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.R

//POPUP MENU OF A FEED: DELETE WITH CONFIRMATION
class PostMenuItemClickListener (
    private val adapter: FeedAdapter?,
    private val post: AllFeedsApiResponse2.Data.Post?
    ) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(menuitem: MenuItem): Boolean {
        when (menuitem.itemId) {
            R.id.Delete -> {
                // The adapter and its context must be non-null when the item is picked, or this
                // throws before any dialog shows.
                val builder: AlertDialog.Builder = AlertDialog.Builder(adapter!!.context!!)
                        .setTitle("Confirmation")
                builder.setMessage(adapter.context!!.getString(R.string.deletepost))
                        .setPositiveButton("Delete") { dialog, which ->

                                //+++++++++++++++++++MAIN POST  DELETE API
                            if (adapter.viewModel != null) {
                                // The payload is added before the API call, and the response
                                // listener is registered after it.
                                adapter.addPayLoad(post, "FEED_DELETE")
                                // The post and its id must be non-null here, or the confirm tap
                                // throws after the payload has already been added.
                                adapter.viewModel!!.deletePostApi(post!!.id!!)
                                adapter.listenToDeletePostResponse(post)
                            }
                        }
                        .setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }
                        .show()
            }
        }
        // Reports every item as handled, including ids other than Delete.
        return true
    }
}
