package com.jaltanex.wowcabsdriver.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Either a service type with its car models (ResultData[] of the service-type list) or a fleet car
 * (ResultData[] of the car lists), which carries its service type, number and model. Serializable,
 * since FleetCarFragment hands a car to CarDetailActivity as the "carDetail" extra.
 */
public class ServicePojo implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("model_list")
    private List<ModelDetail> modelList;
    @SerializedName("service_type_id")
    private int serviceTypeId;
    @SerializedName("service_number")
    private String serviceNumber;
    @SerializedName("service_model")
    private String serviceModel;
    /**
     * Kept on the device only: the car picked in FilterByCarActivity.
     */
    private boolean isSelected;

    /**
     * The spinner's prompt entry.
     */
    public ServicePojo(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ModelDetail> getModelList() {
        return modelList;
    }

    public int getServiceTypeId() {
        return serviceTypeId;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public String getServiceModel() {
        return serviceModel;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * The service-type spinner's ArrayAdapter shows this text.
     */
    @Override
    public String toString() {
        return name;
    }
}
