/*
 * Holds the state of an add or edit listing screen and runs its remote calls. The screen fills
 * addListingData and the other public fields. A request method such as callAddListingApi,
 * callMarketingTitleApi or getListingPropertyDescription then copies them into a fresh
 * AddListingRequest and sends it. Every call runs with subscribeOn(Schedulers.io()), is observed
 * on the main thread, and publishes its outcome through a MutableLiveData, a listener lambda or
 * apiError, while showProgress tracks pending work. Each subscription goes through subscribe,
 * finished ones are pruned by unsubscribe, and onCleared disposes whatever is left; appUtils must
 * be injected before any method that reads the stored user data.
 */
package `in`.fenbelor.AppModules.AddListing.viewmodel

import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import `in`.fenbelor.AppModules.AddListing.datamodel.AddListingData
import `in`.fenbelor.AppModules.AddListing.model.AddListingImageResponse
import `in`.fenbelor.AppModules.AddListing.model.AddListingRequest
import `in`.fenbelor.AppModules.AddListing.model.AddListingResponse
import `in`.fenbelor.AppModules.AddListing.model.AttributeModel
import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.model.NearbyLocationRequest
import `in`.fenbelor.AppModules.AddListing.model.NearbyLocationResponse
import `in`.fenbelor.AppModules.AddListing.model.ProjectUnitMappingModel
import `in`.fenbelor.AppModules.AddListing.model.SavePropertyPhotos
import `in`.fenbelor.AppModules.AddListing.model.UploadListingImageModel
import `in`.fenbelor.AppModules.AddListing.model.UploadPropertyImageModel
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty.Images
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos.UploadUserPhotoResponse
import `in`.fenbelor.AppModules.ListingDetails.model.ListingDetailRequest
import `in`.fenbelor.AppModules.ListingDetails.model.ListingDetailResponse
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.listingVerification.AddThreeSixtyRequest
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Base.getUdid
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

/**
 * Receives the API client through constructor injection. BaseInterface supplies the subscribe and
 * unsubscribe pair overridden below, and every request method registers its call through them.
 */
class AddListingViewModel @Inject constructor(val apiService: SQCApiInterface) : ViewModel(), BaseInterface {
    /**
     * Field-injected separately from the constructor, so reading it before injection throws
     * UninitializedPropertyAccessException. The request builders call readUserData on it.
     */
    @Inject
    lateinit var appUtils: AppUtils
    /**
     * Sent as propertyId by the three AddListingRequest builders.
     */
    var properrtyId: Int = 0
    /**
     * Overrides the countryId copied from addListingData in the three AddListingRequest builders,
     * because it is assigned after that copy.
     */
    var userLocationid: Int =0
    /**
     * Set to true when most calls start and back to false in their error or completion handlers.
     * Some handlers use postValue, so the change reaches observers on a later main-thread pass.
     */
    var showProgress = MutableLiveData<Boolean>()
    /**
     * Shared result slot for locality searches. callListingLocalityApi with type 0,
     * callAddListingLocalityApi, callLocationApi with isLocation true and
     * getLocalityAndProjectBySearch with isLocation true can all write here, so an observer sees
     * whichever response arrived last.
     */
    var listingLocationResponse = MutableLiveData<ListingLocationResponse>()
    var listingLocalityResponse = MutableLiveData<ListingLocationResponse>()
    /**
     * Shared by callListingLocalityApi with type 1, callProjectApi and the project branch of
     * callLocationApi, so these results overwrite one another.
     */
    var listingBuildingResponse = MutableLiveData<ListingLocationResponse>()
    var addListingResponse = MutableLiveData<AddListingResponse>()
    var updationComplete: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Receives the throwable message of failed calls, which may be null. The locality, locality
     * check and nearby lookups do not write here.
     */
    var apiError: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Mutable form state read by the request builders at the moment they run, so edits made after
     * a call is sent do not reach that request.
     */
    var addListingData = AddListingData()
    /**
     * Passed as the attributes list of each AddListingRequest built here.
     */
    var listAttributes = arrayListOf<AttributeModel>()
    /**
     * Only its size is read here: callAddListingApi sends it as imageCount when the list is not
     * empty.
     */
    var imageUriList: ArrayList<UploadListingImageModel> = ArrayList()
    var addListingImageResponse : MutableLiveData<AddListingImageResponse> = MutableLiveData<AddListingImageResponse>()
    var listingDetailResponse: MutableLiveData<ListingDetailResponse> = MutableLiveData()
    var nearbyLocationResponse: MutableLiveData<NearbyLocationResponse> = MutableLiveData()

