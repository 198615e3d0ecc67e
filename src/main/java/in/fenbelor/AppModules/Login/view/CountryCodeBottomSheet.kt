/*
 * Shows a full-height, non-draggable bottom sheet that lists countries passed in through its
 * arguments, sorted by name, and hands the tapped country to a callback set by the caller before
 * hiding itself. newInstance stores the list in the argument bundle. onCreateDialog binds the
 * layout, reads the list back from the arguments and then builds the list adapter. When the dialog
 * appears, its sheet is resized to the window height minus twice the action bar height and
 * expanded. The back key hides the sheet through its behavior and is always consumed.
 */
package `in`.fenbelor.AppModules.Login.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import `in`.fenbelor.AppModules.Login.model.CountryCodes
import `in`.fenbelor.AppModules.teammanagement.adapter.CountryCodeItemAdapter
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.hide
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.databinding.LayoutMultiplePrimarySelectBottomsheetBinding
import javax.inject.Inject

class CountryCodeBottomSheet  @Inject constructor() : BottomSheetDialogFragment() {

    companion object {
        private const val SEARCH_TYPE = "furnitureDetails"
        private const val SECOND_ARG = "loginUserTId"
        private const val TAG = "FurnishingDetailsBottomSheet"
        /**
         * The list is stored as a Serializable under SEARCH_TYPE, and setUpProjectUnitMappingData
         * reads it back under that same key.
         */
        fun newInstance(teamMemberList:ArrayList<CountryCodes.Country>) =
            CountryCodeBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(SEARCH_TYPE, teamMemberList)
                }
            }
    }

    @Inject
    lateinit var appUtils: AppUtils

    private var bi: LayoutMultiplePrimarySelectBottomsheetBinding? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private lateinit var countryCodeItemAdapter: CountryCodeItemAdapter
    private var teamMemberList: ArrayList<CountryCodes.Country> = ArrayList()

    /**
     * Must be assigned before any row is tapped, because it is lateinit and invoked without a
     * check. It receives whatever position and item the adapter reports.
     */
    lateinit var itemClickListener : ((Int,CountryCodes.Country) -> Unit)


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle step.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

    }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setCanceledOnTouchOutside(false)
        // Resizing waits for the show event because design_bottom_sheet is looked up inside the
        // dialog's installed content.
        dialog.setOnShowListener { di ->
            val dialog = di as BottomSheetDialog

            setupFullHeight(dialog)
        }
        val view = View.inflate(context, R.layout.layout_multiple_primary_select_bottomsheet, null)
        bi = DataBindingUtil.bind(view)

        dialog.setContentView(view)
        bi?.bottomView?.hide()
        bi?.heading?.text = "Select Country Code"
        // The data must be loaded first, because with an empty teamMemberList the view setup
        // attaches no adapter at all.
        setUpProjectUnitMappingData()
        setUpUnitMappingView()

        /**
         * Get the content View
         */
        val contentView: View = view?.getParent() as View

        /**
         * Get the bottom sheet behavior
         */
        bottomSheetBehavior = BottomSheetBehavior.from<View>(contentView)

        // With dragging off and a peek height of 0, the sheet can only be closed by code setting
        // STATE_HIDDEN, such as the back key or a row tap.
        bottomSheetBehavior?.isDraggable = false


        /**
         * Set peek height for bottom sheet
         */
        bottomSheetBehavior?.peekHeight =0

        bottomSheetBehavior?.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        initObserver()
        return dialog
    }

    override fun onResume() {
        super.onResume()

        // dialog is non-null here because onCreateDialog has already run. The listener is set
        // again on every resume.
        dialog!!.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                // Only ACTION_DOWN hides the sheet, but ACTION_UP for back is consumed too, so
                // back never reaches the default handling.
                if (event.action == KeyEvent.ACTION_DOWN) {

                    /**
                     * Hide the bottom sheet
                     */
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                }


                /**
                 * Consider the event as handled
                 * so it will not be propagated further
                 */
                return@setOnKeyListener true
            } else false
        }
    }


    private fun setUpUnitMappingView() {
        val searchList = ArrayList<CountryCodes.Country>()
        searchList.addAll(teamMemberList)
        // The list is sorted on a copy, so teamMemberList keeps its argument order. For example,
        // India then Austria is shown as Austria, India.
        val sortedSearchList = searchList.sortedWith(compareBy { it.name })

        // With an empty list, no adapter is created and the RecyclerView stays blank.
        if (teamMemberList != null && teamMemberList.isNotEmpty()) {
            countryCodeItemAdapter = CountryCodeItemAdapter()
            bi?.teamMemberListRv?.let {
                it.adapter = countryCodeItemAdapter
                it.layoutManager = LinearLayoutManager(it.context)
            }
            countryCodeItemAdapter.appendData(sortedSearchList)

            // The caller's callback runs before the sheet is hidden.
            countryCodeItemAdapter.setItemClickListener { pos, item ->
            itemClickListener.invoke(pos,item)
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }

        }
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val sheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<FrameLayout>(sheet)
        val layoutParams = sheet.layoutParams
        val windowHeight = getWindowHeight()
        val tv = TypedValue()
        var actionBarHeight = 0
        // If actionBarSize cannot be resolved, actionBarHeight stays 0 and the sheet takes the
        // whole window height.
        if (context?.theme?.resolveAttribute(android.R.attr.actionBarSize, tv, true) == true) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                tv.data,
                resources.displayMetrics
            )
        }

        if (layoutParams != null) {
            // For example, a 2000 px window with a 168 px action bar gives 2000 - 2*168 = 1664 px.
            layoutParams.height = windowHeight.minus(actionBarHeight.times(2))
        }
        sheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    private fun setUpProjectUnitMappingData() {
        // The cleared list is replaced by the argument list's reference when the key exists. The
        // !! operators throw if the stored value is missing or is not an ArrayList.
        teamMemberList.clear()

        if(arguments != null && arguments!!.containsKey(SEARCH_TYPE)) {
            teamMemberList = (arguments?.getSerializable(SEARCH_TYPE)!! as? ArrayList<CountryCodes.Country>)!!
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released once the view is gone so it is not kept past the view's life.
        bi = null
    }

    private fun initObserver() {
    }


}
