/*
 * Setting this listener still makes the view clickable, yet its clicks do nothing.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters

import android.view.View

//EMPTY CLICK LISTENER
class SharedParentNoOpClickListener : View.OnClickListener {
    override fun onClick(v: View) {}
}
