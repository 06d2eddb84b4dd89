/*
 * Drives the fleet-owner screens end to end under Robolectric against the harness backend. Each
 * test signs in a seeded user by writing SharedHelper keys and a backend token, starts activities
 * through AppHarness, clicks views, and checks both the screen text and the backend's lists of
 * users, cars, car documents, fleet requests and trips. A screen opened for a result is not run on
 * its own: the test reads the started intent, starts that activity itself, and hands its result
 * back with receiveResult, so every multi-screen flow is chained by hand. Loading is asynchronous,
 * so every check that follows a click or a start polls with harness.waitFor instead of reading at
 * once.
 */
package com.jaltanex.wowcabsdriver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.gson.JsonObject;
import com.jaltanex.wowcabsdriver.AppHarness;
import com.jaltanex.wowcabsdriver.Fragment.DashboardFragment;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The fleet owner's and driver-cum-owner's fleet, run against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FleetJobsTest {

    /**
     * One harness per test instance; JUnit makes a new instance for each test, so the backend's
     * seeded lists start fresh every time.
     */
    private final AppHarness harness = new AppHarness();

    @After
    public void stop() {
        // Runs after every test, including failed ones, so whatever the harness started does not
        // leak into the next test.
        harness.stop();
    }

    /** Signs in the seeded owner (id 3) or driver-cum-owner (id 2), verified. */
    private JsonObject signIn(int id) {
        // The backend's user list is ordered by id from 1, so id 3 is at index 2; the tests rely
        // on this when they read users.get(0) for the fleet driver and users.get(2) for the owner.
        JsonObject user = harness.backend.users.get(id - 1);
        // Registering the token with the backend is what lets it resolve later requests to this
        // user; the same string is stored as access_token below, so the two must stay equal.
        harness.backend.tokens.put("token-" + id, user);
        SharedHelper.putKey(harness.app, "loggedIn", harness.app.getString(R.string.True));
        SharedHelper.putKey(harness.app, "access_token", "token-" + id);
        SharedHelper.putKey(harness.app, "id", "" + id);
        // Only id 3 is flagged as owner; id 2 is instead marked by driver_type on the next line,
        // which gives the driver-cum-owner path.
        SharedHelper.putBool(harness.app, "is_owner", id == 3);
        SharedHelper.putBool(harness.app, "isVerified", true);
        if (id == 2) SharedHelper.putKey(harness.app, "driver_type", "DriverOwner");
        return user;
    }

    private JsonObject car(int id) {
        // Linear scan by the car's JSON id, not its list position; returns null when no car has
        // the id, which is how a removed car is detected.
        for (JsonObject c : harness.backend.cars) if (c.get("id").getAsInt() == id) return c;
        return null;
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // A null intent means a plain launch of the class; tests pass a captured intent when the
        // screen must receive extras from the screen that opened it.
        return harness.start(cls, intent == null ? new Intent(harness.app, cls) : intent).get();
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private boolean shows(Activity a, int id, String text) {
        // Polls for up to 5 s until the view holds exactly this text, because the value arrives
        // after a backend reply; returns false on timeout and leaves the assertion to the caller.
        return harness.waitFor(() -> text.equals(text(a, id)), 5000);
    }

    /** The texts of the dialogs on screen. */
    private static List<String> dialogTexts() {
        // Only dialogs still showing count; ShadowDialog also remembers dismissed ones, and their
        // texts would otherwise match old messages.
        List<String> texts = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing()) collect(d.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Depth-first, parent before children, so texts come out in layout order; empty TextViews
        // are skipped, which is why row checks can compare whole lists such as a name, a number
        // and a status with no blanks between them.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), texts);
    }

    /** Answers the confirmation dialog on screen with its positive button. */
    private void confirm() {
        // Requires the latest dialog to be an androidx AlertDialog that is on screen; a platform
        // dialog or an already dismissed one fails the assertion after 3 s.
        assertTrue(harness.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 3000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The texts of the list's row at this position, once it has as many rows as asked. */
    private List<String> row(Activity a, RecyclerView list, int rows, int position) {
        // The failure message records item count, size, child count and visibility, to tell an
        // empty adapter apart from a list that never laid out.
        assertTrue("rows: " + list.getAdapter().getItemCount() + " h " + list.getHeight() + " c " + list.getChildCount() + " shown " + list.isShown(),
                harness.waitFor(() -> {
                    // Waits first for the exact row count, so a half-loaded adapter is not read; a
                    // list expected to hold 3 rows but holding 2 keeps polling.
                    if (list.getAdapter().getItemCount() != rows) return false;
                    if (list.findViewHolderForAdapterPosition(position) != null) return true;
                    // A row not yet bound has no view holder; scrolling makes the RecyclerView
                    // bind it on a later pass, and the poll then returns true.
                    list.scrollToPosition(position);
                    return false;
                }, 5000));
        List<String> texts = new ArrayList<>();
        // Safe to dereference here only because the wait above proved the holder exists.
        collect(list.findViewHolderForAdapterPosition(position).itemView, texts);
        return texts;
    }

    private IntentForResult nextForResult(Activity from) {
        // A one-slot array lets the lambda store the intent it found, since a lambda cannot assign
        // to a local variable.
        IntentForResult[] next = new IntentForResult[1];
        // Each call takes the next started-for-result intent off the shadow's queue, so repeated
        // clicks must be matched by calls in the same order.
        assertTrue(harness.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivityForResult()) != null, 5000));
        return next[0];
    }

    private Intent next(Activity from) {
        Intent[] next = new Intent[1];
        // Same polling as nextForResult but for plain startActivity launches, read through the
        // harness.
        assertTrue(harness.waitFor(() -> (next[0] = harness.nextStarted(from)) != null, 5000));
        return next[0];
    }

    /**
     * Builds a completed cash trip and does not add it; the caller appends it to backend.trips.
     */
    private JsonObject trip(int car, int driver, double total, LocalDate day) {
        JsonObject t = new JsonObject();
        // Id is 100 plus the current trip count; with 4 trips stored the new one gets 104, and
        // once it is added the next gets 105, so ids stay distinct as long as trips are only
        // appended.
        t.addProperty("id", 100 + harness.backend.trips.size());
        t.addProperty("car_id", car);
        t.addProperty("provider_id", driver);
        t.addProperty("status", "COMPLETED");
        t.addProperty("total", total);
        t.addProperty("payment_mode", "CASH");
        // The created_at value is the date followed by a fixed 10:00:00 time, so a trip built for
        // today falls inside any range that covers today.
        t.addProperty("created_at", day + " 10:00:00");
        return t;
    }

    // ---- dashboard

    @Test
    public void theOwnerDashboardCountsTheFleetAndOpensItsScreens() {
        // Owner sign-in; the dashboard figures below come from the seeded fleet plus the
        // service_status set on the next line.
        signIn(3);
        // Marking the fleet driver at index 0 active is what makes the active count 1 and the
        // inactive count 0.
        harness.backend.users.get(0).addProperty("service_status", "active");
        MainActivity main = start(MainActivity.class, null);
        // The dashboard fragment is attached asynchronously into the content container, so its
        // views are read only after it appears.
        assertTrue(harness.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof DashboardFragment, 10000));
        // Waiting on the fleet total guarantees the stats reply has been applied before the other
        // counters are read directly.
        assertTrue(shows(main, R.id.tvTotalFleet, "2"));
        assertEquals("1", text(main, R.id.tvActive));
        assertEquals("0", text(main, R.id.tvInActive));
        assertEquals(main.getString(R.string.num_ride, "3"), text(main, R.id.tvTotalRides));
        assertEquals(main.getString(R.string.num_ride, "2"), text(main, R.id.tvCompletedRide));
        assertEquals(main.getString(R.string.num_ride, "1"), text(main, R.id.tvCancelledRide));
        assertEquals(main.getString(R.string.rupee, "430.50"), text(main, R.id.tvTotalEarnings));
        main.findViewById(R.id.cardFleet).performClick();
        // The three card clicks each queue one started intent, read back in click order by next.
        assertEquals(TrackFleetActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.carStatus).performClick();
        assertEquals(DriverCarStatusActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.cardEarning).performClick();
        assertEquals(EarningActivity.class.getName(), next(main).getComponent().getClassName());
    }

    // ---- the fleet

    @Test
    public void theFleetListsDriversAndCarsAndItsAddButtonOffersCarOrDriver() {
        signIn(3);
        FleetActivity fleet = start(FleetActivity.class, null);
        // The drivers list is on the pager's first page and is found straight from the activity;
        // the seeded owner has one driver.
        assertEquals("Ravi Kumar", row(fleet, fleet.findViewById(R.id.rvList), 1, 0).get(0));
        ((ViewPager) fleet.findViewById(R.id.viewPager)).setCurrentItem(1);
        // After moving to page 1, the pager's second fragment holds the cars list; this relies on
        // the fragment manager listing the pages in order.
        RecyclerView cars = fleet.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rvList);
        assertEquals("MH12AB1234", row(fleet, cars, 2, 0).get(0));
        assertEquals("MH12CD5678", row(fleet, cars, 2, 1).get(0));
        fleet.findViewById(R.id.fabAdd).performClick();
        IntentForResult add = nextForResult(fleet);
        // The add button opens the selection screen for a result; the test then starts that screen
        // itself with the captured intent.
        assertEquals(AddFleetSelectionActivity.class.getName(), add.intent.getComponent().getClassName());
        AddFleetSelectionActivity selection = start(AddFleetSelectionActivity.class, add.intent);
        selection.findViewById(R.id.rlCar).performClick();
        // Car leads to the add-car screen, and driver leads to car filtering first, since a driver
        // is requested for a chosen car.
        assertEquals(AddCarFleetActivity.class.getName(), nextForResult(selection).intent.getComponent().getClassName());
        selection.findViewById(R.id.rlDriver).performClick();
        assertEquals(FilterByCarActivity.class.getName(), nextForResult(selection).intent.getComponent().getClassName());
    }

    // ---- add a car

    private AddCarFleetActivity addCarScreen() {
        // Shared set-up for the add-car tests: owner sign-in, then the selection screen's car
        // entry.
        signIn(3);
        AddFleetSelectionActivity selection = start(AddFleetSelectionActivity.class, null);
        selection.findViewById(R.id.rlCar).performClick();
        AddCarFleetActivity add = start(AddCarFleetActivity.class, nextForResult(selection).intent);
        Spinner types = add.findViewById(R.id.spinnerServiceType), colours = add.findViewById(R.id.spinnerColor);
        // Both spinners fill from backend replies; 4 entries each shows the service types and
        // colours have loaded before a test selects from them.
        assertTrue(harness.waitFor(() -> types.getCount() == 4 && colours.getCount() == 4, 5000));
        return add;
    }

    /**
     * Adding a car makes the backend store it, then routes to the certificate upload, and the new
     * document is later listed as pending in the car's detail.
     */
    @Test
    public void anAddedCarIsStoredAndItsRegistrationCertificateShowsInItsDetail() throws Exception {
        AddCarFleetActivity add = addCarScreen();
        ((Spinner) add.findViewById(R.id.spinnerServiceType)).setSelection(2);
        Spinner models = add.findViewById(R.id.spinnerModelName);
        assertTrue(harness.waitFor(() -> models.getCount() == 3, 3000));
        models.setSelection(1);
        ((Spinner) add.findViewById(R.id.spinnerColor)).setSelection(2);
        ((EditText) add.findViewById(R.id.etVehicleNum)).setText("mh12ef3456");
        add.findViewById(R.id.btnSubmit).performClick();
        IntentForResult upload = nextForResult(add);
        assertEquals(CommonDocUploadActivity.class.getName(), upload.intent.getComponent().getClassName());
        assertEquals("Registration Certificate", upload.intent.getStringExtra("docName"));
        // The seed holds three cars, so the new one gets id 4, and the same id travels to the
        // upload screen as the carId extra.
        JsonObject car = car(4);
        assertEquals("4", upload.intent.getStringExtra("carId"));
        assertEquals("MH12EF3456", car.get("service_number").getAsString());
        assertEquals(3, car.get("owner_id").getAsInt());
        assertEquals("Dzire", car.get("service_model").getAsString());
        assertEquals(2, car.get("service_type_id").getAsInt());
        assertEquals(2, car.get("color_id").getAsInt());

        CommonDocUploadActivity certificate = start(CommonDocUploadActivity.class, upload.intent);
        // Supplies a picture to the upload screen; the harness's false argument is passed through
        // as given.
        harness.takePhoto(certificate, false);
        certificate.findViewById(R.id.btnNext).performClick();
        // The backend starts with three car documents; the upload is stored as the fourth with
        // status ASSESSING.
        assertTrue(harness.waitFor(() -> harness.backend.carDocuments.size() == 4, 5000));
        JsonObject kept = harness.backend.carDocuments.get(3);
        assertEquals(4, kept.get("car_id").getAsInt());
        assertEquals("ASSESSING", kept.get("status").getAsString());
        FleetActivity fleet = start(FleetActivity.class, null);
        ((ViewPager) fleet.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView cars = fleet.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rvList);
        // The owner's cars list now has 3 rows and the new car is last, at position 2.
        assertEquals("MH12EF3456", row(fleet, cars, 3, 2).get(0));
        cars.findViewHolderForAdapterPosition(2).itemView.performClick();
        CarDetailActivity detail = start(CarDetailActivity.class, nextForResult(fleet).intent);
        assertTrue(row(detail, detail.findViewById(R.id.rvPending), 1, 0).contains("Registration Certificate"));
        // The remaining list keeps four entries; its first row reads exactly the insurance title
        // with an asterisk, so the certificate no longer appears there.
        assertEquals(List.of("Insurance Certificate *"), row(detail, detail.findViewById(R.id.rvRemaining), 4, 0)); // of four
    }

    @Test
    public void aCarWithNoNumberOrAMalformedOneIsNotAdded() {
        // Uses the form with type, model and colour set but no number, to reach the number checks.
        AddCarFleetActivity add = addCarScreen();
        ((Spinner) add.findViewById(R.id.spinnerServiceType)).setSelection(1);
        Spinner models = add.findViewById(R.id.spinnerModelName);
        assertTrue(harness.waitFor(() -> models.getCount() == 3, 3000));
        models.setSelection(1);
        ((Spinner) add.findViewById(R.id.spinnerColor)).setSelection(1);
        add.findViewById(R.id.btnSubmit).performClick();
        // An empty number is refused before any request, with a dialog.
        assertTrue(dialogTexts().contains("Enter Vehicle No"));
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) add.findViewById(R.id.etVehicleNum)).setText("MH1234AB12");
        add.findViewById(R.id.btnSubmit).performClick();
        assertTrue(harness.waitFor(() -> AppHarness.visibleTexts(add).contains("The vehicle number must look like MH12AB1234."), 5000));
        // The car count stays at the seeded three, so neither attempt stored a car.
        assertEquals(3, harness.backend.cars.size());
        // Drains every launch the screen made and checks none was the upload screen; the loop ends
        // when nextStarted returns null.
        for (Intent started; (started = harness.nextStarted(add)) != null; )
            assertFalse(started.toString(), started.getComponent().getClassName().endsWith("CommonDocUploadActivity"));
    }

    // ---- add a driver

    @Test
    public void aDriverIsAskedToJoinTheChosenCarByTheirCode() {
        // Requesting a driver runs selection, then car filter, then the driver form, each result
        // handed back by the test.
        signIn(3);
        AddFleetSelectionActivity selection = start(AddFleetSelectionActivity.class, null);
        selection.findViewById(R.id.rlDriver).performClick();
        IntentForResult pick = nextForResult(selection);
        FilterByCarActivity filter = start(FilterByCarActivity.class, pick.intent);
        RecyclerView cars = filter.findViewById(R.id.rvCars);
        assertEquals("MH12CD5678", row(filter, cars, 2, 1).get(0));
        filter.findViewById(R.id.btnApply).performClick();
        // Applying with no car chosen shows the empty_car message and leaves the screen open.
        assertTrue(dialogTexts().contains(filter.getString(R.string.empty_car)));
        ShadowDialog.getLatestDialog().dismiss();
        cars.findViewHolderForAdapterPosition(1).itemView.performClick();
        filter.findViewById(R.id.btnApply).performClick();
        // Choosing the second car and applying finishes the filter with a result, which the test
        // feeds to the selection screen next.
        assertTrue(filter.isFinishing());
        shadowOf(selection).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        IntentForResult request = nextForResult(selection);
        // The selection screen forwards the chosen car's id, car 2, as a string extra.
        assertEquals("2", request.intent.getStringExtra("carId"));
        AddFleetDriverActivity add = start(AddFleetDriverActivity.class, request.intent);
        ((EditText) add.findViewById(R.id.etUniqueCode)).setText("WD1004");
        add.findViewById(R.id.btnRequest).performClick();
        // The code identifies the driver; the success message names the matched driver, and the
        // screen then closes itself with RESULT_OK.
        assertTrue(harness.waitFor(() -> AppHarness.visibleTexts(add).contains("Request sent to Driver Suresh Patil"), 5000));
        assertTrue(harness.waitFor(add::isFinishing, 4000));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The stored request links owner 3, provider 4 found by the code, and car 2.
        JsonObject sent = harness.backend.fleetRequests.get(0);
        assertEquals(3, sent.get("owner_id").getAsInt());
        assertEquals(4, sent.get("provider_id").getAsInt());
        assertEquals(2, sent.get("car_id").getAsInt());
    }

    /**
     * The driver form is started directly with a carId extra, skipping car selection.
     */
    @Test
    public void aDriverRequestWithNoCodeIsNotSent() {
        signIn(3);
        Intent intent = new Intent(harness.app, AddFleetDriverActivity.class).putExtra("carId", "2");
        AddFleetDriverActivity add = start(AddFleetDriverActivity.class, intent);
        ((EditText) add.findViewById(R.id.etUniqueCode)).setText("  ");
        add.findViewById(R.id.btnRequest).performClick();
        // The condition never holds, so this just spends 500 ms letting any reply or dialog arrive
        // before the checks.
        harness.waitFor(() -> false, 500);
        assertTrue(dialogTexts().contains("Enter Unique ID."));
        assertTrue(harness.backend.fleetRequests.isEmpty());
        assertFalse(add.isFinishing());
    }

    // ---- a car's detail (driver-cum-owner)

    @Test
    public void aCarsDocumentsShowTheirStatesOneIsDeletedAndTheCarRemoved() {
        // The driver-cum-owner has one car, which the detail screen shows with documents in all
        // three states.
        signIn(2);
        FleetActivity fleet = start(FleetActivity.class, null);
        ((ViewPager) fleet.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView cars = fleet.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rvList);
        assertEquals("MH14EF9012", row(fleet, cars, 1, 0).get(0));
        cars.findViewHolderForAdapterPosition(0).itemView.performClick();
        IntentForResult open = nextForResult(fleet);
        CarDetailActivity detail = start(CarDetailActivity.class, open.intent);
        assertEquals("MH14EF9012", text(detail, R.id.tvNumber));
        assertTrue(shows(detail, R.id.tvServiceType, "Mini"));
        RecyclerView pending = detail.findViewById(R.id.rvPending);
        assertTrue(row(detail, pending, 1, 0).contains("Insurance Certificate"));
        assertTrue(row(detail, detail.findViewById(R.id.rvCompleted), 1, 0).contains("Registration Certificate"));
        // The remaining list holds 3 entries, and its second one carries the rejection note for a
        // document.
        assertTrue(row(detail, detail.findViewById(R.id.rvRemaining), 3, 1).contains("Number plate not visible"));
        // Deleting the only pending document asks for confirmation first.
        pending.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete).performClick();
        confirm();
        // With no pending documents the pending section is hidden; the backend drops to two
        // documents and the remaining list grows from 3 to 4.
        assertTrue(harness.waitFor(() -> detail.findViewById(R.id.linPending).getVisibility() == View.GONE, 5000));
        assertEquals(2, harness.backend.carDocuments.size());
        assertTrue(row(detail, detail.findViewById(R.id.rvRemaining), 4, 0).size() > 0);
        // Removing the car also needs confirmation, then the screen finishes with RESULT_OK and
        // car 3 is gone from the backend.
        detail.findViewById(R.id.btnRemove).performClick();
        confirm();
        assertTrue(harness.waitFor(detail::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertNull(car(3));
        // The fleet reloads: its one car is gone from the list.
        shadowOf(fleet).receiveResult(open.intent, Activity.RESULT_OK, null);
        // The fleet screen reloads on the result; the same RecyclerView reference is checked and
        // now has no rows.
        assertTrue(harness.waitFor(() -> cars.getAdapter().getItemCount() == 0, 5000));
    }

    // ---- a driver's detail, points transfer

    private DriverDetailActivity driverDetail(FleetActivity fleet, IntentForResult[] open) {
        // Opens the fleet's first driver from the drivers page and waits for the detail screen to
        // show the driver's name; the captured intent is returned through open so the caller can
        // send a result back.
        RecyclerView drivers = fleet.findViewById(R.id.rvList);
        assertEquals("Ravi Kumar", row(fleet, drivers, 1, 0).get(0));
        drivers.findViewHolderForAdapterPosition(0).itemView.performClick();
        open[0] = nextForResult(fleet);
        DriverDetailActivity detail = start(DriverDetailActivity.class, open[0].intent);
        assertTrue(shows(detail, R.id.tvName, "Ravi Kumar"));
        return detail;
    }

    @Test
    public void pointsGoToAFleetDriverAndTheDriverIsRemoved() {
        // Gives the owner 500 points through a ledger entry, then records the driver's starting
        // balance for comparison.
        harness.backend.addEntry(signIn(3), "Fleet earnings", "CASH", 500, 0);
        double driverBalance = harness.backend.balance(harness.backend.users.get(0));
        FleetActivity fleet = start(FleetActivity.class, null);
        IntentForResult[] open = new IntentForResult[1];
        DriverDetailActivity detail = driverDetail(fleet, open);
        // Request, completed and earnings figures match the dashboard's seeded totals for this
        // driver.
        assertEquals("3", text(detail, R.id.tvTotalReq));
        assertEquals("2", text(detail, R.id.tvCompletedRide));
        assertEquals(detail.getString(R.string.rupee, "430.50"), text(detail, R.id.tvTotalEarning));
        detail.findViewById(R.id.btnTransferPoints).performClick();
        TransferPointsActivity transfer = start(TransferPointsActivity.class, next(detail));
        // The available points are formatted with one decimal, so 500 shows as 500.0.
        assertTrue(shows(transfer, R.id.tvPoints, transfer.getString(R.string.avaialble_points, "500.0")));
        ((EditText) transfer.findViewById(R.id.etPoints)).setText("200");
        transfer.findViewById(R.id.btnTransfer).performClick();
        // 500 minus the 200 entered leaves 300.0, shown in the updated-points view with its
        // animation section made visible.
        assertTrue(shows(transfer, R.id.tvPointsUpdated, transfer.getString(R.string.updated_pnts, "300.0")));
        assertEquals(View.VISIBLE, transfer.findViewById(R.id.linAnimation).getVisibility());
        // The backend moves the points: owner at index 2 drops to 300 and the driver at index 0
        // gains exactly 200.
        assertEquals(300, harness.backend.balance(harness.backend.users.get(2)), 0.001);
        assertEquals(driverBalance + 200, harness.backend.balance(harness.backend.users.get(0)), 0.001);

        detail.findViewById(R.id.btnRemove).performClick();
        confirm();
        assertTrue(harness.waitFor(detail::isFinishing, 5000));
        // Removing the driver clears car 1's provider_id to JSON null rather than deleting the
        // car.
        assertTrue(car(1).get("provider_id").isJsonNull());
        shadowOf(fleet).receiveResult(open[0].intent, Activity.RESULT_OK, null);
        RecyclerView drivers = fleet.findViewById(R.id.rvList);
        assertTrue(harness.waitFor(() -> drivers.getAdapter().getItemCount() == 0, 5000));
    }

    @Test
    public void moreThanTheBalanceIsNotTransferred() {
        // Here the owner's balance is 50, so any larger amount is refused.
        harness.backend.addEntry(signIn(3), "Fleet earnings", "CASH", 50, 0);
        double driverBalance = harness.backend.balance(harness.backend.users.get(0));
        // The transfer screen is started directly with the name and driverId extras the detail
        // screen would pass.
        Intent intent = new Intent(harness.app, TransferPointsActivity.class).putExtra("name", "Ravi Kumar").putExtra("driverId", "1");
        TransferPointsActivity transfer = start(TransferPointsActivity.class, intent);
        assertTrue(shows(transfer, R.id.tvPoints, transfer.getString(R.string.avaialble_points, "50.0")));
        ((EditText) transfer.findViewById(R.id.etPoints)).setText("80");
        transfer.findViewById(R.id.btnTransfer).performClick();
        harness.waitFor(() -> false, 500);
        // 80 exceeds 50, so a dialog quotes the balance and nothing is sent.
        assertTrue(dialogTexts().contains("You can not transfer more than 50.0 points"));
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) transfer.findViewById(R.id.etPoints)).setText("99999999999999999999");
        transfer.findViewById(R.id.btnTransfer).performClick();
        assertTrue(dialogTexts().contains("You can not transfer more than 50.0 points"));
        // Neither attempt moved any points: owner still 50, driver unchanged.
        assertEquals(50, harness.backend.balance(harness.backend.users.get(2)), 0.001);
        assertEquals(driverBalance, harness.backend.balance(harness.backend.users.get(0)), 0.001);
    }

    // ---- track the fleet

    @Test
    public void theTrackedFleetCallsADriverAndShowsTheirRidesCarsAndLastPlace() {
        signIn(3);
        // Gives the fleet driver a stored position, which the location screen's map should centre
        // on.
        harness.backend.users.get(0).addProperty("latitude", "18.52");
        harness.backend.users.get(0).addProperty("longitude", "73.85");
        TrackFleetActivity track = start(TrackFleetActivity.class, null);
        RecyclerView drivers = track.findViewById(R.id.rvList);
        assertTrue(row(track, drivers, 1, 0).contains("Ravi Kumar"));
        drivers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivCall).performClick();
        Intent call = next(track);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call icon launches ACTION_CALL with the driver's number as a tel URI.
        assertEquals("tel:+919000000001", call.getDataString());
        drivers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardDriver).performClick();
        Intent open = next(track);
        assertEquals("1", open.getStringExtra("driverId"));
        TrackDriverLocationActivity location = start(TrackDriverLocationActivity.class, open);
        // The permission callback is invoked directly with a grant, for request code 1, so the
        // screen proceeds as if location access were allowed.
        location.onRequestPermissionsResult(1, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(shows(location, R.id.tvName, "Ravi Kumar"));
        assertEquals("3", text(location, R.id.tvTotalReq));
        assertEquals("430.50", text(location, R.id.tvEarnings));
        // Load more reveals the driver's car list; each row is read as model, number and type in
        // layout order.
        location.findViewById(R.id.tvLoadMore).performClick();
        assertEquals(List.of("Dzire", "MH12AB1234", "Sedan"), row(location, location.findViewById(R.id.carList), 1, 0));
        CameraPosition[] camera = new CameraPosition[1];
        SupportMapFragment map = (SupportMapFragment) location.getSupportFragmentManager().findFragmentById(R.id.provider_map);
        // The map is ready asynchronously, so the camera is requested on every poll until a
        // callback has stored a position.
        assertTrue(harness.waitFor(() -> {
            map.getMapAsync(m -> camera[0] = m.getCameraPosition());
            return camera[0] != null;
        }, 5000));
        // The camera target equals the latitude and longitude strings set on the user, within
        // 1e-6.
        assertEquals(18.52, camera[0].target.latitude, 1e-6);
        assertEquals(73.85, camera[0].target.longitude, 1e-6);

        ((ViewPager) track.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView cars = track.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rvList);
        // Back on the fleet tracker, its second page lists both of the owner's cars.
        assertTrue(row(track, cars, 2, 1).contains("MH12CD5678"));
    }

    @Test
    public void repliesThatComeAfterTheTrackedFleetIsClosedAreDropped() throws Exception {
        // Closing the screen before replies arrive must not crash it; the test asserts nothing and
        // passes unless a step throws.
        signIn(2); // drives the one car; no other driver: an empty list
        synchronized (harness.backend) { // the backend answers once the screen is gone
            // The whole start-to-destroy lifecycle runs while the test holds the backend's
            // monitor, so any reply that needs that monitor comes after the screen is destroyed.
            harness.start(TrackFleetActivity.class, new Intent(harness.app, TrackFleetActivity.class)).pause().stop().destroy();
        }
        harness.waitFor(() -> false, 500);
        // A bound local socket that accepts nothing: port 0 takes any free port and 5 is the
        // backlog, so requests connect and then wait.
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) { // never answers
            // Points the app's requests at the silent socket; the second screen's calls reach it
            // and then fail when the socket closes after the screen is destroyed.
            URLHelper.base = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            harness.start(TrackFleetActivity.class, new Intent(harness.app, TrackFleetActivity.class)).pause().stop().destroy();
        } // closed, it resets the waiting requests: they fail with the screen gone
        harness.waitFor(() -> false, 500);
    }

    // ---- statuses

    @Test
    public void theDriversAndCarsStatusesComeFromTheFleet() {
        signIn(3);
        // Setting car 2 active is what the second row's status reads.
        car(2).addProperty("status", "active");
        DriverCarStatusActivity status = start(DriverCarStatusActivity.class, null);
        RecyclerView list = status.findViewById(R.id.rcvRides);
        // A car with a driver lists the name, number and status; a car without one lists only
        // number and status.
        assertEquals(List.of("Ravi Kumar", "MH12AB1234", "offline"), row(status, list, 2, 0));
        assertEquals(List.of("MH12CD5678", "active"), row(status, list, 2, 1));
    }

    // ---- earnings

    @Test
    public void earningsFollowTheChosenRangeAndCar() {
        signIn(3);
        // Adds a ride today for car 1, so the default range shows one ride of 300.00.
        harness.backend.trips.add(trip(1, 1, 300, LocalDate.now()));
        EarningActivity earning = start(EarningActivity.class, null);
        assertTrue(shows(earning, R.id.tvRideEarnings, earning.getString(R.string.num_ride, "1")));
        assertEquals(earning.getString(R.string.rupee, "300.00"), text(earning, R.id.tvTotalEarning));
        assertTrue(row(earning, earning.findViewById(R.id.rvDrivers), 1, 0).contains("Ravi Kumar"));
        // A custom range over the seeded rides of May 2024.
        earning.findViewById(R.id.linDatePicker).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rlCustom).performClick();
        DialogFragment[] picker = new DialogFragment[1];
        assertTrue(harness.waitFor(() -> (picker[0] = (DialogFragment) earning.getSupportFragmentManager().findFragmentByTag("Date Picker")) != null
                && picker[0].getDialog() != null, 3000));
        android.app.AlertDialog range = (android.app.AlertDialog) picker[0].getDialog();
        List<DatePicker> pickers = new ArrayList<>();
        findPickers(range.getWindow().getDecorView(), pickers);
        // DatePicker months count from zero, so month argument 4 is displayed one higher; the
        // first picker found sets the start, the second the end.
        pickers.get(0).updateDate(2024, 4, 1);
        pickers.get(1).updateDate(2024, 4, 31);
        range.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The custom range holds the two seeded rides, totalling 430.50 with 250.00 commission;
        // today's ride is outside it.
        assertTrue(shows(earning, R.id.tvRideEarnings, earning.getString(R.string.num_ride, "2")));
        assertEquals("01 May 2024 - 31 May 2024", text(earning, R.id.tvDate));
        assertEquals(earning.getString(R.string.rupee, "430.50"), text(earning, R.id.tvTotalEarning));
        assertEquals(earning.getString(R.string.rupee, "250.00"), text(earning, R.id.tvCommission));
        // Only the car without rides.
        earning.findViewById(R.id.linCars).performClick();
        IntentForResult pick = nextForResult(earning);
        FilterByCarActivity filter = start(FilterByCarActivity.class, pick.intent);
        RecyclerView cars = filter.findViewById(R.id.rvCars);
        // Waits for both cars, then picks the second, which has no rides.
        row(filter, cars, 2, 1);
        cars.findViewHolderForAdapterPosition(1).itemView.performClick();
        filter.findViewById(R.id.btnApply).performClick();
        shadowOf(earning).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // Filtered to that car, rides drop to 0, the car label shows its model, and the drivers
        // list is empty.
        assertTrue(shows(earning, R.id.tvRideEarnings, earning.getString(R.string.num_ride, "0")));
        assertEquals("Ertiga", text(earning, R.id.tvCar));
        assertEquals(0, ((RecyclerView) earning.findViewById(R.id.rvDrivers)).getAdapter().getItemCount());
    }

    /**
     * Collects DatePickers in layout order; it does not search inside a picker once found, so only
     * the outer picker views are gathered.
     */
    private static void findPickers(View view, List<DatePicker> pickers) {
        if (view instanceof DatePicker) pickers.add((DatePicker) view);
        else if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) findPickers(((android.view.ViewGroup) view).getChildAt(i), pickers);
    }

    // ---- ride earnings

    @Test
    public void rideEarningsChartAndListThePeriodsDays() {
        // Two rides for car 1's driver: 300.4 today and 149.6 three days ago.
        signIn(3);
        harness.backend.trips.add(trip(1, 1, 300.4, LocalDate.now()));
        harness.backend.trips.add(trip(2, 1, 149.6, LocalDate.now().minusDays(3)));
        EarningActivity earning = start(EarningActivity.class, null);
        earning.findViewById(R.id.linRideEarnings).performClick();
        RideEarningsActivity rides = start(RideEarningsActivity.class, next(earning));
        BarChart chart = rides.findViewById(R.id.chart);
        // The default period covers only today: 300.4 is shown as 300, and the chart has one bar.
        assertTrue(shows(rides, R.id.tvTotalEarnings, rides.getString(R.string.rupee, "300")));
        assertEquals(1, ((BarDataSet) chart.getData().getDataSets().get(0)).getValues().size());
        rides.findViewById(R.id.linDatePicker).performClick();
        // Switching to the last seven days adds the older ride: 300.4 plus 149.6 is 450.0, shown
        // as 450, with two bars and two list rows.
        ShadowDialog.getLatestDialog().findViewById(R.id.rlLastsvnday).performClick();
        assertTrue(shows(rides, R.id.tvTotalEarnings, rides.getString(R.string.rupee, "450")));
        assertEquals(2, ((BarDataSet) chart.getData().getDataSets().get(0)).getValues().size());
        assertEquals(2, ((RecyclerView) rides.findViewById(R.id.rvRides)).getAdapter().getItemCount());
    }
}
