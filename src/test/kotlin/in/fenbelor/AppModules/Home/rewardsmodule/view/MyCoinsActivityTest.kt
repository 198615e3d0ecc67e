/*
 * Tests the coins screen reached through the side menu's redeem entry, for two logged-in mobile
 * numbers. myCoins opens home for a number and then the coins screen. claimFirstLead waits for
 * leads, taps the first claim item, reads the question in the confirmation dialog, confirms it and
 * returns the question. The tests check the earn list and coin counters, the claimed-lead dialog
 * and the call it starts, or the refusal shown to the number whose claim is expected to fail.
 */
package `in`.fenbelor.AppModules.Home.rewardsmodule.view

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.Home.SideMenuModule.openFrom
import `in`.fenbelor.AppModules.Home.SideMenuModule.openHome
import `in`.fenbelor.AppModules.Home.SideMenuModule.row
import `in`.fenbelor.AppModules.Home.SideMenuModule.waitRows
import `in`.fenbelor.AppModules.Home.rewardsmodule.dialog.FullScreenClaimedDialog
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(FenbelorTestRunner::class)
class MyCoinsActivityTest {
    private fun myCoins(mobile: String): MyCoinsActivity {
        val home = openHome(mobile)
        return openFrom(home, home.findViewById(R.id.redeemSM), MyCoinsActivity::class.java)
    }

    private fun claimFirstLead(screen: MyCoinsActivity): String {
        val leads = screen.findViewById<RecyclerView>(R.id.myCoinsRedeemRecyclerView)
        leads.waitRows("the leads to claim")
        leads.row(0).findViewById<View>(R.id.myCoinsClaimItem).performClick()
        // The confirmation is taken as the latest shown dialog, so it is read before anything else
        // opens one; the cast throws if that dialog is not an AlertDialog.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        val question = confirm.findViewById<TextView>(R.id.claimLeadMessage)!!.text.toString()
        confirm.findViewById<View>(R.id.btnRedeemYes)!!.performClick()
        return question
    }

    @Test
    fun earnTabListsWaysToEarnAndTheCountersShowTheCoins() {
        val screen = myCoins("9876543210")
        val earn = screen.findViewById<RecyclerView>(R.id.myCoinsEarnRecyclerView)
        earn.waitRows("the ways to earn", 3)
        assertEquals("Add a listing", earn.row(0).findViewById<TextView>(R.id.propertyType).text.toString())
        waitFor("the counters") { screen.findViewById<TextView>(R.id.availCoinsValue).text.isNotEmpty() }
    }

    @Test
    fun claimingALeadOpensItAndTheCallGoesToTheClient() {
        val screen = myCoins("9876543210")
        // For example "Claim this lead for 25 Coins?" matches; the coin count may be any run of
        // digits.
        assertTrue(claimFirstLead(screen).matches(Regex("Claim this lead for \\d+ Coins\\?")))
        var claimed: FullScreenClaimedDialog? = null
        // The fragment tagged "dialog" is looked up again on each check and kept in claimed; the
        // wait ends only once it exists and has a view.
        waitFor("the claimed lead") {
            claimed = screen.supportFragmentManager.findFragmentByTag("dialog") as FullScreenClaimedDialog?
            claimed?.view != null
        }
        val view = claimed!!.requireView()
        assertTrue(view.findViewById<TextView>(R.id.claimedMessage).text.startsWith("Lead claimed for"))
        // CALL_PHONE is granted before the click, because the assertions below expect an
        // ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        view.findViewById<View>(R.id.callBtn).performClick()
        val call = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // Needs 9 or 10 digits after tel:, so tel:9876543210 passes and tel:+919876543210 fails.
        assertTrue(call.dataString!!, call.dataString!!.matches(Regex("tel:\\d{9,10}")))    // the client's own number
    }

    @Test
    fun aClaimWithoutEnoughCoinsIsRefused() {
        // The coin checks use a different mobile number, and this is the number whose claim the
        // test expects to be refused.
        val screen = myCoins("9822222222")
        claimFirstLead(screen)
        // The ?. calls keep the condition false until a dialog with a txtDummy view is the latest
        // one.
        waitFor("the refusal") {
            (ShadowDialog.getLatestDialog() as AlertDialog?)?.findViewById<TextView>(R.id.txtDummy)?.text?.toString() ==
                "You don't have enough coins to claim this lead"
        }
    }
}
