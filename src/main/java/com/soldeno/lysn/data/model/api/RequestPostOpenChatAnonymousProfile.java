/*
 * Builds the profile part of an open chat update. useAnonymousProfile mirrors the anonymous flag
 * as "true" or "false". The five profile fields are copied from the given profile only when
 * anonymous is true and the profile is non-null; otherwise they stay null, so turning anonymity
 * off sends no profile data.
 */
package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.OpenChatUserProfile;

public final class RequestPostOpenChatAnonymousProfile extends BaseRequest {
    public String nickname;
    public String profileBgImageKey;
    public String profileImageKey;
    public String profileMsg;
    public String profileThumbKey;
    public String useAnonymousProfile;

    public RequestPostOpenChatAnonymousProfile(boolean anonymous, OpenChatUserProfile openChatUserProfile) {
        String message = null;
        this.useAnonymousProfile = anonymous ? "true" : "false";
        // For example, anonymous true with a null profile gives "true" with every key null, and
        // anonymous false with a profile gives "false" and ignores the profile.
        this.profileImageKey = anonymous && openChatUserProfile != null ? openChatUserProfile.getImageKey() : null;
        this.profileBgImageKey = anonymous && openChatUserProfile != null ? openChatUserProfile.getProfileBgImageKey() : null;
        this.profileThumbKey = anonymous && openChatUserProfile != null ? openChatUserProfile.getThumbKey() : null;
        this.nickname = anonymous && openChatUserProfile != null ? openChatUserProfile.getNickname() : null;
        if (anonymous && openChatUserProfile != null) {
            message = openChatUserProfile.getMessage();
        }
        this.profileMsg = message;
    }

    public final String getUseAnonymousProfile() {
        return this.useAnonymousProfile;
    }

    public final String getProfileImageKey() {
        return this.profileImageKey;
    }

    public final String getProfileBgImageKey() {
        return this.profileBgImageKey;
    }

    public final String getProfileThumbKey() {
        return this.profileThumbKey;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getProfileMsg() {
        return this.profileMsg;
    }

    public RequestPostOpenChatAnonymousProfile() {}
}
