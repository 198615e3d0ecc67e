package `in`.fenbelor.AppModules.ViewPostDetails.view

import android.view.View

/**
 * Shared no-op click listener used by the parent post bindings.
 */
internal object ParentPostNoOpClickListener : View.OnClickListener {
    /**
     * Does nothing on click; one shared instance serves every parent post binding.
     */
    override fun onClick(view: View?) = Unit
}
