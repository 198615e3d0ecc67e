/*
 * Drives a RecyclerView of MyProperty entries held in myTransactionList, where getItemViewType
 * reads each entry's isHedaer flag to choose between an empty-state layout and a transaction tile.
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder hands the
 * entry at that position to the holder's bindData. Tiles show an avatar or initial, the location,
 * title and order ID, a reformatted transaction time and a price, and a tap opens
 * AddTransactionActivity unless the status is Success. The empty-state holder opens a popup that
 * leads either to AddTransactionActivity or to ShortlistedPropActivity. Callers fill the public
 * list directly, and clearListForRefresh empties it and redraws.
 */
package `in`.fenbelor.AppModules.Transaction.MyTransaction.adapter

import android.content.Intent
import android.graphics.Rect
import android.text.Html
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.MyTransactionViewModel
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.view.ShortlistedPropActivity
import `in`.fenbelor.AppModules.ListingDetails.view.ListingDetailsActivity
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse.UserData
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.AppModules.Transaction.AddTransaction.view.AddTransactionActivity
import `in`.fenbelor.Base.getDateMonth
import `in`.fenbelor.Base.getDateTimeInUTCFormat
import `in`.fenbelor.Base.getFormattedDateMonth
import `in`.fenbelor.Base.getFormattedPrice
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.getYY
import `in`.fenbelor.Base.isYesterday
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.databinding.EmptyMytransactionViewBinding
import `in`.fenbelor.databinding.MytransactionItemBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The injected activity is the context for inflation, colour lookup, Glide loading, string
 * resources, event tracking and every navigation in this adapter.
 */
