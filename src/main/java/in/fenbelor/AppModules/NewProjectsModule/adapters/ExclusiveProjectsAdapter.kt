/*
 * Shows a list of new-project tiles in a RecyclerView, each tile bound from a
 * NewProjectResponse.Project and tinted with a colour chosen from a fixed palette by project id.
 * Callers fill the list through appendData and clearData, and onBindViewHolder hands each project
 * to the view holder. The view holder sets each section's visibility and wires taps to tracking
 * events and to the creatives, units, documents, location and video screens. The context field is
 * set during binding and read by the launch, share and dialog methods, so those work only after a
 * tile has been bound. Sharing hides parts of the tile, snapshots it into a signed card with the
 * user's details and passes the saved image path to the documents screen, while the interest
 * dialog calls the email API and marks the project selected once the view model reports it done.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.moe.pushlibrary.PayloadBuilder

import de.hdodenhof.circleimageview.CircleImageView

import `in`.fenbelor.AppModules.COLiving.home.viewmodel.SharedViewModel
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.AppModules.MoeEngageModules.trackEventWithPayLoad
import `in`.fenbelor.AppModules.NewProjectsModule.NewProjectLocation.view.PropertyLocationActivity
import `in`.fenbelor.AppModules.NewProjectsModule.NewProjectsUnits.view.NewProjectsUnitsActivity
import `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.view.ProjectCreativeActivity
import `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.view.ProjectDocumentActivity
import `in`.fenbelor.AppModules.NewProjectsModule.ProjectVideoModule.ProjectVideoGalleryActivity
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.model.NewProjectResponse
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel
import `in`.fenbelor.Base.getRandom
import `in`.fenbelor.Base.getRandomColor
import `in`.fenbelor.Base.randomColor as defaultRandomColors
import `in`.fenbelor.Base.getEncryptedNumber
import `in`.fenbelor.Base.getScreenViewBitmap
import `in`.fenbelor.Base.loadedThen
import `in`.fenbelor.Base.isGreaterThan
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.titleCasing
import `in`.fenbelor.R
import `in`.fenbelor.Utils.CircularContactView
import `in`.fenbelor.Utils.CustomCarouselDialog
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.MyImageUtils
import `in`.fenbelor.databinding.LayoutProjectTileItemBinding

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.lang.ref.WeakReference

import javax.inject.Inject

/**
 * Adapter injected with the host activity and two view models; viewModel supplies the stored user
 * data, the email call and the LiveData that reports the email action finished.
 */
