package com.jaltanex.wowcabsdriver.utils;

/**
 * Action names reported to the server when a driver follows an ad's link.
 */
public class Constants {
    public static final String FACEBOOK = "facebook";
    public static final String INSTAGRAM = "instagram";
    public static final String YOUTUBE = "youtube";
    public static final String TWITTER = "twitter";
    public static final String CTA = "cta";
}
