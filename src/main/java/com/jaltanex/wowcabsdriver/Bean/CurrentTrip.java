package com.jaltanex.wowcabsdriver.Bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one trip as the server sends it. Every field is a boxed or reference type, so any
 * key that is absent or null in the JSON stays null. The setters store whatever they are given
 * without checks. equals and hashCode are not overridden, so two trips holding the same data still
 * compare unequal.
 */
public class CurrentTrip {

    /**
     * Typed Object, so Gson stores whatever JSON shape arrives: null, String, Boolean, a List, a
     * map for a nested object, or Double for any number. For example, admin_id 7 arrives as the
     * Double 7.0, and casting it to Long throws ClassCastException. Check the runtime type before
     * casting. The same holds for every Object field below.
     */
    @SerializedName("admin_id")
    private Object mAdminId;
    /**
     * Boolean fields accept JSON true/false or a quoted "true"/"false". A numeric 0 or 1 makes
     * Gson fail the parse of the whole trip. Test them with Boolean.TRUE.equals(...), because
     * unboxing a null inside an if throws NullPointerException. This applies to every Boolean
     * field in this class.
     */
    @SerializedName("airport_area")
    private Boolean mAirportArea;
    /**
     * All *_at timestamps are kept as the server's text. Nothing here parses them, so their format
     * and time zone are whatever the response carries.
     */
    @SerializedName("assigned_at")
    private String mAssignedAt;
    /**
     * booking_id is text and separate from the numeric id further down. The two are never derived
     * from each other here.
     */
    @SerializedName("booking_id")
    private String mBookingId;
    /**
     * Free-form: this may be a String, a map or null depending on the response, so read it through
     * a type check.
     */
    @SerializedName("cancel_reason")
    private Object mCancelReason;
    @SerializedName("cancelled_by")
    private String mCancelledBy;
    @SerializedName("change_at")
    private String mChangeAt;
    @SerializedName("created_at")
    private String mCreatedAt;
    /**
     * Long ids take JSON numbers or quoted digits. A fractional value such as 12.5 makes the parse
     * fail. Unboxing a null one into a long throws NullPointerException.
     */
    @SerializedName("current_provider_id")
    private Long mCurrentProviderId;
    /**
     * The d_* fields describe the destination and the s_* fields the source. Both are filled only
     * from the JSON and never computed here.
     */
    @SerializedName("d_address")
    private String mDAddress;
    /**
     * Coordinates are strings, so Gson keeps the exact text the server sent. 12.9716 and "12.9716"
     * both give "12.9716". Callers must parse the value and handle null or empty text before using
     * it as a number.
     */
    @SerializedName("d_latitude")
    private String mDLatitude;
    @SerializedName("d_longitude")
    private String mDLongitude;
    /**
     * The d_old_* trio is a separate set beside d_address, d_latitude and d_longitude. Neither set
     * is copied into the other by this class.
     */
    @SerializedName("d_old_address")
    private String mDOldAddress;
    @SerializedName("d_old_latitude")
    private String mDOldLatitude;
    @SerializedName("d_old_longitude")
    private String mDOldLongitude;
    @SerializedName("deleted_at")
    private Object mDeletedAt;
    /**
     * Distance is text. A JSON number is kept as written, so 3.50 stays "3.50", and it has to be
     * parsed before any arithmetic.
     */
    @SerializedName("distance")
    private String mDistance;
    @SerializedName("finished_at")
    private String mFinishedAt;
    @SerializedName("id")
    private Long mId;
    /**
     * Unlike the Boolean flags, is_cancel_paid, is_patched, is_pooled and is_ride_shared are
     * Object. Each may arrive as Boolean, String, null, or a Double (1 becomes 1.0), so compare by
     * type rather than casting to Boolean.
     */
    @SerializedName("is_cancel_paid")
    private Object mIsCancelPaid;
    @SerializedName("is_destination_changed")
    private Boolean mIsDestinationChanged;
    @SerializedName("is_patched")
    private Object mIsPatched;
    @SerializedName("is_payment_settled")
    private Boolean mIsPaymentSettled;
    @SerializedName("is_pooled")
    private Object mIsPooled;
    @SerializedName("is_ride_shared")
    private Object mIsRideShared;
    /**
     * is_track is a String, not a Boolean. JSON true becomes "true" and 1 becomes "1", so callers
     * compare text.
     */
    @SerializedName("is_track")
    private String mIsTrack;
    @SerializedName("manual_arrived")
    private Boolean mManualArrived;
    @SerializedName("manual_cancelled")
    private Boolean mManualCancelled;
    @SerializedName("manual_completed")
    private Boolean mManualCompleted;
    @SerializedName("manual_intervention")
    private Boolean mManualIntervention;
    @SerializedName("manual_invoiced")
    private Boolean mManualInvoiced;
    @SerializedName("manual_pickedup")
    private Boolean mManualPickedup;
    @SerializedName("paid")
    private Boolean mPaid;
    /**
     * Nested object, parsed with Payment's own mapping. It is null when the key is missing or
     * null.
     */
    @SerializedName("payment")
    private Payment mPayment;
    @SerializedName("payment_mode")
    private String mPaymentMode;
    @SerializedName("provider_id")
    private Long mProviderId;
    @SerializedName("provider_rated")
    private Boolean mProviderRated;
    @SerializedName("provider_service_id")
    private Long mProviderServiceId;
    /**
     * Held as a number, so leading zeros are lost: 0427 sent as a number or as "0427" is stored as
     * 427.
     */
    @SerializedName("ride_otp")
    private Long mRideOtp;
    @SerializedName("route_key")
    private String mRouteKey;
    @SerializedName("s_address")
    private String mSAddress;
    @SerializedName("s_latitude")
    private String mSLatitude;
    @SerializedName("s_longitude")
    private String mSLongitude;
    @SerializedName("schedule_at")
    private String mScheduleAt;
    @SerializedName("service_type_id")
    private Long mServiceTypeId;
    @SerializedName("started_at")
    private String mStartedAt;
    /**
     * static_map is stored exactly as received, with no checks on its content.
     */
    @SerializedName("static_map")
    private String mStaticMap;
    /**
     * Status is free text from the server. No fixed set of values is enforced here, and
     * comparisons with equals are case-sensitive.
     */
    @SerializedName("status")
    private String mStatus;
    @SerializedName("surge")
    private Boolean mSurge;
    /**
     * track_distance, track_latitude and track_longitude are text like the other coordinates and
     * must be parsed before use.
     */
    @SerializedName("track_distance")
    private String mTrackDistance;
    @SerializedName("track_latitude")
    private String mTrackLatitude;
    @SerializedName("track_longitude")
    private String mTrackLongitude;
    @SerializedName("travel_time")
    private String mTravelTime;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("use_wallet")
    private Boolean mUseWallet;
    @SerializedName("user_id")
    private Long mUserId;
    @SerializedName("user_rated")
    private Boolean mUserRated;

