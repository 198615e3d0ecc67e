/*
 * Feeds each likes response into the dialog's adapter and count label, both held in shared Ref
 * holders.
 */
package `in`.fenbelor.AppModules.ViewPostDetails.view

import android.widget.TextView

import androidx.lifecycle.Observer

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.LikesListAdapter
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.LikesListResponse

import kotlin.jvm.internal.Ref

/**
 * Observer for post-likes response in the like dialog.
 */
internal class ShowLikeDialogLikesObserver(
    private val likesAdapter: Ref.ObjectRef<LikesListAdapter>,
    private val likesCountDialogTV: Ref.ObjectRef<TextView>,
) : Observer<LikesListResponse> {

    override fun onChanged(response: LikesListResponse) {
        response.data?.let {
            likesAdapter.element.mlikesList.addAll(it)
            // Appends, not replaces: batches of 3 then 2 on an empty list give 5 entries while the
            // label reads 2.
            likesCountDialogTV.element.text = response.data?.size.toString()
        }
        // Refreshes even when data is null.
        likesAdapter.element.notifyDataSetChanged()
    }
}
