package com.jaltanex.wowcabsdriver.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The bold counterpart of MyTextView: the app's font in its bold style.
 */
public class MyBoldTextView extends TextView {

    public MyBoldTextView(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public MyBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {
        setTypeface(FontCache.getTypeface("font/lato_regular.ttf", context), Typeface.BOLD);
    }
}
