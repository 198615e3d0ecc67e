/*
 * Dialog callback that retries the dashboard load by calling the observer's fragment callApi when
 * OK is clicked.
 */
package `in`.fenbelor.AppModules.Home.HomeFragModule

import `in`.fenbelor.Utils.DialogCallback

class NoInternetDialogCallback(private val observer: NoInternetObserver<*>) :
    DialogCallback {

    override fun onDialogOKClicked() {
        observer.fragment.callApi()
    }
}
