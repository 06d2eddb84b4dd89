package com.jaltanex.wowcabsdriver.Bean;

import java.util.List;

/**
 * The owner's drivers with their cars and each one's status (api/fleet/driver/status). The JSON
 * keys are Status, Message and Result, as in PassBook.
 */
public class DriverCarStatus {

    private boolean Status;
    private String Message;
    private List<ResultBean> Result;

    public boolean isStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean {
    }
}
