/*
 * Builds the body of a request to join an open chat, optionally with an anonymous profile. The
 * four profile fields are read from OpenChatUserProfile only when useAnonymousProfile is true and
 * a profile is given; otherwise all four are null.
 */
package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.OpenChatUserProfile;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestPutOpenChatJoin extends BaseRequest {
    public boolean useAnonymousProfile;
    public String profileImageKey;
    public String profileThumbKey;
    public String nickname;
    public String profileMsg;

    public final boolean getUseAnonymousProfile() { return useAnonymousProfile; }
    public final String getProfileImageKey() { return profileImageKey; }
    public final String getProfileThumbKey() { return profileThumbKey; }
    public final String getNickname() { return nickname; }
    public final String getProfileMsg() { return profileMsg; }

    // Default-arguments constructor: each set bit of mask replaces that parameter with its default.
    public RequestPutOpenChatJoin(boolean useAnonymousProfile, OpenChatUserProfile openChatUserProfile, int mask, DefaultConstructorMarker marker) {
        // Mask value 2 drops the profile, so the four profile fields end up null even when
        // useAnonymousProfile is true.
        this(useAnonymousProfile, (mask & 2) != 0 ? null : openChatUserProfile);
    }

    public RequestPutOpenChatJoin(boolean useAnonymousProfile, OpenChatUserProfile openChatUserProfile) {
        this.useAnonymousProfile = useAnonymousProfile;
        // For example, useAnonymousProfile false with a non-null profile still sends a null image
        // key, thumbnail key, nickname and message.
        this.profileImageKey = useAnonymousProfile && openChatUserProfile != null ? openChatUserProfile.getImageKey() : null;
        this.profileThumbKey = useAnonymousProfile && openChatUserProfile != null ? openChatUserProfile.getThumbKey() : null;
        this.nickname = useAnonymousProfile && openChatUserProfile != null ? openChatUserProfile.getNickname() : null;
        this.profileMsg = useAnonymousProfile && openChatUserProfile != null ? openChatUserProfile.getMessage() : null;
    }

    public RequestPutOpenChatJoin() {}
}
