/*
 * Holds one advertisement as read from JSON by Gson: descriptive text, a button label and URL, a
 * link URL, offer heading, description and discount, a thumbnail URL, an approval flag and nested
 * lists of feedback questions and social entries. Every mapped field has two getter/setter pairs,
 * one with an m prefix and one without, and both pairs read and write the same field, so a value
 * set through either is returned by both. The class is Serializable, so the object, including its
 * two lists, can be written with Java serialization.
 */
package com.jaltanex.wowcabsdriver.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of an AdPojo also writes every FeedbackForm and SocialPojo held in its lists,
 * so those element types must be serializable as well or writing fails with
 * NotSerializableException.
 */
public class AdPojo implements Serializable {

    @SerializedName("advertisement_description")
    private String mAdvertisementDescription;
    @SerializedName("advertisement_time")
    private String mAdvertisementTime;
    @SerializedName("button_name")
    private String mButtonName;
    @SerializedName("button_url")
    private String mButtonUrl;
    /**
     * Stays null, not an empty list, when the response omits feedback_questions, so code that
     * iterates it needs a null check.
     */
    @SerializedName("feedback_questions")
    private ArrayList<FeedbackForm> mFeedbackQuestions;
    @SerializedName("headline")
    private String mHeadline;
    /**
     * The JSON key is advertisement_id, not id; getId and getmId both return this value.
     */
    @SerializedName("advertisement_id")
    private String mId;
    /**
     * A boxed Boolean, so it has three states: true, false, or null when is_approved is absent;
     * unboxing it into a boolean while it is null throws NullPointerException.
     */
    @SerializedName("is_approved")
    private Boolean mIsApproved;
    @SerializedName("link_url")
    private String mLinkUrl;
    @SerializedName("name")
    private String mName;
    @SerializedName("offer_description")
    private String mOfferDescription;
    /**
     * Kept as the text that was sent, so any arithmetic on the discount needs parsing first.
     */
    @SerializedName("offer_discount")
    private String mOfferDiscount;
    @SerializedName("offer_heading")
    private String mOfferHeading;
    @SerializedName("socials")
    private ArrayList<SocialPojo> mSocials;
    @SerializedName("thumbnail_url")
    private String mThumbnailUrl;
    private String agency_logo;
    /**
     * Two accessor pairs reach this field: getPrice_perview/setPrice_perview and
     * getPrice_preview/setPrice_preview.
     */
    private String price_perview;
    private String advertisement_type;

    public String getAgency_logo() {
        return agency_logo;
    }

    public void setAgency_logo(String agency_logo) {
        this.agency_logo = agency_logo;
    }

    public String getmAdvertisementDescription() {
        return mAdvertisementDescription;
    }

    public void setmAdvertisementDescription(String mAdvertisementDescription) {
        this.mAdvertisementDescription = mAdvertisementDescription;
    }

    public String getmAdvertisementTime() {
        return mAdvertisementTime;
    }

    public void setmAdvertisementTime(String mAdvertisementTime) {
        this.mAdvertisementTime = mAdvertisementTime;
    }

    public String getmButtonName() {
        return mButtonName;
    }

    public void setmButtonName(String mButtonName) {
        this.mButtonName = mButtonName;
    }

    public String getmButtonUrl() {
        return mButtonUrl;
    }

    public void setmButtonUrl(String mButtonUrl) {
        this.mButtonUrl = mButtonUrl;
    }

    public ArrayList<FeedbackForm> getmFeedbackQuestions() {
        return mFeedbackQuestions;
    }

    public void setmFeedbackQuestions(ArrayList<FeedbackForm> mFeedbackQuestions) {
        this.mFeedbackQuestions = mFeedbackQuestions;
    }

    public String getmHeadline() {
        return mHeadline;
    }

