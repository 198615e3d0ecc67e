package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList

import android.view.View

/**
 * Stateless, so one instance serves every row. Setting it makes a view clickable, so taps stop at
 * that view and do nothing.
 */
internal object ListingNoOpClick : View.OnClickListener {

    override fun onClick(v: View?) {
        // Consumes the click without any action
    }
}
