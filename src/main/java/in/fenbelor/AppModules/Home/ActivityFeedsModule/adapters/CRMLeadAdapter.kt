/*
 * Binds a mutable list of CRM leads into rows of one layout and wires each row's buttons to
 * tracking events, the screen contract, SMS, WhatsApp and the system share chooser. The owner
 * fills crmLeadList and notifies the adapter. Each bind reads its own row and, for the date
 * header, the row before it, so headers only group rows correctly when the list is ordered by
 * creation day. The tile tap's target is decided at click time by parsing premiumMaster. The
 * review message is built at click time by parsing templateData.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.content.Intent
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callLogInterface.BeatsMyLeadsFragContract
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadResponse
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.LeadViewModel
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.BannerResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.model.MessageTemplateResponse
import `in`.fenbelor.AppModules.ListingDetails.view.ListingDetailsActivity
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.decryptNumber
import `in`.fenbelor.Base.getDateMonth
import `in`.fenbelor.Base.getDateTimeInUTCFormat
import `in`.fenbelor.Base.getFormattedDateMonth
import `in`.fenbelor.Base.getMessageTemplate
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.getYY
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.isYesterday
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.sendSMS
import `in`.fenbelor.Base.sendTextOnWhatsapp
import `in`.fenbelor.Base.show
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.databinding.CrmLeadSingleItemBinding

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

/**
 * The CRM lead list (LeadFragment): one row per lead with its date header, name badge, place and
 * listing; a tap opens the lead (premium CRM) or its listing, the call button calls the client,
 * WhatsApp / SMS / Review message it and Share sends its contact. The screen's contract does the
 * opening and calling.
 */
