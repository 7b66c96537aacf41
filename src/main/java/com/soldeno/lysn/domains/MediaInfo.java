/*
 * Describes a media attachment by type, file size and play time, and converts to and from a plain
 * map keyed by the DATA_KEY constants. Size and time use -1 to mean unknown, and both constructors
 * set that before anything else.
 */
package com.soldeno.lysn.domains;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import common.AppUtils;

public class MediaInfo implements Serializable {
    public static final String DATA_KEY_MEDIATYPE = "mediaType";
    public static final String DATA_KEY_FILESIZE = "fileSize";
    public static final String DATA_KEY_MEDIATIME = "mediaTime";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_AUDIO = "audio";
    public String mediaType;
    public long fileSize;
    public long mediaTime;

    private static final long serialVersionUID = -7877456115586337056L;

    public MediaInfo() {
        fileSize = -1;
        mediaTime = -1;
    }

    /**
     * A null map returns an object holding only the -1 defaults. Each key is applied only when its
     * value is non-null, so missing entries keep -1 and mediaType stays null.
     */
    public MediaInfo(Map<String, Object> map) {
        fileSize = -1;
        mediaTime = -1;
        if (map == null) {
            return;
        }
        if (map.get(DATA_KEY_MEDIATYPE) != null)
            this.mediaType = map.get(DATA_KEY_MEDIATYPE).toString();
        if (map.get(DATA_KEY_FILESIZE) != null) {
            this.fileSize = AppUtils.toLong(map.get(DATA_KEY_FILESIZE));
        }
        if (map.get(DATA_KEY_MEDIATIME) != null)
            this.mediaTime = AppUtils.toLong(map.get(DATA_KEY_MEDIATIME));
    }

    /**
     * fileSize and mediaTime are always written, even when still -1. mediaType is left out when
     * null, so readers see that key as absent.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> mediaMap = new HashMap<>();
        if (this.mediaType != null)
            mediaMap.put(DATA_KEY_MEDIATYPE, mediaType);
        mediaMap.put(DATA_KEY_FILESIZE, fileSize);
        mediaMap.put(DATA_KEY_MEDIATIME, mediaTime);
        return mediaMap;
    }

    public String getMediaType() {
        return this.mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public long getFileSize() {
        return this.fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getMediaTime() {
        return this.mediaTime;
    }

    public void setMediaTime(long mediaTime) {
        this.mediaTime = mediaTime;
    }
}
