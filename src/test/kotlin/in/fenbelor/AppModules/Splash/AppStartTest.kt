/*
 * Covers the OTP login. One test runs TestSession.logIn from the launcher through to Home. The
 * other submits a code different from the issued one and expects a refusal toast, with the login
 * screen left open.
 */
package `in`.fenbelor.AppModules.Splash

import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.TestSession
import `in`.fenbelor.waitFor
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(FenbelorTestRunner::class)
class AppStartTest {
    @Test
    fun launcherOpensLoginAndTheIssuedOtpReachesHome() {
        TestSession.logIn()
    }

    @Test
    fun wrongOtpIsRefused() {
        val login = TestSession.loginScreen()
        val otp = TestSession.askOtp(login, "9876543210")
        // Picks a code that is sure to differ: "1111" if the issued code is "0000", otherwise
        // "0000".
        TestSession.submitOtp(login, if (otp == "0000") "1111" else "0000")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Oops, Seems like you entered the wrong OTP" }
        assertFalse(login.isFinishing)
    }
}
