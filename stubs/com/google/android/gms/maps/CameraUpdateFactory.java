// Stand-in for Google Play services Maps' CameraUpdateFactory (play-services-maps needs the Google
// Play services app, which this host lacks): makes the camera updates a map is given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(cameraPosition);
    }
}
