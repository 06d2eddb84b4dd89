/*
 * Lets the user photograph or pick an image of a cancelled check, upload it as the "Bank Account
 * Details" document, and then move on. Capture goes through a permission check and a chooser
 * dialog. Either the gallery (request 1001) or the camera (request 1002) supplies a Uri, and
 * onActivityResult passes its file path to cropImage. Only a result with request code 103 sets
 * pathToUpload and shows the preview. The Next button uploads that path if one exists, and the
 * isStatus flag from the launching intent decides whether the activity finishes or opens the next
 * registration step.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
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
import com.jaltanex.wowcabsdriver.databinding.ActivityVehicleRegistrationBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.FileUtils;
import com.jaltanex.wowcabsdriver.utils.UploadDocument;
import com.google.gson.JsonObject;

import java.io.File;

import retrofit2.Response;

public class BankAccountDetailActivity extends BaseActivity {

    ActivityVehicleRegistrationBinding binding;
    private static final int PERMISSION_REQUEST_CODE = 121;

    /**
     * Read from the intent in onCreate and passed on unchanged to TakeUserPhotoActivity in
     * redirectToNext.
     */
    int role;
    /**
     * When true, the activity is editing a single document: it finishes after the upload and does
     * not continue the registration flow.
     */
    boolean isStatus;
    /**
     * The file path to upload. It is set only by a request-103 result and reset to null whenever
     * any image result fails, so null means there is nothing to send.
     */
    String pathToUpload = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_vehicle_registration);

        // A missing extra defaults to URLHelper.ROLE_DRIVER_CUM_OWNER.
        role = getIntent().getIntExtra("role", URLHelper.ROLE_DRIVER_CUM_OWNER);
        isStatus = getIntent().getBooleanExtra("isStatus", false);

        binding.tvTitle.setText(getString(R.string.cancelled_check));
        setListeners();
    }

    private void setListeners() {
        binding.btnCapture.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCapture:

                if (checkPermission()) {
                    selectImage();

                } else {
                    requestPermission();
                }

                break;

            case R.id.btnNext:
                // With no image ready, Next skips the upload and still moves on, so this step can
                // be passed over.
                if (pathToUpload != null) {

                    // If getDocId returns null, the click does nothing: no upload, no message and
                    // no redirect.
                    String img_id = getDocId("Bank Account Details");
                    if (img_id != null) {

                        binding.progressBar.setVisibility(View.VISIBLE);
                        // Touch stays disabled until one of the two callbacks runs enableTouch,
                        // which prevents a second upload from starting meanwhile.
                        disableTouch();

                        boolean is_owner;
                        is_owner = SharedHelper.getBoolean(mActivity, "is_owner");

                        // The owner flag is sent as the text "true" or "false", built by
                        // concatenating the boolean with an empty string.
                        UploadDocument.upload("" + is_owner, img_id, SharedHelper.getKey(mActivity, "id"), pathToUpload, mActivity, customDialog,
                                new RetrofitCallback() {
                                    @Override
                                    public void Success(Response<JsonObject> response) {
                                        binding.progressBar.setVisibility(View.GONE);
                                        enableTouch();

                                        if (response.body() != null) {
                                            boolean success = response.body().get("Status").getAsBoolean();

                                            if (success) {
                                                // RESULT_OK is set only for a caller that started
                                                // this screen in status mode. redirectToNext then
                                                // finishes the activity, so that caller receives the
                                                // result.
                                                if (isStatus) {
                                                    setResult(RESULT_OK);
                                                }

                                                redirectToNext();

                                            } else {
                                                String error_msg = response.body().get("Message").getAsString();
                                                // An empty server message produces no dialog, so the
                                                // failure passes silently.
                                                if (!error_msg.isEmpty()) {
                                                    displayError(error_msg);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void Failure(Throwable t) {
                                        binding.progressBar.setVisibility(View.GONE);
                                        enableTouch();
                                        displayError(getString(R.string.something_went_wrong_net));
                                    }
                                });
                    }
                } else {
                    redirectToNext();
                }

                break;
        }
    }

    /**
     * In status mode the activity just finishes. Otherwise it opens TakeUserPhotoActivity with the
     * role and a slide-in animation.
     */
    void redirectToNext() {
        if (isStatus) {
            finish();
        } else {

            Bundle bundle = new Bundle();
            bundle.putInt("role", role);

            CommonUtils.redirectToActivity(mActivity, mActivity, TakeUserPhotoActivity.class, false, bundle, 0);
            overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        }
    }

    private boolean checkPermission() {

        // The camera and external storage write permissions must both be granted, or the
        // permission request is made instead.
        return ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {

        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    private void selectImage() {

        // The click handler matches these labels by text, so the strings at the equals checks must
        // stay identical to these.
        final CharSequence[] options = {"Choose from Gallery", "Take Photo", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);

        builder.setTitle("Add Photo!");

        builder.setItems(options, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {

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
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 1001);
    }

    private void openCamera() {

        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + getPackageName());

        if (!file.exists()) {
            file.mkdirs();
        }

        String fileName = "WowCabs_Driver_reg" + System.currentTimeMillis() + ".jpg";

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        // MediaStore creates an empty image entry, and the camera writes into its Uri through
        // EXTRA_OUTPUT. The Uri is kept in fileUri because the request-1002 result has to read it
        // back from there.
        fileUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, 1002);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick leaves the preview and pathToUpload as they were.
        if (resultCode == RESULT_OK) {

            if (requestCode == 1002) {

                try {
                    // The photo Uri is resolved to a file path and handed to cropImage.
                    // pathToUpload is not set here; only the request-103 branch sets it.
                    String path = FileUtils.getPath(mActivity, fileUri);
                    cropImage(mActivity, path);

                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ivImage.setImageResource(R.drawable.placeholder_insurance);
                    pathToUpload = null;
                }

            } else if (requestCode == 1001) {

                try {
                    // A gallery pick returns its Uri in the result intent rather than in a pre-set
                    // output Uri.
                    fileUri = data.getData();

                    String path = FileUtils.getPath(mActivity, fileUri);
                    cropImage(mActivity, path);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ivImage.setImageResource(R.drawable.placeholder_insurance);
                    pathToUpload = null;
                }
            } else if (requestCode == 103) {

                try {
                    // This result carries the image location as an "imagePath" string extra. It
                    // becomes both the upload path and a downsampled, rotation-corrected preview
                    // bitmap. Any exception restores the placeholder and clears the path, so Next
                    // will skip the upload.
                    fileUri = Uri.parse(data.getStringExtra("imagePath"));
                    pathToUpload = FileUtils.getPath(mActivity, fileUri);

                    Bitmap myBitmap = CommonUtils.handleSamplingAndRotationBitmapForUpload(fileUri.toString());
                    binding.ivImage.setImageBitmap(myBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ivImage.setImageResource(R.drawable.placeholder_insurance);
                    pathToUpload = null;
                }
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {

            case PERMISSION_REQUEST_CODE:

                // grantResults follows the order of the request array, so index 0 is the camera
                // and index 1 is storage write.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    selectImage();

                } else {

                    displayWarning(getString(R.string.warning), "Need Permission to access device camera");
                }

                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
