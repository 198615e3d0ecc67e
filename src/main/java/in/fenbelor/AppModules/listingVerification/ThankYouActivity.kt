/*
 * Shows a confirmation screen after a verification step. It sets the layout first, then the
 * toolbar (titled "Thank You" with an up arrow), then a styled message whose first word is green.
 * The Done button and the up arrow both leave the screen, through finish() and onBackPressed()
 * respectively.
 */
package `in`.fenbelor.AppModules.listingVerification

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import `in`.fenbelor.R

class ThankYouActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_thank_you_verification)
        // This must come after setContentView, because setUpToolbar finds its views in that
        // layout.
        setUpToolbar()

        var thankYouMsg=findViewById<TextView>(R.id.thankYouMessage)
        val spannableString = SpannableStringBuilder()
        val greenForegroundSpan = ForegroundColorSpan(ContextCompat.getColor(this@ThankYouActivity,R.color.green_90))
        var start = 0
        var end = 0


        // The builder is still empty, so start is 0 and end is 16, the length of "Congratulations
        // " including its trailing space.
        start = spannableString.length
        end = start + "Congratulations ".length

        spannableString.append("Congratulations ")
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended at either edge from taking the green
        // colour, so the sentences after it keep the default colour.
        spannableString.setSpan(greenForegroundSpan, start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.append("for taking the first step towards property verification.")
        spannableString.append("\n\n")
        spannableString.append("Our team will verify the uploaded details, Expect a mail/sms regarding verification status shortly.")
        spannableString.append("\n")
        // Wraps the builder's text and spans in an immutable SpannedString before it is shown.
        thankYouMsg.setText(SpannedString(spannableString))


        val btnDone=findViewById<Button>(R.id.btnVerificationListingOkay)
        btnDone.setOnClickListener{
            finish()
        }

    }

    private fun setUpToolbar() {
        val toolbar=findViewById<Toolbar>(R.id.thankYouToolbar)
        setSupportActionBar(toolbar)

        // The !! operators depend on setSupportActionBar above having installed the toolbar as the
        // action bar.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val toolbarTitle = findViewById<TextView>(R.id.toolbarTitle)
        toolbarTitle.text = "Thank You"

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId==android.R.id.home){
            // The up arrow behaves like the back button, and the item is still passed on to the
            // superclass.
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }
}
