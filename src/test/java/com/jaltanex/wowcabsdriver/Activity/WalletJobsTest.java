/*
 * Exercises the wallet, passbook, bank-account and withdrawal screens against the harness backend.
 * Each test checks what the screens show and what balances, accounts and withdrawals the backend
 * then holds. signIn stores the sign-in keys and the owner flag before starting from the launcher,
 * so it comes first; wallet and bankScreen build on it. follow picks out the next started screen
 * of a wanted class. Results are handed back between screens with receiveResult, and refusals are
 * checked both by the error dialog's text and by the backend staying unchanged.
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
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.jaltanex.wowcabsdriver.AppHarness;
import com.jaltanex.wowcabsdriver.Fragment.WalletFragment;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The wallet, the passbook, bank accounts and withdrawals. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * Two seeded numbers: DRIVER is signed in as a driver, and OWNER with the owner flag set.
     */
    private static final String DRIVER = "919000000001", OWNER = "919000000005";

    /**
     * One harness per test instance, holding the app, the backend and the started screens.
     */
    private final AppHarness harness = new AppHarness();

    /**
     * JUnit runs this after each test, whether it passed or failed.
     */
    @After
    public void stop() {
        harness.stop();
    }

    /** Signs the user in and starts the app from its launcher, up to the main screen. */
    private MainActivity signIn(String mobile, boolean owner) throws Exception {
        // The backend's seeded record for this number; the balance and account checks read the
        // backend again afterwards.
        JsonObject user = harness.backend.user(mobile);
        // The token name is built from the number, so each user gets a token of its own.
        harness.backend.tokens.put("token-" + mobile, user);
        SharedHelper.putKey(harness.app, "loggedIn", harness.app.getString(R.string.True));
        SharedHelper.putKey(harness.app, "access_token", "token-" + mobile);
        SharedHelper.putKey(harness.app, "id", user.get("id").getAsString());
        // The owner flag is stored with the other keys before launch; it is true only when signing
        // in as OWNER.
        SharedHelper.putBool(harness.app, "is_owner", owner);
        Intent launch = harness.app.getPackageManager().getLaunchIntentForPackage(harness.app.getPackageName());
        // Follows from the splash to the screen it starts, waiting up to 10 seconds.
        Activity main = harness.follow(harness.start(SplashScreen.class, launch).get(), 10000);
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        return (MainActivity) main;
    }

    /** Taps a drawer item of the main screen. */
    private void drawer(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    /**
     * Opens the wallet from the drawer, waits for its fragment, then waits for the balance to
     * arrive.
     */
    private WalletFragment wallet(MainActivity main) {
        drawer(main, R.id.nav_mywallet);
        // Only waits here, since the cast below fails on its own if another fragment is shown.
        harness.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof WalletFragment, 5000);
        WalletFragment wallet = (WalletFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
        TextView amount = wallet.getView().findViewById(R.id.walletAmt);
        // The amount text stays empty until the balance reply arrives.
        assertTrue(harness.waitFor(() -> amount.getText().length() > 0, 5000));
        return wallet;
    }

    /**
     * Signs in as the given user, then opens the bank screen from the drawer.
     */
    private BankInfoActivity bankScreen(String mobile, boolean owner) throws Exception {
        MainActivity main = signIn(mobile, owner);
        drawer(main, R.id.nav_bank_info);
        BankInfoActivity bank = follow(main, BankInfoActivity.class);
        // Ready once the loading dialog is gone and at least one account row has been laid out.
        assertTrue(harness.waitFor(() -> !bank.customDialog.isShowing() && rows(bank) > 0, 5000));
        return bank;
    }

    /**
     * Starts the screen of this class that the app started next, passing over the others (the
     * splash may start the main screen once more while a test goes on).
     */
    private <T extends Activity> T follow(Activity from, Class<T> cls) {
        // A one-element array lets the lambda keep the last intent it took.
        Intent[] next = new Intent[1];
        // Starts taken from the queue are skipped until one names the wanted class, and the wait
        // fails after 5 seconds if none does.
        assertTrue(harness.waitFor(() -> (next[0] = harness.nextStarted(from)) != null
                && next[0].getComponent().getClassName().equals(cls.getName()), 5000));
        // The matched intent is started by hand, so the screen gets the extras the app put in it.
        return harness.start(cls, next[0]).get();
    }

    /**
     * Chooses the list by screen type: rvAccounts for the bank screen, rcvRides for the passbook,
     * and rvHistory for any other.
     */
    private static int rows(Activity activity) {
        RecyclerView list = activity.findViewById(activity instanceof BankInfoActivity ? R.id.rvAccounts
                : activity instanceof DriverPassbookActivity ? R.id.rcvRides : R.id.rvHistory);
        // Counts the rows laid out on screen, not the adapter's items.
        return list.getChildCount();
    }

    /** Taps a view of the bank screen's row. */
    private static void tapRow(BankInfoActivity bank, int row, int view) {
        ((RecyclerView) bank.findViewById(R.id.rvAccounts)).getChildAt(row).findViewById(view).performClick();
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /** The message of the warning or error dialog on screen, or null. */
    private static String dialogMessage() {
        // Only a dialog that is still showing counts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog without a tvError view also gives null rather than failing.
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.tvError);
        return message == null ? null : message.getText().toString();
    }

    /**
     * Reads the balance the backend computes for the user, not the text on screen.
     */
    private double balance(String mobile) {
        return harness.backend.balance(harness.backend.user(mobile));
    }

    /**
     * Collects the backend's bank accounts whose user_id is the given user's id.
     */
    private List<JsonObject> accounts(String mobile) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : harness.backend.bankAccounts)
            if (a.get("user_id").getAsString().equals(harness.backend.user(mobile).get("id").getAsString())) list.add(a);
        return list;
    }

    @Test
    public void theWalletShowsDuesWhichStayUntilTheGatewayAnswersPaid() throws Exception {
        // A fee larger than the seeded 2500 leaves the driver 150.50 in dues.
        JsonObject fee = harness.backend.passbook.get(1).deepCopy();
        // The copied entry's debit of 2650.50 against the seeded balance of 2500 leaves 2500 -
        // 2650.50 = -150.50.
        fee.addProperty("debit", "2650.50");
        harness.backend.passbook.add(fee);
        MainActivity main = signIn(DRIVER, false);
        View root = wallet(main).getView();
        // The dues are shown with their minus sign and two decimals.
        assertEquals("-150.50", ((TextView) root.findViewById(R.id.walletAmt)).getText().toString());
        View pay = root.findViewById(R.id.payNow);
        // Pay now is shown and clickable while the balance is in dues.
        assertTrue(pay.isShown() && pay.isClickable());

        pay.performClick();
        // Tapping pay now starts the gateway screen, and its intent is kept for a second start
        // below.
        Intent payIntent = follow(main, PaymentGatWay.class).getIntent();
        // The amount is passed as a double's text, so -150.50 arrives as -150.5.
        assertEquals("-150.5", payIntent.getStringExtra("pay"));
        // The gateway stand-in answers unpaid: the dues stay.
        assertTrue(harness.waitFor(() -> "OrderFail: ".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The dues are unchanged after the failed attempt.
        assertEquals(-150.5, balance(DRIVER), 0.001);

        // Paid: the test alone answers for a gateway that took the payment.
        PaymentGatWay paid = harness.start(PaymentGatWay.class, payIntent).get();
        // The success callback is called directly with a payment id.
        paid.onPaymentSuccess("pay_T3st");
        assertTrue(harness.waitFor(paid::isFinishing, 5000));
        // The credit clears the dues: -150.5 + 150.50 = 0.
        assertEquals(0, balance(DRIVER), 0.001);
        // The credit is the newest passbook entry.
        JsonObject credit = harness.backend.passbook.get(harness.backend.passbook.size() - 1);
        assertEquals("150.50", credit.get("credit").getAsString());
        // The payment mode carries the payment id.
        assertTrue(credit.get("payment_mode").getAsString().contains("pay_T3st"));
        // After a success, the gateway starts the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePassbookListsTheEntriesOfTheWallet() throws Exception {
        // Signs in with the national number, the form the login takes.
        harness.login("9000000001"); // the server's offset, +05:30, comes with the sign-in
        MainActivity main = signIn(DRIVER, false);
        View root = wallet(main).getView();
        // The seeded entries give 3000.00 - 500.00 = 2500.00.
        assertEquals("2500.00", ((TextView) root.findViewById(R.id.walletAmt)).getText().toString());
        // With a positive balance, pay now does not respond to taps.
        assertFalse(root.findViewById(R.id.payNow).isClickable());

        root.findViewById(R.id.viewPassbook).performClick();
        Activity passbook = follow(main, DriverPassbookActivity.class);
        // The seeded passbook has two entries, and both rows must be laid out before the texts are
        // read.
        assertTrue(harness.waitFor(() -> rows(passbook) == 2, 5000));
        List<String> texts = AppHarness.visibleTexts(passbook);
        assertTrue(texts.toString(), texts.contains("Trip earnings") && texts.contains("3000.00")
                && texts.contains("Convenience fee") && texts.contains("500.00") && texts.contains("2500.00"));
        // 18:40 plus the +05:30 offset is 00:10, shown as 12:10 AM under the next day's date.
        assertTrue(texts.toString(), texts.contains("04-05-2024\n12:10 AM")); // 3 May, 18:40, shifted
        // The error view stays hidden when entries are present.
        assertFalse(passbook.findViewById(R.id.errorLayout).isShown());
    }

    @Test
    public void bankAccountsAreListedDeletedAddedAndEdited() throws Exception {
        BankInfoActivity bank = bankScreen(DRIVER, false);
        List<String> texts = AppHarness.visibleTexts(bank);
        assertTrue(texts.toString(), texts.contains("Ravi Kumar") && texts.contains("A/C No: 1234 5678 9012")
                && texts.contains("IFSC: SBIN0001234"));
        // The add button is hidden while an account exists.
        assertFalse(bank.findViewById(R.id.btnAddAccount).isShown());

        // Delete, once confirmed.
        tapRow(bank, 0, R.id.ivDelete);
        // Delete first asks for confirmation.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With the only account gone, the list empties and the add button appears.
        assertTrue(harness.waitFor(() -> rows(bank) == 0 && bank.findViewById(R.id.btnAddAccount).isShown(), 5000));
        assertTrue(accounts(DRIVER).isEmpty());

        // Add one: holder, the number twice, IFSC.
        bank.findViewById(R.id.btnAddAccount).performClick();
        // Follows from the bank screen to the add screen it started.
        Activity add = follow(bank, AddBankInfoActivity.class);
        type(add, R.id.etHolderName, "Ravi K");
        type(add, R.id.etAccNo, "11112222333344");
        type(add, R.id.etReAccNo, "11112222333344");
        type(add, R.id.etIfsc, "ICIC0000999");
        // The field groups digits in fours, so 11112222333344 shows as 1111 2222 3333 44, while
        // the backend stores it without spaces.
        assertEquals("1111 2222 3333 44", ((EditText) add.findViewById(R.id.etAccNo)).getText().toString());
        add.findViewById(R.id.nextIcon).performClick();
        // The add screen finishes once the save succeeds.
        assertTrue(harness.waitFor(add::isFinishing, 5000));
        assertEquals(1, accounts(DRIVER).size());
        JsonObject added = accounts(DRIVER).get(0);
        assertEquals("11112222333344", added.get("account_number").getAsString());
        assertEquals("ICIC0000999", added.get("ifsc_code").getAsString());
        // Hands the add screen's result to the bank screen, which then reloads its list.
        shadowOf(bank).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), null);
        assertTrue(harness.waitFor(() -> rows(bank) == 1 && AppHarness.visibleTexts(bank).contains("Ravi K"), 5000));

        // Edit it (an unverified account offers edit).
        tapRow(bank, 0, R.id.ivEdit);
        // Edit opens the same add screen, filled in with the account.
        Activity edit = follow(bank, AddBankInfoActivity.class);
        // The re-entry field is filled in too, so only the holder name needs changing.
        assertEquals("1111 2222 3333 44", ((EditText) edit.findViewById(R.id.etReAccNo)).getText().toString());
        type(edit, R.id.etHolderName, "Ravi Kumar Rao");
        edit.findViewById(R.id.nextIcon).performClick();
        assertTrue(harness.waitFor(edit::isFinishing, 5000));
        // The backend edits the held record in place, and the account count stays at one, so this
        // was an edit rather than a new account.
        assertEquals("Ravi Kumar Rao", added.get("account_name").getAsString());
        assertEquals(1, accounts(DRIVER).size());
        // The edit screen's result makes the bank screen reload and show the new name.
        shadowOf(bank).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), null);
        assertTrue(harness.waitFor(() -> AppHarness.visibleTexts(bank).contains("Ravi Kumar Rao"), 5000));
    }

    @Test
    public void aShortIfscIsRefusedAndNothingSent() throws Exception {
        BankInfoActivity bank = bankScreen(DRIVER, false);
        // The seeded account is deleted first so that the add button appears.
        tapRow(bank, 0, R.id.ivDelete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(harness.waitFor(() -> bank.findViewById(R.id.btnAddAccount).isShown(), 5000));
        bank.findViewById(R.id.btnAddAccount).performClick();
        Activity add = follow(bank, AddBankInfoActivity.class);
        type(add, R.id.etHolderName, "Ravi K");
        type(add, R.id.etAccNo, "11112222333344");
        type(add, R.id.etReAccNo, "11112222333344");
        // Five characters, against the eleven of the code accepted in the other test.
        type(add, R.id.etIfsc, "ICIC0");
        add.findViewById(R.id.nextIcon).performClick();
        // The condition never holds, so this waits out the full half second before the checks.
        harness.waitFor(() -> false, 500);
        // The IFSC length error is shown.
        assertEquals(add.getString(R.string.ifsc_length_err), dialogMessage());
        assertFalse(add.isFinishing());
        // No account reached the backend.
        assertTrue(accounts(DRIVER).isEmpty());
    }

    @Test
    public void anOwnerWithdrawsToABankAccountByImps() throws Exception {
        // The owner's first row holds the account used below.
        BankInfoActivity bank = bankScreen(OWNER, true);
        tapRow(bank, 0, R.id.tvWithdrawal);
        WithdrawActivity withdraw = follow(bank, WithdrawActivity.class);
        // The row's withdraw link passes that account's id, 2.
        assertEquals("2", withdraw.getIntent().getStringExtra("account_id"));
        // The loading dialog goes away once the screen has its data.
        assertTrue(harness.waitFor(() -> !withdraw.customDialog.isShowing(), 5000));
        type(withdraw, R.id.etAmount, "1500");
        withdraw.findViewById(R.id.btnNext).performClick();
        // Follows from the withdraw screen to the screen for choosing a method.
        Activity type = follow(withdraw, WithdrawTypeActivity.class);
        // The chosen amount is shown with the rupee sign.
        assertTrue(AppHarness.visibleTexts(type).contains("Withdrawal amount: ₹ 1500"));

        // No method chosen yet: the screen asks for one and sends nothing.
        type.findViewById(R.id.btnNext).performClick();
        // With no method chosen, Next shows an error instead of sending a request.
        assertEquals(type.getString(R.string.withdraw_select_err), dialogMessage());
        // Dismissed so that the later dialog checks do not find this one.
        ShadowDialog.getLatestDialog().dismiss();
        // No withdrawal was sent.
        assertTrue(harness.backend.withdrawals.isEmpty());

        // IMPS is chosen before Next is tapped again.
        type.findViewById(R.id.tvIMPS).performClick();
        type.findViewById(R.id.btnNext).performClick();
        assertTrue(harness.waitFor(type::isFinishing, 5000));
        JsonObject made = harness.backend.withdrawals.get(0);
        assertEquals("2", made.get("account_id").getAsString());
        // The amount is sent with two decimals.
        assertEquals("1500.00", made.get("amount").getAsString());
        assertEquals("IMPS", made.get("method").getAsString());
        // The backend takes the 1500 off the owner's balance, leaving 18500.
        assertEquals(18500, balance(OWNER), 0.001);
        // The method screen's result is handed back, and the withdraw screen finishes on it.
        shadowOf(withdraw).receiveResult(type.getIntent(), shadowOf(type).getResultCode(), null);
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void aWithdrawalOfTheMinimumOrAboveTheBalanceIsRefusedAndNothingSent() throws Exception {
        BankInfoActivity bank = bankScreen(DRIVER, false);
        tapRow(bank, 0, R.id.tvWithdrawal);
        WithdrawActivity withdraw = follow(bank, WithdrawActivity.class);
        assertTrue(harness.waitFor(() -> !withdraw.customDialog.isShowing(), 5000));
        // The driver's limits are 100 to 10000, the minimum itself excluded, as the message says.
        type(withdraw, R.id.etAmount, "100");
        withdraw.findViewById(R.id.btnNext).performClick();
        // At exactly 100 the amount is refused, with the limits spelled out in the message.
        assertEquals("The withdrawal amount should be more than 100 and it should not exceed 10000.", dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        // 3000 is within 100 to 10000 but above the driver's 2500 balance.
        type(withdraw, R.id.etAmount, "3000");
        withdraw.findViewById(R.id.btnNext).performClick();
        assertEquals(withdraw.getString(R.string.withdrawl_amount_should_not_exceeds), dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        // A lone dot is not a number, so the entry is refused.
        type(withdraw, R.id.etAmount, ".");
        withdraw.findViewById(R.id.btnNext).performClick();
        assertEquals(withdraw.getString(R.string.withdrawl_amount), dialogMessage());
        // None of the three entries started the next screen or sent a withdrawal.
        assertNull(shadowOf(withdraw).getNextStartedActivity());
        assertTrue(harness.backend.withdrawals.isEmpty());
        // The driver's balance stays at 2500.
        assertEquals(2500, balance(DRIVER), 0.001);
    }

    @Test
    public void theWithdrawalHistoryShowsItsRowsAndStartsANewWithdrawal() throws Exception {
        // The history screen is started directly, with no sign-in keys stored.
        Activity history = harness.start(WithdrawHistoryActivity.class,
                new Intent(harness.app, WithdrawHistoryActivity.class)).get();
        // The seeded history gives five rows.
        assertTrue(harness.waitFor(() -> rows(history) == 5, 5000));
        assertTrue(AppHarness.visibleTexts(history).contains("₹ 2500"));
        // On this screen, the button with the id btnAddAccount starts a new withdrawal.
        history.findViewById(R.id.btnAddAccount).performClick();
        Intent next = shadowOf(history).getNextStartedActivity();
        assertNotNull(next);
        // The started screen is the withdraw screen, named by its class.
        assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());
    }
}
