/*
 * Builds the support screen from the stored user data that appUtils returns: it fills in the
 * support number and code, shows the commission button when KYC allows it, and sets up phone and
 * email actions. It also lets the user submit an RM code through SupportViewModel. Two LiveData
 * streams from the ViewModel drive the progress bar and the result handling. onCreate must finish
 * injection and fetch the ViewModel before setView, because setView's observers and click handlers
 * use it.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.android.AndroidInjection

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.BannerResponse
import `in`.fenbelor.AppModules.Home.SideMenuModule.HelpSupportModule.SupportViewModel
import `in`.fenbelor.AppModules.Home.SideMenuModule.HelpSupportModule.model.ChangeRMResponse
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.callPhone
import `in`.fenbelor.Base.sendEmail
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant

import kotlinx.android.synthetic.main.activity_support.*

import javax.inject.Inject

class SupportActivity : AppCompatActivity() {
    @Inject
    lateinit var appUtils: AppUtils
    @Inject
    lateinit var viewModel: SupportViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that appUtils and viewModelFactory are set
        // before anything reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support)
        // Replaces the injected instance with one from ViewModelProviders, keyed by that
        // instance's runtime class, so the ViewModel lasts across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[viewModel::class.java]
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))
        setView()
    }

    @SuppressLint("SetTextI18n")
    private fun setView() {
        setUpToolbar()
        // Both observers are registered before the RM button gets its handler, so every API result
        // reaches the UI.
        listenToProgressVariable()
        listenToChangeRMApi()

        // userData is force-unwrapped here, and readUserData is called again for each field.
        if(!appUtils.readUserData().userData!!.supportNo.isNullOrEmpty()){
            txtSupportNumber.text = appUtils.readUserData().userData!!.supportNo
        }
        if(!appUtils.readUserData().userData!!.cpCode.isNullOrEmpty()){
            cpCode.text = appUtils.readUserData().userData!!.cpCode
        }
        // Only kycStatus 3 shows the commission button; any other value, including a null
        // userData, hides it.
        if(appUtils.readUserData().userData?.kycStatus == 3){
            btnCommisson.visibility = View.VISIBLE
        }else{
            btnCommisson.visibility = View.GONE
        }

        // When this is false the support view keeps its layout-default visibility; nothing here
        // sets it to GONE.
        if(isPremiumOrNot()){
            support.visibility = View.VISIBLE
        }

        support.setOnClickListener{
            // Dials whatever the text view holds, so a call happens only if the support number was
            // filled in above.
            if(!txtSupportNumber.text.isNullOrEmpty()){
                this.callPhone(txtSupportNumber.text.toString())
            }
        }

        btnSupportEmail.setOnClickListener {
            this.sendEmail("", Constant.SUPPORT_EMAIL, "Support related -"+ appUtils.readUserData().userData!!.cpCode)
        }
        btnCommisson.setOnClickListener {
            this.sendEmail("", Constant.CP_SUPPORT_EMAIL, "Commission related -"+ appUtils.readUserData().userData!!.cpCode)
        }

        rmCodeUpdateBtn.setOnClickListener {
            if(!rmCode.text.isNullOrEmpty()){
                // apiAccessCode is force-unwrapped, and the code is sent without trimming or
                // format checks.
                viewModel.callRMUpdateApi(rmCode.text.toString(),appUtils.readUserData().apiAccessCode!!)
            }else{
                appUtils.showToastLong("Oops! Please enter the correct employee code")
            }
        }

        // Without extras, rmCodeLayout keeps its layout default; only the exact value "0" hides
        // it, and a missing key (null) shows it.
        if (intent != null && intent.extras != null) {
            val noAuthorized = intent?.getStringExtra("rmCodeFlag")
            if(noAuthorized == "0"){
                rmCodeLayout.visibility = View.GONE
            }else{
                rmCodeLayout.visibility = View.VISIBLE
            }
        }

    }

    private fun setUpToolbar() {
        setSupportActionBar(support_Toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbarTitle.text = "Support"
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // The home item still falls through to super after onBackPressed.
        return super.onOptionsItemSelected(item)
    }

    private fun listenToChangeRMApi() = viewModel.changeRMResponse.observe(this, androidx.lifecycle.Observer<ChangeRMResponse> {
        // A status of 1 counts as success; any other status shows the generic message and keeps
        // the form open.
        if(it.status == 1){
            appUtils.showToastLong(it.message)
            rmCodeLayout.visibility = View.GONE
        }else{
            appUtils.showToastLong("Oops! Please enter the correct employee code")
            rmCodeLayout.visibility = View.VISIBLE
        }

        // The input is cleared after both success and failure.
        rmCode.text?.clear()
    })

    private fun listenToProgressVariable() = viewModel.showRMUpdateProgress.observe(this, androidx.lifecycle.Observer<Boolean> {
        if (it) {
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
        }
    })

    // The support number is shown only when the stored premium config does not set it to "0".
    private fun isPremiumOrNot(): Boolean{
        // Reads a JSON list of ConfigKey from the "premiumMaster" pref; every "supportNumber"
        // entry overwrites isHere, so the last match wins, and no match or an empty pref gives
        // false.
        val key:MutableList<BannerResponse.ConfigKey>?
        val strKey = appUtils.readStringFromPref("premiumMaster")
        var isHere = false
        if(strKey.isNotEmpty()){
            val gson = Gson()
            val type = object : TypeToken<List<BannerResponse.ConfigKey>>() { }.type
            key = gson.fromJson(strKey, type)

            key?.let {
                for (i in it){
                    if(i.keyName.equals("supportNumber")){
                        isHere = !i.keyValue.equals("0")
                    }
                }
            }
            return isHere
        }
        return false
    }

}
