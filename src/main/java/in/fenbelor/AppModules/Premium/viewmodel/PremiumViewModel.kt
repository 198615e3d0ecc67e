/*
 * ViewModel for a premium sign-up screen that runs RxJava network calls for city search, locality
 * lookup, payment details, form submission and banners. Each call turns showProgress on, runs the
 * request on the io scheduler and delivers results on the main thread into its own LiveData field.
 * Failures clear the progress flag, and most of them also publish the message to apiError. Every
 * call except callLocationApi and callBannerApi registers its subscription in the shared
 * compositeDisposables, which unsubscribe() and onCleared() clear. callSubmitPremiumForm reads
 * compressedImageFile, so the caller must set that first.
 */
package `in`.fenbelor.AppModules.Premium.viewmodel

import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import `in`.fenbelor.AppModules.AddLeadModule.model.LeadCityResponse
import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.BannerRequest
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.BannerResponse
import `in`.fenbelor.AppModules.Home.AgentListModule.model.AgentListingCityResponse
import `in`.fenbelor.AppModules.Premium.model.PremiumFormSubmitResponse
import `in`.fenbelor.AppModules.Premium.model.PremiumPaymentDetailsResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.BaseRequest
import `in`.fenbelor.Base.textMediaType
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Locale

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PremiumViewModel @Inject constructor(val apiService: SQCApiInterface) : ViewModel(),
	BaseInterface {

	@Inject
	lateinit var appUtils: AppUtils

	/**
	 * Holds the subscriptions for every call except the banner one. A terminal event in any call
	 * clears it, which also disposes any other call still in flight.
	 */
	protected val compositeDisposables = CompositeDisposable()

	override fun subscribe(subscribedDisposable: Disposable) {
		compositeDisposables.add(subscribedDisposable)
	}

	/**
	 * clear() disposes every held subscription but leaves the container usable for later subscribe
	 * calls, unlike dispose().
	 */
	override fun unsubscribe() {
		compositeDisposables.clear()
	}

	/**
	 * When the caller sets this, it is sent as the visitingCard part. It is attached only when the
	 * file is non-null and non-empty.
	 */
	var compressedImageFile: File? = null
	val getLeadCity: MutableLiveData<LeadCityResponse> = MutableLiveData()
	val showProgress: MutableLiveData<Boolean> = MutableLiveData()
	var agentListingCityResponse: MutableLiveData<AgentListingCityResponse> = MutableLiveData()
	var apiError: MutableLiveData<String> = MutableLiveData()
	var listingLocationResponse: MutableLiveData<ListingLocationResponse> = MutableLiveData()

	var submitPremiumFormResponse: MutableLiveData<PremiumFormSubmitResponse> = MutableLiveData()
	var premiumPaymentDetails : MutableLiveData<PremiumPaymentDetailsResponse> = MutableLiveData()
	var bannerResponse: MutableLiveData<BannerResponse> = MutableLiveData()

	fun getCityBasedOnCountry(searchText: String) {
		showProgress.value = true

		// The stored user data must hold an access code; otherwise `!!` throws here after
		// showProgress is already true and before any request is built.
		val apiAccessCode = appUtils.readUserData().apiAccessCode!!
		val call: Disposable = apiService.getAgentFilterCity(Constant.getAgentFilterCity(), Constant.API_KEY, searchText, apiAccessCode)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ response ->

				Log.e("Data Received : ", Gson().toJson(response))

				// Progress is not cleared here; the completion handler turns it off.
				agentListingCityResponse.value = response
			}, { e ->
				showProgress.value = false
				Log.e(" ERROR", e.message ?: "")
				apiError.postValue(e.message)
				unsubscribe()
			}, {
				Log.e("COMPLETED", "TRUE")
				showProgress.value = false
				unsubscribe()
			})

		subscribe(call)
	}

	fun callLocationApi(searchText: String, cityId: Int) {
		showProgress.value = true
		// Unlike the other calls, this request sends no access code, and its error handler only
		// logs without setting apiError.
		val call: Disposable = apiService.getLocationOnAllListingCitySelection(
			Constant.callLocationApi(),
			Constant.API_KEY,
			searchText,
			cityId,
			0
		)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ response ->
				Log.e("Data Received : ", Gson().toJson(response))
				// postValue queues delivery on the main looper, so observers see the response only
				// after showProgress is set to false on the next line.
				listingLocationResponse.postValue(response)
				showProgress.value = false
			}, { e ->
				Log.e(" ERROR", e.message)
				showProgress.value = false
				unsubscribe()
			}, {
				Log.e("COMPLETED", "TRUE")
				showProgress.value = false
				unsubscribe()
			})
		subscribe(call)
	}

	fun callPremiumFormPaymentDetails(){
		showProgress.value = true

		val call: Disposable = apiService.getPremiumPaymentDetails(Constant.getpremiumpaymentdetail(), Constant.API_KEY,
			BaseRequest(
				appUtils.readUserData().apiAccessCode!!
			)
		)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ response ->
				premiumPaymentDetails.value = response
				Log.e("Received : ", Gson().toJson(response))
			}, { e ->
				apiError.value = e.message
				Log.e(" error", e.message ?: "")
				apiError.value = e.message
				showProgress.value = false
				unsubscribe()
			}, {
				Log.e("COMPLETED", "PIC UPLOAD")
				showProgress.value = false
				unsubscribe()
			})
		subscribe(call)
	}

	fun callSubmitPremiumForm(
		cityId: String, localityId: String, date: String, time: String, address: String, refcode: String?,
		email: String, number: String, name: String, noOfBoard: String?){

		showProgress.value = true

		val apiAccessCode = appUtils.readUserData().apiAccessCode

		// Each text field is wrapped as a RequestBody with textMediaType so the map can be sent as
		// named multipart parts.
		val enityApiAccessCode = apiAccessCode!!.toRequestBody(textMediaType)
		val ctyId = cityId.toRequestBody(textMediaType)
		val locId =  localityId.toRequestBody(textMediaType)
		val addressBody = address.toRequestBody(textMediaType)
		// A null refcode or noOfBoard becomes an empty-string part, so both keys are always
		// present in the map.
		val refferal = (refcode ?: "").toRequestBody(textMediaType)
		val contactNUmber = number.toRequestBody(textMediaType)
		// capitalize() upper-cases only the first character, so "acme corp" is sent as "Acme
		// corp".
		val company = name.capitalize().toRequestBody(textMediaType)
		val numberofBoard = (noOfBoard ?: "").toRequestBody(textMediaType)

		val names = HashMap<String, RequestBody>()
		names["apiAccessCode"] = enityApiAccessCode
		names["cityId"] = ctyId
		names["localityId"] = locId
		names["address"] = addressBody
		names["premiumRefBy"] = refferal
		names["contactNo"] = contactNUmber
		names["companyName"] = company
		names["noOfBoard"] = numberofBoard
		names["emailId"] = email.toRequestBody(textMediaType)

		// The visiting card is attached only when a non-empty image file is set
		if (compressedImageFile != null && compressedImageFile!!.length() > 0) {
			val uri = Uri.fromFile(compressedImageFile)
			// The extension is taken from the file URI. For example, card.png gives "png" and then
			// "image/png", while an unknown extension falls back to image/jpeg.
			val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
			var mType: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
			if ((mType == null) || mType.isEmpty()) {
				mType = "image/jpeg"
			}
			val imageRequestBody = compressedImageFile!!.asRequestBody(mType!!.toMediaType())
			// The key closes the part name and appends a filename attribute. For card.jpg the key
			// is visitingCard"; filename="card.jpg, so the part header carries the file's name.
			names[String.format(Locale.getDefault(), "visitingCard\"; filename=\"%s",compressedImageFile!!.name)] = imageRequestBody
		}

		val call: Disposable = apiService.submitPremiumForm(
			Constant.updateToPremium(), Constant.API_KEY,names)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ response ->
				submitPremiumFormResponse.value = response
				Log.e("Received : ", Gson().toJson(response))
			}, { e ->
				apiError.value = e.message
				Log.e(" error", e.message ?: "")
				apiError.value = e.message
				showProgress.value = false
				unsubscribe()
			}, {
				Log.e("COMPLETED", "PIC UPLOAD")
				showProgress.value = false
				unsubscribe()
			})
		subscribe(call)

	}

	fun callBannerApi() {
		showProgress.postValue(true)
		// The banner call uses its own container, so its terminal handlers do not clear the shared
		// subscriptions. It is also outside unsubscribe() and onCleared().
		val tempDisposable = CompositeDisposable()
		val bannerRequest = BannerRequest()
		bannerRequest.apiAccessCode = appUtils.readUserData().apiAccessCode!!
		bannerRequest.deviceType = "android"
		bannerRequest.countryId = appUtils.readUserData().userData?.countryId
		bannerRequest.appVersion = "3.55"
		tempDisposable.add(
			apiService.getBannerList(Constant.getBannerList(), Constant.API_KEY, bannerRequest)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ response ->
					bannerResponse.value = response
				}, { e ->
					showProgress.postValue(false)
					// dispose() cancels and permanently closes this container; the following
					// clear() has nothing left to remove.
					tempDisposable.dispose()
					tempDisposable.clear()
				}, {
					showProgress.postValue(false)
					tempDisposable.dispose()
					tempDisposable.clear()
				})
		)
	}

	/**
	 * Clearing and then disposing the shared container stops any call still in flight, and any
	 * later add is disposed immediately, before the ViewModel is torn down.
	 */
	override fun onCleared() {
		compositeDisposables.clear()
		compositeDisposables.dispose()
		super.onCleared()
	}

}
