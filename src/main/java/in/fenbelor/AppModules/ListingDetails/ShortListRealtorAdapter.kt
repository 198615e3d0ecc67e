/*
 * Shows a list of shortlisted agents, each row carrying a follow button. onCreateViewHolder
 * inflates a data-bound row, and onBindViewHolder hands each agent from mlikesList to bindData,
 * which styles the follow button from the agent's followSelected flag. Tapping a row opens that
 * agent's profile. Tapping the follow button flips followSelected in place, calls the view model's
 * follow API, and then observes followActionExecuted with the activity as lifecycle owner.
 * changeButton restyles the button on each emission and drops the activity's observers once the
 * action reports true.
 */
package `in`.fenbelor.AppModules.ListingDetails

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.ActivityFeedsViewModel
import `in`.fenbelor.AppModules.ListingDetails.model.ShortListRealtorsResponse
import `in`.fenbelor.AppModules.ListingDetails.viewmodel.ListingDetailViewModel
import `in`.fenbelor.AppModules.ViewPostDetails.viewmodel.ViewPostDetailViewModel
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.databinding.ItemShortlistRealtorBinding
import java.io.Serializable
import javax.inject.Inject

/**
 * Positions map straight onto mlikesList indices. userId is compared with each agent's userId to
 * hide the button on the viewer's own entry. activity supplies colors and drawables, acts as the
 * LiveData lifecycle owner, and is the source of navigation.
 */
