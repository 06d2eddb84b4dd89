package com.jaltanex.wowcabsdriver.Bean;

import com.google.gson.annotations.SerializedName;

/**
 * One required document and its upload state (ResultData[] of the profile and car status
 * calls). status is "ASSESSING", "ACTIVE" or "REJECT" once uploaded.
 */
public class ProfileStatus {

    @SerializedName("name")
    private String name;
    @SerializedName("status")
    private String status;
    @SerializedName("is_uploaded")
    private boolean isUploaded;
    @SerializedName("is_mandatory")
    private boolean is_mandatory;
    @SerializedName("document_id")
    private String documentId;
    @SerializedName("url")
    private String url;
    @SerializedName("reject_reason")
    private String reject_reason;

    /**
     * The entry itself, as the lists of remaining, pending and completed documents take it.
     */
    public ProfileStatus getObj() {
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(boolean isUploaded) {
        this.isUploaded = isUploaded;
    }

    public boolean isIs_mandatory() {
        return is_mandatory;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getUrl() {
        return url;
    }

    public String getReject_reason() {
        return reject_reason;
    }
}