    var editListingUri: MutableLiveData<UploadListingImageModel> = MutableLiveData()
    var UploadedPhoto: ArrayList<Images> = arrayListOf()
    /**
     * Together with deletedPhotoId, forwarded as delPhotos and delPhotoId inside the saveProperty
     * object that GetSavePropertyObj builds for each AddListingRequest.
     */
    var deletedPhotoPath: ArrayList<String> = arrayListOf()
    var deletedPhotoId: ArrayList<Int> = arrayListOf()
    var userDeletedPhotos: ArrayList<Images> = arrayListOf()
    var tempDisposable = CompositeDisposable()
    /**
     * Source of insertPhoto in saveProperty. Entries marked as floor plan images are left out; see
     * getUpLoadedPhoto.
     */
    var photos: ArrayList<Images> = ArrayList()
    var isListingScoreChange: MutableLiveData<Boolean> = MutableLiveData()
    var listingPropertyDescRes: MutableLiveData<BaseResponse> = MutableLiveData()
    var marketingTitleRes: MutableLiveData<BaseResponse> = MutableLiveData()
    var uploadImageResponse: MutableLiveData<UploadUserPhotoResponse> = MutableLiveData()
    /**
     * Mapped to FurnishingDetail entries by callAddListingApi.
     */
    var furnitureDetailsList: ArrayList<ListingMasterData.FurnitureDetails> = arrayListOf()

    private val compositeDisposables = CompositeDisposable()
    /**
     * compositeDisposables holds every subscription for disposal in onCleared. This list mirrors
     * it so unsubscribe can find finished entries, since CompositeDisposable offers no way to
     * iterate its members.
     */
    private val subscribedDisposables = ArrayList<Disposable>()

    /**
     * Disposables registered here are cancelled together when the ViewModel is cleared.
     */
    override fun subscribe(subscribedDisposable: Disposable) {
        // Both collections get the same object, and unsubscribe relies on them staying in step.
        compositeDisposables.add(subscribedDisposable)
        subscribedDisposables.add(subscribedDisposable)
    }

    /**
     * This drops only the calls registered through subscribe that have already finished.
     * Requests still in flight keep running, and later subscribe calls still work.
     */
    override fun unsubscribe() {
        Log.e("Unsubscribing :",compositeDisposables.size().toString())
        // delete takes an entry out of the composite without disposing it, unlike remove, so only
        // the bookkeeping changes.
        subscribedDisposables.filter { it.isDisposed }.forEach { compositeDisposables.delete(it) }
        // Keeps the mirror list equal to the composite's contents after pruning.
        subscribedDisposables.removeAll { it.isDisposed }
        Log.e("UNSUBSCRIBED :",compositeDisposables.size().toString())
    }
    /*** Live data for project unit configuration list **/
    var projectUnitResponse: MutableLiveData<ProjectUnitMappingModel> = MutableLiveData()

    /**
     * Chooses which request field carries propDescField in callAddListingApi: true sends it as
     * readyToShare, false sends it as propertydescription.
     */
    var isAutoDescBtnClick: Boolean = false
    /**
     * Wrapped together with unitConfigUrl into the UnitConfigure object of callAddListingApi.
     */
    var unitConfigId: Int = 0
    var unitConfigUrl: String? = ""

    var propertyMaintainance: AddListingRequest.PropertyMaintenance = AddListingRequest.PropertyMaintenance()
    var noInternetError: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Sent as the landlord id inside landLordDetails, and stays "0" unless the screen sets it.
     */
    var landlordId: String = "0"

    /**
     * Written with postValue, as is emailField, so getLandLordDetails reading value straight after
     * a change may see the previous text until the posted update runs on the main thread.
     */
    private val userNameField = MutableLiveData<String>()
    private val emailField = MutableLiveData<String>()
    /**
     * Set through value, so the next read in getLandLordDetails sees it at once. LiveData requires
     * that setter to be called on the main thread.
     */
    val mobileField = MutableLiveData<String>()
    /**
     * Text for either readyToShare or propertydescription in callAddListingApi; a null value is
     * sent as an empty string.
     */
    val propDescField = MutableLiveData<String>()
    val countryCode = MutableLiveData<String>()
    /**
     * Carries both the server response and, on failure, a BaseResponse holding only the error
     * message.
     */
    var addThreeSixtyResponse: MutableLiveData<BaseResponse> = MutableLiveData()
    /**
     * Joined with commas into descKeywords. As a HashSet its iteration order is unspecified, so
     * {"gym", "sea view"} may be sent as "gym,sea view" or "sea view,gym", and an empty set sends
     * "".
     */
    var selectedListingTags : HashSet<String> = hashSetOf()
    /**
     * Overwritten with the propertyId of each addListing response. It is distinct from
     * properrtyId, which is what requests send.
     */
    var propertyId: String = ""

