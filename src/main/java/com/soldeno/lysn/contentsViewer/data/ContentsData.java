/*
 * Carries what one item of the contents viewer shows: who posted it (user index, name, date,
 * profile images, suspension flag), what it is (type, URL, thumbnail, attach key, local-file flag)
 * and its audio playback state. Most fields are plain get/set pairs with no checks. contentsStatus
 * is the one public, observable field, so data binding can react when it changes. Whether two
 * items are the same is decided by isEquals, which looks only at contentsUrl.
 */
package com.soldeno.lysn.contentsViewer.data;

import androidx.databinding.ObservableInt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public final class ContentsData implements Serializable {
    /**
     * The caller's list itself is kept, not a copy, so later changes to that list show through
     * getOptionMenus.
     */
    private final ArrayList<Integer> optionMenus;
    private final int from;

    private String userIdx;
    private String name;
    private String date;

    private String profileThumbnailUrl;
    private String profileUrlForAudio;
    private boolean isSuspendUser;

    private int contentsType;
    private String contentsUrl;
    private String contentsThumbUrl;
    private String attachKey;

    private boolean isLocalFile;
    /**
     * Public and final: callers change the held int through its set and get, never by replacing
     * the object, so anything observing it stays attached.
     */
    public final ObservableInt contentsStatus;

    private boolean audioPlaying;
    private String audioTime;
    private String audioPlayTime;

    /**
     * The URL and both audio time strings start empty rather than null, so their getters return
     * non-null until a setter passes null. The other strings start null, and the number and flag
     * fields start at 0 and false.
     */
    public ContentsData(int from, ArrayList<Integer> optionMenus) {
        this.from = from;
        this.optionMenus = optionMenus;
        contentsUrl = "";
        audioTime = "";
        audioPlayTime = "";
        // Status starts at 100. A later set on the ObservableInt notifies its observers.
        contentsStatus = new ObservableInt(100);
    }

    public final int getFrom() {
        return from;
    }

    public final ArrayList<Integer> getOptionMenus() {
        return optionMenus;
    }

    public final String getUserIdx() {
        return userIdx;
    }

    public final void setUserIdx(String userIdx) {
        this.userIdx = userIdx;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getDate() {
        return date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final String getProfileThumbnailUrl() {
        return profileThumbnailUrl;
    }

    public final void setProfileThumbnailUrl(String url) {
        profileThumbnailUrl = url;
    }

    public final String getProfileUrlForAudio() {
        return profileUrlForAudio;
    }

    public final void setProfileUrlForAudio(String url) {
        profileUrlForAudio = url;
    }

    public final boolean isSuspendUser() {
        return isSuspendUser;
    }

    public final void setSuspendUser(boolean isSuspendUser) {
        this.isSuspendUser = isSuspendUser;
    }

    public final int getContentsType() {
        return contentsType;
    }

    public final void setContentsType(int contentsType) {
        this.contentsType = contentsType;
    }

    public final String getContentsUrl() {
        return contentsUrl;
    }

    public final void setContentsUrl(String contentsUrl) {
        this.contentsUrl = contentsUrl;
    }

    public final String getContentsThumbUrl() {
        return contentsThumbUrl;
    }

    public final void setContentsThumbUrl(String contentsThumbUrl) {
        this.contentsThumbUrl = contentsThumbUrl;
    }

    public final String getAttachKey() {
        return attachKey;
    }

    public final void setAttachKey(String attachKey) {
        this.attachKey = attachKey;
    }

    public final boolean isLocalFile() {
        return isLocalFile;
    }

    public final void setLocalFile(boolean isFile) {
        isLocalFile = isFile;
    }

    public final boolean getAudioPlaying() {
        return audioPlaying;
    }

    public final void setAudioPlaying(boolean audioPlaying) {
        this.audioPlaying = audioPlaying;
    }

    public final String getAudioTime() {
        return audioTime;
    }

    public final void setAudioTime(String audioTime) {
        this.audioTime = audioTime;
    }

    public final String getAudioPlayTime() {
        return audioPlayTime;
    }

    public final void setAudioPlayTime(String audioPlayTime) {
        this.audioPlayTime = audioPlayTime;
    }

    /**
     * Two items match when their contentsUrl strings are equal, whatever their other fields hold.
     * For example, two items with the URL "a.jpg" but different names count as equal. A null
     * argument is treated as a null URL, so it matches only if this item's contentsUrl was set to
     * null.
     */
    public final boolean isEquals(ContentsData contentsData) {
        return Objects.equals(contentsUrl, contentsData == null ? null : contentsData.contentsUrl);
    }
}
