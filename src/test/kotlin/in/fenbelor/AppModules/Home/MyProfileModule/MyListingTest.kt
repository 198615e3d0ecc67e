/*
 * Checks listings in two places: the profile hub's Listings tab and Home's My Listings page. One
 * test only reads the tab's rows and their owner names. Another adds an apartment, finds its row
 * by propertyId in the tab's adapter, and marks it sold through More and a confirm dialog. A third
 * switches the My Listings filter chips from Rental back to Active and watches a new listing leave
 * the list and return.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ogaclejapan.smarttablayout.SmartTabLayout
import `in`.fenbelor.AppModules.AddListing.ListingTestKit
import `in`.fenbelor.AppModules.Home.HomeScreen
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingAdapter
import `in`.fenbelor.AppModules.Home.MyProfileModule.ProfileScreens.rows
import `in`.fenbelor.AppModules.Home.MyProfileModule.ProfileScreens.text
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFraagment
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.TestSession
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** HM-6: the profile hub's Listings tab (Asha heads an agency: her and Kabir's listings). */
@RunWith(FenbelorTestRunner::class)
class MyListingTest {
    @Test
    fun listingsTabListsTheAgencysListings() {
        val hub = ProfileScreens.openProfileHub()
        val tab = ProfileScreens.tab(hub, MyListingFraagment::class.java).requireView()
        val list = tab.findViewById<RecyclerView>(R.id.listingRecyclerView)
        // adapter!! assumes the tab has set its adapter before the wait reads it.
        waitFor("the listings") { list.adapter!!.itemCount > 0 }
        // Every row's owner name must be one of the two agency members.
        assertTrue(rows(list).map { text(it, R.id.userName) }.all { it == "Asha Rao" || it == "Kabir Shah" })
    }

    /** HM-6: on the owner's own row, More readies "Mark as Sold"; it asks, then the listing is marked sold. */
    @Test
    fun moreThenMarkAsSoldMarksTheOwnListingSold() {
        // addApartment returns an intent whose propertyId extra is a numeric string. It is
        // converted to Int so it can be compared with the adapter's ids.
        val propertyId = ListingTestKit.addApartment(ListingTestKit.logIn(), "7300000").getStringExtra("propertyId")!!.toInt()
        // logIn is false here because ListingTestKit.logIn() above already logged in.
        val hub = ProfileScreens.openProfileHub(logIn = false)
        val list = ProfileScreens.tab(hub, MyListingFraagment::class.java).requireView().findViewById<RecyclerView>(R.id.listingRecyclerView)
        // at stays -1 until the wait finds the row. The lambda assigns it so the index is still
        // available after the wait.
        var at = -1
        waitFor("the new listing") {
            // currentList items may be null, hence it?.; a missing adapter or list gives -1.
            at = (list.adapter as? MyListingAdapter)?.currentList?.indexOfFirst { it?.propertyId == propertyId } ?: -1
            at >= 0
        }
        val row = ProfileScreens.row(list, at)
        row.findViewById<View>(R.id.linearMoreBtn).performClick()
        // After More, this label shows the action on offer, "Mark as Sold", not the listing's
        // current state.
        assertEquals("Mark as Sold", text(row, R.id.listingClosedStatus))
        row.findViewById<View>(R.id.markclosed).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The badge shows only after the dialog's positive button. The adapter item at the same
        // index must then read Sold.
        waitFor("the sold badge") { row.findViewById<View>(R.id.imgSold).visibility == View.VISIBLE }
        assertEquals("Sold", (list.adapter as MyListingAdapter).currentList!![at]!!.propCloseStatus)
    }

    /** HM-6 on Home's My Listings: Rental, then Active lists every active listing again, the resale ones too. */
    @Test
    fun activeAfterRentalListsTheActiveResaleListings() {
        val homeIntent = TestSession.logIn()
        // The listing is added after the Home login, with the application as context.
        val propertyId = ListingTestKit.addApartment(RuntimeEnvironment.getApplication(), "8100000").getStringExtra("propertyId")!!.toInt()
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        // Setting selectedItemId acts like a tap on the bottom bar's listing item, which brings up
        // listingFragment.
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_listing
        waitFor("the listings page") { home.listingFragment.view != null }
        // Tab 1 of listingTabLayout opens myListingFragment, which the next wait expects.
        home.listingFragment.requireView().findViewById<SmartTabLayout>(R.id.listingTabLayout).getTabAt(1).performClick()
        waitFor("the My Listings page") { home.listingFragment.myListingFragment.view != null }
        val page = home.listingFragment.myListingFragment.requireView()
        val chips = page.findViewById<RecyclerView>(R.id.myListingFilterContainer)
        val list = page.findViewById<RecyclerView>(R.id.listingRecyclerView)
        // shown gives the propertyIds now in the adapter, or an empty list when there is no
        // adapter or list.
        fun shown() = (list.adapter as? MyListingAdapter)?.currentList?.map { it?.propertyId } ?: emptyList()
        HomeScreen.row(chips, 4).performClick()   // Rental
        // Both parts are needed: the list must be visible, and the new apartment must be gone,
        // which shows the Rental filter has taken effect.
        waitFor("the rentals") { list.visibility == View.VISIBLE && propertyId !in shown() }
        HomeScreen.row(chips, 1).performClick()   // Active
        waitFor("the active listings") { propertyId in shown() }
    }
}
