/*
 * Shows a project's documents in a list and shares the first one the user has selected. onCreate
 * reads the project extras, binds the header texts, wires the back and share buttons and, when a
 * project id is present, asks ProjectCreativeViewModel for the documents and feeds each response
 * into ProjectDocumentAdapter. The share button collects the selected documents from the adapter
 * and picks a route by file extension: HTML links go out as text, images are loaded with Glide,
 * saved and shared as a file, and anything else is downloaded first and shared through a
 * FileProvider URI. The share texts use the project name, the location and the stored user read in
 * onCreate, so onCreate must have run before any share.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.view

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import dagger.android.AndroidInjection

import `in`.fenbelor.R
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.adapters.ProjectDocumentAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.model.ProjectCreativeRequest
import `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.model.ProjectCreativeResponse
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.ProjectCreativeViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.checkReadWritePermissions
import `in`.fenbelor.Base.decryptNumber
import `in`.fenbelor.Base.getListOfPermissions
import `in`.fenbelor.Base.setBottomBarMargin
import `in`.fenbelor.Base.setHeaderBarMargin
import `in`.fenbelor.Base.showSettingsDialogWithCallback
import `in`.fenbelor.Base.toast
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.DialogCallback
import `in`.fenbelor.Utils.DownloadPdf
import `in`.fenbelor.Utils.DownloadedFile
import `in`.fenbelor.Utils.MyImageUtils
import `in`.fenbelor.Utils.PermissionHelper
import `in`.fenbelor.databinding.ActivityProjectcreativeBinding

import java.io.File

import javax.inject.Inject

/**
 * The extras, the user data and the adapter are all set in onCreate; the share methods and
 * observers read them later and rely on that order.
 */
class ProjectDocumentActivity : AppCompatActivity() {

    private lateinit var viewModel: ProjectCreativeViewModel
    private var binding: ActivityProjectcreativeBinding? = null
    lateinit var documentAdapter: ProjectDocumentAdapter
    /**
     * Stays 0 when the intent has no projectId extra, and 0 means no documents are requested.
     */
    private var projectId: Int? = 0
    /**
     * 0 means no colour was passed, so the layout's own background is kept.
     */
    private var backgroundColor: Int? = 0
    private var locationWithCity: String? = ""
    private var projectName: String? = ""
    private var actionType: String? = ""
    /**
     * Path of a project snapshot; when it is not blank it is added as an extra first entry of the
     * document list.
     */
    private var path: String? = ""
    private lateinit var userStoredData: VerifyOtpAndRegistrationResponse
    @Inject
    lateinit var apiService: SQCApiInterface
    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the ViewModel lookup because
        // viewModelFactory, appUtils and apiService are lateinit and would throw if read first.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProjectCreativeViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_projectcreative)
        this.userStoredData = appUtils.readUserData()

        projectId = intent.getIntExtra("projectId",0)
        locationWithCity = intent.getStringExtra("locationWithCity")
        projectName = intent.getStringExtra("projectName")
        backgroundColor = intent.getIntExtra("backgroundColor",0)
        actionType = intent.getStringExtra("actionType")
        path = intent.getStringExtra("path")

        // These fill the layout's binding variables; executePendingBindings then applies them at
        // once instead of on the next frame.
        binding!!.actionType = actionType
        binding!!.projectName = projectName
        binding!!.locationWithCity = locationWithCity

        binding!!.executePendingBindings()

        binding!!.root.findViewById<View>(R.id.bottomShare).setBottomBarMargin(this)
        binding!!.root.findViewById<View>(R.id.propertyHeaderBar).setHeaderBarMargin(this)

        binding!!.root.findViewById<LinearLayout>(R.id.llBack).setOnClickListener {
            finish()
        }

        binding!!.root.findViewById<LinearLayout>(R.id.llShareBottom).setOnClickListener {
            // Sharing starts only when checkReadWritePermissions returns true; otherwise the only
            // path to a share is the retry in onRequestPermissionsResult.
            if (this.checkReadWritePermissions()) {

                trackEvent(this, "PROJECT_DOCUMENT_SHARE")

                shareSelectedItemView()
            }
        }


