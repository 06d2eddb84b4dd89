package com.jaltanex.wowcabsdriver.Bean;

/**
 * One city of the city list (GET api/provider/city/list).
 */
public class IndustryDataModel {

    private int id;
    private String city_name;

    public int getId() {
        return id;
    }

    public String getCity_name() {
        return city_name;
    }
}
