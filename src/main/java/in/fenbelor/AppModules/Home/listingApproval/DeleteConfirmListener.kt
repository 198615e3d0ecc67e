package `in`.fenbelor.AppModules.Home.listingApproval

import android.content.DialogInterface
import androidx.lifecycle.Observer

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.DeleteListingResponse

/**
 * "Yes" of the delete confirmation: deletes the listing, and once the server answers reloads the
 * approval and my-listing lists (one-shot observer on the delete result).
 */
internal class DeleteConfirmListener(private val outer: ActionMenuItemClickListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val item = outer.item ?: return
        val adapter = outer.adapter
        val owner = adapter.mActivity?.get() ?: return
        val previous = adapter.viewModel.deleteListingResponse.value
        adapter.viewModel.deleteListingResponse.observe(owner, object : Observer<DeleteListingResponse> {
            override fun onChanged(response: DeleteListingResponse?) {
                if (response === previous) return
                adapter.viewModel.deleteListingResponse.removeObserver(this)
                adapter.homeViewModel.refreshMyListingApproval.value = true
                adapter.homeViewModel.refreshMyListing.value = true
            }
        })
        adapter.viewModel.deleteListings(item.propertyId)
    }
}
