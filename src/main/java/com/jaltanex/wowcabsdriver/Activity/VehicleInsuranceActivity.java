/*
 * Covers one step of the vehicle document flow: the user picks or photographs an insurance
 * certificate, and it is uploaded before moving on. A gallery pick (1001) or camera capture (1002)
 * has its file path handed to cropImage. A result under request code 103 that carries an
 * "imagePath" extra becomes pathToUpload and the preview. The Next button uploads that path under
 * the "Insurance Certificate" document id, or skips the upload when no image was set. It then
 * either finishes (isStatus) or opens FitnessCertificateActivity. In update mode that screen's OK
 * result (105) is passed back to this screen's caller.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitCallback;
import com.jaltanex.wowcabsdriver.WowCabsApplication;
import com.jaltanex.wowcabsdriver.databinding.ActivityVehicleInsuranceBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.FileUtils;
import com.jaltanex.wowcabsdriver.utils.UploadDocument;
import com.google.gson.JsonObject;

import java.io.File;

import retrofit2.Response;

public class VehicleInsuranceActivity extends BaseActivity {

    ActivityVehicleInsuranceBinding binding;
    /**
     * When true, Next just closes this screen instead of moving to the next step.
     */
    boolean isStatus;
    /**
     * Null until an image result is handled; any failure while handling a result sets it back to
     * null, so Next skips the upload.
     */
    String pathToUpload = null;
    private static final int PERMISSION_REQUEST_CODE = 121;
    /**
     * Forwarded to the next step; when true, the next step is started for a result so its
     * completion can close this screen as well.
     */
    boolean toUpdate;
    String carId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_vehicle_insurance);

        toUpdate = getIntent().getBooleanExtra("toUpdate", false);
        carId = getIntent().getStringExtra("carId");
        isStatus = getIntent().getBooleanExtra("isStatus", false);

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
                if (pathToUpload != null) {
                    // If no id is found for this document name, the click does nothing.
                    String docId = getDocId("Insurance Certificate");
                    if (docId != null) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        // Input stays blocked until one of the upload callbacks re-enables it,
                        // which stops repeat submissions.
                        disableTouch();
                        // The owner flag is passed as the text "true" or "false".
                        UploadDocument.upload(SharedHelper.getBoolean(mActivity, "is_owner") + "",
                                docId, SharedHelper.getKey(mActivity, "id"), pathToUpload, mActivity, customDialog, new RetrofitCallback() {
                                    @Override
                                    public void Success(Response<JsonObject> response) {
                                        binding.progressBar.setVisibility(View.GONE);
                                        enableTouch();
                                        // A null body only hides the progress bar; the user stays
                                        // on this screen.
                                        if (response.body() != null) {
                                            boolean status = response.body().get("Status").getAsBoolean();
                                            if (status) {
                                                setResult(RESULT_OK);
                                                redirectToNext();
                                            } else {
                                                String message = response.body().get("Message").getAsString();
                                                if (!message.isEmpty())
                                                    displayError(message);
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
                    // With no new image, Next moves on without uploading anything.
                    redirectToNext();
                }
                break;

        }
    }

    void redirectToNext() {
        // Finishing here returns to the caller without setting a result in this method; the
        // success path of the upload sets RESULT_OK first.
        if (isStatus) {
            finish();
        } else {
            Intent intent = new Intent(mActivity, FitnessCertificateActivity.class);
            intent.putExtra("toUpdate", toUpdate);
            intent.putExtra("carId", carId);
            // Only the update flow waits for request code 105, which onActivityResult turns into
            // RESULT_OK and finish.
            if (!toUpdate)
                startActivity(intent);
            else
                startActivityForResult(intent, 105);
            overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        }
    }

    //check permissions
    private boolean checkPermission() {
        // Both camera and storage write permission must be granted before the picker is shown.
        return ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // The order here matters: onRequestPermissionsResult reads index 0 as camera and index 1
        // as storage.
        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }


    private void selectImage() {
        final CharSequence[] options = {"Choose from Gallery", "Take Photo", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Choices are matched by their label text, so any change to the option strings
                // must be mirrored here.
                if (options[item].equals("Take Photo"))
                    openCamera();
                else if (options[item].equals("Choose from Gallery"))
                    openGallery();
                else if (options[item].equals("Cancel"))
                    dialog.dismiss();
            }
        });
        builder.show();
    }

    private void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, 1001);
    }

    private void openCamera() {
        Intent takePictureIntent;
        try {
            // A directory named after the package under external storage, used only when the
            // fallback file Uri is needed.
            File out = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                    File.separator +
                    getPackageName());
            if (!out.exists()) {
                out.mkdirs();
            }
            // The current millisecond timestamp keeps successive capture file names distinct.
            String filename = "WowCabs_Driver_insurance" + System.currentTimeMillis() + ".jpg";

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, filename);
            // A MediaStore row is inserted first so the camera writes to a content Uri. That Uri
            // is kept in fileUri because the camera result returns no data Uri.
            fileUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (CommonUtils.isAvailableResolver(mActivity, takePictureIntent)) {
                startActivityForResult(takePictureIntent, 1002);
            } else {
                // When CommonUtils.isAvailableResolver returns false, the output is switched to a
                // plain file Uri in the package directory and the capture is still launched.
                fileUri = Uri.fromFile(new File(out, filename));
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                startActivityForResult(takePictureIntent, 1002);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are logged to crashlytics and nothing is launched, so pathToUpload is left
            // as it was.
            WowCabsApplication.crashlytics.log("" + e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, which keeps any image chosen earlier.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {
                try {
                    // Camera results are read through the fileUri saved in openCamera before the
                    // capture started.
                    String fileRealPath = FileUtils.getPath(mActivity, fileUri);
                    cropImage(mActivity, fileRealPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure the placeholder icon comes back and the path is cleared, so a
                    // broken image is never uploaded.
                    binding.ivImage.setImageResource(R.drawable.ic_insurance);
                    pathToUpload = null;
                }
            } else if (requestCode == 1001) {
                try {
                    // Gallery picks carry their Uri in the result data, and it replaces fileUri.
                    fileUri = data.getData();
                    String fileRealPath = FileUtils.getPath(mActivity, fileUri);
                    cropImage(mActivity, fileRealPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ivImage.setImageResource(R.drawable.ic_insurance);
                    pathToUpload = null;
                }
            } else if (requestCode == 103) {
                try {
                    // Only this branch sets pathToUpload; the bitmap helper receives the Uri
                    // string for the preview.
                    fileUri = Uri.parse(data.getStringExtra("imagePath"));
                    pathToUpload = FileUtils.getPath(mActivity, fileUri);
                    Bitmap normalPic = CommonUtils.handleSamplingAndRotationBitmapForUpload(fileUri.toString());
                    binding.ivImage.setImageBitmap(normalPic);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ivImage.setImageResource(R.drawable.ic_insurance);
                    pathToUpload = null;
                }
            } else if (requestCode == 105) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Both grants are required; a denial of either shows the warning instead of the
            // picker.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                selectImage();
            } else {
                displayWarning(getString(R.string.warning), "Need Permission to access device camera");
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the backward slide animation on exit.
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
