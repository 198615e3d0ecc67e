package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import android.content.Intent
import android.util.Patterns
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails.adapters.CountryStateTypeSpinnerAdapter
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditPersonalDetailsViewModel
import `in`.fenbelor.AppModules.LocationPicker.view.LocationPicker
import `in`.fenbelor.AppModules.Login.model.CountryCodes
import `in`.fenbelor.Base.isValidPinCode
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.databinding.ItemQuestionaireBinding
import `in`.fenbelor.databinding.ItemSelectableSpeacializationBinding
import javax.inject.Inject

class EditPersonalDetailsActivity : AppCompatActivity() {
    private var cityAdapter: CountryStateTypeSpinnerAdapter? = null

    private fun launchLocationPickerActivityWithResult() {
        Intent(this, LocationPicker::class.java).run {
            // The country is stored as JSON of CountryCodes.Country. countryAbbr is only sent when
            // that preference exists.
            appUtils.readStringFromPref(Constant.KEY_USER_COUNTRY)?.let {
                putExtra(
                    "countryAbbr", Gson().fromJson(
                        it,
                        CountryCodes.Country::class.java
                    ).a2Code
                )
            }
            // These extras require userData to be loaded, or the !! throws.
            putExtra("countryName", viewModel.userStoredData.userData!!.countryName)
            putExtra("lat", viewModel.userStoredData.userData!!.workLatitude)
            putExtra("long", viewModel.userStoredData.userData!!.workLongitude)
            putExtra("additionalAddress", viewModel.userStoredData.userData!!.additionalAddress)
            putExtra("locality", viewModel.userStoredData.userData!!.locality)
            // The picked location comes back under request code 901.
            startActivityForResult(this, 901)

        }
    }

    private fun setSpecialisation() {
        // Not attached here. The block is added to the container only after all options are
        // inflated.
        val questionaireBinding = DataBindingUtil.inflate<ItemQuestionaireBinding>(
            layoutInflater,
            R.layout.item_questionaire,
            findViewById<LinearLayout>(R.id.specialisationContainerEP),
            false
        )
        questionaireBinding.title = "Specialization"
        // Sorted in place, so the stored list's order changes too.
        viewModel.userStoredData.specializationList!!.let {
            if (it.size > 1) {
                it.sortWith(SpecialisationSortBy())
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
                SpecialisationClickListener(
                    selectableSpeacializationBinding
                )
            )
            questionaireBinding.optionContainer.addView(selectableSpeacializationBinding.root)
        }
        findViewById<LinearLayout>(R.id.specialisationContainerEP).addView(questionaireBinding.root)
    }


    private fun validateFields(): Boolean {
        // Checked before the pattern so an empty field gets its own message.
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
        // A stored city id of 0 together with a picked latitude of exactly 0.0 counts as no
        // location. A null workLatLng does not fail this check.
        if (viewModel.cityId == 0 && viewModel.workLatLng?.latitude == 0.0) {
            toast(this, "Please select your work location ")
            return false
        }
        // Only applies when nearby localities were offered. If none are marked selected, the
        // joined id string is empty and validation fails.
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
        // Pincode is optional. A non-empty value is format-checked only for India users.
        if (viewModel.epUserData.pinCode.isNotEmpty()) {
            if (appUtils.isIndiaUser()) {
                if (!viewModel.epUserData.pinCode.isValidPinCode()) {
                    toast(this, "Please enter valid pincode")
                    return false
                }
            }
        }
        return true
    }



    private fun listenToCountryApiCityResponse() {

        viewModel.countryApiCityResponse.observe(this, Observer {
            if (!it?.locationDetail.isNullOrEmpty()) {
                // The existing adapter is refilled in place, clear then addAll then notify, so the
                // spinner keeps one adapter across responses.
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
                // Runs after every non-empty response, because replacing the list changes the
                // positions the selection depends on.
                setCitySelection()
            }
        })
    }

    private fun setCitySelection() {
        try {
            viewModel.userStoredData.userData!!.let {
                // A nativeCityId of 0 means no stored city, so no selection is attempted.
                if (it.nativeCityId != 0)
                    cityAdapter?.let { it1 ->
                        if (it1.mLocationDetails.isNotEmpty()) {

                            // last() throws when no entry matches nativeCityId. The catch below
                            // absorbs that and leaves the spinner selection unchanged. With
                            // duplicate ids, the last match is used.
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

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var viewModel: EditPersonalDetailsViewModel
}
