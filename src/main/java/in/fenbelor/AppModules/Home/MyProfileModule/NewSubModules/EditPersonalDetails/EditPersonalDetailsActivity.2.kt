package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.AddListing.viewmodel.AddListingSharedViewModel
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditPersonalDetailsViewModel
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.show
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.databinding.ActivityEditpersonaldetailsBinding
import kotlinx.android.synthetic.main.activity_editpersonaldetails.*
import javax.inject.Inject

class EditPersonalDetailsActivity : AppCompatActivity() {

	@Inject
	lateinit var appUtils: AppUtils

	@Inject
	lateinit var viewModel: EditPersonalDetailsViewModel

	@Inject
	lateinit var viewModelFactory: ViewModelFactory

	lateinit var binding: ActivityEditpersonaldetailsBinding
	lateinit var addListingSharedViewModel: AddListingSharedViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before super.onCreate so the injected fields are set before anything
		// restored by the framework can use them.
		AndroidInjection.inject(this)
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_editpersonaldetails)
		setupToolbar()
		// Opened for the documents: scroll down to the documents section
		if (intent != null && intent.hasExtra("screenName") && intent.getStringExtra("screenName") == "ProfileDocuments") {
			// documentsLayout.y is only valid once layout has run, so the scroll is posted with a
			// delay instead of being done inline.
			editPersonalDetailsScroll.postDelayed({
				editPersonalDetailsScroll.smoothScrollTo(0, documentsLayout.y.toInt())
			}, 100)
		}
		// This replaces the injected viewModel with the provider-held instance, which survives
		// configuration changes.
		viewModel = ViewModelProvider(this, viewModelFactory)
			.get(EditPersonalDetailsViewModel::class.java)
		lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
		// Created with the default factory and scoped to this activity.
		addListingSharedViewModel = ViewModelProvider(this)
			.get(AddListingSharedViewModel::class.java)
		// India users never see the non-RERA section; other users see it only when they are the
		// main CP.
		if (appUtils.isIndiaUser()) {
			nonReraLayout.hide()
		} else {
			if(appUtils.isMainCP()) nonReraLayout.show() else nonReraLayout.hide()
		}

		viewModel.userStoredData = appUtils.readUserData()
		Log.d(TAG, Gson().toJson(viewModel.userStoredData))
		// userName, the address fields, pincode and email are unwrapped with !!, so a null here
		// throws; RERA, trade, VAT and agency fields fall back to "".
		viewModel.epUserData.setUserName(appUtils.readUserData()?.userData?.userName!!)
		viewModel.epUserData.setReraNumber(appUtils.readUserData().userData?.reraNumber ?: "")
		viewModel.epUserData.setReraExpiry(appUtils.readUserData().userData?.reraExpiryDate ?: "")
		viewModel.epUserData.setTradeExpiry(
			appUtils.readUserData().userData?.tradeLicenseExpiryDate ?: ""
		)
		viewModel.epUserData.setTradeLicenseNumber(appUtils.readUserData().userData?.tradeLicenseNumber ?: "")
		viewModel.epUserData.setVatNumber(appUtils.readUserData().userData?.vatNumber ?: "")
		viewModel.epUserData.setAgencyName(appUtils.readUserData().userData?.agencyName ?: "")
		viewModel.epUserData.setAdditionalAddress(appUtils.readUserData()?.userData?.additionalAddress!!)
		viewModel.epUserData.setBuildingName(appUtils.readUserData()?.userData?.buildingName!!)
		viewModel.epUserData.setLocalityName(appUtils.readUserData()?.userData?.additionalLocality!!)
		viewModel.epUserData.setShopNumber(appUtils.readUserData()?.userData?.shopNumber!!)
		viewModel.epUserData.setPinCode(appUtils.readUserData()?.userData?.pincode!!)
		viewModel.epUserData.setEmail(appUtils.readUserData()?.userData?.emailId!!)
		binding.userData = viewModel.epUserData
		// Work coordinates, cityId and spLocatonId must be present in the stored user data, or
		// onCreate throws.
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
		viewModel.setCityId(viewModel.userStoredData.userData?.cityId!!)
		viewModel.setSpLocationId(viewModel.userStoredData.userData?.spLocatonId!!)
		CityAutoComplete.setText(viewModel.userStoredData.userData?.workLocationAddress)
		setUpView()
		listenToProgressVariable()
		listenToNearbyApi()
		cityAutoCompleteListener()
		listenToUpdateProfileResponse()
		setUpWhatsappConsent()
		initClickListener()
		initObserver()
	}

	companion object {
		private val TAG = EditPersonalDetailsActivity::class.java.simpleName
	}
}
