/*
 * A Serializable member profile within a moim. Setters exist only for the nickname, the message,
 * the three images, activeOpenFlag and addFriendFlag. Identity, grade, status and personal details
 * can only be read, so they keep what the incoming data held.
 */
package com.soldeno.lysn.moim.domain;

import android.content.Context;
import android.text.TextUtils;

/**
 * A member's profile inside one moim: nickname, photos and message, grade, the profile switches
 * and the details given when joining.
 */
public class MoimUserProfile implements java.io.Serializable {
    /**
     * The key MoimInfo stores this profile under; a profile with a null useridx is not stored
     * there at all.
     */
    private String useridx;
    private long moimIdx;
    private String nickname;
    private String profileMessage;
    private String profileImg;
    private String profileThumbImg;
    private String profileBgImg;
    private int activeOpenFlag;
    private int addFriendFlag;
    private int status;
    /**
     * userAuth and originAuth are separate ints with no rule between them here, and each is read
     * as given.
     */
    private int userAuth;
    private int originAuth;
    /**
     * 0 in a newly built object, not the -1 that MembershipInfo starts from.
     */
    private int gender;
    private String countryCode;
    private String birthday;
    private String name;
    private String englishName;
    private String englishFamilyName;
    private String protectorName;
    /**
     * The protector fields come only from the data; nothing here ties them to the birthday.
     */
    private String protectorEmail;

    public String getUseridx() {
        return useridx;
    }

    public long getMoimIdx() {
        return moimIdx;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProfileMessage() {
        return profileMessage;
    }

    public void setProfileMessage(String profileMessage) {
        this.profileMessage = profileMessage;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public String getProfileThumbImg() {
        return profileThumbImg;
    }

    public void setProfileThumbImg(String profileThumbImg) {
        this.profileThumbImg = profileThumbImg;
    }

    public String getProfileBgImg() {
        return profileBgImg;
    }

    public void setProfileBgImg(String profileBgImg) {
        this.profileBgImg = profileBgImg;
    }

    public int getActiveOpenFlag() {
        return activeOpenFlag;
    }

    public void setActiveOpenFlag(int activeOpenFlag) {
        this.activeOpenFlag = activeOpenFlag;
    }

    public int getAddFriendFlag() {
        return addFriendFlag;
    }

    public void setAddFriendFlag(int addFriendFlag) {
        this.addFriendFlag = addFriendFlag;
    }

    public int getStatus() {
        return status;
    }

    public int getUserAuth() {
        return userAuth;
    }

    public int getOriginAuth() {
        return originAuth;
    }

    public int getGender() {
        return gender;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getName() {
        return name;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getEnglishFamilyName() {
        return englishFamilyName;
    }

    public String getProtectorName() {
        return protectorName;
    }

    public String getProtectorEmail() {
        return protectorEmail;
    }

    /**
     * The nickname, or null when there is none, so that the caller shows its own fallback.
     */
    public String getNickName(Context context) {
        // TextUtils.isEmpty counts null and "" alike, so both give null; a nickname of spaces only
        // is not empty and comes back as it is.
        return TextUtils.isEmpty(nickname) ? null : nickname;
    }
}
