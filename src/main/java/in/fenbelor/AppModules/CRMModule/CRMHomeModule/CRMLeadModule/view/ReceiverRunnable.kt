package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.view

import android.content.Context
import android.os.Handler
import android.util.Log

import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callhandler.Preference

/**
 * Runs 3000 ms after the app came back to the foreground (LeadFragment.UpdateCardReceiver). While
 * a call made from the lead list is flagged, it schedules the fragment's post-call check
 * (mRunnable) 2000 ms later with a fresh retry count, keeping only one check queued.
 */
class ReceiverRunnable(
    private val receiver: LeadFragment.UpdateCardReceiver,
    private val context: Context
) : Runnable {

    override fun run() {
        if (Preference.isCalling(context)) {
            val fragment = receiver.fragment
            fragment.retry = 0
            if (fragment.mHandler == null) fragment.mHandler = Handler()
            try {
                fragment.mHandler?.removeCallbacks(fragment.mRunnable)
                fragment.mHandler?.postDelayed(fragment.mRunnable, 2000)
            } catch (ex: Exception) {
                Log.e("EXCEPTIONCAUGHT", ex.localizedMessage ?: ex.toString())
            }
        }
    }
}
