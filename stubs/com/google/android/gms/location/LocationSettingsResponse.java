// Stand-in for Google Play services' LocationSettingsResponse (play-services-location, which needs
// the Google Play services app that this host lacks): a settings check that passed.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Response;

public final class LocationSettingsResponse extends Response<LocationSettingsResult> {

    LocationSettingsResponse(LocationSettingsResult result) {
        super(result);
    }
}
