/*
 * Shows a post's comments, each with the commenter's name, location, premium crown and either a
 * profile photo or a coloured initial. The list is held by reference as the public `comments`, so
 * the hosting activity can append to it and notify the insertion itself. `userId` and
 * `postAuthorId` decide per row whether the delete menu appears. A delete choice is handed back to
 * the activity's `deleteComment`, which sends the request through its view model.
 */
package `in`.fenbelor.AppModules.ViewPostDetails.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.Base.getRandomColor
import `in`.fenbelor.Base.loadImageIntoImageViewPlaceHolder
import `in`.fenbelor.R
import `in`.fenbelor.databinding.CommentLayoutBinding

/**
 * The comments of the post on ViewPostDetailsActivity. My comments, and every comment on my own
 * post, carry a menu to delete them.
 */
class CommentListAdapter(
    private val activity: ViewPostDetailsActivity,
    val comments: ArrayList<AllFeedsApiResponse2.Data.Post.Comment>,
    private val userId: String,
    private val postAuthorId: String?
) : RecyclerView.Adapter<CommentListAdapter.CommentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding: CommentLayoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.comment_layout, parent, false)
        return CommentViewHolder(binding)
    }

    override fun getItemCount(): Int = comments.size

    /**
     * Rows are bound purely from the comment at `position`; no per-row state is kept outside the
     * binding.
     */
    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        holder.bindData(comments[position])
    }

    inner class CommentViewHolder(val binding: CommentLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(comment: AllFeedsApiResponse2.Data.Post.Comment) {
            // The data-bound comment is applied and flushed first, so the texts set below are not
            // replaced later by the layout's own binding expressions.
            binding.setComment(comment)
            binding.executePendingBindings()
            val user = comment.user
            binding.userName.text = user?.name
            binding.userComment.text = comment.text
            // Only non-empty parts are joined: an empty city with a country gives just the
            // country, and with both missing the text is empty.
            binding.userLocation.text = listOfNotNull(user?.city?.takeIf { it.isNotEmpty() }, user?.country?.takeIf { it.isNotEmpty() }).joinToString(", ")
            binding.premiumCommentAdapterCrown.visibility = if (user?.premium == true) View.VISIBLE else View.GONE
            // With no photo URL, the image is hidden and a text avatar shows the first letter of
            // the name. Its colour comes from `getRandomColor` with the user id parsed as an int,
            // or 0 when the id is not numeric.
            if (user?.profilePicUrl.isNullOrEmpty()) {
                binding.userProfilePic.visibility = View.GONE
                binding.feedCommentContactView.visibility = View.VISIBLE
                binding.feedCommentContactView.setTextAndBackgroundColor(
                    user?.name?.firstOrNull()?.toString() ?: "",
                    ContextCompat.getColor(activity, getRandomColor(getRandomColor(), user?.id?.toIntOrNull() ?: 0))
                )
            } else {
                binding.feedCommentContactView.visibility = View.GONE
                binding.userProfilePic.visibility = View.VISIBLE
                loadImageIntoImageViewPlaceHolder(binding.userProfilePic, user?.profilePicUrl)
            }
            val mayDelete = user?.id == userId || postAuthorId == userId
            binding.cmntActionMenu.visibility = if (mayDelete) View.VISIBLE else View.GONE
            binding.cmntActionMenu.setOnClickListener { anchor ->
                val popupMenu = PopupMenu(activity, anchor)
                popupMenu.menu.add(0, R.id.Delete, 0, "Delete")
                popupMenu.setOnMenuItemClickListener {
                    // Nothing is sent when the comment has no id. The menu handler returns true
                    // either way, so the click counts as handled.
                    comment.id?.let { activity.deleteComment(it) }
                    true
                }
                popupMenu.show()
            }
        }
    }
}
