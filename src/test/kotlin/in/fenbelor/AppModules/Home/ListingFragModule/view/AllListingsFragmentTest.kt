package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import `in`.fenbelor.AppModules.Home.HomeScreen
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.ListListingAdapter
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.adapters.ShortlistMainFilterAdapter
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.ListingDetails.view.ListingDetailsActivity
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.Shadows.shadowOf

@RunWith(FenbelorTestRunner::class)
class AllListingsFragmentTest {
    private fun listingsTab(home: HomeActivity): View {
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_listing
        waitFor("the all-listings page") { home.listingFragment.allListingsFragment.view != null }
        return home.listingFragment.allListingsFragment.requireView()
    }

    @Test
    fun requirementChipNarrowsTheListToRequirements() {
        val home = HomeScreen.start()
        val page = listingsTab(home)
        val list = page.findViewById<RecyclerView>(R.id.listingRecyclerView)
        HomeScreen.rows(list)
        val chips = page.findViewById<RecyclerView>(R.id.mainFilterContainer)
        HomeScreen.rows(chips)
        val at = (chips.adapter as ShortlistMainFilterAdapter).list!!.indexOfFirst { it.refName.startsWith("Requirement") }
        HomeScreen.row(chips, at).performClick()
        waitFor("the requirement listings") {
            val shown = (list.adapter as ListListingAdapter).currentList
            list.visibility == View.VISIBLE && shown != null && shown.isNotEmpty() && shown.all { it.requirementType == "Requirement" }
        }
    }

    @Test
    fun rowShortlistsReportsAndOpensAnotherRealtorsListing() {
        val home = HomeScreen.start("9844444444")   // Kabir Shah (106), in Asha's city: other tests add listings as Asha
        val list = listingsTab(home).findViewById<RecyclerView>(R.id.listingRecyclerView)
        val adapter = list.adapter as ListListingAdapter
        val at = adapter.currentList!!.indexOfFirst { it.createdBy != 106 && it.shortlisted == false }
        val count = (home.findViewById<TextView>(R.id.shortlistCountTextview).text.toString().toIntOrNull() ?: 0) + 1
        val row = HomeScreen.row(list, at)

        row.findViewById<View>(R.id.shortListBtn).performClick()
        waitFor("the shortlist count on Home") { home.findViewById<TextView>(R.id.shortlistCountTextview).text == "$count" }

        row.findViewById<View>(R.id.linearActionMenu).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        assertTrue(menu.menu.findItem(R.id.Report).isVisible)
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.Report))
        waitFor("the report message") {
            HomeScreen.snackbar(home) == "We have recorded your response, necessary action will be taken after checking the details."
        }

        HomeScreen.row(list, at).findViewById<View>(R.id.listItemClickableArea).performClick()
        val detail = HomeScreen.started(home, ListingDetailsActivity::class.java)
        assertEquals(adapter.currentList!![at]!!.propertyId,
            detail.getParcelableExtra<`in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty>("listingDetails")!!.propertyId)
    }
}
