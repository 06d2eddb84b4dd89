/*
 * Exercises the driver app's main flows under Robolectric, with AppHarness holding a backend whose
 * JsonObjects the app's requests change. It covers routing by profile status, going online and
 * offline, choosing, changing and releasing cars, fleet requests, trip requests, pushes, the
 * online alarm and the trip history screens. The helpers set up a session on both sides: a token
 * in the backend and the same keys in SharedHelper. Each test then starts a screen and polls until
 * the expected fragment or text appears. Assertions check both the backend objects and the app's
 * stored keys. MainActivity.IS_RIDE_STARTED, Map.isHandlingRequest and the default locale are
 * static, so stop() resets them after each test.
 */
package com.jaltanex.wowcabsdriver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltanex.wowcabsdriver.AppHarness;
import com.jaltanex.wowcabsdriver.FCM.MyFirebaseMessagingServiceOld;
import com.jaltanex.wowcabsdriver.Fragment.CancelledTrips;
import com.jaltanex.wowcabsdriver.Fragment.Map;
import com.jaltanex.wowcabsdriver.Fragment.OfflineFragment;
import com.jaltanex.wowcabsdriver.Fragment.ProfileStatusFragment;
import com.jaltanex.wowcabsdriver.Fragment.WalletFragment;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.utils.SensAiryAlaram_Reciver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The driver's home, going online, cars, trips and notifications. */
@RunWith(RobolectricTestRunner.class)
public class DriverHomeJobsTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own harness and
     * backend data, and stop() releases it.
     */
    private final AppHarness harness = new AppHarness();
    /**
     * Captured when the instance is built, so stop() can put back any change a test makes to the
     * process-wide default.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void stop() {
        // Runs after every test, including failing ones; static state is reset before the harness
        // stops.
        Locale.setDefault(locale);
        MainActivity.IS_RIDE_STARTED = false; // static, as the app keeps it
        // Static like IS_RIDE_STARTED, so a value left by one test would otherwise carry into the
        // next.
        Map.isHandlingRequest = false;
        harness.stop();
    }

    // ---- helpers

    private JsonObject signIn(String mobile) {
        // Registers a token for the seeded user, so requests carrying that token resolve to this
        // same JsonObject, which tests later read to see what the app sent.
        JsonObject user = harness.backend.user(mobile);
        harness.backend.tokens.put("token-" + mobile, user);
        // The session is stored under the app's own keys: loggedIn holds the R.string.True text,
        // access_token the token registered above, and id the user's id.
        SharedHelper.putKey(harness.app, "loggedIn", harness.app.getString(R.string.True));
        SharedHelper.putKey(harness.app, "access_token", "token-" + mobile);
        SharedHelper.putKey(harness.app, "id", user.get("id").getAsString());
        // Used when amounts are formatted; the history details below expect ₹250 for a total of
        // 250.
        SharedHelper.putKey(harness.app, "currency", "₹");
        // Returned so callers can read or change the backend's copy of the driver.
        return user;
    }

    /** Driver 1 holding car 1 (Sedan), as a car selection leaves it. */
    private JsonObject driverWithCar() {
        // Both sides are set: selected_car and an active car in the backend, and the verified and
        // car keys in SharedHelper; setting only one side would leave the two disagreeing.
        JsonObject driver = signIn("919000000001");
        driver.addProperty("selected_car", 1);
        // Index 0 is car 1, the same id stored in CAR_SELECTED_ID below.
        harness.backend.cars.get(0).addProperty("status", "active");
        SharedHelper.putBool(harness.app, "isVerified", true);
        SharedHelper.putBool(harness.app, "CAR_SELECTED", true);
        SharedHelper.putKey(harness.app, "CAR_SELECTED_ID", "1");
        SharedHelper.putKey(harness.app, "service_provider_id", "2");
        // Sedan is the type the car-type screen later leaves out of its list.
        SharedHelper.putKey(harness.app, "service_type", "Sedan");
        return driver;
    }

    private MainActivity main() {
        // Returns the created instance; which screen it shows depends on the keys stored
        // beforehand.
        return harness.start(MainActivity.class, new Intent(harness.app, MainActivity.class)).get();
    }

    private Fragment shown(FragmentActivity activity) {
        // R.id.content is the container MainActivity swaps its screen fragments into; the result
        // is null before the first one is added.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private <T> T waitShown(MainActivity main, Class<T> cls) {
        // Polls for up to ten seconds; the failure message names the fragment actually shown,
        // which tells where routing went instead.
        assertTrue(String.valueOf(shown(main)), harness.waitFor(() -> cls.isInstance(shown(main)), 10000));
        return cls.cast(shown(main));
    }

    /** The online driver's map, after the device reported this position. */
    private MainActivity online(double lat, double lng) {
        MainActivity main = main();
        waitShown(main, Map.class);
        // A condition that never holds turns waitFor into a fixed pause, which separates the map's
        // appearance from the position report.
        harness.waitFor(() -> false, 500);
        harness.locate(lat, lng);
        // Latitude above zero works as a "position stored" check only because every caller reports
        // 18.52; a southern latitude would make this time out.
        assertTrue(harness.waitFor(() -> SharedHelper.getLocation(harness.app).getLatitude() > 0, 5000));
        return main;
    }

    /** Goes offline from the map with the drawer's switch. */
    private OfflineFragment offline(MainActivity main, JsonObject driver) {
        // While online, one click of the drawer's switch sends the driver offline.
        main.switcher.performClick();
        OfflineFragment fragment = waitShown(main, OfflineFragment.class);
        // The backend is checked as well as the screen, so the offline status was actually sent.
        assertEquals("offline", driver.get("service_status").getAsString());
        return fragment;
    }

    /**
     * Collects, depth first in child order, the text of each shown, non-empty TextView under the
     * view; Buttons and EditTexts count too, as they extend TextView.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown also needs every ancestor to be visible and the view to be attached, so text in
        // hidden panels is left out.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        // A TextView is never a ViewGroup, so no view's text is added twice.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    private static Dialog dialog() {
        // getLatestDialog can return a dialog that is already dismissed; the isShowing check turns
        // that into null, so callers never read stale text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private String dialogTexts() {
        // Empty when no dialog shows, so polls using contains(...) keep returning false instead of
        // failing on null.
        return dialog() == null ? "" : texts(dialog().getWindow().getDecorView()).toString();
    }

    private View row(RecyclerView list, String text) {
        // Gives the list 300 ms to lay out; only attached children are searched, so a row that is
        // not bound or is off screen gives null.
        harness.waitFor(() -> false, 300);
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }

    /**
     * Takes keys and values in turn, so push("type", 1, "title", "Welcome") gives type "1" and
     * title "Welcome"; values become strings, as FCM data values are, and an odd count throws at
     * kv[i + 1].
     */
    private void push(Object... kv) {
        Bundle data = new Bundle();
        for (int i = 0; i < kv.length; i += 2) data.putString((String) kv[i], String.valueOf(kv[i + 1]));
        // Robolectric builds the service and onMessageReceived is called directly, as the platform
        // would deliver a data message.
        Robolectric.setupService(MyFirebaseMessagingServiceOld.class).onMessageReceived(new RemoteMessage(data));
    }

    /**
     * Matches on the title extra of the notifications posted so far, returning the first match or
     * null.
     */
    private Notification notification(String title) {
        for (Notification n : shadowOf((NotificationManager) harness.app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications())
            if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) return n;
        return null;
    }

    private JsonObject trip(int id, String status, String date, double total) {
        // Every trip shares pickup Pune Station, drop Hinjewadi and an assigned time of 10:15; id,
        // booking id, status, day and total vary by call.
        JsonObject trip = JsonParser.parseString("{\"id\":" + id + ",\"booking_id\":\"BK" + id + "\",\"provider_id\":1,\"car_id\":1,"
                + "\"status\":\"" + status + "\",\"s_address\":\"Pune Station\",\"d_address\":\"Hinjewadi\",\"distance\":\"21 km\","
                + "\"assigned_at\":\"" + date + " 10:15:00\",\"total\":" + total + "}").getAsJsonObject();
        // Added to the shared trip list at once, so a driver who is already online can be offered
        // it on the next check.
        harness.backend.trips.add(trip);
        return trip;
    }

    // ---- the main shell

    @Test
    public void theMainShellRoutesByStatusOpensDrawerItemsAndAppliesTheLanguage() throws Exception {
        signIn("919000000002"); // documents still under review
        MainActivity main = main();
        // With isVerified unset, MainActivity shows the profile status screen rather than the car
        // picker or the map.
        waitShown(main, ProfileStatusFragment.class);
        assertFalse(SharedHelper.getBoolean(harness.app, "isVerified"));

        NavigationView nav = main.findViewById(R.id.nav_view);
        // performIdentifierAction runs the drawer item's handler as a tap would, without opening
        // the drawer.
        nav.getMenu().performIdentifierAction(R.id.nav_FAQ, 0);
        Activity faq = harness.follow(main, 3000);
        assertTrue(String.valueOf(faq), faq instanceof FaqActivity);

        nav.getMenu().performIdentifierAction(R.id.nav_language, 0);
        // The language picker is a dialog with a list; clicking the Hindi row stores the code,
        // changes the locale of MainActivity's resources and starts MainActivity again, each
        // checked below.
        RecyclerView languages = dialog().findViewById(R.id.langList);
        row(languages, "Hindi").performClick();
        assertEquals("hi", SharedHelper.getKey(harness.app, "language"));
        assertEquals("hi", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent restart = harness.nextStarted(main);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
    }

    // ---- going online and offline

    @Test
    public void goingOfflineAndOnlineAgainSendsTheDevicePosition() throws Exception {
        JsonObject driver = driverWithCar();
        MainActivity main = online(18.52, 73.85);
        OfflineFragment fragment = offline(main, driver);

        // The offline screen has its own switch with the same id; clicking it goes back online,
        // and the backend then holds the stored position.
        fragment.getView().findViewById(R.id.switcher).performClick();
        waitShown(main, Map.class);
        assertEquals("active", driver.get("service_status").getAsString());
        // Compared within 1e-4, as the position passes through JSON as a double.
        assertEquals(18.52, driver.get("latitude").getAsDouble(), 1e-4);
        assertEquals(73.85, driver.get("longitude").getAsDouble(), 1e-4);

        // West of Greenwich the position is sent all the same, and trips are still asked for.
        fragment = offline(main, driver);
        // Reports a western longitude; the wait makes sure the stored position has changed before
        // the switch is used.
        harness.locate(18.52, -73.85);
        assertTrue(harness.waitFor(() -> SharedHelper.getLocation(harness.app).getLongitude() < 0, 5000));
        fragment.getView().findViewById(R.id.switcher).performClick();
        waitShown(main, Map.class);
        assertEquals(-73.85, driver.get("longitude").getAsDouble(), 1e-4);
        // A SEARCHING trip for today should reach the online driver as a request dialog that shows
        // its pickup.
        trip(7, "SEARCHING", LocalDate.now().toString(), 180);
        assertTrue(harness.waitFor(() -> dialogTexts().contains("Pune Station"), 8000));
    }

    @Test
    public void unpaidDuesKeepTheDriverOfflineAndLeadToTheWallet() {
        JsonObject driver = driverWithCar();
        harness.backend.addEntry(driver, "Convenience fee", "WALLET", 0, 2650); // 150 more than the seeded 2500
        MainActivity main = main();
        waitShown(main, Map.class);
        OfflineFragment fragment = offline(main, driver);

        // With the added wallet entry, the switch shows the dues dialog and the backend status
        // stays offline.
        fragment.getView().findViewById(R.id.switcher).performClick();
        assertTrue(harness.waitFor(() -> dialogTexts().contains("Convenience Fee Dues"), 5000));
        assertEquals("offline", driver.get("service_status").getAsString());
        // The dialog's OK button leads to the wallet screen rather than back to the map.
        dialog().findViewById(R.id.btnOk).performClick();
        waitShown(main, WalletFragment.class);
    }

    // ---- release the car, change its type

    @Test
    public void theDriverChangesAndResetsTheCarTypeThenReleasesTheCar() throws Exception {
        JsonObject driver = driverWithCar();
        MainActivity main = online(18.52, 73.85);
        OfflineFragment fragment = offline(main, driver);

        // tvChange opens the screen listing the other car types.
        fragment.getView().findViewById(R.id.tvChange).performClick();
        Activity change = harness.follow(main, 3000);
        RecyclerView types = change.findViewById(R.id.rcvRides);
        assertTrue(harness.waitFor(() -> row(types, "SUV") != null, 5000));
        assertTrue(row(types, "Sedan") == null); // the car's own type
        // A type is chosen with the row's radio button, then save sends the choice and closes the
        // screen.
        row(types, "SUV").findViewById(R.id.ivRadio).performClick();
        change.findViewById(R.id.save).performClick();
        assertTrue(harness.waitFor(change::isFinishing, 5000));
        // The backend gets the SUV type's id, 3, while the app stores its name.
        assertEquals(3, driver.get("changed_service_type_id").getAsInt());
        assertEquals("SUV", SharedHelper.getKey(harness.app, "changed_service_type"));

        fragment.getView().findViewById(R.id.tvChange).performClick();
        Activity reset = harness.follow(main, 3000);
        RecyclerView again = reset.findViewById(R.id.rcvRides);
        assertTrue(harness.waitFor(() -> row(again, "SUV") != null, 5000));
        // The delete icon on the chosen type's row undoes the change.
        row(again, "SUV").findViewById(R.id.ivDelete).performClick();
        // The backend clears it first; the app once the reply has come.
        assertTrue(harness.waitFor(() -> !driver.has("changed_service_type_id")
                && SharedHelper.getKey(harness.app, "changed_service_type").isEmpty(), 5000));

        // Releasing asks for confirmation in an AlertDialog whose texts include both the confirm
        // message and the release label.
        fragment.getView().findViewById(R.id.tvReleaseCar).performClick();
        assertTrue(dialogTexts(), dialogTexts().contains(harness.app.getString(R.string.release_car_confirm)));
        assertTrue(dialogTexts().contains(harness.app.getString(R.string.release_car)));
        ((androidx.appcompat.app.AlertDialog) dialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Confirming sends the release, and MainActivity returns to the car picker; both the
        // backend and the stored flags are then checked.
        waitShown(main, SelectAssignedCarFragment.class);
        assertFalse(driver.has("selected_car"));
        // The reverse of the active status that driverWithCar set.
        assertEquals("inactive", harness.backend.cars.get(0).get("status").getAsString());
        assertFalse(SharedHelper.getBoolean(harness.app, "CAR_SELECTED"));
    }

    @Test
    public void savingNoCarTypeWarnsAndSendsNothing() {
        JsonObject driver = driverWithCar();
        // Opened directly, with no type chosen.
        Activity change = harness.start(SwitchCarActivity.class, new Intent(harness.app, SwitchCarActivity.class)).get();
        change.findViewById(R.id.save).performClick();
        assertTrue(dialogTexts(), dialogTexts().contains("Please Select Type"));
        // Gives any request time to land, so the check below does not pass just because it ran too
        // early.
        harness.waitFor(() -> false, 500);
        assertFalse(driver.has("changed_service_type_id"));
        assertFalse(change.isFinishing());
    }

    // ---- pick the car to drive

    @Test
    public void aDriverPicksTheAssignedCarAndReachesTheMap() {
        JsonObject driver = signIn("919000000001");
        // Verified, but with no CAR_SELECTED key, so MainActivity shows the car picker.
        SharedHelper.putBool(harness.app, "isVerified", true);
        MainActivity main = main();
        SelectAssignedCarFragment fragment = waitShown(main, SelectAssignedCarFragment.class);
        RecyclerView cars = fragment.getView().findViewById(R.id.rvAvaiableCars);
        assertTrue(harness.waitFor(() -> row(cars, "MH12AB1234") != null, 5000));
        // Tapping the row's linCar area selects the car; Continue then sends the choice.
        row(cars, "MH12AB1234").findViewById(R.id.linCar).performClick();
        fragment.getView().findViewById(R.id.btnContinue).performClick();
        waitShown(main, Map.class);
        assertEquals(1, driver.get("selected_car").getAsInt());
        assertEquals("active", harness.backend.cars.get(0).get("status").getAsString());
        assertEquals("1", SharedHelper.getKey(harness.app, "CAR_SELECTED_ID"));
        // service_number holds the chosen car's registration number.
        assertEquals("MH12AB1234", SharedHelper.getKey(harness.app, "service_number"));
    }

    @Test
    public void aDriverOwnerWhoseCarIsGoneIsOfferedAddCar() throws Exception {
        signIn("919000000002");
        SharedHelper.putBool(harness.app, "isVerified", true);
        // A DriverOwner with an empty car list is offered Add Car.
        SharedHelper.putKey(harness.app, "driver_type", "DriverOwner");
        MainActivity main = main();
        SelectAssignedCarFragment fragment = waitShown(main, SelectAssignedCarFragment.class);
        RecyclerView cars = fragment.getView().findViewById(R.id.rvAvaiableCars);
        assertTrue(harness.waitFor(() -> row(cars, "MH14EF9012") != null, 5000));

        // Index 2 is the third car in the backend list; once it is removed, the refresh finds no
        // car for this driver, as the zero count below confirms.
        harness.backend.cars.remove(2);
        SwipeRefreshLayout swipe = fragment.getView().findViewById(R.id.swipeRefresh);
        // SwipeRefreshLayout keeps its listener in the private field mListener and has no getter;
        // calling it directly runs the fragment's refresh without a swipe.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        View addCar = fragment.getView().findViewById(R.id.btn_add_car);
        assertTrue(harness.waitFor(() -> addCar.getVisibility() == View.VISIBLE, 5000));
        assertEquals(0, cars.getAdapter().getItemCount());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.btnContinue).getVisibility());
        addCar.performClick();
        Intent next = harness.nextStarted(main);
        assertEquals(AddCarFleetActivity.class.getName(), next.getComponent().getClassName());
        // The add-car screen is opened with addNewCar true on this path.
        assertTrue(next.getBooleanExtra("addNewCar", false));
    }

    // ---- a fleet owner's car request

    @Test
    public void anOwnersRequestPushLetsTheDriverAcceptTheCar() throws Exception {
        signIn("919000000003");
        // The first half plays the fleet owner (is_owner true), asking a driver for car 2 by the
        // driver's unique code.
        SharedHelper.putBool(harness.app, "is_owner", true);
        // The owner's screen for asking a driver by code, as the fleet opens it for car 2.
        Activity ask = harness.start(AddFleetDriverActivity.class, new Intent(harness.app, AddFleetDriverActivity.class).putExtra("carId", "2")).get();
        ((EditText) ask.findViewById(R.id.etUniqueCode)).setText("WD1001");
        ask.findViewById(R.id.btnRequest).performClick();
        // The request screen finishes once the backend has taken the request.
        assertTrue(harness.waitFor(ask::isFinishing, 5000));

        // The same device then signs in as driver 1, overwriting the session keys.
        signIn("919000000001");
        SharedHelper.putBool(harness.app, "is_owner", false);
        // Index 1 is the backend's car 2, the car the request is for; it is checked after
        // accepting.
        JsonObject car = harness.backend.cars.get(1);
        // A FLEET_REQUEST push with fleetid 2 is what the driver receives for that request.
        push("type", MyFirebaseMessagingServiceOld.FLEET_REQUEST, "fleetid", 2, "title", "Car request", "message", "Drive my car");

        // The notification's content intent is replayed: the app starts at SplashScreen, which
        // passes on to the accept screen.
        Intent open = shadowOf(notification("Car request").contentIntent).getSavedIntent();
        Activity splash = harness.start(SplashScreen.class, open).get();
        Activity request = harness.follow(splash, 10000);
        assertTrue(String.valueOf(request), request instanceof AcceptRejectCarActivity);
        TextView timer = request.findViewById(R.id.tvTimer);
        assertTrue(harness.waitFor(() -> timer.getText().length() > 0, 5000));
        // The countdown starts no higher than 60, so any value it shows is at most 60.
        assertTrue(Integer.parseInt(timer.getText().toString()) <= 60);
        List<String> shown = AppHarness.visibleTexts(request);
        assertTrue(shown.toString(), shown.contains("Meera Iyer") && shown.contains("MH12CD5678") && shown.contains("Iyer Travels"));

        // Accepting makes driver 1 the car's provider and removes the pending request field.
        request.findViewById(R.id.btnAccept).performClick();
        assertTrue(harness.waitFor(request::isFinishing, 5000));
        assertEquals(1, car.get("provider_id").getAsInt());
        assertFalse(car.has("requested_provider_id"));
    }

    // ---- online: position, trip checks, the map

    @Test
    public void whileOnlineThePositionReachesTheServerAndARequestCanBeAccepted() throws Exception {
        JsonObject driver = driverWithCar();
        MainActivity main = online(18.52, 73.85);
        // Waits until some position has reached the backend before comparing its value.
        assertTrue(harness.waitFor(() -> driver.has("latitude"), 8000));
        assertEquals(18.52, driver.get("latitude").getAsDouble(), 1e-4);
        Map map = (Map) shown(main);
        // mMap is private in Map; reading it shows the camera moved to the reported longitude.
        java.lang.reflect.Field field = Map.class.getDeclaredField("mMap");
        field.setAccessible(true);
        assertEquals(73.85, ((GoogleMap) field.get(map)).getCameraPosition().target.longitude, 1e-4);

        JsonObject trip = trip(7, "SEARCHING", LocalDate.now().toString(), 180);
        assertTrue(harness.waitFor(() -> dialogTexts().contains("Pune Station"), 8000));
        // Accepting starts the trip: first the backend status becomes STARTED, then the map's
        // status line and the static IS_RIDE_STARTED follow.
        dialog().findViewById(R.id.btnAccept).performClick();
        assertTrue(harness.waitFor(() -> trip.get("status").getAsString().equals("STARTED"), 5000));
        TextView status = map.getView().findViewById(R.id.tvStatus);
        assertTrue(harness.waitFor(() -> status.getText().toString().startsWith("STARTED"), 8000));
        assertTrue(MainActivity.IS_RIDE_STARTED);
    }

    // ---- notifications, offers, push actions, the alarm

    @Test
    public void pushesFillTheBadgeAndTheNotificationScreen() throws Exception {
        // A device hands pushes to the service its manifest entry names for this action.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(harness.app.getPackageName());
        // The first service matching that action must be this class; the pushes below are then
        // delivered to it directly.
        assertEquals(MyFirebaseMessagingServiceOld.class.getName(),
                harness.app.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name);
        signIn("919000000001");
        SharedHelper.putBool(harness.app, "isVerified", true);
        MainActivity main = main();
        SelectAssignedCarFragment fragment = waitShown(main, SelectAssignedCarFragment.class);
        TextView count = fragment.getView().findViewById(R.id.tvCount);
        // Types 1 and 2 each post a notification and raise the badge count, so two pushes give 2;
        // the type 2 offer is left out of the notification list below.
        push("type", 1, "title", "Welcome", "message", "Drive safe");
        push("type", 2, "title", "Weekend offer", "message", "Double points");
        assertNotNull(notification("Welcome"));
        assertNotNull(notification("Weekend offer"));
        // The badge on screen follows each push.
        assertTrue(harness.waitFor(() -> count.isShown() && count.getText().toString().equals("2"), 2000));

        // Opening the notification screen resets NOTIFICATION_COUNT to 0, and after a short wait
        // the badge is hidden.
        fragment.getView().findViewById(R.id.rlNotification).performClick();
        Activity notifications = harness.follow(main, 3000);
        assertTrue(String.valueOf(notifications), notifications instanceof NotificationActivity);
        harness.waitFor(() -> false, 500);
        List<String> shown = AppHarness.visibleTexts(notifications);
        assertTrue(shown.toString(), shown.contains("Welcome") && shown.contains("Drive safe"));
        assertFalse(shown.contains("Weekend offer"));
        assertEquals(0, (int) SharedHelper.getInt(harness.app, "NOTIFICATION_COUNT"));
        harness.waitFor(() -> false, 300);
        assertEquals(View.GONE, count.getVisibility());
    }

    @Test
    public void eachTripRequestPushIsAnsweredFromItsOwnActions() throws Exception {
        signIn("919000000001");
        JsonObject first = trip(31, "SEARCHING", LocalDate.now().toString(), 200);
        JsonObject second = trip(32, "SEARCHING", LocalDate.now().toString(), 200);
        // A push carrying request_id is a trip request; each one posts its own notification whose
        // content intent carries that id.
        push("request_id", 31, "title", "New ride", "message", "Pune Station");
        push("request_id", 32, "title", "Another ride", "message", "Hinjewadi");
        Notification one = notification("New ride"), two = notification("Another ride");
        assertEquals("31", shadowOf(one.contentIntent).getSavedIntent().getStringExtra("request_id"));
        // actions[0] accepts and actions[1] rejects; each must act only on its own request, so the
        // other trip's status is checked as unchanged.
        one.actions[0].actionIntent.send();
        assertTrue(harness.waitFor(() -> first.get("status").getAsString().equals("STARTED") && !Map.isHandlingRequest, 5000));
        assertEquals("SEARCHING", second.get("status").getAsString());
        // Accepting from the notification also opens the app at SplashScreen.
        assertTrue(harness.waitFor(() -> {
            Intent next = shadowOf(harness.app).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(SplashScreen.class.getName());
        }, 3000));

        two.actions[1].actionIntent.send();
        // Rejecting cancels trip 32 only.
        assertTrue(harness.waitFor(() -> second.get("status").getAsString().equals("CANCELLED") && !Map.isHandlingRequest, 5000));
        assertEquals("STARTED", first.get("status").getAsString());
    }

    @Test
    public void theOnlineAlarmReopensTheApp() {
        driverWithCar();
        online(18.52, 73.85);
        AlarmManager alarms = (AlarmManager) harness.app.getSystemService(Context.ALARM_SERVICE);
        // Going online schedules an alarm whose PendingIntent targets SensAiryAlaram_Reciver.
        Intent alarm = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(SensAiryAlaram_Reciver.class.getName(), alarm.getComponent().getClassName());
        while (shadowOf(harness.app).getNextStartedActivity() != null) ;
        // Earlier activity starts were drained just above, so the next started activity is the one
        // this receiver launched.
        new SensAiryAlaram_Reciver().onReceive(harness.app, alarm);
        Intent next = shadowOf(harness.app).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), next.getComponent().getClassName());
    }

    // ---- history, a trip's details, cancelled trips, summary, earnings

    @Test
    public void historyDetailsSummaryAndEarningsComeFromTheDriversTrips() throws Exception {
        harness.login("9000000001"); // the server's offset, +05:30, comes with the sign-in
        signIn("919000000001");
        // Cleared so that the list, the summary and the earnings count only the three trips below.
        harness.backend.trips.clear();
        String today = LocalDate.now().toString();
        trip(11, "COMPLETED", today, 250);
        // The time is moved to 20:15, so the +05:30 offset carries it into the next day: 20:15 +
        // 05:30 = 01:45 on the day after.
        trip(12, "CANCELLED", "2024-05-02", 0).addProperty("assigned_at", "2024-05-02 20:15:00");
        trip(13, "SCHEDULED", LocalDate.now().plusDays(1).toString(), 0);

        Activity history = harness.start(HistoryActivity.class, new Intent(harness.app, HistoryActivity.class)).get();
        RecyclerView trips = history.findViewById(R.id.recyclerView);
        assertTrue(harness.waitFor(() -> row(trips, "Booking ID:BK11") != null, 5000));
        assertNotNull(row(trips, "03rd May 2024 at 01:45 AM")); // BK12, shifted past midnight
        // The SCHEDULED trip is left out of history.
        assertTrue(row(trips, "Booking ID:BK13") == null);
        row(trips, "Booking ID:BK11").performClick();
        Activity details = harness.follow(history, 3000);
        List<String> shown = AppHarness.visibleTexts(details);
        // The details show the pickup, the total with the stored currency symbol, and the status.
        assertTrue(shown.toString(), shown.contains("Pune Station") && shown.contains("₹250") && shown.contains("COMPLETED"));

        Activity summary = harness.start(SummaryActivity.class, new Intent(harness.app, SummaryActivity.class)).get();
        // The summary counts all three trips, one of them cancelled.
        assertTrue(harness.waitFor(() -> AppHarness.visibleTexts(summary).contains("Rides: 3"), 5000));
        assertTrue(AppHarness.visibleTexts(summary).toString(), AppHarness.visibleTexts(summary).contains(
                harness.app.getString(R.string.summary_cancelled, "1")));

        Activity earnings = harness.start(DriverEarningsActivity.class, new Intent(harness.app, DriverEarningsActivity.class)).get();
        // Earnings show target progress with one completed trip, and the total 250 formatted to
        // two decimals.
        assertTrue(harness.waitFor(() -> AppHarness.visibleTexts(earnings).contains(
                harness.app.getString(R.string.earnings_target, "1", "10")), 5000));
        assertTrue(AppHarness.visibleTexts(earnings).contains(harness.app.getString(R.string.earnings_total, "₹250.00")));

        // CancelledTrips is hosted in a bare FragmentActivity; commitNow adds it at once, and with
        // a toolbar argument its title row is visible.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CancelledTrips cancelled = new CancelledTrips();
        Bundle args = new Bundle();
        args.putString("toolbar", "Cancelled");
        cancelled.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cancelled).commitNow();
        assertEquals(View.VISIBLE, cancelled.getView().findViewById(R.id.lnrTitle).getVisibility());
    }

    // ---- the plain screens

    @Test
    public void thePlainScreensOpen() {
        Intent intent = new Intent(harness.app, AcceptRejectActivity.class).putExtra("message", "hello");
        // Given only a message extra, AcceptRejectActivity stays open.
        Activity acceptReject = harness.start(AcceptRejectActivity.class, intent).get();
        assertFalse(acceptReject.isFinishing());
        Activity retry = harness.start(RetryActivity.class, new Intent(harness.app, RetryActivity.class)).get();
        // Continue on RetryActivity leaves the screen open.
        retry.findViewById(R.id.llContinue).performClick();
        assertFalse(retry.isFinishing());
    }
}
