/*
 * Carries a phone number, its nation code and an optional user id for a sign-up phone check. The
 * argument constructor also fixes acsFlag, and only phoneNo can be changed afterwards through a
 * setter.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestPostSignUpValidatePhoneNo extends BaseRequest {

    public String phoneNo;

    public String acsFlag;

    public String telNationCode;

    public String userid;

    public RequestPostSignUpValidatePhoneNo(String userid, String phoneNo, String telNationCode) {
        this.userid = userid;
        this.phoneNo = phoneNo;
        this.telNationCode = telNationCode;
        // After this constructor, acsFlag is always the string "False", because no parameter or
        // setter changes it.
        this.acsFlag = "False";
    }

    // Kotlin default-arguments constructor
    public RequestPostSignUpValidatePhoneNo(String userid, String phoneNo, String telNationCode, int defaultsMask,
            DefaultConstructorMarker marker) {
        // Bit 1 of defaultsMask stands for userid, so mask 1 sends null for it; phoneNo and
        // telNationCode are forwarded whatever the mask.
        this((defaultsMask & 1) != 0 ? null : userid, phoneNo, telNationCode);
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public final String getAcsFlag() {
        return this.acsFlag;
    }

    public final String getTelNationCode() {
        return this.telNationCode;
    }

    public final String getUserid() {
        return this.userid;
    }

    /**
     * Unlike the argument constructor, this leaves acsFlag null.
     */
    public RequestPostSignUpValidatePhoneNo() {
    }
}
