package com.jaltanex.wowcabsdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.FirebaseDatabase;
import com.jaltanex.wowcabsdriver.Activity.CropImageActivity;
import com.jaltanex.wowcabsdriver.Activity.LoginActivity;
import com.jaltanex.wowcabsdriver.Activity.OTPVerifyActivity;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Runs the app in Robolectric against the backend stand-in: points the app at the backend, seeds
 * the realtime database's app settings, lets the splash video play, drives the main looper until
 * the replies arrive and follows the activities the app starts.
 */
public class AppHarness {

    public final Backend backend;
    public final Application app = RuntimeEnvironment.getApplication();
    private int picked;

    public AppHarness() {
        androidRetrofit();
        // A device creates the manifest's providers at start; Robolectric only when asked.
        app.getContentResolver().acquireContentProviderClient("com.jaltanex.wowcabsdriver.com.squareup.picasso");
        backend = new Backend().start();
        // The setting: the app's first address (URLHelper.default_url) comes from this property.
        System.setProperty("wowcabs.default_url", backend.url());
        URLHelper.default_url = System.getProperty("wowcabs.default_url");
        URLHelper.base = backend.url();
        new URLHelper();
        Map<String, Object> appData = new HashMap<>();
        appData.put("base_api_call", true);
        appData.put("Logs", false);
        FirebaseDatabase.getInstance().getReference().setValue(null);
        FirebaseDatabase.getInstance().getReference().child("AppData").setValue(appData);
        // The splash video loops; each loop of Robolectric's player schedules its next end twice,
        // so a short video floods the looper within a test: an hour long, it never ends here.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CALL_PHONE);
    }

    /**
     * Retrofit hands its replies to the main thread only on Android, which it tells by the VM's
     * name; Robolectric runs on the JVM, so the name is Android's while Retrofit looks.
     */
    private static void androidRetrofit() {
        String vm = System.getProperty("java.vm.name");
        try {
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform", true, AppHarness.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    public void stop() {
        backend.stop();
    }

    /**
     * Runs the main looper (its clock too) until the condition holds or the time is up; the time
     * is stretched threefold for slow machines.
     */
    public boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + 3 * millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

    public <T extends Activity> ActivityController<T> start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** The next activity the app started from this one (or from the application), or null. */
    public Intent nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf(app).getNextStartedActivity();
    }

    /** Waits for the app to start another activity and starts it. */
    @SuppressWarnings("unchecked")
    public Activity follow(Activity from, long millis) throws ClassNotFoundException {
        Intent[] next = new Intent[1];
        if (!waitFor(() -> (next[0] = nextStarted(from)) != null, millis)) return null;
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        return start(cls, next[0]).get();
    }

    /** Signs in on the login and OTP screens with the texted OTP (the number without its 91). */
    public void login(String mobile) {
        Activity login = start(LoginActivity.class, new Intent()).get();
        nextStarted(login); // the phone-number hint picker
        ((EditText) login.findViewById(R.id.mobileNo)).setText(mobile);
        login.findViewById(R.id.loginBtn).performClick();
        Intent[] otp = new Intent[1];
        assertTrue(waitFor(() -> (otp[0] = nextStarted(login)) != null, 5000));
        Activity verify = start(OTPVerifyActivity.class, otp[0]).get();
        ((EditText) verify.findViewById(R.id.singleOTPEdt)).setText(backend.otp("91" + mobile));
        assertTrue(waitFor(() -> nextStarted(verify) != null, 5000));
    }

    /** The device reports this position (GPS), as a driver's phone would. */
    public void locate(double lat, double lng) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(location);
    }

    /**
     * Capture, the chooser's gallery (or camera) item, the picture app's answer through
     * Robolectric's intents, then the crop screen's Done, whose answer goes back to the screen.
     */
    public void takePhoto(Activity screen, boolean camera) throws Exception {
        screen.findViewById(R.id.btnCapture).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, camera ? 1 : 0, 0);
        Intent ask = shadowOf(screen).getNextStartedActivity();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Intent answer = new Intent();
        Uri uri = camera ? ask.getParcelableExtra(MediaStore.EXTRA_OUTPUT)
                : Uri.parse("content://media/external/images/media/" + ++picked);
        assertEquals(camera ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_PICK, ask.getAction());
        if ("file".equals(uri.getScheme())) Files.write(new File(uri.getPath()).toPath(), jpeg.toByteArray());
        else shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(jpeg.toByteArray()));
        if (!camera) answer.setData(uri);
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, answer);
        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        Activity cropper = start(CropImageActivity.class, crop).get();
        cropper.findViewById(R.id.btnDone).performClick();
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** The texts on screen, in view order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Writes a PNG of the activity's window (native graphics only). */
    public static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
