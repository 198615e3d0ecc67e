/*
 * Shows a paged list of connected agents, binding each row to an avatar or a coloured initial
 * badge, a title-cased name, a premium crown and a follow button. Pages are diffed by userId
 * through the companion callback. A follow tap flips the row's followSelected flag, sends that new
 * state through the view model, and then watches the view model's followActionExecuted LiveData; a
 * true result restyles the button in changeButton. Tapping a row's header opens
 * AgentProfileActivity for that agent.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.adapters

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.AddListing.viewmodel.ConnectedByViewModel
import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.UserConnections.model.ConnectedToByResponse
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.titleCasing
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.databinding.ConnectionLayoutBinding

import kotlinx.android.synthetic.main.connection_layout.view.*

class ConnectedByAdapter(private val activity: AppCompatActivity, private val viewModel: ConnectedByViewModel, val userId : Int?, val hideFollow: Boolean) :
    PagedListAdapter<ConnectedToByResponse.Agent, ConnectedByAdapter.ListingViewHolder>(
        connectionDiffCallback
    ) {

    companion object {
        val connectionDiffCallback = object : DiffUtil.ItemCallback<ConnectedToByResponse.Agent>() {
            override fun areItemsTheSame(
                oldItem: ConnectedToByResponse.Agent,
                newItem: ConnectedToByResponse.Agent
            ): Boolean {
                Log.e(
                    oldItem.userId.toString() + ":" + newItem.userId.toString(),
                    (oldItem.userId == newItem.userId).toString()
                )
                // Rows are the same entry when their userId matches; two agents with null ids also
                // count as the same.
                return oldItem.userId == newItem.userId
            }

            override fun areContentsTheSame(
                oldItem: ConnectedToByResponse.Agent,
                newItem: ConnectedToByResponse.Agent
            ): Boolean {
                // Runs only for rows with equal userId; when the Agent equals check fails, that
                // row is rebound in place.
                return oldItem == newItem
            }
        }
    }

    // Twelve colour resources; each bind passes this array to getRandom to colour the initial
    // badge.
    var randomColor = arrayOf(
        R.color.randomone,
        R.color.randomtwo,
        R.color.randomthree,
        R.color.randomfour,
        R.color.randomfive,
        R.color.randomssix,
        R.color.randomseven,
        R.color.randomeight,
        R.color.randomnine,
        R.color.randomten,
        R.color.randomeleven,
        R.color.randomtwelve
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectedByAdapter.ListingViewHolder {
        val binding: ConnectionLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.connection_layout,
            parent, false
        )

        // The parent's context is kept in the holder and used to resolve the badge colour.
        return ListingViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ConnectedByAdapter.ListingViewHolder, position: Int) {
        val connection = getItem(position)
        holder.bindData(connection, position, activity)
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    inner class ListingViewHolder(
        val binding: ConnectionLayoutBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The row's appearance is rebuilt on every bind, from the Agent's fields and the adapter's
         * userId and hideFollow.
         */
        fun bindData(item: ConnectedToByResponse.Agent?, position: Int, activity: AppCompatActivity) {
            binding.data = item

            // A null or empty picture shows the initial badge instead. For "asha" the badge text
            // is "a"; a blank name gives an empty badge.
            if (item?.profilePicture.isNullOrEmpty()) {
                binding.root.userProfilePic.visibility = View.GONE
                binding.root.userContactView.visibility = View.VISIBLE
                binding.root.userContactView.setTextAndBackgroundColor(
                    if (item?.userName.isNullOrBlank())
                        ""
                    else
                        item?.userName!!.toCharArray()[0].toString(),
                    ContextCompat.getColor(
                        context, randomColor.getRandom()
                    )
                )
            } else {
                binding.root.userProfilePic.visibility = View.VISIBLE
                binding.root.userContactView.visibility = View.GONE
            }

            // Assumes the item and its userName are non-null here, since the !! throws otherwise.
            binding.root.userName.text = titleCasing(item?.userName!!)

            if (item?.premium == true)
                binding.root.premiumCrown.visibility = View.VISIBLE
            else
                binding.root.premiumCrown.visibility = View.GONE

            // The flag selects one of two styles. When true the button gets the selected
            // background, white UNFOLLOW text and a visible tick; when false it gets the
            // unselected background, red FOLLOW text and no tick. changeButton applies the same
            // two styles after a follow result.
            if (item?.followSelected!!) {
                binding.root.followButton.background =
                    ContextCompat.getDrawable(activity, R.drawable.follow_selected_bg)
                binding.root.followButton.followButtonText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )
                binding.root.followButton.followButtonText.text = Constant.UNFOLLOW_USER_ACTION
                binding.root.followButton.followButtonTick.visibility = View.VISIBLE
            } else {
                binding.root.followButton.background =
                    ContextCompat.getDrawable(activity, R.drawable.follow_unselected_bg)
                binding.root.followButton.followButtonText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.red
                    )
                )
                binding.root.followButton.followButtonText.text = Constant.FOLLOW_USER_ACTION
                binding.root.followButton.followButtonTick.visibility = View.GONE
            }

            if (hideFollow)
                binding.root.followButton.visibility = View.GONE
            else
                binding.root.followButton.visibility = View.VISIBLE

            // The follow button is never shown on the user's own entry
            if(!hideFollow && item?.userId != userId)
                // This check decides the final visibility. For example, with hideFollow false,
                // userId 7 and a row id of 9, the button is visible; with a row id of 7 it is
                // hidden.
                binding.root.followButton.visibility = View.VISIBLE
            else
                binding.root.followButton.visibility = View.GONE

            // The flag is flipped on the shared item before the API call, so the call receives the
            // new desired state. The listener is registered only after the call is made.
            binding.root.followButton.setOnClickListener {
                item?.followSelected = !(item?.followSelected)!!
                viewModel.callAgentFollowApi(
                    item?.userId!!,
                    item?.followSelected!!,
                    activity
                )
                listenToFollowButtonChanges(binding.root.followButton, item)
            }

            binding.root.feedHeader.setOnClickListener{
                // Page 0 is passed as the showPageNumber extra.
                launchAgentDetailActivity(item, 0)
            }
        }
    }

    // Extras use the keys "agentId" and "showPageNumber"; the agent id is passed as a nullable
    // Int.
    private fun launchAgentDetailActivity(item: ConnectedToByResponse.Agent?, page: Int) {
        val intent = Intent(activity, AgentProfileActivity::class.java)
        intent.putExtra("agentId", item?.userId)
        intent.putExtra("showPageNumber", page)
        navigateToNextActivity(activity, intent, false)
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type. RecyclerView pools holders by type, so a holder is
        // only reused for the same position.
        return position
    }

    // Each click replaces the activity's observers with one for this row; changeButton removes it
    // once a true result arrives.
    private fun listenToFollowButtonChanges(root: View, item: ConnectedToByResponse.Agent?) {
        Log.e("VIEW 1", root.toString())
        // This clears every observer bound to the activity, including those from earlier row
        // clicks. Without it, an older row's observer would restyle its own button when this
        // click's result arrives.
        viewModel.followActionExecuted.removeObservers(activity)
        var attached = false
        viewModel.followActionExecuted.observe(activity, Observer {
            // The value held from an earlier action is delivered at once on observe; skip it.
            if (!attached) return@Observer
            item?.followSelected!!
            // A false result leaves the button as it is and keeps the observer registered.
            if (it)
                changeButton(it, root, item)
        })
        // When the activity is active, LiveData hands its current value to the new observer inside
        // the observe call, while attached is still false. Only values set after that call reach
        // changeButton.
        attached = true
    }

    // Restyles the given follow-button root from the item's followSelected flag. In the selected
    // case it also sends a "User_Connected" connect request for that user.
    private fun changeButton(it: Boolean?, root: View, item: ConnectedToByResponse.Agent?) {
        if (item?.followSelected!!) {
            viewModel.makeConnectRequest(activity, "User_Connected", item.userId, "User")
            root.background =
                ContextCompat.getDrawable(activity, R.drawable.follow_selected_bg)
            root.findViewById<TextView>(R.id.followButtonText).setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.white
                )
            )
            root.findViewById<TextView>(R.id.followButtonText).text =
                Constant.UNFOLLOW_USER_ACTION
            root.findViewById<ImageView>(R.id.followButtonTick).visibility = View.VISIBLE
        } else {
            root.background =
                ContextCompat.getDrawable(activity, R.drawable.follow_unselected_bg)
            root.findViewById<TextView>(R.id.followButtonText).setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.red
                )
            )
            root.findViewById<TextView>(R.id.followButtonText).text =
                Constant.FOLLOW_USER_ACTION
            root.findViewById<ImageView>(R.id.followButtonTick).visibility = View.GONE
            // The button's clickability is set from the result flag.
            root.isClickable = it!!
        }
        // The observer calls this only with true, so this branch runs on each call made from the
        // listener.
        if (it!!) {
            Log.e("HAS OBSERVERS", viewModel.followActionExecuted.hasActiveObservers().toString())
            // Dropping the observer here means a later value does not restyle this row again; the
            // next click registers a fresh one.
            if (viewModel.followActionExecuted.hasActiveObservers()) {
                viewModel.followActionExecuted.removeObservers(activity)
                Log.e(
                    "HAS OBSERVERS NOW",
                    viewModel.followActionExecuted.hasActiveObservers().toString()
                )
            }
        }
    }
}
