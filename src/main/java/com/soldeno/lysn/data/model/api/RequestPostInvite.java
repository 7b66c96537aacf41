/*
 * Request body holding a user id, an action and twenty optional profile and policy values. The
 * full constructor copies its twenty-two arguments into public fields. The mask constructor nulls
 * chosen arguments and then delegates to it, and the no-arg constructor leaves everything null.
 * useridx and action have getters only, while every other field also has a setter.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestPostInvite extends BaseRequest {

    /**
     * All fields are public, so code can set them directly; the setters add nothing beyond a plain
     * assignment.
     */
    public String useridx;
    public String action;
    public String targetUserIdx;
    public Integer pushFlag;
    public List<String> policyTypeList;
    /**
     * The flags and gender use Integer rather than int so that null can stand for an unset value,
     * which the mask constructor relies on.
     */
    public Integer policyType;
    public String nickname;
    public String profileMessage;
    public String profileImg;
    public String profileThumbImg;
    public String profileBgImg;
    public Integer activeOpenFlag;
    public Integer addFriendFlag;
    public Integer gender;
    public String countryCode;
    public String birthday;
    public String protectorName;
    public String protectorEmail;
    public String name;
    public String englishName;
    public String englishFamilyName;
    public String yes24PurchaseNo;

    /**
     * Assigns each argument to the field of the same name unchanged and with no checks. useridx
     * and action are annotated as required, and the other twenty may be null.
     */
    public RequestPostInvite(@NotNull String useridx, @NotNull String action, @Nullable String targetUserIdx, @Nullable Integer pushFlag,
                             @Nullable List<String> policyTypeList, @Nullable Integer policyType, @Nullable String nickname, @Nullable String profileMessage,
                             @Nullable String profileImg, @Nullable String profileThumbImg, @Nullable String profileBgImg, @Nullable Integer activeOpenFlag,
                             @Nullable Integer addFriendFlag, @Nullable Integer gender, @Nullable String countryCode, @Nullable String birthday,
                             @Nullable String protectorName, @Nullable String protectorEmail, @Nullable String name, @Nullable String englishName,
                             @Nullable String englishFamilyName, @Nullable String yes24PurchaseNo) {
        super();

        this.useridx = useridx;
        this.action = action;
        this.targetUserIdx = targetUserIdx;
        this.pushFlag = pushFlag;
        // The list reference is stored as passed, so the request and the caller share one list
        // object.
        this.policyTypeList = policyTypeList;
        this.policyType = policyType;
        this.nickname = nickname;
        this.profileMessage = profileMessage;
        this.profileImg = profileImg;
        this.profileThumbImg = profileThumbImg;
        this.profileBgImg = profileBgImg;
        this.activeOpenFlag = activeOpenFlag;
        this.addFriendFlag = addFriendFlag;
        this.gender = gender;
        this.countryCode = countryCode;
        this.birthday = birthday;
        this.protectorName = protectorName;
        this.protectorEmail = protectorEmail;
        this.name = name;
        this.englishName = englishName;
        this.englishFamilyName = englishFamilyName;
        this.yes24PurchaseNo = yes24PurchaseNo;
    }

    /**
     * Bit i of mask leaves the i-th argument (counted from 0) at its default, null.
     */
    public RequestPostInvite(String useridx, String action, String targetUserIdx, Integer pushFlag, List<String> policyTypeList, Integer policyType, String nickname, String profileMessage, String profileImg, String profileThumbImg, String profileBgImg, Integer activeOpenFlag, Integer addFriendFlag, Integer gender, String countryCode, String birthday, String protectorName, String protectorEmail, String name, String englishName, String englishFamilyName, String yes24PurchaseNo, int mask, DefaultConstructorMarker marker) {
        // Worked cases: mask 0 passes everything through, mask 4 clears only targetUserIdx, and
        // mask 6 (4 + 2) clears action and targetUserIdx. The highest value used, 2097152 (1 <<
        // 21), clears yes24PurchaseNo, and any higher bit has no effect. Reordering the parameters
        // would change which value each bit clears, so callers that build masks depend on this
        // order.
        this((mask & 1) != 0 ? null : useridx,
                (mask & 2) != 0 ? null : action,
                (mask & 4) != 0 ? null : targetUserIdx,
                (mask & 8) != 0 ? null : pushFlag,
                (mask & 16) != 0 ? null : policyTypeList,
                (mask & 32) != 0 ? null : policyType,
                (mask & 64) != 0 ? null : nickname,
                (mask & 128) != 0 ? null : profileMessage,
                (mask & 256) != 0 ? null : profileImg,
                (mask & 512) != 0 ? null : profileThumbImg,
                (mask & 1024) != 0 ? null : profileBgImg,
                (mask & 2048) != 0 ? null : activeOpenFlag,
                (mask & 4096) != 0 ? null : addFriendFlag,
                (mask & 8192) != 0 ? null : gender,
                (mask & 16384) != 0 ? null : countryCode,
                (mask & 32768) != 0 ? null : birthday,
                (mask & 65536) != 0 ? null : protectorName,
                (mask & 131072) != 0 ? null : protectorEmail,
                (mask & 262144) != 0 ? null : name,
                (mask & 524288) != 0 ? null : englishName,
                (mask & 1048576) != 0 ? null : englishFamilyName,
                (mask & 2097152) != 0 ? null : yes24PurchaseNo);
    }

    /**
     * No setter exists for useridx; it changes only through a constructor or the public field.
     */
    @NotNull
    public final String getUseridx() {
        return useridx;
    }

    /**
     * Like useridx, action has no setter.
     */
    @NotNull
    public final String getAction() {
        return action;
    }

    @Nullable
    public final String getTargetUserIdx() {
        return targetUserIdx;
    }

    public final void setTargetUserIdx(@Nullable String targetUserIdx) {
        this.targetUserIdx = targetUserIdx;
    }

    @Nullable
    public final Integer getPushFlag() {
        return pushFlag;
    }

    public final void setPushFlag(@Nullable Integer pushFlag) {
        this.pushFlag = pushFlag;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    @Nullable
    public final List<String> getPolicyTypeList() {
        return policyTypeList;
    }

    /**
     * Replaces the list reference. A request can carry both this list and a single policyType, and
     * nothing here ties the two together.
     */
    public final void setPolicyTypeList(@Nullable List<String> policyTypeList) {
        this.policyTypeList = policyTypeList;
    }

    @Nullable
    public final Integer getPolicyType() {
        return policyType;
    }

    public final void setPolicyType(@Nullable Integer policyType) {
        this.policyType = policyType;
    }

    @Nullable
    public final String getNickname() {
        return nickname;
    }

    public final void setNickname(@Nullable String nickname) {
        this.nickname = nickname;
    }

    @Nullable
    public final String getProfileMessage() {
        return profileMessage;
    }

    public final void setProfileMessage(@Nullable String profileMessage) {
        this.profileMessage = profileMessage;
    }

    @Nullable
    public final String getProfileImg() {
        return profileImg;
    }

    public final void setProfileImg(@Nullable String profileImg) {
        this.profileImg = profileImg;
    }

    @Nullable
    public final String getProfileThumbImg() {
        return profileThumbImg;
    }

    public final void setProfileThumbImg(@Nullable String profileThumbImg) {
        this.profileThumbImg = profileThumbImg;
    }

    @Nullable
    public final String getProfileBgImg() {
        return profileBgImg;
    }

    public final void setProfileBgImg(@Nullable String profileBgImg) {
        this.profileBgImg = profileBgImg;
    }

    @Nullable
    public final Integer getActiveOpenFlag() {
        return activeOpenFlag;
    }

    public final void setActiveOpenFlag(@Nullable Integer activeOpenFlag) {
        this.activeOpenFlag = activeOpenFlag;
    }

    @Nullable
    public final Integer getAddFriendFlag() {
        return addFriendFlag;
    }

    public final void setAddFriendFlag(@Nullable Integer addFriendFlag) {
        this.addFriendFlag = addFriendFlag;
    }

    @Nullable
    public final Integer getGender() {
        return gender;
    }

    public final void setGender(@Nullable Integer gender) {
        this.gender = gender;
    }

    @Nullable
    public final String getCountryCode() {
        return countryCode;
    }

    public final void setCountryCode(@Nullable String countryCode) {
        this.countryCode = countryCode;
    }

    @Nullable
    public final String getBirthday() {
        return birthday;
    }

    public final void setBirthday(@Nullable String birthday) {
        this.birthday = birthday;
    }

    @Nullable
    public final String getProtectorName() {
        return protectorName;
    }

    public final void setProtectorName(@Nullable String protectorName) {
        this.protectorName = protectorName;
    }

    @Nullable
    public final String getProtectorEmail() {
        return protectorEmail;
    }

    public final void setProtectorEmail(@Nullable String protectorEmail) {
        this.protectorEmail = protectorEmail;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final String getEnglishName() {
        return englishName;
    }

    public final void setEnglishName(@Nullable String englishName) {
        this.englishName = englishName;
    }

    @Nullable
    public final String getEnglishFamilyName() {
        return englishFamilyName;
    }

    public final void setEnglishFamilyName(@Nullable String englishFamilyName) {
        this.englishFamilyName = englishFamilyName;
    }

    @Nullable
    public final String getYes24PurchaseNo() {
        return yes24PurchaseNo;
    }

    public final void setYes24PurchaseNo(@Nullable String yes24PurchaseNo) {
        this.yes24PurchaseNo = yes24PurchaseNo;
    }

    /**
     * Leaves every field null, useridx and action included; since those two have no setters, only
     * the public fields can fill them afterwards.
     */
    public RequestPostInvite() {}
}
