/*
 * Checks the splash screen's two outcomes when the app is launched with no stored sign-in: a
 * normal reply shows the start buttons and leads to login after storing the backend's base URL,
 * while an empty base-URL reply leads to the maintenance screen.
 */
package com.jaltanex.wowcabsdriver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jaltanex.wowcabsdriver.AppHarness;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private final AppHarness harness = new AppHarness();

    @After
    public void stop() {
        harness.stop();
    }

    /**
     * Starts the splash from the launcher intent, as the home screen would.
     */
    private Activity launch() {
        Intent launch = harness.app.getPackageManager().getLaunchIntentForPackage(harness.app.getPackageName());
        return harness.start(SplashScreen.class, launch).get();
    }

    @Test
    public void aFreshInstallReachesTheLoginScreen() throws Exception {
        Activity splash = launch();
        // The buttons appear once the splash's startup checks are done, which can take up to 10
        // seconds.
        assertTrue(harness.waitFor(() -> splash.findViewById(R.id.linButtons).getVisibility() == View.VISIBLE, 10000));
        splash.findViewById(R.id.btnGetStarted).performClick();
        Activity next = harness.follow(splash, 5000);
        assertTrue(String.valueOf(next), next instanceof LoginActivity);
        // The base URL from the reply is stored under new_base_url.
        assertEquals(harness.backend.url(), SharedHelper.getKey(harness.app, "new_base_url"));
    }

    @Test
    public void anEmptyBaseUrlReplySendsTheAppToMaintenance() throws Exception {
        // Set before the launch, because the splash asks for the base URL as it starts.
        harness.backend.underMaintenance = true;
        Activity next = harness.follow(launch(), 10000);
        assertTrue(String.valueOf(next), next instanceof MaintenanceActivity);
    }
}
