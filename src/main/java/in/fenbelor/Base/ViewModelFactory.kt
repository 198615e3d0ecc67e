/*
 * Builds ViewModels from injected providers keyed by class. It tries an exact match first, then
 * the first entry, in map order, whose key is a subclass of the requested class. If nothing
 * matches, it throws IllegalStateException; if a provider fails, the error is rethrown wrapped in
 * RuntimeException.
 */
package `in`.fenbelor.Base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
open class ViewModelFactory @Inject constructor(private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var key = creators[modelClass]
        if (key == null) {
            for ((modelClassKey, value) in creators) {
                if (modelClass.isAssignableFrom(modelClassKey)) {
                    key = value
                    break
                }
            }
        }
        if (key == null) throw IllegalStateException("Unknown model class: $modelClass")
        return try {
            key.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
