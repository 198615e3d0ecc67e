/*
 * Shows a full-height bottom sheet where the user searches for a locality or a project/building
 * for a listing and passes the chosen entry to an activity-scoped shared view model. The arguments
 * set by newInstance (type, cityId, localityId, countryId, isFromProfile) decide which API is
 * called, which texts appear and how a typed name is checked. Typing goes through a debounced
 * main-thread Handler that either calls a view model search API or filters the adapter locally,
 * and the view model's LiveData refills the adapter. Tapping a real row sends it and closes the
 * sheet. Tapping the refId -1 row starts a manual-entry flow that checks the name's length, a
 * bad-keyword list and the server, then opens one of two small confirmation dialogs.
 */
package `in`.fenbelor.AppModules.AddListing.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import dagger.android.support.AndroidSupportInjection
import `in`.fenbelor.AppModules.AddListing.adapters.LocalityProjectSearchAdapter
import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingSharedViewModel
import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.getSoftInputMode
import `in`.fenbelor.Base.show
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.showKeyboard
import `in`.fenbelor.Base.showDialogWithEditTextWithCallback
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.DialogCallback
import `in`.fenbelor.Utils.MarginItemDecoration
import `in`.fenbelor.databinding.LocalityProjectFullScreenSearchLayoutBinding
import javax.inject.Inject

/**
 * Dagger can build this class, but only newInstance fills the arguments that the search code
 * reads. With no arguments the text watcher and the Handler do nothing, and the sheet shows the
 * project wording.
 */
class LocalityProjectFullScreenSearch @Inject constructor() : BottomSheetDialogFragment() {
    /**
     * Bound in onCreateDialog and set back to null in onDestroy, so every later access uses a safe
     * call.
     */
    var bi: LocalityProjectFullScreenSearchLayoutBinding? = null
    private lateinit var localityProjectSearchAdapter: LocalityProjectSearchAdapter

    /**
     * Injected, then replaced in onCreateDialog by a fragment-scoped instance from
     * viewModelFactory. The observers and all API calls use that replacement.
     */
    @Inject
    lateinit var model: AddListingViewModel

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the host activity, so whatever sendMessage posts as Pair(LocationDetail, type)
     * reaches the screen that opened this sheet.
     */
    lateinit var sharedViewModel: AddListingSharedViewModel

    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Read from appUtils in onCreateDialog. Only spLocations[0].badKeyword is used, to reject
     * project names.
     */
    lateinit var listingMasterData: ListingMasterData

    /**
     * Copied from the arguments in setAutoCompleteTextWatcher and passed to callCheckLocality when
     * a typed name is checked on the server.
     */
    private var cityId = 0
    /**
     * When true, choosing "not found" skips the manual-entry dialog and sends the current search
     * text as the name.
     */
    private var isFromProfile = false
    private var countryId = 0

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The activity window's soft input mode, saved before the sheet forces the keyboard visible
     * and put back in onDestroy.
     */
    private var originalMode: Int? = null

