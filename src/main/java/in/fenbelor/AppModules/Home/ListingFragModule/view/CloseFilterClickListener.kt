package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

import `in`.fenbelor.Utils.LockableBottomSheetBehavior

/**
 * Close icon of the listing filter sheet: hides the sheet and leaves the current filters as they
 * are.
 */
internal class CloseFilterClickListener(
    private val bottomSheetBehavior: LockableBottomSheetBehavior<FrameLayout>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
