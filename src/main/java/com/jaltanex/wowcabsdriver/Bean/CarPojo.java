/*
 * Holds one vehicle service record parsed by Gson: service type and model, features, fuel points,
 * seats, provider and fleet ids, a service number, status, reject reason and a nested Document,
 * plus unannotated name, document id, URL and car id strings. Two separate selection flags exist:
 * isSelected, read by isSelected()/setSelected(), and is_selected, mapped from the JSON key
 * is_selected and read by isIs_selected(). getObj returns a shallow copy through clone, and
 * toString prints the annotated scalar fields.
 */
package com.jaltanex.wowcabsdriver.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarPojo implements Serializable,Cloneable{

    /**
     * Static nested, so it needs no CarPojo instance; it must stay Serializable because CarPojo is
     * serialized together with its document field.
     */
    public static class Document implements  Serializable{
        public String id;
        public String name;
        public String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }


    /**
     * serviceTypeId, id and fleetId are primitive ints, so a missing JSON key leaves them at 0
     * rather than null, and that 0 cannot be told apart from a real zero.
     */
    @SerializedName("service_type_id")
    private int serviceTypeId;
    @SerializedName("service_model")
    private String serviceModel;
    @SerializedName("features")
    private String features;
    @SerializedName("fuel_points")
    private String fuelPoints;
    @SerializedName("offering_seat")
    private String offeringSeat;
    @SerializedName("provider_id")
    private String providerId;
    @SerializedName("id")
    private int id;
    @SerializedName("fleet_id")
    private int fleetId;
    /**
     * Not annotated, so Gson maps it under the key isSelected; it is independent of is_selected
     * below, and setting one leaves the other unchanged.
     */
    boolean isSelected;
    @SerializedName("is_selected")
    private boolean is_selected;

    public String getProvider_service_id() {
        return provider_service_id;
    }

    public void setProvider_service_id(String provider_service_id) {
        this.provider_service_id = provider_service_id;
    }

    private String provider_service_id;
    @SerializedName("reject_reason")
    private String reject_reason;

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }

    private String name;
    private String document_id;
    private String url,car_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDocument_id() {
        return document_id;
    }

    public void setDocument_id(String document_id) {
        this.document_id = document_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setServiceTypeId(int serviceTypeId){
        this.serviceTypeId = serviceTypeId;
    }

    public int getServiceTypeId(){
        return serviceTypeId;
    }

    @SerializedName("service_type")
    private String serviceType;

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceModel(String serviceModel){
        this.serviceModel = serviceModel;
    }

    public String getServiceModel(){
        return serviceModel;
    }

    @SerializedName("document")
    private Document document;

    public Document getDocument() {
        return document;
    }

    public void setDocument(Document document) {
        this.document = document;
    }

    public void setFeatures(String features){
        this.features = features;
    }

    public String getFeatures(){
        return features;
    }

    public void setFuelPoints(String fuelPoints){
        this.fuelPoints = fuelPoints;
    }

    public String getFuelPoints(){
        return fuelPoints;
    }

    public void setOfferingSeat(String offeringSeat){
        this.offeringSeat = offeringSeat;
    }

    public String getOfferingSeat(){
        return offeringSeat;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    public void setFleetId(int fleetId){
        this.fleetId = fleetId;
    }

    public int getFleetId(){
        return fleetId;
    }

    @SerializedName("service_number")
    private String serviceNumber;

    public void setServiceNumber(String serviceNumber){
        this.serviceNumber = serviceNumber;
    }

    public String getServiceNumber(){
        return serviceNumber;
    }

    @SerializedName("status")
    private String status;

    public void setStatus(String status){
        this.status = status;
    }

    public String getStatus(){
        return status;
    }

    /**
     * Prints twelve fields; provider_service_id, reject_reason, name, document_id, url, car_id,
     * isSelected and document are left out. Each value is wrapped in single quotes, so a null
     * field prints as 'null'.
     */
    @Override
    public String toString(){
        return
                "CarPojo{" +
                        "service_type_id = '" + serviceTypeId + '\'' +
                        ",service_model = '" + serviceModel + '\'' +
                        ",features = '" + features + '\'' +
                        ",fuel_points = '" + fuelPoints + '\'' +
                        ",offering_seat = '" + offeringSeat + '\'' +
                        ",provider_id = '" + providerId + '\'' +
                        ",id = '" + id + '\'' +
                        ",fleet_id = '" + fleetId + '\'' +
                        ",is_selected = '" + is_selected + '\'' +
                        ",service_number = '" + serviceNumber + '\'' +
                        ",service_type = '" + serviceType + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }


    /**
     * Object.clone copies fields one by one, so the copy shares the same Document instance:
     * calling copy.getDocument().setName(...) also changes the original's document.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Because CarPojo implements Cloneable, clone does not throw here, so the catch branch and its
     * null return are not reached; callers get a new CarPojo whose scalar fields can change
     * without touching the original.
     */
    public CarPojo getObj(){
        try {
            return (CarPojo) clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
