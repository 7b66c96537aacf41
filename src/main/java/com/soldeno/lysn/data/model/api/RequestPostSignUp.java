/*
 * Gathers the fields of a sign-up request, from account id and profile text to guardian name,
 * guardian e-mail and the list of agreed policy types. The constructor stores each value as given
 * except the password, which goes through PasswordEncoder.encode first. Every field except
 * password has a setter, so a caller can adjust the request after building it. The password keeps
 * its encoded form unless the public field is written directly.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import common.PasswordEncoder;

public final class RequestPostSignUp extends BaseRequest {

    public String userid;

    public String password;

    public String username;

    public String phoneNo;

    public String profileMessage;

    public String multiProfile;

    public boolean autoReqFriendFlag;

    public int idType;

    public int ageStatus;

    public String protectorName;

    public String protectorEmail;

    public List<String> policyTypeList;

    public RequestPostSignUp(String userid, String password, String username, String phoneNo, String profileMessage, String multiProfile, boolean autoReqFriendFlag, int idType, int ageStatus, String protectorName, String protectorEmail, List<String> policyTypeList) {
        this.userid = userid;
        this.username = username;
        this.phoneNo = phoneNo;
        this.profileMessage = profileMessage;
        this.multiProfile = multiProfile;
        this.autoReqFriendFlag = autoReqFriendFlag;
        this.idType = idType;
        this.ageStatus = ageStatus;
        this.protectorName = protectorName;
        this.protectorEmail = protectorEmail;
        this.policyTypeList = policyTypeList;
        // Encoding happens only here, and no setter exists for password, so getPassword returns
        // the encoded value.
        this.password = PasswordEncoder.encode(password);
    }

    // Kotlin default-arguments constructor
    public RequestPostSignUp(String userid, String password, String username, String phoneNo, String profileMessage, String multiProfile, boolean autoReqFriendFlag, int idType, int ageStatus, String protectorName, String protectorEmail, List<String> policyTypeList, int defaultsMask, DefaultConstructorMarker marker) {
        // Each of the nine reference parameters has its own mask bit, from 1 for userid up to
        // 0x800 for policyTypeList. Bits 0x40, 0x80 and 0x100, which line up with
        // autoReqFriendFlag, idType and ageStatus, are not checked, so those three always pass
        // through. For example, defaultsMask 0x401 nulls userid and protectorEmail and keeps
        // everything else. A set 0x2 bit hands null to PasswordEncoder.encode.
        this((defaultsMask & 1) != 0 ? null : userid, (defaultsMask & 2) != 0 ? null : password,
                (defaultsMask & 4) != 0 ? null : username, (defaultsMask & 8) != 0 ? null : phoneNo,
                (defaultsMask & 0x10) != 0 ? null : profileMessage, (defaultsMask & 0x20) != 0 ? null : multiProfile,
                autoReqFriendFlag, idType, ageStatus, (defaultsMask & 0x200) != 0 ? null : protectorName,
                (defaultsMask & 0x400) != 0 ? null : protectorEmail, (defaultsMask & 0x800) != 0 ? null : policyTypeList);
    }

    public final String getUserid() {
        return this.userid;
    }

    public final void setUserid(String userid) {
        this.userid = userid;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public final String getProfileMessage() {
        return this.profileMessage;
    }

    public final void setProfileMessage(String profileMessage) {
        this.profileMessage = profileMessage;
    }

    public final String getMultiProfile() {
        return this.multiProfile;
    }

    public final void setMultiProfile(String multiProfile) {
        this.multiProfile = multiProfile;
    }

    public final boolean getAutoReqFriendFlag() {
        return this.autoReqFriendFlag;
    }

    public final void setAutoReqFriendFlag(boolean autoReqFriendFlag) {
        this.autoReqFriendFlag = autoReqFriendFlag;
    }

    public final int getIdType() {
        return this.idType;
    }

    public final void setIdType(int idType) {
        this.idType = idType;
    }

    public final int getAgeStatus() {
        return this.ageStatus;
    }

    public final void setAgeStatus(int ageStatus) {
        this.ageStatus = ageStatus;
    }

    public final String getProtectorName() {
        return this.protectorName;
    }

    public final void setProtectorName(String protectorName) {
        this.protectorName = protectorName;
    }

    public final String getProtectorEmail() {
        return this.protectorEmail;
    }

    public final void setProtectorEmail(String protectorEmail) {
        this.protectorEmail = protectorEmail;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this request.
     */
    public final List<String> getPolicyTypeList() {
        return this.policyTypeList;
    }

    public final void setPolicyTypeList(List<String> policyTypeList) {
        this.policyTypeList = policyTypeList;
    }

    public final String getPassword() {
        return this.password;
    }

    /**
     * Leaves all references null, autoReqFriendFlag false and both ints 0, and runs no encoding.
     */
    public RequestPostSignUp() {
    }
}
