/*
 * Shows one lead fetched by the id passed in the intent and lets the user record an update on it.
 * onCreate injects dependencies, attaches the LiveData observers and starts the fetch; its
 * callback stores the response and calls setUpView, which fills the header, history rows, contact
 * actions and three tap-to-select grids. The grids record the chosen current activity, lead status
 * and next activity in mActivityId, mLeadId and mNextActivityId, and validate() checks those
 * fields together with the date and time fields. Returning from the edit screen with request code
 * 100 replaces the response, asks for a points redemption and renders again, so every builder
 * clears its container before adding rows.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.view

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMEditLeadModule.view.CRMEditLeadActivity
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.viewmodel.LeadDetailViewModel
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadDetails.model.LeadDetailResponse
import `in`.fenbelor.AppModules.GamificationModule.model.GamificationResponse
import `in`.fenbelor.AppModules.ListingDetails.view.ListingDetailsActivity
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.getCorrespondingColorToTextBackground
import `in`.fenbelor.Base.getCorrespondingDrawableCircle
import `in`.fenbelor.Base.getDateinDDMMYY
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.navigateToNextActivityForResult
import `in`.fenbelor.Base.decryptNumber
import `in`.fenbelor.Base.sendSMS
import `in`.fenbelor.Base.sendTextOnWhatsapp
import `in`.fenbelor.Base.callPhone
import `in`.fenbelor.Base.showRedeemDialog
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.CircularContactView
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.databinding.ActivityCrmleadDetailsBinding
import `in`.fenbelor.databinding.CustomHistoryBinding
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

/**
 * The response and the selection fields are shared by every builder and click handler; a second
 * render rebuilds the grids but does not reset an earlier selection.
 */
class CRMLeadDetails : AppCompatActivity() {
    /**
     * Assigned in onCreate; its leadData is the lead the contact handlers read when tapped.
     */
    lateinit var binding: ActivityCrmleadDetailsBinding
    /**
     * Stays null until the fetch callback or an edit result sets it; the grid builders dereference
     * it with !! and so must only run after it is set.
     */
    private var response: LeadDetailResponse? = null
    /**
     * Parsed with trim().toInt() in onCreate, e.g. " 42 " becomes 42; a non-numeric value throws
     * NumberFormatException there.
     */
    internal var leadId: String? = ""
    /**
     * When true, setUpView hides both the history tab and the interaction section.
     */
    private var viaCall = false

    /**
     * The injected instance is replaced in onCreate by the provider-scoped one, so observers and
     * the fetch use the same object.
     */
    @Inject
    lateinit var model: LeadDetailViewModel

    @Inject
    lateinit var sharedViewModel: SharedViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    @Inject
    lateinit var appUtils: AppUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, the order dagger-android expects, so
        // viewModelFactory and appUtils are set before anything below uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crmlead_details)
        leadId = this.intent.getStringExtra("leadId")
        viaCall = this.intent.getBooleanExtra("viaCall", false)

        // Both view models come from ViewModelProviders with the injected factory, replacing the
        // injected fields, so the LiveData observed below belongs to the instances that do the
        // work.
        model = ViewModelProviders.of(this, viewModelFactory).get(LeadDetailViewModel::class.java)
        sharedViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(SharedViewModel::class.java)

        // setFrameToggle only acts when this tag is "Shown" or "Hide"; without this initial value
        // neither branch would match and the history toggle would do nothing.
        findViewById<LinearLayout>(R.id.frameHistory).tag = "Shown"
        // Observers are attached before the fetch starts.
        listenToProgress()
        listenToRedeemPointsResponse()
        setUpToolbar()

