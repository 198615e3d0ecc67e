/*
 * Shows a list of CRM leads in a RecyclerView, one row per entry of crmLeadList, each with a day
 * header, the lead's details and call, WhatsApp and SMS actions. The adapter does not override
 * getItemViewType, so every row has view type 0, takes the else branch of onCreateViewHolder and
 * is bound by CRMLeadLayoutViewHolder.bindData. Each bind reads the row's own lead and also the
 * one before it, to decide whether to show a date header. Every action first logs an analytics
 * event, tagged as an agent or listing lead, then opens the phone, WhatsApp or SMS app.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.adapter

import android.content.Intent
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.moe.pushlibrary.PayloadBuilder

import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.viewmodel.InteractionViewModel
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadResponse
import `in`.fenbelor.AppModules.ListingDetails.view.ListingDetailsActivity
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.Base.callPhone
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.getRandomColor
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.sendSMS
import `in`.fenbelor.Base.sendTextOnWhatsapp
import `in`.fenbelor.Base.getDateTimeInUTCFormat
import `in`.fenbelor.Base.getDateMonth
import `in`.fenbelor.Base.isYesterday
import `in`.fenbelor.Base.getFormattedDateMonth
import `in`.fenbelor.Base.getYY
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.databinding.CrmInteractionCalendarViewBinding
import `in`.fenbelor.databinding.CrmLeadSingleItemBinding

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

/**
 * The activity is the context for colors, strings, analytics and navigation. userData supplies the
 * sender name in outgoing messages and may be null.
 */
