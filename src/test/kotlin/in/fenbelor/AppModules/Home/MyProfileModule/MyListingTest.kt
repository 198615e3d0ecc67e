package `in`.fenbelor.AppModules.Home.MyProfileModule

import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.Home.MyProfileModule.ProfileScreens.rows
import `in`.fenbelor.AppModules.Home.MyProfileModule.ProfileScreens.text
import `in`.fenbelor.AppModules.Home.MyProfileModule.SubModules.MyListing.MyListingFraagment
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** HM-6: the profile hub's Listings tab (Asha heads an agency: her and Kabir's listings). */
@RunWith(FenbelorTestRunner::class)
class MyListingTest {
    @Test
    fun listingsTabListsTheAgencysListings() {
        val hub = ProfileScreens.openProfileHub()
        val tab = ProfileScreens.tab(hub, MyListingFraagment::class.java).requireView()
        val list = tab.findViewById<RecyclerView>(R.id.listingRecyclerView)
        waitFor("the listings") { list.adapter!!.itemCount > 0 }
        assertTrue(rows(list).map { text(it, R.id.userName) }.all { it == "Asha Rao" || it == "Kabir Shah" })
    }
}
