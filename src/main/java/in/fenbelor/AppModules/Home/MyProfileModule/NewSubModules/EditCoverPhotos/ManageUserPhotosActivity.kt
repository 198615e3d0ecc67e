/*
 * Lets the user view, remove and add profile photos, then saves the changes and returns the
 * server's reply to the caller. setUpView requests photo pages one at a time. Each page reply
 * appends photos to the adapter list and, while pages remain, swaps in a fresh LiveData and asks
 * for the next page. Tapping a photo moves it from the adapter list into
 * viewModel.userDeletedPhotos. A gallery pick is decoded, uploaded through callUpdateUserPhoto,
 * and added as an entry that holds only its upload path. Save sorts these into new paths, removed
 * uploaded paths and removed existing ids, sends one SaveUserPhoto, and finishes with RESULT_OK
 * once the reply carries data.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditCoverPhotos

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import dagger.android.AndroidInjection

import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos.GetAllCPUserPhotos
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos.ManageUserPhotoAdapter
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos.SaveUserPhoto
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos.UploadUserPhotoResponse
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos.UserSavedPhotoResponse
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.checkReadWritePermissions
import `in`.fenbelor.Base.listOfPermissions
import `in`.fenbelor.Base.showSettingsDialogWithCallback
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.DialogCallback
import `in`.fenbelor.Utils.MyImageUtils
import `in`.fenbelor.Utils.PermissionHelper
import `in`.fenbelor.Utils.PickImageHelper

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_manageuserphotos.*

class ManageUserPhotosActivity : AppCompatActivity() {

    // Shared by every page request; listenToCoverPhotosApiResponse advances currentPage on this
    // same object before asking for the next page.
    private var request: GetAllCpCoverPhotoRequest? = null

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var viewModel: ManageUserPhotoViewModel

    // Its list is the screen's current photo set: server pages, new uploads, minus tapped photos.
    // The save button reads it.
    var manageUserPhotoAdapter: ManageUserPhotoAdapter?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so appUtils and viewModelFactory are set before
        // the view model is built below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manageuserphotos)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ManageUserPhotoViewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        // Stored on the view model before setUpView sends the first request.
        viewModel.userStoredData = appUtils.readUserData()
        setUpView()
        listenToSaveUserPhotoResponse()
    }

    private fun listenToSaveUserPhotoResponse() {
        viewModel.saveUserPhotoApiResponse.observe(this, object: Observer<UserSavedPhotoResponse> {
            override fun onChanged(response: UserSavedPhotoResponse) {
                // A reply without data leaves the screen open and shows nothing.
                if(response.data!=null) {
                    val returnIntent = Intent()
                    // The whole reply goes back to the caller under the "photos" key.
                    returnIntent.putExtra("photos", response)
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }

            }
        })
    }

    private fun setUpView() {
        setUpToolbar()
        // Paging starts at page 1, with the access code from stored user data and the device id
        // kept under "Udid".
        request = GetAllCpCoverPhotoRequest()
        request!!.apiAccessCode = appUtils.readUserData().apiAccessCode
        request!!.currentPage = 1
        request!!.udId = appUtils.readStringFromPref("Udid")

        // The observer is attached before the first request, so the first page is not missed.
        // A new LiveData is used so a page kept from before a configuration change is not replayed.
        viewModel.getUserPhotosList = MutableLiveData()
        listenToCoverPhotosApiResponse()

        viewModel.getUserPhotos(request!!)

        // The adapter starts empty and is filled as pages arrive; a tap hands the photo and its
        // position to onItemClicked.
        manageUserPhotoAdapter = ManageUserPhotoAdapter(arrayListOf(), this)
        {data,index-> onItemClicked(data,index)}

        // Row direction with wrapping lets photo tiles flow left to right and continue on new
        // lines.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START

        recyclrManageUserPhotos.layoutManager = flexboxLayoutManager

        // With nested scrolling off, the list scrolls with its parent instead of on its own.
        recyclrManageUserPhotos.isNestedScrollingEnabled = false

        // Fixed size lets content changes skip re-measuring the RecyclerView itself.
        recyclrManageUserPhotos.setHasFixedSize(true)

        manageUserPhotoAdapter!!.setHasStableIds(true)

        recyclrManageUserPhotos.adapter = manageUserPhotoAdapter

        listenToProgress()

        // Either way the gallery picker opens, and its result returns to onActivityResult under
        // request code 602.
        btnAddPhoto.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkReadWritePermissions(this)) {
                val pickPhoto = Intent(Intent.ACTION_PICK)
                pickPhoto.type = "image/*"
                startActivityForResult(pickPhoto, 602)
            } else {
                val pickPhoto = Intent(Intent.ACTION_PICK)
                pickPhoto.type = "image/*"
                startActivityForResult(pickPhoto, 602)
            }
        }

        btnSaveUserPhotos.setOnClickListener {
            if(manageUserPhotoAdapter!=null && manageUserPhotoAdapter!!.list!=null) {
                val inserteUserPhotos = arrayListOf<String>()
                val deletedUserPhotos = arrayListOf<String>()
                val userPhotoIds = arrayListOf<Int>()

                // Entries with a non-empty imageUploadPath count as new uploads to insert.
                // Example: the list holds a server photo with no path and an upload "a", and the
                // user removed an upload "b" and a server photo with id 7. That gives inserts
                // ["a"], deleted paths ["b"] and ids [7].
                val responseInsert = manageUserPhotoAdapter!!.list.filter {photo -> !photo.imageUploadPath.isNullOrEmpty() }.map {
                    photo -> inserteUserPhotos.add(photo.imageUploadPath) }

                val responseDeleted = viewModel.userDeletedPhotos.filter {hasImage -> !hasImage.imageUploadPath.isNullOrEmpty() }.map {
                    photoWithImage -> deletedUserPhotos.add(photoWithImage.imageUploadPath) }

                // Removed entries without an upload path are server photos, so they are sent by
                // userPhotosId instead.
                val responseExisting = viewModel.userDeletedPhotos.filter {hasImage -> hasImage.imageUploadPath.isNullOrEmpty() }.map {
                    photoWithImage -> userPhotoIds.add(photoWithImage.userPhotosId)  }

                // When nothing was added or removed, no request is sent and the tap does nothing.
                if(inserteUserPhotos.size>0 || deletedUserPhotos.size>0 || userPhotoIds.size>0) {
                    val saveUserPhotos = SaveUserPhoto()
                    // The !! throws if the stored user data has no access code.
                    saveUserPhotos.apiAccessCode = appUtils.readUserData().apiAccessCode!!
                    saveUserPhotos.setInsUserPhotosPath(inserteUserPhotos)
                    saveUserPhotos.setDelUserPhotosPath(deletedUserPhotos)
                    saveUserPhotos.setDelExistingUserPhotosId(userPhotoIds)

                    viewModel.saveUserPhotos(saveUserPhotos)
                }
            }
        }

    }

    // While progress shows, FLAG_NOT_TOUCHABLE blocks every touch on the window. The false value
    // clears it and hides the bar.
    private fun listenToProgress() {
        //Progress Handler
        viewModel.showEPProgress.observe(this, object : Observer<Boolean> {
            override fun onChanged(showProgress: Boolean) {
                if (showProgress) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                }
            }
        })
    }

    private fun setUpToolbar() {
        setSupportActionBar(manageUserPhotosToolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        findViewById<TextView>(R.id.toolbarTitle).text = "Manage Photos"
    }

    private fun listenToCoverPhotosApiResponse() {
        // Example with maxNoOfPages 3: reply 1 asks for page 2, reply 2 asks for page 3, and reply
        // 3 stops because 3 is not below 3. A null value throws at response!!.
        viewModel.getUserPhotosList.observe(this,object : Observer<GetAllCPUserPhotos.Data> {
            override fun onChanged(response: GetAllCPUserPhotos.Data?) {
                if(!response!!.photos.isNullOrEmpty())
                    setUpCoverPhotos(response!!.photos)

                if(response.currentPage<response.maxNoOfPages) {
                    //it means there are some more data on pages to get wait do a calling again
                    request!!.currentPage = response.currentPage+1
                    //remove previous photo list observers
                    if (viewModel.getUserPhotosList.hasObservers()) {
                        // The old LiveData is dropped so the observer registered next is not
                        // handed the page just processed, which would append it twice and request
                        // again.
                        viewModel.getUserPhotosList.removeObservers(this@ManageUserPhotosActivity)
                        viewModel.getUserPhotosList = MutableLiveData()
                    }

                    viewModel.getUserPhotos(request!!)
                    // Attached after the request; LiveData still hands its latest value to a newly
                    // active observer.
                    listenToCoverPhotosApiResponse()
                }
            }
        })
    }

    private fun setUpCoverPhotos(response: List<GetAllCPUserPhotos.Data.Photo>?) {
         // Pages are appended, so photos keep the server's page order.
         // Existing photos already removed on this screen are not shown again.
         manageUserPhotoAdapter?.list?.addAll(response!!.filter { photo ->
             viewModel.userDeletedPhotos.none { d -> d.imageUploadPath.isNullOrEmpty() && d.userPhotosId == photo.userPhotosId } })
         manageUserPhotoAdapter?.notifyDataSetChanged()
    }

    // Only a non-empty list is changed. list.remove drops the first element equal to data, and the
    // photo is kept in userDeletedPhotos for the save request and for filtering later pages.
    private fun onItemClicked(data: GetAllCPUserPhotos.Data.Photo,elementPosition: Int) {
        if(manageUserPhotoAdapter!=null && manageUserPhotoAdapter!!.list!=null && manageUserPhotoAdapter!!.list.isNotEmpty()) {
            viewModel.userDeletedPhotos.add(data)
            manageUserPhotoAdapter!!.list.remove(data)
            manageUserPhotoAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // onBackPressed closes the screen without setting a result, so unsaved changes are
            // discarded.
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, response: Intent?) {
        super.onActivityResult(requestCode, resultCode, response)
        if (requestCode == 602 && resultCode == Activity.RESULT_OK)
        {
            // PickImageHelper turns the returned intent into the picked image's Uri.
            handleImageAfterAdding(imageUri = PickImageHelper.getPickImageResultUri(this, response))
        }
    }

    // Content URIs are first resolved to a file path; other URIs use their path directly. A null
    // Uri or any failure in decoding is swallowed and leaves fileVar null, which shows the toast.
    private fun handleImageAfterAdding(imageUri: Uri?) {
        var fileVar :File?=null
        try {
            if (imageUri!!.toString().startsWith("content")) {
                fileVar = MyImageUtils.decodeFile(
                    File(
                        MyImageUtils.getRealPathFromUri(
                            this,
                            imageUri
                        )
                    )
                )
            } else {
                fileVar = MyImageUtils.decodeFile(
                    File(
                        imageUri.path
                    )
                )
            }
        }catch (e:Exception) {}

        if (fileVar == null) {
            toast(this, "Unable to add this photo")
        }

        fileVar?.let {file->
            if (viewModel.addPhotoToRecycler.hasObservers()) {
                viewModel.addPhotoToRecycler.removeObservers(this)
                viewModel.addPhotoToRecycler = MutableLiveData()
            }

            // The observer is attached after the upload starts. It still receives the reply
            // because LiveData delivers its latest value to a new active observer.
            viewModel.callUpdateUserPhoto(file)

            //Get upload photo response
            listenToAddDataToRecycler()

        }
    }
    private fun listenToAddDataToRecycler() {
        viewModel.addPhotoToRecycler.observe(this, object : Observer<UploadUserPhotoResponse> {
            override fun onChanged(response: UploadUserPhotoResponse?) {
                //handle response
                if(!response!!.photoPath.isNullOrEmpty()) {
                    // The empty first field, id 0 and the uploaded path make save treat this entry
                    // as an insert. If it is tapped away later, its path is sent as a deleted
                    // upload.
                    val getAllCPUserPhotos = GetAllCPUserPhotos.Data.Photo("",0,response.photoPath!!)
                    if (manageUserPhotoAdapter?.list != null) {
                        //add photo to recyclerview
                        manageUserPhotoAdapter?.list?.add(getAllCPUserPhotos)
                        manageUserPhotoAdapter?.notifyDataSetChanged()
                    }

                }

            }
        })
    }

    // Request code 1001: with the permissions granted the picker opens. If
    // PermissionHelper.hasPermissionDenied holds, only a toast appears; otherwise a dialog offers
    // the system settings.
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {

            1001 -> {
                if (PermissionHelper.hasSelfPermissions(this, listOfPermissions)) {
                    val pickPhoto = Intent(Intent.ACTION_PICK)
                    pickPhoto.type = "image/*"
                    startActivityForResult(pickPhoto, 602)
                } else if (PermissionHelper.hasPermissionDenied(
                        this,
                        listOfPermissions
                    )
                ) {
                    toast(
                        this,
                        "This permission is compulsory to add Images"
                    )
                } else {
                    showSettingsDialogWithCallback(this, "", "", object : DialogCallback {
                        override fun onDialogClick() {
                            super.onDialogClick()
                        }

                        override fun onDialogOkClickedWithData(message: String?) {
                            super.onDialogOkClickedWithData(message)
                        }

                        // Only the OK action does anything: it opens this app's details page in
                        // the system settings so the user can grant the permissions there.
                        override fun onDialogOKClicked() {
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getPackageName(), null)
                            )
                            startActivity(intent)
                        }
                    }, true)
                }
            }


            else -> {
            }
        }
    }

}
