/*
 * Request body carrying one attachIdx; the no-argument constructor leaves it at 0.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestDeleteAlbumFile extends BaseRequest {
    public long attachIdx;

    public RequestDeleteAlbumFile(long attachIdx) {
        this.attachIdx = attachIdx;
    }

    public final long getAttachIdx() {
        return attachIdx;
    }

    public RequestDeleteAlbumFile() {}
}
