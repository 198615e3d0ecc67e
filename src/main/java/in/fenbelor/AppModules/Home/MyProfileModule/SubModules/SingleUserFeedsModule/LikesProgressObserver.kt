/*
 * Shows a progress bar while a loader state is loading and removes it from the layout once loading
 * completes; any other status leaves it as it is.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.Observer

import `in`.fenbelor.Utils.LoaderState
import `in`.fenbelor.Utils.Status

import kotlin.jvm.internal.Ref

internal class LikesProgressObserver(
    private val likesProgressBar: Ref.ObjectRef<ProgressBar>
) : Observer<LoaderState> {
    override fun onChanged(state: LoaderState?) {
        when (state!!.status) {
            Status.LOADING -> {
                // Reads the bar through the shared reference on every change, so it updates
                // whichever view is stored there at that moment.
                likesProgressBar.element.visibility = View.VISIBLE
            }
            Status.LOAD_COMPLETE -> {
                likesProgressBar.element.visibility = View.GONE
            }
            else -> {
            }
        }
    }

}
