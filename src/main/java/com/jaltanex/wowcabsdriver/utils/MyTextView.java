/*
 * TextView subclass whose four constructors each call super with the same arguments and then
 * applyCustomFont, so every creation path (from code or XML, with or without a default style) ends
 * with the Lato regular typeface from FontCache.
 */
package com.jaltanex.wowcabsdriver.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {

    public MyTextView(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyCustomFont(context);
    }

    /**
     * Runs after super, so it replaces any typeface that the XML attributes or the style set.
     */
    private void applyCustomFont(Context context) {
        Typeface customFont = FontCache.getTypeface("font/lato_regular.ttf", context);
        setTypeface(customFont);
    }
}
