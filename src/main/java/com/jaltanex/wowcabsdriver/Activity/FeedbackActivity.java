/*
 * Shows the feedback questionnaire attached to an advertisement passed in the intent and sends the
 * answers to the server. onCreate reads the ad extras, and prepareForm inflates one row per
 * question into llQuestionContainer, tagging each row with its question index. For a video ad it
 * also reports a full view right away. The submit button runs getAnswer, which reads each tagged
 * row back into a JSON array and then either shows a warning or calls apiCallFeedBack. For both
 * requests the "is_owner" flag in SharedHelper picks the owner endpoint or the driver endpoint.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Bean.AdPojo;
import com.jaltanex.wowcabsdriver.Bean.FeedbackForm;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.Retrofit.ApiInterface;
import com.jaltanex.wowcabsdriver.Retrofit.RetrofitClient;
import com.jaltanex.wowcabsdriver.databinding.DialogRatingBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends BaseActivity {
    /**
     * Read from SharedHelper in onCreate; its latitude and longitude are sent as strings in the
     * feedback body.
     */
    private Location Current_Location;
    DialogRatingBinding binding;
    /**
     * Starts empty, so prepareForm and getAnswer loop over nothing when no adDetail extra arrives.
     * Otherwise it is replaced by the ad's question list, whose index order is the tag scheme that
     * links form rows to questions.
     */
    private ArrayList<FeedbackForm> formModelArrayList = new ArrayList<>();
    String addId;
    AdPojo adDetail;
    /**
     * Passed through unchanged from the intent extra to the capture request.
     */
    String view_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Only API level 26 gets an unspecified orientation; every other level is locked to
        // portrait.
        if (Build.VERSION.SDK_INT == 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_rating);
        Current_Location = SharedHelper.getLocation(this);
        addId=getIntent().getStringExtra("advertisement_id");
        view_time=getIntent().getStringExtra("view_time");
        adDetail=(AdPojo)getIntent().getSerializableExtra("adDetail");
        if(adDetail != null)
            formModelArrayList=adDetail.getFeedbackQuestions();
        prepareForm();
        setListeners();
        // Only video ads are captured here, and they are reported with a view percentage of "100"
        // together with the view_time from the intent.
        if(adDetail!=null && adDetail.getAdvertisement_type().equalsIgnoreCase(AdsListActivity.TYPE_VIDEO)){
            apiCallCaptureAd(addId,view_time,"100");
        }
    }

    /**
     * The response body is only logged and a failure is ignored, so this call never changes what
     * the screen shows.
     */
    public void apiCallCaptureAd(String addId,String view_time,String viewPer){
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call;
        if(SharedHelper.getBoolean(mActivity,"is_owner"))
            call = apiInterface.captureAdOwner("XMLHttpRequest",
                    CommonUtils.getToken(mActivity),
                    addId,
                    viewPer, view_time,"false");
        else
            call = apiInterface.captureAd("XMLHttpRequest",
                    CommonUtils.getToken(mActivity),
                    addId,
                    viewPer,view_time,"false");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Skips reading the response once the activity is closing.
                if (isFinishing() || isDestroyed())
                    return;
                try {
                    if (response.body() != null) {
                        Log.e("capture ad:",new String(response.body().bytes()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
    private void setListeners() {
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                getAnswer();
                break;
            default:
        }
    }

    /**
     * Question i is matched to the child of llQuestionContainer that prepareForm tagged with i.
     */
    private void getAnswer() {
        boolean flag = true;
        String ratings = "0";
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObjectQuestion;
        View lastView;
        String message = "Please, Fill All the fields";
        // Stops at the first unanswered question
        for (int i = 0; flag && i < formModelArrayList.size(); i++) {
            // The Integer index i is autoboxed and matched with equals against the tag set by
            // prepareForm. A question whose type is neither case below gets no row, so lastView is
            // null here, but the switch also skips that type and never touches it.
            lastView = binding.llQuestionContainer.findViewWithTag(i);
            jsonObjectQuestion = new JsonObject();
            jsonObjectQuestion.addProperty("question", formModelArrayList.get(i).getQuestion());
            jsonObjectQuestion.addProperty("question_id", formModelArrayList.get(i).getId());

            switch (formModelArrayList.get(i).getQuestion_type()) {
                case "radio_question":
                    // Only the RadioGroup is searched inside the row. The checked button is then
                    // found with the activity's findViewById, which works because addradio gives
                    // every button an id from View.generateViewId.
                    int radioId = ((RadioGroup) lastView.findViewById(R.id.rGroup)).getCheckedRadioButtonId();
                    String value = "";
                    String id = "0";
                    // With nothing checked, radioId is View.NO_ID and the lookup finds no RadioButton, so
                    // the entry keeps an empty answer and id "0".
                    if (findViewById(radioId) instanceof RadioButton) {
                        value = ((RadioButton) findViewById(radioId)).getText().toString();
                        formModelArrayList.get(i).setAnswer(value);
                        // The tag is the answer id string that addradio stored on the button.
                        id = (String) findViewById(radioId).getTag();
                        if (id == null || id.isEmpty())
                            id = "0";
                    }
                    jsonObjectQuestion.addProperty("answer_id", id);
                    jsonObjectQuestion.addProperty("answer_response", value);
                    jsonArray.add(jsonObjectQuestion);
                    // The entry is still added before the flag drops. That makes no difference,
                    // because a false flag leads to the warning and the array is never sent.
                    if (radioId == View.NO_ID) {
                        flag = false;
                    }
                    break;
                case "rating":
                    RatingBar ratingBar = lastView.findViewById(R.id.ratingBar);
                    // A rating of 3.5 is stored and sent as "3.5". The ratings variable keeps the
                    // value of the last rating question, and if there is no rating question it
                    // stays "0".
                    formModelArrayList.get(i).setAnswer("" + ratingBar.getRating());
                    ratings = "" + ratingBar.getRating();
                    jsonObjectQuestion.addProperty("answer_id", "0");
                    jsonObjectQuestion.addProperty("answer_response", ratings);
                    jsonArray.add(jsonObjectQuestion);
                    // A zero rating counts as unanswered and replaces the generic warning text.
                    if (ratingBar.getRating() == 0) {
                        flag = false;
                        message = "Please, give ratings";
                    }
                    break;
            }
        }
        if (!flag)
            displayWarning(getString(R.string.warning), message);
        else
            apiCallFeedBack(ratings, jsonArray);

    }

    /**
     * Adds one answer button to a question's group. Its label is the answer text and its tag is
     * the answer id, which getAnswer reads back. The text size is the pixel size of the _13sdp
     * dimension.
     */
    private void addradio(RadioGroup radiogroup, String texts, String id) {
        RadioButton rb;
        radiogroup.setOrientation(RadioGroup.VERTICAL);
        rb = new AppCompatRadioButton(this);
        // The unique id lets getCheckedRadioButtonId be resolved back to this button from anywhere
        // in the activity.
        rb.setId(View.generateViewId());
        rb.setButtonDrawable(ContextCompat.getDrawable(mActivity,R.drawable.selector_radio));
        rb.setPadding(5,0,0,0);
        rb.setTextColor(Color.WHITE);
        int margin=getResources().getDimensionPixelSize(R.dimen._13sdp);
        rb.setTextSize(TypedValue.COMPLEX_UNIT_PX,margin);
        RadioGroup.LayoutParams layoutParams= new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(15,0,0,0);
        rb.setLayoutParams(layoutParams);
        rb.setText(texts);
        rb.setTag(id);
        radiogroup.addView(rb);

    }

    private void prepareForm() {
        TextView text_label;
        RadioGroup rg;
        View lastView;
        // Rows are added in list order, and the loop index becomes the tag, so the order of
        // formModelArrayList must not change between building the form and submitting it.
        for (int i = 0; i < formModelArrayList.size(); i++) {
            lastView = null;
            switch (formModelArrayList.get(i).getQuestion_type()) {
                case "radio_question":
                    lastView = LayoutInflater.from(mActivity).inflate(R.layout.layout_radio, binding.llQuestionContainer, false);
                    text_label = lastView.findViewById(R.id.tvLabel);
                    rg = lastView.findViewById(R.id.rGroup);
                    text_label.setText(formModelArrayList.get(i).getQuestion());
                    text_label.setTag(formModelArrayList.get(i).getId());
                    for (int j = 0; j < formModelArrayList.get(i).getAnswers().size(); j++) {
                        addradio(rg, formModelArrayList.get(i).getAnswers().get(j).getAnswer(), formModelArrayList.get(i).getAnswers().get(j).getId());
                    }
                    break;
                case "rating":
                    lastView = LayoutInflater.from(mActivity).inflate(R.layout.layout_type_rating, binding.llQuestionContainer, false);
                    text_label = lastView.findViewById(R.id.tvLabel);
                    text_label.setText(formModelArrayList.get(i).getQuestion());
                    break;
            }
            // Unknown question types inflate nothing and are left out of the container.
            if (lastView != null) {
                lastView.setTag(i);
                binding.llQuestionContainer.addView(lastView);
            }
        }
    }

    private void apiCallFeedBack(String ratings, JsonArray jsonArray) {
        if (!isFinishing() && !isDestroyed())
            customDialog.show();
        final ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", SharedHelper.getKey(mActivity, "id"));
        jsonObject.addProperty("advertisement_id", addId);
        jsonObject.addProperty("lat", Current_Location.getLatitude()+"");
        jsonObject.addProperty("long", Current_Location.getLongitude()+"");
        jsonObject.addProperty("ratings", ratings);
        jsonObject.add("questionarr",jsonArray);
        String header;
        // If token_type already starts with "Bearer", the header is token_type plus the access
        // token, for example "Bearer" and "abc" give "Bearer abc". Otherwise "Bearer " is put in
        // front of both values.
        if (SharedHelper.getKey(mActivity, "token_type").startsWith("Bearer"))
            header = SharedHelper.getKey(mActivity, "token_type") + " " + SharedHelper.getKey(mActivity, "access_token");
        else
            header = "Bearer " + SharedHelper.getKey(mActivity, "token_type") + " " + SharedHelper.getKey(mActivity, "access_token");
        Call<ResponseBody> call;
        // The same "is_owner" flag that chose the capture endpoint chooses the feedback endpoint.
        if(SharedHelper.getBoolean(mActivity,"is_owner"))
            call = apiInterface.sendFeedbackOwner("XMLHttpRequest", header, jsonObject);
        else
            call = apiInterface.sendFeedback("XMLHttpRequest", header, jsonObject);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isFinishing() && !isDestroyed())
                    if (customDialog != null && customDialog.isShowing())
                        customDialog.dismiss();
                try {
                    String res = new String(response.body().bytes());
                    JSONObject jsonObject = new JSONObject(res);
                    if (response.body() != null) {
                        // A true Status sets RESULT_OK. The activity finishes either way, so a
                        // false Status leaves the default result for the caller.
                        if (jsonObject.optBoolean("Status")) {
                            setResult(Activity.RESULT_OK);
                        }
                        finish();
                    }
                } catch (Exception e) {
                    finish();
                    e.printStackTrace();
                    displayError(getString(R.string.something_went_wrong_net));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isFinishing() && !isDestroyed())
                    if (customDialog != null && customDialog.isShowing())
                        customDialog.dismiss();
                 displayError(getString(R.string.something_went_wrong_net));
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the fade-out to every finish, including the ones called from the response
        // callbacks.
        overridePendingTransition(R.anim.anim_nothing, android.R.anim.fade_out);

    }

    @Override
    public void onBackPressed() {
        // Back is disabled; the screen closes only after submitting
    }
}
