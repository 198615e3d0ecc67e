/*
 * Click handler that passes the bound client's phone number to callPhone on the screen, which must
 * also be an Activity.
 */
package `in`.fenbelor.AppModules.vasmodule

import android.app.Activity
import android.view.View

import `in`.fenbelor.Base.callPhone
import `in`.fenbelor.databinding.ItemLeadTypeClientBinding

class InflatedLeadCallListener(private val item: ItemLeadTypeClientBinding, private val screen: VasLeadTypeScreen) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Null or empty numbers make the click do nothing.
        if (item.data!!.phoneNumber.isNullOrEmpty())
            return
        (screen as Activity).callPhone(item.data!!.phoneNumber.toString())
    }

}
