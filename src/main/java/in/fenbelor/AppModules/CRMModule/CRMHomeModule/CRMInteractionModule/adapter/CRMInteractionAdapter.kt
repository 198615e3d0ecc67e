/*
 * Shows CRM lead interactions as RecyclerView rows, with date headers that group adjacent rows
 * sharing a day. The caller fills crmLeadList. onCreateViewHolder inflates the crm_interaction
 * binding, and onBindViewHolder hands each item and its position to bindData. bindData fills the
 * row and calls dateCompare, which compares this item's date with the previous item's to decide
 * whether the header shows. It also wires two taps: the call button goes to contract.onMakeCall,
 * and the tile opens CRMLeadDetails.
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
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callLogInterface.BeatsMyLeadsFragContract
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.view.CRMLeadDetails
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadResponse
import `in`.fenbelor.AppModules.ListingDetails.view.ListingDetailsActivity
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.getFormattedDateMonthddmmmyy
import `in`.fenbelor.Base.getDateMonthddmmmyy
import `in`.fenbelor.Base.getYYddmmmyyyy
import `in`.fenbelor.Base.isYesterday
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.databinding.CrmInteractionBinding
import java.util.Locale
import javax.inject.Inject

class CRMInteractionAdapter @Inject constructor(
     val activity: AppCompatActivity,
    val userData: VerifyOtpAndRegistrationResponse.UserData?,
    val contract: BeatsMyLeadsFragContract
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){


    /**
     * Callers that change this list directly must notify the adapter themselves; only
     * clearListForRefresh does so here.
     */
    var crmLeadList:MutableList<CRMLeadResponse.Data> = ArrayList()
    /**
     * Color resource ids handed to getRandom in bindData; the result is resolved with
     * ContextCompat.getColor for the avatar background.
     */
    var randomColor= arrayOf(
        R.color.randomone, R.color.randomtwo, R.color.randomthree
        , R.color.randomfour, R.color.randomfive, R.color.randomssix, R.color.randomseven,
        R.color.randomeight, R.color.randomnine, R.color.randomten, R.color.randomeleven,R.color.randomtwelve
    )
    /**
     * notifyDataSetChanged redraws every row, since the adapter has no item-level diff to apply
     * after a full clear.
     */
    fun clearListForRefresh() {
        crmLeadList.clear()
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding: CrmInteractionBinding =  DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.context),
            R.layout.crm_interaction, viewGroup, false
        )
        // getItemViewType is not overridden, so every row gets this one holder type.
        return CRMLeadLayoutViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return crmLeadList.size
    }


    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {


        // Only CRMLeadLayoutViewHolder is bound; any other holder type would be left as inflated.
        when (viewHolder) {
            is CRMLeadLayoutViewHolder -> {
                viewHolder.bindData(crmLeadList[position],position)

            }
        }

    }

    /**
     * Inner so that it can read the adapter's activity, contract and crmLeadList, the last through
     * dateCompare.
     */
    inner class CRMLeadLayoutViewHolder  (
     var binding: CrmInteractionBinding
    ) : RecyclerView.ViewHolder(
     binding.root
    ) {
        /**
         * The click listeners below capture this data and position, so they act on the item as it
         * was when bound.
         */
        fun bindData(data:CRMLeadResponse.Data,position: Int){
            binding.leadData=data
            binding.contextApp=activity

            dateCompare(binding.ll,binding.date,position)
            binding.imageEdit.visibility=View.GONE
            // The avatar letter is the first character of a non-blank clientName. For example,
            // "Ravi" gives "R", while " Ravi" gives a space because blankness is checked on the
            // whole name. A null or blank name gives an empty string.
            binding.leadImage.setTextAndBackgroundColor(
                data.clientName?.let { if (it.isNotBlank()) it[0].toString() else "" } ?: "",
                ContextCompat.getColor(activity, getRandom(randomColor))

            )
            (binding.crmBottom)?.linearWtsappSms?.visibility=View.GONE
            // Shows the raw nextInteractionDate string, or an empty string when it is null or
            // empty.
            binding.txtDate.text = if (!data.nextInteractionDate.isNullOrEmpty()) data.nextInteractionDate.toString() else ""

            // The title row is hidden when the title is null, empty or only whitespace.
            if (!(data.propertyTitle.isNullOrBlank())){
                binding.propertyTitle.visibility=View.VISIBLE
                binding.propertyTitle.text=data.propertyTitle
            }else{
                binding.propertyTitle.visibility=View.GONE
            }
            binding.leadId.text=data.leadID.toString()

            binding.crmBottom!!.llCall.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View?) {
                    // Exceptions from tracking or from the call handler are caught and logged, so a
                    // failed tap does nothing visible.
                    try {
                        trackEvent(activity,"INTERACTION_CALL_CLICKED")
                        contract.onMakeCall(data, position)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                }

            })

            binding.leadTileLayout.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View?) {

                    trackEvent(activity,"INTERACTION_DETAIL_OPEN")
                    // The lead id is sent as a String under the key leadId.
                    val intent = Intent(activity, CRMLeadDetails::class.java)
                    intent.putExtra("leadId",data.leadID.toString())
                    navigateToNextActivity(activity, intent, false)

                }

            })
        }
    }

    private fun launchListingDetailActivity(property_id: Int?) {
        val intent = Intent(activity, ListingDetailsActivity::class.java)
        // A null property_id is sent as the string "null", since toString on a null Int? yields
        // that.
        intent.putExtra(Constant.ATTR_PROPERTY_ID, property_id.toString())
        navigateToNextActivity(activity, intent, false)
    }

    // Shows the date header only when this item's date differs from the previous item's
    private fun dateCompare(ll: LinearLayout, date: TextView, position: Int):String {
       // Stays empty when the parse fails.
       var formattedDate:String = ""
        try {
            val data = crmLeadList[position]
            val dateString = data.nextInteractionDate.getDateMonthddmmmyy()
            val sdf = java.text.SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH)
            // The date string is expected as yyyy-MM-dd. A parse failure or any other exception
            // jumps to the catch, hides the header, and returns an empty string.
            val strDate = sdf.parse(dateString)
            val today = "Today"
            val yesterday = "Yesterday"
            // The first row always shows its header, and every later row is compared with the row
            // just above it.
            if (position != 0) {
                val latestDatePos = position - 1
                val dateString1 = crmLeadList[latestDatePos].nextInteractionDate.getDateMonthddmmmyy()
                val sdf1 = java.text.SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH)
                val strDate1 = sdf1.parse(dateString1)

                // The pattern has no time part, so equal parses mean the same calendar day. For
                // example, if rows 0 and 1 share a day and row 2 differs, headers show at rows 0
                // and 2 and are hidden at row 1.
                if (strDate1?.compareTo(strDate) == 0) {

                    ll.visibility = View.GONE

                } else{
                    ll.visibility = View.VISIBLE

                }
                // The label is set even when the header is hidden. It reads Today or Yesterday, or
                // otherwise joins two formatted pieces of the date with ", ".
                if (DateUtils.isToday(strDate.time)) {
                    formattedDate= today
                } else if (isYesterday(strDate)) {
                    formattedDate= yesterday
                } else {
                    formattedDate= (data?.nextInteractionDate.getFormattedDateMonthddmmmyy() +", "+data?.nextInteractionDate.getYYddmmmyyyy() ).toString()
                }
                date.text = formattedDate

            } else{
                // Same labelling as the branch above, without the comparison, since no earlier row
                // exists.
                ll.visibility = View.VISIBLE

                if(DateUtils.isToday(strDate.time)) {
                    formattedDate= today
                } else if (isYesterday(strDate)){
                    formattedDate= yesterday
                } else {
                    formattedDate= (data?.nextInteractionDate.getFormattedDateMonthddmmmyy() +", "+data?.nextInteractionDate.getYYddmmmyyyy() ).toString()
                }
                date.text = formattedDate
            }

        } catch (e:Exception) {
            e.printStackTrace()
            ll.visibility = View.GONE
            date.text = ""
        }
        return formattedDate
    }




}
