package com.jaltanex.wowcabsdriver.Bean;

import com.google.gson.annotations.SerializedName;

/**
 * A fleet driver: a row of the owner's driver lists (ResultData[]), and the driver's details with
 * his ride counts, earnings and rating (ResultData of api/fleet/driver/details). Counts, the total
 * and the rating are strings.
 */
public class ResultData {

    @SerializedName("id")
    private int id;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("rating")
    private String rating;
    private String driver_name;
    private String total_request;
    private String cancelled_request;
    private String completed_request;
    private String total;

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRating() {
        return rating;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public String getTotal_request() {
        return total_request;
    }

    public String getCancelled_request() {
        return cancelled_request;
    }

    public String getCompleted_request() {
        return completed_request;
    }

    public String getTotal() {
        return total;
    }
}
