/*
 * The invite screen hosts ContactsFragment in importContactContainer and hooks that fragment's
 * "Send Invite" button to sendInvites through fragment lifecycle callbacks. sendInvites reads the
 * checked contacts from this activity's ImportContactViewModel and opens the SMS app with one
 * message to all of them. Back and the up arrow both leave with the back transition animation.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import dagger.android.AndroidInjection

import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.viewmodel.ImportContactViewModel
import `in`.fenbelor.AppModules.Home.SideMenuModule.SendInviteModule.view.ContactsFragment
import `in`.fenbelor.AppModules.MoeEngageModules.trackEvent
import `in`.fenbelor.Base.moveBackToPreviousActivityAnimation
import `in`.fenbelor.Base.toast
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils
import `in`.fenbelor.Utils.Constant

import javax.inject.Inject

/**
 * "Invite Realtors": the phone's contacts (ContactsFragment) with their status on the app, to
 * follow the ones already on it and invite the others; "Send Invite" texts the checked contacts.
 */
class ImportContactActivity : AppCompatActivity() {

    @Inject
    lateinit var appUtils: AppUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so appUtils is set before anything else in
        // onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_import_contact)
        setSupportActionBar(findViewById<Toolbar>(R.id.importContactToolbar))
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<TextView>(R.id.toolbarTitle).text = "Invite Realtors"

        // The button sits in the fragment's layout, so its listener is set each time a
        // ContactsFragment view is created, and a fragment restored after recreation gets it too;
        // false limits the callback to this manager's own fragments, not nested ones.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is ContactsFragment) {
                    v.findViewById<Button>(R.id.btnSendInvite)?.setOnClickListener { sendInvites() }
                }
            }
        }, false)
        // Only on a fresh start: after recreation the FragmentManager restores the fragment
        // itself, and replacing it would throw away the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.importContactContainer, ContactsFragment())
                .commit()
        }
    }

    /** An SMS to every checked contact with the invitation text. */
    private fun sendInvites() {
        // The provider is scoped to this activity, so every click gets the same view model
        // instance while the activity lives.
        val viewModel = ViewModelProvider(this)[ImportContactViewModel::class.java]
        // Only checked contacts with a number are kept, and a number that appears twice is sent
        // once. For example, two checked rows with the same number give one recipient.
        val numbers = viewModel.getContactList().filter { it.isSelected }.mapNotNull { it.phoneNumber }.distinct()
        if (numbers.isEmpty()) {
            toast(this, "Please select the contacts to invite")
            return
        }
        // The event is tracked only when at least one recipient is left.
        trackEvent(this, Constant.INVITE_CLICK)
        val user = appUtils.readUserData().userData
        // A missing name or city becomes an empty string in the formatted text.
        val text = "Hi" + getString(R.string.whatsAppText, user?.userName ?: "", user?.cityName ?: "")
        // The recipients are joined by semicolons in one smsto: URI, so three numbers give
        // "smsto:a;b;c" and a single message addressed to all three.
        val sms = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + numbers.joinToString(";")))
        sms.putExtra("sms_body", text)
        startActivity(sms)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow goes through onBackPressed, so it leaves with the same exit animation
            // as the back key.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        moveBackToPreviousActivityAnimation(this)
    }
}