    /**
     * No args constructor for use in serialization
     * 
     */
    public CurrentTrip() {
    }

    /**
     * 
     * @return
     *     The mAdminId
     */
    public Object getAdminId() {
        return mAdminId;
    }

    /**
     * 
     * @param mAdminId
     *     The admin_id
     */
    public void setAdminId(Object mAdminId) {
        this.mAdminId = mAdminId;
    }

    /**
     * 
     * @return
     *     The mAirportArea
     */
    public Boolean getAirportArea() {
        return mAirportArea;
    }

    /**
     * 
     * @param mAirportArea
     *     The airport_area
     */
    public void setAirportArea(Boolean mAirportArea) {
        this.mAirportArea = mAirportArea;
    }

    /**
     * 
     * @return
     *     The mAssignedAt
     */
    public String getAssignedAt() {
        return mAssignedAt;
    }

    /**
     * 
     * @param mAssignedAt
     *     The assigned_at
     */
    public void setAssignedAt(String mAssignedAt) {
        this.mAssignedAt = mAssignedAt;
    }

    /**
     * 
     * @return
     *     The mBookingId
     */
    public String getBookingId() {
        return mBookingId;
    }

    /**
     * 
     * @param mBookingId
     *     The booking_id
     */
    public void setBookingId(String mBookingId) {
        this.mBookingId = mBookingId;
    }

    /**
     * 
     * @return
     *     The mCancelReason
     */
    public Object getCancelReason() {
        return mCancelReason;
    }