    fun onUserNameChanged(userName: String) {
        userNameField.postValue(userName)
    }

    fun onMobileNumberChanged(mobileNumber: String) {
        mobileField.value = mobileNumber
    }

    fun onEmailAddressChanged(mobileNumber: String) {
        emailField.postValue(mobileNumber)
    }

    fun onPropertyDescriptionChanged(propertyDesc: String) {
        propDescField.value = propertyDesc
    }

    /**
     * Asks the server for a marketing title built from the current form state. It copies the same
     * fields as getListingPropertyDescription plus descKeywords, and marketingTitleRes receives
     * only responses with status 1.
     */
    fun callMarketingTitleApi() {

        val addListingRequest = AddListingRequest()
        // appVersion is assigned again further down with the same text, so the second assignment
        // changes nothing.
        addListingRequest.appVersion = "3.55"
        addListingRequest.source = Constant.SOURCE
        addListingRequest.subLocalityId = addListingData.subLocalityId
        addListingRequest.sublocalityName = addListingData.sublocalityName
        addListingRequest.amenityId = addListingData.amenityId
        addListingRequest.areaUOMId = addListingData.areaUOMId
        addListingRequest.buildingType = addListingData.buildingType
        addListingRequest.propertyTypeId = addListingData.propertyTypeId
        addListingRequest.buildingName = addListingData.buildingName
        addListingRequest.latitude = addListingData.latitude
        addListingRequest.longitude = addListingData.longitude
        addListingRequest.readyToShare = addListingData.readyToShare
        addListingRequest.totalPrice = addListingData.totalPrice
        addListingRequest.wantMinPrice = addListingData.wantMinPrice
        addListingRequest.wantMaxPrice = addListingData.wantMaxPrice
        addListingRequest.wantMinArea = addListingData.wantMinArea
        addListingRequest.wantMaxArea = addListingData.wantMaxArea
        addListingRequest.requirementType = addListingData.requirementType
        addListingRequest.listingType = addListingData.listingType
        addListingRequest.cityId = addListingData.cityId
        addListingRequest.availarea = addListingData.availarea
        addListingRequest.priceDurationId = addListingData.priceDurationId
        addListingRequest.countryId = addListingData.countryId
        addListingRequest.buildingNameId = addListingData.buildingNameId
        // userType is fixed to "CP" in all three request builders.
        addListingRequest.userType = "CP"
        addListingRequest.appVersion = "3.55"
        // Both !! assertions throw NullPointerException before the request is sent when the stored
        // user lacks an access code, user data or currency id. readUserData is called once per
        // field.
        addListingRequest.apiAccessCode = appUtils.readUserData().apiAccessCode!!
        addListingRequest.currencyId = appUtils.readUserData().userData!!.currencyId!!
        addListingRequest.deviceType = Constant.DEVICE_TYPE
        addListingRequest.attributes = listAttributes
        // Assigned after the earlier copy from addListingData, so userLocationid is what is sent;
        // for example, addListingData.countryId 5 and userLocationid 3 send 3.
        addListingRequest.countryId = userLocationid
        addListingRequest.propertyId = properrtyId
        addListingRequest.dealType = addListingData.dealType
        addListingRequest.dealAmount = addListingData.dealAmount
        addListingRequest.dealDate = addListingData.dealDate
        addListingRequest.customerEmail = addListingData.customerEmail
        addListingRequest.address = addListingData.address
        // Built at call time from photos, deletedPhotoPath and deletedPhotoId, so it reflects
        // photo edits made up to this moment.
        addListingRequest.saveProperty = GetSavePropertyObj()
        addListingRequest.deviceId = addListingData.devideId
        addListingRequest.descKeywords = selectedListingTags.joinToString(",")

        // Set only after the request is built, so a failing !! read above shows no progress and
        // sends nothing.
        showProgress.value = true
        subscribe(
                apiService.createMarketingTitle(Constant.createMarketingTitle(), Constant.API_KEY, addListingRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { response ->
                                    if (response.status == 1) {
                                        // A response with any other status publishes nothing,
                                        // though the completion handler still clears the progress
                                        // flag.
                                        marketingTitleRes.value = response
                                    }
                                },
                                { th ->
                                    showProgress.value = false
                                    apiError.value = th.message
                                    if (!th.message.isNullOrBlank()) Log.e(" ERROR", th.message!!)
                                    // When this handler runs, the subscription already reports
                                    // itself disposed, so this call prunes it along with any other
                                    // finished ones.
                                    unsubscribe()
                                },

                                {
                                    showProgress.value = false
                                    Log.e("COMPLETED", "TRUE")
                                    unsubscribe()
                                }
                        ))
    }

