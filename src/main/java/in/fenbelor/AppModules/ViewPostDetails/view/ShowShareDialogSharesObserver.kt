/*
 * Feeds each shares response into the dialog's adapter and count label, held in shared Ref
 * holders; shares reuse the likes adapter and response types.
 */
package `in`.fenbelor.AppModules.ViewPostDetails.view

import android.widget.TextView

import androidx.lifecycle.Observer

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.LikesListAdapter
import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.LikesListResponse

import kotlin.jvm.internal.Ref

/**
 * Observer for post-shares response in the share dialog.
 */
internal class ShowShareDialogSharesObserver(
    private val sharesAdapter: Ref.ObjectRef<LikesListAdapter>,
    private val sharesCountDialogTV: Ref.ObjectRef<TextView>,
) : Observer<LikesListResponse> {

    override fun onChanged(response: LikesListResponse) {
        response.data?.let {
            sharesAdapter.element.mlikesList.addAll(it)
            // The label shows only this response's size while the list keeps growing across
            // responses.
            sharesCountDialogTV.element.text = response.data?.size.toString()
        }
        // Refreshes even when data is null.
        sharesAdapter.element.notifyDataSetChanged()
    }
}
