/*
 * Shows co-living listings as cards and runs the site-visit booking flow from each card. The host
 * fills allColivingList, and CoLivingHomeViewHolder binds each entry: price, title, area, coupon,
 * gender icons and a low-vacancy badge. Each card has two clicks: one opens the details screen
 * with the listing id, the other opens the site-visit dialog. That dialog takes a date and then a
 * time, builds a SiteVisitRequest from userData and sends it through the view model. When the
 * response reports success 1, the thank-you dialog shows the returned coupon and schedule.
 */
package `in`.fenbelor.AppModules.COLiving.home.adapter

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.moe.pushlibrary.PayloadBuilder

import `in`.fenbelor.AppModules.COLiving.CoLivingDetails.view.CoLivingDetailsActivity
import `in`.fenbelor.AppModules.COLiving.home.model.CoLivingListResponse
import `in`.fenbelor.AppModules.COLiving.home.model.SiteVisitRequest
import `in`.fenbelor.AppModules.COLiving.home.model.SiteVisitResponse
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.CoLivingHomeViewModel
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.AllFeedsApiResponse2
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.R
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.databinding.ColivingHomeSingleItemBinding

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * activity hosts every dialog and the progress bar. viewModel sends visit requests. userId goes
 * into the analytics payloads. userData supplies the name, phone and country code for visit
 * requests.
 */
