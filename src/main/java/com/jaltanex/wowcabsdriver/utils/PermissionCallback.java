package com.jaltanex.wowcabsdriver.utils;

/**
 * Called when the permission is granted; there is no denial callback.
 */
public interface PermissionCallback {
    void onPermissionGranted();
}
