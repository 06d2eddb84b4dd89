/*
 * Robolectric tests that drive the signed-in driver app through its help screen, the FAQ tree, the
 * terms text and the chat with a rider, checking both the screens and what reaches the harness's
 * fake backend. Each test first calls signIn, which gives the seeded driver a token and follows
 * the splash through to MainActivity; openChat builds on that to reach a started trip. Screens are
 * moved between by clicking views and then starting whatever activity the harness reports as
 * launched, with row and contains finding list rows by their exact visible text. The chat tests
 * read the rider room back from the realtime database through stored, which turns a one-shot
 * listener into a blocking read.
 */
package com.jaltanex.wowcabsdriver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltanex.wowcabsdriver.AppHarness;
import com.jaltanex.wowcabsdriver.Fragment.Help;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** Help and FAQ, the terms, chat with a rider. */
@RunWith(RobolectricTestRunner.class)
public class HelpChatJobsTest {

    /**
     * JUnit builds a new instance of the class for each test method, so each test gets its own
     * harness.
     */
    private final AppHarness harness = new AppHarness();

    @After
    public void stop() {
        // The flag is a static field, so it outlives the test instance; it is cleared here so a
        // ride started by openChat does not carry into the next test run in the same JVM.
        MainActivity.IS_RIDE_STARTED = false; // static, as the app keeps it
        harness.stop();
    }

    /** The seeded driver signs in through the splash (which caches the profile) to the main screen. */
    private MainActivity signIn() throws Exception {
        // The driver with this number must already be in the backend, and the token is mapped to
        // that same record, so the session belongs to the seeded driver.
        JsonObject driver = harness.backend.user("919000000001");
        harness.backend.tokens.put("driver-token", driver);
        // These keys put the app in a signed-in state before the splash starts, with the stored id
        // matching the seeded driver's record.
        SharedHelper.putKey(harness.app, "loggedIn", harness.app.getString(R.string.True));
        SharedHelper.putKey(harness.app, "access_token", "driver-token");
        SharedHelper.putKey(harness.app, "id", driver.get("id").getAsString());
        // The package's launch intent is used so the splash starts as it would from the launcher.
        Intent launch = harness.app.getPackageManager().getLaunchIntentForPackage(harness.app.getPackageName());
        // follow gives the splash up to ten seconds to launch its next screen and hands back that
        // screen once started.
        Activity main = harness.follow(harness.start(SplashScreen.class, launch).get(), 10000);
        // The reached activity is the failure message, so a wrong landing screen is named in the
        // report.
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        // The splash opens the main screen twice (its settings check and its update check both go
        // on to the profile); the second start is dropped here.
        harness.waitFor(() -> harness.nextStarted(main) != null, 3000);
        return (MainActivity) main;
    }

    /** Taps the list row showing this title and starts the screen it opens. */
    private Activity tapRow(Activity screen, String title) throws Exception {
        RecyclerView list = screen.findViewById(R.id.rvList);
        // The row may not be laid out yet, so it is polled for up to two seconds; the title
        // doubles as the failure message.
        assertTrue(title, harness.waitFor(() -> row(list, title) != null, 2000));
        // The row is looked up again because the lambda cannot hand its match out.
        row(list, title).performClick();
        return harness.follow(screen, 2000);
    }

