/*
 * A RecyclerView adapter that shows a leaderboard of point entries. Each row shows either a
 * profile picture or a coloured initial, plus the title-cased name, and the first three positions
 * get a rank badge. Callers fill myLeaderboardList directly and empty it with clearListForRefresh.
 * Tapping a row first sends a tracking event with the user's name, then opens the agent profile
 * for that entry's userId. Binding and navigation both use mContext, which is only set in
 * onCreateViewHolder, so they depend on a holder having been created first.
 */
package `in`.fenbelor.AppModules.Home.leaderboardModule.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.moe.pushlibrary.PayloadBuilder

import `in`.fenbelor.AppModules.AgentProfile.view.AgentProfileActivity
import `in`.fenbelor.AppModules.Home.leaderboardModule.model.LeaderboardResponse
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.Base.getRandomColor
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.random
import `in`.fenbelor.Base.titleCasing
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.databinding.ItemMyleaderboardViewBinding

import kotlinx.android.synthetic.main.item_myleaderboard_view.view.*

import java.lang.ref.WeakReference

import javax.inject.Inject

class MyLeaderboardAdapter @Inject constructor(val activity: AppCompatActivity,
                                               val userId : Int, val currentUserName: String,
                                               val userData: VerifyOtpAndRegistrationResponse.UserData?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder and later dereferenced with !!, so it is null
     * until the first holder is created.
     */
    private var mContext: Context? = null
    /**
     * Both addPayLoad and launchAgentDetailAndShowHisFeeds dereference this with !!; only
     * addPayLoad catches the exception thrown if the activity has been cleared.
     */
    private var mActivity: WeakReference<AppCompatActivity?> = WeakReference(activity)
    private val TAG = "MyCoinsStatementAdapter"
    /**
     * Entries may be null. A row's index sets its badge: index 0 gets the first-rank image.
     */
    var myLeaderboardList: MutableList<LeaderboardResponse.PointDetail?> = mutableListOf()

    /**
     * Empties the list and redraws every row, so no stale entries stay on screen during a reload.
     */
    fun clearListForRefresh(){
        this.myLeaderboardList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        val binding = DataBindingUtil.inflate<ItemMyleaderboardViewBinding>(LayoutInflater.from(parent.context), R.layout.item_myleaderboard_view, parent, false)
        return LeaderboardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is LeaderboardViewHolder ->{
                // The position is passed along because the rank badge depends on the index, not on
                // the entry's data.
                holder.bindData(myLeaderboardList[position], position)
            }
        }
    }

    override fun getItemCount(): Int {
        Log.d(TAG,myLeaderboardList.size.toString())
        return myLeaderboardList.size
    }

    inner class LeaderboardViewHolder(var binding: ItemMyleaderboardViewBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: LeaderboardResponse.PointDetail?, position: Int) {

            // Without a profile picture, show the first letter of the name on a random colour
            if (data?.profilePicture.isNullOrEmpty()) {
                binding.root.leaderboardProfilePic.visibility = View.GONE
                binding.root.leaderboardContactView.visibility = View.VISIBLE
                // The initial is the first character of userName, or an empty string when the name
                // is blank. The colour comes from getRandomColor().random, so it can change each
                // time the row is rebound.
                binding.root.leaderboardContactView.setTextAndBackgroundColor(
                        if (!data?.userName.isNullOrBlank()) data?.userName!!.toCharArray()[0].toString() else "",
                        ContextCompat.getColor(mContext!!, getRandomColor().random))
            } else {
                binding.root.leaderboardProfilePic.visibility = View.VISIBLE
                binding.root.leaderboardContactView.visibility = View.GONE
            }

            binding.root.leaderboardUserName.text = data?.userName.titleCasing(null)
            // Assigns the entry to the layout's binding variable for use by binding expressions.
            binding.data = data

            // Tracking runs before navigation. userId!! throws if the entry or its userId is null.
            binding.leaderboardParentItem.setOnClickListener {
                addPayLoad(data, Constant.GAME_EARN_POINT_CLICK)
                launchAgentDetailAndShowHisFeeds(data?.userId!!)
            }

            // Rank badge for the top three entries only
            binding.root.leaderboardUserRating.visibility = View.VISIBLE
            // The badge is made VISIBLE first because holders are recycled. A holder hidden at
            // position 5 and rebound at position 1 must show its badge again. Any index from 3 up
            // is INVISIBLE, so it keeps its layout space.
            when (position) {
                0 -> {
                    GlideApp.with(mContext!!).load(R.drawable.first_rank)
                            .into(binding.root.leaderboardUserRating)
                }
                1 -> {
                    GlideApp.with(mContext!!).load(R.drawable.second_rank)
                            .into(binding.root.leaderboardUserRating)
                }
                2 -> {
                    GlideApp.with(mContext!!).load(R.drawable.third_rank)
                            .into(binding.root.leaderboardUserRating)
                }
                else -> {
                    binding.root.leaderboardUserRating.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Sends the user name under the "ACTIVITY" attribute. Every exception is caught and printed,
     * so a failed track does not stop the click from navigating.
     */
    internal fun addPayLoad(item: LeaderboardResponse.PointDetail?,
                            eventName: String) {
        try {
            val builder = PayloadBuilder()
            builder.putAttrString("ACTIVITY", item?.userName)
            trackEventWithPayLoad(mActivity?.get()!!, eventName, builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens AgentProfileActivity with the agent's id and showPageNumber 0, passing false to
     * navigateToNextActivity.
     */
    internal fun launchAgentDetailAndShowHisFeeds(agentId: Int) {
        val intent = Intent(mContext!!, AgentProfileActivity::class.java)
        intent.putExtra("agentId", agentId)
        intent.putExtra("showPageNumber", 0)
        mActivity?.get()!!.navigateToNextActivity(intent, false)
    }

}
