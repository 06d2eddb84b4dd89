package com.jaltanex.wowcabsdriver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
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

    private Activity launch() {
        Intent launch = harness.app.getPackageManager().getLaunchIntentForPackage(harness.app.getPackageName());
        return harness.start(SplashScreen.class, launch).get();
    }

    @Test
    public void aFreshInstallReachesTheLoginScreen() throws Exception {
        Activity splash = launch();
        assertTrue(harness.waitFor(() -> splash.findViewById(R.id.linButtons).getVisibility() == View.VISIBLE, 10000));
        splash.findViewById(R.id.btnGetStarted).performClick();
        Activity next = harness.follow(splash, 5000);
        assertTrue(String.valueOf(next), next instanceof LoginActivity);
        assertEquals(harness.backend.url(), SharedHelper.getKey(harness.app, "new_base_url"));
    }

    @Test
    public void aSignedInDriverReachesTheMainScreen() throws Exception {
        JsonObject driver = harness.backend.user("919000000001");
        harness.backend.tokens.put("driver-token", driver);
        SharedHelper.putKey(harness.app, "loggedIn", harness.app.getString(R.string.True));
        SharedHelper.putKey(harness.app, "access_token", "driver-token");
        SharedHelper.putKey(harness.app, "id", driver.get("id").getAsString());
        SharedHelper.putKey(harness.app, "is_agreed", harness.app.getString(R.string.True));
        Activity splash = launch();
        Activity main = harness.follow(splash, 10000);
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        // The seeded driver is approved and has picked no car yet: the car selection.
        Fragment[] shown = new Fragment[1];
        harness.waitFor(() -> (shown[0] = ((MainActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.content)) instanceof SelectAssignedCarFragment, 10000);
        assertTrue(String.valueOf(shown[0]), shown[0] instanceof SelectAssignedCarFragment);
    }

    @Test
    public void anEmptyBaseUrlReplySendsTheAppToMaintenance() throws Exception {
        harness.backend.underMaintenance = true;
        Activity next = harness.follow(launch(), 10000);
        assertTrue(String.valueOf(next), next instanceof MaintenanceActivity);
    }
}
