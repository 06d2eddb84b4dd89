/*
 * Edits the driver's name, email and city. onCreate fills the fields from SharedHelper and loads
 * the city list into the spinner, preselecting the stored city. Save checks the first name, the
 * email and the network, then posts the values to URLHelper.update_user. On a true Status the same
 * values are written back to SharedHelper and the screen finishes with RESULT_OK; otherwise the
 * server's message is shown.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Bean.IndustryDataJSONResponce;
import com.jaltanex.wowcabsdriver.Bean.IndustryDataModel;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.databinding.ActivityRegisterBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.IOUtils;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The driver's basic profile (name, email and city, from EditProfile's city row): filled in from
 * the stored profile, sent to URLHelper.update_user and stored again on success.
 */
public class RegisterActivity extends BaseActivity {

    ActivityRegisterBinding binding;
    /**
     * Kept in spinner order, so a spinner position indexes it directly. It stays empty until the
     * list loads, or if loading fails, and then no city is sent or stored.
     */
    ArrayList<IndustryDataModel> cities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_register);
        binding.etFirstName.setText(SharedHelper.getKey(mActivity, "first_name"));
        binding.etLastName.setText(SharedHelper.getKey(mActivity, "last_name"));
        binding.etEmail.setText(SharedHelper.getKey(mActivity, "email"));
        binding.backArrow.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        getCityList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backArrow:
                onBackPressed();
                break;
            case R.id.btnSave:
                if (CommonUtils.validateForEmpty(binding.etFirstName, mActivity) && CommonUtils.validateForEmpty(binding.etEmail, mActivity)) {
                    if (CommonUtils.isInternetAvailable(mActivity)) updateProfile();
                    else displayWarning(getString(R.string.no_internet_title), getString(R.string.oops_connect_your_internet));
                }
                break;
        }
    }

    private void getCityList() {
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        apiInterface.getCityListNew("XMLHttpRequest", "Bearer " + SharedHelper.getKey(mActivity, "access_token"))
                .enqueue(new Callback<IndustryDataJSONResponce>() {
                    @Override
                    public void onResponse(@NonNull Call<IndustryDataJSONResponce> call, @NonNull Response<IndustryDataJSONResponce> response) {
                        // Without a body or a list the spinner stays empty, and the save then
                        // leaves the city out.
                        if (response.body() == null || response.body().ResultData == null) return;
                        cities = response.body().ResultData;
                        ArrayList<String> names = new ArrayList<>();
                        int selected = 0;
                        for (int i = 0; i < cities.size(); i++) {
                            names.add(cities.get(i).getCity_name());
                            // The stored city is matched by name. With no match the first city
                            // stays selected, and with several matches the last one wins.
                            if (cities.get(i).getCity_name().equals(SharedHelper.getKey(mActivity, "user_city"))) selected = i;
                        }
                        // The names are added in list order, keeping spinner positions equal to
                        // indices in cities.
                        binding.spinnerCity.setAdapter(new ArrayAdapter<>(mActivity, R.layout.spinner_item, R.id.tvSpinnerItem, names));
                        binding.spinnerCity.setSelection(selected);
                    }

                    @Override
                    public void onFailure(@NonNull Call<IndustryDataJSONResponce> call, @NonNull Throwable t) {
                        displayError(getString(R.string.something_went_wrong_net));
                    }
                });
    }

    private void updateProfile() {
        binding.progressBar.setVisibility(View.VISIBLE);
        disableTouch();
        try {
            JSONObject object = new JSONObject();
            object.put("first_name", binding.etFirstName.getText().toString().trim());
            object.put("last_name", binding.etLastName.getText().toString().trim());
            object.put("email", binding.etEmail.getText().toString().trim());
            // The city id is sent as text, while on success the city name is stored, because
            // getCityList matches by name later.
            if (!cities.isEmpty()) object.put("user_city", cities.get(binding.spinnerCity.getSelectedItemPosition()).getId() + "");
            new IOUtils().sendCommonJSONObjectRequest(URLHelper.POST, "Register", mActivity, URLHelper.update_user, object, new IOUtils.VolleyCallback() {
                @Override
                public void onSuccess(String response) {
                    binding.progressBar.setVisibility(View.GONE);
                    enableTouch();
                    // A body that does not parse leaves an empty object, whose Status reads false,
                    // so the fallback something_went_wrong message is shown.
                    JSONObject result = new JSONObject();
                    try {
                        result = new JSONObject(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (result.optBoolean("Status")) {
                        // The trimmed field values are stored, matching what was sent.
                        SharedHelper.putKey(mActivity, "first_name", binding.etFirstName.getText().toString().trim());
                        SharedHelper.putKey(mActivity, "last_name", binding.etLastName.getText().toString().trim());
                        SharedHelper.putKey(mActivity, "email", binding.etEmail.getText().toString().trim());
                        if (!cities.isEmpty()) SharedHelper.putKey(mActivity, "user_city", binding.spinnerCity.getSelectedItem().toString());
                        // Reports success to the screen that started this one for a result, then
                        // closes.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        displayError(result.optString("Message", getString(R.string.something_went_wrong)));
                    }
                }
            }, new IOUtils.VolleyFailureCallback() {
                @Override
                public void onFailure(String message) {
                    binding.progressBar.setVisibility(View.GONE);
                    enableTouch();
                    // An empty failure message is replaced by the generic network error.
                    displayError(message.isEmpty() ? getString(R.string.something_went_wrong_net) : message);
                }
            });
        } catch (Exception e) {
            // If building the request fails, only the progress bar and touch are restored, and the
            // user stays on the form.
            e.printStackTrace();
            binding.progressBar.setVisibility(View.GONE);
            enableTouch();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
