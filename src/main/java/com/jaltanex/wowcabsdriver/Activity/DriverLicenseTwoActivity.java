/*
 * Second licence step: the driver chooses or photographs an image, previews it and uploads it
 * under the document name "Driving Licence Back". The capture flow is the same: permissions, a
 * chooser, gallery 1001 or camera 1002, then cropImage. Only the 103 result fills pathToUpload and
 * the preview. After Next the screen finishes when isStatus is set, or opens TakeUserPhotoActivity
 * for the driver and driver-cum-owner roles. For any other role it stays where it is.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitCallback;
import com.jaltanex.wowcabsdriver.WowCabsApplication;
import com.jaltanex.wowcabsdriver.databinding.ActivityDriverLicenseTwoBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.FileUtils;
import com.jaltanex.wowcabsdriver.utils.UploadDocument;
import com.google.gson.JsonObject;

import java.io.File;

import retrofit2.Response;

public class DriverLicenseTwoActivity extends BaseActivity {
    ActivityDriverLicenseTwoBinding binding;
    /**
     * Used both when asking for permissions and when matching the reply in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 121;

    /**
     * Null until a 103 result supplies a path, and cleared again on any result-handling failure.
     * Next uploads only when it is non-null.
     */
    String pathToUpload = null;
    /**
     * Received through the "role" extra (default 1). It decides whether redirectToNext forwards
     * and is passed on unchanged.
     */
    int role;
    /**
     * True when the screen is opened to replace a single document, so it returns instead of
     * continuing.
     */
    boolean isStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_driver_license_two);
        role = getIntent().getIntExtra("role", 1);
        isStatus = getIntent().getBooleanExtra("isStatus", false);
        setListeners();
    }

    private void setListeners() {
        binding.btnCapture.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The base class sees the click first, before the capture and next handling here.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.btnCapture) {
            // The chooser opens directly only when both permissions are held; otherwise it opens
            // after they are granted.
            if (checkPermission()) selectImage();
            else requestPermission();
        } else if (id == R.id.btnNext) {
            if (pathToUpload != null) {
                String docId = getDocId("Driving Licence Back");
                // With no document id for "Driving Licence Back" nothing happens and the screen
                // stays.
                if (docId != null) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // Touch is blocked until the upload ends. Both callbacks restore it and hide
                    // the spinner.
                    disableTouch();
                    // The owner flag is sent as the text "true" or "false".
                    UploadDocument.upload("" + SharedHelper.getBoolean(mActivity, "is_owner"), docId, SharedHelper.getKey(mActivity, "id"),
                            pathToUpload, mActivity, customDialog, new RetrofitCallback() {
                                @Override
                                public void Success(Response<JsonObject> response) {
                                    binding.progressBar.setVisibility(View.GONE);
                                    enableTouch();
                                    if (response.body() != null) {
                                        if (response.body().get("Status").getAsBoolean()) {
                                            // The caller receives RESULT_OK only after a
                                            // successful upload. Skipping without an image
                                            // finishes with no result set.
                                            if (isStatus) setResult(RESULT_OK);
                                            redirectToNext();
                                        } else {
                                            String message = response.body().get("Message").getAsString();
                                            // Error text is shown only when the server's Message
                                            // is non-empty.
                                            if (!message.isEmpty()) displayError(message);
                                        }
                                    }
                                }

                                @Override
                                public void Failure(Throwable t) {
                                    displayError(getString(R.string.something_went_wrong_net));
                                    binding.progressBar.setVisibility(View.GONE);
                                    enableTouch();
                                }
                            });
                }
            } else {
                redirectToNext();
            }
        }
    }

    private void redirectToNext() {
        // With isStatus set the screen only finishes. Otherwise roles other than ROLE_DRIVER and
        // ROLE_DRIVER_CUM_OWNER get no navigation at all.
        if (isStatus) finish();
        else {
            if (role == URLHelper.ROLE_DRIVER || role == URLHelper.ROLE_DRIVER_CUM_OWNER) {
                Bundle bundle = new Bundle();
                bundle.putInt("role", role);
                CommonUtils.redirectToActivity(mActivity, mActivity, TakeUserPhotoActivity.class, false, bundle, 0);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
            }
        }
    }

    private boolean checkPermission() {
        int permissionChk1 = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
        int permissionChk2 = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Requires both CAMERA and WRITE_EXTERNAL_STORAGE; if either is missing, both are
        // requested together.
        return permissionChk1 == PackageManager.PERMISSION_GRANTED && permissionChk2 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSION_REQUEST_CODE);
    }

    private void selectImage() {
        final CharSequence[] options = {"Choose from Gallery", "Take Photo", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("Add Photo!");
        // The choice is matched by label text, so renaming an option needs the same change in
        // these comparisons.
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals("Take Photo")) {
                openCamera();
            } else if (options[item].equals("Choose from Gallery")) {
                openGallery();
            } else if (options[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void openGallery() {
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, 1001);
    }

    private void openCamera() {
        try {
            // Folder under the external storage root named after the package; only the fallback
            // file is placed here.
            File imageStorageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + getPackageName());
            if (!imageStorageDir.exists()) imageStorageDir.mkdirs();
            // The current time in milliseconds keeps each file name distinct, with a "_two"
            // suffix.
            String fileName = "WowCabs_Driver_license_two" + System.currentTimeMillis() + ".jpg";
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, fileName);
            // The MediaStore entry inserted here is where the camera writes. fileUri keeps it
            // because the 1002 result reads the path from this field.
            fileUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // When isAvailableResolver is false, the output switches to a file URI in the package
            // folder and the capture intent is still started.
            if (CommonUtils.isAvailableResolver(mActivity, intent)) {
                startActivityForResult(intent, 1002);
            } else {
                File mediaFile = new File(imageStorageDir, fileName);
                fileUri = Uri.fromFile(mediaFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                startActivityForResult(intent, 1002);
            }
        } catch (Exception e) {
            // Errors are printed and sent to the Crashlytics log, and no capture begins.
            e.printStackTrace();
            WowCabsApplication.crashlytics.log("" + e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing, and the earlier preview stays.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {
                try {
                    // Uses the fileUri saved by openCamera, since the camera's returned intent is
                    // not read.
                    String path = FileUtils.getPath(mActivity, fileUri);
                    cropImage(mActivity, path);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any error resets the preview to the default drawable and clears the upload
                    // path.
                    binding.ivImage.setImageResource(R.drawable.ic_driving_license);
                    pathToUpload = null;
                }
            } else if (requestCode == 1001) {
                try {
                    // The picked image's URI arrives as the intent data.
                    fileUri = data.getData();
                    String path = FileUtils.getPath(mActivity, fileUri);
                    cropImage(mActivity, path);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ivImage.setImageResource(R.drawable.ic_driving_license);
                    pathToUpload = null;
                }
            } else if (requestCode == 103) {
                try {
                    // The "imagePath" extra gives the image URI; its path becomes what Next
                    // uploads, and a bitmap from CommonUtils becomes the preview.
                    fileUri = Uri.parse(data.getStringExtra("imagePath"));
                    pathToUpload = FileUtils.getPath(mActivity, fileUri);
                    Bitmap bitmap = CommonUtils.handleSamplingAndRotationBitmapForUpload(fileUri.toString());
                    binding.ivImage.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ivImage.setImageResource(R.drawable.ic_driving_license);
                    pathToUpload = null;
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Index 0 holds the camera result and index 1 the storage result, matching the order
            // they were requested in.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                selectImage();
            } else {
                // Denial shows a warning only, and the permissions are asked again on the next
                // capture tap.
                displayWarning(getString(R.string.warning), "Need Permission to access device camera");
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back-out animation follows the base back handling.
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
