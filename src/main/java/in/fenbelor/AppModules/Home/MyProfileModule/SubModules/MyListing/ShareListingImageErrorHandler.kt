/*
 * Logs the Exception's message, then dismisses the ProgressDialog held in the shared Ref. The cast
 * throws if the Ref holds anything else.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing

import android.app.ProgressDialog
import android.util.Log
import kotlin.jvm.internal.Ref

internal class ShareListingImageErrorHandler(private val progressDialog: Ref.ObjectRef<*>) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        Log.e("SHORTENED ERROR", it.message.toString())
        (progressDialog.element as ProgressDialog).dismiss()
    }

}
