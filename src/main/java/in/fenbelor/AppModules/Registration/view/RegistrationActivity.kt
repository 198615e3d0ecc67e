/*
 * Runs a registration screen that collects personal details and preferred locations and can attach
 * a cropped, compressed profile photo. A view flipper steps through the pages, and the button
 * label "Next" or "Submit" records which page is showing. Form data, chosen locations and the
 * compressed image live in RegistrationViewModel, and the activity observes its LiveData for
 * progress, location suggestions and API responses. After a registration or photo-upload response,
 * the activity moves to the last page and a two-second timer opens HomeActivity and clears the
 * task. Photo picking needs storage permission, then a chooser (request 200), then a crop screen
 * (request 203).
 */
package `in`.fenbelor.AppModules.Registration.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import dagger.android.AndroidInjection

import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.Login.adapters.CountrySpinnerAdapter
import `in`.fenbelor.AppModules.Login.model.CountryCodes
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.Registration.adapters.LocationListAdapter
import `in`.fenbelor.AppModules.Registration.model.LocationResponse
import `in`.fenbelor.AppModules.Registration.model.PicUploadResponse
import `in`.fenbelor.AppModules.Registration.viewmodel.RegistrationViewModel
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.MyImageUtils
import `in`.fenbelor.databinding.ActivityRegistrationBinding
import `in`.fenbelor.databinding.ItemRegLocChipBinding

import kotlinx.android.synthetic.main.activity_registration.*
import kotlinx.android.synthetic.main.registration_pg1.*

import java.io.File

import javax.inject.Inject

class RegistrationActivity : AppCompatActivity() {
    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Replaced in onCreate by the lifecycle-scoped instance from ViewModelProviders, which uses
     * this injected object only for its class.
     */
    @Inject
    lateinit var viewModel: RegistrationViewModel

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var countryCodeSpinnerAdapter: CountrySpinnerAdapter

    lateinit var locationsAdapter: LocationListAdapter
    lateinit var timer: CountDownTimer

    // Data
    lateinit var countryCodesString: String

    lateinit var croppedImageUri: Uri

    /**
     * Message code for the debounce Handler; AUTO_COMPLETE_DELAY is the quiet time in milliseconds
     * before a location search fires.
     */
    private val TRIGGER_AUTO_COMPLETE = 100
    private val AUTO_COMPLETE_DELAY = 300L


