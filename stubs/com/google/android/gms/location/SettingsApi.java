// Stand-in for Google Play services' SettingsApi (play-services-location, which needs the Google
// Play services app that this host lacks): checks the device location settings (see
// LocationSettingsResult) for a GoogleApiClient.
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public final class SettingsApi {

    SettingsApi() {
    }

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
                                                                       LocationSettingsRequest request) {
        return new PendingResult<>(new LocationSettingsResult(client.getContext()));
    }
}
