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

class EditPersonalDetailsActivity : AppCompatActivity() {

    companion object {
        val TAG = "EditPersonalDetails"
        val COVER_DIALOG_CODE = 100
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: EditPersonalDetailsViewModel

    @Inject
    lateinit var appUtils: AppUtils

    lateinit var binding: ActivityEditpersonaldetailsBinding

    lateinit var addListingSharedViewModel: AddListingSharedViewModel
    var isProfileImageAlready:Boolean = false
    var isCoverImageAlready:Boolean = false
    private lateinit var stateAdapter: CountryStateTypeSpinnerAdapter
    private lateinit var cityAdapter: CountryStateTypeSpinnerAdapter
    /**
     * Unlike the lateinit adapters, this one may be null, so every use needs a null check.
     */
    var cityAutoAdapter: AgentFilterCityAutoCompleteAdapter? = null
    private lateinit var countriesAdapter: CountryStateTypeSpinnerAdapter
    private var tradeLicenseBtn: Boolean = false
    private var reraSelectBtn: Boolean = false
    private var vatSelectBtn: Boolean = false
    var enableCityAutocomplete: Boolean = true
    private val TRIGGER_AUTO_COMPLETE = 100
    private val AUTO_COMPLETE_DELAY: Long = 300
    /**
     * Calendar.getInstance() captures the current time, default time zone and locale when the
     * activity object is constructed, not when the field is later read.
     */
    var myCalendar = Calendar.getInstance()
}
