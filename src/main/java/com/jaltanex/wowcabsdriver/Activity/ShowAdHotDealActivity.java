/*
 * Shows a full-screen ad with the screen kept on, paging through images from ImageAdapter with a
 * tab indicator and previous/next buttons. currentPage is shared state: the page-change listener
 * writes the pager's position into it and sets the buttons' visibility. The click handler steps it
 * by one and asks the pager to scroll there. The previous button is hidden on the first page and
 * the next button on page NUM_PAGES - 1.
 */
package com.jaltanex.wowcabsdriver.Activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.jaltanex.wowcabsdriver.R;
import com.jaltanex.wowcabsdriver.adapter.ImageAdapter;
import com.jaltanex.wowcabsdriver.databinding.ActivityShowAdHotdealBinding;

public class ShowAdHotDealActivity extends BaseActivity {

    ActivityShowAdHotdealBinding binding;

    /**
     * The number of pages; the last one's zero-based position is NUM_PAGES - 1.
     */
    private static int NUM_PAGES = 3;
    /**
     * Mirrors the pager's selected position; written both by onPageSelected and by the
     * previous/next clicks.
     */
    private int currentPage = 0;

    ImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setFlags with the same value and mask turns on only full screen, and addFlags then ORs
        // keep-screen-on in without clearing other window flags.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mActivity = ShowAdHotDealActivity.this;
        binding =ActivityShowAdHotdealBinding.inflate(getLayoutInflater(),baseBinding.flBaseContainer,true);

        // OR-ing the strike-through flag onto the current flags keeps the text's other paint
        // flags, such as anti-aliasing.
        binding.tvMRP.setPaintFlags(binding.tvMRP.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        adapter = new ImageAdapter(mActivity);
        binding.viewPager.setAdapter(adapter);
        // Passing true for auto-refresh makes the tab dots follow later changes in the adapter's
        // data.
        binding.tabLayout.setupWithViewPager(binding.viewPager, true);
        setListeners();
        binding.viewPager.setCurrentItem(0);
    }

    private void setListeners() {
        binding.cancelAd.setOnClickListener(this);
        binding.rlPrev.setOnClickListener(this);
        binding.rlNext.setOnClickListener(this);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With NUM_PAGES at 3, position 0 shows only next, position 2 shows only previous,
                // and position 1 shows both.
                currentPage = position;
                if (currentPage == 0) {
                    binding.rlNext.setVisibility(View.VISIBLE);
                    binding.rlPrev.setVisibility(View.GONE);
                } else if (currentPage == NUM_PAGES - 1) {
                    binding.rlNext.setVisibility(View.GONE);
                    binding.rlPrev.setVisibility(View.VISIBLE);
                } else {
                    binding.rlNext.setVisibility(View.VISIBLE);
                    binding.rlPrev.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.cancelAd:
                ShowAdHotDealActivity.this.finish();
                break;
            case R.id.rlPrev:
                // currentPage is updated before the smooth scroll, so a second quick tap steps
                // again from the new value; onPageSelected later writes the same position back and
                // updates the buttons.
                currentPage = currentPage - 1;
                binding.viewPager.setCurrentItem(currentPage, true);
                break;
            case R.id.rlNext:
                currentPage = currentPage + 1;
                binding.viewPager.setCurrentItem(currentPage, true);
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_nothing, R.anim.activity_back_out);
    }
}
