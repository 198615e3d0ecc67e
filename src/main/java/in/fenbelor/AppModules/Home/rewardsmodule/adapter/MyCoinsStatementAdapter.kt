/*
 * Shows the user's coin statement, one row per Statement. Each row is bound through data binding,
 * then its createdDate is split into a short month name and a day number. The sign and colour of
 * the points shown depend on pointFor. As in the earn list, callers fill myCoinsList and notify
 * the adapter, clearListForRefresh empties it, and the context saved in onCreateViewHolder
 * supplies the colours used during binding.
 */
package `in`.fenbelor.AppModules.Home.rewardsmodule.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.COLiving.home.viewmodel.RewardsViewModel
import `in`.fenbelor.AppModules.Home.rewardsmodule.model.UserStatementListResponse
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.R
import `in`.fenbelor.databinding.ItemMycoinsStatementBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

class MyCoinsStatementAdapter @Inject constructor(
    val viewModel: RewardsViewModel,
    val userId: Int,
    val currentUserName: String,
    val userData: VerifyOtpAndRegistrationResponse.UserData?

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Saved when a holder is created and used in bindData to look up colour resources.
     */
    private var context: Context? = null
    private val TAG = "MyCoinsStatementAdapter"
    /**
     * Read directly by getItemCount and onBindViewHolder, so any change needs a notify call from
     * the caller.
     */
    var myCoinsList: MutableList<UserStatementListResponse.Statement> = arrayListOf()
    private var myCalendar: Calendar = Calendar.getInstance()


    /**
     * Clears the existing list in place and redraws every row.
     */
    fun clearListForRefresh() {
        myCoinsList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding: ItemMycoinsStatementBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_mycoins_statement,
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
        // Only MyCoinsListViewHolder is ever created, so this check always passes.
        if (holder is MyCoinsListViewHolder) {
            holder.bindData(myCoinsList[position], position)
        }
    }

    inner class MyCoinsListViewHolder(var binding: ItemMycoinsStatementBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindData(data: UserStatementListResponse.Statement?, position: Int) {
            binding.data = data

            // The pattern has no zone field, so the time is read in the device's default zone;
            // parse ignores any text after the seconds. A null createdDate throws
            // NullPointerException and text that does not match throws ParseException, and neither
            // is caught here.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val date =
                sdf.parse(data?.createdDate!!)!!
            val cal = Calendar.getInstance()
            cal.time = date
            // Uses the default locale, so March shows as "Mar" in English; the day comes from
            // DAY_OF_MONTH, 1 to 31, with no padding, so the fifth shows as "5".
            val monthName = SimpleDateFormat("MMM").format(cal.time)
            val day = cal[Calendar.DAY_OF_MONTH]
            binding.statementMonth.text = monthName
            binding.statementDay.text = day.toString()

            // pointFor is lowercased first, so "Add" or "ADD" counts as a credit; every other
            // value, null included, takes the debit branch.
            when (data?.pointFor?.toLowerCase()) {
                "add" -> {
                    // A point of 50 shows as "+ 50", and a null point as "+ null".
                    binding.redeemCoin2.text = "+ " + data?.point
                    binding.view0.setBackgroundColor(
                        context!!.resources.getColor(R.color.green)
                    )
                    // API 23 and later use the theme-aware getColor; older versions use the
                    // one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.redeemCoin2.setTextColor(
                            context!!.resources.getColor(
                                R.color.green,
                                context!!.theme
                            )
                        )

                    } else {
                        binding.redeemCoin2.setTextColor(
                            context!!.resources.getColor(
                                R.color.green
                            )
                        )

                    }
                }
                else -> {
                    // Debits show as "- 50" for a point of 50, with the bar and the text both in
                    // red.
                    binding.redeemCoin2.text = "- " + data?.point
                    binding.view0.setBackgroundColor(
                        context!!.resources.getColor(R.color.red)
                    )
                    binding.redeemCoin2.setTextColor(
                        context!!.resources.getColor(R.color.red)
                    )
                }
            }
        }
    }
}
