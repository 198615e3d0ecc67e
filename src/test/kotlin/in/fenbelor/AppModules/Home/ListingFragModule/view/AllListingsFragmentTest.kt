/*
 * Tests the all-listings page of Home and its filter sheet against the backend. listingsTab
 * switches to the listings tab and waits for the page's view. openFilters lays out the list, taps
 * the filter bar, idles a second and asserts the sheet is expanded with at least seven filter-type
 * rows. filterType, flagged and applyAndReopen act on the sheet by row index, so the tests depend
 * on the order of filter types given in their comments (1 Price, 5 Size Range, 6 Sort). Other
 * tests cover the chips, the popular tiles, row actions, the approvals page and a list answer that
 * arrives after the page's view is detached.
 */
package `in`.fenbelor.AppModules.Home.ListingFragModule.view

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import `in`.fenbelor.AppModules.AddListing.ListingTestKit
import `in`.fenbelor.AppModules.AddListing.ListingTestKit.row
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList.CollaborationListActivitity
import `in`.fenbelor.AppModules.Home.HomeScreen
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.ListListingAdapter
import `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.adapters.ShortlistMainFilterAdapter
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.Home.listingApproval.MyListingApprovalAdapter
import `in`.fenbelor.AppModules.ListingDetails.view.ListingDetailsActivity
import `in`.fenbelor.AppModules.Splash.SplashActivity
import `in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(FenbelorTestRunner::class)
class AllListingsFragmentTest {
    /**
     * Waits on the page fragment's view rather than on the tab switch, since requireView below
     * throws while that view does not exist.
     */
    private fun listingsTab(home: HomeActivity): View {
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_listing
        waitFor("the all-listings page") { home.listingFragment.allListingsFragment.view != null }
        return home.listingFragment.allListingsFragment.requireView()
    }

    /** Home's listings, laid out; the filter bar tapped: Home, the list and the filter sheet, settled open. */
    private fun openFilters(): Triple<HomeActivity, RecyclerView, View> {
        val home = HomeScreen.start()
        val page = listingsTab(home)
        val list = page.findViewById<RecyclerView>(R.id.listingRecyclerView)
        HomeScreen.rows(list)
        page.findViewById<View>(R.id.linearMainFilter).performClick()
        val sheet = home.findViewById<View>(R.id.listingFilterBottomsheet)
        // A second of main-looper time lets the sheet settle before its state is asserted as
        // expanded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).state)
        // At least seven filter-type rows must be present, because the tests index rows up to 6.
        HomeScreen.rows(sheet.findViewById(R.id.filterContainer), 7)
        return Triple(home, list, sheet)
    }

    /**
     * Scrolls filter-type row at into view through HomeScreen.row, then clicks it.
     */
    private fun filterType(sheet: View, at: Int) = HomeScreen.row(sheet.findViewById(R.id.filterContainer), at).performClick()

