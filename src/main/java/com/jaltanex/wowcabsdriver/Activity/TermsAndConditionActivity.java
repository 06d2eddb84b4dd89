/*
 * Shows the terms text, read from the bundled "terms.txt" asset, in a text view that scrolls
 * itself. The accept button uses this activity as its click listener.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;

import androidx.databinding.DataBindingUtil;

import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.databinding.ActivityTermsBinding;

import java.io.IOException;
import java.io.InputStream;

public class TermsAndConditionActivity extends BaseActivity {

    ActivityTermsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_terms);
        setListeners();
        readAsset();
    }

    private void readAsset() {
        try {
            InputStream is = getAssets().open("terms.txt");

            // The whole asset is read in one read call into a buffer sized by available().
            int size = is.available();

            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            // Convert the buffer into a string.
            String str = new String(buffer);
            binding.tvTerms.setText(str);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void setListeners() {
        binding.btnAccept.setOnClickListener(this);
        // Lets tvTerms scroll its own text.
        binding.tvTerms.setMovementMethod(new ScrollingMovementMethod());
    }
}
