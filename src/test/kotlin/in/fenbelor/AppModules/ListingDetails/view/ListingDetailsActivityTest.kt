/*
 * Tests the listing details screen from three sides: the owner's own listing, another agent's
 * listing, and a team member's listing that the agency head approves. ListingTestKit is used to
 * log in, add apartments, open details and read launched intents, and settle runs after every
 * test. othersListing reaches another agent's listing by adding one of the user's own and tapping
 * its first similar listing. It then waits until the bottom button is visible and the lister's
 * name shows. confirm presses the positive button of the latest AlertDialog. popupItem opens the
 * action menu and fires an item through the popup's listener.
 */
package `in`.fenbelor.AppModules.ListingDetails.view

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import `in`.fenbelor.AppModules.AddListing.ListingTestKit
import `in`.fenbelor.AppModules.AddListing.ListingTestKit.shows
import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.view.CRMHomeActivity
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.AppModules.LocationPicker.view.LocationPicker
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(FenbelorTestRunner::class)
class ListingDetailsActivityTest {
    @After
    fun settle() = ListingTestKit.settle()

    /** A listing of another agent: the first similar listing of a new listing of Asha's (Meera's office, seeded in her city). */
    private fun othersListing(app: Application): ListingDetailsActivity {
        // addApartment returns an intent whose propertyId extra is the new listing's id; details
        // opens that id.
        val own = ListingTestKit.details(app, ListingTestKit.addApartment(app, "6100000").getStringExtra("propertyId")!!)
        val similar = own.findViewById<LinearLayout>(R.id.similarListingContainer)
        // The first similar row can only be tapped once the container has a child.
        waitFor("similar listings") { similar.childCount > 0 }
        similar.getChildAt(0).performClick()
        // next is given the screen that started the new one, and the also block waits on the new
        // screen before it is returned.
        return ListingTestKit.next(own, ListingDetailsActivity::class.java).also { d ->
            waitFor("the other listing") { d.findViewById<View>(R.id.listingDetailBottomButton).visibility == View.VISIBLE && shows(d, "Meera") }
        }
    }

    /**
     * Used after sold and remove, which ask for confirmation; the cast throws if the latest dialog
     * is not an AlertDialog.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    private fun popupItem(details: ListingDetailsActivity, id: Int) {
        details.findViewById<View>(R.id.linearActionMenu).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the menu's listener directly with the item found by id; findItem returns null for
        // an id that is not in the menu.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(id))
    }

    /** J2-06: the owner sees the listing with its id, description and matching requirements, opens its leads (J2-11) and its location on the map. */
    @Test
    fun ownerSeesTheListingAndItsLocation() {
        val app = ListingTestKit.logIn()
        val propertyId = ListingTestKit.addApartment(app, "7300000", "Sunny flat near the lake").getStringExtra("propertyId")!!
        val details = ListingTestKit.details(app, propertyId)
        // The label is "Listing Id: " followed by the added id, for example Listing Id: 123.
        assertEquals("Listing Id: $propertyId", details.findViewById<TextView>(R.id.listingId).text.toString())
        assertTrue(shows(details, "Sunny flat near the lake"))
        assertEquals("Matching Requirements", details.findViewById<TextView>(R.id.textSimilarListing).text.toString())
        // On the owner's listing the bottom contact button is gone, while othersListing waits for
        // it to be visible.
        assertEquals(View.GONE, details.findViewById<View>(R.id.listingDetailBottomButton).visibility)
        details.findViewById<View>(R.id.leadsBtn).performClick()   // J2-11: the listing's leads
        val leads = ListingTestKit.startedIntent(details)
        assertEquals(CRMHomeActivity::class.java.name, leads.component!!.className)
        // The extra is an Int, so the string id is converted before comparing.
        assertEquals(propertyId.toInt(), leads.getIntExtra("listingId", 0))
        details.findViewById<View>(R.id.map).performClick()
        // The map is started for a result; its request code 901 and toolbar title are both pinned.
        val map = shadowOf(details).nextStartedActivityForResult
        assertEquals(LocationPicker::class.java.name, map.intent.component!!.className)
        assertEquals(901, map.requestCode)
        assertEquals("Listing Location", map.intent.getStringExtra("toolbarTitleText"))
    }

