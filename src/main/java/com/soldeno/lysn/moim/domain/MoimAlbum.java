package com.soldeno.lysn.moim.domain;

import java.util.List;

/**
 * A level of the album tree: the album above and the albums in it.
 */
public class MoimAlbum {
    private MoimAlbumInfo parentAlbumInfo;
    private List<MoimAlbumInfo> albumList;

    public MoimAlbumInfo getParentAlbumInfo() {
        return parentAlbumInfo;
    }

    public List<MoimAlbumInfo> getAlbumList() {
        return albumList;
    }
}
