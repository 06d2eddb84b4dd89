/*
 * Collects a photo of the front of the Aadhar card and uploads it before the back-side screen. The
 * capture button checks camera and storage permissions and offers gallery or camera. Either result
 * goes through BaseActivity.cropImage, and only the crop screen's answer sets pathToUpload and the
 * preview. Next uploads that path under the document id looked up by name, then finishes with
 * RESULT_OK in status mode or opens AadharCardTwoActivity with role. fileUri, inherited from
 * BaseActivity, carries the camera's target across the camera round trip.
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

/**
 * The front of the Aadhar card, in the document flow after the PAN card: upload its photo (camera
 * or gallery, then crop) and go on to the back (AadharCardTwoActivity) with the "role" extra, or
 * return in status mode ("isStatus").
 */
public class AadharCardActivity extends BaseActivity {

    ActivityPanOrAdaarBinding binding;
    private static final int PERMISSION_REQUEST_CODE = 121;
    /**
     * Local path of the cropped image. It is null until a crop succeeds and is reset to null
     * whenever a pick, capture or crop result fails, and while it is null Next moves on without
     * uploading.
     */
    String pathToUpload = null;
    /**
     * Read from the "role" extra, with URLHelper.ROLE_DRIVER_CUM_OWNER as the default, and only
     * passed on to the next screen.
     */
    int role;
    /**
     * When true, a successful upload sets RESULT_OK and the screen finishes instead of moving on.
     */
    boolean isStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // DataBindingUtil.setContentView makes this layout the whole content, in place of the
        // activity_base frame that BaseActivity.onCreate set.
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_pan_or_adaar);
        role = getIntent().getIntExtra("role", URLHelper.ROLE_DRIVER_CUM_OWNER);
        isStatus = getIntent().getBooleanExtra("isStatus", false);
        binding.tvTitle.setText(getString(R.string.aadhar_heading_one));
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
                // Camera and storage must both be granted already. Otherwise the system's answer
                // arrives in onRequestPermissionsResult, which opens the chooser once both are
                // granted.
                if (checkPermission()) {
                    selectImage();
                } else {
                    requestPermission();
                }
                break;
            case R.id.btnNext:
                // With no cropped image the screen just moves on, so this document can be left out
                // of the flow.
                if (pathToUpload != null) {
                    // The id comes from the cached document types by case-insensitive name match.
                    // When no type matches, the tap does nothing and shows no message.
                    String documentId = getDocId("Aadhar Card");
                    if (documentId != null) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        // Touch stays blocked during the upload and both callbacks restore it, so
                        // further taps are not delivered while the request runs.
                        disableTouch();
                        // The first argument is the stored "is_owner" boolean turned into the
                        // string "true" or "false".
                        UploadDocument.upload("" + SharedHelper.getBoolean(mActivity, "is_owner"), documentId, SharedHelper.getKey(mActivity, "id"), pathToUpload, mActivity, customDialog, new RetrofitCallback() {
                            @Override
                            public void Success(@NonNull Response<JsonObject> response) {
                                binding.progressBar.setVisibility(View.GONE);
                                enableTouch();
                                if (response.body() != null) {
                                    // A true "Status" means success. Otherwise the server's
                                    // "Message" is shown unless it is empty. A null body ends
                                    // silently, with touch already restored.
                                    if (response.body().get("Status").getAsBoolean()) {
                                        // The result is set before redirectToNext finishes the
                                        // screen, so the calling screen receives RESULT_OK.
                                        if (isStatus)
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
    private void redirectToNext() {
        // Status mode returns to the caller. The onboarding flow opens the back-side screen with
        // the same role and a slide-in transition.
        if (isStatus) {
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("role", role);
            CommonUtils.redirectToActivity(mActivity, mActivity, AadharCardTwoActivity.class, false, bundle, 0);
            overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        }
    }

    private boolean checkPermission() {
        int res1 = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
        int res2 = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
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
                // The choice is matched on the label text, so these strings must stay identical to
                // the ones in options.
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
        // Request code 1001 marks a gallery pick in onActivityResult.
        startActivityForResult(photoPickerIntent, 1001);

    }

    private void openCamera() {
        try {
            // This folder under external storage is used only when the fallback below writes the
            // photo as a plain file.
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getPackageName());

            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The timestamp gives each capture a distinct name.
            String path = "WowCabs_Driver_aadhar" + System.currentTimeMillis() + ".jpg";

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, path);
            // MediaStore creates an empty image entry and its Uri is kept in fileUri. BaseActivity
            // saves fileUri in the instance state, so it survives if the screen is recreated while
            // the camera is open.
            fileUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // If an app resolves the capture intent, the camera writes into the MediaStore entry.
            // Otherwise the output switches to a file Uri inside dir and the same intent is
            // started.
            if (CommonUtils.isAvailableResolver(mActivity, intent)) {
                startActivityForResult(intent, 1002);
            } else {
                File file = new File(dir, path);

                fileUri = Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                startActivityForResult(intent, 1002);
            }
        } catch (Exception e) {
            // Failures are only printed and logged to Crashlytics; the user sees nothing and no
            // camera opens.
            e.printStackTrace();
            WowCabsApplication.crashlytics.log("" + e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so an earlier photo and pathToUpload stay as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {
                try {
                    // Request code 1002 is the camera. fileUri still holds the target chosen in
                    // openCamera, and the path taken from it goes to the crop screen.
                    String path = FileUtils.getPath(mActivity, fileUri);
                    cropImage(mActivity, path);

                } catch (Exception e) {

                    e.printStackTrace();
                    // On failure the preview falls back to the placeholder and pathToUpload is
                    // cleared, so Next does not upload an earlier image.
                    binding.ivImage.setImageResource(R.drawable.placeholder_pan);
                    pathToUpload = null;
                }

            } else if (requestCode == 1001) {
                try {
                    // For a gallery pick, the returned content Uri replaces fileUri before it
                    // becomes a file path.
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
                    // The preview is built from the cropped file's Uri string.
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
                // The two results are read in the order they were requested: camera at index 0,
                // storage at index 1.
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
        // Plays the screen's exit animation after the normal back handling.
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }

}
