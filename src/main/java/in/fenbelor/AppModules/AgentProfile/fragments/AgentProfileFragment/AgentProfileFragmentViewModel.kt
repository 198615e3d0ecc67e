/*
 * Holds an agent's profile response as observable LiveData, along with a country list taken from a
 * CountryCodes object. That list stays empty until setCountryCodes is called.
 */
package `in`.fenbelor.AppModules.AgentProfile.fragments.AgentProfileFragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.fenbelor.AppModules.Login.model.CountryCodes
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import javax.inject.Inject

class AgentProfileFragmentViewModel @Inject constructor() : ViewModel() {

    //region DECLARATION
    var agentProfileData = MutableLiveData<VerifyOtpAndRegistrationResponse>()
    var countryCodes: List<CountryCodes.Country> = ArrayList()
    //endregion DECLARATION

    fun setCountryCodes(countryCode: CountryCodes) {
        // A null country list is stored as an empty list, so readers never get null here.
        countryCodes = countryCode.countries ?: emptyList()
    }
}
