package com.jaltanex.wowcabsdriver.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A social link of an advertisement. social_media_id is "1" Facebook, "2" Instagram, "3" Twitter
 * and "4" YouTube.
 */
public class SocialPojo implements Serializable {

    @SerializedName("social_media_id")
    private String socialMediaId;
    @SerializedName("url")
    private String url;

    public String getSocialMediaId() {
        return socialMediaId;
    }

    public String getUrl() {
        return url;
    }
}
