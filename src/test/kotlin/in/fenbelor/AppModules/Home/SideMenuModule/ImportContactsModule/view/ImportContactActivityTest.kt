/*
 * Tests the contact import screen, reached from Home through the invite screen, with the address
 * book served by PhoneContacts. The contacts helper installs name-number pairs, opens both screens
 * from their click targets and waits for two rows. The tests check the Connect or Invite label,
 * the SMS for checked contacts, that a double search match is listed once, and the dialog shown
 * when READ_CONTACTS is refused.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.Home.SideMenuModule.PhoneContacts
import `in`.fenbelor.AppModules.Home.SideMenuModule.SendInviteModule.view.SendInviteActivity
import `in`.fenbelor.AppModules.Home.SideMenuModule.openFrom
import `in`.fenbelor.AppModules.Home.SideMenuModule.openHome
import `in`.fenbelor.AppModules.Home.SideMenuModule.row
import `in`.fenbelor.AppModules.Home.SideMenuModule.waitRows
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(FenbelorTestRunner::class)
class ImportContactActivityTest {
    /**
     * The tests expect the first default pair to show Connect and the second Invite, so the order
     * matters.
     */
    private fun contacts(phone: Array<Pair<String, String>> = arrayOf("Sara Khan" to "+971501234567", "Zoe Friend" to "9800000001")):
            Pair<ImportContactActivity, RecyclerView> {
        PhoneContacts.install(*phone)
        val home = openHome("9833333333")
        val invite = openFrom(home, home.findViewById(R.id.appInvitesSM), SendInviteActivity::class.java)
        val screen = openFrom(invite, invite.findViewById(R.id.btnSendActivity), ImportContactActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewContactList)
        list.waitRows("the contacts", 2)
        return screen to list
    }

    private fun button(list: RecyclerView, i: Int) = list.row(i).findViewById<TextView>(R.id.contactFollowButtonText)

    @Test
    fun aContactOnTheAppIsFollowedAndTheOthersInvited() {
        val (_, list) = contacts()
        assertEquals("Connect", button(list, 0).text.toString())
        assertEquals("Invite", button(list, 1).text.toString())
        list.row(0).findViewById<View>(R.id.contactListFollowButton).performClick()
        // Following rebinds the row, so the nested waitRows lays the list out again on each check;
        // its own result is ignored.
        waitFor("the follow") { list.waitRows("the row", 2); button(list, 0).text.toString() == "View Profile" }
    }

    @Test
    fun checkedContactsGetOneInvitationSms() {
        val (screen, list) = contacts()
        list.row(0).findViewById<CheckBox>(R.id.importCheckBox).performClick()
        list.row(1).findViewById<CheckBox>(R.id.importCheckBox).performClick()
        // Two checked boxes give the count 2 in the button label.
        waitFor("the count") { screen.findViewById<Button>(R.id.btnSendInvite).text == "Send Invites (2)" }
        screen.findViewById<Button>(R.id.btnSendInvite).performClick()
        val sms = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        // Both checked numbers go in one smsto URI, joined by ';' in list order.
        assertEquals("smsto:+971501234567;9800000001", sms.dataString)
    }

    /** A contact whose name and number both hold the searched text is one result, not two. */
    @Test
    fun aContactMatchingTheSearchByNameAndNumberIsListedOnce() {
        // Office 980 matches '980' in both its name and 9800000001, while +971501234567 holds no
        // '980' and must drop out.
        val (screen, list) = contacts(arrayOf("Office 980" to "9800000001", "Sara Khan" to "+971501234567"))
        screen.findViewById<SearchView>(R.id.searchView).setQuery("980", false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))   // the search waits for typing to pause
        var names = listOf<String>()
        waitFor("the search result") {
            // With 0 rows wanted, the condition holds at once, so this call only lays the list out
            // so that row can bind views.
            list.waitRows("the rows", 0)
            // Text from ' (' onward is cut off so the bare name is compared.
            names = (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(R.id.importContactName).text.toString().substringBefore(" (") }
            // Requiring the non-matching contact to be gone keeps the wait going until the filter
            // has run, not just until rows exist.
            names.isNotEmpty() && "Sara Khan" !in names
        }
        assertEquals(listOf("Office 980"), names)
    }

    @Test
    fun refusedContactsAccessIsExplained() {
        // This test skips PhoneContacts.install, which grants READ_CONTACTS elsewhere, so the
        // screen has a permission request to record.
        val home = openHome()
        val invite = openFrom(home, home.findViewById(R.id.appInvitesSM), SendInviteActivity::class.java)
        val screen = openFrom(invite, invite.findViewById(R.id.btnSendActivity), ImportContactActivity::class.java)
        val asked = shadowOf(screen).lastRequestedPermission
        // single also fails if more than one permission was requested.
        assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions.single())
        // the user denies: Android answers the screen, which hands the answer to the fragment that asked
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Waiting for permission", dialog.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("Allow Access", dialog.findViewById<Button>(R.id.readMoreOk)!!.text.toString())
    }
}
