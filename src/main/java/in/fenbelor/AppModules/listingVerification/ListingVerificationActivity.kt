/*
 * Lets a user add verification details and proof documents to an existing listing, then submit
 * them. onCreate decodes a listing passed as JSON in the intent, parses cached master data from
 * preferences into masterObj, asks the view model for the listing's details, and then wires up the
 * click listeners and observers. When the details arrive, setUpView builds an input row for each
 * attribute flagged for verification, fills a document-type spinner, and shows the documents the
 * listing already has. Files that are picked or captured come back through onActivityResult, are
 * uploaded, and are appended to model.photos and the document container. The submit button
 * validates the form, rebuilds model.listAttributes and calls the add-listing API; the response
 * either shows the server message or opens the thank-you screen.
 */
package `in`.fenbelor.AppModules.listingVerification

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.collection.ArrayMap
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.AddListing.adapters.AdditionalDetailAdapter
import `in`.fenbelor.AppModules.AddListing.adapters.GenericKeyValueSpinnerAdapter
import `in`.fenbelor.AppModules.AddListing.model.AddListingRequest
import `in`.fenbelor.AppModules.AddListing.model.AddListingResponse
import `in`.fenbelor.AppModules.AddListing.model.AdditionalRoomModel
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import `in`.fenbelor.AppModules.AddListing.model.AttributeModel
import `in`.fenbelor.AppModules.AddListing.model.KeyValueModel
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.ListingDetails.model.ListingDetailResponse
import `in`.fenbelor.AppModules.OpenFilesActivity
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.listOfPermissions
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.show
import `in`.fenbelor.Base.showDialogInActivity
import `in`.fenbelor.Base.showDialogInActivityAndCallback
import `in`.fenbelor.Base.showMultiOptionDialog
import `in`.fenbelor.Base.showSettingsDialogWithCallback
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.Constant.DROPDOWN
import `in`.fenbelor.Utils.Constant.EDITTEXT
import `in`.fenbelor.Utils.Constant.GRID_MULTIPLE
import `in`.fenbelor.Utils.Constant.GRID_SINGLE
import `in`.fenbelor.Utils.Constant.HORIZONTAL_SINGLE
import `in`.fenbelor.Utils.CustomCarouselDialog
import `in`.fenbelor.Utils.DialogCallback
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.MyImageUtils
import `in`.fenbelor.Utils.PermissionHelper
import `in`.fenbelor.Utils.afterTextChanged
import `in`.fenbelor.databinding.LayourAddListingTitleBinding
import `in`.fenbelor.databinding.LayoutAddListingEdittextBinding
import `in`.fenbelor.databinding.LayoutAddListingGridLayoutBinding
import `in`.fenbelor.databinding.LayoutAddListingSpinnerBinding
import `in`.fenbelor.databinding.LayoutDocumentTileBinding
import kotlinx.android.synthetic.main.activity_listing_verification.*
import java.io.File
import java.util.ArrayList
import javax.inject.Inject

/**
 * Form state lives in filteredAdditionalAttribues, whose attribute objects are changed in place by
 * the inflated views. The chosen document type sits in verificationProofType and
 * verificationProofName. Uploaded and deleted documents are kept in the injected model, so
 * validate and the delete handlers work on the same lists that the API calls send.
 */
class ListingVerificationActivity : AppCompatActivity() {

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Assigned only when the cached master data string is non-empty. setUpAdditionalAttr and
     * inflateUploadDocumentsView read it directly, so a details response that arrives without
     * cached master data throws UninitializedPropertyAccessException.
     */
    private lateinit var masterObj: ListingMasterData

    companion object {
        const val TAG = "ListingVerificationActivity"
    }

    @Inject
    lateinit var model: ListingVerificationViewModel

    /**
     * Set to true just before the user is sent to the system app-settings page. onResume sees it
     * once, clears it and repeats the permission request, so ordinary resumes never re-prompt.
     */
    private var settingsFlag: Boolean = false

    lateinit var uploadDocumentsSpinnerAdapter: GenericKeyValueSpinnerAdapter

    /**
     * Id of the document type last reported by the spinner, and 0 until a selection arrives. It is
     * read when an upload callback fires, not when the file is picked, so changing the spinner
     * while an upload is running tags that document with the new type.
     */
    private var verificationProofType = 0

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var masterData: String = ""

