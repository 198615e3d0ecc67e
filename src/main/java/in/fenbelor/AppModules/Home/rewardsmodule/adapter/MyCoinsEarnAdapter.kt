/*
 * Shows a list of earn-point entries, each row filled by data binding, with a button that records
 * an analytics event and opens the screen named by the entry. Callers fill or change myCoinsList
 * and must notify the adapter themselves; clearListForRefresh empties it and redraws. The context
 * saved in onCreateViewHolder is shared with every holder's click listener, which needs it to open
 * the target screen.
 */
package `in`.fenbelor.AppModules.Home.rewardsmodule.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.moe.pushlibrary.PayloadBuilder

import `in`.fenbelor.AppModules.COLiving.home.viewmodel.RewardsViewModel
import `in`.fenbelor.AppModules.Home.rewardsmodule.model.GetEarnPointListResponse
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.MoeEngageModules.handleNotificationsFromSystemNotifications
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.databinding.ItemMycoinsEarnBinding

import java.util.Calendar

import javax.inject.Inject

class MyCoinsEarnAdapter @Inject constructor(
    val viewModel: RewardsViewModel,
    val userId: Int,
    val currentUserName: String,
    val userData: VerifyOtpAndRegistrationResponse.UserData?

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder and read later by the click listeners in
     * MyCoinsListViewHolder.
     */
    private var context: Context? = null
    private val TAG = "MyCoinsStatementAdapter"
    /**
     * getItemCount and onBindViewHolder read this list directly, so whoever changes it must call a
     * notify method afterwards.
     */
    var myCoinsList: MutableList<GetEarnPointListResponse.EarnDetail> = arrayListOf()
    private var myCalendar: Calendar = Calendar.getInstance()

    /**
     * Empties the list in place rather than replacing it, and redraws all rows because every
     * position is gone.
     */
    fun clearListForRefresh() {
        myCoinsList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding: ItemMycoinsEarnBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_mycoins_earn,
            parent,
            false
        )
        return MyCoinsListViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        Log.d(TAG, myCoinsList.size.toString())
        return myCoinsList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // onCreateViewHolder only ever builds MyCoinsListViewHolder, so this check always passes
        // and serves as the cast.
        if (holder is MyCoinsListViewHolder) {
            holder.bindData(myCoinsList[position],position)
        }
    }

    inner class MyCoinsListViewHolder(var binding: ItemMycoinsEarnBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindData(data: GetEarnPointListResponse.EarnDetail?, position: Int) {
            // The layout reads its text fields from this data variable, so no view is set by hand
            // here.
            binding.data = data
            // A new listener is set on every bind, replacing the old one, so a recycled row always
            // acts on its current entry.
            binding.screenNameBtn.setOnClickListener {
                val bundle = Bundle()
                // An entry with a null or empty screenName makes the button do nothing: no event
                // is sent and no screen opens.
                if (!data?.screenName.isNullOrEmpty()) {
                    // The event is recorded before the screen opens, so it is sent even if opening
                    // the screen fails later.
                    addPayLoad(data, Constant.GAME_EARN_POINT_CLICK)
                    handleNotificationsFromSystemNotifications(
                        context!!,
                        data?.screenName,
                        bundle,
                        false
                    )
                }
            }

        }
    }

    /**
     * Sends eventName with one attribute, ACTIVITY, set to the entry's screenName, which may be
     * null; any exception is printed and swallowed so the click still goes on to open the screen.
     */
    fun addPayLoad(item: GetEarnPointListResponse.EarnDetail?, eventName: String) {
        try {
            val payload = PayloadBuilder()
            payload.putAttrString("ACTIVITY", item?.screenName)
            trackEventWithPayLoad(
                null, eventName,
                payload
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
