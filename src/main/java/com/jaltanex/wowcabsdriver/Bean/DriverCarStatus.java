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

    /**
     * One driver with the car he holds: status is "active" while he drives it.
     */
    public static class ResultBean {

        private String driver_name;
        private String service_number;
        private String status;

        public String getDriver_name() {
            return driver_name;
        }

        public String getService_number() {
            return service_number;
        }

        public String getStatus() {
            return status;
        }
    }
}