    /**
     * Searches localities or buildings through one endpoint. type selects both the kind of search
     * and the LiveData that receives the result.
     */
    fun callListingLocalityApi(searchText: String, cityId: Int, countryId: Int, type: Int) {
        Log.d("projectdata", "$countryId")
        showProgress.value = true
        subscribe(apiService
                .getListingLocalityByCountry(Constant.getMultiLocationLocality(),Constant.API_KEY, searchText,countryId,cityId,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { res ->
                            Log.d("projectdata", "${res.locationDetail?.size}")
                                // Type 0 goes to listingLocationResponse and type 1 to
                                // listingBuildingResponse. The response for any other type is
                                // dropped, though progress is still cleared on completion.
                                if (type==0) {
                                    listingLocationResponse.value = res
                                } else if(type==1) {
                                    listingBuildingResponse.value = res
                                }
                        },
                        { e ->
                            showProgress.value = false
                            // Failures here only clear progress and log. apiError is not set and
                            // unsubscribe is not called, so the finished subscription stays
                            // tracked until a later unsubscribe or onCleared.
                            Log.d("projectdata", "$countryId")
                        },
                        {
                            showProgress.value = false
                        }))
    }
    /**
     * Passes the server's locality check result to listener on the main thread. On failure the
     * listener is not called and only the progress flag is cleared.
     */
    fun callCheckLocality(searchText: String, cityId: Int, countryId: Int,listener: (BaseResponse) -> Unit) {
        showProgress.value = true
        subscribe(apiService
                .getLocalityCheck(Constant.localityCheckForConnect(), Constant.API_KEY, searchText, cityId, countryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { res ->
                            return@subscribe listener(res)
                        },
                        { e ->
                            showProgress.value = false
                        },
                        {
                            showProgress.value = false
                        }))
    }
    /**
     * Project search whose text is trimmed first, so " Palm Court " is sent as "Palm Court". The
     * result is posted to listingBuildingResponse without a status check.
     */
    fun callProjectApi(searchText: String, cityId: Int, countryId: Int) {
        showProgress.value = true
        subscribe(apiService
                .getProjectList(Constant.callDotComProjectWithLocality(), Constant.API_KEY, searchText.trim(), countryId, cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { res ->
                            listingBuildingResponse.postValue(res)
                        },
                        { th ->
                            showProgress.value = false
                            // Failures reach apiError, but this method does not call unsubscribe.
                            apiError.value = th.message
                            if (!th.message.isNullOrBlank()) Log.e(" ERROR", th.localizedMessage!!)
                        },
                        {
                            Log.d("COMPLETED", "TRUE")
                            showProgress.value = false
                        }))
    }

    /**
     * Locality search on the all-listing city endpoint with the last argument fixed at 0. Results
     * whose status is not 1 are dropped.
     */
    fun callAddListingLocalityApi(searchText: String, cityId: Int, localityId: Int=0) {
        showProgress.value = true

        val disposable = apiService.getLocationOnAllListingCitySelection(Constant.callLocationApi(),Constant.API_KEY, searchText,cityId,0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { res ->
                            if (res.status == 1) listingLocationResponse.postValue(res)
                            // Progress is cleared on success as well as on completion, so it drops
                            // as soon as a result arrives.
                            showProgress.value = false
                        },
                        { th ->
                            if (!th.message.isNullOrBlank()) Log.e(" ERROR", th.message!!)
                            showProgress.value = false
                            unsubscribe()
                        },
                        {
                            Log.e("COMPLETED", "TRUE")
                            showProgress.value = false
                            unsubscribe()
                        })
        subscribe(disposable)
    }
    /**
     * isLocation picks the endpoint. true searches localities by city into
     * listingLocationResponse, and false searches projects within localityId and cityId into
     * listingBuildingResponse.
     */
    fun callLocationApi(searchText: String, cityId: Int, isLocation: Boolean, localityId:Int=0) {
        showProgress.value = true

        if (isLocation) {
            val disposable = apiService.getLocationOnAllListingCitySelection(Constant.callLocationApi(),Constant.API_KEY, searchText,cityId,0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { res ->
                                if (res.status == 1){ if (isLocation) listingLocationResponse.postValue(res) }
                                showProgress.value = false
                            },
                            { th ->
                                if (!th.message.isNullOrBlank()) Log.e(" ERROR", th.message!!)
                                showProgress.value = false
                                unsubscribe()
                            },
                            {
                                Log.e("COMPLETED", "TRUE")
                                showProgress.value = false
                                unsubscribe()
                            })
            subscribe(disposable)
        } else {
            val disposable = apiService.getProjectListForDotcom(Constant.getProjectListForDotcom(),Constant.API_KEY, searchText,localityId,cityId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { res ->
                                listingBuildingResponse.postValue(res)
                                showProgress.value = false
                            },
                            { th ->
                                if (!th.message.isNullOrBlank()) Log.e(" ERROR", th.message!!)
                                showProgress.value = false
                                unsubscribe()
                            },
                            {
                                Log.e("COMPLETED", "TRUE")
                                showProgress.value = false
                                unsubscribe()
                            })
            subscribe(disposable)
        }
    }
    /**
     * Combined project and locality search. The response is published only when isLocation is true
     * and is otherwise received and discarded; with no completion handler, progress is cleared by
     * the success or error handler.
     */
    fun getLocalityAndProjectBySearch(searchText: String, cityId: Int, isLocation: Boolean) {
        showProgress.value = true

        val disposable = apiService.getProjectAndLocalityList(Constant.callLocationResponse(),Constant.API_KEY, searchText,cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { res ->
                            if (isLocation) listingLocationResponse.postValue(res)
                            showProgress.value = false
                        },
                        { th ->
                            Log.e("COMPLETED", "TRUE")
                            showProgress.value = false
                            unsubscribe()
                        })
        subscribe(disposable)
    }

