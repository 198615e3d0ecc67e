/*
 * Shows a non-draggable bottom sheet listing the team members passed in through its arguments,
 * keeping only those with regStatus 1, and lets the user tick some of them. Saving collects the
 * userTId of every ticked row, adds the login user's id when it is non-zero, and passes the list
 * with the stored apiAccessCode to model.callUpdatePrimaryNumber. When
 * model.getUserTeamListResponse emits, the new team list goes to itemClickListener and the sheet
 * is hidden. The sheet opens expanded at the window height minus two action-bar heights, and the
 * back key hides it.
 */
package `in`.fenbelor.AppModules.teammanagement

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.R
import `in`.fenbelor.AppModules.AddListing.model.KeyValueModel
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingSharedViewModel
import `in`.fenbelor.AppModules.teammanagement.adapter.AddPrimaryNumberItemAdapter
import `in`.fenbelor.AppModules.teammanagement.model.GetUserTeamListResponse
import `in`.fenbelor.AppModules.teammanagement.viewmodel.AddTeamMemberViewModel
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.show
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.databinding.LayoutMultiplePrimarySelectBottomsheetBinding

import javax.inject.Inject

/**
 * Dagger injects viewModelFactory, appUtils and model before super.onAttach runs. The caller must
 * set itemClickListener before a team-list response arrives, or reading the lateinit property
 * throws.
 */
class MultiplePrimarySelectBottomSheet @Inject constructor() : BottomSheetDialogFragment() {

    private var sizeAreaList = arrayListOf<ListingMasterData.FurnitureDetails>()
    private lateinit var sharedViewModel: AddListingSharedViewModel
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var bi: LayoutMultiplePrimarySelectBottomsheetBinding? = null
    private lateinit var addPrimaryNumberItemAdapter: AddPrimaryNumberItemAdapter
    private var loginUserTId = 0;

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var model : AddTeamMemberViewModel

    /**
     * Injection has to happen before super.onAttach so that the injected fields exist by the time
     * onCreateDialog uses viewModelFactory.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Receives the position, always 0 here, and the team list from the latest
     * getUserTeamListResponse value.
     */
    lateinit var itemClickListener: (pos:Int,primaryList:MutableList<GetUserTeamListResponse.UserTeam>) -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener {
            val d = it as BottomSheetDialog
            setupFullHeight(d)
        }

        val v = View.inflate(context, R.layout.layout_multiple_primary_select_bottomsheet, null)
        bi = DataBindingUtil.bind(v)

        dialog.setContentView(v)

        // This replaces the injected model with an instance from the factory scoped to this
        // fragment, so the observers and the save click all use that instance.
        model = ViewModelProviders.of(this, viewModelFactory).get(AddTeamMemberViewModel::class.java)
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(AddListingSharedViewModel::class.java)

        for (i in 1..20) {
            formattedEnteries.add(KeyValueModel("$i", -1))
        }

        // Must run before setUpUnitMappingView, which reads the teamMemberList and loginUserTId
        // filled here.
        setUpProjectUnitMappingData()

        setUpUnitMappingView()

        // v only has a parent after dialog.setContentView, so this must stay below that call;
        // before it the cast of a null parent would throw.
        bottomSheetBehavior = BottomSheetBehavior.from(v.parent as View)

