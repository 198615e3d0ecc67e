/*
 * Shows CRM leads as RecyclerView rows. Each row has a date header, an initial badge, a location
 * line, an optional property title and a tick for selection. Rows come from crmLeadList, either
 * assigned whole or grown by appendData. onBindViewHolder passes each lead to bindData, which
 * calls dateCompare for the header and showHideShortListIcon for the tick. A tap on the tile opens
 * lead details when the premium config enables "crm", and listing details otherwise. A tap on the
 * tagging area updates the shared selectedPosition, redraws the affected rows and then calls
 * itemClickListener.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.content.Intent
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.view.CRMLeadDetails
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadResponse
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.BannerResponse
import `in`.fenbelor.AppModules.ListingDetails.view.ListingDetailsActivity
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.getDateMonth
import `in`.fenbelor.Base.getDateTimeInUTCFormat
import `in`.fenbelor.Base.getFormattedDateMonth
import `in`.fenbelor.Base.getYY
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.isYesterday
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.show
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.databinding.CrmLeadSingleItemBinding
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates

class ClientLeadAdapter @Inject constructor(val activity: AppCompatActivity, val userData: VerifyOtpAndRegistrationResponse.UserData?, val premiumMaster: String) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before any tagging area is tapped, since the click handler calls it and an
     * unassigned lateinit property throws.
     */
    lateinit var itemClickListener: ((position: Int, item: CRMLeadResponse.Data) -> Unit)
    /**
     * Assigning a new list replaces the held reference and redraws every row; appendData,
     * removeItem and the clear methods instead mutate whichever list is currently held.
     */
    var crmLeadList: MutableList<CRMLeadResponse.Data> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Colour resources handed to getRandom on every bind to pick the badge background.
     */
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
    /**
     * Empties the held list in place and redraws everything, the same as clearData.
     */
    fun clearListForRefresh() {
        crmLeadList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val itemCrmBinding: CrmLeadSingleItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.crm_lead_single_item, parent, false)
        return CRMLeadLayoutViewHolder(itemCrmBinding)
    }

    override fun getItemCount(): Int {
        return crmLeadList.size
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CRMLeadLayoutViewHolder -> {
                // The position indexes crmLeadList directly, so the list must match what the
                // adapter last announced.
                holder.bindData(crmLeadList[position], position)
            }
        }
    }

    // Redraws both the previously and the newly selected rows
    var selectedPosition: Int by Delegates.observable(-1, { _, oldValue, newValue ->
        if (newValue >= 0 && crmLeadList.size > newValue) {
            // Both notifications are skipped when the new value is negative or past the list end,
            // though the value is still stored.
            notifyItemChanged(oldValue)
            notifyItemChanged(newValue)
        }
    })

    inner class CRMLeadLayoutViewHolder(var binding: CrmLeadSingleItemBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: CRMLeadResponse.Data, position: Int) {
            binding.setLeadData(data)
            binding.setContextApp(activity)
            dateCompare(binding.ll, binding.date, position)
            // The badge shows the first character of clientName, so "abc" gives "a"; a null or
            // blank name gives an empty badge.
            binding.leadImage.setTextAndBackgroundColor(if (data.clientName.isNullOrBlank()) "" else data.clientName?.get(0)?.toString() , ContextCompat.getColor(activity, getRandom(randomColor)))

            // City and country are joined with ", ", so "Pune" and "India" give "Pune, India" and
            // a city alone gives just "Pune".
            var leadArea: String =""

            if (!data.city.isNullOrBlank()) {
                leadArea+=data.city
            }
            if (!data.country.isNullOrBlank()) {
                leadArea+=", "+data.country
            }
            binding.leadLocation.text = leadArea

            // Visibility is set in both branches because a recycled holder keeps whatever the
            // previous lead left.
            if (!data.propertyTitle.isNullOrBlank()) {
                binding.propertyTitle.visibility = View.VISIBLE
                binding.propertyTitle.text=data.propertyTitle
            }else{
                binding.propertyTitle.visibility = View.GONE
            }

            // The tagging area is made visible on every bind.
            binding.root.findViewById<RelativeLayout>(R.id.relLeadTagging).show()
            //leadTileLayout
            binding.root.findViewById<RelativeLayout>(R.id.leadTileLayout).setOnClickListener {
                // The premium config is parsed again from premiumMaster on each tap rather than
                // cached.
                val isPremium = isPremiumOrNot()
                if (isPremium) {
                    trackEvent(
                        activity,
                        "MYLEADS_DETAIL_OPEN"
                    )
                    val intent = Intent(activity, CRMLeadDetails::class.java)
                    intent.putExtra("leadId", data.leadID.toString())
                    activity.navigateToNextActivity(intent, false)
                }else{
                    // Without premium, a tap opens the listing only when listingId is non-empty
                    // and, trimmed, is not "0"; otherwise it does nothing.
                    if (!data.listingId.isNullOrEmpty()) {
                        if(data.listingId.trim().toString()!="0"){
                        launchListingDetailActivity(data.listingId)
                        }
                    }
                }
            }
            binding.leadId.text=data.leadID.toString()

            // The call button and bottom strip are hidden on every bind.
            binding.root.findViewById<LinearLayout>(R.id.callBtn).hide()
            binding.root.findViewById<View>(R.id.crm_bottom).hide()

            // The tick is derived from selectedPosition on each bind, and showHideShortListIcon
            // writes the same state into item.selected so the model follows the view.
            showHideShortListIcon(data, binding.root.findViewById<ImageView>(R.id.shortListTickIcon1), selectedPosition == position)
            binding.root.findViewById<RelativeLayout>(R.id.relLeadTagging).setOnClickListener {
                // The holder's current adapter position, not the one captured at bind time, which
                // goes stale once a row above is removed.
                val adapterPosition = bindingAdapterPosition
                if (adapterPosition != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                    selectedPosition = adapterPosition
                    itemClickListener(adapterPosition, data)
                }
            }
        }
    }

    private fun showHideShortListIcon(item: CRMLeadResponse.Data, icon: ImageView, selected: Boolean) {
        if (!selected) {
            icon.setBackgroundResource(R.drawable.ic_unselect_tick)
            item.selected = false
        } else {
            icon.setBackgroundResource(R.drawable.ic_selected_tick)
            item.selected = true
        }
    }

    /**
     * A null propertyId becomes the string "null" through toString before it is put in the extra.
     */
    internal fun launchListingDetailActivity(propertyId:String?) {
        val intent = Intent(activity, ListingDetailsActivity::class.java)
        intent.putExtra(Constant.ATTR_PROPERTY_ID, propertyId.toString())
        activity.navigateToNextActivity(intent, false)
    }

    /**
     * Parses premiumMaster as a JSON list of ConfigKey and returns true only if an entry keyed
     * "crm" has a keyValue other than "0". A later "crm" entry overrides an earlier one, and an
     * empty string returns false. Gson errors on malformed JSON are not caught here.
     */
    internal fun isPremiumOrNot():Boolean{
        var status = false
        if(premiumMaster.isNotEmpty()){
            val DateTypeToken = object : TypeToken<List<BannerResponse.ConfigKey>>() {}.type
            val premList =  Gson().fromJson<MutableList<BannerResponse.ConfigKey>>(premiumMaster, DateTypeToken)
            premList?.forEach {
                if(it.keyName=="crm"){
                    status = it.keyValue!="0"
                }
            }
        }
        return status
    }

    /**
     * Shows the header for the first row, or when this lead's creation day differs from the
     * previous row's. The label is "Today", "Yesterday", or the formatted month plus ", " plus the
     * year. Any exception prints its stack trace, returns an empty string and leaves the header as
     * it was.
     */
    private fun dateCompare(ll: LinearLayout, date: TextView, position: Int): String {
        var dateString = ""
        try {
            val dateTimeInUTCFormat = getDateTimeInUTCFormat(crmLeadList[position].leadCreationDate)
            val time1 = getDateMonth(dateTimeInUTCFormat)
            // Parsing only the yyyy-MM-dd part drops the time of day, so leads created at 09:00
            // and 17:30 on the same day compare equal.
            val date1 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(time1)
            when (position) {
                0 -> {
                    ll.visibility = View.VISIBLE
                    dateString = when {
                        DateUtils.isToday(date1.time) -> "Today"
                        date1.isYesterday() -> "Yesterday"
                        else -> getFormattedDateMonth(dateTimeInUTCFormat) + ", " + getYY(dateTimeInUTCFormat)
                    }
                }
                else -> {
                    // Reads the previous row from the list, which is why position 0 is handled
                    // separately.
                    val time = getDateMonth(getDateTimeInUTCFormat(crmLeadList[position - 1].leadCreationDate))
                    val dateTemp = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(time)
                    // compareTo of zero means the same calendar day, so the header is hidden and
                    // the row sits under the one above.
                    if (dateTemp != null && dateTemp.compareTo(date1) == 0) {
                        ll.visibility = View.GONE
                    } else ll.visibility = View.VISIBLE
                    dateString = when {
                        DateUtils.isToday(date1?.time!!) -> "Today"
                        date1.isYesterday() -> "Yesterday"
                        else -> getFormattedDateMonth(dateTimeInUTCFormat) + ", " + getYY(dateTimeInUTCFormat)
                    }
                }
            }
            date.text = dateString
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateString
    }
    /**
     * When the list was empty, everything is redrawn. Otherwise the added rows are announced as
     * inserted after the old last row.
     */
    fun appendData(dataList: List<CRMLeadResponse.Data>) {
        val previousSize = itemCount
        crmLeadList.addAll(dataList)
        val currentSize = itemCount
        if (previousSize == 0 && currentSize > 0) {
            notifyDataSetChanged()
        } else if (previousSize in 1 until currentSize) {
            notifyItemRangeInserted(previousSize, currentSize - previousSize)
        }
    }

    fun clearData() {
        crmLeadList.clear()
        notifyDataSetChanged()
    }

    /**
     * The position must be inside the list or removeAt throws. Rows below shift up by one, which
     * is why the tagging click handler reads bindingAdapterPosition instead of the bound position.
     */
    fun removeItem(position: Int) {
        crmLeadList.removeAt(position)
        notifyItemRemoved(position)
    }
}