        documentAdapter = ProjectDocumentAdapter(this)
        findViewById<RecyclerView>(R.id.projectCreativeRecyclerView).run {
            layoutManager = LinearLayoutManager(this@ProjectDocumentActivity)
        }
        findViewById<RecyclerView>(R.id.projectCreativeRecyclerView).run { adapter = documentAdapter }
        // Turning off change animations stops a selection change from cross-fading the whole row
        // when it is rebound.
        findViewById<RecyclerView>(R.id.projectCreativeRecyclerView).disableItemAnimator()
        if(backgroundColor!= 0){
            binding!!.root.findViewById<RelativeLayout>(R.id.relParent).setBackgroundColor(backgroundColor!!)
        }

        // The progress observer is registered even when no request will be made.
        listenToProgressState()
        // With projectId 0 there is no request and no response observer, so the list stays empty.
        if (projectId!=0){
            val request = ProjectCreativeRequest()
            // The !! throws if the stored user data has no access code.
            request.apiAccessCode = appUtils.readUserData().apiAccessCode!!
            request.projectId = projectId!!
            viewModel.callProjectCreativeApi(request)

            listenToProjectCreativeResponse()
        }
    }

    /**
     * Gathers every selected Document across all categories in the adapter, but only the first one
     * found is shared. Nothing happens when the list is empty or nothing is selected.
     */
    private fun shareSelectedItemView() {

        val selectedDocs: ArrayList<ProjectCreativeResponse.Data.Doc.Document> = arrayListOf()
        if (documentAdapter.allDocuments.isNotEmpty()) {
            documentAdapter.allDocuments.forEach { doc ->
               doc.docs.filter { it.selected }.forEach {
                   selectedDocs.add(it)
               }
        }
            if (selectedDocs.isNotEmpty()){
                val element: String = selectedDocs[0].docPath
                // Takes the text after the last dot, so "plan.PNG" gives "PNG", which matches png
                // ignoring case. A path with no dot gives an index of 0, so the whole path is
                // taken and ends in the download branch.
                val docExt = element.substring(element.lastIndexOf(".") + 1)
                if (docExt.equals("html",ignoreCase = true)){
                    shareHtmlFile(element)
                }else if (docExt.equals("jpg",ignoreCase = true) || docExt.equals("png",ignoreCase = true) || docExt.equals("jpeg",ignoreCase = true) || docExt.equals("gif",ignoreCase = true)){
                    // Glide loads the bitmap asynchronously; the save and share happen only in
                    // onResourceReady, and a failed load shares nothing.
                    Glide.with(this)
                            .asBitmap()
                            .load(element)
                            .into(object:SimpleTarget<Bitmap>(){
                                override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                ) {
                                    saveImage(resource)
                                }
                            })
                }else{
                    try {
                        // The try only catches exceptions thrown while constructing DownloadPdf;
                        // the result arrives later through the DownloadedFile callback.
                        DownloadPdf(
                                this,
                                apiService,
                                element,
                                docExt,
                                object : DownloadedFile {
                                    override fun downloaded(file: File?) {
                                        // A null file, as reported by the downloader, is silently
                                        // dropped.
                                        if(file != null){
                                            shareonwtsapp(file,element)                                    }
                                    }
                                })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    /**
     * Shares a downloaded file with a MIME type guessed from the original URL. The read and write
     * grant flags let the receiving app open the content URI.
     */
    private fun shareonwtsapp(file: File?, url: String) {
        if (file != null) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // Below API 21 a plain file URI is used; otherwise the file is exposed through the
            // app's FileProvider authority.
            val photoURI = if (Build.VERSION.SDK_INT < 21) {
                Uri.fromFile(file)
            } else {
                FileProvider.getUriForFile(
                        this,
                        "in.fenbelor.provider",
                        file
                )
            }
            // Checks use contains and run in order, so the first match wins: "report.docx" matches
            // ".doc" and gets application/msword, and "a.doc.pdf" would also be typed as Word.
            if (url.contains(".doc") || url.contains(".docx")) {
                // Word document
                shareIntent.setDataAndType(photoURI, "application/msword")
            } else if (url.contains(".pdf")) {
                // PDF file
                shareIntent.setDataAndType(photoURI, "application/pdf")
            } else if (url.contains(".ppt") || url.contains(".pptx")) {
                // Powerpoint file
                shareIntent.setDataAndType(photoURI, "application/vnd.ms-powerpoint")
            } else if (url.contains(".xls") || url.contains(".xlsx")) {
                // Excel file
                shareIntent.setDataAndType(photoURI, "application/vnd.ms-excel")
            } else if (url.contains(".zip") || url.contains(".rar")) {
                // ZIP or RAR archive
                shareIntent.setDataAndType(photoURI, if (url.contains(".zip")) "application/zip" else "application/x-rar-compressed")
            } else if (url.contains(".rtf")) {
                // RTF file
                shareIntent.setDataAndType(photoURI, "application/rtf")
            } else if (url.contains(".wav") || url.contains(".mp3")) {
                // WAV or MP3 audio file
                shareIntent.setDataAndType(photoURI, "audio/x-wav")
            } else if (url.contains(".gif")) {
                // GIF file
                shareIntent.setDataAndType(photoURI, "image/gif")
            } else if (url.contains(".jpg") || url.contains(".jpeg") || url.contains(
                            ".png"
                    )
            ) {
                // JPG or PNG file
                shareIntent.setDataAndType(photoURI, "image/jpeg")
            } else if (url.contains(".txt")) {
                // Text file
                shareIntent.setDataAndType(photoURI, "text/plain")
            } else if (url.contains(".3gp") || url.contains(".mpg") || url.contains(
                            ".mpeg"
                    ) || url.contains(".mpe") || url.contains(".mp4") || url.contains(".avi")
            ) {
                // Video files
                shareIntent.setDataAndType(photoURI, "video/*")
            } else {
                shareIntent.setDataAndType(photoURI, "*/*")
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
            // getShareMessage always starts with fixed text, so the message is never blank and the
            // text extra is always added.
            val message = getShareMessage()
            if (message.isNotBlank())
                shareIntent.putExtra(Intent.EXTRA_TEXT, message)
            startActivity(Intent.createChooser(shareIntent, "Share"))
        }
    }

    /**
     * MyImageUtils.saveBitmap writes the bitmap and returns its path, which shareImageFile then
     * shares.
     */
    private fun saveImage(image: Bitmap) {
        val savedImagePath = (MyImageUtils
            .saveBitmap(image, this, "FenbeLorShare"))
        shareImageFile(savedImagePath)
    }

    /**
     * Shares the HTML document's link as plain text, not as a file, so no URI permission is
     * needed.
     */
    fun shareHtmlFile(link: String) {
        val i = Intent(Intent.ACTION_SEND)
        i.type = "text/html"

        var shareText = link

        val message = getShareMessage()
        // The link and message are joined by a newline; because the message is never blank, the
        // isNotBlank check below always passes.
        shareText += "\n$message"

        if (shareText.isNotBlank())
            i.putExtra(Intent.EXTRA_TEXT, shareText)
        startActivity(Intent.createChooser(i, "Share"))
    }


    /**
     * Wraps the saved image path in a FileProvider URI with read permission and adds its own
     * caption, worded differently from getShareMessage.
     */
    fun shareImageFile(savedImagePath : String){

        val filePath = File(savedImagePath)

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"

        var shareMessage = "Check these pictures"

        if(!projectName.isNullOrBlank())
            shareMessage+= " of $projectName"

        if(!locationWithCity.isNullOrBlank())
            shareMessage+= " at $locationWithCity,"

        // userData!! throws if the stored user data has no userData object.
        if(!userStoredData.userData!!.userName.isNullOrBlank())
            shareMessage+= " If you are interested then get in touch with ${userStoredData.userData!!.userName}"

        if(!userStoredData.userData!!.mobileNo.isNullOrBlank())
            shareMessage+= " - ${userStoredData.userData!!.countryCode}${decryptNumber(userStoredData.userData!!.mobileNo!!)}"

        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)

        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Unlike shareonwtsapp there is no API-level branch here, and only the read grant is
        // added.
        val photoURI = FileProvider.getUriForFile(
                this,
                "in.fenbelor.provider",
                filePath
        )
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
        startActivity(Intent.createChooser(shareIntent, "Share"))
    }


    /**
     * Extension on RecyclerView; views whose animator is not a SimpleItemAnimator are left
     * unchanged.
     */
    fun RecyclerView.disableItemAnimator() {
        val animator = itemAnimator as? SimpleItemAnimator
        animator?.supportsChangeAnimations = false
    }

    private fun listenToProjectCreativeResponse() {

        // Runs on every emission while the activity is at least started and rebuilds the adapter's
        // whole list each time.
        viewModel.projectCreative.observe(this, Observer {

            val doc = ProjectCreativeResponse.Data.Doc()
            Log.d("project screenshot path", path.orEmpty())
            // The snapshot is added to the response object itself, and a missing data object is
            // created so the snapshot can still be shown.
            if(!path.isNullOrBlank()) {
                doc.catName = "Project summary"
                doc.docs.add(ProjectCreativeResponse.Data.Doc.Document("", 0, path!!, "", "Project Snapshot", true))
                if (it.data == null){
                    it.data = ProjectCreativeResponse.Data()
                }
                // Inserted at index 0 so the snapshot always appears first.
                it.data?.docList?.add(0, doc)
            }


            // Shows the list when any category is present, the snapshot included; otherwise shows
            // the no-data text.
            if (it.data != null && !it.data?.docList.isNullOrEmpty()) {
                findViewById<TextView>(R.id.noData).visibility = View.GONE
                // The adapter gets a copy, so later changes to the response list do not change the
                // adapter's list.
                documentAdapter.allDocuments = ArrayList(it?.data?.docList!!)
                documentAdapter.notifyDataSetChanged()
            } else {
                findViewById<TextView>(R.id.noData).visibility = View.VISIBLE
            }

        })

    }

    private fun listenToProgressState(){

        // Only the visibility of the progress bar changes; the list and the no-data text are left
        // as they are.
        viewModel.showProgress.observe(this, Observer {

            if (it)
           findViewById<ProgressBar>(R.id.progressProjectCreative).visibility = View.VISIBLE
            else
           findViewById<ProgressBar>(R.id.progressProjectCreative).visibility = View.GONE

        })

    }

    /**
     * Builds the caption from the parts that are present. With projectName "Alpha" and
     * locationWithCity "Pune" it reads "Check out the complete details of project Alpha at Pune.",
     * followed by the user's name and then the country code plus the number returned by
     * decryptNumber.
     */
    private fun getShareMessage(): String {

        var message = "Check out the complete details of project"

        if(!projectName.isNullOrBlank())
            message+= " $projectName"

        if(!locationWithCity.isNullOrBlank())
            message+= " at $locationWithCity."

        if(!userStoredData.userData!!.userName.isNullOrBlank())
            message+= " For Bookings & more details get in touch with ${userStoredData.userData!!.userName}"

        if(!userStoredData.userData!!.mobileNo.isNullOrBlank())
            message+= " - ${userStoredData.userData!!.countryCode}${decryptNumber(userStoredData.userData!!.mobileNo!!)}"

        return message
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request code 1001 is handled; results for any other code are ignored.
        when (requestCode) {
            1001 -> {
                // Checking whether user granted the permission or not.
                if (PermissionHelper.hasSelfPermissions(this, getListOfPermissions())) {
                    shareSelectedItemView()
                } else if(PermissionHelper.hasPermissionDenied(this, getListOfPermissions())) {
                    // When hasPermissionDenied reports true, only a toast is shown and nothing is
                    // shared.
                    toast("This permission is compulsory to add Images")
                } else {
                    // In the remaining case a settings dialog is shown, and its OK button opens
                    // this app's details page in system settings so the user can grant the
                    // permissions there.
                    showSettingsDialogWithCallback("","", object : DialogCallback {
                        override fun onDialogOKClicked() {
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.data = Uri.fromParts("package", packageName, null)
                            startActivity(intent)
                        }
                    },true)
                }
            }
        }

    }
}
