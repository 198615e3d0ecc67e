package `in`.fenbelor.AppModules.Login.view

import android.view.View
import android.widget.TextView
import `in`.fenbelor.AppModules.Login.model.CountryCodes
import `in`.fenbelor.R

/**
 * Opens the dial-code sheet from the phone page. The chosen country becomes the selected country
 * and its dial code is shown on the picker and kept in loginData.countryCode.
 */
class CountryCodeClickListener(private val activity: LoginActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val countryList = ArrayList<CountryCodes.Country>(activity.viewModel.countryCodes)
        val countryCodeBottomSheet = CountryCodeBottomSheet.newInstance(countryList)
        countryCodeBottomSheet.itemClickListener = { _, country ->
            activity.viewModel.selectedCountryCode = country
            activity.viewModel.loginData.countryCode = country.dialCode ?: ""
            activity.findViewById<TextView>(R.id.loginCountryCodeSpinner).text = country.dialCode
            countryCodeBottomSheet.dismiss()
        }
        countryCodeBottomSheet.show(activity.supportFragmentManager, "CountryCodeBottomSheet")
    }
}