    /**
     * The order of steps matters. The view is bound before setup because the watcher, the list and
     * the click handlers all use bi. The view must be set as content before
     * BottomSheetBehavior.from, because the behavior is read from the view's parent container.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        originalMode = activity?.window?.let { window ->
            window.getSoftInputMode()
        }

        // Runs each time the dialog is shown. It keeps the keyboard visible and stretches the
        // sheet to the full window height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val window = bottomSheetDialog.getWindow()
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            setupFullHeight(bottomSheetDialog)
        }
        val view: View =
            View.inflate(context, R.layout.locality_project_full_screen_search_layout, null)
        bi = DataBindingUtil.bind(view)
        dialog.setContentView(view)

        // Loaded before setupItemClick wires the flow that reads badKeyword from it.
        listingMasterData = appUtils.getMasterData()
        bi?.searchAutoCompleteTextView?.requestFocus()
        bi?.searchAutoCompleteTextView?.showKeyboard()
        bi?.searchAutoCompleteTextView?.setFocusable(true)

        model = ViewModelProvider(this, viewModelFactory).get(AddListingViewModel::class.java)
        // Uses the activity as owner, which is what lets the opener receive the selection.
        sharedViewModel = ViewModelProvider(requireActivity()).get(AddListingSharedViewModel::class.java)
        localityProjectSearchAdapter = LocalityProjectSearchAdapter()
        // Also copies cityId, countryId and isFromProfile from the arguments and, for Locality,
        // starts the first empty-query load. It therefore has to run after model is assigned.
        setAutoCompleteTextWatcher()
        setUpRecyclerView()
        initObserver()
        setupItemClick()

        bi?.clickHereToAdd?.setOnClickListener {

        }

        // view.parent is the Material sheet container once setContentView has run.
        bottomSheetBehavior =  BottomSheetBehavior.from(view.parent as View)
        // The sheet cannot be dragged or swiped away. It closes through the cancel button, a
        // selection, or a HIDDEN state change.
        bottomSheetBehavior?.isDraggable = false
        bottomSheetBehavior?.isHideable = false
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // When the sheet expands, the app bar height is set to the theme's
                    // actionBarSize.
                    showView(bi?.appBarLayout!!, getActionBarSize())
                }
                // A hidden sheet also dismisses the fragment, so the dialog is not left open with
                // nothing visible.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset == 0.8f) {
                    bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        })
        bi?.cancelBtn?.setOnClickListener {
            dismiss()
        }
        return dialog
    }


    /**
     * A vertical list with a 5dp margin decoration; the adapter instance is the one the observers
     * and the click stream use.
     */
    private fun setUpRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        if (bi != null) {
            with(bi!!.bottomSheetRV) {
                setLayoutManager(layoutManager)
                adapter = localityProjectSearchAdapter
                val padding =
                    requireContext().resources.getDimension(R.dimen.dimen_5dp).toInt()
                addItemDecoration(MarginItemDecoration(padding, "V"))
            }
        }
    }

    /**
     * The adapter emits the tapped LocationDetail. refId -1 marks the "Not found in the list?" row
     * that the building observer adds at the end of the list.
     */
    private fun setupItemClick() {
        localityProjectSearchAdapter.clickEvent.subscribe {
            if(it.refId == -1) {
                // Any type other than "Locality", including null, gets the project wording.
                val title = when(arguments?.getString("type")) {
                    "Project" -> {
                        "Please Enter The Project or Building Name"
                    }
                    "Locality" -> {
                        "Please Enter The Locality Name"
                    }
                    else -> {
                        "Please Enter The Project or Building Name"
                    }
                }
                // From a profile, the -1 row is reused with refName set to the current search text
                // and sent straight back, with no checks.
                if(isFromProfile) {
                    it.refName = bi?.searchAutoCompleteTextView?.text.toString()
                    sharedViewModel.sendMessage(Pair(it, arguments?.getString("type")!!))
                    dismiss()
                    return@subscribe
                }

                // Otherwise a text-entry dialog asks for the name. Only onDialogOkClickedWithData
                // acts on the result.
                showDialogWithEditTextWithCallback(requireActivity(), title, "", object: DialogCallback {

                    override fun onDialogOKClicked() {

                    }

                    override fun onDialogClick() {
                        super.onDialogClick()
                    }
                    override fun onDialogOkClickedWithData(message: String?) {
                        when (arguments?.getString("type")) {
                            "Locality" -> {
                                // Locality names need at least 3 non-blank characters after
                                // trimming; for example "  ab " trims to 2 and only shows a toast.
                                // Longer names are trimmed and checked on the server. Status 1
                                // shows the already-present dialog with the server message as its
                                // heading, and any other status shows the confirmation dialog.
                                val length = TextUtils.getTrimmedLength(message!!)
                                if (length < 3) {
                                    appUtils.showToastLong("Uh oh Locality name too short")
                                } else {

                                    model.callCheckLocality(
                                        message.trim(),
                                        cityId,
                                        countryId
                                    ) { e ->
                                        if (e.status ==1){
                                            showAlreadyPresentDialog(
                                                message,
                                                e.message!!
                                            )
                                        }else{
                                            showConfirmationDialog(message, title)
                                        }

                                    }
                                }
                            }
                            "Project" -> {
                                // Project names need at least 5 characters after trimming; for
                                // example "Twr" fails and "Tower" passes.
                                val length = TextUtils.getTrimmedLength(message!!)
                                if (length < 5) {
                                    appUtils.showToastLong("Uh oh Project name too short")
                                } else {

                                    // Assumes spLocations has at least one entry. With no
                                    // bad-keyword list the name goes straight to the server check.
                                    if(listingMasterData.spLocations[0].badKeyword.isNullOrEmpty()){

                                        model.callCheckLocality(
                                            message.trim(),
                                            cityId,
                                            countryId
                                        ) { e ->
                                            if (e.status ==1){
                                                showAlreadyPresentDialog(
                                                    message,
                                                    e.message!!
                                                )
                                            }else{
                                                showConfirmationDialog(message, title)
                                            }
                                        }
                                    }else {

                                        // Names on the bad keyword list are rejected without asking the server
                                        val responseDetail =
                                            listingMasterData.spLocations[0].badKeyword!!.firstOrNull { k ->
                                                k?.name?.toLowerCase() == message.toLowerCase()
                                            }
                                        // The match ignores case but compares the untrimmed text:
                                        // "villa" matches a keyword "Villa", but " villa" with a
                                        // leading space does not. A match is refused without
                                        // calling the server.
                                        if (responseDetail != null) {

                                            showAlreadyPresentDialog(
                                                message,
                                                "Seems this name cannot match with any kind of project"
                                            )
                                        } else {
                                            model.callCheckLocality(
                                                message.trim(),
                                                cityId,
                                                countryId
                                            ) { e ->
                                                if (e.status ==1){
                                                    showAlreadyPresentDialog(
                                                        message,
                                                        e.message!!
                                                    )
                                                }else{
                                                    showConfirmationDialog(message, title)
                                                }
                                            }


                                        }
                                    }


                                }

                            }
                        }
                    }
                })

            } else {
                // A real list entry goes back together with its type, and the sheet closes.
                sharedViewModel.sendMessage(Pair(it, arguments?.getString("type")!!))
                dismiss()
            }

        }

    }

    /**
     * text is the typed name, shown in bold in the question, and title becomes the HTML heading.
     * "Change" closes this dialog and returns focus and the keyboard to the search field so the
     * name can be retyped. "Cancel" only closes this dialog. Neither button sends a selection.
     */
    internal fun showAlreadyPresentDialog(text: String, title: String) {
        // Falls back to the application context if the binding has already been cleared.
        val ratingDialog = Dialog(bi?.root?.context ?: SQCDubaiApplication.applicationContext())
        ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        ratingDialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 70% of the screen width; for example 1080 px gives 756 px, applied with setLayout before
        // the dialog is shown.
        val width = (resources.displayMetrics.widthPixels * 0.70).toInt()
        ratingDialog.setContentView(R.layout.layout_confirmation_custom_locality_project_text)
        ratingDialog.findViewById<TextView>(R.id.discText).let {
            it.text =  Html.fromHtml(title)
        }

        ratingDialog.findViewById<AppCompatTextView>(R.id.confirmMessage).let {
            val ss = SpannableStringBuilder()
            val start: Int
            val end: Int
            ss.append("Do you want to continue adding ")

            // The bold span covers only the name. The prefix is 31 characters long, so for "Palm"
            // the span runs from 31 to 35.
            start = ss.length
            ss.append(text )
            end = ss.length
            ss.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ss.append(" for the listing.")
            it.text = SpannedString(ss)
        }


        ratingDialog.findViewById<Button>(R.id.yesReportBtn).let {
            it.text =  "Change"
        }
        ratingDialog.findViewById<Button>(R.id.noReportBtn).let {
           it.text =  "Cancel"
        }

        ratingDialog.findViewById<Button>(R.id.yesReportBtn)?.setOnClickListener {
            bi?.searchAutoCompleteTextView?.requestFocus()
            bi?.searchAutoCompleteTextView?.showKeyboard()
            bi?.searchAutoCompleteTextView?.setFocusable(true)
            ratingDialog.dismiss()
        }
        ratingDialog.findViewById<Button>(R.id.noReportBtn)?.setOnClickListener {

            if(isAdded) {
                ratingDialog.dismiss()
            }
        }
        ratingDialog.getWindow()?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        ratingDialog.setCancelable(true)
        // Shown only while the fragment is still attached, since a server callback can arrive
        // after it has gone.
        if(isAdded) {
            ratingDialog.show()
        }
    }

    /**
     * Warns that a name typed in, rather than picked from the list, may delay approval. On "yes"
     * it builds a LocationDetail with refId -1 and the typed name, sends it with its type and
     * closes both the small dialog and the sheet.
     */
    internal fun showConfirmationDialog(text: String, title: String) {
        val ratingDialog = Dialog(bi?.root?.context ?: SQCDubaiApplication.applicationContext())
        ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        ratingDialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val width = (resources.displayMetrics.widthPixels * 0.70).toInt()
        ratingDialog.setContentView(R.layout.layout_confirmation_custom_locality_project_text)
        ratingDialog.findViewById<TextView>(R.id.discText).let {
            val ss = SpannableStringBuilder()
            ss.append("Not Selecting ")

            // Only "Project" and "Locality" insert a word. For any other type the text reads "Not
            // Selecting name from the list...".
            when (arguments?.getString("type")) {
                "Project" -> {
                    ss.append("Project ")
                }
                "Locality" -> {
                    ss.append("Locality ")
                }
            }
            ss.append("name from the list might result in delayed listing approval.")
            it.text = SpannedString(ss)
        }

        ratingDialog.findViewById<AppCompatTextView>(R.id.confirmMessage).let {
            val ss = SpannableStringBuilder()
            val start: Int
            val end: Int
            ss.append("Do you want to continue adding ")

            start = ss.length
            ss.append(text )
            end = ss.length
            ss.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ss.append(" for the listing.")
            it.text = SpannedString(ss)
        }

        ratingDialog.findViewById<Button>(R.id.yesReportBtn)?.setOnClickListener {
            when (arguments?.getString("type")) {
                "Project" -> {
                    // Checks the untrimmed length against 3 for both types. Names that reach this
                    // point have already passed the stricter trimmed check in setupItemClick.
                    if (text.length < 3) {
                        appUtils.showToastLong("Uh oh Project name too short")
                    } else {
                            // refId -1 tells the receiver that the name was typed in. refName
                            // keeps the untrimmed text.
                            val it = ListingLocationResponse.LocationDetail(
                                refId = -1,
                                refName = text
                            )
                            sharedViewModel.sendMessage(
                                Pair(
                                    it,
                                    arguments?.getString("type")!!
                                )
                            )
                            dismiss()

                    }

                }
                "Locality" -> {
                    if (text.length < 3) {
                        appUtils.showToastLong("Uh oh Locality name too short")
                    } else {
                                    val it = ListingLocationResponse.LocationDetail(
                                        refId = -1,
                                        refName = text
                                    )
                                    sharedViewModel.sendMessage(
                                        Pair(
                                            it,
                                            arguments?.getString("type")!!
                                        )
                                    )
                                    dismiss()

                    }

                }
            }
            // The small dialog closes whichever branch ran, including the too-short toast case.
            ratingDialog.dismiss()
        }
        ratingDialog.findViewById<Button>(R.id.noReportBtn)?.setOnClickListener {
            if(isAdded) {
                ratingDialog.dismiss()
            }
        }
        ratingDialog.getWindow()?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        ratingDialog.setCancelable(true)

        if(isAdded) {
            ratingDialog.show()
        }
    }


    /**
     * Sets the Material sheet container to the full window height so the search covers the screen.
     * The !! assumes the container id is present in the dialog.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet: FrameLayout =
            bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        val layoutParams: ViewGroup.LayoutParams? = bottomSheet.layoutParams
        val windowHeight = getWindowHeight()
        if (layoutParams != null) {
            layoutParams.height = windowHeight
        }
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Reads the window height in pixels through the activity's display. If context is null, the
     * metrics are never filled and 0 is returned.
     */
    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.getWindowManager()?.getDefaultDisplay()
            ?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Resolves the theme's actionBarSize to whole pixels, defaulting to 0. The TypedArray is
     * recycled before returning.
     */
    private fun getActionBarSize(): Int {
        requireContext().theme.obtainStyledAttributes(intArrayOf(R.attr.actionBarSize)).let {
            val size = it.getDimension(0, 0F).toInt()
            it.recycle()
            return size
        }
    }

    /**
     * Changes only the height and reassigns the params so the layout is updated.
     */
    private fun showView(view: View, size: Int) {
        val params = view.layoutParams
        params.height = size
        view.layoutParams = params
    }


    /**
     * All three observers use this fragment as the lifecycle owner. The progress flag shows or
     * hides the spinner.
     */
    private fun initObserver() {
        model.showProgress.observe(this, Observer {
            if (it) bi?.localitySearchProgressBar?.show() else bi?.localitySearchProgressBar?.hide()
        })

        // Appends without clearing the adapter, and a null list becomes an empty one.
        model.listingLocationResponse.observe(this, Observer {
            val data: MutableList<ListingLocationResponse.LocationDetail> = ArrayList()

            localityProjectSearchAdapter.appendData(it.locationDetail ?: data)
        })

        // Clears the adapter and refills it, so each project search replaces the previous results.
        model.listingBuildingResponse.observe(this, Observer {

            Log.d("projectdata", Gson().toJson(it.locationDetail))
            val data: MutableList<ListingLocationResponse.LocationDetail> = ArrayList()

            // When countryId is 8 the server order is kept. Otherwise sortedByDescending on a
            // Boolean puts rows in the argument city first and keeps the original order within
            // each group; for example [A(city 3), B(city 5), C(city 5)] with cityId 5 becomes [B,
            // C, A].
            if(arguments != null && arguments!!.getInt("countryId") == 8) {
                data.addAll(it.locationDetail!!)
            } else {
                data.addAll(it.locationDetail!!.sortedByDescending {
                    arguments != null && it.cityId == arguments!!.getInt("cityId")
                })
            }
            Log.d("projectdata", Gson().toJson(data))
            // Always the last row. Its refId -1 is what setupItemClick treats as a request to type
            // a name in.
            data.add(ListingLocationResponse.LocationDetail(-1, "Not found in the list?"))
            localityProjectSearchAdapter.clearData()
            localityProjectSearchAdapter.appendData(data)

        })
    }


    // Debounces typing: the search runs once the user pauses
    private val textAutoLocationVwwatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        // Each change removes any pending trigger and posts a new one AUTO_COMPLETE_DELAY later,
        // so only the last keystroke in a pause of 700 ms searches. Project needs more than 2
        // characters, and shorter text just cancels the pending search. Other types reschedule
        // even for empty text.
        override fun onTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
            arguments?.also {
                when (it.getString("type")) {
                    null -> {}
                    "Project" -> {
                        if (!charSequence.isNullOrEmpty() && charSequence.length > 2) {
                            searchLocalityProjectHandler.removeMessages(TRIGGER_AUTO_COMPLETE)
                            searchLocalityProjectHandler.sendEmptyMessageDelayed(
                                TRIGGER_AUTO_COMPLETE,
                                AUTO_COMPLETE_DELAY
                            )
                        } else {
                            searchLocalityProjectHandler.removeMessages(TRIGGER_AUTO_COMPLETE)
                        }
                    }
                    else -> {
                        searchLocalityProjectHandler.removeMessages(TRIGGER_AUTO_COMPLETE)
                        searchLocalityProjectHandler.sendEmptyMessageDelayed(
                            TRIGGER_AUTO_COMPLETE,
                            AUTO_COMPLETE_DELAY
                        )
                    }
                }
            }
        }

        override fun afterTextChanged(editable: Editable?) {}
    }


    /**
     * Runs on the main looper and reads the search text when the trigger fires, not when the key
     * was pressed. Project with countryId 8 calls callListingLocalityApi with a final 1. Other
     * countries call callProjectApi. Locality filters the adapter locally over the rows loaded
     * when the sheet opened.
     */
    var searchLocalityProjectHandler = Handler(Looper.getMainLooper()) {
        if (it.what == TRIGGER_AUTO_COMPLETE) {
            arguments?.also {
                when (it.getString("type")) {
                    null -> {}
                    "Project" -> {
                        if (it.getInt("countryId") == 8) {
                            val localityId = it.getInt("cityId")
                            model.callListingLocalityApi(
                                bi?.searchAutoCompleteTextView?.text.toString(),
                                localityId,
                                it.getInt("countryId"),
                                1
                            )
                        } else {
                            val localityId = it.getInt("cityId")
                            model.callProjectApi(
                                bi?.searchAutoCompleteTextView?.text.toString(),
                                localityId,
                                it.getInt("countryId", 0)
                            )
                        }
                    }
                    else -> {
                        localityProjectSearchAdapter.filter.filter(bi?.searchAutoCompleteTextView?.text.toString())
                    }
                }
            }
        }
        // Returning false lets Handler.handleMessage run as well, and its default does nothing.
        false
    }

    /**
     * Besides attaching the watcher, this sets the toolbar text and hint for the type and, for
     * Locality, loads the full list with an empty query.
     */
    private fun setAutoCompleteTextWatcher() {
        arguments?.also {
            cityId = it.getInt("cityId")
        }

        arguments?.also {
            isFromProfile = it.getBoolean("isFromProfile", false)
        }


        arguments?.also {
            countryId = it.getInt("countryId")
        }

        // Attached only after cityId, countryId and isFromProfile are set, because the handler and
        // the click flow read these values.
        bi?.searchAutoCompleteTextView?.addTextChangedListener(textAutoLocationVwwatcher)

        bi?.clickHereToAdd?.run {
            val ss = SpannableStringBuilder()
            val start = ss.length
            ss.append("Not Found in The List?")
            // Red and bold over the whole label, since start is 0.
            ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)), start, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ss.setSpan(StyleSpan(Typeface.BOLD), start, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            this.text = SpannedString(ss)
        }

        when (arguments?.getString("type")) {
            "Locality" -> {
                bi?.nameToolbar?.text = "Please Select Property Locality"
                bi?.searchAutoCompleteTextView?.setHint("Start Typing Locality Name for Suggestions")
                arguments?.also {
                    val type = it.getString("type")
                    if (type != null) {
                        when (type) {
                            "Locality" -> {
                                var localityId = 0
                                localityId = it.getInt("cityId")

                                // Country 8 calls callListingLocalityApi with a final 0, unlike
                                // the 1 used by the project search. Other countries call
                                // callAddListingLocalityApi with the localityId argument. The
                                // results reach the adapter through the LiveData observed in
                                // initObserver.
                                if(it.getInt("countryId") == 8) {
                                    model.callListingLocalityApi("", localityId, it.getInt("countryId"), 0)
                                } else {
                                    model.callAddListingLocalityApi("", localityId, it.getInt("localityId"))
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                bi?.nameToolbar?.text = "Please Select the Project or Building Name"
                bi?.searchAutoCompleteTextView?.setHint("Start Typing Project or Building Name for Suggestions")
            }
        }
    }

    /**
     * Clears the binding so later callbacks see null, then restores the activity's soft input mode
     * if one was saved.
     */
    override fun onDestroy() {
        bi = null
        originalMode?.let { activity?.window?.setSoftInputMode(it) }
        super.onDestroy()
    }

    /**
     * The key values must match the literal strings that the rest of the class reads from the
     * arguments, such as "type", "cityId" and "countryId".
     */
    companion object {
        private const val IS_FROM_PROFILE = "isFromProfile"
        private const val CITY_ID = "cityId"
        /**
         * The message code for the debounced search. removeMessages relies on it to cancel a
         * pending search.
         */
        private const val TRIGGER_AUTO_COMPLETE = 100
        /**
         * The pause in milliseconds after the last change before a search runs.
         */
        private const val AUTO_COMPLETE_DELAY: Long = 700
        private const val TAG = "LocalityProjectFullScreenSearch"

        private const val SEARCH_TYPE = "type"
        private const val LOCALITY_ID = "localityId"
        private const val COUNTRY_ID = "countryId"
        /**
         * Puts all five values into the arguments bundle, since the class reads its settings only
         * from arguments. isFromProfile defaults to false.
         */
        fun newInstance(
            type: String,
            cityId: Int,
            localityId: Int,
            countryId: Int,
            isFromProfile: Boolean = false
        ): LocalityProjectFullScreenSearch {
            val fragment = LocalityProjectFullScreenSearch()
            val args = Bundle()
            args.putString(SEARCH_TYPE, type)
            args.putInt(CITY_ID, cityId)
            args.putInt(LOCALITY_ID, localityId)
            args.putInt(COUNTRY_ID, countryId)
            args.putBoolean(IS_FROM_PROFILE, isFromProfile)
            fragment.arguments = args
            return fragment
        }
    }
}
