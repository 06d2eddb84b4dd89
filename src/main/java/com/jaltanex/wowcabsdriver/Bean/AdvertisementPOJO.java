/*
 * Wraps an advertisement list response: Status and Message strings plus ResultData, a list of
 * AdPojo items, each parsed with AdPojo's own key mapping. DataOne is a separate flat record with
 * one public string per advertisement attribute, including agency id, rate id, start date and end
 * date values that AdPojo does not have. The outer fields have package access and no annotations,
 * so their JSON keys must be Status, Message and ResultData exactly.
 */
package com.jaltanex.wowcabsdriver.Bean;

import java.util.List;

public class AdvertisementPOJO {

    /**
     * ResultData is null when its key is absent and an empty list when the array is empty, so
     * callers have to handle both.
     */
    String Status, Message;
    List<AdPojo> ResultData;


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

    public List<AdPojo> getResultData() {
        return ResultData;
    }

    public void setResultData(List<AdPojo> resultData) {
        ResultData = resultData;
    }

    /**
     * A non-static inner class: code outside AdvertisementPOJO creates one with outer.new
     * DataOne(), and each instance keeps a reference to that outer object.
     */
    public class DataOne {
        /**
         * Every field is public, so it can be read or written directly as well as through the
         * accessors below, and because none are annotated the field names double as the JSON keys.
         */
        public String thumbnail_url;
        public String advertisement_id;
        public String agency_id;
        public String rateid;
        public String name;
        public String advertisement_description;
        public String link_url;
        public String price_perview;
        /**
         * The dates stay as the strings received; nothing here parses or compares them.
         */
        public String start_date;
        public String end_date;
        public String advertisement_type;
        public String advertisement_time;
        public String agency_logo;

        public String getThumbnail_url() {
            return thumbnail_url;
        }

        public void setThumbnail_url(String thumbnail_url) {
            this.thumbnail_url = thumbnail_url;
        }

        public String getAdvertisement_type() {
            return advertisement_type;
        }

        public void setAdvertisement_type(String advertisement_type) {
            this.advertisement_type = advertisement_type;
        }

        public String getAdvertisement_id() {
            return advertisement_id;
        }

        public void setAdvertisement_id(String advertisement_id) {
            this.advertisement_id = advertisement_id;
        }

        public String getAgency_id() {
            return agency_id;
        }

        public void setAgency_id(String agency_id) {
            this.agency_id = agency_id;
        }

        public String getRateid() {
            return rateid;
        }

        public void setRateid(String rateid) {
            this.rateid = rateid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAdvertisement_description() {
            return advertisement_description;
        }

        public void setAdvertisement_description(String advertisement_description) {
            this.advertisement_description = advertisement_description;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public String getPrice_perview() {
            return price_perview;
        }

        public void setPrice_perview(String price_perview) {
            this.price_perview = price_perview;
        }

        public String getAdvertisement_time() {
            return advertisement_time;
        }

        public void setAdvertisement_time(String advertisement_time) {
            this.advertisement_time = advertisement_time;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getAgency_logo() {
            return agency_logo;
        }

        public void setAgency_logo(String agency_logo) {
            this.agency_logo = agency_logo;
        }


    }
}
