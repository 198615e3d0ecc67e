package net.gotev.uploadservicedemo

import android.content.Context
import android.util.Log

import `in`.fenbelor.SQCDubaiApplication

import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate

/**
 * Observes every upload of the app (registered once by SQCDubaiApplication through
 * GlobalRequestObserver). A successful upload's ServerResponse is handed to the Application's
 * uploadRequestComplete, which the home screen observes to finish the post; the other events are
 * logged.
 */
class GlobalRequestObserverDelegate : RequestObserverDelegate {

    override fun onProgress(context: Context, uploadInfo: UploadInfo) {
        Log.i(TAG, "progress: ${uploadInfo.uploadId} ${uploadInfo.progressPercent}%")
    }

    override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
        Log.i(TAG, "success: ${uploadInfo.uploadId}, code ${serverResponse.code}")
        // postValue: the delegate may be called off the main thread.
        (context.applicationContext as SQCDubaiApplication).uploadRequestComplete.postValue(serverResponse)
    }

    override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
        Log.e(TAG, "error: ${uploadInfo.uploadId}", exception)
    }

    override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
        Log.i(TAG, "completed: ${uploadInfo.uploadId}")
    }

    override fun onCompletedWhileNotObserving() {
        Log.i(TAG, "completed while not observing")
    }

    companion object {
        private const val TAG = "UploadObserver"
    }
}
