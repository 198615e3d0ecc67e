/*
 * Backs a listing-verification screen: it fetches one property's details, uploads
 * verification-document images one file at a time, and resubmits the whole listing with the
 * collected documents. Each network call runs on the io scheduler and delivers on the main thread,
 * and reports through LiveData for progress, errors and responses. callListingDetailsApi stores
 * the fetched property in verificationRequest, and callAddListingApi later reads that object field
 * by field, so the details call must have succeeded first. The photos and deleted-photo lists are
 * carried into the verification-document part of the add-listing request.
 */
package `in`.fenbelor.AppModules.listingVerification

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import `in`.fenbelor.AppModules.AddListing.model.AddListingRequest
import `in`.fenbelor.AppModules.AddListing.model.AddListingRequest.InsertedImage
import `in`.fenbelor.AppModules.AddListing.model.AddListingRequest.NewDocsInfo
import `in`.fenbelor.AppModules.AddListing.model.AddListingResponse
import `in`.fenbelor.AppModules.AddListing.model.AttributeModel
import `in`.fenbelor.AppModules.AddListing.model.SavePropertyPhotos
import `in`.fenbelor.AppModules.AddListing.model.SaveVerificationDoc
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty
import `in`.fenbelor.AppModules.ListingDetails.model.ListingDetailRequest
import `in`.fenbelor.AppModules.ListingDetails.model.ListingDetailResponse
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.getUdid
import `in`.fenbelor.Remote.SQCApiInterface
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

class ListingVerificationViewModel@Inject constructor(val apiService: SQCApiInterface) : ViewModel(), BaseInterface {

    /**
     * Receives the message of a failed call; the add-listing and upload paths post it even when it
     * is null, while the details path posts only a non-blank message.
     */
    var apiError: MutableLiveData<String> = MutableLiveData()
    var listingDetailResponse: MutableLiveData<ListingDetailResponse?> = MutableLiveData()
    var addListingResponse: MutableLiveData<AddListingResponse?> = MutableLiveData()


    /**
     * Both this method and unsubscribe have empty bodies, so the disposables passed in and the
     * unsubscribe calls made from the callbacks have no effect in this class.
     */
    override fun subscribe(subscribedDisposable: Disposable) {
    }

    override fun unsubscribe() {
    }

    /**
     * Set to true when a request starts and back to false only in the error or completion
     * callback, never in the success callback, so the spinner stays up until the stream ends.
     */
    var showProgress: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * propertyId must parse as an Int; otherwise toInt throws after showProgress has already been
     * set to true and before any request is sent.
     */
    fun callListingDetailsApi(propertyId: String, apiAccessCode: String) {
            showProgress.value = true
            val listingDetailRequest = ListingDetailRequest()
            listingDetailRequest.apiAccessCode = apiAccessCode
            listingDetailRequest.propertyId = propertyId.toInt()
            listingDetailRequest.status = 1
            val disposable = apiService.getListingDetailApi(
                    Constant.listingDetailApi(),
                    Constant.API_KEY,
                    listingDetailRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { result: ListingDetailResponse ->
                                listingDetailResponse.value = result
                                // Keeps the property for callAddListingApi; the !! throws if the
                                // response carries no propertyDetail.
                                verificationRequest = result.propertyDetail!!
                                Log.e("Data Received : ", Gson().toJson(result))

                            },
                            { error: Throwable ->
                                if (error.message!= null && !error.message!!.isBlank()) {
                                    apiError.value = error.message
                                    Log.e(" ERROR", error.message!!)
                                }
                                showProgress.value = false
                                unsubscribe()
                            },
                            {
                                Log.e("COMPLETED", "TRUE")
                                showProgress.value = false
                                unsubscribe()
                            }
                    )
            subscribe(disposable)
        }

