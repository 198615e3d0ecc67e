/*
 * Searches realtors from Home's search box and reads the text on the results screen. search types
 * into the box, sends the search editor action, and builds the results screen from the intent Home
 * started for it. texts lays out the window again on every call, so rows that arrive late are
 * bound before they are read; that is why the tests poll it inside waitFor.
 */
package `in`.fenbelor.AppModules.SearchResultsActivty

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import `in`.fenbelor.AppModules.Premium.loggedInHome
import `in`.fenbelor.AppModules.Premium.open
import `in`.fenbelor.AppModules.Premium.texts
import `in`.fenbelor.AppModules.SearchResultsActivty.view.SearchResultsActivity
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.waitFor
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(FenbelorTestRunner::class)
class SearchResultsActivityTest {
    private fun search(text: String): SearchResultsActivity {
        val home = loggedInHome()
        val box = home.findViewById<AutoCompleteTextView>(R.id.searchAutoCompleteTextView)
        box.setText(text)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return open(home, SearchResultsActivity::class.java)
    }

    private fun texts(screen: SearchResultsActivity): List<String> {
        val root = screen.window.decorView as ViewGroup
        // measure(0, 0) followed by a fixed 1080 by 1920 layout lets the list create and bind its
        // rows, since nothing draws this window.
        root.measure(0, 0); root.layout(0, 0, 1080, 1920)
        return root.texts()
    }

    /** J2-31: searching a name on Home lists the matching realtors. */
    @Test
    fun homeSearchListsMatchingRealtors() {
        val screen = search("Vikram")
        waitFor("Vikram in the results") { texts(screen).contains("Vikram Mehta") }
    }

    /** J2-31: a name nobody has says so. */
    @Test
    fun noMatchSaysSo() {
        val screen = search("Zzyzx")
        waitFor("the empty message") { texts(screen).contains("No realtors found for \"Zzyzx\"") }
    }
}
