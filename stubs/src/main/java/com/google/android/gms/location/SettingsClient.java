// Stand-in for com.google.android.gms:play-services-location SettingsClient (answered by the Google Play services app,
// which this device lacks): the location settings are satisfied when the device's GPS provider is on, and for a
// PRIORITY_HIGH_ACCURACY request its network provider too; otherwise the check fails with a ResolvableApiException
// whose resolution opens the system's location settings.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean highAccuracy = false;
        for (LocationRequest r : request.requests) highAccuracy |= r.priority == LocationRequest.PRIORITY_HIGH_ACCURACY;
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && (!highAccuracy || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
        PendingIntent turnOn = PendingIntent.getActivity(context, 0, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(
                new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location is turned off", turnOn)));
    }
}
