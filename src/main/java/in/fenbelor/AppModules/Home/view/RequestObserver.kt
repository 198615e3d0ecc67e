package `in`.fenbelor.AppModules.Home.view

import androidx.lifecycle.Observer
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest

/**
 * An upload request handed to the application is started from the home screen; its result
 * comes back through the application's uploadRequestComplete.
 */
internal class RequestObserver(private val activity: HomeActivity) : Observer<MultipartUploadRequest> {
    override fun onChanged(request: MultipartUploadRequest?) {
        if (request != null && !activity.isFinishing) request.startUpload()
    }
}
