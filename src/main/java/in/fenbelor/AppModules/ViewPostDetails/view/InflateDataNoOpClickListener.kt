package `in`.fenbelor.AppModules.ViewPostDetails.view

import android.view.View

/**
 * Shared no-op click listener used while inflating post data.
 */
internal object InflateDataNoOpClickListener : View.OnClickListener {
    /**
     * Ignores every click; as an object, one instance serves every view.
     */
    override fun onClick(view: View?) = Unit
}
