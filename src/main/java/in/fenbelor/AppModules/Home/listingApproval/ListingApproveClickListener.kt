package `in`.fenbelor.AppModules.Home.listingApproval

import android.view.View

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.Base.toast

/**
 * Approve button: sends status "1" (reject sends "2" with a reason) and reloads the list when the
 * server accepts it.
 */
internal class ListingApproveClickListener(
    private val adapter: MyListingApprovalAdapter,
    private val item: ListListingResponse.MyProperty?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val listing = item ?: return
        adapter.viewModel.callUpdateListingStatus("1", listing.propertyId, "") {
            adapter.viewModel.myListingPropertyList?.value?.dataSource?.invalidate()
            adapter.mActivity?.get()?.let { toast(it, "Listing approved") }
        }
    }
}
