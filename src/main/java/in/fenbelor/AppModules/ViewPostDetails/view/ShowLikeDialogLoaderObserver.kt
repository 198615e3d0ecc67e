/*
 * Toggles the likes dialog's progress bar from loader state: visible on LOADING, gone on
 * LOAD_COMPLETE, untouched for any other status.
 */
package `in`.fenbelor.AppModules.ViewPostDetails.view

import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.Observer

import `in`.fenbelor.Utils.LoaderState
import `in`.fenbelor.Utils.Status

import kotlin.jvm.internal.Ref

/**
 * Observer for post-likes loader state in the like dialog.
 */
internal class ShowLikeDialogLoaderObserver(
    private val likesProgressBar: Ref.ObjectRef<ProgressBar>,
) : Observer<LoaderState> {

    /**
     * The bar is read from its Ref holder on each change, so whatever view the holder has at that
     * moment is updated.
     */
    override fun onChanged(state: LoaderState) {
        when (state.status) {
            Status.LOADING -> likesProgressBar.element.visibility = View.VISIBLE
            Status.LOAD_COMPLETE -> likesProgressBar.element.visibility = View.GONE
            else -> Unit
        }
    }
}
