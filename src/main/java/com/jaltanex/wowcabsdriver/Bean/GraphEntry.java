/*
 * Holds one dated entry decoded by Gson from the keys total, created_at, ride_count and
 * cash_collected, and provides toString for logging.
 */
package com.jaltanex.wowcabsdriver.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GraphEntry implements Serializable {

    /**
     * A boxed Float, so it is null when the key is absent, and unboxing it to a float would then
     * throw NullPointerException.
     */
    @SerializedName("total")
    private Float total;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("ride_count")
    private String ride_count;

    @SerializedName("cash_collected")
    private String cash_collected;


    public void setTotal(Float total) {
        this.total = total;
    }

    public Float getTotal() {
        return total;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getRide_count() {
        return ride_count;
    }

    public void setRide_count(String ride_count) {
        this.ride_count = ride_count;
    }

    public String getCash_collected() {
        return cash_collected;
    }

    public void setCash_collected(String cash_collected) {
        this.cash_collected = cash_collected;
    }

    @Override
    public String toString() {
        // Quotes every value, so a null total prints as total = 'null'. For example, the output
        // starts "GraphEntry{total = '12.5',created_at = ...".
        return "GraphEntry{" +
                "total = '" + total + '\'' +
                ",created_at = '" + createdAt + '\'' +
                ",ride_count = '" + ride_count + '\'' +
                ",cash_collected = '" + cash_collected + '\'' +
                "}";
    }
}
