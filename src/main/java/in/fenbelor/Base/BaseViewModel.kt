/*
 * Base view model that lets subclasses check connectivity, as reported by NetManager, before doing
 * network work. One check only returns the flag. The other also posts an error resource id to
 * messageStringId for the view to observe. messageString is left for subclasses to fill.
 */
package `in`.fenbelor.Base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.fenbelor.R
import `in`.fenbelor.Remote.NetManager
import `in`.fenbelor.Utils.Resource

abstract class BaseViewModel(private val netManager: NetManager) : ViewModel() {

    val messageStringId: MutableLiveData<Resource<Int>> = MutableLiveData()
    val messageString: MutableLiveData<Resource<String>> = MutableLiveData()

    abstract fun onCreate()

    protected fun checkInternetConnectionWithMessage(): Boolean {
        return if (netManager.isConnectedToInternet) true else {
            // postValue lets this be called from a background thread; observers receive the value
            // on the main thread.
            messageStringId.postValue(Resource.error(R.string.no_internet_connection_try_later))
            false
        }
    }

    protected fun checkInternetConnection(): Boolean {
        return netManager.isConnectedToInternet
    }

    protected open fun forcedLogoutUser() {
    }

    override fun onCleared() {
        super.onCleared()
    }
}
