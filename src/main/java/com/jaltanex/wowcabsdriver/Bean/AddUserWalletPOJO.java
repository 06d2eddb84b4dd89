/*
 * Holds a response with a Status string, a Message and a Data object carrying user, advertisement,
 * points, lat and id values, all kept as strings. Fields have package access and no
 * @SerializedName, so the JSON keys must match the field names exactly, including the capitalised
 * Status, Message and ResultData.
 */
package com.jaltanex.wowcabsdriver.Bean;

public class AddUserWalletPOJO {

    String Status;
    String Message;
    Data ResultData;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public Data getResultData() {
        return ResultData;
    }

    public void setResultData(Data resultData) {
        ResultData = resultData;
    }

    /**
     * Data is a non-static inner class, so constructing it in Java code needs an enclosing
     * instance, as in wallet.new Data().
     */
    public class Data {
        String user_id;
        String advertisement_id;
        String user_points;
        String lat;
        String id;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getAdvertisement_id() {
            return advertisement_id;
        }

        public void setAdvertisement_id(String advertisement_id) {
            this.advertisement_id = advertisement_id;
        }

        public String getUser_points() {
            return user_points;
        }

        public void setUser_points(String user_points) {
            this.user_points = user_points;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }


    }

}
