/*
 * Edits the stored user profile. onCreate copies the stored user data into viewModel.epUserData,
 * binds it to the layout, and builds the other sections from viewModel.userStoredData. LiveData
 * observers registered in onCreate do most of the later work, turning city search results,
 * country, state and city lists, upload responses and a progress flag into view or preference
 * updates. Typing in the work-location field runs a debounced city search, and picking a
 * suggestion sets cityId and spLocationId, which the building and locality searches and
 * validateFields require. Image and document picks return through onActivityResult by request
 * code, and the reraSelectBtn, tradeLicenseBtn and vatSelectBtn flags, set before each pick,
 * choose the document type and tile container.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import androidx.appcompat.app.AppCompatActivity
import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingSharedViewModel
import `in`.fenbelor.AppModules.Home.AgentListModule.adapter.AgentFilterCityAutoCompleteAdapter
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails.adapters.CountryStateTypeSpinnerAdapter
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditPersonalDetailsViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.databinding.ActivityEditpersonaldetailsBinding
import java.util.Calendar
import javax.inject.Inject
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import dagger.android.AndroidInjection
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.show
import `in`.fenbelor.R
import kotlinx.android.synthetic.main.activity_editpersonaldetails.*
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import `in`.fenbelor.AppModules.AddListing.view.LocalityProjectFullScreenSearch
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos.EditCoverPhotosActivity
import `in`.fenbelor.Base.getWidth
import `in`.fenbelor.Base.toast
import kotlinx.android.synthetic.main.custom_coverpic_dialog.*
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputLayout
import de.hdodenhof.circleimageview.CircleImageView
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditUserPersonalDetailRequest
import `in`.fenbelor.Base.checkReadWritePermissions
import `in`.fenbelor.Base.listOfPermissions
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.PermissionHelper
import `in`.fenbelor.Utils.PickImageHelper
import `in`.fenbelor.Utils.SpinnerCustomAdapter
import android.util.Patterns
import `in`.fenbelor.AppModules.LocationPicker.view.LocationPicker
import `in`.fenbelor.AppModules.Login.model.CountryCodes
import `in`.fenbelor.Base.isValidPinCode
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.databinding.ItemQuestionaireBinding
import `in`.fenbelor.databinding.ItemSelectableSpeacializationBinding
import android.net.Uri
import `in`.fenbelor.Utils.MyImageUtils
import java.io.File
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.google.android.flexbox.FlexboxLayout
import `in`.fenbelor.AppModules.OpenFilesActivity
import `in`.fenbelor.Base.moveBackToPreviousActivityAnimation
import `in`.fenbelor.Utils.CustomCarouselDialog
import `in`.fenbelor.databinding.LayoutDocumentTileBinding
import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.decryptNumber
import `in`.fenbelor.Base.showDialogInActivity
import android.content.pm.PackageManager
import android.provider.Settings
import android.widget.ProgressBar
import `in`.fenbelor.Base.getListOfPermissions
import `in`.fenbelor.Base.showMultiOptionDialog
import `in`.fenbelor.Base.showDialogInActivityAndCallback
import `in`.fenbelor.Base.showSettingsDialogWithCallback
import `in`.fenbelor.Utils.DialogCallback
import `in`.fenbelor.databinding.ItemSelectableHobbyBinding
import `in`.fenbelor.databinding.ItemSelectableLanguageBinding




/**
 * Keeps the screen's short-lived state in fields: the image-already flags for the completion
 * bonus, the document group flags and the three location spinner adapters. Lasting values are kept
 * in the view model and, through appUtils, in preferences.
 */
class EditPersonalDetailsActivity : AppCompatActivity() {


    companion object {
        val TAG = "EditPersonalDetails"
        /**
         * Request code for the permission prompt started by the cover-photo button;
         * onRequestPermissionsResult matches it to reopen the cover dialog once the permissions
         * are held.
         */
        val COVER_DIALOG_CODE = 100
    
}

    /**
     * Builds the activity-scoped EditPersonalDetailsViewModel in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set by injection, then replaced in onCreate by the instance from ViewModelProvider, so all
     * later uses read the activity-scoped view model that outlives configuration changes.
     */
    @Inject
    lateinit var viewModel: EditPersonalDetailsViewModel

    /**
     * Reads the stored user data and preferences, and answers the role checks (isIndiaUser,
     * isMainCP, isAdmin) that decide which sections show.
     */
    @Inject
    lateinit var appUtils: AppUtils

    lateinit var binding: ActivityEditpersonaldetailsBinding

    /**
     * Scoped to this activity; its message LiveData carries pairs of a picked item and a tag,
     * which initObserver handles.
     */
    lateinit var addListingSharedViewModel: AddListingSharedViewModel
    /**
     * Becomes true when setUpView finds a stored profile picture or when
     * resetProfileCompletionScore adds the profile bonus; while true, resetProfileCompletionScore
     * adds no profile-picture points.
     */
    var isProfileImageAlready:Boolean = false
    /**
     * Same role for the cover photo; a stored cover URL containing "default" leaves it false, so
     * the first real cover can still earn the bonus.
     */
    var isCoverImageAlready:Boolean = false
    /**
     * Created on the first non-empty state response and refilled in place after that; it stays
     * null until then, hence the ?. calls.
     */
    private var stateAdapter: CountryStateTypeSpinnerAdapter? = null
    /**
     * Created on the first non-empty city response and refilled in place after that;
     * setCitySelection and the state and country handlers clear it through ?. calls.
     */
    private var cityAdapter: CountryStateTypeSpinnerAdapter? = null
    /**
     * Like the spinner adapters, this one may be null, so every use needs a null check.
     */
    var cityAutoAdapter: AgentFilterCityAutoCompleteAdapter? = null
    /**
     * Rebuilt on each non-empty country response, then read by setCountrySelection to find the
     * stored native country.
     */
    private var countriesAdapter: CountryStateTypeSpinnerAdapter? = null
    /**
     * These three flags name the document group for the next add. Each add button sets exactly one
     * of them, and setUpView sets one per group while restoring stored files.
     * handleImageAfterAdding and addImageToContainer read them to choose the upload type, the file
     * list and the tile container.
     */
    private var tradeLicenseBtn: Boolean = false
    private var reraSelectBtn: Boolean = false
    private var vatSelectBtn: Boolean = false
    /**
     * When false, typing still clears the picked city and its location but queues no search.
     */
    var enableCityAutocomplete: Boolean = true
    /**
     * Message code for the debounced city search; only the handler in cityAutoCompleteListener
     * sends or reads it.
     */
    private val TRIGGER_AUTO_COMPLETE = 100
    /**
     * Milliseconds the city text must stay unchanged before a search runs.
     */
    private val AUTO_COMPLETE_DELAY: Long = 300
    var myCalendar = Calendar.getInstance()