        bottomSheetBehavior?.isDraggable = false
        // With dragging off and a peek height of 0, the sheet is moved only in code: expanded on
        // show, hidden on back or after a response.
        bottomSheetBehavior?.peekHeight = 0
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {}
        })
        bi?.savePrimaryMembers?.setOnClickListener {
            // If the list was empty the adapter never existed, so this yields an empty list, and
            // the save can send just the login user's id, or nothing when that id is 0.
            val userTeams: MutableList<Int> = if (::addPrimaryNumberItemAdapter.isInitialized) addPrimaryNumberItemAdapter.getMDataFiltered().filter { it.selected }.map { it.userTId }.toMutableList() else mutableListOf()

            if(loginUserTId!=0){
                userTeams.add(loginUserTId)
            }

            val apiAccessCode = appUtils.readUserData().apiAccessCode
            // The !! throws if the stored user data has no apiAccessCode.
            model.callUpdatePrimaryNumber(apiAccessCode!!,ArrayList(userTeams),true)
        }

        initObserver()

        return dialog
    }

    private fun initObserver(){

        // Emits the updated team list to the caller first, then hides the sheet.
        model.getUserTeamListResponse.observe(this, Observer {
            itemClickListener(0,it.userTeam.toMutableList())
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        })

        model.showProgress.observe(this, Observer {
            if(it){
                bi?.makePrimaryProgress?.let { progress ->
                    progress.show()
                }
            }else{
                bi?.makePrimaryProgress?.let { progress ->
                    progress.hide()
                }
            }
        })
    }

    /**
     * The listener returns true for both the down and the up event of the back key, so the dialog
     * never sees back at all; the state changes only on ACTION_DOWN, so it runs once per press.
     */
    override fun onResume() {
        super.onResume()

        // Back key hides the sheet instead of dismissing the dialog
        dialog!!.setOnKeyListener { di, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_BACK) {
                if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                }
                return@setOnKeyListener true
            } else
                return@setOnKeyListener false
        }

    }

    private fun validate(): Boolean {

        val emptyData = sizeAreaList.filter { it.name?.isEmpty()!! }

        return if (emptyData.isNotEmpty()) {
            Toast.makeText(
                requireContext(),
                "Uh Oh! Please Enter Item Name to Continue",
                Toast.LENGTH_LONG
            )
                .show()
            false
        } else {
            true
        }
    }

    companion object {
        private const val TAG = "FurnishingDetailsBottomSheet"
        private const val SEARCH_TYPE = "furnitureDetails"
        private const val SECOND_ARG = "loginUserTId"

        /**
         * The Int is stored with putSerializable and read back with getInt; this works because the
         * value is kept boxed as an Integer.
         */
        fun newInstance(teamMemberList: ArrayList<GetUserTeamListResponse.UserTeam>, loginUserTId: Int)
                : MultiplePrimarySelectBottomSheet {
            return MultiplePrimarySelectBottomSheet()
                .apply {
                    arguments = Bundle().apply {
                        putSerializable(SEARCH_TYPE, teamMemberList)
                        putSerializable(SECOND_ARG, loginUserTId)
                    }
                }
        }
    }

    private var teamMemberList= arrayListOf<GetUserTeamListResponse.UserTeam>()

    private fun setUpUnitMappingView() {

        val newItemList = arrayListOf<GetUserTeamListResponse.UserTeam>()
        newItemList.addAll(teamMemberList)
        if (teamMemberList.isNotEmpty()) {
            addPrimaryNumberItemAdapter = AddPrimaryNumberItemAdapter()
            // Members with any other regStatus are never shown and so can never be ticked. If two
            // of the shown members arrive already selected, the button starts as "Save (2)".
            val list = teamMemberList.filter { it.regStatus== 1 }
            bi?.teamMemberListRv.run {
                this?.adapter = addPrimaryNumberItemAdapter
                this?.layoutManager = LinearLayoutManager(this?.context)
            }
            addPrimaryNumberItemAdapter.appendData(list)
            changeContinueButton(list.filter { it.selected }.size)
            // The adapter's second callback value is taken as the current count of ticked rows and
            // drives the button label.
            addPrimaryNumberItemAdapter.setItemClickListener { _, i ->
                changeContinueButton(i)
            }
        }
    }

    private val formattedEnteries = ArrayList<KeyValueModel>()

    /**
     * A count of 3 gives "Save (3)"; zero or a negative count gives plain "Save".
     */
    private fun changeContinueButton(selectedItemsCount: Int) {
        if (selectedItemsCount > 0) bi?.savePrimaryMembers?.text =
            "Save ($selectedItemsCount)"
        else bi?.savePrimaryMembers?.text = "Save"
    }

    /**
     * Runs from the show listener, once the design_bottom_sheet container exists. For example,
     * with a 2000 px window and a 56 dp action bar at density 3 (168 px), the sheet height is 2000
     * - 336 = 1664 px.
     */
    private fun setupFullHeight(bottomSheet: BottomSheetDialog) {
        val sheet = bottomSheet.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(sheet)
        val layoutParams = sheet.layoutParams
        val windowHeight = getWindowHeight()
        val typedValue = TypedValue()
        val attr = android.R.attr.actionBarSize
        context?.theme?.resolveAttribute(attr, typedValue, true)
        val actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        layoutParams?.height = windowHeight - actionBarHeight * 2
        sheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    /**
     * If the context is not an Activity, the cast throws; if the chain yields null, the metrics
     * stay empty and the height is 0.
     */
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Missing arguments leave an empty list and loginUserTId at 0. A loginUserTId argument that is
     * present is copied as is, and 0 is the fallback.
     */
    private fun setUpProjectUnitMappingData() {
        teamMemberList = arrayListOf()
        if (arguments != null && requireArguments().containsKey(SEARCH_TYPE)) {
            teamMemberList =
                requireArguments().getSerializable(SEARCH_TYPE) as ArrayList<GetUserTeamListResponse.UserTeam>
        }

        if (arguments != null && requireArguments().containsKey(SECOND_ARG)) {
            arguments?.getInt(SECOND_ARG, 0)?.let {
                loginUserTId = it
            }
        }
    }

    /**
     * Releasing the binding here is safe for the observers and the click handler, because they all
     * reach views through bi?.
     */
    override fun onDestroyView() {

        super.onDestroyView()
        bi = null

    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
