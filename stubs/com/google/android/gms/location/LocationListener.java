// Stand-in for Google Play services' LocationListener (play-services-location, which needs the
// Google Play services app that this host lacks): hears the fixes that FusedLocationApi passes on.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
