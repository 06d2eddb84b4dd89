/*
 * Holds the amounts tied to one request as parsed from JSON, with @SerializedName mapping each
 * snake_case key to an m-prefixed field. Most amounts are strings, and the two ids are boxed Long,
 * so an absent key leaves them null. Three fields are typed Object, so each takes whatever JSON
 * value arrives. The getters and setters read and replace each field without checking or
 * converting it.
 */
package com.jaltanex.wowcabsdriver.Bean;

import com.google.gson.annotations.SerializedName;

public class Payment {

    /**
     * Amounts stay as text; a JSON number such as 12.5 is stored as the string 12.5, so callers
     * must parse before they add or compare values.
     */
    @SerializedName("airport_fare")
    private String mAirportFare;
    @SerializedName("cancel_charges")
    private String mCancelCharges;
    @SerializedName("commision")
    private String mCommision;
    @SerializedName("discount")
    private String mDiscount;
    @SerializedName("distance")
    private String mDistance;
    @SerializedName("distance_total")
    private String mDistanceTotal;
    @SerializedName("fixed")
    private String mFixed;
    /**
     * This is Long rather than long, so a missing or null id stays null, and unboxing that null
     * into a long throws NullPointerException.
     */
    @SerializedName("id")
    private Long mId;
    @SerializedName("payable")
    private String mPayable;
    /**
     * Because this is typed Object, Gson picks the Java type from the JSON value: null stays null,
     * a string becomes a String, a number becomes a Double (12 becomes 12.0), and an object
     * becomes a map. Callers must check the type before casting.
     */
    @SerializedName("payment_id")
    private Object mPaymentId;
    @SerializedName("payment_mode")
    private Object mPaymentMode;
    @SerializedName("promocode_id")
    private Object mPromocodeId;
    @SerializedName("provider_commission")
    private String mProviderCommission;
    @SerializedName("provider_pay")
    private String mProviderPay;
    /**
     * This links the record to a request by id, and the same null rule as for mId applies.
     */
    @SerializedName("request_id")
    private Long mRequestId;
    @SerializedName("surge")
    private String mSurge;
    @SerializedName("tax")
    private String mTax;
    @SerializedName("time_total")
    private String mTimeTotal;
    @SerializedName("total")
    private String mTotal;
    @SerializedName("wallet")
    private String mWallet;

    public String getAirportFare() {
        return mAirportFare;
    }

    public void setAirportFare(String airportFare) {
        mAirportFare = airportFare;
    }

    public String getCancelCharges() {
        return mCancelCharges;
    }

    public void setCancelCharges(String cancelCharges) {
        mCancelCharges = cancelCharges;
    }

    public String getCommision() {
        return mCommision;
    }

    public void setCommision(String commision) {
        mCommision = commision;
    }

    public String getDiscount() {
        return mDiscount;
    }

    public void setDiscount(String discount) {
        mDiscount = discount;
    }

    public String getDistance() {
        return mDistance;
    }

    public void setDistance(String distance) {
        mDistance = distance;
    }

    public String getDistanceTotal() {
        return mDistanceTotal;
    }

    public void setDistanceTotal(String distanceTotal) {
        mDistanceTotal = distanceTotal;
    }

    public String getFixed() {
        return mFixed;
    }

    public void setFixed(String fixed) {
        mFixed = fixed;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getPayable() {
        return mPayable;
    }

    public void setPayable(String payable) {
        mPayable = payable;
    }

    /**
     * Returns the value in whatever type parsing produced, as described on the field.
     */
    public Object getPaymentId() {
        return mPaymentId;
    }

    public void setPaymentId(Object paymentId) {
        mPaymentId = paymentId;
    }

    /**
     * The payment mode may be a String, a Double, a map or null, depending on the JSON value
     * received.
     */
    public Object getPaymentMode() {
        return mPaymentMode;
    }

    public void setPaymentMode(Object paymentMode) {
        mPaymentMode = paymentMode;
    }

    public Object getPromocodeId() {
        return mPromocodeId;
    }

    public void setPromocodeId(Object promocodeId) {
        mPromocodeId = promocodeId;
    }

    public String getProviderCommission() {
        return mProviderCommission;
    }

    public void setProviderCommission(String providerCommission) {
        mProviderCommission = providerCommission;
    }

    public String getProviderPay() {
        return mProviderPay;
    }

    public void setProviderPay(String providerPay) {
        mProviderPay = providerPay;
    }

    /**
     * Returns null when the reply had no request_id, so callers must check before unboxing.
     */
    public Long getRequestId() {
        return mRequestId;
    }

    public void setRequestId(Long requestId) {
        mRequestId = requestId;
    }

    public String getSurge() {
        return mSurge;
    }

    public void setSurge(String surge) {
        mSurge = surge;
    }

    public String getTax() {
        return mTax;
    }

    public void setTax(String tax) {
        mTax = tax;
    }

    public String getTimeTotal() {
        return mTimeTotal;
    }

    public void setTimeTotal(String timeTotal) {
        mTimeTotal = timeTotal;
    }

    public String getTotal() {
        return mTotal;
    }

    /**
     * Only stores the text and does not check that the total agrees with the other amounts.
     */
    public void setTotal(String total) {
        mTotal = total;
    }

    public String getWallet() {
        return mWallet;
    }

    /**
     * Replaces the stored wallet string, and no other amount is recomputed from it.
     */
    public void setWallet(String wallet) {
        mWallet = wallet;
    }

}
