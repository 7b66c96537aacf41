/*
 * Flattens an OpenChatInfo and an optional OpenChatUserProfile into the plain fields of an open
 * chat request. Room type, moim index and the new and existing hashtags pass straight through.
 * Boolean settings from the chat info become "true" or "false" strings, or null when the info or
 * the value is missing. The profile decides useAnonymousProfile and supplies the image keys,
 * nickname and message. Every field is read-only after construction.
 */
package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.OpenChatInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPostOpenChat extends BaseRequest {
    public String allowOnlyDefaultProfile;
    public String allowSearch;
    public String description;
    /**
     * Existing tags are referred to by Integer, while newHashTags carries the text of tags to be
     * created.
     */
    public List<Integer> existingHashTags;
    public String isAnnouncementOnly;
    public Long moimIdx;
    public String nickname;
    public List<String> newHashTags;
    public String openChatProfileImg;
    public String openChatProfileThumbImg;
    public String profileBgImageKey;
    public String profileImageKey;
    public String profileMsg;
    public String profileThumbKey;
    public String roomName;
    public int roomType;
    public String useAnonymousProfile;

    // Default-arguments constructor: bit 0x20 takes the profile from the chat info for the current user
    public RequestPostOpenChat(OpenChatInfo openChatInfo, int roomType, Long moimIdx, List newHashTags, List existingHashTags, OpenChatUserProfile openChatUserProfile, int mask, DefaultConstructorMarker marker) {
        // When bit 32 (sixth argument) is set, the passed profile is ignored and looked up from
        // openChatInfo for the current user index. With a null openChatInfo that lookup gives
        // null, so useAnonymousProfile ends up "false". No other bit has any effect.
        this(openChatInfo, roomType, moimIdx, newHashTags, existingHashTags, (mask & 32) != 0 ? openChatInfo == null ? null : openChatInfo.getOpenChatUserProfile(UserInfoManager.inst().getMyUserIdx()) : openChatUserProfile);
    }

    public RequestPostOpenChat(OpenChatInfo openChatInfo, int roomType, Long moimIdx, List<String> newHashTags, List<Integer> existingHashTags, OpenChatUserProfile openChatUserProfile) {
        this.roomType = roomType;
        this.moimIdx = moimIdx;
        this.newHashTags = newHashTags;
        this.existingHashTags = existingHashTags;
        // Gathers the profile message so profileMsg is assigned once at the end; it stays null
        // when no profile is given.
        String message = null;
        this.roomName = openChatInfo == null ? null : openChatInfo.getRoomName();
        Boolean allowOnlyDefault = openChatInfo == null ? null : openChatInfo.isAllowOnlyDefaultProfile();
        // Intrinsics.areEqual tolerates null, so a null Boolean fails both tests and maps to null
        // rather than "false". For example, isAllowSearch() returning FALSE gives "false", and
        // returning null gives null.
        Boolean bool = Boolean.TRUE;
        this.allowOnlyDefaultProfile = Intrinsics.areEqual(allowOnlyDefault, bool) ? "true" : Intrinsics.areEqual(allowOnlyDefault, Boolean.FALSE) ? "false" : null;
        Boolean searchable = openChatInfo == null ? null : openChatInfo.isAllowSearch();
        this.allowSearch = Intrinsics.areEqual(searchable, bool) ? "true" : Intrinsics.areEqual(searchable, Boolean.FALSE) ? "false" : null;
        Boolean announcementOnly = openChatInfo == null ? null : openChatInfo.isAnnouncementOnly();
        this.isAnnouncementOnly = Intrinsics.areEqual(announcementOnly, bool) ? "true" : Intrinsics.areEqual(announcementOnly, Boolean.FALSE) ? "false" : null;
        this.description = openChatInfo == null ? null : openChatInfo.getDescription();
        this.openChatProfileImg = openChatInfo == null ? null : openChatInfo.getOpenChatProfileImg();
        this.openChatProfileThumbImg = openChatInfo == null ? null : openChatInfo.getOpenChatProfileThumbImg();
        // Decided by presence alone: any non-null profile gives "true" plus its keys, and null
        // gives "false" with every profile field null.
        this.useAnonymousProfile = openChatUserProfile == null ? "false" : "true";
        this.profileImageKey = openChatUserProfile == null ? null : openChatUserProfile.getImageKey();
        this.profileThumbKey = openChatUserProfile == null ? null : openChatUserProfile.getThumbKey();
        this.profileBgImageKey = openChatUserProfile == null ? null : openChatUserProfile.getProfileBgImageKey();
        this.nickname = openChatUserProfile == null ? null : openChatUserProfile.getNickname();
        if (openChatUserProfile != null) {
            message = openChatUserProfile.getMessage();
        }
        this.profileMsg = message;
    }

    public final int getRoomType() {
        return this.roomType;
    }

    public final Long getMoimIdx() {
        return this.moimIdx;
    }

    public final List<String> getNewHashTags() {
        return this.newHashTags;
    }

    public final List<Integer> getExistingHashTags() {
        return this.existingHashTags;
    }

    public final String getRoomName() {
        return this.roomName;
    }

    public final String getAllowOnlyDefaultProfile() {
        return this.allowOnlyDefaultProfile;
    }

    public final String getAllowSearch() {
        return this.allowSearch;
    }

    public final String isAnnouncementOnly() {
        return this.isAnnouncementOnly;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getOpenChatProfileImg() {
        return this.openChatProfileImg;
    }

    public final String getOpenChatProfileThumbImg() {
        return this.openChatProfileThumbImg;
    }

    public final String getUseAnonymousProfile() {
        return this.useAnonymousProfile;
    }

    public final String getProfileImageKey() {
        return this.profileImageKey;
    }

    public final String getProfileThumbKey() {
        return this.profileThumbKey;
    }

    public final String getProfileBgImageKey() {
        return this.profileBgImageKey;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getProfileMsg() {
        return this.profileMsg;
    }

    /**
     * Leaves useAnonymousProfile null rather than "false", because the conversions above only run
     * in the argument constructor.
     */
    public RequestPostOpenChat() {}
}