class CRMLeadAdapter @Inject constructor(
    val activity: AppCompatActivity,
    val viewModel: LeadViewModel,
    val userData: VerifyOtpAndRegistrationResponse.UserData?,
    val contract: BeatsMyLeadsFragContract,
    val premiumMaster: String,
    val templateData: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by getItemCount, onBindViewHolder and dateHeader. The owner replaces or mutates it and
     * must notify the adapter afterwards, since nothing here does.
     */
    var crmLeadList: MutableList<CRMLeadResponse.Data> = arrayListOf()

    /**
     * Colour resources handed to getRandom for each badge. The pick is made again on every bind
     * and is not stored with the lead.
     */
    private val randomColor = arrayOf(
        R.color.randomone, R.color.randomtwo, R.color.randomthree, R.color.randomfour,
        R.color.randomfive, R.color.randomssix, R.color.randomseven, R.color.randomeight,
        R.color.randomnine, R.color.randomten, R.color.randomeleven, R.color.randomtwelve
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CrmLeadSingleItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.crm_lead_single_item, parent, false)
        return CRMLeadViewHolder(binding)
    }

    override fun getItemCount(): Int = crmLeadList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only CRMLeadViewHolder is ever created, so the check always passes. The position indexes
        // crmLeadList directly.
        if (holder is CRMLeadViewHolder) holder.bindData(crmLeadList[position], position)
    }

    inner class CRMLeadViewHolder(var binding: CrmLeadSingleItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: CRMLeadResponse.Data, position: Int) {
            binding.setLeadData(data)
            binding.setContextApp(activity)
            dateHeader(binding.ll, binding.date, position)
            // The badge text is the first character of the client name, or empty when the name is
            // null or blank. The blank check runs first, so get(0) is never called on an empty
            // string.
            binding.leadImage.setTextAndBackgroundColor(
                if (data.clientName.isNullOrBlank()) "" else data.clientName?.get(0)?.toString(),
                ContextCompat.getColor(activity, getRandom(randomColor))
            )
            // Only non-blank parts are joined. City and country both set give "city, country", one
            // of them gives that part alone, and neither gives an empty text.
            binding.leadLocation.text = listOf(data.city, data.country).filter { !it.isNullOrBlank() }.joinToString(", ")
            if (!data.propertyTitle.isNullOrBlank()) {
                binding.propertyTitle.visibility = View.VISIBLE
                binding.propertyTitle.text = data.propertyTitle
            } else {
                binding.propertyTitle.visibility = View.GONE
            }
            // The id is converted to a string so the TextView receives text rather than an Int,
            // which setText would treat as a resource id.
            binding.leadId.text = data.leadID.toString()
            // The tagging section is hidden on every bind, so it never shows in this list.
            binding.root.findViewById<RelativeLayout>(R.id.relLeadTagging).hide()

            binding.root.findViewById<RelativeLayout>(R.id.leadTileLayout).setOnClickListener {
                // Premium is re-read on every tap. Without it, the tap opens the listing only when
                // listingId is neither empty nor "0" after trimming; otherwise the tap does
                // nothing.
                if (isPremiumOrNot()) {
                    trackEvent(activity, "MYLEADS_DETAIL_OPEN")
                    // adapterPosition is read at click time, so it reflects any moves since the
                    // row was bound.
                    contract.onItemClick(data.leadID, data, adapterPosition)
                } else if (!data.listingId.isNullOrEmpty() && data.listingId.trim() != "0") {
                    val intent = Intent(activity, ListingDetailsActivity::class.java)
                    intent.putExtra(Constant.ATTR_PROPERTY_ID, data.listingId)
                    activity.navigateToNextActivity(intent, false)
                }
            }
            val callButton = binding.root.findViewById<LinearLayout>(R.id.callBtn)
            // Both branches set visibility, so a recycled row never keeps the call button state of
            // the lead it showed before.
            if (data.mobileNumber.isNullOrBlank()) {
                callButton.hide()
            } else {
                callButton.show()
                callButton.setOnClickListener {
                    trackEvent(activity, "MYLEADS_CALL_CLICK")
                    contract.onMakeCall(data, adapterPosition)
                }
            }
            val bottom = binding.root.findViewById<View>(R.id.crm_bottom)
            bottom.findViewById<View>(R.id.ll_call).hide()          // the row has its own call button
            // Built once per bind and shared by the SMS button, the WhatsApp button and the review
            // button's fallback.
            val message = "Hi ${data.clientName}, " + activity.getString(R.string.leadWhatsappText, data.propertyTitle, userData?.userName)
            bottom.findViewById<View>(R.id.ll_SMS).setOnClickListener {
                trackEvent(activity, "MYLEAD_DETAIL_SMS_CLICKED")
                sendSMS(decryptNumber(data.mobileNumber), activity, message)
            }
            bottom.findViewById<View>(R.id.ll_whatsapp).setOnClickListener {
                trackEvent(activity, "MYLEAD_DETAIL_WHATSAPP_CLICKED")
                // LeadFragment redeems the interaction when the screen resumes after WhatsApp.
                viewModel.appUtils.storeIntInPref("clickWhatsappLeadId", data.leadID)
                viewModel.appUtils.storeBooleanInPref("clickWhatsapp", true)
                sendTextOnWhatsapp(activity, data.mobileNumber, message)
            }
            bottom.findViewById<View>(R.id.ll_share).setOnClickListener {
                // The share text is the name, the decrypted number and the property title, one per
                // line, with blank parts skipped. The chooser has no title.
                val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, listOf(data.clientName, decryptNumber(data.mobileNumber), data.propertyTitle).filter { !it.isNullOrBlank() }.joinToString("\n"))
                activity.startActivity(Intent.createChooser(send, null))
            }
            bottom.findViewById<View>(R.id.llReview).setOnClickListener {
                // The "review_closed" template is looked up only when templateData is non-blank. A
                // blank templateData or a null template result falls back to the row's standard
                // message.
                val review = if (templateData.isBlank()) null else getMessageTemplate(Gson().fromJson(templateData, MessageTemplateResponse::class.java), "review_closed")
                sendTextOnWhatsapp(activity, data.mobileNumber, review ?: message)
            }
        }
    }

    /** Any keyValue other than "0" of the "crm" entry of the premium configuration counts as premium. */
    private fun isPremiumOrNot(): Boolean {
        var status = false
        if (premiumMaster.isNotEmpty()) {
            val type = object : TypeToken<List<BannerResponse.ConfigKey>>() {}.type
            // Every entry is visited and status is overwritten each time, so when "crm" appears
            // more than once the last entry decides. An empty premiumMaster, or no "crm" entry,
            // gives false.
            Gson().fromJson<MutableList<BannerResponse.ConfigKey>>(premiumMaster, type)?.forEach {
                if (it.keyName == "crm") status = it.keyValue != "0"
            }
        }
        return status
    }

    /** A date header on the first row and wherever the creation day changes: Today, Yesterday or the date. */
    private fun dateHeader(ll: LinearLayout, date: TextView, position: Int) {
        try {
            val utc = getDateTimeInUTCFormat(crmLeadList[position].leadCreationDate)
            // Both this row's date and the previous row's go through the same UTC conversion and
            // day formatting, then are parsed with a day-only pattern. compareTo therefore
            // compares calendar days, not times.
            val day = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(getDateMonth(utc))
            if (position > 0) {
                val previous = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    .parse(getDateMonth(getDateTimeInUTCFormat(crmLeadList[position - 1].leadCreationDate)))
                // Example: rows created today, today and yesterday show a header on rows 0 and 2
                // only, labelled "Today" and "Yesterday".
                ll.visibility = if (previous != null && previous.compareTo(day) == 0) View.GONE else View.VISIBLE
            } else {
                ll.visibility = View.VISIBLE
            }
            date.text = when {
                DateUtils.isToday(day!!.time) -> "Today"
                day.isYesterday() -> "Yesterday"
                else -> getFormattedDateMonth(utc) + ", " + getYY(utc)
            }
        } catch (e: Exception) {
            // Any exception is printed and swallowed, so this bind leaves ll and date as they
            // were.
            e.printStackTrace()
        }
    }
}
