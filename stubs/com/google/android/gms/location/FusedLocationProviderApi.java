// Stand-in for Google Play services' fused location API (not served): the members implemented and
// the public names the app calls them by.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface FusedLocationProviderApi {

    Location a(GoogleApiClient client);

    PendingResult<Status> a(GoogleApiClient client, LocationListener listener);

    PendingResult<Status> a(GoogleApiClient client, LocationRequest request,
            LocationListener listener);

    default PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
            LocationListener listener) {
        return a(client, request, listener);
    }

    default PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        return a(client, listener);
    }
}