    lateinit var mBinding: ActivityRegistrationBinding
    lateinit var questionsString: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_registration)
        // Injection must come before any use of appUtils, viewModelFactory or the adapter below,
        // because touching an unset lateinit field throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        setupToolbar()

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(viewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))

        // If an extra is missing, toString() on the null result gives the text "null", not a null
        // value.
        viewModel.userData.countryCode = intent?.extras?.get("countryCode").toString()
        viewModel.userData.mobileNumber = intent?.extras?.get("mobile").toString()
        viewModel.selectedCountry = intent.getParcelableExtra("selectedCountry")

        // The country list is read from a bundled JSON asset and parsed with Gson, so the spinner
        // can show it without a network call.
        countryCodesString = appUtils.loadJSONFromAssets("countryCodes.json").toString()
        val g = Gson()
        val countryCodes = g.fromJson(countryCodesString, CountryCodes::class.java)
        viewModel.setCountryCodes(countryCodes)

        mBinding.vm = viewModel
        mBinding.userData = viewModel.userData

        timer = setupTimer()

        // The spinner is disabled because the country comes from the earlier screen. indexOf finds
        // the selected country by equals() in the list.
        regCountryCodeSpinner.isEnabled = false
        regCountryCodeSpinner.adapter = countryCodeSpinnerAdapter
        countryCodeSpinnerAdapter.addCountryList(viewModel.countryCodes)
        regCountryCodeSpinner.setSelection(viewModel.countryCodes.indexOf(viewModel.selectedCountry))
        regCountryCodeSpinner.isSelected = true

        // Debounces typing so the locations API is called only after a pause
        val handler = Handler(android.os.Handler.Callback {
            // Checks the text again when the delayed message fires, so a field cleared during the
            // delay sends no request. Returning false lets the Handler's own handleMessage run as
            // well.
            run {
                when (it?.what){
                    TRIGGER_AUTO_COMPLETE -> {
                            if(!locationAutoComplete.text.isNullOrEmpty()){
                                viewModel.callLocationsListApi(locationAutoComplete.text.toString())
                            }
                    }
                }
                false
            }
        })

        locationsAdapter = LocationListAdapter()
        locationAutoComplete.setAdapter(locationsAdapter)
        // The dropdown filters from 3 characters, but the watcher below only starts searches from
        // 4. For example, "Pun" shows no search and "Pune" schedules one.
        locationAutoComplete.threshold = 3
        locationAutoComplete.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if (p0 != null) {
                        if(p0.isNotEmpty()){
                            if(p0.length > 3) {
                                // Removing the pending message before posting a new one restarts
                                // the 300 ms window on each keystroke. Five keys typed 100 ms
                                // apart therefore make one API call, 300 ms after the last key.
                                handler.removeMessages(TRIGGER_AUTO_COMPLETE)
                                handler.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY);
                            }
                        }
                    }
            }
        })

        locationAutoComplete.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // Clearing the text fires onTextChanged with an empty value, which schedules no
                // search.
                Toast.makeText(application,locationsAdapter.getItem(p2).refName, Toast.LENGTH_LONG).show()
                inflateLocationChips(locationsAdapter.getItem(p2))
                locationAutoComplete.text.clear()
            }

        })

        registrationNextButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // The button label is the only page state: "Next" validates and flips to page two,
                // and "Submit" validates again and registers. The up arrow sets the label back to
                // "Next".
                if (registrationNextButton.text == "Next") {
                    if (validateFeilds()) {
                        registrationViewFlipper.showNext()
                        registrationNextButton.text = "Submit"
                    }
                }else if(registrationNextButton.text == "Submit"){
                    if(validateFeilds()){
                        // The device's ANDROID_ID goes to the registration call along with the
                        // bound userData.
                        viewModel.callRegistrationApi(Settings.Secure.getString(this@RegistrationActivity.contentResolver,
                            Settings.Secure.ANDROID_ID))
                    }
                }

            }
        })

        listenToProgressVariable()
        listenToResponseFromApi()
        listenToLocationListApi()
        listenToResponseFromPicUploadApi()

        photoFrameLayout.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                createImageChooser()
            }
        })

    }

    fun inflateLocationChips(item: LocationResponse.Data) {
        // A chip is added only when the view model accepts the location, and false means a
        // duplicate. Tapping the chip removes both the view and the view-model entry, which keeps
        // the two in step.
        if(viewModel.addLocation(item)) {

            val binding = DataBindingUtil.inflate<ItemRegLocChipBinding>(
                LayoutInflater.from(this),
                R.layout.item_reg_loc_chip, locationsContainer, false
            )
            binding.data = item
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View) {
                    deleteLocation(item, it)
                }
            })
            locationsContainer.addView(binding.root)
        }else{
            Toast.makeText(this, "Location already added.", Toast.LENGTH_LONG).show();
        }
    }

    fun deleteLocation(item: LocationResponse.Data, it: View) {
        locationsContainer.removeView(it)
        viewModel.deleteLocation(item)
    }

    private fun setupToolbar() {
        setSupportActionBar(registrationToolBar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        whiteToolbarTitle.text="Personal Details"
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The up arrow steps back one page if not on the first page, then always resets the label.
        // super still handles the item, so its default handling also runs.
        if (item!!.itemId == android.R.id.home) {
            if (registrationViewFlipper.displayedChild > 0) {
                registrationViewFlipper.showPrevious()
            }
            registrationNextButton.text = "Next"
        }
        return super.onOptionsItemSelected(item)
    }

    fun validateFeilds(): Boolean {
        // Checks stop at the first failing field: full name, then empty email, then email format.
        // Errors are cleared only on fields that pass before that point.
        if (regInputFullName.text.isNullOrEmpty()) {
            fullnameInputLayout.error = "Mandatory"
            return false
        } else
            fullnameInputLayout.error = null
        if (regInputEmail.text.isNullOrEmpty()) {
            emailInputLayout.error = "Mandatory"
            return false
        } else
            emailInputLayout.error = null
        if (!appUtils.isEmailValid(regInputEmail.text.toString())) {
            emailInputLayout.error = "Please provide a valid email."
            return false
        } else
            emailInputLayout.error = null

        return true
    }

    private fun listenToProgressVariable(){
        viewModel.showProgressBar.observe(this, Observer<Boolean?>{
                t->run {
                // A null value posted to showProgressBar would throw here.
                if (t!!) {
                    registrationProgressBar.visibility = View.VISIBLE
                } else {
                    registrationProgressBar.visibility = View.GONE
                }
            }
        })
    }

    private fun listenToResponseFromApi(){
        viewModel.registrationResponse.observe(this, Observer<VerifyOtpAndRegistrationResponse?> {
                t -> run {
            Toast.makeText(this, t?.message, Toast.LENGTH_LONG).show()
            // When a compressed image exists, this observer only shows the message. Moving to the
            // last page and starting the timer is then left to the picUploadResponse observer.
            if(viewModel.compressedImageFile.value==null) {
                registrationToolBar.visibility = View.GONE
                registrationNextButton.visibility = View.GONE
                registrationViewFlipper.showNext()
                timer.start()
            }
        }
        })
    }

    private fun listenToLocationListApi(){
        viewModel.locationResponseData.observe(this, Observer<LocationResponse?> {
                t -> run {
            locationsAdapter.addData(t?.datum)
        }
        })
    }

    private fun listenToResponseFromPicUploadApi(){
        viewModel.picUploadResponse.observe(this, Observer<PicUploadResponse?> {
                t -> run {
            registrationToolBar.visibility = View.GONE
            registrationNextButton.visibility = View.GONE
            registrationViewFlipper.showNext()
            timer.start()
        }
        })
    }

    private fun launchHomeActivity(){
        startActivity(Intent(this, HomeActivity::class.java))
        // Finishing the whole task affinity stops Back from returning to registration or login.
        ActivityCompat.finishAffinity(this)
    }

    private fun createImageChooser(){
        // Permission is requested only when both storage permissions are denied. The result
        // arrives in onRequestPermissionsResult, which opens the chooser itself.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                0)
        } else {
            startActivityForResult(MyImageUtils().getPickImageChooserIntent(this),
                200
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                // A null picked URI ends handling here.
                val imageUri = MyImageUtils().getPickImageResultUri(data, this) ?: return
                // When permissions are still missing and the URI needs them, the URI is only
                // stored and no crop starts. Otherwise the size is logged in KB (2,560,000 bytes
                // logs 2500.0) and the crop screen opens. Its result comes back as CropImage's
                // request code 203.
                if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED && MyImageUtils().isUriRequiresPermissions(imageUri, this)) {
                    croppedImageUri = imageUri
                } else {
                    val file = File(imageUri.path)
                    val orignalSize = file.length()/1024
                    Log.e("ORIGNAL SIZE", orignalSize.toFloat().toString())
                    CropImage.activity(imageUri).setAllowFlipping(false)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(this)
                }
            }
        }

        if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val filePath = result.uri
                val file = File(filePath.path)
                // The compressed file is stored in the LiveData so the registration observer can
                // tell a photo was chosen. Glide then shows it as a circle.
                val compressedFile = MyImageUtils.decodeFile(file)
                viewModel.compressedImageFile.value = compressedFile
                GlideApp.with(this).load(viewModel.compressedImageFile.value).circleCrop().fitCenter().into(regProfileImg)
            }else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error=result.error
                Toast.makeText(this, error?.message ?: "Could not crop the image.", Toast.LENGTH_LONG).show()
            }
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Indexes 0 and 1 match the read and write order of the request array, so both must be
        // granted to open the chooser. requestCode is not checked, so any permission result goes
        // through this path.
        if (grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
            && grantResults[1] == PackageManager.PERMISSION_GRANTED
        ) {
            startActivityForResult(MyImageUtils().getPickImageChooserIntent(this),
                200
            )
        } else {
            Toast.makeText(this, "Required permissions are not granted", Toast.LENGTH_LONG).show()
        }
    }

    fun setupTimer(): CountDownTimer {
        // Built once in onCreate and started by either response observer. It runs 2000 ms, ticks
        // every 1000 ms with no work, and on finish launches HomeActivity.
        return object : CountDownTimer(2000, 1000) {
            override fun onFinish() {
                launchHomeActivity()
            }

            override fun onTick(p0: Long) {

            }
        }
    }
}
