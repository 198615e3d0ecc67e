/*
 * Walks the Projects tab of Home as a logged-in agent. It finds project cards, switches city,
 * filters by status, and opens each card's actions: mail, gallery, unit plans, location, videos,
 * documents and the shared tile. Private helpers turn lists into views. cards() lays out the
 * pager's inner RecyclerView, and rows() lays out the whole window. card(), row() and shows() wait
 * for a text, using texts() to collect every TextView's text under a view. Every test starts from
 * projects().
 */
package `in`.fenbelor.AppModules.NewProjectsModule

import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.app.AlertDialog
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.google.android.material.bottomnavigation.BottomNavigationView
import `in`.fenbelor.AppModules.NewProjectsModule.NewProjectLocation.view.PropertyLocationActivity
import `in`.fenbelor.AppModules.NewProjectsModule.NewProjectsUnits.view.NewProjectsUnitsActivity
import `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.view.ProjectCreativeActivity
import `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.view.ProjectDocumentActivity
import `in`.fenbelor.AppModules.NewProjectsModule.ProjectVideoModule.ProjectVideoGalleryActivity
import `in`.fenbelor.AppModules.NewProjectsModule.view.NewProjectActivity
import `in`.fenbelor.AppModules.Premium.loggedInHome
import `in`.fenbelor.AppModules.Premium.open
import `in`.fenbelor.AppModules.Premium.startedFor
import `in`.fenbelor.AppModules.Premium.texts
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(FenbelorTestRunner::class)
class NewProjectTest {
    /** Home's Projects tab, as Asha (Gurugram). */
    private fun projects(mobile: String = "9876543210"): NewProjectActivity {
        // Home is shown, the Projects item is selected on the bottom navigation, and open is
        // handed Home and the activity class to return.
        val home = loggedInHome(mobile)
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_Projects
        return open(home, NewProjectActivity::class.java)
    }

    private fun cards(screen: NewProjectActivity): List<View> {
        // ViewPager2 holds its pages in a RecyclerView that is its first child, so the cards are
        // read from there.
        val rv = screen.findViewById<ViewPager2>(R.id.projectViewPager).getChildAt(0) as RecyclerView
        // Exact 1080x1920 specs give the pages a size, so holders get bound. mapNotNull drops
        // positions without a bound holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun card(screen: NewProjectActivity, name: String): View {
        // Matches by substring, so "Palm Vista" also finds a card reading "Palm Vista Phase 2".
        // After the wait, cards() is laid out again to return the first card that matches.
        waitFor("the project $name") { cards(screen).any { (it as ViewGroup).texts().any { t -> t.contains(name) } } }
        return cards(screen).first { (it as ViewGroup).texts().any { t -> t.contains(name) } }
    }

    /**
     * Searches every text under the window's decor view, matching by substring.
     */
    private fun shows(screen: android.app.Activity, text: String) =
        waitFor("'$text' on ${screen.javaClass.simpleName}") { (screen.window.decorView as ViewGroup).texts().any { it.contains(text) } }

    /** J2-18: the Projects tab shows the project cards of the agent's city. */
    @Test
    fun projectsTabShowsTheCityProjects() {
        // Has no assertion of its own and passes only through card() finding the card.
        card(projects(), "Palm Vista")
    }

    /** J2-19: picking another city in the city sheet reloads the cards for it. */
    @Test
    fun anotherCityReloadsTheCards() {
        val screen = pickCity("Bengaluru")
        card(screen, "Green Meadows")
        // The city label on the filter bar changes to the picked city as well.
        assertEquals("Bengaluru", screen.findViewById<TextView>(R.id.filterCityName).text.toString())
    }

    /** J2-19: a city without projects says so. */
    @Test
    fun aCityWithoutProjectsSaysSo() {
        val empty = pickCity("Mumbai").findViewById<ViewGroup>(R.id.emptyProjectContainer)
        // The container must be on screen and hold the exact text, not merely a substring of it.
        waitFor("the empty state") { empty.isShown && empty.texts().contains("No Projects Available") }
    }

