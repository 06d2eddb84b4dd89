/*
 * Robolectric tests for each onboarding step of the driver app: mobile sign-in with an OTP,
 * choosing a role, accepting the legal consent, entering an operator code, the basic profile, the
 * app language and the country code. Most tests start the screen under test directly, with the
 * session an earlier step would have left built by signIn or newUser, rather than walking the
 * whole chain. next waits for a screen to launch an activity, checks its class and starts it from
 * the captured intent, whose extras the test can then check. The refusal tests check the message
 * shown, in a dialog through dialogTexts or as a field error, and that the fake backend's users,
 * tokens or records were left unchanged.
 */
package com.jaltanex.wowcabsdriver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaltanex.wowcabsdriver.AppHarness;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Sign-in and onboarding, each job driven from the screen a user reaches it on. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {

    /**
     * JUnit builds a new instance of the class for each test method, so each test gets its own
     * harness.
     */
    private final AppHarness harness = new AppHarness();

    @After
    public void stop() {
        harness.stop();
    }

    /** Signs the user in as OTPVerifyActivity leaves a session. */
    private JsonObject signIn(JsonObject user) {
        // The token is token- plus the id, so user 50 gets token-50; the backend maps it to this
        // same JsonObject, which is why tests can read the app's changes back from the object
        // returned here.
        harness.backend.tokens.put("token-" + user.get("id").getAsString(), user);
        SharedHelper.putKey(harness.app, "access_token", "token-" + user.get("id").getAsString());
        SharedHelper.putKey(harness.app, "id", user.get("id").getAsString());
        SharedHelper.putKey(harness.app, "mobile", user.get("mobile").getAsString());
        SharedHelper.putKey(harness.app, "loggedIn", harness.app.getString(R.string.True));
        return user;
    }

    /** A user who has verified the OTP but has gone no further, as login leaves one. */
    private JsonObject newUser(int role) {
        // A fixed id of 50 and a fixed mobile, the given role, no consent (is_agreed 0) and an
        // empty documents array; the record is added to the backend users and then signed in.
        // Calling this twice in one test adds two users with the same id and number.
        JsonObject u = new JsonObject();
        u.addProperty("id", 50);
        u.addProperty("unique_id", "WD1050");
        u.addProperty("role", role);
        u.addProperty("mobile", "919123456789");
        u.addProperty("is_agreed", 0);
        u.add("documents", new JsonArray());
        harness.backend.users.add(u);
        return signIn(u);
    }

    /**
     * Polls up to ten seconds for the next activity launched from from, keeps its intent in
     * started[0] so the caller can check extras, asserts the target class by name and returns that
     * activity started from the same intent.
     */
    private <T extends Activity> T next(Activity from, Class<T> cls, Intent[] started) throws Exception {
        assertTrue(harness.waitFor(() -> (started[0] = harness.nextStarted(from)) != null, 10000));
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return harness.start(cls, started[0]).get();
    }

    /** The texts of the dialogs on screen. */
    private static String dialogTexts() {
        // Only dialogs still showing count. Each one's visible texts are appended as a list's
        // string form followed by a space, so a dialog showing "Invalid OTP" and "OK" adds
        // "[Invalid OTP, OK] ", and callers match with contains.
        StringBuilder texts = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing()) texts.append(texts(d.getWindow().getDecorView())).append(' ');
        return texts.toString();
    }

    /**
     * Collects visible TextView texts depth-first in child order. isShown also looks at every
     * ancestor, so the TextViews under a hidden group drop out even though the group is still
     * walked; a country row yields, for example, [Nepal, +977].
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    private static void dismissDialogs() {
        // Dismisses every showing dialog, so the next dialogTexts call sees only dialogs raised
        // after this point.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dismiss();
    }

    /** The login screen, past the phone-number hint picker it opens at once. */
    private LoginActivity login() {
        // The login screen launches the hint picker as soon as it opens; checking that launch also
        // takes it, so later nextStarted calls on this screen see only what the login button
        // starts, as the malformed-number test relies on.
        LoginActivity login = harness.start(LoginActivity.class, new Intent()).get();
        assertEquals("com.google.android.gms.auth.api.credentials.HINT_PICKER", harness.nextStarted(login).getAction());
        return login;
    }

    /**
     * setText runs the field's text watchers, so a screen that reacts to typing acts on it; the
     * OTP screen submits with no click, as the wrong-OTP step shows.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    // ---- sign in with the mobile number and the OTP

    @Test
    public void aNewNumberSignsInWithTheOtpAndGoesOnToChooseTheLanguage() throws Exception {
        Activity login = login();
        // Typed without the country code; the number sent on carries the 91 prefix, as the extra
        // checked below shows.
        type(login, R.id.mobileNo, "9123456789");
        login.findViewById(R.id.loginBtn).performClick();
        Intent[] started = new Intent[1];
        Activity otp = next(login, OTPVerifyActivity.class, started);
        assertEquals("919123456789", started[0].getStringExtra("mobile_num"));
        JsonObject user = harness.backend.user("919123456789");
        assertNotNull(user);
        // Sign-in must register a non-empty device token and the advertising id on the backend,
        // both equal to what the app holds locally.
        assertFalse(user.get("device_token").getAsString().isEmpty());
        assertEquals(SharedHelper.getKey(harness.app, "device_token"), user.get("device_token").getAsString());
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(harness.app).getId(), user.get("gaid").getAsString());
        assertTrue(((TextView) otp.findViewById(R.id.tvMobile)).getText().toString().contains("919123456789"));

        // A wrong OTP is refused and signs nobody in.
        String first = harness.backend.otp("919123456789");
        // Picks a code sure to differ from the real one: 111111 if the real OTP happens to be
        // 000000, otherwise 000000.
        type(otp, R.id.singleOTPEdt, first.equals("000000") ? "111111" : "000000");
        assertTrue(harness.waitFor(() -> dialogTexts().contains("Invalid OTP"), 10000));
        // A refused code must leave the backend with no session token at all.
        assertTrue(harness.backend.tokens.isEmpty());
        dismissDialogs();

        // Resend, once the countdown is over, makes a new OTP under a new reference.
        String firstRef = SharedHelper.getKey(harness.app, "otp_ref_no");
        // Moves the main looper on 32 seconds, so the resend countdown runs out and the resend row
        // becomes visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32));
        assertEquals(View.VISIBLE, otp.findViewById(R.id.repeatLineraLayout).getVisibility());
        otp.findViewById(R.id.resendSmsTextView).performClick();
        // The resend stores a new reference locally, and it must equal the one the backend now
        // keeps on the user.
        assertTrue(harness.waitFor(() -> !SharedHelper.getKey(harness.app, "otp_ref_no").equals(firstRef), 10000));
        assertEquals(user.get("otp_ref_no").getAsString(), SharedHelper.getKey(harness.app, "otp_ref_no"));

        // The backend's current OTP for the number, the one issued by the resend.
        type(otp, R.id.singleOTPEdt, harness.backend.otp("919123456789"));
        next(otp, ChooseLanguageActivity.class, started);
        // A new number goes to the language screen first, with the role screen passed on as the
        // next stop.
        assertEquals(ChooseRoleActivity.class, started[0].getSerializableExtra("RedirectTo"));
        assertEquals(user, harness.backend.tokens.get(SharedHelper.getKey(harness.app, "access_token")));
        assertEquals(harness.app.getString(R.string.True), SharedHelper.getKey(harness.app, "loggedIn"));
    }

    @Test
    public void aRegisteredVerifiedDriverSignsInAndReachesTheCarList() throws Exception {
        Activity login = login();
        type(login, R.id.mobileNo, "9000000001");
        login.findViewById(R.id.loginBtn).performClick();
        Intent[] started = new Intent[1];
        Activity otp = next(login, OTPVerifyActivity.class, started);
        type(otp, R.id.singleOTPEdt, harness.backend.otp("919000000001"));
        // A number already registered as a driver goes from the OTP screen to the splash instead.
        Activity splash = next(otp, SplashScreen.class, started);
        assertEquals(harness.backend.user("919000000001"), harness.backend.tokens.get(SharedHelper.getKey(harness.app, "access_token")));
        // is_owner stays false for this seeded driver.
        assertFalse(SharedHelper.getBoolean(harness.app, "is_owner"));
        Activity main = harness.follow(splash, 10000);
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        // Documents all active and the consent given on the backend: the driver's home, the car list.
        Fragment[] shown = new Fragment[1];
        // The fragment is captured inside the wait so it can be used once the wait ends.
        assertTrue(String.valueOf(shown[0]), harness.waitFor(() -> (shown[0] = ((MainActivity) main)
                .getSupportFragmentManager().findFragmentById(R.id.content)) instanceof SelectAssignedCarFragment, 10000));
        RecyclerView cars = shown[0].requireView().findViewById(R.id.rvAvaiableCars);
        // Exactly one car row, whose texts include the seeded plate.
        assertTrue(harness.waitFor(() -> cars.getChildCount() == 1 && texts(cars.getChildAt(0)).contains("MH12AB1234"), 10000));
        // The consent already given on the backend ends up in the local is_agreed key on the way
        // to the main screen.
        assertEquals(harness.app.getString(R.string.True), SharedHelper.getKey(harness.app, "is_agreed"));
    }

    @Test
    public void aMalformedNumberIsRefusedAndNothingIsSent() {
        Activity login = login();
        // The backend's user count before the attempt; a request sent for a new number would add
        // one.
        int users = harness.backend.users.size();
        // Five digits are too few for a mobile number.
        type(login, R.id.mobileNo, "91234");
        login.findViewById(R.id.loginBtn).performClick();
        harness.waitFor(() -> false, 500);
        assertTrue(dialogTexts(), dialogTexts().contains(harness.app.getString(R.string.error_mobile)));
        assertEquals(users, harness.backend.users.size());
        // No activity was launched, so the OTP screen never opened.
        assertNull(harness.nextStarted(login));
    }

    @Test
    public void aShortOtpIsRefusedAndNothingIsSent() throws Exception {
        JsonObject user = harness.backend.user("919000000001");
        user.addProperty("otp", "123"); // were it sent, the server would take it
        user.addProperty("otp_ref_no", "ref-1");
        // The same reference is held both locally and on the server, so only the client-side
        // length check can stop the code.
        SharedHelper.putKey(harness.app, "otp_ref_no", "ref-1");
        Activity otp = harness.start(OTPVerifyActivity.class, new Intent().putExtra("mobile_num", "919000000001")).get();
        type(otp, R.id.singleOTPEdt, "123");
        otp.findViewById(R.id.sendOTP).performClick();
        // Checked without waiting: the refusal dialog is already showing once the click returns.
        assertTrue(dialogTexts().contains(harness.app.getString(R.string.validate_otp)));
        // Half a second is let pass so any request would have landed before the backend is
        // checked.
        harness.waitFor(() -> false, 500);
        assertTrue(harness.backend.tokens.isEmpty());
        assertTrue(user.has("otp_ref_no"));
    }

    // ---- choose the role

    @Test
    public void anOwnerRoleIsStoredAndLeadsToTheConsent() throws Exception {
        // The user starts with role 0, so the owner role checked below can only have come from
        // this screen.
        JsonObject user = newUser(0);
        Activity role = harness.start(ChooseRoleActivity.class, new Intent()).get();
        role.findViewById(R.id.cardOwner).performClick();
        role.findViewById(R.id.btnNext).performClick();
        Intent[] started = new Intent[1];
        next(role, LegalConsentActivity.class, started);
        // The chosen role is passed on as an intent extra and also saved on the backend record.
        assertEquals(URLHelper.ROLE_OWNER, started[0].getIntExtra("role", 0));
        assertEquals(URLHelper.ROLE_OWNER, user.get("role").getAsInt());
        assertTrue(SharedHelper.getBoolean(harness.app, "is_owner"));
        // Choosing owner swaps the session token for a new one that the backend maps to the same
        // user, while the stored id stays 50.
        assertFalse(SharedHelper.getKey(harness.app, "access_token").equals("token-50")); // the owner's new token
        assertEquals(user, harness.backend.tokens.get(SharedHelper.getKey(harness.app, "access_token")));
        assertEquals("50", SharedHelper.getKey(harness.app, "id"));
    }

    // ---- accept the legal consent

    @Test
    public void theConsentIsRecordedTheDocumentTypesCachedAndAnOperatorAsked() throws Exception {
        JsonObject user = newUser(URLHelper.ROLE_DRIVER_CUM_OWNER);
        Activity consent = harness.start(LegalConsentActivity.class,
                new Intent().putExtra("role", URLHelper.ROLE_DRIVER_CUM_OWNER)).get();
        // Accepting saves is_agreed on the backend and locally and caches the document types, then
        // asks about an operator code in a dialog.
        consent.findViewById(R.id.btnAccept).performClick();
        assertTrue(harness.waitFor(() -> dialogTexts().contains("operator code"), 10000));
        assertEquals(1, user.get("is_agreed").getAsInt());
        assertEquals(harness.app.getString(R.string.True), SharedHelper.getKey(harness.app, "is_agreed"));
        // DocumentType holds the cached types as a single string, which must name the licence
        // type.
        assertTrue(SharedHelper.getKey(harness.app, "DocumentType").contains("Driving Licence"));
        View yes = null;
        // Takes the yes button from whichever showing dialog has one; if none does, yes stays null
        // and the click below throws.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.btnYes) != null) yes = d.findViewById(R.id.btnYes);
        yes.performClick();
        Intent[] started = new Intent[1];
        next(consent, OperatorCodeActivity.class, started);
        // The role extra is handed on from the consent screen to the operator-code screen.
        assertEquals(URLHelper.ROLE_DRIVER_CUM_OWNER, started[0].getIntExtra("role", 0));
    }

    // ---- enter an operator code

    @Test
    public void anOperatorCodeJoinsTheOperatorAndLeadsToThePanCard() throws Exception {
        JsonObject user = newUser(URLHelper.ROLE_DRIVER_CUM_OWNER);
        Activity code = harness.start(OperatorCodeActivity.class,
                new Intent().putExtra("role", URLHelper.ROLE_DRIVER_CUM_OWNER)).get();
        type(code, R.id.etOperatorCode, "wowpnq01");
        code.findViewById(R.id.btnNext).performClick();
        Intent[] started = new Intent[1];
        // Waited for by hand rather than through next, since the PAN card screen is only checked
        // by name and never started.
        assertTrue(harness.waitFor(() -> (started[0] = harness.nextStarted(code)) != null, 10000));
        assertEquals(PanCardActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(URLHelper.ROLE_DRIVER_CUM_OWNER, started[0].getIntExtra("role", 0));
        // The backend matched the code and gave the user that operator's id, 1.
        assertEquals(1, user.get("operator_id").getAsInt());
    }

    @Test
    public void anEmptyOperatorCodeIsRefusedAndNothingIsSent() {
        JsonObject user = newUser(URLHelper.ROLE_DRIVER_CUM_OWNER);
        // Started with no role extra and no code typed.
        Activity code = harness.start(OperatorCodeActivity.class, new Intent()).get();
        code.findViewById(R.id.btnNext).performClick();
        // The refusal dialog is checked at once; half a second then passes before the backend and
        // the launch queue are checked.
        assertTrue(dialogTexts().contains(harness.app.getString(R.string.enter_operator_code)));
        harness.waitFor(() -> false, 500);
        assertFalse(user.has("operator_id"));
        assertNull(harness.nextStarted(code));
    }

    // ---- register (the basic profile, from EditProfile's city row)

    private Activity register() throws Exception {
        // The seeded driver, with preset preference values for the name, email and city that the
        // profile screen reads.
        signIn(harness.backend.user("919000000001"));
        SharedHelper.putKey(harness.app, "first_name", "Ravi");
        SharedHelper.putKey(harness.app, "email", "ravi@example.com");
        SharedHelper.putKey(harness.app, "user_city", "Pune");
        Activity profile = harness.start(EditProfile.class, new Intent()).get();
        // EditProfile's city row is the way into RegisterActivity.
        profile.findViewById(R.id.selectCity).performClick();
        Activity register = next(profile, RegisterActivity.class, new Intent[1]);
        Spinner city = register.findViewById(R.id.spinnerCity);
        // Positions in the city spinner are used only after its adapter has loaded all three
        // entries.
        assertTrue(harness.waitFor(() -> city.getAdapter() != null && city.getAdapter().getCount() == 3, 10000));
        return register;
    }

    @Test
    public void registeringSavesTheNameEmailAndCity() throws Exception {
        Activity register = register();
        assertEquals("Ravi", ((EditText) register.findViewById(R.id.etFirstName)).getText().toString());
        // The spinner starts on the stored city.
        assertEquals("Pune", ((Spinner) register.findViewById(R.id.spinnerCity)).getSelectedItem());
        type(register, R.id.etFirstName, "Ravindra");
        ((Spinner) register.findViewById(R.id.spinnerCity)).setSelection(1);
        register.findViewById(R.id.btnSave).performClick();
        // Saving finishes the screen, which sets RESULT_OK and writes the new values to the
        // backend.
        assertTrue(harness.waitFor(register::isFinishing, 10000));
        JsonObject user = harness.backend.user("919000000001");
        assertEquals("Ravindra", user.get("first_name").getAsString());
        assertEquals("Mumbai", user.get("user_city").getAsString());
        // The new city is written back to preferences as well as to the backend.
        assertEquals("Mumbai", SharedHelper.getKey(harness.app, "user_city"));
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
    }

    @Test
    public void anEmptyFirstNameIsRefusedAndNothingIsSent() throws Exception {
        Activity register = register();
        // A single space counts as an empty name.
        type(register, R.id.etFirstName, " ");
        register.findViewById(R.id.btnSave).performClick();
        harness.waitFor(() -> false, 500);
        assertEquals("This field can't be empty", String.valueOf(((EditText) register.findViewById(R.id.etFirstName)).getError()));
        // The screen stays open and the backend keeps the old name.
        assertFalse(register.isFinishing());
        assertEquals("Ravi", harness.backend.user("919000000001").get("first_name").getAsString());
    }

    // ---- choose the app's language

    @Test
    public void aChosenLanguageAppliesAndGoesOnWhereItWasSent() throws Exception {
        // RedirectTo carries the class to open once a language has been chosen.
        Activity language = harness.start(ChooseLanguageActivity.class,
                new Intent().putExtra("RedirectTo", ChooseRoleActivity.class)).get();
        language.findViewById(R.id.btnHindi).performClick();
        Intent[] started = new Intent[1];
        assertTrue(harness.waitFor(() -> (started[0] = harness.nextStarted(language)) != null, 5000));
        assertEquals(ChooseRoleActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("hi", SharedHelper.getKey(harness.app, "language"));
        // The choice must reach the stored preference, the JVM default locale and the activity's
        // own configuration.
        assertEquals("hi", Locale.getDefault().getLanguage());
        assertEquals("hi", language.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The language screen closes itself after handing on.
        assertTrue(language.isFinishing());
    }

    // ---- choose the country code

    @Test
    public void aCountryPickedFromTheListSetsTheLoginCode() throws Exception {
        LoginActivity login = login();
        // The flag is the way in: it shows and has room to be tapped, before and after a pick.
        ImageView flag = login.findViewById(R.id.ivFlag);
        assertNotNull(flag.getDrawable());
        assertTrue(flag.isShown() && flag.getWidth() > 0 && flag.getHeight() > 0);
        flag.performClick();
        // The country list is opened for a result, so it is taken from the activity's for-result
        // queue rather than from the harness.
        Intent asked = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(ChooseYourCountry.class.getName(), asked.getComponent().getClassName());
        Activity countries = harness.start(ChooseYourCountry.class, asked).get();
        // Searching in lower case must still leave just the one matching country.
        type(countries, R.id.etSearch, "nepal");
        RecyclerView list = countries.findViewById(R.id.recyclerview_country);
        // The wait's result is ignored; the row's exact texts are asserted next.
        harness.waitFor(() -> list.getChildCount() == 1, 2000);
        List<String> row = texts(list.getChildAt(0));
        // The row shows the country name and then its dialling code, in that order.
        assertEquals(List.of("Nepal", "+977"), row);
        list.getChildAt(0).performClick();
        assertTrue(countries.isFinishing());
        Intent picked = shadowOf(countries).getResultIntent();
        assertEquals("+977", picked.getStringExtra("countryCode"));
        // The picked result is handed back to the login screen by hand, as the framework would do
        // on return.
        shadowOf(login).receiveResult(asked, Activity.RESULT_OK, picked);
        assertEquals("+977", ((TextView) login.findViewById(R.id.tvCountyCode)).getText().toString());
        // Layout is given time to run again, so the flag's size is measured after the pick.
        harness.waitFor(() -> false, 300);
        assertTrue(flag.isShown() && flag.getWidth() > 0 && flag.getHeight() > 0);
    }
}
