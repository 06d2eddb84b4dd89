/*
 * Shows a driver's or fleet owner's profile and lets them edit the name and email fields. On
 * creation it paints the views from values cached in SharedHelper, then starts three asynchronous
 * calls: a city list fetch, a profile fetch, and a QR code built from cached provider and service
 * keys. The profile fetch uses Retrofit for owners and Volley for everyone else, so SharedHelper
 * is the state shared between network callbacks and the screen. Each fetch writes server fields
 * into that cache and then calls setProviderDetails to repaint from it. Name and email editing
 * share one input panel, chosen by isName and IsNameEdit, and a confirmed edit posts a multipart
 * update whose response refreshes the cache again.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.jaltanex.wowcabsdriver.Bean.IndustryDataJSONResponce;
import com.jaltanex.wowcabsdriver.Bean.IndustryDataModel;
import com.jaltanex.wowcabsdriver.Helper.ConnectionHelper;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.Helper.VolleyMultipartRequest;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.WowCabsApplication;
import com.jaltanex.wowcabsdriver.databinding.ActivityEditProfileBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.Utilities;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfile extends BaseActivity {

    /**
     * Used as both the width and the height of the encoded matrix, so the QR image asked of the
     * encoder is 500 by 500 pixels.
     */
    public static final int QRcodeWidth = 500 ;
    /**
     * Holds the QR bitmap built in onCreate. It stays null if the encoder rejected its input.
     */
    Bitmap bitmap ;
    private static final String TAG = "EditProfile";
    /**
     * context and activity both refer to this instance and are used interchangeably with mActivity
     * from the base class when reading and writing SharedHelper.
     */
    public Context context = EditProfile.this;
    public Activity activity = EditProfile.this;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    private static final int SELECT_PHOTO = 100;
    Boolean isImageChanged = false;
    Utilities utils = new Utilities();
    String pathToUpload;
    Boolean isPermissionGivenAlready = false;
    /**
     * Tells the shared text watcher which field the edit panel holds: true filters the text down
     * to letters, false only strips spaces. The name and email click handlers set it before the
     * watcher is attached.
     */
    boolean isName = true;
    private ActivityEditProfileBinding binding;
    ConnectionHelper helper;
    Boolean isInternet;
    /**
     * Loaded from the cache in setProviderDetails, replaced when a name edit is confirmed, and
     * sent to the server by updateProfileWithoutImage.
     */
    String firstName,lastName;
    ArrayAdapter<String> adaptersp;
    boolean goToAdv;
    /**
     * Starts true and is cleared when a fetched picture URL equals the one already cached, which
     * makes setProviderDetails skip reloading the profile image. No code here sets it back to
     * true.
     */
    private boolean isToUpdate = true;
    /**
     * cityList and cityListId are parallel lists: one index gives a city's display name and its
     * id. Index 0 holds the "None"/"0" entry added before the server's rows.
     */
    List<String> cityList = new ArrayList<>();
    List<String> cityListId = new ArrayList<>();
    /**
     * Filled from the parallel city lists whenever the spinner reports a selection.
     */
    String cityId,cityName ;
    /**
     * Static screen size in pixels, refreshed each time onCreate runs.
     */
    public static int deviceWidth,deviceHeight;
    /**
     * Set true by the name edit click and false by the email click. The done button branches on it
     * to decide which field it is confirming.
     */
    Boolean IsNameEdit ;
    Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = EditProfile.this;
        // The binding has to exist before findViewByIdandInitialization, because that method
        // writes cached values straight into the bound views.
        binding = DataBindingUtil.setContentView(mActivity,R.layout.activity_edit_profile);
        // Paints the cached profile right away, so the screen shows the last known values while
        // the network calls below are still running.
        findViewByIdandInitialization();

        // Runs asynchronously; the spinner stays empty until the response arrives.
        getCityList();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        deviceHeight = displayMetrics.heightPixels;
        deviceWidth = displayMetrics.widthPixels;
        // Opens the registration screen as a plain start, so nothing comes back to this screen
        // from it.
        binding.selectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent selectCityIntent = new Intent(EditProfile.this, RegisterActivity.class);
                startActivity(selectCityIntent);
            }
        });
        binding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While the edit panel is open, back closes the panel and restores the profile
                // view instead of leaving, matching what a confirmed edit does to the layout.
                if (binding.lnrEdit.getVisibility() == View.VISIBLE){

                    CommonUtils.hideKeyBoard(binding.getRoot());
                    binding.lnrEdit.setVisibility(View.GONE);
                    binding.scrollEdit.setVisibility(View.VISIBLE);
                    binding.ivDone.setVisibility(View.GONE);
                    binding.txtTitle.setText(R.string.edit_profile);

                }else {

                    onBackPressed();
                }

            }
        });
        // Owners get their profile from the owner endpoint and have the service row hidden. Both
        // branches end by calling setProviderDetails once their data is cached.
        if (SharedHelper.getBoolean(mActivity,"is_owner")){
            getOwnerProfile();
            binding.linService.setVisibility(View.GONE);
        }else {
            getProfile();
        }
        // Builds the QR payload from four cached keys, for example
        // {"provider_id":"12","service_number":"AB1","service_model":"X","provider_service_id":"3"},
        // depending on what has been stored.
        JSONObject objectData = new JSONObject();
        try {
            objectData.put("provider_id", SharedHelper.getKey(mActivity,SharedHelper.KEY_PROVIDER_ID));
            objectData.put("service_number", SharedHelper.getKey(mActivity,"service_number"));
            objectData.put("service_model", SharedHelper.getKey(mActivity,"service_model"));
            objectData.put("provider_service_id", SharedHelper.getKey(mActivity,"CAR_SELECTED_ID"));
            Log.e("objectData", ""+objectData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // TextToImageEncode returns null when the encoder rejects the text, and the image view
            // then gets no bitmap. The QR is shown only for non-owners.
            bitmap = TextToImageEncode(String.valueOf(objectData));
            Log.e("owner", ""+SharedHelper.getBoolean(mActivity,"is_owner"));
            if (SharedHelper.getBoolean(mActivity,"is_owner")){
                binding.imgQr.setVisibility(View.GONE);
            }else {
                binding.imgQr.setImageBitmap(bitmap);
                binding.imgQr.setVisibility(View.VISIBLE);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Opens the advanced profile screen with the same extras used after an update when goToAdv
        // is set. The request code is PERMISSION_REQUEST_CODE, which onActivityResult does not act
        // on.
        binding.advProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(EditProfile.this,AdvancedProfileActivity.class);
                intent.putExtra("isEdit","true");
                intent.putExtra("FromAds","false");
                startActivityForResult(intent,PERMISSION_REQUEST_CODE);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);

            }
        });

    }

    // Renders the given text as a black-on-white QR code bitmap
    Bitmap TextToImageEncode(String Value) throws WriterException {
        // The encoder gets no hints, so it uses its default error correction and margin.
        BitMatrix bitMatrix;
        try {
            // An IllegalArgumentException from the encoder makes the method return null rather
            // than throw. WriterException is passed to the caller, which catches it in onCreate.
            bitMatrix = new MultiFormatWriter().encode(
                    Value,
                    BarcodeFormat.QR_CODE,
                    QRcodeWidth, QRcodeWidth, null
            );

        } catch (IllegalArgumentException Illegalargumentexception) {

            return null;
        }
        // The dimensions are read back from the matrix instead of reusing QRcodeWidth, so the
        // loops cover exactly the modules the encoder produced.
        int bitMatrixWidth = bitMatrix.getWidth();

        int bitMatrixHeight = bitMatrix.getHeight();

        // Row-major pixel array: the pixel at column x and row y sits at y * width + x. For a
        // 500-wide matrix, (3, 2) is index 1003.
        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];

        for (int y = 0; y < bitMatrixHeight; y++) {
            // offset is the start of row y in the flat array.
            int offset = y * bitMatrixWidth;

            for (int x = 0; x < bitMatrixWidth; x++) {

                // Set modules become the black color resource and clear ones the white. Both
                // colors are looked up from resources for every pixel.
                pixels[offset + x] = bitMatrix.get(x, y) ?
                        getResources().getColor(R.color.black) : getResources().getColor(R.color.white);
            }
        }
        // ARGB_4444 uses two bytes per pixel, which is enough for a two-color image.
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444);

        bitmap.setPixels(pixels, 0, 500, 0, 0, bitMatrixWidth, bitMatrixHeight);
        return bitmap;
    }

    private void getCityList() {

        // Builds the Retrofit service and sends the XMLHttpRequest marker and the token from
        // CommonUtils.
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        Call<IndustryDataJSONResponce> call = apiInterface.getCityListNew( "XMLHttpRequest",
                CommonUtils.getToken(mActivity));

        call.enqueue(new Callback<IndustryDataJSONResponce>() {
            @Override
            public void onResponse(Call<IndustryDataJSONResponce> call, Response<IndustryDataJSONResponce> response) {

                // A null body, which Retrofit gives for error statuses, leaves the spinner unset.
                // Network failures reach onFailure, which does nothing.
                if (response.body() != null) {

                    // The saved city name comes from the cache that getProfile writes, so the
                    // preselection reflects whatever value was cached when this response arrived.
                    String savedCityName = SharedHelper.getKey(mActivity,"user_city");

                    ArrayList<IndustryDataModel> cityListResponce = response.body().ResultData;
                    // The "None"/"0" pair is added first so each server row lands at the same
                    // index in both lists, shifted by one.
                    cityList.add("None");
                    cityListId.add("0");
                    for (int i=0;i<cityListResponce.size();i++){

                        cityList.add(cityListResponce.get(i).getCity_name());
                        cityListId.add(cityListResponce.get(i).getId()+"");

                    }
                    adaptersp = new ArrayAdapter<String>(
                            EditProfile.this, R.layout.spinner_item,R.id.tvSpinnerItem,cityList);
                    binding.spinnerCity.setAdapter(adaptersp);

                    if (savedCityName != null) {

                        // getPosition finds the first entry equal to the saved name. With ["None",
                        // "Pune", "Delhi"] and a saved "Delhi", the spinner moves to position 2.
                        int spinnerPosition = adaptersp.getPosition(savedCityName);
                        binding.spinnerCity.setSelection(spinnerPosition);
                    }

                    binding.spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // The spinner position indexes both parallel lists, so position 0
                            // selects id "0" and the name "None".
                            cityId = cityListId.get(position);
                            cityName = cityList.get(position);
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> parent) { }
                    });
                }
            }

            @Override
            public void onFailure(Call<IndustryDataJSONResponce> call, Throwable t) {

            }
        });
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Reads the field through the binding instead of the Editable argument, and leaves an
            // empty field alone.
            String result = binding.edtFirstName.getText().toString();
            if (!result.isEmpty()) {

                // Name text is filtered on every change. Email text is rewritten only when it
                // contains a space, so normal typing in the email field causes no rewrite.
                if (isName || result.contains(" ")){
                    // Spaces are removed first in both modes.
                    String myStringData = binding.edtFirstName.getText().toString().replace(" ", "");
                    // Names keep letters only; other fields only lose their spaces
                    if (isName) {

                        StringBuilder strBuild = new StringBuilder();
                        char[] strOldChars = myStringData.toCharArray();
                        int i = 0;
                        // Keeps only characters that Character.isLetter accepts. For example "Jo
                        // hn3!" becomes "John", while accented letters such as "é" are kept.
                        while (i < strOldChars.length) {

                            if (Character.isLetter(strOldChars[i])) {
                                strBuild.append(strOldChars[i]);
                            }
                            i++;
                        }
                        // The watcher is detached around setText so its own rewrite does not call
                        // afterTextChanged again. The cursor is then moved to the end of the
                        // filtered text before the watcher is re-attached.
                        binding.edtFirstName.removeTextChangedListener(this);
                        binding.edtFirstName.setText(strBuild.toString());
                        binding.edtFirstName.setSelection(binding.edtFirstName.getText().toString().length());
                        binding.edtFirstName.addTextChangedListener(this);

                    } else {

                        binding.edtFirstName.removeTextChangedListener(this);
                        binding.edtFirstName.setText(myStringData);
                        binding.edtFirstName.setSelection(binding.edtFirstName.getText().toString().length());
                        binding.edtFirstName.addTextChangedListener(this);
                    }

                }
            }
        }
    };
    void setTextChangeListener() {
        // Removing before adding keeps exactly one copy of the watcher attached, however many
        // times the edit panel is opened. Removing a watcher that is not attached has no effect.
        binding.edtFirstName.removeTextChangedListener(watcher);
        binding.edtFirstName.addTextChangedListener(watcher);
    }
    private boolean checkPermission() {
        // Both the camera and the external storage write permission must be granted for this to
        // return true.
        int CAMERA = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        int WRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return CAMERA == PackageManager.PERMISSION_GRANTED &&
                WRITE_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // The order here fixes the grant order: index 0 is camera and index 1 is storage, which
        // onRequestPermissionsResult relies on.
        String[] permissions = new String[2];
        permissions[0] = Manifest.permission.CAMERA;
        permissions[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_CODE);
    }
    /**
     * Also used as the request code for launching AdvancedProfileActivity, so the number
     * identifies more than the permission request.
     */
    private static final int PERMISSION_REQUEST_CODE = 101;

    private void selectImage() {

        final CharSequence[] options = {"Choose from Gallery", "Take Photo", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Picks the action by comparing the label text, so these strings must stay
                // identical to the entries in options.
                if (options[item].equals("Take Photo")) {
                    openCamera();
                } else if (options[item].equals("Choose from Gallery")) {
                    openGallery();
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
    private void openGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 1001 marks a gallery pick.
        startActivityForResult(photoPickerIntent, 1001);
    }
    private void openCamera() {
        try {
            // Creates a folder named after the package under external storage; the file fallback
            // below uses it.
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + activity.getPackageName());
            if (!file.exists()) file.mkdirs();
            // The current time in milliseconds makes each photo name distinct, for example
            // "VaooCabs_1700000000000.jpg".
            String name = "VaooCabs_" + System.currentTimeMillis() + ".jpg";
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, name);
            // Inserts an empty MediaStore image row and passes its content URI to the camera as
            // the output target.
            fileUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // When an app can handle the capture intent, it writes to the MediaStore URI.
            // Otherwise the output extra is switched to a file URI inside the folder created above
            // before the capture is launched.
            if (CommonUtils.isAvailableResolver(mActivity, intent)) {
                startActivityForResult(intent, 1002);
            } else {
                fileUri = Uri.fromFile(new File(file, name));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                startActivityForResult(intent, 1002);
            }
        } catch (Exception e) {
            e.printStackTrace();
            WowCabsApplication.crashlytics.log(""+e);
        }
    }


    public void getOwnerProfile(){

        // The progress dialog is dismissed in both the response and the failure callback.
        customDialog.show();
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        JsonObject object = new JsonObject();
        object.addProperty("is_owner",SharedHelper.getBoolean(mActivity,"is_owner"));
        object.addProperty("id",SharedHelper.getKey(mActivity,"id"));

        // Authenticates with "Bearer " followed by the cached access_token.
        Call<JsonObject> call = apiInterface.getOwnerProfile( "XMLHttpRequest",
                "Bearer " + SharedHelper.getKey(mActivity, "access_token"));

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                customDialog.dismiss();

                if (response.body() != null) {

                    JsonObject object = response.body();
                    // The server wraps the profile in a Status flag and a ResultData object, which
                    // may be JSON null. In that case nothing is cached and nothing is repainted.
                    if (object.get("Status").getAsBoolean()) {

                        JsonObject owner = object.get("ResultData").isJsonNull() ? null : object.get("ResultData").getAsJsonObject();
                        if (owner != null) {

                            SharedHelper.putKey(context, "id", owner.get("id").getAsString());
                            // fname, lname, company and logo are written only when they are not
                            // JSON null, so a null field keeps whatever value was cached before.
                            if (!owner.get("fname").isJsonNull())
                                SharedHelper.putKey(context, "first_name", owner.get("fname").getAsString());

                            if (!owner.get("lname").isJsonNull())
                                SharedHelper.putKey(context, "last_name", owner.get("lname").getAsString());

                            SharedHelper.putKey(context, "email", owner.get("email").getAsString());

                            if (!owner.get("company").isJsonNull())
                                SharedHelper.putKey(context, "company", owner.get("company").getAsString());
                            SharedHelper.putKey(context, "mobile", owner.get("mobile").getAsString());

                            if (!owner.get("logo").isJsonNull())
                                SharedHelper.putKey(context, "logo", owner.get("logo").getAsString());

                            // Compares the new logo with the cached picture before the picture is
                            // overwritten below. A match clears isToUpdate, so setProviderDetails
                            // keeps the image already loaded.
                            if (!owner.get("logo").isJsonNull() && SharedHelper.getKey(mActivity,
                                    "picture").equalsIgnoreCase(owner.get("logo").getAsString()))
                                isToUpdate = false;

                            if (!owner.get("logo").isJsonNull()) {
                                // Absolute URLs are stored as given. A relative path such as
                                // "logos/a.png" becomes URLHelper.base + "storage/logos/a.png".
                                if (owner.get("logo").getAsString().startsWith("http"))
                                    SharedHelper.putKey(context, "picture", owner.get("logo").getAsString());
                                else
                                    SharedHelper.putKey(context, "picture", URLHelper.base + "storage/" + owner.get("logo").getAsString());
                            }

                            // Maps "1" and "0" to the True and False string resources and stores
                            // any other value unchanged. A JSON null is stored as False.
                            if (!owner.get("is_agreed").isJsonNull()) {

                                String is_agreed = owner.get("is_agreed").getAsString();
                                if (owner.get("is_agreed").getAsString().equals("1")) {
                                    is_agreed = getString(R.string.True);
                                } else if (owner.get("is_agreed").getAsString().equals("0")) {
                                    is_agreed = getString(R.string.False);
                                }
                                SharedHelper.putKey(mActivity, "is_agreed", is_agreed);
                            } else {
                                SharedHelper.putKey(mActivity, "is_agreed", getString(R.string.False));
                            }

                            // A missing or empty currency falls back to "$".
                            if (!owner.get("currency").isJsonNull() && !owner.get("currency").getAsString().equalsIgnoreCase(""))
                                SharedHelper.putKey(context, "currency", owner.get("currency").getAsString());
                            else
                                SharedHelper.putKey(context, "currency", "$");

                            if (!owner.get("sos").isJsonNull())
                                SharedHelper.putKey(context, "sos", owner.get("sos").getAsString());

                            // Marks the session as logged in, then repaints the screen from the
                            // refreshed cache.
                            SharedHelper.putKey(context, "loggedIn", getString(R.string.True));
                            setProviderDetails();

                        }
                    }

                } else if (response.code() == 405 || response.code() == 500 || response.code() == 400) {

                    displayMessage(getString(R.string.something_went_wrong_net));


                } else if (response.code() == 401) {

                    // A 401 marks the session logged out and restarts the app at the splash
                    // screen.
                    SharedHelper.putKey(context, "loggedIn", getString(R.string.False));
                    GoToBeginActivity();
                } else {

                    displayMessage(getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                customDialog.dismiss();
                // Transport failures show the throwable's own message.
                displayMessage(t.getLocalizedMessage());
            }
        });
    }

    public void getProfile() {

        // isInternet is captured once in findViewByIdandInitialization. If the device was offline
        // when the screen opened, this shows a warning and sends no request.
        if (this.isInternet) {


            JSONObject object = new JSONObject();

            // A GET whose body is an empty JSON object; authentication goes in getHeaders below.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                    URLHelper.USER_PROFILE_API, object, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    Log.v("GetProfile", response.toString());

                    // optString returns an empty string for a missing key, so every field absent
                    // from the response overwrites its cached value with "".
                    SharedHelper.putKey(context, "id", response.optString("id"));
                    SharedHelper.putKey(context, "first_name", response.optString("first_name"));
                    SharedHelper.putKey(context, "last_name", response.optString("last_name"));
                    SharedHelper.putKey(context, "rating", response.optString("rating"));
                    SharedHelper.putKey(context, "email", response.optString("email"));
                    SharedHelper.putKey(context, "gender", response.optString("gender"));
                    SharedHelper.putKey(context, "sos", response.optString("sos"));
                    SharedHelper.putKey(context, "mobile", response.optString("mobile"));
                    SharedHelper.putKey(context, "refer_code", response.optString("refer_code"));
                    SharedHelper.putKey(context, "wallet_balance", response.optString("wallet_balance"));
                    SharedHelper.putKey(context, "payment_mode", response.optString("payment_mode"));


                    // An empty currency is replaced with "$", as in the owner flow.
                    if (!response.optString("currency").equalsIgnoreCase("") && response.optString("currency") != null)
                        SharedHelper.putKey(context, "currency", response.optString("currency"));
                    else
                        SharedHelper.putKey(context, "currency", "$");


                    SharedHelper.putKey(context, "loggedIn", getString(R.string.True));

                    if (response.optString("avatar") != null) {
                        Log.e("pref:", SharedHelper.getKey(mActivity, "picture"));

                        Log.e("new:", response.optString("avatar"));

                        // Checks the cached picture against the new avatar before it is
                        // overwritten, so an unchanged avatar clears isToUpdate and the image is
                        // not reloaded.
                        if (SharedHelper.getKey(mActivity, "picture").equalsIgnoreCase(response.optString("avatar")))
                            isToUpdate = false;
                    }
                    // A relative avatar gets URLHelper.base + "storage/" in front. An empty avatar
                    // therefore caches base + "storage/", which setProviderDetails still tries to
                    // load.
                    if ((response.optString("avatar")).startsWith("http"))
                        SharedHelper.putKey(context, "picture", response.optString("avatar"));
                    else
                        SharedHelper.putKey(context, "picture", URLHelper.base + "storage/" + response.optString("avatar"));

                    // "1" and "0" become the True and False string resources, other values are
                    // stored as-is, and a missing or empty value is stored as False.
                    if (response.opt("is_call_enabled") != null && !response.optString("is_call_enabled").equalsIgnoreCase("")) {
                        String is_call_enabled = response.optString("is_call_enabled");
                        if (response.optString("is_call_enabled").equals("1")) {
                            is_call_enabled = getString(R.string.True);
                        } else if (response.optString("is_call_enabled").equals("0")) {
                            is_call_enabled = getString(R.string.False);
                        }
                        SharedHelper.putKey(mActivity, "is_call_enabled", is_call_enabled);
                    } else {
                        SharedHelper.putKey(mActivity, "is_call_enabled", getString(R.string.False));
                    }
                    Log.e("new pref:", SharedHelper.getKey(mActivity, "picture"));

                    // Advanced profile fields are cached exactly as returned, empty where the
                    // server omits them.
                    SharedHelper.putKey(activity,"martial_status",response.optString("martial_status"));
                    SharedHelper.putKey(activity,"annual_income",response.optString("annual_income"));
                    SharedHelper.putKey(activity,"occupation",response.optString("occupation"));
                    SharedHelper.putKey(activity,"occupation_sector",response.optString("occupation_sector"));
                    SharedHelper.putKey(activity,"occupation_subcategory",response.optString("occupation_subcategory"));
                    SharedHelper.putKey(activity,"hobbies",response.optString("hobbies"));
                    SharedHelper.putKey(activity,"age",response.optString("age"));
                    SharedHelper.putKey(activity,"designation",response.optString("designation"));
                    SharedHelper.putKey(mActivity,"apps_used",response.optString("apps_used"));
                    SharedHelper.putKey(mActivity,"driver_type",response.optString("driver_type"));
                    SharedHelper.putKey(mActivity,"user_city",response.optString("user_city"));
                    SharedHelper.putKey(mActivity,"user_city_code",response.optString("user_city_code"));

                    // The service label comes from service.service_type.name. setProviderDetails
                    // shows driver_type in the same view when driver_type is present.
                    if (response.optJSONObject("service")!=null){

                        try {
                            JSONObject jsonObject = response.optJSONObject("service");

                            if (jsonObject.optJSONObject("service_type")!=null){
                                JSONObject service = jsonObject.optJSONObject("service_type");
                                SharedHelper.putKey(context, "service", service.optString("name"));
                            }
                        }catch (Exception e){

                            e.printStackTrace();

                        }
                    }
                    // Repaints everything from the cache just filled. The picture is reloaded only
                    // if isToUpdate is still true.
                    setProviderDetails();

                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    NetworkResponse networkResponse = error.networkResponse;
                    // The error body is parsed as JSON before the status checks, so a body that is
                    // not JSON jumps to the generic message even for a 503.
                    if (networkResponse != null && networkResponse.data != null) {
                        try {
                            JSONObject errorObj = new JSONObject(new String(networkResponse.data));

                            if (networkResponse.statusCode == 400 || networkResponse.statusCode == 405 || networkResponse.statusCode == 500) {

                                try {

                                    displayMessage(errorObj.getString("message"));
                                } catch (Exception e) {

                                    displayMessage(getString(R.string.something_went_wrong_net));
                                }
                            } else if (networkResponse.statusCode == 401) {

                            } else if (networkResponse.statusCode == 422) {
                                // For 422, CommonUtils.trimMessage pulls a message out of the raw
                                // body. The generic retry text is used when that comes back null
                                // or empty.
                                String message = CommonUtils.trimMessage(new String(networkResponse.data));
                                if (message != null && !message.isEmpty()) {
                                    displayMessage(message);
                                } else {
                                    displayMessage(getString(R.string.please_try_again));
                                }
                            } else if (networkResponse.statusCode == 503) {

                                displayMessage(getString(R.string.server_down));

                            } else {

                                displayMessage(getString(R.string.please_try_again));
                            }
                        } catch (Exception e) {

                            displayMessage(getString(R.string.something_went_wrong_net));
                        }
                    } else if (error instanceof NoConnectionError) {

                        displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                    } else if (error instanceof NetworkError || error instanceof TimeoutError) {

                        displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Sends the same XMLHttpRequest marker and bearer token as the other calls.
                    // token_type is only logged.
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("X-Requested-With", "XMLHttpRequest");
                    Log.e(TAG, "getHeaders: Token" + SharedHelper.getKey(context, "token_type"));
                    headers.put("Authorization", "Bearer " + SharedHelper.getKey(context, "access_token"));
                    return headers;
                }

            };
            // Queued on the application-wide Volley queue; the result arrives in the listeners
            // above.
            WowCabsApplication.getInstance().addToRequestQueue(jsonObjectRequest);

        } else {


            displayWarning(getString(R.string.no_internet_title), getString(R.string.something_went_wrong_net));

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Index 0 is camera and index 1 is storage, as ordered in requestPermission. Only
                // when both are granted is the photo source dialog opened.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    CommonUtils.showSuccessSnackbar(mActivity, "Permission Granted");
                    selectImage();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            // Only request code 1010, the mobile number change screen, is handled. On success the
            // screen shows the number now cached, with a "+" prefix.
            if (requestCode == 1010) {
                displayError(getString(R.string.mobile_num_changed));
                binding.mobileNo.setText("+"+SharedHelper.getKey(context, "mobile"));
            }
        }
    }

    private void updateProfileWithoutImage(boolean isShow) {


        // The dialog is dismissed at the start of both the success and the error listener.
        customDialog.show();
        String url;
        // Owners post to the owner endpoint, everyone else to the user profile endpoint, matching
        // the fields chosen in getParams.
        if(SharedHelper.getBoolean(mActivity,"is_owner")){
            url = URLHelper.USER_PROFILE_API_OWNER ;
        }else {
            url = URLHelper.USER_PROFILE_API;
        }
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                new com.android.volley.Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        customDialog.dismiss();
                        String res = new String(response.data);
                        try {
                            Log.e("Response: ", res);

                            JSONObject jsonObject = new JSONObject(res);
                            SharedHelper.putKey(context, "id", jsonObject.optString("id"));
                            // Names are cached from the local fields that were sent, trimmed, not
                            // from the response.
                            SharedHelper.putKey(context, "first_name", firstName.trim());
                            SharedHelper.putKey(context, "last_name", lastName.trim());
                            SharedHelper.putKey(context, "rating", jsonObject.optString("rating"));
                            SharedHelper.putKey(context, "email", jsonObject.optString("email"));
                            if(SharedHelper.getBoolean(mActivity,"is_owner")){

                                // The owner picture is stored exactly as the logo field. An empty
                                // logo clears the cached picture.
                                if (!jsonObject.optString("logo").equals("") && jsonObject.optString("logo") != null)
                                    SharedHelper.putKey(context, "picture", jsonObject.optString("logo"));
                                else
                                    SharedHelper.putKey(context, "picture", "");


                            }else {

                                // The non-owner avatar is prefixed with base + "storage/" unless
                                // it starts with "http", and an empty avatar clears the cached
                                // picture.
                                if (!jsonObject.optString("avatar").equals("") && jsonObject.optString("avatar") != null) {
                                    if (jsonObject.optString("avatar").startsWith("http"))
                                        SharedHelper.putKey(context, "picture", jsonObject.optString("avatar"));
                                    else
                                        SharedHelper.putKey(context, "picture", URLHelper.base + "storage/" + jsonObject.optString("avatar"));
                                } else
                                    SharedHelper.putKey(context, "picture", "");
                            }
                            SharedHelper.putKey(context, "sos", jsonObject.optString("sos"));
                            SharedHelper.putKey(context, "gender", jsonObject.optString("gender"));
                            SharedHelper.putKey(context, "mobile", jsonObject.optString("mobile"));
                            SharedHelper.putKey(context, "designation", jsonObject.optString("designation"));
                            SharedHelper.putKey(context, "occupation", jsonObject.optString("occupation"));
                            SharedHelper.putKey(context, "martial_status", jsonObject.optString("martial_status"));
                            SharedHelper.putKey(context, "age", jsonObject.optString("age"));
                            SharedHelper.putKey(context, "annual_income", jsonObject.optString("annual_income"));
                            SharedHelper.putKey(context, "occupation_sector",jsonObject.optString("occupation_sector"));
                            SharedHelper.putKey(context, "hobbies",jsonObject.optString("hobbies"));
                            SharedHelper.putKey(context, "apps_used",jsonObject.optString("apps_used"));
                            SharedHelper.putKey(context, "occupation_subcategory",jsonObject.optString("occupation_subcategory"));

                            // Both callers in this file pass false, and the retry below passes the
                            // same flag on, so these calls skip this navigation block.
                            if (isShow){

                                if (goToAdv){

                                    Intent intent = new Intent(EditProfile.this,AdvancedProfileActivity.class);
                                    intent.putExtra("isEdit","true");
                                    intent.putExtra("FromAds","false");
                                    startActivityForResult(intent,PERMISSION_REQUEST_CODE);
                                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                                }else {

                                    CommonUtils.showSuccessSnackbar(mActivity,getString(R.string.update_success));
                                    GoToMainActivity();

                                }
                            }

                            displaySuccess(getString(R.string.success), getString(R.string.update_success));
                            // Reports RESULT_OK to whichever screen started this one for a result.
                            EditProfile.this.setResult(RESULT_OK);
                        } catch (JSONException e) {
                            e.printStackTrace();

                            displayMessage(getString(R.string.something_went_wrong_net));
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Guarded dismiss, because this listener can run after the dialog is already gone.
                if (customDialog!=null && customDialog.isShowing())
                    customDialog.dismiss();
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null && networkResponse.data != null) {
                    try {
                        JSONObject errorObj = new JSONObject(new String(networkResponse.data));
                        if (networkResponse.getClass().equals(TimeoutError.class)) {
                            updateProfileWithoutImage(isShow);
                        } else if (networkResponse.statusCode == 400 || networkResponse.statusCode == 405 || networkResponse.statusCode == 500) {

                            try {

                                displayMessage(errorObj.optString("message"));
                            } catch (Exception e) {

                                displayMessage(getString(R.string.something_went_wrong_net));
                            }
                        } else if (networkResponse.statusCode == 401) {
                            // A 401 clears the logged-in flag and restarts at the splash screen
                            // through GoToBeginActivity.
                            GoToBeginActivity();
                        } else if (networkResponse.statusCode == 422) {
                            // Same 422 handling as getProfile: the trimmed server message, or the
                            // retry text when it is empty.
                            String message = CommonUtils.trimMessage(new String(networkResponse.data));
                            if (message != null && !message.isEmpty()) {
                                displayMessage(message);
                            } else {
                                displayMessage(getString(R.string.please_try_again));
                            }
                        } else if (networkResponse.statusCode == 503) {

                            displayMessage(getString(R.string.server_down));
                        } else {

                            displayMessage(getString(R.string.please_try_again));
                        }
                    } catch (Exception e) {
                        displayMessage(getString(R.string.something_went_wrong_net));
                    }

                } else if (error instanceof NoConnectionError) {

                    displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                } else if (error instanceof NetworkError || error instanceof TimeoutError) {

                    displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                }
            }
        }) {

            @Override
            public Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();
                // Owners send one combined name with empty company and logo. For example " Ann "
                // and "Lee" are sent as "Ann Lee".
                if (SharedHelper.getBoolean(mActivity,"is_owner")){
                    params.put("name", firstName.trim() + " " +lastName.trim());
                    params.put("company", "");
                    params.put("logo", "");

                }else {
                    // Non-owners send the names untrimmed, the email currently shown in the email
                    // view, the cached mobile number and an empty avatar. The email flow relies on
                    // the done handler writing the new address into the email view first.
                    params.put("first_name", firstName);
                    params.put("last_name", lastName);
                    params.put("email", binding.email.getText().toString());
                    params.put("mobile", SharedHelper.getKey(context, "mobile"));
                    params.put("avatar", "");
                }

                return params;
            }


            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("X-Requested-With", "XMLHttpRequest");
                // Uses the same bearer token header as the profile fetch.
                headers.put("Authorization", "Bearer " + SharedHelper.getKey(context, "access_token"));
                return headers;
            }
        };
        WowCabsApplication.getInstance().addToRequestQueue(volleyMultipartRequest);
    }


    public void findViewByIdandInitialization() {

        Utilities.hideKeyboard(activity);
        helper = new ConnectionHelper(context);
        // Takes a one-time connectivity snapshot that getProfile checks later.
        isInternet = helper.isConnectingToInternet();

        // Paints cached values and attaches the field listeners before any network data arrives.
        setProviderDetails();
    }

    private void setProviderDetails() {
        Log.e("isToUpdate", ""+isToUpdate);

        // Only the image load depends on isToUpdate. The text fields below are repainted on every
        // call.
        if (isToUpdate)
            if (!SharedHelper.getKey(context, "picture").equalsIgnoreCase("") && SharedHelper.getKey(context, "picture") != null
                    && !SharedHelper.getKey(context, "picture").equalsIgnoreCase("null")) {
                Log.e(TAG, "setProviderDetails: "+SharedHelper.getKey(context,"picture"));
                // Picasso shows the placeholder while loading and on failure. The callback only
                // logs the outcome.
                Picasso.get().load(SharedHelper.getKey(context, "picture")).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(binding.imgProfile, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {

                        Log.e(TAG, "onSuccess: ");
                    }

                    @Override
                    public void onError(Exception e) {

                        Log.e(TAG, "onError: "+e.getMessage());

                    }
                });
            } else {
                Picasso.get().load(R.drawable.ic_placeholder).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(binding.imgProfile);
            }

        binding.email.setText(SharedHelper.getKey(context, "email"));
        // Keeps the cached names in the fields that the name editor pre-fills and that
        // updateProfileWithoutImage sends.
        firstName = SharedHelper.getKey(context, "first_name");
        lastName = SharedHelper.getKey(context, "last_name");
        binding.firstName.setText(firstName + " " + lastName);
        String mobile = SharedHelper.getKey(context, "mobile");
        // Shows the mobile number with a "+" prefix, or clears the view when it is empty or the
        // text "null".
        if (mobile != null && !mobile.equalsIgnoreCase("null") && mobile.length() > 0) {
            binding.mobileNo.setText("+" + mobile);
        } else {
            binding.mobileNo.setText("");
        }
        if (SharedHelper.getKey(context, "service") != null && !SharedHelper.getKey(context, "service").equalsIgnoreCase("null")
                && SharedHelper.getKey(context, "service").length() > 0) {
            binding.service.setText(SharedHelper.getKey(context, "service"));
        }
        // Both branches of this block set the service view, so it shows driver_type when that is
        // non-empty and the no-services text otherwise. The service name set just above is
        // replaced either way.
        if (SharedHelper.getKey(context, "driver_type") != null && !SharedHelper.getKey(context, "driver_type").equalsIgnoreCase("null")
                && SharedHelper.getKey(context, "driver_type").length() > 0) {
            binding.service.setText(SharedHelper.getKey(context, "driver_type"));
        } else {
            binding.service.setText(getString(R.string.no_services));
        }

        binding.tvGender.setText(SharedHelper.getKey(context, "gender"));
        binding.tvStatus.setText(SharedHelper.getKey(context, "martial_status"));
        binding.tvSalary.setText(SharedHelper.getKey(context, "annual_income"));
        binding.tvOcc.setText(SharedHelper.getKey(context, "occupation"));

        // An empty or "null" age shows as blank.
        if (!SharedHelper.getKey(context, "age").isEmpty() && !SharedHelper.getKey(context, "age").equalsIgnoreCase("null")){

            binding.tvAge.setText(SharedHelper.getKey(context, "age"));
        }else {

            binding.tvAge.setText("");
        }

        // The set*Listener calls replace any earlier listener, so repeated calls of this method do
        // not stack handlers. This one restyles the fields on every focus change, gained or lost.
        binding.edtFirstName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.rltFname.setBackgroundResource(R.drawable.rect_curved_dark);
                binding.rltLname.setBackgroundResource(R.drawable.rect_curved_border_light);
                binding.ivClear.setVisibility(View.VISIBLE);
                binding.ivLnameClear.setVisibility(View.GONE);
                binding.txtErrorName.setVisibility(View.GONE);
            }
        });

        // Restyles the fields only when the last-name field gains focus, making the last name the
        // highlighted field.
        binding.edtLname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus){

                    Log.e("EditProfile","has focus");
                    binding.rltLname.setBackgroundResource(R.drawable.rect_curved_dark);
                    binding.rltFname.setBackgroundResource(R.drawable.rect_curved_border_light);
                    binding.ivLnameClear.setVisibility(View.VISIBLE);
                    binding.ivClear.setVisibility(View.GONE);
                    binding.txtErrorLastName.setVisibility(View.GONE);
                }
            }
        });

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edtFirstName.setText("");
                binding.ivClear.setVisibility(View.GONE);
            }
        });
        // Request code 1010 brings the result back to onActivityResult, which refreshes the mobile
        // number shown.
        binding.tvChangeMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity,ChangeMobileNumActivity.class);
                startActivityForResult(intent,1010);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
            }
        });
        binding.ivLnameClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edtLname.setText("");
                binding.ivLnameClear.setVisibility(View.GONE);
            }
        });

        binding.ivEditName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.scrollEdit.setVisibility(View.GONE);
                binding.lnrEdit.setVisibility(View.VISIBLE);
                binding.rltLname.setVisibility(View.VISIBLE);
                binding.edtLname.setText(lastName);
                binding.tvName.setText(R.string.first_name);
                // isName is set and the watcher attached before the first name is pre-filled, so
                // the pre-fill is filtered too. A cached "Mary-Jane" appears as "MaryJane".
                isName = true ;
                setTextChangeListener();
                binding.edtFirstName.setText(firstName);
                binding.txtTitle.setText(getString(R.string.name));
                binding.ivDone.setVisibility(View.VISIBLE);
                binding.txtErrorName.setVisibility(View.GONE);
                binding.txtErrorLastName.setVisibility(View.GONE);
                IsNameEdit = true;

            }
        });

        binding.ivDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For names, both fields must be non-empty. The first empty one gets the red
                // border and its error text, and nothing is sent.
                if (IsNameEdit){

                    if (binding.edtFirstName.getText().toString().isEmpty()){

                        binding.txtErrorName.setVisibility(View.VISIBLE);
                        binding.rltFname.setBackgroundResource(R.drawable.rect_curved_red);
                    }else if (binding.edtLname.getText().toString().isEmpty()){

                        binding.txtErrorLastName.setVisibility(View.VISIBLE);
                        binding.rltLname.setBackgroundResource(R.drawable.rect_curved_red);
                    }else {

                        // The panel text becomes the new name, the profile view is restored, and
                        // the update is posted without navigation.
                        firstName = binding.edtFirstName.getText().toString();
                        lastName = binding.edtLname.getText().toString();
                        binding.firstName.setText(firstName + " " + lastName);

                        binding.txtTitle.setText(R.string.edit_profile);
                        binding.ivDone.setVisibility(View.GONE);
                        binding.scrollEdit.setVisibility(View.VISIBLE);
                        binding.lnrEdit.setVisibility(View.GONE);
                        CommonUtils.hideKeyBoard(binding.getRoot());

                        updateProfileWithoutImage(false);
                    }

                }else if (!IsNameEdit){

                    // The email view and title are updated before the pattern check. On a mismatch
                    // only an error is shown and the edit panel stays open.
                    if (!binding.edtFirstName.getText().toString().isEmpty()){

                        binding.email.setText(binding.edtFirstName.getText().toString());
                        binding.txtTitle.setText(R.string.edit_profile);

                        // The trimmed address must fit emailPattern before the update is posted.
                        // getParams then reads the address back from the email view.
                        if (binding.email.getText().toString().trim().matches(emailPattern)) {

                            binding.ivDone.setVisibility(View.GONE);
                            binding.scrollEdit.setVisibility(View.VISIBLE);
                            binding.lnrEdit.setVisibility(View.GONE);
                            CommonUtils.hideKeyBoard(binding.getRoot());

                            updateProfileWithoutImage(false);

                        } else {

                            displayError("Invalid email address");
                        }
                    }else {
                        binding.rltFname.setBackgroundResource(R.drawable.rect_curved_red);
                        binding.txtErrorName.setVisibility(View.VISIBLE);
                        binding.txtErrorName.setText("Please fill in a valid email");
                        binding.txtErrorLastName.setVisibility(View.GONE);
                    }
                }
            }
        });

        binding.email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.scrollEdit.setVisibility(View.GONE);
                binding.lnrEdit.setVisibility(View.VISIBLE);
                binding.tvName.setText(R.string.email);
                binding.rltLname.setVisibility(View.GONE);
                // With isName false the shared watcher only strips spaces, and the last-name row
                // is hidden so the panel holds a single field.
                isName = false;
                setTextChangeListener();
                binding.edtFirstName.setText(binding.email.getText().toString());
                binding.txtTitle.setText("Email");
                binding.ivDone.setVisibility(View.VISIBLE);
                binding.txtErrorName.setVisibility(View.GONE);
                IsNameEdit = false;
            }
        });

    }

    public void GoToMainActivity() {
        Intent mainIntent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP brings an existing main screen to the front and drops screens above it, and
        // finishing this one removes it as well.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        activity.finish();
    }


    public void displayMessage(String toastString) {
        utils.print("displayMessage", "" + toastString);
        try {

            // Shows an error snackbar and falls back to a Toast if the snackbar throws. A second
            // failure is only printed.
            CommonUtils.showErrorSnackbar(mActivity,toastString);

        } catch (Exception e) {

            try {
                Toast.makeText(context, "" + toastString, Toast.LENGTH_SHORT).show();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    public void GoToBeginActivity() {
        // Marks the session logged out before restarting. NEW_TASK with CLEAR_TASK empties the
        // back stack, so the splash screen becomes the only screen.
        SharedHelper.putKey(activity, "loggedIn", getString(R.string.False));
        Intent mainIntent = new Intent(activity, SplashScreen.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
        activity.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit transition with the back-out animation after the screen
        // closes.
        overridePendingTransition(R.anim.anim_nothing,R.anim.activity_back_out);
    }
}
