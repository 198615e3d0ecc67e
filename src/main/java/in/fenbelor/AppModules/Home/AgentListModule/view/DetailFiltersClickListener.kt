package `in`.fenbelor.AppModules.Home.AgentListModule.view

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import `in`.fenbelor.R
import `in`.fenbelor.Utils.LockableBottomSheetBehavior

/**
 * "Filters" on the realtors list: opens the home screen's realtor filter sheet, built on first
 * use and showing the filters last applied.
 */
class DetailFiltersClickListener(private val fragment: AgentListingFrag) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.agentListingFilterBottomSheet = fragment.requireActivity().findViewById(R.id.agentFilterBottomSheet)
        @Suppress("UNCHECKED_CAST")
        val behavior = BottomSheetBehavior.from(fragment.agentListingFilterBottomSheet) as LockableBottomSheetBehavior<android.widget.FrameLayout>
        fragment.setUpBottomSheetBehaviour(behavior)
        if (!fragment.viewModel.bottomSheetRendered) fragment.renderFilterType()
        fragment.setlastRequestValues()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
