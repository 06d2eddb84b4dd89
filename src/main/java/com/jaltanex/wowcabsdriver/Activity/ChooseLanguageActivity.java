/*
 * Lets the user pick one of three languages, saves its code to preferences and applies it as the
 * app locale. It then opens the activity whose class came in the "RedirectTo" extra, passing every
 * incoming extra on, and closes itself. Each button reads the same index from three parallel
 * string arrays of names, codes and country codes, so those arrays must stay aligned by position.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.Bean.LanguageData;
import com.jaltanex.wowcabsdriver.Helper.LocaleUtils;
import com.jaltanex.wowcabsdriver.Helper.SharedHelper;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.WowCabsApplication;
import com.jaltanex.wowcabsdriver.databinding.ActivityChooseLanguageBinding;

public class ChooseLanguageActivity extends BaseActivity {
    private ActivityChooseLanguageBinding binding;
    /**
     * Kept from onCreate so GoToBeginActivity can read the target class and forward all extras.
     */
    Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_choose_language);
        extras = getIntent().getExtras();
        binding.btnEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 is used in all three arrays; reordering one array without the others
                // mismatches name and code.
                String name = getResources().getStringArray(R.array.languagelist)[0];
                String code = getResources().getStringArray(R.array.languagecode)[0];
                String country_code = getResources().getStringArray(R.array.languagecountrycode)[0];
                LanguageData data = new LanguageData(name, code, country_code);
                GoToBeginActivity(data);
            }
        });

        binding.btnHindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = getResources().getStringArray(R.array.languagelist)[1];
                String code = getResources().getStringArray(R.array.languagecode)[1];
                String country_code = getResources().getStringArray(R.array.languagecountrycode)[1];
                LanguageData data = new LanguageData(name, code, country_code);
                GoToBeginActivity(data);
            }
        });

        binding.btnMarathi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = getResources().getStringArray(R.array.languagelist)[2];
                String code = getResources().getStringArray(R.array.languagecode)[2];
                String country_code = getResources().getStringArray(R.array.languagecountrycode)[2];

                LanguageData data = new LanguageData(name, code, country_code);
                GoToBeginActivity(data);
            }
        });
    }

    public void GoToBeginActivity(LanguageData data){

        // The locale is applied before the next activity starts, so that screen is built in the
        // new language.
        updateLocale(data);
        try {
            // If the extras or the target class cannot be used, the exception is printed and
            // logged to Crashlytics, and this screen stays open.
            Class aClass = (Class) extras.getSerializable("RedirectTo");
            Intent mainIntent = new Intent(mActivity, aClass);
            // All incoming extras, including "RedirectTo", are copied onto the new intent.
            mainIntent.putExtras(extras);
            startActivity(mainIntent);
            mActivity.finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        }catch (Exception e){
            e.printStackTrace();
            WowCabsApplication.crashlytics.log(e+"");
        }
    }

    public void updateLocale(LanguageData data) {
        // Only the language code is stored; the name and country code are not kept.
        SharedHelper.putKey(mActivity, "language", data.getLanguageCode());
        setLanguage();
    }

    private void setLanguage() {
        // Reads the code back from preferences, so the applied locale is always the one just
        // stored.
        String languageToLoad = SharedHelper.getKey(mActivity, "language");
        LocaleUtils.setLocale(this, languageToLoad);
    }
}
