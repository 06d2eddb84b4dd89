// Stand-in for Google Play services Maps' OnMapReadyCallback (play-services-maps needs the Google
// Play services app, which this host lacks): hears when a map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
