package com.jaltanex.wowcabsdriver.utils;

import android.location.Location;

/**
 * Receives each new device location that MainActivity gets.
 */
public interface LocationCallback {
    void onLocationChanged(Location location);
}