    /** The Projects tab with [name] picked in its city sheet. */
    private fun pickCity(name: String): NewProjectActivity {
        // Waits for the default city's card first, so the city sheet is opened on a loaded screen.
        val screen = projects()
        card(screen, "Palm Vista")
        screen.findViewById<View>(R.id.linearCity).performClick()
        val others = screen.findViewById<RecyclerView>(R.id.otherCityContainer)
        val focus = screen.findViewById<RecyclerView>(R.id.focusCityContainer)
        var city: View? = null
        waitFor("$name in the city sheet") {
            // Searches focus cities before other cities. Each list is laid out 4000 pixels tall so
            // more rows get bound. A row matches when it is itself a TextView with the name, or a
            // group holding that exact text.
            city = listOf(focus, others).flatMap { rv ->
                rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
                (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
            }.firstOrNull { (it as? TextView)?.text == name || (it as? ViewGroup)?.texts()?.contains(name) == true }
            // The check stores the match in city, so city is set once the wait ends.
            city != null
        }
        city!!.performClick()
        return screen
    }

    /** The rows a list inside the screen shows, laid out as on a 1080x1920 screen. */
    private fun rows(screen: android.app.Activity, list: Int): List<View> {
        // Lays out the whole window, not just the list, then returns only rows that have a bound
        // holder.
        screen.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.window.decorView.layout(0, 0, 1080, 1920)
        val rv = screen.findViewById<RecyclerView>(list)
        return (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun row(screen: android.app.Activity, list: Int, text: String): View {
        // Needs an exact text, unlike card(), which matches substrings.
        waitFor("'$text' in the list") { rows(screen, list).any { (it as ViewGroup).texts().contains(text) } }
        return rows(screen, list).first { (it as ViewGroup).texts().contains(text) }
    }

    /** J2-19: the filter sheet's status tile, applied, leaves only the projects of that status. */
    @Test
    fun aStatusFilterNarrowsTheCards() {
        val screen = projects()
        card(screen, "Lakeview Towers")
        // Opens the filter sheet. The Status tile, one status and Apply are then tapped in that
        // order.
        screen.findViewById<View>(R.id.lienarFilters).performClick()
        row(screen, R.id.projectFilterContainer, "Status").performClick()
        row(screen, R.id.projectStatusListView, "Under Construction").performClick()
        screen.findViewById<Button>(R.id.btnApplyProjectFilter).performClick()
        // Checks both sides: the under-construction project remains and the other project is gone.
        waitFor("only the projects under construction") {
            val names = cards(screen).flatMap { (it as ViewGroup).texts() }
            names.contains("Lakeview Towers") && !names.contains("Palm Vista")
        }
    }

    /** J2-19: the filter sheet opened again keeps the applied status, so applying it again keeps the cards narrowed. */
    @Test
    fun aReopenedFilterKeepsTheAppliedStatus() {
        val screen = projects()
        card(screen, "Lakeview Towers")
        // Reads names from the adapter's data rather than from laid-out cards, so unbound cards
        // still count.
        val names = { screen.adapter!!.projectLists!!.map { it.projectName } }
        screen.findViewById<View>(R.id.lienarFilters).performClick()
        row(screen, R.id.projectFilterContainer, "Status").performClick()
        row(screen, R.id.projectStatusListView, "Under Construction").performClick()
        screen.findViewById<Button>(R.id.btnApplyProjectFilter).performClick()
        waitFor("only the projects under construction") { names().contains("Lakeview Towers") && !names().contains("Palm Vista") }
        // Reopens the sheet and applies it without touching any tile. The result must still leave
        // out the project filtered out before.
        screen.findViewById<View>(R.id.lienarFilters).performClick()
        screen.findViewById<Button>(R.id.btnApplyProjectFilter).performClick()
        // Waiting for a non-empty list keeps an empty list from passing the check that follows.
        waitFor("the cards loaded again") { names().isNotEmpty() }
        assertFalse(names().contains("Palm Vista"))
    }

    /** J2-20: "interested" sends the mail; the card's button is then disabled. */
    @Test
    fun interestIsMailedAndTheButtonDisabled() {
        val screen = projects()
        card(screen, "Palm Vista").findViewById<View>(R.id.propertySendMail).performClick()
        // Confirms the prompt from the card's button through its yes button.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.yes)!!.performClick()
        // The card is looked up again on each try, so the button read belongs to the current card
        // view.
        waitFor("the mail sent") { !card(screen, "Palm Vista").findViewById<View>(R.id.propertySendMail).isEnabled }
    }

    /** J2-21: the gallery button opens the project's images. */
    @Test
    fun galleryShowsTheCreatives() {
        val screen = projects()
        card(screen, "Palm Vista").findViewById<View>(R.id.linearCreatives).performClick()
        val gallery = open(screen, ProjectCreativeActivity::class.java)
        val images = gallery.findViewById<RecyclerView>(R.id.projectCreativeRecyclerView)
        // Passes once the adapter holds at least one image. The no-data view must then be hidden.
        waitFor("the project's images") { images.adapter!!.itemCount > 0 }
        assertEquals(View.GONE, gallery.findViewById<View>(R.id.noData).visibility)
    }

    /** J2-22: unit plans list the project's configurations. */
    @Test
    fun unitPlansShowTheConfigurations() {
        val screen = projects()
        card(screen, "Palm Vista").findViewById<View>(R.id.unitPlans).performClick()
        // shows() passes as soon as any text on the units screen contains "3 BHK".
        shows(open(screen, NewProjectsUnitsActivity::class.java), "3 BHK")
    }

    /** J2-23: location shows the stations near the project (none within 5 km), then the hospitals picked on the bar. */
    @Test
    fun locationShowsNearbyPlaces() {
        val screen = projects()
        card(screen, "Palm Vista").findViewById<View>(R.id.projectLocation).performClick()
        val location = open(screen, PropertyLocationActivity::class.java)
        // The first view shows the empty message. Tapping the emergency tile must then list the
        // hospital.
        shows(location, "No places found nearby")
        location.findViewById<View>(R.id.llEmergency).performClick()
        shows(location, "Medanta Hospital")
    }

    /** J2-24: the project's walkthrough plays in the app's own player on its row. */
    @Test
    fun aVideoPlaysInTheAppsPlayer() {
        val screen = projects()
        card(screen, "Palm Vista").findViewById<View>(R.id.linearVideos).performClick()
        val videos = open(screen, ProjectVideoGalleryActivity::class.java)
        // The player is the JzvdStd inside the row whose texts include the exact video title.
        val player = row(videos, R.id.video_gallery_view, "Palm Vista walkthrough").findViewById<JzvdStd>(R.id.video_gallery_layout)
        player.startButton.performClick()
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()   // "play on mobile data?"
        // The player counts as started when it is Jzvd's current player and its state has left
        // STATE_NORMAL.
        waitFor("the player to start") { Jzvd.CURRENT_JZVD === player && player.state != Jzvd.STATE_NORMAL }
        // Releases the players held in Jzvd's static state so they do not carry over to other
        // tests.
        Jzvd.releaseAllVideos()
    }

    /** J2-25: documents are listed by category. */
    @Test
    fun documentsAreListedByCategory() {
        val screen = projects()
        card(screen, "Palm Vista").findViewById<View>(R.id.linearDocument).performClick()
        val docs = open(screen, ProjectDocumentActivity::class.java)
        shows(docs, "Palm Vista brochure")
        // The document screen must still be open once the brochure is listed.
        assertFalse(docs.isFinishing)
    }

    /** J2-25: a shared tile, by Asha who has a profile picture, is saved with her picture under the card. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // real pixels, to see the picture in the saved image
    fun aSharedTileCarriesTheProfilePicture() {
        val screen = projects()
        card(screen, "Palm Vista").findViewById<View>(R.id.propertyTileShareBtn).performClick()
        // Sharing the tile starts ProjectDocumentActivity with the saved image's file path in the
        // "path" extra.
        val path = startedFor(screen, ProjectDocumentActivity::class.java).getStringExtra("path")!!
        val saved = java.io.File(path).inputStream().use { BitmapFactory.decodeStream(it) }
        val url = screen.viewModel.userStoredData.userData!!.profilePicture
        // Downloads the stored profile picture and takes its top-left pixel as the colour to look
        // for.
        val colour = java.net.URL(url).openStream().use { BitmapFactory.decodeStream(it) }.getPixel(0, 0)
        // Copies every pixel of the saved card into one array. The check passes if any pixel
        // exactly equals that colour.
        val pixels = IntArray(saved.width * saved.height).also { saved.getPixels(it, 0, saved.width, 0, 0, saved.width, saved.height) }
        assertTrue("the picture's colour in the saved card", pixels.contains(colour))
    }
}
