package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

// Click on the empty "not found" view does nothing
object RenderEmptyNotFoundClickListener : View.OnClickListener {
    /**
     * Setting this listener makes the view clickable, so taps stop here.
     */
    override fun onClick(v: View) {

    }
}
