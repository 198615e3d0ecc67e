/*
 * Shows a bottom sheet listing CRM leads, lets the user pick one and hands it back to the caller,
 * with a second furnishing-item editor screen in a view flipper. newInstance stores the first page
 * of leads and the page count in the arguments. onCreateDialog reads them back, fills the adapter
 * and attaches a scroll listener that loads further pages through the activity-scoped
 * LeadViewModel while its loading flag drives a progress bar. Tapping a row only records the lead.
 * The save button passes it to itemClickListener with action 0 and hides the sheet, and the back
 * key steps from the editor screen back to the list before closing.
 */
package `in`.fenbelor.AppModules.Transaction.AddTransaction.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.AppModules.AddListing.model.KeyValueModel
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingSharedViewModel
import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.model.CRMLeadResponse
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.viewmodel.LeadViewModel
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.ClientLeadAdapter
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.show
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.afterTextChanged
import `in`.fenbelor.Utils.EndlessRecyclerOnScrollListener
import `in`.fenbelor.R
import `in`.fenbelor.databinding.LayoutAddNewFurnishItemBinding
import `in`.fenbelor.databinding.LayoutListingFurnishingDetailsBinding

import javax.inject.Inject

class ClientLeadDetailsBottomSheet @Inject constructor() : BottomSheetDialogFragment() {

    /**
     * Rows of the furnishing editor, in the order their views were added; a row view's id is its
     * 1-based position in this list when it was created.
     */
    private var sizeAreaList = ArrayList<ListingMasterData.FurnitureDetails>()
    /**
     * Highest page the scroll listener may request; first taken from the arguments, then replaced
     * by each non-empty API response.
     */
    var maxPage = 0
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * View binding for the sheet's layout; null after onDestroy, which is why every access goes
     * through safe calls.
     */
    var bi: LayoutListingFurnishingDetailsBinding? = null

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Set by the caller before showing the sheet; the save button invokes it with action 0 and the
     * chosen lead, and is skipped when never set.
     */
    lateinit var itemClickListener: (action: Int, lead: CRMLeadResponse.Data) -> Unit

    @Inject
    lateinit var model: AddListingViewModel

    @Inject
    lateinit var viewModel: LeadViewModel
    lateinit var sharedViewModel: AddListingSharedViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var leadAdapter: ClientLeadAdapter
    private var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener? = null
    /**
     * Left uninitialised until a row is tapped; the save button checks isInitialized before
     * reading it.
     */
    lateinit var selectedLeadData: CRMLeadResponse.Data
    private var listingLeads = ArrayList<CRMLeadResponse.Data>()

