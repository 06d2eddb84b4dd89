/*
 * Declares the HTTP endpoints the app reaches through Retrofit, each as a method returning an
 * unexecuted Call that the caller later executes or enqueues. Every method except agreeConsent and
 * get_base_url takes the X-Requested-With and Authorization header values as arguments, so callers
 * supply them on each request. Many endpoints come in pairs with identical parameters, one under
 * api/fleet and one under api/provider. The client's Gson converter decodes responses into
 * JsonObject, JsonArray or bean types, or leaves them as raw ResponseBody. No path starts with a
 * slash, so each resolves beneath whatever base URL the Retrofit instance was built with.
 */
package com.jaltanex.wowcabsdriver.Retrofit;

import com.jaltanex.wowcabsdriver.Bean.DriverCarStatus;
import com.jaltanex.wowcabsdriver.Bean.IndustryDataJSONResponce;
import com.jaltanex.wowcabsdriver.Bean.SwitchCarModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Retrofit generates the implementation at runtime, and nothing here touches the network until a
 * returned Call runs. When a JsonObject method receives a body that is not a JSON object, such as
 * a top-level array, Gson conversion fails and the call is reported as a failure rather than a
 * response.
 */
public interface ApiInterface {


    /**
     * Sends the RequestBody verbatim with the media type it was built with. Only the Authorization
     * header is set here; no X-Requested-With value is sent.
     */
    @POST("api/provider/update/consent")
    Call<JsonObject> agreeConsent(@Header("Authorization") String accessToken,
                                  @Body RequestBody requestBody);


    /**
     * Multipart upload in which the three text parts take their names from the annotations, while
     * the file part carries its own name and filename inside MultipartBody.Part. A null
     * RequestBody or part is skipped rather than sent empty; if every part is null, OkHttp refuses
     * to build a multipart body with no parts.
     */
    @Multipart
    @POST("api/provider/profile/update/documents")
    Call<JsonObject> sendDocument(@Header("X-Requested-With") String header,
                                  @Header("Authorization") String authorization,
                                  @Part("is_owner") RequestBody is_owner,
                                  @Part("document_type") RequestBody document_type,
                                  @Part("id") RequestBody id,
                                  @Part MultipartBody.Part document);

    /**
     * Same four parts as sendDocument, posted under api/fleet instead of api/provider/profile.
     */
    @Multipart
    @POST("api/fleet/update/documents")
    Call<JsonObject> sendOwnerDocument(@Header("X-Requested-With") String header,
                                       @Header("Authorization") String authorization,
                                       @Part("is_owner") RequestBody is_owner,
                                       @Part("document_type") RequestBody document_type,
                                       @Part("id") RequestBody id,
                                       @Part MultipartBody.Part document);