class CoLivingHomeAdapter @Inject constructor(
    val activity: AppCompatActivity,
    val viewModel: CoLivingHomeViewModel,
    val userId: Int,
    val currentUserName: String, val userData: VerifyOtpAndRegistrationResponse.UserData?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by every site-visit dialog this adapter opens, so the date picker reopens on the day
     * last picked rather than on today.
     */
    private lateinit var myCalendar: Calendar
    /**
     * Callers add to this list directly and must notify the adapter themselves. The adapter only
     * reads it by position.
     */
    var allColivingList = mutableListOf<CoLivingListResponse.Data>()

    init {
        myCalendar = Calendar.getInstance()

    }

    /**
     * Empties the list and redraws every row, so new results can be appended from an empty state.
     */
    fun clearListForRefresh() {
        allColivingList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ColivingHomeSingleItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.coliving_home_single_item,
            parent, false
        )
        return CoLivingHomeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return allColivingList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // onCreateViewHolder only ever returns CoLivingHomeViewHolder, so this check just narrows
        // the type for the bindData call.
        if (holder is CoLivingHomeViewHolder) {
            holder.bindData(allColivingList[position], position)
        }
    }

    /**
     * Sends the feed id, author id and name, the user id and the feed type under FEED_LIKED or
     * FEED_DISLIKED, depending on likeSelected. If anything throws, including a null user, the
     * trace is printed and no event is sent.
     */
    private fun addEvent(item: AllFeedsApiResponse2.Data.Post, likeSelected: Boolean) {

        try {
            val builder = PayloadBuilder()
            builder.putAttrString("FeedID", item.id)
            builder.putAttrString("AUTHOR_ID", item.user!!.id)
            builder.putAttrInt("USER_ID", userId)
            builder.putAttrString("AUTHOR", item.user!!.name)
            builder.putAttrString("FEED_TYPE", item.type)

            if (likeSelected)
                trackEventWithPayLoad(activity, "FEED_LIKED", builder)
            else trackEventWithPayLoad(activity, "FEED_DISLIKED", builder)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds the same payload as addEvent but sends it under a caller-chosen event name.
     */
    private fun addPayLoad(item: AllFeedsApiResponse2.Data.Post, eventName: String) {

        try {
            val builder = PayloadBuilder()
            builder.putAttrString("FeedID", item.id)
            builder.putAttrString("AUTHOR_ID", item.user!!.id)
            builder.putAttrInt("USER_ID", userId)
            builder.putAttrString("AUTHOR", item.user!!.name)
            builder.putAttrString("FEED_TYPE", item.type)
            trackEventWithPayLoad(activity, eventName, builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    inner class CoLivingHomeViewHolder(var binding: ColivingHomeSingleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every view state is set on both branches, so a recycled row never keeps the previous
         * listing's badge, coupon, icons, price or image.
         */
        fun bindData(data: CoLivingListResponse.Data?, position: Int) {

            binding.homeData = data
            // A null or blank image URL loads the placeholder drawable instead, which also
            // replaces any image left from a recycled row.
            if (!data?.propertyImage.isNullOrBlank()) {
                // request a resized image from the server
                var imgurl = data?.propertyImage + "?d=751x376"
                GlideApp.with(activity).load(imgurl).placeholder(R.drawable.image_loading)
                    .error(R.drawable.image_loading).into(binding.root.findViewById<ImageView>(R.id.colivingImage))
            } else {
                GlideApp.with(activity).load(R.drawable.image_loading)
                    .placeholder(R.drawable.image_loading)
                    .error(R.drawable.image_loading).into(binding.root.findViewById<ImageView>(R.id.colivingImage))
            }

            // The badge shows only when vacant is between 1 and 10. For example, 10 shows it,
            // while 11, 0, a negative value or null hide it.
            if (data?.vacant != null) {

                if (data?.vacant!! > 0) {
                    if (data?.vacant!! <= 10) {
                        binding.fillingFastLayout.visibility = View.VISIBLE
                    } else {
                        binding.fillingFastLayout.visibility = View.GONE
                    }

                } else binding.fillingFastLayout.visibility = View.GONE

            } else binding.fillingFastLayout.visibility = View.GONE


            // The coupon string resource formats the code into its message. A blank or missing
            // code hides the whole coupon block.
            if (!data?.couponCode.isNullOrBlank()) {
                binding.couponLayout.visibility = View.VISIBLE
                binding.couponText.text =
                    activity.getString(R.string.coupon_message, data?.couponCode)
            } else binding.couponLayout.visibility = View.GONE

            // The title is a fixed label, then the code, then ", address". A leading space is
            // removed later by trim, so code A1 and address X Road give the label followed by "A1,
            // X Road".
            val address = StringBuilder()
            var area = ""
            address.append("")
            address.append(" Oyo Life")
            if (!data?.code.isNullOrBlank()) {
                address.append(" ${data?.code}")
            }
            if (!data?.address.isNullOrBlank()) {
                address.append(", ${data?.address}")
            }
            // The area joins city, state and pincode with comma separators. For example, city C,
            // state S and pincode 123456 give " C, S, 123456", which is trimmed to "C, S, 123456"
            // when set.
            if (!data?.city.isNullOrBlank()) {
                area = " ${data?.city}"
            }
            if (!data?.state.isNullOrBlank()) {
                area = "$area, ${data?.state}"
            }
            if (data?.pincode != 0) {
                area = "$area, ${data!!.pincode}"
            }
            // Appends "/ " after the price. Setting an empty string otherwise clears text left
            // from a recycled row.
            if (!data?.propertyPrice.isNullOrBlank())
                binding.price.text = "${data?.propertyPrice}/ "
            else binding.price.text = ""

            // Any genderId other than 1, 2 or 3 hides both icons.
            if (data?.genderId == 1) {
                binding.male.visibility = View.VISIBLE
                binding.female.visibility = View.GONE
            } else if (data?.genderId == 2) {
                binding.male.visibility = View.GONE
                binding.female.visibility = View.VISIBLE
            } else if (data?.genderId == 3) {
                binding.male.visibility = View.VISIBLE
                binding.female.visibility = View.VISIBLE
            } else {
                binding.male.visibility = View.GONE
                binding.female.visibility = View.GONE
            }

            binding.title.text = address.toString().trim()

            binding.location.text = area.trim()

            // Passes the listing id as the "oyo_id" extra. A null id throws when the card is
            // tapped.
            binding.parentView.setOnClickListener {
                trackEvent(activity, "PG_DETAIL")
                val intent = Intent(activity, CoLivingDetailsActivity::class.java)
                intent.putExtra("oyo_id", data?.id!!)
                activity.navigateToNextActivity(intent, false)
            }

            binding.siteVisitBtn.setOnClickListener {
                trackEvent(activity, "PG_VISIT_CLICK")
                showSiteVisitPopup(data?.id)
            }

        }

    }

    /**
     * Shows the coupon code from a successful visit response, plus the schedule reformatted for
     * display.
     */
    internal fun showThankYouPopup(
        siteVisit: SiteVisitResponse?

    ){
        val view =
            LayoutInflater.from(activity).inflate(R.layout.thank_you_dialog, null)
        val builder = AlertDialog.Builder(activity,R.style.CustomAlertDialogWithRound)
            .setView(view)

        view.findViewById<TextView>(R.id.dialogCouponText).text =
            activity.getString(R.string.coupon_message, siteVisit!!.data!!.couponCode)
        val schedule = siteVisit?.data?.schedule
        // The pattern matches the string built in showSiteVisitPopup. A parsed schedule is shown
        // as day, short month name, a bar, then the 12-hour time. If parsing fails, the raw
        // schedule text is shown.
        val format1 = SimpleDateFormat("yyyy-MM-dd hh:mm aa", Locale.getDefault())
        var date: Date? = null
        try {
            date = format1.parse(schedule)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val format2 = SimpleDateFormat("dd MMM | hh:mm a", Locale.getDefault())
        val message = if (date != null) format2.format(date) else schedule
        view.findViewById<TextView>(R.id.thankYouMessage).text = message
        val dialog = builder.show()
        // Looking up the button on the dialog works here because show() has already attached the
        // inflated view.
        dialog.findViewById<Button>(R.id.ok)!!.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Shows a dialog that collects a visit date and time for inventoryId, checks both fields and
     * submits the request.
     */
    internal fun showSiteVisitPopup(
        inventoryId: Int?
    ) {

        val view = LayoutInflater.from(activity).inflate(R.layout.site_visit_dialog, null)

        val builder = AlertDialog.Builder(activity,R.style.CustomAlertDialogWithRound).setView(view)

        val dialog = builder.show()

        view.findViewById<TextInputEditText>(R.id.selectdate).setOnClickListener {

            // Stores the picked day in myCalendar and clears the date error. It writes an unpadded
            // year-month-day, adding 1 because the picker's months count from zero: month index 2
            // is written as 3. It then opens the time picker right away.
            val date = DatePickerDialog.OnDateSetListener { datePicker, p1, p2, p3 ->
                myCalendar.set(Calendar.YEAR, p1)
                myCalendar.set(Calendar.MONTH, p2)
                myCalendar.set(Calendar.DAY_OF_MONTH, p3)
                view.findViewById<TextInputLayout>(R.id.dateError).isErrorEnabled = false
                view.findViewById<TextInputEditText>(R.id.selectdate).setText("$p1-${p2 + 1}-$p3")
                view.findViewById<TextInputEditText>(R.id.selectTimeEdit).performClick()
            }
            DatePickerDialog(
                activity, date, myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            ).apply {
                // Stops days before today from being picked.
                datePicker.minDate = System.currentTimeMillis()
            }.show()

        }

        view.findViewById<TextInputEditText>(R.id.selectTimeEdit).setOnClickListener {

            // A new calendar on each open makes the time picker start at the current time. The
            // false argument gives a 12-hour clock.
            val mcurrentTime: Calendar = Calendar.getInstance()
            val timePicker = TimePickerDialog.OnTimeSetListener { timePicker, p1, p2 ->
                mcurrentTime.set(Calendar.HOUR_OF_DAY, p1);
                mcurrentTime.set(Calendar.MINUTE, p2);
                view.findViewById<TextInputLayout>(R.id.timeInput).isErrorEnabled = false
                // For example, 14:05 is written as "02:05 PM" under an English locale, which
                // matches the "hh:mm aa" part parsed in showThankYouPopup.
                view.findViewById<TextInputEditText>(R.id.selectTimeEdit)
                    .setText(SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(mcurrentTime.time))
            }
            TimePickerDialog(
                activity,
                timePicker,
                mcurrentTime.get(Calendar.HOUR_OF_DAY),
                mcurrentTime.get(Calendar.MINUTE),
                false
            ).show()

        }

        view.findViewById<Button>(R.id.btnSubmit).setOnClickListener {

            val selectDate = view.findViewById<TextInputEditText>(R.id.selectdate).text.toString()
            val selectTime =
                view.findViewById<TextInputEditText>(R.id.selectTimeEdit).text.toString()

            // The date is checked before the time, so only one error is shown at a time. Picking a
            // value clears its error.
            if (selectDate.isBlank()) {
                view.findViewById<TextInputLayout>(R.id.dateError).error = "Please select visit date"
            } else if (selectTime.isBlank()) {
                view.findViewById<TextInputLayout>(R.id.timeInput).error = "Please select visit time"
            } else {
                // Joined with a single space to give "year-month-day hh:mm aa", the layout that
                // showThankYouPopup parses.
                val dateTime = "$selectDate $selectTime"
                dialog.dismiss()

                val request = SiteVisitRequest()
                request.channel = "broker"
                // The user's name, phone and country code and the inventory id must all be
                // non-null, or submitting throws after the dialog has closed.
                request.name = userData?.userName!!
                request.phone = userData?.mobileNo!!
                request.inventoryId = inventoryId!!
                request.countryCode = userData?.countryCode!!
                request.schedule = dateTime
                // The progress bar is found in the activity's layout. The callback hides it before
                // checking success, and a response other than success 1 shows nothing further.
                activity.findViewById<ProgressBar>(R.id.coLivingProgressBar).visibility =
                    View.VISIBLE
                viewModel.callSiteVisitApi(request) {
                    activity.findViewById<ProgressBar>(R.id.coLivingProgressBar).visibility =
                        View.GONE
                    if (it.success == 1) {
                        trackEvent(activity, "PG_VISIT_SUBMITTED")
                        showThankYouPopup(it)
                    }
                }


            }

        }

        // Closes the dialog without sending anything. Fields typed so far are lost, but myCalendar
        // keeps any picked day.
        view.findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dialog.dismiss()
        }

    }
}
