// Stand-in for Google Play services Maps' BitmapDescriptor (play-services-maps needs the Google
// Play services app, which this host lacks): names the image of a marker.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