    /**
     * Looks up locations near the given coordinates and location id and publishes the response
     * unfiltered to nearbyLocationResponse. Failures are only logged.
     */
    fun callnearbyLocationApi(latitude: Double, longitude: Double, locationId: Int) {
        showProgress.value = true

        val nearbyLocationRequest = NearbyLocationRequest()
        nearbyLocationRequest.latitude = latitude
        nearbyLocationRequest.longitude = longitude
        nearbyLocationRequest.locationId = locationId
        val disposable = apiService.getNearByLocationApi(Constant.callNearbyLocationApi(),Constant.API_KEY, nearbyLocationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { res ->
                            nearbyLocationResponse.value = res
                            showProgress.value = false
                        },
                        { th ->
                            Log.e(" ERROR", th.toString())
                            showProgress.value = false
                            unsubscribe()
                        },
                        {
                            Log.e("COMPLETED", "TRUE")
                            showProgress.value = false
                            unsubscribe()
                        })
        subscribe(disposable)
    }

    /**
     * Sends the full listing. It covers the fields shared with the other builders plus
     * description, primary area, furnishing, image count, unit configuration, maintenance, lead,
     * marketing title, landlord and tags.
     */
    fun callAddListingApi() {
            val addListingRequest = AddListingRequest()
            addListingRequest.appVersion = "3.55"
            addListingRequest.source = Constant.SOURCE
            addListingRequest.subLocalityId = addListingData.subLocalityId
            addListingRequest.sublocalityName = addListingData.sublocalityName
            addListingRequest.amenityId = addListingData.amenityId
            addListingRequest.areaUOMId = addListingData.areaUOMId
            addListingRequest.buildingType = addListingData.buildingType
            addListingRequest.propertyTypeId = addListingData.propertyTypeId
            addListingRequest.buildingName = addListingData.buildingName
            addListingRequest.latitude = addListingData.latitude
            addListingRequest.longitude = addListingData.longitude
            addListingRequest.totalPrice = addListingData.totalPrice
            addListingRequest.wantMinPrice = addListingData.wantMinPrice
            addListingRequest.wantMaxPrice = addListingData.wantMaxPrice
            addListingRequest.wantMinArea = addListingData.wantMinArea
            addListingRequest.wantMaxArea = addListingData.wantMaxArea
            addListingRequest.requirementType = addListingData.requirementType
            addListingRequest.listingType = addListingData.listingType
            addListingRequest.cityId = addListingData.cityId
            addListingRequest.availarea = addListingData.availarea
            addListingRequest.priceDurationId = addListingData.priceDurationId
            addListingRequest.countryId = addListingData.countryId
            addListingRequest.buildingNameId = addListingData.buildingNameId
            addListingRequest.userType = "CP"
            addListingRequest.appVersion="3.55"
            addListingRequest.apiAccessCode = appUtils.readUserData().apiAccessCode!!
            addListingRequest.currencyId = appUtils.readUserData().userData!!.currencyId!!
            addListingRequest.deviceType= Constant.DEVICE_TYPE
            addListingRequest.attributes = listAttributes
            addListingRequest.countryId = userLocationid
            addListingRequest.propertyId = properrtyId
            addListingRequest.dealType = addListingData.dealType
            addListingRequest.dealAmount = addListingData.dealAmount
            addListingRequest.dealDate = addListingData.dealDate
            addListingRequest.customerEmail = addListingData.customerEmail
            addListingRequest.address = addListingData.address
            addListingRequest.saveProperty=GetSavePropertyObj()
            addListingRequest.deviceId = addListingData.devideId

            //readyToShare
            if (isAutoDescBtnClick) {
                // With isAutoDescBtnClick true and propDescField "Sea facing flat", readyToShare
                // is "Sea facing flat" and propertydescription is "". With false, the two swap.
                addListingRequest.readyToShare = propDescField.value ?: ""
                addListingRequest.propertydescription = ""
            } else {
                addListingRequest.readyToShare = ""
                addListingRequest.propertydescription = propDescField.value ?: ""
            }

            // An empty primaryAreaId is sent as "0"; any other value passes through unchanged.
            addListingRequest.primaryAreaId = if (addListingData.primaryAreaId.isEmpty()) "0" else addListingData.primaryAreaId

            // Creates one FurnishingDetail per entry, keeping count, id and name; an empty list
            // sends an empty list.
            addListingRequest.furnishingDetails = furnitureDetailsList.map {
                AddListingRequest.FurnishingDetail(it.count, it.id, it.name)
            }

            addListingRequest.udid = getUdid(null)
            // With no images, imageCount keeps whatever default the new request holds; with three
            // images it is 3.
            if (imageUriList.isNotEmpty()) {
                addListingRequest.imageCount = imageUriList.size
            }

            addListingRequest.unitConfigure = getUnitConfigObj()
            addListingRequest.propertymaintenance = propertyMaintainance
            addListingRequest.leadId = addListingData.leadId
            addListingRequest.leadName = addListingData.leadName
            addListingRequest.leadNumber = addListingData.leadNumber
            addListingRequest.marketingTitle = addListingData.marketingTitle

            addListingRequest.landLordDetails = getLandLordDetails()
            addListingRequest.descKeywords = selectedListingTags.joinToString(",")

            // The !! reads of user data above throw before this point, so a failure there shows no
            // progress and sends nothing.
            showProgress.value = true
            val disposable = apiService.addListing(Constant.callAddListingApi(),Constant.API_KEY, addListingRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { res ->
                            addListingResponse.value = res
                            Log.e("Data Received : ", Gson().toJson(res))
                            // Progress is not cleared here; the error or completion handler does
                            // that.
                            propertyId = res.propertyId
                        },
                        { th ->
                            showProgress.value = false
                            // Only the exact NO_NETWORK_EXCEPTION message raises noInternetError.
                            // Other failures hide progress and publish their message to apiError.
                            if(th.message!=null && th.message== Constant.NO_NETWORK_EXCEPTION)
                            {
                                noInternetError.postValue(true)

                            }
                            else apiError.value = th.message
                            unsubscribe()
                    },
                    {
                        showProgress.value = false
                        Log.e("COMPLETED", "TRUE")
                        unsubscribe()
                    })
            subscribe(disposable)

    }

