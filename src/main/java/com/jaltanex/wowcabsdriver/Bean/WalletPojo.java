package com.jaltanex.wowcabsdriver.Bean;

/**
 * The wallet balance (api/provider/wallet/balance, or api/fleet/wallet/balance for owners).
 * Status is compared as the text "true"; total and transferable are amounts as strings.
 */
public class WalletPojo {

    private String Status;
    private Data ResultData;

    public String getStatus() {
        return Status;
    }

    public Data getResultData() {
        return ResultData;
    }

    public static class Data {

        private String total;
        private String transferable;

        public String getTotal() {
            return total;
        }

        public String getTransferable() {
            return transferable;
        }
    }
}