    /** Apply, then the filter bar again: the sheet reopens on the applied request. */
    private fun applyAndReopen(home: HomeActivity, sheet: View) {
        // Applies, taps the filter bar found through a fresh lookup of the page's view, then idles
        // a second so the sheet is open again before the test reads it.
        sheet.findViewById<View>(R.id.btnApplyFilter).performClick()
        home.listingFragment.allListingsFragment.requireView().findViewById<View>(R.id.linearMainFilter).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * A filter type counts as flagged when its row's selected image is visible.
     */
    private fun flagged(sheet: View, at: Int) =
        HomeScreen.row(sheet.findViewById(R.id.filterContainer), at).findViewById<View>(R.id.imgFilterSelected).visibility == View.VISIBLE

    /** Reopened after Apply, the sheet checks the price sort that was applied. */
    @Test
    fun reopenedSheetChecksTheAppliedPriceSort() {
        val (home, _, sheet) = openFilters()
        filterType(sheet, 6)   // Sort
        sheet.findViewById<RadioButton>(R.id.radioPriceHighToLow).performClick()
        applyAndReopen(home, sheet)
        // The radio button is read from the same sheet view, now reopened.
        assertTrue(sheet.findViewById<RadioButton>(R.id.radioPriceHighToLow).isChecked)
    }

    /** Reopened after Apply with a size range, the sheet flags Size Range, not Sort. */
    @Test
    fun reopenedSheetFlagsTheAppliedSizeRange() {
        val (home, _, sheet) = openFilters()
        filterType(sheet, 5)   // Size Range
        sheet.findViewById<SeekBar>(R.id.maxAreaBar).progress = 2
        applyAndReopen(home, sheet)
        assertTrue(flagged(sheet, 5))
        // Sort must not be flagged, since only the size was changed.
        assertTrue(!flagged(sheet, 6))
    }

    /** A building picked in the sheet narrows the list to its listings and is shown again on reopening. */
    @Test
    fun pickedBuildingNarrowsTheListAndStaysInTheSheet() {
        val (home, list, sheet) = openFilters()
        val fragment = home.listingFragment.allListingsFragment
        val building = sheet.findViewById<AutoCompleteTextView>(R.id.filterBuildingAutoComplete)
        building.setText("Palm Vista")
        // Two seconds of looper time let the typed text reach the suggestion lookup before its
        // filtered data is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor("the building suggestions") { fragment.buildingAdapter.mDataFiltered.any { it.refName == "Palm Vista" } }
        // Clicks the index of the matching suggestion in mDataFiltered rather than 0, so other
        // suggestions listed before it do not matter.
        building.onItemClickListener.onItemClick(null, null, fragment.buildingAdapter.mDataFiltered.indexOfFirst { it.refName == "Palm Vista" }, 0)
        applyAndReopen(home, sheet)
        // The picked building must still be in the field after the sheet reopens.
        assertEquals("Palm Vista", building.text.toString())
        waitFor("the building's listings") {
            val shown = (list.adapter as ListListingAdapter).currentList?.filterNotNull()
            // Every shown row must carry the building, and a null or empty list keeps the wait
            // going.
            list.visibility == View.VISIBLE && !shown.isNullOrEmpty() && shown.all { it.buildingName == "Palm Vista" }
        }
    }

    /** HM-3: the filter bar opens the sheet on its filter types; Reset closes it and reloads the list. */
    @Test
    fun filterBarOpensTheSheetAndResetReloads() {
        val (_, list, sheet) = openFilters()
        filterType(sheet, 6)   // Sort
        // Picking filter-type row 6 must show flipper child 7.
        assertEquals(7, sheet.findViewById<ViewFlipper>(R.id.listingFilterViewFlipper).displayedChild)
        sheet.findViewById<View>(R.id.txtReset).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Reset leaves the sheet hidden, not collapsed.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(sheet).state)
        // The reload counts as done once the list is visible and has at least one row.
        waitFor("the reloaded list") { list.visibility == View.VISIBLE && (list.adapter?.itemCount ?: 0) > 0 }
    }

    /** HM-3: Apply sends the sort and the price range: the list comes back cheapest first, within the range. */
    @Test
    fun applySortsByPriceWithinThePriceRange() {
        val (home, list, sheet) = openFilters()
        filterType(sheet, 1)   // Price
        sheet.findViewById<SeekBar>(R.id.maxSeekBar).progress = 2
        filterType(sheet, 6)   // Sort
        sheet.findViewById<RadioButton>(R.id.radioPriceLowToHigh).performClick()
        sheet.findViewById<View>(R.id.btnApplyFilter).performClick()
        // The request the view model holds right after Apply is read directly.
        val request = home.listingFragment.allListingsFragment.viewModel.request
        // Choosing low-to-high is expected to set shortBy to 1.
        assertEquals(1, request.shortBy)
        // wantMaxPrice!! fails the test if Apply left the maximum unset; the value must also be
        // positive.
        val max = request.wantMaxPrice!!.toDouble()
        assertTrue(max > 0)
        // A row's price for the range check is the larger of totalPrice and wantMaxPrice, with a
        // missing or unparsable value read as 0; for example, totalPrice 4500000 with no
        // wantMaxPrice gives 4500000.
        fun price(p: ListListingResponse.MyProperty) = maxOf(p.totalPrice?.toDoubleOrNull() ?: 0.0, p.wantMaxPrice?.toDoubleOrNull() ?: 0.0)
        waitFor("the cheapest listings first, within the range") {
            val shown = (list.adapter as ListListingAdapter).currentList?.filterNotNull()
            // The order check uses totalPrice only. For example, [3000000, 4500000] equals its
            // sorted copy and passes, while [4500000, 3000000] does not.
            val prices = shown?.map { it.totalPrice?.toDoubleOrNull() ?: 0.0 }
            list.visibility == View.VISIBLE && !shown.isNullOrEmpty() && prices == prices!!.sorted() && shown.all { price(it) <= max }
        }
    }

