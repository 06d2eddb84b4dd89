/*
 * Static wrappers around SharedPreferences. Every method except setLocation and getLocation opens
 * the private "Cache" file, while those two use the separate PREF_NAME file, so values written by
 * one group are not visible to the other. Lists of Notification, LatLng and DocumentType are kept
 * as Gson JSON strings under one key and rebuilt on each read. The static sharedPreferences and
 * editor fields are reassigned by each call, so they only reflect the most recent access.
 */
package com.jaltanex.wowcabsdriver.Helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.jaltanex.wowcabsdriver.Bean.DocumentType;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SharedHelper {
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;

    private static String KEY_LAT = "latitude";
    private static String KEY_LONGI = "longitude";

    public static String KEY_PROVIDER_ID = "id";
    public static String KEY_USER_UNIQUEID = "unique_id";
    public static String PREF_NAME = "Media";

    public static String notification_key = "notification_driver_key";

    /**
     * Read-modify-write of the whole list: it loads the stored notifications, appends one and
     * rewrites the full JSON, so the stored array grows by one per call and this method only ever
     * appends.
     */
    public static void saveNotification(Context context ,Notification notification)
    {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<Notification>>()
        {}.getType();
        ArrayList<Notification> notif = getNotification(context);
        notif.add(notification);
        String json = gson.toJson(notif ,listType);
        putKey(context , notification_key , json);
    }

    public static ArrayList<LatLng> getLatLngs(Context context)
    {
        sharedPreferences = context.getSharedPreferences("Cache", 0);
        ArrayList<LatLng> noti = new ArrayList<>();
        // Without the key an empty list is returned rather than null.
        if (sharedPreferences.contains("latlngsRoute")) {
            String json = getKey(context , "latlngsRoute");
            Type type = new TypeToken<ArrayList<LatLng>>() {
            }.getType();
            Gson gson = new Gson();

            noti = gson.fromJson(json ,type);
        }
        return noti;

    }

    public static ArrayList<Notification> getNotification(Context context)
    {
        sharedPreferences = context.getSharedPreferences("Cache", 0);
        ArrayList<Notification> noti = new ArrayList<>();
        if (sharedPreferences.contains(notification_key)) {
            String json = getKey(context , notification_key);
            Type type = new TypeToken<ArrayList<Notification>>() {
            }.getType();
            Gson gson = new Gson();

            noti = gson.fromJson(json ,type);
        }
        return noti;

    }

    public static ArrayList<DocumentType> getList(Context context , String key)
    {
        sharedPreferences = context.getSharedPreferences("Cache", 0);
        // A missing key yields an empty string, which Gson turns into null, so callers receive
        // null rather than an empty list when nothing was saved.
        String json = sharedPreferences.getString(key, "");
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<DocumentType>>(){}.getType();
        return gson.fromJson(json, listType);
    }

    public static void putBool(Context context, String key, boolean value) {
        sharedPreferences = context.getSharedPreferences("Cache", 0);
        editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        // apply writes to disk asynchronously but updates memory at once, so a getBoolean right
        // after sees the new value.
        editor.apply();
    }

    public static boolean getBoolean(Context context, String key) {
        sharedPreferences = context.getSharedPreferences("Cache", 0);
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * Stores the value with putFloat, so only float precision is kept; getDouble returns 0 when
     * the key is absent.
     */
    public static void putDouble(Context context, String key, float value) {
        sharedPreferences = context.getSharedPreferences("Cache", 0);
        editor = sharedPreferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static float getDouble(Context context, String key) {
        sharedPreferences = context.getSharedPreferences("Cache", 0);
        return sharedPreferences.getFloat(key, (float) 0.0);
    }

    public static void putKey(Context context, String key, String value) {
        sharedPreferences = context.getSharedPreferences("Cache", 0);
        editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getKey(Context context, String key) {
        sharedPreferences = context.getSharedPreferences("Cache", 0);
        return sharedPreferences.getString(key, "");
    }

    public static void setLocation(Context context,float Lat, float Long)
    {
        // Both coordinates go into one synchronous commit to the PREF_NAME file, so they are saved
        // together.
        context.getSharedPreferences(PREF_NAME, 0).edit().putFloat(KEY_LAT, Lat).putFloat(KEY_LONGI, Long).commit();
    }

    public static Location getLocation(Context context)
    {
        SharedPreferences settings = context.getSharedPreferences(PREF_NAME, 0);
        // The returned Location carries the provider name "gps" and falls back to 0,0 when nothing
        // has been saved.
        Location loc = new Location("gps");
        loc.setLatitude(settings.getFloat(KEY_LAT, 0));
        loc.setLongitude(settings.getFloat(KEY_LONGI, 0));
        return loc;
    }

    public static void putInt(Context context, String key, Integer value) {
        sharedPreferences = context.getSharedPreferences("Cache", 0);
        editor = sharedPreferences.edit();
        // A null Integer throws NullPointerException when unboxed here; commit writes
        // synchronously, unlike the apply used for strings and booleans.
        editor.putInt(key, value);
        editor.commit();
    }

    public static Integer getInt(Context context, String key) {
        sharedPreferences = context.getSharedPreferences("Cache", 0);
        return sharedPreferences.getInt(key, 0);
    }

    public static void putLong(Context context, String key, Long value) {
        sharedPreferences = context.getSharedPreferences("Cache", 0);
        editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * The caller supplies the default for an absent key, whereas getInt falls back to 0.
     */
    public static Long getLong(Context context, String key , Long value) {
        sharedPreferences = context.getSharedPreferences("Cache", 0);
        return sharedPreferences.getLong(key, value);
    }

    public static void clearSharedPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("Cache", 0);

    }
}
