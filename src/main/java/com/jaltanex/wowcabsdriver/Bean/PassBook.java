/*
 * Wraps a statement reply made of a success flag, a message and a list of ResultBean rows. Each
 * row holds one entry's date, description, credit and debit amounts, their sums, balance and
 * payment mode, all as strings. With no @SerializedName annotations, a reflection-based parser
 * using default naming must see the keys Status, Message and Result in the outer object and the
 * snake_case field names in each row.
 */
package com.jaltanex.wowcabsdriver.Bean;

import java.util.List;

public class PassBook {

    private boolean Status;
    private String Message;
    /**
     * getResult returns null rather than an empty list when the reply has no Result key.
     */
    private List<ResultBean> Result;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean Status) {
        this.Status = Status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    public static class ResultBean {

        /**
         * Amounts and balance are strings, so a number such as 150.5 is kept as the text 150.5 and
         * must be parsed before any arithmetic.
         */
        private String transaction_date;
        private String description;
        private String credit;
        private String debit;
        private String credit_sum;
        private String debit_sum;
        private String balance;
        private String payment_mode;

        public String getTransaction_date() {
            return transaction_date;
        }

        public void setTransaction_date(String transaction_date) {
            this.transaction_date = transaction_date;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getDebit() {
            return debit;
        }

        public void setDebit(String debit) {
            this.debit = debit;
        }

        public String getCredit_sum() {
            return credit_sum;
        }

        public void setCredit_sum(String credit_sum) {
            this.credit_sum = credit_sum;
        }

        public String getDebit_sum() {
            return debit_sum;
        }

        public void setDebit_sum(String debit_sum) {
            this.debit_sum = debit_sum;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        /**
         * payment_mode has a getter but no setter, so only reflection-based parsing fills it.
         */
        public String getPayment_mode() {
            return payment_mode;
        }

    }
}
