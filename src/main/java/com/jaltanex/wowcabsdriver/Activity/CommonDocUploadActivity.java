/*
 * Lets the user pick or take a photo of the document named by the "docName" extra, crop it, and
 * upload it. The image flows from a gallery pick (1001) or the camera (1002) through cropImage.
 * The crop result arrives with code 103 and sets pathToUpload. btnNext then uploads the image,
 * either as a car document through updateCarDocument when addNewCar is set or through
 * UploadDocument otherwise. In the add-car flow the screen chains new instances of itself:
 * Registration, Insurance, Fitness, Car Front, then Car Back. The last step either opens
 * MainActivity as a new task or returns RESULT_OK, depending on the carried extras toUpdate and
 * FromCarDetail. Document ids come from listDocType, which is fetched and cached when it is empty
 * at start.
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
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitCallback;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.databinding.ActivityVehicleInsuranceBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.FileUtils;
import com.jaltanex.wowcabsdriver.utils.UploadDocument;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonDocUploadActivity extends BaseActivity {


    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 121;

    ActivityVehicleInsuranceBinding binding;
    /**
     * Compared against fixed names to choose the label and the next step, and passed to getDocId
     * to find the server id.
     */
    String docName;
    /**
     * Sent as a text part with each car document upload and forwarded to every chained step.
     */
    String carId = null;
    private boolean addNewCar;
    /**
     * When true, prepareIntent and the Car Back success path return RESULT_OK to the caller
     * instead of moving on.
     */
    private boolean FromCarDetail;
    /**
     * When true, the next step is started for a result, so its success also finishes this screen
     * through codes 105–108 in onActivityResult.
     */
    private boolean toUpdate;
    /**
     * Stays null until a crop result (103) arrives, and is reset to null if reading the image
     * fails; btnNext uploads only when it is set.
     */
    String pathToUpload = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_vehicle_insurance);
        docName = getIntent().getStringExtra("docName");
        carId = getIntent().getStringExtra("carId");
        addNewCar = getIntent().getBooleanExtra("addNewCar", false);
        toUpdate = getIntent().getBooleanExtra("toUpdate", false);


        Log.e("Doc", "onCreate: to update" + toUpdate);

        FromCarDetail = getIntent().getBooleanExtra("FromCarDetail", false);


        // Only the shown label is renamed; docName keeps the key used for the upload flow
        String displayName = docName;
        if (docName.equalsIgnoreCase("Car Front")) {
            displayName = "Vehicle Front";
        } else if (docName.equalsIgnoreCase("Car Back")) {
            displayName = "Vehicle Back";
        }
        binding.tvLable.setText(getString(R.string.take_photo_doc, displayName));
        // For Hindi, known document names get dedicated strings that replace the formatted label;
        // other names keep it.
        if (SharedHelper.getKey(mActivity, "language").equals("hi")) {
            if (docName.equalsIgnoreCase("Registration Certificate") || docName.equalsIgnoreCase("Registration Certificate (RC Book)")) {
                binding.tvLable.setText(getString(R.string.upload_reg_hindi));
            } else if (docName.equalsIgnoreCase("Fitness Certificate")) {
                binding.tvLable.setText(getString(R.string.upload_fitness_hindi));
            } else if (docName.equalsIgnoreCase("Insurance Certificate")) {
                binding.tvLable.setText(getString(R.string.uploadvehicle_insurance_hindi));
            } else if (docName.equalsIgnoreCase("Car Front")) {
                binding.tvLable.setText(getString(R.string.upload_car_front));
            } else if (docName.equalsIgnoreCase("Car Back")) {
                binding.tvLable.setText(getString(R.string.upload_car_back));
            }
        }
        binding.tvWarning.setVisibility(View.VISIBLE);

        setListeners();
        // Fetched only when the cached list is empty, because getDocId needs it to map docName to
        // an id.
        if (listDocType == null || listDocType.isEmpty()) {
            getDocumentList();
        }

    }

    /**
     * Picks the owner or driver endpoint from the "is_owner" flag. On a true Status it stores
     * ResultData as JSON under "DocumentType" and reloads listDocType from that key, so later
     * lookups read the same cache. The dialog is dismissed on both the response and the failure
     * path.
     */
    private void getDocumentList() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        customDialog.show();
        Call<JsonObject> call;
        if (SharedHelper.getBoolean(mActivity, "is_owner")) {
            call = apiInterface.getOwnerDocumentType("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        } else {
            call = apiInterface.getDocumentType("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        }
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                customDialog.dismiss();
                if (response.body() != null) {
                    // Replies carry a boolean Status, a ResultData array and a Message string; on
                    // a false status the Message is shown unless it is empty.
                    if (response.body().get("Status").getAsBoolean()) {
                        JsonArray arrMonthlyEarnings = response.body().get("ResultData").getAsJsonArray();
                        if (arrMonthlyEarnings != null) {
                            SharedHelper.putKey(mActivity, "DocumentType", arrMonthlyEarnings.toString());
                            listDocType = SharedHelper.getList(mActivity, "DocumentType");
                        }
                    } else {
                        String message = response.body().get("Message").getAsString();
                        if (!message.isEmpty()) displayError(message);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                customDialog.dismiss();
                displayError(getString(R.string.something_went_wrong_net));
            }
        });
    }

    private void setListeners() {
        // The activity itself is the listener; onClick dispatches by view id.
        binding.btnCapture.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCapture:
                // Camera and storage must both be granted before the chooser opens; otherwise they
                // are requested and onRequestPermissionsResult reopens the chooser if both are
                // granted.
                if (checkPermission()) {
                    selectImage();
                } else {
                    requestPermission();
                }
                break;
            case R.id.btnNext:
                // With a cropped image the document is uploaded; without one, the add-car branches
                // below move to the next step without uploading.
                if (pathToUpload != null) {
                    String docId = getDocId(docName);
                    // When no id is found, the tap does nothing.
                    if (docId != null) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        // Touch stays disabled until a callback runs; the success and failure
                        // handlers both restore it.
                        disableTouch();
                        if (addNewCar) {
                            updateCarDocument(docId);
                        } else {
                            // The first argument is the owner flag turned into the string "true"
                            // or "false", followed by the doc id, the user id and the file path.
                            UploadDocument.upload(SharedHelper.getBoolean(mActivity, "is_owner") + "", docId, SharedHelper.getKey(mActivity, "id"), pathToUpload, mActivity, customDialog, new RetrofitCallback() {
                                @Override
                                public void Success(Response<JsonObject> response) {
                                    binding.progressBar.setVisibility(View.GONE);
                                    enableTouch();
                                    if (response.body() != null) {
                                        if (response.body().get("Status").getAsBoolean()) {
                                            setResult(RESULT_OK);
                                            finish();
                                        } else {
                                            String message = response.body().get("Message").getAsString();
                                            if (!message.isEmpty()) displayError(message);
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
                    }
                } else if (addNewCar && (docName.equals("Registration Certificate") || docName.equals("Registration Certificate (RC Book)"))) {
                    prepareIntent("Insurance Certificate", 105);
                } else if (addNewCar && docName.equals("Insurance Certificate")) {
                    prepareIntent("Fitness Certificate", 106);
                } else if (addNewCar && docName.equals("Fitness Certificate")) {
                    prepareIntent("Car Front", 108);
                } else if (addNewCar && docName.equals("Car Front")) {
                    prepareIntent("Car Back", 107);
                } else if (addNewCar && (addNewCar && docName.equals("Car Back") && !toUpdate && !FromCarDetail)) {
                    SharedHelper.putKey(mActivity, "loggedIn", getString(R.string.True));
                    Intent goIntent = new Intent(mActivity, MainActivity.class);
                    goIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(goIntent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                } else if (addNewCar) {

                    setResult(RESULT_OK);
                    finish();
                } else {
                    // Outside the add-car flow no result is set, so the caller receives
                    // RESULT_CANCELED.
                    finish();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Builds a multipart request with the doc id and car id as text parts and the image as the
     * "document" part under its file name. The owner flag chooses between the two endpoints. On
     * success it advances along the same document chain as the skip path in onClick.
     */
    private void updateCarDocument(String docId) {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        // the cropped image chosen for upload
        File imageFile = new File(pathToUpload);

        RequestBody requestCarId = RequestBody.create(MediaType.parse("text/plain"), carId);
        RequestBody requestDocId = RequestBody.create(MediaType.parse("text/plain"), docId);

        RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), imageFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("document", imageFile.getName(), reqFile);

        Call<JsonObject> call;
        if (SharedHelper.getBoolean(mActivity, "is_owner")) {
            call = apiInterface.sendCarDocument("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"), requestDocId, requestCarId, body);
        } else {
            call = apiInterface.sendCarDocumentDCO("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"), requestDocId, requestCarId, body);
        }
        // If no call was built, the screen restores its UI and closes.
        if (call != null) {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    binding.progressBar.setVisibility(View.GONE);
                    enableTouch();
                    if (response.body() != null) {
                        if (response.body().get("Status").getAsBoolean()) {
                            if (docName.equals("Registration Certificate") || docName.equals("Registration Certificate (RC Book)")) {
                                prepareIntent("Insurance Certificate", 105);
                            } else if (docName.equals("Insurance Certificate")) {
                                prepareIntent("Fitness Certificate", 106);
                            } else if (docName.equals("Fitness Certificate")) {
                                prepareIntent("Car Front", 108);
                            } else if (docName.equals("Car Front")) {
                                prepareIntent("Car Back", 107);
                            } else if (docName.equals("Car Back")) {
                                // On Car Back success, screens opened from car detail or for an
                                // update return RESULT_OK; a fresh flow opens MainActivity as a
                                // new task.
                                if (FromCarDetail) {
                                    setResult(RESULT_OK);
                                    finish();
                                } else if (!toUpdate) {
                                    SharedHelper.putKey(mActivity, "loggedIn", getString(R.string.True));
                                    Intent goIntent = new Intent(mActivity, MainActivity.class);
                                    goIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(goIntent);
                                    finish();
                                } else {

                                    setResult(RESULT_OK);
                                    finish();
                                }
                                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                            } else {
                                if (FromCarDetail) {
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }
                        } else {
                            String message = response.body().get("Message").getAsString();
                            if (!message.isEmpty()) displayError(message);
                        }
                    } else {
                        displayError(getString(R.string.something_went_wrong_net));
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    binding.progressBar.setVisibility(View.GONE);
                    enableTouch();
                }
            });
        } else {
            binding.progressBar.setVisibility(View.GONE);
            enableTouch();
            finish();
        }
    }

    /**
     * The docName parameter shadows the field and names the next step. From car detail, the screen
     * returns RESULT_OK and finishes without opening anything. In a fresh flow it starts the next
     * step and stays in the back stack. When updating, it sets RESULT_OK and starts the next step
     * for a result, so a child's success unwinds the chain. FromCarDetail is not put on the new
     * intent, so the next step starts with it false.
     */
    private void prepareIntent(String docName, int requestCode) {
        Intent openMain = new Intent(mActivity, CommonDocUploadActivity.class);
        openMain.putExtra("docName", docName);
        openMain.putExtra("addNewCar", addNewCar);
        openMain.putExtra("toUpdate", toUpdate);
        openMain.putExtra("carId", carId);

        if (FromCarDetail) {
            setResult(RESULT_OK);
            finish();
        } else if (!toUpdate) {
            startActivity(openMain);
        } else {
            setResult(RESULT_OK);
            startActivityForResult(openMain, requestCode);
        }
        overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
    }

    private boolean checkPermission() {
        // camera and storage access are both needed to take and save the photo

        return ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(mActivity,
                new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSION_REQUEST_CODE);
    }

    private void selectImage() {
        // The click handler matches options by their text, so a changed label must be changed
        // there too.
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
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhoto, 1001);
    }

    /**
     * Inserts a MediaStore image entry titled with the current time and asks the camera to write
     * into its Uri. That Uri is kept in fileUri for the 1002 result.
     */
    private void openCamera() {
        File imagesFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getPackageName());
        if (!imagesFolder.exists()) {
            imagesFolder.mkdirs();
        }

        String image_path = "WowCabs_Driver_" + System.currentTimeMillis() + ".jpg";

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, image_path);
        fileUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, 1002);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the previous preview and path.
        if (resultCode == RESULT_OK) {
            // The camera wrote to the fileUri set in openCamera; its path is sent to crop, and the
            // crop result returns as 103.
            if (requestCode == 1002) {
                try {
                    String pathtoFile = FileUtils.getPath(mActivity, fileUri);
                    cropImage(mActivity, pathtoFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ivImage.setImageResource(R.drawable.ic_insurance);
                    pathToUpload = null;
                }
            } else if (requestCode == 1001) {
                try {
                    // A gallery pick replaces fileUri with the chosen image's Uri before cropping.
                    fileUri = data.getData();
                    String pathtoFile = FileUtils.getPath(mActivity, fileUri);
                    cropImage(mActivity, pathtoFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ivImage.setImageResource(R.drawable.ic_insurance);
                    pathToUpload = null;
                }
            } else if (requestCode == 103) {
                try {
                    fileUri = Uri.parse(data.getStringExtra("imagePath"));
                    pathToUpload = FileUtils.getPath(mActivity, fileUri);
                    Bitmap image = CommonUtils.handleSamplingAndRotationBitmapForUpload(fileUri.toString());
                    binding.ivImage.setImageBitmap(image);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ivImage.setImageResource(R.drawable.ic_insurance);
                    pathToUpload = null;
                }
            } else if (requestCode == 105 || requestCode == 106 || requestCode == 107 || requestCode == 108) {
                setResult(resultCode);
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {

        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Index 0 is the camera and index 1 is storage, in the order of the
                // requestPermissions array.
                if (grantResults.length > 0
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                )) {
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
