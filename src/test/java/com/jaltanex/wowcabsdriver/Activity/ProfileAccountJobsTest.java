/*
 * Drives the profile and account screens end to end under Robolectric. Each test stores sign-in
 * keys and a backend token through the harness, then taps views and checks both the screens and
 * the user record the backend holds. The helpers build on one another. signIn must run before
 * mainScreen, because the splash starts from the stored keys, while profile opens the profile
 * screen directly and waits for the seeded number to load. Screens the app starts are reached by
 * following from the screen that started them. Results between screens are handed back by hand
 * with receiveResult, in the order the app would deliver them.
 */
package com.jaltanex.wowcabsdriver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.jaltanex.wowcabsdriver.AppHarness;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The profile and account jobs: profile, advanced profile, change of number, settings, referral, sign-out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAccountJobsTest {

    /**
     * One harness per test instance: its app, backend and started screens are what the helpers and
     * tests work on.
     */
    private final AppHarness harness = new AppHarness();

    /**
     * JUnit runs this after each test, whether it passed or failed, to stop the harness that test
     * used.
     */
    @After
    public void stop() {
        harness.stop();
    }

    /** Signs the seeded driver in as the OTP screen leaves it. */
    private JsonObject signIn() {
        // The tests later read this same JsonObject to see what the app saved, so their checks
        // rely on the backend updating it in place.
        JsonObject driver = harness.backend.user("919000000001");
        // Requests carrying this token are answered as this driver, so the token must match the
        // access_token key stored below.
        harness.backend.tokens.put("driver-token", driver);
        // The keys are written before any screen starts, so the first screen launched already sees
        // a signed-in driver.
        SharedHelper.putKey(harness.app, "loggedIn", harness.app.getString(R.string.True));
        SharedHelper.putKey(harness.app, "access_token", "driver-token");
        // The stored id is taken from the backend's record, so it matches whatever id the seeded
        // user carries.
        SharedHelper.putKey(harness.app, "id", driver.get("id").getAsString());
        return driver;
    }

    /** The main screen the signed-in driver reaches from the launcher. */
    private MainActivity mainScreen() throws Exception {
        // The launcher intent, so the splash starts as it would from the home screen.
        Intent launch = harness.app.getPackageManager().getLaunchIntentForPackage(harness.app.getPackageName());
        // Follows from the splash to the screen it starts, waiting up to 10 seconds.
        Activity main = harness.follow(harness.start(SplashScreen.class, launch).get(), 10000);
        // The message names the screen actually reached, so a wrong screen shows up in the
        // failure.
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        // A one-element array lets the lambda below keep the fragment it found.
        Fragment[] shown = new Fragment[1];
        // The main screen counts as ready once the content container holds the car-selection
        // fragment.
        assertTrue(harness.waitFor(() -> (shown[0] = ((MainActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.content)) instanceof SelectAssignedCarFragment, 10000));
        // The splash goes on from both its app-data check and its location check, so it may
        // start the main screen twice: the second start is left out.
        harness.waitFor(() -> false, 1000);
        while (harness.nextStarted(main) != null) ;
        // The pending extra start has been drained above, so later follows from this screen see
        // only what the test triggers.
        return (MainActivity) main;
    }

    /**
     * Runs the drawer item's action by its id as a tap would, without opening the drawer.
     */
    private void drawerItem(MainActivity main, int id) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
    }

    /** The profile screen as the drawer header or the offline screen opens it (no extras). */
    private EditProfile profile() {
        // Started with no extras, as the opening paragraph describes.
        EditProfile edit = harness.start(EditProfile.class, new Intent(harness.app, EditProfile.class)).get();
        // Ready once the seeded number is shown with a plus in front, which means the profile
        // reply has arrived.
        assertTrue(harness.waitFor(() -> text(edit, R.id.mobile_no).equals("+919000000001"), 5000));
        return edit;
    }

    /**
     * Reads any TextView, and so any EditText, on the given screen as a plain string.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * performClick returns false when no click listener ran, so a view that ignores taps fails the
     * test here.
     */
    private static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
    }

    /** The message of the error or warning dialog on screen. */
    private static String dialogMessage() {
        // Only a dialog that is still showing counts: a dismissed or absent one gives null. The
        // dialog is assumed to hold a tvError view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : ((TextView) dialog.findViewById(R.id.tvError)).getText().toString();
    }

    @Test
    public void theDrawerHeaderOpensTheProfileWhereNameAndEmailAreSaved() throws Exception {
        // The seeded driver record; the assertions below read the name and email the save writes
        // into it.
        JsonObject driver = signIn();
        MainActivity main = mainScreen();
        ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.lnr_profile).performClick();
        // The header tap starts the profile screen, and following from the main screen gives that
        // new screen.
        Activity next = harness.follow(main, 5000);
        assertTrue(String.valueOf(next), next instanceof EditProfile);
        EditProfile edit = (EditProfile) next;
        // The profile, the driver's QR code and the city list, the stored city chosen.
        Spinner cities = edit.findViewById(R.id.spinnerCity);
        // The adapter is set only once the city list reply arrives.
        assertTrue(harness.waitFor(() -> cities.getAdapter() != null, 5000));
        // The spinner holds the seeded city list, and the driver's stored city is the one
        // selected.
        assertEquals(4, cities.getAdapter().getCount());
        assertEquals("Pune", cities.getSelectedItem());
        assertEquals("Ravi Kumar", text(edit, R.id.first_name));
        assertEquals("+919000000001", text(edit, R.id.mobile_no));
        // A drawable is set only after the QR code has been built for the driver.
        assertNotNull(((ImageView) edit.findViewById(R.id.imgQr)).getDrawable());

        // The name pencil fills the edit field with the first name alone, not the full name shown
        // on the card.
        click(edit, R.id.iv_edit_name);
        assertEquals("Ravi", text(edit, R.id.edt_first_name));
        type(edit, R.id.edt_first_name, "Ravindra");
        type(edit, R.id.edt_lname, "Kulkarni");
        // Saves both name fields in one request.
        click(edit, R.id.iv_done);
        // Waits on the backend's record rather than the screen, so the save is known to have
        // reached the server.
        assertTrue(harness.waitFor(() -> driver.get("first_name").getAsString().equals("Ravindra"), 5000));
        assertEquals("Kulkarni", driver.get("last_name").getAsString());
        // The card shows first and last name joined by a space.
        assertEquals("Ravindra Kulkarni", text(edit, R.id.first_name));

        // Tapping the email reuses the same edt_first_name field for the address.
        click(edit, R.id.email);
        type(edit, R.id.edt_first_name, "ravindra@example.com");
        click(edit, R.id.iv_done);
        assertTrue(harness.waitFor(() -> driver.get("email").getAsString().equals("ravindra@example.com"), 5000));
        // Besides the backend, the new address is also kept in the stored keys.
        assertTrue(harness.waitFor(() -> SharedHelper.getKey(harness.app, "email").equals("ravindra@example.com"), 5000));
        // The form scroll view is visible after the email save.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.scroll_edit).getVisibility());
    }

    @Test
    public void aMalformedEmailIsRefusedAndNotSent() {
        JsonObject driver = signIn();
        EditProfile edit = profile();
        click(edit, R.id.email);
        // The address has no suffix after its domain, which is enough for it to be refused.
        type(edit, R.id.edt_first_name, "ravi@example");
        click(edit, R.id.iv_done);
        // The condition never holds, so this waits out the full second, giving any request time to
        // reach the backend before the check.
        harness.waitFor(() -> false, 1000);
        assertEquals("Invalid email address", dialogMessage());
        // The backend still holds the seeded address, so nothing was sent.
        assertEquals("ravi@example.com", driver.get("email").getAsString());
    }

    @Test
    public void theAdvancedProfileIsSavedAndShownAgainOnEdit() throws Exception {
        JsonObject driver = signIn();
        EditProfile edit = profile();
        // The advanced-profile button starts its own screen, followed below.
        click(edit, R.id.advProfile);
        Activity next = harness.follow(edit, 2000);
        assertTrue(String.valueOf(next), next instanceof AdvancedProfileActivity);
        AdvancedProfileActivity adv = (AdvancedProfileActivity) next;
        // The seeded gender is male, so that choice starts out selected.
        assertTrue(adv.findViewById(R.id.linMale).isSelected()); // the stored gender
        click(adv, R.id.tvMarried);
        click(adv, R.id.tv_job);
        click(adv, R.id.tv_private);
        click(adv, R.id.tv_managerial);
        Spinner industry = adv.findViewById(R.id.spinnerJobIndustry);
        // The industry is picked by its label, so the test does not depend on where it sits in the
        // list.
        for (int i = 0; i < industry.getCount(); i++) if (industry.getItemAtPosition(i).equals("IT Services")) industry.setSelection(i);
        ((SeekBar) adv.findViewById(R.id.seekBarAge)).setProgress(20);
        ((SeekBar) adv.findViewById(R.id.seekbarIncome)).setProgress(50);
        // Saving sends the answers, and the screen finishes with RESULT_OK.
        click(adv, R.id.btnNext);
        assertTrue(harness.waitFor(adv::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(adv).getResultCode());
        assertEquals("MALE", driver.get("gender").getAsString());
        assertEquals("married", driver.get("martial_status").getAsString());
        // Age progress 20 is saved as age 35; the test pins this mapping.
        assertEquals("35", driver.get("age").getAsString());
        assertEquals("Job", driver.get("occupation").getAsString());
        assertEquals("Private", driver.get("occupation_sector").getAsString());
        assertEquals("Manegerial", driver.get("designation").getAsString());
        assertEquals("IT Services", driver.get("occupation_subcategory").getAsString());
        // Income progress 50 is saved as an annual income of 600000.
        assertEquals("600000", driver.get("annual_income").getAsString());

        // Opened again, the profile shows the answers and the advanced profile starts from them.
        EditProfile again = profile();
        // The profile shows the saved occupation, status and age on reopening.
        assertEquals("Job", text(again, R.id.tv_occ));
        assertEquals("married", text(again, R.id.tv_status));
        assertEquals("35", text(again, R.id.tv_age));
        click(again, R.id.advProfile);
        AdvancedProfileActivity edited = (AdvancedProfileActivity) harness.follow(again, 2000);
        assertTrue(edited.findViewById(R.id.tvMarried).isSelected());
        assertTrue(edited.findViewById(R.id.tv_job).isSelected());
        assertTrue(edited.findViewById(R.id.tv_private).isSelected());
        assertTrue(edited.findViewById(R.id.tv_managerial).isSelected());
        assertEquals("IT Services", ((Spinner) edited.findViewById(R.id.spinnerJobIndustry)).getSelectedItem());
        // The saved age of 35 maps back to progress 20, the value it was saved from.
        assertEquals(20, ((SeekBar) edited.findViewById(R.id.seekBarAge)).getProgress());

        // Self employed with no kind of business picked is saved without an industry.
        click(edited, R.id.tv_semp);
        // Self employed is chosen with no kind of business picked before saving.
        click(edited, R.id.btnNext);
        assertTrue(harness.waitFor(edited::isFinishing, 5000));
        assertEquals("Self Employed", driver.get("occupation").getAsString());
        // The industry from the earlier save is dropped and sent as an empty string.
        assertEquals("", driver.get("occupation_subcategory").getAsString());
    }

    @Test
    public void theNewNumberIsVerifiedByTheTextedOtpAfterAWrongOne() throws Exception {
        JsonObject driver = signIn();
        EditProfile edit = profile();
        click(edit, R.id.tvChangeMobile);
        // Only peeked, so the follow below still finds this intent; it is kept to hand the result
        // back to the profile at the end.
        Intent toChange = shadowOf(edit).peekNextStartedActivity();
        // Follows from the profile to the change-number screen it started.
        ChangeMobileNumActivity change = (ChangeMobileNumActivity) harness.follow(edit, 2000);

        // The flag opens the country list; the picked country's code replaces +91.
        click(change, R.id.ivFlag);
        // Taken here rather than peeked, so the country screen is started by hand from this
        // intent, and the result is delivered back against it.
        Intent asked = shadowOf(change).getNextStartedActivity();
        ChooseYourCountry countries = harness.start(ChooseYourCountry.class, asked).get();
        type(countries, R.id.etSearch, "nepal");
        RecyclerView list = countries.findViewById(R.id.recyclerview_country);
        // The search for nepal narrows the list to a single row.
        assertTrue(harness.waitFor(() -> list.getChildCount() == 1, 2000));
        list.getChildAt(0).performClick();
        // Delivers the picker's result intent to the change screen, as finishing the picker would.
        shadowOf(change).receiveResult(asked, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        assertEquals("+977", text(change, R.id.tvCountyCode));

        type(change, R.id.etMobileNo, "9876543210");
        // Next sends the OTP request and then starts the verify screen.
        click(change, R.id.btnNext);
        // Waits until a started screen is queued, which happens only after the request is
        // answered.
        assertTrue(harness.waitFor(() -> shadowOf(change).peekNextStartedActivity() != null, 5000));
        Intent verifyIntent = shadowOf(change).peekNextStartedActivity();
        // Country code and number are joined without the plus: 977 and 9876543210 give
        // 9779876543210, and the backend stores the same value as new_mobile.
        assertEquals("9779876543210", verifyIntent.getStringExtra("mobile_num"));
        assertEquals("9779876543210", driver.get("new_mobile").getAsString());
        VerifyOTPChangePhoneActivity verify = (VerifyOTPChangePhoneActivity) harness.follow(change, 2000);
        // The code is read under the old number, and the pick is sure to differ from it: 222222 if
        // the backend texted 111111, otherwise 111111.
        String wrong = harness.backend.otp("919000000001").equals("111111") ? "222222" : "111111";

        // A wrong code is refused: the number stays.
        type(verify, R.id.singleOTPEdt, wrong);
        // Typing the full code is enough for the screen to submit it, with no button tap.
        assertTrue(harness.waitFor(() -> "Invalid OTP".equals(dialogMessage()), 5000));
        // Dismissed so that a later dialog check does not find this one.
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(verify.isFinishing());
        // The old number stays because the wrong code was refused.
        assertEquals("919000000001", driver.get("mobile").getAsString());

        // A new code is asked for (resend) and texted.
        String firstRef = driver.get("otp_ref_no").getAsString();
        // The resend link asks the backend for a new code, which changes the reference.
        click(verify, R.id.resendSmsTextView);
        // Waits until the backend's reference differs from the first one.
        assertTrue(harness.waitFor(() -> !driver.get("otp_ref_no").getAsString().equals(firstRef), 5000));
        // Read after the resend, so this is the code that matches the new reference.
        String otp = harness.backend.otp("919000000001");
        // The screen takes the new reference from the resend's reply.
        assertTrue(harness.waitFor(() -> driver.get("otp_ref_no").getAsString().equals(
                ReflectionHelpers.getField(verify, "otp_ref_no")), 5000));

        // The texted code, read by the SMS retriever, fills the field and verifies itself.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your OTP is " + otp + " FA+9qCX9VSu");
        // The broadcast carries a success status and a message holding the code, as the SMS
        // retriever delivers it.
        harness.app.sendBroadcast(sms);
        // The read code is submitted without any tap, and the screen finishes once it is accepted.
        assertTrue(harness.waitFor(verify::isFinishing, 5000));
        // The field shows the code that was read from the message.
        assertEquals(otp, text(verify, R.id.singleOTPEdt));
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        // The backend now holds the new number in place of the old one.
        assertEquals("9779876543210", driver.get("mobile").getAsString());

        // The result goes back through the change screen to the profile, which shows the number.
        shadowOf(change).receiveResult(verifyIntent, Activity.RESULT_OK, null);
        // An OK result from the verify screen makes the change screen finish.
        assertTrue(change.isFinishing());
        // Passes the change screen's own result code on to the profile, against the intent kept
        // earlier.
        shadowOf(edit).receiveResult(toChange, shadowOf(change).getResultCode(), null);
        // The profile shows the new number with a plus in front.
        assertEquals("+9779876543210", text(edit, R.id.mobile_no));
    }

    @Test
    public void anEmptyNumberIsRefusedAndNoOtpRequested() {
        JsonObject driver = signIn();
        ChangeMobileNumActivity change = harness.start(ChangeMobileNumActivity.class,
                new Intent(harness.app, ChangeMobileNumActivity.class)).get();
        // Next is tapped with the number field empty.
        click(change, R.id.btnNext);
        harness.waitFor(() -> false, 500);
        assertEquals(harness.app.getString(R.string.mobile_number_empty), dialogMessage());
        // No OTP request reached the backend, since such a request sets new_mobile.
        assertFalse(driver.has("new_mobile"));
        // No screen was started for verification.
        assertEquals(null, shadowOf(change).peekNextStartedActivity());
    }

    @Test
    public void settingsAskForTheBatteryExemptionAndOpenTheAutoStartScreen() throws Exception {
        signIn();
        // The battery-exemption request for this app's package, as the settings screen is expected
        // to send it.
        Intent battery = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + harness.app.getPackageName()));
        // The component of an auto-start screen that belongs to another package.
        ComponentName autoStart = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        // Resolvers are registered before the main screen starts, so both intents resolve whenever
        // the settings screen looks them up.
        shadowOf(harness.app.getPackageManager()).addResolveInfoForIntent(battery, resolveInfo("com.android.settings"));
        shadowOf(harness.app.getPackageManager()).addResolveInfoForIntent(new Intent().setComponent(autoStart), resolveInfo("com.miui.securitycenter"));
        MainActivity main = mainScreen();
        // The settings drawer item is shown to this driver.
        assertTrue(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_settings).isVisible());
        drawerItem(main, R.id.nav_settings);
        Activity next = harness.follow(main, 2000);
        assertTrue(String.valueOf(next), next instanceof SettingsActivity);
        // Both rows are visible because both intents resolve and the exemption is not yet granted.
        assertEquals(View.VISIBLE, next.findViewById(R.id.rlBatteryOpt).getVisibility());
        assertEquals(View.VISIBLE, next.findViewById(R.id.linAutoStart).getVisibility());

        click(next, R.id.btnBatteryOpt);
        // The battery request is started for a result, so the screen can recheck when it comes
        // back.
        ShadowActivity.IntentForResult asked = shadowOf(next).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, asked.intent.getAction());
        assertEquals("package:" + harness.app.getPackageName(), asked.intent.getDataString());
        // The exemption is granted before the result is handed back, so the screen finds it
        // granted when it rechecks.
        shadowOf((PowerManager) harness.app.getSystemService(PowerManager.class))
                .setIgnoringBatteryOptimizations(harness.app.getPackageName(), true);
        shadowOf(next).receiveResult(asked.intent, Activity.RESULT_OK, null);
        // With the exemption granted, the battery row is hidden.
        assertEquals(View.GONE, next.findViewById(R.id.rlBatteryOpt).getVisibility());

        click(next, R.id.btnAutostart);
        // The auto-start button starts exactly the registered component.
        assertEquals(autoStart, shadowOf(next).getNextStartedActivity().getComponent());
    }

    /**
     * Sets only a package and an activity name built from it, which is enough for the shadow
     * package manager to return a match.
     */
    private static ResolveInfo resolveInfo(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Screen";
        return info;
    }

    @Test
    public void referAFriendSharesALinkCarryingTheDriversId() throws Exception {
        signIn();
        MainActivity main = mainScreen();
        drawerItem(main, R.id.driver_share);
        Activity next = harness.follow(main, 2000);
        assertTrue(String.valueOf(next), next instanceof ReferFriendActivity);
        click(next, R.id.btnShare);
        Intent[] share = new Intent[1];
        // The share intent is started after the tap, so the test polls for it for up to 2 seconds.
        assertTrue(harness.waitFor(() -> (share[0] = shadowOf(next).getNextStartedActivity()) != null, 2000));
        assertEquals(Intent.ACTION_SEND, share[0].getAction());
        String text = share[0].getStringExtra(Intent.EXTRA_TEXT);
        Uri link = Uri.parse(text.substring(text.indexOf("https://")));
        Uri store = Uri.parse(link.getQueryParameter("link"));
        // The store URL points at the rider app's package id, not the driver app's.
        assertEquals("com.jaltanex.wowcabs", store.getQueryParameter("id"));
        // The referrer id is the one expected for the signed-in driver.
        assertEquals("1", store.getQueryParameter("referrer_id"));
        assertEquals("true", store.getQueryParameter("isFromDriver"));
    }

    @Test
    public void signingOutClearsTheKeysAndReturnsToTheLoginScreen() throws Exception {
        signIn();
        MainActivity main = mainScreen();
        // The email key has been filled in by the time the main screen is reached.
        assertEquals("ravi@example.com", SharedHelper.getKey(harness.app, "email"));
        drawerItem(main, R.id.nav_logout);
        // Signing out first asks for confirmation in an AlertDialog.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming starts the sign-out.
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Activity splash = harness.follow(main, 5000);
        assertTrue(String.valueOf(splash), splash instanceof SplashScreen);
        assertTrue(main.isFinishing());
        // The token is dropped at the backend as well as in the app.
        assertFalse(harness.backend.tokens.containsKey("driver-token"));
        assertEquals(harness.app.getString(R.string.False), SharedHelper.getKey(harness.app, "loggedIn"));
        // The email key is emptied to "".
        assertEquals("", SharedHelper.getKey(harness.app, "email"));
        // With no sign-in left, the splash shows its start buttons.
        assertTrue(harness.waitFor(() -> splash.findViewById(R.id.linButtons).getVisibility() == View.VISIBLE, 10000));
        click(splash, R.id.btnGetStarted);
        Activity login = harness.follow(splash, 5000);
        // Get started leads from the splash to the login screen.
        assertTrue(String.valueOf(login), login instanceof LoginActivity);
    }
}
