// Stand-in for Google Play services Maps' CameraUpdate (play-services-maps needs the Google Play
// services app, which this host lacks): the camera position a map is to move to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
