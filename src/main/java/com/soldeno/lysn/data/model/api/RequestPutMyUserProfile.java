/*
 * A mutable request body for the profile change: six string fields, each public and also wrapped
 * by a final getter and setter, so writes through either route reach the same field.
 */
package com.soldeno.lysn.data.model.api;

/**
 * Changes the user's profile; only the fields that are set are sent.
 */
public class RequestPutMyUserProfile extends BaseRequest {
    /**
     * Every field starts as null and stays so until a caller assigns it; the class itself never
     * fills or checks any of them.
     */
    public String username;
    public String profileMessage;
    public String multiProfile;
    public String multiProfileBG;
    public String region;
    public String phoneNo;

    public final String getUsername() {
        return username;
    }

    /**
     * Each setter stores the value as given, null or empty included, with no trimming or
     * validation.
     */
    public final void setUsername(String username) {
        this.username = username;
    }

    public final String getProfileMessage() {
        return profileMessage;
    }

    public final void setProfileMessage(String profileMessage) {
        this.profileMessage = profileMessage;
    }

    public final String getMultiProfile() {
        return multiProfile;
    }

    public final void setMultiProfile(String multiProfile) {
        this.multiProfile = multiProfile;
    }

    public final String getMultiProfileBG() {
        return multiProfileBG;
    }

    public final void setMultiProfileBG(String multiProfileBG) {
        this.multiProfileBG = multiProfileBG;
    }

    public final String getRegion() {
        return region;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final String getPhoneNo() {
        return phoneNo;
    }

    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
