package `in`.fenbelor.AppModules.Home.listingApproval

import android.view.View
import androidx.appcompat.app.AppCompatActivity

import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse

/**
 * Body of a row: opens the listing details (result 102 reloads my listings).
 */
internal class ListingItemClickListener(
    private val adapter: MyListingApprovalAdapter,
    private val item: ListListingResponse.MyProperty?,
    private val activity: AppCompatActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onItemClickLaunchListingDetail(item, activity, v)
    }
}
