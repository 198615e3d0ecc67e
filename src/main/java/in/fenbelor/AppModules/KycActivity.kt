/*
 * Shows the user's KYC status and lets them attach two proof images, one per card, before sending
 * a description with them. On start it asks the injected view model for the current KYC record and
 * observes its progress, status and submit results. Server images are downloaded, saved as private
 * JPEG files and stored in the view model's two image slots; images picked after a permission
 * check also fill those slots. `selfCardViewClicked` records which card started a pick, so the
 * result from `onActivityResult` lands in the right slot. Submitting needs both slots filled, and
 * a successful reply closes the screen.
 */
package `in`.fenbelor.AppModules

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.KYC.model.KycImage
import `in`.fenbelor.AppModules.KYC.model.KycStatusResponse
import `in`.fenbelor.AppModules.KYC.viewmodel.KycViewModel
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.getCurrentKYCStatus
import `in`.fenbelor.Base.getListOfPermissions
import `in`.fenbelor.Base.ShowMultiImageWithCameraDialog
import `in`.fenbelor.Base.showDialogInActivity
import `in`.fenbelor.Base.showDialogInActivityAndCallback
import `in`.fenbelor.Base.showSettingsDialogWithCallback
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.DialogCallback
import `in`.fenbelor.Utils.GlideApp
import `in`.fenbelor.Utils.MyImageUtils
import `in`.fenbelor.Utils.PermissionHelper
import kotlinx.android.synthetic.main.activity_kyc.*
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import javax.inject.Inject

/**
 * The view model keeps the two picked images, so they survive recreation of the activity while the
 * picker is open.
 */
class KycActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModel : KycViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    /**
     * True when the self card started the current pick and false for the business card.
     * `renderImage` reads it to choose the slot and view, and it is kept across recreation in the
     * saved state.
     */
    var selfCardViewClicked = false
    @Inject
    lateinit var appUtils: AppUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before `super.onCreate` so the injected fields are set before anything
        // reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        selfCardViewClicked = savedInstanceState?.getBoolean("selfCardViewClicked") ?: false
        setContentView(R.layout.activity_kyc)

        // Replaces the injected instance with one from the lifecycle-scoped provider, keyed by
        // that instance's class. Later recreations then get the same view model and its selected
        // images back.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[viewModel::class.java]
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))

        setupToolbar()
        getKycStatus()
        listener()
        listenToProgress()
        disableButton()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("selfCardViewClicked", selfCardViewClicked)
    }

    private fun listener(){
        // Both cards start the same permission request with code 0. Only the flag tells the result
        // handlers which card was tapped. Below API 23 no request is made, so the tap only sets
        // the flag.
        bussinessCardView.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(getListOfPermissions(), 0)
            }
            selfCardViewClicked = false
        }

        SelfCardVw.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(getListOfPermissions(), 0)
            }
            selfCardViewClicked = true
        }

        btnSubmit.setOnClickListener {
            if (validate()){
                viewModel.submitKycDetails(edtDescription.text.toString())
            }
        }

        listenToSubmitKycDetails()
    }

    private fun disableButton( ){
    }

    /**
     * Checks the business slot first, so when both slots are empty only the first toast is shown.
     */
    private fun validate():Boolean{
        if (viewModel.bussinesUri == null){
            appUtils.showToastLong("Please Upload Id Proof")
            return false
        }

        if (viewModel.selfProofUri == null){
            appUtils.showToastLong("Please Upload Address Proof")
            return false
        }

        return true
    }

    private fun listenToSubmitKycDetails(){
        viewModel.kycSubmitResponse.observe(this, Observer {
            // Status 1 means success. Any other status shows the server message in a dialog, or an
            // empty message when there is none.
            if (it.status == 1){
               appUtils.showToastLong("Document Submitted Succesfully !!")
                finish()
            }else{
                showDialogInActivity(this,"status",it.message?:"",true)
            }
        })
    }

    private fun getKycStatus(){
        viewModel.getKycDetails()
        listenToKycStatus()
    }

    private fun listenToKycStatus(){
        viewModel.kyscStatusResponse.observe(this, Observer {
           setupView(it)
        })
    }

    /**
     * Does nothing when the response or its `result` is null. Once `result` is present, its
     * `status` must be non-null because it is dereferenced with `!!`.
     */
    private fun setupView(it: KycStatusResponse?) {
        it?.let {
            if (it.result != null){
                // The label from `getCurrentKYCStatus` picks the badge background. For "Approved"
                // the titles and submit button are hidden, and the address row is also hidden when
                // no address is stored. Unknown labels get the same background as "New".
                when(getCurrentKYCStatus(it.result!!.status!!)){
                    "Not Approved" ->  kycStatus.setBackgroundResource(R.drawable.round_kycrejected)
                    "Submitted" ->  kycStatus.setBackgroundResource(R.drawable.round_kycsubmitted)
                    "Approved" -> {kycStatus.setBackgroundResource(R.drawable.round_kycapproved)
                        linearTitles.visibility  = View.GONE
                        btnSubmit.visibility = View.GONE
                        if (it.result!!.residenceAddress.isNullOrEmpty()){
                            linearAddress.visibility = View.GONE
                        }
                    }
                    "New" ->  kycStatus.setBackgroundResource(R.drawable.round_kycnew)
                    else  ->   kycStatus.setBackgroundResource(R.drawable.round_kycnew)
                }

                kycStatus.text = getCurrentKYCStatus(it.result!!.status!!)
                // Each proof URL goes through download and local save, so server images end up in
                // the slots with a file just like picked ones.
                edtDescription.setText(it.result!!.residenceAddress)

                if (!it.result!!.businessProof.isNullOrEmpty()){
                    renderImageOnView(true ,it.result!!.businessProof!!)
                }

                if (!it.result!!.panCard.isNullOrEmpty()){
                    renderImageOnView(false ,it.result!!.panCard!!)
                }
            }
        }
    }

    private fun renderImageOnView(isBussinessView: Boolean, imageUrl: String)
    {
        // Loads the URL as a raw Bitmap rather than into a view, so the bytes can be written to a
        // file and reused for upload.
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    saveImage(resource, isBussinessView)
                }
            })
    }

    private fun saveImage(image: Bitmap, bussinessView: Boolean) {
        val savedImagePath: String
        // A random UUID gives each saved image its own file name, so a business image and a self
        // image never overwrite each other.
        val imageFileName = "JPEG_" + UUID.randomUUID() + ".jpg"
        val wrapper = ContextWrapper(applicationContext)
        // `getDir` gives an app-private directory and creates it when missing.
        var file = wrapper.getDir("imageDir", Context.MODE_PRIVATE)
        if (file.exists() || file.mkdirs()) {
            file = File(file, imageFileName)
            savedImagePath = file.absolutePath
            try {
                val fos = FileOutputStream(file)
                // Quality 100 writes the JPEG with the least compression. If compression fails or
                // throws, the method returns before `addImageUri`, so the slot and image view stay
                // unchanged.
                val written = image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.close()
                if (!written) return
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            addImageUri(savedImagePath, bussinessView)
        }
    }


    private fun addImageUri(savedImagePath:String,bussinessView:Boolean){
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val f = File(savedImagePath)
        val contentUri = Uri.fromFile(f)
        contentUri?.apply {
            val image = KycImage()
            image.uri = this
            image.compressedFile = f

            // A slot is filled only when empty, so an image the user picked before the download
            // finished is kept. The image view is always reloaded from the slot, so it shows
            // whichever image is actually stored.
            if (bussinessView){
                if (viewModel.bussinesUri == null) {
                    image.imageType = "businessProof"
                    viewModel.bussinesUri = image
                }
                GlideApp.with(this@KycActivity)
                    .load(viewModel.bussinesUri?.uri)
                    .into(bussinessImageView)

            }else{
                if (viewModel.selfProofUri == null) {
                    image.imageType = "panCard"
                    viewModel.selfProofUri = image
                }
                GlideApp.with(this@KycActivity)
                    .load(viewModel.selfProofUri?.uri)
                    .into(selfImageView)
            }
            mediaScanIntent.data = this
            // Sent through `LocalBroadcastManager`, so only receivers registered with it inside
            // this app get the scan intent.
            LocalBroadcastManager.getInstance(this@KycActivity).sendBroadcast(mediaScanIntent);

        }
    }



    private fun listenToProgress(){
        // While progress is shown, `FLAG_NOT_TOUCHABLE` blocks all touches on the window, which
        // stops a second tap on submit. Clearing the flag on false restores input. A null value
        // throws because of `!!`.
        viewModel.showProgress.observe(this, Observer {
            if (it!!){
                kycProgress.visibility = View.VISIBLE
                window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }else{
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                kycProgress.visibility = View.GONE
            }
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(kycToolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbarTitle.text = "KYC Details"
    }


    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // After handling home as back, the item is still passed to `super`.
        if (item!!.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 603: result of the image picker / camera dialog
        if (resultCode == Activity.RESULT_OK && requestCode == 603 && data != null) {
            // A picker result comes in one of two shapes. A content or file URI arrives in
            // `data.data`, and a camera thumbnail arrives as a Bitmap under the "data" extra. The
            // thumbnail is first turned into a URI, so both paths reach `initPostImage`.
            if (data.data != null) {
                val uri = MyImageUtils().getPickImageResultUri(data, this@KycActivity)
                if (uri != null) {
                    initPostImage(uri)
                }

            } else if (data.extras != null) {
                try {
                    val imageBitmap = data.extras?.get("data") as? Bitmap
                    if (imageBitmap != null) {
                        val uri = MyImageUtils.getImageUri(this@KycActivity, imageBitmap)
                        initPostImage(uri)
                    }
                } catch (e: Exception) {

                }
            }
        }
    }


    /**
     * Resolves the URI to a file path and passes it through `MyImageUtils.decodeFile` to get the
     * file kept for upload. Any exception, including the one thrown when the decoded file is null,
     * is only logged, and the slots stay unchanged.
     */
    private fun initPostImage(uri: Uri){
        try {
            Log.e("POST IMAGE FILE", MyImageUtils.getGenericRealPathFromURI(this, uri))
            var imageFile: File? = MyImageUtils.decodeFile(File(MyImageUtils.getGenericRealPathFromURI(this, uri)))
            renderImage(uri,imageFile!!)
        } catch (e: Exception) {
            Log.e("POST IMAGE EXCEPTIOn", e.message ?: "")
        }
    }

    /**
     * Unlike `addImageUri`, this always overwrites the chosen slot, so a user pick replaces an
     * image loaded from the server.
     */
    private fun renderImage(uri: Uri?,compressed:File){
        uri?.let {
            if (selfCardViewClicked){
                GlideApp.with(this@KycActivity)
                    .load(it)
                    .into(selfImageView)
                val image = KycImage()
                image.imageType = "panCard"
                image.uri = it
                image.compressedFile = compressed
                viewModel.selfProofUri = image
            }else{
                GlideApp.with(this@KycActivity)
                    .load(it)
                    .into(bussinessImageView)
                val image = KycImage()
                image.imageType = "businessProof"
                image.uri = it
                image.compressedFile =compressed
                viewModel.bussinesUri = image

            }
        }
    }






    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 0, the one used by both cards, gets past this check.
        if (requestCode != 0) {
            return
        }
        when (requestCode) {
            0 -> {
                // There are three outcomes. With all permissions granted, the image dialog opens.
                // If `PermissionHelper.hasPermissionDenied` reports a denial, a toast explains the
                // permissions are needed. Otherwise a dialog sends the user to this app's system
                // settings page, where the permissions can be granted by hand.
                if (PermissionHelper.hasSelfPermissions(this,getListOfPermissions())) {
                    ShowMultiImageWithCameraDialog(this, false)
                } else if (PermissionHelper.hasPermissionDenied(this,getListOfPermissions())) {
                    toast(this, "This permission is compulsory to add Images")
                } else {
                    showSettingsDialogWithCallback(this, "Permission needed", "Camera and Gallery permission needed for accessing photos", object : DialogCallback {
                        override fun onDialogOKClicked() {
                            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }
                    }, true)
                }
            }

            1001 -> if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showDialogInActivity(this, "Permission", "Permission Granted, Now you can Add Images !!", true)
                } else {
                    showDialogInActivityAndCallback(this, "Permission", "Permission Denied, Allow Permission To Add Images !!", object : DialogCallback { override fun onDialogOKClicked() {

                    } },true)
                }
            }
        }
    }
}
