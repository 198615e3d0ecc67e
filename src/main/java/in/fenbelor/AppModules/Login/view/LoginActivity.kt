/*
 * Runs a two-step mobile-number login. The first page of loginViewFlipper collects a country code
 * and phone number and asks LoginViewModel to send an OTP; the second page collects the OTP and an
 * optional referral code and asks it to verify them. The activity reacts only to the view model's
 * LiveData: generateOtpResponse moves to the OTP page and starts a 30-second resend countdown, and
 * verificationResponse either stores the session, registers the user through callRegisterApi
 * (finished in teamUserRegResponse), or hands off to RegisterUserActivity. The text on
 * loginNextButton ("Next" or "Submit") decides which request a tap sends, and onBackPressed resets
 * it. SmsBroadcastReceiver is registered for the SMS Retriever broadcast only while the activity
 * is resumed.
 */
package `in`.fenbelor.AppModules.Login.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.moengage.firebase.MoEFireBaseHelper

import dagger.android.AndroidInjection

import `in`.aabhasjindal.otptextview.OTPListener
import `in`.fenbelor.AppModules.FCM.getFCMRegistrationToken
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.Login.adapters.CountrySpinnerAdapter
import `in`.fenbelor.AppModules.Login.adapters.LoginCarousalAdapter
import `in`.fenbelor.AppModules.Login.model.CountryCodes
import `in`.fenbelor.AppModules.Login.model.LoginCarousal
import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse
import `in`.fenbelor.AppModules.Login.viewmodel.LoginViewModel
import `in`.fenbelor.AppModules.MoeEngageModules.moEngageSetUserAttributes
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.AppModules.MoeEngageModules.handleDynamicLinks
import `in`.fenbelor.AppModules.RegisterUser.view.RegisterUserActivity
import `in`.fenbelor.AppModules.Splash.model.DeepLinkData
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.hideKeyboard
import `in`.fenbelor.Base.showDialogInActivity
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.databinding.ActivityMainBinding

import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.login_verification_pg1.*
import kotlinx.android.synthetic.main.login_verification_pg2.*

import java.util.ArrayList

import javax.inject.Inject

class LoginActivity : AppCompatActivity() {

    /**
     * Action that Google Play services broadcasts once startSmsRetriever has been called and a
     * matching SMS arrives; onResume registers the receiver with this filter.
     */
    private val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")

    /**
     * Referral code from the launching intent. When it is non-empty, onCreate copies it into
     * loginData.refCode and locks the input, so verification and RegisterUserActivity both receive
     * it.
     */
    var cpCode: String? = ""
    /**
     * Stays "" unless the intent has a "utmSource" extra; it is passed to callVerifyOtp and
     * forwarded to RegisterUserActivity.
     */
    var utmSource: String? = ""

    private var mDelayHandler: Handler? = null

    /**
     * Built with this activity at construction, but it only receives broadcasts between onResume
     * and onPause.
     */
    private val smsBroadcastReceiver = SmsBroadcastReceiver(this)

    /**
     * Raw JSON from the countryCodes.json asset; onCreate parses it with Gson into CountryCodes
     * before the country spinner is set up.
     */
    lateinit var countryCodesString: String

    lateinit var binding: ActivityMainBinding

    /**
     * The injected instance is replaced in onCreate by the one from ViewModelProviders, which is
     * scoped to this activity and kept across configuration changes.
     */
    @Inject
    lateinit var viewModel: LoginViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var countryCodeSpinnerAdapter: CountrySpinnerAdapter

    /**
     * Assigned near the end of onCreate. The observers and click listeners that start or cancel it
     * fire only after onCreate returns, so it is set before first use.
     */
    lateinit var timer: CountDownTimer

