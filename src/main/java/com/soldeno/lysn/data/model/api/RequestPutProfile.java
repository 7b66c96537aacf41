/*
 * Request body for changing a user profile: a required user id plus text and image fields and two
 * Integer settings, all nullable. The full constructor checks only the id and stores the rest
 * unchanged; the mask constructor nulls the arguments picked by its bits and forwards to it. Every
 * field except useridx has a setter, so a built request can be adjusted after construction.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPutProfile extends BaseRequest {
    public String useridx;
    public String nickname;
    public String profileMessage;
    public String profileImg;
    public String profileThumbImg;
    public String profileBgImg;
    public Integer activeOpenFlag;
    public Integer addFriendFlag;

    public RequestPutProfile() {
    }

    public RequestPutProfile(String useridx, String nickname, String profileMessage, String profileImg, String profileThumbImg, String profileBgImg, Integer activeOpenFlag, Integer addFriendFlag) {
        // Only the id is checked; a null nickname or image argument leaves that field null rather
        // than failing.
        Intrinsics.checkNotNull(useridx, "");
        this.useridx = useridx;
        this.nickname = nickname;
        this.profileMessage = profileMessage;
        this.profileImg = profileImg;
        this.profileThumbImg = profileThumbImg;
        this.profileBgImg = profileBgImg;
        this.activeOpenFlag = activeOpenFlag;
        this.addFriendFlag = addFriendFlag;
    }

    public final String getUseridx() {
        return useridx;
    }

    public final String getNickname() {
        return nickname;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final String getProfileMessage() {
        return profileMessage;
    }

    public final void setProfileMessage(String profileMessage) {
        this.profileMessage = profileMessage;
    }

    public final String getProfileImg() {
        return profileImg;
    }

    public final void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public final String getProfileThumbImg() {
        return profileThumbImg;
    }

    public final void setProfileThumbImg(String profileThumbImg) {
        this.profileThumbImg = profileThumbImg;
    }

    public final String getProfileBgImg() {
        return profileBgImg;
    }

    public final void setProfileBgImg(String profileBgImg) {
        this.profileBgImg = profileBgImg;
    }

    public final Integer getActiveOpenFlag() {
        return activeOpenFlag;
    }

    public final void setActiveOpenFlag(Integer activeOpenFlag) {
        this.activeOpenFlag = activeOpenFlag;
    }

    public final Integer getAddFriendFlag() {
        return addFriendFlag;
    }

    public final void setAddFriendFlag(Integer addFriendFlag) {
        this.addFriendFlag = addFriendFlag;
    }

    // Default-arguments constructor: parameters whose bit is set in mask become null.
    public RequestPutProfile(String useridx, String nickname, String profileMessage, String profileImg, String profileThumbImg, String profileBgImg, Integer activeOpenFlag, Integer addFriendFlag, int mask, DefaultConstructorMarker marker) {
        // Bit 2 matches nickname at argument index 1, and each doubling moves one argument right,
        // up to bit 128 for addFriendFlag. Mask 6 (2 + 4) nulls nickname and profileMessage; mask
        // 0 forwards everything. Bit 1 is never tested, so useridx always passes through to the
        // null check.
        this(useridx, (mask & 2) != 0 ? null : nickname, (mask & 4) != 0 ? null : profileMessage, (mask & 8) != 0 ? null : profileImg, (mask & 16) != 0 ? null : profileThumbImg, (mask & 32) != 0 ? null : profileBgImg, (mask & 64) != 0 ? null : activeOpenFlag, (mask & 128) != 0 ? null : addFriendFlag);
    }
}
