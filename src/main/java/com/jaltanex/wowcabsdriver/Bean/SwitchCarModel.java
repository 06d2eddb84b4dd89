package com.jaltanex.wowcabsdriver.Bean;

import java.util.List;

/**
 * The ride categories a car can switch to (api/provider/profile/switch|change/service/type). The
 * JSON keys are Status, Message and Result, as in PassBook.
 */
public class SwitchCarModel {

    private boolean Status;
    private String Message;
    private List<ResultBean> Result;

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {

        private int id;
        private String name;
        private boolean is_selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isIs_selected() {
            return is_selected;
        }
    }
}