    companion object {
        private const val TAG = "FurnishingDetailsBottomSheet"
        private const val SEARCH_TYPE = "listingLeads"
        private const val SECOND_ARG = "selectedFurnishDetails"

        // Packs the leads under the SEARCH_TYPE key and the page count under "maxPage";
        // setUpProjectUnitMappingData reads the same keys, so both must change together.
        fun newInstance(listingLeads: ArrayList<CRMLeadResponse.Data>, maxNumberofPage: Int): ClientLeadDetailsBottomSheet {
            val sheet = ClientLeadDetailsBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable(SEARCH_TYPE, listingLeads)
            bundle.putInt("maxPage", maxNumberofPage)
            sheet.arguments = bundle
            return sheet
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Taps outside do not cancel, so the sheet closes only through save or the back key.
        dialog.setCanceledOnTouchOutside(false)
        // Height is set on show, once the dialog has created its design_bottom_sheet container.
        dialog.setOnShowListener { setupFullHeight(it as BottomSheetDialog) }
        val view = View.inflate(context, R.layout.layout_listing_furnishing_details, null)
        // Bound before any showHideView or setup call, since those write through bi.
        bi = DataBindingUtil.bind(view)
        dialog.setContentView(view)
        // These replace the injected instances; LeadViewModel is taken from the activity, so its
        // request state such as currentPage is that activity's instance.
        model = ViewModelProviders.of(this, viewModelFactory)[AddListingViewModel::class.java]
        sharedViewModel = ViewModelProviders.of(requireActivity())[AddListingSharedViewModel::class.java]
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[LeadViewModel::class.java]

        showHideView(0)

        // Arguments must be read before the leads view is built, because setUpListingLeadsView
        // does nothing while listingLeads is empty.
        setUpProjectUnitMappingData()
        setUpListingLeadsView()
        // The sheet container is the content view's parent, available right after setContentView.
        bottomSheetBehavior = BottomSheetBehavior.from(view!!.parent as View)
        bottomSheetBehavior?.isDraggable = false
        // Not draggable and with zero peek height, the sheet can only be expanded or hidden from
        // code; BottomSheetDialog cancels itself when the state becomes STATE_HIDDEN.
        bottomSheetBehavior?.peekHeight = 0

        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        initObserver()

        bi?.saveFurnishingDetails?.setOnClickListener {
            if (!::selectedLeadData.isInitialized) {
                appUtils.showToastLong("Please select the lead to continue")
            } else {
                // A lead with leadID 0 counts as no selection and gets the same toast.
                if (selectedLeadData.leadID == 0) appUtils.showToastLong("Please select the lead to continue")
                else {
                    if (::itemClickListener.isInitialized)
                        itemClickListener.invoke(0, selectedLeadData)
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }

        bi?.resetFurnishingDetails?.hide()

        // Returns from the editor to the lead list only when every editor row has a name.
        bi?.saveNewItemsBtn?.setOnClickListener {
            if (validate()) {
                bi?.furnishingDetailsViewFlipper?.displayedChild = 0
                showHideView(0)

                reloadData()
            }
        }
        return dialog
    }

    /**
     * 0 shows the lead list with the save button; 1 shows the furnishing editor with its own add
     * button and subheading.
     */
    private fun showHideView(displayView: Int) {
        when (displayView) {
            0 -> {
                bi?.saveFurnishingDetails?.show()
                bi?.saveNewItemsBtn?.hide()
                bi?.heading?.text = "My Leads"
                bi?.subHeading?.hide()
                bi?.addMoreBtn?.hide()
            }
            1 -> {
                bi?.resetFurnishingDetails?.hide()
                bi?.saveFurnishingDetails?.hide()
                bi?.saveNewItemsBtn?.show()
                bi?.heading?.text = "Add Furnishing"
                bi?.subHeading?.text = "Please Enter The Name and Count of Items"
                bi?.addMoreBtn?.hide()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume because the dialog exists only after onCreateDialog.
        dialog!!.setOnKeyListener { _: DialogInterface?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only ACTION_DOWN acts; ACTION_UP still returns true below so the dialog's
                // default back handling never closes it directly.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // On the editor screen the first press returns to the lead list and keeps the
                    // sheet open.
                    if (bi?.furnishingDetailsViewFlipper?.displayedChild == 1) {
                        bi?.furnishingDetailsViewFlipper?.displayedChild = 0
                        showHideView(0)
                        return@setOnKeyListener true
                    } else {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * Merges editor rows by case-insensitive name, skipping empty names; a later duplicate
     * overwrites the kept row's count and selection, e.g. "Sofa" count 2 then "sofa" count 3 leave
     * one "Sofa" row with count 3.
     */
    private fun reloadData() {
        val sizeAreaListToBeAdded = ArrayList<ListingMasterData.FurnitureDetails>()
        sizeAreaList.forEach { item ->
            if (item.name?.isNotEmpty()!!) {
                val ss = sizeAreaListToBeAdded.find { it.name?.equals(item.name, true)!! }
                if (ss != null) {
                    ss.count = item.count
                    ss.selected = item.selected
                } else {
                    sizeAreaListToBeAdded.add(item)
                }
            }
        }
    }

    /**
     * True only when no editor row has an empty name; otherwise shows a toast and returns false.
     */
    private fun validate(): Boolean {
        val nullSizes = sizeAreaList.filter { it.name?.isEmpty()!! }
        return if (nullSizes.isNullOrEmpty()) true
        else {
            Toast.makeText(
                requireContext(), "Uh Oh! Please Enter Item Name to Continue",
                Toast.LENGTH_LONG
            ).show()
            false
        }
    }

    /**
     * Adds the row to the list before the view, so the button label and the new view's id both use
     * the updated size.
     */
    private fun setupNewAddItemView(attributeModel: ListingMasterData.FurnitureDetails) {
        sizeAreaList.add(attributeModel)
        bi?.saveNewItemsBtn?.text = "Add Items (${sizeAreaList.size})"
        addViewToFurnishingItemContainer(attributeModel)
    }

    private fun addViewToFurnishingItemContainer(attributeModel: ListingMasterData.FurnitureDetails) {
        val inflater = LayoutInflater.from(requireContext())
        val mEdittextBinding: LayoutAddNewFurnishItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_add_new_furnish_item, bi?.addNewFurnishItemLayout?.itemView, false
        )

        // Matches the row's 1-based position at creation: with two rows already present, the third
        // gets id 3 and writes to index 2 below.
        mEdittextBinding.root.id = sizeAreaList.size

        if (sizeAreaList.size > 0) mEdittextBinding.root.findViewById<AppCompatImageView>(R.id.itemCloseIcon)
            .visibility = View.VISIBLE else mEdittextBinding.root.findViewById<AppCompatImageView>(R.id.itemCloseIcon)
            .visibility = View.INVISIBLE

        val spinnerEditText = mEdittextBinding.root.findViewById<AppCompatSpinner>(R.id.spinnerFurnishingItem)

        // Copies the chosen option into the row, taking the count by parsing the option's name as
        // an integer, so that name must be numeric text or toInt throws NumberFormatException.
        spinnerEditText.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedItem = mEdittextBinding.root.findViewById<AppCompatSpinner>(R.id.spinnerFurnishingItem)
                    .selectedItem as KeyValueModel
                attributeModel.id = selectedItem.id
                attributeModel.count = (mEdittextBinding.root.findViewById<AppCompatSpinner>(R.id.spinnerFurnishingItem)
                    .selectedItem as KeyValueModel).name.toInt()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        mEdittextBinding.root.findViewById<AppCompatEditText>(R.id.itemEditText).setText(attributeModel.name)

        // Every edit writes the name into the row object and stores it back at its creation slot.
        mEdittextBinding.root.findViewById<AppCompatEditText>(R.id.itemEditText).afterTextChanged { text ->
            attributeModel.name = text
            sizeAreaList[mEdittextBinding.root.id - 1] = attributeModel
        }

        mEdittextBinding.root.findViewById<AppCompatImageView>(R.id.itemCloseIcon).setOnClickListener {
            // The last remaining row is cleared instead of removed, so the editor always keeps at
            // least one row.
            if (sizeAreaList.size == 1)
                mEdittextBinding.root.findViewById<AppCompatEditText>(R.id.itemEditText).setText("")
            else {
                bi?.addNewFurnishItemLayout?.itemView?.removeView(mEdittextBinding.root)
                sizeAreaList.remove(attributeModel)

                if (sizeAreaList.size > 0)
                    bi?.saveNewItemsBtn?.text = "Add Items (${sizeAreaList.size})"
                else
                    bi?.saveNewItemsBtn?.text = "Add Items"

                // Rows are capped at five: the add-more button hides when the fifth row is added
                // and returns when a removal leaves fewer than five.
                if (sizeAreaList.size < 5)
                    bi?.addNewFurnishItemLayout?.addMoreItemBtn?.show()
            }
        }

        if (sizeAreaList.size == 5)
            bi?.addNewFurnishItemLayout?.addMoreItemBtn?.hide()

        bi?.addNewFurnishItemLayout?.itemView?.addView(mEdittextBinding.root)
    }

    private fun setUpListingLeadsView() {
        if (listingLeads.isNotEmpty()) {
            // Logs the incoming leads as JSON under the "selectedData" tag.
            Log.d("selectedData", Gson().toJson(listingLeads))
            leadAdapter = ClientLeadAdapter(
                requireActivity() as AppCompatActivity,
                appUtils.readUserData().userData,
                ""
            )

            val layoutManager = LinearLayoutManager(requireContext())
            bi?.furnishingDetailsRV?.apply {
                adapter = leadAdapter
                this.layoutManager = layoutManager
            }
            // The listener is attached before the first page is appended so its page counting
            // follows the adapter from the start.
            setLoadMoreListener(layoutManager)
            leadAdapter.appendData(listingLeads)

            // A tap only remembers the lead; nothing is returned until the save button is pressed.
            leadAdapter.itemClickListener = { _, lead ->
                selectedLeadData = lead
            }
        }
    }

    private fun setLoadMoreListener(layoutManager: LinearLayoutManager) {
        endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {
            override fun onLoadMore(page: Int) {
                try {
                    // Pages beyond maxPage are ignored; with maxPage 3, a request for page 4 makes
                    // no call.
                    if (page <= maxPage) {
                        viewModel.request.currentPage = page
                        callCRMApi()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun scrollY(dy: Int) {}
        }
        bi?.furnishingDetailsRV?.addOnScrollListener(endlessRecyclerOnScrollListener!!)
    }

    /**
     * Non-empty results are appended and refresh maxPage; an empty result with a page count of 0
     * is tracked as the empty-leads screen event.
     */
    private fun callCRMApi() {
        viewModel.callCRMLeadAPIForTransaction { listener ->
            if (!listener.data.isNullOrEmpty()) {
                bi?.furnishingDetailsRV?.visibility = View.VISIBLE
                maxPage = listener.maxNumberofPage
                leadAdapter.appendData(listener.data)
            } else {
                if (listener.maxNumberofPage == 0) {
                    trackEvent("MYLEADS_EMPTY_SCREEN_OPEN")
                }
            }
        }
    }

    /**
     * Fixes the sheet height to the window height minus two action-bar heights and opens it
     * expanded; e.g. a 2000 px window with a 168 px action bar gives 2000 - 336 = 1664 px.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)
        val layoutParams = bottomSheet.layoutParams
        val windowHeight: Int = getWindowHeight()
        val value = TypedValue()
        // Reads the theme's action bar size as a complex dimension, converted to pixels on the
        // next line.
        context?.theme?.resolveAttribute(android.R.attr.actionBarSize, value, true)
        val actionBarHeight: Int = TypedValue.complexToDimensionPixelSize(
            value.data,
            resources.displayMetrics
        )

        if (layoutParams != null) {
            layoutParams.height =
                windowHeight - (actionBarHeight * 2)
        }

        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initObserver() {
        // Observed with the fragment as lifecycle owner, so the progress bar updates stop when the
        // sheet is destroyed.
        viewModel.scrollLoadingState.observe(this, {
            if (it) {
                bi?.transactionLeadPB?.visibility = View.VISIBLE
            } else {
                bi?.transactionLeadPB?.visibility = View.GONE
            }
        }
        )
    }

    /**
     * Reads the default display's metrics through the hosting activity; with no context,
     * heightPixels keeps the DisplayMetrics default of 0.
     */
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    private fun setUpProjectUnitMappingData() {
        // Cleared first, then replaced by the argument list when the key is present, so a missing
        // key leaves it empty.
        listingLeads.clear()
        if (arguments?.containsKey(SEARCH_TYPE) == true) {
            listingLeads = (arguments?.getSerializable(SEARCH_TYPE) as? ArrayList<CRMLeadResponse.Data>)!!
        }
        if (arguments?.containsKey("maxPage") == true) {
            maxPage = arguments?.getInt("maxPage")!!
        }
    }

    override fun onDestroy() {
        bi = null
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are set before any lifecycle
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
