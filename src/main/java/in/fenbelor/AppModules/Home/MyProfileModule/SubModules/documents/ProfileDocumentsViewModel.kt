/*
 * Wraps an injected SQCApiInterface in a ViewModel and exposes it publicly, adding no state or
 * methods of its own.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.documents

import androidx.lifecycle.ViewModel
import `in`.fenbelor.Remote.SQCApiInterface
import javax.inject.Inject

class ProfileDocumentsViewModel @Inject constructor(
    val apiService: SQCApiInterface
): ViewModel() {
}
