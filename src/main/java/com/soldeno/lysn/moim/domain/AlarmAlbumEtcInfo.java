package com.soldeno.lysn.moim.domain;

/**
 * The album part of an alarm: the album's name and how many items were added.
 */
public class AlarmAlbumEtcInfo {
    private String albumName;
    private int count;

    public String getAlbumName() {
        return albumName;
    }

    public int getCount() {
        return count;
    }
}
