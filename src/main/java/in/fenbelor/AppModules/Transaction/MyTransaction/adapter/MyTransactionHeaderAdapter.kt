/*
 * Supplies a single-row RecyclerView adapter whose row is an empty-state view for transactions,
 * inflated through data binding. Binding that row fills three message views from HTML string
 * resources and wires a tap handler that logs an event and opens a popup. The popup offers two
 * routes: adding a new transaction, or choosing an existing shortlisted property. Either route
 * closes the dialog after navigating, and a close icon just dismisses it.
 */
package `in`.fenbelor.AppModules.Transaction.MyTransaction.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.view.ShortlistedPropActivity
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.AppModules.Transaction.AddTransaction.view.AddTransactionActivity
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.R
import `in`.fenbelor.databinding.EmptyMytransactionViewBinding

class MyTransactionHeaderAdapter(val activity: AppCompatActivity) :
    RecyclerView.Adapter<MyTransactionHeaderAdapter.MyTransactionLayoutHeaderViewHolder>() {

    @SuppressLint("InflateParams")
    private fun showAddNewTransactionPopup() {

        val dialogBuilder: AlertDialog.Builder
        val inflater = LayoutInflater.from(activity)

        @SuppressLint("InflateParams")
        val view: View = inflater.inflate(R.layout.new_transaction_popup, null)
        dialogBuilder = AlertDialog.Builder(activity, R.style.CustomAlertDialogWithRound).setView(view)

        // show() both builds and displays the dialog, returning the instance that the button
        // listeners later dismiss and whose window is resized below.
        val alertDialog = dialogBuilder.show()

        val addNewListingButton = view.findViewById<Button>(R.id.addNewListing)
        val addExistingListingButton = view.findViewById<Button>(R.id.addExistingListing)
        val closePopupButton = view.findViewById<ImageView>(R.id.closePopup)


        addNewListingButton.setOnClickListener(View.OnClickListener {
            navigateToAddTransaction()
            // Navigation starts before the dismiss, so the dialog closes only after the next
            // screen has been requested.
            alertDialog.dismiss()
        })

        addExistingListingButton.setOnClickListener(View.OnClickListener {
            navigateToShortListActivity()
            alertDialog.dismiss()
        })

        closePopupButton.setOnClickListener(View.OnClickListener() {
            alertDialog.dismiss()
        })


            val rect = Rect()
            // The width is based on the window's visible frame, not the raw display. For example,
            // a 1080 px frame gives a dialog width of 864 px.
            activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        // dialog width: 80% of the visible screen width
        val lp = WindowManager.LayoutParams()

        // Copying the current attributes first keeps the dialog's other window settings, so only
        // the width changes when they are reassigned.
        lp.copyFrom(alertDialog?.window?.attributes)
        lp.width = (rect.width() * 0.8f).toInt()
        alertDialog?.window?.attributes = lp


    }

private fun navigateToAddTransaction() {
    val navigateToAddTransaction =
        Intent(activity, AddTransactionActivity::class.java)
    navigateToNextActivity(activity, navigateToAddTransaction, false)
}

private fun navigateToShortListActivity() {
    val navigateToShortListActivity =
        Intent(activity, ShortlistedPropActivity::class.java)
    // This boolean extra is the only difference from the add-new route's intent setup, letting the
    // shortlist screen tell this launch apart.
    navigateToShortListActivity.putExtra("myTransaction", true)
    navigateToNextActivity(activity, navigateToShortListActivity, false)
}

override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
): MyTransactionLayoutHeaderViewHolder {
    val emptyMyTransactionLayoutBinding: EmptyMytransactionViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.empty_mytransaction_view,
            parent,
            false
        )
    // The holder is an inner class, so it can reach activity and showAddNewTransactionPopup from
    // its bind code.
    return MyTransactionLayoutHeaderViewHolder(emptyMyTransactionLayoutBinding)
}

override fun onBindViewHolder(
    holder: MyTransactionLayoutHeaderViewHolder,
    position: Int
) {
    holder.bindData()
}

override fun getItemCount(): Int {
    // There is always exactly one row, whatever data the screen has, so onBindViewHolder only ever
    // sees position 0.
    return 1
}

inner class MyTransactionLayoutHeaderViewHolder(var binding: EmptyMytransactionViewBinding) :
    RecyclerView.ViewHolder(
        binding.root
    ) {
    fun bindData() {

        // The listener is set again on every bind, replacing any earlier one, so repeated binds
        // never stack handlers.
        binding.emptyReportTransaction.setOnClickListener {
            trackEvent(activity, "EMPTY_ADD_TRANSACTION")
            showAddNewTransactionPopup()
        }

        // Html.fromHtml turns the markup in each string resource into styled text before it is set
        // on the view.
        binding.root.findViewById<TextView>(R.id.message1).setText(
            Html.fromHtml(
                activity.getString(R.string.transactionReason1)
            )
        )
        binding.root.findViewById<TextView>(R.id.message2).setText(
            Html.fromHtml(
                activity.getString(R.string.transactionReason2)
            )
        )
        binding.root.findViewById<TextView>(R.id.message3).setText(
            Html.fromHtml(
                activity.getString(R.string.transactionReason3)
            )
        )

    }
}
}
