/*
 * Binds a paged list of realtors to item_agent_list rows. Each row shows a picture or a coloured
 * initial, the place, listing and follower counts and a premium crown, plus a follow button and
 * links into the realtor's profile. DIFF tells the paging adapter which rows are the same realtor
 * and when one must be rebound. A follow tap goes through the view model, and the row changes only
 * after the backend replies with status 1.
 */
package `in`.fenbelor.AppModules.Home.AgentListModule.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.Home.AgentListModule.ViewModel.AgentListingViewModel
import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentLisitingResponse
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.getRandomColor
import `in`.fenbelor.Base.loadImageIntoImageViewPlaceHolder
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.databinding.ItemAgentListBinding

/**
 * All realtors (the realtors page's "All" tab), page by page from AgentListingViewModel.agentList:
 * picture or initial, name, place, listings and followers; follow, open the profile on its
 * listings or posts.
 */
class AgentListingAdapter(
    private val homeActivity: HomeActivity,
    private val viewModel: AgentListingViewModel,
    private val userData: VerifyOtpAndRegistrationResponse.UserData
) : PagedListAdapter<AgentLisitingResponse.Agent, AgentListingAdapter.AgentViewHolder>(DIFF) {

    companion object {
        /**
         * Rows are the same realtor when userId matches. Contents compare only the follow flag,
         * the name and the listing count, so a change in picture or follower count alone does not
         * rebind a row.
         */
        private val DIFF = object : DiffUtil.ItemCallback<AgentLisitingResponse.Agent>() {
            override fun areItemsTheSame(oldItem: AgentLisitingResponse.Agent, newItem: AgentLisitingResponse.Agent) =
                oldItem.userId == newItem.userId

            override fun areContentsTheSame(oldItem: AgentLisitingResponse.Agent, newItem: AgentLisitingResponse.Agent) =
                oldItem.followSelected == newItem.followSelected && oldItem.userName == newItem.userName &&
                    oldItem.listingCount == newItem.listingCount
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgentViewHolder {
        val binding: ItemAgentListBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_agent_list, parent, false)
        return AgentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AgentViewHolder, position: Int) {
        // getItem can return null for an item not loaded yet; such a row keeps whatever it showed
        // before.
        getItem(position)?.let { holder.bindData(it) }
    }

    inner class AgentViewHolder(val binding: ItemAgentListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: AgentLisitingResponse.Agent) {
            binding.setAgentData(item)
            binding.agentName.text = item.userName
            // Blank parts are dropped before joining. For example, city "Leeds" with no country
            // gives "Leeds", with no stray comma.
            binding.agentLocation.text = listOf(item.cityName, item.countryName).filter { !it.isNullOrBlank() }.joinToString(", ")
            // Without a picture, the first letter of the name is shown on a colour picked again at
            // every bind, so a recycled row may change colour. A null name gives no letter.
            if (item.profilePicture.isNullOrEmpty()) {
                binding.agentProfilePic.visibility = View.GONE
                binding.agentContactView.visibility = View.VISIBLE
                binding.agentContactView.setTextAndBackgroundColor(
                    item.userName?.firstOrNull()?.toString() ?: "",
                    ContextCompat.getColor(homeActivity, getRandom(getRandomColor()))
                )
            } else {
                binding.agentContactView.visibility = View.GONE
                binding.agentProfilePic.visibility = View.VISIBLE
                loadImageIntoImageViewPlaceHolder(binding.agentProfilePic, item.profilePicture)
            }
            // The plural is used only above 1, so 0 and 1 both read "Listing". A null count counts
            // as 0.
            binding.listingText.text = if ((item.listingCount ?: 0) > 1) "Listings " else "Listing "
            binding.listingCount.text = "(${item.listingCount ?: 0})"
            binding.agentFollowCount.text = (item.follower ?: 0).toString()
            binding.premiumCrown.visibility = if (item.premium == true) View.VISIBLE else View.GONE

            val followButton = binding.agentListFollowButton
            // The binding may hold no follow button; in that case the row offers no follow at all.
            if (followButton != null) {
                // Hidden on the signed-in user's own row.
                if (item.userId == userData.userId) {
                    followButton.visibility = View.GONE
                } else {
                    followButton.visibility = View.VISIBLE
                    showFollowState(followButton, item.followSelected == true)
                    followButton.setOnClickListener {
                        // The target state is read at tap time. For example, tapping a followed
                        // realtor sends false and, on status 1, shows the unfollowed look. Any
                        // other reply leaves the row unchanged.
                        val follow = item.followSelected != true
                        viewModel.callAgentFollowApi(item.userId ?: 0, follow) {
                            // The item is changed in place, so a later bind of the same object
                            // shows the new state.
                            item.followSelected = follow
                            showFollowState(followButton, follow)
                        }
                    }
                }
            }
            // showPageNumber is 2 for listings and 3 for posts; the header opens the same page as
            // the listings button.
            binding.agentListingsButton.setOnClickListener { openProfile(item, 2) }
            binding.agentListingHeader.setOnClickListener { openProfile(item, 2) }
            binding.agentPostsButton.setOnClickListener { openProfile(item, 3) }
        }
    }

    /**
     * Background, text and tick change together. The text and tick are looked up inside the button
     * and skipped if it lacks them.
     */
    private fun showFollowState(button: View, following: Boolean) {
        button.background = ContextCompat.getDrawable(
            homeActivity, if (following) R.drawable.follow_selected_bg else R.drawable.follow_unselected_bg
        )
        button.findViewById<TextView?>(R.id.followButtonText)?.let {
            it.text = if (following) Constant.UNFOLLOW_USER_ACTION else Constant.FOLLOW_USER_ACTION
            it.setTextColor(ContextCompat.getColor(homeActivity, if (following) R.color.white else R.color.red))
        }
        button.findViewById<ImageView?>(R.id.followButtonTick)?.visibility = if (following) View.VISIBLE else View.GONE
    }

    private fun openProfile(item: AgentLisitingResponse.Agent, pageNumber: Int) {
        val intent = Intent(homeActivity, AgentProfileActivity::class.java)
        intent.putExtra("agentId", item.userId)
        intent.putExtra("showPageNumber", pageNumber)
        navigateToNextActivity(homeActivity, intent, false)
    }
}
