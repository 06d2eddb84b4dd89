/*
 * Holds dashboard figures decoded by Gson, whose @SerializedName tags tie each field to a JSON key
 * such as completed_rides or providers_count. Every count and the revenue are kept as String,
 * exactly as received, so callers must parse them before doing arithmetic. A key absent from the
 * JSON leaves its field null. Implementing Serializable lets an instance go through Java
 * serialization, for example inside an Android Bundle, as long as its field values are
 * serializable too.
 */
package com.jaltanex.wowcabsdriver.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DashboardPojo implements Serializable {
    @SerializedName("completed_rides")
    private String completedRides;

    @SerializedName("cancel_rides")
    private String cancelRides;

    /**
     * Typed as List<Object>, so Gson fills it with generic values rather than a dedicated provider
     * class: JSON objects become maps and JSON numbers become Double.
     */
    @SerializedName("providers")
    private List<Object> providers;

    @SerializedName("offline_provider")
    private String offlineProvider;

    @SerializedName("cars")
    private String cars;

    @SerializedName("revenue")
    private String revenue;

    @SerializedName("inride_provider")
    private String inrideProvider;

    /**
     * Maps the key totalrides, which has no underscore, unlike completed_rides and cancel_rides.
     */
    @SerializedName("totalrides")
    private String totalrides;

    @SerializedName("providers_count")
    private String providersCount;

    @SerializedName("online_provider")
    private String onlineProvider;

    /**
     * The accessors store and return references exactly as given, with no parsing, trimming or
     * null checks.
     */
    public String getCompletedRides() {
        return completedRides;
    }

    public void setCompletedRides(String completedRides) {
        this.completedRides = completedRides;
    }

    public void setCars(String cars) {
        this.cars = cars;
    }

    public String getCars() {
        return cars;
    }

    public void setRevenue(String revenue) {
        this.revenue = revenue;
    }

    public String getRevenue() {
        return revenue;
    }

    public void setProvidersCount(String providersCount) {
        this.providersCount = providersCount;
    }

    public String getProvidersCount() {
        return providersCount;
    }

    public void setOnlineProvider(String onlineProvider) {
        this.onlineProvider = onlineProvider;
    }

    public String getOnlineProvider() {
        return onlineProvider;
    }

    public void setOfflineProvider(String offlineProvider) {
        this.offlineProvider = offlineProvider;
    }

    public String getOfflineProvider() {
        return offlineProvider;
    }

    public void setCancelRides(String cancelRides) {
        this.cancelRides = cancelRides;
    }

    public String getCancelRides() {
        return cancelRides;
    }

    public void setInrideProvider(String inrideProvider) {
        this.inrideProvider = inrideProvider;
    }

    public String getInrideProvider() {
        return inrideProvider;
    }

    public void setTotalrides(String totalrides) {
        this.totalrides = totalrides;
    }

    public String getTotalrides() {
        return totalrides;
    }

    public void setProviders(List<Object> providers) {
        this.providers = providers;
    }

    public List<Object> getProviders() {
        return providers;
    }
}
