/*
 * Lets a driver photograph or pick an image of a registration certificate, shows a preview of it,
 * and uploads it before moving on to the insurance step. Capturing needs both camera and storage
 * permissions. The image then passes through a camera or gallery request and the cropImage step,
 * and the result of that step sets pathToUpload and the preview. The next button uploads when
 * pathToUpload is set and otherwise just advances. Intent extras decide the exit: isStatus closes
 * the screen, and toUpdate waits for the insurance screen's result and then passes RESULT_OK back
 * up.
 */
package com.jaltanex.wowcabsdriver.Activity;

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
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitCallback;
import com.jaltanex.wowcabsdriver.WowCabsApplication;
import com.jaltanex.wowcabsdriver.databinding.ActivityVehicleRegistrationBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.FileUtils;
import com.jaltanex.wowcabsdriver.utils.UploadDocument;
import com.google.gson.JsonObject;

import java.io.File;

import retrofit2.Response;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class VehicleRegistrationActivity extends BaseActivity {
    ActivityVehicleRegistrationBinding binding;
    /**
     * When true, the insurance screen is started for result 104, and this screen finishes with
     * RESULT_OK once that result comes back.
     */
    boolean toUpdate;
    /**
     * Read from the launching intent and passed unchanged to the insurance screen.
     */
    String carId;
    private final static int PERMISSION_REQUEST_CODE = 121;
    /**
     * Local path of the last processed image. Null means there is nothing to upload, so the next
     * button skips the upload, and every failed image step resets it to null.
     */
    String pathToUpload = null;
    /**
     * When true, redirectToNext closes this screen instead of opening the insurance screen.
     */
    boolean isStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_vehicle_registration);
        toUpdate = getIntent().getBooleanExtra("toUpdate", false);
        carId = getIntent().getStringExtra("carId");
        isStatus = getIntent().getBooleanExtra("isStatus", false);
        // Placeholder image shown until an image has been processed; every failure path in
        // onActivityResult restores it.
        binding.ivImage.setImageResource(R.drawable.ic_rc_book);
        binding.tvTitle.setText(getString(R.string.vehicle_reg_heading));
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
                // With no image chosen, the upload is skipped entirely and the flow still
                // continues.
                if (pathToUpload != null) {
                    String docId = getDocId("Registration Certificate");
                    // When getDocId gives null, the click does nothing: no progress bar and no
                    // upload.
                    if (docId == null) return;
                    binding.progressBar.setVisibility(View.VISIBLE);
                    disableTouch();
                    // The stored is_owner flag is sent as the text "true" or "false".
                    UploadDocument.upload(SharedHelper.getBoolean(mActivity, "is_owner") + "", docId, SharedHelper.getKey(mActivity, "id"), pathToUpload,
                            mActivity, customDialog, new RetrofitCallback() {
                                @Override
                                public void Success(Response<JsonObject> response) {
                                    binding.progressBar.setVisibility(View.GONE);
                                    enableTouch();
                                    // A null body only hides the progress and re-enables touch;
                                    // the flow advances only when Status is true.
                                    if (response.body() != null) {
                                        boolean status = response.body().get("Status").getAsBoolean();
                                        if (status) {
                                            // RESULT_OK is set before redirecting, so the caller
                                            // sees success even when isStatus finishes this screen
                                            // at once.
                                            setResult(RESULT_OK);
                                            redirectToNext();
                                        } else {
                                            String message = response.body().get("Message").getAsString();
                                            // An empty server message leaves the screen silent,
                                            // with no error shown.
                                            if (!(message.isEmpty()))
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
                } else
                    redirectToNext();
                break;
        }
    }

    void redirectToNext() {
        if (isStatus) {
            finish();
        } else {
            Intent intent = new Intent(mActivity, VehicleInsuranceActivity.class);
            intent.putExtra("toUpdate", toUpdate);
            intent.putExtra("carId", carId);
            // A new registration keeps this screen on the stack under the insurance screen. Update
            // mode waits for result 104 instead, so onActivityResult can close this screen as
            // well.
            if (!toUpdate)
                startActivity(intent);
            else
                startActivityForResult(intent, 104);
            overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        }
    }

    private boolean checkPermission() {
        int result1 = ContextCompat.checkSelfPermission(mActivity, CAMERA);
        int result2 = ContextCompat.checkSelfPermission(mActivity, WRITE_EXTERNAL_STORAGE);
        // Both permissions must be granted; if either is missing, the click asks for permissions
        // instead of opening the picker.
        return result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(mActivity, new String[]{CAMERA, WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    private void selectImage() {
        final CharSequence[] options = {"Choose from Gallery", "Take Photo", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Options are matched by their label text, so renaming an entry in options must be
                // mirrored here.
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
        try {
            // A folder named after the package at the root of external storage; it is used only by
            // the fallback output file below.
            File mediaStorageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getPackageName());
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }
            String timeStamp = "WowCabs_Driver_reg" + System.currentTimeMillis() + ".jpg";
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, timeStamp);
            // The MediaStore entry the camera is asked to write into; it is read back under
            // request 1002.
            fileUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // When isAvailableResolver reports false, the output switches to a plain file Uri in
            // the package folder. Capture is started in both cases.
            if (CommonUtils.isAvailableResolver(mActivity, captureIntent)) {
                startActivityForResult(captureIntent, 1002);
            } else {
                fileUri = Uri.fromFile(new File(mediaStorageDir, timeStamp));
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                startActivityForResult(captureIntent, 1002);
            }
        } catch (Exception e) {
            // Any exception here means no camera opens; it is only printed and logged to
            // crashlytics.
            e.printStackTrace();
            WowCabsApplication.crashlytics.log("" + e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the current preview and pathToUpload stay as they
        // were.
        if (resultCode == RESULT_OK) {
            // Camera result: the photo is already at fileUri, so data is not read.
            if (requestCode == 1002) {
                try {
                    final String realPath = FileUtils.getPath(mActivity, fileUri);
                    cropImage(mActivity, realPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ivImage.setImageResource(R.drawable.ic_rc_book);
                    pathToUpload = null;
                }
            } else if (requestCode == 1001) {
                try {
                    // The gallery returns the picked image's Uri in data, and it replaces fileUri.
                    fileUri = data.getData();
                    final String realPath = FileUtils.getPath(mActivity, fileUri);
                    cropImage(mActivity, realPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ivImage.setImageResource(R.drawable.ic_rc_book);
                    pathToUpload = null;
                }
            } else if (requestCode == 103) {
                try {
                    fileUri = Uri.parse(data.getStringExtra("imagePath"));
                    pathToUpload = FileUtils.getPath(mActivity, fileUri);
                    final Bitmap bitmap = CommonUtils.handleSamplingAndRotationBitmapForUpload(fileUri.toString());
                    binding.ivImage.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ivImage.setImageResource(R.drawable.ic_rc_book);
                    pathToUpload = null;
                }
            } else if (requestCode == 104) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            case PERMISSION_REQUEST_CODE:
                // grantResults follow the order requested: camera first, then storage.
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