    /** J2-07: another agent's listing offers WhatsApp and a call to the lister. */
    @Test
    fun visitorContactsTheListerOnWhatsappAndByPhone() {
        val app = ListingTestKit.logIn()
        // CALL_PHONE is granted before the screen opens, because the call check below expects
        // ACTION_CALL.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val details = othersListing(app)
        details.findViewById<View>(R.id.linearwhatsapp).performClick()
        val whatsapp = ListingTestKit.startedIntent(details)
        // The link must hold both the send path and the lister's number, the same number the call
        // must end with.
        assertTrue(whatsapp.dataString!!, whatsapp.dataString!!.contains("api.whatsapp.com/send?phone=") && whatsapp.dataString!!.contains("9833333333"))
        details.findViewById<View>(R.id.linearcallBtn).performClick()
        val call = ListingTestKit.startedIntent(details)
        assertEquals(Intent.ACTION_CALL, call.action)
        assertTrue(call.dataString!!, call.dataString!!.endsWith("9833333333"))
    }

    /** J2-08: shortlisting another agent's listing is kept: the details show it shortlisted afterwards. */
    @Test
    fun visitorShortlistsAListing() {
        val app = ListingTestKit.logIn()
        val details = othersListing(app)
        details.findViewById<View>(R.id.shortListBtn).performClick()
        // The ?. keeps the condition false until the viewModel has loaded the details.
        waitFor("shortlisted") { details.viewModel.prefilledListingDetails?.shortlisted == true }
        val again = ListingTestKit.details(app, details.viewModel.prefilledListingDetails!!.propertyId.toString())
        // A newly opened screen must show the shortlisted drawable, so the shortlist has to come
        // from stored state.
        assertEquals(R.drawable.ic_shortlistedvw, shadowOf(again.findViewById<View>(R.id.shortlistIcon).background).createdFromResId)
        again.findViewById<View>(R.id.shortListBtn).performClick()
        // A second tap toggles it back, so the same button both adds and removes.
        waitFor("un-shortlisted") { again.viewModel.prefilledListingDetails?.shortlisted == false }
    }

    /** J2-10: a visitor reports a listing once; a second report is refused with the backend's word. */
    @Test
    fun visitorReportsAListingOnlyOnce() {
        val app = ListingTestKit.logIn()
        val details = othersListing(app)
        // The id is read before reporting, since the reported screen finishes and a new one is
        // opened on the same id.
        val propertyId = details.viewModel.prefilledListingDetails!!.propertyId.toString()
        popupItem(details, R.id.Report)
        // Reporting must both finish the screen and show the recorded-response text.
        waitFor("reported") { details.isFinishing && shows(details, "We have recorded your response, necessary action will be taken after checking the details.") }
        val again = ListingTestKit.details(app, propertyId)
        popupItem(again, R.id.Report)
        // The second report, from a newly opened screen, gets the refusal toast and leaves that
        // screen open.
        waitFor("refused") { ShadowToast.getTextOfLatestToast() == "You have already reported this listing" }
        assertTrue(!again.isFinishing)
    }

    /** J2-10: the owner marks the listing sold after confirming; the details then show the sold banner. */
    @Test
    fun ownerMarksTheListingSold() {
        val app = ListingTestKit.logIn()
        val propertyId = ListingTestKit.addApartment(app, "8100000").getStringExtra("propertyId")!!
        val details = ListingTestKit.details(app, propertyId)
        popupItem(details, R.id.Sold)
        // Marking sold waits for the positive button; the screen finishes only after it is
        // pressed.
        confirm()
        waitFor("marked sold") { details.isFinishing }
        val after = ListingTestKit.details(app, propertyId)
        // The sold banner is checked on a newly opened screen, so it must come from the stored
        // listing.
        assertEquals(View.VISIBLE, after.findViewById<View>(R.id.imgSold).visibility)
    }

    /** J2-11: the owner removes the listing after confirming; the screen closes with RESULT_OK. */
    @Test
    fun ownerRemovesTheListing() {
        val app = ListingTestKit.logIn()
        val details = ListingTestKit.details(app, ListingTestKit.addApartment(app, "5100000").getStringExtra("propertyId")!!)
        details.findViewById<View>(R.id.linearRemove).performClick()
        confirm()
        waitFor("removed") { details.isFinishing }
        assertEquals("Listing deleted successfully", ShadowToast.getTextOfLatestToast())
        // Removal sets RESULT_OK as the finished screen's result.
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
    }