    /** HM-3 / HM-27: the popular localities load as tiles; a tile opens that locality's listings. */
    @Test
    fun popularTileOpensItsListings() {
        val home = HomeScreen.start()
        val page = listingsTab(home)
        val pager = page.findViewById<ViewPager>(R.id.popularListingsViewPager)
        waitFor("the popular tiles") { pager.visibility == View.VISIBLE && pager.adapter != null }
        // The pager is measured and laid out at 1080 by 400 in the test itself, so that its page
        // fragments get created.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 400)
        // The first popular entry of the view model's answer; its name, id and city are what the
        // first tile must carry.
        val popular = home.listingFragment.allListingsFragment.viewModel.mostPopularListingResponse.value!!.data.first()
        var tiles: LinearLayout? = null
        waitFor("the first page of tiles") {
            // getItem(0) gives the first page's fragment. Its view exists only once that fragment
            // has been created, so the tiles are awaited.
            tiles = (pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).getItem(0).view?.findViewById(R.id.linearMostPopular)
            (tiles?.childCount ?: 0) > 0
        }
        assertEquals(popular.mostpopName, tiles!!.getChildAt(0).findViewById<TextView>(R.id.address).text.toString())
        tiles!!.getChildAt(0).performClick()
        val next = HomeScreen.started(home, CollaborationListActivitity::class.java)
        // The tile must pass the entry's id as sublocalityId and its cityId as cityId.
        assertEquals(popular.mostpopId, next.getIntExtra("sublocalityId", 0))
        assertEquals(popular.cityId, next.getIntExtra("cityId", 0))
    }

