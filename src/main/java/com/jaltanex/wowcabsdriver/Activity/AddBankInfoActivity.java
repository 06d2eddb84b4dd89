/*
 * Lets a driver or fleet owner enter or edit a bank account: holder name, the account number typed
 * twice, and an IFSC code. Two text watchers keep both account-number fields in "XXXX XXXX XXXX
 * XXXX" form, using isInputCorrect, getDigitArray and buildCorrectString. When the screen is
 * opened with a BankAccount extra, the fields are prefilled and the later save becomes an update.
 * Next validates the fields in order and checks connectivity. It then posts to one of four
 * endpoints, chosen by the stored owner flag and by add or update mode. On success it returns
 * RESULT_OK and closes itself after a one-second delay.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Bean.BankAccount;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.databinding.ActivityAddBankInfoBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddBankInfoActivity extends BaseActivity {

    ActivityAddBankInfoBinding binding;
    /**
     * Set only when the screen is opened with the "bankInfo" extra. Its non-null state later
     * selects the update endpoints and supplies the record id.
     */
    private BankAccount bankAccount;

    private static final char DIVIDER = ' ';
    private static final int TOTAL_DIGITS = 16;
    private static final int DIVIDER_MODULO = 5; // means divider position is every 5th symbol beginning with 1
    private static final int DIVIDER_POSITION = DIVIDER_MODULO - 1; // means divider position is every 4th symbol beginning with 0
    /**
     * With 16 digits this gives 16 + (4 - 1) = 19, which is the length of "1234 5678 9012 3456".
     */
    private static final int TOTAL_SYMBOLS = TOTAL_DIGITS + (TOTAL_DIGITS / 4 - 1); // -1 - because we don't need a divider at the end

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = this;

        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_add_bank_info);

        setListeners();
    }

    private void setListeners() {
        binding.nextIcon.setOnClickListener(this);
        binding.backArrow.setOnClickListener(this);

        // The watchers are attached before the prefill below, so an account number loaded from the
        // extra is regrouped as soon as it is set.
        binding.etAccNo.addTextChangedListener(watcher);
        binding.etReAccNo.addTextChangedListener(watcherRe);

        if (getIntent().hasExtra("bankInfo")){

            // The cast needs the extra to be a Serializable BankAccount. Both account fields get
            // the same stored number, so the match check in validateFields passes unchanged.
            bankAccount = (BankAccount) getIntent().getSerializableExtra("bankInfo");
            binding.tvTilte.setText(getString(R.string.edit_bank));

            binding.etHolderName.setText(bankAccount.getAccountName());
            binding.etAccNo.setText(bankAccount.getAccountNumber());
            binding.etReAccNo.setText(bankAccount.getAccountNumber());
            binding.etIfsc.setText(bankAccount.getIfscCode());
        }
    }


    /**
     * Is the format for 'XXXX XXXX XXXX XXXX' correct?
     *
     * @param s                 Input for validation
     * @param size              Maximum size of string S
     * @param dividerPosition   Every n-th symbol (counting from 1) must be the divider
     * @param divider           A character - divider
     * @return                  true - if 's' is in correct format. Otherwise return false
     */
    private boolean isInputCorrect(Editable s, int size, int dividerPosition, char divider) {
        // Starts from the length limit and ANDs in one check per character. Indices where (i + 1)
        // is a multiple of dividerPosition must hold the divider, and every other index must hold
        // a digit. With dividerPosition 5 the spaces fall at 4, 9 and 14, so "1234 56" passes and
        // "123456" fails at index 4. Empty text passes.
        boolean isCorrect = s.length() <= size;
        for (int i = 0; i < s.length(); i++) {
            if (i > 0 && (i + 1) % dividerPosition == 0) {
                isCorrect &= divider == s.charAt(i);
            } else {
                isCorrect &= Character.isDigit(s.charAt(i));
            }
        }
        return isCorrect;
    }

    /**
     * Format the input string as a 'XXXX XXXX XXXX XXXX'
     *
     * @param digits            Array of digits which represent input string
     * @param dividerPosition   The position of the divider
     * @param divider           The divider
     * @return                  Formatted string
     */
    private String buildCorrectString(char[] digits, int dividerPosition, char divider) {
        // Unfilled array slots hold the char value 0 and are skipped. With dividerPosition 4, a
        // divider follows digit indices 3, 7 and 11, but never the last slot. Digits 1 to 5 give
        // "1234 5". Exactly four digits give "1234 " with a trailing space, which isInputCorrect
        // still accepts.
        final StringBuilder formatted = new StringBuilder();

        for (int i = 0; i < digits.length; i++) {
            if (digits[i] != 0) {
                formatted.append(digits[i]);
                if ((i > 0) && (i < (digits.length - 1)) && (((i + 1) % dividerPosition) == 0)) {
                    formatted.append(divider);
                }
            }
        }

        return formatted.toString();
    }


    /**
     * Get digits array
     *
     * @param s             Input string for converting to array
     * @param maxDigits     Maximum size of needed array
     * @return              Array with digits at the start and zeros at the end.
     *                      For example:
     *                      input string is "123"
     *                      output array is [1, 2, 3, 0, 0, ...] with size 'maxDigits'
     */
    private char[] getDigitArray(final Editable s, final int maxDigits) {
        // Non-digits, including existing spaces, are dropped, and digits past maxDigits are
        // ignored. For example, "1234 5678x9" yields the digits 1 to 9 followed by zero chars.
        char[] digits = new char[maxDigits];
        int index = 0;
        for (int i = 0; i < s.length() && index < maxDigits; i++) {
            char current = s.charAt(i);
            if (Character.isDigit(current)) {
                digits[index] = current;
                index++;
            }
        }
        return digits;
    }


    /**
     * Normalises the account-number field after each edit. Text already in valid grouped form is
     * left alone, so ordinary typing does not cause a rewrite.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            // The check uses DIVIDER_MODULO because it counts positions in the text. The rebuild
            // uses DIVIDER_POSITION because it counts digit indices. Typing "12345" fails at index
            // 4 and is rewritten to "1234 5". A 17th digit makes the text 20 long, so it is
            // rebuilt from the first 16 digits and the extra digit is cut off.
            if (!isInputCorrect(s, TOTAL_SYMBOLS, DIVIDER_MODULO, DIVIDER)) {
                // The watcher is removed around replace because replace fires afterTextChanged on
                // this same watcher and would re-enter this method mid-edit.
                binding.etAccNo.removeTextChangedListener(this);

                int length = s.length();

                s.replace(0, length, buildCorrectString(getDigitArray(s, TOTAL_DIGITS), DIVIDER_POSITION, DIVIDER));
                binding.etAccNo.addTextChangedListener(this);
            }
        }
    };


    /**
     * Applies the same normalisation to the re-entry field, so both fields hold identically
     * grouped text when validateFields compares them.
     */
    TextWatcher watcherRe = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            if (!isInputCorrect(s, TOTAL_SYMBOLS, DIVIDER_MODULO, DIVIDER)) {
                binding.etReAccNo.removeTextChangedListener(this);

                int length = s.length();

                s.replace(0, length, buildCorrectString(getDigitArray(s, TOTAL_DIGITS), DIVIDER_POSITION, DIVIDER));
                binding.etReAccNo.addTextChangedListener(this);
            }
        }
    };


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backArrow:
                onBackPressed();
                break;

            case R.id.nextIcon:

                if (validateFields()){
                    if (CommonUtils.isInternetAvailable(mActivity)){
                        // The request is an update exactly when a BankAccount was passed in. When
                        // offline, nothing is sent and a warning is shown instead.
                        apiCallToAddAcc((bankAccount!=null));
                    }else {
                        displayWarning(getString(R.string.no_internet_title),getString(R.string.oops_connect_your_internet));
                    }
                }

                break;
        }
    }

    /**
     * Checks run top to bottom and stop at the first failure, which shows a warning and focuses
     * that field. A true result means every check passed.
     */
    private boolean validateFields() {

        if (binding.etHolderName.getText().toString().isEmpty()){
            displayWarning(getString(R.string.warning),getString(R.string.enter_holder_name));
            binding.etHolderName.requestFocus();
            return false;
        }
        else if (binding.etAccNo.getText().toString().isEmpty()){
            displayWarning(getString(R.string.warning),getString(R.string.enter_acc_no));
            binding.etAccNo.requestFocus();
            return false;
        }
        else if (binding.etReAccNo.getText().toString().isEmpty()){
            displayWarning(getString(R.string.warning),getString(R.string.reenter_acc_no_valid));
            binding.etReAccNo.requestFocus();
            return false;
        }
        else if (!binding.etAccNo.getText().toString().trim().equalsIgnoreCase(binding.etReAccNo.getText().toString().trim())){
            displayWarning(getString(R.string.warning),getString(R.string.valid_acc_no));
            binding.etReAccNo.requestFocus();
            return false;
        }
        else if (binding.etIfsc.getText().toString().isEmpty()){
            displayWarning(getString(R.string.warning),getString(R.string.enter_ifsc));
            binding.etIfsc.requestFocus();
            return false;
        }
        else if (binding.etIfsc.getText().toString().length() < 11){
            displayWarning(getString(R.string.warning),getString(R.string.ifsc_length_err));
            binding.etIfsc.requestFocus();
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Takes the add or update mode from the caller and reads every value from the fields at call
     * time.
     */
    private void apiCallToAddAcc(boolean isUpdate) {
        ApiInterface apiService = RetrofitClient.getClient().create(ApiInterface.class);

        CommonUtils.hideKeyBoard(binding.getRoot());
        // disableTouch here is paired with enableTouch in both callbacks, so every exit path must
        // restore touches and hide the progress bar.
        binding.progressBar.setVisibility(View.VISIBLE);
        disableTouch();

        Call<JsonObject> responseCall = null;

        // The stored "is_owner" flag picks the owner or driver endpoints, and isUpdate picks
        // update or add, giving four request variants. Updates also send the account id as a
        // string.
        if (SharedHelper.getBoolean(mActivity,"is_owner")){

            if (isUpdate) {

                // Dividers are stripped before sending, so "1234 5678" goes out as "12345678". The
                // name and IFSC code are trimmed.
                responseCall = apiService.updatebankAccOwner("XMLHttpRequest",
                        "Bearer " + SharedHelper.getKey(mActivity, "access_token"),
                        ""+ bankAccount.getId(),
                        binding.etHolderName.getText().toString().trim(),
                        binding.etAccNo.getText().toString().replaceAll(" ", ""),
                        binding.etIfsc.getText().toString().trim());
            }
            else {

                responseCall = apiService.add_bankinfo_owner("XMLHttpRequest",
                        "Bearer " + SharedHelper.getKey(mActivity, "access_token"),
                        binding.etHolderName.getText().toString().trim(),
                        binding.etAccNo.getText().toString().replaceAll(" ", ""),
                        binding.etIfsc.getText().toString().trim());
            }
        }
        else {

            if (isUpdate) {

                responseCall = apiService.updatebankAccDco("XMLHttpRequest",
                        "Bearer " + SharedHelper.getKey(mActivity, "access_token"),
                        ""+bankAccount.getId(),
                        binding.etHolderName.getText().toString().trim(),
                        binding.etAccNo.getText().toString().replaceAll(" ",""),
                        binding.etIfsc.getText().toString().trim());
            }
            else {

                responseCall = apiService.add_bankinfo_driver("XMLHttpRequest",
                        "Bearer " + SharedHelper.getKey(mActivity, "access_token"),
                        binding.etHolderName.getText().toString().trim(),
                        binding.etAccNo.getText().toString().replaceAll(" ",""),
                        binding.etIfsc.getText().toString().trim());
            }
        }

        responseCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                binding.progressBar.setVisibility(View.GONE);
                enableTouch();

                // A null body, which Retrofit gives for non-2xx replies, only restores the UI and
                // shows no message.
                if (response.body() != null){
                    // The body must carry a boolean "Status", and on a false status a "Message"
                    // string.
                    boolean status = response.body().get("Status").getAsBoolean();

                    if (status){

                        // RESULT_OK is set before the delayed finish so the caller receives it
                        // when this screen closes.
                        setResult(RESULT_OK);

                        if (isUpdate){
                            CommonUtils.showSuccessSnackbar(mActivity,getString(R.string.msg_bank_info_updated));
                        }else {
                            CommonUtils.showSuccessSnackbar(mActivity, getString(R.string.msg_bank_info_added));
                        }

                        // finish waits 1000 ms so the success snackbar stays visible before the
                        // screen closes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        },1*1000);
                    }
                    else {
                        String msg = response.body().get("Message").getAsString();

                        // An empty server message shows nothing.
                        if (!msg.isEmpty()){
                            displayError(msg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network or parsing failure restores the UI and shows a generic error.
                binding.progressBar.setVisibility(View.GONE);
                enableTouch();
                displayError(getString(R.string.something_went_wrong_net));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so that leaving the screen uses the back-out animation.
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
