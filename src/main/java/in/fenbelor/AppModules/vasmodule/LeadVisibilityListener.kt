/*
 * Click handler that flips the given lead's makeVisible flag on every click, so two clicks restore
 * it.
 */
package `in`.fenbelor.AppModules.vasmodule

import android.view.View

import `in`.fenbelor.AppModules.SubmitLeadModule.model.LeadStatusResponse

class LeadVisibilityListener(private val lead: LeadStatusResponse.Lead) : View.OnClickListener{
    override fun onClick(view: View?) {
        lead.makeVisible = !lead.makeVisible
    }
}
