/*
 * Collects a vehicle's number, service type, model and colour for a driver or fleet owner, then
 * registers the vehicle with the server. On create it fills three spinners from two requests, one
 * for service types (each carrying its own model list) and one for colours. Each spinner is seeded
 * with a placeholder at index 0. Picking a service rebuilds the model spinner. The vehicle-number
 * field accepts up to 10 uppercase letters and digits and switches keyboard type as it grows.
 * Submit checks the inputs and posts them to the owner or driver endpoint. On success it opens the
 * document upload screen for the returned car id. The "toUpdate" extra hides Skip and makes this
 * screen wait for the upload result so it can pass RESULT_OK back.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Bean.CarColour;
import com.jaltanex.wowcabsdriver.Bean.ModelDetail;
import com.jaltanex.wowcabsdriver.Bean.ServicePojo;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.databinding.ActivityAddCarFleetBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCarFleetActivity extends BaseActivity {

    ActivityAddCarFleetBinding binding;
    /**
     * Both flags come from intent extras and default to false. Both are forwarded to the upload
     * screen. toUpdate also hides Skip and selects startActivityForResult after a successful add.
     */
    boolean addNewCar,toUpdate;

    /**
     * Each list gets a placeholder at index 0 in setAdapter. So spinner position p maps directly
     * to list index p, and position 0 means nothing has been chosen.
     */
    private ArrayAdapter adapter, adapterModel, adapterColors;
    private ArrayList<ServicePojo> list = new ArrayList<>();
    private ArrayList<ModelDetail> listModels = new ArrayList<>();
    private ArrayList<CarColour> listColors = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_add_car_fleet);

        addNewCar = getIntent().getBooleanExtra("addNewCar",false);
        toUpdate = getIntent().getBooleanExtra("toUpdate",false);

        if (!toUpdate){
            binding.tvSkip.setVisibility(View.VISIBLE);
        }
        else {
            binding.tvSkip.setVisibility(View.GONE);
        }

        setListeners();
        // setAdapter must run before the two requests because their callbacks append to these
        // lists and notify the adapters.
        setAdapter();

        getServiceTypeList();

        getColorList();
    }

    private void getColorList() {
        ApiInterface apiService = RetrofitClient.getClient().create(ApiInterface.class);

        // Both loads show the same customDialog and each callback dismisses it, so the dialog
        // closes when the first of the two responses arrives.
        if (!isFinishing()) {
            customDialog.show();
        }

        Call<JsonArray> responseCall = null;

        if (SharedHelper.getBoolean(mActivity, "is_owner")){

            responseCall = apiService.get_color_owner("XMLHttpRequest",
                    "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        }
        else {

            responseCall = apiService.get_color_driver("XMLHttpRequest",
                    "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        }

        responseCall.enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                // The response is ignored once the activity is finishing or destroyed, so the
                // dialog and adapter are not touched after the screen has gone.
                if (!isFinishing() && !isDestroyed()) {
                    customDialog.dismiss();

                    // The colour endpoint returns a bare JSON array. Gson parses it into CarColour
                    // objects, which are appended after the placeholder. An empty array leaves
                    // only the placeholder.
                    if (response.body()!=null){
                        JsonArray jArray = response.body();

                        if (jArray.size() > 0){
                            Type type = new TypeToken<ArrayList<CarColour>>() {
                            }.getType();
                            ArrayList<CarColour> temp = new Gson().fromJson(jArray.toString(), type);
                            listColors.addAll(temp);
                            adapterColors.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                if (!isFinishing() && !isDestroyed()) {
                    displayError(getString(R.string.something_went_wrong_net));
                    customDialog.dismiss();
                }
            }
        });
    }

    private void setAdapter() {

        list.add(new ServicePojo(getString(R.string.select_service)));
        adapter = new ArrayAdapter(mActivity, android.R.layout.simple_list_item_1, list);
        binding.spinnerServiceType.setAdapter(adapter);

        listModels.add(new ModelDetail(getString(R.string.select_car_model)));
        adapterModel = new ArrayAdapter(mActivity, android.R.layout.simple_list_item_1, listModels);
        binding.spinnerModelName.setAdapter(adapterModel);

        listColors.add(new CarColour(getString(R.string.select_car_clr)));
        adapterColors = new ArrayAdapter(mActivity, android.R.layout.simple_list_item_1, listColors);
        binding.spinnerColor.setAdapter(adapterColors);
    }

    private void getServiceTypeList() {
        ApiInterface apiService = RetrofitClient.getClient().create(ApiInterface.class);

        if (!isFinishing()) {
            customDialog.show();
        }

        Call<JsonObject> responseCall = null;

        if (SharedHelper.getBoolean(mActivity, "is_owner")){

            responseCall = apiService.getServiceList("XMLHttpRequest",
                    "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        }
        else {

            responseCall = apiService.getServiceListDCO("XMLHttpRequest",
                    "Bearer " + SharedHelper.getKey(mActivity, "access_token"));
        }

        responseCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (!isFinishing()) {
                    customDialog.dismiss();
                }

                // Unlike the colour reply, this reply is an object with "Status", "ResultData" and
                // "Message". A JSON-null ResultData or an empty array adds nothing. A false status
                // shows the message if it is not empty.
                if (response.body() != null) {

                    boolean status = response.body().get("Status").getAsBoolean();

                    if (status) {

                        JsonArray jArray = null;

                        if (!response.body().get("ResultData").isJsonNull()) {
                            jArray = response.body().get("ResultData").getAsJsonArray();
                        }

                        if (jArray != null && jArray.size() > 0) {

                            Type type = new TypeToken<ArrayList<ServicePojo>>() {
                            }.getType();
                            ArrayList<ServicePojo> temp = new Gson().fromJson(jArray.toString(), type);
                            // Appended after the placeholder, so the service at list index p is at
                            // spinner position p, which the submit code relies on.
                            list.addAll(temp);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        String message = response.body().get("Message").getAsString();

                        if (!message.isEmpty()) {
                            displayError(message);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (!isFinishing()) {
                    customDialog.dismiss();
                }
                displayError(getString(R.string.something_went_wrong_net));
            }
        });
    }

    private void setListeners() {
        binding.tvSkip.setOnClickListener(this);
        binding.backArrow.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

        binding.spinnerServiceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The model list is rebuilt on every selection: the placeholder first, then the
                // chosen service's models. A model from a previously chosen service therefore
                // never stays in the list. Position 0 leaves only the placeholder, so submit then
                // fails the model check.
                listModels.clear();
                listModels.add(new ModelDetail(getString(R.string.select_car_model)));

                if (position != 0) {
                    listModels.addAll(list.get(position).getModelList());
                    // Resets the model spinner to its placeholder, so a model must be chosen again
                    // for the new service.
                    binding.spinnerModelName.setSelection(0);
                }
                adapterModel.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.etVehicleNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Switches the keyboard type by current length. At 0 to 1 characters it offers
                // letters, at 2 to 3 digits, at 4 to 5 letters, at 6 to 9 digits, and from 10
                // TYPE_NULL. For example, after "AB" the number keyboard appears, after "AB12"
                // letters return, and after "AB12CD" digits return.
                if (s.length() < 2) {
                    binding.etVehicleNum.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

                } else if (s.length() < 4) {
                    binding.etVehicleNum.setInputType(InputType.TYPE_CLASS_NUMBER);

                } else if (s.length() < 6) {
                    binding.etVehicleNum.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

                } else if (s.length() < 10) {
                    binding.etVehicleNum.setInputType(InputType.TYPE_CLASS_NUMBER);

                } else {
                    binding.etVehicleNum.setInputType(InputType.TYPE_NULL);
                }
            }
        });

        // Filters run in array order. AllCaps upper-cases input first, so the DigitsKeyListener,
        // which accepts only A-Z and 0-9, does not drop lowercase letters. LengthFilter caps the
        // text at 10 characters, which matches the TYPE_NULL step above.
        binding.etVehicleNum.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10), DigitsKeyListener.getInstance("ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890")});
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backArrow:
                onBackPressed();
                break;

            case R.id.tvSkip:

                // Skipping stores the "loggedIn" flag and opens MainActivity in a fresh task. This
                // clears this screen and every screen below it.
                SharedHelper.putKey(mActivity, "loggedIn", getString(R.string.True));

                Intent in = new Intent(mActivity, MainActivity.class);
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(in);
                finish();

                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                break;

            case R.id.btnSubmit:

                // Checks stop at the first failing field and show a warning.
                if (binding.etVehicleNum.getText().toString().trim().isEmpty()){
                    displayWarning(getString(R.string.warning),"Enter Vehicle No");
                    binding.etVehicleNum.requestFocus();
                    return;
                }
                else if (binding.spinnerServiceType.getSelectedItemPosition() == 0){
                    displayWarning(getString(R.string.warning),"Select Service Type");
                    return;
                }
                else if (binding.spinnerModelName.getSelectedItemPosition() <= 0){
                    displayWarning(getString(R.string.warning),"Select Vehicle Model Name");
                    return;
                }
                else if (binding.spinnerColor.getSelectedItemPosition() <= 0){
                    displayWarning(getString(R.string.warning),"Select Vehicle Colour");
                    return;
                }
                else {
                    apiCallToAdd();
                }

                break;
        }
    }

    /**
     * Reads the spinner positions at call time and indexes the backing lists with them. Service
     * and colour are sent by id, the model by its name, and the vehicle number exactly as typed.
     */
    private void apiCallToAdd() {
        ApiInterface apiService = RetrofitClient.getClient().create(ApiInterface.class);

        if (!isFinishing()) {
            customDialog.show();
        }

        Call<JsonObject> responseCall = null;

        // The stored "is_owner" flag picks the owner or driver endpoint. Both take the same
        // arguments.
        if (SharedHelper.getBoolean(mActivity, "is_owner")){

            responseCall = apiService.addFleetVehicle("XMLHttpRequest",
                    "Bearer " + SharedHelper.getKey(mActivity, "access_token"),
                    ""+list.get(binding.spinnerServiceType.getSelectedItemPosition()).getId(),
                    binding.etVehicleNum.getText().toString(),
                    ""+listModels.get(binding.spinnerModelName.getSelectedItemPosition()).getModelName(),
                    ""+listColors.get(binding.spinnerColor.getSelectedItemPosition()).getId());
        }
        else {

            responseCall = apiService.addFleetDCO("XMLHttpRequest",
                    "Bearer " + SharedHelper.getKey(mActivity, "access_token"),
                    ""+list.get(binding.spinnerServiceType.getSelectedItemPosition()).getId(),
                    binding.etVehicleNum.getText().toString(),
                    ""+listModels.get(binding.spinnerModelName.getSelectedItemPosition()).getModelName(),
                    ""+listColors.get(binding.spinnerColor.getSelectedItemPosition()).getId());
        }

        responseCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (!isFinishing()){
                    customDialog.dismiss();
                }

                if (response.body() != null){

                    // The server's message is shown as a snackbar whether the status is true or
                    // false.
                    boolean status = response.body().get("Status").getAsBoolean();
                    String message = response.body().get("Message").getAsString();
                    CommonUtils.showWarningSnackbar(mActivity,message);

                    if (status){

                        JsonObject resultObj = null;

                        if (!response.body().get("ResultData").isJsonNull()){
                            resultObj = response.body().get("ResultData").getAsJsonObject();
                        }

                        // Only a ResultData object that holds an "id" moves on. A success without
                        // one leaves this screen showing just the snackbar.
                        if (resultObj != null && resultObj.has("id")){

                            setResult(RESULT_OK);

                            String carId = resultObj.get("id").getAsString();

                            // The new car id and both mode flags are forwarded, and the upload
                            // screen is asked for the "Registration Certificate" document for this
                            // car.
                            Intent in = new Intent(mActivity, CommonDocUploadActivity.class);
                            in.putExtra("docName","Registration Certificate");
                            in.putExtra("addNewCar",addNewCar);
                            in.putExtra("toUpdate",toUpdate);
                            in.putExtra("carId",carId);

                            // Without toUpdate the upload screen is started and this screen stays
                            // open. With toUpdate, request code 103 lets onActivityResult close
                            // this screen when the upload reports success.
                            if (!toUpdate) {
                                startActivity(in);
                            }
                            else {
                                startActivityForResult(in,103);
                            }

                            overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                if (!isFinishing()){
                    customDialog.dismiss();
                }
                displayError(getString(R.string.something_went_wrong_net));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK from the upload screen is passed back to whoever started this one, and then
        // this screen closes. Any other result keeps it open.
        if (requestCode == 103 && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so that leaving the screen uses the back-out animation.
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
