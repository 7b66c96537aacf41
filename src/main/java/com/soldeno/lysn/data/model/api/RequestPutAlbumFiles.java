/*
 * Pairs one album index with a list of attachment indexes for a single request.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RequestPutAlbumFiles extends BaseRequest {
    public long albumIdx;
    public List<Long> attachIdxList;

    public final long getAlbumIdx() { return albumIdx; }
    public final List<Long> getAttachIdxList() { return attachIdxList; }

    public RequestPutAlbumFiles(long albumIdx, List<Long> attachIdxList) {
        // A null list throws NullPointerException, but an empty list is accepted.
        Intrinsics.checkNotNullParameter(attachIdxList, "");
        this.albumIdx = albumIdx;
        this.attachIdxList = attachIdxList;
    }

    public RequestPutAlbumFiles() {}
}
