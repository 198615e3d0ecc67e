/*
 * A bottom sheet that lets the user pick one unit configuration from a project's unit list.
 * newInstance stores the list as JSON in the fragment arguments. onCreateDialog binds the layout,
 * parses that JSON, groups the units by room type under keys such as "2 BHK", and builds two
 * views: a horizontal chip list of those keys, and a container holding one row for each unit of
 * the selected key. Tapping a unit's name writes it to the activity-scoped shared view model and
 * dismisses the sheet. The steps in onCreateDialog must run in order: the binding is created
 * first, then the data is grouped, then the views that read both are built.
 */
package `in`.fenbelor.AppModules.AddListing.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import dagger.android.support.AndroidSupportInjection
import `in`.fenbelor.AppModules.AddListing.adapters.LocalityProjectSearchAdapter
import `in`.fenbelor.AppModules.AddListing.adapters.ProjectUnitsDetailAdapter
import `in`.fenbelor.AppModules.AddListing.model.ProjectUnitMappingModel
import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingSharedViewModel
import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.show
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.CustomCarouselDialog
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.MarginItemDecoration
import `in`.fenbelor.databinding.LayoutListingUnitMappingBinding
import javax.inject.Inject

class ProjectUnitBottomSheet @Inject constructor() : BottomSheetDialogFragment() {

    @Inject
    lateinit var model: AddListingViewModel
    /**
     * Assigned in onCreateDialog and cleared in onDestroy; every use goes through ?., so a call
     * after destroy changes nothing instead of throwing.
     */
    var bi: LayoutListingUnitMappingBinding? = null
    lateinit var projectUnitAdapter: ProjectUnitsDetailAdapter
    private lateinit var localityProjectSearchAdapter: LocalityProjectSearchAdapter
    /**
     * Model factory
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * AppUtils
     */

    @Inject
    lateinit var appUtils: AppUtils

    lateinit var sharedViewModel: AddListingSharedViewModel
    /**
     * Maps a key such as "3 BHK" to that room type's units, which keep their order from
     * attributList. ArrayMap iterates keys by hash order, not insertion order, so "the first key"
     * below is not necessarily the first room type received.
     */
    private val projectUnitArrayMap =
            ArrayMap<String, ArrayList<ProjectUnitMappingModel.UnitmasterConfigList.Attribut>>()

    private var unitmasterConfigList: ProjectUnitMappingModel.UnitmasterConfigList? = null

    /**
     * Injection runs before super.onAttach so the injected fields already exist when the
     * fragment's restore steps run.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    companion object {
        private const val TAG = "ProjectUnitBottomSheet"

        private const val SEARCH_TYPE = "type"


        /**
         * Arguments survive fragment recreation, unlike constructor parameters, so the list is
         * stored there as JSON; setUpProjectUnitMappingData reads it back under the same key.
         */
        fun newInstance(
                unitmasterConfigList: ProjectUnitMappingModel.UnitmasterConfigList
        ): ProjectUnitBottomSheet {
            val projectUnitBottomSheet = ProjectUnitBottomSheet()

            val bundle = Bundle().apply {
                putString(SEARCH_TYPE, Gson().toJson(unitmasterConfigList))
            }

            projectUnitBottomSheet.arguments = bundle

            return projectUnitBottomSheet
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet is stretched to full height only once the dialog is actually showing.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog =
                    dialogInterface as BottomSheetDialog

            setupFullHeight(bottomSheetDialog)
        }

        val view = View.inflate(context, R.layout.layout_listing_unit_mapping, null)

        // bi must be set here, before setUpUnitMappingView and addView write into it.
        bi = DataBindingUtil.bind(view)

        dialog.setContentView(view)

        // Replaces the field-injected instance with one scoped to this fragment and built by the
        // factory.
        model = ViewModelProviders.of(
                this,
                viewModelFactory
        )
                .get(AddListingViewModel::class.java)

        // Scoped to the activity, so a unit chosen here reaches whatever observes projectUnitData
        // outside the sheet.
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(AddListingSharedViewModel::class.java)
        localityProjectSearchAdapter = LocalityProjectSearchAdapter()


        // The map must be filled before setUpUnitMappingView reads it.
        setUpProjectUnitMappingData()
        setUpUnitMappingView()

