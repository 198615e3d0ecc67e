/*
 * Shows a scrolling list of agents, with escrow banner rows mixed in, and handles the taps on each
 * row. Each entry's type decides whether a banner row or an agent row is inflated and bound.
 * Tapping follow on an agent row flips the agent's followSelected flag and calls the view model's
 * follow API. The API callback then tracks an event, posts to the application's refreshFragment,
 * restyles the button, may remove the row and may send a connect request. agentListingList is
 * shared state: appendData grows it and changeButton shrinks it, and each change is followed by
 * the matching notify call.
 */
package `in`.fenbelor.AppModules.Home.AgentListModule.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.moe.pushlibrary.PayloadBuilder
import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.EscrowModule.view.EscrowIntroActivity
import `in`.fenbelor.AppModules.Home.AgentListModule.ViewModel.RealtorConnectionViewModel
import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentLisitingResponse
import `in`.fenbelor.AppModules.Home.rewardsmodule.dialog.EscrowAlreadyUserDialog
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.titleCasing
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.databinding.EscrowIntroLayoutBinding
import `in`.fenbelor.databinding.ItemAgentListBinding
import kotlinx.android.synthetic.main.item_agent_list.view.*

class RealtorConnectionsAdapter(
    private val homeActivity: HomeActivity,
    private val viewModel: RealtorConnectionViewModel,
    val userdata: VerifyOtpAndRegistrationResponse.UserData?,
    val screenName: String?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Rows are shown in list order. Banner entries and agent entries sit in the same list and are
    // told apart only by their type field.
    var agentListingList: MutableList<AgentLisitingResponse.Agent> = mutableListOf()

    // Color resources passed through getRandom to pick a background for the initials shown when an
    // agent has no profile picture.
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
        R.color.randomtwelve,
    )

    override fun getItemCount(): Int {
        return agentListingList.size
    }

    // Banner entries get view type 1 and every other entry gets 0. onCreateViewHolder depends on
    // exactly these two values.
    override fun getItemViewType(position: Int): Int {
        val item = agentListingList[position]
        return if (item.type.equals(Constant.ESCROW_BANNER)) 1 else 0
    }

    // Any non-zero view type inflates the banner layout, so new view types need matching changes
    // here and in getItemViewType.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType != 0) {
            val binding: EscrowIntroLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.escrow_intro_layout,
                parent,
                false
            )
            BannerLayoutViewHolder(binding)
        } else {
            val binding: ItemAgentListBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_agent_list,
                parent,
                false
            )
            ListingViewHolder(binding, parent.context)
        }

    }

    // Holders of any other class are left unbound.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ListingViewHolder -> {
                holder.bindData(agentListingList[position], position, homeActivity)
            }
            is BannerLayoutViewHolder -> {
                holder.bindData()
            }
        }
    }

    inner class BannerLayoutViewHolder(var binding: EscrowIntroLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData() {

            // The click decision is made at tap time, so it uses the userdata passed to the
            // constructor, not the data at bind time.
            binding.root.setOnClickListener {
                // Without user data the escrow status is unknown, so the banner opens the intro.
                if (userdata?.escrowffrrStatus == true) {
                    // Any dialog already shown under the "escrowDialog" tag is removed in the same
                    // transaction, so repeated taps leave only one on screen.
                    val ft: FragmentTransaction =
                        homeActivity.supportFragmentManager.beginTransaction()
                    val prev: Fragment? =
                        homeActivity.supportFragmentManager.findFragmentByTag("escrowDialog")
                    if (prev != null) {
                        ft.remove(prev)
                    }
                    // Adding the transaction to the back stack lets the back button dismiss the
                    // dialog.
                    ft.addToBackStack(null)

                    // Create and show the dialog.
                    val newFragment = EscrowAlreadyUserDialog.newInstance()

                    // The user name and the two display flags are handed to the dialog as fragment
                    // arguments.
                    val bundle = Bundle()
                    bundle.putString("userName",userdata.userName)
                    bundle.putBoolean("notAlertDialog",true)
                    bundle.putBoolean("fullScreen",true)
                    newFragment.arguments = bundle
                    newFragment.show(ft, "escrowDialog")

                } else {
                    val intent = Intent(homeActivity, EscrowIntroActivity::class.java)
                    homeActivity.navigateToNextActivity(intent, false)
                }

            }
        }

    }

    inner class ListingViewHolder(val binding: ItemAgentListBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: AgentLisitingResponse.Agent?, position: Int, homeActivity: HomeActivity) {

            // The non-null assertion throws a NullPointerException during binding if the item or
            // its userName is null.
            binding.root.agentName.text = item?.userName!!.titleCasing(null)
            // With no picture, the image is hidden and the initials view shows the first character
            // of userName. A blank name shows an empty string over the chosen color.
            if (item?.profilePicture.isNullOrEmpty()) {
                binding.root.agentProfilePic.visibility = View.GONE
                binding.root.agentContactView.visibility = View.VISIBLE
                binding.root.agentContactView.setTextAndBackgroundColor(
                    if (!item?.userName.isNullOrBlank()) item?.userName!!.toCharArray()[0].toString() else "",
                    ContextCompat.getColor(context, randomColor.getRandom())
                )
            } else {
                binding.root.agentProfilePic.visibility = View.VISIBLE
                binding.root.agentContactView.visibility = View.GONE
            }
            // Setting the data-binding variable lets the layout's own expressions read the agent.
            binding.agentData = item

            // Only counts above one use the plural label. For example, 3 shows "Listings (3)", and
            // both 1 and 0 show "Listing (n)". A null listingCount throws.
            if (item?.listingCount!! > 1) {
                binding.root.listingText.text = "Listings "
                binding.root.listingCount.text = "(${item?.listingCount})"
            } else {
                binding.root.listingText.text = "Listing "
                binding.root.listingCount.text = "(${item?.listingCount})"
            }
            if (item?.premium == true) {
                binding.root.premiumCrown.visibility = View.VISIBLE
            } else {
                binding.root.premiumCrown.visibility = View.GONE
            }

            // The flag is read once at bind time. A null value throws at the assertion below.
            val isFollow = item?.followSelected
            val context: Context = homeActivity
            // This styling matches changeButton. Both must change together, or rebinding and
            // tapping will style the button differently.
            with(binding.root.agentListFollowButton) {
                if (isFollow!!) {
                    background =
                        ContextCompat.getDrawable(context, R.drawable.follow_selected_bg)
                    findViewById<TextView>(R.id.followButtonText).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    );
                    findViewById<TextView>(R.id.followButtonText).text =
                        Constant.UNFOLLOW_USER_ACTION
                    findViewById<ImageView>(R.id.followButtonTick).visibility = View.VISIBLE

                } else {
                    background =
                        ContextCompat.getDrawable(context, R.drawable.follow_unselected_bg)
                    findViewById<TextView>(R.id.followButtonText).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red
                        )
                    );
                    findViewById<TextView>(R.id.followButtonText).text =
                        Constant.FOLLOW_USER_ACTION
                    findViewById<ImageView>(R.id.followButtonTick).visibility = View.GONE

                }

                // The flag is flipped on the shared item before the API call, so it already holds
                // the new state when the callback and addPayLoad read it.
                setOnClickListener {
                    item?.followSelected = !item?.followSelected!!

                    viewModel.callAgentFollowApi(item?.userId!!, item?.followSelected!!) {
                        // Only a new follow on the suggested-listings screen is tracked. Unfollows
                        // are not.
                        if (item?.followSelected!! && screenName == Constant.REALTOR_SUGGESTED_LISTINGS) {
                            addPayLoad(item!!, "REALTOR_LIST_AUTHOR_FOLLOW")
                        }

                        (homeActivity.application as SQCDubaiApplication).refreshFragment.value =
                            screenName
                        // Passing true makes changeButton also clear the follow observers owned by
                        // homeActivity.
                        changeButton(true, binding.root.agentListFollowButton,item!!)
                    }
                }
            }
            // This opens the profile on page 2 and, on the suggested screen, tracks an author
            // click first.
            binding.root.agentListingsButton.setOnClickListener {
                launchAgentDetailActivity(item)
            }

            binding.root.agentPostsButton.setOnClickListener {
                if (screenName == Constant.REALTOR_SUGGESTED_LISTINGS) {
                    addPayLoad(item!!, "REALTOR_LIST_FEED_CLICK")
                }

                // Page 3 of AgentProfileActivity opens the agent's posts. The listing header below
                // and the listings button open page 2.
                launchAgentDetailAndShowHisFeeds(item?.userId!!, 3)
            }

            // On the suggested screen a listing click is tracked, then the profile opens on page
            // 2.
            binding.root.agentListingHeader.setOnClickListener {
                if (screenName == Constant.REALTOR_SUGGESTED_LISTINGS) {
                    addPayLoad(item!!, "REALTOR_LIST_LISITNG_CLICK")
                }
                launchAgentDetailAndShowHisFeeds(item?.userId!!, 2)
            }
        }
    }

    // Registers an observer on followActionExecuted tied to homeActivity's lifecycle. When that
    // LiveData emits and this item is followed on the suggested screen, it tracks a follow event.
    private fun listenToFollowButtonChanges(root: View, item: AgentLisitingResponse.Agent) {

        Log.e("VIEW 1", root.toString())
        viewModel.followActionExecuted.observe(homeActivity, Observer {
            if (item.followSelected!!) {
                if (screenName == Constant.REALTOR_SUGGESTED_LISTINGS) {
                    addPayLoad(item, "REALTOR_LIST_AUTHOR_FOLLOW")
                }
            }

        })

    }

    // The button is restyled from item.followSelected, not from the first parameter. That
    // parameter only sets clickability in the unfollowed branch and controls observer removal.
    private fun changeButton(it: Boolean, root: View, item: AgentLisitingResponse.Agent) {
        val isFollow = item.followSelected
        val context = homeActivity
        with(root) {
            if (isFollow!!) {
                background =
                    ContextCompat.getDrawable(context, R.drawable.follow_selected_bg)
                findViewById<TextView>(R.id.followButtonText).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                );
                findViewById<TextView>(R.id.followButtonText).text = Constant.UNFOLLOW_USER_ACTION
                findViewById<ImageView>(R.id.followButtonTick).visibility = View.VISIBLE
            } else {
                background =
                    ContextCompat.getDrawable(context, R.drawable.follow_unselected_bg)
                findViewById<TextView>(R.id.followButtonText).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                );
                findViewById<TextView>(R.id.followButtonText).text = Constant.FOLLOW_USER_ACTION
                findViewById<ImageView>(R.id.followButtonTick).visibility = View.GONE
                isClickable = it
            }
        }
        // removeObservers(homeActivity) drops every observer registered on followActionExecuted
        // with that owner, including any added by listenToFollowButtonChanges.
        if (it) {
            Log.e("HAS OBSERVERS", viewModel.followActionExecuted.hasActiveObservers().toString())

            if (viewModel.followActionExecuted.hasActiveObservers()) {
                viewModel.followActionExecuted.removeObservers(homeActivity)

                Log.e(
                    "HAS OBSERVERS NOW",
                    viewModel.followActionExecuted.hasActiveObservers().toString()
                )
            }
        }

        try {
            if (screenName != Constant.REALTOR_CONNECTED_BY_LISTINGS) {
                // On every screen except REALTOR_CONNECTED_BY_LISTINGS, the agent is removed after
                // either a follow or an unfollow. remove drops the first equal entry, and the full
                // refresh redraws the remaining rows.
                agentListingList.remove(item)
                // When the last row goes, the view model's initialEmptyState is set so its
                // observers can show the empty state.
                if (agentListingList.size == 0) {
                    viewModel.initialEmptyState.value = true
                }

                notifyDataSetChanged()
            }

            // A connect request goes out only when the agent is now followed, whether or not the
            // row was removed above. Any exception here, including a null userId, is printed and
            // swallowed.
            if (item.followSelected!!) {
                Log.d("RealtorConnectionAdaptr", "called")
                viewModel.makeConnectRequest(
                    homeActivity,
                    "User_Connected",
                    item.userId!!,
                    "User"
                );
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Rows are appended at the end. An empty dataList changes nothing and sends no notification.
    fun appendData(dataList: ArrayList<AgentLisitingResponse.Agent>) {
        val dataCount = itemCount
        agentListingList.addAll(dataList)
        val newDataCount = itemCount
        // A list that was empty gets a full refresh. For example, 0 rows plus 5 appended calls
        // notifyDataSetChanged, not a range insert.
        if (dataCount == 0 && newDataCount > 0) {
            notifyDataSetChanged()
        } else if (dataCount >= 1 && newDataCount > dataCount) {
            // With at least one existing row, the new rows are notified as inserted after it. For
            // example, 10 rows plus 5 appended notifies 5 rows inserted from position 10.
            notifyItemRangeInserted(dataCount, newDataCount - dataCount)
        }
    }

    // The profile opens on page 2 with the agent's userId as the agentId extra.
    private fun launchAgentDetailActivity(item: AgentLisitingResponse.Agent?) {
        if (screenName == Constant.REALTOR_SUGGESTED_LISTINGS) {
            addPayLoad(item!!, "REALTOR_LIST_AUTHOR_CLICK")
        }
        val intent = Intent(homeActivity, AgentProfileActivity::class.java)
        intent.putExtra("agentId", item?.userId)
        intent.putExtra("agentName", item?.userId)
        intent.putExtra("showPageNumber", 2)
        homeActivity.navigateToNextActivity(intent, false)
    }

    // The page number sent as showPageNumber chooses the profile page to open. The callers here
    // pass 2 or 3.
    private fun launchAgentDetailAndShowHisFeeds(agentId: Int, pageNumber: Int) {
        val intent = Intent(homeActivity, AgentProfileActivity::class.java)
        intent.putExtra("agentId", agentId)
        intent.putExtra("showPageNumber", pageNumber)
        homeActivity.navigateToNextActivity(intent, false)
    }

    // The id is the row position, not the agent, so it shifts when rows are removed. For example,
    // after removing row 0, the agent formerly at position 1 reports id 0.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Builds the event attributes from the agent and the signed-in user. A null userId, userdata
    // or followSelected throws inside the try, so that event is not sent.
    private fun addPayLoad(item: AgentLisitingResponse.Agent, eventName: String) {
        try {
            val payload = PayloadBuilder()
            payload.putAttrInt("RealtorId", item.userId!!)
            payload.putAttrString("REALTOR", item.userName)
            payload.putAttrInt("USER_ID", userdata?.userId!!)
            // IS_CONNECTED reports the flag after the toggle in the follow click, so a follow
            // event carries true.
            payload.putAttrBoolean("IS_CONNECTED", item.followSelected!!)

            // The event name and payload go to trackEventWithPayLoad with homeActivity as the
            // context.
            trackEventWithPayLoad(homeActivity, eventName, payload)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