class ExclusiveProjectsAdapter @Inject constructor(
    val activity: AppCompatActivity,
    val viewModel: NewProjectViewModel,
    val sharedViewModel: SharedViewModel
) :
    RecyclerView.Adapter<ExclusiveProjectsAdapter.ExclusiveProjViewHolder>() {


    /**
     * Taken from the bound tile's root view on each bind, then read by every launch, share and
     * dialog method. It stays null until the first bind, so the !! reads in those methods would
     * throw before that.
     */
    private var context: Context? = null
    /**
     * Weak hold on the host activity. Each use reads it with get()!!, so starting a screen, saving
     * the share image, observing the email result or sizing a dialog throws if the activity has
     * been collected.
     */
    private var mActivity: WeakReference<AppCompatActivity>? = WeakReference(activity)
    /**
     * Emits the project when the user answers Yes in the interest dialog; outside code sees it
     * read-only through clickEvent.
     */
    private val clickSubject: PublishSubject<NewProjectResponse.Project> =
        PublishSubject.create()
    val clickEvent: Observable<NewProjectResponse.Project> = clickSubject

    /**
     * Palette handed to getRandomColor together with the project id. The colour chosen there tints
     * the tile and the share signature, and it is passed to every screen the tile opens.
     */
    var randomColor: Array<Int> = arrayOf(
        R.color.propertiescolor2,
        R.color.propertiescolor1,
        R.color.propertiescolor3,
        R.color.propertiescolor4,
        R.color.propertiescolor5
    )

    /**
     * Backing list, created empty. getItemCount and onBindViewHolder read it with !!, so setting
     * it to null makes them throw.
     */
    var projectLists: ArrayList<NewProjectResponse.Project>? = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExclusiveProjViewHolder {
        // Inflated detached (attachToRoot false), as RecyclerView attaches the item view itself.
        val binding: LayoutProjectTileItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_project_tile_item, parent, false
        )
        return ExclusiveProjViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExclusiveProjViewHolder, position: Int) {
        holder.bindData(projectLists!![position])
    }

    /**
     * Empties the list in place and redraws every row; nothing happens if the list is null.
     */
    fun clearData() {
        projectLists?.let {
            it.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Adds items and sends the matching notification. From empty, 10 new items give
     * notifyDataSetChanged; with 10 already shown, 5 more give notifyItemRangeInserted(10, 5). An
     * empty dataList leaves the count unchanged and sends no notification.
     */
    fun appendData(dataList: List<NewProjectResponse.Project>) {
        val startPosition = itemCount
        projectLists?.addAll(dataList)
        val endPosition = itemCount
        if (startPosition == 0 && endPosition > 0) {
            notifyDataSetChanged()
        } else if (startPosition >= 1 && endPosition > startPosition) {
            notifyItemRangeInserted(
                startPosition,
                (endPosition - startPosition)
            )
        }
    }

    override fun getItemCount(): Int {
        return projectLists!!.size
    }


    /**
     * Declared inner so it can read the adapter's context, palette, view model and launch helpers.
     */
    inner class ExclusiveProjViewHolder(
        var mProjectTileBinding: LayoutProjectTileItemBinding
    ) :
        RecyclerView.ViewHolder(mProjectTileBinding.root) {

        /**
         * Binds one tile: pushes the project into the data binding, then sets each section's
         * visibility from the project's fields and attaches click listeners that capture this
         * project and its colour. It runs on every bind, so a recycled view gets fresh listeners
         * for its new project.
         */
        fun bindData(mProjectListData: NewProjectResponse.Project) {
            context = mProjectTileBinding.root.context
            mProjectTileBinding.exclusiveProjectData = mProjectListData
            // Applies the binding now rather than on the next frame, so the views read below
            // already hold this project's values.
            mProjectTileBinding.executePendingBindings()
            mProjectListData?.let {
                // The flagship image is requested only when its path is non-empty.
                it.projectFlagshipImage?.takeIf { !it.isNullOrEmpty() }?.let {
                    GlideApp.with(context!!)
                        .load(mProjectListData!!.projectFlagshipImage)
                        .placeholder(R.drawable.loading_big_img)
                        .into(mProjectTileBinding.root.findViewById<AppCompatImageView>(R.id.projectImage))
                }
            }

            // Computed once per bind and reused by the tile background, the creatives extras and
            // every launch and share listener below.
            val color =
                ContextCompat.getColor(
                    context!!,
                    getRandomColor(randomColor, mProjectListData.projectId)
                )

            mProjectTileBinding.root.findViewById<ConstraintLayout>(R.id.linearRoot)
                .setBackgroundColor(color)
            if (mProjectListData.projectImages.isNullOrEmpty()) {
                mProjectTileBinding.root.findViewById<LinearLayout>(R.id.linearCreatives).visibility =
                    View.GONE
            } else {
                mProjectTileBinding.root.findViewById<LinearLayout>(R.id.linearCreatives).visibility =
                    View.VISIBLE
            }

            // INVISIBLE rather than GONE keeps the videos button's space, so the other buttons
            // keep their places when a project has no videos.
            if (!mProjectListData.hasVideos)
                mProjectTileBinding.root.findViewById<LinearLayout>(R.id.linearVideos).visibility =
                    View.INVISIBLE
            else
                mProjectTileBinding.root.findViewById<LinearLayout>(R.id.linearVideos).visibility =
                    View.VISIBLE


            if (mProjectListData.documentCount == 0)
                mProjectTileBinding.root.findViewById<LinearLayout>(R.id.linearDocument).visibility =
                    View.GONE
            else
                mProjectTileBinding.root.findViewById<LinearLayout>(R.id.linearDocument).visibility =
                    View.VISIBLE

            if (shouldShowLocation(
                    mProjectListData.projectLat,
                    mProjectListData.projectLong
                )
            ) {
                mProjectTileBinding.root.findViewById<LinearLayout>(R.id.projectLocation).visibility =
                    View.VISIBLE
            } else {
                mProjectTileBinding.root.findViewById<LinearLayout>(R.id.projectLocation).visibility =
                    View.GONE
            }

            if (shouldShowUnitPlans(
                    mProjectListData.projectId,
                    mProjectListData.type
                )
            ) {
                mProjectTileBinding.root.findViewById<LinearLayout>(R.id.unitPlans).visibility =
                    View.VISIBLE
            } else {
                mProjectTileBinding.root.findViewById<LinearLayout>(R.id.unitPlans).visibility =
                    View.GONE
            }

            val emailView =
                mProjectTileBinding.root.findViewById<TextView>(R.id.propertySendMail)
            // Once listenToEmailResponse has set selected for this project, the email button is
            // disabled on each later bind.
            if (mProjectListData.selected) {
                emailView.isEnabled = false
            } else {
                emailView.isEnabled = true
            }

            val buffer = StringBuffer()
            buffer.append("")
            if (!mProjectListData.projectName.isNullOrEmpty())
                buffer.append("${mProjectListData.projectName}")
            if (!mProjectListData.subLocation.isNullOrEmpty())
                buffer.append("," + mProjectListData.subLocation)
            if (!mProjectListData.cityName.isNullOrEmpty())
                buffer.append("," + mProjectListData.cityName)
            val userData = viewModel.userStoredData.userData

            // Commission shows only when the user type equals "Business", ignoring case, and the
            // text is not blank. A null userData or userType makes the check false and hides it.
            if (userData?.userType.equals("Business", true)) {
                if (mProjectListData.sqyCommisionTax.isNullOrBlank().not()) {
                    mProjectTileBinding.root.findViewById<TextView>(R.id.commisionText).text =
                        Html.fromHtml(mProjectListData.sqyCommisionTax)
                    mProjectTileBinding.root.findViewById<LinearLayout>(R.id.viewCommision).visibility =
                        View.VISIBLE
                } else {
                    mProjectTileBinding.root.findViewById<LinearLayout>(R.id.viewCommision).visibility =
                        View.GONE
                }
            } else {
                mProjectTileBinding.root.findViewById<LinearLayout>(R.id.viewCommision).visibility =
                    View.GONE
            }

            val runnable = Runnable {
                val tv = mProjectTileBinding.root.findViewById<TextView>(R.id.commisionText)
                if (tv.lineCount > 2) {
                    // A workaround to get the real end of line 2
                    val lineCountEnd = tv.layout.getLineVisibleEnd(1)
                    // Limit the number of lines to 2
                    tv.maxLines = 2
                    // Append "  Read More" to the ellipsized text
                    val s = StringBuilder()
                    s.append("  ").append("Read More")
                    // Find count to measure
                    var count = lineCountEnd - s.length - 5
                    if (count > 0) {
                        // Add the trimmed text with text colors
                        if (isGreaterThan(tv.text.length, count)) {
                            val spaceReadMore =
                                tv.text.substring(
                                    0,
                                    lineCountEnd - s.length - 5
                                ) + "..." + s
                            val ssb = SpannableString(spaceReadMore)
                            // The span starts at the first "Read More" and covers its 9
                            // characters.
                            spaceReadMore.indexOf("Read More")
                                .also { start ->
                                    ssb.setSpan(
                                        ForegroundColorSpan(context!!.resources.getColor(R.color.white)),
                                        start,
                                        start + 9,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            mProjectTileBinding.root.findViewById<TextView>(R.id.commisionText).text =
                                ssb
                        }
                    }
                }
            }

            // Blank commission text never gets the runnable.
            if (mProjectListData.sqyCommisionTax.isNullOrBlank().not()) {
                mProjectTileBinding.root.findViewById<TextView>(R.id.commisionText).post(runnable)
            }

            // Only trimmed text ends with "Read More" (case ignored), so taps on short commission
            // text do nothing. The popup shows the full HTML text.
            mProjectTileBinding.root.findViewById<TextView>(R.id.commisionText).setOnClickListener {
                if (mProjectTileBinding.root.findViewById<TextView>(R.id.commisionText).text.endsWith(
                        "Read More",
                        true
                    )
                ) {
                    showReadMorePopup(mProjectListData)
                }
            }

            // Opens the creatives screen. locationWithCity drops null parts, so subLocation "A"
            // and city "B" give "A, B", and a missing city gives "A". The whole project is sent as
            // JSON only when it has images.
            mProjectTileBinding.root.findViewById<LinearLayout>(R.id.linearCreatives).setOnClickListener {
                trackEvent("PROJECT_GALLERY")
                val locationWithCity: String =
                    listOfNotNull(mProjectListData.subLocation, mProjectListData.cityName).joinToString(", ")
                val intent = Intent(context!!, ProjectCreativeActivity::class.java)
                intent.putExtra("projectId", mProjectListData.projectId)
                intent.putExtra("locationWithCity", locationWithCity)
                intent.putExtra("projectName", mProjectListData.projectName)
                intent.putExtra("actionType", context!!.getString(R.string.creatives))
                intent.putExtra("backgroundColor", color)
                if (!mProjectListData.projectImages.isNullOrEmpty()) {
                    intent.putExtra("projectData", Gson().toJson(mProjectListData))
                }
                mActivity?.get()!!.navigateToNextActivity(intent, false)
            }

            // The logo is loaded only for a non-empty path; a failed load shows the small
            // placeholder.
            mProjectListData.developerLogo?.takeIf { it.isNullOrEmpty().not() }?.let {
                GlideApp.with(context!!)
                    .load(mProjectListData.developerLogo)
                    .placeholder(R.drawable.loading_small_img)
                    .error(R.drawable.loading_small_img)
                    .into(
                        mProjectTileBinding.root.findViewById<ShapeableImageView>(R.id.developerLogo)
                    )
            }

            mProjectTileBinding.root.findViewById<LinearLayout>(R.id.unitPlans).setOnClickListener {
                trackEvent("PROJECT_UNIT")
                launchProjectsUnitsActivity(
                    mProjectListData, color, "Unit Plans"
                )
            }

            // Opens the documents screen with an empty path; the share flow passes a saved image
            // path through the same method.
            mProjectTileBinding.root.findViewById<LinearLayout>(R.id.linearDocument)
                .setOnClickListener {
                    trackEvent("PROJECT_DOCUMENT")
                    launchProjectDocumentActivity(
                        mProjectListData,
                        color,
                        context?.getString(R.string.documents)!!,
                        ""
                    )
                }

            mProjectTileBinding.root.findViewById<LinearLayout>(R.id.projectLocation)
                .setOnClickListener {
                    trackEvent("PROJECT_LOCATION")
                    launchProjectLocationActivity(
                        mProjectListData, color, "Location"
                    )
                }

            mProjectTileBinding.root.findViewById<LinearLayout>(R.id.linearVideos)
                .setOnClickListener {
                    trackEvent("PROJECT_VIDEO")
                    launchProjectVideosActivity(
                        mProjectListData, color, "Videos"
                    )
                }

            // Opens a carousel at the first image, built from each project image's imageRelPath;
            // nothing opens when the project has no images.
            mProjectTileBinding.root.findViewById<RelativeLayout>(R.id.relFlashShip)
                .setOnClickListener {
                    val urlList: ArrayList<String> = ArrayList()
                    for (i in 0 until mProjectListData.projectImages.size) {
                        urlList.add(mProjectListData.projectImages[i].imageRelPath)
                    }
                    if (urlList.isNotEmpty()) {
                        CustomCarouselDialog.show(context!!, urlList, 0)
                    }
                }

            // Shares a snapshot of linearRoot, which is the view passed in for capture.
            mProjectTileBinding.root.findViewById<TextView>(R.id.propertyTileShareBtn)
                .setOnClickListener {
                    trackEvent("PROJECT_SHARE")
                    val userData = viewModel.userStoredData.userData
                    generateShareLink(
                        mProjectListData,
                        mProjectTileBinding.root.findViewById<ConstraintLayout>(R.id.linearRoot),
                        userData,
                        color
                    )
                }

            // Asks whether a client is interested; either answer sends the email call.
            mProjectTileBinding.root.findViewById<TextView>(R.id.propertySendMail)
                .setOnClickListener {
                    showPopup(mProjectListData)
                }

        }
    }

    /**
     * Registers an observer for the view model's email result, tied to the activity's lifecycle.
     * Each emitted value marks this project selected and redraws the whole list, so its email
     * button is disabled on the next bind.
     */
    private fun listenToEmailResponse(mProjectListData: NewProjectResponse.Project) {
        val observer = Observer<Boolean> { response ->
            mProjectListData.selected = true
            notifyDataSetChanged()
        }
        if (viewModel.emailActionExecuted.hasObservers())
            viewModel.emailActionExecuted.removeObserver(observer)
        viewModel.emailActionExecuted.observe(mActivity?.get()!!, observer)
    }

    /**
     * Starts ProjectDocumentActivity with the project id, name, combined location, action label,
     * colour and a file path. The share flow passes the saved snapshot path here, and the tile's
     * document button passes "".
     */
    fun launchProjectDocumentActivity(
        item: NewProjectResponse.Project,
        colorCode: Int,
        action: String,
        path: String
    ) {
        val locationWithCity: String = listOfNotNull(item.subLocation, item.cityName).joinToString(", ")
        val intent = Intent(context, ProjectDocumentActivity::class.java)
        intent.putExtra("projectId", item.projectId)
        intent.putExtra("locationWithCity", locationWithCity)
        intent.putExtra("projectName", item.projectName)
        intent.putExtra("actionType", action)
        intent.putExtra("backgroundColor", colorCode)
        intent.putExtra("path", path)
        mActivity?.get()!!.navigateToNextActivity(intent, false)
    }

    /**
     * Sends the same extras as the documents launch, without the path, to the video gallery.
     */
    fun launchProjectVideosActivity(
        item: NewProjectResponse.Project,
        colorCode: Int,
        action: String
    ) {
        val locationWithCity: String = listOfNotNull(item.subLocation, item.cityName).joinToString(", ")
        val intent = Intent(context, ProjectVideoGalleryActivity::class.java)
        intent.putExtra("projectId", item.projectId)
        intent.putExtra("locationWithCity", locationWithCity)
        intent.putExtra("projectName", item.projectName)
        intent.putExtra("actionType", action)
        intent.putExtra("backgroundColor", colorCode)
        mActivity?.get()!!.navigateToNextActivity(intent, false)
    }

    /**
     * The label goes under "action" here, not "actionType" as for the documents and video screens.
     */
    fun launchProjectsUnitsActivity(
        item: NewProjectResponse.Project,
        colorCode: Int,
        action: String
    ) {
        val locationWithCity: String = listOfNotNull(item.subLocation, item.cityName).joinToString(", ")
        val intent = Intent(context, NewProjectsUnitsActivity::class.java)
        intent.putExtra("projectId", item.projectId)
        intent.putExtra("locationWithCity", locationWithCity)
        intent.putExtra("projectName", item.projectName)
        intent.putExtra("backgroundColor", colorCode)
        intent.putExtra("action", action)
        mActivity?.get()!!.navigateToNextActivity(intent, false)
    }

    /**
     * Also passes the raw latitude and longitude strings; the button that calls this is visible
     * only when both are non-empty.
     */
    fun launchProjectLocationActivity(
        item: NewProjectResponse.Project,
        colorCode: Int,
        action: String
    ) {
        val locationWithCity: String = listOfNotNull(item.subLocation, item.cityName).joinToString(", ")
        val intent = Intent(context, PropertyLocationActivity::class.java)
        intent.putExtra("projectId", item.projectId)
        intent.putExtra("locationWithCity", locationWithCity)
        intent.putExtra("projectName", item.projectName)
        intent.putExtra("backgroundColor", colorCode)
        intent.putExtra("action", action)
        intent.putExtra("latitude", item.projectLat)
        intent.putExtra("longitude", item.projectLong)
        mActivity?.get()!!.navigateToNextActivity(intent, false)
    }

    /**
     * Draws the view's current state into a new ARGB_8888 bitmap of its size. The view must
     * already be laid out, because createBitmap rejects a zero width or height.
     */
    private fun takeSnapshot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Builds the share card. The tile's details, buttons, right bar and commission are hidden just
     * long enough to capture the tile, then restored, with commission restored by the same
     * Business-user rule as in bindData. The card then shows this snapshot with the user's name,
     * contact number, email and picture, and shareSnapshot captures and saves it.
     */
    fun generateShareLink(
        mProjectListData: NewProjectResponse.Project,
        propertyTileLayout: ConstraintLayout,
        userData: VerifyOtpAndRegistrationResponse.UserData?,
        colorCode: Int
    ) {
        val rightBar = propertyTileLayout.findViewById<View>(R.id.rightBar)
        val viewCommision = propertyTileLayout.findViewById<View>(R.id.viewCommision)
        val layoutPropertyDetails = propertyTileLayout.findViewById<View>(R.id.layoutPropertyDetails)
        val layoutButtons = propertyTileLayout.findViewById<View>(R.id.layoutButtons)
        // Hiding must come before takeSnapshot so the hidden parts are left out of the captured
        // bitmap.
        layoutPropertyDetails.visibility = View.GONE
        layoutButtons.visibility = View.GONE
        rightBar.visibility = View.GONE
        viewCommision.visibility = View.GONE
        val bitmap = takeSnapshot(propertyTileLayout)
        rightBar.visibility = View.VISIBLE
        // This fresh read from the view model is the user data used below, in place of the
        // userData parameter. It must be non-null, because the card reads it with !!.
        val userData = viewModel.userStoredData.userData
        if (userData?.userType.equals("Business", true)) {
            if (mProjectListData.sqyCommisionTax.isNullOrBlank().not()) {
                viewCommision.visibility = View.VISIBLE
            } else {
                viewCommision.visibility = View.GONE
            }
        } else {
            viewCommision.visibility = View.GONE
        }
        layoutPropertyDetails.visibility = View.VISIBLE
        layoutButtons.visibility = View.VISIBLE
        val sharedView = LayoutInflater.from(context)
            .inflate(R.layout.project_shared_layout, null)
        sharedView.findViewById<TextView>(R.id.userName).text =
            userData!!.userName.titleCasing(null)
        sharedView.findViewById<LinearLayout>(R.id.llSignature)
            .setBackgroundColor(colorCode)
        sharedView.findViewById<TextView>(R.id.userContactNumber)
            .getEncryptedNumber(userData.countryCode, userData.mobileNo)
        sharedView.findViewById<TextView>(R.id.userEmailAddress).text = userData.emailId
        sharedView.findViewById<AppCompatImageView>(R.id.sharedViewImage)
            .setImageBitmap(bitmap)
        val circularImageView =
            sharedView.findViewById<CircleImageView>(R.id.shareUserPic)
        val contactView =
            sharedView.findViewById<CircularContactView>(R.id.shareCircularContactView)

        // The card is captured once its picture is in place: right away without a profile picture,
        // else when the picture has loaded (or failed to load).
        fun shareSnapshot() {
            // The card bitmap is saved under the project name, and the resulting path is passed to
            // the documents screen. A blank name skips both the save and the launch.
            var shareableBitmap = sharedView.getScreenViewBitmap()
            if (mProjectListData.projectName.isNullOrBlank().not()) {
                val pathOfBitmap = MyImageUtils.saveBitmap(shareableBitmap, mActivity?.get()!!, mProjectListData.projectName)
                launchProjectDocumentActivity(mProjectListData, colorCode, context?.getString(R.string.documents)!!, pathOfBitmap)
            }
        }

        // With no profile picture, the letter view stands in. It shows the first character of the
        // user name, or "" when the name is null or blank, on a colour that getRandom picks from
        // the shared default palette.
        if (userData.profilePicture.isNullOrBlank()) {
            circularImageView.visibility = View.GONE
            contactView.visibility = View.VISIBLE
            contactView.setTextAndBackgroundColor(
                userData.userName?.takeIf { it.isNotBlank() }?.get(0)?.toString() ?: "",
                ContextCompat.getColor(
                    context!!,
                    getRandom(defaultRandomColors)
                )
            )
            shareSnapshot()
        } else {
            circularImageView.visibility = View.VISIBLE
            contactView.visibility = View.GONE
            GlideApp.with(context!!)
                .load(userData.profilePicture)
                .into(loadedThen(circularImageView) { shareSnapshot() })
        }
    }

    /**
     * Unit plans are hidden only for type "GLOBAL" in any letter case; projectId does not affect
     * the result.
     */
    fun shouldShowUnitPlans(projectId: Int, type: String): Boolean {
        return type.toUpperCase() != "GLOBAL"
    }

    /**
     * Location shows only when both strings are non-empty; TextUtils.isEmpty also treats null as
     * empty.
     */
    fun shouldShowLocation(lat: String, lng: String): Boolean {
        return !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)
    }

    /**
     * Interest dialog. Both answers record PROJECT_INTEREST_CLICKED with the project id, call the
     * email API, start listening for its result and close the dialog; only Yes also emits the
     * project on clickEvent.
     */
    private fun showPopup(mProjectListData: NewProjectResponse.Project) {

        val inflater = LayoutInflater.from(context)
        val popupView = inflater.inflate(R.layout.show_interested_client_dialog, null)
        val dialog = AlertDialog.Builder(context!!, R.style.CustomAlertDialogWithRound)
            .setView(popupView)
            .show()
        var isInterested = false
        // Yes sends isInterested = true and No sends false; both fall back to "" when the name is
        // missing.
        dialog.findViewById<Button>(R.id.yes)!!
            .setOnClickListener {
                // A failure in event tracking is printed and swallowed, so the email call still
                // goes out.
                try {
                    val payloadBuilder = PayloadBuilder()
                    payloadBuilder.putAttrInt("PROJECT_ID", mProjectListData.projectId)
                    trackEventWithPayLoad(mActivity?.get()!!, "PROJECT_INTEREST_CLICKED", payloadBuilder)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                isInterested = true
                viewModel.callEmailApi(
                    mProjectListData.projectId,
                    mProjectListData.projectName ?: "",
                    mProjectListData.cityName,
                    isInterested
                )
                listenToEmailResponse(mProjectListData)

                dialog.dismiss()
                clickSubject.onNext(mProjectListData)
            }

        dialog.findViewById<Button>(R.id.no)!!
            .setOnClickListener {
                try {
                    val payloadBuilder = PayloadBuilder()
                    payloadBuilder.putAttrInt("PROJECT_ID", mProjectListData.projectId)
                    trackEventWithPayLoad(mActivity?.get()!!, "PROJECT_INTEREST_CLICKED", payloadBuilder)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                viewModel.callEmailApi(
                    mProjectListData.projectId,
                    mProjectListData.projectName ?: "",
                    mProjectListData.cityName,
                    isInterested
                )
                listenToEmailResponse(mProjectListData)
                dialog.dismiss()
            }

        // The width is set to 80% of the activity's visible frame after show(); on a frame 1080
        // pixels wide, the dialog is 864 pixels wide.
        val displayRectangle = Rect()
        val window: Window = mActivity?.get()!!.window
        window.decorView.getWindowVisibleDisplayFrame(displayRectangle)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        lp.width = (displayRectangle.width() * 0.8f).toInt()
        dialog.window?.setAttributes(lp)

    }

    /**
     * Shows the full commission HTML in a dialog closed by its OK button, sized the same way as
     * the interest dialog.
     */
    private fun showReadMorePopup(mProjectListData: NewProjectResponse.Project) {

        val inflater = LayoutInflater.from(context)
        val popupView = inflater.inflate(R.layout.project_read_more_layout, null)
        val commisionText =
            popupView.findViewById<TextView>(R.id.sqyCommissionText)
        commisionText.text = Html.fromHtml(mProjectListData.sqyCommisionTax)
        val dialog = AlertDialog.Builder(context!!, R.style.CustomAlertDialogWithRound)
            .setView(popupView)
            .show()

        dialog.findViewById<Button>(R.id.readMoreOk)!!.setOnClickListener {
            dialog.dismiss()
        }
        val displayRectangle = Rect()
        val window: Window = mActivity?.get()!!.window
        window.decorView.getWindowVisibleDisplayFrame(displayRectangle)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        lp.width = (displayRectangle.width() * 0.8f).toInt()
        dialog.window?.setAttributes(lp)

    }

}
