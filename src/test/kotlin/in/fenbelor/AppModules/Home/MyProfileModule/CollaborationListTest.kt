/*
 * Checks that the listing screen opened from a locality tile's extras, after a login, lists a
 * known owner among its rows once the listings arrive.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.CollaborationList.CollaborationListActivitity
import `in`.fenbelor.AppModules.Home.MyProfileModule.ProfileScreens.rows
import `in`.fenbelor.AppModules.Home.MyProfileModule.ProfileScreens.text
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.TestSession
import `in`.fenbelor.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** HM-27: a "most popular" locality tile's listings. */
@RunWith(FenbelorTestRunner::class)
class CollaborationListTest {
    @Test
    fun popularLocalityTileListsTheListingsThere() {
        TestSession.logIn()
        // the intent MostPopularListingFragment builds for the tile of Sector 49 (locality 101, Gurugram = city 1)
        val tile = Intent(RuntimeEnvironment.getApplication(), CollaborationListActivitity::class.java)
            .putExtra("sublocalityId", 101).putExtra("cityId", 1).putExtra("buildingType", "locality")
        // setup() takes the activity through create, start and resume, so allListingFraagment
        // should already have the view that requireView on the next line reads; requireView throws
        // if it has none.
        val screen = Robolectric.buildActivity(CollaborationListActivitity::class.java, tile).setup().get()
        val list = screen.allListingFraagment.requireView().findViewById<RecyclerView>(R.id.listingRecyclerView)
        // A null adapter counts as zero, because the elvis binds before the comparison: (itemCount
        // ?: 0) > 0.
        waitFor("the listings") { list.adapter?.itemCount ?: 0 > 0 }
        assertTrue(rows(list).map { text(it, R.id.userName) }.contains("Asha Rao"))
    }
}
