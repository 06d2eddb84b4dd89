// Stand-in for Google Play services Maps' BitmapDescriptorFactory (play-services-maps needs the
// Google Play services app, which this host lacks): marker images from drawable resources.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
