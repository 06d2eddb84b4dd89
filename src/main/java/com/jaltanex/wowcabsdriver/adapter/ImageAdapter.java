/*
 * Serves three fixed drawables as ViewPager pages. For each page, instantiateItem creates an
 * ImageView, adds it to the container and returns the view itself as the page key.
 * isViewFromObject then matches keys by identity, and destroyItem removes the same view when the
 * page leaves the window.
 */
package com.jaltanex.wowcabsdriver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jaltanex.wowcabsdriver.R;

/**
 * The hot deal's images, one page each.
 */
public class ImageAdapter extends PagerAdapter {
    private Context context;
    /**
     * The page count is this array's length, so adding a drawable here adds a page.
     */
    private int[] images = new int[]{R.drawable.hot_deal_1, R.drawable.hot_deal_2, R.drawable.hot_deal_3};

    public ImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity works because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // Centre crop fills the whole page and trims the edges instead of letterboxing.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(images[position]);
        // The pager does not add the page for the adapter; without this call the page would stay
        // blank.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key object is the ImageView added in instantiateItem, so the cast always holds.
        container.removeView((View) object);
    }
}