class CRMOverallCalenderAdapter @Inject constructor(
    val activity: AppCompatActivity,
    val viewModel: InteractionViewModel,
    val userData: VerifyOtpAndRegistrationResponse.UserData?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Positions index straight into this list, and dateCompare also reads position - 1. Day
     * headers only group correctly when leads of the same day sit next to each other. Assigning a
     * new list does not notify the adapter here.
     */
    var crmLeadList: List<CRMLeadResponse.Data> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 inflates the calendar layout; type 2 and every other type inflate the lead row
        // layout.
        return when (viewType) {
            1 -> {
                val binding: CrmInteractionCalendarViewBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.crm_interaction_calendar_view,
                        parent,
                        false

                    )

                return CRMInteractionCalenderViewHolder(binding)
            }
            2 -> {
                val binding: CrmLeadSingleItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.crm_lead_single_item,
                    parent,
                    false

                )
                CRMLeadLayoutViewHolder(binding)
            }
            else -> {
                val binding: CrmLeadSingleItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.crm_lead_single_item,
                    parent,
                    false

                )
                CRMLeadLayoutViewHolder(binding)
            }
        }


    }

    override fun getItemCount(): Int {

        return crmLeadList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Only lead rows are bound. A CRMInteractionCalenderViewHolder would keep whatever its
        // layout inflated with.
        when (holder) {
            is CRMLeadLayoutViewHolder -> {
                holder.bindData(crmLeadList[position], position)
            }
        }

    }


    inner class CRMInteractionCalenderViewHolder(var binding: CrmInteractionCalendarViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: CRMLeadResponse.Data, position: Int) {

        }
    }

    inner class CRMLeadLayoutViewHolder(var binding: CrmLeadSingleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: CRMLeadResponse.Data, position: Int) {
            binding.leadData = data
            binding.contextApp = activity

            // This runs first so the header is updated on every bind. Its returned label is not
            // used here.
            dateCompare(binding.ll, binding.date, position)

            // lead Icon name and color
            binding.leadImage.setTextAndBackgroundColor(
                if (data.clientName.isNullOrBlank().not())
                    data.clientName?.get(0).toString() else "",
                ContextCompat.getColor(activity, getRandom(getRandomColor()))
            )

            // lead location
            var address = ""
            if (data.city.isNullOrBlank().not()) {
                // City "A" and country "B" give "A, B". Only a country gives "B", and only a
                // city gives "A".
                address += data.city
            }
            if (data.country.isNullOrBlank().not()) {
                address += if (address.isEmpty()) "${data.country}" else ", ${data.country}"
            }
            binding.leadLocation.text = address

            // lead property title
            if (data.propertyTitle.isNullOrBlank().not()) {
                binding.propertyTitle.text = data.propertyTitle
                binding.propertyTitle.visibility = View.VISIBLE
                // The tile opens the listing only when the lead has a property title and a
                // non-empty listingId. A null or empty id makes the click do nothing.
                binding.leadTileLayout.setOnClickListener {
                    data.listingId?.let {
                        if (it.isNotEmpty()) {
                            launchListingDetailActivity(it)
                        }

                    }

                }

            } else {
                // Holders are recycled, so the else branch must hide the title and clear the
                // listener. Otherwise a row without a property would keep the previous lead's
                // title and click target.
                binding.propertyTitle.visibility = View.GONE
                binding.leadTileLayout.setOnClickListener(null)
            }

            // lead id
            binding.leadId.text = data.leadID.toString()

            // lead call
            binding.crmBottom!!.llCall.setOnClickListener {
                // Tracking is wrapped so that any exception from building or sending the event is
                // swallowed and the call still goes ahead. A blank property title tags the lead as
                // AGENT_LEAD; any other title tags it as LISTING_LEAD.
                try {
                    val builder = PayloadBuilder()
                    if(data.propertyTitle.isNullOrBlank()){
                        builder.putAttrString(Constant.LEAD_TYPE, Constant.AGENT_LEAD)
                    }else{
                        builder.putAttrString(Constant.LEAD_TYPE, Constant.LISTING_LEAD)
                    }
                    trackEventWithPayLoad(activity, "MYLEADS_CALL_CLICKED", builder)
                } catch (e: java.lang.Exception) {
                }
                callPhone(activity, data.mobileNumber)
            }

            // lead whatsapp
            binding.crmBottom!!.llWhatsapp.setOnClickListener {
                // With a null or blank number, nothing happens: neither the event nor the message
                // is sent.
                if (data.mobileNumber.isNullOrBlank().not()) {
                    try {
                        val builder = PayloadBuilder()
                        if(data.propertyTitle.isNullOrBlank()){
                            builder.putAttrString(Constant.LEAD_TYPE, Constant.AGENT_LEAD)
                        }else{
                            builder.putAttrString(Constant.LEAD_TYPE, Constant.LISTING_LEAD)
                        }
                        trackEventWithPayLoad(activity, "MYLEADS_WHATSAPP_CLICKED", builder)
                    } catch (e: java.lang.Exception) {
                    }
                    // The text is "Hi " plus clientName and a comma, followed by leadWhatsappText
                    // formatted with the property title and the user's name.
                    sendTextOnWhatsapp(
                        activity,
                        data.mobileNumber,
                        "Hi ${data.clientName}, "+activity.getString(
                            R.string.leadWhatsappText,
                            data.propertyTitle, userData?.userName
                        ))
                }
            }

            // lead SMS
            binding.crmBottom!!.llSMS.setOnClickListener {
                try {
                    val builder = PayloadBuilder()
                    if(data.propertyTitle.isNullOrBlank()){
                        builder.putAttrString(Constant.LEAD_TYPE, Constant.AGENT_LEAD)
                    }else{
                        builder.putAttrString(Constant.LEAD_TYPE, Constant.LISTING_LEAD)
                    }
                    trackEventWithPayLoad(activity, "MYLEADS_SMS_CLICKED", builder)
                } catch (e: java.lang.Exception) {
                }

                // The SMS uses the same text as the WhatsApp message. Unlike WhatsApp, the number
                // is not checked here before sending.
                sendSMS(
                    data.mobileNumber, activity, "Hi ${data.clientName}, "+activity.getString(
                        R.string.leadWhatsappText,
                        data.propertyTitle, userData?.userName
                    )
                )
            }

        }

        /**
         * The listing id travels to ListingDetailsActivity under Constant.ATTR_PROPERTY_ID.
         */
        private fun launchListingDetailActivity(propertyId: String) {
            val intent = Intent(activity, ListingDetailsActivity::class.java)
            intent.putExtra(Constant.ATTR_PROPERTY_ID, propertyId)
            activity.navigateToNextActivity(intent, false)

        }

        // Shows the date header only when the lead's day differs from the previous lead's day
        private fun dateCompare(ll: LinearLayout, date: TextView, position: Int): String {
            // Stays "" if any step below throws, and that empty string is what the method returns.
            var dateTxt = ""
            try {
                // Creation dates are reduced to a day string and parsed with yyyy-MM-dd, so only
                // the calendar day is compared and times of day are ignored. A parse failure
                // throws and jumps to the catch.
                val dateInUTCFormat =
                    getDateTimeInUTCFormat(crmLeadList[position].leadCreationDate)
                val d1: String = getDateMonth(dateInUTCFormat)
                val f = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val date1 = f.parse(d1)
                // Example: if leads 0 and 1 were created on the same day and lead 2 the next day,
                // row 1 hides its header and rows 0 and 2 show theirs.
                if (position != 0) {
                    val date2 =
                        f.parse(getDateMonth(getDateTimeInUTCFormat(crmLeadList[position - 1].leadCreationDate)))
                    // Both dates are midnight of a parsed day, so compareTo returns 0 exactly when
                    // the days match. A null previous date counts as a different day.
                    if (date2?.compareTo(date1) == 0) {
                        ll.visibility = View.GONE
                    } else
                        ll.visibility = View.VISIBLE
                    // The label is computed and set even when the header is hidden. It reads
                    // "Today", "Yesterday", or the formatted day and month followed by ", " and
                    // getYY.
                    if (DateUtils.isToday(date1.time))
                        dateTxt = "Today"
                    else
                        dateTxt =
                            if (isYesterday(date1)) "Yesterday" else getFormattedDateMonth(
                                dateInUTCFormat
                            ) + ", ${getYY(dateInUTCFormat)}"

                } else {
                    // The first row has no previous lead, so its header is always shown.
                    ll.visibility = View.VISIBLE
                    if (DateUtils.isToday(date1.time))
                        dateTxt = "Today"
                    else
                        dateTxt =
                            if (isYesterday(date1)) "Yesterday" else getFormattedDateMonth(
                                dateInUTCFormat
                            ) + ", ${getYY(dateInUTCFormat)}"

                }
                // Only reached when every parse succeeded.
                date.text = dateTxt
            } catch (e: Exception) {
                // On failure, both the visibility and the text of the recycled header keep their
                // previous values.
                e.printStackTrace()
            }
            // Returns the header label, or "" when the date could not be parsed.
            return dateTxt

        }
    }


}
