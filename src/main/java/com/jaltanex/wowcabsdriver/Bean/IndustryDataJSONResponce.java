/*
 * Carries a status flag, a message and a list of IndustryDataModel entries in public fields, which
 * the accessors also expose. A JSON mapper that matches field names, as Gson does by default,
 * would expect the exact keys Status, Message and ResultData.
 */
package com.jaltanex.wowcabsdriver.Bean;

import java.util.ArrayList;

public class IndustryDataJSONResponce {


    public boolean Status;
    public String Message;
    public ArrayList<IndustryDataModel> ResultData;


    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public ArrayList<IndustryDataModel> getResultData() {
        return ResultData;
    }

    public void setResultData(ArrayList<IndustryDataModel> resultData) {
        ResultData = resultData;
    }
}
