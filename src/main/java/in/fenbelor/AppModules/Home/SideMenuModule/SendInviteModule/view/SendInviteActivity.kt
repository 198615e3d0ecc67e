/*
 * Lets the user invite contacts in three ways: open the contact import screen, share a generated
 * short link through the system share sheet, or sync the phone's contacts to the server. onCreate
 * injects dependencies, gets the view model and reads the access code, then registers the LiveData
 * observers before wiring the click listeners and building the styled texts. Contact sync runs
 * from loadContacts through a permission check to viewModel.syncContacts. Its progress flag and
 * response are observed here. A success response marks the stored profile as imported and hides
 * the sync prompt, and onResume sets the same prompt from that stored flag.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.SendInviteModule.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_invite.*

import `in`.fenbelor.R
import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.view.ImportContactActivity
import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.viewmodel.ImportContactViewModel
import `in`.fenbelor.AppModules.MoeEngageModules.moEngageSetUserAttributes
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.BaseResponse
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.generateInviteShortLink
import `in`.fenbelor.Base.showDialogInActivity
import `in`.fenbelor.Base.showProgressDialogWithMessage
import `in`.fenbelor.Base.navigateToNextActivity
import `in`.fenbelor.Base.getUdid
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant

import javax.inject.Inject

class SendInviteActivity : AppCompatActivity() {

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var viewModel: ImportContactViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var apiAccessCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that appUtils and viewModelFactory are set
        // before anything below reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite)

        // Replaces the injected instance with one scoped to this activity by ViewModelProviders,
        // so it survives configuration changes; every observer and syncContacts call below uses
        // this instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ImportContactViewModel::class.java)

        setUpToolbar()
        // The !! throws if the stored user has no access code; the value is cached for every later
        // syncContacts call.
        apiAccessCode = appUtils.readUserData().apiAccessCode!!
        listenToProgressBar()
        listenToSyncContactsResponse()


        //Tap on invite realtors
        btnSendActivity.setOnClickListener {
            trackEvent(this, Constant.INVITE_CLICK)
            val intent = Intent(this, ImportContactActivity::class.java)
            navigateToNextActivity(
                currentActivity = this,
                nextActivity = intent,
                isFinishCurrentActivity = false
            )
        }

        btnOpenShare.setOnClickListener {
            trackEvent(this, Constant.INVITE_SHARE_CLICK)
            sendInvite()
        }

        val ss1 = refer_earn_message1
        val sb1 = SpannableStringBuilder()

        sb1.append("Tap on ")
        // Arguments are evaluated left to right, so the start is read before the append grows the
        // builder: "Tap on " gives start 7, and the 17-character quoted label makes the bold range
        // 7 to 24.
        sb1.setSpan(
            StyleSpan(Typeface.BOLD),
            sb1.length,
            sb1.append("\u2018Invite Realtors\u2019").length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ss1.setText(SpannedString(sb1))

        val ss2 = refer_earn_message3
        val sb2 = SpannableStringBuilder()
        sb2.append("Both you & your contact get ")
        // Kept so the bold span can cover the same range as the color span: the prefix is 28
        // characters, so both spans run from 28 to 38 over "250 points".
        val pointsStart = sb2.length
        sb2.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)),
            sb2.length,
            sb2.append("250 points").length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        sb2.setSpan(
            StyleSpan(Typeface.BOLD),
            pointsStart,
            sb2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Appended after the spans are set, and the spans' end is exclusive, so this tail stays
        // plain.
        sb2.append(" on successful sign up.")

        ss2.setText(SpannedString(sb2))

        /*
        Sync Contacts. Invite Friends. Work Together.
         */

        val sb3 = SpannableStringBuilder()
        // The builder is empty, so the bold span covers 0 to 14 over "Sync Contacts.".
        sb3.setSpan(
            StyleSpan(Typeface.BOLD),
            sb3.length,
            sb3.append("Sync Contacts.").length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        sb3.append(" ")
        // After the 14-character heading and one space this is 15. Both the red span and the bold
        // span start here.
        val inviteStart = sb3.length
        sb3.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(applicationContext, R.color.red)),
            sb3.length,
            sb3.append("Invite Friends.").length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        sb3.setSpan(
            StyleSpan(Typeface.BOLD),
            inviteStart,
            sb3.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        sb3.append(" ")
        sb3.setSpan(
            StyleSpan(Typeface.BOLD),
            sb3.length,
            sb3.append("Work Together.").length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )


        val ss3 = SpannedString(sb3)

        syncHeading.setText(ss3)

        termsCondition.setOnClickListener {
           showDialogInActivity(this,"Terms & Conditions",getString(
               R.string.termsCondition
           ),false)
        }

        syncButton.setOnClickListener{
            // The prompt is hidden as soon as the user taps; the response observer shows it again
            // if the sync reports a status other than 1.
            syncNowLayout.visibility = View.GONE
            trackEvent(this, Constant.INVITE_CONTACT_SYNCED)
            loadContacts()
        }
    }



    /**
     * Shows a loader while generateInviteShortLink builds a link from the stored user name and
     * code. On success the link is passed to the share intent, and on error it is only logged.
     * Either path dismisses the loader unless the activity is already finishing.
     */
    private fun sendInvite() {

        val loader = showProgressDialogWithMessage(activity = this,message = "Generating links")

        generateInviteShortLink(appEarnPoints = appUtils.readUserData().userData?.userName, agentCode = appUtils.readUserData().userData?.cpCode, onSuccess = {
            shareOnWtsapp(it.shortLink.toString())
            if(!isFinishing){loader.dismiss()}
        }, onError = {
            Log.e("SHORTENED ERROR", it.message)
            if(!isFinishing){loader.dismiss()}
        })
    }

    /**
     * Builds a plain-text ACTION_SEND intent and opens a chooser, so any app that accepts text can
     * receive the message. The stored userName must be non-null or the !! throws.
     */
    private fun shareOnWtsapp(shortUrl: String) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        val shareLink = "$shortUrl"
        val sharingString = "Hi," +
                "\n\nHave you joined #1 Network of Real Estate Agents yet ?" +
                "\n\n- Find Genuine Client Leads\n- Grow your Network\n" +
                "- Close Deals Faster\n" +
                "\nInstall the Agents App at:\n$shareLink" +
                "\n\n" +
                "Check my profile there\n${appUtils.readUserData()?.userData?.userName!!}"
        share.putExtra(
            Intent.EXTRA_TEXT, sharingString
        )
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(share, "Share"))
    }

    /**
     * The isInitialized check only reads appUtils once injection has set it. A contactImported of
     * 1 hides the sync prompt and any other value shows it, while a null value makes the !! throw.
     */
    override fun onResume() {
        super.onResume()
        if (this::appUtils.isInitialized) {
           when(appUtils.readUserData().userData?.contactImported!!){
               1-> syncNowLayout.visibility = View.GONE
               else-> syncNowLayout.visibility  = View.VISIBLE
           }
        }
    }

    /**
     * From API 23 READ_CONTACTS is a runtime permission. If it is not granted yet, the sync waits
     * for onRequestPermissionsResult; if it is granted, or on older versions, the sync starts at
     * once.
     */
    private fun loadContacts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(
                    Manifest.permission.READ_CONTACTS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf<String>(Manifest.permission.READ_CONTACTS),
                    InviteEarnShowContacts.PERMISSIONS_REQUEST_READ_CONTACTS
                )
                //After this point you wait for callback in onRequestPermissionsResult(int, String[], int[]) overridden method
            } else {
                viewModel.syncContacts(apiAccessCode)
            }
        } else {
            viewModel.syncContacts(apiAccessCode)
        }
    }

    private fun listenToProgressBar() {
        // Shows the progress bar while the view model's flag is true and hides it otherwise.
        viewModel.showProgressBar.observe(this, Observer<Boolean> {
            if (it) syncProgressBar.visibility = View.VISIBLE else syncProgressBar.visibility =
                View.GONE
        })
    }

    private fun listenToSyncContactsResponse() {
        // Status 1 counts as a successful sync; any other status shows the sync prompt again.
        viewModel.response.observe(this, Observer<BaseResponse> {
            when(it.status){
                1->{
                    syncNowLayout.visibility = View.GONE
                    /*
                    * Update local profile of agent
                    * */
                    val user = appUtils.readUserData()
                    // Writing the flag into the cached profile lets onResume keep the prompt
                    // hidden on later visits without asking the server.
                    user.userData?.contactImported = 1
                    appUtils.storeStringsInPref(
                        Constant.KEY_AGENT_PROFILE,
                        Gson().toJson(user)
                    )

                    // Any exception from the analytics call is caught and dropped, so it cannot
                    // interrupt the profile update done above.
                    try {
                        moEngageSetUserAttributes(
                            response = user,
                            udId =  getUdid(this),
                            mActivity = this,
                            event = ""
                        )
                    }catch (e:Exception){}
            }
                else->{
                    syncNowLayout.visibility = View.VISIBLE
                }
            }

        })
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The sync runs only for this request code and only when the first result is granted. An
        // empty result array or a denial does nothing.
        if (requestCode == InviteEarnShowContacts.PERMISSIONS_REQUEST_READ_CONTACTS) if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            viewModel.syncContacts(apiAccessCode)
        }
    }

    private fun setUpToolbar() {
        setSupportActionBar(inviteToolbar)
        // These !! calls depend on setSupportActionBar above having installed the toolbar as the
        // action bar.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbarTitle.text = "Send Invite"
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
