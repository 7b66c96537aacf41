/*
 * Carries the settings of a moim request: name, description, type and flag ints, moim and member
 * profile images, and optional Integer flags. Every field except useridx comes from a constructor
 * argument. The full constructor fills useridx from UserInfoManager's current user index, and
 * setUseridx can replace it later. The no-argument constructor sets nothing, so useridx and name
 * stay null until set.
 */
package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.userobject.UserInfoManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPostMoim extends BaseRequest {
    /**
     * Boxed so that null can stand for "not given"; confirmFlag and detailViewFlag below are
     * primitives and default to 0 instead.
     */
    public Integer activeOpenFlag;
    public Integer addFriendFlag;
    public int confirmFlag;
    public int detailViewFlag;
    public String description;
    public String moimProfileImg;
    public String moimProfileThumbImg;
    public String name;
    public String nickname;
    public String profileBgImg;
    public String profileImg;
    public String profileMessage;
    public String profileThumbImg;
    public int type;
    public String useridx;

    // Default-arguments constructor: each set bit in mask replaces the matching argument with null
    public RequestPostMoim(String name, String description, int type, int detailViewFlag, int confirmFlag, String moimProfileImg, String moimProfileThumbImg, String nickname, String profileMessage, String profileImg, String profileThumbImg, String profileBgImg, Integer activeOpenFlag, Integer addFriendFlag, int mask, DefaultConstructorMarker marker) {
        // Mask bits follow argument position: 2 is the second argument (description), and 32
        // through 8192 are the sixth to fourteenth. name and the three int arguments (bits 1, 4,
        // 8, 16) are never replaced. For example, mask 6144 (2048 | 4096) nulls profileBgImg and
        // activeOpenFlag.
        this(name, (mask & 2) != 0 ? null : description, type, detailViewFlag, confirmFlag, (mask & 32) != 0 ? null : moimProfileImg, (mask & 64) != 0 ? null : moimProfileThumbImg, (mask & 128) != 0 ? null : nickname, (mask & 256) != 0 ? null : profileMessage, (mask & 512) != 0 ? null : profileImg, (mask & 1024) != 0 ? null : profileThumbImg, (mask & 2048) != 0 ? null : profileBgImg, (mask & 4096) != 0 ? null : activeOpenFlag, (mask & 8192) != 0 ? null : addFriendFlag);
    }

    public RequestPostMoim(String name, String description, int type, int detailViewFlag, int confirmFlag, String moimProfileImg, String moimProfileThumbImg, String nickname, String profileMessage, String profileImg, String profileThumbImg, String profileBgImg, Integer activeOpenFlag, Integer addFriendFlag) {
        // name goes through the same Intrinsics.checkNotNullParameter call here and in setName, so both paths treat it
        // alike.
        Intrinsics.checkNotNullParameter(name, "");
        this.name = name;
        this.description = description;
        this.type = type;
        this.detailViewFlag = detailViewFlag;
        this.confirmFlag = confirmFlag;
        this.moimProfileImg = moimProfileImg;
        this.moimProfileThumbImg = moimProfileThumbImg;
        this.nickname = nickname;
        this.profileMessage = profileMessage;
        this.profileImg = profileImg;
        this.profileThumbImg = profileThumbImg;
        this.profileBgImg = profileBgImg;
        this.activeOpenFlag = activeOpenFlag;
        this.addFriendFlag = addFriendFlag;
        // Read once at construction, so the request keeps whichever user index UserInfoManager
        // reports at that moment, even if it changes afterwards.
        this.useridx = UserInfoManager.inst().getMyUserIdx();
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        // On null this throws before assignment, leaving the previous name in place.
        Intrinsics.checkNotNullParameter(name, "");
        this.name = name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final int getDetailViewFlag() {
        return this.detailViewFlag;
    }

    public final void setDetailViewFlag(int detailViewFlag) {
        this.detailViewFlag = detailViewFlag;
    }

    public final int getConfirmFlag() {
        return this.confirmFlag;
    }

    public final void setConfirmFlag(int confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    public final String getMoimProfileImg() {
        return this.moimProfileImg;
    }

    public final void setMoimProfileImg(String moimProfileImg) {
        this.moimProfileImg = moimProfileImg;
    }

    public final String getMoimProfileThumbImg() {
        return this.moimProfileThumbImg;
    }

    public final void setMoimProfileThumbImg(String moimProfileThumbImg) {
        this.moimProfileThumbImg = moimProfileThumbImg;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final String getProfileMessage() {
        return this.profileMessage;
    }

    public final void setProfileMessage(String profileMessage) {
        this.profileMessage = profileMessage;
    }

    public final String getProfileImg() {
        return this.profileImg;
    }

    public final void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public final String getProfileThumbImg() {
        return this.profileThumbImg;
    }

    public final void setProfileThumbImg(String profileThumbImg) {
        this.profileThumbImg = profileThumbImg;
    }

    public final String getProfileBgImg() {
        return this.profileBgImg;
    }

    public final void setProfileBgImg(String profileBgImg) {
        this.profileBgImg = profileBgImg;
    }

    public final Integer getActiveOpenFlag() {
        return this.activeOpenFlag;
    }

    public final void setActiveOpenFlag(Integer activeOpenFlag) {
        this.activeOpenFlag = activeOpenFlag;
    }

    public final Integer getAddFriendFlag() {
        return this.addFriendFlag;
    }

    public final void setAddFriendFlag(Integer addFriendFlag) {
        this.addFriendFlag = addFriendFlag;
    }

    public final String getUseridx() {
        return this.useridx;
    }

    /**
     * Unlike setName, this setter accepts null.
     */
    public final void setUseridx(String useridx) {
        this.useridx = useridx;
    }

    public RequestPostMoim() {}
}
