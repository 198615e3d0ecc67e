/*
 * Shows a full-height bottom sheet where the user enters one or more new furnishing items, each as
 * a row with a name field and a quantity spinner of 1 to 10, and returns them merged with the
 * existing list passed in. newInstance stores the existing list in the arguments, and
 * onCreateDialog reads it, builds the first row and wires the add button. Each row writes directly
 * into its own FurnitureDetails object held in sizeAreaList, so that list follows the rows on
 * screen. When validate passes, the new items are appended to the existing list and handed to
 * itemClickListener.
 */
package `in`.fenbelor.AppModules.AddListing.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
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
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.afterTextChanged
import `in`.fenbelor.databinding.LayoutAddNewFurnishItemBinding
import `in`.fenbelor.databinding.LayoutListingAddNewFurnishingDetailsBinding

import javax.inject.Inject

class FurnishingAddNewItemBottomSheet @Inject constructor() :
    BottomSheetDialogFragment() {

    companion object {


        private const val TAG = "FurnishingAddNewItemBottomSheet"
        /**
         * Bundle key under which newInstance stores the existing list and getDataFromArgs reads it
         * back.
         */
        private const val SEARCH_TYPE = "furnitureDetails"

        /**
         * The list goes into the fragment arguments, so getDataFromArgs can read it again after
         * the fragment is recreated.
         */
        fun newInstance(data: ArrayList<FurnitureDetails>): FurnishingAddNewItemBottomSheet {
            val fragment = FurnishingAddNewItemBottomSheet()
            val args = Bundle()
            args.putSerializable(SEARCH_TYPE, data)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var model: AddListingViewModel

    /**
     * Scoped to the host activity, so it is shared with other screens of that activity; assigned
     * in onCreateDialog.
     */
    lateinit var sharedViewModel: AddListingSharedViewModel

    private lateinit var furnishingDetailsItemAdapter: FurnishingDetailsItemAdapter

    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Binding for the whole sheet; set to null in onDestroy, which is why every use below goes
     * through a null-checked call.
     */
    var bi: LayoutListingAddNewFurnishingDetailsBinding? = null

    /**
     * Receives position 0 and the merged list of existing plus new items; it must be assigned
     * before the add button is tapped, or invoking it throws UninitializedPropertyAccessException.
     */
    lateinit var itemClickListener: (position: Int, data: ArrayList<FurnitureDetails>) -> Unit

    @Inject
    lateinit var sizeSpinnerAdapter: GenericKeyValueSmallSpinnerAdapter
    /**
     * Models for the rows currently shown, in the order they were added; each row changes its own
     * entry in place.
     */
    private var sizeAreaList: ArrayList<FurnitureDetails> = ArrayList()

    /**
     * Existing items from the arguments; used for the duplicate check and as the list the new
     * items are appended to.
     */
    private var furnitureDetailsList: ArrayList<FurnitureDetails> = ArrayList()
    /**
     * Spinner choices, filled in onCreateDialog; each row's spinner parses the chosen entry's name
     * as its count, so every name must be a digit string.
     */
    private val formattedEnteries: ArrayList<KeyValueModel> = ArrayList()

    override fun onAttach(context: Context) {
        // Injects the fields before super.onAttach, so they are set before any later callback uses
        // them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), getTheme())
        // Runs once the dialog is on screen, so the sheet container that setupFullHeight looks up
        // is in place and can be expanded.
        bottomSheetDialog.setOnShowListener {
            setupFullHeight(it as BottomSheetDialog)
        }
        val v = View.inflate(context, R.layout.layout_listing_add_new_furnishing_details, null)
        bi = DataBindingUtil.bind(v)
        bottomSheetDialog.setContentView(v)
        // Replaces the injected model with the instance from the fragment-scoped provider.
        model =
            ViewModelProviders.of(this, viewModelFactory).get(AddListingViewModel::class.java)
        sharedViewModel =
            ViewModelProviders.of(requireActivity()).get(AddListingSharedViewModel::class.java)
        furnishingDetailsItemAdapter = FurnishingDetailsItemAdapter()


        //SIZE AREA DATA
        formattedEnteries.add(KeyValueModel("1", -1))
        formattedEnteries.add(KeyValueModel("2", -1))
        formattedEnteries.add(KeyValueModel("3", -1))
        formattedEnteries.add(KeyValueModel("4", -1))
        formattedEnteries.add(KeyValueModel("5", -1))
        formattedEnteries.add(KeyValueModel("6", -1))
        formattedEnteries.add(KeyValueModel("7", -1))
        formattedEnteries.add(KeyValueModel("8", -1))
        formattedEnteries.add(KeyValueModel("9", -1))
        formattedEnteries.add(KeyValueModel("10", -1))

        // The spinner choices above must be filled first, because setUpAddNewFurnishingItemView
        // immediately adds a row whose spinner adapter is loaded from formattedEnteries.
        getDataFromArgs()
        setUpAddNewFurnishingItemView()
        // After setContentView the content's parent is the sheet container; swiping the sheet down
        // to hidden then dismisses the fragment instead of leaving a hidden dialog.
        bottomSheetBehavior = BottomSheetBehavior.from(v!!.parent as View)
        bottomSheetBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, newState: Float) {
            }

            override fun onStateChanged(view: View, newState: Int) {
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }
        })

        // On success the callback gets the existing items followed by the new ones; for example, 3
        // existing and 2 new rows give a list of 5.
        bi?.addItemsBtn?.setOnClickListener {
            if (validate()) {
                furnitureDetailsList.addAll(sizeAreaList)
                itemClickListener.invoke(0, furnitureDetailsList)
                dismiss()
            }
        }

        return bottomSheetDialog
    }


    /**
     * Rejects the whole batch if any row has an empty name or a negative id, or if any new name
     * equals an existing one; it shows a toast and returns false, so the sheet stays open.
     */
    private fun validate(): Boolean {
        Log.d(TAG, Gson().toJson(sizeAreaList))
        if(sizeAreaList.filter {
                it.name!!.isEmpty() || it.id < 0
            }.size > 0) {
            Toast.makeText(
                requireContext(),
                "New Item cannot be blank",
                Toast.LENGTH_LONG
            ).show()
            return false
        }
        // Names are compared with ==, so Chair and chair count as different items.
        if (sizeAreaList.any { furnitureDetailsList.any { dw-> dw.name==it.name } }) {
            Toast.makeText(
                requireContext(),
                "Uh Oh! Item already present",
                Toast.LENGTH_LONG
            ).show()
            return false
        }
        return true
    }

    private fun setUpAddNewFurnishingItemView() {
        // Each tap creates a fresh model, appends it, updates the count on the add button and then
        // inflates its row.
        bi?.addMoreItemBtn?.setOnClickListener {
            val furnitureDetails = FurnitureDetails(select = false)
            sizeAreaList.add(furnitureDetails)

            bi?.addItemsBtn?.text = "Add Items (${sizeAreaList.size})"

            addViewToFurnishingItemContainer(furnitureDetails)
        }

        // Simulates the first tap, so the sheet opens with one empty row and the button reads Add
        // Items (1).
        bi?.addMoreItemBtn?.performClick()

    }

    private fun addViewToFurnishingItemContainer(attributeModel: FurnitureDetails) {
        val inflater = LayoutInflater.from(requireContext())
        val mEdittextBinding =
            DataBindingUtil.inflate<LayoutAddNewFurnishItemBinding>(
                inflater,
                R.layout.layout_add_new_furnish_item,
                bi?.itemView,
                false
            )

        // The same injected adapter instance is set on every row's spinner and is reloaded with
        // the same entries each time a row is added.
        sizeSpinnerAdapter.addPropertySizes(formattedEnteries)
        mEdittextBinding.root.findViewById<AppCompatSpinner>(R.id.spinnerFurnishingItem).adapter =
            sizeSpinnerAdapter


            // Tries to preselect the entry whose name equals the model's name; for a new row it
            // only matches if that name is one of the entries 1 to 10.
            selectSpinnerItemByValue(
                mEdittextBinding.root.findViewById<AppCompatSpinner>(R.id.spinnerFurnishingItem),
                attributeModel.name!!,
                sizeSpinnerAdapter
            )

        // The model is appended before this call, so the row id is the new list size (first row 1,
        // second row 2), and size is at least 1 here, which shows the close icon on every row,
        // including the first.
        mEdittextBinding.root.id = sizeAreaList.size
        if (sizeAreaList.size > 0) {
            mEdittextBinding.root.findViewById<AppCompatImageView>(R.id.sizeCloseIcon).visibility =
                View.VISIBLE
        } else {
            mEdittextBinding.root.findViewById<AppCompatImageView>(R.id.sizeCloseIcon).visibility =
                View.INVISIBLE
        }

        mEdittextBinding.root.findViewById<AppCompatSpinner>(R.id.spinnerFurnishingItem)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val sizeRequired =
                    mEdittextBinding.root.findViewById<AppCompatSpinner>(R.id.spinnerFurnishingItem).selectedItem!! as KeyValueModel

                // Stores the chosen count on the row's model; its id stays 0.
                attributeModel.count = sizeRequired.name.toInt()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // The model is already in the list by reference, so setting the name updates it; the
        // lookup uses identity (===), so two rows with equal content are not confused.
        mEdittextBinding.root.findViewById<AppCompatEditText>(R.id.itemEditText).afterTextChanged {
            attributeModel.name = it
            val index = sizeAreaList.indexOfFirst { item -> item === attributeModel }
            if (index != -1) sizeAreaList[index] = attributeModel
        }


        // Removes this row's view and the first list entry equal to its model, then resets the
        // button label, dropping the count once no rows remain.
        mEdittextBinding.root.findViewById<AppCompatImageView>(R.id.sizeCloseIcon)
            .setOnClickListener {

                bi?.itemView?.removeView(mEdittextBinding.root)
                sizeAreaList.remove(attributeModel)
                if (sizeAreaList.size > 0) {
                    bi?.addItemsBtn?.text = "Add Items (${sizeAreaList.size})"
                } else {
                    bi?.addItemsBtn?.text = "Add Items"
                }
            }
        bi?.itemView?.addView(mEdittextBinding.root)

    }

    /**
     * Finds the first entry with the given name, selects it and fires performItemClick; getChildAt
     * may return null for a spinner that is not laid out, and any exception is swallowed, which
     * leaves the current selection unchanged.
     */
    private fun selectSpinnerItemByValue(
        spnr: Spinner,
        value: String,
        adapter: GenericKeyValueSmallSpinnerAdapter
    ) {
        try {
            if(adapter.sizeList !=null && adapter.sizeList!!.isNotEmpty()){
                val filteredData = ArrayList(adapter.sizeList!!.filter { it.name == value }).toList()
                Log.d("filteredData",Gson().toJson(filteredData))
                if (filteredData.isNotEmpty()) {
                    val position = adapter.sizeList!!.indexOf(filteredData.first())
                    Log.d("filteredDataPosition",position.toString())

                    if (position != -1) {
                        spnr.setSelection(position)
                        spnr.performItemClick(
                            spnr.getChildAt(position),
                            position,
                            spnr.adapter.getItemId(position)
                        )

                    }
                }
            }


        } catch (e: Exception) {

        }

    }

    /**
     * Looks up the Material sheet container by its library id and forces it fully open instead of
     * at its peek height.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams

        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun getWindowHeight(): Int {
        // Calculate window height
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }


    /**
     * Starts from an empty list, so the duplicate check and the callback still work when no
     * arguments were given; the !! throws if the stored value is missing or is not an ArrayList.
     */
    private fun getDataFromArgs() {
        furnitureDetailsList = ArrayList()
        if (arguments?.containsKey(SEARCH_TYPE) == true)
            furnitureDetailsList =
                (arguments?.getSerializable(SEARCH_TYPE)!! as? ArrayList<FurnitureDetails>)!!
    }

    override fun onDestroy() {
        // Dropping the binding lets the views be collected; later uses of bi are null-checked
        // calls that then do nothing.
        bi = null // clear memory
        super.onDestroy()
    }
}
