package com.jaltanex.wowcabsdriver.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One bank account of the driver or owner (ResultData[] of the bank account list). Serializable,
 * since BankInfoActivity hands it to AddBankInfoActivity as the "bankInfo" extra.
 */
public class BankAccount implements Serializable {

    /**
     * A String, as WithdrawActivity reads it back with getStringExtra("account_id").
     */
    @SerializedName("id")
    private String id;
    @SerializedName("account_name")
    private String accountName;
    @SerializedName("account_number")
    private String accountNumber;
    @SerializedName("ifsc_code")
    private String ifscCode;
    /**
     * "true" once the account is verified; it then can no longer be edited.
     */
    @SerializedName("is_verified")
    private String is_verified;

    public String getId() {
        return id;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getIs_verified() {
        return is_verified;
    }
}
