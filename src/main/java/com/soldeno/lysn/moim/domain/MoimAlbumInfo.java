package com.soldeno.lysn.moim.domain;

/**
 * An album of a moim: its name, cover thumbnail, item count, the grades that may use it and
 * whether it is in use.
 */
public class MoimAlbumInfo {
    private long albumIdx;
    private String albumName;
    private String attachKeyThumb;
    private long totalCount;
    private MoimMenuAuth menuAuth;
    private int useFlag;

    public long getAlbumIdx() {
        return albumIdx;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getAttachKeyThumb() {
        return attachKeyThumb;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public MoimMenuAuth getMenuAuth() {
        return menuAuth;
    }

    public int getUseFlag() {
        return useFlag;
    }
}
