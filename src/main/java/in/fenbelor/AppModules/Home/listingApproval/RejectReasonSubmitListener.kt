/*
 * Submits a rejection from the reason dialog. An empty reason only shows a toast. Otherwise the
 * view model sends status "2" with the property id and the typed reason. The list reloads, and the
 * dialog closes, only when the reply's status is 1.
 */
package `in`.fenbelor.AppModules.Home.listingApproval

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R

internal class RejectReasonSubmitListener(
    private val adapter: MyListingApprovalAdapter,
    private val ratingDialog: Dialog,
    private val item: ListListingResponse.MyProperty?
) : View.OnClickListener {
    override fun onClick(l: View?) {

        ratingDialog.findViewById<AppCompatEditText>(R.id.resnEt).let { resn ->
            if (resn.text.toString().isEmpty()) {
                // The toast needs the adapter's activity reference to hold an AppCompatActivity.
                toast(adapter.mActivity?.get() as AppCompatActivity, "Please Specify the Reason")
            } else {

                // The item must be non-null here, because its propertyId is forced with `!!`.
                adapter.viewModel.callUpdateListingStatus(
                    "2",
                    item?.propertyId!!,
                    ratingDialog.findViewById<AppCompatEditText>(R.id.resnEt).text.toString()
                ) {
                    if (it.status == 1) {
                        // Invalidating the paged data source makes the listing list load again,
                        // which drops the rejected item.
                        adapter.viewModel.myListingPropertyList?.value?.dataSource?.invalidate()

                        // The dialog is dismissed only while the activity is not finishing.
                        if (!(adapter.mActivity?.get() as AppCompatActivity).isFinishing) {
                            ratingDialog.dismiss()
                        }
                    }
                }
            }
        }

    }
}
