/*
 * Fills the shares dialog in the same way the like-count observer fills the likes dialog. It
 * reuses LikesListResponse and LikesListAdapter, appending each batch to the adapter and writing
 * that batch's size into the count TextView.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.widget.TextView

import androidx.lifecycle.Observer

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.LikesListResponse

import kotlin.jvm.internal.Ref

class ShareDialogCountObserver<T: Any?> (
    private val sharesAdapter: Ref.ObjectRef<*>,
    private val sharesCountDialogTV: Ref.ObjectRef<*>
    ) : Observer<LikesListResponse> {
    override fun onChanged(response: LikesListResponse) {
        // A null data list skips the append and the text update, but the adapter is still
        // notified.
        val dataList = response.data
        if (dataList != null) {
            (sharesAdapter.element as LikesListAdapter).mlikesList.addAll(dataList)
            (sharesCountDialogTV.element as TextView).text = dataList.size.toString()
        }
        (sharesAdapter.element as LikesListAdapter).notifyDataSetChanged()
    }

}
