package com.jaltanex.wowcabsdriver.Helper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app's language: kept under the "language" key and applied to the default locale and the
 * context's resources.
 */
public class LocaleUtils {

    private static final String LANGUAGE = "language";

    /**
     * Wraps a base context in the stored language; with none stored the context is unchanged.
     */
    public static Context onAttach(Context context) {
        String language = SharedHelper.getKey(context, LANGUAGE);
        if (language.isEmpty()) return context;
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    public static void setLocale(Context context, String language) {
        SharedHelper.putKey(context, LANGUAGE, language);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void removeLanguage(Context context) {
        SharedHelper.putKey(context, LANGUAGE, "");
    }
}
