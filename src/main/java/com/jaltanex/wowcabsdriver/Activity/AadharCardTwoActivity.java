/*
 * Collects a photo of the back of the ID card and uploads it as one onboarding document, or moves
 * on without uploading when no photo was chosen. The capture button checks the camera and storage
 * permissions, then offers the gallery or the camera. Either result goes to cropImage, and the
 * crop result (request code 103) sets pathToUpload and the preview. The next button uploads
 * pathToUpload under the document id looked up for "Aadhar Card Back". redirectToNext then either
 * finishes or opens the next step chosen by role. fileUri carries the image location from
 * openCamera or the gallery into onActivityResult.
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
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitCallback;
import com.jaltanex.wowcabsdriver.WowCabsApplication;
import com.jaltanex.wowcabsdriver.databinding.ActivityPanOrAdaarBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.FileUtils;
import com.jaltanex.wowcabsdriver.utils.UploadDocument;
import com.google.gson.JsonObject;

import java.io.File;

import retrofit2.Response;

public class AadharCardTwoActivity extends BaseActivity {

    ActivityPanOrAdaarBinding binding;
    private static final int PERMISSION_REQUEST_CODE = 121;
    /**
     * Local path of the cropped image. Null means there is nothing to upload, so btnNext skips the
     * upload and moves straight on. It is reset to null whenever reading a captured, picked or
     * cropped image fails.
     */
    String pathToUpload = null;
    /**
     * Chooses the screen that redirectToNext opens next.
     */
    int role;
    /**
     * When true, a successful upload sets RESULT_OK, and redirectToNext finishes this screen
     * instead of opening the next step.
     */
    boolean isStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_pan_or_adaar);
        // Falls back to ROLE_DRIVER_CUM_OWNER when the starting intent carries no "role" extra.
        role = getIntent().getIntExtra("role", URLHelper.ROLE_DRIVER_CUM_OWNER);
        isStatus = getIntent().getBooleanExtra("isStatus", false);
        binding.tvTitle.setText(getString(R.string.aadhar_heading_two));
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
                if (checkPermission()) {
                    selectImage();
                } else {
                    requestPermission();
                }
                break;
            case R.id.btnNext:
                if (pathToUpload != null) {
                    // A null id means nothing happens on this tap: there is no upload and no
                    // navigation.
                    String documentId = getDocId("Aadhar Card Back");
                    if (documentId != null) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        // Touch stays disabled until one of the two callbacks below re-enables it.
                        disableTouch();
                        // The is_owner flag is sent as the text "true" or "false", built by string
                        // concatenation.
                        UploadDocument.upload("" + SharedHelper.getBoolean(mActivity, "is_owner"), documentId, SharedHelper.getKey(mActivity, "id"), pathToUpload, mActivity, customDialog, new RetrofitCallback() {
                            @Override
                            public void Success(@NonNull Response<JsonObject> response) {
                                binding.progressBar.setVisibility(View.GONE);
                                enableTouch();
                                // A null body leaves the user on this screen with no message.
                                if (response.body() != null) {
                                    if (response.body().get("Status").getAsBoolean()) {
                                        if (isStatus)
                                            setResult(RESULT_OK);
                                        redirectToNext();
                                    } else {
                                        // When Status is false, an empty Message shows nothing and
                                        // the user stays here to try again.
                                        String message = response.body().get("Message").getAsString();
                                        if (!message.isEmpty())
                                            displayError(message);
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
                    // No photo was picked, so the flow advances without uploading anything.
                    redirectToNext();
                }


                break;
        }
    }


    /**
     * isStatus takes priority over role. ROLE_DRIVER and ROLE_DRIVER_CUM_OWNER lead to the licence
     * screen, and ROLE_OWNER leads to the user photo screen. Any other role does nothing. The role
     * is passed on in the bundle.
     */
    private void redirectToNext() {
        if (isStatus) {
            finish();
        } else if (role == URLHelper.ROLE_DRIVER || role == URLHelper.ROLE_DRIVER_CUM_OWNER) {
            Bundle bundle = new Bundle();
            bundle.putInt("role", role);
            CommonUtils.redirectToActivity(mActivity, mActivity, DriverLicenseActivity.class, false, bundle, 0);
            overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        } else if (role == URLHelper.ROLE_OWNER) {
            Bundle bundle = new Bundle();
            bundle.putInt("role", role);
            CommonUtils.redirectToActivity(mActivity, mActivity, TakeUserPhotoActivity.class, false, bundle, 0);
            overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        }
    }

    private boolean checkPermission() {
        int res1 = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
        int res2 = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both camera and storage must be granted. If either is missing, onClick requests both
        // again.
        return res1 == PackageManager.PERMISSION_GRANTED && res2 == PackageManager.PERMISSION_GRANTED;
    }


    private void requestPermission() {

        ActivityCompat.requestPermissions(mActivity, new String[]{
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, PERMISSION_REQUEST_CODE);


    }


    private void selectImage() {
        final CharSequence[] options = {"Choose from Gallery", "Take Photo", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Choices are matched by their label text, so these strings must stay identical to
                // the entries in options.
                if (options[item].equals("Take Photo"))
                    openCamera();
                else if (options[item].equals("Choose from Gallery"))
                    openGallery();

                else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void openGallery() {

        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 1001 marks a gallery result in onActivityResult.
        startActivityForResult(photoPickerIntent, 1001);

    }

    private void openCamera() {
        try {
            // This folder, named after the package under external storage, is only written to by
            // the fallback branch below.
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getPackageName());

            if (!dir.exists()) {
                dir.mkdirs();
            }

            // The millisecond timestamp gives each capture a different name.
            String path = "WowCabs_Driver_aadhar_two" + System.currentTimeMillis() + ".jpg";


            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, path);
            // Inserting into MediaStore creates an empty image entry, and the camera app writes
            // into its content URI.
            fileUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

            // Lets the camera app read the URI it is given.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            if (CommonUtils.isAvailableResolver(mActivity, intent)) {
                startActivityForResult(intent, 1002);
            } else {
                // Fall back to a plain file uri in the app's external folder
                File file = new File(dir, path);

                // fileUri is replaced here, so onActivityResult resolves this file rather than the
                // MediaStore entry.
                fileUri = Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                startActivityForResult(intent, 1002);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure no camera opens and the user sees nothing beyond the logged error.
            WowCabsApplication.crashlytics.log("" + e);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored, so the previous preview and pathToUpload stay as they
        // were.
        if (resultCode == RESULT_OK) {

            if (requestCode == 1002) {
                try {
                    // The camera's result intent is not read. The image is found through the
                    // fileUri set in openCamera.
                    String path = FileUtils.getPath(mActivity, fileUri);
                    cropImage(mActivity, path);


                } catch (Exception e) {

                    e.printStackTrace();
                    // Clearing pathToUpload makes btnNext skip the upload rather than send an
                    // older image.
                    binding.ivImage.setImageResource(R.drawable.placeholder_pan);
                    pathToUpload = null;
                }


            } else if (requestCode == 1001) {
                try {
                    // The gallery returns the picked image's URI in the result intent.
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
                    // The crop screen returns its output as an "imagePath" string. It is resolved
                    // to a local path for upload and decoded (sampled and rotated) for the
                    // preview.
                    fileUri = Uri.parse(data.getStringExtra("imagePath"));
                    pathToUpload = FileUtils.getPath(mActivity, fileUri);
                    Bitmap bmp = CommonUtils.handleSamplingAndRotationBitmapForUpload(fileUri.toString());
                    binding.ivImage.setImageBitmap(bmp);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ivImage.setImageResource(R.drawable.placeholder_pan);
                    pathToUpload = null;
                }

            }


        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Results follow the request order, CAMERA then WRITE_EXTERNAL_STORAGE, and both
                // must be granted. A denial only shows a warning and does not ask again.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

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
        // Plays the back-out animation when returning to the previous screen.
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }

}