        /**
         * Verification images to insert; this class only reads this list, handing it to
         * getVerificationDocObj as the insert list.
         */
        var photos =  ArrayList<NewDocsInfo>()
        /**
         * Paths and ids of verification images to delete; like photos, this class only reads them,
         * when it builds the verification-document object.
         */
        var deletedPhotoPath = ArrayList<String>()
        /**
         * Starts as a fresh MyProperty and is replaced by each successful details response;
         * callAddListingApi reads many of its fields with !!, so it should hold a fetched property
         * before that call.
         */
        var verificationRequest: MyProperty = MyProperty()
        var deletedPhotoId= ArrayList<Int>()


     /**
      * Uploads one image as a multipart part and hands the server's reply to listener; the reply
      * is not added to photos, so the caller decides what to keep.
      */
     fun callListingVerificationPhotoUpload(compressedFile: File, userStoredData: VerifyOtpAndRegistrationResponse, listener: (UploadVerificationDocRespModel) -> Unit) {
        // A new CompositeDisposable for each call, local to this method, so no field holds the
        // subscription.
        val disposable = CompositeDisposable()
        val uri: Uri = Uri.fromFile(compressedFile)

        Log.d("ListingVerificationActivity", "data 9")
        // The MIME type comes from the file extension: "scan.png" gives "png" and so "image/png";
        // a missing or unknown extension gives null, and the line below falls back to image/jpeg.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
        val type = if (mimeType.isNullOrEmpty()) "image/jpeg" else mimeType

        Log.d("ListingVerificationActivity", "data 9")
        val fileBody = compressedFile.asRequestBody(type.toMediaType())
        val fileRequestBodyMap = HashMap<String, RequestBody>()
        // For a file named scan.png the key becomes verificationDoc"; filename="scan.png, so if
        // the key is placed inside name="..." in a multipart header, the embedded quotes close the
        // name and add a filename.
        fileRequestBodyMap[String.format(Locale.getDefault(), "verificationDoc\"; filename=\"%s", compressedFile.name)] = fileBody
        Log.d("ListingVerificationActivity", "data 9")
        Log.d("ListingVerificationActivity", Gson().toJson(fileRequestBodyMap))

        // postValue may be called from any thread; observers see the new value on the main thread
        // once it is dispatched.
        showProgress.postValue(true)
        disposable.add(apiService
          .updateVerificationPhoto(
            Constant.uploadverificationdocs(),
            Constant.API_KEY, fileRequestBodyMap)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({ result ->
            listener(result)
          }, { error ->
            showProgress.postValue(false)
            apiError.postValue(error.message)
            unsubscribe()

          }, {
            showProgress.postValue(false)
            Log.e("COMPLETED", "PIC UPLOAD")
            unsubscribe()
          }))
      }


