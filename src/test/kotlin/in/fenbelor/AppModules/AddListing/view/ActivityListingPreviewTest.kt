package `in`.fenbelor.AppModules.AddListing.view

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import `in`.fenbelor.AppModules.AddListing.ListingTestKit
import `in`.fenbelor.AppModules.Transaction.AddTransaction.view.AddTransactionActivity
import `in`.fenbelor.AppModules.Transaction.MyTransaction.view.MyTransactionsActivity
import `in`.fenbelor.AppModules.listingVerification.ListingVerificationActivity
import `in`.fenbelor.Base.listOfPermissions
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(FenbelorTestRunner::class)
class ActivityListingPreviewTest {
    @After
    fun settle() = ListingTestKit.settle()

    private fun options(preview: ActivityListingPreview): List<CheckBox> {
        val box = preview.findViewById<LinearLayout>(R.id.shareListingOption)
        // Each option's check box takes its platform's id, so it is found by its type.
        return (0 until box.childCount).mapNotNull { i -> (box.getChildAt(i) as? android.view.ViewGroup)?.let { row -> (0 until row.childCount).map { row.getChildAt(it) }.firstOrNull { it is CheckBox } as CheckBox? } }
    }

    /** AL-8: right after adding, the platforms are offered; Done publishes the choice, which the preview from the details shows again. */
    @Test
    fun doneAfterAddingPublishesTheChosenPlatforms() {
        val app = ListingTestKit.logIn()
        val preview = ListingTestKit.open<ActivityListingPreview>(ListingTestKit.addApartment(app, "9900000"))
        val propertyId = preview.intent.getStringExtra("propertyId")!!
        waitFor("publish options") { options(preview).size > 1 }
        assertTrue(options(preview)[0].isChecked && !options(preview)[0].isEnabled)
        options(preview)[1].performClick()
        preview.findViewById<View>(R.id.publish).performClick()
        waitFor("published") { preview.isFinishing }

        val details = ListingTestKit.details(app, propertyId)
        details.findViewById<View>(R.id.moreBtn).performClick()
        val again = ListingTestKit.next(details, ActivityListingPreview::class.java)
        waitFor("publish options again") { options(again).size > 1 }
        assertTrue(options(again)[1].isChecked)
    }

    /** AL-12: Remove deletes the listing and closes the preview. */
    @Test
    fun removeDeletesTheListing() {
        val app = ListingTestKit.logIn()
        val added = ListingTestKit.open<ActivityListingPreview>(ListingTestKit.addApartment(app, "7700000"))
        val propertyId = added.intent.getStringExtra("propertyId")!!
        val details = ListingTestKit.details(app, propertyId)
        details.findViewById<View>(R.id.moreBtn).performClick()
        val preview = ListingTestKit.next(details, ActivityListingPreview::class.java)
        waitFor("the owner's buttons") { preview.findViewById<View>(R.id.remove).visibility == View.VISIBLE }
        preview.findViewById<View>(R.id.remove).performClick()
        waitFor("deleted") { preview.isFinishing && ListingTestKit.shows(preview, "Listing deleted successfully") }
    }

    /** AL-11: "Mark as Sold" opens the deal form over the transactions list, for this listing. */
    @Test
    fun markAsSoldOpensTheDealFormForTheListing() {
        val app = ListingTestKit.logIn()
        val added = ListingTestKit.open<ActivityListingPreview>(ListingTestKit.addApartment(app, "8800000"))
        val propertyId = added.intent.getStringExtra("propertyId")!!
        val details = ListingTestKit.details(app, propertyId)
        details.findViewById<View>(R.id.moreBtn).performClick()
        val preview = ListingTestKit.next(details, ActivityListingPreview::class.java)
        waitFor("the owner's buttons") { preview.findViewById<View>(R.id.markSold).visibility == View.VISIBLE }
        assertTrue(ListingTestKit.shows(preview, "Mark as Sold"))
        preview.findViewById<View>(R.id.markSold).performClick()
        val started = listOfNotNull(shadowOf(preview).nextStartedActivity, shadowOf(preview).nextStartedActivity)
        assertEquals(setOf(MyTransactionsActivity::class.java.name, AddTransactionActivity::class.java.name), started.map { it.component!!.className }.toSet())
        assertEquals(propertyId.toInt(), started.first { it.component!!.className == AddTransactionActivity::class.java.name }.getIntExtra(Constant.ATTR_PROPERTY_ID, 0))
        assertTrue(preview.isFinishing)
    }

    /** AL-10: "Verify listing" offers documents or a 360° tour; documents open the verification form with the listing. */
    @Test
    fun verifyListingOffersDocumentVerification() {
        val app = ListingTestKit.logIn()
        val preview = ListingTestKit.open<ActivityListingPreview>(ListingTestKit.addApartment(app, "6600000"))
        preview.findViewById<View>(R.id.verifyListingBtn).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.documentVerification).performClick()
        val verification = ListingTestKit.next(preview, ListingVerificationActivity::class.java)
        assertTrue(verification.intent.getStringExtra("listingDetails")!!.contains(preview.intent.getStringExtra("propertyId")!!))
    }

    /** Asha adds an apartment at [price], opens its preview and taps Share; the system asks for storage and it is allowed. */
    private fun sharedPreview(price: String): ActivityListingPreview {
        val app = ListingTestKit.logIn()
        val preview = ListingTestKit.open<ActivityListingPreview>(ListingTestKit.addApartment(app, price))
        shadowOf(app).grantPermissions(*listOfPermissions)
        ListingTestKit.freshFileProvider()
        preview.findViewById<View>(R.id.shareButton).performClick()
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(preview).nextStartedActivity.action)   // the system asks; the card is shared after it
        preview.onRequestPermissionsResult(0, listOfPermissions, IntArray(listOfPermissions.size) { PackageManager.PERMISSION_GRANTED })
        return preview
    }

    /** AL-9: Share, once storage is allowed, offers the listing card with a short link to the listing. */
    @Test
    fun shareOffersTheListingCardWithAShortLink() {
        val chooser = ListingTestKit.startedIntent(sharedPreview("6300000"))
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("To get in touch with realtor for a possible deal, Click here - https://"))
        assertEquals("in.fenbelor.provider", send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    /** AL-9: Asha, who has a profile picture, shares the listing card: the shared image carries her picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // real pixels, to see the picture in the shared image
    fun aSharedCardCarriesTheProfilePicture() {
        val preview = sharedPreview("6200000")
        val send = ListingTestKit.startedIntent(preview).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val file = java.io.File(preview.cacheDir, send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.path!!.removePrefix("/cache/"))   // the provider's cache root
        val shared = file.inputStream().use { BitmapFactory.decodeStream(it) }
        val url = preview.appUtils.readUserData().userData!!.profilePicture
        val colour = java.net.URL(url).openStream().use { BitmapFactory.decodeStream(it) }.getPixel(0, 0)
        val pixels = IntArray(shared.width * shared.height).also { shared.getPixels(it, 0, shared.width, 0, 0, shared.width, shared.height) }
        assertTrue("the picture's colour in the shared card", pixels.contains(colour))
    }
}
