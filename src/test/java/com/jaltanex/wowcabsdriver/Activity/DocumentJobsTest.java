/*
 * Drives the document upload screens end to end against the harness's backend and checks what each
 * step leaves behind. signIn stores the token, id, owner flag and role-filtered document types in
 * SharedHelper before a screen starts. Each flow captures a photo through AppHarness.takePhoto,
 * presses Next and follows whichever activity the screen starts, asserting the order of screens
 * and the extras they carry. Uploads are checked on the backend's JSON records: present, under
 * assessment and backed by a non-empty file. The last three tests reach the status lists through
 * the splash and home screen, then delete a pending document.
 */
package com.jaltanex.wowcabsdriver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltanex.wowcabsdriver.AppHarness;
import com.jaltanex.wowcabsdriver.Fragment.OtherDocumentFragment;
import com.jaltanex.wowcabsdriver.Fragment.ProfileStatusFragment;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DocumentJobsTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own harness and backend,
     * and stop() shuts that backend down afterwards.
     */
    private final AppHarness harness = new AppHarness();

    @After
    public void stop() {
        harness.stop();
    }

    /** Signs the user in as the OTP step leaves it, with the document types the consent step caches. */
    private JsonObject signIn(String mobile) {
        JsonObject user = harness.backend.user(mobile);
        // The token is registered against the backend's user object itself, the same object the
        // tests later read uploads from.
        harness.backend.tokens.put("token-" + mobile, user);
        SharedHelper.putKey(harness.app, "access_token", "token-" + mobile);
        SharedHelper.putKey(harness.app, "id", user.get("id").getAsString());
        boolean owner = user.get("role").getAsInt() == URLHelper.ROLE_OWNER;
        SharedHelper.putBool(harness.app, "is_owner", owner);
        JsonArray types = new JsonArray();
        // Types marked for the other role are dropped: an owner keeps all but DRIVER types and
        // anyone else all but OWNER types, so a type with any other marker stays for both.
        for (JsonObject type : harness.backend.documentTypes)
            if (!type.get("type").getAsString().equals(owner ? "DRIVER" : "OWNER")) types.add(type);
        SharedHelper.putKey(harness.app, "DocumentType", types.toString());
        return user;
    }

    /** The user's stored upload of this document type, or null. */
    private JsonObject upload(JsonObject holder, int documentId) {
        // Linear search of the holder's documents array; the first entry with a matching
        // document_id wins, and null comes back when none matches.
        for (JsonElement doc : holder.getAsJsonArray("documents"))
            if (doc.getAsJsonObject().get("document_id").getAsInt() == documentId) return doc.getAsJsonObject();
        return null;
    }

    /**
     * Pending means three things at once: the record exists, its status is ASSESSING, and the file
     * its url names in the backend's file store is non-empty.
     */
    private void assertPending(JsonObject holder, int documentId) {
        JsonObject doc = upload(holder, documentId);
        assertNotNull("document " + documentId, doc);
        assertEquals("ASSESSING", doc.get("status").getAsString());
        assertTrue(harness.backend.files.get(doc.get("url").getAsString()).length > 0);
    }

    @Test
    public void aDriversProfilePhotoIsUploadedAndTheMainScreenFollows() throws Exception {
        // The driver's photo lands as document 6; after Next the app goes straight to
        // MainActivity, keeps that upload's url as the avatar and marks the session logged in.
        JsonObject driver = signIn("919000000010");
        Intent intent = new Intent(harness.app, TakeUserPhotoActivity.class).putExtra("role", URLHelper.ROLE_DRIVER);
        Activity screen = harness.start(TakeUserPhotoActivity.class, intent).get();
        harness.takePhoto(screen, true);
        screen.findViewById(R.id.btnNext).performClick();
        // follow waits up to 5 s, stretched threefold by waitFor, and gives null when nothing
        // starts, which String.valueOf turns into "null" in the failure message.
        Activity next = harness.follow(screen, 5000);
        assertTrue(String.valueOf(next), next instanceof MainActivity);
        assertPending(driver, 6);
        assertEquals(upload(driver, 6).get("url").getAsString(), SharedHelper.getKey(harness.app, "avatar"));
        assertEquals(harness.app.getString(R.string.True), SharedHelper.getKey(harness.app, "loggedIn"));
    }

    /** Capture, then Next; returns the screen the step starts next (null when none within 5 s). */
    private Activity uploadAndGoOn(Activity screen, boolean camera) throws Exception {
        harness.takePhoto(screen, camera);
        screen.findViewById(R.id.btnNext).performClick();
        // Returns null instead of failing, so each caller's own assertion reports which step
        // stalled.
        return harness.follow(screen, 5000);
    }

    @Test
    public void theIdentityDocumentsGoOneAfterAnotherToTheProfilePhoto() throws Exception {
        JsonObject driver = signIn("919000000010");
        // As the legal consent step starts it for a driver.
        Activity screen = harness.start(PanCardActivity.class,
                new Intent(harness.app, PanCardActivity.class).putExtra("role", URLHelper.ROLE_DRIVER)).get();
        // Each upload must start the next screen in this order and pass the driver role on; the
        // five uploads become documents 1 to 5.
        for (Class<?> next : new Class<?>[]{AadharCardActivity.class, AadharCardTwoActivity.class,
                DriverLicenseActivity.class, DriverLicenseTwoActivity.class, TakeUserPhotoActivity.class}) {
            // Choosing the gallery item makes takePhoto feed a content: uri instead of writing the
            // camera's output file.
            screen = uploadAndGoOn(screen, false);
            assertEquals(next, screen.getClass());
            assertEquals(URLHelper.ROLE_DRIVER, screen.getIntent().getIntExtra("role", 0));
        }
        for (int id = 1; id <= 5; id++) assertPending(driver, id);
    }

    @Test
    public void theVehicleDocumentsLeadToTheCarPhotos() throws Exception {
        JsonObject driverOwner = signIn("919000000002");
        // No role extra is passed; the heading check confirms the registration layout before the
        // three uploads, stored as documents 8 to 10.
        Activity screen = harness.start(VehicleRegistrationActivity.class,
                new Intent(harness.app, VehicleRegistrationActivity.class)).get();
        assertTrue(AppHarness.visibleTexts(screen).contains(harness.app.getString(R.string.vehicle_reg_heading)));
        for (Class<?> next : new Class<?>[]{VehicleInsuranceActivity.class, FitnessCertificateActivity.class,
                CommonDocUploadActivity.class})
            assertEquals(next, (screen = uploadAndGoOn(screen, true)).getClass());
        // The last step opens the generic upload screen for the car's front photo in add-new-car
        // mode.
        assertEquals("Car Front", screen.getIntent().getStringExtra("docName"));
        assertTrue(screen.getIntent().getBooleanExtra("addNewCar", false));
        for (int id = 8; id <= 10; id++) assertPending(driverOwner, id);
    }

    @Test
    public void anyDocumentIsUploadedByItsTypeName() throws Exception {
        JsonObject driverOwner = signIn("919000000002");
        SharedHelper.putKey(harness.app, "DocumentType", ""); // as after a new sign-in: the screen fetches them
        Activity screen = harness.start(CommonDocUploadActivity.class,
                new Intent(harness.app, CommonDocUploadActivity.class).putExtra("docName", "Bank Account Details")).get();
        assertTrue(AppHarness.visibleTexts(screen).contains(harness.app.getString(R.string.take_photo_doc, "Bank Account Details")));
        // The photo is taken only after getDocId resolves the name, that is once the screen's
        // fetch has refilled the cache emptied above.
        assertTrue(harness.waitFor(() -> ((BaseActivity) screen).getDocId("Bank Account Details") != null, 5000));
        harness.takePhoto(screen, true);
        screen.findViewById(R.id.btnNext).performClick();
        // With no next step the screen finishes with RESULT_OK instead of starting another
        // activity; the upload lands as document 7.
        assertTrue(harness.waitFor(screen::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertPending(driverOwner, 7);
    }

    @Test
    public void aNewCarsDocumentsGoToTheCarOneAfterAnother() throws Exception {
        signIn("919000000003");
        // This car's id is passed as carId, with addNewCar true and toUpdate false.
        JsonObject car = harness.backend.cars.get(1);
        // As AddCarFleetActivity starts it once the car is added.
        Activity screen = harness.start(CommonDocUploadActivity.class, new Intent(harness.app, CommonDocUploadActivity.class)
                .putExtra("docName", "Registration Certificate").putExtra("addNewCar", true)
                .putExtra("toUpdate", false).putExtra("carId", car.get("id").getAsString())).get();
        // Each of the first four uploads opens the next CommonDocUploadActivity, named by its
        // docName extra.
        for (String next : new String[]{"Insurance Certificate", "Fitness Certificate", "Car Front", "Car Back"}) {
            screen = uploadAndGoOn(screen, true);
            assertEquals(next, screen.getIntent().getStringExtra("docName"));
        }
        // The fifth upload, from the gallery, ends the chain in MainActivity.
        assertTrue(String.valueOf(screen = uploadAndGoOn(screen, false)), screen instanceof MainActivity);
        // Car uploads sit in the backend's carDocuments list rather than on a user, so this car's
        // are gathered under a documents array to reuse assertPending for ids 8 to 12.
        JsonObject uploads = new JsonObject(); // the car's, as a user's are held
        uploads.add("documents", new JsonArray());
        for (JsonObject doc : harness.backend.carDocuments)
            if (doc.get("car_id").equals(car.get("id"))) uploads.getAsJsonArray("documents").add(doc);
        for (int id = 8; id <= 12; id++) assertPending(uploads, id);
        assertEquals(harness.app.getString(R.string.True), SharedHelper.getKey(harness.app, "loggedIn"));
    }

    @Test
    public void aCancelledChequeIsUploadedBeforeTheProfilePhoto() throws Exception {
        JsonObject driver = signIn("919000000010");
        Activity screen = harness.start(BankAccountDetailActivity.class,
                new Intent(harness.app, BankAccountDetailActivity.class).putExtra("role", URLHelper.ROLE_DRIVER)).get();
        assertTrue(AppHarness.visibleTexts(screen).contains(harness.app.getString(R.string.cancelled_check)));
        // With the driver role the bank screen asks for the cancelled cheque; its upload (document
        // 7) leads to the profile photo screen with the role kept.
        Activity next = uploadAndGoOn(screen, false);
        assertTrue(String.valueOf(next), next instanceof TakeUserPhotoActivity);
        assertEquals(URLHelper.ROLE_DRIVER, next.getIntent().getIntExtra("role", 0));
        assertPending(driver, 7);
    }

    /** Signs the user in and follows the splash to the home screen. */
    private MainActivity home(String mobile) throws Exception {
        signIn(mobile);
        // Marking the session logged in before launch is what lets the splash go on to the home
        // screen.
        SharedHelper.putKey(harness.app, "loggedIn", harness.app.getString(R.string.True));
        Intent launch = harness.app.getPackageManager().getLaunchIntentForPackage(harness.app.getPackageName());
        // The splash is started through the package's launcher intent; follow gets up to 10 s (30
        // after stretching), and the cast fails if anything but MainActivity starts.
        return (MainActivity) harness.follow(harness.start(SplashScreen.class, launch).get(), 10000);
    }

    private <T extends Fragment> T shown(MainActivity main, Class<T> cls) {
        Fragment[] shown = new Fragment[1];
        // A one-element array lets the lambda hand out the fragment it found; the wait passes only
        // once the fragment in R.id.content is of the requested class.
        assertTrue(harness.waitFor(() -> cls.isInstance(shown[0] = main.getSupportFragmentManager()
                .findFragmentById(R.id.content)), 10000));
        return cls.cast(shown[0]);
    }

    /** The document names a status section shows, or none while it is hidden. */
    private List<String> rows(Fragment list, int section) {
        List<String> names = new ArrayList<>();
        RecyclerView rows = list.requireView().findViewById(section);
        // A hidden section gives an empty list, so a test can assert that a section is empty.
        if (!rows.isShown()) return names;
        // Only the RecyclerView's attached children are read, in child order, so list positions
        // match child indexes.
        for (int i = 0; i < rows.getChildCount(); i++)
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tvname)).getText().toString());
        return names;
    }

    private static List<String> texts(View view, List<String> into) {
        // Unlike AppHarness.visibleTexts, this walk keeps hidden and empty TextViews and starts
        // from any view, such as a dialog's decor view.
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    /** Taps the pending row's delete icon and confirms. */
    private void deletePending(Fragment list, int row) {
        RecyclerView pending = list.requireView().findViewById(R.id.rvPending);
        // The delete icon opens a confirmation; the latest dialog is taken to be it, and its
        // positive button confirms.
        pending.getChildAt(row).findViewById(R.id.ivDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theWaitingViewShowsEachStateAndAnOwnerDeletesAPendingDocument() throws Exception {
        JsonObject owner = harness.backend.user("919000000003");
        // Setting document 16 back to ASSESSING before sign-in makes it the one pending row, shown
        // as Profile Picture.
        upload(owner, 16).addProperty("status", "ASSESSING");
        ProfileStatusFragment status = shown(home("919000000003"), ProfileStatusFragment.class);
        assertTrue(harness.waitFor(() -> rows(status, R.id.rvPending).equals(List.of("Profile Picture")), 10000));
        assertEquals(List.of("PAN Card", "Aadhar Card", "Legal Consent"), rows(status, R.id.rvCompleted));
        assertEquals(List.of(), rows(status, R.id.rvRemaining));
        // Go Online with a document pending opens a dialog carrying the waiting-for-approval text.
        status.requireView().findViewById(R.id.btnGoOnline).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>())
                .contains(harness.app.getString(R.string.waiting_for_approval)));
        // Dismissing it makes the delete confirmation the next latest dialog.
        ShadowDialog.getLatestDialog().dismiss();
        deletePending(status, 0);
        // Deleting moves the row to the remaining section and removes document 16 from the backend
        // record.
        assertTrue(harness.waitFor(() -> rows(status, R.id.rvRemaining).equals(List.of("Profile Picture")), 10000));
        assertEquals(List.of(), rows(status, R.id.rvPending));
        assertNull(upload(owner, 16));
    }

    @Test
    public void aDocumentToUploadOpensItsScreenAndComesBackPending() throws Exception {
        JsonObject driverOwner = harness.backend.user("919000000002");
        MainActivity main = home("919000000002");
        ProfileStatusFragment status = shown(main, ProfileStatusFragment.class);
        // The status lists load asynchronously, so this wait comes before any other check on them.
        assertTrue(harness.waitFor(() -> rows(status, R.id.rvRemaining).contains("Bank Account Details"), 10000));
        assertTrue(AppHarness.visibleTexts(main).contains("Face not clear")); // the rejected photo's reason
        assertTrue(rows(status, R.id.rvCompleted).contains("Legal Consent")); // as the backend holds it
        RecyclerView remaining = status.requireView().findViewById(R.id.rvRemaining);
        // The row is found by its position in the name list, which follows child order.
        remaining.getChildAt(rows(status, R.id.rvRemaining).indexOf("Bank Account Details")).findViewById(R.id.cardView).performClick();
        // Tapping the row only records the intent; nextStarted takes it so the test can check the
        // isStatus flag and start the screen itself.
        Intent started = harness.nextStarted(main);
        assertEquals(BankAccountDetailActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isStatus", false));
        Activity screen = harness.start(BankAccountDetailActivity.class, started).get();
        harness.takePhoto(screen, false);
        screen.findViewById(R.id.btnNext).performClick();
        assertTrue(harness.waitFor(screen::isFinishing, 5000));
        // Robolectric does not deliver results between separately built activities, so the
        // screen's result is handed to MainActivity against the same intent; the status list then
        // shows the document pending.
        shadowOf(main).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(harness.waitFor(() -> rows(status, R.id.rvPending).contains("Bank Account Details"), 10000));
        assertPending(driverOwner, 7);
    }

    @Test
    public void otherDocumentsShowTheVehicleDocumentsAndADriverDeletesAPendingOne() throws Exception {
        JsonObject driver = harness.backend.user("919000000001");
        // Two vehicle uploads are added to the driver before sign-in: document 8 active and 9
        // under assessment. Gson's lenient parser accepts the unquoted keys and single quotes.
        JsonParser.parseString("[{document_id: 8, url: 'documents/1-8.jpg', status: 'ACTIVE'},"
                + "{document_id: 9, url: 'documents/1-9.jpg', status: 'ASSESSING'}]").getAsJsonArray()
                .forEach(driver.getAsJsonArray("documents")::add);
        MainActivity main = home("919000000001");
        shown(main, SelectAssignedCarFragment.class);
        // The drawer item is fired only once the car-selection fragment is showing.
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_other_doc, 0);
        OtherDocumentFragment other = shown(main, OtherDocumentFragment.class);
        assertTrue(harness.waitFor(() -> rows(other, R.id.rvPending).equals(List.of("Insurance Certificate")), 10000));
        assertEquals(List.of("Registration Certificate"), rows(other, R.id.rvCompleted));
        assertEquals(List.of("Fitness Certificate", "Vehicle Front", "Vehicle Back"), rows(other, R.id.rvRemaining));
        deletePending(other, 0);
        assertTrue(harness.waitFor(() -> rows(other, R.id.rvRemaining).contains("Insurance Certificate"), 10000));
        // Deleting the pending insurance upload removes document 9 and leaves the active
        // registration record as it was.
        assertNull(upload(driver, 9));
        assertEquals("ACTIVE", upload(driver, 8).get("status").getAsString());
    }
}
