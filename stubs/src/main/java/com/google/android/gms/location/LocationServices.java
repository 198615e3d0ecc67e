// Stand-in for com.google.android.gms:play-services-location LocationServices (the location answers come from the
// Google Play services app, which this device lacks): the fused location and settings clients, which answer from the
// device's own LocationManager.
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }
}
