package `in`.fenbelor.AppModules.Home.MyProfileModule

import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.Home.MyProfileModule.ProfileScreens.rows
import `in`.fenbelor.AppModules.Home.MyProfileModule.ProfileScreens.text
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFraagment
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** HM-6: the profile hub's Listings tab (Asha heads an agency: her and Kabir's listings) and its chips. */
@RunWith(FenbelorTestRunner::class)
class MyListingTest {
    @Test
    fun listingsTabListsTheAgencysListingsAndTheRentalChipNarrowsThem() {
        val hub = ProfileScreens.openProfileHub()
        val tab = ProfileScreens.tab(hub, MyListingFraagment::class.java).requireView()
        val list = tab.findViewById<RecyclerView>(R.id.listingRecyclerView)
        waitFor("the listings") { list.adapter!!.itemCount > 0 }
        // "Listing Id: n" by owner; Asha's seeded listing (a sale) is her oldest
        val before = rows(list).map { text(it, R.id.userName) to text(it, R.id.listingId) }
        assertTrue(before.map { it.first }.containsAll(listOf("Asha Rao", "Kabir Shah")))
        val ashasSale = before.filter { it.first == "Asha Rao" }.minByOrNull { it.second.filter(Char::isDigit).toInt() }!!.second
        val kabirsRental = before.first { it.first == "Kabir Shah" }.second

        val chips = tab.findViewById<RecyclerView>(R.id.myListingFilterContainer)
        val rental = ProfileScreens.row(chips, 4)   // All, Active, Pending, Resale, Rental
        rental.performClick()
        waitFor("the rentals") { rows(list).map { text(it, R.id.listingId) }.let { kabirsRental in it && ashasSale !in it } }
    }
}
