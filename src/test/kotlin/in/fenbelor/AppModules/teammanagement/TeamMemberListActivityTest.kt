/*
 * Exercises the team screens. openTeam logs in through TestSession and builds
 * TeamMemberListActivity. rows lays out the member list at 1080x1920 and reads the names.
 * openAddMember clicks add and builds AddNewTeamMemberActivity from the intent started with
 * request code 107. fill types name, mobile and email, then idles the main looper. delete opens a
 * row's menu, picks delete and confirms. Between them, the tests cover saving a primary contact,
 * the form's checks, inviting with the OTP read from TestBackend.lastMessage, listing, removing
 * and reloading, and resending codes to pending members.
 */
package `in`.fenbelor.AppModules.teammanagement

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import `in`.aabhasjindal.otptextview.OtpTextView
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.TestSession
import `in`.fenbelor.backend.TestBackend
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import `in`.fenbelor.AppModules.Login.snackbarText

/** J2-42 / J2-43: the team dashboard, inviting a member with the OTP sent to the member, and removing one. */
@RunWith(FenbelorTestRunner::class)
class TeamMemberListActivityTest {
    /**
     * The session is set before the activity is built, so it starts logged in.
     */
    private fun openTeam(): TeamMemberListActivity {
        TestSession.logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamMemberListActivity::class.java)
        return Robolectric.buildActivity(TeamMemberListActivity::class.java, intent).setup().get()
    }

    /**
     * Names come only from rows that have a bound view holder after layout. Rows beyond the 1920
     * px height, or otherwise unbound, are dropped by mapNotNull.
     */
    private fun rows(team: TeamMemberListActivity): List<String> {
        val rv = team.findViewById<RecyclerView>(R.id.teamMemberRv)
        // measure(0, 0) passes UNSPECIFIED specs, and layout then gives fixed bounds. This is what
        // makes the RecyclerView bind its holders.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        return (0 until rv.adapter!!.itemCount).mapNotNull {
            rv.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.agentName)?.text?.toString()
        }
    }

    private fun openAddMember(team: TeamMemberListActivity): AddNewTeamMemberActivity {
        team.findViewById<View>(R.id.addNewMemberBtn).performClick()
        // Each nextStartedActivityForResult call takes one intent off the queue, so earlier
        // intents are discarded until request code 107 turns up. If the queue runs empty, the
        // sequence ends and first throws NoSuchElementException.
        val next = generateSequence { shadowOf(team).nextStartedActivityForResult }.first { it.requestCode == 107 }.intent
        return Robolectric.buildActivity(AddNewTeamMemberActivity::class.java, next).setup().get()
    }

    private fun fill(add: AddNewTeamMemberActivity, name: String, mobile: String) {
        add.findViewById<EditText>(R.id.memberNameEt).setText(name)
        add.findViewById<EditText>(R.id.inputPhoneNumber).setText(mobile)
        add.findViewById<EditText>(R.id.emailIdEditText).setText("member@example.com")
        // Idling runs any work the text changes posted to the main looper before the caller
        // clicks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun delete(team: TeamMemberListActivity, name: String) {
        val rv = team.findViewById<RecyclerView>(R.id.teamMemberRv)
        // The index from rows is used as the adapter position. indexOf gives -1 for a missing
        // name, findViewHolderForAdapterPosition then returns null, and !! throws.
        rv.findViewHolderForAdapterPosition(rows(team).indexOf(name))!!.itemView.findViewById<View>(R.id.rightDots).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The shadow popup is not clicked through the UI; its listener is called directly with the
        // delete item.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.delete))
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling after the confirm lets the work the dialog button posted run before the caller
        // polls the list.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun savedPrimaryContactShowsInTheHeader() {
        val team = openTeam()
        waitFor("the team") { "Kabir Shah" in rows(team) }
        team.findViewById<View>(R.id.spinnerTeamList).performClick()
        // The bottom sheet is looked up by the fragment tag "test".
        val sheet = team.supportFragmentManager.findFragmentByTag("test") as MultiplePrimarySelectBottomSheet
        val list = sheet.dialog!!.findViewById<RecyclerView>(R.id.teamMemberListRv)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.agentName).text == "Kabir Shah" }.performClick()
        sheet.dialog!!.findViewById<View>(R.id.savePrimaryMembers).performClick()
        // The header reads "Primary - number (name)" once the choice is saved.
        waitFor("the saved primary contact") { team.findViewById<TextView>(R.id.primaryMemberTv).text == "Primary - 9844444444 (Kabir Shah)" }
        shadowOf(Looper.getMainLooper()).idle()
        // Written as != true so the check also passes when the sheet's dialog is gone (null).
        assertTrue(sheet.dialog?.isShowing != true)
    }

    @Test
    fun memberFormIsChecked() {
        val add = openAddMember(openTeam())
        val invite = add.findViewById<Button>(R.id.btnInviteNow)
        invite.performClick()
        // Each click reports only the first failing check: name, then number, then role. The
        // number here has just five digits.
        waitFor("the name check") { snackbarText(add) == "Please Enter User Name" }
        fill(add, "Nikhil Bose", "98000")
        invite.performClick()
        waitFor("the number check") { snackbarText(add) == "Please Enter Valid Mobile Number" }
        add.findViewById<EditText>(R.id.inputPhoneNumber).setText("9800011111")
        shadowOf(Looper.getMainLooper()).idle()
        invite.performClick()
        waitFor("the role check") { snackbarText(add) == "Please Select The Member's Role to Continue" }
        // The button still reads "Invite Now", so a refused form never reached the code page.
        assertEquals("Invite Now", invite.text)
    }

    @Test
    fun invitedMemberIsVerifiedListedAndRemoved() {
        val team = openTeam()
        waitFor("the team") { rows(team).isNotEmpty() }
        val add = openAddMember(team)
        fill(add, "Nikhil Bose", "9800022222")
        add.findViewById<CheckBox>(R.id.roleLeadOwner).isChecked = true
        val invite = add.findViewById<Button>(R.id.btnInviteNow)
        invite.performClick()
        waitFor("the OTP page") { invite.text == "Verify" }
        // Takes the four digits before " is your OTP" in the backend's last message; !! fails if
        // no message matches.
        val otp = Regex("(\\d{4}) is your OTP").find(TestBackend.lastMessage())!!.groupValues[1]
        add.findViewById<OtpTextView>(R.id.otpPinView).setOTP(otp)
        shadowOf(Looper.getMainLooper()).idle()
        invite.performClick()
        waitFor("the verification") { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)

        // Hands the add screen's result back to the list, as the system would on return, and the
        // list then shows the new member.
        shadowOf(team).receiveResult(add.intent, Activity.RESULT_OK, null)
        waitFor("the new member in the list") { "Nikhil Bose" in rows(team) }

        delete(team, "Nikhil Bose")
        waitFor("the removal") { "Nikhil Bose" !in rows(team) }
        // A fresh instance built from the same intent loads the team again. This shows the removal
        // was kept, not just hidden from the first list.
        val again = Robolectric.buildActivity(TeamMemberListActivity::class.java, team.intent).setup().get()
        waitFor("the reloaded team") { rows(again).isNotEmpty() }
        assertTrue("Nikhil Bose" !in rows(again))
    }

    @Test
    fun pendingMemberStaysOnTheCodePageAfterResend() {
        val add = openAddMember(openTeam())
        fill(add, "Ritu Das", "9800033333")
        add.findViewById<CheckBox>(R.id.roleListingOwner).isChecked = true
        add.findViewById<Button>(R.id.btnInviteNow).performClick()
        waitFor("the OTP page") { add.findViewById<Button>(R.id.btnInviteNow).text == "Verify" }

        // The invite is left unverified on the code page, and a new list must still show the
        // pending member.
        val again = Robolectric.buildActivity(TeamMemberListActivity::class.java, Intent(add, TeamMemberListActivity::class.java)).setup().get()
        waitFor("the pending member") { "Ritu Das" in rows(again) }
        val rv = again.findViewById<RecyclerView>(R.id.teamMemberRv)
        rv.findViewHolderForAdapterPosition(rows(again).indexOf("Ritu Das"))!!.itemView.performClick()
        val next = generateSequence { shadowOf(again).nextStartedActivityForResult }.first { it.requestCode == 107 }.intent
        val pending = Robolectric.buildActivity(AddNewTeamMemberActivity::class.java, next).setup().get()
        var codesSent = 0
        // observeForever counts every emission without a lifecycle owner; each sent code adds one.
        pending.addTeamMemberViewModel.generateOtpResponse.observeForever { codesSent++ }
        // Opening a pending member sends one code by itself.
        waitFor("the code page") { codesSent == 1 }
        val flipper = pending.findViewById<ViewFlipper>(R.id.loginViewFlipper)
        // Child 1 of the flipper is the page the test treats as the code page; it must stay shown
        // after the resend.
        assertEquals(1, flipper.displayedChild)
        pending.findViewById<View>(R.id.resendOtpTV).performClick()
        waitFor("the code sent again") { codesSent == 2 }
        assertEquals(1, flipper.displayedChild)
        assertEquals("Verify", pending.findViewById<Button>(R.id.btnInviteNow).text)
    }

    @Test
    fun codeTypedWhileAResendRunsIsNotTakenAsVerified() {
        val add = openAddMember(openTeam())
        fill(add, "Meera Pillai", "9800044444")
        add.findViewById<CheckBox>(R.id.roleLeadOwner).isChecked = true
        var codesSent = 0
        add.addTeamMemberViewModel.generateOtpResponse.observeForever { codesSent++ }
        add.findViewById<Button>(R.id.btnInviteNow).performClick()
        waitFor("the OTP page") { codesSent == 1 }
        add.findViewById<View>(R.id.resendOtpTV).performClick()
        // The code is typed before the looper idles, while the resend is still in flight.
        add.findViewById<OtpTextView>(R.id.otpPinView).setOTP("1234")
        shadowOf(Looper.getMainLooper()).idle()
        waitFor("the code sent again") { codesSent == 2 }
        // If the add screen is not finishing, the typed code was not accepted as a verification.
        assertTrue(!add.isFinishing)
    }

    @Test
    fun deletingAMemberThenTheOneBelowRemovesThatOne() {
        val team = openTeam()
        waitFor("the team") { rows(team).isNotEmpty() }
        // Both members are left pending on the code page. They exist only on the backend, so the
        // list is rebuilt below.
        for ((name, mobile) in listOf("Anil Kumar" to "9800055555", "Bina Roy" to "9800066666")) {
            val add = openAddMember(team)
            fill(add, name, mobile)
            add.findViewById<CheckBox>(R.id.roleLeadOwner).isChecked = true
            add.findViewById<Button>(R.id.btnInviteNow).performClick()
            waitFor("the OTP page") { add.findViewById<Button>(R.id.btnInviteNow).text == "Verify" }
        }
        val again = Robolectric.buildActivity(TeamMemberListActivity::class.java, team.intent).setup().get()
        waitFor("the invited members") { "Bina Roy" in rows(again) }
        // Deleting by name each time checks that the second delete removes its own row and not the
        // one that moved into the first's place.
        delete(again, "Anil Kumar")
        waitFor("the first removal") { "Anil Kumar" !in rows(again) }
        delete(again, "Bina Roy")
        waitFor("the second removal") { "Bina Roy" !in rows(again) }
    }
}