    /**
     * Display name that goes with verificationProofType; it becomes the label of each newly
     * uploaded document tile.
     */
    private var verificationProofName = ""

    /**
     * Master attribute definitions that apply to this listing's property type, in the order of
     * attributeTypeId. typedValue, checked and mandatory are changed by setUpAdditionalAttr and by
     * the inflated views, then read back by validate and getAdditionalAttributes.
     */
    private val filteredAdditionalAttribues: ArrayList<ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType> =
        ArrayList()

    /**
     * The document master mapped to name/id pairs. renderEditListingImagesIfPresent looks up type
     * names here, so inflateUploadDocumentsView has to fill it first.
     */
    private var documentMasterList: List<KeyValueModel> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so appUtils, model and viewModelFactory are set
        // before any lifecycle code touches them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_listing_verification)
        setUpToolbar()


        // The extra carries an AddListingResponse as JSON. If it is absent, Gson returns null for
        // the null string and the details request below is skipped.
        val listingDetailsIntent = intent.getStringExtra("listingDetails")
        val listingDetails = Gson().fromJson(listingDetailsIntent, AddListingResponse::class.java)

        // Master data is cached as a JSON string. It is parsed only when non-empty, which leaves
        // masterObj uninitialised otherwise.
        masterData = appUtils.readStringFromPref("masterData")
        if (!TextUtils.isEmpty(masterData)) {
            masterObj = Gson().fromJson(masterData, ListingMasterData::class.java)
        }

        listingDetails?.let {
            // apiAccessCode is force-unwrapped, so a stored user without an access code throws
            // here.
            model.callListingDetailsApi(listingDetails.propertyId, appUtils.readUserData().apiAccessCode!!)
        }

