package com.jaltanex.wowcabsdriver.Bean;

/**
 * One country of the raw countries list: countryname, countrycode (the dialling code) and code
 * (the ISO code, which also names the flag drawable).
 */
public class CountryModel {

    private String countryname;
    private String countrycode;
    private String code;

    public String getCountryname() {
        return countryname;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public String getCode() {
        return code;
    }
}
