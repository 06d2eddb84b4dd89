package com.jaltanex.wowcabsdriver.Bean;

/**
 * Earnings for a period, from ResultData.earning[] (the owner's summary) and
 * ResultData.DriverEarning[] (one per driver) of api/fleet/ownerearnings. Amounts and counts are
 * strings.
 */
public class DriverEarning {

    private String total;
    private String ride_count;
    private String cash_collected;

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
