package com.jaltanex.wowcabsdriver.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.exifinterface.media.ExifInterface;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaltanex.wowcabsdriver.Helper.ConnectionHelper;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Helpers shared by the screens: the Authorization value, connectivity, messages, navigation,
 * images for upload and the chat push.
 */
public class CommonUtils {

    /**
     * The push server's send address, and the key it is called with (none ships with the app).
     */
    public static String FCM_URL = "https://fcm.googleapis.com/fcm/send";
    public static String FCM_SERVER_KEY = "";

    /**
     * Longest side, in pixels, of an image decoded for preview and upload.
     */
    private static final int MAX_IMAGE_SIZE = 1024;

    public static String getToken(Context context) {
        return "Bearer " + SharedHelper.getKey(context, "access_token");
    }

    public static boolean isInternetAvailable(Context context) {
        return new ConnectionHelper(context).isConnectingToInternet();
    }

    /**
     * "WIFI" or "MOBILE", or an empty string when there is no connected network.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getTypeName() : "";
    }

    public static void hideKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSuccessSnackbar(Context context, String message) {
        showSnackbar(context, message, Color.parseColor("#2E7D32"));
    }

    public static void showErrorSnackbar(Context context, String message) {
        showSnackbar(context, message, Color.parseColor("#C62828"));
    }

    public static void showWarningSnackbar(Context context, String message) {
        showSnackbar(context, message, Color.parseColor("#E65100"));
    }

    /**
     * On an activity the message shows at the bottom of its content; any other context gets a
     * toast.
     */
    private static void showSnackbar(Context context, String message, int color) {
        if (context instanceof Activity) {
            Snackbar snackbar = Snackbar.make(((Activity) context).findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(color);
            snackbar.show();
        } else {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The messages of a 422 body, one a line: each list under "errors" (or at the top level).
     * Null when the body holds none.
     */
    public static String trimMessage(String json) {
        try {
            JSONObject object = new JSONObject(json);
            if (object.optJSONObject("errors") != null) object = object.getJSONObject("errors");
            StringBuilder message = new StringBuilder();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                JSONArray messages = object.optJSONArray(keys.next());
                if (messages == null) continue;
                for (int i = 0; i < messages.length(); i++) {
                    if (message.length() > 0) message.append("\n");
                    message.append(messages.optString(i));
                }
            }
            return message.length() > 0 ? message.toString() : null;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Starts cls with the bundle as extras, for a result when requestCode is not 0, and finishes
     * the current screen when asked.
     */
    public static void redirectToActivity(Context context, Activity activity, Class<?> cls, boolean finish,
                                          Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) intent.putExtras(bundle);
        if (requestCode != 0) activity.startActivityForResult(intent, requestCode);
        else activity.startActivity(intent);
        if (finish) activity.finish();
    }

    public static boolean isAvailableResolver(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * Decodes the image at a file Uri (or path) scaled down to at most MAX_IMAGE_SIZE a side and
     * turned upright as its EXIF orientation says.
     */
    public static Bitmap handleSamplingAndRotationBitmapForUpload(String imageUri) throws IOException {
        String path = imageUri.startsWith("file:") ? Uri.parse(imageUri).getPath() : imageUri;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_IMAGE_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        int degrees;
        switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static void logEvents(Context context, String event, Bundle params) {
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }

    /**
     * The flag drawable of a country code, "flag_" and the code ("in" gives flag_in), or 0.
     */
    public static int getImageId(Context context, String code) {
        return context.getResources().getIdentifier("flag_" + code.toLowerCase(Locale.ENGLISH), "drawable", context.getPackageName());
    }

    /**
     * A date as the screens show it ("05 Mar 2024") in the server's form ("2024-03-05").
     */
    public static String getDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new SimpleDateFormat("dd MMM yyyy").parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * An empty (or blank) field gets an error and focus, and the check fails.
     */
    public static boolean validateForEmpty(EditText editText, Context context) {
        if (editText.getText().toString().trim().isEmpty()) {
            editText.setError("This field can't be empty");
            editText.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Posts a message to the push server and returns its answer; runs the call on this thread.
     */
    public static String postToFCM(String bodyString) throws IOException {
        RequestBody body = RequestBody.create(bodyString, MediaType.parse("application/json; charset=utf-8"));
        Request request = new Request.Builder()
                .url(FCM_URL)
                .post(body)
                .addHeader("Authorization", "key=" + FCM_SERVER_KEY)
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
