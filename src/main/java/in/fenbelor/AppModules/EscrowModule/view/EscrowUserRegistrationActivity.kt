/*
 * Fills name, mobile (through decryptNumber) and email from the stored profile. On the button it
 * validates the fields and passes the trimmed values to EscrowRegViewModel.onRegister. It observes
 * showProgress to toggle the spinner and the button, and observes response to choose between
 * success, an already known agent and an error toast. Both non-error outcomes rewrite the stored
 * profile before moving on.
 */
package `in`.fenbelor.AppModules.EscrowModule.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import dagger.android.AndroidInjection
import `in`.fenbelor.AppModules.COLiving.home.viewmodel.EscrowRegViewModel
import `in`.fenbelor.AppModules.Home.rewardsmodule.dialog.EscrowAlreadyUserDialog
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.decryptNumber
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import javax.inject.Inject

/**
 * Registers the logged-in agent for escrow payments: name, mobile number and email, prefilled from
 * the profile. A registered agent is marked as an escrow user in the stored profile; an agent the
 * escrow service already knows gets the "already a user" dialog with its login link.
 */
class EscrowUserRegistrationActivity : AppCompatActivity() {

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * onCreate replaces this injected instance with the one from ViewModelProviders, which is
     * scoped to this activity and survives rotation.
     */
    @Inject
    lateinit var escrowRegViewModel: EscrowRegViewModel

    private lateinit var nameInput: EditText
    private lateinit var mobileInput: EditText
    private lateinit var emailInput: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens first so that appUtils and viewModelFactory are ready for the lines
        // below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_escrow_user_registration)
        escrowRegViewModel = ViewModelProviders.of(this, viewModelFactory).get(EscrowRegViewModel::class.java)

        setSupportActionBar(findViewById<Toolbar>(R.id.escrowRegToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = "Register for Escrow"

        nameInput = findViewById(R.id.escrowRegName)
        mobileInput = findViewById(R.id.escrowRegMobile)
        emailInput = findViewById(R.id.escrowRegEmail)

        val userData = appUtils.readUserData().userData
        nameInput.setText(userData?.userName ?: "")
        mobileInput.setText(decryptNumber(userData?.mobileNo))
        emailInput.setText(userData?.emailId ?: "")

        // Nothing is sent unless validate passes.
        findViewById<Button>(R.id.escrowRegisterButton).setOnClickListener {
            if (validate()) {
                escrowRegViewModel.onRegister(
                    nameInput.text.toString().trim(),
                    mobileInput.text.toString().trim(),
                    emailInput.text.toString().trim()
                )
            }
        }

        // A null value counts as not running. Disabling the button while the value is true stops a
        // second registration while one is in flight.
        escrowRegViewModel.showProgress.observe(this, Observer {
            findViewById<ProgressBar>(R.id.escrowRegProgress).visibility =
                if (it == true) View.VISIBLE else View.GONE
            findViewById<Button>(R.id.escrowRegisterButton).isEnabled = it != true
        })
        escrowRegViewModel.response.observe(this, Observer {
            // Order matters: status 1 wins, escrowffrrStatus is checked only when status is not 1,
            // and anything else only shows the message.
            when {
                it.status == 1 -> {
                    markEscrowUser()
                    appUtils.showToastLong(it.message)
                    finish()
                }
                // The activity stays open, and the dialog is shown above it.
                it.escrowffrrStatus -> {
                    markEscrowUser()
                    showAlreadyUserDialog()
                }
                else -> appUtils.showToastLong(it.message)
            }
        })
    }

    /**
     * Checks the fields in order and stops at the first failure, so each tap marks one field. A
     * name or mobile made only of whitespace fails, and the email is trimmed before it is checked.
     */
    private fun validate(): Boolean {
        return when {
            nameInput.text.isNullOrBlank() -> {
                nameInput.error = "Please Enter User Name"
                false
            }
            mobileInput.text.isNullOrBlank() -> {
                mobileInput.error = "Please Enter Mobile Number"
                false
            }
            !appUtils.isEmailValid(emailInput.text.toString().trim()) -> {
                emailInput.error = "Please Enter Valid Email Address"
                false
            }
            else -> true
        }
    }

    /**
     * The side menu and the banners read this flag to show the escrow login instead of the
     * registration.
     */
    private fun markEscrowUser() {
        // Reads the stored profile, changes it and writes it back whole as JSON under
        // KEY_AGENT_PROFILE. Without userData nothing is written.
        val stored = appUtils.readUserData()
        stored.userData?.let {
            it.escrowffrrStatus = true
            appUtils.storeStringsInPref(Constant.KEY_AGENT_PROFILE, Gson().toJson(stored))
        }
    }

    private fun showAlreadyUserDialog() {
        val dialog = EscrowAlreadyUserDialog.newInstance()
        // The dialog reads the agent's name and its display flags from these arguments.
        dialog.arguments = Bundle().apply {
            putString("userName", appUtils.readUserData().userData?.userName)
            putBoolean("notAlertDialog", true)
            putBoolean("fullScreen", true)
        }
        dialog.show(supportFragmentManager, "escrowDialog")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow acts like back, and super's result is still returned.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
