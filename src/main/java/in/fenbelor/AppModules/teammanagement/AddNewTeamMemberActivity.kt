/*
 * Runs the screen that adds or edits a team member and then verifies the member's mobile number by
 * OTP. onCreate reads two optional intent extras, the member JSON and a pending flag, then fills
 * the form, wires listeners and subscribes to the view model's LiveData, whose responses drive
 * every page change. A ViewFlipper holds the form as child 0 and the OTP page as child 1. The
 * button's label decides which view model call it makes. A 60-second CountDownTimer hides the
 * resend link until it runs out.
 */
package `in`.fenbelor.AppModules.teammanagement

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.observe
import com.google.gson.Gson
import dagger.android.AndroidInjection
import `in`.aabhasjindal.otptextview.OTPListener
import `in`.aabhasjindal.otptextview.OtpTextView
import `in`.fenbelor.R
import `in`.fenbelor.AppModules.teammanagement.model.GetUserTeamListResponse
import `in`.fenbelor.AppModules.teammanagement.viewmodel.AddTeamMemberViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.hide
import `in`.fenbelor.Base.showDialogInActivity
import `in`.fenbelor.Base.toast
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.afterTextChanged
import javax.inject.Inject
import kotlinx.android.synthetic.main.layout_add_team_member_home.*

class AddNewTeamMemberActivity : AppCompatActivity() {


    @Inject
    lateinit var appUtils: AppUtils
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var addTeamMemberViewModel: AddTeamMemberViewModel

    // Assigned in setUpView. The observers and onBackPressed call it, so onCreate must run
    // setUpView before any OTP response can arrive.
    lateinit var timer: CountDownTimer

    // Set only when a "data" extra is present, so every read is guarded by isInitialized.
    lateinit var memberDataInJson: GetUserTeamListResponse.UserTeam
    // True after a resend, or from the start for a pending user. It makes the generate-OTP
    // observer skip the first-time branch. onBackPressed clears it.
    var resendOtpSelected = false
    private var isUserPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are ready for the rest of
        // the method.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_add_team_member_home)
        // Replaces the injected view model with the one held by the provider for this activity,
        // which the observers and listeners below share.
        addTeamMemberViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(AddTeamMemberViewModel::class.java)
        if (intent.hasExtra("data")) {
            val data = intent.getStringExtra("data")
            memberDataInJson = Gson().fromJson(data,GetUserTeamListResponse.UserTeam::class.java)
        }

        if (intent.hasExtra("isUserPending")) {
            isUserPending= intent.getBooleanExtra("isUserPending",false)
        }

        setUpToolbar()

        setUpView()
        initClickListener()

        initObserver()

        // A pending member skips the form and asks for a fresh OTP at once. Setting the flag first
        // sends the response into the pending branch of the observer.
        if(isUserPending){
            resendOtpSelected = true
            addTeamMemberViewModel.callRegenerateOtp(appUtils.readUserData().apiAccessCode)

        }


        val otpView = findViewById<OtpTextView>(R.id.otpPinView)
        otpView.otpListener = object : OTPListener {
            override fun onInteractionListener() {
                // fired when user types something in the Otpbox
            }

            // Only a complete OTP reaches the view model; partial typing is ignored.
            override fun onOTPComplete(otp: String) {
                addTeamMemberViewModel.onOtpChanged(otp)
            }
        }

