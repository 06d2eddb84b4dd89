package com.jaltanex.wowcabsdriver.Bean;

/**
 * Earnings for a period, from ResultData.earning[] (the owner's summary) and
 * ResultData.DriverEarning[] (one per driver, named by driver_name) of api/fleet/ownerearnings.
 * Amounts and counts are strings.
 */
public class DriverEarning {

    private String driver_name;
    private String total;
    private String ride_count;
    private String cash_collected;

    public String getDriver_name() {
        return driver_name;
    }

    public String getTotal() {
        return total;
    }

    public String getRide_count() {
        return ride_count;
    }

    public String getCash_collected() {
        return cash_collected;
    }
}