    /**
     * Builds the landlord block from the current name, email and mobile values and landlordId. Any
     * field with no value yet becomes "".
     */
    private fun getLandLordDetails(): AddListingRequest.LandLordDetails {
        return AddListingRequest.LandLordDetails().apply {
            name = userNameField.value ?: ""
            email = emailField.value ?: ""
            phone = mobileField.value ?: ""
            id = landlordId
        }
    }

    /**
     * Bundles the photos to keep with the two deletion lists, which are the ViewModel's own fields
     * assigned directly.
     */
    private fun GetSavePropertyObj():SavePropertyPhotos{
        val obj=SavePropertyPhotos()
        obj.insertPhoto=getUpLoadedPhoto()
        obj.delPhotos=deletedPhotoPath
        obj.delPhotoId=deletedPhotoId
        return obj
    }
    /**
     * Wraps unitConfigId and unitConfigUrl, which start as 0 and "" unless the screen changes
     * them.
     */
    private fun getUnitConfigObj(): AddListingRequest.UnitConfigure{
        return AddListingRequest.UnitConfigure(unitConfigId,unitConfigUrl)
    }

    /**
     * Turns each photo that is not a floor plan image into an InsertedImage carrying type, file
     * name, hash key and cover flag. An empty photos list yields an empty list.
     */
    private fun getUpLoadedPhoto(): ArrayList<AddListingRequest.InsertedImage>{
        val data=ArrayList<AddListingRequest.InsertedImage>()


        if(photos.isNotEmpty()) {
            for (images in photos.filter { !it.isFloorPlanImage }) {
                val obj = AddListingRequest.InsertedImage()
                // These !! reads throw NullPointerException if a photo lacks its type, name or
                // hash key, which aborts the whole request build.
                obj.imageType = images.imageType!!
                obj.imagePath = images.imageName!!
                obj.hashKey = images.hashKey!!
                obj.coverImage = images.isCoverPhoto
                // An imageId of -1 is sent as 0, so -1 gives 0 and 42 gives 42. A null imageId is
                // not equal to -1, so it reaches !! and throws.
                obj.propertyImageId = if (images.imageId == -1) 0 else images.imageId!!
                data.add(obj)
            }

        }

        return data

    }

