/*
 * Runs the PG screens for a logged-in user, opened from the home side menu. It covers the list
 * with its filters and empty state, site-visit booking from a card and from the details screen,
 * and how the details screen loads or fails. titles and card lay the RecyclerView out by hand so
 * its view holders exist, then read rows or find one by its title. locality does the same for the
 * top-locality tiles. applyFilter and book idle the main looper after their clicks, so posted work
 * runs before the next step reads the screen.
 */
package `in`.fenbelor.AppModules.COLiving

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import `in`.fenbelor.AppModules.COLiving.CoLivingDetails.view.CoLivingDetailsActivity
import `in`.fenbelor.AppModules.COLiving.view.CoLivingActivity
import `in`.fenbelor.AppModules.Premium.loggedInHome
import `in`.fenbelor.AppModules.Premium.open
import `in`.fenbelor.AppModules.Premium.texts
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(FenbelorTestRunner::class)
class CoLivingTest {
    /** Rohan Das works in Bengaluru, where the stand-in has PGs. */
    private fun pgs(): CoLivingActivity {
        // The phone number picks which user logs in; the PGs the tests expect belong to that
        // user's city.
        val home = loggedInHome("9822222222")
        home.findViewById<View>(R.id.pgSM).performClick()
        return open(home, CoLivingActivity::class.java)
    }

