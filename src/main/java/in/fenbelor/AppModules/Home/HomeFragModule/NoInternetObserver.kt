/*
 * Observer that shows the no-internet dialog on every emission and ignores the value it receives,
 * while the dialog's OK button retries through NoInternetDialogCallback.
 */
package `in`.fenbelor.AppModules.Home.HomeFragModule

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import `in`.fenbelor.Base.showNoInternetDialog

class NoInternetObserver<T>(val fragment: DashboardFragment) :
    Observer<T> {
    /**
     * requireActivity throws when the fragment is detached, and the cast needs an
     * AppCompatActivity host.
     */
    override fun onChanged(t: T) {
        showNoInternetDialog(NoInternetDialogCallback(this), fragment.requireActivity() as AppCompatActivity)
    }
}