        /**
         * Set the peek height of the bottom sheet to ~44% of screen height
         */
        bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)

        val height = requireActivity().resources.displayMetrics.heightPixels

        // For example, a 2000 px tall screen gives a peek height of 880 px.
        bottomSheetBehavior?.peekHeight = (height * 0.44).toInt()


        /**
         * Dismiss the sheet once it has been hidden
         */
        bottomSheetBehavior?.addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(
                            bottomSheet: View,
                            newState: Int
                    ) {
                        // Swiping the sheet fully down hides it; dismiss then removes the fragment
                        // as well.
                        if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                            dismiss()
                        }
                    }

                    override fun onSlide(
                            bottomSheet: View,
                            slideOffset: Float
                    ) {
                    }
                }
        )

        return dialog
    }

    /**
     * When the map is empty, nothing is built, including the manual-entry row. Otherwise the first
     * key is preselected in two ways: by the Attribute passed with selected = true and by
     * selectedPosition 0. addView(key) then shows that key's units.
     */
    private fun setUpUnitMappingView() {


        if (projectUnitArrayMap.isNotEmpty()) {
            val key = projectUnitArrayMap.keys.toList()[0]

            val mKeys = projectUnitArrayMap.keys.toList()

            val attributeType = ProjectUnitMappingModel.UnitmasterConfigList.Attribut.Attribute(
                    attrName = "",
                    typedValue = key,
                    selected = true
            )
            projectUnitAdapter = ProjectUnitsDetailAdapter(mKeys, attributeType) { item, attributeType, elementPosition, additionalAdapter, currentSelectionStatus ->
                onProjectUnitItemclicked(item, attributeType, elementPosition, additionalAdapter, currentSelectionStatus)
            }
            // setHasStableIds throws once the adapter has observers, so it has to be called before
            // the adapter is attached below.
            projectUnitAdapter.setHasStableIds(true)
            projectUnitAdapter.selectedPosition = 0

            bi?.unitTypeRV?.run {

                adapter = projectUnitAdapter
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                val itemDecoration = MarginItemDecoration(requireContext().resources.getDimension(R.dimen.dimen_12dp).toInt(), "H")
                addItemDecoration(itemDecoration)
            }

            // When every unit has room type 0, there is no choice to make, so the key row is
            // hidden.
            if (projectUnitArrayMap.keys.size == 1 && projectUnitArrayMap.keys.contains("0 BHK")) {
                bi?.unitTypeLayout?.hide()
            } else {
                bi?.unitTypeLayout?.show()
            }

            addView(key)
        }


    }


    /**
     * Rebuilds the container from scratch for one key: one row per unit, then a fixed manual-entry
     * row. If the key is not in the map, only the manual-entry row appears.
     */
    private fun addView(key: String) {

        bi?.unitConfigurationRV?.removeAllViews()

        projectUnitArrayMap[key]?.forEachIndexed { index, attribut ->


            val inflater: LayoutInflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The row is inflated with the container's layout params but is not attached yet;
            // addView attaches it below.
            val view = inflater.inflate(R.layout.layout_unit_config_item, bi?.unitConfigurationRV, false)
            // set item content in view

            val carpetName = attribut.attributes.firstOrNull { it.attrValue.toString() == attribut.unitSize }

            if (carpetName != null) {
                view.findViewById<TextView>(R.id.unitConfigItemName).text = attribut.unitSize + " Sq. Ft. (${carpetName.attrName})"
            } else {
                view.findViewById<TextView>(R.id.unitConfigItemName).text = attribut.unitSize + " Sq. Ft."
            }

            // With no path, the image view keeps whatever its layout sets.
            if (!attribut.imagePath.isNullOrBlank()) {
                GlideApp.with(this@ProjectUnitBottomSheet).load(attribut.imagePath).into(view.findViewById(R.id.floorPlanImage))
            }

            // Only the name text selects a unit; the row around it does not.
            view.findViewById<TextView>(R.id.unitConfigItemName).setOnClickListener {
                sharedViewModel.projectUnitData.value = attribut
                dismiss()
            }

            view.findViewById<ImageView>(R.id.floorPlanImage).setOnClickListener {
                // A null image path is passed to the carousel as an empty string.
                CustomCarouselDialog.show(requireContext(), arrayListOf(attribut.imagePath ?: ""), 0)
            }

            bi?.unitConfigurationRV?.addView(view)
        }

        val inflater: LayoutInflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_unit_config_item, bi?.unitConfigurationRV, false)
        // set item content in view


        view.findViewById<TextView>(R.id.unitConfigItemName).text = "Unit Not Available - Add Manually"


        // This row only closes the sheet and leaves projectUnitData unchanged.
        view.setOnClickListener {

            dismiss()
        }

        bi?.unitConfigurationRV?.addView(view)

    }

    /**
     * A currentSelectionStatus of 1 means the tapped key was already selected, so the tap clears
     * the selection and typedValue. Any other status selects the key. In both cases addView(item)
     * shows that key's units, and notifyDataSetChanged redraws the chips with the new selection.
     */
    private fun onProjectUnitItemclicked(
            item: String,
            attributeType: ProjectUnitMappingModel.UnitmasterConfigList.Attribut.Attribute,
            elementPosition: Int,
            additionalAdapter: ProjectUnitsDetailAdapter,
            currentSelectionStatus: Int
    ) {
        try {

            if (currentSelectionStatus == 1) {
                additionalAdapter.selectedPosition = -1
                attributeType.typedValue = ""
            } else {
                additionalAdapter.selectedPosition = elementPosition
                attributeType.typedValue = item
            }

            addView(item)
            additionalAdapter.notifyDataSetChanged()
        } catch (e: Exception) {

        }

    }


    /**
     * design_bottom_sheet is the Material container id. If it is not found, the null-safe calls
     * leave the layout unchanged. Assigning layoutParams back is what applies MATCH_PARENT.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val layoutParams = bottomSheet
                ?.layoutParams

        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet?.layoutParams = layoutParams
    }

    /**
     * For example, units with room types 2, 3 and 2 give "2 BHK" → [first, third] and "3 BHK" →
     * [second]. Without the argument, unitmasterConfigList stays null and the map stays empty.
     */
    private fun setUpProjectUnitMappingData() {

        unitmasterConfigList = null

        if (arguments?.containsKey(SEARCH_TYPE) == true) {
            val data = arguments?.getString(SEARCH_TYPE)!!

            Log.d(TAG, data)

            unitmasterConfigList =
                    Gson().fromJson(data, ProjectUnitMappingModel.UnitmasterConfigList::class.java)
        }

        unitmasterConfigList?.attributList?.forEachIndexed { index, attribute ->

            if (!projectUnitArrayMap.containsKey("${attribute.roomType} BHK")) {
                projectUnitArrayMap["${attribute.roomType} BHK"] = arrayListOf(attribute)
            } else {
                projectUnitArrayMap["${attribute.roomType} BHK"]?.add(attribute)
            }

        }
    }

    /**
     * Drops the binding so the fragment no longer holds the views after it is destroyed.
     */
    override fun onDestroy() {
        bi = null
        super.onDestroy()
    }
}
