/*
 * A plain value for one app language. The constructor takes the display name, language code and
 * country code in that order, and the getters return the display name and the language code.
 */
package com.jaltanex.wowcabsdriver.Bean;

/**
 * An app language from the arrays languagelist, languagecode and languagecountrycode.
 */
public class LanguageData {

    private String language;
    private String languageCode;
    private String countryCode;

    public LanguageData(String language, String languageCode, String countryCode) {
        this.language = language;
        this.languageCode = languageCode;
        this.countryCode = countryCode;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
