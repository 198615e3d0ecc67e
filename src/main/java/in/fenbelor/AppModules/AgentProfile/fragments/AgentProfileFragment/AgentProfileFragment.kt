/*
 * Shows an agent's profile screen from a data-bound layout. On view creation it loads country
 * codes from a bundled JSON asset into the view model and starts a shimmer placeholder. When
 * setupView is later given a verification/registration response, it stores the response in the
 * view model and binds its user data. It then replaces the shimmer with the details container and
 * fills three flexbox rows with chips for the selected specializations, localities and languages.
 * Tapping the work location opens a location picker seeded with the user's country abbreviation
 * and saved coordinates; setupView relies on onViewCreated having run first.
 */
package `in`.fenbelor.AppModules.AgentProfile.fragments.AgentProfileFragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.AppModules.LocationPicker.view.LocationPicker
import `in`.fenbelor.AppModules.Login.model.CountryCodes
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.databinding.FragmentAgentProfileBinding
import `in`.fenbelor.databinding.ItemTextRedTickBinding

import java.util.Observable
import java.util.Observer

import javax.inject.Inject

/**
 * Also a java.util.Observer, so any Observable it is registered with triggers update, which only
 * shows a toast.
 */
class AgentProfileFragment @Inject constructor() : Fragment(),Observer {

    @Inject
    lateinit var appUtils: AppUtils

    lateinit var binding : FragmentAgentProfileBinding

    lateinit var shimmerContainer : ShimmerFrameLayout

    @Inject
    lateinit var viewModelFactory : ViewModelFactory

    @Inject
    lateinit var viewModel: AgentProfileFragmentViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so appUtils, viewModelFactory and viewModel are set
        // before any later lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached to container here because the fragment manager adds the
        // returned view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_agent_profile,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider instance replaces the injected viewModel before the country codes are
        // stored on it.
        viewModel= ViewModelProviders.of(this,viewModelFactory)[AgentProfileFragmentViewModel::class.java]
        // The string template turns the loaded asset text into a String before Gson parses it into
        // CountryCodes.
        var jsonString = "${appUtils.loadJSONFromAssets("countryCodes.json")}"
        var countryCodes: CountryCodes = Gson().fromJson(jsonString, CountryCodes::class.java)
        viewModel.setCountryCodes(countryCodes)