    public void setmHeadline(String mHeadline) {
        this.mHeadline = mHeadline;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public Boolean getmIsApproved() {
        return mIsApproved;
    }

    public void setmIsApproved(Boolean mIsApproved) {
        this.mIsApproved = mIsApproved;
    }

    public String getmLinkUrl() {
        return mLinkUrl;
    }

    public void setmLinkUrl(String mLinkUrl) {
        this.mLinkUrl = mLinkUrl;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmOfferDescription() {
        return mOfferDescription;
    }

    public void setmOfferDescription(String mOfferDescription) {
        this.mOfferDescription = mOfferDescription;
    }

    public String getmOfferDiscount() {
        return mOfferDiscount;
    }

    public void setmOfferDiscount(String mOfferDiscount) {
        this.mOfferDiscount = mOfferDiscount;
    }

    public String getmOfferHeading() {
        return mOfferHeading;
    }

    public void setmOfferHeading(String mOfferHeading) {
        this.mOfferHeading = mOfferHeading;
    }

    public ArrayList<SocialPojo> getmSocials() {
        return mSocials;
    }

    public void setmSocials(ArrayList<SocialPojo> mSocials) {
        this.mSocials = mSocials;
    }

    public String getmThumbnailUrl() {
        return mThumbnailUrl;
    }

    public void setmThumbnailUrl(String mThumbnailUrl) {
        this.mThumbnailUrl = mThumbnailUrl;
    }

    public String getPrice_perview() {
        return price_perview;
    }

    public void setPrice_perview(String price_perview) {
        this.price_perview = price_perview;
    }

    public String getAdvertisement_type() {
        return advertisement_type;
    }

    public void setAdvertisement_type(String advertisement_type) {
        this.advertisement_type = advertisement_type;
    }

    /**
     * Returns the same price_perview field as getPrice_perview, so either name sees a value
     * written through the other.
     */
    public String getPrice_preview() {
        return price_perview;
    }

    public void setPrice_preview(String price_perview) {
        this.price_perview = price_perview;
    }

    /**
     * From here on, each unprefixed accessor mirrors the m-prefixed one above it on the same
     * field, e.g. setHeadline("Sale") followed by getmHeadline() returns "Sale".
     */
    public String getAdvertisementDescription() {
        return mAdvertisementDescription;
    }

    public void setAdvertisementDescription(String mAdvertisementDescription) {
        this.mAdvertisementDescription = mAdvertisementDescription;
    }

    public String getAdvertisementTime() {
        return mAdvertisementTime;
    }

    public void setAdvertisementTime(String mAdvertisementTime) {
        this.mAdvertisementTime = mAdvertisementTime;
    }

    public String getButtonName() {
        return mButtonName;
    }

    public void setButtonName(String mButtonName) {
        this.mButtonName = mButtonName;
    }

    public String getButtonUrl() {
        return mButtonUrl;
    }

    public void setButtonUrl(String mButtonUrl) {
        this.mButtonUrl = mButtonUrl;
    }

    public ArrayList<FeedbackForm> getFeedbackQuestions() {
        return mFeedbackQuestions;
    }

    public void setFeedbackQuestions(ArrayList<FeedbackForm> mFeedbackQuestions) {
        this.mFeedbackQuestions = mFeedbackQuestions;
    }

    public String getHeadline() {
        return mHeadline;
    }

    public void setHeadline(String mHeadline) {
        this.mHeadline = mHeadline;
    }

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    /**
     * Returns the boxed value unchanged, so null passes through when is_approved was absent.
     */
    public Boolean getIsApproved() {
        return mIsApproved;
    }

    public void setIsApproved(Boolean mIsApproved) {
        this.mIsApproved = mIsApproved;
    }

    public String getLinkUrl() {
        return mLinkUrl;
    }

    public void setLinkUrl(String mLinkUrl) {
        this.mLinkUrl = mLinkUrl;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getOfferDescription() {
        return mOfferDescription;
    }

    public void setOfferDescription(String mOfferDescription) {
        this.mOfferDescription = mOfferDescription;
    }

    public String getOfferDiscount() {
        return mOfferDiscount;
    }

    public void setOfferDiscount(String mOfferDiscount) {
        this.mOfferDiscount = mOfferDiscount;
    }

    public String getOfferHeading() {
        return mOfferHeading;
    }

    public void setOfferHeading(String mOfferHeading) {
        this.mOfferHeading = mOfferHeading;
    }

    public ArrayList<SocialPojo> getSocials() {
        return mSocials;
    }

    public void setSocials(ArrayList<SocialPojo> mSocials) {
        this.mSocials = mSocials;
    }

    public String getThumbnailUrl() {
        return mThumbnailUrl;
    }

    public void setThumbnailUrl(String mThumbnailUrl) {
        this.mThumbnailUrl = mThumbnailUrl;
    }

}