    var listAttributes = ArrayList<AttributeModel>()
    /**
     * Builds the full listing request from verificationRequest plus listAttributes and the
     * verification-document lists, then sends it; any null field read with !! or any non-numeric
     * string passed to toInt throws here, before the request is sent.
     */
    fun callAddListingApi(apiAccessCode: String) {

        var addListingRequestObj: AddListingRequest? = null
        addListingRequestObj = AddListingRequest()
        addListingRequestObj.appVersion = "3.55"
        addListingRequestObj.source = Constant.SOURCE

        // A blank id becomes 0 and anything else must parse as an Int: "" gives 0, "42" gives 42,
        // and a null field throws on the !! after isBlank.
        addListingRequestObj.subLocalityId = if (verificationRequest.subLocalityNameID?.isBlank()!!) 0 else verificationRequest.subLocalityNameID?.toInt()!!
        addListingRequestObj.sublocalityName = verificationRequest.subLocalityName!!
        // Amenity ids are joined with commas, so ids 3 and 7 give "3,7"; a null amenityId is
        // written as "null", and a null amenityList throws.
        addListingRequestObj.amenityId = verificationRequest.amenityList?.map { amenityModel -> amenityModel?.amenityId }?.joinToString(",") { it.toString() }!!
        addListingRequestObj.areaUOMId = verificationRequest.areaUOMId!!
        addListingRequestObj.buildingType = if (verificationRequest.buildingType?.isBlank()!!) 0 else verificationRequest.buildingType?.toInt()!!
        addListingRequestObj.propertyTypeId = verificationRequest.propertyTypeId!!
        addListingRequestObj.buildingName = verificationRequest.buildingName!!
        addListingRequestObj.latitude = verificationRequest.latitude!!
        addListingRequestObj.longitude = verificationRequest.longitude!!
        addListingRequestObj.readyToShare = verificationRequest.readyToShare!!
        addListingRequestObj.totalPrice = verificationRequest.totalPrice!!
        // The same blank-to-0 rule applies to the price and area bounds: "" gives 0 and "2500000"
        // gives 2500000, while "25,00,000" throws NumberFormatException.
        addListingRequestObj.wantMinPrice = if (verificationRequest.wantMinPrice?.isBlank()!!) 0 else verificationRequest.wantMinPrice?.toInt()!!
        addListingRequestObj.wantMaxPrice = if (verificationRequest.wantMaxPrice?.isBlank()!!) 0 else verificationRequest.wantMaxPrice?.toInt()!!
        addListingRequestObj.wantMinArea = if (verificationRequest.wantMinArea?.isBlank()!!) 0 else verificationRequest.wantMinArea?.toInt()!!
        addListingRequestObj.wantMaxArea = if (verificationRequest.wantMaxArea?.isBlank()!!) 0 else verificationRequest.wantMaxArea?.toInt()!!
        addListingRequestObj.requirementType = verificationRequest.requirementTypeId!!
        addListingRequestObj.listingType = verificationRequest.listingTypeId!!
        addListingRequestObj.cityId = verificationRequest.cityId!!
        addListingRequestObj.availarea = verificationRequest.availArea!!
        addListingRequestObj.priceDurationId = verificationRequest.priceDurationId!!
        addListingRequestObj.countryId = verificationRequest.countryId!!
        addListingRequestObj.buildingNameId = if (verificationRequest.buildingNameId?.isBlank()!!) 0 else verificationRequest.buildingNameId?.toInt()!!
        addListingRequestObj.userType = "CP"
        addListingRequestObj.appVersion = "3.55"
        addListingRequestObj.apiAccessCode = apiAccessCode
        addListingRequestObj.currencyId = verificationRequest.currencyId!!
        addListingRequestObj.deviceType = Constant.DEVICE_TYPE
        // Sends whatever the attribute list holds at this moment; this class never adds to it.
        addListingRequestObj.attributes = listAttributes
        addListingRequestObj.countryId = verificationRequest.countryId!!
        addListingRequestObj.propertyId = verificationRequest.propertyId
        addListingRequestObj.address = verificationRequest.address!!
        // Existing property images are resent as inserts, with empty deletion lists.
        addListingRequestObj.saveProperty = getSavePropertyObj(verificationRequest.imagesList)
        addListingRequestObj.propertydescription = verificationRequest.propertyDesc
        // Both null and "" become "0".
        addListingRequestObj.primaryAreaId = if (TextUtils.isEmpty(verificationRequest.primaryAreaId)) "0" else verificationRequest.primaryAreaId
        addListingRequestObj.furnishingDetails = (verificationRequest.furnishingDetails.map { furnishingDetail -> AddListingRequest.FurnishingDetail(
          furnishingDetail.counts,furnishingDetail.furnishDetailId,furnishingDetail.furnishDetailName
        )})

        addListingRequestObj.udid = getUdid(null)
        addListingRequestObj.imageCount = verificationRequest.imageCount!!

        // A null unitConfigure is sent as null; otherwise getUnitConfigObj needs both its id and
        // its url to be non-null.
        addListingRequestObj.unitConfigure = if(verificationRequest.unitConfigure != null) getUnitConfigObj(verificationRequest.unitConfigure) else null
        addListingRequestObj.propertymaintenance = verificationRequest.propertymaintenance
        addListingRequestObj.saveVerificationDoc = getVerificationDocObj()

        // The spinner is shown only after the request is built, so a throw from the field copying
        // above happens before any progress is shown.
        showProgress.value = true
        val disposable = apiService.addListing(
          Constant.callAddListingApi(), Constant.API_KEY, addListingRequestObj).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            { result: AddListingResponse? ->
                  addListingResponse.value = result
                Log.e("Data Received : ", Gson().toJson(result))
            },
            { error: Throwable ->
              if (error.message!= null && !error.message!!.isBlank()) {
                Log.e(" ERROR", error.message!!)
              }
              // Unlike the details call, the message is posted even when it is null or blank.
              apiError.value = error.message
              showProgress.value = false
              unsubscribe()
            },
            {
              showProgress.value = false
              Log.e("COMPLETED", "TRUE")
              unsubscribe()
            }
          )
        subscribe(disposable)
    }


    /**
     * Copies id and url into a new UnitConfigure; either value being null throws on its !!.
     */
    private fun getUnitConfigObj(unitConfigure: AddListingRequest.UnitConfigure?): AddListingRequest.UnitConfigure? {

        var unitConfigureObj: AddListingRequest.UnitConfigure? = null
        unitConfigureObj = AddListingRequest.UnitConfigure(unitConfigure?.unitConfigId!!, unitConfigure.unitConfigUrl!!)
        return unitConfigureObj

    }

    /**
     * Wraps the kept property images as inserts and sends empty deletion lists, so this request
     * never asks the server to delete a property photo.
     */
    private fun getSavePropertyObj(imagesList: List<MyProperty.Images>?): SavePropertyPhotos? {
        var savePropertyPhotos: SavePropertyPhotos? = null
        savePropertyPhotos = SavePropertyPhotos()
        savePropertyPhotos.insertPhoto = getUpLoadedPhoto(imagesList)
        savePropertyPhotos.delPhotos = ArrayList()
        savePropertyPhotos.delPhotoId = ArrayList()

        return savePropertyPhotos
    }

    /**
     * A null or empty list gives an empty result. Entries whose imageType is 404 are left out, and
     * each kept entry needs a non-null type, name and hashKey. A null imageId is not equal to -1
     * and so throws on the !!.
     */
    private fun getUpLoadedPhoto(imagesList: List<MyProperty.Images>?): ArrayList<InsertedImage> {
        val tempImageList = ArrayList<InsertedImage>()
        if (!imagesList.isNullOrEmpty()) {
            for (imageInfoTemp in imagesList) {
                if (imageInfoTemp.imageType != 404) {
                    var insertedImage = InsertedImage()
                    insertedImage.imageType = imageInfoTemp.imageType!!
                    insertedImage.imagePath = imageInfoTemp.imageName!!
                    insertedImage.hashKey = imageInfoTemp.hashKey!!
                    insertedImage.coverImage = imageInfoTemp.isCoverPhoto
                    // An id of -1 is sent as 0
                    insertedImage.propertyImageId = if(imageInfoTemp.imageId == -1) 0 else imageInfoTemp.imageId!!
                    tempImageList.add(insertedImage)
                }
            }
        }
        return tempImageList
    }


    /**
     * Uses the photo and deletion lists held by this ViewModel at the moment of the call, so
     * additions made before callAddListingApi runs are included in the request.
     */
    private fun getVerificationDocObj(): SaveVerificationDoc? {
        val saveVerificationDoc = SaveVerificationDoc()

        saveVerificationDoc.insertPhoto = photos
        saveVerificationDoc.delPhotos = deletedPhotoPath
        saveVerificationDoc.delPhotoId = deletedPhotoId

        return saveVerificationDoc
    }


}
