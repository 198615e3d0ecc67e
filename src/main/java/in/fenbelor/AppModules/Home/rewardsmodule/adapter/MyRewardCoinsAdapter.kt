/*
 * Shows a list of redeem details in a RecyclerView, one data-bound row per item, through the inner
 * view holder. Callers add rows with appendData and wipe them with clearListForRefresh. Each row's
 * adapter position is published through clickEvent when the row is tapped. The context captured in
 * onCreateViewHolder is later used by bindData to resolve the row's avatar colour.
 */
package `in`.fenbelor.AppModules.Home.rewardsmodule.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel
import `in`.fenbelor.AppModules.Home.rewardsmodule.model.UserRedeemListResponse.RedeemDetail
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.getFormattedDate
import `in`.fenbelor.Base.getFormattedPrice
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.getRandomColor
import `in`.fenbelor.R
import `in`.fenbelor.Utils.CircularContactView
import `in`.fenbelor.databinding.ItemMycoinsRedeemBinding

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

class MyRewardCoinsAdapter @Inject constructor(
    val viewModel: SharedViewModel,
    val userId: Int,
    val currentUserName: String,
    val userData: VerifyOtpAndRegistrationResponse.UserData?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder and read with !! in bindData, so it stays null
     * until the first holder is created.
     */
    private var context: Context? = null
    private val clickSubject: PublishSubject<Int> = PublishSubject.create()
    /**
     * Subscribers receive tapped positions through this Observable view, while only the adapter
     * itself can emit into the subject.
     */
    val clickEvent: Observable<Int> = clickSubject
    val TAG = "MyRewardCoinsAdapter"

    /**
     * Backing list for getItemCount and onBindViewHolder; appendData adds only at its end.
     */
    var myCoinsList = mutableListOf<RedeemDetail>()

    /**
     * Empties the list and redraws every row, so the next appendData starts again from position 0.
     */
    fun clearListForRefresh() {
        myCoinsList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding: ItemMycoinsRedeemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_mycoins_redeem,
            parent,
            false
        )
        return MyCoinsListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return myCoinsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MyCoinsListViewHolder -> {
                // Only this holder type is ever created, so every position is bound here.
                holder.bindData(myCoinsList[position], position)
            }
        }
    }

    inner class MyCoinsListViewHolder(var binding: ItemMycoinsRedeemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(
            data: RedeemDetail?,
            position: Int
        ) {
            binding.data = data

            // With a null data this shows the text "null", because the template prints the null
            // value.
            binding.redeemCoin.text = "${data?.point}"

            Log.d("totalPrice", data?.totalPrice.toString())

            // The avatar shows the first character of a non-blank client name, or an empty string
            // otherwise, on a colour resource resolved through the captured context.
            binding.root.findViewById<CircularContactView>(R.id.propertyImage)
                .setTextAndBackgroundColor(
                    if (data?.clientName.isNullOrBlank()) "" else data?.clientName?.let {
                        it.toCharArray()[0].toString()
                    },
                    ContextCompat.getColor(context!!, getRandom(getRandomColor()))
                )

            // Any exception in this block, including one thrown by a !! on a null field, is
            // printed and leaves the later views in the block unset. Binding then carries on after
            // the catch.
            try {
                getFormattedPrice(
                    binding.root.findViewById<AppCompatTextView>(R.id.claimLeadPrice),
                    data?.requirementType!!,
                    data.currencyName,
                    data.totalPrice.toString(),
                    data.wantMinPrice.toString(),
                    data.wantMaxPrice.toString(),
                    "",
                    needComplete = false
                )

                // Building the spannable string
                val spannableString = SpannableStringBuilder()
                spannableString.append("Lead Generated on ")
                // The lead date is parsed with a 12-hour clock and an AM/PM marker, with the
                // English month names it is stored with.
                val inputFormat =
                    SimpleDateFormat("dd MMM yy hh:mm:ss a", Locale.ENGLISH)
                // The output keeps only the day, short month and four-digit year, in the device
                // locale.
                val outputFormat =
                    SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                spannableString.append(
                    getFormattedDate(
                        inputFormat,
                        outputFormat,
                        data.leadCreationDate!!
                    )
                )

                // Takes an immutable copy of the builder's text before it is set on the view.
                val formattedString = SpannedString(spannableString)

                binding.root.findViewById<AppCompatTextView>(R.id.claimLeadDate).text =
                    formattedString

                val clientName = data?.clientName
                val claimTitle = data?.claimTitle

                // Removes the client name from the title. For a claimTitle of "Client A wants
                // 2BHK" and a clientName of "Client A", the split gives "" and " wants 2BHK", so
                // the view shows "Wants 2BHK". If the name is not found, the whole title is shown,
                // trimmed and capitalized. If the name occurs twice, only the text between the two
                // occurrences is shown.
                if (claimTitle!!.isNotEmpty()) {

                    if (clientName!!.isNotEmpty()) {

                        // Show the claim title without the client name part
                        val splitTitle = claimTitle.split(clientName)

                        if (splitTitle.size > 1) {
                            binding.propertyTitle.text = "${splitTitle[1].trim().capitalize(Locale.getDefault())}"
                        } else {

                            binding.propertyTitle.text = "${splitTitle[0].trim().capitalize(Locale.getDefault())}"
                        }

                    } else {
                        binding.propertyTitle.text =
                            claimTitle
                    }

                } else {
                    binding.propertyTitle.text =
                        claimTitle
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // This runs outside the try, so a null data or a null propertyTitle throws here
            // uncaught.
            binding.propertyDescription.text = data?.propertyTitle!!
            binding.redeemCoin.text = "${data.point}"
            // The click reads layoutPosition when the tap happens, not the bound position, so it
            // follows any moves made after binding.
            binding.root.findViewById<ConstraintLayout>(R.id.myCoinsClaimItem)
                .setOnClickListener { clickSubject.onNext(layoutPosition) }

        }
    }

    fun appendData(dataList: List<RedeemDetail>) {

        // Read before the add, this count becomes the start index of the inserted range.
        val oldSize = itemCount

        myCoinsList.addAll(dataList)

        val newSize = itemCount

        // An empty list is redrawn whole. Otherwise the new items are notified as inserted after
        // the old end: 10 items plus 5 appended gives start 10, count 5. An empty dataList changes
        // nothing and notifies nothing.
        if (oldSize == 0 && newSize > 0) {
            notifyDataSetChanged()
        } else if (oldSize >= 1 && newSize > oldSize) {
            notifyItemRangeInserted(oldSize, newSize - oldSize)
        }
    }
}
