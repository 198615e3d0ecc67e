// Stand-in for com.google.android.gms:play-services-location LocationSettingsResponse: the answer of a satisfied
// location settings check (SettingsClient); the app reads nothing from it.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {}
}
