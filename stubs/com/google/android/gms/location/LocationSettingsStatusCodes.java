// Stand-in for Google Play services' LocationSettingsStatusCodes (play-services-location, which
// needs the Google Play services app that this host lacks): the status code a settings check
// answers with when the user can turn location on.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes {

    public static final int RESOLUTION_REQUIRED = CommonStatusCodes.RESOLUTION_REQUIRED;

    private LocationSettingsStatusCodes() {
    }
}
