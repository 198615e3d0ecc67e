/*
 * Click listener that ignores clicks, so taps on the image do nothing.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule

import android.view.View

internal object FullScreenImageNoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        // no-op.
    }
}