class ShortListRealtorAdapter @Inject constructor(
    var mlikesList: MutableList<ShortListRealtorsResponse.Agent?>,
    var viewModel: ListingDetailViewModel,
    val userId: Int,
    val activity: AppCompatActivity
) :
    RecyclerView.Adapter<ShortListRealtorAdapter.ShortListAdapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortListAdapterViewHolder {
        val binding = DataBindingUtil.inflate<ItemShortlistRealtorBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_shortlist_realtor, parent, false
        )
        return ShortListAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShortListAdapterViewHolder, position: Int) {
        // bindData applies !! to followSelected, so every bound entry must be non-null and have a
        // non-null followSelected.
        holder.bindData(mlikesList.get(position), position)
    }

    override fun getItemCount(): Int {
        return mlikesList.size
    }

    fun getItemAtPosition(pos: Int): ShortListRealtorsResponse.Agent? {
        // Uses the same indexing as onBindViewHolder, so an index outside 0 until size throws
        // IndexOutOfBoundsException.
        return mlikesList.get(pos)
    }

    inner class ShortListAdapterViewHolder(var mBinding: ItemShortlistRealtorBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bindData(mData: ShortListRealtorsResponse.Agent?, position: Int) {
            // Data binding fills the row's bound fields; the follow button is styled by hand
            // below.
            mBinding.data = mData
            //Hide Follow Button, If This Is Current User Profile
            if (mData?.userId == userId) {
                mBinding.root.findViewById<View>(R.id.likedUserFollowButton).visibility = View.GONE
            } else {
                mBinding.root.findViewById<View>(R.id.likedUserFollowButton).visibility = View.VISIBLE
            }

            // Both branches set background, text color, label and tick. Recycled holders keep the
            // previous row's styling, so every property must be overwritten on each bind.
            if (mData?.followSelected!!) {
                mBinding.root.findViewById<View>(R.id.likedUserFollowButton).background =
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.follow_selected_bg
                    )
                mBinding.root.findViewById<View>(R.id.likedUserFollowButton)
                    .findViewById<TextView>(R.id.followButtonText).setTextColor(
                        ContextCompat.getColor(activity, R.color.white)
                    )
                mBinding.root.findViewById<View>(R.id.likedUserFollowButton)
                    .findViewById<TextView>(R.id.followButtonText).text =
                    Constant.UNFOLLOW_USER_ACTION
                mBinding.root.findViewById<View>(R.id.likedUserFollowButton)
                    .findViewById<ImageView>(R.id.followButtonTick).visibility = View.VISIBLE
            } else {
                mBinding.root.findViewById<View>(R.id.likedUserFollowButton).background =
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.follow_unselected_bg
                    )
                mBinding.root.findViewById<View>(R.id.likedUserFollowButton)
                    .findViewById<TextView>(R.id.followButtonText).setTextColor(
                        ContextCompat.getColor(activity, R.color.red)
                    )
                mBinding.root.findViewById<View>(R.id.likedUserFollowButton)
                    .findViewById<TextView>(R.id.followButtonText).text =
                    Constant.FOLLOW_USER_ACTION
                mBinding.root.findViewById<View>(R.id.likedUserFollowButton)
                    .findViewById<ImageView>(R.id.followButtonTick).visibility = View.GONE
            }

            // Listeners are replaced on every bind, so they always capture the agent currently
            // shown.
            mBinding.root.setOnClickListener {
                launchAgentDetailAndShowHisFeeds(mData)
            }

            //Follow Agent
            mBinding.root.findViewById<View>(R.id.likedUserFollowButton).setOnClickListener {
                // The flag is flipped before the API call, and the entry in mlikesList is the same
                // object. A later rebind therefore shows the new state even before the server
                // answers.
                mData!!.followSelected = !mData.followSelected!!
                viewModel.callAgentFollowApi(mData.userId!!, mData.followSelected)

                //Listen To Changes
                listenToFollowButtonChanges(
                    mBinding.root.findViewById<View>(R.id.likedUserFollowButton),
                    mData,
                    viewModel
                )
            }

        }
    }

    fun listenToFollowButtonChanges(
        root: View,
        item: ShortListRealtorsResponse.Agent?,
        viewModel: ListingDetailViewModel
    ) {

        // LiveData delivers its latest value to a newly active observer, so an earlier result can
        // reach changeButton straight away.
        viewModel.followActionExecuted.observe(
            activity,
            { isActionExecuted: Boolean? ->
                changeButton(isActionExecuted, root, item, viewModel)
            })
    }

    /**
     * it is the executed flag from the LiveData. viewModel is typed as ViewModel so that three
     * concrete view model types can be handled.
     */
    private fun changeButton(
        it: Boolean?,
        root: View,
        item: ShortListRealtorsResponse.Agent?,
        viewModel: ViewModel
    ) {

        // In the followed state, every emission also sends a connect request for this agent,
        // including false ones.
        if (item!!.followSelected!!) {
            if (viewModel is ListingDetailViewModel) {
                viewModel.makeConnectRequest(
                    activity,
                    "User_Connected",
                    item!!.userId!!,
                    "User"
                )
            }
            root.background =
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.follow_selected_bg
                )
            root.findViewById<TextView>(R.id.followButtonText).setTextColor(
                ContextCompat.getColor(activity, R.color.white)
            )
            root.findViewById<TextView>(R.id.followButtonText).text =
                Constant.UNFOLLOW_USER_ACTION
            root.findViewById<ImageView>(R.id.followButtonTick).visibility = View.VISIBLE

            //Disable Follow Button Until Responses Comes
            root.isClickable = it!!
        } else {
            root.background =
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.follow_unselected_bg
                )
            root.findViewById<TextView>(R.id.followButtonText).setTextColor(
                ContextCompat.getColor(activity, R.color.red)
            )
            root.findViewById<TextView>(R.id.followButtonText).text =
                Constant.FOLLOW_USER_ACTION
            root.findViewById<ImageView>(R.id.followButtonTick).visibility = View.GONE
            //Disable Follow Button Until Responses Comes
            root.isClickable = it!!
        }

        // removeObservers(activity) drops every observer the activity owns on that LiveData, not
        // just the one added for this row. It runs only when an active observer exists.
        if (it) {
            if (viewModel is ListingDetailViewModel) {
                if (viewModel.followActionExecuted.hasActiveObservers()) {
                    viewModel.followActionExecuted.removeObservers(activity)
                }
            }
            if (viewModel is ActivityFeedsViewModel) {
                if (viewModel.followActionExecuted.hasActiveObservers()) {
                    viewModel.followActionExecuted.removeObservers(activity)
                }
            }
            // This view model exposes its flag under a different LiveData name, so it needs its
            // own branch.
            if (viewModel is ViewPostDetailViewModel) {
                if (viewModel.followActionExecutedForListAdapter.hasActiveObservers()) {
                    viewModel.followActionExecutedForListAdapter.removeObservers(activity)
                }

            }
        }
    }

    /**
     * Opens AgentProfileActivity with the agent id and showPageNumber 2. An id of 0 skips
     * navigation entirely, and a null mData throws at the check.
     */
    fun launchAgentDetailAndShowHisFeeds(mData: ShortListRealtorsResponse.Agent?) {

        val intent = Intent(
            activity,
            AgentProfileActivity::class.java
        )
        if (mData!!.userId != 0) {
            // The Int is boxed and passed as a Serializable extra under the "agentId" key.
            intent.putExtra("agentId", mData.userId as Serializable?)
            intent.putExtra("showPageNumber", 2)
            navigateToNextActivity(activity,
                intent, false
            )
        }

    }

}
