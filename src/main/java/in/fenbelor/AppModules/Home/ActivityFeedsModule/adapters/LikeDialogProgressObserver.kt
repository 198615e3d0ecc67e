/*
 * Switches the likes dialog's progress bar between VISIBLE on LOADING and GONE on LOAD_COMPLETE;
 * any other status leaves it as it is.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.Observer

import `in`.fenbelor.Utils.LoaderState
import `in`.fenbelor.Utils.Status

import kotlin.jvm.internal.Ref

//OBSERVERS
class LikeDialogProgressObserver <T: Any?> (
    private val likesProgressBar: Ref.ObjectRef<*>
    ) : Observer<LoaderState> {
    /**
     * The bar is read from the holder on each change, so it must be set before the first emission.
     */
    override fun onChanged(loaderState: LoaderState) {
        when (loaderState.status) {
            Status.LOADING -> (likesProgressBar.element as ProgressBar).visibility = View.VISIBLE
            // GONE also gives up the bar's layout space.
            Status.LOAD_COMPLETE -> (likesProgressBar.element as ProgressBar).visibility = View.GONE
            else -> {
            }
        }
    }

}
