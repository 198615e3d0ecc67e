/*
 * Handles a failed share step by logging the exception message and dismissing the ProgressDialog
 * held in the shared Ref box.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import android.app.ProgressDialog
import android.util.Log
import kotlin.jvm.internal.Ref

internal class ShareListingErrorHandler(private val progressDialog: Ref.ObjectRef<*>) :
    Function1<Exception, Unit> {
    override fun invoke(it: Exception): Unit {
        // A null message is logged as the text null.
        Log.e("SHORTENED ERROR", it.message.toString())
        (progressDialog.element as ProgressDialog).dismiss()
    }
}
