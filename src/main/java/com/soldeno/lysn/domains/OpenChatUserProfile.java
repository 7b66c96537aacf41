package com.soldeno.lysn.domains;

/**
 * A user's profile inside one open chat: nickname, status message and the image keys of the
 * profile picture, its thumbnail and the background. mappingType 1 marks a star's profile.
 */
public class OpenChatUserProfile {
    public String useridx;
    private String nickname;
    private String message;
    private String imageKey;
    private String thumbKey;
    private String profileBgImageKey;
    private int mappingType;

    public String getUseridx() {
        return useridx;
    }

    public void setUseridx(String useridx) {
        this.useridx = useridx;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public String getThumbKey() {
        return thumbKey;
    }

    public void setThumbKey(String thumbKey) {
        this.thumbKey = thumbKey;
    }

    public String getProfileBgImageKey() {
        return profileBgImageKey;
    }

    public void setProfileBgImageKey(String profileBgImageKey) {
        this.profileBgImageKey = profileBgImageKey;
    }

    public int getMappingType() {
        return mappingType;
    }
}
