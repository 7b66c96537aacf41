/*
 * Wraps a list of album indexes as a request body. The constructor rejects a null list but accepts
 * an empty one.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RequestPutAlbums extends BaseRequest {
    public List<Long> albumList;

    public final List<Long> getAlbumList() { return albumList; }

    public RequestPutAlbums(List<Long> albumList) {
        Intrinsics.checkNotNullParameter(albumList, "");
        this.albumList = albumList;
    }

    public RequestPutAlbums() {}
}