	/**
	 * Order matters here. Injection and the view model come before the stored data is copied. The
	 * work-location text is set before cityAutoCompleteListener attaches its TextWatcher. The
	 * observers are registered before getCountryCity(0, 0, "") asks for the country list.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		// dagger-android expects injection before super.onCreate, so the @Inject fields are ready
		// for everything below.
		AndroidInjection.inject(this)
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_editpersonaldetails)
		setupToolbar()
		// Opened for the documents: scroll down to the documents section
		if (intent != null && intent.hasExtra("screenName") && intent.getStringExtra("screenName") == "ProfileDocuments") {
			// Deferred by 100 ms because documentsLayout has not been laid out during onCreate, so
			// its y would still be 0 and the scroll would go nowhere.
			editPersonalDetailsScroll.postDelayed({
				editPersonalDetailsScroll.smoothScrollTo(0, documentsLayout.y.toInt())
			}, 100)
		}
		// Swaps the injected instance for the one scoped to this activity, built by
		// viewModelFactory.
		viewModel = ViewModelProvider(this, viewModelFactory)
			.get(EditPersonalDetailsViewModel::class.java)
		lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
		addListingSharedViewModel = ViewModelProvider(this)
			.get(AddListingSharedViewModel::class.java)
		// India users never see nonReraLayout; for other users it shows only when isMainCP is
		// true.
		if (appUtils.isIndiaUser()) {
			nonReraLayout.hide()
		} else {
			if(appUtils.isMainCP()) nonReraLayout.show() else nonReraLayout.hide()
		}

		// userStoredData is the whole stored profile, while epUserData holds only the editable
		// text fields bound to the layout. The ?: "" reads default to empty text; the !! reads
		// require those stored fields to be present.
		viewModel.userStoredData = appUtils.readUserData()
		Log.d(TAG, Gson().toJson(viewModel.userStoredData))
		viewModel.epUserData.userName = appUtils.readUserData()?.userData?.userName!!
		viewModel.epUserData.reraNumber = appUtils.readUserData().userData?.reraNumber ?: ""
		viewModel.epUserData.reraExpiry = appUtils.readUserData().userData?.reraExpiryDate ?: ""
		viewModel.epUserData.tradeExpiry = appUtils.readUserData().userData?.tradeLicenseExpiryDate ?: ""
		viewModel.epUserData.tradeLicenseNumber = appUtils.readUserData().userData?.tradeLicenseNumber ?: ""
		viewModel.epUserData.vatNumber = appUtils.readUserData().userData?.vatNumber ?: ""
		viewModel.epUserData.agencyName = appUtils.readUserData().userData?.agencyName ?: ""
		viewModel.epUserData.additionalAddress = appUtils.readUserData()?.userData?.additionalAddress!!
		viewModel.epUserData.buildingName = appUtils.readUserData()?.userData?.buildingName!!
		viewModel.epUserData.localityName = appUtils.readUserData()?.userData?.additionalLocality!!
		viewModel.epUserData.shopNumber = appUtils.readUserData()?.userData?.shopNumber!!
		viewModel.epUserData.pinCode = appUtils.readUserData()?.userData?.pincode!!
		viewModel.epUserData.email = appUtils.readUserData()?.userData?.emailId!!
		// Bound after every field above is filled, so the first render of the layout shows the
		// stored values.
		binding.userData = viewModel.epUserData
		// Seeds the view model's work location from the stored coordinates, address, city and
		// country, so an untouched work location keeps its stored values through to
		// validateFields.
		val workLatLng = LatLng(
			viewModel.userStoredData.userData?.workLatitude!!,
			viewModel.userStoredData.userData?.workLongitude!!
		)
		viewModel.setLatLngAndLocation(
			workLatLng,
			viewModel.userStoredData.userData?.workLocationAddress ?: "",
			viewModel.userStoredData.userData?.cityName ?: "",
			viewModel.userStoredData.userData?.countryName ?: "",
			""
		)
		// Restores the picked-city ids. The building and locality searches open only while cityId
		// is non-zero, and the TextWatcher resets both ids to 0 on any later edit of the city
		// text.
		viewModel.cityId = viewModel.userStoredData.userData?.cityId!!
		viewModel.spLocationId = viewModel.userStoredData.userData?.spLocatonId!!
		// Set before cityAutoCompleteListener runs, so no TextWatcher exists yet: the ids and
		// location restored above are not wiped and no search is queued.
		CityAutoComplete.setText(viewModel.userStoredData.userData?.workLocationAddress)
		// Registered before setUpView sets the checkbox from stored data, so that call can reach
		// this listener.
		setUpWhatsappConsent()
		setUpView()
		listenToProgressVariable()
		listenToNearbyApi()
		cityAutoCompleteListener()
		listenToUpdateProfileResponse()
		initClickListener()
		initObserver()
		listenToCountryApiResponse()
		listenToCountryApiStateResponse()
		listenToCountryApiCityResponse()
		listenerForCountryStateCity()
		// Requested last, after listenToCountryApiResponse is in place. Its result starts the
		// chain that picks the country, then the state, then the city.
		viewModel.getCountryCity(0, 0, "")
	}



    /**
     * Fills the building or locality field from a pick delivered through
     * addListingSharedViewModel.message. The pair's second value chooses the field and its first
     * supplies refName, which goes into both the text field and epUserData. Tags other than
     * "Project" and "Locality" are ignored.
     */
    private fun initObserver(){
        addListingSharedViewModel.message.observe(this, Observer {
            Log.d("observe","observe")
            when (it.second) {
                "Project" -> {
                    findViewById<TextInputEditText>(R.id.edtBuildingName).setText(it.first.refName)
                    viewModel.epUserData.buildingName = it.first.refName
                }
                "Locality" -> {
                    findViewById<TextInputEditText>(R.id.edtLocality).setText(it.first.refName)
                    viewModel.epUserData.localityName = it.first.refName
                }
            }
        })

    }



