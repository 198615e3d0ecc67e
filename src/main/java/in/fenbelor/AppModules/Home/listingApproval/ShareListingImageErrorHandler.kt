/*
 * Used as an error callback while sharing a listing image: it logs the exception and dismisses the
 * progress dialog held in the shared reference.
 */
package `in`.fenbelor.AppModules.Home.listingApproval

import android.app.ProgressDialog
import android.util.Log
import kotlin.jvm.internal.Ref

internal class ShareListingImageErrorHandler(private val progressDialog: Ref.ObjectRef<Any?>) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        // The exception message is logged, or its toString when the message is null.
        Log.e("SHORTENED ERROR", exception.message ?: exception.toString())
        (progressDialog.element  as ProgressDialog).dismiss()
    }
}
