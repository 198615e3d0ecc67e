package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditPersonalDetailsViewModel
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.MyImageUtils
import kotlinx.android.synthetic.main.activity_editpersonaldetails.*
import java.io.File
import javax.inject.Inject

@Suppress("DEPRECATION")
class EditPersonalDetailsActivity : AppCompatActivity() {
    companion object {
        private lateinit var TAG: String
    }

    @Inject
    lateinit var viewModel: EditPersonalDetailsViewModel
    private var countriesAdapter: CountryStateTypeSpinnerAdapter? = null
    private var stateAdapter: CountryStateTypeSpinnerAdapter? = null
    private var cityAdapter: CountryStateTypeSpinnerAdapter? = null

    @Inject
    lateinit var appUtils: AppUtils

    /****these are spinner api methods and response handling methods starts here***/
    private fun listenToCountryApiResponse() {

        viewModel.countryApiResponse.observe(this, Observer { countryCity ->
            countryCity?.let {
                // An empty or null country list leaves any earlier adapter and selection in place.
                if (!it.locationDetail.isNullOrEmpty()) {
                    /*countries api data change listener for spinner*/
                    val list: ArrayList<CountryCity.LocationDetail> = ArrayList()
                    it.locationDetail?.let { it1 -> list.addAll(it1) }
                    countriesAdapter =
                        CountryStateTypeSpinnerAdapter(
                            it.locationDetail as ArrayList<CountryCity.LocationDetail>
                        )
                    spinnerCountry.adapter = countriesAdapter
                    // Called after the adapter is set, so the indexes it finds match the spinner's
                    // items.
                    setCountrySelection()
                }
            }
        })
    }

    private fun setCountrySelection() {
        try {
            // Runs only when the stored user has a country id and the list is loaded. If several
            // entries share that id, the last one is selected.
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

    private fun listenToCountryApiStateResponse() {
        viewModel.countryApiStateResponse.observe(this, Observer { countryCity ->
            if (countryCity != null && !(countryCity.locationDetail.isNullOrEmpty())) {
                // Refills the existing adapter in place so the spinner keeps the same adapter
                // object across country changes.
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
                // Runs on every non-empty state response, reapplying the stored state id after
                // each refill.
                setStateSelection()
            } else {
                // An empty or missing state list also empties the city list, so no cities stay on
                // screen for a state that is gone.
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

    private fun listenerForCountryStateCity() {
        spinnerCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectedCountry = spinnerCountry.selectedItem as CountryCity.LocationDetail
                // Only a country whose name contains "India" shows the state and city fields and
                // fetches with type 1 for its id. Any other country hides them and empties both
                // lists.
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
                // Each state selection, including one made by setStateSelection, fetches with type
                // 2 for that state's id.
                viewModel.getCountryCity(2, selectedState.locationId!!, "")

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * The document file is passed on as it is, without the decodeFile step used for images.
     */
    private fun initPostDocument(it: Uri) {
        try {
            val path = MyImageUtils.getGenericRealPathFromURI(this, it)
            // A null path throws here and ends in the failure toast below.
            val original = File(path!!)
            Log.d(TAG, "after compress")
            handleImageAfterAdding(original)
        } catch (e: Exception) {
            Log.d(TAG, e.localizedMessage.orEmpty())
            appUtils.showToastLong("Image loading failed, please try from another source")
        }
    }

    private fun initPostImage(it: Uri) {
        try {
            val path = MyImageUtils.getGenericRealPathFromURI(this, it)
            val original = File(path!!)
            // Images go through decodeFile before being handed on. Any failure shows the same
            // toast as documents.
            val compressed = MyImageUtils.decodeFile(original)
            handleImageAfterAdding(compressed)
        } catch (e: Exception) {
            appUtils.showToastLong("Image loading failed, please try from another source")
        }
    }
}