        // Observers are registered after the request starts. LiveData delivers the latest value
        // once the activity is active, so a response that arrives early is not lost.
        initClickListener()
        initObserver()

    }

    private fun initObserver() {
        model.showProgress.observe(this, { showProgress ->
            if (showProgress) listingVerificationProgressBar.show()
            else listingVerificationProgressBar.hide()
        })

        model.listingDetailResponse.observe(this, { listingDetailResponse ->
            listingDetailResponse?.let { setUpView(it) }
        })

        // A status of 0 only shows the server message and keeps the user on the form. Any other
        // status, and also a null response, opens ThankYouActivity.
        model.addListingResponse.observe(this, { addListingResponse ->
            if (addListingResponse?.status == 0) {
                appUtils.showToastLong(addListingResponse.message)
            } else {
                navigateToNextActivity(this, Intent(this, ThankYouActivity::class.java), true)
            }
        })
    }

    /**
     * Below API 23 permissions are granted at install time, so nothing is requested. Request code
     * 0 sends the answer to the 0 branch of onRequestPermissionsResult, which opens the picker
     * dialog when everything is granted.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(listOfPermissions, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        if (settingsFlag) {
            settingsFlag = false
            checkPermission()
        }
    }


    private fun initClickListener() {
        // Adding proof always starts with the permission check; the picker is only shown from the
        // permission callback.
        addProofBtn.setOnClickListener {
            checkPermission()
        }

        btnVerificationListing.setOnClickListener {
            // Form values are copied into model.listAttributes before the API call, so the request
            // is built from what is on screen right now.
            if (validate()) {
                getAdditionalAttributes()
                model.callAddListingApi(appUtils.readUserData().apiAccessCode!!)
            }
        }
    }

    /**
     * Returns false at the first mandatory verification attribute whose typedValue is null or
     * blank, naming it in a toast; for example, an attribute named Floor with an empty value gives
     * "Please Enter The Floor". After that, at least one entry in model.photos is required.
     * setUpAdditionalAttr marks every rendered attribute mandatory, so every visible field counts
     * here.
     */
    private fun validate(): Boolean {
        for (attribute in filteredAdditionalAttribues) {
            if (attribute.mandatory == 1 && attribute.forVerification == 1) {
                val strValue = attribute.typedValue
                if (strValue.isNullOrBlank()) {
                    appUtils.showToastLong("Please Enter The ${attribute.name}")
                    return false
                }
            }
        }

        if (model.photos.size < 1) {
            appUtils.showToastLong("Please Select the document type and corresponding proof to continue")
            return false
        }
        return true
    }

    /**
     * Turns each filtered attribute that has a value into an AttributeModel, adding any
     * sub-attributes that have values. The result replaces model.listAttributes. Attributes that
     * are not shown, but were pre-filled from the saved listing, are included as well.
     */
    private fun getAdditionalAttributes(): ArrayList<AttributeModel> {
        model.listAttributes.clear()
        val attrsList = ArrayList<AttributeModel>()
        if (filteredAdditionalAttribues.isNotEmpty()) {
            for (attr in filteredAdditionalAttribues) {
                // Multi-select room grids are skipped, so the comma-joined room values that
                // TileAdapter writes into typedValue produce no entry here.
                if (attr.selectionType == Constant.GRID_MULTIPLE) continue
                if (!attr.typedValue.isNullOrBlank()) {
                    // The third argument mirrors the visibility flag: setUpAdditionalAttr sets
                    // checked when the saved visible is 0, so a saved visible 0 goes back as 0 and
                    // an unchecked attribute goes back as 1.
                    val attributeModel = AttributeModel(
                        attr.typedValue,
                        attr.attributeID,
                        if (attr.checked) 0 else 1
                    )
                    // Attribute 9 is dropped while it still holds the spinner placeholder that
                    // inflateWhatever inserts. Its sub-attributes are still checked, because that
                    // loop sits outside this condition.
                    if(!(attr.attributeID == 9 && attr.typedValue == "Select View"))
                        attrsList += attributeModel
                    if (!attr.subAttributeTypes.isNullOrEmpty()) {
                        for (subAttr in attr.subAttributeTypes) {
                            if (!subAttr.typedValue.isNullOrBlank())
                                attrsList += AttributeModel(subAttr.typedValue, subAttr.attributeID)
                        }
                    }
                }
            }
        }
        // Entries with attributeId 0 are removed, and a new list is stored on the model in place
        // of the one cleared at the start.
        model.listAttributes = ArrayList(attrsList.filter { it.attributeId != 0 })
        return model.listAttributes
    }

    /**
     * Walks the master hierarchy by name: listing type, then building type, then property type. It
     * collects that property type's attributes by id, writes the listing's saved values onto them,
     * and inflates the rows for those needed for verification.
     */
    private fun setUpAdditionalAttr(listingDetails: ListingDetailResponse) {
        val listingType = listingDetails.propertyDetail?.listingType
        val propType = listingDetails.propertyDetail?.propertyType
        val buildingType = listingDetails.propertyDetail?.buildingTypeName
        val cityName = listingDetails.propertyDetail?.cityName
        var localityName = listingDetails.propertyDetail?.locality
        val buildingName = listingDetails.propertyDetail?.buildingName

        findViewById<TextInputEditText>(R.id.cityNameEt).setText(cityName)
        // fall back to the address when no locality is set
        if (localityName.isNullOrBlank()) localityName = listingDetails.propertyDetail?.address
        findViewById<TextInputEditText>(R.id.localityNameEt).setText(localityName)
        findViewById<TextInputEditText>(R.id.buildingNameEt).setText(buildingName)

        // masterData[0] throws if the master list is empty. A name that does not match at any
        // level gives null, so no attributes are collected and no rows are shown.
        val listingTypeFromMaster = masterObj.masterData[0].listingTypeMaster.firstOrNull { it.refName == listingType }
        val buildingTypeMaster =
            listingTypeFromMaster?.buildingTypeMaster?.firstOrNull { it.refName == buildingType }
        val propertyTypeFromMaster =
            buildingTypeMaster?.propertyTypeListMasters?.firstOrNull { it.propertyName == propType }

        // Ids with no matching entry in the first spLocations attribute list are skipped without
        // notice.
        propertyTypeFromMaster?.attributeTypeId?.forEach {
            val attributetype =
                masterObj.spLocations.first().attributetype.filter { attributeType -> attributeType.attributeID == it }.firstOrNull()
            if (attributetype != null) filteredAdditionalAttribues.add(attributetype)
        }

        if (filteredAdditionalAttribues.isNotEmpty()) {
            val attributesList: ArrayList<ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType> =
                ArrayList()
            // propertyDetail is force-unwrapped, so a details response without it throws once any
            // attribute has been collected.
            if (!listingDetails.propertyDetail!!.attributList.isNullOrEmpty()) {
                // For each saved attribute, a sub-attribute with the same id takes the saved
                // value, and the first top-level attribute with that id takes both the value and
                // the checked state.
                listingDetails.propertyDetail!!.attributList!!.forEach {
                    // The list is reused on every pass, so it is cleared to hold only the current
                    // saved attribute's match.
                    attributesList.clear()
                    attributesList.addAll(filteredAdditionalAttribues.filter { attr -> attr.attributeID == it!!.attributeId })
                    filteredAdditionalAttribues.filter { attr -> attr.subAttributeTypes?.isNotEmpty() == true }.forEach { attr ->
                        attr.subAttributeTypes?.forEach { subattr ->
                            if (subattr.attributeID == it?.attributeId)
                                // An empty saved value never overwrites a sub-attribute's existing
                                // typedValue.
                                if (!it!!.attributeValue.isNullOrEmpty()) subattr.typedValue = it.attributeValue!!
                        }
                    }
                    if (attributesList.isNotEmpty()) {
                        if (!it!!.attributeValue.isNullOrEmpty()) {
                            attributesList.first().typedValue = it.attributeValue!!
                        }
                        // checked is set even when the saved value is empty: visible 0 gives true,
                        // and any other value gives false.
                        attributesList.first().checked = it.visible == 0
                    }
                }

            }

            // Only attributes needed for verification are made mandatory and rendered; the others
            // stay in the list without a view.
            filteredAdditionalAttribues.forEach {
                if (it.forVerification == 1) {
                    it.mandatory = 1
                    inflateWhatever(it)
                }
            }
        }
    }

    /**
     * Order matters here: the document master has to be built before existing documents are
     * rendered, because their type names are looked up in documentMasterList.
     */
    private fun setUpView(listingDetails: ListingDetailResponse) {
        setUpAdditionalAttr(listingDetails)

        //setting up document selection view
        inflateUploadDocumentsView()

        renderEditListingImagesIfPresent(listingDetails)
    }

    /**
     * Every document master entry must have a non-null name and id, or the mapping throws.
     */
    private fun inflateUploadDocumentsView() {
        val documentMasterList: List<ListingMasterData.FurnitureDetails> =
            masterObj.spLocations[0].documentList

        this.documentMasterList = documentMasterList.map {
            KeyValueModel(
                it.name!!, it.id!!
            )
        }

        uploadDocumentsSpinnerAdapter = GenericKeyValueSpinnerAdapter()

        findViewById<AppCompatSpinner>(R.id.spinnerUploadDocs).adapter = uploadDocumentsSpinnerAdapter
        uploadDocumentsSpinnerAdapter.addPropertySizes(this.documentMasterList as ArrayList<KeyValueModel>)

        // Each selection copies the id and name into fields that the next finished upload reads;
        // documents already shown keep their own type.
        spinnerUploadDocs.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                verificationProofType = uploadDocumentsSpinnerAdapter.getItem(position).id
                verificationProofName = uploadDocumentsSpinnerAdapter.getItem(position).name
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Picks a layout by exact, case-sensitive match on selectionType; any other value adds nothing
     * to the container.
     */
    @SuppressLint("InflateParams")
    private fun inflateWhatever(it: ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType?) {
        val subViewList: MutableList<View> = ArrayList()
        val container: LinearLayout = findViewById(R.id.additionalAttrContainer)
        when {

            // The nullable String.equals extension returns false for a null selectionType instead
            // of throwing.
            it?.selectionType.equals(DROPDOWN, ignoreCase = false) -> {
                val spinnerBinding: LayoutAddListingSpinnerBinding? = DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.layout_add_listing_spinner, container, false
                )
                // possibleValue is a comma-separated list and is force-unwrapped. "Park,Road"
                // becomes the entries "Select View", "Park", "Road", and that placeholder is what
                // getAdditionalAttributes filters out for attribute 9.
                val possibleVals = it?.possibleValue?.split(",")
                val enteries: ArrayList<String?> = ArrayList(possibleVals!!)
                if (enteries.isNotEmpty()) enteries.add(0, "Select View")
                spinnerBinding?.attribute = it
                spinnerBinding?.enteries = enteries
                container.addView(spinnerBinding?.root)
            }

            it?.selectionType.equals(EDITTEXT, ignoreCase = false) -> {
                val editTextBinding: LayoutAddListingEdittextBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.layout_add_listing_edittext, container, false
                )
                editTextBinding?.attribute = it

                // For attribute 26 the visibility checkbox appears only while the text is
                // non-blank. Clearing the text hides it and also unchecks it.
                if (it?.attributeID == 26) {
                    editTextBinding?.root?.findViewById<TextInputEditText>(R.id.editextDynamic)
                        ?.afterTextChanged {s ->
                            if(s.isBlank() == true) {
                                editTextBinding.root.findViewById<AppCompatCheckBox>(R.id.visibleStatus).hide()
                                editTextBinding.root.findViewById<AppCompatCheckBox>(R.id.visibleStatus)
                                    .isChecked = false
                            } else {
                                editTextBinding.root.findViewById<AppCompatCheckBox>(R.id.visibleStatus).show()
                            }
                        }
                }
                container.addView(editTextBinding?.root)
            }

            it?.selectionType.equals(HORIZONTAL_SINGLE, ignoreCase = false) || it?.selectionType.equals(
                GRID_SINGLE, ignoreCase = false
            ) || it?.selectionType.equals(GRID_MULTIPLE, ignoreCase = false) -> {
                val addListingTitle: LayourAddListingTitleBinding? = DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.layour_add_listing_title, container, false
                )
                addListingTitle?.attribute = it
                // Attribute 3 gets a plain title. Every other grid title gains " *" when
                // mandatory, which applies to every row rendered from setUpAdditionalAttr.
                if (it?.attributeID == 3) {
                    addListingTitle?.addListingTitle?.text = it.name
                } else addListingTitle?.addListingTitle?.text =
                    if (it?.mandatory == 1) "${it.name} *" else it?.name
                container.addView(addListingTitle?.root)
                val commonBinding: LayoutAddListingGridLayoutBinding? = DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.layout_add_listing_grid_layout, container, false
                )
                // The cast throws if the grid layout has no commonRecyclerView, so the safe calls
                // that follow never see null.
                val commonRecyclerView = commonBinding?.root?.findViewById<View>(R.id.commonRecyclerView) as RecyclerView
                commonRecyclerView?.setHasFixedSize(true)
                commonRecyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                commonRecyclerView?.isNestedScrollingEnabled = false
                // possibleValue is force-unwrapped here as well, so a grid attribute without
                // possible values throws.
                val possibleVals = ArrayList(it?.possibleValue?.split(",")!!)

                if (it?.selectionType == GRID_MULTIPLE) {
                    // Keyed by position, so for these non-negative Int keys the ArrayMap values
                    // come back in master order. For example, possibleValue "Study,Pooja,Store"
                    // with typedValue "Pooja" gives selected flags 0, 1, 0.
                    val commonList: ArrayMap<Int, AdditionalRoomModel> = ArrayMap()
                    var roomsMasterList = it.possibleValue?.split(",")
                    var roomsTypedList: List<String> = ArrayList()
                    if (!it.typedValue.isNullOrBlank()) roomsTypedList = it.typedValue?.split(",")!!

                    //populate the common list
                    roomsMasterList?.forEachIndexed { index, _ ->
                        commonList[index] =
                            AdditionalRoomModel(0, roomsMasterList?.get(index).toString(), it.attributeID)
                    }

                    //update common list with selected rooms from typedList
                    roomsTypedList.forEach { typedRoom ->
                        roomsMasterList?.forEachIndexed { index, _ ->
                            if (roomsMasterList?.get(index) == typedRoom)
                                commonList[index] =
                                    AdditionalRoomModel(1, roomsMasterList?.get(index).toString(), it.attributeID)
                        }
                    }
                    // The room tiles toggle, and typedValue keeps the chosen rooms comma-separated.
                    val rooms = commonList.values.toList()
                    // In that example, tapping Store flips it to 1, and typedValue becomes
                    // "Pooja,Store" because it is rebuilt in master order rather than tap order.
                    commonRecyclerView.adapter = TileAdapter(rooms, this) { room, position, _, _ ->
                        room.selected = if (room.selected == 1) 0 else 1
                        it.typedValue = rooms.filter { r -> r.selected == 1 }.joinToString(",") { r -> r.attributeValue ?: "" }
                        commonRecyclerView.adapter?.notifyItemChanged(position)
                    }
                } else {
                    // A single-choice attribute: tapping the chosen tile again clears it.
                    val tileAdapter = AdditionalDetailAdapter(possibleVals, it!!) { data, attribute, position, adapter, isSelected ->
                        adapter.selectedPosition = if (isSelected == 1) -1 else position
                        attribute.typedValue = if (isSelected == 1) "" else data
                        adapter.notifyDataSetChanged()
                    }
                    // indexOf gives -1 when the saved value is not among the possible values, so
                    // no tile starts selected.
                    tileAdapter.isEditListing = if (it.typedValue.isNotBlank()) 1 else -1
                    tileAdapter.selectedPosition = possibleVals.indexOf(it.typedValue)
                    commonRecyclerView.adapter = tileAdapter
                }
                container.addView(commonBinding?.root)
                if (subViewList.isNotEmpty()) {
                    for (view in subViewList) {
                        container.addView(view)
                    }
                }
            }
        }

    }

    /**
     * Uploads the file found at the resolved path without changing it. A path that cannot be
     * resolved, or any exception, ends in the failure toast.
     */
    private fun initPostDocument(data: Uri) {
        try {
            val path = MyImageUtils.getGenericRealPathFromURI(this, data)
            Log.d(TAG, "data 6 $path")
            handleImageAfterAdding(File(path))
        } catch (e: Exception) {
            Log.d(TAG, "data 6")
            appUtils.showToastLong("Image loading failed, please try from another source")
        }
    }

    /**
     * Same as initPostDocument, except the file goes through MyImageUtils.decodeFile first. A null
     * or empty result reaches handleImageAfterAdding and is reported there as a failure.
     */
    private fun initPostImage(data: Uri) {
        try {
            val path = MyImageUtils.getGenericRealPathFromURI(this, data)
            handleImageAfterAdding(MyImageUtils.decodeFile(File(path)))
        } catch (e: Exception) {
            appUtils.showToastLong("Image loading failed, please try from another source")
        }

    }

    /**
     * Clears model.photos and the container first, so a repeated details response replaces the
     * tiles instead of adding more. Each document needs a non-null documentId, id and docPath, and
     * a documentId present in documentMasterList; otherwise the force-unwraps throw and the
     * remaining documents are not shown.
     */
    private fun renderEditListingImagesIfPresent(listingDetails: ListingDetailResponse) {
        if (listingDetails?.propertyDetail?.docList.isNullOrEmpty().not()) {
            model.photos.clear()
            findViewById<FlexboxLayout>(R.id.documentContainer).removeAllViews()
            listingDetails?.propertyDetail?.docList?.forEach { docs ->
                val docId = docs.documentId!!
                val listingDocId = docs.id!!
                val documentPath = docs.docPath!!
                val documentType = documentMasterList.firstOrNull {
                    it.id == docs.documentId
                }?.name!!
                // Existing documents carry their server id in the second slot, while new uploads
                // use 0. The tile delete handler branches on that value.
                val docInfo = AddListingRequest.NewDocsInfo(docId, listingDocId, documentPath, documentType)
                addImageToContainer(docInfo)
                model.photos.add(docInfo)
            }
        }
    }


    /**
     * A null or zero-length file shows the failure toast without uploading. On status 1 with a
     * docPath, a tile and a model.photos entry are added with id 0; any other outcome shows the
     * upload toast.
     */
    private fun handleImageAfterAdding(compressedImage: File?) {
        Log.d(TAG, "handleImageAfterAdding")
        if (compressedImage != null && compressedImage.length() > 0) {
            Log.d(TAG, "data 8")
            model.callListingVerificationPhotoUpload(compressedImage, appUtils.readUserData()) {
                if (it.status == 1) {
                    it.docPath?.let { docuplodResponse1 ->
                        val docInfo = AddListingRequest.NewDocsInfo(
                            verificationProofType, 0, docuplodResponse1, verificationProofName
                        )
                        this.addImageToContainer(docInfo)
                        model.photos.add(docInfo)
                    } ?: run {
                        toast(this@ListingVerificationActivity, "There was some issue while uploading the selected images, Please try again.")
                    }
                } else {
                    toast(this@ListingVerificationActivity, "There was some issue while uploading the selected images, Please try again.")
                }
            }
        } else {
            appUtils.showToastLong("Image loading failed, please try from another source")
        }
    }

    /**
     * Matches substrings anywhere in the path, so the first matching extension wins. For example,
     * "a/b.jpeg" gives the jpg icon, and a path with no listed extension gets the png icon.
     */
    private fun getDocumentTypeImg(image: String): Int {
        return when {
            image.contains(".jpg") || image.contains(".jpeg") -> R.drawable.ic_jpg
            image.contains(".pdf") -> R.drawable.ic_pdf_icon
            image.contains(".gif") -> R.drawable.ic_gif_icon
            image.contains(".doc") || image.contains((".docx")) -> R.drawable.ic_docx_icon
            else -> R.drawable.ic_png_icon
        }
    }

    //view for selected image
    @SuppressLint("InflateParams")
    private fun addImageToContainer(docInfo: AddListingRequest.NewDocsInfo) {
        // The container is passed only to supply layout params; the tile is attached explicitly at
        // the end.
        val docBinding: LayoutDocumentTileBinding? = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.layout_document_tile, findViewById<FlexboxLayout>(R.id.documentContainer), false
        )
        docBinding?.docTypeName?.text = docInfo.docType
        // The preview is an icon picked from the path's extension, not the document's own content.
        GlideApp.with(this).load(getDocumentTypeImg(docInfo.docPath ?: "")).into(docBinding!!.addImage)
        docBinding.imgDelete.setOnClickListener {
            findViewById<FlexboxLayout>(R.id.documentContainer).removeView(docBinding.root)
            // When id is 0, only the path is queued for deletion and the method stops
            // early. Otherwise both id and path are queued. In both cases the entry leaves
            // model.photos.
            if (docInfo.id == 0 && docInfo.docPath?.isNotEmpty()!!) {
                model.deletedPhotoPath.add(docInfo.docPath!!)
                model.photos.remove(docInfo)
                return@setOnClickListener
            }
            if (docInfo.documentId != 0) {
                model.deletedPhotoId.add(docInfo.id)
                model.deletedPhotoPath.add(docInfo.docPath!!)
            }
            model.photos.remove(docInfo)
        }
        // The view id is model.photos.size before the entry is appended, so the third tile added
        // gets id 2. Ids are not renumbered after a deletion.
        docBinding.root.id = model.photos.size
        docBinding.root.tag = docInfo
        docBinding.root.setOnClickListener {
            // Paths ending in .pdf, .doc or .docx open in OpenFilesActivity through the "url"
            // extra; every other path opens in the carousel. A null docPath throws here.
            if (!docInfo.docPath?.endsWith(".pdf")!!
                && !docInfo.docPath?.endsWith(".doc")!!
                && !docInfo.docPath?.endsWith(".docx")!!
            ) {
                CustomCarouselDialog.show(this, arrayListOf(docInfo.docPath ?: ""), 0)
            } else
                this.startActivity(Intent(this, OpenFilesActivity::class.java).apply {
                    putExtra("url", docInfo.docPath)
                })
        }
        findViewById<FlexboxLayout>(R.id.documentContainer).addView(docBinding.root)
        // Posting waits until the new tile has been laid out, so the scroll reaches the real
        // bottom.
        findViewById<ScrollView>(R.id.scrollViewVerif).post {
            findViewById<ScrollView>(R.id.scrollViewVerif).fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Only RESULT_OK results are handled. Codes 603 and 604 check the result the same way, in this
     * order: a single data Uri, then a Bitmap in the "data" extra, then clipData. 603 sends each
     * Uri to initPostImage and 604 to initPostDocument.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                603 -> {
                    if (data != null) {
                        if (data.data != null) {
                            val imageUri = MyImageUtils().getPickImageResultUri(data, this)
                            imageUri?.let {
                                initPostImage(it)
                            }
                        } else if (data.extras != null) {
                            try {
                                (data.extras?.get("data") as? Bitmap)?.let {
                                    val uri = MyImageUtils.getImageUri(this, it)
                                    initPostImage(uri)
                                }
                            } catch (e: Exception) {
                                appUtils.showToastLong("Image loading failed, please try from another source")
                            }
                        } else if (data.clipData != null) {
                            try {
                                // Each clip item is uploaded separately and gets its own callback,
                                // so a partial failure still keeps the items that succeeded.
                                for (i in 0 until data.clipData!!.itemCount) {
                                    val uri = data.clipData!!.getItemAt(i).uri
                                    if (uri != null) {
                                        initPostImage(uri)
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                Log.e(
                                    "POST IMAGE SELECTION ", e.message!!
                                )
                            }
                        }
                    }
                }

                604 -> {
                    if (data != null) {
                        Log.d(TAG, "data 1")
                        if (data.data != null) {
                            Log.d(TAG, "data 2")
                            val imageUri = MyImageUtils().getPickImageResultUri(data, this)
                            imageUri?.let {
                                Log.d(TAG, "data 3")
                                initPostDocument(it)
                            }
                        } else if (data.extras != null) {
                            try {
                                (data.extras?.get("data") as? Bitmap)?.let {
                                    Log.d(TAG, "data 4")
                                    val uri = MyImageUtils.getImageUri(this, it)
                                    Log.d(TAG, "data 5")
                                    initPostDocument(uri)
                                }
                            } catch (e: Exception) {
                                appUtils.showToastLong("Image loading failed, please try from another source")
                            }
                        } else if (data.clipData != null) {
                            try {
                                for (i in 0 until data.clipData!!.itemCount) {
                                    val uri = data.clipData!!.getItemAt(i).uri
                                    if (uri != null) {
                                        initPostDocument(uri)
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                Log.e(
                                    "POST IMAGE SELECTION ", e.message!!
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the request issued by checkPermission. When every permission is granted, the
     * multi-option picker opens. When PermissionHelper.hasPermissionDenied reports true, only a
     * toast is shown; otherwise a dialog offers to open the app settings.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 0) return

        when (requestCode) {
            0 -> {
                if (PermissionHelper.hasSelfPermissions(
                        this,
                        listOfPermissions
                    )
                ) showMultiOptionDialog(this, true)
                else {
                    if (PermissionHelper.hasPermissionDenied(
                            this,
                            listOfPermissions
                        )
                    ) toast(this@ListingVerificationActivity, "This permission is compulsory to add Images")
                    else {
                        showSettingsDialogWithCallback(this,
                            "Permission needed",
                            "Camera and Gallery permission needed for accessing photos",
                            object : DialogCallback {
                                override fun onDialogOKClicked() {
                                    // With the flag set, returning from the settings page sends
                                    // onResume back through checkPermission.
                                    settingsFlag = true
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    // A "package" Uri with this app's package name makes the
                                    // settings intent open this app's own details page.
                                    val uri = Uri.fromParts("package", this@ListingVerificationActivity.packageName, null)
                                    intent.data = uri
                                    this@ListingVerificationActivity.startActivity(intent)
                                }
                            }, true)
                    }
                }
            }
            1001 -> {
                if (grantResults.isNotEmpty()) {
                    when (grantResults[0]) {
                        PackageManager.PERMISSION_GRANTED -> {
                            showDialogInActivity(
                                this, "Permission", "Permission Granted, Now you can Add Images !!", true
                            )
                        }
                        PackageManager.PERMISSION_DENIED -> {
                            showDialogInActivityAndCallback(this,
                                "Permission",
                                "Permission Denied, Allow Permission To Add Images !!",
                                object : DialogCallback {
                                    override fun onDialogOKClicked() {}
                                }, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * setSupportActionBar has just installed the toolbar, so supportActionBar is non-null for the
     * force-unwraps that follow.
     */
    private fun setUpToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.verifyListingToolbar))
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        findViewById<TextView>(R.id.toolbarTitle).text = "Property Verification"
    }

}
