/*
 * Drives sign-up for numbers the backend does not know. Each test asks for an OTP on the login
 * screen, submits it, takes the intent the login screen started for the sign-up screen and builds
 * that screen from it. The first test walks the form's checks in the order they refuse, name first
 * and then consent, and ends when Home is started and the stored session holds the typed name and
 * the picked city. The second checks that picking a city suggestion leaves the loaded suggestions
 * in place.
 */
package `in`.fenbelor.AppModules.RegisterUser

import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import `in`.fenbelor.AppModules.AddListing.ListingTestKit
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.Login.snackbarText
import `in`.fenbelor.AppModules.Login.storedSession
import `in`.fenbelor.AppModules.RegisterUser.view.RegisterUserActivity
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.TestSession
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J2-02: a number the backend does not know signs up on the personal-details screen after its OTP, with the city it picked. */
@RunWith(FenbelorTestRunner::class)
class RegisterUserActivityTest {
    @Test
    fun newAgentCompletesSignUpAndReachesHome() {
        val login = TestSession.loginScreen()
        TestSession.submitOtp(login, TestSession.askOtp(login, "9811122233"))
        // Holds the last intent polled. nextStartedActivity removes each intent it returns, so any
        // start made before the sign-up screen is dropped, and the loop ends with this set to the
        // sign-up intent.
        var next: android.content.Intent? = null
        waitFor("the sign-up screen") {
            next = shadowOf(login).nextStartedActivity
            next?.component?.className == RegisterUserActivity::class.java.name
        }
        val register = Robolectric.buildActivity(RegisterUserActivity::class.java, next).setup().get()
        val button = register.findViewById<Button>(R.id.registerUserNextButton)

        // With the name still empty, the click sets the error on the name's input layout and the
        // form goes no further.
        button.performClick()
        assertEquals("Please enter your full name", register.findViewById<TextInputLayout>(R.id.fullnameInputLayoutOne).error)
        register.findViewById<EditText>(R.id.regInputFullNameOne).setText("Meera Pillai")
        val city = register.findViewById<AutoCompleteTextView>(R.id.CityAutoComplete)
        city.setText("Mum")
        // Each poll calls ListingTestKit.later(300) before it checks. The wait passes once the
        // adapter holds at least one suggestion.
        waitFor("the city suggestions") { ListingTestKit.later(300); city.adapter.count > 0 }
        // Calls the item-click listener directly, with a null parent and view, to pick the first
        // suggestion. For "Mum", that pick is what the stored session later holds as Mumbai.
        city.onItemClickListener.onItemClick(null, null, 0, 0)
        button.performClick()
        // Name and city are now set but the consent box is unchecked, so the refusal comes as a
        // snackbar, which is polled for rather than read once.
        waitFor("the message") { snackbarText(register) == "Please accept the Terms and Conditions to continue" }

        register.findViewById<CheckBox>(R.id.termsConditionConsent).isChecked = true
        button.performClick()
        waitFor("Home") { shadowOf(register).nextStartedActivity?.component?.className == HomeActivity::class.java.name }
        // Both values are read back from the stored session after Home has been started.
        assertEquals("Meera Pillai", storedSession().readUserData().userData!!.userName)
        assertEquals("Mumbai", storedSession().readUserData().userData!!.cityName)
    }

    @Test
    fun pickedCityStartsNoNewSearch() {
        val login = TestSession.loginScreen()
        TestSession.submitOtp(login, TestSession.askOtp(login, "9811122244"))
        // Peeks rather than takes, so the sign-up intent stays queued for the next line to take
        // and build from.
        waitFor("the sign-up screen") { shadowOf(login).peekNextStartedActivity()?.component?.className == RegisterUserActivity::class.java.name }
        val register = Robolectric.buildActivity(RegisterUserActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val city = register.findViewById<AutoCompleteTextView>(R.id.CityAutoComplete)
        city.setText("Mum")
        waitFor("the city suggestions") { ListingTestKit.later(300); city.adapter.count > 0 }
        // Keeps the LiveData's current value so that the assertSame below can tell whether any new
        // response was posted.
        val suggestions = register.viewModel.agentListingCityResponse.value
        city.onItemClickListener.onItemClick(null, null, 0, 0)
        // Twenty rounds of ListingTestKit.later(100) plus a 50 ms sleep give any search set off by
        // the picked text time to answer before the checks.
        repeat(20) { ListingTestKit.later(100); Thread.sleep(50) }
        assertEquals("Mumbai", city.text.toString())
        // assertSame compares identity, so even an equal list posted anew would fail. Passing
        // shows that no new search result replaced the suggestions.
        assertSame(suggestions, register.viewModel.agentListingCityResponse.value)
    }
}
