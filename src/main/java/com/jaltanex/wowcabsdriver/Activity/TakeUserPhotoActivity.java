/*
 * Lets a driver or owner pick or shoot a profile photo, upload it as the profile document, and
 * move on to the next sign-up screen. The capture button checks the camera and storage
 * permissions, then offers a choice between gallery (request 1001) and camera (request 1002).
 * Either result goes to cropImage. A result with request code 103 carries an "imagePath" extra,
 * which sets pathToUpload and the preview. Next uploads that path if one is set, stores the
 * returned URL in SharedHelper and calls redirectToNext. With no path set, Next goes straight to
 * redirectToNext. The isStatus extra decides whether the screen just finishes or starts the next
 * sign-up step.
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
import com.jaltanex.wowcabsdriver.WowCabsApplication;
import com.jaltanex.wowcabsdriver.databinding.ActivityTakeUserPhotoBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.FileUtils;
import com.jaltanex.wowcabsdriver.utils.UploadDocument;
import com.google.gson.JsonObject;

import java.io.File;

import retrofit2.Response;

public class TakeUserPhotoActivity extends BaseActivity {
    /**
     * Request code checked in onRequestPermissionsResult to tell this camera and storage request
     * apart from others.
     */
    private static final int PERMISSION_REQUEST_CODE = 121;
    /**
     * Read from the "isStatus" extra. When true, the screen finishes instead of navigating, and a
     * successful upload first sets RESULT_OK for the caller.
     */
    boolean isStatus;

    ActivityTakeUserPhotoBinding binding;
    /**
     * Null means no usable photo yet. Only a request-103 result sets it, and every failure in
     * onActivityResult resets it to null, so Next then skips the upload.
     */
    String pathToUpload=null;


    /**
     * Read from the "role" extra, defaulting to ROLE_DRIVER_CUM_OWNER. Only ROLE_DRIVER leads to
     * MainActivity in redirectToNext; every other role goes to AddCarFleetActivity.
     */
    int role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_take_user_photo);

        role = getIntent().getIntExtra("role", URLHelper.ROLE_DRIVER_CUM_OWNER);
        isStatus=getIntent().getBooleanExtra("isStatus",false);
        setListeners();
    }

    private void setListeners() {
        binding.btnCapture.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnCapture) {
            // Both camera and storage permission must already be granted; otherwise the system
            // prompt is shown and its result reopens the chooser.
            if (checkPermission()) {
                selectImage();
            } else {
                requestPermission();
            }
        } else if (id == R.id.btnNext) {
            if (pathToUpload != null) {
                // If no document type matches "Profile Picture", the tap does nothing: there is no
                // upload, no spinner and no navigation.
                String type = getDocId("Profile Picture");

                if (type != null) {

                    binding.progressBar.setVisibility(View.VISIBLE);
                    // The spinner and disabled touch are undone in both Success and Failure, so
                    // each path must keep its enableTouch call.
                    disableTouch();

                    // The owner flag is sent as the text "true" or "false" made from the stored
                    // boolean.
                    UploadDocument.upload("" + SharedHelper.getBoolean(mActivity, "is_owner"),
                            type, SharedHelper.getKey(mActivity, "id"), pathToUpload, mActivity,
                            customDialog, new RetrofitCallback() {
                                @Override
                                public void Success(Response<JsonObject> response) {
                                    binding.progressBar.setVisibility(View.GONE);
                                    enableTouch();

                                    try {
                                        if (response.body() != null) {
                                            if (response.body().get("Status").getAsBoolean()) {

                                                // A missing or non-object ResultData only skips
                                                // saving the URL. A true Status still reaches
                                                // redirectToNext below.
                                                if (response.body().has("ResultData")
                                                        && response.body().get("ResultData") != null
                                                        && response.body().get("ResultData").isJsonObject()) {
                                                    JsonObject resultData = response.body().get("ResultData").getAsJsonObject();
                                                    String url;

                                                    if (resultData != null) {

                                                        url = null;
                                                        if (resultData.has("url") && resultData.get("url") != null
                                                                && !resultData.get("url").isJsonNull()) {
                                                            url = resultData.get("url").getAsString();
                                                        }



                                                        if (url != null) {
                                                            // Owners keep the URL under "logo" and others under
                                                            // "avatar". "picture" is updated in both cases.
                                                            if (SharedHelper.getBoolean(mActivity, "is_owner")) {
                                                                SharedHelper.putKey(mActivity, "logo", url);
                                                            } else {
                                                                SharedHelper.putKey(mActivity, "avatar", url);
                                                            }
                                                            SharedHelper.putKey(mActivity, "picture", url);
                                                        }


                                                    }

                                                }

                                                // setResult must come before redirectToNext, because
                                                // with isStatus set that method calls finish.
                                                if(isStatus){
                                                    setResult(RESULT_OK);
                                                }

                                                redirectToNext();

                                            } else {
                                                // With Status false, the server's Message is shown
                                                // only if it is non-empty, and the user stays on
                                                // this screen.
                                                String strError = response.body().get("Message").getAsString();
                                                if (!strError.isEmpty())
                                                    displayError(strError);
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Gson's get returns null for a missing key, so a body
                                        // without "Status" or "Message" throws here. The exception
                                        // is only logged and the screen stays put, with the
                                        // spinner already hidden.
                                        WowCabsApplication.crashlytics.log("" + e);
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void Failure(Throwable th) {
                                    displayError(getString(R.string.something_went_wrong_net));
                                    binding.progressBar.setVisibility(View.GONE);
                                    enableTouch();
                                }
                            });

                }

            } else {
                // No photo chosen, so the step is skipped without an upload.
                redirectToNext();
            }
        }
    }

    void redirectToNext() {
        // isStatus means the screen was opened from elsewhere just to update the photo, so it just
        // returns to the caller.
        if (isStatus) {
            finish();
        } else {
            if (role == URLHelper.ROLE_DRIVER) {
                // Both branches mark the session as logged in before leaving sign-up.
                SharedHelper.putKey(TakeUserPhotoActivity.this, "loggedIn", getString(R.string.True));
                Bundle bundle = new Bundle();
                bundle.putInt("role", role);
                Intent intent = new Intent(mActivity, MainActivity.class);
                // CLEAR_TASK with NEW_TASK makes MainActivity the only activity in the task, so
                // Back cannot return to the sign-up screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
            } else {
                SharedHelper.putKey(TakeUserPhotoActivity.this, "loggedIn", getString(R.string.True));
                // Unlike the driver branch, this one does not call finish, so this screen stays on
                // the back stack under AddCarFleetActivity.
                Intent intent = new Intent(mActivity, AddCarFleetActivity.class);
                intent.putExtra("role", role);
                intent.putExtra("addNewCar", true);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
            }
        }
    }

    private boolean checkPermission() {
        return (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSION_REQUEST_CODE);
    }

    private void selectImage() {
        // The listener compares these exact labels, so renaming an option means changing the
        // matching equals check too.
        final CharSequence[] options = {"Choose from Gallery", "Take Photo", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("Add Photo");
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
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhoto, 1001);
    }

    private void openCamera() {
        try {
            // Folder named after the package in external storage. Only the fallback branch below
            // writes a file into it.
            File imagesFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getPackageName());
            if (!imagesFolder.exists()) {
                //noinspection ResultOfMethodCallIgnored
                imagesFolder.mkdirs();
            }
            // The millisecond timestamp keeps each capture's name distinct.
            String name = "WowCabs_Driver_profile" + System.currentTimeMillis() + ".jpg";

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, name);
            // Creates an empty MediaStore image entry. The camera writes into this URI, and
            // onActivityResult later reads it back from fileUri.
            fileUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // If the helper rejects the content-URI intent, a plain file URI in the package folder
            // is used as the output target instead.
            if (CommonUtils.isAvailableResolver(mActivity, intent)) {
                startActivityForResult(intent, 1002);
            } else {
                File file = new File(imagesFolder, name);
                fileUri = Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                startActivityForResult(intent, 1002);
            }
        } catch (Exception e) {
            // A failure here only logs; the user sees no message and no camera opens.
            e.printStackTrace();
            WowCabsApplication.crashlytics.log("" + e);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, keeping any photo chosen earlier.
        if (resultCode == RESULT_OK) {


            if (requestCode == 1002) {
                try {
                    // A capture with EXTRA_OUTPUT returns no image in data, so the URI saved by
                    // openCamera is used instead.
                    String path = FileUtils.getPath(mActivity, fileUri);
                    cropImage(mActivity, path);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ivImage.setImageResource(R.drawable.ic_dummy_user);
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
                    binding.ivImage.setImageResource(R.drawable.ic_dummy_user);
                    pathToUpload = null;
                }
            } else if (requestCode == 103) {
                try {
                    // The "imagePath" string is parsed as a URI. Its resolved file path becomes
                    // the upload source, and a sampled, rotation-fixed bitmap is shown as the
                    // preview.
                    fileUri = Uri.parse(data.getStringExtra("imagePath"));
                    pathToUpload = FileUtils.getPath(mActivity, fileUri);
                    Bitmap bitmap = CommonUtils.handleSamplingAndRotationBitmapForUpload(fileUri.toString());
                    binding.ivImage.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ivImage.setImageResource(R.drawable.ic_dummy_user);
                    pathToUpload = null;
                }
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Index 0 is camera and index 1 is storage, in the order requestPermission asks for
            // them. Both must be granted to open the chooser.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                selectImage();
            } else {
                // Any denial shows a warning, and the user has to tap capture again to be asked
                // again.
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