    /**
     * Set by a resend tap so that a successful generateOtpResponse does not call
     * changeButtonConfig again (a second showNext) or restart the timer; onBackPressed clears it.
     */
    var resendOtpSelected: Boolean = false
    /**
     * ANDROID_ID, read once here and sent with every generate-OTP request and with the login user
     * attributes.
     */
    lateinit var udId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the @Inject fields before super.onCreate and before anything below reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setupToolbar()
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(viewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        // onCreate reads ANDROID_ID once into udId.
        udId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        if (intent.hasExtra("cpCode")) {
            cpCode = intent.getStringExtra("cpCode")
        }
        if (intent.hasExtra("utmSource")) {
            utmSource = intent.getStringExtra("utmSource")
        }
        // a referral code passed in the intent is prefilled and locked
        if (!cpCode.isNullOrEmpty()) {
            viewModel.loginData.refCode = cpCode!!
            regInputRefCodeOne.setText(cpCode)
            regInputRefCodeOne.isEnabled = false
        } else {
            regInputRefCodeOne.isEnabled = true
        }

        inputPhoneNumber.requestFocus()

        mDelayHandler = Handler()

        // Country codes must be loaded into the view model before getCountryCode, which looks up
        // viewModel.countryCodes.
        countryCodesString = appUtils.loadJSONFromAssets("countryCodes.json").toString()
        val gson = Gson()
        val countryCodes: CountryCodes = gson.fromJson(countryCodesString, CountryCodes::class.java)
        viewModel.setCountryCodes(countryCodes)
        listenToApiError()
        binding.vm = viewModel
        binding.loginData = viewModel.loginData

        // The token arrives asynchronously and is stored under "fcm". Every request reads it back
        // with "" as the fallback, so a tap made before the callback runs sends an empty token.
        getFCMRegistrationToken {
            Log.e("APPLICATION TOKEN", it)
            appUtils.storeStringsInPref("fcm", it)
            MoEFireBaseHelper.getInstance().passPushToken(applicationContext, it)
        }

        listenToNavigateToLogin()
        loginCountryCodeSpinner.setOnClickListener(CountryCodeClickListener(this))
        // Runs after setCountryCodes so the network country can be matched against the loaded
        // list.
        getCountryCode()
        loginCountryCodeSpinner.isSelected = true
        textInputLayout5.isHintEnabled = false

        loginViewFlipper.setInAnimation(this, android.R.anim.slide_in_left)
        loginViewFlipper.setOutAnimation(this, android.R.anim.slide_out_right)

        loginNextButton.setOnClickListener {
            // The button text is the screen state. It is "Next" on the phone page,
            // changeButtonConfig sets it to "Submit", and onBackPressed sets it back to "Next".
            if (loginNextButton.text == "Next") {

                if (validate()) {
                    // Only sends the request; the switch to the OTP page happens in
                    // listenToResponseFromApi when the response has status 1.
                    viewModel.callGenerateOtp(
                        viewModel.loginData.phoneNumber,
                        viewModel.loginData.countryCode,
                        udId,
                        appUtils.readStringFromPref("fcm") ?: ""
                    )

                    trackEvent(this@LoginActivity, Constant.EVENT_LOG_IN)
                    // Started right after the request, so an OTP message that arrives after it can
                    // be picked up by the registered receiver.
                    startSmsRetreiver()

                    inputPhoneNumber.hideKeyboard()
                }

            } else {
                if (validateOtpText()) {
                    // The button stays disabled while verification runs. It is re-enabled by
                    // apiError or by onBackPressed on the OTP page.
                    loginNextButton.isEnabled = false
                    loginProgressBar.visibility = View.VISIBLE
                    // Local value that shadows the udId field; it is read the same way, from
                    // ANDROID_ID.
                    val udId =
                        Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
                    val fcm: String = appUtils.readStringFromPref("fcm") ?: ""
                    viewModel.callVerifyOtp("3.55", udId, fcm, viewModel.loginData.refCode, utmSource!!)
                }
            }


        }

        otpPinView.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {
            }

            // A completed OTP is pushed to the view model and stored in loginData.otp, which
            // validateOtpText checks before a Submit is sent.
            override fun onOTPComplete(otp: String) {
                viewModel.onOtpTextChange(otp, 0)
                viewModel.loginData.otp = otp
            }
        })

        linearOtpView.setOnClickListener(LinearOtpClickListener(this))

        // keyboard done action on the phone number presses the next button
        inputPhoneNumber.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loginNextButton.performClick()
                true
            } else false
        }

        // Resend restarts the countdown and sets resendOtpSelected before validation. The
        // countdown therefore runs even if validate fails and no request is sent.
        resendOtpTV.setOnClickListener {


            // The first tick hides resendOtpTV again; onFinish shows it after 30 seconds.
            timer.start()
            // marks the request as a resend so the OTP screen is not switched to again
            resendOtpSelected = true
            if (validate()) {
                viewModel.callGenerateOtp(
                    viewModel.loginData.phoneNumber,
                    viewModel.loginData.countryCode,
                    udId,
                    appUtils.readStringFromPref("fcm") ?: ""
                )
            }

        }
        // These observers are registered in onCreate, but LiveData delivers values only once the
        // activity is started.
        listenToProgressVariable()
        listenToResponseFromApi()
        listenToVerificationResponse()

        timer = setupTimer()

        setLoginCarousalAdapter()

        initObserver()
    }

    /**
     * Matches the network country ISO case-insensitively against a2Code; for example "in" matches
     * an entry whose a2Code is "IN", and its dialCode fills the spinner and loginData. A non-empty
     * ISO with no match falls back to the first list entry. With no network ISO, nothing is set
     * here and loginData.countryCode keeps its current value.
     */
    private fun getCountryCode() {
        var userCountryCode: String? = null
        val manager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (manager.networkCountryIso != null && manager.networkCountryIso.toString() != "") {
            userCountryCode = manager.networkCountryIso.toString()
        }
        if (!userCountryCode.isNullOrBlank()) {
            var country: CountryCodes.Country? = null
            for (countryCode in viewModel.countryCodes) {
                if (countryCode.a2Code.equals(userCountryCode, true)) {
                    country = countryCode
                    break
                }
            }
            if (country != null) {
                viewModel.selectedCountryCode = country
                loginCountryCodeSpinner.text = country.dialCode!!
                viewModel.loginData.countryCode = country.dialCode!!
            } else {
                viewModel.selectedCountryCode = viewModel.countryCodes[0]
                loginCountryCodeSpinner.text = viewModel.countryCodes[0].dialCode
                viewModel.loginData.countryCode = viewModel.countryCodes[0].dialCode!!

            }
            return
        }

    }


    @SuppressLint("HardwareIds")
    private fun initObserver() {


        // Result of callRegisterApi. Status 1 records user attributes and stores the session,
        // which ends in HomeActivity. Any other status opens HomeActivity without storing
        // anything.
        viewModel.teamUserRegResponse.observe(this, Observer {

            if (it.status == 1) {
                val deviceId = Settings.Secure.getString(
                    this.contentResolver,
                    Settings.Secure.ANDROID_ID
                )

                moEngageSetUserAttributes(it, deviceId, this, Constant.EVENT_REGISTER)

                storeData(it)
            } else {

                launchHomeActivity()
            }

        })
        viewModel.noInternetError.observe(this, NoInternetErrorObserver(this))

    }

    private fun listenToApiError() {
        // On any API error, shows the message, re-enables the button and goes back. On the OTP
        // page this returns to the phone page; on the phone page it leaves the activity.
        viewModel.apiError.observe(this, Observer {
            appUtils.showToastLong(it)
            loginNextButton.isEnabled = true
            onBackPressed()
        })
    }

    private fun listenToNavigateToLogin() {
        // A true value shows "Access Denied !!" and routes through
        // appUtils.navigateToLoginAcivity.
        viewModel.navigateToLogin.observe(this, Observer {
            if (it) {
                appUtils.showToastLong("Access Denied !!")
                appUtils.navigateToLoginAcivity(this)
            }
        })
    }


    /**
     * Builds three fixed slides; the pager shows them in the order they are added.
     */
    private fun setLoginCarousalAdapter() {

        var imageDrawables = ArrayList<LoginCarousal>()

        //get ready
        var carousal = LoginCarousal()
        carousal.carousalImage = R.drawable.banner_get_ready
        carousal.carousalHeading = "Get Ready-to-Close Deals."
        carousal.carousalDescription = "Just add listings to receive high quality Leads."
        imageDrawables.add(carousal)

        //report drawable
        carousal = LoginCarousal()
        carousal.carousalImage = R.drawable.banner_report_transaction
        carousal.carousalHeading = "Report Transaction. Increase Reputation."
        carousal.carousalDescription = "Closed a Deal? Tell the market. Gain Trust."
        imageDrawables.add(carousal)

        //commission
        carousal = LoginCarousal()
        carousal.carousalImage = R.drawable.banner_exclusive
        carousal.carousalHeading = "Exclusive Project = Higher Commission."
        carousal.carousalDescription = "Sell exclusive inventory. Make MORE money."
        imageDrawables.add(carousal)


        imageCarousalPager.adapter = LoginCarousalAdapter(imageDrawables)
        carousalIndicator.setViewPager(imageCarousalPager)
    }

    /**
     * An empty OTP fails. A referral code of 1 to 6 characters is rejected, while an empty one or
     * one of 7 or more passes. For example "" passes, "AB12" (4) fails and "ABCDEFG" (7) passes.
     */
    fun validateOtpText(): Boolean {
        return if (viewModel.loginData.otp.isNullOrEmpty()) {
            toast(this, "Oops, Seems like you entered the wrong OTP")
            false
        } else if (viewModel.loginData.refCode.length in 1..6) {
            toast(this, "Oops! Referral code is too short, please enter a proper Referral code.")
            false
        } else {
            true
        }
    }

    /**
     * Checks run in order. For "+91" the number must be exactly 10 characters and match
     * Patterns.PHONE; for other codes only Patterns.PHONE is applied. A toast appears only for an
     * empty field or a wrong +91 length; a pattern mismatch returns false with no message.
     * Example: "98765" under +91 shows the 10-digit toast.
     */
    fun validate(): Boolean {
        return when {
            viewModel.loginData.phoneNumber.isEmpty() -> {
                toast(this, "Please enter your mobile number")
                false
            }
            viewModel.loginData.countryCode.isEmpty() -> {
                toast(this, "Please select country code")
                false
            }
            viewModel.loginData.countryCode == "+91" -> {
                if (viewModel.loginData.phoneNumber.length == 10) {
                    Patterns.PHONE.matcher(viewModel.loginData.phoneNumber).matches()

                } else {
                    toast(this, "Mobile number should be of 10 digits")
                    false
                }
            }
            else -> Patterns.PHONE.matcher(viewModel.loginData.phoneNumber).matches()
        }
    }

    // this is the function that is used to set the toolbar
    private fun setupToolbar() {
        whiteToolbarTitle.text = "Let's Verify Mobile Number"
        setSupportActionBar(loginWhiteToolbar)
        // supportActionBar is present here because setSupportActionBar was just called.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    // when back arrow of toolbar is clicked
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Child 1 is the OTP page. Going back from it clears the resend flag, passes the stored phone
     * number through onTextChange again, restores "Next" so the next tap sends generate-OTP, and
     * stops the countdown. Only on the phone page does back leave the activity.
     */
    override fun onBackPressed() {
        // if on OTP screen
        if (loginViewFlipper.displayedChild == 1) {
            loginViewFlipper.showPrevious()
            resendOtpSelected = false
            viewModel.onTextChange(viewModel.loginData.phoneNumber, 0)
            loginNextButton.isEnabled = true
            loginNextButton.text = "Next"
            timer.cancel()
        }
        // if on phone number screen
        else {
            super.onBackPressed()
        }
    }

    /**
     * Counts 30000 ms in 1000 ms steps. Integer division truncates, so 29400 ms left shows "29".
     * onFinish writes "0" and shows the resend link.
     */
    private fun setupTimer(): CountDownTimer {

        return object : CountDownTimer(30000, 1000) {
            override fun onFinish() {
                timerTV.text = "0"
                resendOtpTV.visibility = View.VISIBLE

            }

            override fun onTick(millisUntilFinished: Long) {
                resendOtpTV.visibility = View.GONE
                timerTV.text = (millisUntilFinished / 1000).toString()
            }

        }
    }

    // listens to progress bar variable so that it will only be visible when needed
    private fun listenToProgressVariable() {
        viewModel.showProgressBar.observe(this, Observer {
            if (it!!) loginProgressBar.visibility = View.VISIBLE else loginProgressBar.visibility = View.GONE
        })
    }

    private fun listenToResponseFromApi() {
        // On status 1 for a first request, shows the number as "+91 - 9876543210", moves to the
        // OTP page and starts the countdown; a resend success changes nothing on screen. A non-1
        // status with a message shows it in a dialog and stays on the phone page.
        viewModel.generateOtpResponse.observe(this, Observer {

            if (it.status == 1) {
                if (!resendOtpSelected) {
                    userPhoneNumber.text =
                        "${viewModel.loginData.countryCode} - ${viewModel.loginData.phoneNumber}"
                    changeButtonConfig()
                    timer.start()
                }
            } else {
                it.message?.let {
                    showDialogInActivity(this, "", it, true)
                }
            }
        })
    }

    private fun listenToVerificationResponse() {
        // Every verification result stops the countdown first, whatever its status.
        viewModel.verificationResponse.observe(this, Observer {

            // this cancels timer for OTP screen
            timer.cancel()

            if (it.status == 1) {
                loginProgressBar.visibility = View.VISIBLE
                viewModel.loginData.enableNextButton = false
                moEngageSetUserAttributes(it, udId, this, Constant.EVENT_LOG_IN)
                // Existing users are stored straight away. New users with an agencyId above 0 are
                // registered through callRegisterApi, and the result arrives in
                // teamUserRegResponse. All other new users go to RegisterUserActivity, and this
                // activity is not finished.
                if (it.existingUser == Constant.EXISTING_USER) {
                    // User already exists
                    storeData(it)
                } else {
                    if (it.userData!!.agencyId!! > 0) { // Registering user already as a team user
                        Log.d("click", "yes")
                        val deviceId = Settings.Secure.getString(
                            this.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )

                        viewModel.callRegisterApi(
                            deviceId,
                            appUtils.readStringFromPref("fcm") ?: ""
                        )

                    } else {
                        // Passes everything RegisterUserActivity needs to finish sign-up,
                        // including the access token from this response and the selected country
                        // object.
                        val intentAny =
                            Intent(this@LoginActivity, RegisterUserActivity::class.java).apply {
                                putExtra("countryCode", viewModel.loginData.countryCode)
                                putExtra("mobile", viewModel.loginData.phoneNumber)
                                putExtra("utmSource", utmSource)
                                putExtra(Constant.KEY_TOKEN, it.apiAccessCode!!)
                                putExtra(
                                    "selectedCountry",
                                    viewModel.selectedCountryCode
                                )
                                putExtra("cpCode", viewModel.loginData.refCode)
                                putExtra(
                                    "deviceToken",
                                    appUtils.readStringFromPref("fcm") ?: ""
                                )
                                putExtra(
                                    "udId",
                                    Settings.Secure.getString(
                                        this@LoginActivity.contentResolver,
                                        Settings.Secure.ANDROID_ID
                                    )
                                )
                            }
                        startActivity(intentAny)
                    }
                }
            } else if (!it.message.isNullOrEmpty()) {
                onBackPressed()
                appUtils.showToastLong(it.message)
            } else {
                loginProgressBar.visibility = View.GONE
                onBackPressed()
            }

        })
    }

    /**
     * Moves the flipper to child 1 (the OTP page), relabels the button so the next tap verifies,
     * and starts with the button disabled through loginData.
     */
    private fun changeButtonConfig() {
        loginViewFlipper.showNext()
        loginNextButton.text = "Submit"
        viewModel.loginData.enableNextButton = false
    }

    /**
     * Persists the whole response as JSON, the access token, the user id and the selected country
     * as JSON, in that order. It then hands off to handleDeepLinkData, which always ends by
     * opening HomeActivity.
     */
    private fun storeData(verifyOtpAndRegistrationResponse: VerifyOtpAndRegistrationResponse?) {

        appUtils.storeStringsInPref(
            Constant.KEY_AGENT_PROFILE,
            Gson().toJson(verifyOtpAndRegistrationResponse)
        )
        appUtils.storeStringsInPref(
            Constant.KEY_TOKEN,
            verifyOtpAndRegistrationResponse?.apiAccessCode!!
        )
        appUtils.storeIntInPref(
            Constant.KEY_USER_ID,
            verifyOtpAndRegistrationResponse?.userData?.userId!!
        )
        appUtils.storeStringsInPref(
            Constant.KEY_USER_COUNTRY,
            Gson().toJson(getCountryObj())
        )

        handleDeepLinkData()
    }


    private fun getCountryObj(): CountryCodes.Country {
        return viewModel.selectedCountryCode
    }

    /**
     * A pending deep link saved under DEEP_LINK_DATA is handled before HomeActivity opens. The key
     * is deleted only if handleDynamicLinks returns normally; an exception there is swallowed and
     * leaves the key. The finally block opens HomeActivity in both cases.
     */
    private fun handleDeepLinkData() {

        val deepLinkDataJson: String = appUtils.readStringFromPref(Constant.DEEP_LINK_DATA) ?: ""
        if (!TextUtils.isEmpty(deepLinkDataJson)) {
            val deepLinkData = Gson().fromJson(deepLinkDataJson, DeepLinkData::class.java)
            try {
                handleDynamicLinks(
                    this,
                    deepLinkData.source ?: "",
                    deepLinkData.campaign ?: "",
                    deepLinkData.medium ?: "",
                    Uri.parse(deepLinkData.deepLink!!)
                )
                appUtils.deleteKeyInPref(Constant.DEEP_LINK_DATA)
            } catch (exception: Exception) {
            } finally {
                launchHomeActivity()
            }
        } else {
            launchHomeActivity()
        }
    }

    /**
     * finish removes this activity from the back stack, so back from HomeActivity does not return
     * to login.
     */
    private fun launchHomeActivity() {
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    // call to start retreiver to fetch OTP automatically
    private fun startSmsRetreiver() {

        // Play services waits up to five minutes for a matching SMS and then sends the
        // SMS_RETRIEVED broadcast that the receiver listens for.
        val task: Task<Void> =
            SmsRetriever.getClient(this).startSmsRetriever()

        task.addOnSuccessListener {
            // Successfully started retriever, expect broadcast intent
        }
        task.addOnFailureListener {
            // Failed to start retriever
        }
    }

    override fun onPause() {
        try {
            // unregisterReceiver throws if the receiver is not registered; the catch keeps that
            // from crashing the pause.
            unregisterReceiver(smsBroadcastReceiver)
            super.onPause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(smsBroadcastReceiver)

    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and paired with the unregister in onPause, so the receiver is
        // active only while the activity is in the foreground.
        registerReceiver(smsBroadcastReceiver, filter)
    }

}
