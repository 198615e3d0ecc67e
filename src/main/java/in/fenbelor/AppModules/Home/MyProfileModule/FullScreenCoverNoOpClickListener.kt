/*
 * Click listener that ignores clicks, so taps on the cover do nothing.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule

import android.view.View

internal object FullScreenCoverNoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        // no-op.
    }

}