        leadId?.let {
            // Only null and "" are rejected; a value of spaces passes this check and then
            // "".toInt() throws.
            if (!it.isNullOrEmpty()) {
                val id: Int = leadId!!.trim().toInt()

                // The !! throws if the stored user data has no access code. The callback is one of
                // only two paths that render the screen, the other being onActivityResult.
                model.callLeadDetailAPI(appUtils.readUserData().apiAccessCode!!, id) {
                    this.response = it
                    setUpView()

                }
            }
        }
    }


    /**
     * Twelve color resources; one is chosen through getRandom on each render as the avatar
     * background, so the color can change when the lead is rendered again.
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
     * Renders only when the response, its data and leadDetail are all non-null; otherwise the
     * screen keeps its current views. Click listeners are set again on each call, replacing the
     * earlier ones.
     */
    private fun setUpView() {

        binding.root.findViewById<TextView>(R.id.date).visibility = View.GONE

        if (response != null) {

            if (response?.data != null) {
                val data = response?.data?.leadDetail
                if (data != null) {
                    // executePendingBindings applies the bound values now, before the manual view
                    // updates below, so a later binding pass does not overwrite them.
                    binding.leadData = data
                    binding.root.findViewById<TextView>(R.id.imageEdit).visibility = View.VISIBLE
                    binding.executePendingBindings()

                    // The avatar shows the first character of the client name, e.g. a name
                    // starting with "A" shows "A"; a null or blank name shows an empty string.
                    binding.root.findViewById<CircularContactView>(R.id.leadImage)
                        .setTextAndBackgroundColor(
                            if (data.clientName.isNullOrBlank()) "" else data.clientName?.first()
                                ?.toString(), ContextCompat.getColor(this, randomColor.getRandom())
                        )

                    // Request code 100 here must match the check in onActivityResult, which is
                    // where the edited lead comes back.
                    binding.root.findViewById<TextView>(R.id.imageEdit).setOnClickListener {
                        trackEvent(this, eventName = "MYLEAD_EDIT_CLICK")
                        val intent = Intent(this, CRMEditLeadActivity::class.java)
                        intent.putExtra("leadId", "${data.leadID}")
                        navigateToNextActivityForResult(this, intent, false, 100)
                    }
                    binding.root.findViewById<TextView>(R.id.leadId).text = data.leadID.toString()

                    // A blank title hides the title view instead of leaving it empty.
                    if (!data.propertyTitle.isNullOrBlank()) {
                        binding.root.findViewById<TextView>(R.id.propertyTitle)!!.text =
                            data.propertyTitle
                    } else {
                        binding.root.findViewById<TextView>(R.id.propertyTitle)!!.visibility =
                            View.GONE
                    }
                    // The date row is shown only when a creation date is present.
                    if (!data.leadCreationDate.isNullOrEmpty()) {
                        binding.root.findViewById<LinearLayout>(R.id.ll_Date)!!.visibility =
                            View.VISIBLE
                        binding.root.findViewById<TextView>(R.id.txt_Date)!!.text =
                            data.leadCreationDate
                    } else {
                        binding.root.findViewById<LinearLayout>(R.id.ll_Date)!!.visibility =
                            View.GONE
                    }

                    //lead status
                    if (!data.leadStatus.isNullOrEmpty()) {
                        binding.root.findViewById<LinearLayout>(R.id.linearLeadStatus)!!.visibility =
                            View.VISIBLE
                        binding.root.findViewById<View>(R.id.leadStatusCircle).background =
                            data.leadStatus.getCorrespondingDrawableCircle()
                        binding.root.findViewById<View>(R.id.line_Separator)
                            .setBackgroundColor(data.leadStatus.getCorrespondingColorToTextBackground())
                        binding.root.findViewById<TextView>(R.id.leadDetailStatus).text =
                            data.leadStatus
                        binding.root.findViewById<TextView>(R.id.leadDetailStatus)
                            .setTextColor(data.leadStatus.getCorrespondingColorToTextBackground())
                    }

                    //Launching listing activity
                    binding.root.findViewById<RelativeLayout>(R.id.leadTileLayout)
                        .setOnClickListener {
                            // A listing is opened only for a non-empty id that is not "0" after
                            // trimming, e.g. " 0 " is ignored and "17" opens it.
                            if (!data.listingId.isNullOrEmpty() && data.listingId.trim() != "0")
                                launchListingDetailActivity(data.listingId)
                        }

                    //loading history views
                    if (response?.data?.leadActivityList.isNullOrEmpty() or viaCall)
                        findViewById<LinearLayout>(R.id.ll_history_tab).visibility = View.GONE
                    else {
                        findViewById<LinearLayout>(R.id.ll_history_tab)!!.visibility = View.VISIBLE
                        // Clearing first keeps a second render from appending duplicate history
                        // rows.
                        findViewById<LinearLayout>(R.id.linearContainerHistory)!!.removeAllViews()
                        for (i in response?.data?.leadActivityList!!) {
                            // Inflated with attachToParent false and added explicitly below, so
                            // each row gets its layout params from this container.
                            val bindingHistory: CustomHistoryBinding = DataBindingUtil.inflate(
                                layoutInflater,
                                R.layout.custom_history,
                                findViewById<LinearLayout>(R.id.linearContainerHistory),
                                false
                            )
                            bindingHistory.data = i
                            bindingHistory.contextApp = this
                            findViewById<LinearLayout>(R.id.linearContainerHistory).addView(bindingHistory.root)
                        }
                    }

                    //if via call is true hiding the interaction's view

                    if (viaCall)
                        binding.root.findViewById<LinearLayout>(R.id.linearParentInteraction).visibility =
                            View.GONE

                    //Send SMS
                    binding.root.findViewById<View>(R.id.crm_bottom)
                        .findViewById<LinearLayout>(R.id.ll_SMS).setOnClickListener {
                            trackEvent(this, eventName = "MYLEAD_DETAIL_SMS_CLICKED")
                            // The number is read from the bound lead when tapped, so it reflects
                            // the latest render. A null number throws here. Lead numbers arrive
                            // encrypted, so the plain number is texted.
                            sendSMS(
                                decryptNumber(binding.leadData?.mobileNumber!!),
                                this,
                                "Hi ${binding.leadData?.clientName}, " + this.getString(
                                    R.string.leadWhatsappText,
                                    binding.leadData?.propertyTitle,
                                    appUtils.readUserData().userData?.userName
                                )
                            )
                        }

                    //Call
                    binding.root.findViewById<View>(R.id.crm_bottom)
                        .findViewById<LinearLayout>(R.id.ll_call).setOnClickListener {
                            // The number is read from the bound lead at tap time; the !! throws if
                            // it is null.
                            trackEvent(this, eventName = "MYLEAD_DETAIL_CALL_CLICKED")
                            callPhone(this, binding.leadData?.mobileNumber!!)
                        }

                    //send Whatsapp message
                    binding.root.findViewById<View>(R.id.crm_bottom)
                        .findViewById<LinearLayout>(R.id.ll_whatsapp).setOnClickListener {
                            trackEvent(this, eventName = "MYLEAD_DETAIL_WHATSAPP_CLICKED")
                            // The message is the same one the SMS button builds: a greeting with
                            // the client name followed by leadWhatsappText filled with the
                            // property title and the logged-in user's name.
                            sendTextOnWhatsapp(
                                this,
                                binding.leadData?.mobileNumber!!,
                                "Hi ${binding.leadData?.clientName}, " + this.getString(
                                    R.string.leadWhatsappText,
                                    binding.leadData?.propertyTitle,
                                    appUtils.readUserData().userData?.userName
                                )
                            )
                        }


                    // The three grids are built in order inside one try, so an exception in one,
                    // such as a null list, also skips the builders after it; the error is only
                    // printed.
                    try {
                        //Set Activity
                        setActivity()
                        //Set Lead Status
                        setLeadStatus()
                        //Set Next Activity Update
                        setUpdateNextActivity()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The arrow is reset to the down drawable on each render.
                    val imgBack: ImageView = findViewById(R.id.imgHistryArrow)
                    imgBack.background = (getResources().getDrawable(R.drawable.downarrw))
                    findViewById<LinearLayout>(R.id.frameHistory).setOnClickListener {
                        trackEvent(this, eventName = "MYLEAD_HISTORY_CLICK")
                        setFrameToggle()
                    }


                    //Date Picker
                    datePickerListener()
                    //Time Picker

                    timePickerListener()

                    // Wires the save button last, after the grids that set the fields it relies on
                    // exist.
                    saveLeadDetailsListener()
                }
            }
        }
    }

    /**
     * SaveLeadDetailsListener receives the activity itself, which exposes validate() and the
     * internal selection fields.
     */
    private fun saveLeadDetailsListener() {

        findViewById<Button>(R.id.saveLeadDetails).setOnClickListener(SaveLeadDetailsListener(this))

    }

    /**
     * Zero means nothing chosen; the selectedUnselected methods set these from the tapped cell's
     * list item.
     */
    internal var mActivityId: Int? = 0
    internal var mLeadId: Int? = 0
    internal var mNextActivityId: Int? = 0
    /**
     * Checks run in a fixed order and stop at the first failure, which shows its toast and returns
     * false. Example: activity and status chosen, status id 6, date and time filled, no next
     * activity gives true; the same with status id 3 gives false with the next-activity toast.
     */
    fun validate(): Boolean {
        if (mActivityId == 0) {
            appUtils.showToastLong("Please Select Current Activity")
            return false
        }
        if (mLeadId == 0) {
            appUtils.showToastLong("Please Select Lead Status")
            return false
        }

        // The empty branch means pass; only when either the date or the time field is empty does
        // the check fail.
        if (findViewById<TextView>(R.id.dateEditText)!!.text.isNotEmpty() && findViewById<TextView>(
                R.id.edittime
            )!!.text.isNotEmpty()
        ) {
        } else {
            appUtils.showToastLong("Please Select Date Time")
            return false
        }

        // With status id 6 the next-activity choice is optional; every other status requires one.
        if (mLeadId != 6) {
            if (mNextActivityId == 0) {
                appUtils.showToastLong("Please Select Next Activity")
                return false
            }

        }

        return true

    }

    /**
     * Starts at the current time and keeps the last picked date, so reopening the picker shows
     * that date.
     */
    var myCalendar = Calendar.getInstance()

    private fun datePickerListener() {
        findViewById<FloatingActionButton>(R.id.datePicker).setOnClickListener {

            val datePicker = DatePickerDialog(
                this,
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            )
            // minDate is the current instant, so earlier days cannot be picked while today still
            // can.
            datePicker.datePicker.minDate = System.currentTimeMillis()
            datePicker.show()
        }
    }

    /**
     * DatePicker gives a zero-based month, which matches Calendar.MONTH, so it is stored
     * unchanged; e.g. March arrives as 2.
     */
    var date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        myCalendar.set(Calendar.YEAR, year)
        myCalendar.set(Calendar.MONTH, monthOfYear)
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        updateLabel()
    }

    /**
     * Time selection is handled by TimePickerClickListener, which is given this activity.
     */
    private fun timePickerListener() {
        findViewById<FloatingActionButton>(R.id.timePicker).setOnClickListener(
            TimePickerClickListener(
                this
            )
        )
    }

    /**
     * Filled by setLeadStatus; cell tags index into it, and selectedUnselectedLead reads statusId
     * and statusName from it.
     */
    private var mLeadUpdateList = ArrayList<LeadDetailResponse.Data.LeadStatus>()
    private var mCurrentActivityName: String? = null
    private var mLeadName: String? = null

    /**
     * One row per next activity with a single cell each; the cell's tag is its index in
     * nextActivityList. Requires nextActivityList to be non-null.
     */
    private fun setUpdateNextActivity() {
        findViewById<LinearLayout>(R.id.lead_update_next_activity).removeAllViews()
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 0, 0)
        for (i in 0 until response!!.data.nextActivityList.size) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this@CRMLeadDetails),
                R.layout.update_linear,
                findViewById<LinearLayout>(R.id.lead_update_next_activity),
                false
            )
            val mLeadUpdateStatusTag =
                binding.root.findViewById<View>(R.id.lead_update_status_tag) as LinearLayout
            binding.root.layoutParams = params
            // The loop bound already keeps i below the size, so this check always holds.
            if (response!!.data.nextActivityList.size > i) {
                val binding1 = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(this),
                    R.layout.lead_next_activity_status,
                    mLeadUpdateStatusTag,
                    false
                )

                val rb = binding1.root.findViewById<View>(R.id.rb1) as TextView
                val iv = binding1.root.findViewById<View>(R.id.iv1) as ImageView
                val ll = binding1.root.findViewById<View>(R.id.ll_rb_1) as LinearLayout

                nextActivityView(rb, ll, iv, i)

                //setting views layout
                binding1.root.layoutParams = params
                mLeadUpdateStatusTag.addView(binding1.root)
                ll.setOnClickListener {
                    // The tag is compared with the list size before use, so a stale or
                    // out-of-range tag is ignored.
                    if ((ll.tag as String).toInt() < response!!.data.nextActivityList.size)
                        selectedUnselectedNextActivity(rb, iv, (rb.tag as String).toInt())
                }
            }
            findViewById<LinearLayout>(R.id.lead_update_next_activity)!!.addView(binding.root)
        }
    }

    /**
     * Lays out the statuses two per row. i is advanced once after the first cell and once at the
     * end of the loop, so each row covers indexes i and i + 1. Example with 5 statuses: rows hold
     * (0,1), (2,3), (4,5); index 5 gets a tag but no text, and its click is ignored because 5 is
     * not below 5.
     */
    private fun setLeadStatus() {
        findViewById<LinearLayout>(R.id.lead_update_status)!!.removeAllViews()
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 0, 0)

        // A fresh list on every render, so indexes stored in tags match the current response only.
        mLeadUpdateList = java.util.ArrayList()
        for (i in this.response?.data?.leadStatusList!!) {
            mLeadUpdateList.add(i)
        }

        var i = 0
        val size = mLeadUpdateList.size
        while (i < size) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this@CRMLeadDetails),
                R.layout.update_linear,
                findViewById<LinearLayout>(R.id.lead_update_status),
                false
            )
            val mLeadUpdateStatusTag =
                binding.root.findViewById<View>(R.id.lead_update_status_tag) as LinearLayout
            binding.root.layoutParams = params
            if (mLeadUpdateList.size > i) {
                val binding1 = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(this),
                    R.layout.lead_update_status,
                    mLeadUpdateStatusTag,
                    false
                )

                val rb1 = binding1.root.findViewById<View>(R.id.rb1) as TextView
                val rb2 = binding1.root.findViewById<View>(R.id.rb2) as TextView
                val iv1 = binding1.root.findViewById<View>(R.id.iv1) as ImageView
                val iv2 = binding1.root.findViewById<View>(R.id.iv2) as ImageView
                val ll1 = binding1.root.findViewById<View>(R.id.ll_rb_1) as LinearLayout
                val ll2 = binding1.root.findViewById<View>(R.id.ll_rb_2) as LinearLayout


                statusView(rb1, ll1, iv1, i)
                // The second cell may point past the end of the list; statusView then only sets
                // tags.
                statusView(rb2, ll2, iv2, i + 1)
                i += 1

                //setting views layout
                binding1.root.layoutParams = params
                mLeadUpdateStatusTag.addView(binding1.root)
                ll1.setOnClickListener {
                    if ((ll1.tag as String).toInt() < mLeadUpdateList.size)
                        selectedUnselectedLead(rb1, iv1, (rb1.tag as String).toInt())
                }
                ll2.setOnClickListener {
                    if ((ll2.tag as String).toInt() < mLeadUpdateList.size)
                        selectedUnselectedLead(rb2, iv2, (rb2.tag as String).toInt())
                }
            }
            findViewById<LinearLayout>(R.id.lead_update_status)!!.addView(binding.root)
            // Second increment of the row; together with the one at 443 it advances i by two.
            i += 1
        }
    }

    /**
     * The "Shown"/"Hide" tag holds the state; each tap flips the container's visibility and swaps
     * the arrow drawable.
     */
    private fun setFrameToggle() {
        if (findViewById<LinearLayout>(R.id.frameHistory).tag == "Shown") {
            findViewById<LinearLayout>(R.id.cardHistoryContainer).visibility = View.GONE
            findViewById<LinearLayout>(R.id.frameHistory).tag = "Hide"
            //Set Up Arrow
            val imgBack: ImageView = findViewById(R.id.imgHistryArrow)
            imgBack.background = (getResources().getDrawable(R.drawable.uparrw))
        } else if (findViewById<LinearLayout>(R.id.frameHistory).tag == "Hide") {
            findViewById<LinearLayout>(R.id.cardHistoryContainer).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.frameHistory).tag = "Shown"
            //Set Down Arrow
            val imgBack: ImageView = findViewById(R.id.imgHistryArrow)
            imgBack.background = (getResources().getDrawable(R.drawable.downarrw))
        }
    }

    /**
     * Per-grid selection memory: each grid keeps the last checked text and icon so a new tap can
     * uncheck them.
     */
    private var mActivityUpdateList = ArrayList<LeadDetailResponse.Data.Activity>()
    private var mLastSelectedActivityRB: TextView? = null
    private var mIvLastSelectedActivityRB: ImageView? = null
    private var mLastSelectedLeadRB: TextView? = null
    private var mIvLastSelectedLeadRB: ImageView? = null
    /**
     * Holds the row container of the most recent row built by setActivity.
     */
    private var mLeadUpdateStatusTag: LinearLayout? = null

    /**
     * Lays out activities two per row using two counters: i1 steps by two per row and limits the
     * loop, while i numbers the cells. Example with 3 activities: rows hold (0,1) and (2,3); cell
     * 3 keeps only its tag and its click fails the size check.
     */
    private fun setActivity() {
        findViewById<LinearLayout>(R.id.linearActivityContainer)!!.removeAllViews()
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 0, 0)

        mActivityUpdateList = java.util.ArrayList()
        for (i in this.response?.data?.activityList!!) {
            mActivityUpdateList.add(i)
        }

        var i = 0
        var i1 = 0
        val size = this.mActivityUpdateList.size
        while (i1 < size) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this@CRMLeadDetails),
                R.layout.update_linear,
                findViewById<LinearLayout>(R.id.linearActivityContainer),
                false
            )
            mLeadUpdateStatusTag =
                binding.root.findViewById<View>(R.id.lead_update_status_tag) as LinearLayout
            binding.root.layoutParams = params
            if (mActivityUpdateList.size > i1) {
                val binding1 = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(this),
                    R.layout.lead_update_status,
                    mLeadUpdateStatusTag,
                    false
                )

                val rb1 = binding1.root.findViewById<View>(R.id.rb1) as TextView
                val rb2 = binding1.root.findViewById<View>(R.id.rb2) as TextView
                val iv1 = binding1.root.findViewById<View>(R.id.iv1) as ImageView
                val iv2 = binding1.root.findViewById<View>(R.id.iv2) as ImageView
                val ll1 = binding1.root.findViewById<View>(R.id.ll_rb_1) as LinearLayout
                val ll2 = binding1.root.findViewById<View>(R.id.ll_rb_2) as LinearLayout


                activityView(rb1, ll1, iv1, i)
                i++
                activityView(rb2, ll2, iv2, i)
                i++
                //setting views layout
                binding1.root.layoutParams = params
                mLeadUpdateStatusTag!!.addView(binding1.root)
                ll1.setOnClickListener {
                    if ((ll1.tag as String).toInt() < mActivityUpdateList.size)
                        selectedUnselectedActivity(rb1, iv1, (rb1.tag as String).toInt())
                }
                ll2.setOnClickListener {
                    if ((ll2.tag as String).toInt() < mActivityUpdateList.size)
                        selectedUnselectedActivity(rb2, iv2, (rb2.tag as String).toInt())
                }


            }
            findViewById<LinearLayout>(R.id.linearActivityContainer)!!.addView(binding.root)
            i1 += 2

        }
    }

    /**
     * Single selection: the previously checked cell is unchecked first, then the tapped item's id
     * and name are recorded and its cell is checked. Tapping the same cell again leaves it
     * checked.
     */
    private fun selectedUnselectedActivity(rb: TextView, iv: ImageView, index: Int) {
        if (mLastSelectedActivityRB != null && mIvLastSelectedActivityRB != null) {
            unSelectedActivity(mLastSelectedActivityRB!!, mIvLastSelectedActivityRB!!, index)
        }
        mActivityId = mActivityUpdateList[index].activityID
        mCurrentActivityName = mActivityUpdateList[index].activityName
        mLastSelectedActivityRB = rb
        mIvLastSelectedActivityRB = iv
        selectedActivity(rb, iv, index)
    }

    /**
     * Same single-selection pattern for statuses; it sets mLeadId, which validate() checks for
     * zero and for the value 6.
     */
    private fun selectedUnselectedLead(rb: TextView, iv: ImageView, index: Int) {
        if (mLastSelectedLeadRB != null && mIvLastSelectedLeadRB != null) {
            unSelectedActivity(mLastSelectedLeadRB!!, mIvLastSelectedLeadRB!!, index)
        }
        mLeadId = mLeadUpdateList[index].statusId
        mLeadName = mLeadUpdateList[index].statusName
        Log.d("leadStatus", "$mLeadId $mLeadName")

        mLastSelectedLeadRB = rb
        mIvLastSelectedLeadRB = iv
        selectedActivity(rb, iv, index)
    }


    /**
     * Shows the unchecked icon and sets gray text.
     */
    private fun unSelectedActivity(rb: TextView, iv: ImageView, index: Int) {
        iv.visibility = View.VISIBLE
        iv.setImageResource(R.drawable.unchecked)
        rb.setTextColor(resources.getColor(R.color.gray))
    }

    /**
     * Uses the same gray text as the unchecked state, so only the icon tells a selected cell
     * apart.
     */
    private fun selectedActivity(rb: TextView, iv: ImageView, index: Int) {
        Log.d("--selectedActivity==", "==called==")

        try {
            iv.visibility = View.VISIBLE
            iv.setImageResource(R.drawable.checked)
            rb.setTextColor(resources.getColor(R.color.gray))

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Text and icon are set only when count is inside the list; the tags are always set, and the
     * click handlers read them to find the list index.
     */
    private fun activityView(rb: TextView, ll: LinearLayout, iv: ImageView, count: Int) {
        if (mActivityUpdateList.size > count) {
            rb.text = mActivityUpdateList[count].activityName
            rb.visibility = View.VISIBLE
            iv.visibility = View.VISIBLE
            iv.setImageResource(R.drawable.unchecked)
        }
        rb.tag = count.toString()
        iv.tag = count.toString()
        ll.tag = count.toString()
    }

    /**
     * Same as activityView, but reads from the status list.
     */
    private fun statusView(rb: TextView, ll: LinearLayout, iv: ImageView, count: Int) {
        if (mLeadUpdateList.size > count) {
            rb.text = mLeadUpdateList[count].statusName
            rb.visibility = View.VISIBLE
            iv.visibility = View.VISIBLE
            iv.setImageResource(R.drawable.unchecked)
        }
        rb.tag = count.toString()
        iv.tag = count.toString()
        ll.tag = count.toString()
    }

    /**
     * Two sources drive the same progress bar, and the latest emission wins; e.g. false from model
     * after true from sharedViewModel hides the bar.
     */
    private fun listenToProgress() {
        model.progress.observe(this, Observer<Boolean> {
            if (it)
                findViewById<ProgressBar>(R.id.leadDetailProgress)!!.visibility = View.VISIBLE
            else
                findViewById<ProgressBar>(R.id.leadDetailProgress)!!.visibility = View.GONE
        })

        sharedViewModel.showProgress.observe(this, Observer<Boolean> {
            if (it)
                findViewById<ProgressBar>(R.id.leadDetailProgress)!!.visibility = View.VISIBLE
            else
                findViewById<ProgressBar>(R.id.leadDetailProgress)!!.visibility = View.GONE
        })

    }

    /**
     * Same as activityView, but reads nextActivityList from the response, which must be non-null.
     */
    private fun nextActivityView(rb: TextView, ll: LinearLayout, iv: ImageView, count: Int) {
        if (response!!.data.nextActivityList.size > count) {
            rb.text = response!!.data.nextActivityList[count].activityName
            rb.visibility = View.VISIBLE
            iv.visibility = View.VISIBLE
            iv.setImageResource(R.drawable.unchecked)
        }
        rb.tag = count.toString()
        iv.tag = count.toString()
        ll.tag = count.toString()

    }

    private var mLastSelectedNextActivityRB: TextView? = null
    private var mIvLastSelectedNextActivityRB: ImageView? = null

    /**
     * Unchecks the previous next-activity cell, stores the tapped item's activityID in
     * mNextActivityId and checks the new cell.
     */
    private fun selectedUnselectedNextActivity(rb: TextView, iv: ImageView, index: Int) {
        if (mLastSelectedNextActivityRB != null && mIvLastSelectedNextActivityRB != null) {
            unSelectedNextActivity(
                mLastSelectedNextActivityRB!!,
                mIvLastSelectedNextActivityRB!!,
                index
            )
        }
        mNextActivityId = response!!.data.nextActivityList[index].activityID

        mLastSelectedNextActivityRB = rb
        mIvLastSelectedNextActivityRB = iv
        selectedNextActivity(rb, iv, index)
    }

    private fun unSelectedNextActivity(rb: TextView, iv: ImageView, index: Int) {
        iv.visibility = View.VISIBLE
        iv.setImageResource(R.drawable.unchecked)
        rb.setTextColor(resources.getColor(R.color.gray))
    }

    private fun selectedNextActivity(rb: TextView, iv: ImageView, index: Int) {
        iv.visibility = View.VISIBLE
        iv.setImageResource(R.drawable.checked)
        rb.setTextColor(resources.getColor(R.color.gray))
    }

    /**
     * The field shows myCalendar formatted by getDateinDDMMYY; validate() only checks that it is
     * non-empty.
     */
    private fun updateLabel() {
        findViewById<TextView>(R.id.dateEditText).text = myCalendar.getDateinDDMMYY()
    }

    /**
     * Handles only request 100 with RESULT_OK and a non-null intent whose "detailResponse" extra
     * is non-empty JSON; anything else leaves the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {
            val detailResponse = data.getStringExtra("detailResponse")
            if (!detailResponse.isNullOrEmpty()) {
                try {
                    // A parse failure, or a null data or leadDetail inside the parsed object,
                    // throws inside the try; it is printed and neither the redemption nor the new
                    // render happens.
                    val response = Gson()
                        .fromJson(detailResponse, LeadDetailResponse::class.java)
                    if (response != null) {
                        // The redemption is requested before rendering; its result arrives through
                        // the redeemResponse observer.
                        sharedViewModel.redeemPoints(
                            actionType = "Lead_Submited",
                            referenceId = response.data.leadDetail.leadID,
                            referenceType = "Lead"
                        )

                        // Replacing the response before setUpView makes the grids and header use
                        // the edited lead.
                        this.response = response
                        setUpView()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Each GamificationResponse emitted shows the redeem dialog for the "Lead_Submited" action.
     */
    private fun listenToRedeemPointsResponse() {
        sharedViewModel.redeemResponse.observe(this, Observer<GamificationResponse> {
            showRedeemDialog("Lead_Submited", this, it)
        })
    }

    /**
     * The toolbar must be the support action bar before the !! calls, which throw if no action bar
     * is set.
     */
    private fun setUpToolbar() {
        setSupportActionBar(findViewById(R.id.activity_leads_toolbar))
        this.supportActionBar!!.setDisplayShowHomeEnabled(true)
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        findViewById<TextView>(R.id.toolbarTitle)!!.text = "Lead Details"
    }

    private fun setCurrentActivity() {
    }

    /**
     * The !! throws on a null item. Home triggers onBackPressed, and the item is still passed to
     * super afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item!!.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called only with a non-empty, non-"0" id from the tile click, so the toString never sees
     * null there.
     */
    private fun launchListingDetailActivity(propertyId: String?) {
        val intent = Intent(this, ListingDetailsActivity::class.java)
        intent.putExtra(Constant.ATTR_PROPERTY_ID, propertyId.toString())
        navigateToNextActivity(this, intent, false)
    }
}