    /**
     * Wires the two expiry date fields, the three document add buttons and the locality search
     * field.
     */
    private fun initClickListener() {


        findViewById<TextInputEditText>(R.id.edtReraExpiry).setOnClickListener(ReraExpiryClickListener(this))
        findViewById<TextInputEditText>(R.id.edtLicenseExpiry).setOnClickListener(LicenseExpiryClickListener(this))

        // Each add button marks its own document group and clears the other two before asking for
        // permissions. The group stays selected until another button or setUpView changes it, and
        // a later upload result is filed under it.
        findViewById<LinearLayout>(R.id.addReraImage).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                reraSelectBtn = true
                tradeLicenseBtn = false
                vatSelectBtn = false
                checkPermission()
            }

        })

        findViewById<LinearLayout>(R.id.addTradeLicenseImage).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                reraSelectBtn = false
                tradeLicenseBtn = true
                vatSelectBtn = false
                checkPermission()
            }

        })

        findViewById<LinearLayout>(R.id.addVatImage).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                reraSelectBtn = false
                tradeLicenseBtn = false
                vatSelectBtn = true
                checkPermission()
            }

        })

        // Opens the locality search only when no fragment tagged "testID" is showing and a city
        // has been picked. showNow commits at once, so a quick second tap finds the fragment by
        // tag. The fourth argument is 1 when the stored countryId is 100, and 8 otherwise.
        findViewById<TextInputEditText>(R.id.edtLocality).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val selectedFragment = supportFragmentManager.findFragmentByTag("testID") as LocalityProjectFullScreenSearch?
                if (selectedFragment == null) {
                    if (viewModel.cityId != 0) {
                        LocalityProjectFullScreenSearch.newInstance("Locality", viewModel.spLocationId,0,
                            if(appUtils.readUserData().userData?.countryId!! == 100) 1 else 8, true).showNow(supportFragmentManager,"testID")
                    } else{
                        toast(this@EditPersonalDetailsActivity,"Please Select the City First !!")
                    }
                }
            }

        })
    }


    /**
     * Keeps viewModel.whatsAppConsent equal to the checkbox after each change.
     */
    private fun setUpWhatsappConsent() {

        findViewById<AppCompatCheckBox>(R.id.editWhatsappConsent).setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(
                buttonView: CompoundButton?,
                isChecked: Boolean
            ) {
                viewModel.whatsAppConsent = isChecked
            }
        })
    }

    /**
     * Sets up the work-location field as a debounced search. Each edit clears the picked city and
     * its location, and a search runs once the text has been still for AUTO_COMPLETE_DELAY.
     */
    private fun cityAutoCompleteListener() {
        cityAutoAdapter = AgentFilterCityAutoCompleteAdapter()
        findViewById<AutoCompleteTextView>(R.id.CityAutoComplete).setAdapter(cityAutoAdapter)

        // Suggestions can show from the first typed character.
        findViewById<AutoCompleteTextView>(R.id.CityAutoComplete).threshold = 1
        // Runs on the main looper. When the debounce message fires, it searches with the field's
        // current text, not the text at the time of the edit, and it skips empty text.
        val handler = Handler(Looper.getMainLooper(), Handler.Callback {
            if (it.what == TRIGGER_AUTO_COMPLETE) {
                if (!findViewById<AutoCompleteTextView>(R.id.CityAutoComplete).getText().isNullOrEmpty()) {
                    viewModel.callAgentFilterCityApi(
                        findViewById<AutoCompleteTextView>(R.id.CityAutoComplete).getText().toString(),
                        appUtils.readUserData().apiAccessCode!!
                    )
                }
            }
            false
        })

        findViewById<AutoCompleteTextView>(R.id.CityAutoComplete).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every edit, including setText from code, wipes the nearby localities, both ids and
            // the location. Text that is typed but not picked from the list therefore fails
            // validateFields.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.nearbyLocalityList.clear()
                viewModel.cityId = 0
                viewModel.spLocationId = 0
                viewModel.setLatLngAndLocation(LatLng(0.0, 0.0), "", "", "", "")
                if (enableCityAutocomplete) {
                    if (!s.isNullOrEmpty()) {
                        // Removing the pending message first restarts the wait. Typing "P", "Pu"
                        // and "Pun" 100 ms apart gives a single search, for "Pun", 300 ms after
                        // the last key.
                        handler.removeMessages(TRIGGER_AUTO_COMPLETE)
                        handler.sendEmptyMessageDelayed(
                            TRIGGER_AUTO_COMPLETE,
                            AUTO_COMPLETE_DELAY
                        )
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Picking a suggestion stores its ids and its name as the work location, and empties the
        // street, building, locality and pincode fields that belonged to the old city.
        findViewById<AutoCompleteTextView>(R.id.CityAutoComplete).onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val obj = cityAutoAdapter!!.getItem(position)
                // setText comes before the id assignments because it fires onTextChanged, which
                // zeroes cityId and spLocationId; in the other order the picked ids would be
                // wiped. The same call also queues a search for the picked name.
                findViewById<AutoCompleteTextView>(R.id.CityAutoComplete).setText(obj.localityName)
                viewModel.cityId = obj.localityId
                viewModel.spLocationId = obj.spLocationId
                findViewById<TextInputEditText>(R.id.edtStreetAddress).setText("")
                findViewById<TextInputEditText>(R.id.edtBuildingName).setText("")
                findViewById<TextInputEditText>(R.id.edtLocality).setText("")
                findViewById<TextInputEditText>(R.id.edtPincode).setText("")
                // Coordinates stay (0, 0) after a pick. validateFields still accepts this as long
                // as the picked localityId is not 0, because its check needs both values to be
                // zero to fail.
                viewModel.setLatLngAndLocation(
                    LatLng(0.0,0.0),
                    obj.localityName,
                    obj.localityName,
                    viewModel.userStoredData.userData?.countryName ?: "",
                    ""
                )
            }
        // Registered here so that the observer feeding cityAutoAdapter starts only after the
        // adapter exists.
        listenToCityApiResponse()
    }

    /**
     * Each new autoCityResponse hands its localityList to cityAutoAdapter.addData.
     */
    private fun listenToCityApiResponse() {
        viewModel.autoCityResponse.observe(this) {
            cityAutoAdapter?.addData(it.localityList)
        }
    }
    /**
     * Shows the cover-photo choices. Camera and gallery both return under request code 600, which
     * goes to handleCoverPicOperationsAfterPickingResults, and EditCoverPhotosActivity returns
     * under 601. Each choice dismisses the dialog after starting its activity, and an exception
     * while building the dialog is only logged.
     */
    private fun showCoverDialog() {
        try {
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val dpopup = inflater.inflate(R.layout.custom_coverpic_dialog, null)
            val dialog = Dialog(this)

            dialog.setContentView(dpopup)

            // Integer division runs first: a screen width of 1080 gives 1080 / 100 = 10, and 10 *
            // 90 = 900 pixels.
            dialog.window?.setLayout(getWidth(this) / 100 * 90, WindowManager.LayoutParams.WRAP_CONTENT
            )
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            dialog.txtCapture.setOnClickListener {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(cameraIntent, 600);
                dialog.dismiss()
            }

            dialog.txtFavourite.setOnClickListener{
                val coverPhotoIntent = Intent(this, EditCoverPhotosActivity::class.java)
                startActivityForResult(coverPhotoIntent, 601);
                dialog.dismiss()
            }

            dialog.txtGallery.setOnClickListener {
                val galleryIntent = Intent(Intent.ACTION_PICK)
                galleryIntent.type = "image/*"
                startActivityForResult(galleryIntent, 600);
                dialog.dismiss()
            }
            dialog.txtCancel.setOnClickListener (CoverDialogDismissListener(dialog))
        } catch (e: Exception) {
            Log.e("DIALOG EXCEPTION", e.message.toString())
        }
    }

    /**
     * Builds the sections that depend on stored data and role: building search, admin-only fields,
     * stored document tiles, image flags, spinners, pictures, checkbox, questionnaires, and the
     * cover, profile-picture and submit handlers. It reads viewModel.userStoredData, so onCreate
     * must assign that first.
     */
    private fun setUpView() {
        // Same guard as the locality field: only one "testID" search at a time, and only after a
        // city has been picked.
        findViewById<TextInputEditText>(R.id.edtBuildingName).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val fragment = supportFragmentManager.findFragmentByTag("testID") as LocalityProjectFullScreenSearch?
                if (fragment == null) {
                    if(viewModel.cityId==0){
                        toast(this@EditPersonalDetailsActivity, "Please Select City First !!")
                    }else{
                        val localitySearch = LocalityProjectFullScreenSearch.newInstance("Project",viewModel.spLocationId,
                            0,if(appUtils.readUserData().userData?.countryId!! == 100)1 else 8, true)
                        localitySearch.show(supportFragmentManager, "testID")
                    }
                }
            }
        })

        findViewById<NestedScrollView>(R.id.nestedScrollView).hide()

        // The agency name, the employee count and the work-location field show only for admins.
        if (!appUtils.isAdmin()){
            findViewById<TextInputLayout>(R.id.agencyNameLayout).hide()
            findViewById<AppCompatSpinner>(R.id.spinnerEmployee).hide()
            findViewById<AutoCompleteTextView>(R.id.CityAutoComplete).hide()
            findViewById<TextView>(R.id.textView2).hide()
            findViewById<TextInputLayout>(R.id.workAddressLayout).hide()
        }else{
            findViewById<TextInputLayout>(R.id.agencyNameLayout).show()
            findViewById<AppCompatSpinner>(R.id.spinnerEmployee).show()
            findViewById<AutoCompleteTextView>(R.id.CityAutoComplete).show()
            findViewById<TextView>(R.id.textView2).show()
            findViewById<TextInputLayout>(R.id.workAddressLayout).show()
        }

        // Whatever the branch above chose, these two views end up hidden.
        findViewById<TextInputLayout>(R.id.workAddressLayout).hide()
        findViewById<TextView>(R.id.textView2).hide()


        // Each group sets its flag before adding tiles, because addImageToContainer reads the
        // flags to choose the list and the container. Afterwards the flags keep the values set for
        // the last non-empty group.
        if (!viewModel.userStoredData.userData?.reraFiles.isNullOrEmpty()) {
            reraSelectBtn = true
            tradeLicenseBtn = false
            vatSelectBtn = false

            viewModel.userStoredData.userData?.reraFiles?.forEach {img->
                addImageToContainer(
                    "Rera Certificate Copy",
                    img)
            }

        }
        if (!viewModel.userStoredData.userData?.tradeLicenseFiles.isNullOrEmpty()) {
            reraSelectBtn = false
            tradeLicenseBtn = true
            vatSelectBtn = false

            viewModel.userStoredData.userData?.tradeLicenseFiles?.forEach {img->
                addImageToContainer(
                    "Trade License Copy",
                    img
                )
            }

        }
        if (!viewModel.userStoredData.userData?.vatFiles.isNullOrEmpty()) {
            reraSelectBtn = false
            tradeLicenseBtn = false
            vatSelectBtn = true

            viewModel.userStoredData.userData?.vatFiles?.forEach {img->
                addImageToContainer(
                    "Vat No Copy",
                    img
                )
            }

        }


        // A stored picture means the profile-picture bonus has already been counted.
        if (!viewModel.userStoredData.userData?.profilePicture.isNullOrBlank()) {
            isProfileImageAlready = true

        }
        // A cover photo that isn't the default one counts as already set
        if(!viewModel.userStoredData.userData?.coverPhoto?.contains("default")!!){
            isCoverImageAlready = true
        }


        // Years of experience spinner

        val expStringArray = resources.getStringArray(R.array.yearsExperience)

        // The options come from the yearsExperience array; on submit, position 0 is sent as an
        // empty string rather than as its label.
        val expList: ArrayList<String> = expStringArray.toCollection(ArrayList())

        val expCustomAdapter = SpinnerCustomAdapter(this, R.layout.spinner_item, expList)
        expCustomAdapter.setDropDownViewResource(R.layout.spinner_list_item)

        findViewById<AppCompatSpinner>(R.id.spinnerExp).setAdapter(expCustomAdapter)

        // Employees spinner

        val employeeStringArray = resources.getStringArray(R.array.employees)

        val employeeList: ArrayList<String> = employeeStringArray.toCollection(ArrayList())

        val employeeCustomAdapter = SpinnerCustomAdapter(this, R.layout.spinner_item, employeeList)
        employeeCustomAdapter.setDropDownViewResource(R.layout.spinner_list_item)

        findViewById<AppCompatSpinner>(R.id.spinnerEmployee).setAdapter(employeeCustomAdapter)

        findViewById<AppCompatSpinner>(R.id.spinnerEmployee).setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
        findViewById<AppCompatSpinner>(R.id.spinnerExp).setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })


        // A stored value is restored only when it exactly matches an option string. Otherwise the
        // spinner stays at position 0, which is then sent as empty.
        if (!viewModel.userStoredData.userData!!.yearofExperince.isNullOrEmpty()) {
            val indexExp = expList.indexOf(viewModel.userStoredData.userData!!.yearofExperince)
            if (indexExp != -1) {
                findViewById<AppCompatSpinner>(R.id.spinnerExp).setSelection(indexExp)
            }
        }

        if (!viewModel.userStoredData.userData!!.noOfEmployee.isNullOrEmpty()) {
            val indexEmployee = employeeList.indexOf(viewModel.userStoredData.userData!!.noOfEmployee)
            if (indexEmployee != -1) {
                findViewById<AppCompatSpinner>(R.id.spinnerEmployee).setSelection(indexEmployee)
            }
        }


        // Glide falls back to R.drawable.user if loading fails, and crops the picture to a circle.
        if ((!viewModel.userStoredData.userData?.profilePicture.isNullOrEmpty()) !!){
            GlideApp.with(this@EditPersonalDetailsActivity)

                .load(viewModel.userStoredData.userData?.profilePicture)
                .error(R.drawable.user)
                .circleCrop()
                .fitCenter()
                .into(findViewById<CircleImageView>(R.id.profileImage))
        }

        if ((!viewModel.userStoredData.userData?.coverPhoto.isNullOrEmpty()) !!){
            GlideApp.with(this@EditPersonalDetailsActivity)

                .load(viewModel.userStoredData.userData?.coverPhoto)
                .into(findViewById<ImageView>(R.id.coverImage))
        }



        // setChecked fires the listener registered earlier in onCreate only when the stored value
        // differs from the box's current state. Otherwise no callback runs, and
        // viewModel.whatsAppConsent keeps its own value.
        findViewById<AppCompatCheckBox>(R.id.editWhatsappConsent).isChecked = viewModel.userStoredData.userData?.whatsApp!!

       // These sections are built from userStoredData's specialization, language and hobby lists,
       // which may be sorted in place on the way.
       setSpecialisation()
        setupLanguageHobby()
        setupNearbyLocationsLayout()


        // Without the permissions, the tap only asks for them under COVER_DIALOG_CODE.
        // onRequestPermissionsResult then opens the dialog if they were granted.
        findViewById<LinearLayout>(R.id.linearEditCover).setOnClickListener{
            if (!PermissionHelper.hasSelfPermissions(this@EditPersonalDetailsActivity, listOfPermissions)) {
                requestPermissions(listOfPermissions, COVER_DIALOG_CODE)
            } else {

                showCoverDialog()
            }
        }

        // When checkReadWritePermissions returns false, nothing is started from this tap.
        findViewById<CircleImageView>(R.id.profileImage).setOnClickListener{
            if (checkReadWritePermissions(this@EditPersonalDetailsActivity)) {
                PickImageHelper.selectImage(this@EditPersonalDetailsActivity)
            }


        }

        // Only the experience, employee and native-location values are read from views here. A
        // spinner at position 0 sends an empty string. The native ids come from the selected
        // LocationDetail, so a spinner with no adapter or no selection sends null.
        findViewById<Button>(R.id.editProfileSubmitButton).setOnClickListener{
                if (validateFields()) {
                    val request = EditUserPersonalDetailRequest()

                    request.apiAccessCode = appUtils.readUserData().apiAccessCode

                    if (findViewById<AppCompatSpinner>(R.id.spinnerExp).selectedItemPosition != 0) {
                        request.yearofExperince = findViewById<AppCompatSpinner>(R.id.spinnerExp).selectedItem.toString()
                    }else{
                        request.yearofExperince = ""
                    }

                    if (findViewById<AppCompatSpinner>(R.id.spinnerEmployee).selectedItemPosition != 0) {
                        request.noOfEmployee = findViewById<AppCompatSpinner>(R.id.spinnerEmployee).selectedItem.toString()
                    }else{
                        request.noOfEmployee = ""
                    }

                    request.nativeCountryId = (spinnerCountry.selectedItem as? CountryCity.LocationDetail)?.locationId
                    request.nativeStateId = (spinnerState.selectedItem as? CountryCity.LocationDetail)?.locationId
                    request.nativeCityId = (findViewById<AppCompatSpinner>(R.id.spinnerCity).selectedItem as? CountryCity.LocationDetail)?.locationId
                    viewModel.callUpdateProfileApi(request)
                }
        }

        }

    private fun launchLocationPickerActivityWithResult() {
        Intent(this, LocationPicker::class.java).run {
            appUtils.readStringFromPref(Constant.KEY_USER_COUNTRY)?.let {
                putExtra(
                    "countryAbbr", Gson().fromJson(
                        it,
                        CountryCodes.Country::class.java
                    ).a2Code
                )
            }
            putExtra("countryName", viewModel.userStoredData.userData!!.countryName)
            putExtra("lat", viewModel.userStoredData.userData!!.workLatitude)
            putExtra("long", viewModel.userStoredData.userData!!.workLongitude)
            putExtra("additionalAddress", viewModel.userStoredData.userData!!.additionalAddress)
            putExtra("locality", viewModel.userStoredData.userData!!.locality)
            startActivityForResult(this, 901)

        }
    }

    /**
     * Builds one questionnaire card titled "Specialization" with one tile per entry of
     * userStoredData.specializationList. A list of more than one entry is sorted in place with
     * SpecialisationComparator, so the stored list itself changes order. Each tile sends its
     * clicks to its own SpecialisationOptionClickListener.
     */
    private fun setSpecialisation() {
        val questionaireBinding = DataBindingUtil.inflate<ItemQuestionaireBinding>(
            layoutInflater,
            R.layout.item_questionaire,
            findViewById<LinearLayout>(R.id.specialisationContainerEP),
            false
        )
        questionaireBinding.title = "Specialization"
        viewModel.userStoredData.specializationList!!.let {
            if (it.size > 1) {
                (it as MutableList<VerifyOtpAndRegistrationResponse.Specialization>).sortWith(SpecialisationComparator())
                it
            } else it
        }.forEach { specialisation ->
            val selectableSpeacializationBinding =
                DataBindingUtil.inflate<ItemSelectableSpeacializationBinding>(
                    layoutInflater,
                    R.layout.item_selectable_speacialization,
                    questionaireBinding.optionContainer,
                    false
                )
            selectableSpeacializationBinding.data = specialisation
            selectableSpeacializationBinding.root.setOnClickListener(
                SpecialisationOptionClickListener(
                    selectableSpeacializationBinding
                )
            )
            questionaireBinding.optionContainer.addView(selectableSpeacializationBinding.root)
        }
        findViewById<LinearLayout>(R.id.specialisationContainerEP).addView(questionaireBinding.root)
    }


    /**
     * The checks run in order, and the first failure shows its toast and returns false. They are:
     * email present, email format, city text present, a picked city or coordinates, at least one
     * selected nearby locality when any exist, and a valid pincode for India users.
     */
    private fun validateFields(): Boolean {
        if (findViewById<TextInputEditText>(R.id.edtEmail).text.isNullOrEmpty()) {
            toast(this, "Please enter Email address ")
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(findViewById<TextInputEditText>(R.id.edtEmail).text.toString())
                .matches()
        ) {
            toast(this, "Please enter  valid Email address ")
            return false
        }
        if (findViewById<AutoCompleteTextView>(R.id.CityAutoComplete).text.isNullOrEmpty()) {
            toast(this, "Please select your work location ")
            return false
        }
        // Fails only when cityId is 0 and the latitude is exactly 0.0, which is the state
        // onTextChanged leaves after typing. A null workLatLng makes the second test false, so the
        // check passes.
        if (viewModel.cityId == 0 && viewModel.workLatLng?.latitude == 0.0) {
            toast(this, "Please select your work location ")
            return false
        }
        // The selected localities' ids are joined with commas only to test for emptiness. Three
        // entries with none selected give "" and fail; one selected entry with id 12 gives "12"
        // and passes.
        if (!viewModel.nearbyLocalityList.isNullOrEmpty()) {
            viewModel.nearbyLocalityList?.filter { adapter ->
                adapter.selected
            }?.map {
                it.localityId
            }?.joinToString(",")?.let {
                if (it.isEmpty()) {
                    toast(this, "Please select at least one locality.")
                    return false
                }
            }
        }
        // An empty pincode is accepted. A non-empty one is checked with isValidPinCode, and only
        // for India users.
        if (viewModel.epUserData.pinCode.isNotEmpty()) {
            if (appUtils.isIndiaUser()) {
                if (!isValidPinCode(viewModel.epUserData.pinCode)) {
                    toast(this, "Please enter valid pincode")
                    return false
                }
            }
        }
        return true
    }



    /**
     * Fills spinnerCity from each non-empty city response. The first response creates cityAdapter
     * over the response list, later ones replace the adapter's contents in place, and then the
     * stored native city is selected. An empty response leaves the spinner unchanged here.
     */
    private fun listenToCountryApiCityResponse() {

        viewModel.countryApiCityResponse.observe(this, Observer {
            if (!it?.locationDetail.isNullOrEmpty()) {
                if (cityAdapter != null) {
                    cityAdapter?.apply {
                        mLocationDetails.clear()
                        it?.locationDetail?.let { it1 -> mLocationDetails.addAll(it1) }
                        notifyDataSetChanged()
                    }
                } else {
                    val locationDetails = ArrayList<CountryCity.LocationDetail>()
                    it?.locationDetail?.let { it1 -> locationDetails.addAll(it1) }
                    cityAdapter = CountryStateTypeSpinnerAdapter(it?.locationDetail as ArrayList<CountryCity.LocationDetail>)
                    findViewById<AppCompatSpinner>(R.id.spinnerCity).adapter = cityAdapter
                }
                setCitySelection()
            }
        })
    }

    /**
     * Selects the stored nativeCityId when it is non-zero, using the last entry with that id. With
     * no match, last() throws NoSuchElementException, the catch prints it, and the selection stays
     * as it was.
     */
    private fun setCitySelection() {
        try {
            viewModel.userStoredData.userData!!.let {
                if (it.nativeCityId != 0)
                    cityAdapter?.let { it1 ->
                        if (it1.mLocationDetails.isNotEmpty()) {

                            // Example: entries with ids 5, 9 and 9 and a nativeCityId of 9 select
                            // the second 9, at index 2.
                            val filterCountry =
                                it1.mLocationDetails.filter { filter -> filter.locationId == it.nativeCityId }
                                    .last()

                            if (it1.mLocationDetails.indexOf(filterCountry) != -1) {
                                findViewById<AppCompatSpinner>(R.id.spinnerCity).setSelection(
                                    (it1.mLocationDetails.indexOf(
                                        filterCountry
                                    ))
                                )
                            }
                        }
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /****these are spinner api methods and response handling methods starts here***/
    private fun listenToCountryApiResponse() {

        // Each non-empty country response builds a fresh countriesAdapter and selects the stored
        // native country. A change of selection then reaches the listener set in
        // listenerForCountryStateCity, which decides whether states are fetched.
        viewModel.countryApiResponse.observe(this, Observer { countryCity ->
            countryCity?.let {
                if (!it.locationDetail.isNullOrEmpty()) {
                    /*countries api data change listener for spinner*/
                    val list: ArrayList<CountryCity.LocationDetail> = ArrayList()
                    it.locationDetail?.let { it1 -> list.addAll(it1) }
                    countriesAdapter =
                        CountryStateTypeSpinnerAdapter(
                            it.locationDetail as ArrayList<CountryCity.LocationDetail>
                        )
                    spinnerCountry.adapter = countriesAdapter
                    setCountrySelection()
                }
            }
        })
    }

    /**
     * Same lookup as setCitySelection, for nativeCountryId, and it runs only when the adapter
     * holds entries. A missing match throws from last() and is caught.
     */
    private fun setCountrySelection() {
        try {
            if ((viewModel.userStoredData.userData!!.nativeCountryId != 0) && (countriesAdapter?.mLocationDetails?.isNotEmpty() == true)) {
                val finalList = countriesAdapter?.mLocationDetails?.filter { locationDetail ->
                    locationDetail.locationId == viewModel.userStoredData.userData!!.nativeCountryId
                }
                finalList?.let { countries ->
                    val selectCountry = (countries as ArrayList<CountryCity.LocationDetail>).last()
                    countriesAdapter?.mLocationDetails?.indexOf(selectCountry)?.let {
                        if (it != -1)
                            spinnerCountry.setSelection(it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A non-empty state response fills spinnerState, creating stateAdapter the first time and
     * refilling it after, then selects the stored state. A null or empty response empties both the
     * state and city adapters, so no city from an earlier state stays listed.
     */
    private fun listenToCountryApiStateResponse() {
        viewModel.countryApiStateResponse.observe(this, Observer { countryCity ->
            if (countryCity != null && !(countryCity.locationDetail.isNullOrEmpty())) {
                if (stateAdapter != null) {
                    stateAdapter?.mLocationDetails?.clear()
                    countryCity.locationDetail?.let {
                        stateAdapter?.mLocationDetails?.addAll(it)
                    }
                    stateAdapter?.notifyDataSetChanged()
                } else {
                    val list: ArrayList<CountryCity.LocationDetail> = ArrayList()
                    countryCity.locationDetail?.let { list.addAll(it) }
                    stateAdapter =
                        CountryStateTypeSpinnerAdapter(countryCity.locationDetail as ArrayList<CountryCity.LocationDetail>)
                    spinnerState.adapter = stateAdapter

                }
                setStateSelection()
            } else {
                if (stateAdapter != null) {
                    stateAdapter?.mLocationDetails?.clear()
                    stateAdapter?.notifyDataSetChanged()
                }
                if (cityAdapter != null) {
                    cityAdapter?.mLocationDetails?.clear()
                    cityAdapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Mirrors setCountrySelection for nativeStateId, searching stateAdapter.
     */
    private fun setStateSelection() {
        try {
            if ((viewModel.userStoredData.userData!!.nativeStateId != 0) && (stateAdapter?.mLocationDetails?.isNotEmpty() == true)) {
                val finalList = stateAdapter?.mLocationDetails?.filter { locationDetail ->
                    locationDetail.locationId == viewModel.userStoredData.userData!!.nativeStateId
                }
                finalList?.let { locations ->
                    val selectState = (locations as ArrayList<CountryCity.LocationDetail>).last()
                    stateAdapter?.mLocationDetails?.indexOf(selectState)?.let {
                        if (it != -1)
                            spinnerState.setSelection(it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Drives the country, state and city sequence. A country whose name contains "India" shows the
     * state and city rows and calls getCountryCity(1, countryId, ""). Any other country hides them
     * through binding.hideStateCity and empties both lists. A state pick calls getCountryCity(2,
     * stateId, "").
     */
    private fun listenerForCountryStateCity() {
        spinnerCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The cast is unchecked, so the spinner's adapter must hold LocationDetail items.
                // The India test is a substring match on locationName.
                val selectedCountry = spinnerCountry.selectedItem as CountryCity.LocationDetail
                if (selectedCountry.locationName!!.contains("India")) {
                    binding.hideStateCity = false
                    viewModel.getCountryCity(1, selectedCountry.locationId!!, "")
                } else {
                    binding.hideStateCity = true
                    stateAdapter?.mLocationDetails?.clear()
                    stateAdapter?.notifyDataSetChanged()

                    cityAdapter?.mLocationDetails?.clear()
                    cityAdapter?.notifyDataSetChanged()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        spinnerState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectedState = spinnerState.selectedItem as CountryCity.LocationDetail
                viewModel.getCountryCity(2, selectedState.locationId!!, "")

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Used for request code 604. It uploads the picked file as it is, without the decodeFile step
     * that initPostImage applies. Any failure while resolving the path shows the retry toast.
     */
    private fun initPostDocument(it: Uri) {
        try {
            val path = MyImageUtils.getGenericRealPathFromURI(this, it)
            val original = File(path!!)
            Log.d(TAG, "after compress")
            handleImageAfterAdding(original)
        } catch (e: Exception) {
            Log.d(TAG, e.localizedMessage.orEmpty())
            appUtils.showToastLong("Image loading failed, please try from another source")
        }
    }

    /**
     * Used for request code 603. It resolves the Uri to a file path, runs the file through
     * MyImageUtils.decodeFile, then uploads the result as a document.
     */
    private fun initPostImage(it: Uri) {
        try {
            val path = MyImageUtils.getGenericRealPathFromURI(this, it)
            val original = File(path!!)
            val compressed = MyImageUtils.decodeFile(original)
            handleImageAfterAdding(compressed)
        } catch (e: Exception) {
            appUtils.showToastLong("Image loading failed, please try from another source")
        }
    }

    /**
     * Uploads a non-empty file as the document group the flags select, tested in the order RERA,
     * trade licence, then VAT as the fallback. A status of 1 adds a tile for the returned
     * documentName. Any other status, or a null or empty file, shows the failure toast.
     */
    private fun handleImageAfterAdding(file: File?) {

        if (file != null && file.length() > 0) {
            val type = when {
                reraSelectBtn -> "Rera" to "Rera Certificate Copy"
                tradeLicenseBtn -> "TradeLicense" to "Trade License Copy"
                else -> "Vat" to "Vat No Copy"
            }
            viewModel.callUpdateUserDocument(appUtils.readUserData().apiAccessCode!!,type.first,file){
                if (it.status == 1) {
                    addImageToContainer(type.second, it.documentName)
                } else {
                    appUtils.showToastLong("Image loading failed, please try from another source")
                }
            }
        } else {
            appUtils.showToastLong("Image loading failed, please try from another source")
        }
    }

    /**
     * Adds one removable, clickable tile for a document and records its file name in the view
     * model list the flags pick. With no flag set, container is null: the tile is built but never
     * added, and no list changes.
     */
    private fun addImageToContainer(typeName: String, url: String?) {
        val docPaths = url?.split('/')
        // Keeps only the last path segment, so "docs/rera/a.pdf" gives "a.pdf". A null url gives
        // "FenbeLor.jpg".
        val docName = docPaths?.last() ?: "FenbeLor.jpg"

        val container = when {
            reraSelectBtn -> {
                viewModel.reraFiles.add(docName)
                findViewById<FlexboxLayout>(R.id.reraDocumentContainer)
            }
            tradeLicenseBtn -> {
                viewModel.tradeLicenseFiles.add(docName)
                findViewById<FlexboxLayout>(R.id.tradeLicenseDocsContainer)
            }
            vatSelectBtn -> {
                viewModel.vatFiles.add(docName)
                findViewById<FlexboxLayout>(R.id.vatDocumentContainer)
            }
            else -> null
        }

        val docTile: LayoutDocumentTileBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.layout_document_tile, container, false)
        // The tag keeps the group name for the delete handler, which matches "Rera", "Trade" or
        // "Vat" inside it; a tile tagged "Trade License Copy" removes its name from
        // tradeLicenseFiles.
        docTile.docTypeName.text = typeName
        docTile.root.tag = typeName

        GlideApp.with(this)
            .load(getDocumentTypeImg(url ?: ""))
            .into(docTile.addImage)

        // Delete removes the tile and the single file name captured when this tile was made,
        // leaving other tiles of the same group in place.
        docTile.imgDelete.setOnClickListener {
            container?.removeView(docTile.root)
            val tag = docTile.root.tag.toString()
            when {
                tag.contains("Rera") -> viewModel.reraFiles.remove(docName)
                tag.contains("Trade") -> viewModel.tradeLicenseFiles.remove(docName)
                tag.contains("Vat") -> viewModel.vatFiles.remove(docName)
            }
        }

        // PDF and Word files open in OpenFilesActivity. Other URLs show in CustomCarouselDialog as
        // a one-image list starting at index 0.
        docTile.root.setOnClickListener {
            when {
                url!!.endsWith(".pdf") || url.endsWith(".doc") || url.endsWith(".docx") -> {
                    val intent = Intent(this, OpenFilesActivity::class.java)
                    intent.putExtra("url", url)
                    startActivity(intent)
                }
                else -> CustomCarouselDialog.show(
                    this,
                    arrayListOf(url),
                    0
                )
            }
        }

        container?.addView(docTile.root)
    }

    /**
     * Picks the icon by the first matching substring, in order. "x.docx" gets ic_docx_icon,
     * "scan.jpg.pdf" gets ic_jpg because jpg is tested first, and anything unmatched, such as
     * ".webp", gets ic_png_icon.
     */
    private fun getDocumentTypeImg(url: String): Int {
        return when {
            url.contains(".jpg") || url.contains(".jpeg")-> R.drawable.ic_jpg
            url.contains(".pdf") -> R.drawable.ic_pdf_icon
            url.contains(".gif") -> R.drawable.ic_gif_icon
            url.contains(".doc") || url.contains(".docx") -> R.drawable.ic_docx_icon
            url.contains(".png") -> R.drawable.ic_png_icon
            else -> R.drawable.ic_png_icon
        }
    }

   /**
    * Uses the layout's toolbar as the action bar with an up arrow, which onOptionsItemSelected
    * turns into a back press.
    */
   private fun setupToolbar() {
        this.setSupportActionBar(findViewById<Toolbar>(R.id.editPersonalDetailsToolbar))
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
       findViewById<TextView>(R.id.toolbarTitle).text = "Personal Details"
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item!!.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back also plays moveBackToPreviousActivityAnimation once the activity has started finishing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        moveBackToPreviousActivityAnimation(this)
    }


    /**
     * Handles only RESULT_OK, then dispatches on the request code. The profile pick goes to crop,
     * and the crop result goes to the profile upload. Code 600 goes to the cover upload, 601 to a
     * chosen saved cover, and 603 and 604 to document uploads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PickImageHelper.PICK_IMAGE_REQUEST_CODE) {
                val resultUri: Uri? = PickImageHelper.getPickImageResultUri(this, data)
                // Crop starts only with a non-null Uri, and only when the SDK is below M, or
                // checkReadWritePermissions is false, or isUriRequiresPermissions is false for the
                // Uri. Otherwise the result is dropped.
                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                            !checkReadWritePermissions(this) || !MyImageUtils().isUriRequiresPermissions(resultUri,
                        this)) && resultUri != null
                ) {
                    CropImage.activity(resultUri).setAllowFlipping(false)
                        .setGuidelines(CropImageView.Guidelines.ON).start(this)
                }
            }

            // For camera and gallery covers, a null Uri shows an error toast. Otherwise processing
            // needs SDK M or later and checkReadWritePermissions returning true, and without them
            // nothing happens.
            if (requestCode == 600) {
                val resultUri: Uri? = PickImageHelper.getPickImageResultUri(this, data)
                if (resultUri == null) {
                    toast(this, "Oops! Some error occurred")
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    checkReadWritePermissions(this)
                ) {
                    handleCoverPicOperationsAfterPickingResults(resultUri)
                }
            }
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                val result = CropImage.getActivityResult(data)
                try {
                    val resultUri: Uri = result.uri
                    handleImageOperationsAfterPickingResults(resultUri)
                } catch (e: Exception) {
                    Log.e("EXCEPTION", e.message!!)
                }
            }
            // Code 601 brings back a cover URL in the "coverPhoto" extra. The cover is shown,
            // written into the stored profile and preferences, and the completion score is
            // recomputed. An empty extra changes nothing.
            if (requestCode == 601) {
                if (!data?.getStringExtra("coverPhoto").isNullOrEmpty()) {

                    GlideApp.with(this).load(data?.getStringExtra("coverPhoto"))
                        .into(findViewById<ImageView>(R.id.coverImage))
                    appUtils.showToastLong("Image Selected Successfully !!")
                    val userData = appUtils.readUserData()
                    userData.userData?.coverPhoto = data?.getStringExtra("coverPhoto")
                    viewModel.userStoredData=userData
                    appUtils.storeStringsInPref(Constant.KEY_AGENT_PROFILE, Gson().toJson(userData))
                    resetProfileCompletionScore()
                }
            }
            // Three result shapes are tried in order: a single Uri in data.data, then a Bitmap
            // under the "data" extra saved through MyImageUtils.getImageUri, then each Uri in
            // clipData. Only the first shape present is used, so a result carrying data.data
            // ignores its clipData.
            if (requestCode == 604 && data != null) {
                if (data.data != null) {
                    val resultUri = MyImageUtils().getPickImageResultUri(data, this)

                        resultUri?.let { it ->
                            initPostDocument(it)
                        }



                } else if (data.extras != null) {
                    try {
                        val image = data.extras?.get("data") as? Bitmap

                        val bUri = image?.let { MyImageUtils.getImageUri(this, it) }


                        bUri?.let { it ->
                            initPostDocument(it)
                        }


                    } catch (ex: Exception) {
                        appUtils.showToastLong("Image loading failed, please try from another source")
                    }
                } else if (data.clipData != null) {
                    try {

                        for (i in 0 until data.clipData!!.itemCount) {
                            val uri = data.clipData!!.getItemAt(i).uri

                            uri?.let { it ->
                                initPostDocument(it)
                            }

                        }


                    } catch (ex: java.lang.Exception) {
                        Log.e("POST IMAGE SELECTION ", ex.message!!)
                    }
                }
            }

            // Takes the same three result shapes as code 604, but each Uri goes through
            // initPostImage.
            if (requestCode == 603 && data != null) {
                if (data.data != null) {
                    val resultUri = MyImageUtils().getPickImageResultUri(data, this)

                        resultUri?.let { it ->
                            initPostImage(it)
                        }



                } else if (data.extras != null) {
                    try {
                        val image = data.extras?.get("data") as? Bitmap

                        val bUri = image?.let { MyImageUtils.getImageUri(this, it) }


                        bUri?.let { it ->
                            initPostImage(it)
                        }


                    } catch (ex: Exception) {
                        appUtils.showToastLong("Image loading failed, please try from another source")
                    }
                } else if (data.clipData != null) {
                    try {

                        for (i in 0 until data.clipData!!.itemCount) {
                            val uri = data.clipData!!.getItemAt(i).uri

                            uri?.let { it ->
                                initPostImage(it)
                            }

                        }


                    } catch (ex: java.lang.Exception) {
                        Log.e("POST IMAGE SELECTION ", ex.message!!)
                    }
                }
            }
        }
    }

    /**
     * content: Uris are resolved to a real path, and other Uris use their path directly; either
     * way the file goes through MyImageUtils.decodeFile. The result is previewed, stored in
     * compressedCoverImageFile, and the cover upload is started.
     */
    private fun handleCoverPicOperationsAfterPickingResults(resultUri: Uri) {
        var compressedFile: File? = null
        try {
            compressedFile = if (resultUri.toString().startsWith("content")) {
                MyImageUtils.decodeFile(File(MyImageUtils.getRealPathFromUri(this, resultUri)))
            } else {
                resultUri.path?.let { File(it) }?.let {
                    MyImageUtils.decodeFile(
                        it
                    )
                }
            }

        } catch (e: Exception) {
            toast(this, "Oops! Some error occurred")
        }

        // A decode failure is reported above and leaves the file null. Only a non-empty file gets
        // as far as upload.
        if (compressedFile != null && compressedFile.length() > 0) {
            // Logs the size in KiB: 250000 bytes / 1024 gives the Long 244, logged as 244.0.
            Log.e("COMPRESSED SIZE", (File(compressedFile.path).length() / 1024).toFloat().toString())
           viewModel.compressedCoverImageFile.value = compressedFile




            GlideApp.with(this).load(viewModel.compressedCoverImageFile.value)
                .into(findViewById<ImageView>(R.id.coverImage))
            listenToProgressVariable()
            // Observers are added only on the first pick, so a repeated pick does not replay an
            // earlier error dialog or response, or handle a response twice.
            if (!viewModel.updateCoverPicResponse.hasObservers())
                listenToCoverPicUploadResponse()
            if (!viewModel.updateCoverPicError.hasObservers())
                listenToApiError()
            // resetProfileCompletionScore, called next, finds compressedCoverImageFile set above
            // and can add the cover bonus if it is not yet counted.
            viewModel.callUpdateCoverPictureApi(viewModel.userStoredData.apiAccessCode!!, viewModel.userStoredData.userData?.coverPhoto)
            resetProfileCompletionScore()
        }

    }

    /**
     * Takes the cropped Uri, decodes it the same way as the cover path, previews it in the
     * circular view and uploads it. The response observer is added only once, so repeated picks
     * run the toast and storeData once per response.
     */
    private fun handleImageOperationsAfterPickingResults(resultUri: Uri) {
        val compressedFile: File = if (resultUri.toString().startsWith("content")) {
            MyImageUtils.decodeFile(File(MyImageUtils.getRealPathFromUri(this, resultUri)))
        } else {
            MyImageUtils.decodeFile(File(resultUri.path))
        }

        Log.e("COMPRESSED SIZE", (File(compressedFile.path).length() / 1024).toFloat().toString())
        viewModel.compressedImageFile.value = compressedFile


        GlideApp.with(this).load(viewModel.compressedImageFile.value).circleCrop().fitCenter()
            .into(findViewById<CircleImageView>(R.id.profileImage))
        listenToProgressVariable()
        if (!viewModel.updateUserProfileResponse.hasObservers())
            listToPicUploadResponse()
        viewModel.callUpdateProfilePictureApi(viewModel.userStoredData.apiAccessCode!!)
        resetProfileCompletionScore()

    }

    /**
     * On a profile update response, replaces the stored profile with the response. The mobile
     * number is decrypted when decryptNumber gives non-empty text. The token and user id are then
     * stored, and the screen closes with RESULT_OK.
     */
    private fun listenToUpdateProfileResponse() {
        viewModel.updateProfileResponse.observe(this, Observer {
            if (!decryptNumber(it.userData?.mobileNo).isNullOrEmpty() && it != null) {
                it.userData?.mobileNo = decryptNumber(it.userData?.mobileNo)

            }

            appUtils.storeStringsInPref(
                Constant.KEY_AGENT_PROFILE, Gson().toJson(it)
            )
            appUtils.storeStringsInPref(Constant.KEY_TOKEN, it?.apiAccessCode!!)

            appUtils.storeIntInPref(Constant.KEY_USER_ID, it?.userData?.userId!!)

            appUtils.showToastLong("Profile Updated Successfully !!")
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    /**
     * Shows each cover upload error message in a dialog.
     */
    private fun listenToApiError() {
        viewModel.updateCoverPicError.observe(this, Observer {
            showDialogInActivity(this, "Error", it, true)
        })
    }

    /**
     * After a profile picture upload, stores the returned profile through storeData without
     * closing the screen.
     */
    private fun listToPicUploadResponse() {
        viewModel.updateUserProfileResponse.observe(this, Observer {
            appUtils.showToastLong("Image Updated Successfully !!")
            storeData(it)
        })
    }

    /**
     * Only status 1 updates the stored coverPhoto with photoPath, both in viewModel.userStoredData
     * and in preferences; other statuses are ignored here.
     */
    private fun listenToCoverPicUploadResponse() {

        viewModel.updateCoverPicResponse.observe(this@EditPersonalDetailsActivity, Observer {

            if (it.status == 1) {

                appUtils.showToastLong("Image Uploaded Successfully !!")


                val userData = appUtils.readUserData()


                userData.userData?.coverPhoto = it.photoPath


                //updating in local
                viewModel.userStoredData = userData

                appUtils.storeStringsInPref(
                    Constant.KEY_AGENT_PROFILE,
                    Gson().toJson(userData)
                )
            }
        })
    }

    /**
     * Shows the progress bar while showEPProgress is true, and removes it from the layout when it
     * is false.
     */
    private fun listenToProgressVariable() {
        viewModel.showEPProgress.observe(this@EditPersonalDetailsActivity, Observer {

            if (it) {

                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE


            } else {

                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }

        })
    }


    private fun setupNearbyLocationsLayout() {

    }

    private fun setupNearbyLocationsAfterSearchLayout() {

    }

    private fun listenToNearbyApi() {

        viewModel.nearbyApiResponse.observe(this@EditPersonalDetailsActivity, Observer {

            setupNearbyLocationsAfterSearchLayout()
        })
    }

    /**
     * Builds two questionnaire cards, languages then hobbies, each with one tile per stored entry.
     * Every tile gets its own option listener holding the tile, this activity and its card.
     */
    private fun setupLanguageHobby() {

        val languageFiltersQuestionaire = DataBindingUtil.inflate<ItemQuestionaireBinding>(
            layoutInflater,
            R.layout.item_questionaire,
            findViewById<LinearLayout>(R.id.languageHobbyContainer),
            false
        )

        languageFiltersQuestionaire.title = "Language(s)"

        // The sort changes the same list the loop reads next, so the tiles appear in
        // LanguageComparator order. A list with a single entry is left as it is.
        val languages = viewModel.userStoredData.languageList!!

        if (languages.size > 1) {
            (languages as MutableList<VerifyOtpAndRegistrationResponse.Language>).sortWith(LanguageComparator())
        }
        for (language in viewModel.userStoredData.languageList!!) {

            val listItem = DataBindingUtil.inflate<ItemSelectableLanguageBinding>(
                layoutInflater,
                R.layout.item_selectable_language,
                languageFiltersQuestionaire.optionContainer,
                false
            )

            listItem.data = language
            listItem.root.setOnClickListener(
                LanguageOptionClickListener(
                    listItem,
                    this,
                    languageFiltersQuestionaire
                )
            )
            languageFiltersQuestionaire.optionContainer.addView(listItem.root)
        }
        findViewById<LinearLayout>(R.id.languageHobbyContainer).addView(languageFiltersQuestionaire.root)


        val hobbyFilterQuestionaire = DataBindingUtil.inflate<ItemQuestionaireBinding>(
            layoutInflater,
            R.layout.item_questionaire,
            findViewById<LinearLayout>(R.id.hobbyContainer),
            false
        )

        hobbyFilterQuestionaire.title = "Your Interest/Hobbies"

        val hobbies = viewModel.userStoredData.hobbyList!!

        if (hobbies.size > 1) {
            (hobbies as MutableList<VerifyOtpAndRegistrationResponse.Hobby>).sortWith(HobbyComparator())
        }


        for (hobby in viewModel.userStoredData.hobbyList!!) {

            val listItem = DataBindingUtil.inflate<ItemSelectableHobbyBinding>(
                layoutInflater,
                R.layout.item_selectable_hobby,
                hobbyFilterQuestionaire.optionContainer,
                false
            )

            listItem.data = hobby
            listItem.root.setOnClickListener(
                HobbyOptionClickListener(
                    listItem,
                    this,
                    hobbyFilterQuestionaire
                )
            )
            hobbyFilterQuestionaire.optionContainer.addView(listItem.root)
        }
        findViewById<LinearLayout>(R.id.hobbyContainer).addView(hobbyFilterQuestionaire.root)


    }

    /**
     * Writes a profile response to preferences as JSON, replacing mobileNo with its decrypted form
     * when decryption returns non-empty text, then stores the token and user id.
     */
    private fun storeData(it: VerifyOtpAndRegistrationResponse?) {


        var number = decryptNumber(it?.userData?.mobileNo)

        if (!number.isNullOrEmpty()) {
            it?.userData?.mobileNo = number
        }

        appUtils.storeStringsInPref(
            Constant.KEY_AGENT_PROFILE,
            Gson().toJson(it)
        )

        appUtils.storeStringsInPref(Constant.KEY_TOKEN, it?.apiAccessCode!!)
        appUtils.storeIntInPref(Constant.KEY_USER_ID, it?.userData?.userId!!)

    }

    private fun resetProfileCompletionScore() {

        // Each image adds 10 points once per activity instance, and only once it has been set.
        // With both flags false and only a cover set, a score of 60 becomes 70.
        if (!isCoverImageAlready && (viewModel.compressedCoverImageFile.value != null ||
                    viewModel.userStoredData.userData?.coverPhoto?.contains("default") == false)) {

            // toInt drops the fraction before the points are added, so a stored 65.5 becomes 65 +
            // 10 = 75.0.
            var completionPer = viewModel.userStoredData.userData?.completionPer?.toInt()

            completionPer = completionPer!!.plus(10)

            viewModel.userStoredData.userData?.completionPer = completionPer.toDouble()


            // The new score is saved at once through storeLatestUserDataInLocal, and the flag set
            // next keeps this instance from adding the cover bonus again.
            viewModel.storeLatestUserDataInLocal(viewModel.userStoredData)

            isCoverImageAlready = true
        }


        // The profile bonus needs a compressed profile file; a stored picture alone only sets
        // isProfileImageAlready in setUpView.
        if (!isProfileImageAlready && viewModel.compressedImageFile.value != null) {

            var completionPer = viewModel.userStoredData.userData?.completionPer?.toInt()


            completionPer = completionPer!!.plus(10)


            viewModel.userStoredData.userData?.completionPer = completionPer.toDouble()


            viewModel.storeLatestUserDataInLocal(viewModel.userStoredData)


            isProfileImageAlready = true
        }

    }


    /**
     * Requests the permissions from getListOfPermissions under code 0, and
     * onRequestPermissionsResult acts on the answer. On SDK below M no request is made.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


            requestPermissions(
                getListOfPermissions(),
                0
            )

        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The cover dialog opens once its permission is granted. Only request code 0 is handled
        // beyond this point; results for any other code end here, after the superclass call.
        if (requestCode != 0) {
            if (requestCode == COVER_DIALOG_CODE &&
                PermissionHelper.hasSelfPermissions(this@EditPersonalDetailsActivity, listOfPermissions)
            ) {
                showCoverDialog()
            }
            return
        }

        when (requestCode) {

            0 -> {

                when {
                    // When the permissions are held, showMultiOptionDialog offers the pick
                    // choices. When hasPermissionDenied is true, only a toast shows; otherwise a
                    // dialog can open this app's page in system settings.
                    PermissionHelper.hasSelfPermissions(
                        this@EditPersonalDetailsActivity,
                        getListOfPermissions()
                    ) -> {

                        showMultiOptionDialog(this@EditPersonalDetailsActivity, true)

                    }

                    PermissionHelper.hasPermissionDenied(
                        this@EditPersonalDetailsActivity,
                        getListOfPermissions()
                    ) -> {


                        toast(this@EditPersonalDetailsActivity, "This permission is compulsory to add Images")


                    }
                    else -> {


                        showSettingsDialogWithCallback(
                            this@EditPersonalDetailsActivity,
                            "Permission needed",
                            "Camera and Gallery permission needed for accessing photos",
                            object : DialogCallback {
                                override fun onDialogOKClicked() {

                                    // Opens the app details screen for this package, where the
                                    // user can grant the permissions by hand.
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    val uri = Uri.fromParts("package", packageName, null)
                                    intent.data = uri
                                    startActivity(intent)

                                }

                            },
                            true
                        )


                    }
                }
            }

            1001 -> {

                if (grantResults.isNotEmpty()) {


                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        showDialogInActivity(
                            this@EditPersonalDetailsActivity,
                            "Permission",
                            "Permission Granted, Now you can Add Images !!", true
                        )

                    } else {


                        showDialogInActivityAndCallback(
                            this@EditPersonalDetailsActivity,
                            "Permission",
                            "Permission Denied, Allow Permission To Add Images !!",
                            object : DialogCallback {
                                override fun onDialogOKClicked() {
                                }
                            },
                            true
                        )

                    }
                }
            }


        }
    }
}




