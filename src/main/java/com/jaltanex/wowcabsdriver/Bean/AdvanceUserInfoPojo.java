package com.jaltanex.wowcabsdriver.Bean;

/**
 * Reply to the advanced-profile update (api/provider/profile/update/advprofile, or
 * api/fleet/update/advprofile for owners). Status is compared as the text "true".
 */
public class AdvanceUserInfoPojo {

    private String Status;
    private String Message;
    private Data ResultData;

    public String getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public Data getResultData() {
        return ResultData;
    }

    /**
     * The saved values, written back to SharedHelper as strings.
     */
    public static class Data {

        private String gender;
        private String martial_status;
        private String age;

        public String getGender() {
            return gender;
        }

        public String getMartial_status() {
            return martial_status;
        }

        public String getAge() {
            return age;
        }
    }
}
