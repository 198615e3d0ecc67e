package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMLeadModule.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Callback of the lead filter sheet. When the sheet is collapsed or hidden, the keyboard opened for
 * its fields is closed and their focus cleared, so it does not stay over the lead list.
 */
class SetUpBottomSheetBehaviourCallback : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN || newState == BottomSheetBehavior.STATE_COLLAPSED) {
            val imm = bottomSheet.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(bottomSheet.windowToken, 0)
            bottomSheet.findFocus()?.clearFocus()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Only the settled states matter to this sheet.
    }
}