    /**
     * Each map entry becomes one form field through its value's toString. A null value, or a null
     * map, makes Retrofit throw IllegalArgumentException when the request is built. The result is
     * a raw ResponseBody with no conversion, so whoever handles it must read or close it to
     * release the connection.
     */
    @FormUrlEncoded
    @POST("api/provider/roleselect")
    Call<ResponseBody> sendUserRole(@Header("X-Requested-With") String header,
                                    @Header("Authorization") String authorization,
                                    @FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("api/provider/update/devicetoken")
    Call<ResponseBody> updateToken(@Header("X-Requested-With") String header,
                                   @Header("Authorization") String authorization,
                                   @Field("id") String id,
                                   @Field("device_token") String deviceToken, @Field("mobile") String isMobile);


    /**
     * Header-only GET returning an unconverted body.
     */
    @GET("api/provider/profile/rating/list")
    Call<ResponseBody> getRatingOptions(@Header("X-Requested-With") String header,
                                        @Header("Authorization") String authorization);


    /**
     * tokenId replaces the {id} segment, so "42" gives api/provider/trip/42/calculate. A null
     * tokenId throws IllegalArgumentException when the request is built. Latitude and longitude
     * travel as form strings, so the caller chooses their precision.
     */
    @FormUrlEncoded
    @POST("api/provider/trip/{id}/calculate")
    Call<ResponseBody> getLiveTracking(@Header("X-Requested-With") String header,
                                       @Header("Authorization") String authorization,
                                       @Path("id") String tokenId,
                                       @Field("latitude") String latitude,
                                       @Field("longitude") String longitude);

    /**
     * Header-only GET; the raw body is handed back without conversion.
     */
    @GET("api/provider/check/selected/car")
    Call<ResponseBody> checkHasCar(@Header("X-Requested-With") String header,
                                   @Header("Authorization") String authorization);

    /**
     * Raw ResponseBody, with no Gson conversion for this return type.
     */
    @GET("api/provider/profile/map/key")
    Call<ResponseBody> getMapApiKey(@Header("X-Requested-With") String header,
                                    @Header("Authorization") String authorization);

    /**
     * Posts only days_count. The overload below hits the same endpoint and adds carid.
     */
    @FormUrlEncoded
    @POST("api/fleet/earningdetails")
    Call<JsonObject> getEarnings(@Header("X-Requested-With") String header,
                                 @Header("Authorization") String authorization,
                                 @Field("days_count") String daysCount);
    /**
     * Adds carid to the same endpoint. Because null fields are omitted, passing null for carid
     * sends exactly the same form as the two-field overload.
     */
    @FormUrlEncoded
    @POST("api/fleet/earningdetails")
    Call<JsonObject> getEarnings(@Header("X-Requested-With") String header,
                                 @Header("Authorization") String authorization,
                                 @Field("days_count") String daysCount,
                                 @Field("carid") String carid);


    /**
     * Fleet passbook returned as a raw body.
     */
    @GET("api/fleet/passbook")
    Call<ResponseBody> getFleetPassbook(@Header("X-Requested-With") String header,
                                        @Header("Authorization") String authorization);

    /**
     * Four form fields, all strings. addFleetDCO posts the same four under
     * api/provider/profile/car/add.
     */
    @FormUrlEncoded
    @POST("api/fleet/add/vehicle")
    Call<JsonObject> addFleetVehicle(@Header("X-Requested-With") String header,
                                     @Header("Authorization") String authorization,
                                     @Field("service_type_id") String serviceTypeId,
                                     @Field("service_number") String serviceNumber,
                                     @Field("service_model") String serviceModel,
                                     @Field("color_id") String colorId);


    /**
     * Posts driver_id and car_id to the fetchdriverbymobile path; no mobile field is sent.
     * requestFleetDCO sends the same pair under api/provider.
     */
    @FormUrlEncoded
    @POST("api/fleet/fetchdriverbymobile")
    Call<JsonObject> requestFleet(@Header("X-Requested-With") String header,
                                  @Header("Authorization") String authorization,
                                  @Field("driver_id") String driverId,
                                  @Field("car_id") String carId);

    /**
     * Single driver_id field. getFleetDriverDetailDCO is the api/provider counterpart.
     */
    @FormUrlEncoded
    @POST("api/fleet/driver/details")
    Call<JsonObject> getFleetDriverDetail(@Header("X-Requested-With") String header,
                                          @Header("Authorization") String authorization,
                                          @Field("driver_id") String driverId);

    /**
     * Header-only GET; getFleetCarsDCO is the provider-side list.
     */
    @GET("api/fleet/list/cars")
    Call<JsonObject> getFleetCars(@Header("X-Requested-With") String header,
                                  @Header("Authorization") String authorization);


    /**
     * Keyed by car_id, not driver_id, even though the path names driver details, which sets it
     * apart from getFleetDriverDetail.
     */
    @FormUrlEncoded
    @POST("api/provider/fleet/driver/details")
    Call<JsonObject> getFleetReqDetail(@Header("X-Requested-With") String header,
                                       @Header("Authorization") String authorization,
                                       @Field("car_id") String carId);


    /**
     * Gson maps the body straight onto IndustryDataJSONResponce. Fields absent from the JSON are
     * not assigned, and a shape mismatch surfaces as a call failure.
     */
    @GET("api/provider/city/list")
    Call<IndustryDataJSONResponce> getCityListNew(@Header("X-Requested-With") String header,
                                                  @Header("Authorization") String authorization);


    /**
     * The Gson converter serialises the JsonObject and sends it as the request body. A null body
     * throws IllegalArgumentException at build time. getStatus is the api/provider equivalent.
     */
    @POST("api/fleet/status")
    Call<JsonObject> getOwnerStatus(@Header("X-Requested-With") String header,
                                    @Header("Authorization") String authorization,
                                    @Body JsonObject jsonObject);


    /**
     * Header-only GET returning a raw body.
     */
    @GET("api/provider/profile/reset/service/type")
    Call<ResponseBody> getResetService(@Header("X-Requested-With") String header,
                                       @Header("Authorization") String authorization);

    /**
     * Fleet dashboard decoded as a JsonObject.
     */
    @GET("api/fleet/dashboard")
    Call<JsonObject> getOwnerDashboard(@Header("X-Requested-With") String header,
                                       @Header("Authorization") String authorization);

    /**
     * Fleet service-type list. getServiceListDCO is the provider equivalent.
     */
    @GET("api/fleet/list/servicetype")
    Call<JsonObject> getServiceList(@Header("X-Requested-With") String header,
                                    @Header("Authorization") String authorization);

    /**
     * The date range is sent as two plain strings, so the server receives them in whatever format
     * the caller chose.
     */
    @FormUrlEncoded
    @POST("api/fleet/ownerearnings")
    Call<JsonObject> getOwnerEarnings(@Header("X-Requested-With") String header,
                                      @Header("Authorization") String authorization,
                                      @Field("fromdate") String fromdate,
                                      @Field("todate") String todate);

    /**
     * Adds carid to the same endpoint. A null carid is dropped, which makes the call identical to
     * the two-field overload.
     */
    @FormUrlEncoded
    @POST("api/fleet/ownerearnings")
    Call<JsonObject> getOwnerEarnings(@Header("X-Requested-With") String header,
                                      @Header("Authorization") String authorization,
                                      @Field("fromdate") String fromdate,
                                      @Field("todate") String todate,
                                      @Field("carid") String carid);



    /**
     * Bank details are sent as plain form strings. add_bankinfo_driver posts identical fields
     * under api/provider/profile.
     */
    @FormUrlEncoded
    @POST("api/fleet/bank/account/add")
    Call<JsonObject> add_bankinfo_owner(@Header("X-Requested-With") String header,
                                        @Header("Authorization") String authorization,
                                        @Field("account_name") String account_name,
                                        @Field("account_number") String account_number,
                                        @Field("ifsc_code") String ifsc_code);

    /**
     * Removes a fleet bank account by bank_id.
     */
    @FormUrlEncoded
    @POST("api/fleet/bank/account/remove")
    Call<JsonObject> remove_bankinfo_owner(@Header("X-Requested-With") String header,
                                        @Header("Authorization") String authorization,
                                           @Field("bank_id") String bank_id);

    /**
     * Lists fleet bank accounts as a JsonObject.
     */
    @GET("api/fleet/bank/account/list")
    Call<JsonObject> get_bank_accs_owner(@Header("X-Requested-With") String header,
                                              @Header("Authorization") String authorization);

    /**
     * Deletes a fleet car by car_id. remove_car_dco is the provider counterpart.
     */
    @FormUrlEncoded
    @POST("api/fleet/car/delete")
    Call<JsonObject> remove_car_owner(@Header("X-Requested-With") String header,
                                      @Header("Authorization") String authorization,
                                      @Field("car_id") String car_id);

    /**
     * The field is provider_id, the same name remove_driver_dco uses.
     */
    @FormUrlEncoded
    @POST("api/fleet/driver/delete")
    Call<JsonObject> remove_driver_owner(@Header("X-Requested-With") String header,
                                      @Header("Authorization") String authorization,
                                      @Field("provider_id") String provider_id);

    /**
     * All three fields are strings, including the is_customer_care flag. call() posts the same
     * fields under api/provider/profile and returns a raw body.
     */
    @FormUrlEncoded
    @POST("api/fleet/call")
    Call<ResponseBody> callOwner(@Header("X-Requested-With") String header,
                                 @Header("Authorization") String authorization,
                                 @Field("from_mobile_no") String from_mobile_no,
                                 @Field("to_mobile_no") String to_mobile_no,
                                 @Field("is_customer_care") String is_customer_care);


    /**
     * Fleet driver list as a JsonObject.
     */
    @GET("api/fleet/list/drivers")
    Call<JsonObject> getOwnerFleetdrivers(@Header("X-Requested-With") String header,
                                     @Header("Authorization") String authorization);
    /**
     * Body decoded by Gson into DriverCarStatus rather than a generic JsonObject.
     */
    @GET("api/fleet/driver/status")
    Call<DriverCarStatus> getOwnerDriverStatus(@Header("X-Requested-With") String header,
                                               @Header("Authorization") String authorization);


    /**
     * Provider-side twin of add_bankinfo_owner, with the same three fields.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/bank/account/add")
    Call<JsonObject> add_bankinfo_driver(@Header("X-Requested-With") String header,
                                        @Header("Authorization") String authorization,
                                        @Field("account_name") String account_name,
                                        @Field("account_number") String account_number,
                                        @Field("ifsc_code") String ifsc_code);

    /**
     * Removes a provider bank account by bank_id.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/bank/account/remove")
    Call<JsonObject> remove_bankinfo_driver(@Header("X-Requested-With") String header,
                                           @Header("Authorization") String authorization,
                                           @Field("bank_id") String bank_id);

    /**
     * Provider bank account list.
     */
    @GET("api/provider/profile/bank/account/list")
    Call<JsonObject> get_bank_accs_driver(@Header("X-Requested-With") String header,
                                         @Header("Authorization") String authorization);

    /**
     * Posts car_id to the provider car-remove path.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/car/remove")
    Call<JsonObject> remove_car_dco(@Header("X-Requested-With") String header,
                                      @Header("Authorization") String authorization,
                                      @Field("car_id") String car_id);

    /**
     * Provider-side twin of remove_driver_owner.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/driverowner/driver/delete")
    Call<JsonObject> remove_driver_dco(@Header("X-Requested-With") String header,
                                         @Header("Authorization") String authorization,
                                         @Field("provider_id") String provider_id);

    /**
     * Same three string fields as callOwner, with the response left unconverted.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/call")
    Call<ResponseBody> call(@Header("X-Requested-With") String header,
                            @Header("Authorization") String authorization,
                            @Field("from_mobile_no") String from_mobile_no,
                            @Field("to_mobile_no") String to_mobile_no,
                            @Field("is_customer_care") String is_customer_care);


    /**
     * Fleet document types; getDocumentType is the provider list.
     */
    @GET("api/fleet/document/type")
    Call<JsonObject> getOwnerDocumentType(@Header("X-Requested-With") String header,
                                          @Header("Authorization") String authorization);

    /**
     * Provider service-type list.
     */
    @GET("api/provider/profile/list/servicetype")
    Call<JsonObject> getServiceListDCO(@Header("X-Requested-With") String header,
                                    @Header("Authorization") String authorization);


    /**
     * Gson-serialised JsonObject body; a null body throws when the request is built.
     */
    @POST("api/provider/profile/status")
    Call<JsonObject> getStatus(@Header("X-Requested-With") String header,
                               @Header("Authorization") String authorization,
                               @Body JsonObject jsonObject);


    /**
     * Car document upload with parts named document_type_id and car_id plus the file. sendDocument
     * instead uses document_type, id and is_owner, so the part names do not carry over.
     */
    @Multipart
    @POST("api/fleet/car/document/add")
    Call<JsonObject> sendCarDocument(@Header("X-Requested-With") String header,
                                     @Header("Authorization") String authorization,
                                     @Part("document_type_id") RequestBody document_type_id,
                                     @Part("car_id") RequestBody car_id,
                                     @Part MultipartBody.Part file);

    /**
     * Provider document types.
     */
    @GET("api/provider/profile/document/type")
    Call<JsonObject> getDocumentType(@Header("X-Requested-With") String header,
                                     @Header("Authorization") String authorization);

    /**
     * Profile picture upload with is_owner and id parts plus the picture. updateProfilePic posts
     * the same parts under api/provider/profile.
     */
    @Multipart
    @POST("api/fleet/update/picture")
    Call<JsonObject> updateOwnerProfilePic(@Header("X-Requested-With") String header,
                                           @Header("Authorization") String authorization,
                                           @Part("is_owner") RequestBody is_owner,
                                           @Part("id") RequestBody id,
                                           @Part MultipartBody.Part picture);

    /**
     * Provider twin of updateOwnerProfilePic.
     */
    @Multipart
    @POST("api/provider/profile/update/picture")
    Call<JsonObject> updateProfilePic(@Header("X-Requested-With") String header,
                                      @Header("Authorization") String authorization,
                                      @Part("is_owner") RequestBody is_owner,
                                      @Part("id") RequestBody id,
                                      @Part MultipartBody.Part picture);

    /**
     * Deletes by a document_type field, not by a numeric type id.
     */
    @FormUrlEncoded
    @POST("api/fleet/document/delete")
    Call<JsonObject> delete_Doc_Owner(@Header("X-Requested-With") String header,
                                     @Header("Authorization") String authorization,
                                        @Field("document_type") String document_type);


    /**
     * Needs both document_type and car_id; if car_id is null it is simply omitted from the form.
     * delete_CarDoc_Driver is the provider version.
     */
    @FormUrlEncoded
    @POST("api/fleet/car/document/delete")
    Call<JsonObject> delete_CarDoc_Owner(@Header("X-Requested-With") String header,
                                     @Header("Authorization") String authorization,
                                         @Field("document_type") String document_type,
                                         @Field("car_id") String car_id);

    /**
     * Provider-side request sending the same driver_id and car_id pair as requestFleet.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/driverowner/join/request")
    Call<JsonObject> requestFleetDCO(@Header("X-Requested-With") String header,
                                  @Header("Authorization") String authorization,
                                  @Field("driver_id") String driverId,
                                  @Field("car_id") String carId);

    /**
     * Provider counterpart of getFleetDriverDetail.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/driverowner/driver/detail")
    Call<JsonObject> getFleetDriverDetailDCO(@Header("X-Requested-With") String header,
                                          @Header("Authorization") String authorization,
                                          @Field("driver_id") String driverId);

    /**
     * Provider driver list.
     */
    @GET("api/provider/profile/driverowner/drivers/list")
    Call<JsonObject> getFleetdrivers_DCO(@Header("X-Requested-With") String header,
                                         @Header("Authorization") String authorization);

    /**
     * service_type_id is an int that Retrofit sends as its decimal string, so 3 is posted as "3".
     * The body is decoded into SwitchCarModel.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/switch/service/type")
    Call<SwitchCarModel> apiCarSwitch(@Header("X-Requested-With") String header,
                                    @Header("Authorization") String authorization,
                                    @Field("service_type_id") int service_type_id);

    /**
     * Same int field and SwitchCarModel response as apiCarSwitch, on the change path.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/change/service/type")
    Call<SwitchCarModel> apiCarChange(@Header("X-Requested-With") String header,
                                      @Header("Authorization") String authorization,
                                      @Field("service_type_id") int service_type_id);

    /**
     * Feedback goes as a Gson-serialised JSON body, and the response is left raw.
     * sendFeedbackOwner posts the same body under api/fleet.
     */
    @POST("api/provider/ad/feedback")
    Call<ResponseBody> sendFeedback(@Header("X-Requested-With") String header,
                                    @Header("Authorization") String authorization,
                                    @Body JsonObject obj);

    /**
     * Fleet twin of sendFeedback.
     */
    @POST("api/fleet/ad/feedback")
    Call<ResponseBody> sendFeedbackOwner(@Header("X-Requested-With") String header,
                                    @Header("Authorization") String authorization,
                                    @Body JsonObject obj);

    /**
     * Single mobile_no field. changeMobileDriver is the provider twin.
     */
    @FormUrlEncoded
    @POST("api/fleet/change/mobile/request")
    Call<ResponseBody> changeMobileOwner(@Header("X-Requested-With") String header,
                                         @Header("Authorization") String authorization,
                                         @Field("mobile_no") String mobile_no);

    /**
     * All four ad-view values are posted as strings, so the caller must format numbers such as
     * view_percentage and view_timing before the call.
     */
    @FormUrlEncoded
    @POST("api/fleet/capture/ad_view")
    Call<ResponseBody> captureAdOwner(@Header("X-Requested-With") String header,
                                      @Header("Authorization") String authorization,
                                      @Field("advertisement_id") String advertisement_id,
                                      @Field("view_percentage") String view_percentage,
                                      @Field("view_timing") String view_timing,
                                      @Field("is_watched") String is_watched);

    /**
     * Provider twin of captureAdOwner, with the same four fields.
     */
    @FormUrlEncoded
    @POST("api/provider/capture/ad_view")
    Call<ResponseBody> captureAd(@Header("X-Requested-With") String header,
                                 @Header("Authorization") String authorization,
                                 @Field("advertisement_id") String advertisement_id,
                                 @Field("view_percentage") String view_percentage,
                                 @Field("view_timing") String view_timing,
                                 @Field("is_watched") String is_watched);

    /**
     * Records an ad action by action_name together with the is_watched flag string.
     */
    @FormUrlEncoded
    @POST("api/fleet/capture/call_to_action")
    Call<ResponseBody> captureAdActionOwner(@Header("X-Requested-With") String header,
                                            @Header("Authorization") String authorization,
                                            @Field("advertisement_id") String advertisement_id,
                                            @Field("action_name") String action_name,
                                            @Field("is_watched") String is_watched);

    /**
     * Provider twin of captureAdActionOwner.
     */
    @FormUrlEncoded
    @POST("api/provider/capture/call_to_action")
    Call<ResponseBody> captureAdAction(@Header("X-Requested-With") String header,
                                       @Header("Authorization") String authorization,
                                       @Field("advertisement_id") String advertisement_id,
                                       @Field("action_name") String action_name,
                                       @Field("is_watched") String is_watched);

    /**
     * Provider other-status lookup.
     */
    @GET("api/provider/profile/other/status")
    Call<JsonObject> get_other_doc(@Header("X-Requested-With") String header,
                                     @Header("Authorization") String authorization);

    /**
     * Fleet other-status lookup.
     */
    @GET("api/fleet/other/status")
    Call<JsonObject> get_other_doc_owner(@Header("X-Requested-With") String header,
                                         @Header("Authorization") String authorization);

    /**
     * Car status by car_id on the provider path.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/car/status")
    Call<JsonObject> get_car_status_dco(@Header("X-Requested-With") String header,
                                        @Header("Authorization") String authorization,
                                        @Field("car_id") String car_id);

    /**
     * Car status by car_id on the fleet path.
     */
    @FormUrlEncoded
    @POST("api/fleet/car/status")
    Call<JsonObject> get_car_status_owner(@Header("X-Requested-With") String header,
                                          @Header("Authorization") String authorization,
                                          @Field("car_id") String car_id);

    /**
     * Provider available-cars list.
     */
    @GET("api/provider/profile/available/cars")
    Call<JsonObject> getAvailableCars(@Header("X-Requested-With") String header,
                                      @Header("Authorization") String authorization);

    /**
     * Updates an account by its id plus the three fields used when adding one.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/bank/account/update")
    Call<JsonObject> updatebankAccDco(@Header("X-Requested-With") String header,
                                         @Header("Authorization") String authorization,
                                         @Field("id") String id,
                                      @Field("account_name") String account_name,
                                      @Field("account_number") String account_number,
                                      @Field("ifsc_code") String ifsc_code);

    /**
     * Fleet twin of updatebankAccDco.
     */
    @FormUrlEncoded
    @POST("api/fleet/bank/account/update")
    Call<JsonObject> updatebankAccOwner(@Header("X-Requested-With") String header,
                                        @Header("Authorization") String authorization,
                                        @Field("id") String id,
                                        @Field("account_name") String account_name,
                                        @Field("account_number") String account_number,
                                        @Field("ifsc_code") String ifsc_code);

    /**
     * Posts the recipient as provider_id, whereas transfer_point_DCO names it transfer_driver_id,
     * so the two methods are not interchangeable.
     */
    @FormUrlEncoded
    @POST("api/fleet/transfer/driver/points")
    Call<JsonObject> transfer_point_owner(@Header("X-Requested-With") String header,
                                          @Header("Authorization") String authorization,
                                          @Field("provider_id") String provider_id,
                                          @Field("user_points") String user_points);

    /**
     * The recipient field is transfer_driver_id, and user_points is sent as a string.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/transfer/driver/points")
    Call<JsonObject> transfer_point_DCO(@Header("X-Requested-With") String header,
                                          @Header("Authorization") String authorization,
                                          @Field("transfer_driver_id") String transfer_driver_id,
                                          @Field("user_points") String user_points);

    /**
     * Posts car_id to the provider car-attach path.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/car/attach")
    Call<JsonObject> acceptFleetRequest(@Header("X-Requested-With") String header,
                                     @Header("Authorization") String authorization,
                                     @Field("car_id") String car_id);

    /**
     * Fleet owner profile as a JsonObject.
     */
    @GET("api/fleet/owner")
    Call<JsonObject> getOwnerProfile(@Header("X-Requested-With") String header,
                                   @Header("Authorization") String authorization);

    /**
     * Same four fields as addFleetVehicle, on the provider path.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/car/add")
    Call<JsonObject> addFleetDCO(@Header("X-Requested-With") String header,
                                     @Header("Authorization") String authorization,
                                     @Field("service_type_id") String serviceTypeId,
                                     @Field("service_number") String serviceNumber,
                                     @Field("service_model") String serviceModel,
                                     @Field("color_id") String colorId);

    /**
     * The endpoint returns a top-level JSON array, so the return type is JsonArray; declaring
     * JsonObject here would make conversion fail.
     */
    @GET("api/provider/profile/car/color")
    Call<JsonArray> get_color_driver(@Header("X-Requested-With") String header,
                                   @Header("Authorization") String authorization);

    /**
     * Fleet colour list, also decoded as a JsonArray.
     */
    @GET("api/fleet/car/color")
    Call<JsonArray> get_color_owner(@Header("X-Requested-With") String header,
                                     @Header("Authorization") String authorization);

    /**
     * Provider car list.
     */
    @GET("api/provider/profile/car/list")
    Call<JsonObject> getFleetCarsDCO(@Header("X-Requested-With") String header,
                                  @Header("Authorization") String authorization);

    /**
     * Same three parts as sendCarDocument, posted under api/provider/profile.
     */
    @Multipart
    @POST("api/provider/profile/car/document/add")
    Call<JsonObject> sendCarDocumentDCO(@Header("X-Requested-With") String header,
                                     @Header("Authorization") String authorization,
                                     @Part("document_type_id") RequestBody document_type_id,
                                     @Part("car_id") RequestBody car_id,
                                     @Part MultipartBody.Part file);

    /**
     * Selects a car by car_id.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/select/car")
    Call<JsonObject> selectCar(@Header("X-Requested-With") String header,
                               @Header("Authorization") String authorization,
                               @Field("car_id") String car_id);

    /**
     * Releases a car by car_id.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/release/car")
    Call<JsonObject> release_car(@Header("X-Requested-With") String header,
                                 @Header("Authorization") String authorization,
                                 @Field("car_id") String car_id);

    /**
     * Provider twin of delete_CarDoc_Owner.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/car/document/delete")
    Call<JsonObject> delete_CarDoc_Driver(@Header("X-Requested-With") String header,
                                          @Header("Authorization") String authorization,
                                          @Field("document_type") String document_type,
                                          @Field("car_id") String car_id);


    /**
     * Provider twin of delete_Doc_Owner.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/document/delete")
    Call<JsonObject> delete_Doc_Driver(@Header("X-Requested-With") String header,
                                      @Header("Authorization") String authorization,
                                         @Field("document_type") String document_type);

    /**
     * Provider passbook returned as a raw body.
     */
    @GET("api/provider/profile/passbook")
    Call<ResponseBody> getProviderPassbook(@Header("X-Requested-With") String header,
                                          @Header("Authorization") String authorization);

    /**
     * Fleet withdrawal, with account_id, amount and method all sent as strings.
     */
    @FormUrlEncoded
    @POST("api/fleet/wallet/withdraw")
    Call<JsonObject> withdrawOwner(@Header("X-Requested-With") String header,
                                   @Header("Authorization") String authorization,
                                   @Field("account_id") String account_id,
                                   @Field("amount") String amount,
                                   @Field("method") String method);

    /**
     * Provider withdrawal with the same three fields as withdrawOwner.
     */
    @FormUrlEncoded
    @POST("api/provider/wallet/withdraw")
    Call<JsonObject> withdraw(@Header("X-Requested-With") String header,
                                   @Header("Authorization") String authorization,
                                   @Field("account_id") String account_id,
                                   @Field("amount") String amount,
                                   @Field("method") String method);

    /**
     * Provider twin of changeMobileOwner.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/change/mobile/request")
    Call<ResponseBody> changeMobileDriver(@Header("X-Requested-With") String header,
                                         @Header("Authorization") String authorization,
                                         @Field("mobile_no") String mobile_no);

    /**
     * Posts operator_code under the provider profile.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/operatorcode")
    Call<JsonObject> add_operator_code(@Header("X-Requested-With") String header,
                                   @Header("Authorization") String authorization,
                                          @Field("operator_code") String operator_code);

    /**
     * Fleet twin of add_operator_code.
     */
    @FormUrlEncoded
    @POST("api/fleet/operatorcode")
    Call<JsonObject> add_operator_code_owner(@Header("X-Requested-With") String header,
                                       @Header("Authorization") String authorization,
                                       @Field("operator_code") String operator_code);

    /**
     * The only method that takes no header arguments. version_code and is_driver travel as strings
     * and resolve against the client's current base URL.
     */
    @FormUrlEncoded
    @POST("api/user/get_base_url")
    Call<JsonObject> get_base_url(@Field("version_code") String version_code,
                                  @Field("is_driver") String is_driver);

    /**
     * Pairs a payment_id with user_points, both sent as strings.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/add/payment")
    Call<JsonObject> requestPaymentClear(@Header("X-Requested-With") String header,
                                         @Header("Authorization") String authorization,
                                         @Field("payment_id") String payment_id,
                                         @Field("user_points") String user_points);

}
