// Stand-in for Google Play services Maps' Marker (play-services-maps needs the Google Play services
// app, which this host lacks): a marker on the map, which moves when given a new position.
package com.google.android.gms.maps.model;

public final class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void setPosition(LatLng latLng) {
        options.position(latLng);
    }
}
