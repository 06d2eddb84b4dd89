package com.jaltanex.wowcabsdriver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.gson.JsonObject;
import com.jaltanex.wowcabsdriver.AppHarness;
import com.jaltanex.wowcabsdriver.Fragment.DashboardFragment;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The fleet owner's and driver-cum-owner's fleet (issue 13), run against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FleetJobsTest {

    private final AppHarness harness = new AppHarness();

    @After
    public void stop() {
        harness.stop();
    }

    /** Signs in the seeded owner (id 3) or driver-cum-owner (id 2), verified. */
    private JsonObject signIn(int id) {
        JsonObject user = harness.backend.users.get(id - 1);
        harness.backend.tokens.put("token-" + id, user);
        SharedHelper.putKey(harness.app, "loggedIn", harness.app.getString(R.string.True));
        SharedHelper.putKey(harness.app, "access_token", "token-" + id);
        SharedHelper.putKey(harness.app, "id", "" + id);
        SharedHelper.putKey(harness.app, "is_agreed", harness.app.getString(R.string.True));
        SharedHelper.putBool(harness.app, "is_owner", id == 3);
        SharedHelper.putBool(harness.app, "isVerified", true);
        if (id == 2) SharedHelper.putKey(harness.app, "driver_type", "DriverOwner");
        return user;
    }

    private JsonObject car(int id) {
        for (JsonObject c : harness.backend.cars) if (c.get("id").getAsInt() == id) return c;
        return null;
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        return harness.start(cls, intent == null ? new Intent(harness.app, cls) : intent).get();
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private boolean shows(Activity a, int id, String text) {
        return harness.waitFor(() -> text.equals(text(a, id)), 5000);
    }

    /** The texts of the dialogs on screen. */
    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing()) collect(d.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), texts);
    }

    /** Answers the confirmation dialog on screen with its positive button. */
    private void confirm() {
        assertTrue(harness.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 3000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The texts of the list's row at this position, once it has as many rows as asked. */
    private List<String> row(Activity a, RecyclerView list, int rows, int position) {
        assertTrue("rows: " + list.getAdapter().getItemCount(), harness.waitFor(() -> list.getAdapter().getItemCount() == rows
                && list.findViewHolderForAdapterPosition(position) != null, 5000));
        List<String> texts = new ArrayList<>();
        collect(list.findViewHolderForAdapterPosition(position).itemView, texts);
        return texts;
    }

    private IntentForResult nextForResult(Activity from) {
        IntentForResult[] next = new IntentForResult[1];
        assertTrue(harness.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivityForResult()) != null, 5000));
        return next[0];
    }

    private Intent next(Activity from) {
        Intent[] next = new Intent[1];
        assertTrue(harness.waitFor(() -> (next[0] = harness.nextStarted(from)) != null, 5000));
        return next[0];
    }

    private static void addTrip(JsonObject backendTrip, List<JsonObject> trips) {
        trips.add(backendTrip);
    }

    private JsonObject trip(int car, int driver, double total, LocalDate day) {
        JsonObject t = new JsonObject();
        t.addProperty("id", 100 + harness.backend.trips.size());
        t.addProperty("car_id", car);
        t.addProperty("provider_id", driver);
        t.addProperty("status", "COMPLETED");
        t.addProperty("total", total);
        t.addProperty("payment_mode", "CASH");
        t.addProperty("created_at", day + " 10:00:00");
        return t;
    }

    // ---- 1. dashboard

    @Test
    public void theOwnerDashboardCountsTheFleetAndOpensItsScreens() {
        signIn(3);
        harness.backend.users.get(0).addProperty("service_status", "active");
        MainActivity main = start(MainActivity.class, null);
        assertTrue(harness.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof DashboardFragment, 10000));
        assertTrue(shows(main, R.id.tvTotalFleet, "2"));
        assertEquals("1", text(main, R.id.tvActive));
        assertEquals("0", text(main, R.id.tvInActive));
        assertEquals(main.getString(R.string.num_ride, "3"), text(main, R.id.tvTotalRides));
        assertEquals(main.getString(R.string.num_ride, "2"), text(main, R.id.tvCompletedRide));
        assertEquals(main.getString(R.string.num_ride, "1"), text(main, R.id.tvCancelledRide));
        assertEquals(main.getString(R.string.rupee, "430.50"), text(main, R.id.tvTotalEarnings));
        main.findViewById(R.id.cardFleet).performClick();
        assertEquals(TrackFleetActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.carStatus).performClick();
        assertEquals(DriverCarStatusActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.cardEarning).performClick();
        assertEquals(EarningActivity.class.getName(), next(main).getComponent().getClassName());
    }
}
