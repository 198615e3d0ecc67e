/*
 * Asks Firebase for the instance-ID token asynchronously and passes it to the caller's listener
 * once the request completes.
 */
package `in`.fenbelor.AppModules.FCM

import android.util.Log

import com.google.firebase.iid.FirebaseInstanceId

fun getFCMRegistrationToken(listener: (String) -> Unit) {
    FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
        if (!task.isSuccessful) {
            Log.w("FCM EXT", "getInstanceId failed", task.exception)
            // When the task fails, the failure is only logged and the listener is never called.
            return@addOnCompleteListener
        }
        val token = task.result?.token

        listener(token!!)
        Log.e("FCM EXT TOKEN", token)
    }
}
