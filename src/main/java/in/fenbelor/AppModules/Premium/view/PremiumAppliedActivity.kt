/*
 * Builds its layout in code: a heading, a thank-you line, a progress bar, a payments line and an
 * OK button. It then asks the view model for the premium payment details. The payments line is
 * written both by the error observer and by the details observer, so whichever result arrives last
 * is what shows.
 */
package `in`.fenbelor.AppModules.Premium.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.Premium.viewmodel.PremiumViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Utils.AppUtils
import javax.inject.Inject

/**
 * After the premium form: says the application is received and shows the premium payment
 * transactions the backend holds for the agent (order, amount, status), as the backend reports
 * them. Membership is not granted here; it follows the backend's payment status.
 */
class PremiumAppliedActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var premiumViewModel: PremiumViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        premiumViewModel = ViewModelProviders.of(this, viewModelFactory).get(PremiumViewModel::class.java)

        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(32, 48, 32, 32)
        val heading = TextView(this)
        heading.textSize = 20f
        heading.text = "Your premium application has been received"
        root.addView(heading)
        val userName = appUtils.readUserData().userData?.userName
        val info = TextView(this)
        // With userName "Asha" the text starts "Thank you, Asha. "; with a blank name only the
        // second sentence shows.
        info.text = (if (userName.isNullOrBlank()) "" else "Thank you, $userName. ") +
            "Our team will get in touch with you to complete your membership."
        info.setPadding(0, 16, 0, 16)
        root.addView(info)
        val progress = ProgressBar(this)
        root.addView(progress)
        val payments = TextView(this)
        root.addView(payments)
        val done = Button(this)
        done.text = "OK"
        done.setOnClickListener { finish() }
        root.addView(done)
        setContentView(root)

        premiumViewModel.showProgress.observe(this, Observer {
            progress.visibility = if (it) View.VISIBLE else View.GONE
        })
        // A null error clears the line.
        premiumViewModel.apiError.observe(this, Observer { payments.text = it ?: "" })
        premiumViewModel.premiumPaymentDetails.observe(this, Observer { response ->
            payments.text = if (response.premiumTransaction.isEmpty()) {
                "Payment status: no payment received yet"
            } else {
                // One line per transaction. Order 12 with amount 500, a blank status and a blank
                // date reads "Order 12: 500 - pending", because trim removes the trailing space.
                response.premiumTransaction.joinToString("\n") {
                    "Order ${it.orderId}: ${it.sqyAmount.orEmpty()} - ${it.transactionStatus.ifBlank { "pending" }} ${it.transactionDate}".trim()
                }
            }
        })
        // Called after every observer is registered.
        premiumViewModel.callPremiumFormPaymentDetails()
    }
}
