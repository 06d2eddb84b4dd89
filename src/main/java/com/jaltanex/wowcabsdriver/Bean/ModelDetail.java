/*
 * Holds one model entry parsed from JSON, and its toString yields only the model name, so it shows
 * as that name wherever the object is turned into text. It implements Serializable so it can be
 * passed in serialized form.
 */
package com.jaltanex.wowcabsdriver.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelDetail implements Serializable {

    @SerializedName("service_type_id")
    private int serviceTypeId;
    @SerializedName("is_deleted")
    private boolean isDeleted;
    @SerializedName("model_name")
    private String modelName;
    /**
     * updatedBy is Object, so parsing stores whatever JSON value appears, such as null, a String
     * or a map.
     */
    @SerializedName("updated_by")
    private Object updatedBy;
    @SerializedName("id")
    private int id;

    /**
     * This is the only constructor and it sets just modelName; Gson cannot call it, so parsed
     * instances take each field from the JSON or its type default of 0, false or null.
     */
    public ModelDetail(String model){
        modelName = model;
    }


    public int getServiceTypeId() {
        return serviceTypeId;
    }


    public void setServiceTypeId(int serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public boolean isIsDeleted() {
        return isDeleted;
    }


    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getModelName() {
        return modelName;
    }


    public void setModelName(String modelName) {
        this.modelName = modelName;
    }


    public Object getUpdatedBy() {
        return updatedBy;
    }


    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }


    public int getId() {
        return id;
    }


    public void setId(int id) {
        this.id = id;
    }
    /**
     * Returns modelName as stored, including null when it was never set.
     */
    @Override
    public String toString(){
        return modelName;
    }
}
