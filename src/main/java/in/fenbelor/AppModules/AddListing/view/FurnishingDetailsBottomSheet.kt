/*
 * Shows a full-height, non-draggable bottom sheet where the user ticks furnishing items in a
 * two-column grid and can add up to five custom items, each with a name and a count from 1 to 20.
 * A view flipper switches between the list (child 0) and the add form (child 1), and showHideView
 * keeps the buttons and headings in step with it. Items arrive as a Serializable argument and fill
 * FurnishingDetailsItemAdapter. Custom rows are kept in sizeAreaList and merged into the adapter
 * by reloadData. On save, the adapter's current list is passed to itemClickListener.
 */
package `in`.fenbelor.AppModules.AddListing.view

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
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import dagger.android.support.AndroidSupportInjection
import `in`.fenbelor.AppModules.AddListing.adapters.FurnishingDetailsItemAdapter
import `in`.fenbelor.AppModules.AddListing.adapters.GenericKeyValueSmallSpinnerAdapter
import `in`.fenbelor.AppModules.AddListing.model.KeyValueModel
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.FurnitureDetails
import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingSharedViewModel
import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.show
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.KeyboardUtil
import `in`.fenbelor.Utils.afterTextChanged
import `in`.fenbelor.databinding.LayoutAddNewFurnishItemBinding
import `in`.fenbelor.databinding.LayoutListingFurnishingDetailsBinding
import javax.inject.Inject

class FurnishingDetailsBottomSheet @Inject constructor() : BottomSheetDialogFragment() {
    /**
     * Set in onCreateDialog and cleared in onDestroyView, so every view access goes through safe
     * calls.
     */
    private var bi: LayoutListingFurnishingDetailsBinding? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private lateinit var sharedViewModel: AddListingSharedViewModel
    private lateinit var furnishingDetailsItemAdapter: FurnishingDetailsItemAdapter
    /**
     * Starts as the argument list. reloadData replaces it with the adapter items whose id is above
     * 0, which are the non-custom entries.
     */
    private var furnitureDetailsList = arrayListOf<FurnitureDetails>()

