/*
 * Builds and starts background multipart uploads that create a feed post or a poll post from
 * composer state held in this ViewModel. The screen sets userData, postTextData and a link preview
 * or compressed file, then calls createFeed or createPollFeed, which read those fields at call
 * time. Each request carries the access code and API key, runs without retries, and gets its
 * notifications from getNotificationConfig. Rx subscriptions made through BaseInterface are pooled
 * in one CompositeDisposable and cleared together.
 */
package `in`.fenbelor.AppModules.CreatePost.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.Base.BaseInterface
import `in`.fenbelor.Base.LinkPreview2
import `in`.fenbelor.Base.encodeEmoji
import `in`.fenbelor.R
import `in`.fenbelor.SQCDubaiApplication
import `in`.fenbelor.Utils.Constant

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.File

import javax.inject.Inject

import net.gotev.uploadservice.data.UploadNotificationAction
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.data.UploadNotificationStatusConfig
import net.gotev.uploadservice.placeholders.Placeholder
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest

class CreatePostViewModel @Inject constructor(
        private val context: Application
) : ViewModel(), BaseInterface {

    /**
     * Must be assigned before either upload method runs, or reading it throws
     * UninitializedPropertyAccessException; its apiAccessCode is also asserted non-null.
     */
    lateinit var userData: VerifyOtpAndRegistrationResponse

    /**
     * Sent as the post title; both upload methods assert it is non-null, so setting it to null
     * makes them throw.
     */
    var postTextData: String? = ""

    /**
     * Gates the link branch in createFeed: a non-null linkData is sent as an external-URL post
     * only while this is true.
     */
    var isFirstLinkDetected: Boolean = false
    var linkData: LinkPreview2? = null
    var linkDiscarded: Boolean = false

    // Media Post
    var compressedVideoFile: File? = null
    var compressedImageFile: File? = null


    var request: MutableLiveData<MultipartUploadRequest> = MutableLiveData()

    //polls data
    var pollOptions: ArrayList<PollOptionsData> = ArrayList()
    override fun subscribe(subscribedDisposable: Disposable) {
        compositeDisposables.add(subscribedDisposable)
    }

    protected val compositeDisposables = CompositeDisposable()
    /**
     * clear disposes every pooled subscription but keeps the container usable, so later subscribe
     * calls still work.
     */
    override fun unsubscribe() {
        Log.e("Unsubscribing :", compositeDisposables.size().toString())
        compositeDisposables.clear()
        Log.e("UNSUBSCRIBED :", compositeDisposables.size().toString())
    }

    /**
     * Picks the post type from what is set: text alone gives POST; otherwise a detected link gives
     * POST_EXTURL, else an image POST_IMAGE, else a video POST_VIDEO. For example, text "hi" with
     * no link and an image file set skips the link branch and sends imageFile with type
     * POST_IMAGE.
     */
    fun createFeed() {
        // If userData.userData is null, latitude and longitude go out as the string "null";
        // setMaxRetries(0) means a failed upload is not retried.
        var uploadRequest = MultipartUploadRequest(SQCDubaiApplication.applicationContext(), Constant.API_URL + Constant.createPost())
                .addParameter("apiAccessCode", userData.apiAccessCode!!)
                .addParameter("privacy", "PUBLIC")
                .addParameter("latitude", userData.userData?.workLatitude.toString())
                .addParameter("longitude", userData.userData?.workLongitude.toString())
                .addHeader("api_key", Constant.API_KEY)
                .setNotificationConfig { _, uploadId -> getNotificationConfig(uploadId) }
                .setMaxRetries(0)

        // The text-only case needs non-blank text and no link or file; blank text with nothing
        // attached matches no branch below, so only the base parameters are sent.
        if (postTextData?.isNotBlank()!! && (linkData == null && compressedImageFile == null && compressedVideoFile == null)) {
            uploadRequest.addParameter("title", postTextData!!)
            uploadRequest.addParameter("type", Constant.POST)
        } else {
            linkData.also {
                // A link preview takes priority over files; with isFirstLinkDetected false, a set
                // linkData is ignored and the file checks run instead.
                if (isFirstLinkDetected && linkData != null) {
                    uploadRequest.addParameter("ogDescription", linkData?.description ?: "")
                    uploadRequest.addParameter("ogUrl", linkData?.link ?: "")
                    // Only the title passes through encodeEmoji; any missing preview field is sent
                    // as an empty string.
                    uploadRequest.addParameter("ogTitle", linkData?.title?.let { encodeEmoji(it) } ?: "")
                    uploadRequest.addParameter("ogImage", linkData?.imageURL ?: "")
                    uploadRequest.addParameter("title", postTextData!!)
                    uploadRequest.addParameter("type", Constant.POST_EXTURL)
                } else if (compressedImageFile != null) {
                    uploadRequest.addFileToUpload(
                            filePath = compressedImageFile?.path!!,
                            parameterName = "imageFile"
                    )
                    uploadRequest.addParameter("title", postTextData!!)
                    uploadRequest.addParameter("type", Constant.POST_IMAGE)
                } else if (compressedVideoFile != null) {
                    uploadRequest.addFileToUpload(
                            filePath = compressedVideoFile?.path!!,
                            parameterName = "videoFile"
                    )

                    uploadRequest.addParameter("title", postTextData!!)
                    uploadRequest.addParameter("type", Constant.POST_VIDEO)
                }
            }
        }

        Log.e("PREPARED REQUEST", uploadRequest.toString())
        uploadRequest.startUpload()
    }

    /**
     * Sends a poll post whose options arrive already serialized in jsonObj; pollOptions is not
     * read here, and no location is sent.
     */
    fun createPollFeed(jsonObj: String) {
        val uploadRequest = MultipartUploadRequest(context, Constant.API_URL + Constant.createPollPost())
                .addParameter("apiAccessCode", userData.apiAccessCode!!)
                .addParameter("privacy", "PUBLIC")
                .addParameter("type", Constant.POST_POLL)
                .addParameter("pollPostJson", jsonObj)
                .addParameter("title", postTextData!!)
                .addHeader("api_key", Constant.API_KEY)
                .setNotificationConfig { _, uploadId -> getNotificationConfig(uploadId) }
                .setMaxRetries(0)

        Log.e("PREPARED REQUEST", uploadRequest.toString())
        uploadRequest.startUpload()
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun getNotificationConfig(uploadId: String): UploadNotificationConfig {
        val contexta = SQCDubaiApplication.applicationContext()
        // Tapping the success notification opens HomeActivity; request code 1 with
        // FLAG_UPDATE_CURRENT makes every upload reuse and update the same PendingIntent.
        val clickIntent = PendingIntent.getActivity(
                contexta,
                1,
                Intent(contexta, HomeActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT
        )
        val actionList = ArrayList<UploadNotificationAction>(1)

        // The upload library replaces the Placeholder tokens in these messages with live file
        // counts, rate, progress and elapsed time.
        return UploadNotificationConfig(
                notificationChannelId = SQCDubaiApplication.channel,
                isRingToneEnabled = true,
                progress = UploadNotificationStatusConfig(
                        title = "Posting a feed with",
                        message = "Uploading ${Placeholder.UploadedFiles} of ${Placeholder.TotalFiles} at ${Placeholder.UploadRate} - ${Placeholder.Progress}",
                        iconResourceID = R.drawable.ic_fenbelor_logo,
                        iconColorResourceID = Color.BLUE,
                        actions = ArrayList(1),
                        clearOnAction = true,
                        autoClear = true
                ),
                success = UploadNotificationStatusConfig(
                        title = "Your feed is ready.",
                        message = "You feed has been posted successfully in ${Placeholder.ElapsedTime}",
                        iconResourceID = R.drawable.ic_fenbelor_logo,
                        iconColorResourceID = Color.GREEN,
                        clickIntent = clickIntent,
                        actions = actionList,
                        clearOnAction = true,
                        autoClear = true
                ),
                error = UploadNotificationStatusConfig(
                        title = "",
                        message = "",
                        iconResourceID = R.drawable.ic_fenbelor_logo,
                        iconColorResourceID = Color.RED,
                        actions = actionList,
                        clearOnAction = true,
                        autoClear = true
                ),
                cancelled = UploadNotificationStatusConfig(
                        title = "Feed not posted",
                        message = "Cancelled",
                        iconResourceID = R.drawable.ic_fenbelor_logo,
                        iconColorResourceID = Color.YELLOW,
                        actions = actionList,
                        clearOnAction = true
                )
        )
    }

}