    private fun titles(screen: CoLivingActivity): List<String> {
        val rv = screen.findViewById<RecyclerView>(R.id.coLivingHomeRV)
        // The list is not laid out on its own here, so it is measured and given a tall box.
        // Without this, findViewHolderForAdapterPosition returns null and rows are dropped. A
        // height of 20000 px gives every row of a short list a holder.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 20000)
        // mapNotNull skips positions with no holder, so a row outside the laid-out area is left
        // out of the titles.
        return (0 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
            .map { it.findViewById<TextView>(R.id.title).text.toString() }
    }

    private fun card(screen: CoLivingActivity, name: String): View {
        // Waiting on the titles first means the later first call finds the card instead of
        // throwing while the list is still loading.
        waitFor("the PG $name") { titles(screen).any { it.contains(name) } }
        val rv = screen.findViewById<RecyclerView>(R.id.coLivingHomeRV)
        return (0 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
            .first { it.findViewById<TextView>(R.id.title).text.contains(name) }
    }

    /** CL-1: the side menu opens the PG list; the gender filter keeps only the PGs open to women. */
    @Test
    fun sideMenuListsPgsAndTheGenderFilterNarrowsThem() {
        val screen = pgs()
        card(screen, "Nest Koramangala")
        screen.findViewById<View>(R.id.linearMainFilter).performClick()
        screen.findViewById<RadioButton>(R.id.radioFemale).isChecked = true
        applyFilter(screen)
        // The wait needs a women's PG present and every Koramangala PG gone; the count label is
        // then only checked for its prefix.
        waitFor("the filtered list") { titles(screen).any { it.contains("Nest Whitefield") } && titles(screen).none { it.contains("Koramangala") } }
        assertTrue(screen.findViewById<TextView>(R.id.listCount).text.startsWith("Showing "))
    }

    private fun locality(screen: CoLivingActivity, name: String): View {
        val rv = screen.findViewById<RecyclerView>(R.id.oyoTopLocalities)
        val tile = { (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { it.findViewById<TextView>(R.id.txtTile).text == name } }
        // The tiles are measured and laid out inside the poll, so tiles that load later get
        // holders on each try. The lambda is called again after the wait to return the match.
        waitFor("the top locality $name") { rv.measure(0, 0); rv.layout(0, 0, 1080, 2000); tile() != null }
        return tile()!!
    }

    private fun applyFilter(screen: CoLivingActivity) {
        screen.findViewById<Button>(R.id.oyoBtnApplyFilter).performClick()
        // Idling for 200 ms moves the looper clock forward, so work the apply button posts,
        // including short delays, runs before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** CL-1: a top locality tapped again is no filter any more: applied, the list shows the city's PGs again. */
    @Test
    fun aTopLocalityTappedAgainNoLongerNarrowsTheList() {
        val screen = pgs()
        card(screen, "Nest Koramangala")
        screen.findViewById<View>(R.id.linearMainFilter).performClick()
        locality(screen, "Whitefield").performClick()
        applyFilter(screen)
        waitFor("the Whitefield PGs") { titles(screen).any { it.contains("Nest Whitefield") } && titles(screen).none { it.contains("Koramangala") } }
        screen.findViewById<View>(R.id.linearMainFilter).performClick()
        // The same tile tapped a second time stops filtering; once applied, PGs from both
        // localities come back.
        locality(screen, "Whitefield").performClick()
        applyFilter(screen)
        waitFor("the city's PGs") { titles(screen).any { it.contains("Nest Whitefield") } && titles(screen).any { it.contains("Nest Koramangala") } }
    }

    /** CL-1: a rent band no PG matches leaves the list empty and says so. */
    @Test
    fun aFilterWithoutMatchesShowsTheEmptyState() {
        val screen = pgs()
        card(screen, "Nest Koramangala")
        screen.findViewById<View>(R.id.linearMainFilter).performClick()
        // The belowFive rent band matches none of the listed PGs, so the list is hidden and the
        // empty view shows.
        screen.findViewById<RadioButton>(R.id.belowFive).isChecked = true
        screen.findViewById<Button>(R.id.oyoBtnApplyFilter).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        waitFor("the empty state") { screen.findViewById<View>(R.id.emptyOyoContainer).visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.coLivingHomeRV).visibility)
    }

    /** CL-2: a site visit needs a date and a time; booked, the thank-you dialog shows the PG's coupon. */
    @Test
    fun aSiteVisitIsBookedFromTheCard() {
        val screen = pgs()
        card(screen, "Nest Koramangala").findViewById<View>(R.id.siteVisitBtn).performClick()
        val form = ShadowDialog.getLatestDialog() as AlertDialog
        // Submitting with no date sets the date error on its layout, and the test then books on
        // the same form.
        form.findViewById<Button>(R.id.btnSubmit)!!.performClick()
        assertEquals("Please select visit date", form.findViewById<TextInputLayout>(R.id.dateError)!!.error)
        book(form, 11)
        waitFor("the thank-you dialog") {
            val d = ShadowDialog.getLatestDialog()
            // The !== check makes sure the match is a new dialog, not the visit form still on top,
            // and that it shows the PG's coupon.
            d !== form && d.findViewById<TextView>(R.id.dialogCouponText)?.text?.contains("NEST500") == true
        }
    }

    /** Picks 15 Jan 2030 at [hour]:30 on the site-visit [form] and submits it. */
    private fun book(form: AlertDialog, hour: Int) {
        form.findViewById<TextInputEditText>(R.id.selectdate)!!.performClick()
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Month 0 is January, because DatePickerDialog counts months from zero.
        date.updateDate(2030, 0, 15)
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        // Idling after the date's OK lets the form open the time picker, which the next line takes
        // as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val time = ShadowDialog.getLatestDialog() as TimePickerDialog
        // The hour is on the 24-hour clock: the details test passes 17, which shows as 05:30 PM.
        time.updateTime(hour, 30)
        time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        form.findViewById<Button>(R.id.btnSubmit)!!.performClick()
    }

    /** CL-3: a visit booked from the details shows the server's thank-you message and the picked time. */
    @Test
    fun aVisitBookedFromTheDetailsShowsTheMessageAndTheTime() {
        val screen = pgs()
        card(screen, "Nest Whitefield").performClick()
        val details = open(screen, CoLivingDetailsActivity::class.java)
        details.findViewById<View>(R.id.btnSiteVisit).performClick()
        val form = ShadowDialog.getLatestDialog() as AlertDialog
        book(form, 17)
        // The thank-you dialog is told apart from the form by identity, since both are
        // AlertDialogs.
        waitFor("the thank-you dialog") { ShadowDialog.getLatestDialog().let { it is AlertDialog && it !== form } }
        val texts = (ShadowDialog.getLatestDialog().window!!.decorView as android.view.ViewGroup).texts()
        // texts.toString() is the failure message, so a failing run prints everything the dialog
        // showed.
        assertTrue(texts.toString(), texts.any { it.startsWith("Your visit to") } && "15 Jan | 05:30 PM" in texts)
    }

    /** CL-3: a card opens the PG's details with its price by occupancy. */
    @Test
    fun aCardOpensThePgDetails() {
        val screen = pgs()
        card(screen, "Nest Whitefield").performClick()
        val details = open(screen, CoLivingDetailsActivity::class.java)
        // Tapping this card puts oyo_id 2 into the details intent.
        assertEquals(2, details.intent.getIntExtra("oyo_id", 0))
        // The price 7500 is looked for anywhere in the window's texts, since any of them may hold
        // the price by occupancy.
        waitFor("the details") { (details.window.decorView as android.view.ViewGroup).texts().any { it.contains("7500") } }
    }

    /** CL-3: details the server cannot give stop the loader and say why. */
    @Test
    fun detailsThatFailToLoadStopTheLoaderAndSayWhy() {
        val screen = pgs()
        // The screen is built directly with oyo_id 999, which the backend answers with a 404,
        // instead of tapping a card.
        val details = Robolectric.buildActivity(CoLivingDetailsActivity::class.java,
            Intent(screen, CoLivingDetailsActivity::class.java).putExtra("oyo_id", 999)).setup().get()
        // The progress view turning GONE is the sign the failed request was handled; the toast
        // then carries the 404 code.
        waitFor("the error") { details.findViewById<View>(R.id.oyoDetailsProgress).visibility == View.GONE }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"))
    }
}