    /**
     * Loads one listing's details. Success fills listingDetailResponse and logs the full response
     * as JSON, and the access code is passed without a non-null assertion.
     */
    fun callListingDetailsApi( propertyId: Int) {
        val listingDetailRequest = ListingDetailRequest()
        listingDetailRequest.apiAccessCode = appUtils.readUserData().apiAccessCode
        listingDetailRequest.propertyId = propertyId
        showProgress.value = true

        val disposable = apiService.getListingDetailApi(Constant.listingDetailApi(), Constant.API_KEY, listingDetailRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { res ->
                    listingDetailResponse.value = res
                    Log.e("Data Received : ", Gson().toJson(res))
                },
                { th ->
                    showProgress.value = false
                    apiError.value = th.message
                    if (!th.message.isNullOrBlank()) Log.e(" ERROR", th.message!!)
                    unsubscribe()
                },
                {
                    showProgress.value = false
                    Log.e("COMPLETED", "TRUE")
                    unsubscribe()
                })
        subscribe(disposable)
    }

    /**
     * Uploads one image file as a map of request bodies and hands the parsed response to listener
     * on the main thread. Failures go to apiError and the listener is not called.
     */
    fun callUpdateUserPhoto(
        compressedFile: File,
        userStoredData: VerifyOtpAndRegistrationResponse,
        listener: (uploadPropertyImageModel: UploadPropertyImageModel) -> Unit
    ) {
        val apiaccesscode = userStoredData.apiAccessCode
        // apiAccessCode!! throws if the stored user has no access code, before any progress is
        // shown.
        val request1 =
            apiaccesscode!!.toRequestBody("text/plain".toMediaType())
        val fileUri = Uri.fromFile(compressedFile)
        // The extension is read from the file URI, so ".../photo.png" gives "png", which
        // MimeTypeMap maps to "image/png".
        val extension: String = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())

        val mimeType: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

        // An unknown or missing extension falls back to "image/jpeg".
        val requestBodyImage = compressedFile.asRequestBody((if(mimeType.isNullOrEmpty()) "image/jpeg" else mimeType).toMediaType())

