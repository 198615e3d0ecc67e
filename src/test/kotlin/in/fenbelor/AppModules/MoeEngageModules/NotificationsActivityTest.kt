/*
 * Feeds MoEngage push payloads into the app's FCM service and checks what follows: the system
 * notification, the MoEngage inbox, and the screens a tap opens. push() builds the data bundle and
 * passes it to a newly created service's onMessageReceived. The tests then read the
 * NotificationManager shadow, the inbox activity, and the push events counted from
 * TestBackend.standIn. The listing test sends the same push twice to check that it is shown and
 * logged only once. It then follows the tap through PushTracker to Home, which carries the listing
 * details intent.
 */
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
import com.moe.pushlibrary.MoEHelper
import com.moengage.pushbase.activities.PushTracker
import `in`.fenbelor.AppModules.EscrowModule.view.EscrowIntroActivity
import `in`.fenbelor.AppModules.FCM.FCMInstanceIDListenerService
import `in`.fenbelor.AppModules.Home.view.HomeActivity
import `in`.fenbelor.AppModules.ListingDetails.view.ListingDetailsActivity
import `in`.fenbelor.FenbelorTestRunner
import `in`.fenbelor.R
import `in`.fenbelor.TestSession
import `in`.fenbelor.Utils.Constant
import `in`.fenbelor.backend.TestBackend
import `in`.fenbelor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** APP-3 and J2-14: a MoEngage push arrives through the app's FCM service, shows, and waits in the inbox. */
@RunWith(FenbelorTestRunner::class)
class NotificationsActivityTest {
    /**
     * The message id and campaign id are built from the title, so two pushes with the same title
     * share both. For example, "A flat near you" gives campaign "c-A flat near you", which is the
     * id the push-event counts look for.
     */
    private fun push(title: String, screenName: String, vararg extra: Pair<String, String>) {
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
            // Extras are written last, so a pair whose key is already set above replaces that
            // value.
            for ((key, value) in extra) putString(key, value)
        }
        // A new service instance is built and created for each push, and the bundle goes to its
        // onMessageReceived wrapped in a RemoteMessage.
        Robolectric.buildService(FCMInstanceIDListenerService::class.java).create().get().onMessageReceived(RemoteMessage(data))
    }

    @Test
    fun pushIsShownAndItsInboxRowOpensItsScreen() {
        TestSession.logIn()
        push("Escrow is here", Constant.SCREEN_ESCROW)
        // Waits for exactly one unread inbox message.
        waitFor("the inbox entry") { MoEHelper.getInstance(RuntimeEnvironment.getApplication()).unreadMessagesCount == 1 }
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Expects exactly one notification, titled with the push's gcm_title.
        assertEquals(listOf("Escrow is here"), shadowOf(manager).allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() })

        val inbox = Robolectric.buildActivity(NotificationsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NotificationsActivity::class.java)).setup().get()
        assertEquals("Notifications", inbox.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        // The inbox fragment's root view is a ListView. It is measured and laid out so that row 0
        // exists as a child view.
        val list = inbox.supportFragmentManager.findFragmentById(R.id.notificationInbox)!!.view as ListView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("Escrow is here", row.findViewById<TextView>(R.id.notificationHeading).text.toString())
        // One tap starts the screen named by screenName, here the escrow intro, and hides the
        // row's read indicator.
        row.findViewById<View>(R.id.notificationContainer).performClick()
        assertEquals(EscrowIntroActivity::class.java.name, shadowOf(inbox).nextStartedActivity.component!!.className)
        assertEquals(View.GONE, row.findViewById<View>(R.id.notificationReadView).visibility)
    }

    /**
     * Counts the recorded push-service events that equal the given string exactly.
     */
    private fun pushServiceGot(event: String) = TestBackend.standIn.pushEvents().count { it == event }

    /** APP-3: a listing push with a picture and a "Remind me" action is shown and logged once; its tap is logged and opens the listing. */
    @Test
    fun listingPushIsShownOnceWithItsPictureAndActionAndItsTapOpensTheListing() {
        TestSession.logIn()
        val app = RuntimeEnvironment.getApplication()
        // Besides the property id, the listing push carries an image URL under Constant.BASE and a
        // JSON array with one action. The test expects these to become a big-picture notification
        // with one action button.
        val listing = arrayOf(Constant.ATTR_PROPERTY_ID to "4321", "gcm_image_url" to Constant.BASE + "files/seed-push-listing.png",
            "gcm_actions" to """[{"title": "Remind me", "id": "remind", "type": "remindLater"}]""")
        push("A flat near you", Constant.SCREEN_LISTING_DETAIL, *listing)
        // The second push is sent only after the first impression is recorded. A later count of 1
        // then shows the duplicate was not logged again.
        waitFor("the impression at the push service") { pushServiceGot("NOTIFICATION_RECEIVED_MOE c-A flat near you") == 1 }
        push("A flat near you", Constant.SCREEN_LISTING_DETAIL, *listing)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if the duplicate push produced a second notification.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Remind me", shown.actions.single().title.toString())
        assertEquals(Notification.BigPictureStyle::class.java.name, shown.extras.getString(Notification.EXTRA_TEMPLATE))
        // Accepts the image under either picture extra.
        assertNotNull(shown.extras.get(Notification.EXTRA_PICTURE) ?: shown.extras.get(Notification.EXTRA_PICTURE_ICON))

        // Clears earlier starts so the next started activity read is the one the content intent
        // launched.
        shadowOf(app).clearNextStartedActivities()
        shown.contentIntent.send()
        // Sending the content intent only records a start of PushTracker. Creating that activity
        // runs it, and it then starts Home.
        Robolectric.buildActivity(PushTracker::class.java, shadowOf(app).nextStartedActivity).create()
        val home = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // Home receives the listing details intent nested under Intent.EXTRA_INTENT, with the
        // property id from the push.
        val details = home.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(ListingDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("4321", details.getStringExtra(Constant.ATTR_PROPERTY_ID))
        // After the tap, the click is logged once and the impression count is still one.
        waitFor("the click at the push service") { pushServiceGot("NOTIFICATION_CLICKED_MOE c-A flat near you") == 1 }
        assertEquals(1, pushServiceGot("NOTIFICATION_RECEIVED_MOE c-A flat near you"))
    }
}
