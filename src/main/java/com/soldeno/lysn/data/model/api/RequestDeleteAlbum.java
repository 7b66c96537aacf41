/*
 * Request body for a single albumIdx given to the constructor; the empty constructor leaves it at
 * 0.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestDeleteAlbum extends BaseRequest {
    public long albumIdx;

    public RequestDeleteAlbum(long albumIdx) {
        this.albumIdx = albumIdx;
    }

    public final long getAlbumIdx() {
        return albumIdx;
    }

    public RequestDeleteAlbum() {}
}
