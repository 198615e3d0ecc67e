// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): told when the app goes to the background.
package com.moengage.core.listeners;

import android.content.Context;

public interface AppBackgroundListener {
    void onAppBackground(Context context);
}