        val myMap: HashMap<String, RequestBody> = HashMap()
        myMap["apiAccessCode"] = request1
        // The key embeds a closing quote and a filename. When written as a quoted part name it
        // reads propertyImage"; filename="photo.png", giving the part both a name and the file's
        // name.
        myMap[String.format(
            Locale.getDefault(), "propertyImage\"; filename=\"%s",
            compressedFile.name
        )] = requestBodyImage
        // postValue lets this method be called off the main thread; observers see the change once
        // it is dispatched there.
        showProgress.postValue(true)
        subscribe(
            apiService.updateListingPhoto(Constant.uploadpropertypics(), Constant.API_KEY, myMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        return@subscribe listener(it)
                    },
                    { th ->
                        showProgress.postValue(false)
                        apiError.postValue(th.message)
                        unsubscribe()
                    },
                    {
                        showProgress.postValue(false)
                        Log.e("COMPLETED", "PIC UPLOAD")
                        unsubscribe()
                    })
        )

    }

    private fun getImageType(): ArrayList<Int> {

        val data= arrayListOf<Int>()
      data.clear()
       for (images in photos){
            data.add(images.imageType!!)
        }
        return data

    }

    /**
     * Requests a property description generated from the current form state. The request is built
     * like callMarketingTitleApi but without descKeywords, and only status 1 responses reach
     * listingPropertyDescRes.
     */
    fun getListingPropertyDescription() {
        val addListingRequest = AddListingRequest()
        addListingRequest.appVersion = "3.55"
        addListingRequest.source = Constant.SOURCE
        addListingRequest.subLocalityId = addListingData.subLocalityId
        addListingRequest.sublocalityName = addListingData.sublocalityName
        addListingRequest.amenityId = addListingData.amenityId
        addListingRequest.areaUOMId = addListingData.areaUOMId
        addListingRequest.buildingType = addListingData.buildingType
        addListingRequest.propertyTypeId = addListingData.propertyTypeId
        addListingRequest.buildingName = addListingData.buildingName
        addListingRequest.latitude = addListingData.latitude
        addListingRequest.longitude = addListingData.longitude
        addListingRequest.readyToShare = addListingData.readyToShare
        addListingRequest.totalPrice = addListingData.totalPrice
        addListingRequest.wantMinPrice = addListingData.wantMinPrice
        addListingRequest.wantMaxPrice = addListingData.wantMaxPrice
        addListingRequest.wantMinArea = addListingData.wantMinArea
        addListingRequest.wantMaxArea = addListingData.wantMaxArea
        addListingRequest.requirementType = addListingData.requirementType
        addListingRequest.listingType = addListingData.listingType
        addListingRequest.cityId = addListingData.cityId
        addListingRequest.availarea = addListingData.availarea
        addListingRequest.priceDurationId = addListingData.priceDurationId
        addListingRequest.countryId = addListingData.countryId
        addListingRequest.buildingNameId = addListingData.buildingNameId
        addListingRequest.userType = "CP"
        addListingRequest.appVersion = "3.55"
        addListingRequest.apiAccessCode = appUtils.readUserData().apiAccessCode!!
        addListingRequest.currencyId = appUtils.readUserData().userData!!.currencyId!!
        addListingRequest.deviceType = Constant.DEVICE_TYPE
        addListingRequest.attributes = listAttributes
        addListingRequest.countryId = userLocationid
        addListingRequest.propertyId = properrtyId
        addListingRequest.dealType = addListingData.dealType
        addListingRequest.dealAmount = addListingData.dealAmount
        addListingRequest.dealDate = addListingData.dealDate
        addListingRequest.customerEmail = addListingData.customerEmail
        addListingRequest.address = addListingData.address
        addListingRequest.saveProperty = GetSavePropertyObj()
        addListingRequest.deviceId = addListingData.devideId

        showProgress.value = true

        val disposable = apiService.getListingPropertyDescription(Constant.getListingPropertyDescription(), Constant.API_KEY, addListingRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { res ->
                            if (res.status == 1) {
                                listingPropertyDescRes.value = res
                            }
                        },
                        { th ->
                            showProgress.value = false
                            apiError.value = th.message
                            if (!th.message.isNullOrBlank()) Log.e(" ERROR", th.message!!)
                            unsubscribe()
                        },

                        {
                            showProgress.value = false
                            Log.e("COMPLETED", "TRUE")
                            unsubscribe()
                        })
        subscribe(disposable)
    }

    private fun getExistedDeletedPhoto(): ArrayList<Int> {

        val data= arrayListOf<Int>()
        data.clear()
        deletedPhotoId.forEach{ deletedPhotoId.add(it) }
        return data

    }

    /**
     * Project Unit Configuration Api
     * **/
    fun callProjectUnitsApi(projectIdRes: Int) {
        // addListingData.propertyTypeId is sent alongside the project id, so it should be set
        // before this call. Only status 1 responses reach projectUnitResponse.
        showProgress.value = true
        val disposable = apiService.getProjectUnits(Constant.getProjectUnits(), Constant.API_KEY, projectIdRes, addListingData.propertyTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { res ->
                            if (res.status == 1) projectUnitResponse.value = res
                        },
                        { th ->
                            showProgress.value = false
                            apiError.value = th.message
                            if (!th.message.isNullOrBlank()) Log.e(" ERROR", th.message!!)
                            unsubscribe()
                        },

                        {
                            showProgress.value = false
                            Log.e("COMPLETED", "TRUE")
                            unsubscribe()
                        })
        subscribe(disposable)
    }

    /*** Add three sixty Api **/
    fun addThreeSixtyUserId(userId:String, projectId:Int, publishStatus: Int, latitude: Double, longitude: Double) {
        // No progress is shown for this call. Latitude and longitude are sent as text, so 19.076
        // becomes "19.076".
        val addThreeSixtyReq = AddThreeSixtyRequest().apply {
            this.accessToken = appUtils.readUserData().apiAccessCode
            this.userId = userId
            this.projectId = projectId
            this.isPublish = publishStatus
            this.latitude = latitude.toString()
            this.longitude = longitude.toString()
        }

        val disposable = apiService.addThreeSixtyUserId(Constant.add360Images(), Constant.API_KEY, addThreeSixtyReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { res ->
                    addThreeSixtyResponse.value = res
                },
                { th ->
                    addThreeSixtyResponse.value = BaseResponse(message = th.message)
                    if (!th.message.isNullOrBlank()) Log.e(" ERROR", th.message!!)
                    unsubscribe()
                },

                {
                    Log.e("COMPLETED", "TRUE")
                    unsubscribe()
                })
        subscribe(disposable)
    }

    override fun onCleared() {
        // Disposing the composite cancels any request still in flight, so its handlers do not run
        // once the ViewModel is cleared. A disposed CompositeDisposable also disposes anything
        // added to it later.
        compositeDisposables.dispose()
        super.onCleared()
    }

}
