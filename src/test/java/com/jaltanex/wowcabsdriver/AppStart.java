package com.jaltanex.wowcabsdriver;

import android.app.Activity;
import android.content.Intent;

import com.jaltanex.wowcabsdriver.Activity.LoginActivity;
import com.jaltanex.wowcabsdriver.Activity.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start (README): the backend stand-in, then the launcher activity from the manifest's
 * launcher intent, following the screens it opens up to the login screen; each screen's name and
 * texts are printed and a PNG of it written under target/screens/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHarness harness = new AppHarness();
        try {
            Intent launch = harness.app.getPackageManager().getLaunchIntentForPackage(harness.app.getPackageName());
            Activity screen = harness.start(SplashScreen.class, launch).get();
            harness.waitFor(() -> false, 3000);
            show(screen, 1);
            // A new driver taps "Get started" on the splash.
            screen.findViewById(R.id.btnGetStarted).performClick();
            for (int i = 2; i < 6 && screen != null && !(screen instanceof LoginActivity); i++) {
                screen = harness.follow(screen, 10000);
                if (screen != null) {
                    harness.waitFor(() -> false, 2000);
                    show(screen, i);
                }
            }
        } finally {
            harness.stop();
        }
    }

    private static void show(Activity screen, int step) throws Exception {
        File png = AppHarness.screenshot(screen, new File("target/screens/" + step + "-" + screen.getClass().getSimpleName() + ".png"));
        System.out.println("== " + screen.getClass().getName() + " " + AppHarness.visibleTexts(screen) + " -> " + png);
    }
}
