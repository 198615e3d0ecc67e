/*
 * Shows the payment screen and, when its payment button is tapped, opens StartPayment through the
 * shared navigateToNextActivity helper, passing false as that helper's second argument.
 */
package `in`.fenbelor.AppModules.PaymetGateway.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.R

class PaymentGateway : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_gateway)
        // The listener is attached only after setContentView, because findViewById needs the
        // inflated layout to find paymentBtn.
        paymoney()
    }

    fun paymoney(){

        findViewById<Button>(R.id.paymentBtn).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(this@PaymentGateway, StartPayment::class.java)
                this@PaymentGateway.navigateToNextActivity(intent, false)
            }
        })

    }
}
