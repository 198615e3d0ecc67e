package `in`.fenbelor.AppModules.MoeEngageModules

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import `in`.fenbelor.AppModules.EscrowModule.view.EscrowIntroActivity
import `in`.fenbelor.AppModules.FCM.FCMInstanceIDListenerService
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.TestSession
import `in`.fenbelor.Utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** APP-3 and J2-14: a MoEngage push arrives through the app's FCM service, shows, and waits in the inbox. */
@RunWith(FenbelorTestRunner::class)
class NotificationsActivityTest {
    private fun push(title: String, screenName: String) {
        val data = Bundle().apply {
            putString("google.message_id", "m-$title")
            putString("push_from", "moengage")
            putString("gcm_campaign_id", "c-$title")
            putString("gcm_title", title)
            putString("gcm_alert", "Tap to see more")
            putString("screenName", screenName)
            // the campaign's own key-value pairs, which the inbox rows show
            putString("title", title)
            putString("description", "Tap to see more")
        }
        Robolectric.buildService(FCMInstanceIDListenerService::class.java).create().get().onMessageReceived(RemoteMessage(data))
    }

    @Test
    fun pushIsShownAndItsInboxRowOpensItsScreen() {
        TestSession.logIn()
        push("Escrow is here", Constant.SCREEN_ESCROW)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(listOf("Escrow is here"), shadowOf(manager).allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) })

        val inbox = Robolectric.buildActivity(NotificationsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NotificationsActivity::class.java)).setup().get()
        assertEquals("Notifications", inbox.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        val list = inbox.supportFragmentManager.findFragmentById(R.id.notificationInbox)!!.view as ListView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("Escrow is here", row.findViewById<TextView>(R.id.notificationHeading).text.toString())
        row.findViewById<View>(R.id.notificationContainer).performClick()
        assertEquals(EscrowIntroActivity::class.java.name, shadowOf(inbox).nextStartedActivity.component!!.className)
        assertEquals(View.GONE, row.findViewById<View>(R.id.notificationReadView).visibility)
    }
}
