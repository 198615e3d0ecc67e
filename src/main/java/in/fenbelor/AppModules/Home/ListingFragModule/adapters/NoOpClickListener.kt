/*
 * Click listener with an empty onClick, so taps reach it and have no effect.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.adapters

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        //_NO_OPS_
    }
}
