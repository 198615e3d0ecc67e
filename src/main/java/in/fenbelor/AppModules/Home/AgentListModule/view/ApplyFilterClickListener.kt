package `in`.fenbelor.AppModules.Home.AgentListModule.view

import android.view.View
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * "Apply" in the realtor filter sheet: takes the chosen city, locality, specialisations and sort
 * into the request, closes the sheet and reloads the list from page 1.
 */
class ApplyFilterClickListener(private val fragment: AgentListingFrag) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.getcityValue()
        fragment.getLocalityValue()
        fragment.getSpecialisationSelectedValueFromBottomSheet()
        fragment.getSortingValue()
        fragment.addPayLoad()
        BottomSheetBehavior.from<FrameLayout>(fragment.agentListingFilterBottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
        fragment.hideRecyclerViewandShowShimmer()
        fragment.viewModel.refresh()
    }
}