    @Inject
    lateinit var model: AddListingViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sizeSpinnerAdapter: GenericKeyValueSmallSpinnerAdapter

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Models behind the rows of the add form, in display order. The form caps it at five rows, and
     * validate and reloadData read it.
     */
    private var sizeAreaList = arrayListOf<FurnitureDetails>()
    /**
     * Must be assigned by the caller before the user saves. If it is not, the save button only
     * hides the sheet and no list is delivered.
     */
    lateinit var itemClickListener: (Int, ArrayList<FurnitureDetails>) -> Unit
    private lateinit var keyboardUtil: KeyboardUtil
    /**
     * Every entry carries id -1. A spinner selection copies that id onto the row's model, which is
     * how custom items are later told apart from items with a positive id.
     */
    private val formattedEnteries: ArrayList<KeyValueModel> = arrayListOf()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are ready by the time
        // onCreateDialog reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Taps outside the sheet do not close it. The sheet is hidden only by the save button or
        // the back key.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
            setupFullHeight(bottomSheetDialog)
        }
        val view = View.inflate(context, R.layout.layout_listing_furnishing_details, null)
        bi = DataBindingUtil.bind(view)
        dialog.setContentView(view)
        model = ViewModelProviders.of(this, viewModelFactory).get(AddListingViewModel::class.java)
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(AddListingSharedViewModel::class.java)

        // item counts offered in each row's spinner
        (1..20).forEach {
            formattedEnteries.add(KeyValueModel(it.toString(), -1))
        }
        // Order matters here. The argument list must be loaded before the adapter is built, and
        // furnishingDetailsItemAdapter is created there even when that list is empty. The button
        // handlers below all read it.
        setUpProjectUnitMappingData()
        setUpUnitMappingView()
        // The behavior comes from the parent that setContentView wrapped around the layout, so
        // this line must run after setContentView.
        bottomSheetBehavior = (view.parent as View).let { BottomSheetBehavior.from(it) }
        bottomSheetBehavior?.isDraggable = false
        // A peek height of 0 means that setting STATE_HIDDEN removes the sheet completely instead
        // of leaving a collapsed strip.
        bottomSheetBehavior?.peekHeight = 0


        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {
            }

            override fun onSlide(view: View, slideOffset: Float) {

            }
        })

        bi?.saveFurnishingDetails?.setOnClickListener {
            if (this::itemClickListener.isInitialized) {
                // The first argument is always 0. Callers receive the adapter's whole filtered
                // list, not only the selected items.
                itemClickListener.invoke(0, furnishingDetailsItemAdapter.mDataFiltered)
            }
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }

        bi?.addMoreBtn?.setOnClickListener {
            bi?.furnishingDetailsViewFlipper?.displayedChild = 1
            showHideView(1)
            setUpAddNewFurnishingItemView()
        }

        bi?.resetFurnishingDetails?.setOnClickListener {
            // The items are copied into a new list before being cleared and appended back.
            // Selection is reset by setting selected to false on each item object.
            val mItems = arrayListOf<FurnitureDetails>()
            mItems.addAll(furnishingDetailsItemAdapter.mDataFiltered)
            mItems.forEach {
                it.selected = false
            }
            changeContinueButton(0)
            furnishingDetailsItemAdapter.appendData(mItems)
        }

        bi?.saveNewItemsBtn?.setOnClickListener {
            // If any add-form row has an empty name, the form stays open and the toast from
            // validate is shown.
            if(validate()){
                bi?.furnishingDetailsViewFlipper?.displayedChild = 0
                showHideView(0)
                reloadData()
            }
        }
        return dialog
    }

    /**
     * Mode 0 is the item list and mode 1 is the add form. Any other value leaves the views
     * unchanged.
     */
    private fun showHideView(displayView: Int) {
        when (displayView) {
            0 -> {
                bi?.resetFurnishingDetails?.show()
                bi?.saveFurnishingDetails?.show()
                bi?.saveNewItemsBtn?.hide()
                bi?.heading?.text = "Furnishing Details"
                bi?.subHeading?.text = "Please choose the items from the list"
                bi?.addMoreBtn?.show()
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
        // The dialog is read with !!, so it must already exist, which holds once the fragment has
        // resumed.
        this.dialog!!.setOnKeyListener(DialogInterface.OnKeyListener { di, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (keyEvent.action === KeyEvent.ACTION_DOWN) {
                    // In the add form, back returns to the list and keeps the sheet open. Any
                    // changes made in the form are not merged into the list.
                    if(bi!=null&& bi?.furnishingDetailsViewFlipper != null&& bi?.furnishingDetailsViewFlipper?.displayedChild == 1){
                        bi?.furnishingDetailsViewFlipper?.displayedChild = 0
                        showHideView(0)
                        return@OnKeyListener true
                    }
                    else
                    bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
                }
                // Every back event is consumed, including ACTION_UP. The dialog's default cancel
                // never runs; closing happens only by hiding the sheet.
                true

            } else {
                false
            }
        })

    }

    /**
     * Merges the add-form rows into the adapter list. A row whose name matches an existing item
     * ignoring case updates that item's count and selected flag; any other row is appended.
     * Example: the list holds "Sofa" (count 1, unselected) and the form holds "sofa" with 3 and
     * "Lamp" with 2. Sofa becomes count 3 and selected, and Lamp is added at the end.
     */
    private fun reloadData() {
        val mItems = arrayListOf<FurnitureDetails>()
        mItems.addAll(furnishingDetailsItemAdapter.mDataFiltered)
        var selectedItems = mItems.filter { it.id > 0 }
        furnitureDetailsList = selectedItems as ArrayList<FurnitureDetails>
        sizeAreaList.forEach {
            // Uses !! on the name, so a row with a null name throws here. Rows with an empty name
            // are skipped.
            if (!it.name!!.isNullOrEmpty()) {
                val item = mItems.find {item ->
                    item.name?.equals(it.name,true)!!
                }
                if (item != null) {
                    item.count = it.count
                    item.selected = it.selected
                }
                else{
                    mItems.add(it)
                }
            }
        }
        selectedItems = mItems.filter {
            it.selected
        }
        // The Continue label counts every selected item after the merge, not only the newly added
        // ones.
        changeContinueButton(selectedItems.size)
        furnishingDetailsItemAdapter.appendData(mItems)

        // Scrolls to the last position so that an appended item comes into view.
        bi?.furnishingDetailsRV?.smoothScrollToPosition(furnishingDetailsItemAdapter.itemCount-1)
    }

    private fun validate(): Boolean {
        var returnFlag = true
        // Uses !! on the name, so a null name throws rather than failing the check.
        var emptyFurnishItems = sizeAreaList.filter {
            it.name!!.isEmpty()
        }
        if(emptyFurnishItems.size>0){
            Toast.makeText(requireContext(),"Uh Oh! Please Enter Item Name to Continue",Toast.LENGTH_LONG).show()
            returnFlag = false
        }
        return returnFlag
    }

    /**
     * Rebuilds the add form from scratch each time it opens. It reloads the adapter items with id
     * -1, which are the custom items added before, and adds one blank row if there are none.
     */
    private fun setUpAddNewFurnishingItemView() {
        sizeAreaList.clear()
        bi?.addNewFurnishItemLayout?.itemView?.removeAllViews()
        bi?.addNewFurnishItemLayout?.addMoreItemBtn?.show()
        bi?.addNewFurnishItemLayout?.addMoreItemBtn?.setOnClickListener {
            // The fifth row is the limit. Further taps do nothing, and the button itself is hidden
            // when the fifth row is built.
            if (sizeAreaList.size == 5)
                return@setOnClickListener

            // The row's model is a new object. Its id and count are set only when its spinner
            // reports a selection.
            setupNewAddItemView(FurnitureDetails(0, select = true))
        }
        // Rows built from these entries edit the same objects the adapter holds, so changes to
        // their name or count reach the list even before reloadData runs.
        var mData = furnishingDetailsItemAdapter.mDataFiltered
        mData = mData.filter {
            it.id == -1
        } as ArrayList<FurnitureDetails>
        mData.forEach {
            setupNewAddItemView(it)
        }
        if (sizeAreaList.size == 0) {
            bi?.addNewFurnishItemLayout?.addMoreItemBtn?.performClick()
        }
    }

    private fun setupNewAddItemView(attributeModel: FurnitureDetails) {
        sizeAreaList.add(attributeModel)
        // The button label shows the row count, for example "Add Items (3)" once three rows exist.
        bi?.saveNewItemsBtn?.setText("Add Items (${sizeAreaList.size})")
        addViewToFurnishingItemContainer(attributeModel)
    }

    private fun addViewToFurnishingItemContainer(attributeModel: FurnitureDetails) {


        val layoutInflater = LayoutInflater.from(requireContext())
        val itemBinding = DataBindingUtil.inflate<LayoutAddNewFurnishItemBinding>(layoutInflater, R.layout.layout_add_new_furnish_item, bi?.addNewFurnishItemLayout?.itemView, false)
        // The spinner adapter is one injected instance shared by every row, and it is given the
        // same 1 to 20 entries on each call.
        sizeSpinnerAdapter?.addPropertySizes(formattedEnteries)
        itemBinding.root.findViewById<AppCompatSpinner>(R.id.spinnerFurnishingItem).adapter = sizeSpinnerAdapter
        // Preselects the spinner entry that matches the model's count. A new row has count 0,
        // which matches no entry, so its spinner keeps its default position.
        selectSpinnerItemByValue(itemBinding.root.findViewById<Spinner>(R.id.spinnerFurnishingItem),attributeModel.count.toString(),sizeSpinnerAdapter)
        // The row id is its 1-based position at the time it was built. It does not change when
        // earlier rows are removed.
        itemBinding.root.id = sizeAreaList.size
        if (sizeAreaList.size > 0) {
            itemBinding.root.findViewById<AppCompatImageView>(R.id.itemCloseIcon).visibility = View.VISIBLE
        } else {
            itemBinding.root.findViewById<AppCompatImageView>(R.id.itemCloseIcon).visibility = View.INVISIBLE
        }
        itemBinding.root.findViewById<AppCompatSpinner>(R.id.spinnerFurnishingItem).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The id of each offered entry is -1, so any selection marks this model as a
                // custom item.
                attributeModel.id = (itemBinding.root.findViewById<AppCompatSpinner>(R.id.spinnerFurnishingItem).selectedItem as KeyValueModel).id
                // The count comes from the entry's name. Names are "1" to "20", so parseInt always
                // succeeds here.
                attributeModel.count = Integer.parseInt((itemBinding.root.findViewById<AppCompatSpinner>(R.id.spinnerFurnishingItem).selectedItem as KeyValueModel).name)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        itemBinding.root.findViewById<AppCompatEditText>(R.id.itemEditText).setText(attributeModel.name)
        itemBinding.root.findViewById<AppCompatEditText>(R.id.itemEditText).afterTextChanged {
            attributeModel.name = it
            val index = sizeAreaList.indexOfFirst { item -> item === attributeModel }
            if (index != -1) {
                sizeAreaList[index] = attributeModel
            }
        }

        itemBinding.root.findViewById<AppCompatImageView>(R.id.itemCloseIcon).setOnClickListener {
            // The last remaining row is never removed. Its name is cleared instead, so the form
            // always keeps at least one row.
            if (sizeAreaList.size == 1) {
                itemBinding.root.findViewById<AppCompatEditText>(R.id.itemEditText).setText("")
                return@setOnClickListener
            }
            bi?.addNewFurnishItemLayout?.itemView?.removeView(itemBinding.root)
            sizeAreaList.remove(attributeModel)
            val mItems = arrayListOf<FurnitureDetails>()
            mItems.addAll(furnishingDetailsItemAdapter.mDataFiltered)
            // Adapter items with the same name as the removed row are removed as well. Names are
            // compared exactly here, while reloadData ignores case.
            mItems.forEachIndexed { index, furnitureDetails ->
                if (furnitureDetails.name == attributeModel.name) {
                    furnishingDetailsItemAdapter.removeItem(index)
                }
            }

            if(sizeAreaList.size >0){
                bi?.saveNewItemsBtn?.setText("Add Items (${sizeAreaList.size})")

            } else{
                bi?.saveNewItemsBtn?.setText("Add Items")

            }
            if (sizeAreaList.size < 5)
                bi?.addNewFurnishItemLayout?.addMoreItemBtn?.show()
        }
        if (sizeAreaList.size == 5) {
            bi?.addNewFurnishItemLayout?.addMoreItemBtn?.hide()
        }

        // The row is added to the container only after all its listeners are set.
        bi?.addNewFurnishItemLayout?.itemView?.addView(itemBinding.root)
    }

    /**
     * Selects the first entry whose name equals value, then performs an item click at that index.
     * If sizeList holds the 1 to 20 entries in order, a count of 3 selects index 2. A missing
     * match or an empty list leaves the spinner unchanged, and any exception is swallowed.
     */
    private fun selectSpinnerItemByValue(spnr: Spinner, value: String?,adapter: GenericKeyValueSmallSpinnerAdapter) {
        try {
            if (!adapter.sizeList.isNullOrEmpty()) {
                var mData =
                    adapter.sizeList!!.filter {
                        it.name == value
                    }
                Log.d("filteredData", Gson().toJson(mData))
                if (mData.isNotEmpty()) {
                    var filteredData = adapter.sizeList!!.indexOf(mData.first())
                    Log.d("filteredDataPosition", filteredData.toString())
                    if (filteredData != -1) {
                        spnr.setSelection(filteredData)
                        spnr.performItemClick(spnr.getChildAt(filteredData), filteredData, spnr.getAdapter().getItemId(filteredData))
                    }
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Builds the adapter, which button handlers and other methods read afterwards. The Continue
     * label is set only when the argument list was non-empty.
     */
    private fun setUpUnitMappingView() {
        var mData = arrayListOf<FurnitureDetails>()
        mData.addAll(furnitureDetailsList)
        furnishingDetailsItemAdapter = FurnishingDetailsItemAdapter()
        bi?.furnishingDetailsRV?.adapter = furnishingDetailsItemAdapter
        bi?.furnishingDetailsRV?.layoutManager = GridLayoutManager(requireContext(), 2)
        // The adapter reports the number of selected items after each tap, and the Continue label
        // follows it.
        furnishingDetailsItemAdapter.itemClickListener = { position, selectedItemsCount ->
            changeContinueButton(selectedItemsCount)
        }
        if (mData.isNotEmpty()) {
            Log.d("selectedData", Gson().toJson(furnitureDetailsList))
            furnishingDetailsItemAdapter.appendData(furnitureDetailsList)

            var selectedItems = furnitureDetailsList.filter {
                it.selected
            }
            changeContinueButton(selectedItems.size)
        }
    }

    /**
     * Shows the count only when it is positive. For example, 2 gives "Continue (2)" and 0 gives
     * "Continue".
     */
    private fun changeContinueButton(selectedItemsCount: Int) {
        if (selectedItemsCount > 0)
            bi?.saveFurnishingDetails?.setText("Continue (${selectedItemsCount})")
        else
            bi?.saveFurnishingDetails?.setText("Continue")
    }

    /**
     * Runs when the dialog is shown. Height is the window height minus twice the action bar size:
     * a 2000 px window with a 168 px action bar gives 2000 − 336 = 1664 px.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        val windowHeight = getWindowHeight()
        val typedValue = TypedValue()
        context?.theme?.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)

        val actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        layoutParams?.height = windowHeight - actionBarHeight * 2
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The keyboard helper is created only here, on show. onDestroy checks whether it was
        // created before disabling it.
        keyboardUtil = KeyboardUtil(activity, bi?.llMain)
        if (this::keyboardUtil.isInitialized) {
            keyboardUtil.enable()
        }
    }


    /**
     * Returns 0 if the context is null, because the metrics object is then never filled.
     */
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    private fun setUpProjectUnitMappingData() {
        furnitureDetailsList.clear()
        // Without this argument the list stays empty, and the adapter starts empty.
        if (arguments != null && arguments!!.containsKey(SEARCH_TYPE)) {
            // Replaces the cleared list with the argument's list object. The !! and the cast make
            // a missing or mistyped value throw.
            furnitureDetailsList = (arguments?.getSerializable(SEARCH_TYPE)!! as? ArrayList<FurnitureDetails>)!!
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bi = null
    }

    override fun onDestroy() {
        if (this::keyboardUtil.isInitialized) {
            keyboardUtil.disable()
        }
        super.onDestroy()
    }

    /**
     * The dialog in onCreateDialog is built with this theme.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    companion object {
        private const val TAG = "FurnishingDetailsBottomSheet"
        private const val SEARCH_TYPE = "furnitureDetails"
        private const val SECOND_ARG = "selectedFurnishDetails"
        /**
         * Stores the full item list under the key that setUpProjectUnitMappingData reads. The
         * selected list is stored under a second key.
         */
        fun newInstance(furnitureDetailsList: ArrayList<FurnitureDetails>, selectedFurnishingDetails: ArrayList<FurnitureDetails>): FurnishingDetailsBottomSheet {
            val furnishingDetailsBottomSheet = FurnishingDetailsBottomSheet()
            val args = Bundle()
            args.putSerializable(SEARCH_TYPE, furnitureDetailsList)
            args.putSerializable(SECOND_ARG, selectedFurnishingDetails)
            furnishingDetailsBottomSheet.arguments = args
            return furnishingDetailsBottomSheet
        }
    }
}