    /**
     * 
     * @param mCancelReason
     *     The cancel_reason
     */
    public void setCancelReason(Object mCancelReason) {
        this.mCancelReason = mCancelReason;
    }

    /**
     * 
     * @return
     *     The mCancelledBy
     */
    public String getCancelledBy() {
        return mCancelledBy;
    }

    /**
     * 
     * @param mCancelledBy
     *     The cancelled_by
     */
    public void setCancelledBy(String mCancelledBy) {
        this.mCancelledBy = mCancelledBy;
    }

    /**
     * 
     * @return
     *     The mChangeAt
     */
    public String getChangeAt() {
        return mChangeAt;
    }

    /**
     * 
     * @param mChangeAt
     *     The change_at
     */
    public void setChangeAt(String mChangeAt) {
        this.mChangeAt = mChangeAt;
    }

    /**
     * 
     * @return
     *     The mCreatedAt
     */
    public String getCreatedAt() {
        return mCreatedAt;
    }

    /**
     * 
     * @param mCreatedAt
     *     The created_at
     */
    public void setCreatedAt(String mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    /**
     * 
     * @return
     *     The mCurrentProviderId
     */
    public Long getCurrentProviderId() {
        return mCurrentProviderId;
    }

    /**
     * 
     * @param mCurrentProviderId
     *     The current_provider_id
     */
    public void setCurrentProviderId(Long mCurrentProviderId) {
        this.mCurrentProviderId = mCurrentProviderId;
    }

    /**
     * 
     * @return
     *     The mDAddress
     */
    public String getDAddress() {
        return mDAddress;
    }

    /**
     * 
     * @param mDAddress
     *     The d_address
     */
    public void setDAddress(String mDAddress) {
        this.mDAddress = mDAddress;
    }

    /**
     * 
     * @return
     *     The mDLatitude
     */
    public String getDLatitude() {
        return mDLatitude;
    }

    /**
     * 
     * @param mDLatitude
     *     The d_latitude
     */
    public void setDLatitude(String mDLatitude) {
        this.mDLatitude = mDLatitude;
    }

    /**
     * 
     * @return
     *     The mDLongitude
     */
    public String getDLongitude() {
        return mDLongitude;
    }

    /**
     * 
     * @param mDLongitude
     *     The d_longitude
     */
    public void setDLongitude(String mDLongitude) {
        this.mDLongitude = mDLongitude;
    }

    /**
     * 
     * @return
     *     The mDOldAddress
     */
    public String getDOldAddress() {
        return mDOldAddress;
    }

    /**
     * 
     * @param mDOldAddress
     *     The d_old_address
     */
    public void setDOldAddress(String mDOldAddress) {
        this.mDOldAddress = mDOldAddress;
    }

    /**
     * 
     * @return
     *     The mDOldLatitude
     */
    public String getDOldLatitude() {
        return mDOldLatitude;
    }

    /**
     * 
     * @param mDOldLatitude
     *     The d_old_latitude
     */
    public void setDOldLatitude(String mDOldLatitude) {
        this.mDOldLatitude = mDOldLatitude;
    }

    /**
     * 
     * @return
     *     The mDOldLongitude
     */
    public String getDOldLongitude() {
        return mDOldLongitude;
    }

    /**
     * 
     * @param mDOldLongitude
     *     The d_old_longitude
     */
    public void setDOldLongitude(String mDOldLongitude) {
        this.mDOldLongitude = mDOldLongitude;
    }

    /**
     * 
     * @return
     *     The mDeletedAt
     */
    public Object getDeletedAt() {
        return mDeletedAt;
    }

    /**
     * 
     * @param mDeletedAt
     *     The deleted_at
     */
    public void setDeletedAt(Object mDeletedAt) {
        this.mDeletedAt = mDeletedAt;
    }

    /**
     * 
     * @return
     *     The mDistance
     */
    public String getDistance() {
        return mDistance;
    }

    /**
     * 
     * @param mDistance
     *     The distance
     */
    public void setDistance(String mDistance) {
        this.mDistance = mDistance;
    }

    /**
     * 
     * @return
     *     The mFinishedAt
     */
    public String getFinishedAt() {
        return mFinishedAt;
    }

    /**
     * 
     * @param mFinishedAt
     *     The finished_at
     */
    public void setFinishedAt(String mFinishedAt) {
        this.mFinishedAt = mFinishedAt;
    }

    /**
     * 
     * @return
     *     The mId
     */
    public Long getId() {
        return mId;
    }

    /**
     * 
     * @param mId
     *     The id
     */
    public void setId(Long mId) {
        this.mId = mId;
    }

    /**
     * 
     * @return
     *     The mIsCancelPaid
     */
    public Object getIsCancelPaid() {
        return mIsCancelPaid;
    }

    /**
     * 
     * @param mIsCancelPaid
     *     The is_cancel_paid
     */
    public void setIsCancelPaid(Object mIsCancelPaid) {
        this.mIsCancelPaid = mIsCancelPaid;
    }

    /**
     * 
     * @return
     *     The mIsDestinationChanged
     */
    public Boolean getIsDestinationChanged() {
        return mIsDestinationChanged;
    }

    /**
     * 
     * @param mIsDestinationChanged
     *     The is_destination_changed
     */
    public void setIsDestinationChanged(Boolean mIsDestinationChanged) {
        this.mIsDestinationChanged = mIsDestinationChanged;
    }

    /**
     * 
     * @return
     *     The mIsPatched
     */
    public Object getIsPatched() {
        return mIsPatched;
    }

    /**
     * 
     * @param mIsPatched
     *     The is_patched
     */
    public void setIsPatched(Object mIsPatched) {
        this.mIsPatched = mIsPatched;
    }

    /**
     * 
     * @return
     *     The mIsPaymentSettled
     */
    public Boolean getIsPaymentSettled() {
        return mIsPaymentSettled;
    }

    /**
     * 
     * @param mIsPaymentSettled
     *     The is_payment_settled
     */
    public void setIsPaymentSettled(Boolean mIsPaymentSettled) {
        this.mIsPaymentSettled = mIsPaymentSettled;
    }

    /**
     * 
     * @return
     *     The mIsPooled
     */
    public Object getIsPooled() {
        return mIsPooled;
    }

    /**
     * 
     * @param mIsPooled
     *     The is_pooled
     */
    public void setIsPooled(Object mIsPooled) {
        this.mIsPooled = mIsPooled;
    }

    /**
     * 
     * @return
     *     The mIsRideShared
     */
    public Object getIsRideShared() {
        return mIsRideShared;
    }

    /**
     * 
     * @param mIsRideShared
     *     The is_ride_shared
     */
    public void setIsRideShared(Object mIsRideShared) {
        this.mIsRideShared = mIsRideShared;
    }

    /**
     * 
     * @return
     *     The mIsTrack
     */
    public String getIsTrack() {
        return mIsTrack;
    }

    /**
     * 
     * @param mIsTrack
     *     The is_track
     */
    public void setIsTrack(String mIsTrack) {
        this.mIsTrack = mIsTrack;
    }

    /**
     * 
     * @return
     *     The mManualArrived
     */
    public Boolean getManualArrived() {
        return mManualArrived;
    }

    /**
     * 
     * @param mManualArrived
     *     The manual_arrived
     */
    public void setManualArrived(Boolean mManualArrived) {
        this.mManualArrived = mManualArrived;
    }

    /**
     * 
     * @return
     *     The mManualCancelled
     */
    public Boolean getManualCancelled() {
        return mManualCancelled;
    }

    /**
     * 
     * @param mManualCancelled
     *     The manual_cancelled
     */
    public void setManualCancelled(Boolean mManualCancelled) {
        this.mManualCancelled = mManualCancelled;
    }

    /**
     * 
     * @return
     *     The mManualCompleted
     */
    public Boolean getManualCompleted() {
        return mManualCompleted;
    }

    /**
     * 
     * @param mManualCompleted
     *     The manual_completed
     */
    public void setManualCompleted(Boolean mManualCompleted) {
        this.mManualCompleted = mManualCompleted;
    }

    /**
     * 
     * @return
     *     The mManualIntervention
     */
    public Boolean getManualIntervention() {
        return mManualIntervention;
    }

    /**
     * 
     * @param mManualIntervention
     *     The manual_intervention
     */
    public void setManualIntervention(Boolean mManualIntervention) {
        this.mManualIntervention = mManualIntervention;
    }

    /**
     * 
     * @return
     *     The mManualInvoiced
     */
    public Boolean getManualInvoiced() {
        return mManualInvoiced;
    }

    /**
     * 
     * @param mManualInvoiced
     *     The manual_invoiced
     */
    public void setManualInvoiced(Boolean mManualInvoiced) {
        this.mManualInvoiced = mManualInvoiced;
    }

    /**
     * 
     * @return
     *     The mManualPickedup
     */
    public Boolean getManualPickedup() {
        return mManualPickedup;
    }

    /**
     * 
     * @param mManualPickedup
     *     The manual_pickedup
     */
    public void setManualPickedup(Boolean mManualPickedup) {
        this.mManualPickedup = mManualPickedup;
    }

    /**
     * 
     * @return
     *     The mPaid
     */
    public Boolean getPaid() {
        return mPaid;
    }

    /**
     * 
     * @param mPaid
     *     The paid
     */
    public void setPaid(Boolean mPaid) {
        this.mPaid = mPaid;
    }

    /**
     * 
     * @return
     *     The mPayment
     */
    public Payment getPayment() {
        return mPayment;
    }

    /**
     * 
     * @param mPayment
     *     The payment
     */
    public void setPayment(Payment mPayment) {
        this.mPayment = mPayment;
    }

    /**
     * 
     * @return
     *     The mPaymentMode
     */
    public String getPaymentMode() {
        return mPaymentMode;
    }

    /**
     * 
     * @param mPaymentMode
     *     The payment_mode
     */
    public void setPaymentMode(String mPaymentMode) {
        this.mPaymentMode = mPaymentMode;
    }

    /**
     * 
     * @return
     *     The mProviderId
     */
    public Long getProviderId() {
        return mProviderId;
    }

    /**
     * 
     * @param mProviderId
     *     The provider_id
     */
    public void setProviderId(Long mProviderId) {
        this.mProviderId = mProviderId;
    }

    /**
     * 
     * @return
     *     The mProviderRated
     */
    public Boolean getProviderRated() {
        return mProviderRated;
    }

    /**
     * 
     * @param mProviderRated
     *     The provider_rated
     */
    public void setProviderRated(Boolean mProviderRated) {
        this.mProviderRated = mProviderRated;
    }

    /**
     * 
     * @return
     *     The mProviderServiceId
     */
    public Long getProviderServiceId() {
        return mProviderServiceId;
    }

    /**
     * 
     * @param mProviderServiceId
     *     The provider_service_id
     */
    public void setProviderServiceId(Long mProviderServiceId) {
        this.mProviderServiceId = mProviderServiceId;
    }

    /**
     * 
     * @return
     *     The mRideOtp
     */
    public Long getRideOtp() {
        return mRideOtp;
    }

    /**
     * 
     * @param mRideOtp
     *     The ride_otp
     */
    public void setRideOtp(Long mRideOtp) {
        this.mRideOtp = mRideOtp;
    }

    /**
     * 
     * @return
     *     The mRouteKey
     */
    public String getRouteKey() {
        return mRouteKey;
    }

    /**
     * 
     * @param mRouteKey
     *     The route_key
     */
    public void setRouteKey(String mRouteKey) {
        this.mRouteKey = mRouteKey;
    }

    /**
     * 
     * @return
     *     The mSAddress
     */
    public String getSAddress() {
        return mSAddress;
    }

    /**
     * 
     * @param mSAddress
     *     The s_address
     */
    public void setSAddress(String mSAddress) {
        this.mSAddress = mSAddress;
    }

    /**
     * 
     * @return
     *     The mSLatitude
     */
    public String getSLatitude() {
        return mSLatitude;
    }

    /**
     * 
     * @param mSLatitude
     *     The s_latitude
     */
    public void setSLatitude(String mSLatitude) {
        this.mSLatitude = mSLatitude;
    }

    /**
     * 
     * @return
     *     The mSLongitude
     */
    public String getSLongitude() {
        return mSLongitude;
    }

    /**
     * 
     * @param mSLongitude
     *     The s_longitude
     */
    public void setSLongitude(String mSLongitude) {
        this.mSLongitude = mSLongitude;
    }

    /**
     * 
     * @return
     *     The mScheduleAt
     */
    public String getScheduleAt() {
        return mScheduleAt;
    }

    /**
     * 
     * @param mScheduleAt
     *     The schedule_at
     */
    public void setScheduleAt(String mScheduleAt) {
        this.mScheduleAt = mScheduleAt;
    }

    /**
     * 
     * @return
     *     The mServiceTypeId
     */
    public Long getServiceTypeId() {
        return mServiceTypeId;
    }

    /**
     * 
     * @param mServiceTypeId
     *     The service_type_id
     */
    public void setServiceTypeId(Long mServiceTypeId) {
        this.mServiceTypeId = mServiceTypeId;
    }

    /**
     * 
     * @return
     *     The mStartedAt
     */
    public String getStartedAt() {
        return mStartedAt;
    }

    /**
     * 
     * @param mStartedAt
     *     The started_at
     */
    public void setStartedAt(String mStartedAt) {
        this.mStartedAt = mStartedAt;
    }

    /**
     * 
     * @return
     *     The mStaticMap
     */
    public String getStaticMap() {
        return mStaticMap;
    }

    /**
     * 
     * @param mStaticMap
     *     The static_map
     */
    public void setStaticMap(String mStaticMap) {
        this.mStaticMap = mStaticMap;
    }

    /**
     * 
     * @return
     *     The mStatus
     */
    public String getStatus() {
        return mStatus;
    }

    /**
     * 
     * @param mStatus
     *     The status
     */
    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    /**
     * 
     * @return
     *     The mSurge
     */
    public Boolean getSurge() {
        return mSurge;
    }

    /**
     * 
     * @param mSurge
     *     The surge
     */
    public void setSurge(Boolean mSurge) {
        this.mSurge = mSurge;
    }

    /**
     * 
     * @return
     *     The mTrackDistance
     */
    public String getTrackDistance() {
        return mTrackDistance;
    }

    /**
     * 
     * @param mTrackDistance
     *     The track_distance
     */
    public void setTrackDistance(String mTrackDistance) {
        this.mTrackDistance = mTrackDistance;
    }

    /**
     * 
     * @return
     *     The mTrackLatitude
     */
    public String getTrackLatitude() {
        return mTrackLatitude;
    }

    /**
     * 
     * @param mTrackLatitude
     *     The track_latitude
     */
    public void setTrackLatitude(String mTrackLatitude) {
        this.mTrackLatitude = mTrackLatitude;
    }

    /**
     * 
     * @return
     *     The mTrackLongitude
     */
    public String getTrackLongitude() {
        return mTrackLongitude;
    }

    /**
     * 
     * @param mTrackLongitude
     *     The track_longitude
     */
    public void setTrackLongitude(String mTrackLongitude) {
        this.mTrackLongitude = mTrackLongitude;
    }

    /**
     * 
     * @return
     *     The mTravelTime
     */
    public String getTravelTime() {
        return mTravelTime;
    }

    /**
     * 
     * @param mTravelTime
     *     The travel_time
     */
    public void setTravelTime(String mTravelTime) {
        this.mTravelTime = mTravelTime;
    }

    /**
     * 
     * @return
     *     The mUpdatedAt
     */
    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    /**
     * 
     * @param mUpdatedAt
     *     The updated_at
     */
    public void setUpdatedAt(String mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }

    /**
     * 
     * @return
     *     The mUseWallet
     */
    public Boolean getUseWallet() {
        return mUseWallet;
    }

    /**
     * 
     * @param mUseWallet
     *     The use_wallet
     */
    public void setUseWallet(Boolean mUseWallet) {
        this.mUseWallet = mUseWallet;
    }

    /**
     * 
     * @return
     *     The mUserId
     */
    public Long getUserId() {
        return mUserId;
    }

    /**
     * 
     * @param mUserId
     *     The user_id
     */
    public void setUserId(Long mUserId) {
        this.mUserId = mUserId;
    }

    /**
     * 
     * @return
     *     The mUserRated
     */
    public Boolean getUserRated() {
        return mUserRated;
    }

    /**
     * 
     * @param mUserRated
     *     The user_rated
     */
    public void setUserRated(Boolean mUserRated) {
        this.mUserRated = mUserRated;
    }

}
