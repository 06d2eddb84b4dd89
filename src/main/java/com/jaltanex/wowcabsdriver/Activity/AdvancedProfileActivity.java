/*
 * Collects a driver's gender, marital status, age, occupation details and annual income on one
 * screen and posts them to the server. In edit mode, onCreate loads earlier answers from
 * SharedHelper into the fields. setListeners then wires the controls and restores both seek bars.
 * setUpData replays the saved choices with performClick, so the same onClick handlers that serve
 * the user also rebuild the screen. Each onClick case writes one field and calls a helper that
 * selects the tapped view and clears the rest of its group; selectOneProfile also shows the
 * sections for the chosen occupation. btnNext leads to sendUserDetails, whose successful reply is
 * stored by userResponse before the activity finishes with RESULT_OK.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.jaltanex.wowcabsdriver.Bean.AdvanceUserInfoPojo;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.Helper.URLHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.ActivityAdvancedProfileBinding;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.jaltanex.wowcabsdriver.utils.IOUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The public and package fields below hold the current answers: the click handlers and seek bar
 * listeners write them, and sendUserDetails reads them.
 */
public class AdvancedProfileActivity extends BaseActivity {
    ActivityAdvancedProfileBinding binding;
    /**
     * Inflated without a parent and only drawn onto bitmaps here. getThumb and getIncomeThumb
     * share it and rewrite its text on every call.
     */
    View thumbView;
    /**
     * These option constants are the exact strings sent to the server, and setUpData compares
     * stored values against them case-insensitively.
     */
    public final String JOB = "Job";
    /**
     * Filled in edit mode from the comma-separated "hobbies" key. It decides linApps visibility,
     * and sendUserDetails logs it.
     */
    public List<String> hobbies = new ArrayList<>();
    public final String STUDENT = "Student";
    public final String SELF_EMPLOYED = "Self Employed";
    public final String NOT_EMPLOYED = "Not Employed";
    private final String Under_Grad = "Under Graduation";
    private final String Grad = "Graduate";
    private final String Post_Grad = "Post Graduation";
    private final String GOVT = "GOVT";
    private final String PRIVATE = "Private";
    private final String MANEGERIAL = "Manegerial";
    private final String SR_EXECUTIVE = "Sr. Executive";
    private final String EXECUTIVE = "Executive";
    private final String Shop = "Shop";
    private final String Company = "Company";
    private final String Professional_Service = "Professional Service";
    /**
     * Defaults for a new profile. The age "0" is below the seek bar range and becomes "15" in
     * setListeners; an empty salary becomes "100000" there.
     */
    public String gender = "FEMALE";
    public String status = "single";
    public String age = "0";
    public String occupation = "";
    public String salary = "";


    public String occupation_sector = "";
    public String occupation_subcategory = "";
    public String designation = "";
    /**
     * Filled in edit mode from the comma-separated "apps_used" key with each entry trimmed. An
     * empty stored value still adds one empty entry, because split on an empty string returns one
     * element.
     */
    public List<String> apps = new ArrayList<>();

