package com.jaltanex.wowcabsdriver.Bean;

import java.util.List;

/**
 * A fleet driver's details with the cars he drives (ResultData of api/fleet/driver/details, or
 * api/provider/profile/driverowner/driver/detail). All values are strings, as the screen shows
 * them as given and parses the coordinates.
 */
public class DriverDetailModel {

    private String driver_name;
    private String total_request;
    private String cancelled_request;
    private String completed_request;
    private String total;
    private String latitude;
    private String longitude;
    private List<CarsBean> cars;

    public String getDriver_name() {
        return driver_name;
    }

    public String getTotal_request() {
        return total_request;
    }

    public String getCancelled_request() {
        return cancelled_request;
    }

    public String getCompleted_request() {
        return completed_request;
    }

    public String getTotal() {
        return total;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public List<CarsBean> getCars() {
        return cars;
    }

    /**
     * One car of the driver; status "active" marks the car in use.
     */
    public static class CarsBean {

        private String status;
        private CarInformationBean car_information;

        public String getStatus() {
            return status;
        }

        public CarInformationBean getCar_information() {
            return car_information;
        }

        public static class CarInformationBean {

            private String service_model;
            private String service_number;
            private String service_type;

            public String getService_model() {
                return service_model;
            }

            public String getService_number() {
                return service_number;
            }

            public String getService_type() {
                return service_type;
            }
        }
    }
}