        // The shimmer keeps running until setupView stops and hides it, so the screen stays in a
        // loading state if setupView is never called.
        shimmerContainer=binding.root.findViewById(R.id.agentFragProfileShimmerContainer) as ShimmerFrameLayout
        shimmerContainer.startShimmer()
    }

    /**
     * context!! throws if this fires while the fragment is detached.
     */
    override fun update(p0: Observable?, p1: Any?) {
        Toast.makeText(context!!,"RECEIVED",Toast.LENGTH_LONG).show()
    }

    /**
     * Must run after onViewCreated: shimmerContainer is a lateinit set there, and viewModel must
     * already be the provider instance. The three flexboxes are emptied first so repeated calls do
     * not stack duplicate chips.
     */
    fun setupView(it: VerifyOtpAndRegistrationResponse) {
        viewModel.agentProfileData.value=it
        binding.userData=viewModel.agentProfileData.value?.userData
        shimmerContainer.stopShimmer()
        (binding.root.findViewById(R.id.agentFragProfileShimmerContainer) as ShimmerFrameLayout).visibility=View.GONE
        (binding.root.findViewById(R.id.agentFragProfileDetailsContainer) as LinearLayout).visibility=View.VISIBLE
        (binding.root.findViewById(R.id.linearAgentDetail) as LinearLayout).visibility=View.GONE

        (binding.root.findViewById(R.id.agent_speacializationsFlexBox) as FlexboxLayout?)?.removeAllViewsInLayout()
        (binding.root.findViewById(R.id.agent_spokenLanguageFlexBox) as FlexboxLayout?)?.removeAllViewsInLayout()
        (binding.root.findViewById(R.id.agent_locationsOfInterestFlexBox) as FlexboxLayout?)?.removeAllViewsInLayout()

        (binding.root.findViewById(R.id.workLocationContainer) as LinearLayout).setOnClickListener {
            launchLocationPickerActivityWithResult()
        }

        // Each section follows the same rule. A null or empty list hides its container, and only
        // entries with selected == true get a chip. The container is shown only if at least one is
        // selected; e.g. three specializations with one selected give one chip and a visible
        // container. A non-empty list with none selected leaves the container's visibility
        // unchanged.
        if (viewModel.agentProfileData.value?.specializationList?.isNotEmpty() == true){
            (viewModel.agentProfileData.value?.specializationList?.filter { speciliasation ->
                speciliasation?.selected == true })?.forEach {
                // Inflating against the flexbox without attaching gives the chip flexbox layout
                // params; it is added explicitly on the following line.
                val itemTextBinding: ItemTextRedTickBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.item_text_red_tick,
                    (binding.root.findViewById(R.id.agent_speacializationsFlexBox) as FlexboxLayout),false)
                itemTextBinding.setData(it?.refName)
                (binding.root.findViewById(R.id.agent_speacializationsFlexBox) as FlexboxLayout).addView(itemTextBinding.root)
            }

            if (viewModel.agentProfileData.value?.specializationList?.filter { speciliasation -> speciliasation?.selected==true }?.isNotEmpty()!!){
                (binding.root.findViewById(R.id.agent_speacializationContainer) as LinearLayout).visibility=View.VISIBLE
            }
        }else{
            (binding.root.findViewById(R.id.agent_speacializationContainer) as LinearLayout?)?.visibility=View.GONE
        }

        // Same selection and visibility rule as specializations, using localityName for the chip
        // text.
        if (viewModel.agentProfileData.value?.localityList?.isNotEmpty() == true){
            (viewModel.agentProfileData.value?.localityList?.filter { locality -> locality?.selected==true })?.forEach {
                val itemTextBinding: ItemTextRedTickBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.item_text_red_tick,
                    (binding.root.findViewById(R.id.agent_locationsOfInterestFlexBox) as FlexboxLayout),false)
                itemTextBinding.setData(it?.localityName)
                (binding.root.findViewById(R.id.agent_locationsOfInterestFlexBox) as FlexboxLayout).addView(itemTextBinding.root)
            }

            if (viewModel.agentProfileData.value?.localityList?.filter { locality -> locality?.selected==true }?.isNotEmpty()!!){
                (binding.root.findViewById(R.id.agent_localitiesIntrestContainer) as LinearLayout).visibility=View.VISIBLE
            }
        }else{
            (binding.root.findViewById(R.id.agent_localitiesIntrestContainer) as LinearLayout?)?.visibility=View.GONE
        }

        // Same rule again for spoken languages, using languageName for the chip text.
        if (viewModel.agentProfileData.value?.languageList?.isNotEmpty() == true){
            (viewModel.agentProfileData.value?.languageList?.filter { language -> language?.selected==true })?.forEach {
                val itemTextBinding: ItemTextRedTickBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.item_text_red_tick,
                    (binding.root.findViewById(R.id.agent_spokenLanguageFlexBox) as FlexboxLayout),false)
                itemTextBinding.setData(it?.languageName)
                (binding.root.findViewById(R.id.agent_spokenLanguageFlexBox) as FlexboxLayout).addView(itemTextBinding.root)
            }

            if (viewModel.agentProfileData.value?.languageList?.filter { language -> language?.selected==true }?.isNotEmpty()!!){
                (binding.root.findViewById(R.id.agent_spokenLanguagesContainer) as LinearLayout).visibility=View.VISIBLE
            }
        }else{
            (binding.root.findViewById(R.id.agent_spokenLanguagesContainer) as LinearLayout?)?.visibility=View.GONE
        }
    }

    /**
     * On RESULT_OK this only logs, plus a second log for request code 801; nothing is read from
     * data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            Log.e("RESULT OK","PROFILE")
            when (requestCode) {
                801 -> {
                    Log.e("REQ  OK","PROFILE")

                }
            }
        }

    }

    /**
     * binding.userData!! throws if setupView has not yet bound user data, so the click listener
     * set there is the only path in.
     */
    private fun launchLocationPickerActivityWithResult(){
        var countryAbbrv = getCountryAbbrv()
        var intent=Intent(activity,
            LocationPicker::class.java)
        intent.putExtra("countryAbbr",countryAbbrv)
        intent.putExtra("lat",binding.userData!!.workLatitude)
        intent.putExtra("workLocationAddress",binding.userData!!.workLocationAddress)
        intent.putExtra("long",binding.userData!!.workLongitude)
        intent.putExtra("redirectThroughAgentProfile",true)
        // The result comes back through onActivityResult with request code 901.
        startActivityForResult(intent, 901)
    }

    // Country code of the user's country, "IN" when it can't be found
    private fun getCountryAbbrv(): String {
        // The country whose trimmed name equals the stored user's countryName supplies the code.
        // The comparison is case-sensitive and only the list side is trimmed, so an entry " India
        // " matches a stored "India" but not "india". When several entries match, the first one's
        // a2Code is used.
        if (viewModel.countryCodes != null && viewModel.countryCodes?.isNotEmpty()!!) {
            var filteredList: MutableList<CountryCodes.Country> = ArrayList()
            // map is used only for its side effect of copying the matches into filteredList.
            viewModel.countryCodes?.filter { country ->
                (country.name!!.trim()
                    .equals(appUtils.readUserData().userData!!.countryName))
            }?.map { filteredList.add(it) }
            if (filteredList.isNotEmpty()) {
                return filteredList.first().a2Code!!
            }
        }
        return "IN"
    }
}
