package `in`.fenbelor.AppModules.Home.listingApproval

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import `in`.fenbelor.AppModules.Home.HomeScreen
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(FenbelorTestRunner::class)
class MyListingApprovalFragTest {
    @Test
    fun agencyHeadRejectsWithAReasonThenApprovesTheTeamListing() {
        val home = HomeScreen.start()
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_listing
        waitFor("the Listings tab") { home.listingFragment.view != null }
        home.listingFragment.requireView().findViewById<ViewPager>(R.id.listingViewPager).currentItem = 2
        var frag: MyListingApprovalFrag? = null
        waitFor("the approvals page") {
            frag = home.listingFragment.listingForApprovalFragment.childFragmentManager
                .findFragmentById(R.id.listingApprovalContainer) as MyListingApprovalFrag?
            frag?.view != null
        }
        val list = frag!!.requireView().findViewById<RecyclerView>(R.id.listingRecyclerView)
        HomeScreen.rows(list)
        fun kabirs() = list.adapter!!.let { a -> (a as MyListingApprovalAdapter).currentList!!.indexOfFirst { it.createdBy == 106 } }
        fun row() = HomeScreen.rows(list)[kabirs()]

        row().findViewById<View>(R.id.ll_reject).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Button>(R.id.done).performClick()
        assertEquals("Please Specify the Reason", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<AppCompatEditText>(R.id.resnEt).setText("Photos are missing")
        dialog.findViewById<Button>(R.id.done).performClick()
        waitFor("the dialog to close") { !dialog.isShowing }
        waitFor("the rejection reason on the row") {
            row().findViewById<TextView>(R.id.rejectedResn).text == "Photos are missing"
        }

        row().findViewById<View>(R.id.ll_approve).performClick()
        waitFor("the approval") { ShadowToast.getTextOfLatestToast() == "Listing approved" }
        waitFor("the row without a rejection") { row().findViewById<View>(R.id.rejectedResnLayout).visibility == View.GONE }
        assertTrue((list.adapter as MyListingApprovalAdapter).currentList!![kabirs()]!!.publishStatus!!.contains("Approved"))
    }
}
