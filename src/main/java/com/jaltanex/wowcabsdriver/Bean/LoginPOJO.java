/*
 * Carries a login reply as seven public strings that callers may read and write directly or
 * through matching getters and setters; with no annotations, a reflection-based parser using
 * default naming must see keys spelled exactly as the capitalised field names.
 */
package com.jaltanex.wowcabsdriver.Bean;

public class LoginPOJO    {
    public String Status;
    public String Message;
    public String ResultData;
    public String Token;
    public String UserId;
    public String IsExsiting;
    public String error;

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

    public String getResultData() {
        return ResultData;
    }

    public void setResultData(String resultData) {
        ResultData = resultData;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getIsExsiting() {
        return IsExsiting;
    }

    public void setIsExsiting(String isExsiting) {
        IsExsiting = isExsiting;
    }

    public String getError() {
        return error;
    }

    /**
     * this.error is needed because the parameter shadows the field, while the other setters take
     * differently cased parameters and assign without it.
     */
    public void setError(String error) {
        this.error = error;
    }
}
