// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): reads the advertising id. The id comes from Google
// Play services' advertising-id service; where that service is absent (as on this host) there is no id.
package com.moengage.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class AdvertisingIdClient {
    private static final String SERVICE_ACTION = "com.google.android.gms.ads.identifier.service.START";

    private AdvertisingIdClient() {}

    public static AdInfo getAdvertisingIdInfo(Context context) {
        Intent intent = new Intent(SERVICE_ACTION).setPackage("com.google.android.gms");
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty()) {
            Logger.v("AdvertisingIdClient : advertising-id service not available");
            return null;
        }
        // Binding the Play services advertising-id service is not part of this stand-in.
        Logger.v("AdvertisingIdClient : advertising-id service found, not bound by the stand-in");
        return null;
    }

    public static final class AdInfo {
        private final String id;
        private final boolean limitAdTracking;

        public AdInfo(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }
}
