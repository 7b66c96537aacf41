/*
 * Describes one profile media item, an image or a video, with its profile or background key,
 * thumbnail and duration. The two static factories wrap a single item in a list, with mediaType
 * passed in as an int.
 */
package com.soldeno.lysn.domains;

import java.util.ArrayList;
import java.util.List;

public class MultiProfile {
    public static final int MULTI_PROFILE_MEDIA_TYPE_NONE = -1;
    public static final int MULTI_PROFILE_MEDIA_TYPE_IMAGE = 0;
    public static final int MULTI_PROFILE_MEDIA_TYPE_VIDEO = 1;


    String profileKey;
    String profileBgKey;
    String thumbnail;
    Integer duration;
    Integer mediaType;

    public String getProfileKey() {
        return profileKey;
    }

    public void setProfileKey(String profileKey) {
        this.profileKey = profileKey;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getMediaType() {
        return mediaType;
    }

    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    public String getProfileBgKey() {
        return profileBgKey;
    }

    public void setProfileBgKey(String profileBgKey) {
        this.profileBgKey = profileBgKey;
    }

    /**
     * Always returns a one-element list holding the profile key and media type. The thumbnail is
     * set only when non-null, which leaves the field null otherwise. The trimming loop caps the
     * list at one entry.
     */
    public static List<MultiProfile> makeMultiProfile(String profileKey, String tumnnel, int mediaType) {
        List<MultiProfile> multiProfiles = new ArrayList<>();
        MultiProfile multiProfile = new MultiProfile();
        multiProfile.setProfileKey(profileKey);
        if (tumnnel != null) {
            multiProfile.setThumbnail(tumnnel);
        }
        multiProfile.setMediaType(mediaType);
        multiProfiles.add(0, multiProfile);
        while (multiProfiles.size() > 1) {
            multiProfiles.remove(multiProfiles.size() - 1);
        }
        return multiProfiles;
    }
    /**
     * A null or empty background key gives an empty list instead of an item, so callers must
     * handle size 0. Otherwise the single item carries the key and media type, and its thumbnail
     * and profileKey stay null.
     */
    public static List<MultiProfile> makeMultiProfileBG(String profileBGKey, int mediaType) {
        List<MultiProfile> multiProfiles = new ArrayList<>();
        if(profileBGKey != null && !profileBGKey.isEmpty()) {
            MultiProfile multiProfile = new MultiProfile();
            multiProfile.setProfileBgKey(profileBGKey);
            multiProfile.setMediaType(mediaType);
            multiProfiles.add(0, multiProfile);
        }
        while (multiProfiles.size() > 1) {
            multiProfiles.remove(multiProfiles.size() - 1);
        }
        return multiProfiles;
    }
}
