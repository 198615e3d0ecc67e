/*
 * Fills a likes dialog from each LikesListResponse that it observes: it appends the batch to the
 * list adapter's rows and writes the batch size into the count TextView. Both targets are read
 * from Ref holders on every change, so their elements must be set before the first emission.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.widget.TextView

import androidx.lifecycle.Observer

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.LikesListResponse

import kotlin.jvm.internal.Ref

class LikeDialogCountObserver <T: Any?> (
    val likesAdapter: Ref.ObjectRef<*>,
    val likesCountDialogTV: Ref.ObjectRef<*>
    ) : Observer<LikesListResponse> {
    override fun onChanged(response: LikesListResponse) {
        val dataList = response.data
        if (dataList != null) {
            (likesAdapter.element as LikesListAdapter).mlikesList.addAll(dataList)
            (likesCountDialogTV.element as TextView).text = dataList.size.toString()
        }
        (likesAdapter.element as LikesListAdapter).notifyDataSetChanged()
    }

}
