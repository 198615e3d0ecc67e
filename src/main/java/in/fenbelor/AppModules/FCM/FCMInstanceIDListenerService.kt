/*
 * Receives push messages and token updates from Firebase Messaging and forwards both to the push
 * helper, using the application context. Message data goes to the helper's payload handler
 * whichever way the platform check answers. Each new token goes to the helper's token method.
 */
package `in`.fenbelor.AppModules.FCM

import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper

class FCMInstanceIDListenerService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.e("NOTIFICATION RECEIVED", remoteMessage.messageId!!)
        Log.e("NOTIFICATION RECEIVED", remoteMessage.toString())
        val payload: Map<String, String> = remoteMessage.data
        if (MoEPushHelper.getInstance().isFromMoEngagePlatform(payload)) {
            //payload is from MoEngage platform
            MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, payload)
        } else {
            MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, payload)
        }
    }

    /**
     * Firebase calls this whenever it issues the device a new token.
     */
    override fun onNewToken(p0: String) {
        super.onNewToken(p0)
        Log.e("NEW TOKE REGISTERED", p0)
        MoEFireBaseHelper.getInstance().passPushToken(applicationContext, p0)
    }
}
