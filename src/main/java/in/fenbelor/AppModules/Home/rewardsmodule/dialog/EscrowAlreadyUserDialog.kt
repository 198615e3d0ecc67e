/*
 * A dialog fragment that tells a user they already have an EscrowPay account and offers a Login
 * button and a close button. In onCreate, a "fullScreen" argument can switch to a full-screen
 * theme. onCreateDialog either returns the base dialog or builds an AlertDialog. onCreateView
 * inflates the layout, and onViewCreated rewrites its texts and buttons only when arguments exist.
 * onStart stretches the window to fill the screen. onPause and onDestroyView dismiss any dialog
 * still showing.
 */
package `in`.fenbelor.AppModules.Home.rewardsmodule.dialog

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import `in`.fenbelor.R
import `in`.fenbelor.Base.openWebBrowserInternal
import `in`.fenbelor.Utils.Constant

class EscrowAlreadyUserDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = EscrowAlreadyUserDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A true "notAlertDialog" returns the base class's plain dialog, while a false or absent
        // flag falls through to the builder path.
        arguments?.getBoolean("notAlertDialog")?.let {
            if (it) {
                return super.onCreateDialog(savedInstanceState)
            }
        }
        // The builder is made from the activity's base context and is null when there is no
        // activity, so each setter below is a safe call.
        val builder = activity?.baseContext?.let { AlertDialog.Builder(it) }
        with(builder)
        {
            this?.setTitle("Alert Dialog")
            this?.setMessage("Hello! I am Alert Dialog")
            // Both buttons only dismiss the fragment.
            this?.setPositiveButton("Cool") { _, _ -> dismiss() }
            this?.setNegativeButton("Cancel") { _, _ -> dismiss() }
        }
        return builder!!.create()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // setLayout runs after the dialog exists, so it overrides the window size with full
            // width and height.
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window!!.setWindowAnimations(R.style.DialogTheme)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.escrow_user_successfull_layout,
            container,
            false,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the layout keeps its inflated texts, and no click listeners are
        // attached.
        if (arguments != null) {
            try {
                var username = arguments?.getString("userName")
                var escrow_logo: ImageView
                escrow_logo = view.findViewById(R.id.imageView7)
                escrow_logo.setImageDrawable(view.context?.resources?.getDrawable(R.drawable.logo_escrow))
                var congratsText: androidx.appcompat.widget.AppCompatTextView
                congratsText = view.findViewById(R.id.escrowCongratsText)
                // Only the name is bold: "Hello " has length 6, so for userName "abc" the span
                // starts at 6 and ends at 9 before the trailing sentence is appended.
                var boldSpannedString: CharSequence = SpannableStringBuilder().apply {
                    append("Hello ")
                    val str1 = "$username"
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    val boldSpanStart = this.length
                    append(str1)
                    setSpan(
                        boldSpan,
                        boldSpanStart,
                        this.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    append(
                        " , seems like you are already a user of EscrowPay, " +
                                "Please login on EscrowPay to add/check transactions."
                    )
                }.let(::SpannedString)

                congratsText.text = boldSpannedString

                // The secondary text view is hidden and never read again.
                val escrowText: TextView = view.findViewById<TextView>(R.id.escrowText).apply {
                    visibility = View.GONE
                }
                // The escrowOk button is relabelled Login here, and the escrowCheck button is made
                // visible below.
                requireView().findViewById<Button>(R.id.escrowOk).apply {
                    text = "Login"
                }
                requireView().findViewById<Button>(R.id.escrowCheck).apply {
                    visibility = View.VISIBLE
                }
                view.findViewById<Button>(R.id.escrowCheck).setOnClickListener {
                    dismiss()
                }
                // This listener opens the login URL but does not dismiss the dialog itself.
                view.findViewById<Button>(R.id.escrowOk).setOnClickListener {
                    view.context.openWebBrowserInternal(Constant.ESCROW_LOGIN_URL)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("Hey", "onCreate")
        // fullScreen is read only when arguments exist, so the default false keeps the base style.
        val full_screen = if (arguments != null) requireArguments().getBoolean("fullScreen") else false
        if (full_screen) setStyle(
            DialogFragment.STYLE_NORMAL,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here and in onPause means the dialog does not stay open once the screen is
        // left.
        if (dialog != null && dialog!!.isShowing)
            dialog!!.dismiss()
    }

    override fun onPause() {
        super.onPause()
        if (dialog != null && dialog!!.isShowing)
            dialog!!.dismiss()
    }
}
