package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.EditProfile.EditPersonalDetailsViewModel
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.checkReadWritePermissions
import `in`.fenbelor.Base.decryptNumber
import `in`.fenbelor.Base.showDialogInActivity
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.MyImageUtils
import `in`.fenbelor.Utils.PickImageHelper
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import javax.inject.Inject

/**
 * Activity that edits personal details. It handles results from the picker and
 * cropper, then stores and uploads the chosen cover or profile image and listens
 * to the related view model responses.
 */
class EditPersonalDetailsActivity : AppCompatActivity() {
    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var viewModel: EditPersonalDetailsViewModel


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 902) {
                val resultUri: Uri? = PickImageHelper.getPickImageResultUri(this, data)
                // Cropping starts only for a non-null URI, and only when the device is below M,
                // read/write permission is not granted, or the URI needs no extra permission.
                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                            !checkReadWritePermissions(this) || !MyImageUtils().isUriRequiresPermissions(resultUri,
                        this)) && resultUri != null
                ) {
                    CropImage.activity(resultUri).setAllowFlipping(false)
                        .setGuidelines(CropImageView.Guidelines.ON).start(this)
                }
            }

            // Cover pictures skip the cropper. A null URI shows a toast. Otherwise the upload runs
            // only on M or later with read/write permission granted.
            if (requestCode == 600) {
                val resultUri: Uri? = PickImageHelper.getPickImageResultUri(this, data)
                if (resultUri == null) {
                    toast(this, "Oops! Some error occurred")
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    checkReadWritePermissions(this)
                ) {
                    handleCoverPicOperationsAfterPickingResults(resultUri)
                }
            }
            // Crop results from the 902 flow land here. A failure while reading or compressing the
            // cropped URI is logged rather than crashing the activity.
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                val result = CropImage.getActivityResult(data)
                try {
                    val resultUri: Uri = result.uri
                    handleImageOperationsAfterPickingResults(resultUri)
                } catch (e: Exception) {
                    Log.e("EXCEPTION", e.message!!)
                }
            }
            if (requestCode == 601) {
                // This result carries a ready cover photo string, not a file, so nothing is
                // compressed or uploaded here. It only updates the view, the view model copy and
                // the stored profile.
                if (!data?.getStringExtra("coverPhoto").isNullOrEmpty()) {

                    GlideApp.with(this).load(data?.getStringExtra("coverPhoto"))
                        .into(findViewById<ImageView>(R.id.coverImage))
                    appUtils.showToastLong("Image Selected Successfully !!")
                    val userData = appUtils.readUserData()
                    userData.userData?.coverPhoto = data?.getStringExtra("coverPhoto")
                    viewModel.userStoredData=userData
                    // The whole profile is saved as JSON under KEY_AGENT_PROFILE, so later reads
                    // of the stored user data see the new cover photo.
                    appUtils.storeStringsInPref(Constant.KEY_AGENT_PROFILE, Gson().toJson(userData))
                    resetProfileCompletionScore()
                }
            }
            // Results are checked in order: a single URI in data, then a camera bitmap in extras,
            // then several URIs in clipData. clipData is read only when data and extras are both
            // null.
            if (requestCode == 604 && data != null) {
                if (data.data != null) {
                    val resultUri = MyImageUtils().getPickImageResultUri(data, this)

                        resultUri?.let { it ->
                            initPostDocument(it)
                        }



                } else if (data.extras != null) {
                    try {
                        // A camera thumbnail arrives as a Bitmap under "data". It is saved to a
                        // URI so it follows the same path as a picked file.
                        val image = data.extras?.get("data") as? Bitmap

                        val bUri = image?.let { MyImageUtils.getImageUri(this, it) }


                        bUri?.let { it ->
                            initPostDocument(it)
                        }


                    } catch (ex: Exception) {

                    }
                } else if (data.clipData != null) {
                    try {

                        for (i in 0 until data.clipData!!.itemCount) {
                            val uri = data.clipData!!.getItemAt(i).uri

                            uri?.let { it ->
                                initPostDocument(it)
                            }

                        }


                    } catch (ex: java.lang.Exception) {
                        Log.e("POST IMAGE SELECTION ", ex.message!!)
                    }
                }
            }

            if (requestCode == 603 && data != null) {
                if (data.data != null) {
                    val resultUri = MyImageUtils().getPickImageResultUri(data, this)

                        resultUri?.let { it ->
                            initPostImage(it)
                        }



                } else if (data.extras != null) {
                    try {
                        val image = data.extras?.get("data") as? Bitmap

                        val bUri = image?.let { MyImageUtils.getImageUri(this, it) }


                        bUri?.let { it ->
                            initPostImage(it)
                        }


                    } catch (ex: Exception) {

                    }
                } else if (data.clipData != null) {
                    try {

                        for (i in 0 until data.clipData!!.itemCount) {
                            val uri = data.clipData!!.getItemAt(i).uri

                            uri?.let { it ->
                                initPostImage(it)
                            }

                        }


                    } catch (ex: java.lang.Exception) {
                        Log.e("POST IMAGE SELECTION ", ex.message!!)
                    }
                }
            }
        }
    }

    private fun handleCoverPicOperationsAfterPickingResults(resultUri: Uri) {
        var compressedFile: File? = null
        try {
            // Content URIs are resolved to a real file path before decoding. Any other URI is
            // treated as a direct file path.
            compressedFile = if (resultUri.toString().startsWith("content")) {
                MyImageUtils.decodeFile(File(MyImageUtils.getRealPathFromUri(this, resultUri)))
            } else {
                resultUri.path?.let { File(it) }?.let {
                    MyImageUtils.decodeFile(
                        it
                    )
                }
            }

        } catch (e: Exception) {
        }

        // A decode failure is swallowed above and leaves the file null. Only a non-empty file gets
        // as far as upload.
        if (compressedFile != null && compressedFile.length() > 0) {
            // Logs the size in kilobytes, e.g. 2048 bytes logs "2.0".
            Log.e("COMPRESSED SIZE", (File(compressedFile.path).length() / 1024).toFloat().toString())
           viewModel.compressedCoverImageFile.value = compressedFile




            GlideApp.with(this).load(viewModel.compressedCoverImageFile.value)
                .into(findViewById<ImageView>(R.id.coverImage))
            listenToProgressVariable()
            // Observers from an earlier pick are removed before new ones are added, so a repeated
            // pick does not show the error dialog or handle the response twice.
            if (viewModel.updateCoverPicError.hasActiveObservers())
                viewModel.updateCoverPicError.removeObservers(this)
            if (viewModel.updateCoverPicResponse.hasActiveObservers())
                viewModel.updateCoverPicResponse.removeObservers(this)
            listenToCoverPicUploadResponse()
            listenToApiError()
            // Requires a stored access code, and sends the cover photo value currently held in the
            // stored user data.
            viewModel.callUpdateCoverPictureApi(viewModel.userStoredData.apiAccessCode!!, viewModel.userStoredData.userData?.coverPhoto)
            resetProfileCompletionScore()
        }

    }

    /**
     * There is no try here. Decode errors propagate to the crop-result handler, which logs them.
     */
    private fun handleImageOperationsAfterPickingResults(resultUri: Uri) {
        val compressedFile: File = if (resultUri.toString().startsWith("content")) {
            MyImageUtils.decodeFile(File(MyImageUtils.getRealPathFromUri(this, resultUri)))
        } else {
            MyImageUtils.decodeFile(File(resultUri.path))
        }

        Log.e("COMPRESSED SIZE", (File(compressedFile.path).length() / 1024).toFloat().toString())
        viewModel.compressedImageFile.value = compressedFile


        GlideApp.with(this).load(viewModel.compressedImageFile.value).circleCrop().fitCenter()
            .into(findViewById<CircleImageView>(R.id.profileImage))
        listenToProgressVariable()
        listToPicUploadResponse()
        viewModel.callUpdateProfilePictureApi(viewModel.userStoredData.apiAccessCode!!)
        resetProfileCompletionScore()

    }

    private fun listenToUpdateProfileResponse() {
        viewModel.updateProfileResponse.observe(this, Observer {
            // The mobile number is decrypted before the response is saved, so the stored profile
            // holds the decrypted value.
            if (!decryptNumber(it.userData?.mobileNo).isNullOrEmpty() && it != null) {
                it.userData?.mobileNo = decryptNumber(it.userData?.mobileNo)

            }

            appUtils.storeStringsInPref(
                Constant.KEY_AGENT_PROFILE, Gson().toJson(it)
            )
            appUtils.storeStringsInPref(Constant.KEY_TOKEN, it?.apiAccessCode!!)

            appUtils.storeIntInPref(Constant.KEY_USER_ID, it?.userData?.userId!!)

            appUtils.showToastLong("Profile Updated Successfully !!")
            // RESULT_OK tells the launching screen that the profile changed before this activity
            // closes.
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    private fun listenToApiError() {
        viewModel.updateCoverPicError.observe(this, Observer {
            showDialogInActivity(this, "Error", it, true)
        })
    }

    private fun listToPicUploadResponse() {
        viewModel.updateUserProfileResponse.observe(this, Observer {
            appUtils.showToastLong("Image Updated Successfully !!")
            storeData(it)
        })
    }


}
