/*
 * Lets the user photograph or pick a PAN card image, preview it, upload it as a document, and then
 * go on to the Aadhaar screen or close. The capture button checks the camera and storage
 * permissions, then offers gallery (request 1001) or camera (request 1002). Either result goes to
 * the inherited cropImage. A result with request code 103 carries an "imagePath" extra, which
 * fills pathToUpload and the preview. The Next button uploads pathToUpload through UploadDocument
 * when it is set, or skips the upload when it is null. The inherited fileUri is shared between
 * openCamera and onActivityResult.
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
import com.jaltanex.wowcabsdriver.databinding.ActivityPanOrAdaarBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.FileUtils;
import com.jaltanex.wowcabsdriver.utils.UploadDocument;
import com.google.gson.JsonObject;

import java.io.File;

import retrofit2.Response;

public class PanCardActivity extends BaseActivity {

  /**
   * Must match the code checked in onRequestPermissionsResult so the grant leads back to
   * selectImage.
   */
  private static final int PERMISSION_REQUEST_CODE = 121;

  ActivityPanOrAdaarBinding binding;

  /**
   * Null means no usable image, so Next moves on without uploading. Only a 103 result sets it, and
   * any failure in onActivityResult resets it to null.
   */
  String pathToUpload = null;
  int role;
  /**
   * Read from the "isStatus" extra. When true, a successful upload sets RESULT_OK and
   * redirectToNext finishes this screen instead of opening the Aadhaar screen.
   */
  boolean isStatus;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mActivity = this;
    binding =
      DataBindingUtil.setContentView(mActivity, R.layout.activity_pan_or_adaar);

    // Falls back to ROLE_DRIVER_CUM_OWNER when the caller passes no "role" extra.
    role = getIntent().getIntExtra("role", URLHelper.ROLE_DRIVER_CUM_OWNER);

    binding.ivImage.setImageResource(R.drawable.ic_pan_card);
    isStatus = getIntent().getBooleanExtra("isStatus", false);

    binding.tvTitle.setText(getString(R.string.upload_pan));
    binding.tvTitleHindi.setText(getString(R.string.hindi_pan_card_translate));
    setListeners();
  }

  private void setListeners() {
    binding.btnCapture.setOnClickListener(this);
    binding.btnNext.setOnClickListener(this);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btnCapture:
        if (checkPermission()) selectImage();
        else requestPermission();
        break;
      case R.id.btnNext:
        if (pathToUpload != null) {
          // When getDocId returns null, the click neither uploads nor moves on.
          String docId = getDocId("PAN Card");
          if (docId != null) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // Touch stays disabled during the upload. Both Success and Failure hide the progress
            // bar and re-enable touch.
            disableTouch();
            // The first argument is the stored "is_owner" flag turned into the text "true" or
            // "false".
            UploadDocument.upload(SharedHelper.getBoolean(mActivity, "is_owner") + "", docId,
              SharedHelper.getKey(mActivity, "id"), pathToUpload, mActivity, customDialog,
              new RetrofitCallback() {
                @Override public void Success(Response<JsonObject> response) {
                  binding.progressBar.setVisibility(View.GONE);
                  enableTouch();
                  if (response.body() != null) {
                    // The server's "Status" flag decides the outcome. On false, the "Message" text
                    // is shown only when it is non-empty.
                    if (response.body().get("Status").getAsBoolean()) {
                      if (isStatus) setResult(RESULT_OK);
                      redirectToNext();
                    } else {
                      String error_message = response.body().get("Message").getAsString();
                      if (!error_message.isEmpty()) {
                        displayError(error_message);
                      }
                    }
                  }
                }

                @Override public void Failure(Throwable error) {
                  displayError(getString(R.string.something_went_wrong_net));
                  binding.progressBar.setVisibility(View.GONE);
                  enableTouch();
                }
              });
          }
        } else {
          // No image was chosen, so the flow continues without an upload.
          redirectToNext();
        }
        break;
    }
  }

  void redirectToNext() {
    if (isStatus) {
      finish();
    } else if ((role == URLHelper.ROLE_DRIVER) || (role == URLHelper.ROLE_DRIVER_CUM_OWNER) || role == URLHelper.ROLE_OWNER) {
      Bundle bundle = new Bundle();
      bundle.putInt("role", role);
      CommonUtils.redirectToActivity(mActivity, mActivity, AadharCardActivity.class, false, bundle, 0);
      overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
    }
  }

  /**
   * Both camera and external-storage write permission must already be granted, otherwise the
   * permission request runs first.
   */
  private boolean checkPermission() {
    return ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA)
      == PackageManager.PERMISSION_GRANTED
      && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
      == PackageManager.PERMISSION_GRANTED;
  }

  private void requestPermission() {
    ActivityCompat.requestPermissions(mActivity, new String[] {
      Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
    }, PERMISSION_REQUEST_CODE);
  }

  private void selectImage() {
    final CharSequence[] options = { "Choose from Gallery", "Take Photo", "Cancel" };

    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
    builder.setTitle("Add Photo!");
    builder.setItems(options, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int item) {
        // Branches match on the label text, so any change to the options array must be mirrored
        // here.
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
    // Create intent to Open Image applications like Gallery, Google Photos
    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
      1001);
  }

  /**
   * Asks MediaStore for a content Uri named like "WowCabs_Driver_pan" plus the current millis plus
   * ".jpg", and stores it in fileUri so the 1002 result can find the photo. If no app resolves the
   * capture intent, it switches to a file Uri in a folder named after the package and starts the
   * intent anyway.
   */
  private void openCamera() {
    try {
      File WowCabsImageStorage = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
        + File.separator
        + getPackageName());

      // Create the storage directory if it does not exist
      if (!WowCabsImageStorage.exists()) WowCabsImageStorage.mkdirs();

      String image = "WowCabs_Driver_pan" + System.currentTimeMillis() + ".jpg";

      ContentValues values = new ContentValues();
      values.put(MediaStore.Images.Media.TITLE, image);
      fileUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

      Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      if (com.jaltanex.wowcabsdriver.utils.CommonUtils.isAvailableResolver(mActivity, intent)) startActivityForResult(intent, 1002);
      else {
        fileUri = Uri.fromFile(new File(WowCabsImageStorage, image));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, 1002);
      }
    } catch (Exception e) {
      e.printStackTrace();
      // Any exception is only logged, and no capture starts.
      WowCabsApplication.crashlytics.log(e + "");
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Cancelled results are ignored, so an earlier pathToUpload and preview stay in place.
    if (resultCode == RESULT_OK) {
      if (requestCode == 1002) {
        try {
          // The camera writes to EXTRA_OUTPUT, so the path comes from fileUri, not from the
          // returned intent.
          String imagePath = FileUtils.getPath(mActivity, fileUri);

          cropImage(mActivity, imagePath);
        } catch (Exception e) {
          e.printStackTrace();
          binding.ivImage.setImageResource(R.drawable.ic_pan_card);
          pathToUpload = null;
        }
      } else if (requestCode == 1001) {
        try {
          fileUri = data.getData();

          String imagePath = FileUtils.getPath(mActivity, fileUri);
          cropImage(mActivity, imagePath);
        } catch (Exception e) {
          e.printStackTrace();
          binding.ivImage.setImageResource(R.drawable.ic_pan_card);
          pathToUpload = null;
        }
      } else if (requestCode == 103) {
        try {
          // The 103 result's "imagePath" string becomes fileUri. Its resolved path is what Next
          // uploads, and the preview is decoded with sampling and rotation handling.
          fileUri = Uri.parse(data.getStringExtra("imagePath"));

          pathToUpload = FileUtils.getPath(mActivity, fileUri);

          Bitmap bitmap = CommonUtils.handleSamplingAndRotationBitmapForUpload(fileUri.toString());
          binding.ivImage.setImageBitmap(bitmap);
        } catch (Exception e) {
          e.printStackTrace();
          binding.ivImage.setImageResource(R.drawable.ic_pan_card);
          pathToUpload = null;
        }
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == PERMISSION_REQUEST_CODE) {
      // Results follow the order of requestPermission: index 0 is the camera and index 1 is
      // storage.
      if (grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED
        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
        selectImage();
      } else {
        com.jaltanex.wowcabsdriver.utils.CommonUtils.showErrorSnackbar(mActivity, "Need Permission to access device camera");
      }
    }
  }


  @Override public void onBackPressed() {
    super.onBackPressed();
    // Plays the back-out animation after the default back handling.
    overridePendingTransition (R.anim.anim_nothing, R.anim.activity_back_out);
  }
}
