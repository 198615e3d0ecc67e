package `in`.fenbelor.AppModules.Home.ShortlistedPropFragModule.view

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.Home.HomeScreen
import `in`.fenbelor.AppModules.Transaction.AddTransaction.view.AddTransactionActivity
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(FenbelorTestRunner::class)
class ShortlistedPropActivityTest {
    private fun tick(row: View) = row.findViewById<View>(R.id.relShortlist1).performClick()

    @Test
    fun shortlistFromTheTopBarExportsTheChosenListingsAsPdf() {
        val home = HomeScreen.start()
        home.findViewById<View>(R.id.shortlistIcon).performClick()
        val screen = Robolectric.buildActivity(ShortlistedPropActivity::class.java,
            HomeScreen.started(home, ShortlistedPropActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.listingRecyclerView)
        tick(HomeScreen.rows(list)[0])
        assertEquals("Oops, please select relevant filter from top bar before choosing listing for export", ShadowToast.getTextOfLatestToast())

        val chips = HomeScreen.rows(screen.findViewById(R.id.shortlistMainFilterContainer))
        chips[0].performClick()   // "Available - …", the seeded shortlisted listing's kind
        waitFor("the filtered list") { list.visibility == View.VISIBLE }
        tick(HomeScreen.rows(list)[0])
        val share = screen.findViewById<Button>(R.id.btnDownloadPDF)
        assertEquals("Share Listings (1 )", share.text.toString())
        shadowOf(screen.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        share.performClick()
        var chooser: Intent? = null
        waitFor("the share sheet") { chooser = shadowOf(screen).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val pdf = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", pdf.type)
        val bytes = screen.contentResolver.openInputStream(pdf.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.use { it.readBytes() }
        assertEquals("%PDF", String(bytes, 0, 4))
    }

    @Test
    fun reportingADealAllowsPickingExactlyOneOfMyListings() {
        HomeScreen.start()
        val screen = Robolectric.buildActivity(ShortlistedPropActivity::class.java,
            Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShortlistedPropActivity::class.java).putExtra("myTransaction", true)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.listingRecyclerView)
        val rows = HomeScreen.rows(list, 2)
        tick(rows[0])
        assertEquals("Continue", screen.findViewById<Button>(R.id.btnDownloadPDF).text.toString())
        tick(rows[1])
        assertEquals("Uh oh! Only one transaction can be reported at a time.", ShadowToast.getTextOfLatestToast())
        screen.findViewById<Button>(R.id.btnDownloadPDF).performClick()
        val next = HomeScreen.started(screen, AddTransactionActivity::class.java)
        assertEquals((list.adapter as `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.ListListingAdapter).currentList!![0]!!.propertyId,
            next.getIntExtra(Constant.ATTR_PROPERTY_ID, -1))
    }
}