    /**
     * Returns the first direct child of the list that is shown and holds a TextView whose whole
     * text equals text; hidden children are skipped, and an empty list or no match gives null.
     */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).isShown() && contains(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Depth-first search: a TextView matches only when its entire text equals text (contentEquals
     * also works on styled text), a ViewGroup matches if any descendant does, and any other view
     * never matches. For example a row holding the texts "Payments" and "Paid" matches "Payments"
     * but not "Pay".
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (contains(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void theDrawersHelpCallsSupportAndTheFaqLeadsToAnAnswer() throws Exception {
        MainActivity main = signIn();
        // The Help item's action is run straight from the menu, without opening the drawer.
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_help, 0);
        assertTrue(harness.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof Help, 5000));
        View help = main.getSupportFragmentManager().findFragmentById(R.id.content).getView();
        // "Call us" dials once the support contact has come from the backend.
        Intent[] dial = new Intent[1];
        assertTrue(harness.waitFor(() -> {
            // The click is repeated on every poll, because one made before the contact number has
            // loaded starts nothing; the first click that launches an intent ends the wait.
            help.findViewById(R.id.btnCall).performClick();
            return (dial[0] = harness.nextStarted(main)) != null;
        }, 5000));
        assertEquals(Intent.ACTION_DIAL, dial[0].getAction());
        // The dialled URI must be tel: followed by exactly the number the backend serves.
        assertEquals("tel:" + harness.backend.help.get("contact_number").getAsString(), dial[0].getDataString());

        help.findViewById(R.id.btnFaq).performClick();
        Activity faq = harness.follow(main, 2000);
        assertTrue(String.valueOf(faq), faq instanceof FaqActivity);
        // The root FAQ screen shows the static FaqActivity.opt value as its subtitle.
        assertEquals(FaqActivity.opt, ((TextView) faq.findViewById(R.id.tvSubTitle)).getText().toString());
        // Three taps go from a top topic down to a single question, and each starts a new
        // FaqActivity from the one before.
        Activity payments = tapRow(faq, faq.getString(R.string.opt4));
        Activity points = tapRow(payments, faq.getString(R.string.opt4_4));
        Activity question = tapRow(points, faq.getString(R.string.opt4_4_1));
        assertTrue(String.valueOf(question), question instanceof FaqActivity);
        // Tapping the answer row leaves FaqActivity for HelpWebViewActivity, which carries the
        // answer text as its subtitle.
        Activity answer = tapRow(question, faq.getString(R.string.opt4_4_1A));
        assertTrue(String.valueOf(answer), answer instanceof HelpWebViewActivity);
        assertEquals(faq.getString(R.string.opt4_4_1A), ((TextView) answer.findViewById(R.id.tvSubTitle)).getText().toString());
    }

    @Test
    public void theTermsShowTheWholeBundledText() throws Exception {
        Activity terms = harness.start(TermsAndConditionActivity.class,
                new Intent(harness.app, TermsAndConditionActivity.class)).get();
        TextView text = terms.findViewById(R.id.tvTerms);
        // Both ends of the text are checked, so a text cut short fails as surely as an empty one.
        assertTrue(text.getText().toString().startsWith("Terms and Conditions"));
        assertTrue(text.getText().toString().trim().endsWith("Continued use of the app means you accept the changed terms."));
        // Laid out on screen: the text takes the room above the Accept button.
        harness.waitFor(() -> false, 300);
        assertTrue(text.getHeight() > 0);
        // getGlobalVisibleRect returns false when no part of the button is visible, so a long text
        // that pushes Accept off screen fails here.
        assertTrue(terms.findViewById(R.id.btnAccept).getGlobalVisibleRect(new Rect()));
    }

    /**
     * The fragment now in the main screen's content container, or null; it is read afresh on each
     * call because the flow swaps that fragment as it moves on.
     */
    private androidx.fragment.app.Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * The driver picks the car, goes online, accepts a rider's trip request and taps the trip's
     * status line: the chat with that rider.
     */
    private ChatActivity openChat() throws Exception {
        MainActivity main = signIn();
        // The setting that points the chat's push at this machine.
        CommonUtils.FCM_URL = harness.backend.url() + "fcm/send";
        assertTrue(harness.waitFor(() -> shown(main) instanceof SelectAssignedCarFragment, 10000));
        RecyclerView cars = shown(main).requireView().findViewById(R.id.rvAvaiableCars);
        assertTrue(harness.waitFor(() -> row(cars, "MH12AB1234") != null, 5000));
        // The click goes to the row's linCar view rather than to the row itself, and Continue is
        // pressed only after that pick.
        row(cars, "MH12AB1234").findViewById(R.id.linCar).performClick();
        shown(main).requireView().findViewById(R.id.btnContinue).performClick();
        assertTrue(harness.waitFor(() -> shown(main) instanceof com.jaltanex.wowcabsdriver.Fragment.Map, 10000));
        // Half a second is let pass on the map before the location fix is fed in.
        harness.waitFor(() -> false, 500);
        harness.locate(18.52, 73.85);
        // The SEARCHING trip for provider 1 is added only after the driver is online with a
        // location; the offer dialog waited for next comes after it.
        harness.backend.trips.add(JsonParser.parseString("{id: 40, provider_id: 1, car_id: 1, user_id: 11, status: 'SEARCHING',"
                + " s_address: 'Pune Station', d_address: 'Hinjewadi'}").getAsJsonObject());
        // The latest dialog must be showing and hold an Accept button, so other dialogs shown on
        // the way do not end the wait.
        assertTrue(harness.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnAccept) != null, 8000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAccept).performClick();
        TextView status = shown(main).requireView().findViewById(R.id.tvStatus);
        // Tapping the status line is left until it reads STARTED, after the accepted trip has
        // begun.
        assertTrue(harness.waitFor(() -> status.getText().toString().startsWith("STARTED"), 8000));
        status.performClick();
        ChatActivity chat = (ChatActivity) harness.follow(main, 3000);
        // tvNodata being shown means the chat opened with no history, which the later count of
        // exactly one stored message relies on.
        assertTrue(harness.waitFor(() -> chat.findViewById(R.id.tvNodata).isShown(), 2000));
        assertEquals("Meera Joshi", ((TextView) chat.findViewById(R.id.tvOppName)).getText().toString());
        return chat;
    }

    /**
     * The room key comes from the app's own getChildName, with the first rider's mobile first and
     * the driver's number second, so the test reads the same path the chat writes to.
     */
    private DatabaseReference room(ChatActivity chat) {
        return FirebaseDatabase.getInstance().getReference().child("chat")
                .child(chat.getChildName(harness.backend.riders.get(0).get("mobile").getAsString(), "919000000001"));
    }

    /**
     * Turns the database's callback read into a blocking one: slot 0 takes the value and slot 1
     * the arrival flag. It returns null when the room is empty, when no answer comes within two
     * seconds, or when the read is cancelled, so callers cannot tell these apart.
     */
    private Object stored(DatabaseReference ref) {
        Object[] value = {null, false};
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
                value[1] = true;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        harness.waitFor(() -> (Boolean) value[1], 2000);
        return value[0];
    }

    @Test
    public void aChatMessageIsStoredShownAndPushedAndTheRidersReplyArrives() throws Exception {
        ChatActivity chat = openChat();
        ((EditText) chat.findViewById(R.id.edtMsg)).setText("On my way");
        chat.findViewById(R.id.btnSends).performClick();
        // The message on screen and exactly one push at the backend are waited for together, since
        // they arrive separately.
        assertTrue(harness.waitFor(() -> AppHarness.visibleTexts(chat).contains("On my way")
                && harness.backend.pushes.size() == 1, 5000));
        // After a send the input is emptied and the no-history placeholder is hidden.
        assertEquals("", ((EditText) chat.findViewById(R.id.edtMsg)).getText().toString());
        assertFalse(chat.findViewById(R.id.tvNodata).isShown());

        // The room holds one child per message under a generated key, so in a room that started
        // empty the single value is the message just sent.
        Map<?, ?> messages = (Map<?, ?>) stored(room(chat));
        assertEquals(1, messages.size());
        Map<?, ?> sent = (Map<?, ?>) messages.values().iterator().next();
        assertEquals("On my way", sent.get("message"));
        assertEquals("919000000001", sent.get("senderId"));
        // The stored timeStamp must come back from the database as a Long.
        assertTrue(sent.get("timeStamp") instanceof Long);

        // The push goes to the rider's device token and carries the text, a chat type and the
        // driver's display name as userName.
        JsonObject push = harness.backend.pushes.get(0);
        assertEquals("rider-device-11", push.getAsJsonArray("registration_ids").get(0).getAsString());
        assertEquals("On my way", push.getAsJsonObject("data").get("msg").getAsString());
        assertEquals("chat", push.getAsJsonObject("data").get("type").getAsString());
        assertEquals("Ravi Kumar", push.getAsJsonObject("data").get("userName").getAsString());

        // The reply is written straight into the room in the same shape as a sent message, with
        // the rider's mobile as sender, to play the rider's side.
        Map<String, Object> reply = new HashMap<>();
        reply.put("message", "Waiting at the gate");
        reply.put("senderId", harness.backend.riders.get(0).get("mobile").getAsString());
        reply.put("timeStamp", ServerValue.TIMESTAMP);
        room(chat).push().setValue(reply);
        assertTrue(harness.waitFor(() -> AppHarness.visibleTexts(chat).contains("Waiting at the gate"), 5000));
        // The reply must bring a chat_tvUserLeft view into the chat's view tree.
        assertNotNull(chat.findViewById(R.id.chat_tvUserLeft));
    }

    @Test
    public void anEmptyChatMessageIsRefused() throws Exception {
        ChatActivity chat = openChat();
        EditText message = chat.findViewById(R.id.edtMsg);
        // Spaces only: a blank message is refused just as an empty one is.
        message.setText("   ");
        chat.findViewById(R.id.btnSends).performClick();
        harness.waitFor(() -> false, 500);
        assertEquals("This field can't be empty", String.valueOf(message.getError()));
        // Null from stored here stands for a room with nothing written to it.
        assertNull(stored(room(chat)));
        assertTrue(harness.backend.pushes.isEmpty());
    }
}
