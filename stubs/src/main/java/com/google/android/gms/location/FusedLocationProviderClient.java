// Stand-in for com.google.android.gms:play-services-location FusedLocationProviderClient (answered by the Google Play
// services app, which this device lacks): the last location is the newest last known fix of the device's enabled
// location providers (android.location.LocationManager), null when it has none.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (last == null || fix.getTime() > last.getTime())) last = fix;
        }
        return Tasks.forResult(last);
    }
}