    /** HM-4: on the owner's row of a rental, "Mark as Rented" asks, then marks the listing rented. */
    @Test
    fun ownerMarksARentalRentedFromItsRow() {
        val form = ListingTestKit.addListingForm(ListingTestKit.logIn())
        val types = form.findViewById<RecyclerView>(R.id.listingTypeContainer)
        waitFor("the listing types") { (types.adapter?.itemCount ?: 0) > 1 }
        // Listing-type row 1 is picked as Rent, then an apartment priced 41000 is filled in and
        // saved.
        types.row(1).performClick()   // Rent
        ListingTestKit.fillApartment(form, price = "41000")
        form.binding.btnRequestSave.performClick()
        // The new listing's id comes from the intent the form started after saving.
        val propertyId = ListingTestKit.startedIntent(form).getStringExtra("propertyId")!!.toInt()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()   // the launcher, logged in
        // Home is built from the splash's next intent, so it opens under the stored session of the
        // listing's owner.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        waitFor("the listing master data") { home.appUtils.readStringFromPref("masterData").isNotEmpty() }
        val list = listingsTab(home).findViewById<RecyclerView>(R.id.listingRecyclerView)
        HomeScreen.rows(list)
        val adapter = list.adapter as ListListingAdapter
        // Finds the listing by propertyId in the adapter's current list; an index of -1 would
        // never get a holder in HomeScreen.row.
        val at = adapter.currentList!!.indexOfFirst { it?.propertyId == propertyId }
        val row = HomeScreen.row(list, at)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.markclosed).visibility)
        assertEquals("Mark as Rented", row.findViewById<TextView>(R.id.listingClosedStatus).text.toString())
        // The click opens a confirmation; its positive button is pressed on the latest shown
        // dialog.
        row.findViewById<View>(R.id.markclosed).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the rented badge") {
            // Both the model's close status and the badge on a freshly looked-up row must match,
            // since the row view may have been rebound.
            adapter.currentList!![at]!!.propCloseStatus == "Rented" && HomeScreen.row(list, at).findViewById<View>(R.id.imgRent).visibility == View.VISIBLE
        }
    }

    @Test
    fun requirementChipNarrowsTheListToRequirements() {
        val home = HomeScreen.start()
        val page = listingsTab(home)
        val list = page.findViewById<RecyclerView>(R.id.listingRecyclerView)
        HomeScreen.rows(list)
        val chips = page.findViewById<RecyclerView>(R.id.mainFilterContainer)
        HomeScreen.rows(chips)
        // The chip is found by a name starting with Requirement, so its position in the chip list
        // can change without breaking the test.
        val at = (chips.adapter as ShortlistMainFilterAdapter).list!!.indexOfFirst { it.refName.startsWith("Requirement") }
        HomeScreen.row(chips, at).performClick()
        waitFor("the requirement listings") {
            val shown = (list.adapter as ListListingAdapter).currentList
            // Every shown listing must be a requirement, and an empty list keeps the wait going.
            list.visibility == View.VISIBLE && shown != null && shown.isNotEmpty() && shown.all { it.requirementType == "Requirement" }
        }
    }

    @Test
    fun rowShortlistsReportsAndOpensAnotherRealtorsListing() {
        val home = HomeScreen.start("9844444444")   // Kabir Shah (106), in Asha's city: other tests add listings as Asha
        val list = listingsTab(home).findViewById<RecyclerView>(R.id.listingRecyclerView)
        val adapter = list.adapter as ListListingAdapter
        // The first listing by another creator that is not yet shortlisted, so the shortlist click
        // adds exactly one.
        val at = adapter.currentList!!.indexOfFirst { it.createdBy != 106 && it.shortlisted == false }
        // The expected count is the shown one plus one, with blank or non-numeric text read as 0;
        // for example, 3 expects 4, and blank expects 1.
        val count = (home.findViewById<TextView>(R.id.shortlistCountTextview).text.toString().toIntOrNull() ?: 0) + 1
        val row = HomeScreen.row(list, at)

        row.findViewById<View>(R.id.shortListBtn).performClick()
        waitFor("the shortlist count on Home") { home.findViewById<TextView>(R.id.shortlistCountTextview).text == "$count" }

        row.findViewById<View>(R.id.linearActionMenu).performClick()
        // Robolectric records the latest PopupMenu. Report must be visible, and its listener is
        // then called with that item, as a tap would.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        assertTrue(menu.menu.findItem(R.id.Report).isVisible)
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.Report))
        waitFor("the report message") {
            // The confirmation is a snackbar; HomeScreen.snackbar walks the view tree for
            // snackbar_text and returns the latest one.
            HomeScreen.snackbar(home) == "We have recorded your response, necessary action will be taken after checking the details."
        }

        // The row is looked up again, since the earlier view may have been rebound after the
        // shortlist and the report.
        HomeScreen.row(list, at).findViewById<View>(R.id.listItemClickableArea).performClick()
        val detail = HomeScreen.started(home, ListingDetailsActivity::class.java)
        // The detail screen must receive the same listing, by propertyId, in the listingDetails
        // parcelable.
        assertEquals(adapter.currentList!![at]!!.propertyId,
            detail.getParcelableExtra<`in`.fenbelor.AppModules.Home.ListingFragModule.model.ListListingResponse.MyProperty>("listingDetails")!!.propertyId)
    }

    /** On the Approvals page, Pending chosen after Resale lists the team's pending listings of either type. */
    @Test
    fun approvalsPendingAfterResaleListsThePendingRentalToo() {
        val home = HomeScreen.start()
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_listing
        waitFor("the approvals page") { home.listingFragment.listingForApprovalFragment.view?.findViewById<View>(R.id.listingRecyclerView) != null }
        val page = home.listingFragment.listingForApprovalFragment.requireView()
        val chips = page.findViewById<RecyclerView>(R.id.myListingFilterContainer)
        val list = page.findViewById<RecyclerView>(R.id.listingRecyclerView)
        // orEmpty and filterNotNull make a list that has not loaded yet read as empty.
        fun shown() = (list.adapter as MyListingApprovalAdapter).currentList.orEmpty().filterNotNull()
        HomeScreen.row(chips, 3).performClick()   // Resale
        // Resale is confirmed first: the list is non-empty and every shown row has listingTypeId
        // 1.
        waitFor("the resale listings") { shown().isNotEmpty() && shown().all { it.listingTypeId == 1 } }
        HomeScreen.row(chips, 2).performClick()   // Pending
        // After Pending, every shown row must be pending and at least one must be by creator 106
        // with listingTypeId 2, so the earlier Resale choice no longer narrows the list.
        waitFor("Kabir's pending rental") { shown().all { it.publishStatus == "Pending" } && shown().any { it.createdBy == 106 && it.listingTypeId == 2 } }
    }

    /** A list answer that comes after the page's view is gone (its pager detached it, Home still open) leaves Home running. */
    @Test
    fun anAnswerAfterThePageLostItsViewLeavesHomeRunning() {
        val home = HomeScreen.start()
        val page = listingsTab(home)
        HomeScreen.rows(page.findViewById(R.id.listingRecyclerView))
        val fragment = home.listingFragment.allListingsFragment
        var answers = 0
        // Counts every value set on initialEmptyState. observeForever is not tied to a lifecycle,
        // so it keeps counting after the fragment's view is gone.
        fragment.viewModel.initialEmptyState.observeForever { answers++ }
        val chips = page.findViewById<RecyclerView>(R.id.mainFilterContainer)
        HomeScreen.rows(chips)
        val at = (chips.adapter as ShortlistMainFilterAdapter).list!!.indexOfFirst { it.refName.startsWith("Requirement") }
        // The count is taken just before the chip click, so only the answer that click triggers is
        // awaited.
        val before = answers
        HomeScreen.row(chips, at).performClick()
        // Detaching with commitNow right after the click destroys the page's view before the list
        // answer can arrive.
        home.listingFragment.childFragmentManager.beginTransaction().detach(fragment).commitNow()
        waitFor("the requirement listings' answer") { answers > before }
        // The answer set initialEmptyState to false while the fragment had no view, and Home is
        // still not finishing.
        assertEquals(false, fragment.viewModel.initialEmptyState.value)
        assertTrue(fragment.view == null && !home.isFinishing)
    }
}
