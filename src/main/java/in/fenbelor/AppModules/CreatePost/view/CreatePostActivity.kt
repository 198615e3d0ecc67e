/*
 * Runs a compose screen where a user writes a text post and may add one of an image, a video, a
 * link preview or a poll, then submits it through CreatePostViewModel. Typed text is encoded and
 * stored on the view model. While nothing is attached, the text is also pushed into a
 * PublishSubject whose debounced subscriber is JugaadLinkConsumer. Image and video picks return
 * through onActivityResult, which stores the chosen file on the view model and removes any other
 * attachment by clicking its discard button in code. The ogEnabled flag and the enabled state of
 * the three bottom pick buttons are the shared state that keeps these attachment modes apart.
 */
package `in`.fenbelor.AppModules.CreatePost.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import dagger.android.AndroidInjection

import de.hdodenhof.circleimageview.CircleImageView

import `in`.fenbelor.AppModules.CreatePost.viewmodel.CreatePostViewModel
import `in`.fenbelor.AppModules.CreatePost.viewmodel.PollOptionsData
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.LinkPreview2
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.buildMediaSource
import `in`.fenbelor.Base.checkReadWritePermissions
import `in`.fenbelor.Base.createVideoChooser
import `in`.fenbelor.Base.encodeEmoji
import `in`.fenbelor.Base.getListOfPermissions
import `in`.fenbelor.Base.loadImageIntoCircleImageViewPlaceHolderUser
import `in`.fenbelor.Base.moveBackToPreviousActivityAnimation
import `in`.fenbelor.Base.setDoubleClickListener
import `in`.fenbelor.Base.showKeyboard
import `in`.fenbelor.Base.showSettingsDialogWithCallback
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.DialogCallback
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.LockableBottomSheetBehavior
import `in`.fenbelor.Utils.MyImageUtils
import `in`.fenbelor.Utils.PermissionHelper
import `in`.fenbelor.Utils.PickImageHelper
import `in`.fenbelor.databinding.DynamicPolloptionsBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class CreatePostActivity : AppCompatActivity() {


    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var viewModel: CreatePostViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    /**
     * True while no image, video or poll is attached. Only then do text changes reach the link
     * subject, and only then does validateFeed apply its 10-character minimum to posts without a
     * link preview. Attach paths set it false, and the image, video and poll discard handlers set
     * it back to true.
     */
    private var ogEnabled = true


    /**
     * Stream opened by createPrivateCopy on a shared image URI, kept as a field so that method's
     * finally block can close it after decoding.
     */
    var inputStream: InputStream? = null

    /**
     * Preview player for an attached video. initVideoPlayer creates it; releasePlayer releases and
     * nulls it from the lifecycle callbacks below, and the video discard button does the same.
     */
    var player: SimpleExoPlayer? = null

    /**
     * URI of the attached video, kept after the player is released so restorePlayer can build a
     * new player when the activity is shown again.
     */
    private var playerUri: Uri? = null

    var gson = Gson()

    /**
     * Carries each text change while ogEnabled is true. The text watcher calls onNext on it, so it
     * must be created before anything sets text in the editor.
     */
    lateinit var subject: PublishSubject<String>


    override fun onCreate(savedInstanceState: Bundle?) {

        // Dagger fills the @Inject fields before super.onCreate, so they are already set when the
        // superclass does its restore work.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_post)
        setupToolbar()

        // Replaces the injected instance with the one ViewModelProviders holds for this activity,
        // keyed by the injected object's class. The lifecycle observer and every handler below
        // then share that retained view model.
        viewModel = ViewModelProviders.of(this,  viewModelFactory).get(viewModel::class.java)

        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))

        // The header views below read the profile picture, name, city and country from this user
        // data, so it has to be loaded first.
        viewModel.userData = appUtils.readUserData()


        loadImageIntoCircleImageViewPlaceHolderUser(findViewById<View>(R.id.postUserHeader).findViewById<CircleImageView>(R.id.userProfilePic), viewModel.userData?.userData?.profilePicture!!)

        findViewById<View>(R.id.postUserHeader).findViewById<TextView>(R.id.userName).text = viewModel.userData?.userData?.userName

        findViewById<View>(R.id.postUserHeader).findViewById<TextView>(R.id.userLocation).text = "${viewModel.userData?.userData?.cityName}, ${viewModel.userData?.userData?.countryName}"


        // Web URLs are linkified both by the auto-link mask and by the watcher below, which runs
        // Linkify.addLinks on the editable after every change.
        findViewById<EditText>(R.id.createPostEditText).showKeyboard()
        findViewById<EditText>(R.id.createPostEditText).linksClickable = true
        findViewById<EditText>(R.id.createPostEditText).autoLinkMask = Linkify.WEB_URLS

        findViewById<EditText>(R.id.createPostEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                Linkify.addLinks(s!!, Linkify.WEB_URLS)

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // The link subject is fed only while nothing is attached, so a pasted URL does not
                // produce a link preview next to an image, video or poll.
                if (ogEnabled) {
                    subject.onNext(s.toString())
                }
                Log.e("TEXT", encodeEmoji(s.toString()))
                // validateFeed, validatePoll and the poll JSON all read this encoded text. It is
                // also updated in poll mode, where it serves as the poll question.
                viewModel.postTextData = encodeEmoji(s.toString())
            }

        })

        findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickVideoButton).setOnClickListener {

            createVideoChooser(this)

        }

        findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickPollButton).setOnClickListener {

            onPollClick()

        }

        // The image picker opens only when checkReadWritePermissions returns true. The 1001 branch
        // of onRequestPermissionsResult also opens the picker once the permissions are held.
        findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickImageButton).setOnClickListener {
            if (checkReadWritePermissions(this)) {
                trackEvent(this, "ADD_FEED_IMAGE_CLICK")
                PickImageHelper.selectImage(this)
            }
        }




        // Undoes an image attachment: clears the preview, re-enables all three pick buttons, lets
        // text feed link previews again, hides the container and drops the file from the view
        // model. Other code triggers it with performClick to remove an image before attaching
        // something else.
        findViewById<View>(R.id.postImageContainer).findViewById<AppCompatImageView>(R.id.discardImageButton).setOnClickListener {
            findViewById<View>(R.id.postImageContainer).findViewById<ImageView>(R.id.imageForPostUpload).invalidate()
            findViewById<View>(R.id.postImageContainer).findViewById<ImageView>(R.id.imageForPostUpload).setImageURI(null)
            findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickVideoButton).isEnabled = true
            findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickImageButton).isEnabled = true
            findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickPollButton).isEnabled = true
            ogEnabled = true
            findViewById<View>(R.id.postImageContainer).visibility = View.GONE
            viewModel.compressedImageFile = null
        }



        // Undoes a video attachment the same way the image discard does. It also hides any link
        // preview and releases the preview player. Other handlers trigger it through performClick.
        findViewById<View>(R.id.postVideoContainer).findViewById<AppCompatImageView>(R.id.discardVideoButton).setOnClickListener {
            ogEnabled = true
            findViewById<View>(R.id.postVideoContainer).visibility = View.GONE

            findViewById<View>(R.id.linkCrawlLayout).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.discardLinkCrawl).visibility = View.GONE
            findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickVideoButton).isEnabled = true
            findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickImageButton).isEnabled = true
            findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickPollButton).isEnabled = true
            if (player != null) {
                releasePlayer()
                player = null
            }
            viewModel.compressedVideoFile = null

        }

        // The subject is created before handleOtherAppsContent can set text, because that fires
        // the watcher's onNext. jugaad then attaches the debounced subscriber.
        subject = PublishSubject.create()
        jugaad()


        // A non-empty pollOptions list means poll mode. A plain post must pass validateFeed. A
        // poll must pass validatePoll and get a non-null result from getPollObject, which toasts
        // and returns null when fewer than two options have text. The screen closes only after a
        // create call is made.
        findViewById<TextView>(R.id.toolbarOptionBlack).setDoubleClickListener(View.OnClickListener {

            if (viewModel.pollOptions.isNullOrEmpty()) {
                if (validateFeed()) {
                    viewModel.createFeed()
                    onBackPressed()

                }
            } else {
                if (validatePoll()) {
                    val obj = getPollObject()

                    if (obj != null) {
                        var json = gson.toJson(obj)
                        // The poll is sent to the view model as a JSON string built from
                        // getPollObject.
                        viewModel.createPollFeed(json)
                        onBackPressed()
                    }
                }

            }
        }, 1500L)


        // Runs last, so prefilled shared text goes through the watcher and a shared image is shown
        // only after every view and listener is set up.
        handleOtherAppsContent()
    }


    /**
     * Only the question text is checked here; the option count is checked in getPollObject.
     */
    private fun validatePoll(): Boolean {
        val postTextData = viewModel.postTextData

        when {
            postTextData.isNullOrBlank() -> {
                toast(this@CreatePostActivity, "Uh oh! You forgot to mention the question")
                return false
            }
            else -> return true
        }
    }

    /**
     * Permission request code. Its branch in onRequestPermissionsResult launches the video chooser
     * with result code 903.
     */
    companion object {
        val REQUEST_CODE_VIDEO = 0
    }

    /**
     * Parts of the poll duration, shown by getDaysString and summed by getEndTime. onPollClick
     * resets them to 1 day, 0 hours and 0 minutes, and the time dialog's OK button overwrites
     * them.
     */
    var pollHrs = 0
    var pollMin = 0

    var pollDays = 1


    /**
     * Builds a readable duration from the three poll fields. It skips zero parts, uses the
     * singular unit for a value of 1 and joins parts with " , ". For 1 day, 2 hours and 0 minutes
     * it returns "1 day , 2 hours". For 0, 0, 5 it returns "5 minutes". For all zeros it returns
     * an empty string.
     */
    fun getDaysString(): String {
        val pollDayTime = StringBuffer("")


        if (pollDays != 0) {
            if (pollDays == 1) {
                pollDayTime.append("$pollDays" + " day")
            } else {
                pollDayTime.append("$pollDays" + " days")
            }

            if (pollHrs != 0 || pollMin != 0) {
                pollDayTime.append(" , ")
            }
        }

        if (pollHrs != 0) {
            if (pollHrs == 1) {

                pollDayTime.append("$pollHrs" + " hour")
            } else {
                pollDayTime.append("$pollHrs" + " hours")
            }
            if (pollMin != 0) {
                pollDayTime.append(" , ")
            }
        }
        if (pollMin != 0) {

            if (pollMin == 1) {
                pollDayTime.append("$pollMin" + " minute")
            } else {
                pollDayTime.append("$pollMin" + " minutes")
            }
        }

        return pollDayTime.toString()

    }


    /**
     * Bottom-sheet behaviour whose expanded state onBackPressed checks before leaving the screen.
     */
    private var pollBottomsheetBehaviour: LockableBottomSheetBehavior<FrameLayout>? = null

    private var pollbuilder: AlertDialog.Builder? = null
    /**
     * Switches the composer into poll mode. It resets the duration, shows the poll section,
     * disables image and video picking, and discards any link preview, image or video. It then
     * rebuilds the option rows from two fresh PollOptionsData entries.
     */
    private fun onPollClick() {

        findViewById<EditText>(R.id.createPostEditText).hint = resources.getString(R.string.compose_poll)
        // Existing rows are removed because the option list is cleared and rebuilt below; old rows
        // would otherwise stay bound to data no longer in the list.
        findViewById<LinearLayout>(R.id.dynamicPollOptions).removeAllViews()



        findViewById<LinearLayout>(R.id.linearPoll).apply {
            visibility = View.VISIBLE
            pollDays = 1
            pollHrs = 0
            pollMin = 0
            this@CreatePostActivity.findViewById<TextView>(R.id.polldays).text = getDaysString()

            findViewById<LinearLayout>(R.id.pollTimeLayout).apply {
                setOnClickListener(PollTimeClickListener(this@CreatePostActivity))
            }

        }

        findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickVideoButton).isEnabled = false
        findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickImageButton).isEnabled = false


        // Clicking the discard button in code runs the listener set in loadData, which clears
        // linkData and resets isFirstLinkDetected.
        if (findViewById<View>(R.id.linkCrawlLayout).visibility == View.VISIBLE) {
            findViewById<View>(R.id.linkCrawlLayout).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.discardLinkCrawl).visibility = View.GONE

            findViewById<AppCompatImageView>(R.id.discardLinkCrawl).performClick()

        }

        if (findViewById<View>(R.id.postImageContainer).visibility == View.VISIBLE) {

            findViewById<View>(R.id.postImageContainer).findViewById<AppCompatImageView>(R.id.discardImageButton).performClick()

        }

        if (findViewById<View>(R.id.postVideoContainer).visibility == View.VISIBLE) {
            findViewById<View>(R.id.postVideoContainer).findViewById<AppCompatImageView>(R.id.discardVideoButton).performClick()
        }

        // Cleared only after the discard clicks above, because the image and video discard
        // handlers set ogEnabled back to true.
        ogEnabled = false

        // Two empty options are the starting set. The loop inflates one row per entry and binds
        // each row to its PollOptionsData, which getPollObject later reads.
        viewModel.pollOptions.clear()

        viewModel.pollOptions.add(PollOptionsData())

        viewModel.pollOptions.add(PollOptionsData())

        for (index in 0 until viewModel.pollOptions.size) {
            val binding = DataBindingUtil.inflate<DynamicPolloptionsBinding>(
                layoutInflater, R.layout.dynamic_polloptions, findViewById<LinearLayout>(R.id.dynamicPollOptions), false
            )


            binding.pollOptions = viewModel.pollOptions.get(index)

            binding.root.findViewById<EditText>(R.id.edtOption).hint = "Add Option ${index + 1}"
            // Only the last row shows the add button and only the first row shows the remove
            // button. With two rows, row 0 has remove and row 1 has add.
            if (index == viewModel.pollOptions.size - 1) {
                binding.root.findViewById<ImageView>(R.id.addBtn).visibility = View.VISIBLE
            } else {
                binding.root.findViewById<ImageView>(R.id.addBtn).visibility = View.GONE
            }
            if (index == 0) {
                binding.root.findViewById<ImageView>(R.id.remove).visibility = View.VISIBLE
            } else {
                binding.root.findViewById<ImageView>(R.id.remove).visibility = View.GONE
            }

            // The first row's remove button leaves poll mode entirely. It clears all options,
            // restores the feed hint, re-enables image and video picking and link previews, and
            // hides the poll section.
            binding.root.findViewById<ImageView>(R.id.remove).setOnClickListener {

                viewModel.pollOptions.clear()

                findViewById<EditText>(R.id.createPostEditText).hint = resources.getString(R.string.compose_feed)
                findViewById<LinearLayout>(R.id.dynamicPollOptions).removeAllViews()

                findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickVideoButton).isEnabled = true
                findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickImageButton).isEnabled = true
                ogEnabled = true
                findViewById<LinearLayout>(R.id.linearPoll).visibility = View.GONE



            }


            // Adding after row index 1 passes position 2, so the new row's hint reads "Add Option
            // 3".
            binding.root.findViewById<ImageView>(R.id.addBtn).setOnClickListener {

                addPollOptions(index + 1, binding.root)


            }
            findViewById<LinearLayout>(R.id.dynamicPollOptions).addView(binding.root)


        }


    }

    /**
     * Builds the duration dialog on every click, with pickers for 0–7 days, 0–23 hours and 0–59
     * minutes. It starts from 1 day, 0 hours and 1 minute, not from the current poll values.
     */
    inner class PollTimeClickListener(private val context: Context) : View.OnClickListener {
        override fun onClick(p0: View?) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(context.getString(R.string.poll_timeduration))
            val inflater = LayoutInflater.from(context)
            val dc = inflater.inflate(R.layout.expiry_time_picker, null)
            val dayPicker = dc.findViewById<NumberPicker>(R.id.poll_day_picker)
            val dayText = context.getString(R.string.day)
            val minutesText = context.getString(R.string.min)
            val hrText = context.getString(R.string.hr)

            // In each displayed-value array, entry 0 shows the unit label instead of 0 and later
            // entries show their number, so a picker's value equals its index.
            dayPicker.minValue = 0
            dayPicker.maxValue = 7
            val days = arrayOfNulls<String>(8)
            days[0] = "$dayText"
            for (i in 1 until days.size) {
                days[i] = "$i"
            }

            dayPicker.displayedValues = days
            val hrPicker = dc.findViewById<NumberPicker>(R.id.poll_hr_picker)
            hrPicker.setMinValue(0)
            hrPicker.setMaxValue(23)
            val hr = arrayOfNulls<String>(25) as Array<String>
            hr[0] = "$hrText"
            for (i in 1 until hr.size) {
                hr[i] = "$i"
            }
            hrPicker.setDisplayedValues(hr)

            val minePicker = dc.findViewById<NumberPicker>(R.id.poll_min_picker)
            minePicker.setMinValue(0)
            minePicker.setMaxValue(59)
            val min = arrayOfNulls<String>(61) as Array<String>
            min[0] = "$minutesText"
            for (i in 1 until min.size) {
                min[i] = "$i"
            }
            minePicker.setDisplayedValues(min)

            // Defaults are set before the listeners are attached. Each listener then reverts any
            // change that validatePollSetting rejects.
            dayPicker.value = 1
            hrPicker.value = 0
            minePicker.value = 0

            dayPicker.wrapSelectorWheel = false
            hrPicker.wrapSelectorWheel = false
            minePicker.wrapSelectorWheel = false

            // a time duration is allowed to only between 5 minutes to 7 days
            dayPicker.setOnValueChangedListener { picker, oldVal, newVal ->
                if (!validatePollSetting(newVal, hrPicker.value, minePicker.value)) {
                    // Example: with 0 hours and 3 minutes, moving days from 1 to 0 gives 0/0/3,
                    // which is under 5 minutes, so days returns to 1.
                    dayPicker.value = oldVal
                }
            }

            hrPicker.setOnValueChangedListener { picker, oldVal, newVal ->
                if (!validatePollSetting(dayPicker.value, newVal, minePicker.value)) {
                    // Example: at 7 days, moving hours from 0 to 1 fails the maximum check, so
                    // hours returns to 0.
                    hrPicker.value = oldVal
                }
            }

            minePicker.setOnValueChangedListener { picker, oldVal, newVal ->
                if (!validatePollSetting(dayPicker.value, hrPicker.value, newVal)) {
                    minePicker.value = oldVal
                }
            }

            // Long-pressing a picker steps it once every 500 ms.
            minePicker.setOnLongPressUpdateInterval(500)
            dayPicker.setOnLongPressUpdateInterval(500)
            hrPicker.setOnLongPressUpdateInterval(500)

            // This is set after the listeners are attached, but NumberPicker's value setter does
            // not call the change listener, so no check runs here.
            minePicker.value = 1

            builder.setView(dc)
            // Only OK copies the picker values into the poll fields and refreshes the label.
            // Dismissing the dialog keeps the previous duration.
            builder.setPositiveButton("OK") { dialog, id ->

                pollDays = dayPicker.value
                pollHrs = hrPicker.value
                pollMin = minePicker.value
                findViewById<TextView>(R.id.polldays).text = getDaysString()
            }
            builder.create()
            builder.show()
        }
    }

    /**
     * Returns false with a toast when the total is under 5 minutes (0 days, 0 hours, 0–4 minutes)
     * or past exactly 7 days (7 days plus any hours or minutes). Every other combination passes.
     */
    fun validatePollSetting(day: Int, hrs: Int, min: Int): Boolean {
        if (day == 0 && hrs == 0 && min < 5) {
            appUtils.showToastLong("Please Selected Minimum Poll Time For 5 minutes !!")
            return false
        } else if (day == 7 && (hrs != 0 || min != 0)) {
            appUtils.showToastLong("Please Selected Maximum Poll Time For 7 Days !!")
            return false
        }
        return true
    }

    /**
     * Appends one empty option row while fewer than four options exist, so a poll has at most
     * four; at four the call does nothing. The position is the new row's index and sets its hint.
     * The new row gets an add button and no remove button, and the clicked row loses its add
     * button. The new PollOptionsData is added to the view model list so the list and the rows
     * stay in step.
     */
    private fun addPollOptions(position: Int, root: View) {

        if (viewModel.pollOptions.size < 4) {
            val data = PollOptionsData()
            val addedViewBinding =
                DataBindingUtil.inflate<DynamicPolloptionsBinding>(
                    layoutInflater, R.layout.dynamic_polloptions, findViewById<LinearLayout>(R.id.dynamicPollOptions), false
                )
            val hintValue = position + 1
            addedViewBinding.pollOptions = data
            addedViewBinding.root.findViewById<EditText>(R.id.edtOption).hint = "Add Option $hintValue"

            addedViewBinding.root.findViewById<ImageView>(R.id.addBtn).visibility = View.VISIBLE
            addedViewBinding.root.findViewById<ImageView>(R.id.addBtn).setOnClickListener {
                addPollOptions(hintValue, addedViewBinding.root)
            }
            addedViewBinding.root.findViewById<ImageView>(R.id.remove).visibility = View.GONE
            findViewById<LinearLayout>(R.id.dynamicPollOptions).addView(addedViewBinding.root)

            viewModel.pollOptions.add(data)
            root.findViewById<ImageView>(R.id.addBtn).visibility = View.GONE


        }

    }

    /**
     * Serializes the poll only when at least two options have non-blank text; blank options are
     * dropped. The object holds the question text, startTime in epoch seconds, EndTime from
     * getEndTime and a pollOptions array of {text} objects. With fewer than two filled options it
     * toasts and returns null; with no options at all it returns null without a toast.
     */
    private fun getPollObject(): JsonObject? {
        val pollJsonObj = JsonObject()

        if (!viewModel.pollOptions.isNullOrEmpty()) {

            val correctPollOption = ArrayList<PollOptionsData>()

            viewModel.pollOptions.filter {
                !it.option!!.trim().isEmpty()
            }.mapTo(correctPollOption) {
                it
            }

            if (!correctPollOption.isEmpty() && correctPollOption.size >= 2) {
                pollJsonObj.addProperty("text", viewModel.postTextData)
                pollJsonObj.addProperty("startTime", System.currentTimeMillis() / 1000)
                pollJsonObj.addProperty("EndTime", getEndTime())

                val jsonarray = JsonArray()
                if (!correctPollOption.isEmpty()) {
                    for (i in correctPollOption) {
                        val pollOptionObject = JsonObject()
                        pollOptionObject.addProperty("text", i.option)
                        jsonarray.add(pollOptionObject)
                    }
                }
                pollJsonObj.add("pollOptions", jsonarray)
                return pollJsonObj
            } else {
                toast(this@CreatePostActivity, "Oops! Please provide at least two options !!")
            }
        }

        return null

    }

    /**
     * Adds the poll duration in seconds to the current epoch second. For 1 day, 2 hours and 30
     * minutes it adds 86400 + 7200 + 1800 = 95400.
     */
    private fun getEndTime(): Long? {
        return System.currentTimeMillis() / 1000 + pollHrs * 3600 + pollMin * 60 + pollDays * 24 * 3600
    }

    /**
     * Prefills the editor from extras on the launching intent. Text goes into the editor and so
     * through the watcher; if there is no text, an image URI is copied into private storage,
     * decoded into compressedImageFile and previewed. Text takes precedence when both extras are
     * present.
     */
    private fun handleOtherAppsContent() {
        if (intent != null) {
            val textContent = intent.getStringExtra("otherAppTextContent")
            val imageContent = intent.getStringExtra("otherAppImageContent")

            if (textContent != null) {
                findViewById<EditText>(R.id.createPostEditText).setText(textContent)
            } else if (imageContent != null) {
                val imageFileUri = Uri.parse(imageContent)
                val file = createPrivateCopy(this, imageFileUri)

                if (file != null) {
                    // The private copy is decoded with MyImageUtils.decodeFile, the same way a
                    // picked image is, and Glide previews the copy.
                    viewModel.compressedImageFile = MyImageUtils.decodeFile(file)
                    GlideApp.with(this@CreatePostActivity).load(Uri.fromFile(file)).into(findViewById<View>(R.id.postImageContainer).findViewById<ImageView>(R.id.imageForPostUpload))

                    findViewById<View>(R.id.postImageContainer).visibility = View.VISIBLE

                }

            }
        }
    }

    /**
     * Subscribes JugaadLinkConsumer to the subject. It gets the latest text only after 1000 ms
     * with no further change, delivered on the main thread. An Rx chain ends after onError, so the
     * error handler hides the link preview and calls jugaad again to subscribe a fresh chain to
     * the same subject.
     */
    fun jugaad() {
        subject.debounce(1000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(JugaadLinkConsumer<String>(this), object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    Log.e("LINK EXCEPTION", t.message)
                    findViewById<View>(R.id.linkCrawlLayout).visibility = View.GONE
                    findViewById<AppCompatImageView>(R.id.discardLinkCrawl).visibility = View.GONE
                    jugaad()
                }
            }, Action { })
    }

    /**
     * Enables the up arrow, which onOptionsItemSelected handles. It also sets the title and the
     * POST label, whose listener in onCreate submits the post.
     */
    private fun setupToolbar() {

        val toolbar = findViewById<Toolbar>(R.id.createPostToolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        findViewById<TextView>(R.id.toolbarTitleBlack).text = "Compose"
        findViewById<TextView>(R.id.toolbarOptionBlack).text = "POST"


    }

    /**
     * The up arrow takes the same path as back, including the poll sheet check, and super is still
     * called afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * When the poll bottom sheet is expanded, back collapses it and hides pollTransBg instead of
     * leaving. Any exception from that check is printed and back carries on. When leaving,
     * moveBackToPreviousActivityAnimation runs after super.
     */
    override fun onBackPressed() {
        try {
            if (pollBottomsheetBehaviour?.state == BottomSheetBehavior.STATE_EXPANDED) {
                pollBottomsheetBehaviour?.state = BottomSheetBehavior.STATE_COLLAPSED
                findViewById<LinearLayout>(R.id.pollTransBg).visibility = View.GONE
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        super.onBackPressed()
        moveBackToPreviousActivityAnimation(this)
    }

    /**
     * Runs loadData on the main thread, so callers on any thread can use it.
     */
    fun linkListener(linkPreview: LinkPreview2?) {
        runOnUiThread {
            loadData(linkPreview)
        }

    }

    /*
    * This method will validate the feed data of a post
    * */
    private fun validateFeed(): Boolean {
        Log.d("linkEnabled", viewModel.isFirstLinkDetected.toString())
        Log.d("imageVideoEnabled", ogEnabled.toString())
        val postTextData = viewModel.postTextData
        Log.d("postTextDataLenEnabled", postTextData?.length.toString())

        // The 10-character minimum applies only to a text-only post with no link preview; with a
        // preview or an attachment, any length passes. The when below also accepts an attachment
        // with blank text.
        if (!viewModel.isFirstLinkDetected && ogEnabled) {
            if (viewModel.postTextData?.length!! < 10) {
                toast(this@CreatePostActivity, "Uh oh! Your post seems too short, please put a little more content")

                return false
            }
        }

        when {
            !postTextData.isNullOrBlank() -> return true
            viewModel.compressedImageFile != null -> return true
            viewModel.compressedVideoFile != null -> return true

            else -> {

                toast(this@CreatePostActivity, "You can't submit an empty post, share something interesting here")
            }
        }
        return false
    }


    /**
     * Shows a link preview. It marks the first link as detected, which lifts the text minimum in
     * validateFeed, clears the title and description, then fills them from the preview and stores
     * it as linkData. A null preview throws inside the first try, leaving a visible card with
     * empty text. The listener set at the end hides the card and marks the link as discarded.
     */
    private fun loadData(p0: LinkPreview2?) {
        viewModel.isFirstLinkDetected = true
        findViewById<LinearLayout>(R.id.linearMetaTag).visibility = View.GONE
        findViewById<View>(R.id.linkCrawlLayout).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.discardLinkCrawl).visibility = View.VISIBLE
        findViewById<View>(R.id.linkCrawlLayout).findViewById<TextView>(R.id.linkTitle).text = ""
        findViewById<View>(R.id.linkCrawlLayout).findViewById<TextView>(R.id.linkDescription).text = ""
        try {
            viewModel.linkData = p0!!
            if (!p0.title.isNullOrEmpty()) {
                findViewById<View>(R.id.linkCrawlLayout).findViewById<TextView>(R.id.linkTitle).text = p0.title
            }

            if (!p0.description.isNullOrEmpty()) {
                findViewById<View>(R.id.linkCrawlLayout).findViewById<TextView>(R.id.linkDescription).text = p0.description
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // If the image load throws, only the image view is hidden; the title and description
            // stay.
            GlideApp.with(this@CreatePostActivity).load(p0?.imageFile).into(findViewById<View>(R.id.linkCrawlLayout).findViewById<ImageView>(R.id.linkImage))

        } catch (e: java.lang.Exception) {
            findViewById<View>(R.id.linkCrawlLayout).findViewById<ImageView>(R.id.linkImage).visibility = View.GONE
        }

        findViewById<AppCompatImageView>(R.id.discardLinkCrawl).setOnClickListener {
            findViewById<View>(R.id.linkCrawlLayout).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.discardLinkCrawl).visibility = View.GONE

            // Resetting isFirstLinkDetected brings back the 10-character minimum in validateFeed
            // for text-only posts.
            viewModel.linkDiscarded = true
            viewModel.linkData = null
            viewModel.isFirstLinkDetected = false

        }


    }

    /**
     * Handles picker results. Result 902 is read as an image through PickImageHelper. Result 903
     * is read as a video and matches the code used when onRequestPermissionsResult launches the
     * video chooser.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ogEnabled is cleared before initPostImage runs. If the image is not visible afterwards
        // (no URI, or the load failed), the flag is restored and nothing else changes.
        if (resultCode == Activity.RESULT_OK && requestCode == 902) {
            ogEnabled = false
            trackEvent(this, "ADD_FEED_IMAGE_SELECT")
            val imageUri = PickImageHelper.getPickImageResultUri(this, data)
            imageUri?.let {
                initPostImage(it)
            }
            if (findViewById<View>(R.id.postImageContainer).visibility != View.VISIBLE) {
                ogEnabled = true
                return
            }

            // With an image shown, all three pick buttons are disabled, and any link preview or
            // video is discarded through its discard button.
            findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickVideoButton).isEnabled = false
            findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickPollButton).isEnabled = false
            findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickImageButton).isEnabled = false
            if (findViewById<View>(R.id.linkCrawlLayout).visibility == View.VISIBLE) {
                findViewById<View>(R.id.linkCrawlLayout).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.discardLinkCrawl).visibility = View.GONE

                findViewById<AppCompatImageView>(R.id.discardLinkCrawl).performClick()

            }

            if (findViewById<View>(R.id.postVideoContainer).visibility == View.VISIBLE) {
                findViewById<View>(R.id.postVideoContainer).findViewById<AppCompatImageView>(R.id.discardVideoButton).performClick()
            }


        } else if (resultCode == Activity.RESULT_OK && requestCode == 903) {
            // For a video, the buttons are disabled first. They are re-enabled when no URI comes
            // back or player setup throws, and initVideoPlayer also re-enables them when the file
            // is over the size limit.
            ogEnabled = false
            val videoUri = MyImageUtils().getPickVideoResultUri(data, this)
            findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickVideoButton).isEnabled = false
            findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickPollButton).isEnabled = false
            findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickImageButton).isEnabled = false
            videoUri?.let {
                try {
                    initVideoPlayer(it)
                } catch (e: Exception) {

                    e.printStackTrace()
                    findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickVideoButton).isEnabled = true
                    findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickPollButton).isEnabled = true
                    findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickImageButton).isEnabled = true
                }
            } ?: kotlin.run {
                findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickVideoButton).isEnabled = true
                findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickPollButton).isEnabled = true
                findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickImageButton).isEnabled = true

            }
            // Any link preview or image is then discarded through its own discard button.
            if (findViewById<View>(R.id.linkCrawlLayout).visibility == View.VISIBLE) {
                findViewById<View>(R.id.linkCrawlLayout).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.discardLinkCrawl).visibility = View.GONE

                findViewById<AppCompatImageView>(R.id.discardLinkCrawl).performClick()

            }

            if (findViewById<View>(R.id.postImageContainer).visibility == View.VISIBLE) {

                findViewById<View>(R.id.postImageContainer).findViewById<AppCompatImageView>(R.id.discardImageButton).performClick()

            }

        }

    }

    /**
     * A GIF is referenced by its real path and not passed through MyImageUtils.decodeFile. Other
     * images are decoded from the path resolved from a content URI, or from the URI's own path.
     * Any exception clears the file and shows a toast, and the container's visibility is left
     * unchanged, which onActivityResult reads as a failure.
     */
    private fun initPostImage(imageUri: Uri) {
        try {
            if (getMimeType(imageUri) == "image/gif") {
                val path = MyImageUtils.getGenericRealPathFromURI(this, imageUri)
                val fil = File(path)
                viewModel.compressedImageFile = fil
            } else {
                if (imageUri.toString().startsWith("content")) {
                    viewModel.compressedImageFile = MyImageUtils.decodeFile(File(MyImageUtils.getGenericRealPathFromURI(this, imageUri)))
                } else {
                    viewModel.compressedImageFile = MyImageUtils.decodeFile(File(imageUri.path))
                }
            }

            findViewById<View>(R.id.postImageContainer).findViewById<ImageView>(R.id.imageForPostUpload).invalidate()
            GlideApp.with(this).load(viewModel.compressedImageFile).into(findViewById<View>(R.id.postImageContainer).findViewById<ImageView>(R.id.imageForPostUpload))
            findViewById<View>(R.id.postImageContainer).visibility = View.VISIBLE

        } catch (e: Exception) {
            Log.e("POST IMAGE EXCEPTIOn", "")
            viewModel.compressedImageFile = null
            toast(this@CreatePostActivity, "Unable to attach this image, please try another one")
        }

    }


    /**
     * A content URI asks the ContentResolver for its type. Any other URI looks up the lowercased
     * extension of its string in MimeTypeMap. Returns null when neither source knows the type.
     */
    private fun getMimeType(uri: Uri): String? {
        var mimeType: String? = null
        mimeType = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val cr = contentResolver
            cr.getType(uri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(
                uri
                    .toString()
            )
            MimeTypeMap.getFileExtensionFromUrl(
                uri.toString()
            )
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                fileExtension.toLowerCase()
            )
        }
        return mimeType
    }


    @SuppressLint("CheckResult")
    private fun initVideoPlayer(uri: Uri) {
        val originalSize = File(MyImageUtils.getRealPathFromUri(this@CreatePostActivity, uri)).length()
        Log.e("ORIGNAL SIZE", (originalSize / 1024).toFloat().toString());
        val videoSizeInKB = File(MyImageUtils.getRealPathFromUri(this@CreatePostActivity, uri)).length() / 1024
        Log.e("POST VIDEO FILE", MyImageUtils.getRealPathFromUri(this@CreatePostActivity, uri))

        // Dividing by 1024 and then by 1000 gives whole megabytes rounded down. So 25,999,999
        // bytes gives 25390 KB, then 25, and is accepted, while 30,000,000 bytes gives 29296 KB,
        // then 29, and is rejected.
        val vidSize = videoSizeInKB / 1000


        // Videos larger than 25 MB are rejected
        if (vidSize <= 25) {

            // The file and URI are stored before the player is built, so restorePlayer can rebuild
            // it later. Preparing with both reset flags and playWhenReady false shows the video
            // paused at its start.
            viewModel.compressedVideoFile = File(MyImageUtils.getRealPathFromUri(this@CreatePostActivity, uri))
            playerUri = uri

            findViewById<View>(R.id.postVideoContainer).visibility = View.VISIBLE
            val mediaSource = buildMediaSource(uri, this@CreatePostActivity)

            player = ExoPlayerFactory.newSimpleInstance(
                this,
                DefaultRenderersFactory(this),
                DefaultTrackSelector(),
                DefaultLoadControl()
            )
            findViewById<View>(R.id.postVideoContainer).findViewById<PlayerView>(R.id.postVideoView).setPlayer(player)


            player?.prepare(mediaSource, true, true)
            player?.playWhenReady = false
        } else {
            appUtils.showToastLong("Oops, Video size is more than required. Try uploading a shorter video.!!")

            findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickVideoButton).isEnabled = true
            findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickPollButton).isEnabled = true
            findViewById<View>(R.id.bottomButtonsLayout).findViewById<AppCompatImageView>(R.id.pickImageButton).isEnabled = true

        }


    }

    /**
     * Does nothing when no player exists.
     */
    private fun releasePlayer() {
        if (player != null) {
            player?.release()
            player = null
        }
    }

    /**
     * Rebuilds the player only when none exists and a video is still attached. initVideoPlayer
     * repeats the size check and stores the file again.
     */
    private fun restorePlayer() {
        val uri = playerUri
        if (player == null && uri != null && viewModel.compressedVideoFile != null) {
            initVideoPlayer(uri)
        }
    }

    /**
     * On API 24 and above the player follows start and stop; on API 23 and below it follows resume
     * and pause. Each create and release pair therefore uses matching callbacks.
     */
    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT > 23) {
            restorePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT <= 23) {
            restorePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT > 23) {
            releasePlayer()
        }
    }

    private fun between(temp: Int, minValueInclusive: Int, maxValueInclusive: Int): Boolean {
        return minValueInclusive <= temp && maxValueInclusive >= temp
    }

    /**
     * Copies a shared image into private storage. It opens the URI through the content resolver,
     * decodes it to a bitmap and writes it with saveImage. Returns null for a URI with no
     * authority or when opening or decoding throws; the stream is closed in finally either way.
     */
    fun createPrivateCopy(context: Context, uri: Uri): File? {
        var file: File? = null

        if (uri.authority != null)
            try {
                inputStream = context.contentResolver.openInputStream(uri)
                val bitmap = BitmapFactory.decodeStream(inputStream)

                file = saveImage(bitmap)
            } catch (e: FileNotFoundException) {
                Log.e("File Not Found!!", e.message)
            } catch (se: SecurityException) {

            } catch (e: Exception) {

            } finally {
                inputStream?.close()
            }

        return file

    }


    /**
     * Writes the bitmap as a quality-100 JPEG with a random UUID name into the app-private
     * imageDir, creating the folder if needed. Returns the file, or null if the folder cannot be
     * made, compression reports failure or writing throws.
     */
    private fun saveImage(image: Bitmap): File? {
        var savedImagePath: File? = null

        val imageFileName = "JPEG_" + UUID.randomUUID() + ".jpg"
        val storageDir = ContextWrapper(applicationContext).getDir("imageDir", Context.MODE_PRIVATE)
        var success = true
        if (!storageDir.exists()) {
            success = storageDir.mkdirs()
        }
        if (success) {
            val imageFile = File(storageDir, imageFileName)
            savedImagePath = imageFile
            try {
                val fOut = FileOutputStream(imageFile)
                if (!image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) {
                    savedImagePath = null
                }
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
                savedImagePath = null
            }

        }
        return savedImagePath
    }

    /**
     * For request 1001, opens the image picker when the permissions are held. It shows a toast
     * when hasPermissionDenied reports a denial, and otherwise offers a settings dialog whose OK
     * opens this app's details page. For REQUEST_CODE_VIDEO it launches the video chooser with
     * result code 903.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {

            if (PermissionHelper.hasSelfPermissions(this, getListOfPermissions())) {

                PickImageHelper.selectImage(this)

            } else if (PermissionHelper.hasPermissionDenied(
                    this, getListOfPermissions()
                )
            ) {
                toast(this@CreatePostActivity, "This permission is compulsory to add Images")
            } else {
                showSettingsDialogWithCallback(this@CreatePostActivity, "", "", object : DialogCallback {
                    override fun onDialogOKClicked() {

                        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", packageName, null)

                        })
                    }
                }, true)
            }

        } else if (requestCode == REQUEST_CODE_VIDEO) {
            ActivityCompat.startActivityForResult(this, MyImageUtils().getPickVideoChooserIntent(this), 903, null)
        }
    }

}