    /** J2-12: the agency head rejects only with a reason, and approves a team member's pending listing. */
    @Test
    fun agencyHeadApprovesATeamMembersListing() {
        val app = ListingTestKit.logIn("9844444444")   // Kabir Shah, of Asha's agency
        // The listing is added under the team member's login, so that the head logged in below
        // sees it as pending.
        val propertyId = ListingTestKit.addApartment(app, "6400000").getStringExtra("propertyId")!!
        app.getSharedPreferences(app.getString(R.string.app_name), 0).edit().clear().commit()   // Kabir logs out
        ListingTestKit.logIn()   // Asha, the agency head
        // Only propertyId is set on the row; the screen must load the rest, including the lister's
        // name waited on below.
        val row = ListListingResponse.MyProperty().apply { this.propertyId = propertyId.toInt() }
        // The MYLISTINGAPPROVALFRAG redirect is what the approve and reject buttons are expected
        // to appear for.
        val details = ListingTestKit.open<ListingDetailsActivity>(Intent(app, ListingDetailsActivity::class.java)
            .putExtra("listingDetails", row).putExtra("redirectScreenName", Constant.MYLISTINGAPPROVALFRAG))
        waitFor("approve and reject") { details.findViewById<View>(R.id.linearApprov).visibility == View.VISIBLE && shows(details, "Kabir") }
        details.findViewById<View>(R.id.linearReject).performClick()
        // Pressing done with no reason is refused with the reason prompt; the dialog is then
        // dismissed without rejecting.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.done).performClick()
        waitFor("the reason asked for") { shows(details, "Please Specify the Reason") }
        ShadowDialog.getLatestDialog().dismiss()
        // Approval needs no dialog: the screen finishes with RESULT_OK and the approval toast.
        details.findViewById<View>(R.id.linearApprov).performClick()
        waitFor("approved") { details.isFinishing }
        assertEquals("Listing approved", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
    }

    /** J2-09: the owner's Share offers the listing's card with its short link. */
    @Test
    fun ownerSharesTheListing() {
        val app = ListingTestKit.logIn()
        val details = ListingTestKit.details(app, ListingTestKit.addApartment(app, "5200000").getStringExtra("propertyId")!!)
        // freshFileProvider is called before Share is tapped, since Share builds the card it
        // attaches.
        ListingTestKit.freshFileProvider()
        details.findViewById<View>(R.id.linearShare).performClick()
        val chooser = ListingTestKit.startedIntent(details)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual send intent under EXTRA_INTENT, and that intent's text
        // must include the realtor contact line.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("To get in touch with realtor"))
    }

    /** J2-06: the owner turns the screen; the listing's rows and cards show once, from the kept answer and the fresh one alike. */
    @Test
    fun ownerTurnsTheScreenAndSeesEachRowOnce() {
        val app = ListingTestKit.logIn()
        val propertyId = ListingTestKit.addApartment(app, "6600000").getStringExtra("propertyId")!!
        // The activity is built directly from the property id extra so that the controller can be
        // kept and recreated.
        val screen = Robolectric.buildActivity(ListingDetailsActivity::class.java,
            Intent(app, ListingDetailsActivity::class.java).putExtra(Constant.ATTR_PROPERTY_ID, propertyId)).setup()
        val details = screen.get()
        // Similar listings showing up is taken as the whole answer being drawn before the counts
        // are read.
        waitFor("the listing details") { details.findViewById<LinearLayout>(R.id.similarListingContainer).childCount > 0 }
        val rows = ListingTestKit.texts(details.findViewById(R.id.listingDetailFeaturesContainer))
        val similar = details.findViewById<LinearLayout>(R.id.similarListingContainer).childCount
        val realtors = details.findViewById<LinearLayout>(R.id.areaRealtorsContainer).childCount
        // Each feature row appears once; a second City row would mean the rows were added again.
        assertEquals(1, rows.count { it == "City" })
        // The answer shown before turning is kept so that the wait below can tell the fresh one by
        // identity (!==).
        val shown = details.viewModel.listingDetailResponse.value
        screen.recreate()   // the screen turned: the kept answer is shown again and the listing asked for afresh
        val turned = screen.get()
        waitFor("the fresh answer") { turned.viewModel.listingDetailResponse.value.let { it != null && it !== shown } }
        // After both the kept and the fresh answer have been shown, the row texts and the similar
        // and realtor counts must equal those before turning rather than double.
        assertEquals(rows, ListingTestKit.texts(turned.findViewById(R.id.listingDetailFeaturesContainer)))
        assertEquals(similar, turned.findViewById<LinearLayout>(R.id.similarListingContainer).childCount)
        assertEquals(realtors, turned.findViewById<LinearLayout>(R.id.areaRealtorsContainer).childCount)
    }
}
