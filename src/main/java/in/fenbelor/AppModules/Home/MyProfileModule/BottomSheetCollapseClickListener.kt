/*
 * Collapses a bottom sheet when clicked. The behavior is read from a shared Ref holder at click
 * time, so the holder can be filled or changed after the listener is built.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule

import android.view.View
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlin.jvm.internal.Ref

internal class BottomSheetCollapseClickListener(
    private val bottomSheetBehavior: Ref.ObjectRef<BottomSheetBehavior<FrameLayout>>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // STATE_COLLAPSED leaves the sheet at its peek height rather than hiding it.
        bottomSheetBehavior.element.setState(
            BottomSheetBehavior.STATE_COLLAPSED
        )
    }

}