    /**
     * jobAdapter is built once by setJobAdapter, while adapter is rebuilt by setAdapter each time
     * a self-employed sector is chosen.
     */
    private ArrayAdapter<String> jobAdapter;
    private ArrayAdapter<String> adapter;
    private AdvanceUserInfoPojo userInfoPojo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_advanced_profile);
        hobbies.clear();
        thumbView = LayoutInflater.from(mActivity).inflate(R.layout.layout_thumb, null, false);
        // Edit mode needs the string extra "isEdit" equal to "true" in any case; otherwise the
        // field defaults stay.
        if (getIntent().hasExtra("isEdit") && getIntent().getStringExtra("isEdit").equalsIgnoreCase("true")) {
            gender = SharedHelper.getKey(mActivity, "gender");
            status = SharedHelper.getKey(mActivity, "martial_status").trim();
            age = SharedHelper.getKey(mActivity, "age");
            occupation = SharedHelper.getKey(AdvancedProfileActivity.this, "occupation");
            salary = SharedHelper.getKey(AdvancedProfileActivity.this, "annual_income");
            occupation_sector = SharedHelper.getKey(AdvancedProfileActivity.this, "occupation_sector");
            designation = SharedHelper.getKey(AdvancedProfileActivity.this, "designation");
            occupation_subcategory = SharedHelper.getKey(AdvancedProfileActivity.this, "occupation_subcategory");
            String hobblist = SharedHelper.getKey(AdvancedProfileActivity.this, "hobbies");
            // A stored literal "null" is treated like an empty value, so no hobbies are added.
            if (!hobblist.isEmpty() && !hobblist.equalsIgnoreCase("null")) {
                String[] list = hobblist.split(",");
                for (int i = 0; i < list.length; i++) {
                    hobbies.add(list[i].trim());
                }
            }
            String[] appslist = SharedHelper.getKey(AdvancedProfileActivity.this, "apps_used").split(",");
            for (int i = 0; i < appslist.length; i++) {
                apps.add(appslist[i].trim());
            }
            // linApps follows the hobbies list, not apps: it is hidden when no hobby was stored.
            if (hobbies.size() == 0)
                binding.linApps.setVisibility(View.GONE);
            else
                binding.linApps.setVisibility(View.VISIBLE);
        }
        // Listeners must be attached before setUpData, because its performClick calls reach
        // onClick only through them. setListeners also normalises age and salary before setUpData
        // reads them.
        setListeners();
        setUpData();
    }

    private void setListeners() {
        binding.backArrow.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        // Progress 0..55 maps to ages 15..70 through the +15 offset in the listener below.
        binding.seekBarAge.setMax(55);
        binding.tvMarried.setOnClickListener(this);
        binding.tvUnMarried.setOnClickListener(this);
        binding.linMale.setOnClickListener(this);
        binding.linFemale.setOnClickListener(this);
        // Attached before the restore code below, so that setProgress fires it and the stored age
        // is written back and drawn on the thumb.
        binding.seekBarAge.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                int a = i;
                // Example: progress 10 gives age "25" and a thumb reading 25.
                age = String.valueOf(a + 15);
                seekBar.setThumb(getThumb(a + 15));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Restores the stored age, so "25" becomes progress 10. An unparsable age leaves a at 0,
        // and an age of 15 or less gives a <= 0; both fall back to 15.
        if (!age.isEmpty()) {
            int a = 0;
            try {
                a = Integer.parseInt(age.trim());
                a = a - 15;
            } catch (Exception e) {
            }
            if (a > 0)
                binding.seekBarAge.setProgress(a);
            else {
                // setProgress(0) would not fire onProgressChanged while progress is already 0, so
                // the age and thumb are set directly.
                age = "15";
                binding.seekBarAge.setThumb(getThumb(15));
            }
        } else {
            age = "15";
            binding.seekBarAge.setThumb(getThumb(15));
        }

        // Progress 0..790 in steps of 10000 covers incomes from 100000 to 8000000.
        binding.seekbarIncome.setMax(790);
        binding.seekbarIncome.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                int a = i;
                a = (10000 * a);
                // Example: progress 40 gives 100000 + 400000 = "500000" and a thumb of "5.0L".
                salary = String.valueOf(100000 + a);
                seekBar.setThumb(getIncomeThumb(100000 + a));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Reverses the mapping with integer division, so a stored "505000" becomes progress 40 and
        // the listener rewrites salary as "500000". A parse failure or an income of 100000 or less
        // falls back to 100000, drawn directly because setProgress(0) would not fire.
        if (!salary.isEmpty()) {
            int a = 0;
            try {
                a = (Integer.parseInt(salary.trim()) - 100000) / 10000;
            } catch (Exception e) {
            }
            if (a > 0) {

                binding.seekbarIncome.setProgress(a);
            } else {
                salary = "100000";
                binding.seekbarIncome.setThumb(getIncomeThumb(100000));
            }
        } else {
            salary = "100000";
            binding.seekbarIncome.setThumb(getIncomeThumb(100000));
        }
        // The occupation, sector, designation and education options all share the activity's
        // onClick.
        binding.tvJob.setOnClickListener(this);
        binding.tvStu.setOnClickListener(this);
        binding.tvSemp.setOnClickListener(this);
        binding.tvNemp.setOnClickListener(this);
        binding.tvGovt.setOnClickListener(this);
        binding.tvPrivate.setOnClickListener(this);
        binding.tvManagerial.setOnClickListener(this);
        binding.tvSrExec.setOnClickListener(this);
        binding.tvExec.setOnClickListener(this);
        binding.tvUnderGrad.setOnClickListener(this);
        binding.tvGraduate.setOnClickListener(this);
        binding.tvPostGrad.setOnClickListener(this);
        binding.tvCompany.setOnClickListener(this);
        binding.tvShop.setOnClickListener(this);
        binding.tvProfService.setOnClickListener(this);
    }

    /**
     * Renders the shared thumbView, showing the given number, into a bitmap sized to the view's
     * unconstrained measurement and returns it as the seek bar thumb. Measure and layout must run
     * before draw; without them the view has zero size and createBitmap rejects it.
     */
    public Drawable getThumb(int from) {
        ((TextView) thumbView.findViewById(R.id.tvProgress)).setText(from + "");
        thumbView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Bitmap bitmap = Bitmap.createBitmap(thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        thumbView.layout(0, 0, thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight());
        thumbView.draw(canvas);
        return new BitmapDrawable(getResources(), bitmap);
    }

    /**
     * Shows the amount divided by 100000 as a float with an "L" suffix: 250000 gives "2.5L" and
     * 100000 gives "1.0L". The text size of 13 set here stays on the shared TextView, so later
     * getThumb calls render at that size too.
     */
    public Drawable getIncomeThumb(int from) {
        String text = "";
        float inc = from / 100000.0f;
        text = inc + "L";
        ((TextView) thumbView.findViewById(R.id.tvProgress)).setText(text);
        ((TextView) thumbView.findViewById(R.id.tvProgress)).setTextSize(13.0f);
        thumbView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Bitmap bitmap = Bitmap.createBitmap(thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        thumbView.layout(0, 0, thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight());
        thumbView.draw(canvas);
        return new BitmapDrawable(getResources(), bitmap);
    }

    /**
     * Replays stored answers by clicking the matching views, so onClick sets both the fields and
     * the selection state. The job adapter is built first because the Job branch looks up the
     * stored industry in it. Any gender other than "MALE" selects female, and any status other
     * than "single" selects married.
     */
    private void setUpData() {
        // job industry
        setJobAdapter();

        if (gender.equalsIgnoreCase("MALE")) {
            binding.linMale.performClick();
        } else {
            binding.linFemale.performClick();
        }
        if (status.equalsIgnoreCase("single")) {
            binding.tvUnMarried.performClick();
        } else {
            binding.tvMarried.performClick();
        }
        // An occupation that matches none of the four constants leaves no profile option selected.
        if (occupation.equalsIgnoreCase(JOB)) {
            binding.tvJob.performClick();
            if (occupation_sector.equalsIgnoreCase(GOVT)) {
                binding.tvGovt.performClick();
            } else if (occupation_sector.equalsIgnoreCase(PRIVATE)) {
                binding.tvPrivate.performClick();
            }
            if (designation.equalsIgnoreCase(MANEGERIAL)) {
                binding.tvManagerial.performClick();
            } else if (designation.equalsIgnoreCase(SR_EXECUTIVE)) {
                binding.tvSrExec.performClick();
            } else if (designation.equalsIgnoreCase(EXECUTIVE)) {
                binding.tvExec.performClick();
            }
            int selposition = 0;
            // position in the sorted adapter list, which starts with "Select Industry"
            int oc = jobAdapter.getPosition(occupation_subcategory);
            if (oc > 0) {
                selposition = oc;

            } else {
                selposition = 0;
            }
            binding.spinnerJobIndustry.setSelection(selposition);
        } else if (occupation.equalsIgnoreCase(STUDENT)) {
            binding.tvStu.performClick();
            if (occupation_sector.equalsIgnoreCase(Post_Grad)) {
                binding.tvPostGrad.performClick();
            } else if (occupation_sector.equalsIgnoreCase(Grad)) {
                binding.tvGraduate.performClick();
            } else if (occupation_sector.equalsIgnoreCase(Under_Grad)) {
                binding.tvUnderGrad.performClick();
            }

        } else if (occupation.equalsIgnoreCase(SELF_EMPLOYED)) {
            // Clicking tvSemp and then a sector runs selectOwnerOf, which fills currentList with
            // that sector's sorted list before the lookup below. An unrecognised stored sector
            // falls back to Shop.
            binding.tvSemp.performClick();
            if (occupation_sector.equalsIgnoreCase(Company)) {
                binding.tvCompany.performClick();
            } else if (occupation_sector.equalsIgnoreCase(Professional_Service)) {
                binding.tvProfService.performClick();
            } else {
                binding.tvShop.performClick();
            }
            int selposition = 0;
            // indexOf yields -1 for a missing name, which is reset to 0, the placeholder.
            selposition = currentList.indexOf(occupation_subcategory);
            if (selposition < 0)
                selposition = 0;
            binding.spinnerIndustry.setSelection(selposition);


        } else if (occupation.equalsIgnoreCase(NOT_EMPLOYED)) {
            binding.tvNemp.performClick();
        }
    }

    /**
     * Sorts a copy of listCompany case-insensitively and puts "Select Industry" in front, so real
     * entries start at index 1.
     */
    private void setJobAdapter() {
        final List<String> aList = Arrays.asList(listCompany);
        ArrayList<String> arrayList = new ArrayList<String>(aList);
        Collections.sort(arrayList, String.CASE_INSENSITIVE_ORDER);
        arrayList.add(0, "Select Industry");
        jobAdapter = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, R.id.tvSpinnerItem,  arrayList);
        binding.spinnerJobIndustry.setAdapter(jobAdapter);
    }

    /**
     * Finishes the activity when the fragment back stack holds one entry or none; only deeper
     * stacks get the default back handling.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        if (count > 1) {
            super.onBackPressed();
        } else
            finish();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Cases are matched by view ID; an ID with no case falls to default and changes nothing.
        switch (view.getId()) {
            case R.id.backArrow:
                onBackPressed();
                break;
            case R.id.btnNext:
                sendUserDetails();
                break;
            case R.id.linFemale:
                gender = "FEMALE";
                binding.linFemale.setSelected(true);
                binding.linMale.setSelected(false);
                selectOne(binding.linFemale);
                break;
            case R.id.linMale:
                gender = "MALE";
                binding.linMale.setSelected(true);
                binding.linFemale.setSelected(false);
                selectOne(binding.linMale);
                break;
            case R.id.tvCompany:
                occupation_sector = Company;
                selectOwnerOf(binding.tvCompany);
                break;
            case R.id.tvGraduate:
                occupation_sector = Grad;
                selectOneEducation(binding.tvGraduate);
                break;
            // Marital status is a two-way toggle handled inline, without a selection helper.
            case R.id.tvMarried:
                status = "married";
                binding.tvMarried.setSelected(true);
                binding.tvUnMarried.setSelected(false);
                break;
            case R.id.tvPostGrad:
                occupation_sector = Post_Grad;
                selectOneEducation(binding.tvPostGrad);
                break;
            case R.id.tvProfService:
                occupation_sector = Professional_Service;
                selectOwnerOf(binding.tvProfService);
                break;
            case R.id.tvShop:
                occupation_sector = Shop;
                selectOwnerOf(binding.tvShop);
                break;
            case R.id.tvUnMarried:
                status = "single";
                binding.tvMarried.setSelected(false);
                binding.tvUnMarried.setSelected(true);
                break;
            case R.id.tvUnderGrad:
                occupation_sector = Under_Grad;
                selectOneEducation(binding.tvUnderGrad);
                break;
            case R.id.tv_Stu:
                occupation = STUDENT;
                selectOneProfile(binding.tvStu);
                break;
            case R.id.tv_exec:
                designation = EXECUTIVE;
                selectOneDesignation(binding.tvExec);
                break;
            case R.id.tv_govt:
                occupation_sector = GOVT;
                selectOneOcc(binding.tvGovt);
                break;
            case R.id.tv_job:
                occupation = JOB;
                selectOneProfile(binding.tvJob);
                break;
            case R.id.tv_managerial:
                designation = MANEGERIAL;
                selectOneDesignation(binding.tvManagerial);
                break;
            case R.id.tv_nemp:
                occupation = NOT_EMPLOYED;
                selectOneProfile(binding.tvNemp);
                break;
            case R.id.tv_private:
                occupation_sector = PRIVATE;
                selectOneOcc(binding.tvPrivate);
                break;
            case R.id.tv_semp:
                occupation = SELF_EMPLOYED;
                selectOneProfile(binding.tvSemp);
                break;
            case R.id.tv_sr_exec:
                designation = SR_EXECUTIVE;
                selectOneDesignation(binding.tvSrExec);
                break;
            default:

                break;

        }
    }

    /**
     * Marks the tapped education option and clears the other two. It returns early when the option
     * is already selected, so a repeat tap changes nothing.
     */
    private void selectOneEducation(TextView textView) {
        if (textView.isSelected()) {
            return;
        }
        TextView[] array = {binding.tvUnderGrad, binding.tvGraduate, binding.tvPostGrad};
        for (int i = 0; i < array.length; i++) {
            if (textView.getId() == array[i].getId()) {
                array[i].setSelected(true);
            } else
                array[i].setSelected(false);
        }
    }

    /**
     * Rebuilds the self-employed industry spinner from the given array, sorted case-insensitively
     * with "Select Industry" at index 0. The same list is copied into currentList so that
     * setUpData can find an entry by name.
     */
    private void setAdapter(String[] values) {
        currentList.clear();
        final List<String> aList = Arrays.asList(values);
        ArrayList<String> arrayList = new ArrayList<String>(aList);
        Collections.sort(arrayList, String.CASE_INSENSITIVE_ORDER);
        arrayList.add(0, "Select Industry");
        currentList.addAll(arrayList);
        adapter = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, R.id.tvSpinnerItem, arrayList);
        binding.spinnerIndustry.setAdapter(adapter);
    }

    /**
     * Mirrors the items of the self-employed spinner; setAdapter clears and refills it.
     */
    ArrayList<String> currentList = new ArrayList<>();

    /**
     * Shows the industry section and loads the list for the current occupation_sector, so onClick
     * must set the sector before calling this. Example: tvShop sets Shop, which loads listShops.
     * The early return on an already selected view also keeps the current list and spinner choice
     * from being rebuilt.
     */
    private void selectOwnerOf(TextView textView) {
        if (textView.isSelected()) {
            return;
        }
        binding.linSelfIndustry.setVisibility(View.VISIBLE);
        if (occupation_sector.equals(Shop)) {
            setAdapter(listShops);
        } else if (occupation_sector.equals(Company)) {
            setAdapter(listCompany);
        } else if (occupation_sector.equals(Professional_Service)) {
            setAdapter(listServices);
        }
        TextView[] array = {binding.tvCompany, binding.tvShop, binding.tvProfService};
        for (int i = 0; i < array.length; i++) {
            if (textView.getId() == array[i].getId()) {
                array[i].setSelected(true);
            } else
                array[i].setSelected(false);
        }
    }

    private void scrollToBottom() {
        // Posting defers the scroll until pending layout has run, so fullScroll sees the final
        // content height.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Hides every occupation-dependent section and clears the selection of all sub-options, giving
     * selectOneProfile a blank state. The occupation_sector and designation fields keep their
     * values.
     */
    private void hideAllViews() {
        binding.linOwnerOf.setVisibility(View.GONE);
        binding.linSelfIndustry.setVisibility(View.GONE);
        binding.linSector.setVisibility(View.GONE);
        binding.linIndustry.setVisibility(View.GONE);
        binding.linDesignation.setVisibility(View.GONE);
        binding.rlIncome.setVisibility(View.GONE);
        binding.linStudent.setVisibility(View.GONE);
        TextView[] array = {binding.tvGovt, binding.tvPrivate, binding.tvManagerial, binding.tvSrExec, binding.tvExec, binding.tvUnderGrad, binding.tvGraduate, binding.tvPostGrad,
                binding.tvCompany, binding.tvShop, binding.tvProfService
        };
        for (TextView textView : array) {
            textView.setSelected(false);
        }

    }

    /**
     * Applies the same single-choice rule to Govt and Private, with the same early return.
     */
    private void selectOneOcc(TextView textView) {
        if (textView.isSelected()) {
            return;
        }
        TextView[] array = {binding.tvGovt, binding.tvPrivate};
        for (int i = 0; i < array.length; i++) {
            if (textView.getId() == array[i].getId()) {
                array[i].setSelected(true);
            } else
                array[i].setSelected(false);
        }
    }

    /**
     * Applies the same single-choice rule to the three designations, with the same early return.
     */
    private void selectOneDesignation(TextView textView) {
        if (textView.isSelected()) {
            return;
        }
        TextView[] array = {binding.tvManagerial, binding.tvSrExec, binding.tvExec};
        for (int i = 0; i < array.length; i++) {
            if (textView.getId() == array[i].getId()) {
                array[i].setSelected(true);
            } else
                array[i].setSelected(false);
        }
    }

    /**
     * After the reset, Job shows sector, industry, designation and income, and Self Employed shows
     * owner-of and income. Student shows the education choices, and Not Employed shows nothing
     * more. A repeat tap on the current profile returns early, so its sub-selections survive.
     */
    private void selectOneProfile(TextView textView) {
        if (textView.isSelected()) {
            return;
        }
        hideAllViews();
        if (textView.getId() == binding.tvStu.getId()) {
            binding.linStudent.setVisibility(View.VISIBLE);
        } else if (textView.getId() == binding.tvJob.getId()) {
            binding.linSector.setVisibility(View.VISIBLE);
            binding.linIndustry.setVisibility(View.VISIBLE);
            binding.linDesignation.setVisibility(View.VISIBLE);
            binding.rlIncome.setVisibility(View.VISIBLE);

        } else if (textView.getId() == binding.tvSemp.getId()) {
            binding.linOwnerOf.setVisibility(View.VISIBLE);
            binding.rlIncome.setVisibility(View.VISIBLE);
        }
        TextView[] array = {binding.tvStu, binding.tvJob, binding.tvSemp, binding.tvNemp};
        for (int i = 0; i < array.length; i++) {
            if (textView.getId() == array[i].getId()) {
                array[i].setSelected(true);
            } else
                array[i].setSelected(false);
        }
    }

    /**
     * Colours the TextView children of the chosen gender layout white and those of the other
     * layout black; ImageView children are left as they are. The selected flags themselves are set
     * in onClick.
     */
    private void selectOne(LinearLayout linearLayout) {
        LinearLayout[] array = {binding.linFemale, binding.linMale};
        for (int i = 0; i < array.length; i++) {
            if (linearLayout.getId() == array[i].getId()) {
                for (int j = 0; j < linearLayout.getChildCount(); j++) {
                    View child = linearLayout.getChildAt(j);
                    if (child instanceof TextView) {
                        ((TextView) child).setTextColor(Color.WHITE);
                    } else if (child instanceof ImageView) {
                    }
                }
            } else {
                for (int j = 0; j < array[i].getChildCount(); j++) {
                    View child = array[i].getChildAt(j);
                    if (child instanceof TextView) {
                        ((TextView) child).setTextColor(Color.BLACK);

                    } else if (child instanceof ImageView) {
                    }
                }
            }
        }
    }

    /**
     * Shows the progress bar and disables touch until a callback or the JSON error path restores
     * them. Fields the chosen occupation does not use are overwritten before sending. Student and
     * Not Employed send salary "0", and Not Employed also sends an empty sector and subcategory.
     */
    private void sendUserDetails() {
        Log.e("DetailsActivity", hobbies.toString().replace("[", "").replace("]", "").trim());
        String apps_selected = hobbies.toString().replace("[", "").replace("]", "").trim();
        binding.progressBar.setVisibility(View.VISIBLE);
        disableTouch();
        if (occupation.equalsIgnoreCase("Student")) {
            salary = "0";
            designation = "";
        } else if (occupation.equalsIgnoreCase("Job")) {
            // The Job spinner always has an adapter from setJobAdapter, so the placeholder "Select
            // Industry" is sent when no industry was picked.
            occupation_subcategory = binding.spinnerJobIndustry.getSelectedItem().toString();
        } else if (occupation.equalsIgnoreCase("Self Employed")) {
            // The self-employed spinner has no adapter until a sector is chosen, so a null
            // selection is sent as an empty string.
            Object selectedIndustry = binding.spinnerIndustry.getSelectedItem();
            occupation_subcategory = selectedIndustry != null ? selectedIndustry.toString() : "";
            designation = "";
        } else if (occupation.equalsIgnoreCase("Not Employed")) {
            salary = "0";
            designation = "";
            occupation_sector = "";
            occupation_subcategory = "";
        }
        JSONObject object = new JSONObject();
        try {
            object.put("mobile", SharedHelper.getKey(mActivity, "mobile"));
            object.put("gender", gender);
            object.put("martial_status", status);
            object.put("age", age);
            object.put("occupation", occupation);
            object.put("annual_income", salary);
            object.put("occupation_sector", occupation_sector);
            object.put("occupation_subcategory", occupation_subcategory);
            object.put("designation", designation);
            object.put("id", SharedHelper.getKey(mActivity, "id"));
            String url = "";
            // The same body is posted to one of two endpoints, chosen by the stored "is_owner"
            // flag.
            if (SharedHelper.getBoolean(mActivity, "is_owner"))
                url = URLHelper.ADV_OWNER;
            else
                url = URLHelper.ADV_USER;

            // The request completes through callbacks: success goes to userResponse, and failure
            // only restores the progress bar and touch.
            new IOUtils()
                    .sendCommonJSONObjectRequest(URLHelper.POST, "User", mActivity, url, object,
                            new IOUtils.VolleyCallback() {
                                @Override
                                public void onSuccess(String result) {
                                    userResponse(result);
                                }
                            }, new IOUtils.VolleyFailureCallback() {
                                @Override
                                public void onFailure(String result) {
                                    binding.progressBar.setVisibility(View.GONE);
                                    enableTouch();
                                }
                            });
        } catch (JSONException e) {
            e.printStackTrace();
            binding.progressBar.setVisibility(View.GONE);
            enableTouch();
        }
    }

    /**
     * Parses the reply with Gson and treats a status of "true" in any case as success. On success
     * it shows the server message, stores gender, marital status and age from resultData, and
     * marks the user logged in. The UI stays blocked for 2000 ms before RESULT_OK and finish. Any
     * other status, or any exception while parsing or reading the reply, restores the UI and keeps
     * the activity open.
     */
    private void userResponse(String Response) {
        try {
            userInfoPojo = new Gson().fromJson(Response, AdvanceUserInfoPojo.class);
            if (userInfoPojo.getStatus().equalsIgnoreCase("true")) {
                CommonUtils.showSuccessSnackbar(mActivity, userInfoPojo.getMessage());
                SharedHelper.putKey(mActivity, "gender", userInfoPojo.getResultData().getGender());
                SharedHelper.putKey(mActivity, "martial_status", userInfoPojo.getResultData().getMartial_status());
                SharedHelper.putKey(mActivity, "age", userInfoPojo.getResultData().getAge());
                SharedHelper.putKey(mActivity, "loggedIn", getString(R.string.True));
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        binding.progressBar.setVisibility(View.GONE);
                        enableTouch();
                        setResult(RESULT_OK);
                        finish();
                    }
                }, 2000);
            } else {
                binding.progressBar.setVisibility(View.GONE);
                enableTouch();
            }
        } catch (Exception e) {
            Log.e("OccupationActivity", e.getMessage());
            binding.progressBar.setVisibility(View.GONE);
            enableTouch();
        }
    }

    /**
     * Industry names used both for Job and for the Company sector. setJobAdapter and setAdapter
     * sort copies, so users see them alphabetically, not in this order.
     */
    private String[] listCompany = {"Airlines/Aviation", "Medical", "Apparel & Fashion", "Banking, Finance and Insurance", "BPO / KPO / Call Centre",
            "Education", "Gems / Jewelry", "Internet / Ecommerce", "IT Services", "Automotive", "Electrical / Electronics Goods", "Real Estate",
            "Retail", "Telecom", "Tours / Travel", "Food Industry(Hotel / Restaurants)", "Consumers Goods", "Oil Gas", "Utilities",
            "Mining"
            , "Entertainment"};
    /**
     * Industry lists for the Shop and Professional Service sectors, chosen in selectOwnerOf from
     * occupation_sector.
     */
    private String[] listShops = {"Medical", "Kirana/Grocery/General Store", "Real Estate",
            "Beauty/Cosmetics", "Garage (2 wheeler/4 wheeler)", "Hotel & Restaurants", "Electric/Electronics",
            "Readymade/Cloth Store/Garments", "Automotive Accessories", "Foot Ware", "Gems & Jewelry",
            "Fruits & Vegetables", "Saloon Cutting Services", "Spa & Beauty Parlous"
    };
    private String[] listServices =
            {"Legal", "Doctor/Paramedic", "Goldsmith", "Cobbler", "Trader",
                    "Chartered Accountant /Company Services", "Electrician",
                    "Plumber", "Carpenter", "Painting Services", "Fitness & Yoga Trainer",
                    "Makeup & Hair Stylish", "Sports Trainers", "Teaching Professional"
            };

    /**
     * Adds the exit animation to every finish path, including onBackPressed and the delayed finish
     * after a successful save.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