        linearOtpView.setOnClickListener {
            otpView.requestFocus()
        }


    }

    private fun setUpView() {
        addTeamMemberViewModel.countryCode.value = appUtils.readUserData().userData?.countryCode
        loginCountryCodeSpinner.setText(addTeamMemberViewModel.countryCode.value)

        memberNameEt.afterTextChanged {
            addTeamMemberViewModel.onUserNameChanged(it)
        }

        inputPhoneNumber.afterTextChanged {
            Log.d("data", it)

            addTeamMemberViewModel.onMobileNumberChanged(it)
            // Relies on onMobileNumberChanged having set mobileField, because the !! throws if it
            // is still null.
            Log.d("data", addTeamMemberViewModel.mobileField.value!!)
        }

        emailIdEditText.afterTextChanged {
            addTeamMemberViewModel.onEmailAddressChanged(it)
        }

        // Edit mode: the form is filled from the member data and the phone number is locked.
        if (::memberDataInJson.isInitialized){
            memberNameEt.setText(memberDataInJson.userName)
            inputPhoneNumber.setText(memberDataInJson.mobileNo)
            inputPhoneNumber.isEnabled=false
            emailIdEditText.setText(memberDataInJson.emailId)

            addTeamMemberViewModel.userTId = memberDataInJson.userTId

            // accessId picks the checkbox pair and roleId picks the box. For example, accessId 2
            // with roleId 1 checks roleLeadOwner. Any other pair leaves every box unchecked.
            for(accessRole in memberDataInJson.accessRole){
                if(accessRole.accessId == 1){
                    if(accessRole.roleId == 1){
                        roleListingOwner.isChecked = true
                    }
                    else if(accessRole.roleId == 2){
                        roleListingCompanyOwner.isChecked = true
                    }
                }
                else if(accessRole.accessId == 2){
                    if(accessRole.roleId == 1){
                        roleLeadOwner.isChecked = true
                    }
                    else if(accessRole.roleId == 2){
                        roleLeadCompanyOwner.isChecked = true
                    }
                }
            }


        }

        timer = setupTimer()
        // Restarts the full 60-second countdown and marks the next OTP response as a resend.
        resendOtpTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                timer.start()
                resendOtpSelected = true
                addTeamMemberViewModel.callRegenerateOtp(appUtils.readUserData().apiAccessCode)
            }
        })

        loginWhiteToolbar.hide()

        otpViewHeading.text = "Verify the mobile number of member"
        otpViewHeading.textSize=22f
        otpHeading.text = "Invitation Code Sent on"
    }

    private fun initObserver() {
        addTeamMemberViewModel.noInternetError.observe(this) {
            toast(this, it)
        }

        addTeamMemberViewModel.verifyOtpResponse.observe(this@AddNewTeamMemberActivity, Observer {
            // Only status 1 ends the screen. Other statuses leave it open with no action here.
            if (it.status == 1) {
                timer.cancel()
                setResult(Activity.RESULT_OK)
                finish()
            }
        })

        addTeamMemberViewModel.errorMessage.observe(this,
            Observer<String> {
                toast(this, it)
            })

        // The first-time path shows the number, then either finishes at once for an existing
        // member with regStatus 1 or flips to the OTP page and starts the timer. The pending path
        // flips only while the form is still shown, so repeat resends never push past child 1.
        addTeamMemberViewModel.generateOtpResponse.observe(this, Observer {
            hideKeyboard()
            if (it.status == 1) {
                if(!resendOtpSelected) {
                    userPhoneNumber.text = addTeamMemberViewModel.countryCode.value + " - " + addTeamMemberViewModel.mobileField.value!!
                    if (::memberDataInJson.isInitialized){
                        if (memberDataInJson.regStatus==1){
                            setResult(Activity.RESULT_OK)
                            finish()
                            return@Observer
                        }
                    }
                    changeButtonConfig()
                    timer.start()
                }
                if(isUserPending) {
                    userPhoneNumber.text =
                        addTeamMemberViewModel.countryCode.value + " - " + addTeamMemberViewModel.mobileField.value!!
                    if (loginViewFlipper.displayedChild == 0) changeButtonConfig()
                    timer.start()
                }

            } else {
                // A failed response shows a dialog only when it carries a message.
                it.message?.let { message ->
                    showDialogInActivity(this@AddNewTeamMemberActivity, "", message, true)
                }
            }
        })
    }

    private fun initClickListener() {
        btnInviteNow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // The label set by changeButtonConfig and onBackPressed selects the call. "Invite
                // Now" submits the four role checkboxes; any other label requests a new OTP.
                if(btnInviteNow.text=="Invite Now"){
                    addTeamMemberViewModel.callAddMemberApi(roleListingOwner.isChecked,roleListingCompanyOwner.isChecked,roleLeadOwner.isChecked,roleLeadCompanyOwner.isChecked,appUtils.readUserData().apiAccessCode)
                }else {
                    addTeamMemberViewModel.callRegenerateOtp(appUtils.readUserData().apiAccessCode)
                }

            }
        })
    }

    private fun setupTimer(): CountDownTimer {
        // Counts 60000 ms in 1000 ms ticks, showing whole seconds. For example,
        // millisUntilFinished 42500 shows 42. onFinish forces "0" and brings the resend link back.
        return object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                resendOtpTV.visibility = View.GONE
                timerTV.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                timerTV.text = "0"
                resendOtpTV.visibility = View.VISIBLE
            }
        }
    }

    // Moves the flipper from the form (0) to the OTP page (1) and relabels the button. The toolbar
    // is updated only after the flip, so it reads the new child.
    private fun changeButtonConfig() {
        loginViewFlipper.showNext()
        btnInviteNow.text= "Verify"
        changeConfigToolBar()
    }

    private fun changeConfigToolBar() {
        // Child 0 resets the action bar and white title for the form. Any other child only changes
        // the title text.
        if (loginViewFlipper.displayedChild == 0) {
            loginWhiteToolbar.hide()
            setSupportActionBar(addMemberToolbar)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            toolbarTitle.text = "Add New Team Member"
            toolbarTitle.setTextColor(resources.getColor(R.color.white))
        } else {
            toolbarTitle.text = "Let's Verify Mobile Number"
        }
    }

    override fun onBackPressed() {
        // On the OTP page, a non-pending member goes back to the form with "Invite Now" restored,
        // so the next click submits again. A pending member has no form step, so the screen closes
        // with RESULT_OK. In both cases the timer stops and the resend flag clears.
        if (loginViewFlipper.displayedChild == 1) {

            if(!isUserPending) {
                loginViewFlipper.showPrevious()
                changeConfigToolBar()
                btnInviteNow.isEnabled = true
                btnInviteNow.text = "Invite Now"
            }
            else{
                setResult(Activity.RESULT_OK)
                finish()
            }
            resendOtpSelected = false
            timer.cancel()
        } else {
            super.onBackPressed()
        }
    }

    private fun hideKeyboard() {
        val inputMethodManager: InputMethodManager =
            getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // currentFocus can be null, in which case a null token is passed.
        inputMethodManager.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
    }

    private fun setUpToolbar() {
        setSupportActionBar(addMemberToolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbarTitle.text = "Add New Team Member"
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's up arrow goes through onBackPressed so it follows the same OTP-page rules
        // as the back key. The !! assumes the item is never null.
        if(item!!.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }


}
