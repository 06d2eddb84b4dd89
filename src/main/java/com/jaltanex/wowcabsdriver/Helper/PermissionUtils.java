package com.jaltanex.wowcabsdriver.Helper;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

/**
 * Tells a "never ask again" denial from a first-time request. Once a denial is recorded, the
 * system stops offering a rationale only when the user chose never to be asked again.
 */
public class PermissionUtils {

    public static boolean neverAskAgainSelected(Activity activity, String permission) {
        return SharedHelper.getBoolean(activity, permission)
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Records that the permission has been denied once.
     */
    public static void setShouldShowStatus(Context context, String permission) {
        SharedHelper.putBool(context, permission, true);
    }
}
