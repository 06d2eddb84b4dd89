/*
 * Shows a searchable list of countries read from a bundled raw JSON resource and hands the tapped
 * country's codes back to the calling screen. onCreate reads the resource into a string and parses
 * it with Gson into CountryModel items. It then copies them into two lists: baseCountryList keeps
 * the full set, and countrylist is the list the adapter displays. Each edit of the search box
 * rebuilds countrylist from baseCountryList and notifies the adapter. onItemClick reads from the
 * same filtered list, so the tapped position matches what is on screen.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltanex.wowcabsdriver.Bean.CountryModel;
import com.jaltanex.wowcabsdriver.Listeners.OnItemClickListener;
import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.adapter.ChooseCountryAdapter;
import com.jaltanex.wowcabsdriver.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class ChooseYourCountry extends BaseActivity implements OnItemClickListener {

    private Activity mActivity;
    /**
     * Handed to the adapter by reference, so it is cleared and refilled in place rather than
     * replaced; the adapter picks up the new contents after notifyDataSetChanged.
     */
    private List<CountryModel> countrylist = new ArrayList<>();
    /**
     * Filled once in onCreate and not changed afterwards; every search starts again from this full
     * list.
     */
    private List<CountryModel> baseCountryList = new ArrayList<>();


    private RecyclerView recyclerView;
    private ChooseCountryAdapter mAdapter;

    EditText etSearch;
    TextView tvCancel;
    private LinearLayout mainLayout;
    ImageView back_image_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_your_country);
        mActivity = this;

        etSearch = findViewById(R.id.etSearch);
        tvCancel = findViewById(R.id.tvCancel);
        mainLayout = findViewById(R.id.mainLayout);
        back_image_arrow = findViewById(R.id.back_image_arrow);

        back_image_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before finishing because the search field may still have
                // focus.
                CommonUtils.hideKeyBoard(mainLayout);
                finish();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.hideKeyBoard(mainLayout);
                finish();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including clearing the box, which restores the full list.
                searchCountryCode(s.toString());
            }
        });

        try {
            String s = getJsonStringData();
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic List<CountryModel> type, so Gson
            // builds CountryModel objects instead of untyped maps.
            List<CountryModel> list = gson.fromJson(s, new TypeToken<List<CountryModel>>() {
            }.getType());
            // Both lists receive the same element objects; only the list containers are separate.
            countrylist.addAll(list);
            baseCountryList.addAll(list);
        } catch (IOException e) {
            e.printStackTrace();
        }

        recyclerView = findViewById(R.id.recyclerview_country);
        // The adapter gets countrylist itself and this activity as its click listener, which
        // routes taps to onItemClick.
        mAdapter = new ChooseCountryAdapter(ChooseYourCountry.this, countrylist, this);
        LinearLayoutManager mLayoutManagerFilled = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManagerFilled);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Reads the whole raw resource as UTF-8 in 1024-char chunks into a StringWriter until read
     * returns -1; the input stream is closed in finally.
     */
    private String getJsonStringData() throws IOException {
        InputStream inputStream = getResources().openRawResource(R.raw.countries);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, Charset.forName("UTF-8")));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            inputStream.close();
        }
        return writer.toString();
    }

    private void searchCountryCode(String newText) {
        countrylist.clear();
        // An empty query shows every country again.
        if (newText.equals("")) {
            countrylist.addAll(baseCountryList);
            mAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < baseCountryList.size(); i++) {
                // Case-insensitive substring match on either the name or the code; e.g. query
                // "NAD" matches "Canada" because "canada" contains "nad".
                if (baseCountryList.get(i).getCountryname().toLowerCase().contains(newText.toLowerCase()) || baseCountryList.get(i).getCountrycode().toLowerCase().contains(newText.toLowerCase())) {
                    countrylist.add(baseCountryList.get(i));
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, Integer position) {
        Intent intent = new Intent();
        // position indexes the filtered countrylist, the same list the adapter shows; the caller
        // receives "countryCode" and "code" with RESULT_OK.
        intent.putExtra("countryCode", countrylist.get(position).getCountrycode());
        intent.putExtra("code", countrylist.get(position).getCode());

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
