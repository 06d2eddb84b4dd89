/*
 * Lets the user supply a fitness certificate image for a car, from the gallery or the camera, and
 * uploads it before moving on through the car document screens. The capture button checks camera
 * and storage permission, asks for it if either is missing, and then offers a chooser. Camera and
 * gallery results are turned into a file path and passed to cropImage, and only the result with
 * request code 103 sets pathToUpload and the preview. The next button uploads that path when one
 * is set, then calls redirectToNext, which either finishes or opens the car front upload screen.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitCallback;
import com.jaltanex.wowcabsdriver.databinding.ActivityPanOrAdaarBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.FileUtils;
import com.jaltanex.wowcabsdriver.utils.UploadDocument;
import com.google.gson.JsonObject;

import java.io.File;

import retrofit2.Response;

public class FitnessCertificateActivity extends BaseActivity {

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 121;
    ActivityPanOrAdaarBinding binding;
    /**
     * Null means no image is ready, so Next skips the upload and just moves on; every failed pick
     * or crop resets it to null.
     */
    String pathToUpload = null;
    /**
     * Forwarded to the next screen; when true, that screen is started for a result so an update
     * can finish this screen too.
     */
    boolean toUpdate;
    String carId;
    /**
     * When true the screen finishes after its step instead of continuing to the car front upload.
     */
    boolean isStatus;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = FitnessCertificateActivity.this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_pan_or_adaar);
        toUpdate = getIntent().getBooleanExtra("toUpdate", false);
        carId = getIntent().getStringExtra("carId");
        isStatus = getIntent().getBooleanExtra("isStatus", false);
        binding.tvTitle.setText(getString(R.string.fitness));
        binding.tvTitleHindi.setText(getString(R.string.upload_fitness_hindi));
        setListeners();
    }

    private void setListeners() {
        binding.btnCapture.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCapture:
                if (checkPermission())
                    selectImage();
                else
                    requestPermission();
                break;

            case R.id.btnNext:
                // Upload only when an image was picked; otherwise move on
                if (pathToUpload != null) {
                    // A null docId ends the click with no upload and no navigation, leaving the
                    // user on this screen.
                    String docId = getDocId("Fitness Certificate");
                    if (docId != null) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        disableTouch();
                        // The is_owner flag is sent as the text "true" or "false" by concatenating
                        // the boolean with an empty string.
                        UploadDocument.upload(SharedHelper.getBoolean(mActivity, "is_owner") + "",
                                docId, SharedHelper.getKey(mActivity, "id"),
                                pathToUpload, mActivity, customDialog, new RetrofitCallback() {
                                    @Override
                                    public void Success(@NonNull Response<JsonObject> responses) {
                                        binding.progressBar.setVisibility(View.GONE);
                                        enableTouch();
                                        if (responses.body() != null) {
                                            // Only a true Status counts as success; it sets
                                            // RESULT_OK before navigating so a caller waiting on
                                            // this screen sees the upload.
                                            if (responses.body().get("Status").getAsBoolean()) {
                                                setResult(RESULT_OK);
                                                redirectToNext();
                                            } else {
                                                String message = responses.body().get("Message").getAsString();
                                                // An empty Message leaves the failure silent, with
                                                // the progress bar already hidden and touch
                                                // re-enabled.
                                                if (!message.isEmpty()) {
                                                    displayError(message);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void Failure(@NonNull Throwable throwable) {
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
     * In status mode this screen just closes; otherwise it starts the car front upload with
     * addNewCar set and the same toUpdate and carId.
     */
    void redirectToNext() {
        if (isStatus) finish();
        else {
            Intent intent = new Intent(mActivity, CommonDocUploadActivity.class);
            intent.putExtra("docName", "Car Front");
            intent.putExtra("addNewCar", true);
            intent.putExtra("toUpdate", toUpdate);
            intent.putExtra("carId", carId);
            if (!toUpdate) {
                startActivity(intent);
            } else {
                // Request code 106 is caught in onActivityResult, which passes RESULT_OK back and
                // finishes, so an update flow unwinds through this screen.
                startActivityForResult(intent, 106);
            }
            overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        }
    }

    private boolean checkPermission() {
        // Both camera and external storage write must be granted; if either is missing the capture
        // button requests both again.
        return ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSION_REQUEST_CODE);
    }

    private void selectImage() {
        final CharSequence[] options = {"Choose from Gallery", "Take Photo", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The choice is matched by its label text, so renaming an entry in options also
                // changes which branch it reaches.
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
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhoto, 1001);
    }

    private void openCamera() {
        // Creates a folder named after the package in external storage when it is missing.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getPackageName());
        if (!file.exists()) {
            file.mkdirs();
        }
        String imagePath = "WowCabs_Driver_aadhar" + System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, imagePath);
        // A new MediaStore row is inserted first and its URI kept in fileUri, because the camera
        // writes the full image there and its result intent is not read.
        fileUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(takePictureIntent, 1002);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Camera result: the path comes from the fileUri saved in openCamera, not from the
            // returned intent.
            if (requestCode == 1002) {
                try {
                    String path = FileUtils.getPath(mActivity, fileUri);
                    cropImage(mActivity, path);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ivImage.setImageResource(R.drawable.placeholder_pan);
                    pathToUpload = null;
                }
            } else if (requestCode == 1001) {
                try {
                    // Gallery result: the picked URI arrives in the intent; a null intent or
                    // unresolvable path falls into the catch and resets the preview.
                    fileUri = data.getData();
                    String path = FileUtils.getPath(mActivity, fileUri);
                    cropImage(mActivity, path);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ivImage.setImageResource(R.drawable.placeholder_pan);
                    pathToUpload = null;
                }
            } else if (requestCode == 103) {
                try {
                    fileUri = Uri.parse(data.getStringExtra("imagePath"));
                    pathToUpload = FileUtils.getPath(mActivity, fileUri);
                    Bitmap bitmap = CommonUtils.handleSamplingAndRotationBitmapForUpload(fileUri.toString());
                    binding.ivImage.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ivImage.setImageResource(R.drawable.placeholder_pan);
                    pathToUpload = null;
                }
            } else if (requestCode == 106) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // The grant order follows the array in requestPermission: index 0 is camera, index 1
            // is storage, and both must be granted to open the chooser.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                selectImage();
            } else {
                displayWarning(getString(R.string.warning), "Need Permission to access device camera");
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
