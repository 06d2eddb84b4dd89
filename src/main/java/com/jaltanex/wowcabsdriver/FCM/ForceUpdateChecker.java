package com.jaltanex.wowcabsdriver.FCM;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells its listener whether the installed version is older than the oldest one still served.
 * The oldest served version is set with each release; below it the store listing is offered.
 */
public class ForceUpdateChecker {

    public static int MIN_VERSION_CODE = 38;
    public static String STORE_URL = "https://play.google.com/store/apps/details?id=";

    public interface OnUpdateNeededListener {
        void onUpdateNeeded(String updateUrl);

        void onUpdateNotNeeded();
    }

    private final Context context;
    private OnUpdateNeededListener onUpdateNeededListener;

    private ForceUpdateChecker(Context context) {
        this.context = context;
    }

    public static ForceUpdateChecker with(Context context) {
        return new ForceUpdateChecker(context);
    }

    public ForceUpdateChecker onUpdateNeeded(OnUpdateNeededListener onUpdateNeededListener) {
        this.onUpdateNeededListener = onUpdateNeededListener;
        return this;
    }

    public void check() {
        if (onUpdateNeededListener == null) return;
        if (installedVersionCode() < MIN_VERSION_CODE) {
            onUpdateNeededListener.onUpdateNeeded(STORE_URL + context.getPackageName());
        } else {
            onUpdateNeededListener.onUpdateNotNeeded();
        }
    }

    @SuppressWarnings("deprecation")
    private int installedVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
