// Stand-in for com.google.firebase:firebase-iid FirebaseInstanceId (its tokens come from the Google Play services app,
// which this device lacks): this install's push tokens, each generated on its first ask and kept in the app's private
// preferences, so every later ask (and every later start) gets the same one.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;

public class FirebaseInstanceId {
    private final FirebaseApp app;

    private FirebaseInstanceId(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId(FirebaseApp.getInstance());
    }

    /** The token for the app's own sender (its gcm_defaultSenderId), scope "*". */
    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult(getToken(app.getOptions().getGcmSenderId(), "*")));
    }

    /** The token for a sender and scope. */
    public String getToken(String senderId, String scope) {
        SharedPreferences store = app.getApplicationContext().getSharedPreferences("com.google.firebase.iid", Context.MODE_PRIVATE);
        String key = "token|" + senderId + "|" + scope;
        synchronized (FirebaseInstanceId.class) {
            String token = store.getString(key, null);
            if (token == null) {
                byte[] random = new byte[96];
                new SecureRandom().nextBytes(random);
                token = Base64.encodeToString(random, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                store.edit().putString(key, token).apply();
            }
            return token;
        }
    }
}