class MyTransactionAdapter @Inject constructor(
    val activity: AppCompatActivity,
    val viewModel: MyTransactionViewModel,
    val userData: UserData?,
): RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Backing list read by getItemCount, getItemViewType and onBindViewHolder. Of the code here,
     * only clearListForRefresh calls a notify method, so code that adds entries must notify the
     * adapter itself.
     */
    var myTransactionList: MutableList<MyProperty> = mutableListOf<MyProperty>()
    /**
     * Pool of colour resource IDs from which getRandom picks the background of the initial-letter
     * avatar.
     */
    var randomColor= arrayOf(
        R.color.randomone,
        R.color.randomtwo,
        R.color.randomthree,
        R.color.randomfour,
        R.color.randomfive, R.color.randomssix, R.color.randomseven,
        R.color.randomeight, R.color.randomnine, R.color.randomten, R.color.randomeleven,
        R.color.randomtwelve
    )



    /**
     * Clears the list and calls notifyDataSetChanged, so every visible row is dropped at once, for
     * example before a refreshed list is loaded.
     */
    public fun clearListForRefresh(){
        myTransactionList.clear()
        notifyDataSetChanged()
    }

    /**
     * Normal rows inflate mytransaction_item. The header type and any unknown view type both get
     * empty_mytransaction_view, so an unexpected type still yields a valid holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val createdViewHolder: RecyclerView.ViewHolder
        when (viewType) {
            VIEW_TYPES.normal -> {

                val transactionBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.mytransaction_item, parent, false) as MytransactionItemBinding
                createdViewHolder =  MyTransactionLayoutViewHolder(transactionBinding)
            }
            VIEW_TYPES.header -> {

                val transactionBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.empty_mytransaction_view, parent, false) as EmptyMytransactionViewBinding
                createdViewHolder = MyTransactionLayoutHeaderViewHolder(transactionBinding)
            }
            else -> {
                val transactionBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.empty_mytransaction_view, parent, false) as EmptyMytransactionViewBinding
                createdViewHolder = MyTransactionLayoutHeaderViewHolder(transactionBinding)
            }
        }
        return createdViewHolder
    }

    override fun getItemCount(): Int {
        return myTransactionList.size
    }

    /**
     * Dispatches on the holder class rather than on the view type. Both holder kinds receive the
     * same entry, though the header holder never reads it.
     */
    override fun onBindViewHolder( holder: RecyclerView.ViewHolder, position: Int ) {


        when (holder){

            is MyTransactionLayoutViewHolder ->{

                holder.bindData(myTransactionList[position], position)
            }

            is MyTransactionLayoutHeaderViewHolder ->{

                holder.bindData(myTransactionList[position], position)
            }

        }
    }

    /**
     * Opens ListingDetailsActivity with the property ID stored under Constant.ATTR_PROPERTY_ID,
     * using the same false flag as the other navigations here.
     */
    private fun launchListingDetailActivity(propertyId: String) {

        val intent = Intent(activity, ListingDetailsActivity::class.java)
        intent.putExtra(Constant.ATTR_PROPERTY_ID, propertyId.toString())
        navigateToNextActivity(activity, intent, false)
    }


    /**
     * An entry with isHedaer set becomes the empty-state layout, so a list holding one such entry
     * shows only the add-transaction prompt; every other entry becomes a tile.
     */
    override fun getItemViewType(position: Int): Int {
        return if (myTransactionList[position].isHedaer) {
            VIEW_TYPES.header
        } else {
            VIEW_TYPES.normal
        }
    }

    /**
     * The two values only need to differ, because onCreateViewHolder maps 1 and 2 back to layouts.
     */
    private object VIEW_TYPES {
        val header = 1
        val normal = 2
    }


    /**
     * Binds one transaction tile. Some fields go through binding variables, and the others are set
     * with findViewById on the root.
     */
    inner class MyTransactionLayoutViewHolder(
        var binding: MytransactionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * data is nullable, but the price step dereferences it with !!. A tile therefore needs a
         * non-null entry with a currencyName, a priceDurationName and a deal amount, or binding
         * throws NullPointerException.
         */
        fun bindData(data: MyProperty?, position: Int) {
            binding.listingData = data
            binding.contextApp = activity
            if (data?.imageName.isNullOrEmpty()) {
                //show letter view
                binding.listingUserPic.visibility = View.GONE
                binding.circularContactView.visibility = View.VISIBLE
                // The initial is the first character of userName, or empty text when the name is
                // blank. The blank check runs first, so the !! never sees null.
                binding.circularContactView.setTextAndBackgroundColor(
                    if (data?.userName.isNullOrBlank()) "" else "${
                        data?.userName!!.toCharArray()[0]
                    }",
                    ContextCompat.getColor(activity, getRandom(randomColor))
                )
            } else {
                //show profile image
                binding.listingUserPic.visibility = View.VISIBLE
                binding.circularContactView.visibility = View.GONE
                // Glide shows ic_propertyicon until imageName finishes loading into the avatar.
                GlideApp.with(activity).load(data?.imageName).placeholder(R.drawable.ic_propertyicon)
                    .into(binding.listingUserPic)
            }

            var location=""
            // For city "Pune" and country "India" this gives "Pune, India". With no city, the text
            // is just the country.
            if(!data?.cityName.isNullOrBlank()){
                location="$location${data?.cityName}"
            }
            if(!data?.countryName.isNullOrBlank()){
                location=if(location.isEmpty()) "${data?.countryName}" else "$location, ${data?.countryName}"
            }

            binding.root.findViewById<TextView>(R.id.myTransactionLocation).text=location

            // A missing title sets the row to GONE, so it takes no space instead of showing an
            // empty line.
            if(!data?.propertyTitle.isNullOrBlank()){
                binding.root.findViewById<TextView>(R.id.transactionTitle).visibility=View.VISIBLE
                binding.root.findViewById<TextView>(R.id.transactionTitle).text=data?.propertyTitle
            }else{
                binding.root.findViewById<TextView>(R.id.transactionTitle).visibility=View.GONE
            }

            // The transaction ID is set before parsing. A ParseException clears the time, so the
            // time is shown only when the date parses.
            try {
                binding.root.findViewById<TextView>(R.id.transactionid).text="Transaction ID: "+data?.propertyTransaction?.orderId
                // spf1 reads the stored value, which must have seconds and English month names.
                // For example, "05 Mar 24 03:15:42 PM" is rewritten by spf as "05 Mar 24 03:15 PM"
                // in the device locale.
                var spf = SimpleDateFormat("dd MMM yy hh:mm a", Locale.getDefault())
                var spf1 = SimpleDateFormat("dd MMM yy hh:mm:ss a", Locale.ENGLISH)
                // A null transactionDate makes !! throw NullPointerException, which the
                // ParseException catch below does not cover.
                var date: Date= spf1.parse(data?.propertyTransaction?.transactionDate!!)!!
                var transactionTime=spf.format(date)

                binding.root.findViewById<TextView>(R.id.transactionTime).text=transactionTime
            } catch (e: ParseException) {
                binding.root.findViewById<TextView>(R.id.transactionTime).text=""
            }

            // isTax is true only for a non-empty source other than connectapp. The comparison is
            // done in lowercase, so "ConnectApp" also means no tax, and a null or empty source
            // leaves isTax false.
            var isTax=false
            if(data?.source?.isNotEmpty()==true){
                if(data?.source!!.lowercase(Locale.getDefault()) != "connectapp"){
                    isTax=true
                }
            }
            // getFormattedPrice writes into the price TextView. The deal amount fills both amount
            // arguments, with "0" as the third value.
            getFormattedPrice(
                binding.root.findViewById<TextView>(R.id.price),
                "Available",
                data!!.currencyName!!,
                data.propertyTransaction?.dealAmount?.toString()!!,
                data.propertyTransaction?.dealAmount?.toString()!!,
                "0",
                data.priceDurationName!!,
                isTax
            )


            // The listener captures this bind's data. Holders are reused, so each bind replaces
            // the listener with one for the new entry.
            binding.root.findViewById<CardView>(R.id.myTransactionTileLayout).setOnClickListener {

                // A null or empty status makes the tap do nothing. Any other status is trimmed
                // first, so " Pending " becomes Pending and opens AddTransactionActivity with the
                // entry's propertyId.
                if(data?.propertyTransaction?.transactionStatus.isNullOrEmpty().not()) {
                    when (data?.propertyTransaction?.transactionStatus!!.trim()) {

                        // completed transactions are not opened again
                        "Success" -> {

                        }

                        else ->{

                            // The event is tracked before navigation, on every tap of a tile that
                            // is not Success.
                            trackEvent(activity, "MYLEADS_DETAIL_OPEN")

                            var intent=Intent(activity,AddTransactionActivity::class.java)
                            intent.putExtra(Constant.ATTR_PROPERTY_ID, data.propertyId)
                            navigateToNextActivity(  activity,intent,false)
                        }

                    }
                }
            }


        }

    }

    /**
     * Empty-state row that lists reasons to report transactions and offers the add-transaction
     * popup. It ignores the entry it is bound to.
     */
    inner class MyTransactionLayoutHeaderViewHolder(
        var binding: EmptyMytransactionViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: MyProperty?, position: Int) {
            binding.emptyReportTransaction.setOnClickListener {
                trackEvent(activity, "EMPTY_ADD_TRANSACTION")
                showAddNewTransactionPopup()

            }

            // Each reason string is parsed as HTML, so markup in the resources renders as styled
            // text.
            binding.root.findViewById<TextView>(R.id.message1).text=Html.fromHtml(activity.getString(R.string.transactionReason1))
            binding.root.findViewById<TextView>(R.id.message2).text=Html.fromHtml(activity.getString(R.string.transactionReason2))
            binding.root.findViewById<TextView>(R.id.message3).text=Html.fromHtml(activity.getString(R.string.transactionReason3))

        }

        /**
         * Each action button starts its navigation and then dismisses the dialog, while the close
         * icon only dismisses it.
         */
        fun showAddNewTransactionPopup() {

            var layoutParams:WindowManager.LayoutParams?=null
            val view = LayoutInflater.from(activity).inflate(R.layout.new_transaction_popup, null)
            val alertDialog = AlertDialog.Builder(activity, R.style.CustomAlertDialogWithRound)
                .setView(view)
                .show()

            view.findViewById<Button>(R.id.addNewListing).setOnClickListener {
                navigateToAddTransaction()
                alertDialog.dismiss()
            }

            view.findViewById<Button>(R.id.addExistingListing).setOnClickListener {
                navigateToShortListActivity()
                 alertDialog.dismiss()
            }

            view.findViewById<ImageView>(R.id.closePopup).setOnClickListener {
                alertDialog.dismiss()
            }

            //set its width to 80% of the window width
            val rect = Rect()
            val window = activity.window
            // The frame is the activity window's visible area, measured without system bars.
            window.getDecorView().getWindowVisibleDisplayFrame(rect)
             layoutParams= WindowManager.LayoutParams()
            // Copying the shown dialog's attributes keeps its other layout settings, so only the
            // width changes when they are written back.
            layoutParams.copyFrom(alertDialog?.window?.attributes)
            // For example, a 1080-pixel-wide visible frame gives an 864-pixel dialog.
            layoutParams.width = (rect.width() * 0.8f).toInt()
            alertDialog?.window?.attributes = layoutParams

        }

        /**
         * Opens AddTransactionActivity without a property ID, unlike a tile tap, which passes one.
         */
        fun navigateToAddTransaction() {
            var intent=Intent(activity,AddTransactionActivity::class.java)
            navigateToNextActivity(  activity,intent,false)
        }

        fun navigateToShortListActivity() {
            var intent=Intent(activity,ShortlistedPropActivity::class.java)
            // Passes myTransaction set to true to the shortlist screen. No property ID is sent.
            intent.putExtra("myTransaction", true)
            navigateToNextActivity(  activity,intent,false)
        }

    }

    /**
     * Builds a day label for the entry at this position from its publishedDate and toggles the
     * date header ll. The label is Today, Yesterday or the formatted day-month plus year, and it
     * is written to date and returned. Any exception, including one from a null publishedDate, is
     * printed; the label stays empty and date keeps its old text.
     */
    private fun dateCompare(ll: LinearLayout, date: TextView, position: Int): String {
        var getDate = ""
        try {
            val publishedDateOne = myTransactionList[position].publishedDate!!
            // Each date goes through UTC conversion and getDateMonth and is then parsed as
            // yyyy-MM-dd. The parsed Date therefore carries no time of day, so two entries on the
            // same day at different hours compare equal.
            val date1: Date = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.ENGLISH
            ).parse(getDateMonth(getDateTimeInUTCFormat(publishedDateOne)))
            // Only entries after the first have a predecessor to compare with, and the first entry
            // always shows its header.
            if (position != 0) {
                val publishedDateTwo = myTransactionList[position - 1].publishedDate!!
                val date2: Date? = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.ENGLISH
                ).parse(getDateMonth(getDateTimeInUTCFormat(publishedDateTwo)))
                // hide the date header when the previous item has the same date
                if (date2?.compareTo(date1) == 0) {
                    ll.visibility = View.GONE
                } else {
                    ll.visibility = View.VISIBLE
                }
                // The label is chosen the same way in both branches; only the header's visibility
                // depends on the previous entry.
                if (DateUtils.isToday(date1.time)) {
                    getDate = "Today"
                } else if (isYesterday(date1)) {
                    getDate = "Yesterday"
                } else {
                    getDate =
                        getFormattedDateMonth(getDateTimeInUTCFormat(publishedDateOne)) + ", " + getYY(
                            getDateTimeInUTCFormat(
                                publishedDateOne
                            )
                        )
                }
            } else {
                ll.visibility = View.VISIBLE
                if (DateUtils.isToday(date1.time)) {
                    getDate = "Today"
                } else if (isYesterday(date1)) {
                    getDate = "Yesterday"
                } else {
                    getDate =
                        getFormattedDateMonth(getDateTimeInUTCFormat(publishedDateOne)) + ", " + getYY(
                            getDateTimeInUTCFormat(
                                publishedDateOne
                            )
                        )
                }
            }
            date.text = getDate
        }
        catch ( e:Exception){
            e.printStackTrace()
        }
        return getDate
    }


}
