package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputEditText

import `in`.fenbelor.R
import `in`.fenbelor.AppModules.AddListing.view.LocalityProjectFullScreenSearch
import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingSharedViewModel
import `in`.fenbelor.AppModules.Home.AgentListModule.adapter.AgentFilterCityAutoCompleteAdapter
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos.EditCoverPhotosActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditPersonalDetailsViewModel
import `in`.fenbelor.Base.getWidth
import `in`.fenbelor.Base.toast
import kotlinx.android.synthetic.main.custom_coverpic_dialog.*

import javax.inject.Inject

class EditPersonalDetailsActivity : AppCompatActivity() {

    lateinit var addListingSharedViewModel: AddListingSharedViewModel
    var cityAutoAdapter: AgentFilterCityAutoCompleteAdapter? = null

    private val TRIGGER_AUTO_COMPLETE: Int
    private val AUTO_COMPLETE_DELAY: Long

    @Inject
    lateinit var viewModel: EditPersonalDetailsViewModel

    private var reraSelectBtn = false
    private var tradeLicenseBtn = false
    private var vatSelectBtn = false



    private fun initObserver(){
        addListingSharedViewModel.getMessage().observe(this, Observer {
            Log.d("observe","observe")
            // The second value names the field to fill; any other tag is ignored.
            when (it.second) {
                "Project" -> {
                    findViewById<TextInputEditText>(R.id.edtBuildingName).setText(it.first.refName)
                    viewModel.getEpUserData().buildingName = it.first.refName
                }
                "Locality" -> {
                    findViewById<TextInputEditText>(R.id.edtLocality).setText(it.first.refName)
                    viewModel.getEpUserData().localityName = it.first.refName
                }
            }
        })

    }



    private fun initClickListener() {


        findViewById<TextInputEditText>(R.id.edtReraExpiry).setOnClickListener(ReraExpiryClickListener(this))
        findViewById<TextInputEditText>(R.id.edtLicenseExpiry).setOnClickListener(LicenseExpiryClickListener(this))

        findViewById<LinearLayout>(R.id.addReraImage).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Exactly one of the three flags is true when checkPermission runs, which marks
                // the document slot the picked image belongs to.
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

        findViewById<TextInputEditText>(R.id.edtLocality).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The tag lookup keeps a second search sheet from opening on a repeated tap while
                // one is shown.
                val selectedFragment = supportFragmentManager.findFragmentByTag("testID") as LocalityProjectFullScreenSearch?
                if (selectedFragment == null) {
                    // Locality search needs a chosen city; after any edit to the city field the id
                    // is 0 until a suggestion is picked.
                    if (viewModel.getCityId() != 0) {
                        LocalityProjectFullScreenSearch.newInstance("Locality", viewModel.getSpLocationId(),0,
                            if(appUtils.readUserData().userData?.countryId!! == 100) 1 else 8, true).showNow(supportFragmentManager,"testID")
                    } else{
                        toast(this@EditPersonalDetailsActivity,"Please Select the City First !!")
                    }
                }
            }

        })
    }


    private fun setUpWhatsappConsent() {

        findViewById<AppCompatCheckBox>(R.id.editWhatsappConsent).setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(
                buttonView: CompoundButton?,
                isChecked: Boolean
            ) {
                // Each toggle is passed straight to the view model, which holds the current
                // consent value.
                viewModel.setWhatsAppConsent(isChecked)
            }
        })
    }

    private fun cityAutoCompleteListener() {
        cityAutoAdapter = AgentFilterCityAutoCompleteAdapter()
        findViewById<AutoCompleteTextView>(R.id.CityAutoComplete).setAdapter(cityAutoAdapter)

        // Suggestions appear after a single typed character.
        findViewById<AutoCompleteTextView>(R.id.CityAutoComplete).threshold = 1
        val handler = Handler(Looper.getMainLooper(), Handler.Callback {
            if (it.what == TRIGGER_AUTO_COMPLETE) {
                // The field may have been emptied after the message was posted, so the text is
                // checked again when the lookup fires.
                if (!findViewById<AutoCompleteTextView>(R.id.CityAutoComplete).getText().isNullOrEmpty()) {
                    viewModel.callAgentFilterCityApi(
                        findViewById<AutoCompleteTextView>(R.id.CityAutoComplete).getText().toString(),
                        appUtils.readUserData().apiAccessCode!!
                    )
                }
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            false
        })

        findViewById<AutoCompleteTextView>(R.id.CityAutoComplete).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit, typed or programmatic, drops the picked city and its location, so the
                // city id stays 0 until a suggestion is chosen again.
                viewModel.getNearbyLocalityList().clear()
                viewModel.setCityId(0)
                viewModel.setSpLocationId(0)
                viewModel.setLatLngAndLocation(LatLng(0.0, 0.0), "", "", "", "")
                // The reset above runs even when autocomplete is disabled; only the API lookup is
                // gated.
                if (enableCityAutocomplete) {
                    if (!s.isNullOrEmpty()) {
                        // Debounce: each keystroke cancels the pending lookup and reschedules it,
                        // so only text that rests for AUTO_COMPLETE_DELAY reaches the API.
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

        findViewById<AutoCompleteTextView>(R.id.CityAutoComplete).onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val obj = cityAutoAdapter!!.getItem(position)
                // setText fires onTextChanged, which zeroes the city and location ids, so the ids
                // must be set after this line, not before.
                findViewById<AutoCompleteTextView>(R.id.CityAutoComplete).setText(obj.localityName)
                viewModel.setCityId(obj.localityId)
                viewModel.setSpLocationId(obj.spLocationId)
                // A new city invalidates the old address, so street, building, locality and
                // pincode are cleared.
                findViewById<TextInputEditText>(R.id.edtStreetAddress).setText("")
                findViewById<TextInputEditText>(R.id.edtBuildingName).setText("")
                findViewById<TextInputEditText>(R.id.edtLocality).setText("")
                findViewById<TextInputEditText>(R.id.edtPincode).setText("")
                // The coordinates stay 0,0 here. The city name fills both name slots, and the
                // country falls back to empty when the stored user data has none.
                viewModel.setLatLngAndLocation(
                    LatLng(0.0,0.0),
                    obj.localityName,
                    obj.localityName,
                    viewModel.getUserStoredData().userData?.countryName ?: "",
                    ""
                )
            }
        listenToCityApiResponse()
    }

    private fun listenToCityApiResponse() {
        viewModel.getAutoCityResponse().observe(this) {
            cityAutoAdapter?.addData(it.localityList)
        }
    }
    private fun showCoverDialog() {
        try {
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val dpopup = inflater.inflate(R.layout.custom_coverpic_dialog, null)
            val dialog = Dialog(this)

            dialog.setContentView(dpopup)

            // The integer division happens first. For example, a width of 1080 gives 972, and 1079
            // gives 10 * 90 = 900.
            dialog.window?.setLayout(getWidth(this) / 100 * 90, WindowManager.LayoutParams.WRAP_CONTENT
            )
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            dialog.txtCapture.setOnClickListener {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Camera and gallery share request code 600, so the result code alone cannot tell
                // them apart; cover photos use 601.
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
            dialog.txtCancel.setOnClickListener (CoverDialogCancelListener(dialog))
        } catch (e: Exception) {
            Log.e("DIALOG EXCEPTION", e.message.toString())
        }
    }
}
