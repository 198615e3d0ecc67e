/*
 * Shows people in a RecyclerView, one row per entry of mlikesList, bound through the
 * ItemLikedUsersBinding data variable plus some manual view work. A row's follow button sends a
 * follow or unfollow request through the view model the adapter was given, then flips that entry's
 * following flag and redraws the row. The list is held by reference, so any change to it must be
 * reported to the adapter.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.ActivityFeedsViewModel
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.LikesListResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule.UserFeedViewModel
import `in`.fenbelor.AppModules.ViewPostDetails.viewmodel.ViewPostDetailViewModel
import `in`.fenbelor.Base.getRandomColor
import `in`.fenbelor.Base.loadImageIntoImageViewPlaceHolder
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.R
import `in`.fenbelor.databinding.ItemLikedUsersBinding

import javax.inject.Inject

/**
 * The people who liked or shared a post, in the likes/shares dialog: picture (or initial),
 * name, city, a follow button for everyone but me; a tap opens the person's profile.
 */
class LikesListAdapter @Inject constructor(
    var mlikesList: MutableList<LikesListResponse.Data>,
    val viewModel: ViewModel,
    val userId: String,
    val activity: AppCompatActivity
) : RecyclerView.Adapter<LikesListAdapter.LikedUserViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikedUserViewHolder {
        val binding: ItemLikedUsersBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_liked_users, parent, false)
        return LikedUserViewHolder(binding)
    }

    override fun getItemCount(): Int = mlikesList.size

    override fun onBindViewHolder(holder: LikedUserViewHolder, position: Int) {
        holder.bindData(mlikesList[position])
    }

    /**
     * Nothing happens when the entry's id is missing or not numeric, because the request needs an
     * integer id: "42" follows user 42, while "ab" returns at once.
     */
    private fun follow(item: LikesListResponse.Data) {
        val otherUserId = item.id?.toIntOrNull() ?: return
        val follow = !item.following
        // Only the feed view model's call takes no activity. A view model of any other type
        // matches no branch and sends no request, but the flag below still flips.
        when (viewModel) {
            is ActivityFeedsViewModel -> viewModel.callAgentFollowApi(otherUserId, follow)
            is ViewPostDetailViewModel -> viewModel.callAgentFollowApi(otherUserId, follow, activity)
            is UserFeedViewModel -> viewModel.callAgentFollowApi(otherUserId, follow, activity)
        }
        // The flag changes at once, without waiting for the request's result.
        item.following = follow
        // Finds the row by equality in the current list and rebinds it, so the button's selected
        // state is redrawn.
        notifyItemChanged(mlikesList.indexOf(item))
    }

    inner class LikedUserViewHolder(val binding: ItemLikedUsersBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: LikesListResponse.Data) {
            binding.setData(item)
            binding.executePendingBindings()
            // Without a picture URL, the row shows the first letter of the name on a coloured
            // circle; a missing or empty name leaves the circle blank.
            if (item.profilePicUrl.isNullOrEmpty()) {
                binding.listingUserPic.visibility = View.GONE
                binding.likeListcontactView.visibility = View.VISIBLE
                binding.likeListcontactView.setTextAndBackgroundColor(
                    item.name?.firstOrNull()?.toString() ?: "",
                    ContextCompat.getColor(activity, getRandomColor(getRandomColor(), item.id?.toIntOrNull() ?: 0))
                )
            } else {
                binding.likeListcontactView.visibility = View.GONE
                binding.listingUserPic.visibility = View.VISIBLE
                loadImageIntoImageViewPlaceHolder(binding.listingUserPic, item.profilePicUrl)
            }
            binding.premiumDialogLikeShareCrown.visibility = if (item.premium) View.VISIBLE else View.GONE
            // The ids are compared as strings; my own entry gets no follow button.
            if (item.id == userId) {
                binding.likedUserFollowButton!!.visibility = View.GONE
            } else {
                binding.likedUserFollowButton!!.visibility = View.VISIBLE
                binding.likedUserFollowButton!!.isSelected = item.following
                binding.likedUserFollowButton!!.setOnClickListener { follow(item) }
            }
            binding.root.setOnClickListener {
                val intent = Intent(activity, AgentProfileActivity::class.java)
                // The profile screen gets the id as an int under "agentId"; a missing or
                // non-numeric id is sent as 0.
                intent.putExtra("agentId", item.id?.toIntOrNull() ?: 0)
                navigateToNextActivity(activity, intent, false)
            }
        }
    }
}
