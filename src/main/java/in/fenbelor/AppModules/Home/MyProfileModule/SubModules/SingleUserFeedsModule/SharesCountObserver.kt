/*
 * Fills a shares list from a likes-list response. It appends the returned entries to the adapter's
 * list, shows the response's entry count in a text view, and then refreshes the adapter.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.SingleUserFeedsModule

import android.widget.TextView

import androidx.lifecycle.Observer

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.LikesListAdapter
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.LikesListResponse

import kotlin.jvm.internal.Ref

internal class SharesCountObserver(
    private val sharesAdapter: Ref.ObjectRef<LikesListAdapter>,
    private val sharesCountDialogTV: Ref.ObjectRef<TextView>
) : Observer<LikesListResponse> {
    override fun onChanged(response: LikesListResponse?) {
        if (response!!.data != null) {
            // Entries are appended rather than replaced, so entries from repeated responses build
            // up in the list.
            sharesAdapter.element.mlikesList.addAll(response.data!!)
            // Shows the size of this response alone, not the size of the whole list.
            sharesCountDialogTV.element.text = response.data?.size.toString()
        }
        // Runs even when data is null, so the list is redrawn unchanged.
        sharesAdapter.element.notifyDataSetChanged()
    }

}
