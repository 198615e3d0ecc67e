package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import `in`.fenbelor.AppModules.Home.listingApproval.MyListingApprovalFrag
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import javax.inject.Inject

/**
 * Approvals page of the Listings tab: holds the approval list (MyListingApprovalFrag) of the
 * signed-in user, with its status / type filter chips shown. appUtils is set by whoever builds
 * it (Dagger through ListingForApprovalFragment_Factory, or ListingFragment).
 */
class ListingForApprovalFragment @Inject constructor() : Fragment() {

    @Inject
    lateinit var appUtils: AppUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_listing_for_approval, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.listingApprovalContainer) == null) {
            val approvalFrag = MyListingApprovalFrag()
            approvalFrag.arguments = Bundle().apply {
                appUtils.readUserData().userData?.userId?.let { putInt("userId", it) }
                putBoolean("isFilterShow", true)
            }
            childFragmentManager.beginTransaction()
                .replace(R.id.listingApprovalContainer, approvalFrag)
                .commit()
        }
    }
}
