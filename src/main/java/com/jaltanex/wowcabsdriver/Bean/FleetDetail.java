/*
 * Describes one fleet record decoded by Gson, with each annotated field bound to a JSON key such
 * as onboarding_status or device_token. Plain getters and setters expose the values, and toString
 * renders them for logging. Implementing Serializable allows the whole record to go through Java
 * serialization, such as an Android Bundle.
 */
package com.jaltanex.wowcabsdriver.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FleetDetail implements Serializable {

    /**
     * An int rather than a Boolean, so Gson leaves it at 0 when the key is missing or null, and 0
     * cannot be told apart from a stored zero.
     */
    @SerializedName("is_agreed")
    private int isAgreed;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("onboarding_status")
    private String onboardingStatus;

    /**
     * Typed as Object, so Gson stores whatever JSON value arrives there: a string, a Double, a
     * map, or null.
     */
    @SerializedName("device_token")
    private Object deviceToken;

    @SerializedName("name")
    private String name;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("logo")
    private String logo;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("company")
    private String company;

    /**
     * A primitive int like isAgreed, so a record without an id reads as 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("email")
    private String email;

    /**
     * Unannotated, so under Gson's default naming the JSON key is the field name itself,
     * service_model. The same holds for service_number.
     */
    private String service_model;

    private String service_number;

    public String getService_model() {
        return service_model;
    }

    public void setService_model(String service_model) {
        this.service_model = service_model;
    }

    public String getService_number() {
        return service_number;
    }

    public void setService_number(String service_number) {
        this.service_number = service_number;
    }

    public int getIsAgreed() {
        return isAgreed;
    }

    public void setIsAgreed(int isAgreed) {
        this.isAgreed = isAgreed;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getOnboardingStatus() {
        return onboardingStatus;
    }

    public void setOnboardingStatus(String onboardingStatus) {
        this.onboardingStatus = onboardingStatus;
    }

    public Object getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(Object deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String toString() {
        // Builds a fixed text of the eleven annotated fields, labelled with their JSON key names.
        // For example, id 7 gives ",id = '7'". service_model and service_number are not included.
        return "FleetDetail{" +
                "is_agreed = '" + isAgreed + '\'' +
                ",updated_at = '" + updatedAt + '\'' +
                ",onboarding_status = '" + onboardingStatus + '\'' +
                ",device_token = '" + deviceToken + '\'' +
                ",name = '" + name + '\'' +
                ",mobile = '" + mobile + '\'' +
                ",logo = '" + logo + '\'' +
                ",created_at = '" + createdAt + '\'' +
                ",company = '" + company + '\'' +
                ",id = '" + id + '\'' +
                ",email = '" + email + '\'' +
                "}";
    }
}
