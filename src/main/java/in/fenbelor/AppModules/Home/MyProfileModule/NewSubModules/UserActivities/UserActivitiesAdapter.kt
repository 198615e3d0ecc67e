/*
 * Binds each row from userActivities: a header built from the activity type and the given
 * userName, the post text, either the post image or a coloured initial, singular or plural like
 * and comment labels, and a tap that opens the post's detail screen. The adapter reads the list it
 * was given on every count and bind. Changes made to that list therefore show after a notify call.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.UserActivities

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.AppModules.ViewPostDetails.view.ViewPostDetailsActivity
import `in`.fenbelor.Base.decodeEmoji
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.getRandomColor
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.databinding.UserActivitiesBinding

/**
 * Rows of a user's activity history (the same row as the Profile tab's activity section). The
 * activity appends each fetched page to userActivities and then notifies.
 */
class UserActivitiesAdapter(
    val activity: UserActivity,
    val userActivities: ArrayList<UserActivityResponse.Data.Activity>,
    val userName: String?
) : RecyclerView.Adapter<UserActivitiesAdapter.UserActivityViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserActivityViewHolder {
        val binding = DataBindingUtil.inflate<UserActivitiesBinding>(
            LayoutInflater.from(parent.context), R.layout.user_activities, parent, false
        )
        return UserActivityViewHolder(binding)
    }

    override fun getItemCount(): Int = userActivities.size

    override fun onBindViewHolder(holder: UserActivityViewHolder, position: Int) {
        holder.bindData(userActivities[position])
    }

    /**
     * The holder is inner so that rows can reach the adapter's activity and userName.
     */
    inner class UserActivityViewHolder(val binding: UserActivitiesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: UserActivityResponse.Data.Activity) {
            binding.data = item
            val root = binding.root
            // Types match case-insensitively, so "like" and "LIKE" both give "<userName> Liked".
            // Any other type sets no header here.
            when {
                item.type.equals("LIKE", ignoreCase = true) ->
                    root.findViewById<TextView>(R.id.userActionType).text = "$userName Liked"
                item.type.equals("COMMENT", ignoreCase = true) ->
                    root.findViewById<TextView>(R.id.userActionType).text = "$userName Commented"
                item.type.equals("SHARE", ignoreCase = true) ->
                    root.findViewById<TextView>(R.id.userActionType).text = "$userName shared a post"
            }
            // Activity text goes through decodeEmoji before display. Null or empty text skips the
            // assignment.
            if (!item.activityText.isNullOrEmpty()) {
                root.findViewById<TextView>(R.id.activityHeadline).text = decodeEmoji(item.activityText)
            }

            // A non-empty image URL shows the image view and hides the initial panel; the else
            // branch does the reverse. Each bind therefore sets both views on the recycled row.
            if (!item.activityImageUrl.isNullOrEmpty()) {
                root.findViewById<RelativeLayout>(R.id.relActivities).visibility = View.GONE
                root.findViewById<ImageView>(R.id.userActImage).visibility = View.VISIBLE
                GlideApp.with(activity).load(item.activityImageUrl).into(root.findViewById<ImageView>(R.id.userActImage))
            } else {
                // No image: the first letter of the post author's name on a random colour.
                root.findViewById<RelativeLayout>(R.id.relActivities).visibility = View.VISIBLE
                root.findViewById<ImageView>(R.id.userActImage).visibility = View.GONE
                root.findViewById<TextView>(R.id.textviewName).setBackgroundColor(
                    ContextCompat.getColor(activity, getRandom(getRandomColor()))
                )
                // Shows the first character of postAuthorName in upper case, so "agent" gives "A".
                // A null or empty name leaves the tile blank.
                root.findViewById<TextView>(R.id.textviewName).text =
                    if (!item.postAuthorName.isNullOrEmpty()) item.postAuthorName[0].uppercaseChar().toString() else ""
            }

            // The plural is used only above one: counts 0 and 1 give "Like", 2 gives "Likes".
            // Comments follow the same rule.
            root.findViewById<TextView>(R.id.feedLikeText).text = if (item.likeCount > 1) "Likes" else "Like"
            root.findViewById<TextView>(R.id.feedCommentText).text = if (item.commentCount > 1) "Comments" else "Comment"

            root.setOnClickListener {
                trackEvent("USER_ACTIVITY_CLICKED")
                Intent(activity, ViewPostDetailsActivity::class.java).also {
                    // The detail screen receives the post by its id alone, under ATTR_FEED_ID.
                    it.putExtra(Constant.ATTR_FEED_ID, item.postId)
                    activity.startActivity(it)
                }
            }
        }
    }
}
